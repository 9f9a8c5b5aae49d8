/*
 * Shows the third-party app list in a RecyclerView and passes the adapter's row callbacks straight
 * to the view model. View-model flows become list updates, screen navigations and a delete
 * confirmation dialog. The fragment tracks at most one opened swipe row in openedSwipeLayout. The
 * adapter's onSwipeOpen callback replaces that row, and closeOpenSwipe closes and clears it on
 * scrolling, touching, navigating, showing the dialog or pausing. The collectors in observeData
 * call appAdapter, which initView creates, so the adapter must exist before they run.
 */
package com.dravaza.ai.ui.thirdparty

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravaza.ai.R
import com.dravaza.ai.databinding.FragmentThirdPartyBinding
import com.dravaza.ai.ui.dialog.showDeleteThirdPartyAppDialog
import com.dravaza.ai.ui.home.FloatingBottomNavInset
import com.dravaza.ai.ui.home.HomeAccountSwipeLayout
import com.dravaza.ai.ui.home.HomeBottomNavScrollInsetDecoration
import com.dravaza.ai.ui.home.HomeVerticalSpacingDecoration
import com.dravaza.ai.viewmodel.thirdparty.ThirdPartyEvent
import com.dravaza.ai.viewmodel.thirdparty.ThirdPartyViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 第三方应用列表 Fragment。
 *
 * 同一时间只保留一个展开的侧滑项；滚动、触摸列表或离开页面时收起。
 */
@AndroidEntryPoint
class ThirdPartyFragment : Hilt_ThirdPartyFragment() {

    internal lateinit var appAdapter: ThirdPartyAppAdapter
    private lateinit var bottomNavScrollInsetDecoration: HomeBottomNavScrollInsetDecoration
    /**
     * The one row currently swiped open, or null when none is. Keeping it lets a new swipe close
     * the previous row.
     */
    private var openedSwipeLayout: HomeAccountSwipeLayout? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentThirdPartyBinding =
        FragmentThirdPartyBinding.inflate(inflater, container, false)

    override fun getTopInsetView(): TextView = binding.tvTitle

    override fun initView() {
        appAdapter = ThirdPartyAppAdapter(
            isExpanded = viewModel::isExpanded,
            onNavigateToDetail = viewModel::navigateToAccountList,
            onToggleExpand = viewModel::onToggleExpandClick,
            onOpenAccount = viewModel::onOpenAccountClick,
            onDeleteApp = viewModel::onDeleteAppClick,
            onSwipeOpen = { layout ->
                if (openedSwipeLayout != layout) {
                    // A different row closes the old one first. Re-reporting the same row skips
                    // close so the row does not collapse itself.
                    openedSwipeLayout?.close()
                }
                openedSwipeLayout = layout
            }
        )
        bottomNavScrollInsetDecoration = HomeBottomNavScrollInsetDecoration()
        binding.rvApps.layoutManager = LinearLayoutManager(requireContext())
        binding.rvApps.adapter = appAdapter
        binding.rvApps.apply {
            clipChildren = true
            clipToPadding = true
            // With no item animator, the full redraws from notifyDataSetChanged happen without
            // change animations.
            itemAnimator = null
            addItemDecoration(HomeVerticalSpacingDecoration(dp(16)))
            addItemDecoration(bottomNavScrollInsetDecoration)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Only vertical movement closes the row. While the opened row's own swipe
                    // gesture is in progress, scroll callbacks are ignored so the row being
                    // dragged is not closed under the finger.
                    if (dy != 0 && openedSwipeLayout?.isSwipeGestureActive != true) closeOpenSwipe()
                }
            })
            setOnTouchListener { _, _ ->
                if (openedSwipeLayout?.isOpen == true) closeOpenSwipe()
                // Returning false leaves the touch unconsumed, so the list still scrolls and rows
                // still get their events.
                false
            }
        }

        // 应用底部导航栏避让
        FloatingBottomNavInset.attachToRecyclerView(
            fragment = this,
            recyclerView = binding.rvApps,
            decoration = bottomNavScrollInsetDecoration,
            bottomNavId = R.id.bottomNavContainer
        )
    }

    override fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors are cancelled when the view drops below STARTED and restarted when it
            // returns, so no events are handled while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.apps.collect { apps -> appAdapter.submitList(apps) }
                }
                launch {
                    // Any change to the expanded IDs redraws every row, because isExpanded is read
                    // from the view model at bind time rather than from the list items.
                    viewModel.expandedAppIds().collect { appAdapter.notifyDataSetChanged() }
                }
                launch {
                    // Each event closes any opened row before the activity is launched.
                    viewModel.openAccountEvent.collect { navEvent ->
                        closeOpenSwipe()
                        startActivity(
                            ThirdPartyOpenAppContract.newIntent(requireContext(), navEvent)
                        )
                    }
                }
                launch {
                    viewModel.accountListNavEvent.collect { navEvent ->
                        closeOpenSwipe()
                        startActivity(
                            ThirdPartyAccountListActivityContract.newIntent(
                                context = requireContext(),
                                appId = navEvent.appId,
                                appName = navEvent.appName,
                                appLogo = navEvent.appLogo,
                                appPortalUrl = navEvent.appPortalUrl,
                                accountCount = navEvent.accountCount,
                                successCount = navEvent.successCount,
                                lastVerifyTime = navEvent.lastVerifyTime
                            )
                        )
                    }
                }
                launch {
                    viewModel.event.collect { event ->
                        when (event) {
                            is ThirdPartyEvent.ShowDeleteAppDialog -> {
                                closeOpenSwipe()
                                // 删除应用确认弹窗
                                this@ThirdPartyFragment.showDeleteThirdPartyAppDialog(event.appName) {
                                    // Deletion happens only through the dialog's confirm callback,
                                    // using the app ID captured from the event.
                                    viewModel.confirmDeleteApp(event.appId)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The list is requested again on every resume, including after returning from the
        // activities this fragment starts.
        viewModel.loadApps()
    }

    override fun onPause() {
        // Closes the open row before the base pause handling, so no row is left open when the page
        // is left.
        closeOpenSwipe()
        super.onPause()
    }

    internal fun closeOpenSwipe() {
        openedSwipeLayout?.close()
        openedSwipeLayout = null
    }

    /**
     * The result is truncated toward zero. For example, density 1.33 with value 16 gives 21.28,
     * which becomes 21.
     */
    private fun dp(value: Int): Int = (resources.displayMetrics.density * value).toInt()
}
