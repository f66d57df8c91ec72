package com.selvarel.chanxuan;

public final class R {

    public static final class id {
        private id() {}

        public static int tv_qp_batch = 2131364505;

        public static int tv_qp_batch_download = 2131364506;

        public static int tv_qp_calendar_confirm = 2131364507;

        public static int tv_qp_calendar_reset = 2131364508;

        public static int tv_qp_calendar_title = 2131364509;

        public static int tv_qp_convention = 2131364510;

        public static int tv_qp_download = 2131364511;

        public static int tv_qp_download_progress = 2131364512;

        public static int tv_qp_downloaded = 2131364513;

        public static int tv_qp_exit_batch = 2131364514;

        public static int tv_qp_filter = 2131364515;

        public static int tv_qp_get_phone = 2131364516;

        public static int tv_qp_guide = 2131364517;

        public static int tv_qp_guide1 = 2131364518;

        public static int tv_qp_guide2 = 2131364519;

        public static int tv_qp_guide3 = 2131364520;

        public static int tv_qp_guide4 = 2131364521;

        public static int tv_qp_guide_content = 2131364522;

        public static int tv_qp_live = 2131364523;

        public static int tv_qp_material_clip = 2131364524;

        public static int tv_qp_material_tip = 2131364525;

        public static int tv_qp_name = 2131364526;

        public static int tv_qp_nickname = 2131364527;

        public static int tv_qp_notice = 2131364528;

        public static int tv_qp_notice_content = 2131364529;

        public static int tv_qp_notice_title = 2131364530;

        public static int tv_qp_notice_unread_count = 2131364531;

        public static int tv_qp_product_empty = 2131364532;

        public static int tv_qp_start_auth = 2131364533;

        public static int tv_qp_sub_name = 2131364534;

        public static int tv_qp_tab = 2131364535;

        public static int tv_qp_title = 2131364536;

        public static int tv_qp_video_date = 2131364537;

        public static int tv_qp_video_download = 2131364538;

        public static int tv_qp_video_name = 2131364539;

        public static int tv_qp_warring_content = 2131364540;

        public static int tv_qp_warring_title = 2131364541;

        public static int tv_qp_warring_unread_count = 2131364542;

        public static int tv_qp_work_time = 2131364543;

        public static int tv_qr_code_save = 2131364544;

        public static int tv_qr_code_title = 2131364545;

        public static int tv_recent_tools = 2131364546;

        public static int tv_recommend_author = 2131364547;

        public static int tv_release = 2131364548;

        public static int tv_report = 2131364549;

        public static int tv_report_calendar_confirm = 2131364550;

        public static int tv_report_calendar_last_week = 2131364551;

        public static int tv_report_calendar_this_week = 2131364552;

        public static int tv_report_calendar_title = 2131364553;

        public static int tv_report_calendar_today = 2131364554;

        public static int tv_report_calendar_yesterday = 2131364555;

        public static int tv_report_clear = 2131364556;

        public static int tv_report_log = 2131364557;

        public static int tv_report_sort1 = 2131364558;

        public static int tv_report_sort2 = 2131364559;

        public static int tv_report_sort3 = 2131364560;

        public static int tv_report_video_commission = 2131364561;

        public static int tv_report_video_commission_rate = 2131364562;

        public static int tv_report_video_price = 2131364563;

        public static int tv_report_video_sales = 2131364564;

        public static int tv_report_video_time = 2131364565;

        public static int tv_report_video_title = 2131364566;

        public static int tv_reset = 2131364567;

        public static int tv_reset_pwd_complete = 2131364568;

        public static int tv_reset_pwd_tip = 2131364569;

        public static int tv_reset_pwd_title = 2131364570;

        public static int tv_right = 2131364571;

        public static int tv_router = 2131364572;

        public static int tv_sales_chain_ratio = 2131364573;

        public static int tv_save = 2131364574;

        public static int tv_scan = 2131364575;

        public static int tv_scan_description = 2131364576;

        public static int tv_scope_content = 2131364577;

        public static int tv_scope_more = 2131364578;

        public static int tv_scope_see = 2131364579;

        public static int tv_scope_title = 2131364580;

        public static int tv_scope_value = 2131364581;

        public static int tv_search = 2131364582;

        public static int tv_search_category = 2131364583;

        public static int tv_search_clear = 2131364584;

