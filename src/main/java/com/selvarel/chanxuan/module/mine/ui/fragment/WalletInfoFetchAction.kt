/*
 * Suspending MineFragment extension that asks accountViewModel for wallet info under the fixed key
 * section_wallet; call it from a coroutine.
 */
package com.selvarel.chanxuan.module.mine.ui.fragment

import com.selvarel.chanxuan.net.response.WalletResponse
import com.selvarel.network.entity.ApiResponse

suspend fun MineFragment.fetchWalletInfo(): ApiResponse<WalletResponse> {
    return this.accountViewModel.walletInfo("section_wallet")
}
