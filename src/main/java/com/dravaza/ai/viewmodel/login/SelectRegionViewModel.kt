/*
 * Loads the country list from the repository once, when the ViewModel is created, and rebuilds the
 * displayed list whenever the query or the preset dial code changes. A blank query gives letter
 * headers and A-Z index letters; any other query gives a flat result list with no index. Index-bar
 * touches and list scrolling share the highlighted letter. A touch sets suppressScrollSync so the
 * scroll it triggers cannot overwrite the highlight, and onListScrollIdle clears it. Navigation,
 * selection and scroll requests go out through SharedFlows, not LiveData.
 */
package com.dravaza.ai.viewmodel.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.repository.LoginRepository
import com.dravaza.ai.ui.login.CountryOptionMapper
import com.dravaza.ai.ui.login.RegionItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Select Region Screen ViewModel
 */
@HiltViewModel
class SelectRegionViewModel @Inject constructor(
    private val loginRepository: LoginRepository
) : BaseViewModel() {

    /**
     * These two flows have no replay or buffer, so emit suspends until every current collector has
     * received the value, and a value emitted with no collector is lost.
     */
    private val _navigateBackEvent = MutableSharedFlow<Unit>()
    val navigateBackEvent = _navigateBackEvent.asSharedFlow()
    private val _regionSelectedEvent = MutableSharedFlow<Pair<String, String>>()
    val regionSelectedEvent: SharedFlow<Pair<String, String>> = _regionSelectedEvent.asSharedFlow()

    // 搜索框内容
    val searchQuery = MutableLiveData("")

    // 最终展示给 UI 的列表（有序、带 header）
    private val _filteredItems = MutableLiveData<List<RegionItem>>()
    val filteredItems: LiveData<List<RegionItem>> = _filteredItems

    /** 列表中存在的区段字母（仅 A-Z） */
    private val _availableIndexLetters = MutableLiveData<Set<Char>>(emptySet())
    val availableIndexLetters: LiveData<Set<Char>> = _availableIndexLetters

    /** 当前高亮的字母 */
    private val _selectedIndexLetter = MutableLiveData<Char?>()
    val selectedIndexLetter: LiveData<Char?> = _selectedIndexLetter

    /** 右侧索引条可见：仅字母列表展示，搜索时隐藏 */
    val alphabetIndexVisible = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(_availableIndexLetters) { updateAlphabetIndexVisible() }
        addSource(searchQuery) { updateAlphabetIndexVisible() }
    }

    /** 初始进入界面时的选中区号（如 65 或 +65） */
    private var selectedDialCode: String = ""
    /**
     * Stays empty until loading succeeds, so any updateList before that publishes an empty list.
     */
    private var allCountries: List<RegionItem.Country> = emptyList()

    /**
     * The one-slot buffer lets the non-suspending tryEmit in scrollToLetter succeed even when the
     * collector has not yet taken the previous position.
     */
    private val _scrollToPositionEvent = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    val scrollToPositionEvent: SharedFlow<Int> = _scrollToPositionEvent.asSharedFlow()
    /**
     * Set only by index-bar touches and cleared by onListScrollIdle, so onListScrolled ignores the
     * positions passed while that jump scrolls.
     */
    private var suppressScrollSync = false

    init {
        loadCountries()
    }

    fun onSearchQueryChanged(query: String) {
        updateList(query)
    }

    fun setSelectedDialCode(code: String) {
        selectedDialCode = code
        updateList(searchQuery.value.orEmpty())
    }

    private fun loadCountries() {
        launch {
            when (val result = loginRepository.getCountryList()) {
                is ApiResult.Success -> {
                    allCountries = CountryOptionMapper.toRegionCountries(result.data)
                    updateList(searchQuery.value.orEmpty())
                }
                is ApiResult.Error -> {
                    reportError(result.message)
                }
                // Loading needs no state change here.
                ApiResult.Loading -> Unit
            }
        }
    }

    private fun updateAlphabetIndexVisible() {
        val letters = _availableIndexLetters.value.orEmpty()
        val isSearching = !searchQuery.value.orEmpty().isBlank()
        alphabetIndexVisible.value = !isSearching && letters.isNotEmpty()
    }

    private fun updateList(query: String) {
        val isSearchMode = query.isNotBlank()

        // The name match ignores case but the dial-code match does not. Selection compares
        // normalized codes, so a preset "+65" marks a country whose code is "65".
        val filtered = allCountries
            .let { countries ->
                if (!isSearchMode) {
                    countries
                } else {
                    countries.filter {
                        it.name.contains(query, ignoreCase = true) ||
                                it.dialCode.contains(query)
                    }
                }
            }
            .map { country ->
                country.copy(selected = normalizeDialCode(country.dialCode) == normalizeDialCode(selectedDialCode))
            }

        val items = if (query.isBlank()) {
            buildAlphabeticalItems(filtered)
        } else {
            buildSearchResultItems(filtered)
        }

        _filteredItems.value = items

        // Countries grouped under '#' or any other non A-Z key still get a header but no index
        // letter.
        val letters = if (query.isBlank()) {
            filtered
                .map { it.indexLetter }
                .filter { it in 'A'..'Z' }
                .toSet()
        } else {
            emptySet()
        }
        _availableIndexLetters.value = letters

        // The highlight is kept if its letter is still listed; otherwise it moves to the smallest
        // letter, or to null when none remain, because contains(null) is false.
        if (isSearchMode) {
            _selectedIndexLetter.value = null
        } else if (letters.contains(_selectedIndexLetter.value).not()) {
            _selectedIndexLetter.value = letters.minOrNull()
        }
    }

    private fun buildAlphabeticalItems(filtered: List<RegionItem.Country>): List<RegionItem> {
        val list = mutableListOf<RegionItem>()
        // Sorting '#' as 1 and every other key as 0 puts '#' last: keys C, #, A come out as A, C,
        // #.
        filtered.groupBy { it.indexLetter }
            .entries
            .sortedWith(compareBy({ if (it.key == '#') 1 else 0 }, { it.key }))
            .forEachIndexed { index, (letter, group) ->
                list.add(RegionItem.LetterHeader(letter.toString(), isFirst = index == 0))
                // Each letter adds exactly two items, a header and one group holding all its
                // countries.
                list.add(RegionItem.CountryGroup(group))
            }

        return list
    }

    /**
     * Search results carry no headers, so letterForListPosition finds nothing in this mode.
     */
    private fun buildSearchResultItems(filtered: List<RegionItem.Country>): List<RegionItem> =
        filtered.map { country ->
            RegionItem.CountryGroup(listOf(country))
        }

    fun selectCountry(country: RegionItem.Country) {
        viewModelScope.launch {
            loginRepository.saveSelectedCountry(country.countryIso, country.dialCode)
            // The pair is (dialCode, name), emitted only after saveSelectedCountry returns.
            _regionSelectedEvent.emit(country.dialCode to country.name)
        }
    }

    fun navigateBack() {
        viewModelScope.launch {
            _navigateBackEvent.emit(Unit)
        }
    }

    /**
     * 点击右侧索引条：滚动列表到对应国家头部；若该字母下无匹配国家则不跳转
     */
    fun onIndexLetterTouched(letter: Char) {
        scrollToLetter(letter, fromIndexTouch = true)
    }

    /**
     * 列表滚动时同步右侧索引高亮（仅字母列表，非搜索态）
     */
    fun onListScrolled(firstVisiblePosition: Int) {
        if (suppressScrollSync) return
        if (!searchQuery.value.orEmpty().isBlank()) return

        val letter = letterForListPosition(firstVisiblePosition) ?: return
        if (_selectedIndexLetter.value != letter) {
            _selectedIndexLetter.value = letter
        }
    }

    fun onListScrollIdle() {
        suppressScrollSync = false
    }

    /**
     * Lowercase input is accepted. A letter absent from the index changes neither the highlight
     * nor the scroll position.
     */
    fun scrollToLetter(letter: Char, fromIndexTouch: Boolean = false) {
        val normalized = letter.uppercaseChar()
        val available = _availableIndexLetters.value.orEmpty()
        if (normalized !in available) return

        _selectedIndexLetter.value = normalized
        if (fromIndexTouch) {
            suppressScrollSync = true
        }

        val items = _filteredItems.value.orEmpty()
        val position = items.indexOfFirst { item ->
            item is RegionItem.LetterHeader && item.letter.equals(normalized.toString(), ignoreCase = true)
        }
        // The emitted position is the header's index in filteredItems.
        if (position >= 0) {
            _scrollToPositionEvent.tryEmit(position)
        }
    }

    /**
     * Walks back from the first visible row to the nearest header. In [A header, A group, C
     * header, C group], position 3 gives 'C', and a position past the end is clamped to the last
     * item.
     */
    private fun letterForListPosition(firstVisiblePosition: Int): Char? {
        val items = _filteredItems.value.orEmpty()
        if (items.isEmpty() || firstVisiblePosition < 0) return null

        val clampedIndex = firstVisiblePosition.coerceIn(0, items.lastIndex)
        for (index in clampedIndex downTo 0) {
            when (val item = items[index]) {
                is RegionItem.LetterHeader -> return item.letter.first().uppercaseChar()
                else -> Unit
            }
        }
        return null
    }

    /**
     * " +65" and "65" both become "65".
     */
    private fun normalizeDialCode(code: String): String =
        code.trim().removePrefix("+")
}
