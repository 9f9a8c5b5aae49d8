/*
 * Shows a phone row and an email row, each either bound, with a badge that starts a change flow,
 * or unbound, with a bind button. Row state comes from view-model LiveData, and the view model
 * reloads it on every resume. Row clicks go to the view model, which answers with navigation
 * events that this screen turns into activity launches.
 */
package com.dravaza.ai.ui.mine

import android.content.Intent
import android.view.LayoutInflater

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.dravaza.ai.databinding.ActivityLoginMethodsBinding
import com.dravaza.ai.viewmodel.mine.LoginMethodsNavEvent
import com.dravaza.ai.viewmodel.mine.LoginMethodsViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginMethodsActivity :
    Hilt_LoginMethodsActivity() {

    override fun getViewBinding(inflater: LayoutInflater) = ActivityLoginMethodsBinding.inflate(inflater)
    override fun getTopInsetView() = binding.authTitleBar
    override fun getBottomInsetView() = binding.rootLayout

    override fun initView() {
        binding.authTitleBar.setOnBackClickListener { finish() }
    }

    /**
     * Reloading here rather than in initView means the rows are refreshed after returning from the
     * bind or change screens this activity opens.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadMethods()
    }

    override fun observeData() {
        viewModel.phoneBound.observe(this) { bound -> renderPhoneRow(bound) }
        viewModel.emailBound.observe(this) { bound -> renderEmailRow(bound) }
        // The subtitle is applied only while the phone is bound, so an unbound row keeps the
        // not-bound label set by renderPhoneRow; a null subtitle becomes an empty string.
        viewModel.phoneSubtitle.observe(this) { sub ->
            if (viewModel.phoneBound.value == true) binding.rowPhone.setSubtitle(sub ?: "")
        }
        viewModel.emailSubtitle.observe(this) { sub ->
            if (viewModel.emailBound.value == true) binding.rowEmail.setSubtitle(sub ?: "")
        }
        // Collection runs only while the activity is at least started and restarts on each return
        // to started, so no screen is launched from the background.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navEvent.collect { event ->
                    when (event) {
                        is LoginMethodsNavEvent.BindContact -> startActivity(
                            Intent(this@LoginMethodsActivity, BindContactActivity::class.java).apply {
                                putExtra("is_phone", event.isPhone)
                                // This event is the bind path for a contact with nothing to
                                // replace, hence is_change is false.
                                putExtra("is_change", false)
                            }
                        )

                        is LoginMethodsNavEvent.ChooseVerifyThenChange -> startActivity(
                            ResetPinActivity.newIntent(this@LoginMethodsActivity, "change_contact", event.isPhone)
                        )

                        is LoginMethodsNavEvent.VerifyThenChange -> startActivity(
                            VerifyResetPinActivity.newIntent(
                                this@LoginMethodsActivity, event.method.name, "change_contact", event.isPhone
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * When bound, the masked phone is read once here; later subtitle changes arrive through the
     * phoneSubtitle observer.
     */
    private fun renderPhoneRow(bound: Boolean) {
        if (bound) {
            binding.rowPhone.showBoundBadge(viewModel.boundLabel()) { viewModel.onChangePhoneClick() }
            binding.rowPhone.setSubtitle(viewModel.maskedPhone.value ?: "")
        } else {
            binding.rowPhone.showBindButton(viewModel.bindButtonLabel()) { viewModel.onBindPhoneClick() }
            binding.rowPhone.setSubtitle(viewModel.notBoundLabel())
        }
    }

    /**
     * Mirrors renderPhoneRow, using the email LiveData and the email click handlers.
     */
    private fun renderEmailRow(bound: Boolean) {
        if (bound) {
            binding.rowEmail.showBoundBadge(viewModel.boundLabel()) { viewModel.onChangeEmailClick() }
            binding.rowEmail.setSubtitle(viewModel.maskedEmail.value ?: "")
        } else {
            binding.rowEmail.showBindButton(viewModel.bindButtonLabel()) { viewModel.onBindEmailClick() }
            binding.rowEmail.setSubtitle(viewModel.notBoundLabel())
        }
    }
}
