package blue.chengyou.vaccinebook;

/**
 * An aggregated class of IDs for use in accessing resources.
 */
@SuppressWarnings ( "unused" )
public final class R {
    private R () {}

    /**
     * Contains all color resource identifiers.
     */
    public static final class color {
        private color () {}

        static public int black = 0x7f050021;
        static public int dividerColor = 0x7f05005a;
        static public int edit_bg = 0x7f05005b;
        static public int forthPrimaryColor = 0x7f050060;
        static public int gray = 0x7f050061;
        static public int gray_text = 0x7f050062;
        static public int hint_text_color = 0x7f050065;
        static public int light_gray = 0x7f050088;
        static public int login_ripple_color = 0x7f050089;
        static public int notice_bg = 0x7f0502f9;
        static public int primaryColor = 0x7f050307;
        static public int primaryColor_light = 0x7f050308;
        static public int qq_color = 0x7f050314;
        static public int red = 0x7f050315;
        static public int ripple_color = 0x7f050316;
        static public int secondPrimaryColor = 0x7f050319;
        static public int secondTextColor = 0x7f05031a;
        static public int sina_color = 0x7f05031f;
        static public int switch_thumb_color = 0x7f050320;
        static public int switch_track_color = 0x7f050327;
        static public int tabTextColor = 0x7f050328;
        static public int thirdPrimaryColor = 0x7f05032b;
        static public int thirdTextColor = 0x7f05032c;
        static public int transparent = 0x7f05032f;
        static public int wechat_color = 0x7f050330;
        static public int white = 0x7f050331;
    }

    /**
     * Contains all dimension resource identifiers.
     */
    public static final class dimen {
        private dimen () {}

        static public int common_item_sub_text_size = 0x7f060056;
        static public int common_item_text_big_size = 0x7f060057;
        static public int common_item_text_size = 0x7f060058;
        static public int common_item_third_text_size = 0x7f060059;
        static public int common_margin_space = 0x7f06005a;
        static public int common_radius_corner = 0x7f06005b;
        static public int main_tab_text_size = 0x7f0602f2;
    }

    /**
     * Contains all drawable resource identifiers.
     */
    public static final class drawable {
        private drawable () {}

        static public int ask_answer_bg = 0x7f070077;
        static public int ask_header_bg = 0x7f070078;
        static public int ask_question_bg = 0x7f070079;
        static public int center_loading_bg = 0x7f070084;
        static public int choose_sex_bg_normal = 0x7f070085;
        static public int choose_sex_bg_selected = 0x7f070086;
        static public int choose_sex_edit_bg = 0x7f070087;
        static public int common_btn_bg = 0x7f070088;
        static public int common_gray_btn_bg = 0x7f070089;
        static public int common_month_dot = 0x7f07008a;
        static public int common_no_radius_btn_bg = 0x7f07008b;
        static public int common_ripple = 0x7f07008c;
        static public int common_ripple_bg = 0x7f07008d;
        static public int home_background_bg = 0x7f070095;
        static public int home_header_bg = 0x7f070096;
        static public int home_tab_ripple = 0x7f070097;
        static public int home_tab_ripple_bg = 0x7f070098;
        static public int ic_launcher_background = 0x7f07009d;
        static public int icon_vaccine_detail_tip = 0x7f0700a6;
        static public int login_qq_btn_bg = 0x7f070176;
        static public int login_qq_ripple = 0x7f070177;
        static public int login_sina_btn_bg = 0x7f070178;
        static public int login_sina_ripple = 0x7f070179;
        static public int login_wechat_btn_bg = 0x7f07017a;
        static public int login_wechat_ripple = 0x7f07017b;
        static public int my_header_bg = 0x7f0701b6;
        static public int recommend_btn_bg = 0x7f070213;
        static public int recommend_btn_ripple = 0x7f070214;
        static public int recommend_rank_bg1 = 0x7f070215;
        static public int recommend_rank_bg2 = 0x7f070216;
        static public int recommend_rank_bg3 = 0x7f070217;
        static public int recommend_search_edit_bg = 0x7f070218;
        static public int schedule_header_bg = 0x7f07021c;
        static public int set_thumb_bg = 0x7f07021d;
        static public int skip_ad_btn_bg = 0x7f07021e;
        static public int splash_bg = 0x7f07021f;
        static public int tab_indicator = 0x7f070220;
        static public int vaccine_card_bg = 0x7f070224;
        static public int vaccine_card_select_bg = 0x7f070225;
        static public int vaccine_detail_tag_bg = 0x7f070226;
        static public int vaccine_detail_tag_bg2 = 0x7f070227;
        static public int vaccine_plan_btn_bg = 0x7f070228;
        static public int vaccine_plan_card_bg = 0x7f070229;
        static public int vaccine_plan_icon_bg = 0x7f07022a;
        static public int vaccine_plan_item_ripple = 0x7f07022b;
        static public int vaccine_rank_top_bg = 0x7f07022c;
        static public int vaccine_schedule_bottom_bg = 0x7f07022d;
        static public int vaccine_tag_bg = 0x7f07022e;
        static public int vaccine_tag_bg2 = 0x7f07022f;
    }

