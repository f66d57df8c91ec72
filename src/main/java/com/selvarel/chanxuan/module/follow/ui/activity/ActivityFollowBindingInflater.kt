/*
 * A singleton function object that inflates an ActivityFollowBinding from the given
 * LayoutInflater, with no parent view.
 */
package com.selvarel.chanxuan.module.follow.ui.activity

import android.view.LayoutInflater

import com.selvarel.chanxuan.databinding.ActivityFollowBinding

object ActivityFollowBindingInflater  : (LayoutInflater)-> ActivityFollowBinding{
    override fun invoke(p1: LayoutInflater): ActivityFollowBinding {
        return ActivityFollowBinding.inflate(p1)
    }
}
