/*
 * Shows the app's preset confirm, input and bottom-sheet dialogs from an activity or a fragment,
 * and turns the fragment result each dialog posts back into plain callbacks. Most helpers build a
 * CenterDialogFragment from a DialogPresets config, register a result listener on the same
 * FragmentManager, and then show the dialog. The listener reads a DialogResult through
 * getSerializableCompat and picks which callback runs. Activity variants use
 * supportFragmentManager with the activity as lifecycle owner, fragment variants use
 * childFragmentManager with viewLifecycleOwner, and many of these pairs share one private Internal
 * function. Every helper registers its listener before calling show, so the listener is in place
 * by the time the dialog can post a result.
 */
package com.dravaza.ai.ui.dialog

import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.dravaza.ai.R
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.utils.lang

/*
 * 弹窗扩展函数 - 提供便捷的弹窗展示方式
 */

/**
 * Bundle 扩展：兼容获取 Serializable 对象
 * 用于处理 Android 13+ 新增的类型安全 API 与旧版本 API 的兼容
 */
@android.annotation.SuppressLint("NewApi")
inline fun <reified T : java.io.Serializable> Bundle.getSerializableCompat(key: String): T? {
    // On API 33 and up this uses the class-typed overload, since the untyped one is deprecated
    // there. Older versions fall back to the untyped call with a safe cast, so a missing key, or a
    // value of another type, gives null instead of throwing.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // T::class.java only compiles because T is reified in this inline function. The caller's
        // type argument decides which class the bundle value is read as.
        getSerializable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getSerializable(key) as? T
    }
}

/**
 * 访客数据合并拉取失败弹窗
 * @param onContinue 确认后的回调
 */
fun androidx.fragment.app.FragmentActivity.showGuestMergeFetchFailedDialog(
    onContinue: () -> Unit
) {
    // The preset supplies all text, icon and buttons; this helper only wires the result to
    // onContinue.
    val config = DialogPresets.guestMergeFetchFailed()
    val dialog = CenterDialogFragment()
    dialog.config = config

    // The key repeats the show tag below after a fixed "center_dialog_result_" prefix. If the tag
    // is renamed, rename the key with it.
    val requestKey = "center_dialog_result_dialog_guest_merge_fetch_failed"
    // With the activity as owner, the listener is removed when the activity is destroyed, and
    // results are held until it is at least started. Registering again under the same key replaces
    // the earlier listener.
    supportFragmentManager.setFragmentResultListener(requestKey, this) { _, bundle ->
        val result = bundle.getSerializableCompat<DialogResult>("dialog_result")
        // Only Confirm runs onContinue. Cancel, dismiss, or a null result does nothing.
        if (result is DialogResult.Confirm) {
            onContinue()
        }
    }

    // The tag given to show is the name later lookups such as findFragmentByTag would use for this
    // dialog.
    dialog.show(supportFragmentManager, "dialog_guest_merge_fetch_failed")
}

/**
 * 备份提示弹窗
 * @param onRestore 确认恢复的回调
 * @param onLater 取消的回调
 */
fun androidx.fragment.app.Fragment.showBackupDialog(
    onRestore: () -> Unit,
    onLater: () -> Unit = {}
) {
    val config = DialogPresets.backupAvailable()
    val dialog = CenterDialogFragment()
    dialog.config = config

    val requestKey = "center_dialog_result_dialog_backup"
    // childFragmentManager and viewLifecycleOwner tie the listener to this fragment's view.
    // viewLifecycleOwner throws when no view exists, so this helper may only be called while the
    // view is alive.
    childFragmentManager.setFragmentResultListener(requestKey, viewLifecycleOwner) { _, bundle ->
        val result = bundle.getSerializableCompat<DialogResult>("dialog_result")
        // Confirm runs onRestore and Cancel runs onLater. Any other result, including null, runs
        // neither.
        if (result is DialogResult.Confirm) {
            onRestore()
        } else if (result is DialogResult.Cancel) {
            onLater()
        }
    }

    dialog.show(childFragmentManager, "dialog_backup")
}

/**
 * 主密码警告弹窗 - 重要提示
 * @param onUnderstood 确认后的回调
 */