        public static int tv_search_history = 2131364585;

        public static int tv_search_select_product = 2131364586;

        public static int tv_section = 2131364587;

        public static int tv_select_product_batch = 2131364588;

        public static int tv_select_product_commission = 2131364589;

        public static int tv_select_product_commission_rate = 2131364590;

        public static int tv_select_product_contact = 2131364591;

        public static int tv_select_product_empty = 2131364592;

        public static int tv_select_product_filter = 2131364593;

        public static int tv_select_product_footer = 2131364594;

        public static int tv_select_product_guide = 2131364595;

        public static int tv_select_product_guide1 = 2131364596;

        public static int tv_select_product_guide2 = 2131364597;

        public static int tv_select_product_guide3 = 2131364598;

        public static int tv_select_product_guide4 = 2131364599;

        public static int tv_select_product_guide_isee = 2131364600;

        public static int tv_select_product_guide_isee1 = 2131364601;

        public static int tv_select_product_guide_isee2 = 2131364602;

        public static int tv_select_product_guide_isee3 = 2131364603;

        public static int tv_select_product_guide_isee4 = 2131364604;

        public static int tv_select_product_guide_view = 2131364605;

        public static int tv_select_product_guide_view1 = 2131364606;

        public static int tv_select_product_guide_view2 = 2131364607;

        public static int tv_select_product_guide_view3 = 2131364608;

        public static int tv_select_product_guide_view4 = 2131364609;

        public static int tv_select_product_header = 2131364610;

        public static int tv_select_product_likes = 2131364611;

        public static int tv_select_product_mask = 2131364612;

        public static int tv_select_product_monitor = 2131364613;

        public static int tv_select_product_no_data1 = 2131364614;

        public static int tv_select_product_no_data_contact = 2131364615;

        public static int tv_select_product_no_data_monitor = 2131364616;

        public static int tv_select_product_no_data_tip = 2131364617;

        public static int tv_select_product_no_data_tip2 = 2131364618;

        public static int tv_select_product_price_to_hand = 2131364619;

        public static int tv_select_product_router = 2131364620;

        public static int tv_select_product_sales = 2131364621;

        public static int tv_select_product_tag = 2131364622;

        public static int tv_select_product_tip = 2131364623;

        public static int tv_select_product_tip2 = 2131364624;

        public static int tv_select_product_title = 2131364625;

        public static int tv_selected = 2131364626;

        public static int tv_selected_category = 2131364627;

        public static int tv_selected_category_tip = 2131364628;

        public static int tv_set_login_password = 2131364629;

        public static int tv_set_password_tip = 2131364630;

        public static int tv_setting_amount = 2131364631;

        public static int tv_setting_del = 2131364632;

        public static int tv_setting_logout = 2131364633;

        public static int tv_setting_nickname = 2131364634;

        public static int tv_setting_notice = 2131364635;

        public static int tv_setting_pwd = 2131364636;

        public static int tv_share = 2131364637;

        public static int tv_share_title = 2131364638;

        public static int tv_shop_cancel = 2131364639;

        public static int tv_shop_confirm = 2131364640;

        public static int tv_shop_name = 2131364641;

        public static int tv_shop_score = 2131364642;

        public static int tv_similar_author_follow = 2131364643;

        public static int tv_similar_author_followed = 2131364644;

        public static int tv_similar_author_name = 2131364645;

        public static int tv_similar_commission = 2131364646;

        public static int tv_similar_commission_add_window = 2131364647;

        public static int tv_similar_commission_collection = 2131364648;

        public static int tv_similar_commission_commission = 2131364649;

        public static int tv_similar_commission_commission_rate = 2131364650;

        public static int tv_similar_commission_make = 2131364651;

        public static int tv_similar_commission_more = 2131364652;

        public static int tv_similar_commission_name = 2131364653;

        public static int tv_similar_commission_price = 2131364654;

        public static int tv_similar_commission_sales = 2131364655;

        public static int tv_similar_commission_title = 2131364656;

        public static int tv_similar_commission_value = 2131364657;

        public static int tv_similar_commission_view_more = 2131364658;

        public static int tv_sort_confirm = 2131364659;

        public static int tv_sort_title = 2131364660;

        public static int tv_source = 2131364661;

        public static int tv_source_sort = 2131364662;

        public static int tv_stage = 2131364663;

