package com.belsafen.uhoo;

/**
 * Holds only compile-time int constants. The class is final, so it cannot be subclassed, and it
 * declares no fields or methods beyond its nested class.
 */
public final class R2 {

    /**
     * Each constant here is a public static final int set from a literal, so it is a constant
     * expression. Java copies its value into every class that reads it, when that class is
     * compiled. A class that was compiled against an older value keeps that old number until it is
     * recompiled. Changing a number here therefore needs a rebuild of every class that uses it,
     * not just this file. Because the values are constants, they can also serve as case labels in
     * a switch statement.
     */
    public static final class ViewIds {

        /**
         * The values rise by exactly one from this entry (7262) to the last (7602), for 7602 -
         * 7262 + 1 = 341 names. So no two names in this class share a value. Any new entry needs a
         * number outside 7262..7602, or every later value shifts and the uniqueness check must be
         * redone. Two names with the same value would be indistinguishable in a switch and would
         * not compile as two case labels of one statement.
         */
        public static final int bn_rg_setting_group_assist_l3 = 7262;

        public static final int bn_rg_setting_group_assist_l4 = 7263;

        public static final int bn_rg_setting_group_assist_l5 = 7264;

        public static final int bn_rg_setting_group_assist_l6 = 7265;

        public static final int bn_rg_setting_group_route_l0 = 7266;

        public static final int bn_rg_setting_group_route_l1 = 7267;

        public static final int bn_rg_setting_group_route_l2 = 7268;

        public static final int bn_rg_setting_group_route_l3 = 7269;

        /**
         * Numbers follow the names in ASCII order, character by character. Here "route_prefer"
         * (7270) comes before "shortcut" (7271), and "shortcut" before "shortcut_l0" (7272),
         * because a shorter prefix sorts first.
         */
        public static final int bn_rg_setting_group_route_prefer = 7270;

        public static final int bn_rg_setting_group_shortcut = 7271;

        public static final int bn_rg_setting_group_shortcut_l0 = 7272;

        public static final int bn_rg_setting_group_show_l0 = 7273;

        public static final int bn_rg_setting_group_show_l1 = 7274;

        public static final int bn_rg_setting_group_show_l2 = 7275;

        public static final int bn_rg_setting_group_show_l3 = 7276;

        public static final int bn_rg_setting_group_sort = 7277;

        public static final int bn_rg_setting_group_title_func = 7278;

        public static final int bn_rg_setting_group_voice_l0 = 7279;

        public static final int bn_rg_setting_group_voice_l1 = 7280;

        public static final int bn_rg_setting_page_bg_view = 7281;

        public static final int bn_rg_setting_page_recycle = 7282;

        public static final int bn_rg_setting_page_recycle_container = 7283;

        public static final int bn_rg_setting_screen_orientation_group = 7284;

        public static final int bn_rg_setting_screen_orientation_tv = 7285;

        public static final int bn_rg_setting_scroll_indicator = 7286;

        /**
         * This is the last name with the "bn_" prefix (7287). The "bnav_" names carry on from 7288
         * with no gap. They follow it because '_' (0x5F) sorts before 'a' (0x61).
         */
        public static final int bn_rg_top_guide_parent_layout = 7287;

        public static final int bnav_assist_panel_top_left_layout = 7288;

        public static final int bnav_car_plate_info_container = 7289;

        public static final int bnav_cruise_cp_voice_divide = 7290;

        public static final int bnav_cruise_cp_voice_menu_stub = 7291;

        public static final int bnav_cruise_cp_voice_open = 7292;

        public static final int bnav_cruise_cp_voice_open_iv = 7293;

        public static final int bnav_cruise_cp_voice_open_tv = 7294;

        public static final int bnav_cruise_cp_voice_quiet = 7295;

        public static final int bnav_cruise_cp_voice_quiet_iv = 7296;

        public static final int bnav_cruise_cp_voice_quiet_tv = 7297;

        public static final int bnav_cruise_guide_icon = 7298;

        public static final int bnav_cruise_guide_layout = 7299;

        public static final int bnav_cruise_guide_text = 7300;

        public static final int bnav_cruise_menu = 7301;

        public static final int bnav_cruise_play_switch = 7302;

        public static final int bnav_cruise_road_traffic_switch = 7303;

        public static final int bnav_cruise_ui_map_container = 7304;