fun androidx.fragment.app.Fragment.showMasterPasswordWarning(
    onUnderstood: () -> Unit
) {
    val config = DialogPresets.masterPasswordWarning()
    val dialog = CenterDialogFragment()
    dialog.config = config

    val requestKey = "center_dialog_result_dialog_master_pwd"
    // The listener lives on the child manager, so the dialog must be shown on that same manager
    // for the result to reach it.
    childFragmentManager.setFragmentResultListener(requestKey, viewLifecycleOwner) { _, bundle ->
        val result = bundle.getSerializableCompat<DialogResult>("dialog_result")
        // Only Confirm runs onUnderstood. Closing the dialog any other way leaves the caller
        // uninformed.
        if (result is DialogResult.Confirm) {
            onUnderstood()
        }
    }

    dialog.show(childFragmentManager, "dialog_master_pwd")
}

/**
 * 分享无效弹窗
 * @param onClose 确认后的回调
 */
fun androidx.fragment.app.Fragment.showShareInvalidDialog(
    onClose: () -> Unit = {}
) {
    val config = DialogPresets.shareInvalid()
    val dialog = CenterDialogFragment()
    dialog.config = config

    val requestKey = "center_dialog_result_dialog_share_invalid"
    childFragmentManager.setFragmentResultListener(requestKey, viewLifecycleOwner) { _, bundle ->
        val result = bundle.getSerializableCompat<DialogResult>("dialog_result")
        // onClose defaults to a no-op, so a caller can show this notice without reacting to it.
        if (result is DialogResult.Confirm) {
            onClose()
        }
    }

    dialog.show(childFragmentManager, "dialog_share_invalid")
}

/**
 * 删除确认弹窗
 * @param onDelete 确认删除的回调
 */
fun androidx.fragment.app.Fragment.showDeleteOtpDialog(
    onDelete: () -> Unit
) {
    // The fragment and activity overloads differ only in the manager and owner they pass. The
    // dialog logic lives once in the private function below.
    showDeleteOtpDialogInternal(childFragmentManager, viewLifecycleOwner, onDelete)
}

/**
 * 删除确认弹窗 (Activity 版本)
 * @param onDelete 确认删除的回调
 */
fun androidx.fragment.app.FragmentActivity.showDeleteOtpDialog(
    onDelete: () -> Unit
) {
    showDeleteOtpDialogInternal(supportFragmentManager, this, onDelete)
}

/**
 * Shared body for both showDeleteOtpDialog overloads. The caller decides which FragmentManager
 * hosts the dialog and whose lifecycle bounds the listener.
 */
private fun showDeleteOtpDialogInternal(
    fragmentManager: androidx.fragment.app.FragmentManager,
    lifecycleOwner: androidx.lifecycle.LifecycleOwner,
    onDelete: () -> Unit
) {
    val config = DialogPresets.deleteOtp()
    val dialog = CenterDialogFragment()
    dialog.config = config

    val requestKey = "center_dialog_result_dialog_delete_otp"
    fragmentManager.setFragmentResultListener(requestKey, lifecycleOwner) { _, bundle ->
        val result = bundle.getSerializableCompat<DialogResult>("dialog_result")
        if (result is DialogResult.Confirm) {
            // onDelete runs only on Confirm. A cancel or dismiss leaves the caller unaware,
            // because no callback exists for it.
            onDelete()
        }
    }

    dialog.show(fragmentManager, "dialog_delete_otp")
}

/**
 * 撤销分享确认弹窗
 * @param onRevoke 确认撤销的回调
 * @param onKeep 取消的回调
 */
fun androidx.fragment.app.Fragment.showRevokeShareDialog(
    onRevoke: () -> Unit,
    onKeep: () -> Unit = {}
) {
    // onKeep defaults to a no-op for callers that only care about the revoke path.
    showRevokeShareDialogInternal(childFragmentManager, viewLifecycleOwner, onRevoke, onKeep)
}

/**
 * 撤销分享确认弹窗 (Activity 版本)
 * @param onRevoke 确认撤销的回调
 * @param onKeep 取消的回调
 */
