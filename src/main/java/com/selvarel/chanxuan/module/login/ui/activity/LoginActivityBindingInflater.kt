/*
 * Stateless function object that inflates ActivityLoginBinding from the given LayoutInflater,
 * usable wherever a (LayoutInflater) -> binding function is expected.
 */
package com.selvarel.chanxuan.module.login.ui.activity

import android.view.LayoutInflater
import com.selvarel.chanxuan.databinding.ActivityLoginBinding

internal object LoginActivityBindingInflater : (LayoutInflater) -> ActivityLoginBinding {
  public override fun invoke(p1: LayoutInflater): ActivityLoginBinding =
      ActivityLoginBinding.inflate(p1)
}