        public static final int bnav_cruise_zoom_divide = 7305;

        public static final int bnav_cruise_zoom_in = 7306;

        public static final int bnav_cruise_zoom_in_iv = 7307;

        /**
         * The name "bnav_cruise_zoom_in_out" (7308) lies between the two "zoom_in" entries and
         * "zoom_out". The reason is that "in_iv" sorts before "in_out", which sorts before "out".
         * Values are tied to names only through this ordering, so a related name does not imply a
         * nearby number in any other way.
         */
        public static final int bnav_cruise_zoom_in_out = 7308;

        public static final int bnav_cruise_zoom_out = 7309;

        public static final int bnav_cruise_zoom_out_iv = 7310;

        public static final int bnav_declare_agree = 7311;

        public static final int bnav_declare_disagree = 7312;

        public static final int bnav_declare_scrollview = 7313;

        public static final int bnav_defaul_layout = 7314;

        public static final int bnav_divider = 7315;

        public static final int bnav_driving_habit_page_split_line = 7316;

        public static final int bnav_enlarge_bottom_shadow = 7317;

        public static final int bnav_extends_info_panel = 7318;

        public static final int bnav_extreme_weather_distance = 7319;

        public static final int bnav_extreme_weather_icon = 7320;

        public static final int bnav_extreme_weather_right_layout = 7321;

        public static final int bnav_extreme_weather_route_event_tv = 7322;

        public static final int bnav_extreme_weather_route_name = 7323;

        public static final int bnav_extreme_weather_temp = 7324;

        public static final int bnav_fragment_container = 7325;

        public static final int bnav_guide_info_rl = 7326;

        public static final int bnav_highway_service_area_container = 7327;

        public static final int bnav_horizontal_menu_btn_img = 7328;

        public static final int bnav_horizontal_menu_btn_tv = 7329;

        public static final int bnav_hw_service_panel_top_dist = 7330;

        public static final int bnav_indoor_bottombar_main_text = 7331;

        public static final int bnav_indoor_bottombar_quit_divider = 7332;

        public static final int bnav_indoor_bottombar_quit_iv = 7333;

        public static final int bnav_indoor_bottombar_quit_ly = 7334;

        public static final int bnav_indoor_bottombar_quit_tv = 7335;

        public static final int bnav_indoor_bottombar_stall_status_layout = 7336;

        public static final int bnav_indoor_bottombar_toolbar = 7337;

        public static final int bnav_interval_ave_speed_circle = 7338;

        public static final int bnav_interval_ave_speed_tag = 7339;

        public static final int bnav_interval_ave_speed_value = 7340;

        public static final int bnav_interval_divider = 7341;

        public static final int bnav_interval_standard_speed_tv = 7342;

        public static final int bnav_issue_view_back = 7343;

        public static final int bnav_issue_view_title_bar = 7344;

        public static final int bnav_issue_view_webview = 7345;

        public static final int bnav_iv_rg_cp_replan = 7346;

        /**
         * Here "bnav_ivel_container" (7347) follows "bnav_iv_rg_cp_replan" (7346), again because
         * '_' sorts before 'e'. These names are distinct constants and not variants of one
         * another.
         */
        public static final int bnav_ivel_container = 7347;

        public static final int bnav_lv_rg_next_dis = 7348;

        public static final int bnav_lv_rg_next_road_name = 7349;

        public static final int bnav_lv_rg_next_turn = 7350;

        public static final int bnav_map_switch_text = 7351;

        public static final int bnav_mapmode_container = 7352;

        public static final int bnav_menu_route_ll = 7353;

        public static final int bnav_mini_layout = 7354;

        public static final int bnav_mini_layout_root = 7355;

        public static final int bnav_navi_end_guide_1 = 7356;

        public static final int bnav_navi_end_guide_1_iv = 7357;

        public static final int bnav_navi_end_guide_2 = 7358;

        public static final int bnav_navi_end_guide_2_iv = 7359;

        public static final int bnav_navi_end_guide_viewstub_1 = 7360;

        public static final int bnav_navi_end_guide_viewstub_2 = 7361;

        public static final int bnav_nearby_search_item_iv = 7362;

        public static final int bnav_nearby_search_item_tv = 7363;

        public static final int bnav_prefer_container = 7364;

        public static final int bnav_remain_dis_container = 7365;

