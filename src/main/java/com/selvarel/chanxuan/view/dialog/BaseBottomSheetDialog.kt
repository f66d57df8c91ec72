/*
 * Serves as a base for bottom sheets that inflate a view binding supplied by the subclass, and
 * stretches the sheet across the full window width at the height of its content.
 */
package com.selvarel.chanxuan.view.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.selvarel.chanxuan.R
import com.google.android.material.bottomsheet.BottomSheetDialog

open class BaseBottomSheetDialog<T : ViewBinding>(
    c: Context,
    setBinding: (LayoutInflater) -> T,
) : BottomSheetDialog(c, R.style.bottomDialog) {
    lateinit var binding: T
    init {
        // Uses the dialog's own context, which carries the bottomDialog theme, so the inflated
        // views pick up that styling.
        val inflater = LayoutInflater.from(context)
        binding = setBinding.invoke(inflater)
        setContentView(binding.root)
        window?.let { dialogWindow ->
            val layoutParams = dialogWindow.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialogWindow.attributes = layoutParams
        }
    }
}
