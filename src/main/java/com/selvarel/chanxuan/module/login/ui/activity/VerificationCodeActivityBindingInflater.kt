/*
 * Stateless function object that inflates ActivityVerificationCodeBinding from the given
 * LayoutInflater, usable wherever a (LayoutInflater) -> binding function is expected.
 */
package com.selvarel.chanxuan.module.login.ui.activity

import android.view.LayoutInflater
import com.selvarel.chanxuan.databinding.ActivityVerificationCodeBinding

internal object VerificationCodeActivityBindingInflater :
    (LayoutInflater) -> ActivityVerificationCodeBinding {
  public override fun invoke(p1: LayoutInflater): ActivityVerificationCodeBinding =
      ActivityVerificationCodeBinding.inflate(p1)
}