    /**
     * Contains all ID resource identifiers.
     */
    public static final class id {
        private id () {}

        static public int ad_container = 0x7f080050;
        static public int ask_recycle_view = 0x7f08005d;
        static public int baby_exchange_recycle_view = 0x7f080064;
        static public int baby_list_recycle_view = 0x7f080065;
        static public int banner = 0x7f080066;
        static public int banner_view_pager = 0x7f080068;
        static public int bottom_margin = 0x7f080071;
        static public int btn_add_baby = 0x7f080077;
        static public int btn_agree = 0x7f080078;
        static public int btn_dis_agree = 0x7f080079;
        static public int btn_logout = 0x7f08007c;
        static public int btn_sure = 0x7f08007e;
        static public int btn_update = 0x7f08007f;
        static public int checkbox = 0x7f08008e;
        static public int date_wheel_layout = 0x7f0800af;
        static public int detail_recycle_view = 0x7f0800bb;
        static public int discovery_pager = 0x7f0800c7;
        static public int discovery_status_bar = 0x7f0800c8;
        static public int discovery_tab_layout = 0x7f0800c9;
        static public int divider = 0x7f0800cb;
        static public int divider_schedule_content = 0x7f0800cc;
        static public int edit_content = 0x7f0800db;
        static public int edit_nick_name = 0x7f0800dc;
        static public int edit_phone = 0x7f0800dd;
        static public int edit_search = 0x7f0800df;
        static public int fl_ad_container = 0x7f0800f7;
        static public int font_recycle_view = 0x7f080101;
        static public int home_header_notice = 0x7f080116;
        static public int home_holder_header_notice = 0x7f080117;
        static public int home_recycle_view = 0x7f080118;
        static public int img = 0x7f080126;
        static public int img_article = 0x7f080127;
        static public int img_avatar = 0x7f080128;
        static public int img_back = 0x7f080129;
        static public int img_boy_selected = 0x7f08012a;
        static public int img_clear = 0x7f08012b;
        static public int img_close = 0x7f08012c;
        static public int img_close_image_dialog = 0x7f08012d;
        static public int img_exchange = 0x7f08012e;
        static public int img_font_selected = 0x7f08012f;
        static public int img_girl_selected = 0x7f080130;
        static public int img_header_avatar = 0x7f080131;
        static public int img_header_bg = 0x7f080132;
        static public int img_home_to_location = 0x7f080133;
        static public int img_home_to_top = 0x7f080134;
        static public int img_image_dialog = 0x7f080135;
        static public int img_login_close = 0x7f080136;
        static public int img_logo = 0x7f080137;
        static public int img_my_header_avatar = 0x7f080138;
        static public int img_new_version = 0x7f080139;
        static public int img_notice_close = 0x7f08013a;
        static public int img_plash_logo = 0x7f08013b;
        static public int img_selected_status = 0x7f08013c;
        static public int img_share = 0x7f08013d;
        static public int img_tab_home = 0x7f08013e;
        static public int img_tab_recommend = 0x7f08013f;
        static public int img_tab_user = 0x7f080140;
        static public int img_toast = 0x7f080141;
        static public int img_top_header_exchange = 0x7f080142;
        static public int img_user_avatar = 0x7f080143;
        static public int img_vaccinated_status = 0x7f080144;
        static public int img_vaccine_rank = 0x7f080145;
        static public int img_vaccine_time_arrow = 0x7f080146;
        static public int ll_about = 0x7f0803e0;
        static public int ll_account_setting = 0x7f0803e1;
        static public int ll_ad_container = 0x7f0803e2;
        static public int ll_baby_info = 0x7f0803e7;
        static public int ll_baby_manager = 0x7f0803e8;
        static public int ll_base_content = 0x7f0803e9;
        static public int ll_base_error = 0x7f0803ea;
        static public int ll_bottom_dialog_header = 0x7f0803eb;
        static public int ll_check_update = 0x7f0803ec;
        static public int ll_contact_us = 0x7f0803ed;
        static public int ll_data_sync = 0x7f0803f0;
        static public int ll_dialog_content = 0x7f0803f1;
        static public int ll_fee = 0x7f0803f2;
        static public int ll_feed_back = 0x7f0803f3;
        static public int ll_font_setting = 0x7f0803f4;
        static public int ll_free = 0x7f0803f5;
        static public int ll_home_header_baby_info = 0x7f0803f6;
        static public int ll_home_top_header = 0x7f0803f7;
        static public int ll_main_bottom_menu = 0x7f0803f9;
        static public int ll_my_avatar = 0x7f0803fa;
        static public int ll_notice_root = 0x7f0803fb;
        static public int ll_privacy = 0x7f0803fd;
        static public int ll_push_setting = 0x7f0803fe;
        static public int ll_qq_login = 0x7f0803ff;
        static public int ll_recommend = 0x7f080400;
        static public int ll_recommend_ad_container = 0x7f080401;
        static public int ll_remind_time = 0x7f080402;
        static public int ll_schedule = 0x7f080403;
        static public int ll_schedule_list = 0x7f080404;
        static public int ll_search = 0x7f080405;
        static public int ll_search_top_header = 0x7f080406;
        static public int ll_share_app = 0x7f080407;
        static public int ll_share_sina = 0x7f080408;
        static public int ll_share_wechat = 0x7f080409;
        static public int ll_share_wechat_circle = 0x7f08040a;
        static public int ll_sina_login = 0x7f08040b;
        static public int ll_tab_home = 0x7f08040c;
        static public int ll_tab_recommend = 0x7f08040d;
        static public int ll_tab_user = 0x7f08040e;
        static public int ll_to_market = 0x7f08040f;
        static public int ll_user_avatar = 0x7f080410;
        static public int ll_user_log_off = 0x7f080411;
        static public int ll_user_nick_name = 0x7f080412;
        static public int ll_user_rule = 0x7f080413;
        static public int ll_vaccine_card_content = 0x7f080414;
        static public int ll_vaccine_container = 0x7f080415;
        static public int ll_vaccine_detail_footer = 0x7f080416;
        static public int ll_vaccine_name = 0x7f080417;
        static public int ll_vaccine_status = 0x7f080418;
        static public int ll_vaccine_time = 0x7f080419;
        static public int ll_wechat_login = 0x7f08041a;
        static public int login_status_bar = 0x7f08041b;
        static public int lottie_view = 0x7f08041d;
        static public int main_view_pager = 0x7f080421;
        static public int month_line1 = 0x7f080442;
        static public int month_line2 = 0x7f080443;
        static public int option_day_wheel_layout = 0x7f08047b;
        static public int option_time_wheel_layout = 0x7f08047c;
        static public int recommend_recycle_view = 0x7f080497;
        static public int refresh_layout = 0x7f080499;
        static public int rl_base_header = 0x7f0804a3;
        static public int rl_boy = 0x7f0804a4;
        static public int rl_choose_birthday = 0x7f0804a5;
        static public int rl_girl = 0x7f0804ab;
        static public int rl_home_header = 0x7f0804ac;
        static public int rl_vaccine_plan_recommend = 0x7f0804af;
        static public int schedule_month_divider = 0x7f0804bc;
        static public int scroll_content = 0x7f0804c2;
        static public int search_recycle_view = 0x7f0804cd;
        static public int select_view = 0x7f0804de;
        static public int status_bar = 0x7f080512;
        static public int switch_env = 0x7f080519;
        static public int switch_remind = 0x7f08051a;
        static public int top_space = 0x7f080541;
        static public int tv_about_version = 0x7f08054b;
        static public int tv_album_image_picker = 0x7f08054e;
        static public int tv_app_name = 0x7f080553;
        static public int tv_article_scan = 0x7f080558;
        static public int tv_article_title = 0x7f080559;
        static public int tv_ask_content = 0x7f08055a;
        static public int tv_ask_header = 0x7f08055b;
        static public int tv_ask_question = 0x7f08055c;
        static public int tv_birthday = 0x7f080560;
        static public int tv_camera_image_picker = 0x7f080561;
        static public int tv_cancel = 0x7f080562;
        static public int tv_cancel_image_picker = 0x7f080563;
        static public int tv_center_loading = 0x7f080565;
        static public int tv_desc_image_dialog = 0x7f08056e;
        static public int tv_detail_desc = 0x7f08056f;
        static public int tv_detail_divider = 0x7f080570;
        static public int tv_detail_title = 0x7f080571;
        static public int tv_dialog_content = 0x7f080574;
        static public int tv_dialog_title = 0x7f080575;
        static public int tv_font = 0x7f080578;
        static public int tv_goto_set_plan = 0x7f080579;
        static public int tv_header_birthday = 0x7f08057a;
        static public int tv_header_nick_name = 0x7f08057b;
        static public int tv_hot_ask1 = 0x7f08057c;
        static public int tv_hot_ask2 = 0x7f08057d;
        static public int tv_hot_ask3 = 0x7f08057e;
        static public int tv_ignore = 0x7f08057f;
        static public int tv_login = 0x7f080584;
        static public int tv_login_privacy = 0x7f080585;
        static public int tv_login_skip = 0x7f080586;
        static public int tv_login_title = 0x7f080587;
        static public int tv_month = 0x7f08058a;
        static public int tv_my_header_name = 0x7f08058c;
        static public int tv_needle_count = 0x7f08058e;
        static public int tv_nick_name = 0x7f08058f;
        static public int tv_notice_content = 0x7f080590;
        static public int tv_own_expense_tag = 0x7f080596;
        static public int tv_page_title = 0x7f080597;
        static public int tv_remind_time = 0x7f080598;
        static public int tv_replace_name = 0x7f080599;
        static public int tv_retry = 0x7f08059a;
        static public int tv_schedule_month = 0x7f08059b;
        static public int tv_schedule_needle = 0x7f08059c;
        static public int tv_schedule_vaccine = 0x7f08059d;
        static public int tv_search_result_name = 0x7f08059e;
        static public int tv_set_thumb = 0x7f08059f;
        static public int tv_sure = 0x7f0805a6;
        static public int tv_tab_home = 0x7f0805a7;
        static public int tv_tab_recommend = 0x7f0805a8;
        static public int tv_tab_text = 0x7f0805a9;
        static public int tv_tab_user = 0x7f0805aa;
        static public int tv_text_sum = 0x7f0805ac;
        static public int tv_title_image_dialog = 0x7f0805af;
        static public int tv_title_image_picker = 0x7f0805b0;
        static public int tv_toast = 0x7f0805b1;
        static public int tv_update_title = 0x7f0805b2;
        static public int tv_user_nick_name = 0x7f0805b3;
        static public int tv_vaccine_desc = 0x7f0805b4;
        static public int tv_vaccine_detail_footer = 0x7f0805b5;
        static public int tv_vaccine_dosage = 0x7f0805b6;
        static public int tv_vaccine_list_title = 0x7f0805b7;
        static public int tv_vaccine_name = 0x7f0805b8;
        static public int tv_vaccine_plan_desc = 0x7f0805b9;
        static public int tv_vaccine_plan_title = 0x7f0805ba;
        static public int tv_vaccine_price = 0x7f0805bb;
        static public int tv_vaccine_rank = 0x7f0805bc;
        static public int tv_vaccine_rank1 = 0x7f0805bd;
        static public int tv_vaccine_rank2 = 0x7f0805be;
        static public int tv_vaccine_rank3 = 0x7f0805bf;
        static public int tv_vaccine_schedule_title = 0x7f0805c0;
        static public int tv_vaccine_text = 0x7f0805c1;
        static public int tv_vaccine_time = 0x7f0805c2;
        static public int vaccine_free_and_fee_recycle_view = 0x7f0805d3;
        static public int vaccine_line = 0x7f0805d4;
        static public int vaccine_rank_recycle_view = 0x7f0805d5;
        static public int vaccine_recycle_view = 0x7f0805d6;
        static public int vaccine_schedule_item_view = 0x7f0805d7;
        static public int vaccine_schedule_recycle_view = 0x7f0805d8;
        static public int view_status_bar = 0x7f0805dd;
        static public int web_view = 0x7f0805ea;
    }

