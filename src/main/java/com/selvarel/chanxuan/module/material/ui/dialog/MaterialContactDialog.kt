/*
 * Shows a QR-code drawable, given by resource id, in a centered dialog at five sixths of the
 * screen width. The user can save the image through the save button, and other code can do the
 * same by calling saveQrCode directly.
 */
package com.selvarel.chanxuan.module.material.ui.dialog

import android.app.Activity
import android.graphics.BitmapFactory
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.selvarel.base.ui.BaseDialog
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.base.utils.DateUtils
import com.selvarel.chanxuan.databinding.DialogMaterialContactBinding
import com.selvarel.chanxuan.utils.SaveUtils
import com.selvarel.chanxuan.utils.getScreenWidth

/**
 * 素材二维码弹窗
 */
class MaterialContactDialog(private val activity : Activity, private val imageRes : Int) :
    BaseDialog<DialogMaterialContactBinding>(activity, R.style.commonDialog, DialogMaterialContactBinding::inflate) {

    var onDone: (() -> Unit)? = null

    private fun onSaveClick(view: View) {
        saveQrCode()
    }

    fun saveQrCode(){
        // Decodes the same resource that the image view shows, so the saved file matches what is
        // displayed.
        val bitmap = BitmapFactory.decodeResource(context.resources, imageRes)
        // The name ends with the current seconds value, so two saves within the same second get
        // the same name.
        SaveUtils.saveBitmap(activity, bitmap, "qrcode_${DateUtils.getNowSeconds()}")
    }

    init {
        binding.qrCode.setImageResource(imageRes)
        binding.materialContactSaveButton.setOnClickListener(this::onSaveClick)

        window?.attributes?.apply {
            // For example, a 1080 px wide screen gives 1080 * 5 / 6 = 900 px.
            width = getScreenWidth(context) * 5 / 6
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
    }

}
