package com.selvarel.chanxuan;

/** Application-specific resources. */
public final class R {

  public static final class anim {
    private anim() {}

    public static int anim_dialog_y_zoom_in = 2130771980;

    public static int anim_dialog_y_zoom_out = 2130771981;

    public static int anim_fade_in = 2130771982;

    public static int anim_fade_out = 2130771983;

    public static int bottom_dialog_enter = 2130771985;

    public static int bottom_dialog_exit = 2130771986;

    public static int dialog_enter = 2130772003;

    public static int dialog_exit = 2130772004;

    public static int video_fade_in = 2130772019;

    public static int video_fade_out = 2130772020;
  }

  public static final class attr {
    private attr() {}

    public static int amount = 2130968627;

    public static int animationDirection = 2130968630;

    public static int bottomLineHeight = 2130968967;

    public static int bottomLineNormalColor = 2130968968;

    public static int bottomLineSelectedColor = 2130968969;

    public static int btnTextSize = 2130968986;

    public static int btnWidth = 2130968987;

    public static int cil_left_src = 2130969116;

    public static int cil_left_text = 2130969117;

    public static int cil_left_text_color = 2130969118;

    public static int cil_radius = 2130969119;

    public static int cil_radius_bottom_left = 2130969120;

    public static int cil_radius_bottom_right = 2130969121;

    public static int cil_radius_top_left = 2130969122;

    public static int cil_radius_top_right = 2130969123;

    public static int cil_right_text = 2130969124;

    public static int cil_right_text_color = 2130969125;

    public static int cil_right_visible = 2130969126;

    public static int cornerRadius = 2130969235;

    public static int cursorColor = 2130969253;

    public static int cursorDuration = 2130969254;

    public static int cursorWidth = 2130969255;

    public static int disableColor = 2130969283;

    public static int duration = 2130969320;

    public static int editPaddingStart = 2130969322;

    public static int editTextBg = 2130969324;

    public static int endColor = 2130969333;

    public static int figures = 2130969387;

    public static int fillColor = 2130969388;

    public static int fonts_text_style = 2130969438;

    public static int hintColor = 2130969464;

    public static int hintText = 2130969466;

    public static int inputSize = 2130969502;

    public static int inputType = 2130969503;

    public static int ios = 2130969505;

    public static int isCanInput = 2130969506;

    public static int isExitClear = 2130969507;

    public static int isLeftMenu = 2130969508;

    public static int isNeedFilter = 2130969513;

    public static int isOpen = 2130969514;

    public static int isSolid = 2130969515;

    public static int layout_itemType = 2130969626;

    public static int maxLine = 2130969740;

    public static int minLine = 2130969777;

    public static int pileWidth = 2130969893;

    public static int pressColor = 2130969916;

    public static int radius = 2130969930;

    public static int radius_bottom_left = 2130969931;

    public static int radius_bottom_right = 2130969932;

    public static int radius_top_left = 2130969933;

    public static int radius_top_right = 2130969934;

    public static int ratio_height = 2130969939;

    public static int ratio_mode = 2130969940;

    public static int ratio_width = 2130969941;

    public static int segBackgroundColor = 2130969984;

    public static int segCornersMode = 2130969985;

    public static int segCornersRadius = 2130969986;

    public static int segIconSize = 2130969987;

    public static int segIconTextSpace = 2130969988;

    public static int segItemHorizontalMargin = 2130969989;

    public static int segItemPadding = 2130969990;

    public static int segItemVerticalMargin = 2130969991;

    public static int segScrollSelectEnabled = 2130969992;

    public static int segSelectedIconTint = 2130969993;

    public static int segSelectedItem = 2130969994;

    public static int segSelectedItemBackgroundColor = 2130969995;

    public static int segSelectedItemTextColor = 2130969996;

    public static int segTextColor = 2130969997;

    public static int segTextSize = 2130969998;

    public static int segUnselectedIconTint = 2130969999;

    public static int selectedBackgroundColor = 2130970003;