    /**
     * Contains all layout resource identifiers.
     */
    public static final class layout {
        private layout () {}

        static public int activity_about = 0x7f0b001c;
        static public int activity_account = 0x7f0b001d;
        static public int activity_add_baby = 0x7f0b001e;
        static public int activity_article_detail = 0x7f0b001f;
        static public int activity_baby_list = 0x7f0b0020;
        static public int activity_debug = 0x7f0b0021;
        static public int activity_edit_nick_name = 0x7f0b0022;
        static public int activity_exchange_baby = 0x7f0b0023;
        static public int activity_feed_back = 0x7f0b0024;
        static public int activity_font_setting = 0x7f0b0025;
        static public int activity_layout_base = 0x7f0b0026;
        static public int activity_login = 0x7f0b0027;
        static public int activity_main = 0x7f0b0028;
        static public int activity_notice_setting = 0x7f0b0029;
        static public int activity_search = 0x7f0b002a;
        static public int activity_splash = 0x7f0b002b;
        static public int activity_vaccine = 0x7f0b002c;
        static public int activity_vaccine_detail = 0x7f0b002d;
        static public int activity_vaccine_rank = 0x7f0b002e;
        static public int activity_vaccine_schedule = 0x7f0b002f;
        static public int activity_web_view = 0x7f0b0030;
        static public int fragment_ask = 0x7f0b0049;
        static public int fragment_discovery = 0x7f0b004a;
        static public int fragment_home = 0x7f0b004b;
        static public int fragment_layout_base = 0x7f0b004c;
        static public int fragment_my = 0x7f0b004d;
        static public int fragment_recommend = 0x7f0b004e;
        static public int item_ask_content = 0x7f0b004f;
        static public int item_ask_header = 0x7f0b0050;
        static public int item_baby_exchange = 0x7f0b0051;
        static public int item_baby_list = 0x7f0b0052;
        static public int item_divider = 0x7f0b0053;
        static public int item_font = 0x7f0b0054;
        static public int item_home_header = 0x7f0b0055;
        static public int item_home_month_title = 0x7f0b0056;
        static public int item_home_vaccine_plan = 0x7f0b0057;
        static public int item_month_schedule = 0x7f0b0058;
        static public int item_recommend_ad = 0x7f0b0059;
        static public int item_recommend_ask = 0x7f0b005a;
        static public int item_recommend_banner = 0x7f0b005b;
        static public int item_recommend_banner_view_holder = 0x7f0b005c;
        static public int item_recommend_content = 0x7f0b005d;
        static public int item_recommend_header = 0x7f0b005e;
        static public int item_recommend_mi_ad = 0x7f0b005f;
        static public int item_recommend_rank = 0x7f0b0060;
        static public int item_schedule_content = 0x7f0b0061;
        static public int item_schedule_header = 0x7f0b0062;
        static public int item_search_result = 0x7f0b0063;
        static public int item_vaccine_detail = 0x7f0b0064;
        static public int item_vaccine_detail_footer = 0x7f0b0065;
        static public int item_vaccine_detail_header = 0x7f0b0066;
        static public int item_vaccine_free_and_fee = 0x7f0b0067;
        static public int item_vaccine_info = 0x7f0b0068;
        static public int item_vaccine_list = 0x7f0b0069;
        static public int item_vaccine_plan_recommend = 0x7f0b006a;
        static public int item_vaccine_rank = 0x7f0b006b;
        static public int item_vaccine_schedule = 0x7f0b006c;
        static public int layout_bottom_dialog = 0x7f0b010a;
        static public int layout_center_loading = 0x7f0b010b;
        static public int layout_common_dialog = 0x7f0b010c;
        static public int layout_common_toast = 0x7f0b010d;
        static public int layout_common_with_image_dialog = 0x7f0b010e;
        static public int layout_datepicker = 0x7f0b010f;
        static public int layout_dialog_privacy = 0x7f0b0110;
        static public int layout_diloag_image_picker = 0x7f0b0111;
        static public int layout_discovery_tab = 0x7f0b0112;
        static public int layout_loading = 0x7f0b0113;
        static public int layout_notice_view = 0x7f0b0114;
        static public int layout_refresh_view = 0x7f0b0115;
        static public int layout_remind_time_picker = 0x7f0b0116;
        static public int layout_share_dialog = 0x7f0b0117;
        static public int layout_update_dialog = 0x7f0b0118;
    }

