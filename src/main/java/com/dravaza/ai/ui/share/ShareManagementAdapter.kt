/*
 * Renders share-management rows in a RecyclerView list and passes each row's button taps to the
 * four callbacks given to the constructor. The DiffUtil callback matches rows by shareId and
 * redraws a row only when the old and new items compare unequal. Each bind sets the texts and
 * shows or hides action buttons from per-item flags and two ShareManagementFeatures switches. It
 * then picks the asset image and colours from the share status. Click listeners are attached again
 * on every bind, so a recycled holder reports the item it currently shows.
 */
package com.dravaza.ai.ui.share

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dravaza.ai.R
import com.dravaza.ai.databinding.ItemShareManagementBinding
import com.dravaza.ai.model.ShareStatus
import com.dravaza.ai.utils.setShape
import com.dravaza.ai.viewmodel.share.ShareManagementItemUi

/**
 * 分享管理列表适配器
 */
class ShareManagementAdapter(
    private val onRemark: (ShareManagementItemUi) -> Unit,
    private val onRevoke: (ShareManagementItemUi) -> Unit,
    private val onDelete: (ShareManagementItemUi) -> Unit,
    private val onExtend: (ShareManagementItemUi) -> Unit
) : ListAdapter<ShareManagementItemUi, ShareManagementAdapter.ViewHolder>(DIFF) {

    companion object {
        /**
         * Identity is the shareId, so a row whose fields change is rebound in place rather than
         * removed and inserted again. Content equality uses the item's equals, so any field it
         * compares triggers a rebind.
         */
        private val DIFF = object : DiffUtil.ItemCallback<ShareManagementItemUi>() {
            override fun areItemsTheSame(
                oldItem: ShareManagementItemUi,
                newItem: ShareManagementItemUi
            ) = oldItem.shareId == newItem.shareId

            override fun areContentsTheSame(
                oldItem: ShareManagementItemUi,
                newItem: ShareManagementItemUi
            ) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemShareManagementBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        binding.executePendingBindings()
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ItemShareManagementBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ShareManagementItemUi) {
            val ctx = binding.root.context
            // The used badge gets its shape on every bind, even though the next line hides it
            // while SHOW_USED_BADGE is false.
            binding.tvUsedBadge.setShape(
                Color.rgb(219, 234, 254),
                null,
                null,
                ctx.resources.getDimension(R.dimen.shape_radius_full)
            )
            binding.tvUsedBadge.isGone = !ShareManagementFeatures.SHOW_USED_BADGE
            binding.tvRemaining.text = item.remainingLabel
            // A blank remaining label hides the view instead of leaving an empty gap. For example,
            // both "" and "  " set the view to GONE.
            binding.tvRemaining.isVisible = item.remainingLabel.isNotBlank()
            binding.btnExtend.isGone = !ShareManagementFeatures.SHOW_EXTEND_ACTION
            binding.tvAppName.text = item.appName
            binding.tvStatusBadge.text = item.statusLabel
            binding.tvRecipientValue.text = item.recipientLabel

            // The container is shown when at least one of its two buttons is. With remark false
            // and revoke true, the row stays with only the revoke button; with both false, the
            // whole row is gone. Delete follows its own flag and is not part of this condition.
            binding.actionRowActive.isVisible =
                item.showRemarkAction || item.showRevokeAction
            binding.btnRemark.isVisible = item.showRemarkAction
            binding.btnRevoke.isVisible = item.showRevokeAction
            binding.btnDelete.isVisible = item.showDeleteAction

            // 1 = 有效，3 = 已撤销，其余按已过期样式展示
            when (item.status) {
                // ACTIVE and REVOKED get their own image and tinted colours. Every other status
                // value, not only expired shares, falls to the else branch.
                ShareStatus.ACTIVE -> {
                    binding.ivStatusIcon.setAssetImageName("share_management_active.png")
                    applyIconBackground(
                        fillColor = ctx.getColor(R.color.theme_primary_tint_10),
                        strokeColor = 0
                    )
                    applyBadgeStyle(
                        fill = ctx.getColor(R.color.theme_primary_tint_10),
                        text = ctx.getColor(R.color.theme_primary)
                    )
                    binding.tvAppName.setTextColor(ctx.getColor(R.color.text_primary))
                }
                ShareStatus.REVOKED -> {
                    binding.ivStatusIcon.setAssetImageName("share_management_revoked.png")
                    applyIconBackground(
                        fillColor = ctx.getColor(R.color.theme_error_background),
                        strokeColor = 0
                    )
                    applyBadgeStyle(
                        fill = ctx.getColor(R.color.theme_error_background),
                        text = ctx.getColor(R.color.theme_danger)
                    )
                    binding.tvAppName.setTextColor(ctx.getColor(R.color.text_primary))
                }
                else -> {
                    binding.ivStatusIcon.setAssetImageName("share_management_expired.png")
                    applyIconBackground(
                        fillColor = ctx.getColor(R.color.theme_background),
                        strokeColor = 0
                    )
                    applyBadgeStyle(
                        fill = ctx.getColor(R.color.theme_background),
                        text = ctx.getColor(R.color.text_secondary)
                    )
                    binding.tvAppName.setTextColor(ctx.getColor(R.color.text_primary))
                }
            }

            // Listeners are replaced on every bind and capture the item object, not the adapter
            // position. A tap therefore reports the item that was bound, even if the list changes
            // before the tap.
            binding.btnExtend.setOnClickListener { onExtend(item) }
            binding.btnRemark.setOnClickListener { onRemark(item) }
            binding.btnRevoke.setOnClickListener { onRevoke(item) }
            binding.btnDelete.setOnClickListener { onDelete(item) }
        }

        /**
         * The final argument converts 14 dp to pixels: density 2.0 gives 28f and density 3.0 gives
         * 42f. All three callers pass 0 as the stroke colour.
         */
        private fun applyIconBackground(fillColor: Int, strokeColor: Int) {
            binding.ivStatusIcon.setShape(
                fillColor,
                strokeColor,
                0f,
                binding.root.resources.displayMetrics.density * 14f
            )
        }

        /**
         * The badge uses the same 14 dp value as the icon and a 0 stroke colour. It then sets the
         * text colour paired with the fill chosen in bind.
         */
        private fun applyBadgeStyle(fill: Int, text: Int) {
            binding.tvStatusBadge.setShape(
                fill,
                0,
                0f,
                binding.root.resources.displayMetrics.density * 14f
            )
            binding.tvStatusBadge.setTextColor(text)
        }
    }
}