    public static int shape = 2130970011;

    public static int solidColor = 2130970060;

    public static int startColor = 2130970137;

    public static int strokeColor = 2130970155;

    public static int strokeWidth = 2130970156;

    public static int swipeEnable = 2130970175;

    public static int tb_back_src = 2130970209;

    public static int tb_back_visible = 2130970210;

    public static int tb_right_logo = 2130970211;

    public static int tb_right_text = 2130970212;

    public static int tb_right_text_color = 2130970213;

    public static int tb_right_visible = 2130970214;

    public static int tb_title_image_src = 2130970215;

    public static int tb_title_image_visible = 2130970216;

    public static int tb_title_text = 2130970217;

    public static int tb_title_text_color = 2130970218;

    public static int textBg = 2130970265;

    public static int textBottomPadding = 2130970266;

    public static int textColor = 2130970267;

    public static int textEndPadding = 2130970270;

    public static int textHeight = 2130970272;

    public static int textHorizontalMargin = 2130970273;

    public static int textSize = 2130970287;

    public static int textStartPadding = 2130970288;

    public static int textTopPadding = 2130970289;

    public static int textVerticalMargin = 2130970290;

    public static int themeColor = 2130970296;

    public static int tl_tab_current_text_color = 2130970335;

    public static int tl_tab_current_text_size = 2130970336;

    public static int tl_tab_normal_text_color = 2130970337;

    public static int tl_tab_normal_text_size = 2130970338;

    public static int tl_tab_self_padding = 2130970339;

    public static int tl_tab_text_gravity = 2130970340;

    public static int tl_tab_title_array = 2130970341;

    public static int tsAnimDirection = 2130970377;

    public static int tsEllipsize = 2130970378;

    public static int tsMaxLines = 2130970379;

    public static int tsTextColor = 2130970380;

    public static int tsTextSize = 2130970381;

    public static int tsTextStyle = 2130970382;

    public static int tvTextSize = 2130970384;

    public static int tvWidth = 2130970385;

    public static int verCodeMargin = 2130970426;

    public static int verticalSpace = 2130970429;
  }

  public static final class color {
    private color() {}

    public static int black = 2131099694;

    public static int black_10 = 2131099695;

    public static int black_15 = 2131099696;

    public static int black_20 = 2131099697;

    public static int black_40 = 2131099698;

    public static int black_50 = 2131099699;

    public static int black_60 = 2131099700;

    public static int black_65 = 2131099701;

    public static int black_70 = 2131099702;

    public static int black_80 = 2131099703;

    public static int black_overlay = 2131099704;

    public static int colorBg = 2131099743;

    public static int colorPrimary = 2131099744;

    public static int colorPrimary_10 = 2131099745;

    public static int colorPrimary_20 = 2131099746;

    public static int colorPrimary_30 = 2131099747;

    public static int colorPrimary_40 = 2131099748;

    public static int colorPrimary_50 = 2131099749;

    public static int colorPrimary_60 = 2131099750;

    public static int colorPrimary_8 = 2131099751;

    public static int color_111111_50 = 2131099752;

    public static int color_111111_65 = 2131099753;

    public static int color_14C7A7 = 2131099754;

    public static int color_15B9B0 = 2131099755;

    public static int color_1D2129 = 2131099756;

    public static int color_202629 = 2131099757;

    public static int color_333333 = 2131099758;

    public static int color_333333_70 = 2131099759;

    public static int color_333333_90 = 2131099760;

    public static int color_4E5969 = 2131099761;

    public static int color_51C09F = 2131099762;

    public static int color_666666 = 2131099763;

    public static int color_727A8F = 2131099764;

    public static int color_76C1A1 = 2131099765;

    public static int color_86909C = 2131099766;

    public static int color_999999 = 2131099767;

    public static int color_999999_50 = 2131099768;

    public static int color_BABBBC = 2131099769;

    public static int color_C9CDD4 = 2131099770;

    public static int color_CCCCCC = 2131099771;

