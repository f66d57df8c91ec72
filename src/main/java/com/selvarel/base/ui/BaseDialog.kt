/*
 * Dialog base that builds its view binding from the given factory in init, so binding is ready as
 * soon as the constructor returns.
 */
package com.selvarel.base.ui

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

open class BaseDialog<T : ViewBinding>(context: Context, themeResId: Int, setBinding: (LayoutInflater) -> T) :
    Dialog(context, themeResId) {
    lateinit var binding: T

    init {
        val inflater = LayoutInflater.from(context)
        binding = setBinding.invoke(inflater)
        setContentView(binding.root)
    }

}
