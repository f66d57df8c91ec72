/*
 * Builds a bottom-anchored dialog from a view binding: the constructor inflates the layout with
 * the dialog's themed inflater, makes its root the content and stretches the window to full width.
 * A DialogShowChain can be attached later and then read through chain.
 */
package com.selvarel.chanxuan.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.selvarel.chanxuan.view.dialog.chain.ChainDialog
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.view.dialog.chain.DialogShowChain

/**
 * 基础的Dialog类
 * 1. 绑定代理模式：反向依赖view
 * 2. 可以具有有序执行功能：DialogShowChain
 */
open class BindingDialog<T : ViewBinding>(
    c: Context,
    setBinding: (LayoutInflater) -> T,
) : Dialog(c, R.style.bottomDialog), ChainDialog {
    var binding: T
    var chain: DialogShowChain? = null
        private set

    init {
        // 使用 Dialog 自身带主题的 context
        val layoutInflater = LayoutInflater.from(context)
        // The factory runs in init, so binding is ready before any subclass init block uses it.
        binding = setBinding(layoutInflater)
        setContentView(binding.root)
        window!!.run {
            setGravity(Gravity.BOTTOM)
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
    }

    override fun attachChain(chain: DialogShowChain) {
        this.chain = chain
    }

}
