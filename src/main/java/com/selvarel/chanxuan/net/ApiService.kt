/*
 * Declares the app's HTTP endpoints as one Retrofit interface, so each call site gets a typed
 * request without building URLs by hand. Most methods are suspend functions whose JSON reply is
 * decoded into an ApiResponse wrapper, with paged lists nested in BasePageResponse. A few return
 * raw types instead: verification-code and captcha replies, JsonObject, or ResponseBody. Methods
 * marked with @Url get their address from the caller at run time. The non-suspend download returns
 * a Call that the caller must execute or enqueue, and must then close the streamed body.
 */
package com.selvarel.chanxuan.net

import com.selvarel.chanxuan.net.bean.AddWindowBean
import com.selvarel.chanxuan.net.bean.OrderBean
import com.selvarel.chanxuan.net.bean.PreferenceBean
import com.selvarel.chanxuan.net.bean.ReportBean
import com.selvarel.chanxuan.net.bean.BehaviorReportBean
import com.selvarel.chanxuan.net.response.AccountResponse
import com.selvarel.chanxuan.net.response.ActivityCenterResponse
import com.selvarel.chanxuan.net.response.AddWindowResponse
import com.selvarel.chanxuan.net.response.AuthAccountResponse
import com.selvarel.chanxuan.net.response.AuthorListResponse
import com.selvarel.chanxuan.net.response.AuthorReportResponse
import com.selvarel.chanxuan.net.response.AuthorResponse
import com.selvarel.chanxuan.net.response.AuthorSearchResponse
import com.selvarel.chanxuan.net.response.AuthorizeResponse
import com.selvarel.chanxuan.net.response.BannerResponse
import com.selvarel.chanxuan.net.response.CaptchaImageResponse
import com.selvarel.chanxuan.net.response.CaptchaVerificationResultResponse
import com.selvarel.chanxuan.net.response.CasConfigResponse
import com.selvarel.chanxuan.net.response.CategoryListResponse
import com.selvarel.chanxuan.net.response.CategoryResponse
import com.selvarel.chanxuan.net.response.CodeResponse
import com.selvarel.chanxuan.net.response.CommissionResponse
import com.selvarel.chanxuan.net.response.DirectionResponse
import com.selvarel.chanxuan.net.response.DouKeAuthResponse
import com.selvarel.chanxuan.net.response.FavProductResponse
import com.selvarel.chanxuan.net.response.IndexResponse
import com.selvarel.chanxuan.net.response.InspirationResponse
import com.selvarel.chanxuan.net.response.LoginResponse
import com.selvarel.chanxuan.net.response.MainMiniResponse
import com.selvarel.chanxuan.net.response.MaterialDetailResponse
import com.selvarel.chanxuan.net.response.MaterialResponse
import com.selvarel.chanxuan.net.response.MaterialVideoResponse
import com.selvarel.chanxuan.net.response.OfficerResponse
import com.selvarel.chanxuan.net.response.OrderAuthorDetailResponse
import com.selvarel.chanxuan.net.response.OrderDetailListResponse
import com.selvarel.chanxuan.net.response.OrderDetailResponse
import com.selvarel.chanxuan.net.response.OrderGoodsDetailResponse
import com.selvarel.chanxuan.net.response.OrderHeadResponse
import com.selvarel.chanxuan.net.response.OrderShareResponse
import com.selvarel.chanxuan.net.response.OrderShopDetailResponse
import com.selvarel.chanxuan.net.response.OrderStatisticsResponse
import com.selvarel.chanxuan.net.response.OrderWindowResponse
import com.selvarel.chanxuan.net.response.PhoneStatusResponse
import com.selvarel.chanxuan.net.response.PreferenceProductResponse
import com.selvarel.chanxuan.net.response.PreferenceResponse
import com.selvarel.chanxuan.net.response.Product
import com.selvarel.chanxuan.net.response.ProductDetailResponse
import com.selvarel.chanxuan.net.response.ProductListResponse
import com.selvarel.chanxuan.net.response.ProductResponse
import com.selvarel.chanxuan.net.response.PromotionResponse
import com.selvarel.chanxuan.net.response.ProtocolResponse
import com.selvarel.chanxuan.net.response.QrcodeResponse
import com.selvarel.chanxuan.net.response.RecentStatsResponse
import com.selvarel.chanxuan.net.response.RecommendResponse
import com.selvarel.chanxuan.net.response.ReportDetailHeadResponse
import com.selvarel.chanxuan.net.response.ReportDetailResponse
import com.selvarel.chanxuan.net.response.ThemeProductResponse
import com.selvarel.chanxuan.net.response.TimeResponse
import com.selvarel.chanxuan.net.response.UserAuthorResponse
import com.selvarel.chanxuan.net.response.UserInfoResponse
import com.selvarel.chanxuan.net.response.VersionResponse
import com.selvarel.chanxuan.net.response.WalletResponse
import com.selvarel.chanxuan.net.response.WindowResponse
import com.selvarel.network.entity.ApiResponse
import com.selvarel.network.entity.BasePageResponse
import com.google.gson.JsonObject
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Retrofit builds the implementation at run time through Retrofit.create, and each method sends
 * exactly one request. Paths that start with "/" are resolved from the host root, so any path
 * segment in the base URL is dropped. A suspend method that returns a body type throws
 * HttpException on a non-2xx status, and throws a converter error when decoding fails, so callers
 * need to catch both. Kotlin default arguments such as page = 1 are filled in at the Kotlin call
 * site before the proxy runs. Java callers must therefore pass every argument.
 */
