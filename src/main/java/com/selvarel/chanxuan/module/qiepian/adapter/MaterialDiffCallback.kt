/*
 * Tells DiffUtil that materials with the same task_id are one item, and that an item has changed
 * only when its cover differs.
 */
package com.selvarel.chanxuan.module.qiepian.adapter

import androidx.recyclerview.widget.DiffUtil
import com.selvarel.chanxuan.net.response.QpMaterialItem

class MaterialDiffCallback : DiffUtil.ItemCallback<QpMaterialItem>() {
    override fun areItemsTheSame(oldItem: QpMaterialItem, newItem: QpMaterialItem): Boolean =
        oldItem.task_id == newItem.task_id
    override fun areContentsTheSame(oldItem: QpMaterialItem, newItem: QpMaterialItem): Boolean =
        oldItem.cover == newItem.cover
}
