package com.dravaza.ai.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

internal object ViewModelBindingSupport {

    @Suppress("UNCHECKED_CAST")
    fun <VM : ViewModel> resolveViewModelClass(binding: ViewDataBinding, owner: Any): Class<VM> {
        // The setter's parameter type is the concrete ViewModel class the binding expects. A
        // layout without a viewModel variable leaves the owner's ViewModel type argument.
        val expectedViewModelType = findViewModelSetter(binding)?.parameterTypes?.get(0)
            ?: generateSequence<Class<*>>(owner.javaClass) { it.superclass }
                .mapNotNull { (it.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.last() as? Class<*> }
                .first { ViewModel::class.java.isAssignableFrom(it) }
        return expectedViewModelType as Class<VM>
    }

    fun bindViewModel(binding: ViewDataBinding, viewModel: ViewModel) {
        // Matches a setter whose parameter type accepts the instance's runtime class.
        findViewModelSetter(binding) { it.isAssignableFrom(viewModel.javaClass) }
            ?.invoke(binding, viewModel)
    }

    private fun findViewModelSetter(
        binding: ViewDataBinding,
        accepts: (Class<*>) -> Boolean = { ViewModel::class.java.isAssignableFrom(it) },
    ): Method? {
        // Searches public methods, inherited ones included; null when none matches.
        return binding.javaClass.methods.firstOrNull { method ->
            method.name == "setViewModel" &&
                method.parameterTypes.size == 1 &&
                accepts(method.parameterTypes[0])
        }
    }
}