interface ApiService {

    /**
     * This takes no parameters, so the reply depends only on the headers and base URL configured
     * on the shared client. The body is decoded straight into ApiResponse<IndexResponse> by the
     * converter registered with Retrofit. A failed status or malformed JSON surfaces as an
     * exception from this suspend call, not as a null result.
     */
    @GET("/v1/home/index")
    suspend fun index(): ApiResponse<IndexResponse>

    /**
     * 获取近期统计
     */
    @GET("/v1/home/recentStats")
    suspend fun recentStats(): ApiResponse<RecentStatsResponse>

    /**
     * 获取广场列表Tab
     */
    @GET("/v1/home/getGoodsPage")
    suspend fun getGoodsPage(@QueryMap map: Map<String, String>): ApiResponse<ProductListResponse>

    /**
     * banner商品
     */
    @GET("/v1/banner/goodsPageByBanner")
    suspend fun goodsPageByBanner(
        @Query("banner_id") banner_id: String,
        @Query("sort_column") sort_column: String,
        @Query("order_by") order_by: String,
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 6
    ): ApiResponse<BasePageResponse<ThemeProductResponse>>

    /**
     * 福利专区
     */
    @GET("/v1/product/welf/getWelfareGoodsForMinip")
    suspend fun getWelfareGoods(
        @Query("sort_column") sort_column: String,
        @Query("order_by") order_by: String,
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 10
    ): ApiResponse<BasePageResponse<ThemeProductResponse>>

    /**
     * 广场商品偏好
     */
    @GET("/v1/preference/product/list")
    suspend fun getPreferenceProduct(
        @Query("preference_category_id") preference_category_id: Int,
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 10,
    ): ApiResponse<PreferenceProductResponse>

    /**
     * 商品榜单
     */
    @GET("/v1/product/rank")
    suspend fun getGoodsRankPage(@QueryMap map: Map<String, String>): ApiResponse<BasePageResponse<ProductResponse>>


    /**
     * 热门商品榜单
     */
    @GET("/v1/product/rank/gsr")
    suspend fun getHotGoodsPage(@QueryMap map: Map<String, String>): ApiResponse<BasePageResponse<ProductResponse>>

    /**
     * 首发灵感
     */
    @GET("/v1/material/inspiration")
    suspend fun getInspiration(
        @Query("product_id") product_id: String
    ): ApiResponse<InspirationResponse>


    /**
     * 首页配置
     */
    @GET("/v1/home/mainMini")
    suspend fun mainMini(): ApiResponse<BasePageResponse<MainMiniResponse>>

    /**
     * 配置页
     */
    @GET("/v1/preference/recommend")
    suspend fun recommend(
        @Query("authorId") authorId: String
    ): ApiResponse<RecommendResponse>

    /**
     *AI 配置页
     */
    @GET("/v1/preference/officer")
    suspend fun officer(): ApiResponse<OfficerResponse>

    /**
     * 获取偏好配置
     */
    @GET("/v1/preference")
    suspend fun preference(): ApiResponse<PreferenceResponse>


    /**
     * 保存偏好配置
     */
    @POST("/v1/preference/save")
    suspend fun savePreference(@Body body: PreferenceResponse): ApiResponse<String>

    /**
     * 初始化偏好配置
     */
    @POST("/v1/preference/init")
    suspend fun initPreference(@Body body: PreferenceBean): ApiResponse<String>

