package com.belsafen.uhoo;

/**
 * Holder for the nested ViewIds table only; it declares no fields or methods of its own. Every
 * field below is a static final int with a literal initializer, so each is a compile-time
 * constant. The Java compiler copies such values into every class that reads them, so a changed
 * number here reaches a caller only after that caller is recompiled. Being constants, they may
 * also appear as case labels in a switch. No two entries share a value; if two did, a switch using
 * both as labels would fail to compile with a duplicate case label.
 */
public final class R2 {

    /**
     * View ID resource constants.
     */
    public static final class ViewIds {
        /**
         * Numbering rule for the whole table: values start at 9702 and rise by exactly one per
         * entry, with no gaps and no repeats. There are 518 entries, so the last is 9702 + 517 =
         * 10219. Entries are sorted by name in plain character-code order. Digits sort ahead of
         * uppercase letters, uppercase letters ahead of the underscore, and the underscore ahead
         * of lowercase letters. A new name that keeps this order and the one-step numbering must
         * take its place in the sequence, and every entry after it moves up by one.
         */
        public static final int plate_power_setting_container = 9702;
        public static final int plate_tag = 9703;
        public static final int plate_title = 9704;
        public static final int plate_title_default = 9705;
        public static final int poi_name = 9706;
        public static final int poi_title_back = 9707;
        public static final int poisearch_blue_linearlayout = 9708;
        public static final int poplayout = 9709;
        public static final int positive_btn = 9710;
        public static final int post_comment_container = 9711;
        public static final int prediction_seek_bar = 9712;
        public static final int prediction_view = 9713;
        public static final int prefer_tv = 9714;
        public static final int present_progress_bar = 9715;
        public static final int preview_view = 9716;
        public static final int privacy_dialog_msg = 9717;
        public static final int privacy_sub_title = 9718;
        public static final int privacy_terms = 9719;
        public static final int privacy_title = 9720;
        public static final int privacy_webview = 9721;
        public static final int privilege_btn = 9722;
        public static final int privilege_btn_icon = 9723;
        public static final int privilege_btn_txt = 9724;
        public static final int privilege_content = 9725;
        public static final int privilege_description = 9726;
        public static final int privilege_due = 9727;
        public static final int privilege_title = 9728;
        public static final int privileges_area = 9729;
        public static final int proNavi = 9730;
        public static final int progress = 9731;
        public static final int progress_area = 9732;
        public static final int progress_bar_bg = 9733;
        public static final int progress_bar_downloading = 9734;
        public static final int progress_bar_downloading_night = 9735;
        public static final int progress_bar_suspend = 9736;
        public static final int progress_bar_suspend_night = 9737;
        public static final int progress_circular = 9738;
        public static final int progress_cycle = 9739;
        public static final int progress_cycle_normal = 9740;
        public static final int progress_horizontal = 9741;
        public static final int progress_number = 9742;
        public static final int progress_percent = 9743;
        public static final int progress_tip_text = 9744;
        public static final int prohibition_icon = 9745;
        public static final int prohibition_text = 9746;
        public static final int province_expand = 9747;
        public static final int quit = 9748;
        public static final int quit_navi_tv = 9749;
        public static final int radial = 9750;
        public static final int radio = 9751;
        public static final int ratingBar1 = 9752;
        public static final int rbtngroup = 9753;
        public static final int rc_list = 9754;
        public static final int rc_prediction_min_view = 9755;
        public static final int rc_prediction_view = 9756;
        public static final int rc_prediction_yellow_tips = 9757;
        public static final int real_depart_time_tv = 9758;
        public static final int rec = 9759;
        public static final int record = 9760;
        public static final int record_state = 9761;
        public static final int record_stytle = 9762;
        public static final int rect = 9763;
        public static final int rect_bubble = 9764;
        public static final int recycler_view = 9765;
        public static final int recycler_view_container = 9766;
        public static final int red_line = 9767;
        public static final int refreshLayout = 9768;
        /**
         * registAvatar through registSubmit run from 9769 to 9778 in a single run. regist_title
         * follows at 9779 because the underscore sorts after the uppercase letters that open the
         * other regist names.
         */
        public static final int registAvatar = 9769;
        public static final int registBirth = 9770;
        public static final int registCompany = 9771;
        public static final int registDepart = 9772;
        public static final int registLiscenseBack = 9773;
        public static final int registLiscenseFore = 9774;
        public static final int registName = 9775;
        public static final int registNick = 9776;
        public static final int registSex = 9777;
        public static final int registSubmit = 9778;
        public static final int regist_title = 9779;
        public static final int rela_view = 9780;
        public static final int relativelayout = 9781;
        public static final int remain_content_tv = 9782;
        public static final int remain_end = 9783;
        public static final int remain_scaleview = 9784;
        public static final int remain_start = 9785;
        public static final int remain_tv = 9786;
        public static final int remind_button = 9787;
        public static final int report_tv = 9788;
        public static final int report_view = 9789;
        public static final int request_error_tip = 9790;
        public static final int reset_phone = 9791;
        public static final int resetpw_title = 9792;
        public static final int responsible_pm_ll = 9793;
        public static final int responsible_pm_sp = 9794;
        public static final int responsible_pm_tx = 9795;
        public static final int restart_preview = 9796;
        public static final int result_info_container = 9797;
        public static final int retry = 9798;
        public static final int retry_request = 9799;
        public static final int return_scan_result = 9800;
        public static final int right = 9801;
        public static final int rightBottom = 9802;
        public static final int rightImage = 9803;
        public static final int rightTop = 9804;
        public static final int right_area = 9805;
        public static final int right_button = 9806;
        public static final int right_button_text = 9807;
        public static final int right_content = 9808;
        public static final int right_div = 9809;
        public static final int right_divider = 9810;
        public static final int right_icon = 9811;
        public static final int right_imageview = 9812;
        public static final int right_one_dot = 9813;
        public static final int right_ourter_container = 9814;
        public static final int right_side = 9815;
        public static final int right_timing_layout = 9816;
        public static final int right_two_dot = 9817;
        public static final int rights_and_upgrade_area = 9818;
        public static final int rights_lable_ic = 9819;
        public static final int rights_lable_zone = 9820;
        public static final int rights_tv = 9821;
        public static final int rl_bike_top_guide = 9822;
        public static final int rl_bnav_km = 9823;
        public static final int rl_bnav_rg_hud_about_arriving_time = 9824;
        public static final int rl_bnav_rg_hud_locate = 9825;
        public static final int rl_bnav_rg_hud_speed = 9826;
        public static final int rl_bnav_rg_hud_yaw = 9827;
        public static final int rl_bnav_simle_not_along = 9828;
        public static final int rl_input = 9829;
        public static final int rl_nsdk_rg_hud_left_distance = 9830;
        public static final int rl_operate_area = 9831;
        public static final int rlt_head_view = 9832;
        public static final int road_bridge_switch_layout = 9833;
        public static final int road_condition = 9834;
        public static final int road_condition_fail_known = 9835;
        public static final int road_condition_fail_tips = 9836;
        public static final int road_condition_logo = 9837;
        public static final int road_name = 9838;
        public static final int road_prediction_info = 9839;
        public static final int round = 9840;
        public static final int rounded_corners = 9841;
        public static final int routeResult = 9842;
        /**
         * route_0, route_1 and route_2 hold 9843, 9844 and 9845, so route_0 + 2 equals route_2
         * today. Only the current layout makes that true. A name inserted between them in sort
         * order would shift route_1 and route_2 by one. Any code that steps from one constant to
         * the next by adding 1 would then reach a different entry.
         */
        public static final int route_0 = 9843;
        public static final int route_1 = 9844;
        public static final int route_2 = 9845;
        public static final int route_axle_setting_half_screen_view_container = 9846;
        public static final int route_bottom_collection = 9847;
        public static final int route_bottom_container = 9848;
        public static final int route_car_tabs_container = 9849;
        public static final int route_center_container = 9850;
        public static final int route_common_tv = 9851;
        public static final int route_condition_prediction_full_screen_view_container = 9852;
        public static final int route_cost = 9853;
        public static final int route_desc = 9854;
        public static final int route_desc_distance = 9855;
        public static final int route_desc_distance_unit = 9856;
        public static final int route_desc_end_name = 9857;
        public static final int route_desc_time = 9858;
        public static final int route_error_repeat_button = 9859;
        public static final int route_error_repeat_text = 9860;
        public static final int route_error_text_button = 9861;
        public static final int route_error_view = 9862;
        public static final int route_explain_half_screen_view_container = 9863;
        public static final int route_ll = 9864;
        public static final int route_loading_view = 9865;
        public static final int route_pano_desc_txt = 9866;
        public static final int route_pano_logo = 9867;
        public static final int route_pano_show_full_img_txt = 9868;
        public static final int route_pano_top_layout = 9869;
        public static final int route_pano_ve_line = 9870;
        public static final int route_panorama_full_img = 9871;
        public static final int route_panorama_full_screen_view_container = 9872;
        public static final int route_plate_input_half_screen_view_container = 9873;
        public static final int route_plate_limit_setting_half_screen_view_container = 9874;
        public static final int route_prefer_button = 9875;
        public static final int route_prefer_full_screen_view_container = 9876;
        public static final int route_prefer_half_screen_view_container = 9877;
        public static final int route_prefer_iv = 9878;
        public static final int route_prefer_tv = 9879;
        public static final int route_report_close_yellow_bar = 9880;
        public static final int route_report_empty_layout = 9881;
        public static final int route_report_road_name_container = 9882;
        public static final int route_report_slevel_gridview = 9883;
        public static final int route_report_slevel_gridview_container = 9884;
        public static final int route_report_yellow_bar = 9885;
        public static final int route_result_content_view = 9886;
        public static final int route_result_dest_top_layout = 9887;
        public static final int route_result_operate_btn = 9888;
        public static final int route_result_operate_btn_2 = 9889;
        public static final int route_result_ugc_report_btn = 9890;
        public static final int route_screen_container = 9891;
        public static final int route_search_end_arrow = 9892;
        public static final int route_search_end_arrow_layout = 9893;
        public static final int route_search_filter_brand_button = 9894;
        public static final int route_search_filter_brand_split_line = 9895;
        public static final int route_search_filter_brands = 9896;
        public static final int route_search_filter_brands_recycler_view = 9897;
        public static final int route_search_filter_category_fast = 9898;
        public static final int route_search_filter_category_slow = 9899;
        public static final int route_search_filter_fast_slow = 9900;
        public static final int route_search_inner_panel = 9901;
        public static final int route_search_start_arrow = 9902;
        public static final int route_search_start_arrow_layout = 9903;
        public static final int route_tab_item_describe = 9904;
        public static final int route_tab_item_distance = 9905;
        public static final int route_tab_item_fuel_costs = 9906;
        public static final int route_tab_item_time = 9907;
        public static final int route_tab_item_tolls = 9908;
        public static final int route_tab_item_traffic_light = 9909;
        public static final int route_tab_view = 9910;
        public static final int route_tabs_view = 9911;
        public static final int route_truck_axle_setting_half_screen_view_container = 9912;
        public static final int row = 9913;
        public static final int row_button = 9914;
        public static final int row_reverse = 9915;
        public static final int rr_bottom_bubble_txt = 9916;
        public static final int rr_empty_top_layout = 9917;
        public static final int rr_left_bubble_txt = 9918;
        public static final int rr_right_bubble_txt = 9919;
        public static final int rr_right_top_bubble_txt = 9920;
        public static final int rr_top_right_layout = 9921;
        public static final int rv_photos = 9922;
        public static final int rv_power_charge_expect = 9923;
        public static final int saved_time = 9924;
        public static final int saved_time_icon = 9925;
        public static final int saved_time_type = 9926;
        public static final int saved_time_view = 9927;
        public static final int sb_power_car_charge = 9928;
        public static final int sb_power_car_left_mile = 9929;
        public static final int scale_indicator = 9930;
        public static final int scale_inner_container = 9931;
        public static final int scale_title = 9932;
        public static final int scenic_detail_loading_view = 9933;
        public static final int scenic_detail_price = 9934;
        public static final int scenic_detail_price_container = 9935;
        public static final int scenic_detail_scroll = 9936;
        public static final int scenic_detail_scroll_container = 9937;
        public static final int scenic_details_close = 9938;
        public static final int scenic_details_container = 9939;
        public static final int scenic_details_title = 9940;
        public static final int scenic_details_title_container = 9941;
        public static final int screen = 9942;
        public static final int screen_shot_btn = 9943;
        public static final int scrollIndicatorDown = 9944;
        public static final int scrollIndicatorUp = 9945;
        public static final int scrollView = 9946;
        public static final int scroll_indicator = 9947;
        public static final int scroll_plate_view = 9948;
        public static final int scroll_view = 9949;
        public static final int sdk_view_group = 9950;
        public static final int search_badge = 9951;
        public static final int search_bar = 9952;
        public static final int search_button = 9953;
        public static final int search_close_btn = 9954;
        public static final int search_edit_frame = 9955;
        public static final int search_go_btn = 9956;
        public static final int search_mag_icon = 9957;
        public static final int search_plate = 9958;
        public static final int search_src_text = 9959;
        public static final int search_voice_btn = 9960;
        public static final int sec_row = 9961;
        public static final int second_btn = 9962;
        public static final int second_eta_rectangle = 9963;
        public static final int second_layout = 9964;
        public static final int second_text = 9965;
        public static final int second_textview = 9966;
        public static final int second_tips_container = 9967;
        public static final int second_video_ll = 9968;
        public static final int second_yellow_banner = 9969;
        public static final int select_dialog_listview = 9970;
        public static final int select_item_time_iv = 9971;
        public static final int select_picture_tx = 9972;
        public static final int selection_pointer_container = 9973;
        public static final int sensor_adjust_iv = 9974;
        public static final int sensor_adjust_iv_close = 9975;
        public static final int sensor_adjust_layout = 9976;
        public static final int sensor_adjust_tv = 9977;
        public static final int service_area_name = 9978;
        public static final int service_charge_icon = 9979;
        public static final int service_entertainment_icon = 9980;
        public static final int service_gas_icon = 9981;
        public static final int service_parking_icon = 9982;
        public static final int service_petrol_icon = 9983;
        public static final int service_repair_icon = 9984;
        public static final int service_restaurant_icon = 9985;
        public static final int service_subscribe_layout = 9986;
        public static final int service_supermarket_icon = 9987;
        public static final int service_toilet_icon = 9988;
        public static final int setLiscense = 9989;
        public static final int set_waypoint_img = 9990;
        public static final int set_waypoint_txt = 9991;
        public static final int setting_btn = 9992;
        public static final int setting_full_screen_view_container = 9993;
        public static final int setting_switch_item_image = 9994;
        public static final int setting_switch_item_subtitle = 9995;
        public static final int setting_switch_item_tips = 9996;
        public static final int setting_switch_item_title = 9997;
        public static final int seven_eta_rectangle = 9998;
        public static final int shade = 9999;
        /**
         * shade_container is the first five-digit value (10000). Nothing in the table depends on
         * the number of digits, and numbering simply continues one step at a time past 9999.
         */
        public static final int shade_container = 10000;
        public static final int shadow = 10001;
        public static final int share_bg = 10002;
        public static final int share_btn = 10003;
        public static final int shop_open_time = 10004;
        public static final int short_pass_city_tx = 10005;
        public static final int short_pass_rl = 10006;
        public static final int short_video_btn = 10007;
        public static final int shortcut = 10008;
        public static final int shouqi_bottom_view_group = 10009;
        public static final int shouqi_view_group = 10010;
        public static final int showCustom = 10011;
        public static final int showHome = 10012;
        public static final int showTitle = 10013;
        public static final int sides = 10014;
        public static final int simple_black_bar = 10015;
        public static final int simple_guide_convertview = 10016;
        public static final int simple_layout = 10017;
        public static final int simple_mi = 10018;
        public static final int simple_rl = 10019;
        public static final int simple_top_direction = 10020;
        public static final int simple_top_distance = 10021;
        public static final int simple_top_panel = 10022;
        public static final int simple_tx = 10023;
        public static final int single_card_layout = 10024;
        public static final int single_tab = 10025;
        public static final int single_tab_container = 10026;
        public static final int single_tab_ourter = 10027;
        public static final int single_text = 10028;
        public static final int single_yellow_banner_container = 10029;
        public static final int six_eta_rectangle = 10030;
        public static final int slevel_addr_info = 10031;
        public static final int slevel_addr_info_container = 10032;
        public static final int slevel_edit_addr_icon = 10033;
        public static final int slevel_edit_addr_txt = 10034;
        public static final int slevel_road_pay_tip_tv = 10035;
        public static final int slevel_select_point_prompt = 10036;
        public static final int slideView = 10037;
        public static final int slide_repair_report_line = 10038;
        public static final int slide_repair_reported_line = 10039;
        public static final int small_bubble_container = 10040;
        public static final int small_bubble_icon = 10041;
        public static final int small_text = 10042;
        public static final int small_weather_container = 10043;
        public static final int small_weather_icon = 10044;
        public static final int solid = 10045;
        public static final int solid_line = 10046;
        public static final int sound_check = 10047;
        public static final int sound_switch_layout = 10048;
        public static final int space_around = 10049;
        public static final int space_between = 10050;
        public static final int space_evenly = 10051;
        public static final int spacer = 10052;
        public static final int speed = 10053;
        public static final int speed_area = 10054;
        public static final int speed_clock = 10055;
        public static final int speed_container = 10056;
        public static final int speed_layout = 10057;
        public static final int speed_tv = 10058;
        public static final int speed_view = 10059;
        public static final int speedy_bottom_loading = 10060;
        public static final int speedy_guide_location = 10061;
        public static final int speedy_notify_container = 10062;
        public static final int speedy_preference = 10063;
        public static final int speedy_tab_view = 10064;
        public static final int speedy_yellow_banner_container = 10065;
        public static final int split_action_bar = 10066;
        public static final int split_line = 10067;
        public static final int split_line_first = 10068;
        public static final int split_line_fourth = 10069;
        public static final int split_line_second = 10070;
        public static final int split_line_third = 10071;
        public static final int spread = 10072;
        public static final int spread_inside = 10073;
        public static final int square = 10074;
        public static final int square_corners = 10075;
        public static final int src_atop = 10076;
        public static final int src_in = 10077;
        public static final int src_over = 10078;
        public static final int srl_classics_arrow = 10079;
        public static final int srl_classics_center = 10080;
        public static final int srl_classics_progress = 10081;
        public static final int srl_classics_title = 10082;
        public static final int srl_classics_update = 10083;
        public static final int staggeredGrid = 10084;
        public static final int standard = 10085;
        public static final int start = 10086;
        public static final int start_challenge = 10087;
        public static final int start_challenge_container = 10088;
        public static final int start_city_name = 10089;
        public static final int start_time = 10090;
        public static final int state_icon = 10091;
        public static final int state_tv = 10092;
        public static final int state_view = 10093;
        public static final int statement = 10094;
        public static final int status_bar = 10095;
        public static final int status_bar_latest_event_content = 10096;
        public static final int status_view = 10097;
        public static final int store_btn = 10098;
        public static final int stretch = 10099;
        public static final int strokeRipple = 10100;
        public static final int stytle_view = 10101;
        public static final int sub_fade_layer = 10102;
        public static final int sub_scroll_layout = 10103;
        public static final int sub_title = 10104;
        public static final int sub_tv = 10105;
        public static final int subitem_cancel = 10106;
        public static final int submenuarrow = 10107;
        public static final int submit_area = 10108;
        public static final int support = 10109;
        public static final int surface_view = 10110;
        public static final int sweep = 10111;
        public static final int switch_container = 10112;
        public static final int switch_hide_btn = 10113;
        public static final int tabMode = 10114;
        public static final int tab_container = 10115;
        public static final int tab_scroll_container = 10116;
        public static final int tabs_container = 10117;
        public static final int tabs_layout = 10118;
        public static final int tabs_ourter = 10119;
        public static final int tabs_shadow = 10120;
        /**
         * Every value in this table is below 0x01000000, so its top byte is 0. View.setTag(int,
         * Object) throws IllegalArgumentException for any key whose top byte is below 2. None of
         * these constants, the tag_ names included, can therefore be used as a key for that
         * method.
         */
        public static final int tag_accessibility_actions = 10121;
        public static final int tag_accessibility_clickable_spans = 10122;
        public static final int tag_accessibility_heading = 10123;
        public static final int tag_accessibility_pane_title = 10124;
        public static final int tag_name = 10125;
        public static final int tag_screen_reader_focusable = 10126;
        public static final int tag_transition_group = 10127;
        public static final int tag_unhandled_key_event_manager = 10128;
        public static final int tag_unhandled_key_listeners = 10129;
        public static final int takePhoto = 10130;
        public static final int take_picture_btn = 10131;
        public static final int tangle_ll = 10132;
        public static final int task_ll = 10133;
        public static final int task_tx = 10134;
        public static final int temp = 10135;
        public static final int temprature_tx = 10136;
        public static final int test_recycler_view = 10137;
        /**
         * Another worked case of the order. text is 10138 and text2 is 10139, because the digit 2
         * has a lower code than any letter. textRight (10140) and the textSpacer and textView
         * names follow, and text_container starts the underscore group at 10145.
         */
        public static final int text = 10138;
        public static final int text2 = 10139;
        public static final int textRight = 10140;
        public static final int textSpacerNoButtons = 10141;
        public static final int textSpacerNoTitle = 10142;
        public static final int textView = 10143;
        public static final int textView2 = 10144;
        public static final int text_container = 10145;
        public static final int text_content = 10146;
        public static final int text_hide = 10147;
        public static final int text_layout = 10148;
        public static final int text_left = 10149;
        public static final int text_right = 10150;
        public static final int text_title = 10151;
        public static final int text_view = 10152;
        public static final int textview_disk_space = 10153;
        public static final int textview_info = 10154;
        public static final int textview_name = 10155;
        public static final int textview_update_log = 10156;
        public static final int textviewone = 10157;
        public static final int textviewtwo = 10158;
        public static final int third_eta_rectangle = 10159;
        public static final int third_yellow_banner = 10160;
        public static final int threeD_check = 10161;
        public static final int three_d_car_logo_btn_layout = 10162;
        public static final int three_d_car_logo_cancel = 10163;
        public static final int three_d_car_logo_color_layout = 10164;
        public static final int three_d_car_logo_confirm = 10165;
        public static final int three_d_car_logo_desc = 10166;
        public static final int three_d_car_logo_item_img = 10167;
        public static final int three_d_car_logo_item_progress = 10168;
        public static final int three_d_car_logo_more = 10169;
        public static final int three_d_car_logo_title = 10170;
        public static final int three_d_car_logo_viewpage = 10171;
        public static final int time = 10172;
        public static final int time_picker_container = 10173;
        public static final int time_picker_inner_container = 10174;
        public static final int time_picker_pop = 10175;
        public static final int time_tx = 10176;
        public static final int timepicker = 10177;
        public static final int title = 10178;
        public static final int titleDivider = 10179;
        public static final int titleDividerNoCustom = 10180;
        public static final int titleTV = 10181;
        public static final int titleView = 10182;
        public static final int title_bar = 10183;
        public static final int title_bar_divide_line = 10184;
        public static final int title_bar_list = 10185;
        public static final int title_container = 10186;
        public static final int title_desc = 10187;
        public static final int title_template = 10188;
        public static final int tk_banner = 10189;
        public static final int to_commute = 10190;
        public static final int to_future_container = 10191;
        public static final int to_light = 10192;
        public static final int to_nav_container = 10193;
        public static final int to_nav_text = 10194;
        public static final int to_other_nav = 10195;
        public static final int to_pro_guide = 10196;
        public static final int to_pro_guide_offline = 10197;
        public static final int to_pro_nav = 10198;
        public static final int to_taxi = 10199;
        public static final int toast_tx = 10200;
        public static final int toilet_logo = 10201;
        public static final int toll = 10202;
        public static final int tool_box_closed_state_iv = 10203;
        public static final int tool_box_half_screen_view_container = 10204;
        public static final int toolbar = 10205;
        public static final int toolbox_btn_container = 10206;
        public static final int toolbox_close_panel_btn = 10207;
        public static final int toolbox_first_btn = 10208;
        public static final int toolbox_iv = 10209;
        public static final int toolbox_iv_collection = 10210;
        public static final int toolbox_label = 10211;
        public static final int toolbox_new_add = 10212;
        public static final int toolbox_outer_container = 10213;
        public static final int toolbox_red_point = 10214;
        public static final int toolbox_second_btn = 10215;
        public static final int toolbox_split_line1 = 10216;
        public static final int toolbox_split_line2 = 10217;
        public static final int toolbox_title_container = 10218;
        /**
         * Last entry. The next unused value is 10220. A name that sorts after toolbox_tv can be
         * added here with 10220 without touching any earlier value. A name that sorts earlier
         * means renumbering every entry that follows it, and each renumbered value reaches callers
         * only after they are recompiled.
         */
        public static final int toolbox_tv = 10219;
    }
}