        public static int tv_tab_material_red = 2131364664;

        public static int tv_tab_material_title = 2131364665;

        public static int tv_table_column = 2131364666;

        public static int tv_tag_name = 2131364667;

        public static int tv_tag_name1 = 2131364668;

        public static int tv_tag_name2 = 2131364669;

        public static int tv_temp_no_close = 2131364670;

        public static int tv_test = 2131364671;

        public static int tv_text = 2131364672;

        public static int tv_time = 2131364673;

        public static int tv_tip = 2131364674;

        public static int tv_tip_content = 2131364675;

        public static int tv_tip_des = 2131364676;

        public static int tv_tip_sub_title = 2131364677;

        public static int tv_tip_title = 2131364678;

        public static int tv_title = 2131364679;

        public static int tv_to_login = 2131364680;

        public static int tv_toolbox = 2131364681;

        public static int tv_tools1 = 2131364682;

        public static int tv_tools2 = 2131364683;

        public static int tv_tools3 = 2131364684;

        public static int tv_tools4 = 2131364685;

        public static int tv_tools5 = 2131364686;

        public static int tv_total = 2131364687;

        public static int tv_update_auth_content = 2131364688;

        public static int tv_update_auth_tip = 2131364689;

        public static int tv_update_auth_title = 2131364690;

        public static int tv_update_time = 2131364691;

        public static int tv_upgrade_content = 2131364692;

        public static int tv_upgrade_now = 2131364693;

        public static int tv_upgrade_progress = 2131364694;

        public static int tv_upgrade_version = 2131364695;

        public static int tv_upgrade_version_tip = 2131364696;

        public static int tv_user_agreement = 2131364697;

        public static int tv_verification_code_next = 2131364698;

        public static int tv_verification_code_send_phone = 2131364699;

        public static int tv_verification_code_timer = 2131364700;

        public static int tv_verification_code_title_tip = 2131364701;

        public static int tv_verify_change = 2131364702;

        public static int tv_verity_name = 2131364703;

        public static int tv_verity_name_tip = 2131364704;

        public static int tv_verity_number = 2131364705;

        public static int tv_verity_number_tip = 2131364706;

        public static int tv_verity_tip = 2131364707;

        public static int tv_view_details = 2131364708;

        public static int tv_view_tutorial = 2131364709;

        public static int tv_window_action = 2131364710;

        public static int tv_window_auth = 2131364711;

        public static int tv_window_avatar_tip = 2131364712;

        public static int tv_window_contact_us = 2131364713;

        public static int tv_window_fans = 2131364714;

        public static int tv_window_manage_account_count = 2131364715;

        public static int tv_window_manage_all = 2131364716;

        public static int tv_window_manage_auth_tiktok = 2131364717;

        public static int tv_window_manage_change_links = 2131364718;

        public static int tv_window_manage_commission = 2131364719;

        public static int tv_window_manage_content = 2131364720;

        public static int tv_window_manage_count = 2131364721;

        public static int tv_window_manage_delete = 2131364722;

        public static int tv_window_manage_empty = 2131364723;

        public static int tv_window_manage_exclusive_commission = 2131364724;

        public static int tv_window_manage_high_commission = 2131364725;

        public static int tv_window_manage_make_amount = 2131364726;

        public static int tv_window_manage_more_goods = 2131364727;

        public static int tv_window_manage_more_income = 2131364728;

        public static int tv_window_manage_name = 2131364729;

        public static int tv_window_manage_notice = 2131364730;

        public static int tv_window_manage_notice_open = 2131364731;

        public static int tv_window_manage_placed_top = 2131364732;

        public static int tv_window_manage_price = 2131364733;

        public static int tv_window_manage_promotions_record = 2131364734;

        public static int tv_window_manage_right1 = 2131364735;

        public static int tv_window_manage_right2 = 2131364736;

        public static int tv_window_manage_right3 = 2131364737;

        public static int tv_window_manage_right4 = 2131364738;

        public static int tv_window_manage_router = 2131364739;

        public static int tv_window_manage_sales = 2131364740;

        public static int tv_window_manage_similar_commission = 2131364741;

        public static int tv_window_manage_sort1 = 2131364742;

        public static int tv_window_manage_sort2 = 2131364743;

        public static int tv_window_manage_sort3 = 2131364744;

        public static int tv_window_manage_sort4 = 2131364745;