    /**
     * 登录获取token
     */
    @POST("/v1/user/createCommonToken")
    suspend fun login(@Body body: RequestBody): ApiResponse<LoginResponse>

    /**
     * 一键登录
     */
    @POST("/v1/user/oneClickLogin")
    suspend fun oneClickLogin(@Body body: RequestBody): ApiResponse<LoginResponse>

    /**
     * 手机登录、绑定 - 发送验证码
     */
    @POST("/v2/cas/sendcode")
    suspend fun sendCode(@Body body: RequestBody): CodeResponse

    /**
     * 手机登录、绑定 - 发送验证码
     */
    @POST("/v1/send/sms")
    suspend fun newSendCode(@Body body: RequestBody): ApiResponse<String>

    /**
     * 获取验证码配置
     */
    @GET("/v2/cas/config")
    suspend fun getCasConfig(@Query("appid") type: String): CasConfigResponse

    /**
     * 获取手机号登录状态
     */
    @POST("/v1/user/checkPhoneStatus")
    suspend fun checkPhoneStatus(@Body body: RequestBody): ApiResponse<PhoneStatusResponse>

    /**
     * 验证码授权
     */
    @POST("/v2/cas/authorize")
    suspend fun authorize(@Body body: RequestBody): AuthorizeResponse

    /**
     * 获取验证码图片
     */
    @GET
    suspend fun getCaptchaInfo(
        @Url url: String,
        @Query("aid") aid: String,
        @Query("ua") ua: String,
        @Query("refer") refer: String
    ): CaptchaImageResponse

    /**
     * 验证验证码
     */
    @POST
    suspend fun verifyCaptcha(
        @Url url: String,
        @Body body: RequestBody,
    ): CaptchaVerificationResultResponse

    /**
     * 微信登录
     */
    @POST("/v1/user/wechatCodeLogin")
    suspend fun wechatCodeLogin(@Body body: RequestBody): JsonObject

    /**
     * 绑定微信并登录
     */
    @POST("/v1/user/bindWechatAndLogin")
    suspend fun bindWechatAndLogin(@Body body: RequestBody): ApiResponse<LoginResponse>

    /**
     * 绑定手机号
     */
    @POST("/v1/user/bind/mobile")
    suspend fun changePhone(@Body body: RequestBody): ApiResponse<String>

    /**
     * 链接转换（新）
     */
    @POST("/v1/common/newuc")
    suspend fun newuc(@Body body: RequestBody): ApiResponse<JsonObject>

    /**
     * 链接转换
     */
    @POST("/v1/common/uc")
    suspend fun transformLink(@Body body: RequestBody): ApiResponse<JsonObject>

    /**
     * 获取用户信息
     */
    @GET("/v1/user/info")
    suspend fun userInfo(): ApiResponse<UserInfoResponse>

    /**
     * 获取账号绑定状态
     */
    @GET("/v1/user/bind/status")
    suspend fun accountStatus(): ApiResponse<AccountResponse>


    /**
     * 获取绑定账号
     */
    @GET("/v1/user/author")
    suspend fun getAuthList(): ApiResponse<List<AuthAccountResponse>>

    /**
     * 获取绑定账号V2
     */
    @GET("/v1/authormine/auth/listV2")
    suspend fun getAuthListV2(
        @Query("all") all: Boolean,
        @Query("sort_column") sort_column: String
    ): ApiResponse<BasePageResponse<AuthAccountResponse>>


    /**
     * 删除账号
     */
    @GET("/v1/auth/delete")
    suspend fun deleteAuthAccount(
        @Query("access_id") access_id: Int,
        @Query("author_id") author_id: String
    ): ApiResponse<String>

    /**
     * 删除暂存账号
     */
    @POST("/v1/user/author/temporaryDelete")
    suspend fun deleteTempAuthAccount(
        @Body body: RequestBody
    ): ApiResponse<String>

    /**
     * 暂存绑定账号
     */
    @POST("/v1/user/author/temporarySave")
    suspend fun temporarySave(
        @Body body: AuthorSearchResponse
    ): ApiResponse<String>

    /**
     * 获取抖音认证的二维码
     */
    @GET("/v1/dy/open/connect")
    suspend fun getAuthQrCode(): ApiResponse<QrcodeResponse>

