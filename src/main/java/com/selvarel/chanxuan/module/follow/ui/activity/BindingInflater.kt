/*
 * Singleton function that inflates the follow-author activity's view binding from a
 * LayoutInflater, without passing any parent view.
 */
package com.selvarel.chanxuan.module.follow.ui.activity

import android.view.LayoutInflater

import com.selvarel.chanxuan.databinding.ActivityFollowAuthorBinding

object BindingInflater : (LayoutInflater) -> ActivityFollowAuthorBinding {
            override fun invoke(inflater: LayoutInflater): ActivityFollowAuthorBinding =
                ActivityFollowAuthorBinding.inflate(inflater)
        }