        public static final int bnav_remain_dis_desc = 7366;

        public static final int bnav_remain_dis_inner_container = 7367;

        public static final int bnav_remain_dis_tv = 7368;

        public static final int bnav_rg_about_reach_time = 7369;

        public static final int bnav_rg_after_label_info = 7370;

        public static final int bnav_rg_along_mode_layout = 7371;

        public static final int bnav_rg_along_word = 7372;

        public static final int bnav_rg_arrive_dest_park_bottom_layout = 7373;

        public static final int bnav_rg_arrive_dest_park_cancel_btn = 7374;

        public static final int bnav_rg_arrive_dest_park_cancel_btn_layout = 7375;

        public static final int bnav_rg_arrive_dest_park_content = 7376;

        public static final int bnav_rg_arrive_dest_park_main_title = 7377;

        public static final int bnav_rg_arrive_dest_park_mask = 7378;

        public static final int bnav_rg_arrive_dest_park_more = 7379;

        public static final int bnav_rg_arrive_dest_park_more_iv = 7380;

        public static final int bnav_rg_arrive_dest_park_more_tv = 7381;

        public static final int bnav_rg_arrive_dest_park_record_btn = 7382;

        public static final int bnav_rg_arrive_dest_park_record_btn_layout = 7383;

        public static final int bnav_rg_arrive_dest_park_recycler_view = 7384;

        public static final int bnav_rg_arrive_dest_park_root = 7385;

        public static final int bnav_rg_arrive_dest_park_split_line = 7386;

        public static final int bnav_rg_arrive_dest_park_title_ly = 7387;

        public static final int bnav_rg_assist_guide_panel = 7388;

        public static final int bnav_rg_assist_panel = 7389;

        public static final int bnav_rg_assist_panel_setting_btn = 7390;

        public static final int bnav_rg_assist_right_bottom_layout = 7391;

        public static final int bnav_rg_assist_top0_progressbar = 7392;

        public static final int bnav_rg_assist_top1_progressbar = 7393;

        public static final int bnav_rg_assist_top2_progressbar = 7394;

        public static final int bnav_rg_baidu_map_logo = 7395;

        public static final int bnav_rg_bar_icon = 7396;

        public static final int bnav_rg_bar_layout = 7397;

        public static final int bnav_rg_bar_more = 7398;

        public static final int bnav_rg_bar_more_ly = 7399;

        public static final int bnav_rg_bar_quit = 7400;

        public static final int bnav_rg_bar_text = 7401;

        public static final int bnav_rg_bar_tv = 7402;

        public static final int bnav_rg_bluetooth_sample_level_btn = 7403;

        public static final int bnav_rg_bluetooth_sample_level_et = 7404;

        public static final int bnav_rg_bluetooth_sample_level_rl = 7405;

        public static final int bnav_rg_bluetooth_sample_level_tv = 7406;

        public static final int bnav_rg_bluetooth_usb_guide_fix_discription_tv = 7407;

        public static final int bnav_rg_bluetooth_usb_guide_problem_discription_tv = 7408;

        public static final int bnav_rg_bluetooth_usb_guide_scroll = 7409;

        public static final int bnav_rg_bluetooth_usb_guide_still_no_volum_discription_tv = 7410;

        public static final int bnav_rg_bluetooth_usb_guide_still_no_volum_ll = 7411;

        public static final int bnav_rg_bluetooth_usb_guide_subtitle_1 = 7412;

        public static final int bnav_rg_bluetooth_usb_guide_subtitle_2 = 7413;

        public static final int bnav_rg_bottom_btns = 7414;

        public static final int bnav_rg_bottom_content_close_view = 7415;

        public static final int bnav_rg_bottom_content_more_setting_view = 7416;

        public static final int bnav_rg_bottom_content_panel = 7417;

        public static final int bnav_rg_bottombar_close_btn = 7418;

        public static final int bnav_rg_bottombar_convoy_stub = 7419;

        public static final int bnav_rg_bottombar_exit_btn = 7420;

        public static final int bnav_rg_bottombar_status_stub = 7421;

        public static final int bnav_rg_bottombar_status_view = 7422;

        public static final int bnav_rg_btn_hud = 7423;

        public static final int bnav_rg_btn_hud_back = 7424;

        public static final int bnav_rg_btn_hud_mirror = 7425;

