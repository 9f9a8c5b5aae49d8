package com.dravaza.ai.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import java.lang.reflect.Method

internal object ViewModelBindingSupport {

    @Suppress("UNCHECKED_CAST")
    fun <VM : ViewModel> resolveViewModelClass(binding: ViewDataBinding): Class<VM> {
        // The setter's parameter type is the concrete ViewModel class the binding expects.
        val expectedViewModelType = findViewModelSetter(binding).parameterTypes[0]
        return expectedViewModelType as Class<VM>
    }

    fun bindViewModel(binding: ViewDataBinding, viewModel: ViewModel) {
        // Matches a setter whose parameter type accepts the instance's runtime class.
        findViewModelSetter(binding) { it.isAssignableFrom(viewModel.javaClass) }
            .invoke(binding, viewModel)
    }

    private fun findViewModelSetter(
        binding: ViewDataBinding,
        accepts: (Class<*>) -> Boolean = { ViewModel::class.java.isAssignableFrom(it) },
    ): Method {
        // Searches public methods, inherited ones included, and throws IllegalStateException if
        // none matches.
        return binding.javaClass.methods.firstOrNull { method ->
            method.name == "setViewModel" &&
                method.parameterTypes.size == 1 &&
                accepts(method.parameterTypes[0])
        } ?: error("${binding.javaClass.simpleName} must expose a ViewModel setViewModel method.")
    }
}