    /**
     * Sends both values as URL-encoded query parameters, for example code=abc and state=xyz give
     * "/v1/auth/callback?code=abc&state=xyz". It uses the same "state" parameter name as
     * checkAuthQrCode and decodes into the same QrcodeResponse type as getAuthQrCode. Both
     * parameters are non-null Kotlin Strings, so neither can be left out. An empty string is still
     * sent, as "code=" with no value.
     */
    @GET("/v1/auth/callback")
    suspend fun getAuthCallback(
        @Query("code") code: String,
        @Query("state") state: String
    ): ApiResponse<QrcodeResponse>

    /**
     * 检测当前二维码是否已经被扫描
     */
    @GET("/v1/dy/open/check")
    suspend fun checkAuthQrCode(
        @Query("state") state: String
    ): ApiResponse<Boolean>

    /**
     * 获取Banner信息
     */
    @GET("/v1/banner/info")
    suspend fun getBannerInfo(@Query("banner_id") banner_id: String): ApiResponse<BannerResponse>

    /**
     * 获取小程序我的Banner
     */
    @GET("/v1/home/appletMyBanners")
    suspend fun getAppletMyBanners(): ApiResponse<List<BannerResponse>>

    /**
     * 获取活动列表
     */
    @GET("/v1/home/activityCenter")
    suspend fun activityCenter(
        @Query("type") type: Int,
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 10
    ): ApiResponse<BasePageResponse<ActivityCenterResponse>>


    /**
     * 标记引导完成
     */
    @GET("/v1/user/bootComplete")
    suspend fun bootComplete(): ApiResponse<String>

    /**
     * 获取搜索文案
     */
    @GET("/v1/common/category/qcl5")
    suspend fun getCategoryPreference(): ApiResponse<List<String>>

    /**
     * 获取分类列表
     */
    @GET("/v1/common/category/list")
    suspend fun getCategoryList(
        @Query("deep") deep: Int
    ): ApiResponse<List<CategoryResponse>>

    /**
     * 首页分类
     */
    @GET("/v1/common/category/qcl4")
    suspend fun getGoodsCategory(): ApiResponse<List<CategoryResponse>>

    /**
     * 分类模糊搜索
     */
    @GET("/v1/common/category/fuzzyCategory")
    suspend fun searchCategoryList(
        @Query("keyword") keyword: String,
        @Query("deep") deep: Int
    ): ApiResponse<List<CategoryResponse>>


    /**
     * 推荐分类
     */
    @GET("/v1/preference/category/list")
    suspend fun categoryList(): ApiResponse<List<CategoryListResponse>>


    /**
     * 分类保存
     */
    @POST("/v1/preference/category/save")
    suspend fun saveCategory(
        @Body body: RequestBody
    ): ApiResponse<String>

    /**
     * 分类批量保存
     */
    @POST("/v1/preference/category/batchSave")
    suspend fun batchSave(
        @Body body: RequestBody
    ): ApiResponse<String>

    /**
     * 分类删除
     */
    @POST("/v1/preference/category/delete")
    suspend fun deleteCategory(
        @Body body: RequestBody
    ): ApiResponse<String>

    /**
     * 修改权重
     */
    @POST("/v1/preference/category/updateWeight")
    suspend fun updateWeight(
        @Body body: RequestBody
    ): ApiResponse<String>


    /**
     * 获取账户钱包信息
     */
    @GET("/v1/douke/personal/wallet")
    suspend fun wallet(): ApiResponse<WalletResponse>

    /**
     * 获取本月效果预估更新时间
     */
    @GET("/v1/douke/personal/estimated_time")
    suspend fun orderEstimatedTime(): ApiResponse<TimeResponse>

    /**
     * 豆客分销员
     */
    @GET("/v1/douke/promotion/list")
    suspend fun getPromotionList(
        @Query("identifying") identifying: String,
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 100
    ): ApiResponse<BasePageResponse<PromotionResponse>>

    /**
     * 获取收藏商品列表
     */
    @GET("/v1/product/fav/favProductList")
    suspend fun getFavProductList(
        @Query("group_id") groupId: Int,
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): ApiResponse<BasePageResponse<FavProductResponse>>

    /**
     * 豆客推广 添加分销员
     */
    @POST("/v1/douke/promotion/add")
    suspend fun addPromotion(@Body body: RequestBody): ApiResponse<String>

    /**
     * 豆客推广 修改分销员
     */
    @POST("/v1/douke/promotion/edit")
    suspend fun editPromotion(@Body body: RequestBody): ApiResponse<String>