        public static final int bnav_rg_btn_hud_mirror_back = 7426;

        public static final int bnav_rg_btn_location = 7427;

        public static final int bnav_rg_btn_quit = 7428;

        public static final int bnav_rg_calc_road_version_btn = 7429;

        public static final int bnav_rg_calc_road_version_et = 7430;

        public static final int bnav_rg_calc_road_version_rl = 7431;

        public static final int bnav_rg_calc_road_version_tv = 7432;

        public static final int bnav_rg_car_speed_layout = 7433;

        public static final int bnav_rg_close_content_panel = 7434;

        public static final int bnav_rg_cloud_config_decrypt_btn = 7435;

        public static final int bnav_rg_cloud_config_decrypt_rl = 7436;

        public static final int bnav_rg_cloud_config_decrypt_tv = 7437;

        public static final int bnav_rg_collada_open_close = 7438;

        public static final int bnav_rg_collada_view = 7439;

        public static final int bnav_rg_collada_view_rl = 7440;

        public static final int bnav_rg_common_divider_off_screen = 7441;

        public static final int bnav_rg_common_divider_road_condition_fail = 7442;

        public static final int bnav_rg_common_notification_all_text_layout = 7443;

        public static final int bnav_rg_common_notification_close_iv = 7444;

        public static final int bnav_rg_common_notification_close_layout = 7445;

        public static final int bnav_rg_common_notification_close_line = 7446;

        public static final int bnav_rg_common_notification_debug_hide = 7447;

        public static final int bnav_rg_common_notification_debug_show = 7448;

        public static final int bnav_rg_common_notification_icon = 7449;

        public static final int bnav_rg_common_notification_layout = 7450;

        public static final int bnav_rg_common_notification_maintitle_text = 7451;

        public static final int bnav_rg_common_notification_sub_third_title_layout = 7452;

        public static final int bnav_rg_common_notification_subtitle_text = 7453;

        public static final int bnav_rg_common_notification_tips_text = 7454;

        public static final int bnav_rg_common_notification_title_text_layout = 7455;

        public static final int bnav_rg_common_window_view_rl = 7456;

        public static final int bnav_rg_consecutive_lane_ll = 7457;

        public static final int bnav_rg_content_panel = 7458;

        public static final int bnav_rg_content_panel_land = 7459;

        public static final int bnav_rg_continue_nav_stub = 7460;

        public static final int bnav_rg_control_panel = 7461;

        public static final int bnav_rg_control_panel_lb = 7462;

        public static final int bnav_rg_control_panel_rb = 7463;

        public static final int bnav_rg_control_panel_rt = 7464;

        public static final int bnav_rg_control_panel_setting_btn = 7465;

        public static final int bnav_rg_control_panel_stub = 7466;

        /**
         * The "_land" entry (7468) sits right after its base name (7467) only because of the sort.
         * Each name is its own id, and code must look up whichever one it means by name.
         */
        public static final int bnav_rg_cp_anolog_change_speed = 7467;

        public static final int bnav_rg_cp_anolog_change_speed_land = 7468;

        public static final int bnav_rg_cp_anolog_control_icon_a = 7469;

        public static final int bnav_rg_cp_anolog_quit = 7470;

        public static final int bnav_rg_cp_anolog_quit_icon = 7471;

        public static final int bnav_rg_cp_anolog_rl = 7472;

        public static final int bnav_rg_cp_bluetooth_btn = 7473;

        public static final int bnav_rg_cp_bluetooth_btn_iv = 7474;

        public static final int bnav_rg_cp_bluetooth_btn_tips = 7475;

        public static final int bnav_rg_cp_bluetooth_btn_tips_title = 7476;

        public static final int bnav_rg_cp_bluetooth_btn_tv = 7477;

        public static final int bnav_rg_cp_car_speed_bg = 7478;

        /**
         * "cur_car_speed" (7479), "cur_car_speed_rl" (7480) and "cur_car_speed_tv" (7481) are
         * three separate values. Passing the wrong one refers to a different id with no
         * compile-time error, since all of them are plain ints.
         */
        public static final int bnav_rg_cp_cur_car_speed = 7479;

        public static final int bnav_rg_cp_cur_car_speed_rl = 7480;

        public static final int bnav_rg_cp_cur_car_speed_tv = 7481;

