/*
 * Bottom-anchored dialog fragment with two choices: one opens the category-selection screen, the
 * other runs the caller's onConfirm callback. Every button also dismisses the dialog. initView
 * styles the window and initAction wires the clicks.
 */
package com.selvarel.chanxuan.module.home.ui.dialog

import android.view.Gravity
import android.view.WindowManager
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseDialogFragment
import com.selvarel.chanxuan.databinding.DialogAddPreferenceBinding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.module.category.ui.SelectCategoryActivity

class AddPreferenceDialog : BaseDialogFragment<DialogAddPreferenceBinding>(DialogAddPreferenceBinding::inflate) {

    /**
     * Assigned by the caller before showing. If it is left null, the second option only dismisses
     * the dialog.
     */
    var onConfirm: (() -> Unit)? = null

    override fun initView() {
        setupWindow()
    }

    override fun initData() {
    }

    override fun initObserver() {
    }

    override fun initAction() {
        binding?.run {
            closeButton.setOnClickListener { view ->
                view.isClickable = false
                dismiss()
                // Each button is unclickable on tap and re-enabled 500 ms later, so a fast double
                // tap cannot run its action twice.
                view.postDelayed({ view.isClickable = true }, 500)
            }

            layout1.setOnClickListener { view ->
                view.isClickable = false
                // The context is taken before dismiss(), while the fragment is still attached;
                // requireContext throws when it is not.
                val context = requireContext()
                ActivityLauncher.launch(context, SelectCategoryActivity::class.java)
                dismiss()
                view.postDelayed({ view.isClickable = true }, 500)
            }

            layout2.setOnClickListener { view ->
                view.isClickable = false
                onConfirm?.invoke()
                dismiss()
                view.postDelayed({ view.isClickable = true }, 500)
            }
        }
    }

    fun setupWindow() {
        // The safe calls mean nothing is styled if the dialog or its window is null at call time.
        dialog?.window?.run {
            setBackgroundDrawableResource(R.drawable.corner_16_top_shape)
            setWindowAnimations(R.style.bottomDialogAnim)
            // The window sits at the bottom edge, at full width and content height, with the
            // top-cornered background.
            attributes.gravity = Gravity.BOTTOM
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
