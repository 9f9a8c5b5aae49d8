/*
 * Runs the account deletion screen. Each edit of the confirm word is sent to
 * DeleteAccountViewModel. The delete button opens a confirmation dialog only while the view
 * model's deleteEnabled value is true, and that dialog triggers deleteAccount. Results return
 * through two flows, collected only while the activity is at least STARTED: a deleted event shows
 * a success toast, restarts HomeActivity with "PROFILE" and closes the activities in the task,
 * while any non-blank error message shows a failure toast.
 */
package com.dravaza.ai.ui.mine

import android.graphics.Typeface
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.dravaza.ai.R
import com.dravaza.ai.databinding.ActivityDeleteAccountBinding
import com.dravaza.ai.ui.dialog.showDeleteAccountConfirmDialog
import com.dravaza.ai.ui.home.HomeActivity
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.utils.AppToastType
import com.dravaza.ai.utils.lang
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.viewmodel.mine.DeleteAccountViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class DeleteAccountActivity : Hilt_DeleteAccountActivity() {

    override fun getViewBinding(inflater: LayoutInflater): ActivityDeleteAccountBinding =
        ActivityDeleteAccountBinding.inflate(inflater)

    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar

    override fun getBottomInsetView(): ConstraintLayout = binding.rootLayout

    override fun initView() {
        binding.authTitleBar.setOnBackClickListener {
            finish()
        }

        binding.tvWarningDescription.text = buildWarningDescription()

        binding.etConfirmWord.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes an empty string, so the view model always gets a
                // non-null word.
                viewModel.onConfirmWordChanged(s?.toString().orEmpty())
            }
        })

        binding.btnDeleteAccount.setOnClickListener {
            // The check "!= true" also rejects a null value, so taps do nothing until
            // deleteEnabled holds true.
            if (viewModel.deleteEnabled.value != true) return@setOnClickListener

            // The function reference is handed to the dialog, so deletion starts only when the
            // dialog invokes it.
            showDeleteAccountConfirmDialog(viewModel::deleteAccount)
        }
    }

    private fun buildWarningDescription(): CharSequence {
        val description = lang("delete_account.description")
        val irreversible = lang("delete_account.irreversible")
        val fullText = "$description $irreversible"

        // The trailing irreversible notice is shown in bold danger color
        return SpannableStringBuilder(fullText).apply {
            // The notice is the suffix of fullText. For example, a 20-character description and a
            // 10-character notice give a length of 31, so the spans cover 21 to 31 and leave out
            // the joining space.
            val targetStart = fullText.length - irreversible.length
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this@DeleteAccountActivity, R.color.theme_danger)),
                targetStart,
                fullText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // This second span on the same range adds bold on top of the colour.
            setSpan(
                StyleSpan(Typeface.BOLD),
                targetStart,
                fullText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    override fun observeData() {
        lifecycleScope.launch {
            // Both collectors are cancelled when the activity falls below STARTED and are launched
            // again when it returns to STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.deletedEvent.collect {
                        showToast(lang("delete_account.success"))
                        HomeActivity.restart(this@DeleteAccountActivity, "PROFILE")
                        // The restart is called before finishAffinity, so this screen and those
                        // below it in the task close after HomeActivity is requested.
                        finishAffinity()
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