fun androidx.fragment.app.FragmentActivity.showRevokeShareDialog(
    onRevoke: () -> Unit,
    onKeep: () -> Unit = {}
) {
    showRevokeShareDialogInternal(supportFragmentManager, this, onRevoke, onKeep)
}

private fun showRevokeShareDialogInternal(
    fragmentManager: androidx.fragment.app.FragmentManager,
    lifecycleOwner: androidx.lifecycle.LifecycleOwner,
    onRevoke: () -> Unit,
    onKeep: () -> Unit
) {
    val config = DialogPresets.revokeShare()
    val dialog = CenterDialogFragment()
    dialog.config = config

    val requestKey = "center_dialog_result_dialog_revoke"
    fragmentManager.setFragmentResultListener(requestKey, lifecycleOwner) { _, bundle ->
        val result = bundle.getSerializableCompat<DialogResult>("dialog_result")
        // Confirm runs onRevoke and Cancel runs onKeep. A dismiss or null result runs neither.
        if (result is DialogResult.Confirm) {
            onRevoke()
        } else if (result is DialogResult.Cancel) {
            onKeep()
        }
    }

    dialog.show(fragmentManager, "dialog_revoke")
}

/**
 * 删除分享记录确认弹窗
 * @param onDelete 确认删除的回调
 */
fun androidx.fragment.app.FragmentActivity.showDeleteShareRecordDialog(
    onDelete: () -> Unit
) {
    showDeleteShareRecordDialogInternal(supportFragmentManager, this, onDelete)
}

/**
 * 删除分享记录确认弹窗 (Fragment 版本)
 */
fun androidx.fragment.app.Fragment.showDeleteShareRecordDialog(
    onDelete: () -> Unit
) {
    // Fragment variant of the same dialog; it must be called while this fragment's view exists.
    showDeleteShareRecordDialogInternal(childFragmentManager, viewLifecycleOwner, onDelete)
}

private fun showDeleteShareRecordDialogInternal(
    fragmentManager: androidx.fragment.app.FragmentManager,
    lifecycleOwner: androidx.lifecycle.LifecycleOwner,
    onDelete: () -> Unit
) {
    val config = DialogPresets.deleteShareRecord()
    val dialog = CenterDialogFragment()
    dialog.config = config

    val requestKey = "center_dialog_result_dialog_delete_share_record"
    fragmentManager.setFragmentResultListener(requestKey, lifecycleOwner) { _, bundle ->
        val result = bundle.getSerializableCompat<DialogResult>("dialog_result")
        if (result is DialogResult.Confirm) {
            // As with the other delete confirmations, only Confirm triggers the callback.
            onDelete()
        }
    }

    dialog.show(fragmentManager, "dialog_delete_share_record")
}

/**
 * 删除第三方应用确认弹窗
 * @param onDelete 确认删除的回调
 */
fun androidx.fragment.app.FragmentActivity.showDeleteThirdPartyAppDialog(
    appName: String,
    onDelete: () -> Unit
) {
    showDeleteThirdPartyAppDialogInternal(supportFragmentManager, this, appName, onDelete)
}

/**
 * 删除第三方应用确认弹窗 (Fragment 版本)
 */
fun androidx.fragment.app.Fragment.showDeleteThirdPartyAppDialog(
    appName: String,
    onDelete: () -> Unit
) {
    // Same dialog hosted on the child manager, with the listener bounded by the fragment's view
    // lifecycle.
    showDeleteThirdPartyAppDialogInternal(childFragmentManager, viewLifecycleOwner, appName, onDelete)
}

private fun showDeleteThirdPartyAppDialogInternal(
    fragmentManager: androidx.fragment.app.FragmentManager,
    lifecycleOwner: androidx.lifecycle.LifecycleOwner,
    appName: String,
    onDelete: () -> Unit
) {
    // appName is handed to the preset, and this helper does not use it otherwise.
    val config = DialogPresets.deleteThirdPartyApp(appName)
    val dialog = CenterDialogFragment()
    dialog.config = config

    val requestKey = "center_dialog_result_dialog_delete_third_party_app"
    fragmentManager.setFragmentResultListener(requestKey, lifecycleOwner) { _, bundle ->
        val result = bundle.getSerializableCompat<DialogResult>("dialog_result")
        if (result is DialogResult.Confirm) {
            onDelete()
        }
    }

    dialog.show(fragmentManager, "dialog_delete_third_party_app")
}