    /**
     * Contains all mipmap resource identifiers.
     */
    public static final class mipmap {
        private mipmap () {}

        static public int avatar_boy1 = 0x7f0d0000;
        static public int avatar_boy2 = 0x7f0d0001;
        static public int avatar_boy3 = 0x7f0d0002;
        static public int avatar_girl1 = 0x7f0d0003;
        static public int avatar_girl2 = 0x7f0d0004;
        static public int avatar_girl3 = 0x7f0d0005;
        static public int default_avatar = 0x7f0d0006;
        static public int home_header_bg_default = 0x7f0d0008;
        static public int ic_launcher = 0x7f0d0009;
        static public int ic_launcher_round = 0x7f0d000a;
        static public int icon_arrow_right = 0x7f0d000b;
        static public int icon_avatar_default = 0x7f0d000c;
        static public int icon_back_white = 0x7f0d000d;
        static public int icon_boy = 0x7f0d000e;
        static public int icon_change = 0x7f0d000f;
        static public int icon_close = 0x7f0d0010;
        static public int icon_da = 0x7f0d0011;
        static public int icon_edit_clear = 0x7f0d0012;
        static public int icon_error = 0x7f0d0013;
        static public int icon_fee = 0x7f0d0014;
        static public int icon_free = 0x7f0d0015;
        static public int icon_girl = 0x7f0d0016;
        static public int icon_green_tip = 0x7f0d0017;
        static public int icon_hint_search = 0x7f0d0018;
        static public int icon_home = 0x7f0d0019;
        static public int icon_home_selected = 0x7f0d001a;
        static public int icon_hot = 0x7f0d001b;
        static public int icon_location = 0x7f0d001c;
        static public int icon_logo_primary = 0x7f0d001d;
        static public int icon_logo_white = 0x7f0d001e;
        static public int icon_notice = 0x7f0d001f;
        static public int icon_qq = 0x7f0d0020;
        static public int icon_qq_white = 0x7f0d0021;
        static public int icon_question = 0x7f0d0022;
        static public int icon_rank = 0x7f0d0023;
        static public int icon_recommend = 0x7f0d0024;
        static public int icon_recommend_selected = 0x7f0d0025;
        static public int icon_red_tip = 0x7f0d0026;
        static public int icon_remind = 0x7f0d0027;
        static public int icon_schedule = 0x7f0d0028;
        static public int icon_selected = 0x7f0d0029;
        static public int icon_share = 0x7f0d002a;
        static public int icon_to_top = 0x7f0d002b;
        static public int icon_un_selected = 0x7f0d002c;
        static public int icon_update = 0x7f0d002d;
        static public int icon_update_close = 0x7f0d002e;
        static public int icon_user = 0x7f0d002f;
        static public int icon_user_selected = 0x7f0d0030;
        static public int icon_wechat_white = 0x7f0d0031;
        static public int icon_weibo = 0x7f0d0032;
        static public int icon_weibo_white = 0x7f0d0033;
        static public int icon_weixin = 0x7f0d0034;
        static public int icon_wen = 0x7f0d0035;
        static public int icon_yun = 0x7f0d0036;
        static public int img_calendar_remind = 0x7f0d0037;
        static public int login_bg = 0x7f0d0038;
        static public int share_wechat = 0x7f0d004c;
        static public int share_wechat_circle = 0x7f0d004d;
        static public int share_weibo = 0x7f0d004e;
        static public int vaccine_plan_card_bg = 0x7f0d004f;
        static public int vaccines_img_list_1 = 0x7f0d0050;
        static public int vaccines_img_list_2 = 0x7f0d0051;
        static public int vaccines_img_list_3 = 0x7f0d0052;
    }

