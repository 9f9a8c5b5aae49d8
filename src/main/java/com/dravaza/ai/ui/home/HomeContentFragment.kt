/*
 * Shows a searchable list of local OTP accounts and received online shares, and routes each row
 * action either to another activity or to a view model call. The view model's flows are collected
 * only while the view is STARTED: they feed the adapter, navigation, share results and error
 * toasts. A once-a-second loop redraws the dynamic parts of each row. At most one row is tracked
 * as swiped open in openedSwipeLayout. Scrolling, touching, searching, focus changes and most row
 * callbacks close that row through closeOpenSwipe.
 */
package com.dravaza.ai.ui.home

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravaza.ai.R
import com.dravaza.ai.databinding.FragmentHomeContentBinding
import com.dravaza.ai.otp.TotpTimeSync
import com.dravaza.ai.ui.dialog.showDeleteOtpDialog
import com.dravaza.ai.ui.dialog.showDeleteShareRecordDialog
import com.dravaza.ai.ui.dialog.showLoginGuideDialog
import com.dravaza.ai.ui.dialog.showShareConfigSheet
import com.dravaza.ai.ui.login.LoginActivity
import com.dravaza.ai.ui.otp.AddOtpActivity
import com.dravaza.ai.ui.otp.ChallengeCodeActivity
import com.dravaza.ai.ui.otp.EditOtpActivity
import com.dravaza.ai.ui.otp.OtpDetailActivity
import com.dravaza.ai.ui.share.ShareManagementActivity
import com.dravaza.ai.ui.share.ShareResultActivity
import com.dravaza.ai.ui.share.SharedOtpActivity
import com.dravaza.ai.ui.widget.attachEmptyState
import com.dravaza.ai.utils.AppToastType
import com.dravaza.ai.utils.lang
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.viewmodel.otp.HomeContentNavTarget
import com.dravaza.ai.viewmodel.otp.HomeContentViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeContentFragment : Hilt_HomeContentFragment<FragmentHomeContentBinding, HomeContentViewModel>() {

    private lateinit var accountAdapter: HomeAccountAdapter
    private lateinit var bottomNavScrollInsetDecoration: HomeBottomNavScrollInsetDecoration
    /**
     * The row whose swipe actions are currently revealed, or null when none is open; set only by
     * onSwipeOpen and cleared by closeOpenSwipe.
     */
    private var openedSwipeLayout: HomeAccountSwipeLayout? = null
    @Inject lateinit var totpTimeSync: TotpTimeSync


    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeContentBinding =
        FragmentHomeContentBinding.inflate(inflater, container, false)

    override fun getTopInsetView(): ConstraintLayout = binding.clTitle

    override fun initView() {
        // Except for onSwipeOpen, every callback first closes any open row, so a revealed action
        // strip does not stay open behind a dialog, sheet or new screen.
        accountAdapter = HomeAccountAdapter(
            onShare = { row ->
                closeOpenSwipe()
                showShareConfigSheet(row.title) { config ->
                    viewModel.createShare(row.entity, config.shareMode, config.expireType)
                }
            },
            onEdit = { row ->
                closeOpenSwipe()
                startActivity(EditOtpActivity.newIntent(requireContext(), row.entity.id))
            },
            onChallenge = { row ->
                closeOpenSwipe()
                startActivity(ChallengeCodeActivity.newIntent(requireContext(), row.entity.id))
            },
            onDelete = { row ->
                closeOpenSwipe()
                showDeleteOtpDialog { viewModel.deleteAccount(row.entity.id) }
            },
            onDeleteOnlineShare = { itemShare ->
                closeOpenSwipe()
                showDeleteShareRecordDialog { viewModel.deleteReceivedShare(itemShare.shareId) }
            },
            onLocalItemClick = { row ->
                closeOpenSwipe()
                startActivity(
                    Intent(requireContext(), OtpDetailActivity::class.java)
                        .putExtra("extra_otp_id", row.entity.id)
                )
            },
            onOnlineItemClick = { itemShare ->
                closeOpenSwipe()
                startActivity(
                    SharedOtpActivity.newIntent(
                        requireContext(),
                        itemShare.toNavData()
                    )
                )
            },
            onCodeClick = { code ->
                closeOpenSwipe()
                copyOtpCode(code)
            },
            onSwipeOpen = { layout ->
                // Only one row may stay swiped open at a time
                if (openedSwipeLayout != layout) {
                    // The previous row is closed before the reference is replaced, otherwise it
                    // would stay open with nothing tracking it.
                    openedSwipeLayout?.close()
                }
                openedSwipeLayout = layout
            }
        )
        bottomNavScrollInsetDecoration = HomeBottomNavScrollInsetDecoration()
        binding.rvAccounts.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = accountAdapter
            clipChildren = true
            clipToPadding = true
            addItemDecoration(
                HomeVerticalSpacingDecoration(verticalSpacingPx = dp(12))
            )
            // The same decoration instance is handed to FloatingBottomNavInset below, so it must
            // be created before applyFloatingBottomNavScrollInset runs.
            addItemDecoration(bottomNavScrollInsetDecoration)
            // With no item animator, submitted lists and per-second content refreshes are applied
            // without change animations.
            itemAnimator = null
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Any vertical scroll closes the open row, unless that row is itself
                    // mid-swipe, so a drag that also moves the list slightly does not close the
                    // row during its own gesture.
                    if (dy != 0 && openedSwipeLayout?.isSwipeGestureActive != true) {
                        closeOpenSwipe()
                    }
                }
            })
            // Returning false leaves the touch unconsumed, so the list and its rows still receive
            // it after an open row is closed.
            setOnTouchListener { _, _ ->
                if (openedSwipeLayout?.isOpen == true) {
                    closeOpenSwipe()
                }
                false
            }
        }
        accountAdapter.attachEmptyState(binding.rvAccounts) {
            setIconAssetName("empty_data.png")
            setTitleLangKey("common.no_data")
            setTitleColor(requireContext().getColor(R.color.text_muted))
            setDescriptionVisible(false)
            setActionVisible(false)
        }
        // Emptiness is shown through binding.emptyState in updateEmptyState instead of the
        // adapter's own empty view.
        accountAdapter.isEmptyViewEnable = false
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // The filter gets the raw text, spaces included; an empty string is passed through
            // unchanged. The clear icon is shown only while the text is non-empty.
            override fun afterTextChanged(s: Editable?) {
                closeOpenSwipe()
                val raw = s?.toString().orEmpty()
                binding.ivClearSearch.isVisible = raw.isNotEmpty()
                accountAdapter.filter(raw)
            }
        })
        binding.etSearch.setOnFocusChangeListener { _, _ -> closeOpenSwipe() }
        // Clearing the text fires afterTextChanged, which hides this icon and refilters with an
        // empty query.
        binding.ivClearSearch.setOnClickListener { binding.etSearch.text?.clear() }
        applyFloatingBottomNavScrollInset()
    }

    private fun applyFloatingBottomNavScrollInset() {
        FloatingBottomNavInset.attachToRecyclerView(
            fragment = this,
            recyclerView = binding.rvAccounts,
            decoration = bottomNavScrollInsetDecoration,
            bottomNavId = R.id.bottomNavContainer
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume and is tied to the view lifecycle scope, so a sync still pending
        // when the view is destroyed is cancelled.
        viewLifecycleOwner.lifecycleScope.launch { totpTimeSync.ensureSynced() }
        viewModel.refreshReceivedSharesIfLoggedIn()
    }

    override fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Every child coroutine below is cancelled when the view drops below STARTED and
            // relaunched when it returns, so collection and the refresh loop pause while the
            // fragment is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.homeItems.collect { items ->
                        accountAdapter.submitHomeItems(items)
                        // The empty layout depends on the full list from the view model, not on
                        // the current search filter.
                        updateEmptyState(items.isEmpty())
                    }
                }
                launch {
                    viewModel.onlineSharePatches.collect { patches ->
                        accountAdapter.patchOnlineShares(patches)
                    }
                }
                launch {
                    viewModel.navEvent.collect { nav ->
                        when (nav) {
                            // The add screen is opened with "scan" as its initial tab.
                            HomeContentNavTarget.ADD_OTP -> openAddOtp("scan")
                            HomeContentNavTarget.SHARE_MANAGEMENT ->
                                startActivity(Intent(requireContext(), ShareManagementActivity::class.java))
                            HomeContentNavTarget.SHOW_LOGIN_DIALOG ->
                                showLoginGuideDialog({
                                    startActivity(Intent(requireContext(), LoginActivity::class.java))
                                })
                        }
                    }
                }
                launch {
                    viewModel.shareCreated.collect { data ->
                        startActivity(ShareResultActivity.newIntent(requireContext(), data))
                    }
                }
                launch {
                    viewModel.errorMessage.collect { message ->
                        message?.let {
                            requireContext().showToast(it, AppToastType.FAILED)
                        }
                    }
                }
                launch {
                    // Refresh countdowns and codes once per second
                    while (isActive) {
                        // delay is a cancellation point, so the loop ends when the
                        // repeatOnLifecycle block is cancelled.
                        accountAdapter.refreshDynamicContent()
                        delay(1000L)
                    }
                }
            }
        }
    }

    /**
     * When empty, the empty view is shown and the search field, search icon, clear icon and list
     * are hidden. When not empty, the clear icon follows the same non-empty-text rule as the text
     * watcher.
     */
    private fun updateEmptyState(isEmpty: Boolean) {
        binding.emptyState.root.isVisible = isEmpty
        binding.etSearch.isVisible = !isEmpty
        binding.ivSearch.isVisible = !isEmpty
        binding.ivClearSearch.isVisible = !isEmpty && !binding.etSearch.text.isNullOrEmpty()
        binding.rvAccounts.isVisible = !isEmpty
    }

    /**
     * Safe to call with nothing open; it then only resets the reference to null.
     */
    private fun closeOpenSwipe() {
        openedSwipeLayout?.close()
        openedSwipeLayout = null
    }

    private fun copyOtpCode(code: String) {
        // Only space characters are removed, e.g. "123 456" becomes "123456". If nothing but
        // blanks remain, the method returns before touching the clipboard or showing a toast.
        val plainCode = code.replace(" ", "")
        if (plainCode.isBlank()) return
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("otp", plainCode))
        requireContext().showToast(lang("otp_detail.copy_success"))
    }

    /**
     * The scaled value is truncated, not rounded: at a density of 2.625, dp(12) is 31.5, which
     * becomes 31 pixels.
     */
    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

 
    
    /**
     * The tab name is passed under "extra_initial_tab" and read by AddOtpActivity.
     */
    private fun openAddOtp(tab: String) {
        startActivity(
            Intent(requireContext(), AddOtpActivity::class.java)
                .putExtra("extra_initial_tab", tab)
        )
    }

}