/**
 * 删除第三方账号确认弹窗
 * @param onDelete 确认删除的回调
 */
fun androidx.fragment.app.FragmentActivity.showDeleteThirdPartyAccountDialog(
    accountName: String,
    onDelete: () -> Unit
) {
    // Only an activity overload exists for this dialog, so fragments reach it through their host
    // activity.
    showDeleteThirdPartyAccountDialogInternal(supportFragmentManager, this, accountName, onDelete)
}

private fun showDeleteThirdPartyAccountDialogInternal(
    fragmentManager: androidx.fragment.app.FragmentManager,
    lifecycleOwner: androidx.lifecycle.LifecycleOwner,
    accountName: String,
    onDelete: () -> Unit
) {
    // accountName goes into the preset config; the request key and tag stay fixed whatever name is
    // passed.
    val config = DialogPresets.deleteThirdPartyAccount(accountName)
    val dialog = CenterDialogFragment()
    dialog.config = config

    val requestKey = "center_dialog_result_dialog_delete_third_party_account"
    fragmentManager.setFragmentResultListener(requestKey, lifecycleOwner) { _, bundle ->
        val result = bundle.getSerializableCompat<DialogResult>("dialog_result")
        if (result is DialogResult.Confirm) {
            onDelete()
        }
    }

    dialog.show(fragmentManager, "dialog_delete_third_party_account")
}

/**
 * 输入分享备注弹窗 - 居中输入弹窗（可输入文本）
 * @param initialText 初始文本
 * @param onConfirm 确认后的回调，参数为用户输入的备注文本
 */
fun androidx.fragment.app.FragmentActivity.showShareRemarkDialog(
    initialText: String,
    onConfirm: (remark: String) -> Unit
) {

    // This key belongs to the input dialog, not the center dialog. The bundle entry read below is
    // also different ("input_dialog_result_extra", not "dialog_result").
    val resultKey = "input_dialog_result_dialog_share_remark"

    // 设置结果监听器
    supportFragmentManager.setFragmentResultListener(resultKey, this) { _, bundle ->
        // 使用 clearFragmentResultListener 确保结果只被消费一次
        supportFragmentManager.clearFragmentResultListener(resultKey)
        // The result here is an InputDialogResult, and only its Confirm case carries the text that
        // is passed to onConfirm.
        val result = bundle.getSerializableCompat<InputDialogResult>(
            "input_dialog_result_extra"
        )
        if (result is InputDialogResult.Confirm) {
            // result.text is forwarded unchanged; any trimming or validation is left to the
            // caller.
            onConfirm(result.text)
        }
    }

    // The input dialog is created by its own companion show, which receives initialText for
    // prefilling instead of a DialogPresets config.
    InputCenterDialogFragment.show(
        supportFragmentManager,
        "dialog_share_remark",
        initialText
    )
}

/**
 * 删除账号确认弹窗 - 居中确认弹窗
 * @param onConfirm 确认删除的回调
 */
fun androidx.fragment.app.FragmentActivity.showDeleteAccountConfirmDialog(
    onConfirm: () -> Unit
) {
    val config = DialogPresets.deleteAccount()
    val dialog = CenterDialogFragment()
    dialog.config = config

    val requestKey = "center_dialog_result_dialog_delete_account"
    // Activity-hosted like the guest-merge dialog; the listener is dropped with the activity.
    supportFragmentManager.setFragmentResultListener(requestKey, this) { _, bundle ->
        val result = bundle.getSerializableCompat<DialogResult>("dialog_result")
        if (result is DialogResult.Confirm) {
            onConfirm()
        }
    }

    dialog.show(supportFragmentManager, "dialog_delete_account")
}

/**
 * 退出登录确认弹窗
 * @param onLogout 确认退出的回调
 */
