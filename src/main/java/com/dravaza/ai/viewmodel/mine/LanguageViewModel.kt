/*
 * Backs the language settings screen. Each option's click handler passes a locale tag, or null for
 * "follow system", to applyLanguage. That method compares the tag with the stored value and, only
 * if it differs, saves it and emits it on applyLocaleEvent for the UI to apply. currentLocale
 * reads the stored value synchronously to set the initial checked option.
 */
package com.dravaza.ai.viewmodel.mine

import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.manager.UserPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class LanguageViewModel @Inject constructor(
    private val userPreferences: UserPreferences,
) : BaseViewModel() {

    /**
     * With no replay, a collector that subscribes later misses earlier events. The one-slot buffer
     * lets a single emit return without waiting for a busy collector.
     */
    private val _applyLocaleEvent = MutableSharedFlow<String?>(replay = 0, extraBufferCapacity = 1)
    val applyLocaleEvent: SharedFlow<String?> = _applyLocaleEvent.asSharedFlow()

    /** 点击「跟随系统默认」 */
    fun onSystemDefaultClick() {
        applyLanguage(null)
    }

    /** 点击「English」 */
    fun onEnglishClick() {
        applyLanguage("en")
    }

    /** 点击「中文简体」 */
    fun onChineseClick() {
        applyLanguage("zh-Hans")
    }

    /** 点击「中文繁体」 */
    fun onChineseTraditionalClick() {
        applyLanguage("zh-Hant")
    }

    /** 当前设置（供界面初始化勾选状态）。null=跟随系统，"en"=English，"zh-Hans"=中文简体，"zh-Hant"=中文繁体 */
    fun currentLocale(): String? = userPreferences.getAppLocaleBlocking()

    private fun applyLanguage(locale: String?) {
        launch(showLoading = false) {
            val current = userPreferences.getAppLocale()
            // Choosing the option that is already active saves nothing and emits nothing; null
            // equal to null counts as unchanged.
            if (current == locale) return@launch
            userPreferences.setAppLocale(locale)
            _applyLocaleEvent.emit(locale)
        }
    }
}
