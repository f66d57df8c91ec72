/*
 * Suspending MineFragment extension that returns accountViewModel's wallet list as an ApiResponse;
 * call it from a coroutine.
 */
package com.selvarel.chanxuan.module.mine.ui.fragment

import com.selvarel.chanxuan.net.response.WalletResponse
import com.selvarel.network.entity.ApiResponse

suspend fun MineFragment.fetchWalletList(): ApiResponse<List<WalletResponse>> {
    return this.accountViewModel.walletList()
}