    /**
     * 豆客授权列表（带分页）
     */
    @GET("/v1/douke/empower/list")
    suspend fun getDouKeAuthList(
        @Query("douke_name") douKeName: String = "",
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 100
    ): ApiResponse<BasePageResponse<DouKeAuthResponse>>

    /**
     * 设置默认豆客授权
     */
    @GET("/v1/douke/empower/default")
    suspend fun setDouKeAuthDefault(@Query("identifying") identifying: String): ApiResponse<String>

    /**
     * 修改豆客授权
     */
    @POST("/v1/douke/empower/edit")
    suspend fun editDouKeAuth(@Body body: RequestBody): ApiResponse<String>

    /**
     * 获取版本信息
     */
    @GET("/v1/app/version")
    suspend fun getVersion(): ApiResponse<VersionResponse>


    /**
     * 退出登录
     */
    @POST("/v1/user/logout")
    suspend fun logout(): ApiResponse<String>

    /**
     * 微信绑定
     */
    @POST("/v1/user/bind/wechat")
    suspend fun wechatBind(@Body body: RequestBody): ApiResponse<String>

    /**
     * 获取订单统计数据
     */
    @GET("/v1/douke/personal/order/statistics")
    suspend fun getStatistics(
        @Query("start_time") startTime: String,
        @Query("end_time") endTime: String
    ): ApiResponse<CommissionResponse>

    /**
     * 获取订单列表
     */
    @POST("/v1/douke/personal/order/list")
    suspend fun getShareOrder(@Body body: OrderBean): ApiResponse<BasePageResponse<OrderShareResponse>>

    /**
     * 查询订单统计
     */
    @GET("/v1/order/ostat")
    suspend fun ostat(
        @Query("start_time") start_time: Long,
        @Query("end_time") end_time: Long,
        @Query("dy_account") dy_account: String,
    ): ApiResponse<OrderStatisticsResponse>

    /**
     * 查询订单列表
     */
    @GET("/v1/order/osq")
    suspend fun osq(
        @Query("start_time") start_time: Long,
        @Query("end_time") end_time: Long,
        @Query("order_type") order_type: String,
        @Query("dy_account") dy_account: String,
        @Query("page") page: Int,
        @Query("page_size") page_size: Int = 10
    ): ApiResponse<BasePageResponse<OrderWindowResponse>>

    /**
     * 获取协议
     */
    @GET("/v1/app/startProtocol")
    suspend fun startProtocol(): ApiResponse<ProtocolResponse>

    /**
     * 报告页面行为日志
     *
     * @param url
     * @param body
     * @return
     */
    @POST
    suspend fun report(@Url url: String, @Body body: ReportBean): ApiResponse<Any>

    /**
     * 报告页面行为日志
     *
     * @param body
     * @return
     */
    @POST("/v1/report")
    suspend fun report(@Body body: BehaviorReportBean): ApiResponse<Any>

    /**
     * 视频操作
     *
     * @param url
     * @param body
     * @return
     */
    @POST
    suspend fun setVideoAction(@Url url: String, @Body body: RequestBody): ApiResponse<Any>

    /**
     * 获取橱窗分页
     *
     * @param page
     * @param page_size
     * @param access_id
     * @param category
     * @param search_str
     * @param is_replaceable
     * @param sort_column
     * @param order_column
     * @return
     */
    @GET("/v1/store/list")
    suspend fun getWindowList(
        @Query("page") page: Int,
        @Query("page_size") page_size: Int,
        @Query("access_id") access_id: Int,
        @Query("category") category: String,
        @Query("search_str") search_str: String,
        @Query("is_replaceable") is_replaceable: Int,
        @Query("sort_column") sort_column: String,
        @Query("order_column") order_column: Int
    ): ApiResponse<BasePageResponse<WindowResponse>>

    /**
     * 删除橱窗商品
     *
     * @param body
     * @return
     */
    @POST("/v1/store/delete")
    suspend fun deleteWindowGoods(@Body body: AddWindowBean): ApiResponse<Any>

    /**
     * 橱窗商品指定
     *
     * @param body
     * @return
     */
    @POST("/v1/store/author/addRecStoreGoods")
    suspend fun addRecStoreGoods(@Body body: AddWindowBean): ApiResponse<Any>

    /**
     * 橱窗商品置顶
     *
     * @param body
     * @return
     */
    @POST("/v1/store/top")
    suspend fun setWindowGoodsTop(@Body body: AddWindowBean): ApiResponse<List<String>>

