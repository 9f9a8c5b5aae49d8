/*
 * Inflates its binding as the first property, so init can read attributes into it and style the
 * badge and button. After init, neither the badge nor the button is shown. A caller then picks the
 * row's state with showBoundBadge or showBindButton; each call hides the other control and
 * replaces the row's click listener, so the last call decides what a tap does.
 */
package com.dravaza.ai.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.dravaza.ai.R
import com.dravaza.ai.databinding.ViewLoginMethodRowBinding
import com.dravaza.ai.utils.setShape

/**
 * A login method row from view_login_method_row (phone or e-mail): icon, title and subtitle, and
 * at its end either a "bound" badge or a bind button. The row's click runs the action of
 * whichever is shown; the bind button runs it too.
 */
class LoginMethodRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before init because Kotlin runs property initializers and init blocks in source
     * order, and init uses the binding.
     */
    private val binding = ViewLoginMethodRowBinding.inflate(LayoutInflater.from(context), this)

    var title: CharSequence
        get() = binding.tvTitle.text
        set(value) {
            binding.tvTitle.text = value
        }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.LoginMethodRowView).apply {
            // A missing or blank name leaves the icon as the layout sets it.
            getString(R.styleable.LoginMethodRowView_iconAssetName)?.takeIf { it.isNotBlank() }?.let(::setIconAssetName)
            // A missing title becomes empty text.
            title = getText(R.styleable.LoginMethodRowView_rowTitle) ?: ""
            // The divider shows unless the attribute turns it off.
            binding.divider.isVisible = getBoolean(R.styleable.LoginMethodRowView_showDivider, true)
            recycle()
        }
        val radius = resources.getDimension(R.dimen.shape_radius_full)
        binding.tvBoundBadge.setShape(context.getColor(R.color.theme_primary_tint_10), cornerRadiusPx = radius)
        binding.tvBoundBadge.setTextColor(context.getColor(R.color.theme_primary))
        binding.btnBind.setShape(context.getColor(R.color.theme_primary), cornerRadiusPx = radius)
        binding.btnBind.setTextColor(context.getColor(R.color.text_on_theme))
        // Both controls start hidden, so the end of the row stays empty until one show call.
        binding.tvBoundBadge.isVisible = false
        binding.btnBind.isVisible = false
    }

    fun setSubtitle(text: CharSequence) {
        binding.tvSubtitle.text = text
    }

    fun setIconAssetName(name: String) {
        binding.ivIcon.setAssetImageName(name)
    }

    /**
     * The button's listener is dropped here, so a later showBindButton is the only way to restore
     * it.
     */
    fun showBoundBadge(label: String, onClick: () -> Unit) {
        binding.btnBind.isVisible = false
        binding.btnBind.setOnClickListener(null)
        // The bind button keeps its old text while hidden; only its visibility and listener
        // change.
        binding.tvBoundBadge.text = label
        binding.tvBoundBadge.isVisible = true
        setOnClickListener { onClick() }
    }

    fun showBindButton(label: String, onClick: () -> Unit) {
        binding.tvBoundBadge.isVisible = false
        binding.btnBind.text = label
        binding.btnBind.isVisible = true
        binding.btnBind.setOnClickListener { onClick() }
        // Button and row run the same action, so a tap anywhere on the row binds.
        setOnClickListener { onClick() }
    }
}
