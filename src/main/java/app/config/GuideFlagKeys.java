/*
 * Holds four String keys for guide flags. Their values are compile-time constants copied into
 * using classes, and the private constructor leaves INSTANCE as the only object.
 */
package app.config;

/**
 * 引导标记键
 */
public final class GuideFlagKeys {
    public static final GuideFlagKeys INSTANCE = new GuideFlagKeys();

    /**
     * 引导标记-流量
     */
    public static final String FLOW_GUIDE_FLAG = "is_flow_guide";
    /**
     * 引导标记-主页引导
     */
    public static final String INDEX_GUIDE_FLAG = "is_index_guide";
    /**
     * 引导标记-主页视图引导
     */
    public static final String INDEX_VIEW_GUIDE_FLAG = "is_index_view_guide";
    /**
     * 引导标记-选品
     */
    public static final String SELECT_PRODUCT_GUIDE_FLAG = "is_select_product_guide";

    private GuideFlagKeys() {
    }
}