fun androidx.fragment.app.Fragment.showLogoutDialog(
    onLogout: () -> Unit
) {
    val config = DialogPresets.logout()
    val dialog = CenterDialogFragment()
    dialog.config = config

    val requestKey = "center_dialog_result_dialog_logout"
    // Bound to the fragment's view lifecycle, so the listener goes away in onDestroyView.
    childFragmentManager.setFragmentResultListener(requestKey, viewLifecycleOwner) { _, bundle ->
        val result = bundle.getSerializableCompat<DialogResult>("dialog_result")
        if (result is DialogResult.Confirm) {
            onLogout()
        }
    }

    dialog.show(childFragmentManager, "dialog_logout")
}

/**
 * 生物识别授权弹窗 - 开启生物识别
 * @param onEnable 确认开启的回调
 */
fun androidx.fragment.app.Fragment.showBiometricAuthDialog(
    onEnable: () -> Unit
) {
    val config = DialogPresets.biometricAuth()
    val dialog = CenterDialogFragment()
    dialog.config = config

    val requestKey = "center_dialog_result_dialog_biometric"
    // Only Confirm runs onEnable. Any refusal is reported to no one.
    childFragmentManager.setFragmentResultListener(requestKey, viewLifecycleOwner) { _, bundle ->
        val result = bundle.getSerializableCompat<DialogResult>("dialog_result")
        if (result is DialogResult.Confirm) {
            onEnable()
        }
    }

    dialog.show(childFragmentManager, "dialog_biometric")
}

/**
 * 未登录引导弹窗 - 提示用户登录
 * @param onLogin 确认前往登录的回调
 * @param onDismiss 其他任何结果（取消、关闭等）的回调
 */
fun androidx.fragment.app.Fragment.showLoginGuideDialog(
    onLogin: () -> Unit,
    onDismiss: () -> Unit = {}
) {
    showLoginGuideDialogInternal(childFragmentManager, viewLifecycleOwner, onLogin, onDismiss)
}

/**
 * 未登录引导弹窗 (Activity 版本)
 * @param onLogin 确认前往登录的回调
 * @param onDismiss 其他任何结果（取消、关闭等）的回调
 */
fun androidx.fragment.app.FragmentActivity.showLoginGuideDialog(
    onLogin: () -> Unit,
    onDismiss: () -> Unit = {}
) {
    showLoginGuideDialogInternal(supportFragmentManager, this, onLogin, onDismiss)
}

/**
 * Unlike most helpers, this one treats every non-Confirm outcome as a dismissal.
 */
private fun showLoginGuideDialogInternal(
    fragmentManager: androidx.fragment.app.FragmentManager,
    lifecycleOwner: androidx.lifecycle.LifecycleOwner,
    onLogin: () -> Unit,
    onDismiss: () -> Unit
) {
    val config = DialogPresets.loginGuide()
    val dialog = CenterDialogFragment()
    dialog.config = config

    val requestKey = "center_dialog_result_dialog_login_guide"
    fragmentManager.setFragmentResultListener(requestKey, lifecycleOwner) { _, bundle ->
        val result = bundle.getSerializableCompat<DialogResult>("dialog_result")
        // Confirm runs onLogin. The else branch catches Cancel, Dismiss, null and any other
        // result, so exactly one callback runs per result.
        if (result is DialogResult.Confirm) {
            onLogin()
        } else {
            onDismiss()
        }
    }

    dialog.show(fragmentManager, "dialog_login_guide")
}

/**
 * 其他设备登录提示弹窗
 * @param onConfirm 弹窗返回任意结果时的回调
 */
fun androidx.fragment.app.FragmentActivity.showOtherDeviceLoginDialog(
    onConfirm: () -> Unit
) {
    val config = DialogPresets.otherDeviceLogin()
    val dialog = CenterDialogFragment()
    dialog.config = config

    val requestKey = "center_dialog_result_dialog_other_device"
    // Both branches of the when below call onConfirm, so every result, including a null one, leads
    // to the callback.
    supportFragmentManager.setFragmentResultListener(requestKey, this) { _, bundle ->
        val result = bundle.getSerializableCompat<DialogResult>("dialog_result")
        // 无论结果如何都执行回调
        when (result) {
            is DialogResult.Confirm -> onConfirm()
            else -> onConfirm()
        }
    }

    // 防止 onSaveInstanceState 之后提交 FragmentTransaction 导致 IllegalStateException
    if (supportFragmentManager.isStateSaved) {
        // This path adds the dialog through a transaction committed with state loss allowed. If
        // the activity is later restored from the already-saved state, the dialog may not come
        // back.
        supportFragmentManager.beginTransaction()
            .add(dialog, "dialog_other_device")
            .commitAllowingStateLoss()
    } else {
        // Normal path while state is not yet saved.
        dialog.show(supportFragmentManager, "dialog_other_device")
    }
}

