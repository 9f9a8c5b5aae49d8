package com.dravaza.ai.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

/**
 * Base Activity cho MVVM Activity (DataBinding + ViewModel).
 * The binding must be a ViewDataBinding; its lifecycle owner and ViewModel are set in onBindingCreated().
 */
abstract class BaseVMActivity<VB : ViewBinding, VM : ViewModel> : BaseActivity<VB>() {

    /**
     * Lấy ViewModel instance. Class được xác định qua ViewModelBindingSupport từ binding.
     */
    val viewModel: VM by lazy(LazyThreadSafetyMode.NONE) {
        // Unsynchronized lazy. The first access needs the binding set and throws for a plain
        // ViewBinding.
        val vb = binding as? ViewDataBinding
            ?: throw IllegalStateException(
                "${binding.javaClass.simpleName} must extend ViewDataBinding."
            )
        // Scoped to the activity, so the same ViewModel survives configuration changes.
        ViewModelProvider(this).get(ViewModelBindingSupport.resolveViewModelClass(vb, this)) as VM
    }

    override fun onBindingCreated() {
        super.onBindingCreated()
        (binding as? ViewDataBinding)?.let { vb ->
            vb.lifecycleOwner = this
            // Flushing before and after binding the ViewModel shows its values immediately.
            vb.executePendingBindings()
            ViewModelBindingSupport.bindViewModel(vb, viewModel)
            vb.executePendingBindings()
        }
    }
}
