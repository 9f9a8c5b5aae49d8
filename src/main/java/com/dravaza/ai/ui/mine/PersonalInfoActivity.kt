/*
 * Runs a personal-info screen where a nickname field has a clear button, the back action closes
 * the screen and the title bar's end action calls the view model's save. initView wires these
 * input handlers. observeData wires the view model's output. While the screen is at least started,
 * a saved event shows a toast and closes the screen, and a non-blank error message shows a failure
 * toast.
 */
package com.dravaza.ai.ui.mine

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravaza.ai.databinding.ActivityPersonalInfoBinding
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.utils.AppToastType
import com.dravaza.ai.utils.lang
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.viewmodel.mine.PersonalInfoViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PersonalInfoActivity : Hilt_PersonalInfoActivity() {

    override fun getViewBinding(inflater: LayoutInflater): ActivityPersonalInfoBinding =
        ActivityPersonalInfoBinding.inflate(inflater)

    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar

    override fun getBottomInsetView(): ConstraintLayout = binding.rootLayout

    override fun initView() {
        binding.authTitleBar.setOnBackClickListener { finish() }
        binding.authTitleBar.setOnEndActionClickListener {
            viewModel.save()
        }

        // The button's first state is set here because the watcher reacts only to later edits, so
        // prefilled text still shows the button.
        binding.ivClearNickname.visibility =
            if (binding.etNickname.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.etNickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                binding.ivClearNickname.visibility =
                    if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })
        // Clearing the text triggers afterTextChanged, which then hides this button.
        binding.ivClearNickname.setOnClickListener {
            binding.etNickname.text?.clear()
        }
    }

    override fun observeData() {
        lifecycleScope.launch {
            // Collection stops when the screen drops below STARTED and restarts when it returns,
            // so no toast appears while the screen is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collector gets its own child coroutine because collect suspends
                // indefinitely and would keep the second one from starting.
                launch {
                    viewModel.savedEvent.collect {
                        showToast(lang("personal_info.saved"))
                        finish()
                    }
                }
                launch {
                    viewModel.errorMessage.collect { message ->
                        if (!message.isNullOrBlank()) {
                            showToast(message, AppToastType.FAILED)
                        }
                    }
                }
            }
        }
    }
}