/**
 * Token 失效弹窗 - 强制重新登录
 * @param onLogin 弹窗返回任意结果时的回调
 */
fun androidx.fragment.app.FragmentActivity.showTokenExpiredDialog(
    onLogin: () -> Unit
) {
    val config = DialogPresets.tokenExpired()
    val dialog = CenterDialogFragment()
    dialog.config = config

    val requestKey = "center_dialog_result_dialog_token_expired"
    // As with the other-device dialog, onLogin runs for every result, whichever button or
    // dismissal produced it.
    supportFragmentManager.setFragmentResultListener(requestKey, this) { _, bundle ->
        val result = bundle.getSerializableCompat<DialogResult>("dialog_result")
        // 无论结果如何都执行回调
        when (result) {
            is DialogResult.Confirm -> onLogin()
            else -> onLogin()
        }
    }

    // 防止 onSaveInstanceState 之后提交 FragmentTransaction 导致 IllegalStateException
    if (supportFragmentManager.isStateSaved) {
        // Same state-loss-tolerant add as above, so the dialog can still be shown after
        // onSaveInstanceState.
        supportFragmentManager.beginTransaction()
            .add(dialog, "dialog_token_expired")
            .commitAllowingStateLoss()
    } else {
        dialog.show(supportFragmentManager, "dialog_token_expired")
    }
}

/**
 * 分享检测弹窗 - 发现新的加密分享
 * @param onReceive 确认接收的回调
 * @param onIgnore 取消或关闭的回调
 */
fun androidx.fragment.app.FragmentActivity.showShareDetectedDialog(
    onReceive: () -> Unit,
    onIgnore: () -> Unit = {}
) {
    // Only an activity overload calls this shared function.
    showShareDetectedDialogInternal(supportFragmentManager, this, onReceive, onIgnore)
}

private fun showShareDetectedDialogInternal(
    fragmentManager: androidx.fragment.app.FragmentManager,
    lifecycleOwner: androidx.lifecycle.LifecycleOwner,
    onReceive: () -> Unit,
    onIgnore: () -> Unit
) {
    val config = DialogPresets.shareDetected()
    val dialog = CenterDialogFragment()
    dialog.config = config

    val requestKey = "center_dialog_result_dialog_share_detected"
    fragmentManager.setFragmentResultListener(requestKey, lifecycleOwner) { _, bundle ->
        val result = bundle.getSerializableCompat<DialogResult>("dialog_result")
        // Confirm runs onReceive, and Cancel or Dismiss runs onIgnore. A null or unlisted result
        // runs neither.
        when (result) {
            is DialogResult.Confirm -> onReceive()
            is DialogResult.Cancel, is DialogResult.Dismiss -> onIgnore()
            else -> {}
        }
    }

    dialog.show(fragmentManager, "dialog_share_detected")
}

/**
 * 登录协议弹窗 - 用户协议和隐私政策确认
 * 居中弹窗，文本中用户协议和隐私政策可点击
 * @param onAgree 确认同意的回调
 * @param onDisagree 取消或关闭的回调
 * @param onTermsClick 点击"用户协议"的回调
 * @param onPrivacyClick 点击"隐私政策"的回调
 */