        public static final int bnav_rg_cp_cur_overspeed_anim_view = 7482;

        public static final int bnav_rg_cp_fullview_mode_btn = 7483;

        public static final int bnav_rg_cp_fullview_mode_iv = 7484;

        public static final int bnav_rg_cp_fullview_mode_tv = 7485;

        public static final int bnav_rg_cp_map_switch = 7486;

        public static final int bnav_rg_cp_offline_to_online = 7487;

        public static final int bnav_rg_cp_offline_to_online_iv = 7488;

        public static final int bnav_rg_cp_offline_to_online_tv = 7489;

        public static final int bnav_rg_cp_refresh_road = 7490;

        public static final int bnav_rg_cp_refresh_road_iv = 7491;

        public static final int bnav_rg_cp_refresh_road_tv = 7492;

        public static final int bnav_rg_cp_replan = 7493;

        public static final int bnav_rg_cp_roadconditionbar = 7494;

        public static final int bnav_rg_cp_roadconditionbar_layout = 7495;

        public static final int bnav_rg_cp_route_sort_iv = 7496;

        public static final int bnav_rg_cp_traffic_panel = 7497;

        public static final int bnav_rg_cp_traffic_panel_iv = 7498;

        public static final int bnav_rg_cp_traffic_panel_tv = 7499;

        public static final int bnav_rg_cp_ugc_report_innavi = 7500;

        public static final int bnav_rg_cp_voice_divider_1 = 7501;

        public static final int bnav_rg_cp_voice_divider_2 = 7502;

        public static final int bnav_rg_cp_voice_mode_btn = 7503;

        public static final int bnav_rg_cp_voice_mode_btn_iv = 7504;

        public static final int bnav_rg_cp_voice_mode_btn_tv = 7505;

        public static final int bnav_rg_cp_voice_mode_container = 7506;

        public static final int bnav_rg_cp_voice_mode_panel = 7507;

        public static final int bnav_rg_cp_voice_open = 7508;

        public static final int bnav_rg_cp_voice_open_iv = 7509;

        public static final int bnav_rg_cp_voice_open_tv = 7510;

        public static final int bnav_rg_cp_voice_play_warning = 7511;

        public static final int bnav_rg_cp_voice_play_warning_iv = 7512;

        public static final int bnav_rg_cp_voice_play_warning_tv = 7513;

        public static final int bnav_rg_cp_voice_quiet = 7514;

        public static final int bnav_rg_cp_voice_quiet_iv = 7515;

        public static final int bnav_rg_cp_voice_quiet_tv = 7516;

        public static final int bnav_rg_cp_weather_btn = 7517;

        public static final int bnav_rg_cp_weather_first_tips = 7518;

        public static final int bnav_rg_cp_weather_first_tips_stub = 7519;

        public static final int bnav_rg_cp_weather_iv = 7520;

        public static final int bnav_rg_cp_weather_tv = 7521;

        public static final int bnav_rg_cp_zoom_divider = 7522;

        public static final int bnav_rg_cp_zoom_ll = 7523;

        public static final int bnav_rg_cp_zoomin = 7524;

        public static final int bnav_rg_cp_zoomin_iv = 7525;

        public static final int bnav_rg_cp_zoomout = 7526;

        public static final int bnav_rg_cp_zoomout_iv = 7527;

        public static final int bnav_rg_cur_car_speed_progress = 7528;

        public static final int bnav_rg_cur_road_name_container = 7529;

        public static final int bnav_rg_cur_road_name_tv = 7530;

        public static final int bnav_rg_cur_road_remain_dist_tv = 7531;

        public static final int bnav_rg_cur_road_remain_dist_word = 7532;

        public static final int bnav_rg_current_speed = 7533;

        public static final int bnav_rg_device_status_container = 7534;

        public static final int bnav_rg_distance_num_text = 7535;

        public static final int bnav_rg_enlarge_carpos_image = 7536;

        public static final int bnav_rg_enlarge_carpos_layout = 7537;

        public static final int bnav_rg_enlarge_exit_code_turn_icon_container = 7538;

        public static final int bnav_rg_enlarge_high_way_exit_code = 7539;

        public static final int bnav_rg_enlarge_image = 7540;

        public static final int bnav_rg_enlarge_image_mask = 7541;

        public static final int bnav_rg_enlarge_info = 7542;