    public static int color_CFCFCF = 2131099772;

    public static int color_D8D8D8_10 = 2131099773;

    public static int color_D8D8D8_20 = 2131099774;

    public static int color_D8D8D8_80 = 2131099775;

    public static int color_D9D9D9 = 2131099776;

    public static int color_DDDDDD = 2131099777;

    public static int color_E0E0E0 = 2131099778;

    public static int color_E3E3E3 = 2131099779;

    public static int color_E3E4E5 = 2131099780;

    public static int color_E4E4E4 = 2131099781;

    public static int color_E5E5E5 = 2131099782;

    public static int color_E5E6EB = 2131099783;

    public static int color_EB3D3C = 2131099784;

    public static int color_EBEBEB = 2131099785;

    public static int color_EBEDF0 = 2131099786;

    public static int color_ECEDEF = 2131099787;

    public static int color_EDF0F4 = 2131099788;

    public static int color_F0F0F0 = 2131099789;

    public static int color_F1F1F1 = 2131099790;

    public static int color_F2F2F2 = 2131099791;

    public static int color_F2F3F5 = 2131099792;

    public static int color_F53F3F = 2131099793;

    public static int color_F5F5F5 = 2131099794;

    public static int color_F6F6F6 = 2131099795;

    public static int color_F7F8FA = 2131099796;

    public static int color_F8F8F8 = 2131099797;

    public static int color_F9F9F9 = 2131099798;

    public static int color_FAFAFA = 2131099799;

    public static int color_FF2B55 = 2131099800;

    public static int color_FF6D6D = 2131099801;

    public static int color_FF900D = 2131099802;

    public static int color_FF9375 = 2131099803;

    public static int color_FFA928 = 2131099804;

    public static int color_FFBAA7 = 2131099805;

    public static int color_FFD9CC = 2131099806;

    public static int color_FFDCCC = 2131099807;

    public static int color_FFEAE5 = 2131099808;

    public static int color_FFECE7 = 2131099809;

    public static int color_FFECEA = 2131099810;

    public static int color_FFEDE8 = 2131099811;

    public static int color_FFF0EC = 2131099812;

    public static int color_FFF1EE = 2131099813;

    public static int color_FFF3F0 = 2131099814;

    public static int color_FFF6F0 = 2131099815;

    public static int color_FFF6F3 = 2131099816;

    public static int color_c0c3c5 = 2131099817;

    public static int color_d1d1d1 = 2131099818;

    public static int color_divider = 2131099819;

    public static int color_ff0092 = 2131099820;

    public static int color_ff3b30 = 2131099821;

    public static int color_nav_text_selector = 2131099822;

    public static int color_preference_radio_button_text = 2131099823;

    public static int color_selected_primary_333333 = 2131099824;

    public static int gray = 2131099892;

    public static int mask = 2131100222;

    public static int red = 2131100420;

    public static int selector_chip_bg = 2131100427;

    public static int selector_chip_stroke = 2131100428;

    public static int selector_chip_text = 2131100429;

    public static int transparent = 2131100439;

    public static int white = 2131100449;

    public static int white_15 = 2131100450;

    public static int white_30 = 2131100451;

    public static int white_50 = 2131100452;

    public static int white_60 = 2131100453;

    public static int white_70 = 2131100454;

    public static int white_80 = 2131100455;
  }

  public static final class dimen {
    private dimen() {}

    public static int bottom_nav_height = 2131165268;

    public static int navigationBarSize = 2131165875;

    public static int text_select_size = 2131165899;

    public static int text_unselect_size = 2131165900;
  }

  public static final class drawable {

    public static int bg_download_progress1 = 2131230847;

    public static int bg_download_progress2 = 2131230848;

    public static int black_0_80_gradient_shape = 2131230849;

    public static int black_gradient_shape = 2131230850;

    public static int checked_selector = 2131230918;

    public static int circle_overlay = 2131230919;

    public static int corner_10_999999_shape = 2131230939;

    public static int corner_10_white_shape = 2131230940;