    /**
     * 添加商品到橱窗
     *
     * @param body
     * @return
     */
    @POST("/v1/store/addMoreStoreWithMoreAuthorV2")
    suspend fun addWindowWithAuthor(@Body body: AddWindowBean): ApiResponse<AddWindowResponse>

    /**
     * 下载
     *
     * @param url
     * @return
     */
    @GET
    @Streaming
    fun download(@Url url: String): Call<ResponseBody>

    /**
     * 下载
     *
     * @param url
     * @param header
     * @return
     */
    @GET
    suspend fun download(@Url url: String = "", @HeaderMap header: Map<String, String>): ResponseBody


    /**
     * 获取商品详情
     */
    @GET("/v1/product/detail/intro")
    suspend fun getProductDetail(@Query("product_id") product_id: String): ApiResponse<ProductDetailResponse>


    /**
     * 收藏时获取商品关联素材（辅助素材）
     */
    @GET
    suspend fun productMaterialBrief(
        @Url url: String,
        @Query("product_id") productId: String
    ): ApiResponse<MaterialResponse>

    /**
     * 获取素材列表
     */
    @GET
    suspend fun getMaterialList(
        @Url url: String,
        @Query("material_belong") material_belong: String,
        @Query("category") category: String,
        @Query("material_type") material_type: String,
        @Query("sort_field") sort_field: String,
        @Query("sort_type") sort_type: String,
        @Query("page") page: Int,
        @Query("size") size: Int = 10
    ): ApiResponse<BasePageResponse<MaterialResponse>>

    /**
     * 获取素材详情
     */
    @GET
    suspend fun getMaterialDetail(
        @Url url: String,
        @Query("material_tg_id") material_tg_id: Int,
        @Query("material_type") material_type: Int
    ): ApiResponse<MaterialDetailResponse>


    /**
     * 获取素材视频列表
     */
    @GET
    suspend fun getMaterialVideoList(
        @Url url: String,
        @Query("material_id") material_id: String,
        @Query("tag_id") tag_id: String,
        @Query("material_type") material_type: String,
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 50
    ): ApiResponse<BasePageResponse<MaterialVideoResponse>>

    /**
     * 添加收藏
     *
     * @param product_id
     * @return
     */
    @GET("/v1/product/fav/addFav")
    suspend fun addFav(@Query("product_id") product_id: String): ApiResponse<String>

    /**
     * 取消收藏
     *
     * @param product_id
     * @return
     */
    @GET("/v1/product/fav/delFav")
    suspend fun delFav(@Query("product_id") product_id: String): ApiResponse<String>

    /**
     * 批量添加收藏
     *
     * @param body
     * @return
     */
    @POST("/v1/product/fav/addFavBatch")
    suspend fun addFavBatch(@Body body: RequestBody): ApiResponse<String>

    /**
     * 广场取消收藏
     *
     * @param productId
     * @return
     */
    @GET("/v1/product/fav/delFav")
    suspend fun delFavProduct(@Query("product_id") productId: String): ApiResponse<String>

    /**
     * 订阅素材
     *
     * @param body
     * @return
     */
    @POST("/v1/origin-material/subscribe")
    suspend fun setSubscribe(@Body body: RequestBody): ApiResponse<String>

    /**
     * 更新推送配置
     *
     * @param body
     * @return
     */
    @POST("/v1/subscribeAuthor/blastSetting")
    suspend fun blastSetting(@Body body: RequestBody): ApiResponse<String>

    /**
     * 更新排序
     *
     * @param body
     * @return
     */
    @POST("/v1/subscribeAuthor/updateAuthorSort")
    suspend fun updateAuthorSort(@Body body: RequestBody): ApiResponse<String>

    /**
     * 删除订阅对标
     *
     * @param body
     * @return
     */
    @POST("/v1/subscribeAuthor/deleteAuthor")
    suspend fun deleteAuthor(@Body body: RequestBody): ApiResponse<String>

    /**
     * 获取动态报告
     *
     * @param author_id
     * @param end_date
     * @param report_type
     * @return
     */
    @GET("/v1/subscribeAuthor/authorDynamicReport")
    suspend fun authorDynamicReport(
        @Query("author_id") author_id: String,
        @Query("end_date") end_date: String,
        @Query("report_type") report_type: String
    ): ApiResponse<List<AuthorReportResponse>>


