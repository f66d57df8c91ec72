/*
 * Shows a sort menu with five text options and a toggle icon, and reports each choice through
 * listener as the tapped label, a sort key and the toggle flag. The last chosen key and the flag
 * are kept between clicks, so every callback carries both. Option clicks close the dialog and
 * highlight only that option; the icon click flips the flag, swaps the icon and closes it.
 */
package com.selvarel.chanxuan.module.home.ui.dialog

import android.content.Context
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.DialogWindowManageSortBinding
import com.selvarel.chanxuan.utils.getColorCompat
import com.selvarel.chanxuan.view.dialog.BaseTopDialog

class WindowSortDialog(context: Context):
    BaseTopDialog<DialogWindowManageSortBinding>(context, DialogWindowManageSortBinding::inflate) {
    /**
     * Receives the label, the current sort key and the toggle flag; while it is null, clicks still
     * change the dialog's state but report nothing.
     */
    var listener: ((name: String, sortKey: String, selected: Boolean) -> Unit)? = null
    /**
     * Toggle flag, false until the icon is first clicked; option clicks send its current value
     * too.
     */
    private var selected = false
    /**
     * Last chosen key, empty at start, so a toggle before any option click reports the empty key.
     */
    private var sortKey = ""
    init {
        binding.tvWindowManageSort1.setOnClickListener {
            // Sets the stored sortKey to the empty key and sends it, so a later toggle
            // reports the empty key.
            sortKey = ""
            listener?.invoke(binding.tvWindowManageSort1.text.toString(), sortKey, selected)
            resetColors()
            binding.tvWindowManageSort1.setTextColor(getColorCompat(context, R.color.colorPrimary))
        }
        // Options 2 to 5 repeat option 1's order: store the key, notify, reset colors (which also
        // dismisses), then highlight the tapped label.
        binding.tvWindowManageSort2.setOnClickListener {
            sortKey = "yesterday_volume"
            listener?.invoke(binding.tvWindowManageSort2.text.toString(),sortKey,selected)
            resetColors()
            binding.tvWindowManageSort2.setTextColor(getColorCompat(context, R.color.colorPrimary))

        }
        binding.tvWindowManageSort3.setOnClickListener {
            sortKey = "day7_volume"
            listener?.invoke(binding.tvWindowManageSort3.text.toString(),sortKey,selected)
            resetColors()
            binding.tvWindowManageSort3.setTextColor(getColorCompat(context, R.color.colorPrimary))

        }
        binding.tvWindowManageSort4.setOnClickListener {
            sortKey = "day30_volume"
            listener?.invoke(binding.tvWindowManageSort4.text.toString(),sortKey,selected)
            resetColors()
            binding.tvWindowManageSort4.setTextColor(getColorCompat(context, R.color.colorPrimary))

        }
        binding.tvWindowManageSort5.setOnClickListener {
            sortKey = "day30_estimated_commission"
            listener?.invoke(binding.tvWindowManageSort5.text.toString(),sortKey,selected)
            resetColors()
            binding.tvWindowManageSort5.setTextColor(getColorCompat(context, R.color.colorPrimary))

        }
        // The icon is chosen from the value before the flip, so true becomes false and shows
        // ic_no_selected, and the reverse.
        binding.ivWindowManageChangeLink.setOnClickListener {
            if (selected) {
                binding.ivWindowManageChangeLink.setImageResource(R.drawable.ic_no_selected)
            } else {
                binding.ivWindowManageChangeLink.setImageResource(R.drawable.ic_selected)
            }
            selected = !selected
            listener?.invoke(binding.tvWindowManageSort5.text.toString(),sortKey,selected)
            dismiss()
        }
    }

    /**
     * Callers recolor one label right after this, so after any option click exactly one label is
     * highlighted.
     */
    private fun resetColors() {
        dismiss()
        with(binding) {
            tvWindowManageSort1.setTextColor(getColorCompat(context, R.color.color_333333))
            tvWindowManageSort2.setTextColor(getColorCompat(context, R.color.color_333333))
            tvWindowManageSort3.setTextColor(getColorCompat(context, R.color.color_333333))
            tvWindowManageSort4.setTextColor(getColorCompat(context, R.color.color_333333))
            tvWindowManageSort5.setTextColor(getColorCompat(context, R.color.color_333333))
        }
    }
}
