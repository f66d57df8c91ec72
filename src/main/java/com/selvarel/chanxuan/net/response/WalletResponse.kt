package com.selvarel.chanxuan.net.response

/**
 * Money amounts arrive as strings, so callers must parse balance before doing arithmetic.
 */
data class WalletResponse(
        val balance: String,
        val is_withdraw: Boolean,
        val to_be_recorded: String,
        val type: String,
        val withdraw_status: Int
)
