/*
 * Holds String constants used as event names, plus a single INSTANCE object; the class is final
 * and keeps no other state. Each key is a compile-time constant, so its text is copied into every
 * class that reads it, and a changed value takes effect only after those classes are recompiled.
 * Equal string literals are interned to one object, so two fields with the same text cannot be
 * told apart by equals or by ==. MATERIAL_VIDEO_REFRESH and MATERIAL_VIDEO_REFRESH_2 are such a
 * pair and act as a single key.
 */
package app.config;

/**
 * @Description 事件名称
 */
public final class EventKeys {
    /**
     * This is the only EventKeys object that can exist, because the constructor is private and the
     * class is final. All keys are static, so code can read them either through the class name or
     * through this instance.
     */
    public static final EventKeys INSTANCE = new EventKeys();

    /**
     * MATERIAL_VIDEO_REFRESH_2, declared at the end of the class, has this same text. Code that
     * checks for either field matches events sent under both, and renaming the text here leaves
     * the other field unchanged.
     */
    public static final String MATERIAL_VIDEO_REFRESH = "material_video_refresh";
    public static final String VIDEO_PLAY = "video_play";
    public static final String DEVICE_TOKEN = "device_token";
    public static final String AUTHOR_FOLLOW_CHANGE = "author_follow_change";
    public static final String REPORT_DETAIL_REFRESH = "report_detail_refresh";
    /**
     * 报告详情 - 数据选择 - 完成
     */
    public static final String REPORT_DETAIL_OPTION = "report_detail_option";
    /**
     * 报告详情 - 选择全部
     */
    public static final String REPORT_DETAIL_SELECT_ALL = "report_detail_select_all";
    /**
     * 数据概览 - 选择订单信息
     */
    public static final String HOME_ORDER_TAB = "home_order_tab";
    /**
     * 分类 - 批量修改
     */
    public static final String CATEGORY_BATCH_SAVE = "category_batch_save";
    /**
     * 分类 - 保存后重新加载
     */
    public static final String CATEGORY_SAVE = "category_save";
    /**
     * 分类 - 编辑后重新处理数据
     */
    public static final String CATEGORY_UPDATE = "category_update";
    /**
     * 扫码登录状态改变
     */
    public static final String SCAN_LOGIN_STATE = "scan_login_state";
    /**
     * 等待跳转
     */
    public static final String WAIT_JUMP = "wait_jump";
    /**
     * web页面刷新
     */
    public static final String WEB_REFRESH = "web_refresh";
    /**
     * 子包路由
     */
    public static final String QP_ROUTER = "qp_router";
    /**
     * 快拍 - 素材 - 刷新
     */
    public static final String QP_MATERIAL_REFRESH = "qp_material_refresh";
    /**
     * 快拍 - 首页 - 刷新
     */
    public static final String QP_HOME_REFRESH = "qp_home_refresh";
    /**
     * 快拍 - 素材 - 下载
     */
    public static final String QP_MATERIAL_DOWNLOAD = "qp_material_download";
    /**
     * 授权状态
     */
    public static final String VERIFICATION_STATE = "verification_state";
    /**
     * 隐藏主页导航
     */
    public static final String HIDE_NAVIGATION = "hide_navigation";
    /**
     * 快拍 - 素材 - 批量下载
     */
    public static final String QP_MATERIAL_BATCH_DOWNLOAD = "qp_material_batch_download";
    /**
     * 是否显示金额
     */
    public static final String IS_SHOW_AMOUNT = "is_show_amount";
    /**
     * 登录状态改变
     */
    public static final String LOGIN_STATE = "login_state";
    /**
     * 跳转登录
     */
    public static final String TO_LOGIN = "to_login";
    /**
     * 全局搜索
     */
    public static final String ALL_SEARCH = "all_search";
    /**
     * 选品 - 刷新
     */
    public static final String SELECT_PRODUCT_REFRESH = "select_product_refresh";
    /**
     * 选品 - 完成搜索
     */
    public static final String SELECT_PRODUCT_FINISH_REFRESH = "select_product_finish_refresh";
    /**
     * 选品 - 筛选
     */
    public static final String SELECT_PRODUCT_FILTER = "select_product_filter";
    /**
     * 热销榜 - 刷新
     */
    public static final String HOT_PRODUCT_REFRESH = "hot_product_refresh";
    /**
     * 热销榜 - 完成搜索
     */
    public static final String HOT_PRODUCT_FINISH_REFRESH = "hot_product_finish_refresh";
    /**
     * 商品收藏状态改变
     */
    public static final String FAV_PRODUCT_STATE = "fav_product_state";
    /**
     * 商品橱窗 - 置顶操作
     */
    public static final String WINDOW_PRODUCT_TOP = "window_product_top";
    /**
     * 商品橱窗 - 删除操作
     */
    public static final String WINDOW_PRODUCT_DELETE = "window_product_delete";
    /**
     * 商品橱窗 - 置换链接
     */
    public static final String WINDOW_PRODUCT_CHANGE_LINK = "window_product_change_link";
    /**
     * 抖音授权
     */
    public static final String DOU_YIN_AUTH = "dou_yin_auth";
    /**
     * 订单分享 - 刷新
     */
    public static final String ORDER_SHARE_REFRESH = "order_share_refresh";
    /**
     * 订单分享 - 刷新完成
     */
    public static final String ORDER_SHARE_REFRESH_FINISH = "order_share_refresh_finish";
    /**
     * 设置 更新
     */
    public static final String SETTING_UPDATE = "setting_update";
    /**
     * 主页路由
     */
    public static final String HOME_ROUTER = "home_router";
    /**
     * 主页导航切换
     */
    public static final String HOME_TAB_SWITCH = "home_tab_switch";

    /**
     * 微信授权
     */
    public static final String WX_AUTH = "wx_auth";

    /**
     * The text differs from WX_AUTH, so matching on WX_AUTH's value never picks up events sent
     * under this key. Each key has to be checked on its own.
     */
    public static final String WX_AUTH_FAILURE  = "wx_auth_failure";
    /**
     * 选择素材 - 视频数据
     */
    public static final String SELECT_MATERIAL_VIDEO = "select_material_video";
    /**
     * 选择素材 - 视频总数
     */
    public static final String SELECT_MATERIAL_VIDEO_TOTAL = "select_material_video_total";
    /**
     * 选择素材 - 图片数据
     */
    public static final String SELECT_MATERIAL_IMAGE = "select_material_image";
    /**
     * 选择素材 - 图片总数
     */
    public static final String SELECT_MATERIAL_IMAGE_TOTAL = "select_material_image_total";
    /**
     * 与 MATERIAL_VIDEO_REFRESH 取值相同
     */
    public static final String MATERIAL_VIDEO_REFRESH_2 = "material_video_refresh";

    /**
     * Being private, this constructor runs only once, when INSTANCE is created while the class is
     * initialised.
     */
    private EventKeys() {
    }
}
