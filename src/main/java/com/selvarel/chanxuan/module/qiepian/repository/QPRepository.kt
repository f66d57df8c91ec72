/*
 * Wraps suspend network calls for clip audits, authors, products, downloads, messages and
 * institution binding. Each method forwards its arguments to a single endpoint inside executeHttp,
 * which comes from BaseRepository. All methods share two lazily created API clients: most calls go
 * to primaryApi, while clip preview and the download confirm, V2 and status calls go to
 * secondaryApi. Several methods add fixed arguments that the caller cannot change. The class holds
 * no state beyond the two client references.
 */
package com.selvarel.chanxuan.module.qiepian.repository

import app.api.AppApiClient
import com.selvarel.network.BaseRepository
import okhttp3.MultipartBody
import okhttp3.RequestBody

class QPRepository : BaseRepository() {
    /**
     * AppApiClient is read only on first access, so constructing the repository does not touch it.
     * The same client instance is then reused by every later call through this property.
     */
    private val primaryApi by lazy { AppApiClient.jingxuanApi }

    // 切片预览与下载使用的 API 客户端
    private val secondaryApi by lazy { AppApiClient.clipApi }

    /**
     * The empty body means any message the base class passes here is dropped without being shown.
     */
    override fun showErrorMessage(message: String) {
        // 此仓库不提示错误信息
    }

    suspend fun judgeFirstAudit() = executeHttp { primaryApi.judgeFirstAudit() }

    // 二维码确认
    suspend fun firstQrConfirm(body: RequestBody) = executeHttp { primaryApi.confirmFirstQr(body) }


    suspend fun findByAuthorUniqueId(authorId: String) = executeHttp {
        primaryApi.getNoticeByAuthor(authorId)
    }

    /**
     * Only the first paging argument comes from the caller; the other two are always 1 and 100,
     * whatever the caller passes.
     */
    suspend fun findByUserId(pageSize: Int) = executeHttp { primaryApi.findAuditsByUserId(pageSize, 1, 100) }

    suspend fun findPageByAuthorId(
        authorId: String,
        pageNum: Int,
        keyword: String,
        pageSize: String,
        orderByColumn: String,
        isAsc: String,
        tagIds: String,
        brand: String,
        category: String,
        adType: String,
    ) = executeHttp {
        // The ten caller arguments are passed in the same order, followed by a fixed "desc" and
        // 10. Note that pageSize is a String here, unlike the Int taken by findClipsByAuthorId.
        primaryApi.findProductPageByAuthorId(
            authorId,
            pageNum,
            keyword,
            pageSize,
            orderByColumn,
            isAsc,
            tagIds,
            brand,
            category,
            adType,
            "desc",
            10
        )
    }

    suspend fun findClipsByAuthorId(
        authorId: String,
        status: String,
        moduleCode: String,
        roomId: String,
        keyword: String,
        orderByColumn: String,
        pageSize: Int
    ) = executeHttp {
        // Forwards the seven caller arguments in order and appends a fixed 10 as the last
        // argument.
        primaryApi.findClipsByAuthorId(
            authorId,
            status,
            moduleCode,
            roomId,
            keyword,
            orderByColumn,
            pageSize,
            10
        )
    }

    suspend fun addOneByApp(body: RequestBody) = executeHttp { primaryApi.addAuditByApp(body) }

    suspend fun checkAuditAuth(
        authorId: String,
    ) = executeHttp { primaryApi.checkAuditAuth(authorId) }

    suspend fun getUserInfo(
        authorId: String,
    ) = executeHttp { primaryApi.getAuditWechatUserInfo(authorId) }

    suspend fun qpAuthorList() =
        executeHttp { primaryApi.getAuditAuthorList() }

    suspend fun findPublicPage() =
        executeHttp {
            // Both arguments are fixed at 1 and 10, so every call sends the same request.
            primaryApi.findPublicAuthorPage(1, 10)
        }

    suspend fun auditSendCode(body: RequestBody) =
        executeHttp {
            primaryApi.sendAuditCode(body)
        }

    suspend fun checkBindPidByApp(body: RequestBody) =
        executeHttp {
            primaryApi.checkBindPid(body)
        }

