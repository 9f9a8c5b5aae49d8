package com.dravaza.ai.base

import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.viewbinding.ViewBinding

import com.dravaza.ai.ui.widget.LoadingDialog
import com.dravaza.ai.ui.widget.hideLoadingDialog
import com.dravaza.ai.ui.widget.showLoadingDialog
import com.dravaza.ai.utils.lang

import timber.log.Timber

/**
 * Base Activity dùng chung cho toàn app.
 *
 * Handles ViewBinding, edge-to-edge system bar insets, keyboard dismissal and the loading dialog.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), KeyboardDismissOwner {

    private var _binding: VB? = null
    private var loadingDialog: LoadingDialog? = null

    /**
     * Valid from onCreate, once getViewBinding has run, until onDestroy. Any access outside that
     * range throws.
     */
    val binding: VB
        get() = _binding ?: throw IllegalStateException("ViewBinding is not available — Activity may be destroyed.")

    /**
     * Factory method to create ViewBinding.
     */
    abstract fun getViewBinding(inflater: LayoutInflater): VB

    /**
     * Called after binding is created, before initView()/initData().
     */
    protected open fun onBindingCreated() {}

    /**
     * Called to initialize view. Called after binding is set.
     */
    protected open fun initView() {
    }

    /**
     * Called to initialize data. Called after initView().
     */
    protected open fun initData() {}

    /**
     * Called to observe data changes. Called after initData().
     */
    protected open fun observeData() {}

    /**
     * Return top insetView that needs padding for statusBar.
     */
    protected open fun getTopInsetView(): View? = null

    /**
     * Return bottom insetView that needs padding for navigationBar.
     */
    protected open fun getBottomInsetView(): View? = binding.root

    /**
     * If true, navigation bar insets are applied as margin instead of padding.
     *
     * Default is false.
     */
    protected open fun applyBottomInsetAsMargin(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Content draws behind the status and navigation bars, so the inset listeners below must
        // supply the padding or margin.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // The window bar colour setters are deprecated from API 35 (VANILLA_ICE_CREAM), so
        // transparency is set only below it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
        }

        if (Build.VERSION.SDK_INT >= 29) {
            // Available from API 29. False stops the system drawing a contrast scrim behind the
            // transparent navigation bar.
            window.isNavigationBarContrastEnforced = false
        }

        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.isAppearanceLightStatusBars = isLightStatusBar()
        // Navigation bar icons are always dark, whatever isLightStatusBar() returns.
        controller.isAppearanceLightNavigationBars = true
        
        // Created after the window setup but before any hook, because getBottomInsetView()
        // defaults to binding.root and would throw earlier.
        _binding = getViewBinding(layoutInflater)
        setContentView(binding.root)

        Timber.tag(javaClass.simpleName).d("onCreate")

        // The hook order is fixed: onBindingCreated, insets, initView, initData, observeData.
        // BaseVMActivity binds its ViewModel in the first.
        onBindingCreated()
        setupSystemBarInsets()
        initView()
        initData()
        observeData()
    }

    /**
     * Return true if the status bar uses dark icons for a light background.
     */
    protected open fun isLightStatusBar(): Boolean = true

    private fun setupSystemBarInsets() {
        val topView = getTopInsetView()
        val bottomView = getBottomInsetView()

        // Case 1: both top and bottom apply to the same view
        if (topView != null && topView === bottomView) {
            // Base padding is captured once so repeated inset passes do not stack: padding 16 plus
            // a 24 status inset stays 40 on every pass.
            val initialTop = topView.paddingTop
            val initialBottom = topView.paddingBottom
            var navBottom = 0

            ViewCompat.setOnApplyWindowInsetsListener(topView) { v, insets ->
                val statusInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                val navInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())

                // Keep the last non-zero navigation bar inset.
                if (navInsets.bottom > 0) navBottom = navInsets.bottom

                v.updatePadding(
                    top = initialTop + statusInsets.top,
                    bottom = initialBottom + navBottom
                )
                // Insets are returned unconsumed so child views still receive them.
                insets
            }
            // Stops here because a second listener on the same view would replace this one.
            return
        }

        // Case 2: separate top/bottom views
        topView?.let { targetTopView ->
            val initialTop = targetTopView.paddingTop
            ViewCompat.setOnApplyWindowInsetsListener(targetTopView) { v, insets ->
                val statusInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                v.updatePadding(top = initialTop + statusInsets.top)
                insets
            }
        }

        bottomView?.let { targetBottomView ->
            if (applyBottomInsetAsMargin()) {
                applyBottomInsetToMargin(targetBottomView)
            } else {
                applyBottomInsetToPadding(targetBottomView)
            }
        }
    }

    /**
     * Apply bottom insets by updating padding.
     */
    private fun applyBottomInsetToPadding(targetBottomView: View) {
        val initialBottom = targetBottomView.paddingBottom
        var navBottom = 0

        ViewCompat.setOnApplyWindowInsetsListener(targetBottomView) { v, insets ->
            val navInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            // A zero bottom inset, for example while the bars are hidden, keeps the previous
            // padding instead of collapsing it.
            if (navInsets.bottom > 0) navBottom = navInsets.bottom

            v.updatePadding(bottom = initialBottom + navBottom)
            insets
        }
    }

    /**
     * Apply bottom insets by updating margin.
     *
     * Does nothing if the view has no margin layout params.
     */
    private fun applyBottomInsetToMargin(targetBottomView: View) {
        // Without margin layout params no listener is installed and the view gets no bottom inset.
        val params = targetBottomView.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val initialBottomMargin = params.bottomMargin
        var navBottom = 0

        ViewCompat.setOnApplyWindowInsetsListener(targetBottomView) { v, insets ->
            val navInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            if (navInsets.bottom > 0) navBottom = navInsets.bottom

            // Params are read again because the view may have been given new layout params since
            // setup.
            val lp = v.layoutParams as? ViewGroup.MarginLayoutParams ?: return@setOnApplyWindowInsetsListener insets
            lp.bottomMargin = initialBottomMargin + navBottom
            // Reassigning layoutParams makes the view lay out again with the new margin.
            v.layoutParams = lp

            insets
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, and the event is always passed on, so the touch still
        // reaches its target.
        if (shouldHideKeyboardOnTouchOutside() && ev.action == MotionEvent.ACTION_DOWN) {
            hideKeyboardIfTouchOutsideCurrentInput(ev)
        }

        return super.dispatchTouchEvent(ev)
    }

    private fun hideKeyboardIfTouchOutsideCurrentInput(event: MotionEvent) {
        // Only a focused EditText is handled. Other focused views keep the keyboard.
        val currentInput = currentFocus as? EditText ?: return
        val currentInputBounds = Rect()

        currentInput.getGlobalVisibleRect(currentInputBounds)

        // A touch inside the focused field leaves the keyboard open.
        if (currentInputBounds.contains(event.rawX.toInt(), event.rawY.toInt())) {
            return
        }

        currentInput.clearFocus()

        val inputMethodManager =
            ContextCompat.getSystemService(this, InputMethodManager::class.java)

        // The service lookup may return null, in which case only focus is cleared.
        inputMethodManager?.hideSoftInputFromWindow(currentInput.windowToken, 0)
    }

    // ========== Utility Methods ==========

    /**
     * Show loading dialog.
     *
     * @param message Optional custom message (default: localized "common.loading_default")
     */
    protected fun showLoadingDialog(message: String? = null) {
        // With no message, the localized "common.loading_default" text is shown.
        val msg = message ?: lang("common.loading_default")
        loadingDialog = supportFragmentManager.showLoadingDialog(msg)
    }

    /**
     * Hide loading dialog
     */
    fun hideLoadingDialog() {
        // dismissAllowingStateLoss does not throw if the activity state has already been saved.
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null
        supportFragmentManager.hideLoadingDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after super.onDestroy(), so binding throws from here on.
        _binding = null
    }

}
