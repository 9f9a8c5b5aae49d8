package com.dravaza.ai.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import timber.log.Timber

/**
 * Base Fragment dùng chung cho toàn app.
 *
 * Hỗ trợ ViewBinding + DataBinding/ViewModel (MVVM). 
 * Subclass override getViewBinding(), initView(), initData(), observeData().
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    private var _binding: VB? = null
    /**
     * Valid between onCreateView and onDestroyView. The fragment can outlive its view, so access
     * outside that window throws.
     */
    protected val binding: VB
        get() = _binding ?: throw IllegalStateException("ViewBinding is not available — Fragment view may be destroyed.")

    /**
     * Factory method để tạo ViewBinding.
     */
    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    /**
     * Gọi ngay sau khi binding được tạo (trước initView/initData).
     */
    protected open fun onBindingCreated() {
        (binding as? ViewDataBinding)?.setLifecycleOwner(viewLifecycleOwner)
    }

    /**
     * Khởi tạo view.
     */
    protected open fun initView() {}

    /**
     * Khởi tạo data.
     */
    protected open fun initData() {}

    /**
     * Quan sát data.
     */
    protected open fun observeData() {}

    /**
     * Trả về view top section để có paddingTop.
     */
    protected open fun getTopInsetView(): View? = null

    /**
     * Trả về view bottom section để có paddingBottom.
     */
    protected open fun getBottomInsetView(): View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = getViewBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.tag(javaClass.simpleName).d("onViewCreated")
        // This runs in onViewCreated, when viewLifecycleOwner exists, so data binding observers
        // stop with the view rather than the fragment.
        onBindingCreated()
        setupSystemBarInsets()
        initView()
        initData()
        observeData()
    }

    private fun setupSystemBarInsets() {
        val topView = getTopInsetView()
        // Both getters default to null, so a fragment gets no inset padding unless a subclass
        // returns a view.
        val bottomView = getBottomInsetView()

        // Trường hợp cả Top và Bottom áp dụng cho cùng một View
        if (topView != null && topView === bottomView) {
            // Base padding is captured once so each pass adds to the original value: 8 plus a 24
            // status inset stays 32.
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
            // Ends here because a second listener on the same view would replace this one.
            return
        }

        // Trường hợp Top và Bottom là 2 View riêng biệt
        topView?.let { targetTopView ->
            val initialTop = targetTopView.paddingTop
            ViewCompat.setOnApplyWindowInsetsListener(targetTopView) { v, insets ->
                val statusInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                v.updatePadding(top = initialTop + statusInsets.top)
                insets
            }
        }

        bottomView?.let { targetBottomView ->
            val initialBottom = targetBottomView.paddingBottom
            // Holds the last non-zero inset across passes, so a later zero leaves the padding
            // unchanged.
            var navBottom = 0
            ViewCompat.setOnApplyWindowInsetsListener(targetBottomView) { v, insets ->
                val navInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                
                // Keep the last non-zero navigation bar inset.
                if (navInsets.bottom > 0) navBottom = navInsets.bottom

                v.updatePadding(bottom = initialBottom + navBottom)
                insets
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references once the view is gone. binding throws until onCreateView runs
        // again.
        _binding = null
    }
}