        public static int tv_window_manage_sort5 = 2131364746;

        public static int tv_window_manage_status = 2131364747;

        public static int tv_window_manage_talk_commission = 2131364748;

        public static int tv_window_manage_title = 2131364749;

        public static int tv_window_manage_view_all = 2131364750;

        public static int tv_window_msg = 2131364751;

        public static int tv_window_name1 = 2131364752;

        public static int tv_window_name2 = 2131364753;

        public static int tv_window_product_name = 2131364754;

        public static int tv_window_tip1 = 2131364755;

        public static int tv_window_tip2 = 2131364756;

        public static int tv_window_title = 2131364757;

        public static int tv_word_title = 2131364758;

        public static int tv_work_all = 2131364759;

        public static int tv_work_cancel = 2131364760;

        public static int tv_work_category = 2131364761;

        public static int tv_work_confirm_add = 2131364762;

        public static int tv_work_price = 2131364763;

        public static int tv_work_sales = 2131364764;

        public static int tv_work_sales_tip = 2131364765;

        public static int tv_work_tag = 2131364766;

        public static int tv_wx_verification = 2131364767;

        public static int tv_wx_verification1 = 2131364768;

        public static int tv_wx_verification2 = 2131364769;

        public static int tv_wx_verification_save = 2131364770;

        public static int tv_wx_verification_subtitle = 2131364771;

        public static int tv_wx_verification_title = 2131364772;

        public static int v_line = 2131364814;

        public static int v_vertical_line = 2131364815;

        public static int vet_verification_code = 2131364818;

        public static int video_material_detail = 2131364820;

        public static int video_player = 2131364821;

        public static int video_qp = 2131364822;

        public static int view_account = 2131364823;

        public static int view_account_auth_divider = 2131364824;

        public static int view_add_promotional = 2131364825;

        public static int view_alert_divider1 = 2131364826;

        public static int view_author = 2131364827;

        public static int view_divider = 2131364828;

        public static int view_dk_auth_divider = 2131364829;

        public static int view_edit_auth = 2131364830;

        public static int view_edit_promotional = 2131364831;

        public static int view_edit_promotional2 = 2131364832;

        public static int view_filter = 2131364833;

        public static int view_follow_product_setting = 2131364834;

        public static int view_follow_report_commission = 2131364835;

        public static int view_login_divider = 2131364836;

        public static int view_material_detail = 2131364837;

        public static int view_material_detail_download = 2131364838;

        public static int view_material_detail_guide = 2131364839;

        public static int view_material_tag = 2131364840;

        public static int view_material_top = 2131364841;

        public static int view_mine_route = 2131364842;

        public static int view_order_analyse = 2131364844;

        public static int view_order_analyse2 = 2131364845;

        public static int view_order_window = 2131364846;

        public static int view_order_window_divider = 2131364847;

        public static int view_qp_auth_apply_total = 2131364848;

        public static int view_qp_auth_image = 2131364849;

        public static int view_qp_auth_process1 = 2131364850;

        public static int view_qp_auth_process2 = 2131364851;

        public static int view_qp_message = 2131364852;

        public static int view_qp_video = 2131364853;

        public static int view_recommend_author = 2131364854;

        public static int view_scan_line = 2131364855;

        public static int view_search_history = 2131364856;

        public static int view_select_product_category = 2131364857;

        public static int view_share_divider = 2131364858;

        public static int view_window_manage = 2131364864;

        public static int viewfinderView = 2131364865;

        public static int vp_add_author = 2131364870;

        public static int vp_center = 2131364871;

        public static int vp_follow_report = 2131364872;

        public static int vp_material_detail = 2131364873;

        public static int vp_order = 2131364875;

        public static int vp_order_share = 2131364876;

        public static int vp_qp = 2131364877;

        public static int vp_qp_material = 2131364878;

        public static int vp_search = 2131364879;

        public static int vp_shooting_material = 2131364880;

        public static int webView_captcha = 2131364884;

        public static int web_qp_author = 2131364885;

        public static int web_qp_guide = 2131364886;

        public static int wheelview = 2131364888;

        public static int width = 2131364892;

        public static int word_mine_goods = 2131364896;

        public static int word_view_account_match = 2131364897;

        public static int word_view_history = 2131364898;

        public static int word_view_preference = 2131364899;
    }
}
