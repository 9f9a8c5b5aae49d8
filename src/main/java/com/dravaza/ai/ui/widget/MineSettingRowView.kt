/*
 * Inflates its binding first, then reads the row's attributes and applies them through the title
 * and subtitle properties, so the subtitle's empty check applies from the start. The icon tile
 * gets a rounded fill only when a fill colour attribute is present. setTitle and setSubtitle
 * forward to the properties, so each change goes through the same setter.
 */
package com.dravaza.ai.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.dravaza.ai.R
import com.dravaza.ai.databinding.ViewMineSettingRowBinding
import com.dravaza.ai.utils.applyAlpha
import com.dravaza.ai.utils.setShape

/**
 * A settings row from view_mine_setting_row: icon tile, title, optional subtitle, chevron and a
 * bottom divider. An empty subtitle is hidden.
 */
class MineSettingRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Must come before init, which reads attributes straight into these views.
     */
    private val binding = ViewMineSettingRowBinding.inflate(LayoutInflater.from(context), this)

    // The setters keep other JVM names, so that setTitle/setSubtitle below can stand beside them.
    var title: CharSequence
        get() = binding.tvTitle.text
        @JvmName("assignTitle") set(value) {
            binding.tvTitle.text = value
        }

    var subtitle: CharSequence
        get() = binding.tvSubtitle.text
        @JvmName("assignSubtitle") set(value) {
            binding.tvSubtitle.text = value
            binding.tvSubtitle.isVisible = value.isNotEmpty()
        }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.MineSettingRowView).apply {
            // A missing or blank asset name leaves the icon as the layout has it.
            getString(R.styleable.MineSettingRowView_iconAssetName)?.takeIf { it.isNotBlank() }?.let(::setIconAssetName)
            // Without a fill colour the tile keeps its layout background, and any fill alpha is
            // ignored.
            if (hasValue(R.styleable.MineSettingRowView_iconFillColor)) {
                val fill = getColor(R.styleable.MineSettingRowView_iconFillColor, 0)
                    .applyAlpha(if (hasValue(R.styleable.MineSettingRowView_iconFillAlpha)) getFloat(R.styleable.MineSettingRowView_iconFillAlpha, 1f) else null)
                binding.ivIcon.setShape(fill, cornerRadiusPx = resources.getDimension(R.dimen.shape_radius_icon))
            }
            title = getText(R.styleable.MineSettingRowView_rowTitle) ?: ""
            // A missing subtitle becomes empty, so the setter hides it.
            subtitle = getText(R.styleable.MineSettingRowView_rowSubtitle) ?: ""
            // Chevron and divider are both visible unless their attributes turn them off.
            binding.ivChevron.isVisible = getBoolean(R.styleable.MineSettingRowView_showChevron, true)
            binding.divider.isVisible = getBoolean(R.styleable.MineSettingRowView_showDivider, true)
            recycle()
        }
    }

    fun setTitle(text: CharSequence) {
        // Goes through the property setter, so Java callers and Kotlin assignments behave alike.
        title = text
    }

    fun setSubtitle(text: CharSequence) {
        // Same path as assigning subtitle, including hiding it when text is empty.
        subtitle = text
    }

    fun setIconAssetName(name: String) {
        binding.ivIcon.setAssetImageName(name)
    }
}