    /**
     * 获取动态报告详情头部
     *
     * @param author_id
     * @param start_date
     * @param end_date
     * @return
     */
    @GET("/v1/subscribeAuthor/authorDynamicReportDetailHead")
    suspend fun authorDynamicReportDetailHead(
        @Query("author_id") author_id: String,
        @Query("start_date") start_date: String,
        @Query("end_date") end_date: String,
    ): ApiResponse<ReportDetailHeadResponse>


    /**
     * 获取动态报告详情
     *
     * @param author_id
     * @param start_date
     * @param end_date
     * @param type
     * @param sort_column
     * @param order_by
     * @param live_id
     * @param category
     * @param price
     * @param cos_ratio
     * @param new_product
     * @param page
     * @param size
     * @return
     */
    @GET("/v1/subscribeAuthor/authorDynamicReportDetail")
    suspend fun authorDynamicReportDetail(
        @Query("author_id") author_id: String,
        @Query("start_date") start_date: String,
        @Query("end_date") end_date: String,
        @Query("type") type: Int,
        @Query("sort_column") sort_column: String,
        @Query("order_by") order_by: String,
        @Query("live_id") live_id: String,
        @Query("category") category: String,
        @Query("price") price: String,
        @Query("cos_ratio") cos_ratio: String,
        @Query("new_product") new_product: String,
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 10
    ): ApiResponse<ReportDetailResponse>

    /**
     * 推荐订阅对标
     *
     * @return
     */
    @GET("/v1/subscribeAuthor/recommendAuthor")
    suspend fun recommendAuthor(): ApiResponse<List<AuthorListResponse>>

    /**
     * 修改密码
     *
     * @param body
     * @return
     */
    @POST("/v1/user/password/reset")
    suspend fun resetPassword(@Body body: RequestBody): ApiResponse<String>

    /**
     * 设置密码
     *
     * @param body
     * @return
     */
    @POST("/v1/user/password/init")
    suspend fun setPassword(@Body body: RequestBody): ApiResponse<String>

    /**
     * 忘记密码
     *
     * @param body
     * @return
     */
    @POST("/v1/user/forgetPassword")
    suspend fun forgetPassword(@Body body: RequestBody): ApiResponse<String>

    /**
     * 搜索达人
     *
     * @param keyword
     * @return
     */
    @GET("/v1/author/search")
    suspend fun searchAuthor(@Query("keyword") keyword: String): ApiResponse<List<AuthorSearchResponse>>

    /**
     * 搜索对标
     *
     * @param keyword
     * @return
     */
    @GET("/v1/subscribeAuthor/searchAuthor")
    suspend fun searchAuthor(
        @Query("keyword") keyword: String,
        @Query("star_category") star_category: String,
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 10,
        @Query("sort") sort: String = "volume"
    ): ApiResponse<BasePageResponse<AuthorListResponse>>

    /**
     * 订阅对标
     *
     * @param body
     * @return
     */
    @POST("/v1/subscribeAuthor/subscribeAuthor")
    suspend fun subscribeAuthor(@Body body: RequestBody): ApiResponse<JsonObject>

    /**
     * 默认订阅对标
     *
     * @return
     */
    @GET("/v1/subscribeAuthor/defaultAuthorList")
    suspend fun defaultAuthorList(): ApiResponse<BasePageResponse<AuthorResponse>>

    /**
     * 查找相同对标
     *
     * @return
     */
    @GET("/v1/subscribeAuthor/similarAuthor")
    suspend fun similarAuthor(@Query("author_id") author_id: String): ApiResponse<List<AuthorListResponse>>

    /**
     * 相似商品
     *
     * @param product_id
     * @param sort_column
     * @param order_by
     * @param page
     * @param size
     * @return
     */
    @GET("/v1/product/similarProducts")
    suspend fun similarProducts(
        @Query("product_id") product_id: String,
        @Query("sort_column") sort_column: String,
        @Query("order_by") order_by: String,
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 5
    ): ApiResponse<BasePageResponse<Product>>

    /**
     * 变现管理 - 对标榜单
     *
     * @param direction
     * @param page
     * @param size
     * @return
     */
    @GET("/v1/author/direction/topList")
    suspend fun topList(
        @Query("direction") direction: String,
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 4
    ): ApiResponse<BasePageResponse<DirectionResponse>>


    /**
     * 获取订阅对标
     *
     * @return
     */
    @GET("/v1/subscribeAuthor/authorList")
    suspend fun authorList(): ApiResponse<BasePageResponse<AuthorResponse>>

