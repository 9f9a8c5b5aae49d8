/*
 * Lets the user pick how a verification code is sent, then opens VerifyResetPinActivity for a
 * result. It passes the chosen method's name along with the flow and change_is_phone extras this
 * page itself received. When verification returns RESULT_OK, this page sets RESULT_OK and closes,
 * so success reaches whoever opened it. newIntent writes the same two extra keys that the lazy
 * properties read.
 */
package com.dravaza.ai.ui.mine

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravaza.ai.databinding.ActivityResetPinBinding
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.viewmodel.mine.ChangePinNavTarget
import com.dravaza.ai.viewmodel.mine.ResetPinViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 重新设置 PIN：选择验证码发送方式后跳转到 [VerifyResetPinActivity] 进行验证，
 * 验证成功后返回 RESULT_OK 并关闭本页。
 */
@AndroidEntryPoint
class ResetPinActivity : Hilt_ResetPinActivity() {

    /** 当前调用入口，默认 reset_pin */
    private val flow: String by lazy {
        // Read lazily on first access, once the intent is available; a missing extra falls back to
        // "reset_pin", the same value newIntent uses by default.
        intent.getStringExtra("verify_identity_flow")
            ?: "reset_pin"
    }

    /** 透传给验证页的 change_is_phone 参数 */
    private val changeIsPhone: Boolean by lazy {
        // A missing extra reads as false, matching newIntent's default.
        intent.getBooleanExtra("change_is_phone", false)
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityResetPinBinding =
        ActivityResetPinBinding.inflate(inflater)

    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar

    override fun getBottomInsetView(): ConstraintLayout = binding.root

    override fun initView() {
        binding.authTitleBar.setOnBackClickListener { finish() }
    }

    override fun observeData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navEvent.collect { target ->
                    when (target) {
                        is ChangePinNavTarget.SendCode -> {
                            // The method is passed as its name string, together with the unchanged
                            // flow and changeIsPhone values, so the verify page sees exactly what
                            // this page received.
                            verifyResetLauncher.launch(
                                VerifyResetPinActivity.newIntent(
                                    this@ResetPinActivity,
                                    target.method.name,
                                    flow,
                                    changeIsPhone,
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the activity starts, as registerForActivityResult requires. A cancelled or otherwise non-OK
     * result leaves this page open so another method can be chosen.
     */
    private val verifyResetLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Passes success on to the caller before closing; without it, the caller would see
                // this page's default result instead.
                setResult(RESULT_OK)
                finish()
            }
        }

    companion object {
        /**
         * The extra keys here must match those read by flow and changeIsPhone, or the values would
         * silently fall back to their defaults.
         */
        fun newIntent(
            context: Context,
            flow: String = "reset_pin",
            changeIsPhone: Boolean = false,
        ): Intent {
            return Intent(context, ResetPinActivity::class.java).apply {
                putExtra("verify_identity_flow", flow)
                putExtra("change_is_phone", changeIsPhone)
            }
        }
    }
}
