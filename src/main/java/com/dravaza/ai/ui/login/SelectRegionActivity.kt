/*
 * Lets the user pick a country dial code from a searchable, letter-indexed list and hands the
 * choice back to the caller as an activity result. initView wires the list, search field, alphabet
 * index and scroll listener to the view model, and initData passes in the caller's current dial
 * code. observeData renders list updates and reacts to flows for loading, errors, back navigation,
 * selection and scroll jumps. The sticky header is recomputed after list changes, scrolls, query
 * changes and jumps.
 */
package com.dravaza.ai.ui.login

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravaza.ai.base.BaseActivity
import com.dravaza.ai.databinding.ActivitySelectRegionBinding
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.utils.AppToastType
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.viewmodel.login.SelectRegionViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectRegionActivity : Hilt_SelectRegionActivity() {

    /**
     * Assigned in initView and read by the list observer and updateStickyHeader, so those would
     * throw if they ran before initView.
     */
    private lateinit var adapter: RegionAdapter

    /**
     * The caller sends EXTRA_CURRENT_DIAL_CODE, and the result intent carries the two RESULT keys.
     */
    companion object {
        const val EXTRA_CURRENT_DIAL_CODE = "extra_current_dial_code"
        const val RESULT_DIAL_CODE = "result_dial_code"
        const val RESULT_COUNTRY_NAME = "result_country_name"
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivitySelectRegionBinding =
        ActivitySelectRegionBinding.inflate(inflater)

    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar
    override fun getBottomInsetView(): ConstraintLayout = binding.rootLayout

    override fun initView() {
        adapter = RegionAdapter(viewModel)
        binding.rvCountries.layoutManager = LinearLayoutManager(this)
        binding.rvCountries.adapter = adapter

        // Consumes only the keyboard's search action by returning true, so pressing it triggers
        // nothing else. Filtering itself follows the searchQuery observer.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            actionId == EditorInfo.IME_ACTION_SEARCH
        }

        binding.alphabetIndex.onLetterSelected = { letter ->
            viewModel.onIndexLetterTouched(letter)
        }

        // Each scroll refreshes the header and reports the first visible row. The value -1 (no
        // visible item, as with an empty list) is not reported.
        binding.rvCountries.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateStickyHeader()
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                val firstVisible = layoutManager?.findFirstVisibleItemPosition() ?: -1
                if (firstVisible != -1) {
                    viewModel.onListScrolled(firstVisible)
                }
            }
            // The view model is only told when scrolling comes to rest, not on every drag or fling
            // state.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    viewModel.onListScrollIdle()
                }
            }
        })
    }

    override fun initData() {
        // A missing extra becomes an empty string.
        val dialCode = intent.getStringExtra(EXTRA_CURRENT_DIAL_CODE) ?: ""
        viewModel.setSelectedDialCode(dialCode)
    }

    override fun observeData() {
        viewModel.filteredItems.observe(this) { items ->
            adapter.submitList(items)
            // Posted so the header is computed on a later pass of the main thread, after the
            // submitted list has had a chance to reach the view.
            binding.rvCountries.post { updateStickyHeader() }
        }

        viewModel.searchQuery.observe(this) { query ->
            viewModel.onSearchQueryChanged(query ?: "")
            updateStickyHeader()
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.isLoading.collect { isLoading ->
                    if (isLoading) showLoadingDialog() else hideLoadingDialog()
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.errorMessage.collect { errorMsg ->
                    if (!errorMsg.isNullOrBlank()) {
                        showToast(errorMsg, AppToastType.FAILED)
                        // Cleared once the toast is shown, so the same message is not toasted
                        // twice.
                        viewModel.clearError()
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigateBackEvent.collect {
                    finish()
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The event splits into a dial code and a country name, which go back under the
                // RESULT keys with RESULT_OK before the screen closes.
                viewModel.regionSelectedEvent.collect { (dialCode, countryName) ->
                    val resultIntent = Intent().apply {
                        putExtra(RESULT_DIAL_CODE, dialCode)
                        putExtra(RESULT_COUNTRY_NAME, countryName)
                    }
                    setResult(RESULT_OK, resultIntent)
                    finish()
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.scrollToPositionEvent.collect { position ->
                    binding.rvCountries.post {
                        val layoutManager = binding.rvCountries.layoutManager as? LinearLayoutManager
                            ?: return@post
                        layoutManager.scrollToPositionWithOffset(position, 0)
                        updateStickyHeader()
                    }
                }
            }
        }
    }

    fun updateStickyHeader() {
        // While the query is non-blank the header is hidden. Otherwise the helper derives it from
        // the adapter's current rows.
        val isSearching = viewModel.searchQuery.value.orEmpty().isNotBlank()
        if (isSearching) {
            binding.tvStickyHeader.visibility = View.GONE
            return
        }
        RegionStickyHeaderHelper.update(binding, adapter.items)
    }
}