    /**
     * Contains all string resource identifiers.
     */
    public static final class string {
        private string () {}

        static public int app_name = 0x7f10001c;
    }

    /**
     * Contains all style resource identifiers.
     */
    public static final class style {
        private style () {}

        static public int Base_Theme_VaccineBook = 0x7f110073;
        static public int CheckBoxStyle = 0x7f11011e;
        static public int SplashTheme = 0x7f11019a;
        static public int Theme_VaccineBook = 0x7f11027a;
        static public int bottomShowDialogAnimation = 0x7f110462;
        static public int customDialogStyle = 0x7f110463;
        static public int imagePickerStyle = 0x7f110464;
        static public int loadingDialogAnimation = 0x7f11046a;
        static public int loadingDialogStyle = 0x7f11046b;
    }

    /**
     * Contains all animation resource identifiers.
     */
    public static final class anim {
        private anim () {}

        static public int dialog_bottom_enter = 0x7f02001c;
        static public int dialog_bottom_exit = 0x7f02001d;
        static public int dialog_loading_enter = 0x7f02001e;
        static public int dialog_loading_exit = 0x7f02001f;
        static public int splash_ad_in = 0x7f020034;
        static public int splash_ad_out = 0x7f020035;
    }

    /**
     * Contains all xml resource identifiers.
     */
    public static final class xml {
        private xml () {}

        static public int backup_rules = 0x7f130000;
        static public int data_extraction_rules = 0x7f130001;
        static public int gdt_file_path = 0x7f130003;
        static public int provider_paths = 0x7f130007;
    }
}
