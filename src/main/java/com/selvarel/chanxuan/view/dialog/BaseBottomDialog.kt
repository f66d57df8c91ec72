/*
 * Builds a bottomDialog-styled dialog whose content comes from the caller's binding factory,
 * pinned to the bottom at full width.
 */
package com.selvarel.chanxuan.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.selvarel.chanxuan.R

open class BaseBottomDialog<T : ViewBinding>(c: Context, setBinding: (LayoutInflater) -> T) :
    Dialog(c, R.style.bottomDialog) {

    lateinit var binding: T

    init {
        val layoutInflater = LayoutInflater.from(context)
        // Runs during construction, so binding is set before any subclass init block reads it.
        binding = setBinding(layoutInflater)
        setContentView(binding.root)
        window!!.setGravity(Gravity.BOTTOM)
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        // Reassigning the attributes makes the window apply the new width.
        window!!.attributes = lp
    }

}
