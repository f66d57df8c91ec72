/*
 * Fetches and updates home-screen configuration from the backend: banners, DouKe authorizations,
 * promotion items, activity lists and mini-program navigation. Each suspend method places one call
 * on the shared ApiService inside executeHttp, inherited from BaseRepository, and returns the
 * resulting ApiResponse to the caller. When BaseRepository reports that login is needed,
 * onNeedLogin shows the app's account error dialog.
 */
package com.selvarel.chanxuan.module.home.repository

import com.selvarel.chanxuan.App
import com.selvarel.chanxuan.net.ApiService
import com.selvarel.chanxuan.net.RetrofitClient
import com.selvarel.chanxuan.net.response.ActivityCenterResponse
import com.selvarel.chanxuan.net.response.BannerResponse
import com.selvarel.chanxuan.net.response.DouKeAuthResponse
import com.selvarel.chanxuan.net.response.MainMiniResponse
import com.selvarel.chanxuan.net.response.PromotionResponse
import com.selvarel.network.BaseRepository
import com.selvarel.network.entity.ApiResponse
import com.selvarel.network.entity.BasePageResponse
import okhttp3.RequestBody

/**
 * 系统配置数据
 */
class ConfigRepository : BaseRepository() {
    /**
     * The service is taken from RetrofitClient on first use, not at construction, and every method
     * here shares that one reference.
     */
    private val mService: ApiService by lazy {
        RetrofitClient.service
    }

    /**
     * 获取banner列表
     */
    suspend fun getAppletMyBanners(): ApiResponse<List<BannerResponse>> {
        // Each method follows this pattern: the service call runs inside the executeHttp block,
        // and its ApiResponse goes back unchanged.
        return executeHttp {
            mService.getAppletMyBanners()
        }
    }

    /**
     * 获取抖客授权列表
     */
    suspend fun getDouKeAuthList(): ApiResponse<BasePageResponse<DouKeAuthResponse>> {
        return executeHttp {
            mService.getDouKeAuthList()
        }
    }

    /**
     * 设置抖客默认授权
     */
    suspend fun setDouKeAuthDefault(identifying: String): ApiResponse<String> {
        // The identifying value is forwarded as given, with no check for empty or blank input.
        return executeHttp {
            mService.setDouKeAuthDefault(identifying)
        }
    }

    /**
     * 编辑抖客授权
     */
    suspend fun editDouKeAuth(body: RequestBody): ApiResponse<String> {
        // The caller builds the RequestBody; this method passes it through without reading it.
        return executeHttp {
            mService.editDouKeAuth(body)
        }
    }

    /**
     * 获取代表商品列表
     */
    suspend fun getPromotionList(identifying: String): ApiResponse<BasePageResponse<PromotionResponse>> {
        return executeHttp {
            mService.getPromotionList(identifying)
        }
    }

    /**
     * 添加代表商品
     */
    suspend fun addPromotion(body: RequestBody): ApiResponse<String> {
        return executeHttp {
            mService.addPromotion(body)
        }
    }

    /**
     * 编辑代表商品
     */
    suspend fun editPromotion(body: RequestBody): ApiResponse<String> {
        return executeHttp {
            mService.editPromotion(body)
        }
    }

    /**
     * 活动福利列表
     */
    suspend fun activityCenter(type: Int): ApiResponse<BasePageResponse<ActivityCenterResponse>> {
        // The type value is forwarded without any range check.
        return executeHttp {
            mService.activityCenter(type)
        }
    }

    /**
     * 小程序首页导航
     */
    suspend fun mainMini(): ApiResponse<BasePageResponse<MainMiniResponse>> {
        return executeHttp {
            mService.mainMini()
        }
    }

    /**
     * The message is passed straight to the dialog, so any text from BaseRepository is shown to
     * the user.
     */
    override fun onNeedLogin(message: String) {
        App.showAccountErrorDialog(message)
    }
}
