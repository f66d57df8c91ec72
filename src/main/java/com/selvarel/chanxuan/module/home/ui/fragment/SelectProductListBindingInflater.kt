package com.selvarel.chanxuan.module.home.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvarel.chanxuan.databinding.FragmentSelectProductListBinding

// Inflates the view binding of the select-product list fragment.
internal val selectProductListBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSelectProductListBinding =
    FragmentSelectProductListBinding::inflate
