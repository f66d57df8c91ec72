package com.selvarel.chanxuan.module.qiepian.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 如果指定了 [extrasProducer] 且其返回值不为空，则返回该值。
 * 否则，返回 [requireActivity] 的 defaultViewModelCreationExtras。
 *
 * @param[extrasProducer] 可选的 [CreationExtras] 返回器。
 */
class ActivityCreationExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    /**
     * A non-null producer result wins; null falls back to the activity defaults.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
