/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, where each abstract method
 * maps one server route and a Retrofit instance built elsewhere turns its annotations and
 * arguments into a request. Nearly every method has the Java form of a Kotlin suspend function: it
 * takes a Continuation last and returns Object, and Retrofit uses that to suspend the caller and
 * resume it with the parsed body. That body is usually an ApiResponse envelope around typed, paged
 * or untyped Gson data. A few calls take their URL at call time, and one returns a streaming Call.
 * The nested DefaultImpls class holds static helpers that fill omitted paging and sorting
 * arguments from a bitmask and then call the matching interface method.
 */
package api;

import com.selvarel.chanxuan.net.bean.AddWindowBean;
import com.selvarel.chanxuan.net.bean.DBReportBean;
import com.selvarel.chanxuan.net.bean.MergeListBean;
import com.selvarel.chanxuan.net.bean.NewReportBean;
import com.selvarel.chanxuan.net.bean.OrderBean;
import com.selvarel.chanxuan.net.bean.PreferenceBean;
import com.selvarel.chanxuan.net.bean.BehaviorReportBean;
import com.selvarel.chanxuan.net.response.AccountResponse;
import com.selvarel.chanxuan.net.response.ActivityCenterResponse;
import com.selvarel.chanxuan.net.response.AddWindowResponse;
import com.selvarel.chanxuan.net.response.AuditResponse;
import com.selvarel.chanxuan.net.response.AuthAccountResponse;
import com.selvarel.chanxuan.net.response.AuthorListResponse;
import com.selvarel.chanxuan.net.response.AuthorReportResponse;
import com.selvarel.chanxuan.net.response.AuthorResponse;
import com.selvarel.chanxuan.net.response.AuthorSearchResponse;
import com.selvarel.chanxuan.net.response.AuthorizeResponse;
import com.selvarel.chanxuan.net.response.BannerResponse;
import com.selvarel.chanxuan.net.response.BatchCopyResponse;
import com.selvarel.chanxuan.net.response.BlastConfigResponse;
import com.selvarel.chanxuan.net.response.CaptchaImageResponse;
import com.selvarel.chanxuan.net.response.CaptchaVerificationResultResponse;
import com.selvarel.chanxuan.net.response.CasConfigResponse;
import com.selvarel.chanxuan.net.response.CategoryResponse;
import com.selvarel.chanxuan.net.response.ChangeListResponse;
import com.selvarel.chanxuan.net.response.CodeResponse;
import com.selvarel.chanxuan.net.response.CommissionResponse;
import com.selvarel.chanxuan.net.response.DirectionResponse;
import com.selvarel.chanxuan.net.response.DouKeAuthResponse;
import com.selvarel.chanxuan.net.response.DyAuthResponse;
import com.selvarel.chanxuan.net.response.FavProductResponse;
import com.selvarel.chanxuan.net.response.FilterResponse;
import com.selvarel.chanxuan.net.response.GroupListResponse;
import com.selvarel.chanxuan.net.response.IndexResponse;
import com.selvarel.chanxuan.net.response.InspirationResponse;
import com.selvarel.chanxuan.net.response.LoginResponse;
import com.selvarel.chanxuan.net.response.MainMiniResponse;
import com.selvarel.chanxuan.net.response.MaterialDetailResponse;
import com.selvarel.chanxuan.net.response.MaterialResponse;
import com.selvarel.chanxuan.net.response.MaterialVideoResponse;
import com.selvarel.chanxuan.net.response.MergeListResponse;
import com.selvarel.chanxuan.net.response.NewIndexResponse;
import com.selvarel.chanxuan.net.response.NoticeResponse;
import com.selvarel.chanxuan.net.response.OfficerResponse;
import com.selvarel.chanxuan.net.response.OrderAccountResponse;
import com.selvarel.chanxuan.net.response.OrderAnalyseResponse;
import com.selvarel.chanxuan.net.response.OrderAuthorDetailResponse;
import com.selvarel.chanxuan.net.response.OrderDetailListResponse;
import com.selvarel.chanxuan.net.response.OrderDetailResponse;
import com.selvarel.chanxuan.net.response.OrderGoodsDetailResponse;
import com.selvarel.chanxuan.net.response.OrderGroupResponse;
import com.selvarel.chanxuan.net.response.OrderHeadResponse;
import com.selvarel.chanxuan.net.response.OrderResponse;
import com.selvarel.chanxuan.net.response.OrderShareResponse;
import com.selvarel.chanxuan.net.response.OrderShopDetailResponse;
import com.selvarel.chanxuan.net.response.OrderStatisticsResponse;
import com.selvarel.chanxuan.net.response.OrderTeamResponse;
import com.selvarel.chanxuan.net.response.OrderUserResponse;
import com.selvarel.chanxuan.net.response.OrderWindowResponse;
import com.selvarel.chanxuan.net.response.PhoneStatusResponse;
import com.selvarel.chanxuan.net.response.PreferenceAuthorResponse;
import com.selvarel.chanxuan.net.response.PreferenceProductResponse;
import com.selvarel.chanxuan.net.response.PreferenceResponse;
import com.selvarel.chanxuan.net.response.Product;
import com.selvarel.chanxuan.net.response.ProductResponse;
import com.selvarel.chanxuan.net.response.PromotionResponse;
import com.selvarel.chanxuan.net.response.ProtocolResponse;
import com.selvarel.chanxuan.net.response.QPContactResponse;
import com.selvarel.chanxuan.net.response.QPMessageResponse;
import com.selvarel.chanxuan.net.response.QPSearchProductResponse;
import com.selvarel.chanxuan.net.response.QPUserInfoResponse;
import com.selvarel.chanxuan.net.response.QpMaterialConfigResponse;
import com.selvarel.chanxuan.net.response.QpMaterialResponse;
import com.selvarel.chanxuan.net.response.QpProductResponse;
import com.selvarel.chanxuan.net.response.QpVideoResponse;
import com.selvarel.chanxuan.net.response.QrcodeResponse;
import com.selvarel.chanxuan.net.response.RecentStatsResponse;
import com.selvarel.chanxuan.net.response.RecommendResponse;
import com.selvarel.chanxuan.net.response.ReportDetailHeadResponse;
import com.selvarel.chanxuan.net.response.ReportDetailResponse;
import com.selvarel.chanxuan.net.response.TimeResponse;
import com.selvarel.chanxuan.net.response.TotalIncCommissionResponse;
import com.selvarel.chanxuan.net.response.UserAuthorResponse;
import com.selvarel.chanxuan.net.response.UserInfoResponse;
import com.selvarel.chanxuan.net.response.VersionResponse;
import com.selvarel.chanxuan.net.response.WalletResponse;
import com.selvarel.chanxuan.net.response.WindowResponse;
import com.selvarel.network.entity.ApiResponse;
import com.selvarel.network.entity.BasePageResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * The interface holds no state, and each call builds a fresh request from its annotations and
 * arguments. Order matters only where the server links steps together. For suspend-form methods
 * the returned Object is either the result or the coroutine suspension marker, so Java code cannot
 * cast it straight to the response type. Paths with a leading slash resolve against the host root
 * of the base URL. Paths without one resolve against the base URL's own path.
 */
public interface ApiService {

