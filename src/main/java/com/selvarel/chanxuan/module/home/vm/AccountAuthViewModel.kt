/*
 * Holds one StateFlow of ApiResponse for each account-auth request: the auth method list, the
 * authorization QR code and the QR check result. Each suspend method waits for its repository call
 * and then replaces the value of its flow. Observers read the read-only views of those flows.
 * Until the first call, each flow holds an empty ApiResponse.
 */
package com.selvarel.chanxuan.module.home.vm

import androidx.lifecycle.ViewModel
import com.selvarel.chanxuan.module.home.entity.AccountAuthInfo
import com.selvarel.chanxuan.module.home.entity.AuthQRCodeData
import com.selvarel.chanxuan.module.home.entity.AuthResult
import com.selvarel.chanxuan.module.home.repository.AccountRepository
import com.selvarel.network.entity.ApiResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 账号管理 - 账号认证
 */
class AccountAuthViewModel : ViewModel() {

    /**
     * The repository is created on first use by any of the three requests and is then shared by
     * all of them.
     */
    private val repository by lazy { AccountRepository() }

    private val authList = MutableStateFlow(ApiResponse<List<AccountAuthInfo>>())
    val authListFlow = authList.asStateFlow()

    // 获取认证方式列表
    suspend fun getAuthList() {
        authList.value = repository.getAuthList()
    }

    private val authQrCode = MutableStateFlow(ApiResponse<AuthQRCodeData>())
    val authQrCodeFlow = authQrCode.asStateFlow()
    // 认证扫码授权
    suspend fun getAuthQrCode() {
        authQrCode.value = repository.getAuthQrCode()
    }

    private val authResult = MutableStateFlow(ApiResponse<AuthResult>())
    val authResultFlow = authResult.asStateFlow()
    /**
     * 检验认证是否完成
     */
    suspend fun checkAuthQrCode(code: String) {
        // Each check replaces the previous result, so observers see only the latest check for any
        // code.
        authResult.value = repository.checkAuthQrCode(code)
    }
}
