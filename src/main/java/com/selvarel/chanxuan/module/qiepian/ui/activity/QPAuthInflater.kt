/*
 * Stateless singleton that inflates ActivityQpAuthBinding from a LayoutInflater, so it can be
 * passed wherever a LayoutInflater-to-binding function is expected.
 */
package com.selvarel.chanxuan.module.qiepian.ui.activity

import android.view.LayoutInflater
import com.selvarel.chanxuan.databinding.ActivityQpAuthBinding

internal object QPAuthInflater : (LayoutInflater) -> ActivityQpAuthBinding {
    override fun invoke(inflater: LayoutInflater): ActivityQpAuthBinding = ActivityQpAuthBinding.inflate(inflater)
}
