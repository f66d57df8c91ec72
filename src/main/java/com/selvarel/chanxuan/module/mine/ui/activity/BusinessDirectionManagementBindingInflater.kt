/*
 * Inflates ActivityBusinessDirectionManagementBinding from a LayoutInflater as a singleton
 * function object, usable wherever a binding-inflating lambda is expected.
 */
package com.selvarel.chanxuan.module.mine.ui.activity

import android.view.LayoutInflater
import com.selvarel.chanxuan.databinding.ActivityBusinessDirectionManagementBinding

object BusinessDirectionManagementBindingInflater :
    (LayoutInflater) -> ActivityBusinessDirectionManagementBinding {
    override fun invoke(inflater: LayoutInflater): ActivityBusinessDirectionManagementBinding =
        ActivityBusinessDirectionManagementBinding.inflate(inflater)
}