        public static final int bnav_rg_enlarge_next_road = 7543;

        public static final int bnav_rg_enlarge_open_close = 7544;

        public static final int bnav_rg_enlarge_progress = 7545;

        public static final int bnav_rg_enlarge_remain_dist = 7546;

        public static final int bnav_rg_enlarge_remain_dist_unit = 7547;

        public static final int bnav_rg_enlarge_road_map = 7548;

        public static final int bnav_rg_enlarge_road_map_container = 7549;

        public static final int bnav_rg_enlarge_road_map_stub = 7550;

        public static final int bnav_rg_enlarge_turn_icon = 7551;

        public static final int bnav_rg_enter_enlarge_next_road = 7552;

        public static final int bnav_rg_enter_next_road = 7553;

        public static final int bnav_rg_expandable_close_layout = 7554;

        public static final int bnav_rg_expandable_close_tv = 7555;

        public static final int bnav_rg_expandable_debug_input = 7556;

        public static final int bnav_rg_expandable_debug_url = 7557;

        public static final int bnav_rg_expandable_reverse = 7558;

        public static final int bnav_rg_expandable_save_close = 7559;

        public static final int bnav_rg_float_after_label_info = 7560;

        public static final int bnav_rg_float_after_meters_multi_tv = 7561;

        public static final int bnav_rg_float_after_meters_panel = 7562;

        public static final int bnav_rg_float_along_mode = 7563;

        public static final int bnav_rg_float_along_word = 7564;

        public static final int bnav_rg_float_control_panel = 7565;

        public static final int bnav_rg_float_control_panel_close = 7566;

        public static final int bnav_rg_float_cur_road_name_tv = 7567;

        public static final int bnav_rg_float_cur_road_remain_dist_tv = 7568;

        public static final int bnav_rg_float_cur_road_remain_dist_word = 7569;

        public static final int bnav_rg_float_direction = 7570;

        public static final int bnav_rg_float_direction_mode = 7571;

        public static final int bnav_rg_float_fuzzy_mode = 7572;

        public static final int bnav_rg_float_fuzzy_tv = 7573;

        public static final int bnav_rg_float_go_where_multi_tv = 7574;

        public static final int bnav_rg_float_go_where_panel = 7575;

        public static final int bnav_rg_float_ic_code = 7576;

        public static final int bnav_rg_float_setting_red_guide = 7577;

        public static final int bnav_rg_float_turn_icon = 7578;

        public static final int bnav_rg_floatview_content = 7579;

        public static final int bnav_rg_fullview_mode_layout = 7580;

        public static final int bnav_rg_future_trip_eta_btn = 7581;

        public static final int bnav_rg_future_trip_eta_et = 7582;

        public static final int bnav_rg_future_trip_eta_rl = 7583;

        public static final int bnav_rg_future_trip_eta_tv = 7584;

        public static final int bnav_rg_fuzzy_content_text = 7585;

        public static final int bnav_rg_fuzzy_panel_layout = 7586;

        public static final int bnav_rg_guide_info_layout = 7587;

        public static final int bnav_rg_hg_along_icon = 7588;

        public static final int bnav_rg_hg_along_mode = 7589;

        public static final int bnav_rg_hg_along_word = 7590;

        public static final int bnav_rg_hg_cur_road_name_tv = 7591;

        public static final int bnav_rg_hg_cur_road_remain_dist_tv = 7592;

        public static final int bnav_rg_hg_cur_road_remain_dist_word = 7593;

        public static final int bnav_rg_hg_direction_mode = 7594;

        public static final int bnav_rg_hg_mini_along_word = 7595;

        public static final int bnav_rg_hg_mini_cur_road_name_tv = 7596;

        public static final int bnav_rg_hg_mini_cur_road_remain_dist_tv = 7597;

        public static final int bnav_rg_hg_mini_cur_road_remain_dist_word = 7598;

        public static final int bnav_rg_highway_container = 7599;

        public static final int bnav_rg_highway_direction_text = 7600;

        public static final int bnav_rg_highway_enter_next_road = 7601;

        /**
         * This is the highest value in the class (7602). A caller that checks whether an int is
         * one of these ids by range would have to use 7262..7602 inclusive. That range holds only
         * while the run stays unbroken.
         */
        public static final int bnav_rg_highway_next_road = 7602;

    }

}