    /**
     * Sends the download request body through primaryApi. The confirm, V2 and status calls below
     * take only an auditId and go through secondaryApi instead.
     */
    suspend fun download(body: RequestBody) =
        executeHttp {
            primaryApi.requestClipDownload(body)
        }

    suspend fun downloadConfirm(auditId: String) =
        executeHttp {
            secondaryApi.confirmClipDownload(auditId)
        }

    suspend fun downloadV2(auditId: String) =
        executeHttp {
            secondaryApi.getClipDownloadV2(auditId)
        }

    suspend fun downloadStatus(auditId: String) =
        executeHttp {
            secondaryApi.getClipDownloadStatus(auditId)
        }
    suspend fun deleteAudit(body: RequestBody) =
        executeHttp { primaryApi.deleteAudit(body) }

    suspend fun deleteAuditByAuthorId(body: RequestBody) =
        executeHttp { primaryApi.deleteAuditByAuthorId(body) }

    suspend fun allProductInfoList(ids: String, productSources: String, key: String,deviceCode: String) =
        executeHttp { primaryApi.getAllProductInfoList(ids, productSources, key,deviceCode) }

    suspend fun getSelectColumn(authorId: String) =
        executeHttp { primaryApi.getSelectColumn(authorId) }

    suspend fun getContact() = executeHttp { primaryApi.getContact() }


    /**
     * Also routed through secondaryApi, but keyed by innerKey rather than an auditId.
     */
    suspend fun previewClip(innerKey: String) =
        executeHttp { secondaryApi.previewClip(innerKey) }

    suspend fun getImageDownloadCount() =
        executeHttp { primaryApi.getImageDownloadCount() }

    suspend fun downloadImageSlice(body: RequestBody) =
        executeHttp { primaryApi.downloadImageSlice(body) }

    suspend fun getQrCode(authorId: String) =
        executeHttp { primaryApi.getAuditQrCode(authorId) }

    suspend fun checkAuditWarning(authorId: String) =
        executeHttp { primaryApi.checkAuditWarning(authorId) }

    suspend fun confirmAuditWarning(body: RequestBody) =
        executeHttp { primaryApi.confirmAuditWarning(body) }

    suspend fun checkAuditTermination(authorId: String) =
        executeHttp { primaryApi.checkAuditTermination(authorId) }

    suspend fun confirmAuditTermination(body: RequestBody) =
        executeHttp { primaryApi.confirmAuditTermination(body) }

    suspend fun sendMsg(authorId: String, roomId: String) =
        executeHttp { primaryApi.sendAuditMsg(authorId, roomId) }

    suspend fun getMessageList(roomId: String, msgId: String) =
        executeHttp {
            // The third argument is always 1; only the room and message ids vary between calls.
            primaryApi.getMessageList(roomId, msgId, 1)
        }

    suspend fun existLive(msgId: String) =
        executeHttp { primaryApi.checkLiveExists(msgId) }

    suspend fun existConvention(msgId: String) =
        executeHttp { primaryApi.checkConventionExists(msgId) }

    suspend fun getRoomIdByDate(messageId: String, dateStr: String) =
        executeHttp { primaryApi.getRoomIdByDate(messageId, dateStr) }

    suspend fun firstQr(authorId: String) =
        executeHttp { primaryApi.getFirstQr(authorId) }

    suspend fun getMustDoneTask(messageId: String) =
        executeHttp { primaryApi.getMustDoneTaskList(messageId) }

    suspend fun taskAllDone(body: RequestBody) =
        executeHttp { primaryApi.markTaskAllDone(body) }

    suspend fun findExplanationTime(messageId: String) =
        executeHttp { primaryApi.getExplanationTime(messageId) }

    /**
     * Takes a multipart part that is already built; creating the part from a file happens outside
     * this method.
     */
    suspend fun postImg(file: MultipartBody.Part) =
        executeHttp {
            primaryApi.uploadAuditImage(file)
        }

    suspend fun checkInstitution(body: RequestBody) =
        executeHttp { primaryApi.checkInstitution(body) }

    suspend fun institutionApplyBind(body: RequestBody) =
        executeHttp { primaryApi.applyInstitutionBind(body) }
}