    public static int corner_12_000_gradient = 2131230941;

    public static int corner_12_d1d1d1_2_border = 2131230942;

    public static int corner_12_d1d1d1_border = 2131230943;

    public static int corner_12_f5f5f5_shape = 2131230944;

    public static int corner_12_fad0c5_border = 2131230945;

    public static int corner_12_ff5628_border = 2131230946;

    public static int corner_12_ff5628_shape = 2131230947;

    public static int corner_12_gradient_ffeaef_fff5f3_shape = 2131230948;

    public static int corner_12_white_shape = 2131230949;

    public static int corner_14_ff5628_border = 2131230950;

    public static int corner_15_ebebeb_shape = 2131230951;

    public static int corner_15_ff5628_border = 2131230952;

    public static int corner_15_ff5628_shape = 2131230953;

    public static int corner_16_ebedf0_border = 2131230954;

    public static int corner_16_f5f5f5_shape = 2131230955;

    public static int corner_16_f6f6f6_shape = 2131230956;

    public static int corner_16_ff5628_shape = 2131230957;

    public static int corner_16_top_f5f5f5_shape = 2131230958;

    public static int corner_16_top_shape = 2131230959;

    public static int corner_16_white_shape = 2131230960;

    public static int corner_18_d9d9d9_border = 2131230961;

    public static int corner_18_f9f9f9_shape = 2131230962;

    public static int corner_18_ff5628_shape = 2131230963;

    public static int corner_18_white_shape = 2131230964;

    public static int corner_20_f9f9f9_shape = 2131230965;

    public static int corner_22_50ff5628_shape = 2131230966;

    public static int corner_22_ff5628_selector = 2131230967;

    public static int corner_22_ff5628_shape = 2131230968;

    public static int corner_2_d1d1d1_border = 2131230969;

    public static int corner_2_fa8c16_border = 2131230970;

    public static int corner_2_ff5628_10 = 2131230971;

    public static int corner_2_ff5628_border = 2131230972;

    public static int corner_2_ff5628_border_fff9f8_bg = 2131230973;

    public static int corner_36_d1d1d1_1_border = 2131230974;

    public static int corner_36_ff4d71_1_border = 2131230975;

    public static int corner_36_ff5628_1_border_fff6f3_shape = 2131230976;

    public static int corner_4_50_black_shape = 2131230977;

    public static int corner_4_bg_shape = 2131230978;

    public static int corner_4_ebedf0_border = 2131230979;

    public static int corner_4_ff0092_shape = 2131230980;

    public static int corner_4_ff5628_border = 2131230981;

    public static int corner_4_fff2f2_shape = 2131230982;

    public static int corner_4_fff6f3_shape = 2131230983;

    public static int corner_4_white_shape = 2131230984;

    public static int corner_5_ff5628_border = 2131230985;

    public static int corner_5_white_50_border = 2131230986;

    public static int corner_5_white_shape = 2131230987;

    public static int corner_6_f7f8fa_shape = 2131230988;

    public static int corner_6_ff5628_shape = 2131230989;

    public static int corner_6_white_shape = 2131230990;

    public static int corner_8_333333_70_shape = 2131230991;

    public static int corner_8_bottom_shape = 2131230992;

    public static int corner_8_f9f9f9_shape = 2131230993;

    public static int corner_8_ff5628_shape = 2131230994;

    public static int corner_8_fff2f2_shape = 2131230995;

    public static int corner_8_fff30_shape = 2131230996;

    public static int corner_8_top_shape = 2131230997;

    public static int corner_8_white_shape = 2131230998;

    public static int download_progress = 2131231005;

    public static int gif_home_order_normal = 2131231088;

    public static int gradient_d9d9d9 = 2131231091;

    public static int home_nav_hot_product_icon_selector = 2131231092;

    public static int home_nav_mine_icon_selector = 2131231093;

    public static int home_nav_product_icon_selector = 2131231094;

    public static int home_tab_indicator = 2131231095;

    public static int ic_add = 2131231096;