fun androidx.fragment.app.FragmentActivity.showLoginAgreementDialog(
    onAgree: () -> Unit,
    onDisagree: () -> Unit = {},
    onTermsClick: () -> Unit = {},
    onPrivacyClick: () -> Unit = {}
) {
    // 构建带超链接样式的协议文本
    val prefix = LanguageManager.getString("login_input.terms_prefix")
    // The pieces come from LanguageManager by key, so their length and order follow the current
    // language.
    val terms = LanguageManager.getString("login_input.user_agreement")
    val and = LanguageManager.getString("login_input.terms_and")
    val privacy = LanguageManager.getString("login_input.privacy_policy")
    // The four strings are joined with no separator, so any spacing must come from the strings
    // themselves. For example, a 12-character prefix followed by "Terms" puts the terms link at
    // offsets 12 to 17.
    val fullText = prefix + terms + and + privacy
    val spannable = SpannableString(fullText)

    // 设置默认文字颜色
    val textSecondaryColor = getColor(R.color.text_secondary)
    val themeColor = getColor(R.color.theme_primary)
    // The base colour covers the whole text. The link spans are added later and cover their own
    // ranges.
    spannable.setSpan(
        ForegroundColorSpan(textSecondaryColor),
        0, fullText.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    // 对"用户协议"和"隐私政策"设置点击效果
    fun applyLink(text: String, color: Int, onClick: () -> Unit) {
        // indexOf finds the first occurrence, so if the link text also appears earlier in
        // fullText, the link lands on that earlier copy. Text that is not found gets no link.
        val start = fullText.indexOf(text)
        if (start < 0) return
        // end is exclusive, matching the span range convention used by setSpan.
        val end = start + text.length
        // 设置主题色
        spannable.setSpan(
            ForegroundColorSpan(color),
            start, end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // 设置点击
        spannable.setSpan(object : ClickableSpan() {
            // The callback runs from the span; the dialog stays open and no fragment result is
            // posted.
            override fun onClick(widget: View) {
                onClick()
            }

            // Overriding without calling super keeps the ForegroundColorSpan colour instead of the
            // paint link colour that ClickableSpan sets by default, and it removes the underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    // Terms is linked before privacy. Each call searches fullText on its own, so the order does
    // not change the offsets.
    applyLink(terms, themeColor, onTermsClick)
    applyLink(privacy, themeColor, onPrivacyClick)

    // Unlike the other helpers, this config is built here rather than taken from DialogPresets, so
    // the Spannable with its click spans becomes the description.
    val config = CenterDialogConfig(
        iconName = "logo.png",
        iconTheme = DialogIconTheme.GREEN,
        title = lang("verify_code.agree_terms_conditions"),
        description = spannable,
        primaryButton = DialogButtonConfig(
            text = lang("login_input.terms_agree"),
            bgColorRes = R.color.theme_primary,
            textColorRes = R.color.text_on_theme
        ),
        secondaryButton = DialogButtonConfig(
            text = lang("login_input.terms_disagree"),
            bgColorRes = R.color.ui_border,
            textColorRes = R.color.text_primary
        )
    )

    val dialog = CenterDialogFragment()
    dialog.config = config

    val requestKey = "center_dialog_result_dialog_login_agreement"
    supportFragmentManager.setFragmentResultListener(requestKey, this) { _, bundle ->
        val result = bundle.getSerializableCompat<DialogResult>("dialog_result")
        // Confirm runs onAgree, and Cancel or Dismiss runs onDisagree. A null or other result runs
        // neither.
        when (result) {
            is DialogResult.Confirm -> onAgree()
            is DialogResult.Cancel, is DialogResult.Dismiss -> onDisagree()
            else -> {}
        }
    }

    dialog.show(supportFragmentManager, "dialog_login_agreement")
}

/**
 * 分享码生成配置底部弹窗
 *
 * @param appName 应用名称
 * @param onGenerate 返回配置结果时的回调
 */
fun androidx.fragment.app.Fragment.showShareConfigSheet(
    appName: String,
    onGenerate: (ShareConfigResult) -> Unit
) {
    // The fragment variant must run while the view exists, because it passes viewLifecycleOwner.
    showShareConfigSheetInternal(childFragmentManager, viewLifecycleOwner, appName, onGenerate)
}

/**
 * 分享码生成配置底部弹窗 (Activity 版本)
 *
 * @param appName 应用名称
 * @param onGenerate 返回配置结果时的回调
 */
fun androidx.fragment.app.FragmentActivity.showShareConfigSheet(
    appName: String,
    onGenerate: (ShareConfigResult) -> Unit
) {
    showShareConfigSheetInternal(supportFragmentManager, this, appName, onGenerate)
}

/**
 * The sheet returns a ShareConfigResult instead of a DialogResult, read from the "result_config"
 * entry.
 */
private fun showShareConfigSheetInternal(
    fragmentManager: androidx.fragment.app.FragmentManager,
    lifecycleOwner: androidx.lifecycle.LifecycleOwner,
    appName: String,
    onGenerate: (ShareConfigResult) -> Unit
) {
    val tag = "dialog_share_config"
    // The key comes from ShareConfigBottomSheet.resultKey(tag) rather than a literal, so it
    // follows whatever the sheet derives from the same tag.
    val requestKey = ShareConfigBottomSheet.resultKey(tag)

    // 设置结果监听器
    fragmentManager.setFragmentResultListener(requestKey, lifecycleOwner) { _, bundle ->
        fragmentManager.clearFragmentResultListener(requestKey)
        // The handler clears the listener before reading, so each registration serves a single
        // result. A null config skips onGenerate.
        val result =
            bundle.getSerializableCompat<ShareConfigResult>("result_config")
        if (result != null) {
            onGenerate(result)
        }
    }

    // 防止重复弹窗（检查是否已存在）
    val existingDialog = fragmentManager.findFragmentByTag(tag)

    // The listener is registered even when a sheet with this tag already exists, which replaces
    // the earlier callback, but no second sheet is shown.
    if (existingDialog == null) {
        ShareConfigBottomSheet.newInstance(tag, appName)
            .show(fragmentManager, tag)
    }
}

/**
 * 版本更新提示弹窗
 * @param forceUpdate 是否强制更新
 * @param description 更新内容描述
 * @param onUpdate 确认更新的回调
 * @param onLater 取消的回调
 */
fun androidx.fragment.app.FragmentActivity.showVersionUpdateDialog(
    forceUpdate: Boolean,
    description: String,
    onUpdate: () -> Unit,
    onLater: () -> Unit = {}
) {
    // forceUpdate and description are passed through untouched to the preset.
    showVersionUpdateDialogInternal(supportFragmentManager, this, forceUpdate, description, onUpdate, onLater)
}

/**
 * 版本更新提示弹窗 (Fragment 版本)
 */
fun androidx.fragment.app.Fragment.showVersionUpdateDialog(
    forceUpdate: Boolean,
    description: String,
    onUpdate: () -> Unit,
    onLater: () -> Unit = {}
) {
    showVersionUpdateDialogInternal(childFragmentManager, viewLifecycleOwner, forceUpdate, description, onUpdate, onLater)
}

/**
 * Returns before registering anything when a dialog with this tag is present. The first caller's
 * callbacks stay in effect and the new ones are dropped.
 */
private fun showVersionUpdateDialogInternal(
    fragmentManager: androidx.fragment.app.FragmentManager,
    lifecycleOwner: androidx.lifecycle.LifecycleOwner,
    forceUpdate: Boolean,
    description: String,
    onUpdate: () -> Unit,
    onLater: () -> Unit
) {
    // 避免重复弹窗
    if (fragmentManager.findFragmentByTag("dialog_version_update") != null) return

    // forceUpdate only shapes the preset config; the result handling below is the same either way.
    val config = DialogPresets.versionUpdate(forceUpdate, description)
    val dialog = CenterDialogFragment()
    dialog.config = config

    val requestKey = "center_dialog_result_dialog_version_update"
    fragmentManager.setFragmentResultListener(requestKey, lifecycleOwner) { _, bundle ->
        val result = bundle.getSerializableCompat<DialogResult>("dialog_result")
        // Confirm runs onUpdate and Cancel runs onLater. Dismiss, null or any other result runs
        // neither.
        when (result) {
            is DialogResult.Confirm -> onUpdate()
            is DialogResult.Cancel -> onLater()
            else -> {}
        }
    }

    // The same tag is used for the duplicate check above, so the two must stay equal.
    dialog.show(fragmentManager, "dialog_version_update")
}