    /**
     * The body is sent exactly as the caller built it, including its content type. The reply data
     * stays an untyped Gson JsonObject, so the caller reads fields by name. getSwitchConfig reads
     * from the sibling get-config route.
     */
    @POST("/v1/uswitch/set-config")
    @Nullable
    Object setSwitchConfig(@Body @NotNull RequestBody requestBody,
                           @NotNull Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * This read is sent as POST, so its filters travel in the RequestBody and not in the query
     * string. The data is a plain list of OrderUserResponse with no page wrapper, unlike
     * getOrderList on the same v3 order prefix.
     */
    @POST("/v3/order/getUserDropList")
    @Nullable
    Object getUserDropList(@Body @NotNull RequestBody body,
                @NotNull Continuation<? super ApiResponse<List<OrderUserResponse>>> continuation);

    /**
     * Apart from the continuation this takes no parameters, so the request has no query string.
     * getNewIndex reads a separate newindex route into a different type, NewIndexResponse.
     */
    @GET("/v1/home/index")
    @Nullable
    Object getHomeIndex(@NotNull Continuation<? super ApiResponse<IndexResponse>> continuation);

    /**
     * The data is a list of string-keyed maps with Object values, so Gson picks the value types
     * itself: numbers become Double and nested objects become maps. Callers must check and cast
     * each entry before use.
     */
    @GET("/v2/preference/category/list")
    @Nullable
    Object getPreferenceCategoryList(@NotNull Continuation<? super ApiResponse<List<Map<String, Object>>>> continuation);


    @POST
    @Nullable
    Object verifyCaptcha(@Url @NotNull String url,
                         @Body @NotNull okhttp3.RequestBody body,
                         @NotNull Continuation<? super CaptchaVerificationResultResponse> continuation);

     /**
      * Each map entry becomes one query parameter, and Retrofit converts each value to a string. A
      * null key or value makes Retrofit throw while building the request. The data is typed as a
      * String, so any structure inside it is decoded by the caller. getHomeGoodsPageStrings hits
      * the same route.
      */
     @GET("/v1/home/getGoodsPage")
     @Nullable
     Object getHomeGoodsPage(@QueryMap @NotNull Map<String, Object> queryMap,
                             @NotNull Continuation<? super ApiResponse<String>> continuation);



    /**
     * The Java parameter authorId is sent under the query key cooperation_author_id.
     * checkConventionExists uses the same key.
     */
    @GET("/v1/mustDoneTask/list")
    @Nullable
    Object getMustDoneTaskList(@Query("cooperation_author_id") @NotNull String authorId,
                               @NotNull Continuation<? super ApiResponse<JsonObject>> continuation);

    @Multipart
    @POST("/v1/audit/postImg")
    @Nullable
    Object uploadAuditImage(@Part @NotNull MultipartBody.Part photo,
                            @NotNull Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * The RequestBody passes through unchanged, so its fields and media type are fixed entirely by
     * the caller. The data is a bare String that this interface does not interpret.
     */
    @POST("/v1/user/forgetPassword")
    @Nullable
    Object forgetPassword(@Body @NotNull RequestBody requestBody,
                          @NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * Paging goes out as page and size, both ints written in decimal. The identifying value is
     * also the key for getDefaultDoukeEmpower. When page or size is omitted,
     * DefaultImpls.getPromotionList supplies the values.
     */
    @GET("/v1/douke/promotion/list")
    @Nullable
    Object getPromotionList(@Query("identifying") @NotNull String identifying,
                            @Query("page") int page,
                            @Query("size") int size,
                            @NotNull Continuation<? super ApiResponse<BasePageResponse<PromotionResponse>>> continuation);


    /**
     * The product is named only by product_id in the query string of a GET. removeFavProduct and
     * removeFavProductById both target the matching delFav route with the same key.
     */
    @GET("/v1/product/fav/addFav")
    @Nullable
    Object addFavProduct(@Query("product_id") @NotNull String productId,
                          @NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * A body is required even here, so callers must build one to send. The data is a String.
     */
    @POST("/v1/user/logout")
    @Nullable
    Object logout(@Body @NotNull RequestBody requestBody,
                   @NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * This is one of four clip calls keyed by task_id: previewClip, getClipDownloadV2,
     * getClipDownloadStatus and this one. All of them take the same task identifier as a query
     * parameter. The reply data is left as a JsonObject.
     */
    @GET("/v1/clip/clip/download-confirm")
    @Nullable
    Object confirmClipDownload(@Query("task_id") @NotNull String taskId,
                                @NotNull Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * This shares the promotion prefix with addDoukePromotion and getPromotionList. Like add, it
     * takes a caller-built body and returns its data as a String.
     */
    @POST("/v1/douke/promotion/edit")
    @Nullable
    Object editDoukePromotion(@Body @NotNull RequestBody body,
                              @NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * The data is a plain list with no page wrapper. getBannerInfo reads a single banner by
     * banner_id.
     */
    @GET("/v1/home/appletMyBanners")
    @Nullable
    Object getAppletBanners(@NotNull Continuation<? super ApiResponse<List<BannerResponse>>> continuation);

    /**
     * The data is a boxed Integer, so Gson leaves it null when the envelope has no data field.
     * Unboxing it without a check then throws NullPointerException.
     */
    @GET("/v1/clikKolLive/getImageDownloadCount")
    @Nullable
    Object getImageDownloadCount(@NotNull Continuation<? super ApiResponse<Integer>> continuation);

    /**
     * The four strings go out as separate query keys. An empty string is still sent as a present
     * key with an empty value, not left out. The reply is an unpaged list.
     */
    @GET("/v1/clikKolLive/allProductInfoList")
    @Nullable
    Object getAllProductInfoList(@Query("cooperation_auto_id") @NotNull String cooperationAutoId,
                                 @Query("date") @NotNull String date,
                                 @Query("type_id") @NotNull String typeId,
                                 @Query("keyword") @NotNull String keyword,
                                 @NotNull Continuation<? super ApiResponse<List<QPSearchProductResponse>>> continuation);



    /**
     * This read is issued as POST so the filter object travels in the body. The data is a
     * ChangeListResponse, not a page wrapper. getChangeListAuthors reads the route one level below
     * this path.
     */
    @POST("/v1/store/changeList")
    @Nullable
    Object getStoreChangeList(
            @Body @NotNull RequestBody requestBody,
            @NotNull Continuation<? super ApiResponse<ChangeListResponse>> continuation
    );



    @Streaming
    @GET
    @NotNull
    Call<ResponseBody> downloadFile(@Url @NotNull String url);

    // 编辑收藏夹分组
    @POST("v1/product/fav/updateGroup")
    @Nullable
    Object updateFavGroup(@Body @NotNull RequestBody body,
                          @NotNull Continuation<? super ApiResponse<String>> continuation);

    // 取消订阅主播
    @POST("/v1/subscribeAuthor/deleteAuthor")
    @Nullable
    Object deleteSubscribedAuthor(@Body @NotNull RequestBody body,
                              @NotNull Continuation<? super ApiResponse<String>> continuation);

    // 活动中心数据
    @GET("/v1/home/activityCenter")
    @Nullable
    Object getActivityCenter(@Query("type") int type,
                             @Query("page") int page,
                             @Query("size")int size,
                             @NotNull Continuation<? super ApiResponse<BasePageResponse<ActivityCenterResponse>>> continuation);

    // 审核获取微信用户信息
    @GET("/v1/audit-wechat/getUserInfo")
    @Nullable
    Object getAuditWechatUserInfo(@Query("audit_id") @NotNull String auditId,
                                  @NotNull Continuation<? super ApiResponse<QPUserInfoResponse>> continuation);

    @POST
    @Nullable
    Object postDynamicUrl(@Url @NotNull String url,
                          @Body @NotNull RequestBody requestBody,
                          @NotNull Continuation<? super ApiResponse<JsonObject>> continuation);

    // 合并店铺列表
    @POST("/v1/store/mergeList")
    @Nullable
    Object mergeStoreList(@Body @NotNull MergeListBean mergeListBean,
                          @NotNull Continuation<? super ApiResponse<MergeListResponse>> continuation);
    // 收藏夹列表
    @GET("/v1/product/fav/favProductList")
    @Nullable
     Object getFavProductList(@Query("group_id") int groupId,
                              @Query("search_str") @NotNull String searchStr,
                              @Query("promotion_status") int promotionStatus,
                              @Query("page") int page,
                              @Query("size") int size,
                              @NotNull Continuation<? super ApiResponse<BasePageResponse<FavProductResponse>>> continuation);

    // 号码团队数据总览
    @GET("/v3/matrix/number/team/info")
    @Nullable
    Object getTeamInfo(@NotNull Continuation<? super ApiResponse<OrderTeamResponse>> continuation);

    // 添加橱窗（指定主播）
    @POST("/v1/store/addMoreStoreWithMoreAuthorV2")
    @Nullable
    Object addMoreStoreWithAuthorV2(@Body @NotNull AddWindowBean addWindowBean,
                                              @NotNull Continuation<? super ApiResponse<AddWindowResponse>> continuation);

    // 审核二维码
    @GET("/v1/audit-wechat/getQrCode")
    @Nullable
    Object  getAuditQrCode(@Query("audit_id") @NotNull String auditId,
                                  @NotNull Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * This reads the getRecentToolName route. The data is a list of names in the order the server
     * sends them. saveRecentToolName posts to the sibling save route.
     */
    @GET("/v1/user/getRecentToolName")
    @Nullable
    Object getRecentToolNames(@NotNull Continuation<? super ApiResponse<List<String>>> continuation);

    /**
     * The body is built by the caller. getDoukeEmpowerList and getDefaultDoukeEmpower read from
     * the same empower prefix, while this call writes to edit under it.
     */
    @POST("/v1/douke/empower/edit")
    @Nullable
    Object editDoukeEmpower(@Body @NotNull RequestBody body,
                            @NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * This is one of three calls on the searchForbidden prefix, with verifySearchForbiddenByWxCode
     * and getSearchForbiddenQrcode. All three leave their reply data as a JsonObject.
     */
    @POST("/v1/searchForbidden/check")
    @Nullable
    Object checkSearchForbidden(@Body @NotNull RequestBody body,
                                @NotNull Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * This reads an unpaged list from the v2 order prefix. It takes no parameters, so it sends no
     * query string.
     */
    @GET("/v2/order/userAuthorlist")
    @Nullable
    Object getUserAuthorList(@NotNull Continuation<? super ApiResponse<List<UserAuthorResponse>>> continuation);

    /**
     * The reply is parsed directly into a JsonObject with no ApiResponse envelope, so the caller
     * reads the raw body's fields itself. bindWechatAndLogin, by contrast, gets a typed
     * LoginResponse inside the envelope.
     */
    @POST("/v1/user/wechatCodeLogin")
    @Nullable
    Object wechatCodeLogin(@Body @NotNull RequestBody body,
                           @NotNull Continuation<? super JsonObject> continuation);

    /**
     * The boolean author is written into the query as true or false, and the date and sort values
     * are strings sent as given. The data is an OrderShopDetailResponse, not a page wrapper, even
     * though page and size are sent. DefaultImpls.getShopDetail fills in those two when they are
     * omitted.
     */
    @GET("/v2/order/shopDetail")
    @Nullable
    Object getShopDetail(@Query("shop_id") @NotNull String shopId,
                         @Query("author") boolean author,
                         @Query("start_date") @NotNull String startDate,
                         @Query("end_date") @NotNull String endDate,
                         @Query("search_key") @NotNull String searchKey,
                         @Query("sort_column") @NotNull String sortColumn,
                         @Query("page") int page,
                         @Query("size") int size,
                         @NotNull Continuation<? super ApiResponse<OrderShopDetailResponse>> continuation);

    /**
     * This hits the same route as getHomeGoodsPage and returns the same String data. Only the
     * map's value type differs, and Retrofit still turns every value into a query string.
     */
    @GET("/v1/home/getGoodsPage")
    @Nullable
    Object getHomeGoodsPageStrings(@QueryMap @NotNull Map<String, String> queryMap,
                                   @NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * The reply is parsed into an ApiResponse with JsonObject data, not handed over as raw bytes.
     * Any file contents therefore do not come through this call itself.
     */
    @POST("/v1/imageSlice/downloadImageSlice")
    @Nullable
    Object downloadImageSlice(@Body @NotNull RequestBody body,
                          @NotNull Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * The page size goes out as page_size here, not as size as on most list calls. order_column is
     * an int while sort_column is a string. access_id and is_replaceable are ints written in
     * decimal.
     */
    @GET("/v1/store/list")
    @Nullable
    Object getStoreList(@Query("page") int page,
                                  @Query("page_size") int pageSize,
                                  @Query("access_id") int accessId,
                                  @Query("category") @NotNull String category,
                                  @Query("search_str") @NotNull String searchStr,
                                  @Query("is_replaceable") int isReplaceable,
                                  @Query("sort_column") @NotNull String sortColumn,
                                  @Query("order_column") int orderColumn,
                                  @NotNull Continuation<? super ApiResponse<BasePageResponse<WindowResponse>>> continuation);

    /**
     * Its query keys match getAuthorOutline, and getProductOutline adds an only_cx flag to the
     * same set. Dates are plain strings, so the caller must format them the way this route
     * expects. DefaultImpls.getShopOutline fills an omitted page or size.
     */
    @GET("/v2/order/shopOutline")
    @Nullable
    Object getShopOutline(@Query("start_date") @NotNull String startDate,
                          @Query("end_date") @NotNull String endDate,
                          @Query("search_key") @NotNull String searchKey,
                          @Query("sort_column") @NotNull String sortColumn,
                          @Query("page") int page,
                          @Query("size") int size,
                          @NotNull Continuation<? super ApiResponse<BasePageResponse<OrderDetailListResponse>>> continuation);

    /**
     * The body is an AuthorSearchResponse, the same type searchAuthors returns, and the Retrofit
     * converter serializes it. A change to that class's fields therefore alters both the parsed
     * search reply and this request. deleteTemporaryAuthor targets the sibling temporaryDelete
     * route.
     */
    @POST("/v1/user/author/temporarySave")
    @Nullable
    Object saveAuthorTemporarily(@Body @NotNull AuthorSearchResponse body,
                               @NotNull Continuation<? super ApiResponse<String>> continuation);


    
    @GET
    @Nullable
    Object downloadUrl(@Url @NotNull String url,
                       @HeaderMap @NotNull Map<String, String> headers,
                       @NotNull Continuation<? super okhttp3.ResponseBody> continuation);

    /**
     * star_category and sort are strings sent as given, and page and size are ints.
     * DefaultImpls.searchSubscribeAuthor fills page, size and sort when they are omitted.
     */
    @GET("/v1/subscribeAuthor/searchAuthor")
    @Nullable
    Object searchSubscribeAuthor(@Query("keyword") @NotNull String keyword,
                                 @Query("star_category") @NotNull String starCategory,
                                 @Query("page") int page,
                                 @Query("size")int size,
                                 @Query("sort") @NotNull String sort,
                                 @NotNull Continuation<? super ApiResponse<BasePageResponse<AuthorListResponse>>> continuation);
    // 检查PID绑定状态
    @POST("/v1/audit-wechat/checkBindPidByApp")
    @Nullable
    Object checkBindPid(@Body @NotNull RequestBody body,
                        @NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * The times go out as start_time and end_time strings. getOrderStatistics uses the same key
     * names but sends long values, so each caller must format the times for its own route.
     */
    @GET("/v1/douke/personal/order/statistics")
    @Nullable
    Object getPersonalOrderStatistics(@Query("start_time") @NotNull String startTime,
                                      @Query("end_time") @NotNull String endTime,
                                      @NotNull Continuation<? super ApiResponse<CommissionResponse>> continuation);

    /**
     * This is keyed by the same identifying value as getPromotionList. The data is a String that
     * callers parse as needed.
     */
    @GET("/v1/douke/empower/default")
    @Nullable
    Object getDefaultDoukeEmpower(@Query("identifying") @NotNull String identifying,
                                  @NotNull Continuation<? super ApiResponse<String>> continuation);

    // 分类列表
    @GET("/v1/common/category/list")
    @Nullable
    Object getCategoryList(@Query("deep") int deep,
                           @NotNull Continuation<? super ApiResponse<List<CategoryResponse>>> continuation);

    // 获取联系人
    @GET("/v1/contact/getContact")
    @Nullable
    Object getContact(@NotNull Continuation<? super ApiResponse<QPContactResponse>> continuation);

    /**
     * The first Java parameter, cooperationMaterialId, is sent as cooperation_auto_id, the key
     * that getAllProductInfoList and getSelectColumn also use. The data is a bare list even though
     * page and size are sent, so no total count comes back with it.
     */
    @GET("/v3/clipKolLive/findClipsByAuthorId")
    @Nullable
    Object findClipsByAuthorId(
            @Query("cooperation_auto_id") @NotNull String cooperationMaterialId,
            @Query("clip_type") @NotNull String clipType,
            @Query("product_id") @NotNull String productId,
            @Query("date") @NotNull String date,
            @Query("clip_tag") @NotNull String clipTag,
            @Query("sub_dy_uid") @NotNull String subDyUid,
            @Query("page") int page,
            @Query("size") int size,
            @NotNull Continuation<? super ApiResponse<List<QpMaterialResponse>>> continuation);

    // 预览剪辑视频
    @GET("/v1/clip/clip/preview")
    @Nullable
    Object previewClip(@Query("task_id") @NotNull String taskId,
                       @NotNull Continuation<? super ApiResponse<QpVideoResponse>> continuation);

    /**
     * 批量转换ucode
     */
    @POST("/v1/common/batch_uc")
    @Nullable
    Object batchCopy(
            @Body @NotNull RequestBody requestBody,
            @NotNull Continuation<? super ApiResponse<BatchCopyResponse>> continuation);

    /**
     * 获取钱包汇总数据
     */
    @GET("/v1/wallet/total/data")
    @Nullable
    Object getWalletTotalData(
            @NotNull Continuation<? super ApiResponse<WalletResponse>> continuation);


    /**
     * The code and state pair are forwarded to the server unchanged as query parameters. The data
     * type is QrcodeResponse, the same one connectDyOpen returns.
     */
    @GET("/v1/auth/callback")
    @Nullable
    Object handleAuthCallback(
            @NotNull @Query("code") String code,
            @NotNull @Query("state") String state,
            @NotNull Continuation<? super ApiResponse<QrcodeResponse>> continuation);

    /**
     * Most filters here are strings, including is_stock, is_latest and is_first_live_product, so
     * the caller controls their exact text. In DefaultImpls.findProductPageByAuthorId only orderBy
     * and size have fallbacks, so page must always be passed.
     */
    @GET("/v4/cooperationProduct/findPageByAuthorId")
    @Nullable
    Object findProductPageByAuthorId(
            @NotNull @Query("author_unique_id") String authorUniqueId,
            @Query("page") int page,
            @NotNull @Query("search_str") String searchStr,
            @NotNull @Query("sort") String sort,
            @NotNull @Query("presell_type") String presellType,
            @NotNull @Query("media_type") String mediaType,
            @NotNull @Query("is_stock") String isStock,
            @NotNull @Query("explain_time") String explainTime,
            @NotNull @Query("is_first_live_product") String isFirstLiveProduct,
            @NotNull @Query("is_latest") String isLatest,
            @NotNull @Query("order_by") String orderBy,
            @Query("size") int size,
            @NotNull Continuation<? super ApiResponse<BasePageResponse<QpProductResponse>>> continuation);

    /**
     * This reads a single banner by banner_id into a BannerResponse, the element type of
     * getAppletBanners' list.
     */
    @GET("/v1/banner/info")
    @Nullable
    Object getBannerInfo(@NotNull @Query("banner_id") String bannerId,
                         @NotNull Continuation<? super ApiResponse<BannerResponse>> continuation);


    /**
     * The data is a LoginResponse inside the envelope. oneClickLogin and createCommonToken return
     * the same type, so one handler can take any of the three results.
     */
    @POST("/v1/user/bindWechatAndLogin")
    @Nullable
    Object bindWechatAndLogin(@Body @NotNull RequestBody requestBody,
                              @NotNull Continuation<? super ApiResponse<LoginResponse>> continuation);

    /**
     * This is one of three v3 order drop-list calls, with getUserDropList and getAccountDropList.
     * Each posts a caller-built body and gets back an unpaged list.
     */
    @POST("/v3/order/getGroupDropList")
    @Nullable
    Object getGroupDropList(@Body @NotNull RequestBody requestBody,
                            @NotNull Continuation<? super ApiResponse<List<OrderGroupResponse>>> continuation);

    /**
     * The data is a boxed Boolean, so a missing value arrives as null rather than false. It must
     * be checked before being used in a condition.
     */
    @GET("/v1/convention/existConvention")
    @Nullable
    Object checkConventionExists(@Query("cooperation_author_id") @NotNull String cooperationAuthorId,
                                 @NotNull Continuation<? super ApiResponse<Boolean>> continuation);

    // 获取已订阅主播列表
    @GET("/v1/subscribeAuthor/authorList")
    @Nullable
    Object getAuthorList(@NotNull Continuation<? super ApiResponse<BasePageResponse<AuthorResponse>>> continuation);

    /**
     * The data is a String. getBindStatus reads from the bind/status route beside this one.
     */
    @POST("/v1/user/bind/wechat")
    @Nullable
    Object bindWechat(@Body @NotNull RequestBody requestBody,
                      @NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * The reply is parsed straight into AuthorizeResponse without the envelope. getCasConfig and
     * sendCasCode on the v2 cas prefix do the same, so all three types must match their raw
     * bodies.
     */
    @POST("/v2/cas/authorize")
    @Nullable
    Object authorizeCas(@Body @NotNull RequestBody requestBody,
                        @NotNull Continuation<? super AuthorizeResponse> continuation);


    /**
     * All four filters are ints and sort_column is a string. The data is a
     * PreferenceProductResponse, not a BasePageResponse, so any paging details sit inside that
     * type. DefaultImpls.getPreferenceProductList fills an omitted page or size.
     */
    @GET("/v2/preference/product/list")
    @Nullable
    Object getPreferenceProductList(@Query("pallet_type") int palletType,
                                    @Query("preference_category_id") int preferenceCategoryId,
                                    @Query("jx_material_status") int jxMaterialStatus,
                                    @Query("author_count_filter") int authorCountFilter,
                                    @Query("sort_column") @NotNull String sortColumn,
                                    @Query("page") int page,
                                    @Query("size") int size,
                                    @NotNull Continuation<? super ApiResponse<PreferenceProductResponse>> continuation);

    /**
     * The body is built by the caller. The data is parsed into a TotalIncCommissionResponse, not a
     * page wrapper.
     */
    @POST("/v1/pallet/totalIncCommission")
    @Nullable
    Object getTotalIncCommission(@Body @NotNull RequestBody requestBody,
                                 @NotNull Continuation<? super ApiResponse<TotalIncCommissionResponse>> continuation);

    /**
     * The request and reply look like resetPassword's, but this call posts to password/init, a
     * separate route.
     */
    @POST("/v1/user/password/init")
    @Nullable
    Object initPassword(@Body @NotNull RequestBody requestBody,
                         @NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * This takes no parameters, and its data is left as a JsonObject. getWaitingScore reads a
     * sibling route on the same score prefix.
     */
    @GET("/v1/score/info")
    @Nullable
    Object getScoreInfo(@NotNull Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * The only inputs are the start_date and end_date strings, and the route has no paging. The
     * data is a single OrderHeadResponse.
     */
    @GET("/v2/order/overview")
    @Nullable
    Object getOrderOverview(
            @Query("start_date") @NotNull String startDate,
            @Query("end_date") @NotNull String endDate,
            @NotNull Continuation<? super ApiResponse<OrderHeadResponse>> continuation);

    /**
     * This writes under the v1 preference/category prefix, while getPreferenceCategoryList reads
     * from the v2 one.
     */
    @POST("/v1/preference/category/updateWeight")
    @Nullable
    Object updateCategoryWeight(@Body @NotNull RequestBody body,
                                 @NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * The data is a boxed Boolean, so a null must be handled before it is used as a condition.
     */
    @GET("/v1/audit/judgeFirstAudit")
    @Nullable
    Object judgeFirstAudit(@NotNull Continuation<? super ApiResponse<Boolean>> continuation);

    // 发送审核验证码
    @POST("/v1/audit-wechat/sendCode")
    @Nullable
    Object sendAuditCode(@Body @NotNull RequestBody body,
                         @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * This sits on the same searchForbidden prefix as checkSearchForbidden. The body is built by
     * the caller and the data stays a JsonObject.
     */
    @POST("/v1/searchForbidden/verifyByWxCode")
    @Nullable
    Object verifySearchForbiddenByWxCode(@Body @NotNull RequestBody body,
                                         @NotNull Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * This returns a page of OrderResponse, the same item type as getOrderList, getShopList,
     * getOrderTeamProductList and getTeamUserList.
     */
    @POST("/v3/order/getOrderTeamAuthorList")
    @Nullable
    Object getOrderTeamAuthorList(@Body @NotNull RequestBody body,
                                  @NotNull Continuation<? super ApiResponse<BasePageResponse<OrderResponse>>> continuation);

    // 获取qcl5分类数据
    @GET("/v1/common/category/qcl5")
    @Nullable
    Object getCategoryQcl5(@NotNull Continuation<? super ApiResponse<List<String>>> continuation);

    // 获取主播热榜信息
    @GET("/v1/author/direction/topList")
    @Nullable
    Object getDirectionTopList(@Query("direction") @NotNull String direction,
                               @Query("page") int page,
                               @Query("size") int size,
                               @NotNull Continuation<? super ApiResponse<BasePageResponse<DirectionResponse>>> continuation);

    /**
     * The Retrofit converter serializes the BehaviorReportBean. The data is typed Object, so Gson
     * leaves whatever comes back as maps, lists or primitives.
     */
    @POST("/v1/report")
    @Nullable
    Object submitReport(@Body @NotNull BehaviorReportBean reportBean,
                        @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * This takes no parameters. The data type, NewIndexResponse, is separate from getHomeIndex's
     * IndexResponse.
     */
    @GET("/v1/home/newindex")
    @Nullable
    Object getNewIndex(@NotNull Continuation<? super ApiResponse<NewIndexResponse>> continuation);

    /**
     * This reads the bind/status route into an AccountResponse. bindWechat and bindMobile post to
     * sibling bind routes.
     */
    @GET("/v1/user/bind/status")
    @Nullable
    Object getBindStatus(@NotNull Continuation<? super ApiResponse<AccountResponse>> continuation);

    /**
     * The lookup key is author_id. The reply is an unpaged list of the same AuthorListResponse
     * type that getRecommendedAuthors returns and that searchSubscribeAuthor pages.
     */
    @GET("/v1/subscribeAuthor/similarAuthor")
    @Nullable
    Object getSimilarAuthors(
            @Query("author_id") @NotNull String authorId,
            @NotNull Continuation<? super ApiResponse<List<AuthorListResponse>>> continuation);

    /**
     * The Java parameter materialId is sent as cooperation_auto_id, like the other clipKolLive
     * reads.
     */
    @GET("/v1/clipKolLive/existLive")
    @Nullable
    Object checkLiveExists(@Query("cooperation_auto_id") @NotNull String materialId,
                           @NotNull Continuation<? super ApiResponse<JsonObject>> continuation);

    @GET
    @Nullable
    Object getCaptchaImage(@Url @NotNull String requestUrl,
                            @Query("aid") @NotNull String aid,
                            @Query("ua") @NotNull String ua,
                            @Query("refer") @NotNull String refer,
                            @NotNull Continuation<? super CaptchaImageResponse> continuation);


    /**
     * day_type is an int written in decimal. The data is a String left for the caller to parse.
     */
    @GET("/v1/product/detail/promoteSummary")
    @Nullable
    Object getPromoteSummary(@Query("product_id") @NotNull String productId,
                             @Query("day_type") int dayType,
                             @NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * This takes no parameters and returns an unpaged list of PreferenceAuthorResponse.
     * updatePreferenceAuthor posts to authorUpdate under the same preference prefix.
     */
    @GET("/v1/preference/authorlist")
    @Nullable
    Object getPreferenceAuthorList(@NotNull Continuation<? super ApiResponse<List<PreferenceAuthorResponse>>> continuation);

    /**
     * The data is typed Object, so whatever the server returns is left untyped.
     */
    @POST("/v1/user/saveRecentToolName")
    @Nullable
    Object saveRecentToolName(@Body @NotNull RequestBody body,
                              @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * The body is built by the caller, and the data is typed Object.
     */
    @POST("/v1/store/author/addRecStoreGoods")
    @Nullable
    Object addRecommendedStoreGoods(@Body @NotNull RequestBody body,
                                    @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * The data is an OrderGoodsDetailResponse, not a page wrapper, even though page and size are
     * sent. DefaultImpls.getProductOrderDetail fills those two when they are omitted.
     */
    @GET("/v2/order/productDetail")
    @Nullable
    Object getProductOrderDetail(@Query("product_id") @NotNull String productId,
                                  @Query("start_date") @NotNull String startDate,
                                  @Query("end_date") @NotNull String endDate,
                                  @Query("search_key") @NotNull String searchKey,
                                  @Query("sort_column") @NotNull String sortColumn,
                                  @Query("page") int page,
                                  @Query("size") int size,
                                  @NotNull Continuation<? super ApiResponse<OrderGoodsDetailResponse>> continuation);

    /**
     * This uses the same delFav route, key and reply as removeFavProductById, so both send the
     * identical request.
     */
    @GET("/v1/product/fav/delFav")
    @Nullable
    Object removeFavProduct(@Query("product_id") @NotNull String productId,
                             @NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * is_entry is an int while flow_point and wallet_type are strings. The times are strings here,
     * not the longs that getOrderStatistics takes. DefaultImpls.getWalletOrderList fills only an
     * omitted size.
     */
    @GET("/v1/wallet/order/list")
    @Nullable
     Object getWalletOrderList(@Query("start_time") @NotNull String startTime,
                               @Query("end_time") @NotNull String endTime,
                               @Query("is_entry") int isEntry,
                               @Query("flow_point") @NotNull String flowPoint,
                               @Query("wallet_type") @NotNull String walletType,
                               @Query("page") int page,
                               @Query("size") int size,
                               @NotNull Continuation<? super ApiResponse<BasePageResponse<OrderShareResponse>>> continuation);

    /**
     * The state value goes out as given, and the data is a boxed Boolean that can be null.
     */
    @GET("/v1/dy/open/check")
    @Nullable
    Object checkDyOpen(@Query("state") @NotNull String state,
                        @NotNull Continuation<? super ApiResponse<Boolean>> continuation);

    /**
     * The query keys are camelCase startDate and daySize, unlike the snake_case keys on most
     * routes. Renaming them would change the request the server receives.
     * DefaultImpls.getAuthorHotProduct fills an omitted daySize.
     */
    @GET("/v2/subscribeAuthor/authorHotProduct")
    @Nullable
    Object getAuthorHotProduct(
            @Query("startDate") @NotNull String startDate,
            @Query("daySize") int daySize,
            @NotNull Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * This takes no parameters, and the data stays a JsonObject. getScoreInfo reads the other
     * score route.
     */
    @GET("/v1/score/waitingGetScore")
    @Nullable
    Object getWaitingScore(@NotNull Continuation<? super ApiResponse<JsonObject>> continuation);



    /**
     * This returns a page of AuthAccountResponse. getUserAuthors and getAuthListV2 return the same
     * item type from different routes.
     */
    @GET("/v1/audit/authorList")
    @Nullable
    Object getAuditAuthorList(@NotNull Continuation<? super ApiResponse<BasePageResponse<AuthAccountResponse>>> continuation);

    /**
     * The body is built by the caller, and the data is a String. checkPhoneStatus is a separate
     * user route that returns a typed PhoneStatusResponse.
     */
    @POST("/v1/user/bind/mobile")
    @Nullable
    Object bindMobile(@Body @NotNull RequestBody body,
                      @NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * This takes no parameters and returns a page of MainMiniResponse.
     */
    @GET("/v1/home/mainMini")
    @Nullable
    Object getMainMini(@NotNull Continuation<? super ApiResponse<BasePageResponse<MainMiniResponse>>> continuation);

    /**
     * The body is built by the caller. The data is parsed into PhoneStatusResponse.
     */
    @POST("/v1/user/checkPhoneStatus")
    @Nullable
    Object checkPhoneStatus(@Body @NotNull RequestBody body,
                             @NotNull Continuation<? super ApiResponse<PhoneStatusResponse>> continuation);

    /**
     * This route sits under /api, not a version prefix. It returns a bare JsonObject with no
     * envelope, whereas getVersion reads a v1 route into VersionResponse inside the envelope.
     */
    @GET("/api/system-upgrade")
    @Nullable
    Object getSystemUpgrade(@NotNull Continuation<? super JsonObject> continuation);

    /**
     * All ids travel in the one productIds string, so the caller must put them into a single
     * value. The key is camelCase, unlike most routes.
     */
    @GET("/v1/subscribeAuthor/hotProductDetailMap")
    @Nullable
    Object getHotProductDetailMap(@Query("productIds") @NotNull String productIds,
                                  @NotNull Continuation<? super ApiResponse<JsonObject>> continuation);

    // 短信验证码
    @POST("/v1/send/sms")
    @Nullable
    Object sendSms(@Body @NotNull RequestBody body,
                   @NotNull Continuation<? super ApiResponse<String>> continuation);

    // 报告详情数据
    @GET("/v1/subscribeAuthor/authorDynamicReportDetailHead")
    @Nullable
    Object getAuthorDynamicReportDetailHead(@Query("author_id") @NotNull String authorId,
                                            @Query("start_date") @NotNull String startDate,
                                            @Query("end_date") @NotNull String endDate,
                                            @NotNull Continuation<? super ApiResponse<ReportDetailHeadResponse>> continuation);

    /**
     * This takes no parameters and returns an unpaged list of the AuthAccountResponse type that
     * getAuditAuthorList pages.
     */
    @GET("/v1/user/author")
    @Nullable
    Object getUserAuthors(@NotNull Continuation<? super ApiResponse<List<AuthAccountResponse>>> continuation);

    /**
     * This takes no parameters, and the data stays a JsonObject that the caller reads by field
     * name.
     */
    @GET("/v1/balst/hasSubscribe")
    @Nullable
    Object hasBlastSubscribe(@NotNull Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * The Java parameter cooperateMaterialId is sent as cooperation_auto_id. The data is parsed
     * into QpMaterialConfigResponse.
     */
    @GET("/v1/clipKolLive/getSelectColumn")
    @Nullable
    Object getSelectColumn(@Query("cooperation_auto_id") @NotNull String cooperateMaterialId,
                           @NotNull Continuation<? super ApiResponse<QpMaterialConfigResponse>> continuation);

    /**
     * checkAuditWarning reads the sibling check route by audit_id. This call posts a caller-built
     * body to the confirm route instead.
     */
    @POST("/v1/audit/confirmAuditWarning")
    @Nullable
    Object confirmAuditWarning(@Body @NotNull RequestBody body,
                               @NotNull Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * This sits on the v3 order prefix with the team list calls. Its data is left as a JsonObject,
     * while getOrderTeamRevenueAnalysis is typed.
     */
    @POST("/v3/order/getOrderTeamOverview")
    @Nullable
    Object getOrderTeamOverview(@Body @NotNull RequestBody body,
                                @NotNull Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * This takes no parameters and returns a single TimeResponse.
     */
    @GET("/v1/douke/personal/estimated_time")
    @Nullable
    Object getEstimatedTime(@NotNull Continuation<? super ApiResponse<TimeResponse>> continuation);

    /**
     * The body is built by the caller, and the data is a JsonObject. batchCopy posts to the
     * batch_uc route under the same common prefix with a typed reply.
     */
    @POST("/v1/common/newuc")
    @Nullable
    Object postNewUc(@Body @NotNull RequestBody body,
                     @NotNull Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * This is keyed by a body, not a query, and posts to a different route from deleteAudit. Both
     * return untyped Object data.
     */
    @POST("/v1/audit/deleteAuditByAuthorId")
    @Nullable
    Object deleteAuditByAuthorId(@Body @NotNull RequestBody body,
                                 @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * This reads the authorList route below the changeList path that getStoreChangeList posts to.
     * It returns a page of AuthorListResponse.
     */
    @GET("/v1/store/changeList/authorList")
    @Nullable
    Object getChangeListAuthors(@NotNull Continuation<? super ApiResponse<BasePageResponse<AuthorListResponse>>> continuation);

    /**
     * status, page and size are ints written in decimal. DefaultImpls.findAuditsByUserId fills an
     * omitted page or size.
     */
    @GET("/v1/audit/findByUserId")
    @Nullable
    Object findAuditsByUserId(@Query("status") int status,
                              @Query("page") int page,
                              @Query("size") int size,
                              @NotNull Continuation<? super ApiResponse<BasePageResponse<AuditResponse>>> continuation);

    /**
     * This takes no parameters and returns a single RecentStatsResponse.
     */
    @GET("/v1/home/recentStats")
    @Nullable
    Object getRecentStats(@NotNull Continuation<? super ApiResponse<RecentStatsResponse>> continuation);

    /**
     * checkAuditTermination reads the sibling check route by audit_id. This call posts a
     * caller-built body to the confirm route.
     */
    @POST("/v1/audit/confirmAuditTermination")
    @Nullable
    Object confirmAuditTermination(@Body @NotNull RequestBody body,
                                   @NotNull Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * This returns a page of FilterResponse, the same type getHotBannerKv returns from its own
     * route.
     */
    @GET("/v1/home/selectList")
    @Nullable
    Object getSelectList(@NotNull Continuation<? super ApiResponse<BasePageResponse<FilterResponse>>> continuation);

    /**
     * This takes no parameters and returns one OfficerResponse.
     */
    @GET("/v1/preference/officer")
    @Nullable
    Object getOfficer(@NotNull Continuation<? super ApiResponse<OfficerResponse>> continuation);

    /**
     * The body is built by the caller, and the data stays a JsonObject. deleteSubscribedAuthor
     * posts to deleteAuthor under the same prefix.
     */
    @POST("/v1/subscribeAuthor/subscribeAuthor")
    @Nullable
    Object subscribeAuthor(@Body @NotNull RequestBody body,
                           @NotNull Continuation<? super ApiResponse<JsonObject>> continuation);

    @GET
    @Nullable
    Object getMaterialVideoList(@Url @NotNull String url,
                                @Query("material_id") @NotNull String materialId,
                                @Query("tag_id") @NotNull String tagId,
                                @Query("material_type") @NotNull String materialType,
                                @Query("page") int page,
                                @Query("size") int size,
                                @NotNull Continuation<? super ApiResponse<BasePageResponse<MaterialVideoResponse>>> continuation);

    /**
     * The Retrofit converter serializes the PreferenceBean. savePreference and savePreferenceV2
     * post to other preference routes.
     */
    @POST("/v1/preference/init")
    @Nullable
    Object initPreference(@Body @NotNull PreferenceBean preferenceBean,
                        @NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * The key is lowercase appid. The reply is parsed straight into CasConfigResponse with no
     * envelope.
     */
    @GET("/v2/cas/config")
    @Nullable
    Object getCasConfig(@Query("appid") @NotNull String appId,
                        @NotNull Continuation<? super CasConfigResponse> continuation);

    /**
     * This takes no parameters and returns a plain list of WalletResponse. getWalletInfo reads one
     * wallet by wallet_type.
     */
    @GET("/v1/wallet/list")
    @Nullable
    Object getWalletList(@NotNull Continuation<? super ApiResponse<List<WalletResponse>>> continuation);

    /**
     * This posts to category/delete, which is a different route from category/deleted used by
     * markCategoryDeleted.
     */
    @POST("/v1/preference/category/delete")
    @Nullable
    Object deletePreferenceCategory(@Body @NotNull RequestBody body,
                                     @NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * This takes no parameters and returns an unpaged list of AuthorListResponse.
     */
    @GET("/v1/subscribeAuthor/recommendAuthor")
    @Nullable
    Object getRecommendedAuthors(@NotNull Continuation<? super ApiResponse<List<AuthorListResponse>>> continuation);

    /**
     * The lookup key is product_id. The data stays a JsonObject, while getProductIntro returns a
     * String from the intro route.
     */
    @GET("/v1/product/detail/getDetail")
    @Nullable
    Object getProductDetail(@Query("product_id") @NotNull String productId,
                            @NotNull Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * wallet_type is a string sent as given. The data is the same WalletResponse type as
     * getWalletTotalData.
     */
    @GET("/v1/wallet/info")
    @Nullable
    Object getWalletInfo(@Query("wallet_type") @NotNull String walletType,
                          @NotNull Continuation<? super ApiResponse<WalletResponse>> continuation);

    /**
     * The body is built by the caller, and the data is a String. The clip/clip routes that poll by
     * task_id are separate paths.
     */
    @POST("/v1/clipKolLive/download")
    @Nullable
    Object requestClipDownload(@Body @NotNull RequestBody body,
                                 @NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * This posts a caller-built body to temporaryDelete, beside the temporarySave route that
     * saveAuthorTemporarily uses.
     */
    @POST("/v1/user/author/temporaryDelete")
    @Nullable
    Object deleteTemporaryAuthor(@Body @NotNull RequestBody body,
                                  @NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * This adds on the promotion prefix that editDoukePromotion also uses. The data is a String.
     */
    @POST("/v1/douke/promotion/add")
    @Nullable
    Object addDoukePromotion(@Body @NotNull RequestBody body,
                                    @NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * The data is a LoginResponse in the envelope, like the other login and token calls.
     */
    @POST("/v1/user/oneClickLogin")
    @Nullable
    Object oneClickLogin(@Body @NotNull RequestBody body,
                          @NotNull Continuation<? super ApiResponse<LoginResponse>> continuation);

    /**
     * This posts a caller-built body and returns an unpaged list of OrderAccountResponse.
     */
    @POST("/v3/order/getAccountDropList")
    @Nullable
    Object getAccountDropList(@Body @NotNull RequestBody body,
                              @NotNull Continuation<? super ApiResponse<List<OrderAccountResponse>>> continuation);

    /**
     * This read is sent as POST with a body, and its data stays a JsonObject.
     */
    @POST("/v1/product/fav/defFavList")
    @Nullable
    Object getDefaultFavList(@Body @NotNull RequestBody body,
                              @NotNull Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * The lookup key is product_id. The data is a single InspirationResponse.
     */
    @GET("/v1/material/inspiration")
    @Nullable
    Object getMaterialInspiration(@Query("product_id") @NotNull String productId,
                                  @NotNull Continuation<? super ApiResponse<InspirationResponse>> continuation);

    /**
     * This takes no parameters and returns one ProtocolResponse.
     */
    @GET("/v1/app/startProtocol")
    @Nullable
    Object getStartProtocol(@NotNull Continuation<? super ApiResponse<ProtocolResponse>> continuation);


    /**
     * Page items are raw JsonObject values, so each entry is read by field name.
     * DefaultImpls.findPublicAuthorPage fills an omitted page or size.
     */
    @GET("/v2/author/findPublicPage")
    @Nullable
    Object findPublicAuthorPage(@Query("page") int page,
                                @Query("size") int size,
                                @NotNull Continuation<? super ApiResponse<BasePageResponse<JsonObject>>> continuation);

    /**
     * The boolean all is written as true or false, and sort_column is sent as given. The reply is
     * a page of AuthAccountResponse.
     */
    @GET("/v1/authormine/auth/listV2")
    @Nullable
    Object getAuthListV2(@Query("all") boolean all,
                         @Query("sort_column") @NotNull String sortColumn,
                         @NotNull Continuation<? super ApiResponse<BasePageResponse<AuthAccountResponse>>> continuation);

    @POST
    @Nullable
    Object postNewReport(@Url @NotNull String url,
                          @Body @NotNull NewReportBean body,
                          @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * This posts to deleteAudit, separate from deleteAuditByAuthorId. The data is untyped Object.
     */
    @POST("/v1/audit/deleteAudit")
    @Nullable
    Object deleteAudit(@Body @NotNull RequestBody body,
                        @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * sort_column and order_by are strings sent as given.
     * DefaultImpls.getWelfareGoodsForMiniProgram fills an omitted page or size.
     */
    @GET("/v1/product/welf/getWelfareGoodsForMinip")
    @Nullable
    Object getWelfareGoodsForMiniProgram(@Query("sort_column") @NotNull String sortColumn,
                                         @Query("order_by") @NotNull String orderBy,
                                         @Query("page") int page,
                                         @Query("size") int size,
                                         @NotNull Continuation<? super ApiResponse<BasePageResponse<ProductResponse>>> continuation);

    // 创建分组
    @POST("v1/product/fav/saveGroup")
    @Nullable
    Object saveFavGroup(@Body @NotNull RequestBody body,
                        @NotNull Continuation<? super ApiResponse<String>> continuation);

    // 用户信息
    @GET("/v1/user/info")
    @Nullable
    Object getUserInfo(@NotNull Continuation<? super ApiResponse<UserInfoResponse>> continuation);

    // 修改订阅主播序号
    @POST("/v1/subscribeAuthor/updateAuthorSort")
    @Nullable
    Object updateAuthorSort(@Body @NotNull RequestBody body,
                            @NotNull Continuation<? super ApiResponse<String>> continuation);
    /**
     * The Retrofit converter serializes the OrderBean. The reply is a page of OrderShareResponse,
     * the same type getWalletOrderList returns.
     */
    @POST("/v1/douke/personal/order/list")
    @Nullable
    Object getPersonalOrderList(@Body @NotNull OrderBean body,
                                @NotNull Continuation<? super ApiResponse<BasePageResponse<OrderShareResponse>>> continuation);

    /**
     * This takes no parameters and returns a QrcodeResponse. checkDyOpen reads the check route
     * under the same prefix by state.
     */
    @GET("/v1/dy/open/connect")
    @Nullable
    Object connectDyOpen(@NotNull Continuation<? super ApiResponse<QrcodeResponse>> continuation);


    /**
     * This is keyed by task_id like the other clip/clip calls. The data stays a JsonObject.
     */
    @GET("/v1/clip/clip/download-v2")
    @Nullable
    Object getClipDownloadV2(@Query("task_id") @NotNull String taskId,
                              @NotNull Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * The lookup key is audit_id. The data stays a JsonObject.
     */
    @GET("/v1/audit/checkAuditAuth")
    @Nullable
    Object checkAuditAuth(@Query("audit_id") @NotNull String auditId,
                           @NotNull Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * This takes no parameters and returns a typed VersionResponse inside the envelope.
     */
    @GET("/v1/app/version")
    @Nullable
    Object getVersion(@NotNull Continuation<? super ApiResponse<VersionResponse>> continuation);

    /**
     * This read is sent as POST so its filters travel in the body. The reply is a page of
     * OrderResponse.
     */
    @POST("/v3/order/getOrderList")
    @Nullable
    Object getOrderList(@Body @NotNull RequestBody body,
                        @NotNull Continuation<? super ApiResponse<BasePageResponse<OrderResponse>>> continuation);

    /**
     * The lookup key is audit_id, and the data stays a JsonObject. confirmAuditTermination posts
     * to the sibling confirm route.
     */
    @GET("/v1/audit/checkAuditTermination")
    @Nullable
    Object checkAuditTermination(@Query("audit_id") @NotNull String auditId,
                                  @NotNull Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * need_phone is written as true or false, and code is forwarded as given. The data is a
     * DyAuthResponse.
     */
    @GET("/v1/auth/appClientCallback")
    @Nullable
    Object handleDyAuthCallback(@Query("code") @NotNull String code,
                                  @Query("need_phone") boolean needPhone,
                                  @NotNull Continuation<? super ApiResponse<DyAuthResponse>> continuation);

    /**
     * banner_id, sort_column and order_by are strings. DefaultImpls.getGoodsPageByBanner fills an
     * omitted page or size and then calls this method.
     */
    @GET("/v1/banner/goodsPageByBanner")
    @Nullable
    Object getBannerGoodsPage(@Query("banner_id") @NotNull String bannerId,
                              @Query("sort_column") @NotNull String sortColumn,
                              @Query("order_by") @NotNull String orderBy,
                              @Query("page") int page,
                              @Query("size") int size,
                              @NotNull Continuation<? super ApiResponse<BasePageResponse<ProductResponse>>> continuation);
    // 订单统计
    @GET("/v1/order/ostat")
    @Nullable
    Object getOrderStatistics(@Query("start_time") long startTime,
                              @Query("end_time") long endTime,
                              @Query("dy_account") @NotNull String dyAccount,
                              @NotNull Continuation<? super ApiResponse<OrderStatisticsResponse>> continuation);

    /**
     * This takes no parameters, and its data is a String.
     */
    @GET("/v1/user/bootComplete")
    @Nullable
    Object bootComplete(@NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * This posts a caller-built body to firstQrConfirm. getFirstQr reads the firstQr route by
     * audit_id.
     */
    @POST("/v1/audit/firstQrConfirm")
    @Nullable
    Object confirmFirstQr(@Body @NotNull RequestBody body,
                           @NotNull Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * status is an int written in decimal, and both values travel in the query string of a GET.
     */
    @GET("/v1/user/updateQrcodeStatus")
    @Nullable
    Object updateQrcodeStatus(@Query("qrcode_key") @NotNull String qrcodeKey,
                               @Query("status") int status,
                               @NotNull Continuation<? super ApiResponse<String>> continuation);
    /**
     * This takes a raw RequestBody and posts to the V3 route. addMoreStoreWithAuthorV2 sends an
     * AddWindowBean to the V2 route. Both return AddWindowResponse.
     */
    @POST("/v1/store/addMoreStoreWithMoreAuthorV3")
    @Nullable
    Object addMoreStoreWithMoreAuthorV3(@Body @NotNull RequestBody body,
                                         @NotNull Continuation<? super ApiResponse<AddWindowResponse>> continuation);

    /**
     * This sends the same request as removeFavProduct: same route, key and reply.
     */
    @GET("/v1/product/fav/delFav")
    @Nullable
    Object removeFavProductById(@Query("product_id") @NotNull String productId,
                                 @NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * The body is built by the caller, and the data is a String.
     */
    @POST("/v1/subscribeAuthor/blastSetting")
    @Nullable
    Object setBlastSetting(@Body @NotNull RequestBody body,
                           @NotNull Continuation<? super ApiResponse<String>> continuation);


    /**
     * The body is built by the caller, and the data is a String.
     */
    @POST("/v1/audit-wechat/checkInstitution")
    @Nullable
    Object checkInstitution(@Body @NotNull RequestBody body,
                            @NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * This takes no parameters and returns a GroupListResponse. getProductGroup returns the same
     * type for one product_id.
     */
    @GET("/v2/product/fav/groupList")
    @Nullable
    Object getFavGroupList(@NotNull Continuation<? super ApiResponse<GroupListResponse>> continuation);

    /**
     * The data is a list of strings, not a single value.
     */
    @POST("/v1/store/top")
    @Nullable
    Object setStoreTop(@Body @NotNull RequestBody body,
                        @NotNull Continuation<? super ApiResponse<List<String>>> continuation);

    /**
     * The lookup key is product_id, and the reply type matches getFavGroupList.
     */
    @GET("/v2/product/fav/productGroup")
    @Nullable
    Object getProductGroup(@Query("product_id") @NotNull String productId,
                           @NotNull Continuation<? super ApiResponse<GroupListResponse>> continuation);

    /**
     * This posts to the cancel route, and startProductMonitor posts to the monitor route on the
     * same prefix. Both take a caller-built body and return untyped Object.
     */
    @POST("/v1/searchProductMonitor/cancel")
    @Nullable
    Object cancelProductMonitor(@Body @NotNull RequestBody body,
                               @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * cooperation_auto_id and audit_id are strings, and size is an int.
     * DefaultImpls.getMessageList fills an omitted size.
     */
    @GET("/v1/message/list")
    @Nullable
    Object getMessageList(@Query("cooperation_auto_id") @NotNull String cooperationAutoId,
                          @Query("audit_id") @NotNull String auditId,
                          @Query("size") int size,
                          @NotNull Continuation<? super ApiResponse<QPMessageResponse>> continuation);

    // 抖客-面容核验
    @GET("/v1/douke/cloudauth/userFaceVerify")
    @Nullable
    Object verifyDoukeFace(@NotNull Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * phone and ticket are both sent as query parameters of a GET. The data is a String.
     */
    @GET("/v1/audit/sendMsg")
    @Nullable
    Object sendAuditMsg(@Query("phone") @NotNull String phone,
                              @Query("ticket") @NotNull String ticket,
                              @NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * This posts to the v3 audit prefix. The other audit calls use v1 routes.
     */
    @POST("/v3/audit/addOneByApp")
    @Nullable
    Object addAuditByApp(@Body @NotNull RequestBody body,
                         @NotNull Continuation<? super ApiResponse<String>> continuation);

    // 审核二维码
    @GET("/v1/audit/firstQr")
    @Nullable
    Object getFirstQr(@Query("audit_id") @NotNull String auditId,
                       @NotNull Continuation<? super ApiResponse<JsonObject>> continuation);

    // 钱包-统计数据
    @GET("/v1/wallet/order/statistics")
    @Nullable
    Object getWalletOrderStatistics(@Query("start_time") @NotNull String startTime,
                                    @Query("end_time") @NotNull String endTime,
                                    @Query("wallet_type") @NotNull String walletType,
                                    @NotNull Continuation<? super ApiResponse<CommissionResponse>> continuation);

    /**
     * Both values are strings sent as given. The data is a String.
     */
    @GET("/v1/clipKolLive/getRoomIdByDate")
    @Nullable
    Object getRoomIdByDate(@Query("cooperation_auto_id") @NotNull String cooperationAutoId,
                            @Query("date") @NotNull String date,
                            @NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * The reply is parsed straight into CodeResponse with no envelope, like the other v2 cas
     * calls.
     */
    @POST("/v2/cas/sendcode")
    @Nullable
    Object sendCasCode(@Body @NotNull RequestBody requestBody,
                    @NotNull Continuation<? super CodeResponse> continuation);

    @GET
    @Nullable
     Object getMaterialDetail(@Url @NotNull String url,
                              @Query("material_tg_id") int materialTgId,
                              @Query("material_type") int materialType,
                              @NotNull Continuation<? super ApiResponse<MaterialDetailResponse>> continuation);

    /**
     * The data is a Gson JsonArray, not an object, so the caller iterates its elements.
     */
    @GET("/v1/notice/findByAuthorUniqueId")
    @Nullable
    Object getNoticeByAuthor(@Query("author_unique_id") @NotNull String authorUniqueId,
                             @NotNull Continuation<? super ApiResponse<JsonArray>> continuation);

    /**
     * The search key is keyword. The reply is an unpaged list of AuthorSearchResponse, the type
     * saveAuthorTemporarily posts back.
     */
    @GET("/v1/author/search")
    @Nullable
    Object searchAuthors(@Query("keyword") @NotNull String keyword,
                         @NotNull Continuation<? super ApiResponse<List<AuthorSearchResponse>>> continuation);

    /**
     * Every filter map entry becomes a query parameter. The data is a String, whereas
     * getProductRankGsr on the route below returns typed pages.
     */
    @GET("/v1/product/rank")
    @Nullable
    Object getProductRank(@QueryMap @NotNull Map<String, String> filters,
                          @NotNull Continuation<? super ApiResponse<String>> continuation);

     //收藏夹批量添加产品到分组
    @POST("/v1/product/fav/addFavBatch")
    @Nullable
    Object addFavBatch(@Body @NotNull RequestBody body,
                       @NotNull Continuation<? super ApiResponse<String>> continuation);

    // 获取指定分组产品商品数据详情
    @POST("/v1/product/fav/batchInfo")
    @Nullable
    Object getFavBatchInfo(@Body @NotNull RequestBody body,
                            @NotNull Continuation<? super ApiResponse<BasePageResponse<JsonObject>>> continuation);

    /**
     * This posts a caller-built body to batchSave, beside the single category/save route.
     */
    @POST("/v1/preference/category/batchSave")
    @Nullable
    Object batchSavePreferenceCategory(@Body @NotNull RequestBody body,
                                        @NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * The query key is camelCase authorId. The data is a RecommendResponse.
     */
    @GET("/v1/preference/recommend")
    @Nullable
    Object getRecommendation(@Query("authorId") @NotNull String authorId,
                             @NotNull Continuation<? super ApiResponse<RecommendResponse>> continuation);

    /**
     * The body is a BlastConfigResponse, the type getBlastConfig returns, serialized by the
     * converter. A fetched config can be posted back without mapping.
     */
    @POST("/v1/balst/createOne")
    @Nullable
    Object createBlast(@Body @NotNull BlastConfigResponse body,
                         @NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * The boolean shop is written as true or false. The data is a single
     * OrderAuthorDetailResponse. DefaultImpls.getAuthorDetail fills an omitted page or size and
     * then calls this method.
     */
    @GET("/v2/order/authorDetail")
    @Nullable
    Object getAuthorOrderDetail(@Query("author_openid") @NotNull String authorOpenid,
                                 @Query("shop") boolean shop,
                                 @Query("start_date") @NotNull String startDate,
                                 @Query("end_date") @NotNull String endDate,
                                 @Query("search_key") @NotNull String searchKey,
                                 @Query("sort_column") @NotNull String sortColumn,
                                 @Query("page") int page,
                                 @Query("size") int size,
                                 @NotNull Continuation<? super ApiResponse<OrderAuthorDetailResponse>> continuation);

    /**
     * This posts to the monitor route, and cancelProductMonitor posts to cancel on the same
     * prefix.
     */
    @POST("/v1/searchProductMonitor/monitor")
    @Nullable
    Object startProductMonitor(@Body @NotNull RequestBody body,
                               @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * The body is built by the caller, and the data is untyped Object.
     */
    @POST("/v1/store/delete")
    @Nullable
    Object deleteStore(@Body @NotNull RequestBody body,
                       @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * The body is a PreferenceResponse, serialized by the converter. savePreferenceV2 posts a raw
     * RequestBody to the v2 route.
     */
    @POST("/v1/preference/save")
    @Nullable
    Object savePreference(@Body @NotNull PreferenceResponse pref,
                       @NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * This read is sent as POST with the filters in the body. The reply is a page of
     * OrderResponse.
     */
    @POST("/v3/order/getShopList")
    @Nullable
    Object getShopList(@Body @NotNull RequestBody body,
                        @NotNull Continuation<? super ApiResponse<BasePageResponse<OrderResponse>>> continuation);

    /**
     * The data is a LoginResponse in the envelope, the same type the login calls return.
     */
    @POST("/v1/user/createCommonToken")
    @Nullable
    Object createCommonToken(@Body @NotNull RequestBody body,
                              @NotNull Continuation<? super ApiResponse<LoginResponse>> continuation);

    /**
     * This read is sent as POST and returns a page of OrderResponse, like the other v3 team lists.
     */
    @POST("/v3/order/getOrderTeamProductList")
    @Nullable
    Object getOrderTeamProductList(@Body @NotNull RequestBody body,
                                   @NotNull Continuation<? super ApiResponse<BasePageResponse<OrderResponse>>> continuation);

    /**
     * This takes no parameters and returns a page of AuthorResponse, the same type getAuthorList
     * returns.
     */
    @GET("/v1/subscribeAuthor/defaultAuthorList")
    @Nullable
    Object getDefaultAuthorList(@NotNull Continuation<? super ApiResponse<BasePageResponse<AuthorResponse>>> continuation);

    /**
     * The body is built by the caller, and the data is a String.
     */
    @POST("/v1/user/device/tokenUpdate")
    @Nullable
    Object updateDeviceToken(@Body @NotNull RequestBody body,
                             @NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * This read is sent as POST with the ids in the body. Page items are raw JsonObject values.
     */
    @POST("/v1/subscribeAuthor/authorDynamicReportBatchInfo")
    @Nullable
    Object getAuthorDynamicReportBatchInfo(@Body @NotNull RequestBody body,
                                           @NotNull Continuation<? super ApiResponse<BasePageResponse<JsonObject>>> continuation);

    /**
     * Every filter map entry becomes a query parameter. The reply is a page of ProductResponse,
     * unlike getProductRank's String.
     */
    @GET("/v1/product/rank/gsr")
    @Nullable
     Object getProductRankGsr(@QueryMap @NotNull Map<String, String> filters,
                              @NotNull Continuation<? super ApiResponse<BasePageResponse<ProductResponse>>> continuation);

    /**
     * deep is an int, as it is for getCategoryList. keyword is sent as given.
     */
    @GET("/v1/common/category/fuzzyCategory")
    @Nullable
    Object searchCategoryFuzzy(@Query("keyword") @NotNull String keyword,
                               @Query("deep") int deep,
                               @NotNull Continuation<? super ApiResponse<List<CategoryResponse>>> continuation);

    /**
     * The body is built by the caller, and the data is a String.
     */
    @POST("/v1/origin-material/subscribe")
    @Nullable
    Object subscribeOriginMaterial(@Body @NotNull RequestBody body,
                                   @NotNull Continuation<? super ApiResponse<String>> continuation);

    @GET
    @Nullable
    Object fetchUrlJson(@Url @NotNull String url,
                        @NotNull Continuation<? super JsonObject> continuation);

    // 报告详情数据
    @GET("/v1/subscribeAuthor/authorDynamicReportDetail")
    @Nullable
    Object getAuthorDynamicReportDetail(@Query("author_id") @NotNull String authorId,
                                        @Query("start_date") @NotNull String startDate,
                                        @Query("end_date") @NotNull String endDate,
                                        @Query("type") int type,
                                        @Query("sort_column") @NotNull String sortColumn,
                                        @Query("order_by") @NotNull String orderBy,
                                        @Query("live_id") @NotNull String liveId,
                                        @Query("category") @NotNull String category,
                                        @Query("price") @NotNull String priceRange,
                                        @Query("cos_ratio") @NotNull String commissionRange,
                                        @Query("new_product") int newProduct,
                                        @Query("is_cx_product") int cxProduct,
                                        @Query("page") int page,
                                        @Query("size") int size,
                                        @NotNull Continuation<? super ApiResponse<ReportDetailResponse>> continuation);


    /**
     * The lookup key is audit_id, and the data stays a JsonObject.
     */
    @GET("/v1/audit/checkAuditWarning")
    @Nullable
    Object checkAuditWarning(@Query("audit_id") @NotNull String auditId,
                              @NotNull Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * This uses the same query keys as getShopOutline. DefaultImpls.getAuthorOutline fills an
     * omitted page or size.
     */
    @GET("/v2/order/authorOutline")
    @Nullable
    Object getAuthorOutline(@Query("start_date") @NotNull String startDate,
                            @Query("end_date") @NotNull String endDate,
                            @Query("search_key") @NotNull String searchKey,
                            @Query("sort_column") @NotNull String sortColumn,
                            @Query("page") int page,
                            @Query("size") int size,
                            @NotNull Continuation<? super ApiResponse<BasePageResponse<OrderDetailListResponse>>> continuation);

    /**
     * The body is built by the caller, and the data is a String.
     */
    @POST("/v1/preference/authorUpdate")
    @Nullable
    Object updatePreferenceAuthor(@Body @NotNull RequestBody body,
                          @NotNull Continuation<? super ApiResponse<String>> continuation);

    // 申请绑定机构
    @POST("/v1/audit-wechat/institutionApplyBind")
    @Nullable
    Object applyInstitutionBind(@Body @NotNull RequestBody body,
                                     @NotNull Continuation<? super ApiResponse<Object>> continuation);

    // 添加用户偏好分类
    @POST("/v1/preference/category/save")
    @Nullable
    Object savePreferenceCategory(@Body @NotNull RequestBody body,
                                @NotNull Continuation<? super ApiResponse<String>> continuation);

    // 获取商品详细
    @GET("/v1/product/detail/intro")
    @Nullable
    Object getProductIntro(@Query("product_id") @NotNull String productId,
                           @NotNull Continuation<? super ApiResponse<String>> continuation);

    // 主播动销报告
    @GET("/v1/subscribeAuthor/authorDynamicReport")
    @Nullable
    Object getAuthorDynamicReport(@Query("author_id") @NotNull String authorId,
                                  @Query("end_date") @NotNull String endDate,
                                  @Query("report_type") @NotNull String reportType,
                                  @NotNull Continuation<? super ApiResponse<List<AuthorReportResponse>>> continuation);

    /**
     * This uses the same shape as initPassword but posts to password/reset.
     */
    @POST("/v1/user/password/reset")
    @Nullable
    Object resetPassword(@Body @NotNull RequestBody body,
                          @NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * The data is a page of Product, not ProductResponse. DefaultImpls.getSimilarProducts fills an
     * omitted page or size.
     */
    @GET("/v1/product/similarProducts")
    @Nullable
    Object getSimilarProducts(@Query("product_id") @NotNull String productId,
                              @Query("sort_column") @NotNull String sortColumn,
                              @Query("order_by") @NotNull String orderBy,
                              @Query("page") int page,
                              @Query("size")int size,
                              @NotNull Continuation<? super ApiResponse<BasePageResponse<Product>>> continuation);

    /**
     * This posts to category/deleted, which is separate from deletePreferenceCategory's
     * category/delete.
     */
    @POST("/v1/preference/category/deleted")
    @Nullable
    Object markCategoryDeleted(@Body @NotNull RequestBody body,
                                @NotNull Continuation<? super ApiResponse<String>> continuation);




    @POST
    @Nullable
    Object postDbReport(@Url @NotNull String url, @Body @NotNull DBReportBean body,
                        @NotNull Continuation<? super ApiResponse<Object>> continuation);

    @POST("/v1/searchForbidden/qrcode")
    @Nullable
    Object getSearchForbiddenQrcode(@NotNull Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * The data is a BlastConfigResponse, the type createBlast sends as its body.
     */
    @GET("/v1/balst/getBlastConfig")
    @Nullable
    Object getBlastConfig(@NotNull Continuation<? super ApiResponse<BlastConfigResponse>> continuation);


    // 获取qcl4分类数据
    @GET("/v1/common/category/qcl4")
    @Nullable
    Object getCategoryQcl4(@NotNull Continuation<? super ApiResponse<List<CategoryResponse>>> continuation);

    /**
     * The body is built by the caller, and the data is a String.
     */
    @POST("/v1/mustDoneTask/taskAllDone")
    @Nullable
    Object markTaskAllDone(@Body @NotNull RequestBody body,
                           @NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * This posts a caller-built body and gets back a typed OrderAnalyseResponse.
     */
    @POST("/v3/order/getOrderTeamRevenueAnalysis")
    @Nullable
    Object getOrderTeamRevenueAnalysis(@Body @NotNull RequestBody body,
                                        @NotNull Continuation<? super ApiResponse<OrderAnalyseResponse>> continuation);

    /**
     * only_cx is written as true or false. The other keys match getShopOutline.
     * DefaultImpls.getProductOutline fills an omitted page or size.
     */
    @GET("/v2/order/productOutline")
    @Nullable
    Object getProductOutline(
            @Query("start_date") @NotNull String startDate,
            @Query("end_date") @NotNull String endDate,
            @Query("search_key") @NotNull String searchKey,
            @Query("only_cx") boolean onlyCx,
            @Query("sort_column") @NotNull String sortColumn,
            @Query("page") int page,
            @Query("size") int size,
            @NotNull Continuation<? super ApiResponse<BasePageResponse<OrderDetailListResponse>>> continuation);

    /**
     * access_id is an int and author_id is a string, both sent in the query string of a GET.
     */
    @GET("/v1/auth/delete")
    @Nullable
    Object deleteAuth(@Query("access_id") int accessId,
                       @Query("author_id") @NotNull String authorId,
                       @NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * start_time and end_time are longs written in decimal. The page size key is page_size.
     * DefaultImpls.getOrderOsq fills only an omitted page_size.
     */
    @GET("/v1/order/osq")
    @Nullable
    Object getOrderOsq(
            @Query("start_time") long startTime,
            @Query("end_time") long endTime,
            @Query("order_type") @NotNull String orderType,
            @Query("dy_account") @NotNull String dyAccount,
            @Query("page") int page,
            @Query("page_size") int pageSize,
            @NotNull Continuation<? super ApiResponse<BasePageResponse<OrderWindowResponse>>> continuation
    );

    /**
     * The times go out as begin_time and end_time strings, not start_time.
     * DefaultImpls.getOrderDetail fills an omitted page or size.
     */
    @GET("/v2/order/detail")
    @Nullable
    Object getOrderDetail(@Query("author_openid") @NotNull String authorOpenId,
                          @Query("flow_point") @NotNull String flowPoint,
                          @Query("begin_time") @NotNull String beginTime,
                          @Query("end_time") @NotNull String endTime,
                          @Query("product_id") @NotNull String productId,
                          @Query("word") @NotNull String word,
                          @Query("page") int page,
                          @Query("size") int size,
                          @NotNull Continuation<? super ApiResponse<BasePageResponse<OrderDetailResponse>>> continuation);

    /**
     * douke_name is sent as given. DefaultImpls.getDoukeEmpowerList can fill douke_name, page and
     * size when they are omitted.
     */
    @GET("/v1/douke/empower/list")
    @Nullable
    Object getDoukeEmpowerList(@Query("douke_name") @NotNull String douke_name,
                               @Query("page") int page,
                               @Query("size")int size,
                               @NotNull Continuation<? super ApiResponse<BasePageResponse<DouKeAuthResponse>>> continuation);

    /**
     * This read is sent as POST and returns a page of OrderResponse.
     */
    @POST("/v3/order/getTeamUserList")
    @Nullable
    Object getTeamUserList(@Body @NotNull RequestBody body,
                            @NotNull Continuation<? super ApiResponse<BasePageResponse<OrderResponse>>> continuation);

    /**
     * This takes no parameters, and its data is a String.
     */
    @GET("/v1/auth/getAppScope")
    @Nullable
    Object getAppScope(@NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * The body is built by the caller. The data is parsed into NoticeResponse.
     */
    @POST("/v1/product/monitor/detail")
    @Nullable
    Object getProductMonitorDetail(@Body @NotNull RequestBody body,
                                   @NotNull Continuation<? super ApiResponse<NoticeResponse>> continuation);

    /**
     * This is keyed by task_id like the other clip/clip calls. The data stays a JsonObject.
     */
    @GET("/v1/clip/clip/download-status")
    @Nullable
    Object getClipDownloadStatus(@Query("task_id") @NotNull String taskId,
                                  @NotNull Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * This posts a raw RequestBody to the v2 save route. savePreference serializes a typed object
     * to the v1 route.
     */
    @POST("/v2/preference/save")
    @Nullable
    Object savePreferenceV2(@Body @NotNull RequestBody body,
                             @NotNull Continuation<? super ApiResponse<String>> continuation);
    @GET
    @Nullable
    Object getMaterialList(@Url @NotNull String url,
                            @Query("material_belong") @NotNull String materialBelong,
                            @Query("category") @NotNull String category,
                            @Query("material_type") @NotNull String materialType,
                            @Query("sort_field") @NotNull String sortField,
                            @Query("sort_type") @NotNull String sortType,
                            @Query("search_str") @NotNull String searchStr,
                            @Query("page") int page,
                            @Query("size") int size,
                            @NotNull Continuation<? super ApiResponse<BasePageResponse<MaterialResponse>>> continuation);

    /**
     * This takes no parameters, and the data stays a JsonObject. setSwitchConfig posts to the
     * set-config route.
     */
    @GET("/v1/uswitch/get-config")
    @Nullable
    Object getSwitchConfig(@NotNull Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * 获取主播解说时间列表
     * @param authorId 主播ID
     * @return 包含解说时间列表的ApiResponse
     */
    @GET("/v1/cooperationProduct/findExplanationTime")
    @Nullable
    Object getExplanationTime(
            @Query("author_id") @NotNull String authorId,
            @NotNull Continuation<? super ApiResponse<List<String>>> continuation
    );

    /**
     * 获取热门轮播图K-V数据
     */
    @GET("/v1/home/hotBannerKV")
    @Nullable
    Object getHotBannerKv(@NotNull Continuation<? super ApiResponse<BasePageResponse<FilterResponse>>> continuation);


    /**
     * A class declared inside an interface is implicitly public and static, so these helpers are
     * called as ApiService.DefaultImpls.name(api, ...). Each follows Kotlin's default-argument
     * convention. Bit n of mask stands for the n-th parameter after api, so 1 is the first, 2 the
     * second, 4 the third. The trailing Object must be null. Each helper only swaps in fallbacks
     * for flagged arguments and then forwards to one interface method. It does not check supplied
     * values.
     */
    final class DefaultImpls{

        /**
         * 相似商品推荐
         *
         * @param productId 商品ID
         * @param sortColumn 排序字段
         * @param orderBy 排序方式
         * @param page 页码（默认1）
         * @param size 每页条数（默认5）
         * @param continuation 协程续体
         */
        public static Object getSimilarProducts(ApiService api,
                                                                String productId,
                                                                String sortColumn,
                                                                String orderBy,
                                                                int page,
                                                                int size,
                                                                Continuation continuation,
                                                                int mask,
                                                                Object obj) {
            // A non-null trailing argument is rejected before the service is touched. The message
            // names similarProducts, not this method, which matters when searching logs.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: similarProducts");
            } else {
                // 参数默认值逻辑
                String realProductId = productId;
                // productId, sortColumn and orderBy have no fallback, so their mask bits 1, 2 and
                // 4 are ignored and the passed values go through as they are.
                String realSortColumn = sortColumn;
                String realOrderBy = orderBy;
                // page is the fourth parameter, so its bit is 8, and size is the fifth, so its bit
                // is 16. Mask 24 gives page 1 and size 5 whatever was passed. Mask 8 with size 20
                // gives page 1 and size 20.
                int realPage = (mask & 8) != 0 ? 1 : page;
                int realSize = (mask & 16) != 0 ? 5 : size;

                // The result is passed back unchanged, so callers still get the suspend-style
                // Object.
                return api.getSimilarProducts(realProductId, realSortColumn, realOrderBy, realPage, realSize, continuation);
            }
        }

        /**
         * 主播热榜接口
         *
         * @param direction 领域
         * @param page 页码（默认1）
         * @param size 每页条数（默认4）
         * @param continuation 协程续体
         */
        public static Object getDirectionTopList(ApiService api,
                                                                 String direction,
                                                                 int page,
                                                                 int size,
                                                                 Continuation continuation,
                                                                 int mask,
                                                                 Object obj) {
            // This rejects a non-null trailing argument. The message uses the name topList.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: topList");
            } else {
                // 参数默认值逻辑
                String realDirection = direction;
                // direction is bit 1 and has no fallback. page is bit 2 and size is bit 4. Mask 6
                // yields page 1 and size 4. Mask 4 with page 3 yields page 3 and size 4.
                int realPage = (mask & 2) != 0 ? 1 : page;
                int realSize = (mask & 4) != 0 ? 4 : size;

                // This forwards to the interface method of the same name with the resolved values.
                return api.getDirectionTopList(realDirection, realPage, realSize, continuation);
            }
        }

        /**
         * 活动中心
         *
         * @param type 类型
         * @param page 页码（默认1）
         * @param size 每页条数（默认10）
         * @param continuation 协程续体
         */
        public static Object getActivityCenter(ApiService api,
                                                               int type,
                                                               int page,
                                                               int size,
                                                               Continuation continuation,
                                                               int mask,
                                                               Object obj) {
            // This rejects a non-null trailing argument. The message uses the name activityCenter.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: activityCenter");
            } else {
                // type is bit 1 and has no fallback, so it is passed even if flagged.
                int realType = type;
                // page is bit 2 and size is bit 4. Mask 6 gives page 1 and size 10. Mask 2 with
                // size 30 gives page 1 and size 30.
                int realPage = (mask & 2) != 0 ? 1 : page;
                int realSize = (mask & 4) != 0 ? 10 : size;

                // This forwards to getActivityCenter with the resolved values.
                return api.getActivityCenter(realType, realPage, realSize, continuation);
            }
        }

        /**
         * 主播详情
         *
         * @param authorOpenid 主播openID
         * @param shop 店铺
         * @param startDate 开始时间
         * @param endDate 结束时间
         * @param searchKey 搜索关键词
         * @param sortColumn 排序字段
         * @param page 页码（默认1）
         * @param size 每页条数（默认100）
         * @param continuation 协程续体
         */
        public static Object getAuthorDetail(ApiService api,
                                                             String authorOpenid,
                                                             boolean shop,
                                                             String startDate,
                                                             String endDate,
                                                             String searchKey,
                                                             String sortColumn,
                                                             int page,
                                                             int size,
                                                             Continuation continuation,
                                                             int mask,
                                                             Object obj) {
            // This rejects a non-null trailing argument. The message uses authorDetail, and this
            // helper forwards to getAuthorOrderDetail rather than to a method named like itself.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: authorDetail");
            } else {
                // The first six parameters take bits 1 through 32 and none of them has a fallback,
                // so whatever the caller passed is sent.
                String realAuthorOpenid = authorOpenid;
                boolean realShop = shop;
                String realStartDate = startDate;
                String realEndDate = endDate;
                String realSearchKey = searchKey;
                String realSortColumn = sortColumn;
                // page is the seventh parameter, bit 64, and size is the eighth, bit 128. Mask 192
                // gives page 1 and size 100. Mask 64 with size 20 gives page 1 and size 20.
                int realPage = (mask & 64) != 0 ? 1 : page;
                int realSize = (mask & 128) != 0 ? 100 : size;

                // This forwards to getAuthorOrderDetail, the v2 authorDetail route, with the
                // resolved values.
                return api.getAuthorOrderDetail(realAuthorOpenid, realShop, realStartDate, realEndDate, realSearchKey, realSortColumn, realPage, realSize, continuation);
            }
        }

        /**
         * 主播报告详情数据
         *
         * @param authorId 主播ID
         * @param startDate 开始时间
         * @param endDate 结束时间
         * @param type 查询类型
         * @param sortColumn 排序字段
         * @param orderBy 排序规则
         * @param liveId 直播ID
         * @param category 分类
         * @param price 价格区间
         * @param cosRatio 佣金率
         * @param newProduct 新品
         * @param isCxProduct 是否cx商品
         * @param page 页码（默认1）
         * @param size 每页条数（默认10）
         * @param continuation 协程续体
         */
        public static Object getAuthorDynamicReportDetail(ApiService api,
                                                                         String authorId,
                                                                         String startDate,
                                                                         String endDate,
                                                                         int type,
                                                                         String sortColumn,
                                                                         String orderBy,
                                                                         String liveId,
                                                                         String category,
                                                                         String price,
                                                                         String cosRatio,
                                                                         int newProduct,
                                                                         int isCxProduct,
                                                                         int page,
                                                                         int size,
                                                                         Continuation continuation,
                                                                         int mask,
                                                                         Object obj) {
            // This rejects a non-null trailing argument. The message uses
            // authorDynamicReportDetail.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: authorDynamicReportDetail");
            } else {
                // The twelve filter parameters take bits 1 through 2048, and none has a fallback.
                // Only paging can be defaulted here.
                String realAuthorId = authorId;
                String realStartDate = startDate;
                String realEndDate = endDate;
                int realType = type;
                String realSortColumn = sortColumn;
                String realOrderBy = orderBy;
                String realLiveId = liveId;
                String realCategory = category;
                String realPrice = price;
                String realCosRatio = cosRatio;
                int realNewProduct = newProduct;
                int realIsCxProduct = isCxProduct;
                // page is the thirteenth parameter, so its bit is 4096, and size is the
                // fourteenth, bit 8192. Mask 12288 gives page 1 and size 10. A mask that sets only
                // low bits leaves page and size as passed.
                int realPage = (mask & 4096) != 0 ? 1 : page;
                int realSize = (mask & 8192) != 0 ? 10 : size;

                // This forwards all fourteen values in declared order, so the positions must line
                // up with the interface method's query keys.
                return api.getAuthorDynamicReportDetail(realAuthorId, realStartDate, realEndDate,
                        realType, realSortColumn, realOrderBy, realLiveId, realCategory,
                        realPrice, realCosRatio, realNewProduct, realIsCxProduct,
                        realPage, realSize, continuation);
            }
        }

        /**
         * 获取主播热销商品
         *
         * @param startDate 开始时间
         * @param daySize 天数（默认2）
         * @param continuation 协程续体
         */
        public static Object getAuthorHotProduct(ApiService api,
                                                                 String startDate,
                                                                 int daySize,
                                                                 Continuation continuation,
                                                                 int mask,
                                                                 Object obj) {
            // This rejects a non-null trailing argument. The message uses authorHotProduct.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: authorHotProduct");
            } else {
                // 参数默认值逻辑
                String realStartDate = startDate;
                // startDate is bit 1 and has no fallback, and daySize is bit 2. Mask 2 sends
                // daySize 2. Mask 0 with daySize 7 sends 7.
                int realDaySize = (mask & 2) != 0 ? 2 : daySize;

                // This forwards to getAuthorHotProduct, whose query keys are the camelCase
                // startDate and daySize.
                return api.getAuthorHotProduct(realStartDate, realDaySize, continuation);
            }
        }

        /**
         * 主播概况
         *
         * @param startDate 开始时间
         * @param endDate 结束时间
         * @param searchKey 搜索关键词
         * @param sortColumn 排序字段
         * @param page 页码（默认1）
         * @param size 每页条数（默认10）
         * @param continuation 协程续体
         */
        public static Object getAuthorOutline(ApiService api,
                                                              String startDate,
                                                              String endDate,
                                                              String searchKey,
                                                              String sortColumn,
                                                              int page,
                                                              int size,
                                                              Continuation continuation,
                                                              int mask,
                                                              Object obj) {
            // This rejects a non-null trailing argument. The message uses authorOutline.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: authorOutline");
            } else {
                // The four string parameters take bits 1 through 8 and have no fallbacks.
                String realStartDate = startDate;
                String realEndDate = endDate;
                String realSearchKey = searchKey;
                String realSortColumn = sortColumn;
                // page is the fifth parameter, bit 16, and size is the sixth, bit 32. Mask 48
                // gives page 1 and size 10. Mask 16 with size 50 gives page 1 and size 50.
                int realPage = (mask & 16) != 0 ? 1 : page;
                int realSize = (mask & 32) != 0 ? 10 : size;

                // This forwards to getAuthorOutline with the resolved values.
                return api.getAuthorOutline(realStartDate, realEndDate, realSearchKey, realSortColumn, realPage, realSize, continuation);
            }
        }

        /**
         * 下载
         *
         * @param url 下载地址（默认空字符串）
         * @param headers 请求头
         * @param continuation 协程续体
         */
         public static Object downloadUrl(ApiService api,
                                                           String url,
                                                           java.util.Map headers,
                                                           Continuation continuation,
                                                           int mask,
                                                           Object obj) {
            // This rejects a non-null trailing argument. The message uses the name download.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: download");
            } else {
                // Only url has a fallback, on bit 1, where it is replaced by the empty string.
                // headers, on bit 2, is passed as given, so the caller must supply a map. It is
                // passed as a raw Map.
                return api.downloadUrl(
                        (mask & 1) != 0 ? "" : url,
                        headers,
                        continuation
                );
            }
        }
        /**
         * 获取审核列表(有默认值page 1 size 100)
         *
         * @param status 审核状态
         * @param page 页码
         * @param size 每页条数
         * @param continuation 协程续体
         */
        public static Object findAuditsByUserId(ApiService api,
                                                                int status,
                                                                int page,
                                                                int size,
                                                                Continuation continuation,
                                                                int mask,
                                                                Object obj) {
            // This rejects a non-null trailing argument. The message uses findByUserId.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findByUserId");
            } else {
                // status is bit 1 and has no fallback.
                int realStatus = status;
                // page is bit 2 and size is bit 4. Mask 6 gives page 1 and size 100. Mask 4 with
                // page 2 gives page 2 and size 100.
                int realPage = (mask & 2) != 0 ? 1 : page;
                int realSize = (mask & 4) != 0 ? 100 : size;

                // This forwards to findAuditsByUserId with the resolved values.
                return api.findAuditsByUserId(realStatus, realPage, realSize, continuation);
            }
        }

        /**
         * 解说素材接口
         *
         * @param cooperationMaterialId 合作流水号
         * @param clipType 剪辑分类
         * @param productId 商品id
         * @param date 日期
         * @param clipTag 视频标签
         * @param subDyUid 副抖音号uid
         * @param page 页码（默认1）
         * @param size 每页条数（默认10）
         * @param continuation 协程续体
         */
        public static Object findClipsByAuthorId(ApiService api,
                                                                 String cooperationMaterialId,
                                                                 String clipType,
                                                                 String productId,
                                                                 String date,
                                                                 String clipTag,
                                                                 String subDyUid,
                                                                 int page,
                                                                 int size,
                                                                 Continuation continuation,
                                                                 int mask,
                                                                 Object obj) {
            // This rejects a non-null trailing argument. The message uses findClipsByAuthorId.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findClipsByAuthorId");
            } else {
                // The six string parameters take bits 1 through 32 and have no fallbacks. The
                // first is sent under cooperation_auto_id.
                String realMaterialId = cooperationMaterialId;
                String realClipType = clipType;
                String realProductId = productId;
                String realDate = date;
                String realClipTag = clipTag;
                String realSubDyUid = subDyUid;
                // page is bit 64 and size is bit 128. Mask 192 gives page 1 and size 10. Mask 128
                // with page 4 gives page 4 and size 10.
                int realPage = (mask & 64) != 0 ? 1 : page;
                int realSize = (mask & 128) != 0 ? 10 : size;
                // This forwards to findClipsByAuthorId with the resolved values.
                return api.findClipsByAuthorId(realMaterialId, realClipType, realProductId, realDate, realClipTag, realSubDyUid, realPage, realSize, continuation);
            }
        }

        /**
         * 根据主播ID获取出售商品列表(有默认值orderBy desc size 10)
         *
         * @param authorUniqueId 主播唯一ID
         * @param page 页码
         * @param searchStr 搜索词
         * @param sort 排序
         * @param presellType 预售类型
         * @param mediaType 媒体类型
         * @param isStock 是否有库存
         * @param explainTime 解说时间
         * @param isFirstLiveProduct 是否首次直播商品
         * @param isLatest 是否最新
         * @param orderBy 排序方式（默认desc）
         * @param size 每页条数（默认10）
         * @param continuation 协程续体
         */
        public static Object findProductPageByAuthorId(ApiService api,
                                                                       String authorUniqueId,
                                                                       int page,
                                                                       String searchStr,
                                                                       String sort,
                                                                       String presellType,
                                                                       String mediaType,
                                                                       String isStock,
                                                                       String explainTime,
                                                                       String isFirstLiveProduct,
                                                                       String isLatest,
                                                                       String orderBy,
                                                                       int size,
                                                                       Continuation continuation,
                                                                       int mask,
                                                                       Object obj) {
            // This rejects a non-null trailing argument. The message uses findPageByAuthorId.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findPageByAuthorId");
            } else {
                // authorUniqueId is bit 1 and page is bit 2, and neither has a fallback. The
                // caller must pass page even when bit 2 is set.
                String realAuthorId = authorUniqueId;
                int realPage = page;
                String realSearchStr = searchStr;
                String realSort = sort;
                String realPresellType = presellType;
                String realMediaType = mediaType;
                String realIsStock = isStock;
                String realExplainTime = explainTime;
                String realIsFirstLiveProduct = isFirstLiveProduct;
                String realIsLatest = isLatest;
                // orderBy is the eleventh parameter, bit 0x400 or 1024, and size is the twelfth,
                // bit 0x800 or 2048. Mask 0xC00 gives orderBy desc and size 10. Mask 0x800 with
                // orderBy asc gives asc and size 10.
                String realOrderBy = (mask & 0x400) != 0 ? "desc" : orderBy;
                int realSize = (mask & 0x800) != 0 ? 10 : size;
                // This forwards the twelve values in declared order to findProductPageByAuthorId.
                return api.findProductPageByAuthorId(
                        realAuthorId, realPage, realSearchStr, realSort, realPresellType,
                        realMediaType, realIsStock, realExplainTime, realIsFirstLiveProduct,
                        realIsLatest, realOrderBy, realSize, continuation);
            }
        }

        /**
         * 获取公开主播接口(page 1 size 10)
         *
         * @param page 页码
         * @param size 每页条数
         * @param continuation 协程续体
         */
        public static Object findPublicAuthorPage(ApiService api,
                                                                  int page,
                                                                  int size,
                                                                  Continuation continuation,
                                                                  int mask,
                                                                  Object obj) {
            // This rejects a non-null trailing argument. The message uses findPublicPage.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findPublicPage");
            } else {
                // page is bit 1 and size is bit 2, since they are the first two parameters. Mask 3
                // gives page 1 and size 10. Mask 1 with size 20 gives page 1 and size 20.
                int realPage = (mask & 1) != 0 ? 1 : page;
                int realSize = (mask & 2) != 0 ? 10 : size;
                // This forwards to findPublicAuthorPage with the resolved values.
                return api.findPublicAuthorPage(realPage, realSize, continuation);
            }
        }

        /**
         * 获取抖客授权列表(douke_name 空, page 1 size 100)
         *
         * @param douke_name 对方抖音昵称，默认为空
         * @param page 页码，默认为1
         * @param size 每页显示条数，默认为100
         * @param continuation 协程续体
         */
        public static Object getDoukeEmpowerList(ApiService api,
                                                                 String douke_name,
                                                                 int page,
                                                                 int size,
                                                                 Continuation continuation,
                                                                 int mask,
                                                                 Object obj) {
            // This rejects a non-null trailing argument. The message uses getDouKeAuthList, which
            // is not this method's name.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDouKeAuthList");
            } else {
                // All three parameters can be defaulted: douke_name on bit 1, page on bit 2 and
                // size on bit 4. Mask 7 sends an empty douke_name, page 1 and size 100.
                String realDouKeName = (mask & 1) != 0 ? "" : douke_name;
                int realPage = (mask & 2) != 0 ? 1 : page;
                int realSize = (mask & 4) != 0 ? 100 : size;
                // This forwards to getDoukeEmpowerList with the resolved values.
                return api.getDoukeEmpowerList(realDouKeName, realPage, realSize, continuation);
            }
        }

        /**
         * 素材接口（有size = 10）
         *
         * @param url 请求地址
         * @param materialBelong 素材归属
         * @param category 分类
         * @param materialType 素材类型
         * @param sortField 排序字段
         * @param sortType 排序方式
         * @param searchStr 搜索词
         * @param page 页码
         * @param size 每页条数
         * @param continuation 协程续体
         */
        public static Object getMaterialList(ApiService api,
                                                             String url,
                                                             String materialBelong,
                                                             String category,
                                                             String materialType,
                                                             String sortField,
                                                             String sortType,
                                                             String searchStr,
                                                             int page,
                                                             int size,
                                                             Continuation continuation,
                                                             int mask,
                                                             Object obj) {
            // This rejects a non-null trailing argument. The message uses getMaterialList.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMaterialList");
            } else {
                // url and the six filter strings take bits 1 through 64 and have no fallbacks.
                String realUrl = url;
                String realMaterialBelong = materialBelong;
                String realCategory = category;
                String realMaterialType = materialType;
                String realSortField = sortField;
                String realSortType = sortType;
                String realSearchStr = searchStr;
                // page is bit 128 but has no fallback, so it is passed even when flagged.
                int realPage = page;
                // size is the ninth parameter, bit 256. Mask 256 gives size 10. Mask 128 changes
                // nothing.
                int realSize = (mask & 256) != 0 ? 10 : size;
                // This forwards to getMaterialList, whose @Url is the first argument.
                return api.getMaterialList(realUrl, realMaterialBelong, realCategory, realMaterialType,
                        realSortField, realSortType, realSearchStr, realPage, realSize, continuation);
            }
        }

        /**
         * 获取素材视频列表(page 1 size 50)
         *
         * @param url 请求地址
         * @param materialId 素材ID
         * @param tagId 标签ID
         * @param materialType 素材类型
         * @param page 页码
         * @param size 每页条数
         * @param continuation 协程续体
         */
        public static Object getMaterialVideoList(ApiService api,
                                                                  String url,
                                                                  String materialId,
                                                                  String tagId,
                                                                  String materialType,
                                                                  int page,
                                                                  int size,
                                                                  Continuation continuation,
                                                                  int mask,
                                                                  Object obj) {
            // This rejects a non-null trailing argument. The message uses getMaterialVideoList.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMaterialVideoList");
            } else {
                // url, materialId, tagId and materialType take bits 1 through 8 and have no
                // fallbacks.
                String realUrl = url;
                String realMaterialId = materialId;
                String realTagId = tagId;
                String realMaterialType = materialType;
                // page is bit 16 and size is bit 32. Mask 48 gives page 1 and size 50. Mask 16
                // with size 20 gives page 1 and size 20.
                int realPage = (mask & 16) != 0 ? 1 : page;
                int realSize = (mask & 32) != 0 ? 50 : size;
                // This forwards to getMaterialVideoList, with the url used as its @Url.
                return api.getMaterialVideoList(realUrl, realMaterialId, realTagId, realMaterialType,
                        realPage, realSize, continuation);
            }
        }


        /**
         * 消息列表(有默认值size = 1)
         *
         * @param cooperationAutoId 合作流水号
         * @param auditId 审核流水号
         * @param size 历史消息数量（默认1）
         * @param continuation 协程续体
         */
        public static Object getMessageList(ApiService api,
                                                            String cooperationAutoId,
                                                            String auditId,
                                                            int size,
                                                            Continuation continuation,
                                                            int mask,
                                                            Object obj) {
            // This rejects a non-null trailing argument. The message uses getMessageList.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMessageList");
            } else {
                // cooperationAutoId is bit 1 and auditId is bit 2, and neither has a fallback.
                String realCooperationId = cooperationAutoId;
                String realAuditId = auditId;
                // size is bit 4. Mask 4 sends size 1, and mask 0 with size 20 sends 20.
                int realSize = (mask & 4) != 0 ? 1 : size;
                // This forwards to getMessageList with the resolved values.
                return api.getMessageList(realCooperationId, realAuditId, realSize, continuation);
            }
        }

        /**
         * 获取钱包订单数据列表(有默认值 size 10)
         *
         * @param startTime 开始时间
         * @param endTime 结束时间
         * @param isEntry 入账状态
         * @param flowPoint 流量点
         * @param walletType 钱包类型
         * @param page 页码
         * @param size 每页条数
         * @param continuation 协程续体
         */
        public static Object getWalletOrderList(ApiService api,
                                                                String startTime,
                                                                String endTime,
                                                                int isEntry,
                                                                String flowPoint,
                                                                String walletType,
                                                                int page,
                                                                int size,
                                                                Continuation continuation,
                                                                int mask,
                                                                Object obj) {
            // This rejects a non-null trailing argument. The message uses getOrderList, the same
            // name as an unrelated interface method, so a log line naming it may come from here.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getOrderList");
            } else {
                // The five filter parameters take bits 1 through 16 and have no fallbacks.
                String realStartTime = startTime;
                String realEndTime = endTime;
                int realIsEntry = isEntry;
                String realFlowPoint = flowPoint;
                String realWalletType = walletType;
                // page is bit 32 but has no fallback, so the caller must always pass it.
                int realPage = page;
                // size is bit 64. Mask 64 gives size 10, and mask 32 leaves both page and size as
                // passed.
                int realSize = (mask & 64) != 0 ? 10 : size;
                // This forwards to getWalletOrderList with the resolved values.
                return api.getWalletOrderList(realStartTime, realEndTime, realIsEntry, realFlowPoint, realWalletType, realPage, realSize, continuation);
            }
        }
        /**
         * 获取偏好商品列表（有默认值 page 1 size 10）
         *
         * @param palletType 商品筛选
         * @param preferenceCategoryId 分类筛选
         * @param jxMaterialStatus 素材筛选
         * @param authorCountFilter 主播数筛选
         * @param sortColumn 排序字段
         * @param page 页码
         * @param size 每页条数
         * @param continuation 协程续体
         */
        public static Object getPreferenceProductList(ApiService api,
                                                                      int palletType,
                                                                      int preferenceCategoryId,
                                                                      int jxMaterialStatus,
                                                                      int authorCountFilter,
                                                                      String sortColumn,
                                                                      int page,
                                                                      int size,
                                                                      Continuation continuation,
                                                                      int mask,
                                                                      Object obj) {
            // This rejects a non-null trailing argument. The message uses getPreferenceProduct.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPreferenceProduct");
            } else {
                // The four int filters and sortColumn take bits 1 through 16 and have no
                // fallbacks.
                int realPalletType = palletType;
                int realCategoryId = preferenceCategoryId;
                int realJxStatus = jxMaterialStatus;
                int realAuthorFilter = authorCountFilter;
                String realSortColumn = sortColumn;
                // page is bit 32 and size is bit 64. Mask 96 gives page 1 and size 10. Mask 32
                // with size 30 gives page 1 and size 30.
                int realPage = (mask & 32) != 0 ? 1 : page;
                int realSize = (mask & 64) != 0 ? 10 : size;
                // This forwards to getPreferenceProductList with the resolved values.
                return api.getPreferenceProductList(realPalletType, realCategoryId, realJxStatus, realAuthorFilter, realSortColumn, realPage, realSize, continuation);
            }
        }

        /**
         * 获取推广商品列表(有默认值 page 1 size 100)
         *
         * @param identifying 识别码
         * @param page 页码
         * @param size 每页条数
         * @param continuation 协程续体
         */
        public static Object getPromotionList(ApiService api,
                                                              String identifying,
                                                              int page,
                                                              int size,
                                                              Continuation continuation,
                                                              int mask,
                                                              Object obj) {
            // This rejects a non-null trailing argument. The message uses getPromotionList.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPromotionList");
            } else {
                // identifying is bit 1 and has no fallback.
                String realIdentifying = identifying;
                // page is bit 2 and size is bit 4. Mask 6 gives page 1 and size 100. Mask 2 with
                // size 20 gives page 1 and size 20.
                int realPage = (mask & 2) != 0 ? 1 : page;
                int realSize = (mask & 4) != 0 ? 100 : size;
                // This forwards to getPromotionList with the resolved values.
                return api.getPromotionList(realIdentifying, realPage, realSize, continuation);
            }
        }

        /**
         * 福利商品(有默认值 page 1 size 10)
         *
         * @param sortColumn 排序字段
         * @param orderBy 排序方式
         * @param page 页码
         * @param size 每页数量
         * @param continuation 协程续体
         */
        public static Object getWelfareGoodsForMiniProgram(ApiService api,
                                                                           String sortColumn,
                                                                           String orderBy,
                                                                           int page,
                                                                           int size,
                                                                           Continuation continuation,
                                                                           int mask,
                                                                           Object obj) {
            // This rejects a non-null trailing argument. The message uses getWelfareGoods.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getWelfareGoods");
            } else {
                // sortColumn is bit 1 and orderBy is bit 2, and neither has a fallback.
                String realSortColumn = sortColumn;
                String realOrderBy = orderBy;
                // page is bit 4 and size is bit 8. Mask 12 gives page 1 and size 10. Mask 8 with
                // page 3 gives page 3 and size 10.
                int realPage = (mask & 4) != 0 ? 1 : page;
                int realSize = (mask & 8) != 0 ? 10 : size;
                // This forwards to getWelfareGoodsForMiniProgram with the resolved values.
                return api.getWelfareGoodsForMiniProgram(realSortColumn, realOrderBy, realPage, realSize, continuation);
            }
        }
        /**
         * banner区商品列表(有默认值 page 1 size 6)
         *
         * @param bannerId bannerID
         * @param sortColumn 排序字段
         * @param orderBy 排序方式
         * @param page 页码
         * @param size 每页数量
         * @param continuation 协程续体
         */
        public static Object getGoodsPageByBanner(ApiService api,
                                                                  String bannerId,
                                                                  String sortColumn,
                                                                  String orderBy,
                                                                  int page,
                                                                  int size,
                                                                  Continuation continuation,
                                                                  int mask,
                                                                  Object obj) {
            // This rejects a non-null trailing argument. The message uses goodsPageByBanner.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: goodsPageByBanner");
            } else {
                // bannerId, sortColumn and orderBy take bits 1, 2 and 4 and have no fallbacks.
                String realBannerId = bannerId;
                String realSortColumn = sortColumn;
                String realOrderBy = orderBy;
                // page is bit 8 and size is bit 16. Mask 24 gives page 1 and size 6. Mask 16 with
                // page 2 gives page 2 and size 6.
                int realPage = (mask & 8) != 0 ? 1 : page;
                int realSize = (mask & 16) != 0 ? 6 : size;
                // This forwards to getBannerGoodsPage, not to a method named like this helper.
                return api.getBannerGoodsPage(realBannerId, realSortColumn, realOrderBy, realPage, realSize, continuation);
            }
        }

        /**
         * 订单详情(有默认值 page 1 size 10)
         *
         * @param authorOpenid 主播openID
         * @param flowPoint 流量点
         * @param beginTime 开始日期
         * @param endTime 结束日期
         * @param productId 搜索商品
         * @param word 搜索订单
         * @param page 页码
         * @param size 每页数量
         * @param continuation 协程续体
         */
        public static Object getOrderDetail(ApiService api,
                                                            String authorOpenid,
                                                            String flowPoint,
                                                            String beginTime,
                                                            String endTime,
                                                            String productId,
                                                            String word,
                                                            int page,
                                                            int size,
                                                            Continuation continuation,
                                                            int mask,
                                                            Object obj) {
            // This rejects a non-null trailing argument. The message uses orderDetail.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: orderDetail");
            } else {
                // The six string parameters take bits 1 through 32 and have no fallbacks.
                String realAuthorOpenid = authorOpenid;
                String realFlowPoint = flowPoint;
                String realBeginTime = beginTime;
                String realEndTime = endTime;
                String realProductId = productId;
                String realWord = word;
                // page is bit 64 and size is bit 128. Mask 192 gives page 1 and size 10. Mask 64
                // with size 50 gives page 1 and size 50.
                int realPage = (mask & 64) != 0 ? 1 : page;
                int realSize = (mask & 128) != 0 ? 10 : size;
                // This forwards to getOrderDetail, whose time keys are begin_time and end_time.
                return api.getOrderDetail(realAuthorOpenid, realFlowPoint, realBeginTime,
                        realEndTime, realProductId, realWord, realPage, realSize, continuation);
            }
        }

        /**
         * 订单列表（有默认值 page_size 10）
         *
         * @param startTime  开始时间
         * @param endTime  结束时间
         * @param orderType 订单类型
         * @param dyAccount 抖音号
         * @param page 页码
         * @param page_size 每页条数
         * @param continuation 协程续体
         */
        public static Object getOrderOsq(ApiService api,
                                                         long startTime,
                                                         long endTime,
                                                         String orderType,
                                                         String dyAccount,
                                                         int page,
                                                         int page_size,
                                                         Continuation continuation,
                                                         int mask,
                                                         Object obj) {
            // This rejects a non-null trailing argument. The message uses osq.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: osq");
            } else {
                // startTime, endTime, orderType and dyAccount take bits 1 through 8 and have no
                // fallbacks.
                long realStartTime = startTime;
                long realEndTime = endTime;
                String realOrderType = orderType;
                String realDyAccount = dyAccount;
                // page is bit 16 but has no fallback, so it is passed even when flagged.
                int realPage = page;
                // page_size is bit 32. Mask 32 gives 10, and mask 16 leaves both values as passed.
                int realPageSize = (mask & 32) != 0 ? 10 : page_size;
                // This forwards to getOrderOsq, which sends the size under the page_size key.
                return api.getOrderOsq(realStartTime, realEndTime, realOrderType, realDyAccount, realPage, realPageSize, continuation);
            }
        }

        /**
         * 商品详情(有默认值 page 1 size 100)
         *
         * @param productId 商品ID
         * @param startDate 开始时间
         * @param endDate 结束时间
         * @param searchKey  搜索关键词
         * @param sortColumn  排序字段
         * @param page  页码
         * @param size  每页数量
         * @param continuation 协程续体
         */
        public static Object getProductOrderDetail(ApiService api,
                                                                  String productId,
                                                                  String startDate,
                                                                  String endDate,
                                                                  String searchKey,
                                                                  String sortColumn,
                                                                  int page,
                                                                  int size,
                                                                  Continuation continuation,
                                                                  int mask,
                                                                  Object obj) {
            // This rejects a non-null trailing argument. The message uses productDetail.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: productDetail");
            } else {
                // The five string parameters take bits 1 through 16 and have no fallbacks.
                String realProductId = productId;
                String realStartDate = startDate;
                String realEndDate = endDate;
                String realSearchKey = searchKey;
                String realSortColumn = sortColumn;
                // page is bit 32 and size is bit 64. Mask 96 gives page 1 and size 100. Mask 32
                // with size 20 gives page 1 and size 20.
                int realPage = (mask & 32) != 0 ? 1 : page;
                int realSize = (mask & 64) != 0 ? 100 : size;

                // This forwards to getProductOrderDetail with the resolved values.
                return api.getProductOrderDetail(realProductId, realStartDate, realEndDate,
                        realSearchKey, realSortColumn, realPage, realSize, continuation);
            }
        }

        /**
         * 商品概况(page 1 size 10)
         *
         * @param startDate 开始时间
         * @param endDate 结束时间
         * @param searchKey 搜索产品信息
         * @param onlyCx 是否只看cx产品
         * @param sortColumn 排序字段
         * @param page 页码，默认1
         * @param size 每页条数，默认10
         * @param continuation 协程续体
         */
        public static Object getProductOutline(ApiService api,
                                                               String startDate,
                                                               String endDate,
                                                               String searchKey,
                                                               boolean onlyCx,
                                                               String sortColumn,
                                                               int page,
                                                               int size,
                                                               Continuation continuation,
                                                               int mask,
                                                               Object obj) {
            // This rejects a non-null trailing argument. The message uses productOutline.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: productOutline");
            } else {
                // The dates, searchKey, the onlyCx flag and sortColumn take bits 1 through 16 and
                // have no fallbacks.
                String realStartDate = startDate;
                String realEndDate = endDate;
                String realSearchKey = searchKey;
                boolean realOnlyCx = onlyCx;
                String realSortColumn = sortColumn;
                // page is bit 32 and size is bit 64. Mask 96 gives page 1 and size 10. Mask 64
                // with page 5 gives page 5 and size 10.
                int realPage = (mask & 32) != 0 ? 1 : page;
                int realSize = (mask & 64) != 0 ? 10 : size;
                // This forwards to getProductOutline with the resolved values.
                return api.getProductOutline(realStartDate, realEndDate, realSearchKey, realOnlyCx, realSortColumn, realPage, realSize, continuation);
            }
        }

        /**
         * 搜索 待订阅主播（有默认值 page 1 size 10 sort volume）
         *
         * @param keyword  搜索关键词
         * @param starCategory 粉丝规模
         * @param page  页码
         * @param size  每页数量
         * @param sort  榜单
         * @param continuation 协程续体
         */
        public static Object searchSubscribeAuthor(ApiService api,
                                                                   String keyword,
                                                                   String starCategory,
                                                                   int page,
                                                                   int size,
                                                                   String sort,
                                                                   Continuation continuation,
                                                                   int mask,
                                                                   Object obj) {
            // This rejects a non-null trailing argument. The message uses searchAuthor.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchAuthor");
            } else {
                // keyword is bit 1 and starCategory is bit 2, and neither has a fallback.
                String realKeyword = keyword;
                String realStarCategory = starCategory;
                // page is bit 4, size is bit 8 and sort is bit 16. Mask 28 gives page 1, size 10
                // and sort volume. Mask 16 changes only sort.
                int realPage = (mask & 4) != 0 ? 1 : page;
                int realSize = (mask & 8) != 0 ? 10 : size;
                String realSort = (mask & 16) != 0 ? "volume" : sort;
                // This forwards to searchSubscribeAuthor with the resolved values.
                return api.searchSubscribeAuthor(realKeyword, realStarCategory, realPage, realSize, realSort, continuation);
            }
        }
        /**
         * 店铺详情（有默认值 page 1 size 100）
         *
         * @param shopId 店铺ID
         * @param author 归因主播
         * @param startDate 开始时间
         * @param endDate 结束时间
         * @param searchKey 搜索关键词
         * @param sortColumn 排序字段
         * @param page 页码
         * @param size 每页数量
         * @param continuation 协程续体
         */
        public static Object getShopDetail(ApiService api,
                                                           String shopId,
                                                           boolean author,
                                                           String startDate,
                                                           String endDate,
                                                           String searchKey,
                                                           String sortColumn,
                                                           int page,
                                                           int size,
                                                           Continuation continuation,
                                                           int mask,
                                                           Object obj) {
            // This rejects a non-null trailing argument. The message uses shopDetail.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: shopDetail");
            } else {
                // shopId, the author flag and the four strings take bits 1 through 32 and have no
                // fallbacks.
                String realShopId = shopId;
                boolean realAuthor = author;
                String realStartDate = startDate;
                String realEndDate = endDate;
                String realSearchKey = searchKey;
                String realSortColumn = sortColumn;
                // page is bit 64 and size is bit 128. Mask 192 gives page 1 and size 100. Mask 128
                // with page 3 gives page 3 and size 100.
                int realPage = (mask & 64) != 0 ? 1 : page;
                int realSize = (mask & 128) != 0 ? 100 : size;
                // This forwards to getShopDetail with the resolved values.
                return api.getShopDetail(realShopId, realAuthor, realStartDate, realEndDate,
                        realSearchKey, realSortColumn, realPage, realSize, continuation);
            }
        }

        /**
         * 店铺动销概况（有默认值 page 1 size 10）
         *
         * @param startDate 开始时间
         * @param endDate 结束时间
         * @param searchKey 搜索关键词
         * @param sortColumn 排序字段
         * @param page 页码
         * @param size 每页数量
         * @param continuation 协程续体
         */
        public static Object getShopOutline(ApiService api,
                                                            String startDate,
                                                            String endDate,
                                                            String searchKey,
                                                            String sortColumn,
                                                            int page,
                                                            int size,
                                                            Continuation continuation,
                                                            int mask,
                                                            Object obj) {
            // This rejects a non-null trailing argument. The message uses shopOutline.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: shopOutline");
            } else {
                // The four string parameters take bits 1 through 8 and have no fallbacks.
                String realStartDate = startDate;
                String realEndDate = endDate;
                String realSearchKey = searchKey;
                String realSortColumn = sortColumn;
                // page is bit 16 and size is bit 32. Mask 48 gives page 1 and size 10. Mask 32
                // with page 2 gives page 2 and size 10.
                int realPage = (mask & 16) != 0 ? 1 : page;
                int realSize = (mask & 32) != 0 ? 10 : size;
                // This forwards to getShopOutline with the resolved values.
                return api.getShopOutline(realStartDate, realEndDate, realSearchKey, realSortColumn, realPage, realSize, continuation);
            }
        }
    }
}