    public static int ic_add2 = 2131231097;

    public static int ic_add_success = 2131231098;

    public static int ic_add_white = 2131231099;

    public static int ic_add_window_failed_logo = 2131231100;

    public static int ic_arrow_category_down = 2131231101;

    public static int ic_arrow_category_down_selected = 2131231102;

    public static int ic_arrow_category_up = 2131231103;

    public static int ic_arrow_category_up_selected = 2131231104;

    public static int ic_arrow_down = 2131231105;

    public static int ic_arrow_down2 = 2131231106;

    public static int ic_arrow_down_black = 2131231107;

    public static int ic_arrow_down_black_small = 2131231108;

    public static int ic_arrow_down_gray = 2131231109;

    public static int ic_arrow_down_gray2 = 2131231110;

    public static int ic_arrow_down_selected = 2131231111;

    public static int ic_arrow_down_white = 2131231112;

    public static int ic_arrow_right = 2131231113;

    public static int ic_arrow_right2 = 2131231114;

    public static int ic_arrow_right_black = 2131231115;

    public static int ic_arrow_right_black2 = 2131231116;

    public static int ic_arrow_right_black3 = 2131231117;

    public static int ic_arrow_right_gray = 2131231118;

    public static int ic_arrow_right_gray2 = 2131231119;

    public static int ic_arrow_right_white = 2131231120;

    public static int ic_arrow_up = 2131231121;

    public static int ic_arrow_up_black = 2131231122;

    public static int ic_arrow_up_black_small = 2131231123;

    public static int ic_arrow_up_white = 2131231124;

    public static int ic_arrow_up_white2 = 2131231125;

    public static int ic_arrowhead = 2131231126;

    public static int ic_assured_tag = 2131231127;

    public static int ic_auth_edit = 2131231130;

    public static int ic_auth_expired = 2131231131;

    public static int ic_back = 2131231132;

    public static int ic_back_white = 2131231133;

    public static int ic_baiduyun = 2131231134;

    public static int ic_batch = 2131231135;

    public static int ic_batch2 = 2131231136;

    public static int ic_calendar_normal = 2131231137;

    public static int ic_calendar_selected = 2131231138;

    public static int ic_captcha_error = 2131231145;

    public static int ic_captcha_refresh = 2131231146;

    public static int ic_captcha_slide = 2131231147;

    public static int ic_change = 2131231148;

    public static int ic_close = 2131231153;

    public static int ic_close2 = 2131231154;

    public static int ic_close3 = 2131231155;

    public static int ic_close_black = 2131231156;

    public static int ic_close_gray = 2131231157;

    public static int ic_close_gray2 = 2131231158;

    public static int ic_close_smail = 2131231159;

    public static int ic_close_white = 2131231160;

    public static int ic_collect = 2131231161;

    public static int ic_collection_cancel_bg = 2131231162;

    public static int ic_collection_confirm = 2131231163;

    public static int ic_collection_mask = 2131231164;

    public static int ic_contact_white = 2131231165;

    public static int ic_copy = 2131231166;

    public static int ic_copy_black = 2131231167;

    public static int ic_copy_black2 = 2131231168;

    public static int ic_copy_white = 2131231169;

    public static int ic_customer_service = 2131231170;

    public static int ic_customer_service2 = 2131231171;

    public static int ic_default_avatar = 2131231172;

    public static int ic_delete = 2131231173;

    public static int ic_delete_bottom = 2131231174;

    public static int ic_direction_category_delete = 2131231177;

    public static int ic_direction_category_edit = 2131231178;

    public static int ic_direction_category_normal = 2131231179;

    public static int ic_douyin_goods_tag = 2131231180;

    public static int ic_download = 2131231181;

    public static int ic_download_seal = 2131231182;

    public static int ic_drag_edit = 2131231183;

    public static int ic_edit = 2131231184;

    public static int ic_edit2 = 2131231185;

    public static int ic_edit_gray = 2131231186;

    public static int ic_edit_white = 2131231187;

