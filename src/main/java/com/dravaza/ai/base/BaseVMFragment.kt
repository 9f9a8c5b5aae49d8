package com.dravaza.ai.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

/**
 * Base Fragment cho MVVM Fragment (DataBinding + ViewModel).
 * The binding must be a ViewDataBinding; its lifecycle owner and ViewModel are set in onBindingCreated().
 */
abstract class BaseVMFragment<VB : ViewBinding, VM : ViewModel> : BaseFragment<VB>() {

    /**
     * Lấy ViewModel instance. Class được xác định qua ViewModelBindingSupport từ binding.
     */
    val viewModel: VM by lazy(LazyThreadSafetyMode.NONE) {
        // Unsynchronized lazy. The first access needs the view's binding and throws for a plain
        // ViewBinding.
        val vb = binding as? ViewDataBinding
            ?: throw IllegalStateException(
                "${binding.javaClass.simpleName} must extend ViewDataBinding."
            )
        // Scoped to the fragment, not its view, so the ViewModel is reused when the view is
        // recreated.
        ViewModelProvider(this).get(ViewModelBindingSupport.resolveViewModelClass(vb, this)) as VM
    }

    override fun onBindingCreated() {
        super.onBindingCreated()
        (binding as? ViewDataBinding)?.let { vb ->
            vb.lifecycleOwner = viewLifecycleOwner
            // Flushing before and after binding the ViewModel shows its values immediately.
            vb.executePendingBindings()
            ViewModelBindingSupport.bindViewModel(vb, viewModel)
            vb.executePendingBindings()
        }
    }
}
