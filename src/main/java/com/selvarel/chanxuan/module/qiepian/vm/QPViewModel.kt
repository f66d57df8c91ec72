/*
 * Exposes one suspend function per backend call and forwards each to a lazily created
 * QPRepository, returning the repository's result unchanged, so callers must run them from a
 * coroutine. Only postImg does work of its own: it wraps a file into a multipart part before
 * forwarding it. The public MutableLiveData fields are holders that nothing in this class writes
 * to; other code sets and observes them. The suspend calls keep no state between them, so they can
 * be made in any order.
 */
package com.selvarel.chanxuan.module.qiepian.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selvarel.chanxuan.module.qiepian.repository.QPRepository
import com.selvarel.chanxuan.net.response.AiFragmentCategory
import com.selvarel.chanxuan.net.response.AuditResponse
import com.selvarel.chanxuan.net.response.AuthAccountResponse
import com.selvarel.chanxuan.net.response.QPContactResponse
import com.selvarel.chanxuan.net.response.QPMessageResponse
import com.selvarel.chanxuan.net.response.QPSearchProductResponse
import com.selvarel.chanxuan.net.response.QPUserInfoResponse
import com.selvarel.chanxuan.net.response.QpMaterialConfigResponse
import com.selvarel.chanxuan.net.response.QpMaterialResponse
import com.selvarel.chanxuan.net.response.QpProductResponse
import com.selvarel.chanxuan.net.response.QpVideoResponse
import com.selvarel.network.entity.ApiResponse
import com.selvarel.network.entity.BasePageResponse
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class QPViewModel : ViewModel() {

    /**
     * Built on first access, so a screen that never makes a call never creates the repository.
     * Each ViewModel instance gets its own repository, and the lazy delegate guards that first
     * creation against concurrent access.
     */
    private val repository: QPRepository by lazy {
        QPRepository()
    }

    /**
     * Both the holder and its value can be replaced from outside because it is a var. An observer
     * attached to the old holder never sees values posted to a replacement, so keep the same
     * instance.
     */
    var auditList: MutableLiveData<List<AuditResponse>> = MutableLiveData()

    var auditDetail: MutableLiveData<AuditResponse> = MutableLiveData()

    var aiCategories: MutableLiveData<List<AiFragmentCategory>> = MutableLiveData()

    var searchProduct: MutableLiveData<QPSearchProductResponse> = MutableLiveData()

    var messageResponse: MutableLiveData<QPMessageResponse> = MutableLiveData()

    var flag: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Both counters start with a null value until outside code sets them, so observers must handle
     * null before the first update.
     */
    var taskCount: MutableLiveData<Int> = MutableLiveData()
    var downloadCount: MutableLiveData<Int> = MutableLiveData()


    /**
     * The return type is stated here, while the other wrappers take theirs from the repository. A
     * change to a repository signature therefore changes those wrappers' types silently.
     */
    suspend fun firstQr(url: String): ApiResponse<JsonObject> = repository.firstQr(url)
    suspend fun firstQrConfirm(requestBody: RequestBody) = repository.firstQrConfirm(requestBody)
    suspend fun getContact() = repository.getContact()
    suspend fun download(requestBody: RequestBody) = repository.download(requestBody)
    suspend fun getImageDownloadCount() = repository.getImageDownloadCount()
    suspend fun getMessageList(uniqueId: String, channel: String) =
        repository.getMessageList(uniqueId, channel)

    suspend fun getMustDoneTask(uniqueId: String) = repository.getMustDoneTask(uniqueId)
    suspend fun getQrCode(uniqueId: String) = repository.getQrCode(uniqueId)
    suspend fun getSelectColumn(uniqueId: String) = repository.getSelectColumn(uniqueId)
    suspend fun getUserInfo(uniqueId: String) = repository.getUserInfo(uniqueId)
    suspend fun institutionApplyBind(requestBody: RequestBody) =
        repository.institutionApplyBind(requestBody)

    suspend fun judgeFirstAudit() = repository.judgeFirstAudit()
    suspend fun postImg(file: File): ApiResponse<JsonObject> {
        // The request body reads the file when the request is written, not now, so the file must
        // still exist until the upload finishes. Every file is labelled image/png whatever its
        // contents.
        val filePart = file.asRequestBody("image/png".toMediaTypeOrNull())
        // The part is sent under the form field "img", with the file's own name as the filename.
        val multipart = MultipartBody.Part.createFormData("img", file.name, filePart)
        return repository.postImg(multipart)
    }

    suspend fun previewClip(id: String) = repository.previewClip(id)
    suspend fun qpAuthorList() = repository.qpAuthorList()
    suspend fun sendMsg(uniqueId: String, content: String) = repository.sendMsg(uniqueId, content)
    suspend fun addOneByApp(requestBody: RequestBody) = repository.addOneByApp(requestBody)
    suspend fun allProductInfoList(
        contact: String,
        vendorType: String,
        uniqueId: String,
        channelId: String
    ) = repository.allProductInfoList(contact, vendorType, uniqueId, channelId)

    suspend fun auditSendCode(requestBody: RequestBody) = repository.auditSendCode(requestBody)
    suspend fun checkAuditAuth(id: String) = repository.checkAuditAuth(id)
    suspend fun checkAuditTermination(id: String) = repository.checkAuditTermination(id)
    suspend fun checkAuditWarning(id: String) = repository.checkAuditWarning(id)
    suspend fun checkBindPidByApp(requestBody: RequestBody) =
        repository.checkBindPidByApp(requestBody)

    suspend fun checkInstitution(requestBody: RequestBody) = repository.checkInstitution(requestBody)
    suspend fun confirmAuditTermination(requestBody: RequestBody) =
        repository.confirmAuditTermination(requestBody)

    suspend fun confirmAuditWarning(requestBody: RequestBody) =
        repository.confirmAuditWarning(requestBody)

    suspend fun deleteAudit(requestBody: RequestBody) = repository.deleteAudit(requestBody)
    suspend fun deleteAuditByAuthorId(requestBody: RequestBody) =
        repository.deleteAuditByAuthorId(requestBody)

    suspend fun downloadConfirm(uniqueId: String) = repository.downloadConfirm(uniqueId)
    suspend fun downloadImageSlice(requestBody: RequestBody) =
        repository.downloadImageSlice(requestBody)

    suspend fun downloadStatus(authorId: String) = repository.downloadStatus(authorId)
    suspend fun downloadV2(uniqueId: String) = repository.downloadV2(uniqueId)
    suspend fun existConvention(uniqueId: String) = repository.existConvention(uniqueId)
    suspend fun existLive(uniqueId: String) = repository.existLive(uniqueId)
    suspend fun findByAuthorUniqueId(authorId: String) = repository.findByAuthorUniqueId(authorId)
    /**
     * Only the page number is passed through, so any page size comes from the repository.
     */
    suspend fun findByUserId(
        pageNum: Int,
    ) = repository.findByUserId(pageNum)

    /**
     * Because platform has a default but comes before required parameters, a caller who leaves it
     * out must name explicitly, for example, explainTime and totalDelivery. A call such as
     * findClipsByAuthorId("u", "1", "20", "a", explainTime = "t", totalDelivery = 0) sends an
     * empty platform.
     */
    suspend fun findClipsByAuthorId(
        uniqueId: String,
        pageNum: String,
        pageSize: String,
        authorId: String,
        platform: String = "",
        explainTime: String,
        totalDelivery: Int
    ) = repository.findClipsByAuthorId(
        uniqueId,
        pageNum,
        pageSize,
        authorId,
        platform,
        explainTime,
        totalDelivery
    )

    suspend fun findExplanationTime(uniqueId: String) = repository.findExplanationTime(uniqueId)
    /**
     * The ten arguments are passed on by position in the same order. Most of them are Strings, so
     * reordering either signature would still compile and would send values under the wrong
     * parameters.
     */
    suspend fun findPageByAuthorId(
        authorId: String,
        campaignType: Int,
        pageNum: String,
        pageSize: String,
        platform: String,
        explainTime: String,
        explainType: String,
        keyword: String,
        order: String,
        type: String
    ) = repository.findPageByAuthorId(
        authorId,
        campaignType,
        pageNum,
        pageSize,
        platform,
        explainTime,
        explainType,
        keyword,
        order,
        type
    )

    suspend fun findPublicPage() = repository.findPublicPage()

    suspend fun taskAllDone(requestBody: RequestBody) = repository.taskAllDone(requestBody)

    /**
     * Both strings are forwarded as given, and no check of the date's format happens here.
     */
    suspend fun getRoomIdByDate(authorAutoId: String, date: String) =
        repository.getRoomIdByDate(authorAutoId, date)
}
