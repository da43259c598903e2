package com.belsafen.uhoo;

/**
 * Holder for integer constants only. Being final, it cannot be subclassed, and it has no instance
 * state, so everything is read through the nested type's static fields.
 */
public final class R2 {

    /**
     * Each field is a static final int set from a literal, which makes it a compile-time constant.
     * The compiler copies its value into every class that reads it, so changing a number here does
     * nothing for already compiled callers until they are rebuilt too. Because they are constants,
     * the fields can also serve as case labels in a switch.
     */
    public static final class ViewIds {
        /**
         * Values run from 7931 here to 8292 on the last field, each one greater than the one
         * before. That gives 362 distinct numbers for 362 names, with no gaps and no repeats. The
         * names are also listed in ascending order, so list order and numeric order match. Adding
         * a name in the middle while keeping both orders would mean renumbering every field after
         * it.
         */
        public static final int bnav_rg_notification_layout = 7931;
        public static final int bnav_rg_notification_panel = 7932;
        public static final int bnav_rg_notification_trans_top = 7933;
        public static final int bnav_rg_off_screen_container = 7934;
        public static final int bnav_rg_operable_notification_btn_layout = 7935;
        public static final int bnav_rg_operable_notification_cancel_btn_layout = 7936;
        public static final int bnav_rg_operable_notification_cancel_text = 7937;
        public static final int bnav_rg_operable_notification_confirm_btn_layout = 7938;
        public static final int bnav_rg_operable_notification_confirm_text = 7939;
        public static final int bnav_rg_operable_notification_debug_hide = 7940;
        public static final int bnav_rg_operable_notification_debug_show = 7941;
        public static final int bnav_rg_operable_notification_icon = 7942;
        public static final int bnav_rg_operable_notification_layout = 7943;
        public static final int bnav_rg_operable_notification_maintitle_label = 7944;
        public static final int bnav_rg_operable_notification_maintitle_text = 7945;
        public static final int bnav_rg_operable_notification_subtitle_text = 7946;
        public static final int bnav_rg_operable_notification_title_layout = 7947;
        public static final int bnav_rg_operable_notification_title_text_layout = 7948;
        public static final int bnav_rg_part_trans_bground = 7949;
        public static final int bnav_rg_performstat_user_test_checkbox = 7950;
        public static final int bnav_rg_power_saver_setting_red_guide = 7951;
        public static final int bnav_rg_pp_addr = 7952;
        public static final int bnav_rg_pp_layout = 7953;
        public static final int bnav_rg_pp_layout_stub = 7954;
        public static final int bnav_rg_pp_main_text = 7955;
        public static final int bnav_rg_pp_name = 7956;
        public static final int bnav_rg_pp_panel = 7957;
        public static final int bnav_rg_pp_point = 7958;
        public static final int bnav_rg_pp_set_to_via = 7959;
        public static final int bnav_rg_progress_cycle = 7960;
        public static final int bnav_rg_quite_navi_cancel_btn = 7961;
        public static final int bnav_rg_remain_dist = 7962;
        public static final int bnav_rg_remain_dist_unit = 7963;
        public static final int bnav_rg_replace_maprs_btn = 7964;
        public static final int bnav_rg_replace_maprs_layout = 7965;
        public static final int bnav_rg_replace_maprs_tv = 7966;
        public static final int bnav_rg_right_panel = 7967;
        public static final int bnav_rg_rl_bridge_switch = 7968;
        public static final int bnav_rg_rl_main_auxiliary_switch = 7969;
        public static final int bnav_rg_rl_scenic_broadcast = 7970;
        public static final int bnav_rg_road_container = 7971;
        public static final int bnav_rg_road_name_layout = 7972;
        public static final int bnav_rg_road_name_tv = 7973;
        public static final int bnav_rg_route_search_container = 7974;
        public static final int bnav_rg_route_search_panel = 7975;
        public static final int bnav_rg_route_sort_container = 7976;
        public static final int bnav_rg_route_sort_panel = 7977;
        public static final int bnav_rg_route_sort_trans_top = 7978;
        public static final int bnav_rg_routeguide_version_btn = 7979;
        public static final int bnav_rg_routeguide_version_et = 7980;
        public static final int bnav_rg_routeguide_version_rl = 7981;
        public static final int bnav_rg_routeguide_version_tv = 7982;
        public static final int bnav_rg_scale_indicator = 7983;
        public static final int bnav_rg_scale_title = 7984;
        public static final int bnav_rg_sceneguide_sd_btn = 7985;
        public static final int bnav_rg_sceneguide_sd_layout = 7986;
        public static final int bnav_rg_sceneguide_sd_tv = 7987;
        public static final int bnav_rg_scenic_setting_red_guide = 7988;
        public static final int bnav_rg_service_area_panel = 7989;
        public static final int bnav_rg_service_area_subscribed_icon = 7990;
        public static final int bnav_rg_service_area_subscribed_num = 7991;
        public static final int bnav_rg_setting_default_prefer_tip = 7992;
        public static final int bnav_rg_setting_done_btn = 7993;
        public static final int bnav_rg_setting_done_btn_stub = 7994;
        public static final int bnav_rg_setting_done_ly = 7995;
        public static final int bnav_rg_setting_prefer_icon = 7996;
        public static final int bnav_rg_setting_prefer_name = 7997;
        public static final int bnav_rg_setting_scrollview = 7998;
        public static final int bnav_rg_setting_scrollview_stub = 7999;
        /**
         * The values continue without a break across 7999 to 8000. Nothing in this class treats
         * any boundary in the range differently.
         */
        public static final int bnav_rg_sg_after_label_info = 8000;
        public static final int bnav_rg_sg_after_meters_info = 8001;
        public static final int bnav_rg_sg_along_icon = 8002;
        public static final int bnav_rg_sg_along_road = 8003;
        public static final int bnav_rg_sg_along_word = 8004;
        public static final int bnav_rg_sg_cur_road_name_tv = 8005;
        public static final int bnav_rg_sg_cur_road_remain_dist_tv = 8006;
        public static final int bnav_rg_sg_drive_word = 8007;
        public static final int bnav_rg_sg_go_where_info = 8008;
        public static final int bnav_rg_sg_info_text_layout = 8009;
        public static final int bnav_rg_sg_link_info = 8010;
        public static final int bnav_rg_sg_location_info = 8011;
        public static final int bnav_rg_sg_next_text = 8012;
        public static final int bnav_rg_sg_next_turn_icon = 8013;
        public static final int bnav_rg_sg_satelite_icon = 8014;
        public static final int bnav_rg_sg_satelite_num = 8015;
        public static final int bnav_rg_sg_satelite_panel = 8016;
        public static final int bnav_rg_sg_satellite_info = 8017;
        public static final int bnav_rg_sg_satellite_info_other = 8018;
        public static final int bnav_rg_sg_turn_icon = 8019;
        public static final int bnav_rg_sg_volume_icon = 8020;
        public static final int bnav_rg_simple_guide_info_layout = 8021;
        public static final int bnav_rg_simple_info_layout = 8022;
        public static final int bnav_rg_simple_mode_exit_main_road_stub = 8023;
        public static final int bnav_rg_simple_mode_guide_stub = 8024;
        public static final int bnav_rg_simple_mode_highway_view_stub = 8025;
        public static final int bnav_rg_simple_model_exit_main_road_panel = 8026;
        public static final int bnav_rg_simple_model_guide_panel = 8027;
        public static final int bnav_rg_simple_model_highway_view = 8028;
        public static final int bnav_rg_simpleguide_inner_progress = 8029;
        public static final int bnav_rg_simpleguide_open = 8030;
        public static final int bnav_rg_street_icon = 8031;
        public static final int bnav_rg_street_layout = 8032;
        public static final int bnav_rg_to_commute_img = 8033;
        public static final int bnav_rg_to_commute_red_point = 8034;
        public static final int bnav_rg_to_commute_tv = 8035;
        public static final int bnav_rg_toolbox_arrive_time = 8036;
        public static final int bnav_rg_toolbox_bottom_bar_container = 8037;
        public static final int bnav_rg_toolbox_car3d_mode = 8038;
        public static final int bnav_rg_toolbox_cat_plate_setting = 8039;
        public static final int bnav_rg_toolbox_cell_tv = 8040;
        public static final int bnav_rg_toolbox_clear_poi_tv = 8041;
        public static final int bnav_rg_toolbox_close_iv = 8042;
        public static final int bnav_rg_toolbox_close_ll = 8043;
        public static final int bnav_rg_toolbox_close_tv = 8044;
        public static final int bnav_rg_toolbox_continue_nav = 8045;
        public static final int bnav_rg_toolbox_convoy = 8046;
        public static final int bnav_rg_toolbox_convoy_time_layout = 8047;
        public static final int bnav_rg_toolbox_divider = 8048;
        public static final int bnav_rg_toolbox_divider_h1 = 8049;
        public static final int bnav_rg_toolbox_divider_h2 = 8050;
        public static final int bnav_rg_toolbox_guide_voice = 8051;
        public static final int bnav_rg_toolbox_land_setting_title_txt = 8052;
        public static final int bnav_rg_toolbox_loading_no_progress = 8053;
        public static final int bnav_rg_toolbox_location_share = 8054;
        public static final int bnav_rg_toolbox_new_tag_v = 8055;
        public static final int bnav_rg_toolbox_open_close_divider = 8056;
        public static final int bnav_rg_toolbox_open_close_iv = 8057;
        public static final int bnav_rg_toolbox_open_close_ry = 8058;
        public static final int bnav_rg_toolbox_open_close_tv = 8059;
        public static final int bnav_rg_toolbox_open_more_option = 8060;
        public static final int bnav_rg_toolbox_orientation_change = 8061;
        public static final int bnav_rg_toolbox_panel_container = 8062;
        public static final int bnav_rg_toolbox_quit_divider = 8063;
        public static final int bnav_rg_toolbox_quit_iv = 8064;
        public static final int bnav_rg_toolbox_quit_ly = 8065;
        public static final int bnav_rg_toolbox_quit_navi = 8066;
        public static final int bnav_rg_toolbox_quit_tv = 8067;
        public static final int bnav_rg_toolbox_remain_dist = 8068;
        public static final int bnav_rg_toolbox_remain_time = 8069;
        public static final int bnav_rg_toolbox_remain_time_and_dist = 8070;
        public static final int bnav_rg_toolbox_remain_time_and_dist_content = 8071;
        public static final int bnav_rg_toolbox_resume_switch_layout = 8072;
        public static final int bnav_rg_toolbox_resume_switch_layout_stub = 8073;
        public static final int bnav_rg_toolbox_resume_switch_line_divider = 8074;
        public static final int bnav_rg_toolbox_resume_tv = 8075;
        public static final int bnav_rg_toolbox_route_sort = 8076;
        public static final int bnav_rg_toolbox_rp_watting = 8077;
        public static final int bnav_rg_toolbox_rp_watting_cancle = 8078;
        public static final int bnav_rg_toolbox_rp_watting_progress = 8079;
        public static final int bnav_rg_toolbox_rp_watting_stub = 8080;
        public static final int bnav_rg_toolbox_rp_watting_tv = 8081;
        public static final int bnav_rg_toolbox_scroollview = 8082;
        public static final int bnav_rg_toolbox_settings = 8083;
        public static final int bnav_rg_toolbox_settings_container = 8084;
        public static final int bnav_rg_toolbox_settings_layout = 8085;
        public static final int bnav_rg_toolbox_switch_route_tv = 8086;
        public static final int bnav_rg_toolbox_text_tag = 8087;
        public static final int bnav_rg_toolbox_time_and_dist_ly = 8088;
        public static final int bnav_rg_toolbox_toolbar = 8089;
        public static final int bnav_rg_toolbox_traffic_light_count = 8090;
        public static final int bnav_rg_toolbox_via_arrive_title = 8091;
        public static final int bnav_rg_toolbox_via_remain_time_and_dist = 8092;
        public static final int bnav_rg_toolbox_via_time_and_dist_ly = 8093;
        public static final int bnav_rg_toolbox_via_time_and_dist_ly_stub = 8094;
        public static final int bnav_rg_toolbox_via_time_dist_ly_stub = 8095;
        public static final int bnav_rg_toolbox_via_traffic_light_count = 8096;
        public static final int bnav_rg_top_base_background = 8097;
        public static final int bnav_rg_top_panel = 8098;
        public static final int bnav_rg_touch_container = 8099;
        public static final int bnav_rg_truck_avoidance_container = 8100;
        public static final int bnav_rg_turn_icon = 8101;
        public static final int bnav_rg_tv_bridge_switch = 8102;
        public static final int bnav_rg_tv_main_auxiliary_switch = 8103;
        public static final int bnav_rg_tv_scenic = 8104;
        public static final int bnav_rg_ugc_detail_menu_container = 8105;
        public static final int bnav_rg_ugc_detail_menu_panel = 8106;
        public static final int bnav_rg_ugc_menu_container = 8107;
        public static final int bnav_rg_ugc_menu_items = 8108;
        public static final int bnav_rg_ugc_menu_panel = 8109;
        public static final int bnav_rg_ui_container = 8110;
        public static final int bnav_rg_update_road_condition_fail = 8111;
        public static final int bnav_rg_user_feedback_layout = 8112;
        public static final int bnav_rg_user_right_rl = 8113;
        public static final int bnav_rg_vdr_container = 8114;
        public static final int bnav_rg_vdr_direction = 8115;
        public static final int bnav_rg_vdr_direction_mode = 8116;
        public static final int bnav_rg_vdr_go_where_multi_tv = 8117;
        public static final int bnav_rg_vdr_gps_weak_tip = 8118;
        public static final int bnav_rg_vdr_guide_go_tv = 8119;
        public static final int bnav_rg_vdr_guide_layout = 8120;
        public static final int bnav_rg_vdr_guide_turn_icon = 8121;
        public static final int bnav_rg_vdr_low_precision_guide_layout = 8122;
        public static final int bnav_rg_vdr_low_precision_guide_layout_highway = 8123;
        public static final int bnav_rg_vdr_low_precision_guide_layout_voice = 8124;
        public static final int bnav_rg_vdr_signal_view = 8125;
        public static final int bnav_rg_vector_enlarge_guide_info_background = 8126;
        public static final int bnav_rg_voice_guide_info_layout = 8127;
        public static final int bnav_rg_voice_guide_info_panel = 8128;
        public static final int bnav_rg_voice_panel_layout = 8129;
        public static final int bnav_rg_volume_icon = 8130;
        public static final int bnav_rg_weather_end_text = 8131;
        public static final int bnav_rg_weather_panel = 8132;
        public static final int bnav_rg_weather_panel_bottom_layout = 8133;
        public static final int bnav_rg_weather_panel_dis = 8134;
        public static final int bnav_rg_weather_panel_dis_unit = 8135;
        public static final int bnav_rg_weather_panel_stub = 8136;
        public static final int bnav_rg_weather_panel_traffic = 8137;
        public static final int bnav_rg_weather_source_name = 8138;
        public static final int bnav_rg_weather_update_time = 8139;
        public static final int bnav_rg_xd_voice_container = 8140;
        public static final int bnav_rg_xd_voice_container_stub = 8141;
        public static final int bnav_rg_xd_voice_guide_container = 8142;
        /**
         * From here the names no longer share the long common prefix used above. The numbering
         * still continues one past the previous field, so the single sequence stays unbroken.
         */
        public static final int bnav_rl_expandable_debug_url = 8143;
        public static final int bnav_road_condition_bar_text = 8144;
        public static final int bnav_rs_bank = 8145;
        public static final int bnav_rs_bank_iv = 8146;
        public static final int bnav_rs_bank_tv = 8147;
        public static final int bnav_rs_charging_station = 8148;
        public static final int bnav_rs_charging_station_iv = 8149;
        public static final int bnav_rs_charging_station_tv = 8150;
        public static final int bnav_rs_gas_station = 8151;
        public static final int bnav_rs_gas_station_iv = 8152;
        public static final int bnav_rs_gas_station_tv = 8153;
        public static final int bnav_rs_hotel = 8154;
        public static final int bnav_rs_hotel_iv = 8155;
        public static final int bnav_rs_hotel_tv = 8156;
        public static final int bnav_rs_spots = 8157;
        public static final int bnav_rs_spots_iv = 8158;
        public static final int bnav_rs_spots_tv = 8159;
        public static final int bnav_rs_toilet = 8160;
        public static final int bnav_rs_toilet_iv = 8161;
        public static final int bnav_rs_toilet_tv = 8162;
        public static final int bnav_scale_and_logo_layout = 8163;
        public static final int bnav_scroll_content_container = 8164;
        public static final int bnav_sg_layout = 8165;
        public static final int bnav_simple_mode_guide_top_empty_view = 8166;
        public static final int bnav_simple_model_guide_panel_layout = 8167;
        public static final int bnav_speed_limit_container = 8168;
        public static final int bnav_tg_toolbox_cell_new_tag = 8169;
        public static final int bnav_tg_toolbox_guide_voice_new_tag = 8170;
        public static final int bnav_tg_toolbox_location_share_new_tag = 8171;
        public static final int bnav_tg_toolbox_orientation_change_new_tag = 8172;
        public static final int bnav_top_empty_view = 8173;
        public static final int bnav_top_right_panel_container = 8174;
        public static final int bnav_user_feedback_desc = 8175;
        public static final int bnav_user_feedback_title = 8176;
        public static final int bnav_v_img_text_img = 8177;
        public static final int bnav_v_img_text_space = 8178;
        public static final int bnav_v_img_text_text = 8179;
        public static final int bnav_v_img_text_tip = 8180;
        public static final int bnav_xd_imageview = 8181;
        public static final int bnavi_derection_area_panel = 8182;
        public static final int bnavi_hw_exit_panel = 8183;
        public static final int bnavi_hw_exit_panel_direction_label = 8184;
        public static final int bnavi_hw_exit_panel_name = 8185;
        public static final int bnavi_hw_petrol_station_panel = 8186;
        public static final int bnavi_hw_service_area_bottom_layout = 8187;
        public static final int bnavi_hw_service_area_content_layout = 8188;
        public static final int bnavi_hw_service_area_first_tips = 8189;
        public static final int bnavi_hw_service_area_top_layout = 8190;
        public static final int bnavi_hw_service_bottom_normal_panel = 8191;
        public static final int bnavi_hw_service_bottom_single_type_panel_remain_dist = 8192;
        public static final int bnavi_hw_service_normal_panel = 8193;
        public static final int bnavi_hw_service_normal_panel_ic_1 = 8194;
        public static final int bnavi_hw_service_normal_panel_ic_2 = 8195;
        public static final int bnavi_hw_service_normal_panel_ic_3 = 8196;
        public static final int bnavi_hw_service_normal_panel_ic_4 = 8197;
        public static final int bnavi_hw_service_normal_panel_ic_5 = 8198;
        public static final int bnavi_hw_service_normal_panel_ic_6 = 8199;
        public static final int bnavi_hw_service_normal_panel_ic_7 = 8200;
        public static final int bnavi_hw_service_normal_panel_ic_8 = 8201;
        public static final int bnavi_hw_service_normal_panel_ic_9 = 8202;
        public static final int bnavi_hw_service_normal_panel_icon_layout = 8203;
        public static final int bnavi_hw_service_panel_bottom_single_type_panel = 8204;
        public static final int bnavi_hw_service_panel_exit_name = 8205;
        public static final int bnavi_hw_service_panel_top_icon = 8206;
        public static final int bnavi_hw_service_panel_top_remain_dist = 8207;
        public static final int bnavi_hw_service_panel_top_unit = 8208;
        public static final int bnavi_hw_service_single_type_panel_icon = 8209;
        public static final int bnavi_rg_direction_code = 8210;
        public static final int bnavi_rg_direction_name = 8211;
        public static final int bnavi_rg_hw_service_bottom_gate_panel_unit = 8212;
        public static final int bnavi_rg_hw_service_bottom_normal_panel_remain_dist = 8213;
        public static final int bnavi_rg_hw_service_bottom_normal_panel_top_unit = 8214;
        public static final int bnavi_rg_hw_service_panel_exit_code = 8215;
        public static final int bnavi_rg_hw_service_panel_exit_code_ly = 8216;
        public static final int bnavi_rg_hw_service_panel_exit_or_enter = 8217;
        public static final int bnavi_rg_hw_service_panel_subscript_icon = 8218;
        public static final int bnavi_rg_hw_service_panel_top_name = 8219;
        public static final int bnavi_rg_hw_service_panel_top_remain_dist = 8220;
        public static final int bnavi_rg_hw_service_panel_top_unit = 8221;
        public static final int bnv_rg_hw_split = 8222;
        /**
         * Values stay unique across the whole class. If two fields ever shared a number, a switch
         * using both as case labels would fail to compile with a duplicate label. A lookup that
         * compares against them would also be unable to tell the two apart.
         */
        public static final int bold = 8223;
        public static final int book_now_image = 8224;
        public static final int booking_detail_panel = 8225;
        public static final int bottom = 8226;
        public static final int bottomLongLine = 8227;
        public static final int bottom_bar = 8228;
        public static final int bottom_collection = 8229;
        public static final int bottom_container = 8230;
        public static final int bottom_control_bar = 8231;
        public static final int bottom_divider = 8232;
        public static final int bottom_foot_view_container = 8233;
        public static final int bottom_layout = 8234;
        public static final int bottom_line = 8235;
        public static final int bottom_loading_view = 8236;
        public static final int bottom_nav_bar = 8237;
        public static final int bottom_ourter_container = 8238;
        public static final int bottom_shadow = 8239;
        public static final int bottom_status = 8240;
        public static final int bottom_trangle = 8241;
        public static final int brightness_add = 8242;
        public static final int brightness_sub = 8243;
        public static final int brightness_value = 8244;
        public static final int btn = 8245;
        public static final int btnCancel = 8246;
        public static final int btnSubmit = 8247;
        public static final int btnUpDivider = 8248;
        public static final int btn_agree_and_continue = 8249;
        public static final int btn_approach_city = 8250;
        public static final int btn_approach_road = 8251;
        public static final int btn_approach_service = 8252;
        public static final int btn_approach_weather = 8253;
        public static final int btn_bottom_button = 8254;
        public static final int btn_cancel = 8255;
        public static final int btn_checkpoint = 8256;
        public static final int btn_close = 8257;
        public static final int btn_confirm = 8258;
        public static final int btn_container = 8259;
        public static final int btn_gap = 8260;
        public static final int btn_login = 8261;
        public static final int btn_middle_divider = 8262;
        public static final int btn_middle_divider2 = 8263;
        public static final int btn_modifypwd_showagainpassword = 8264;
        public static final int btn_modifypwd_showpassword = 8265;
        public static final int btn_nearby_search_clear = 8266;
        public static final int btn_nearby_search_outer = 8267;
        public static final int btn_offline_download = 8268;
        public static final int btn_offline_to_online = 8269;
        public static final int btn_power_setting_confirm = 8270;
        public static final int btn_power_setting_confirm_layout = 8271;
        public static final int btn_refresh = 8272;
        public static final int btn_resetLogin = 8273;
        public static final int btn_settime = 8274;
        public static final int btn_yellow_message = 8275;
        public static final int bubble_container = 8276;
        public static final int bubble_first_text = 8277;
        public static final int bubble_second_text = 8278;
        public static final int bubble_view = 8279;
        public static final int bubble_view_container = 8280;
        public static final int bus_ll_select_time = 8281;
        public static final int bus_ll_select_time_title = 8282;
        public static final int bus_np_date = 8283;
        public static final int bus_np_hour = 8284;
        public static final int bus_np_minute = 8285;
        public static final int bus_tv_time_cancel_btn = 8286;
        public static final int bus_tv_time_ok_btn = 8287;
        public static final int butt = 8288;
        public static final int button = 8289;
        public static final int buttonPanel = 8290;
        public static final int button_bottom_image = 8291;
        /**
         * This is the highest value in the sequence. A new field appended after it in name order
         * would take 8293 to keep the run contiguous.
         */
        public static final int button_collection = 8292;
    }
}
