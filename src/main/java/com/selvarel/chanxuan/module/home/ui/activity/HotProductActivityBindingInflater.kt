/*
 * A singleton function object that inflates ActivityHotProductBinding, for use wherever a
 * (LayoutInflater) -> ActivityHotProductBinding is expected.
 */
package com.selvarel.chanxuan.module.home.ui.activity

import android.view.LayoutInflater
import com.selvarel.chanxuan.databinding.ActivityHotProductBinding

 internal object HotProductActivityBindingInflater : (LayoutInflater) -> ActivityHotProductBinding {
    override fun invoke(p1: LayoutInflater) = ActivityHotProductBinding.inflate(p1)
}