    public static int ic_empty_data = 2131231188;

    public static int ic_eye = 2131231190;

    public static int ic_eye_close = 2131231191;

    public static int ic_eye_close_white = 2131231192;

    public static int ic_eye_white = 2131231193;

    public static int ic_eys_close = 2131231194;

    public static int ic_eys_open = 2131231195;

    public static int ic_filter = 2131231196;

    public static int ic_filter2 = 2131231197;

    public static int ic_filter3 = 2131231198;

    public static int ic_filter3_checked = 2131231199;

    public static int ic_follow_add = 2131231200;

    public static int ic_follow_calendar = 2131231201;

    public static int ic_gold = 2131231202;

    public static int ic_group_edit = 2131231219;

    public static int ic_group_menu = 2131231236;

    public static int ic_handoff = 2131231237;

    public static int ic_handoff2 = 2131231238;

    public static int ic_header = 2131231239;

    public static int ic_high_commission = 2131231240;

    public static int ic_home_hot_product_banner = 2131231241;

    public static int ic_home_hot_product_normal = 2131231242;

    public static int ic_home_hot_product_selected = 2131231243;

    public static int ic_home_logo = 2131231244;

    public static int ic_home_logo_mask = 2131231245;

    public static int ic_home_logo_white = 2131231246;

    public static int ic_home_material = 2131231247;

    public static int ic_home_material_normal = 2131231248;

    public static int ic_home_mine_normal = 2131231249;

    public static int ic_home_mine_selected = 2131231250;

    public static int ic_home_order_bg = 2131231251;

    public static int ic_home_order_normal = 2131231252;

    public static int ic_home_order_selected = 2131231253;

    public static int ic_home_product_list_bg = 2131231254;

    public static int ic_home_product_normal = 2131231255;

    public static int ic_home_product_selected = 2131231256;

    public static int ic_home_service = 2131231257;

    public static int ic_home_service_black = 2131231258;

    public static int ic_home_top_bg = 2131231259;

    public static int ic_home_window_notice = 2131231260;

    public static int ic_hot_product_back = 2131231261;

    public static int ic_hot_product_live_normal = 2131231262;

    public static int ic_hot_product_live_select = 2131231263;

    public static int ic_hot_product_new = 2131231264;

    public static int ic_hot_product_picture_normal = 2131231265;

    public static int ic_hot_product_picture_select = 2131231266;

    public static int ic_hot_product_rank1 = 2131231267;

    public static int ic_hot_product_rank2 = 2131231268;

    public static int ic_hot_product_rank3 = 2131231269;

    public static int ic_hot_product_video_normal = 2131231270;

    public static int ic_hot_product_video_select = 2131231271;

    public static int ic_image_upload = 2131231272;

    public static int ic_index_account_valuation = 2131231273;

    public static int ic_index_activity = 2131231274;

    public static int ic_index_add = 2131231275;

    public static int ic_index_ai = 2131231276;

    public static int ic_index_commission_detection = 2131231277;

    public static int ic_index_copy = 2131231278;

    public static int ic_index_follow = 2131231279;

    public static int ic_index_hot_order = 2131231280;

    public static int ic_index_hot_rank = 2131231281;

    public static int ic_index_kuai_shou = 2131231282;

    public static int ic_index_likes = 2131231283;

    public static int ic_index_qie_pian = 2131231284;

    public static int ic_index_query = 2131231285;

    public static int ic_index_realize = 2131231286;

    public static int ic_index_remove_watermark = 2131231287;

    public static int ic_index_scope = 2131231288;

    public static int ic_index_select_product = 2131231289;

    public static int ic_index_service_qrcode = 2131231290;

    public static int ic_index_study = 2131231291;

    public static int ic_index_tab_normal = 2131231292;

    public static int ic_index_tab_selected = 2131231293;

    public static int ic_index_tools = 2131231294;

    public static int ic_info_gray = 2131231295;

    public static int ic_inspection_fail = 2131231297;
  }
}
