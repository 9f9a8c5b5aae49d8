/*
 * Provides the placeholder shown when a list is empty: an icon, a title, a description and an
 * action button inside a ConstraintLayout. The constructor reads the XML attributes and applies
 * only the non-blank ones, then styles the action button. Later setters change one part each. The
 * chosen action style and click listener are kept in fields, so applyActionColor can restyle the
 * button and rebind the same listener whenever the style changes. forRecyclerView builds an
 * instance sized to fill its parent.
 */
package com.dravaza.ai.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.dravaza.ai.R
import com.dravaza.ai.databinding.ViewEmptyStateBinding
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.utils.applyAlpha
import com.dravaza.ai.utils.setShape

class EmptyStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    enum class ActionColor {
        PRIMARY,
        SECONDARY;

        companion object {
            /**
             * Maps the attribute value by ordinal: 0 gives PRIMARY and 1 gives SECONDARY. Any
             * other value, negative ones included, falls back to PRIMARY.
             */
            fun from(value: Int): ActionColor = entries.getOrElse(value) { PRIMARY }
        }
    }

    private val binding = ViewEmptyStateBinding.inflate(LayoutInflater.from(context), this)
    private var actionColor = ActionColor.PRIMARY
    /**
     * Kept so applyActionColor can reapply the listener after restyling the button.
     */
    private var actionClickListener: OnClickListener? = null

    init {
        // The same spacing dimension serves as both start and end padding; top and bottom padding
        // are zero.
        resources.getDimensionPixelSize(R.dimen.spacing_section_top).let { horizontalPadding ->
            setPaddingRelative(horizontalPadding, 0, horizontalPadding, 0)
        }
        // The icon background is set before the attributes are read, so it applies whichever icon
        // source is chosen.
        applyIconBackground()

        context.obtainStyledAttributes(attrs, R.styleable.EmptyStateView).also { ta ->
            val iconAssetName = ta.getString(R.styleable.EmptyStateView_emptyIconAssetName)
            val iconRes = ta.getResourceId(R.styleable.EmptyStateView_emptyIconRes, 0)
            val title = ta.getString(R.styleable.EmptyStateView_emptyTitle)
            val description = ta.getString(R.styleable.EmptyStateView_emptyDescription)
            val descriptionVisible = ta.getBoolean(R.styleable.EmptyStateView_emptyDescVisible, true)
            val actionVisible = ta.getBoolean(R.styleable.EmptyStateView_emptyActionVisible, true)
            // Stored now but applied only once, at the end of init.
            actionColor = ActionColor.from(ta.getInt(R.styleable.EmptyStateView_emptyActionColor, 0))
            val actionText = ta.getString(R.styleable.EmptyStateView_emptyActionText)
            val actionIconAssetName = ta.getString(R.styleable.EmptyStateView_emptyActionIconAssetName)
            ta.recycle()

            // An asset name takes precedence over a resource id. An id of 0 means no id was given,
            // and then neither setter runs, so the layout's default icon stays.
            if (!iconAssetName.isNullOrBlank()) {
                setIconAssetName(iconAssetName)
            } else if (iconRes != 0) {
                setIconRes(iconRes)
            }
            // Blank text attributes leave the layout's own text in place, while the two visibility
            // flags are always applied and default to visible.
            if (!title.isNullOrBlank()) setTitle(title)
            if (!description.isNullOrBlank()) setDescription(description)
            setDescriptionVisible(descriptionVisible)
            setActionVisible(actionVisible)
            if (!actionText.isNullOrBlank()) setActionText(actionText)
            if (!actionIconAssetName.isNullOrBlank()) setActionIconAssetName(actionIconAssetName)
        }
        // Runs after the attributes are read, so the style chosen in XML is applied even if no
        // setter is ever called.
        applyActionColor()
    }

    fun setIconAssetName(name: String) {
        binding.ivIcon.setAssetImageName(name)
    }

    fun setIconRes(@DrawableRes resId: Int) {
        binding.ivIcon.setIconRes(resId)
    }

    fun setTitle(text: CharSequence) {
        binding.tvTitle.text = text
    }

    fun setTitleColor(@ColorInt color: Int) {
        binding.tvTitle.setTextColor(color)
    }

    fun setTitleLangKey(key: String) {
        binding.tvTitle.text = LanguageManager.getString(key)
    }

    fun setDescription(text: CharSequence) {
        binding.tvDescription.text = text
    }

    fun setDescriptionLangKey(key: String) {
        binding.tvDescription.text = LanguageManager.getString(key)
    }

    fun setDescriptionVisible(visible: Boolean) {
        binding.tvDescription.isVisible = visible
    }

    fun setActionVisible(visible: Boolean) {
        binding.btnAction.isVisible = visible
    }

    fun setActionText(text: CharSequence) {
        binding.btnAction.setButtonText(text)
    }

    fun setActionLangKey(key: String) {
        binding.btnAction.setButtonTextKey(key)
    }

    fun setActionIconAssetName(name: String) {
        binding.btnAction.setIconAssetName(name)
    }

    fun setActionColor(color: ActionColor) {
        this.actionColor = color
        // Restyles right away and keeps any listener already set.
        applyActionColor()
    }

    fun setOnActionClick(listener: OnClickListener?) {
        actionClickListener = listener
        // Also stored, so a later style change rebinds this same listener.
        binding.btnAction.setOnClickListener(listener)
    }

    /**
     * Sends clicks on the whole view to the action button; the container itself never receives a
     * listener.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        setOnActionClick(listener)
    }

    private fun applyIconBackground() {
        val radius = resources.getDimension(R.dimen.shape_radius_lg)
        binding.ivIcon.setShape(
            context.getColor(R.color.ui_border).applyAlpha(0.5f),
            null,
            null,
            radius,
            null,
            null,
            null,
        )
    }

    /**
     * PRIMARY fills the button with the theme color, uses text_on_theme text and adds 4dp of
     * elevation. SECONDARY uses the border color with a 0.6 alpha factor, primary text and no
     * elevation. Both styles share the medium corner radius.
     */
    private fun applyActionColor() {
        val radius = resources.getDimension(R.dimen.shape_radius_md)
        when (actionColor) {
            ActionColor.PRIMARY -> {
                binding.btnAction.setShape(
                    context.getColor(R.color.theme_primary),
                    null,
                    null,
                    radius,
                    null,
                    null,
                    null,
                )
                binding.btnAction.setButtonTextColor(context.getColor(R.color.text_on_theme))
                binding.btnAction.elevation = dp(4).toFloat()
            }

            ActionColor.SECONDARY -> {
                binding.btnAction.setShape(
                    context.getColor(R.color.ui_border).applyAlpha(0.6f),
                    null,
                    null,
                    radius,
                    null,
                    null,
                    null,
                )
                binding.btnAction.setButtonTextColor(context.getColor(R.color.text_primary))
                binding.btnAction.elevation = 0f
            }
        }
        // Rebinds the stored listener after styling; when it is null, this clears any listener on
        // the button.
        binding.btnAction.setOnClickListener(actionClickListener)
    }

    private fun dp(value: Int): Int {
        val density = resources.displayMetrics.density
        // Truncates the result: at density 2.75, 4dp is 11px; at density 1.5 it is 6px.
        return (density * value).toInt()
    }

    companion object {
        @JvmStatic
        fun forRecyclerView(context: Context, block: EmptyStateView.() -> Unit): EmptyStateView {
            return EmptyStateView(context).apply {
                // MATCH_PARENT in both directions lets the empty state fill the list area. block
                // runs afterwards, so it can replace these params.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
                block()
            }
        }
    }
}