    /**
     * 获取订阅对标热门商品
     *
     * @param startDate
     * @param daySize
     * @return
     */
    @GET("/v2/subscribeAuthor/authorHotProduct")
    suspend fun authorHotProduct(
        @Query("startDate") startDate: String,
        @Query("daySize") daySize: Int = 2,
    ): ApiResponse<JsonObject>

    /**
     * 获取对标热门商品详情
     *
     * @param productIds
     * @return
     */
    @GET("/v1/subscribeAuthor/hotProductDetailMap")
    suspend fun hotProductDetailMap(
        @Query("productIds") productIds: String
    ): ApiResponse<JsonObject>


    /**
     * 获取授权列表（数据报表）
     *
     * @param start_date
     * @param end_date
     * @param search_key 搜索关键词
     * @param sort_column 排序字段
     * @param page
     * @param size
     * @return
     */
    @GET("/v2/order/authorOutline")
    suspend fun authorOutline(
        @Query("start_date") start_date: String,
        @Query("end_date") end_date: String,
        @Query("search_key") search_key: String,
        @Query("sort_column") sort_column: String,
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 10
    ): ApiResponse<BasePageResponse<OrderDetailListResponse>>

    /**
     * 获取授权账号列表（数据报表）
     *
     * @return
     */
    @GET("/v2/order/userAuthorlist")
    suspend fun userAuthorList(
    ): ApiResponse<List<UserAuthorResponse>>

    /**
     * 获取订单总览（数据报表）
     *
     * @param start_date
     * @param end_date
     * @return
     */
    @GET("/v2/order/overview")
    suspend fun overview(
        @Query("start_date") start_date: String,
        @Query("end_date") end_date: String,
    ): ApiResponse<OrderHeadResponse>

    /**
     * 获取订单明细（数据报表）
     *
     * @param author_openid
     * @param flow_point
     * @param begin_time
     * @param end_time
     * @param product_id
     * @param word
     * @param page
     * @param size
     * @return
     */
    @GET("/v2/order/detail")
    suspend fun orderDetail(
        @Query("author_openid") author_openid: String,
        @Query("flow_point") flow_point: String,
        @Query("begin_time") begin_time: String,
        @Query("end_time") end_time: String,
        @Query("product_id") product_id: String,
        @Query("word") word: String,
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 10
    ): ApiResponse<BasePageResponse<OrderDetailResponse>>

    /**
     * 获取商品概览列表（数据报表）
     */
    @GET("/v2/order/productOutline")
    suspend fun productOutline(
        @Query("start_date") start_date: String,
        @Query("end_date") end_date: String,
        @Query("search_key") search_key: String,
        @Query("only_cx") only_cx: Boolean,
        @Query("sort_column") sort_column: String,
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 10
    ): ApiResponse<BasePageResponse<OrderDetailListResponse>>

    /**
     * 获取单个商品详情（数据报表）
     */
    @GET("/v2/order/productDetail")
    suspend fun productDetail(
        @Query("product_id") product_id: String,
        @Query("start_date") start_date: String,
        @Query("end_date") end_date: String,
        @Query("search_key") search_key: String,
        @Query("sort_column") sort_column: String,
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 100
    ): ApiResponse<OrderGoodsDetailResponse>

    /**
     * 获取商家概览列表（数据报表）
     */
    @GET("/v2/order/shopOutline")
    suspend fun shopOutline(
        @Query("start_date") start_date: String,
        @Query("end_date") end_date: String,
        @Query("search_key") search_key: String,
        @Query("sort_column") sort_column: String,
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 10
    ): ApiResponse<BasePageResponse<OrderDetailListResponse>>

    /**
     * 获取商家详情（数据报表）
     */
    @GET("/v2/order/shopDetail")
    suspend fun shopDetail(
        @Query("shop_id") shop_id: String,
        @Query("author") author: Boolean,
        @Query("start_date") start_date: String,
        @Query("end_date") end_date: String,
        @Query("search_key") search_key: String,
        @Query("sort_column") sort_column: String,
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 100
    ): ApiResponse<OrderShopDetailResponse>

    /**
     * 获取授权账号详情（数据报表）
     */
    @GET("/v2/order/authorDetail")
    suspend fun authorDetail(
        @Query("author_openid") author_openid: String,
        @Query("shop") shop: Boolean,
        @Query("start_date") start_date: String,
        @Query("end_date") end_date: String,
        @Query("search_key") search_key: String,
        @Query("sort_column") sort_column: String,
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 100
    ): ApiResponse<OrderAuthorDetailResponse>
}
