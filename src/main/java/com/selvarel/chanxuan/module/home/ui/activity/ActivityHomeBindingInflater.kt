/*
 * Adapts ActivityHomeBinding.inflate to a plain function type, so code that expects a
 * (LayoutInflater) -> binding lambda can take this singleton.
 */
package com.selvarel.chanxuan.module.home.ui.activity

import android.view.LayoutInflater
import com.selvarel.chanxuan.databinding.ActivityHomeBinding

internal object ActivityHomeBindingInflater : (LayoutInflater) -> ActivityHomeBinding {
    override fun invoke(inflater: LayoutInflater): ActivityHomeBinding =
        ActivityHomeBinding.inflate(inflater)
}
