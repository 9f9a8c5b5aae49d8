/*
 * Runs the identity check for resetting the PIN or changing a contact, then routes the user once
 * the view model reports success. The method, flow and contact-type extras arrive through the
 * launching intent. The method is handed to the view model in initView. The flow value picks the
 * next screen when an IdentityVerified event is collected. A PIN reset goes through a result
 * launcher so that success is relayed back to this screen's caller, while a contact change starts
 * the binding screen and finishes at once.
 */
package com.dravaza.ai.ui.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravaza.ai.databinding.ActivityVerifyResetPinBinding
import com.dravaza.ai.ui.pin.SetNewPinActivity
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.viewmodel.mine.VerifyResetPinNavEvent
import com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Verifies the user's identity, then branches:
 * PIN reset → [SetNewPinActivity] (result relayed to caller); change contact → [BindContactActivity].
 */
@AndroidEntryPoint
class VerifyResetPinActivity : Hilt_VerifyResetPinActivity() {

    companion object {
        const val EXTRA_METHOD = "verify_method"
        const val EXTRA_FLOW = "verify_identity_flow"
        const val EXTRA_CHANGE_IS_PHONE = "change_is_phone"

        /**
         * Defaults give the PIN-reset branch, so callers that pass only a method never reach the
         * contact-change path.
         */
        fun newIntent(
            context: Context,
            method: String,
            flow: String = "reset_pin",
            changeIsPhone: Boolean = false
        ): Intent = Intent(context, VerifyResetPinActivity::class.java).apply {
            putExtra(EXTRA_METHOD, method)
            putExtra(EXTRA_FLOW, flow)
            putExtra(EXTRA_CHANGE_IS_PHONE, changeIsPhone)
        }
    }

    /**
     * Lazy, since the intent can't be read at construction time. A missing extra falls back to
     * "reset_pin", and any value other than "change_contact" takes the PIN branch.
     */
    private val flow by lazy {
        intent.getStringExtra(EXTRA_FLOW) ?: "reset_pin"
    }

    private val changeIsPhone by lazy {
        intent.getBooleanExtra(EXTRA_CHANGE_IS_PHONE, false)
    }

    /**
     * Registered as a field so the launcher exists before the activity starts. Only RESULT_OK is
     * relayed and finishes this screen; a cancelled PIN screen leaves the user here to try again.
     */
    private val setNewPinLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityVerifyResetPinBinding =
        ActivityVerifyResetPinBinding.inflate(inflater)

    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar

    override fun getBottomInsetView(): ConstraintLayout = binding.root

    override fun initView() {
        // The extra may be null; the view model receives it unchanged.
        viewModel.setMethod(intent.getStringExtra(EXTRA_METHOD))
        binding.authTitleBar.setOnBackClickListener { finish() }
    }

    override fun observeData() {
        lifecycleScope.launch {
            // Collection stops when the activity is stopped and restarts on start, so events are
            // not handled in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.navEvent.collect { event ->
                        when (event) {
                            VerifyResetPinNavEvent.IdentityVerified -> {
                                // Reports RESULT_OK right after starting the binding screen,
                                // without waiting for its outcome.
                                if (flow == "change_contact") {
                                    startActivity(
                                        Intent(this@VerifyResetPinActivity, BindContactActivity::class.java).apply {
                                            putExtra("is_phone", changeIsPhone)
                                            putExtra("is_change", true)
                                        }
                                    )
                                    setResult(Activity.RESULT_OK)
                                    finish()
                                } else {
                                    setNewPinLauncher.launch(
                                        SetNewPinActivity.newIntent(
                                            this@VerifyResetPinActivity,
                                            "reset"
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
                // Each flow gets its own child coroutine because collect suspends indefinitely, so
                // one collector would block the other.
                launch {
                    viewModel.toastEvent.collect { t ->
                        showToast(t.message, t.type)
                    }
                }
            }
        }
    }

    override fun shouldHideKeyboardOnTouchOutside(): Boolean = false
}
