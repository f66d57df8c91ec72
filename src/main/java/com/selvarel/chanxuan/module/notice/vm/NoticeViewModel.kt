/*
 * Passes a request body the caller has already built straight to NoticeRepository.noticeDetail and
 * returns its response unchanged; the repository is created on the first call.
 */
package com.selvarel.chanxuan.module.notice.vm

import androidx.lifecycle.ViewModel
import com.selvarel.chanxuan.module.notice.repository.NoticeRepository
import com.selvarel.chanxuan.net.response.NoticeResponse
import com.selvarel.network.entity.ApiResponse
import okhttp3.RequestBody

/**
 * 通知详情
 */
class NoticeViewModel : ViewModel() {

    private val repository by lazy { NoticeRepository() }

    /**
     * 通知详情及其关联商品（请求体：id、author_id、title_type、page、size）
     */
    suspend fun fetchNotice(body: RequestBody): ApiResponse<NoticeResponse> = repository.noticeDetail(body)
}
