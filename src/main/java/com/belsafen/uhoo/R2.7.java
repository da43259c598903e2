package com.belsafen.uhoo;

/**
 * Holds only integer constants grouped in the nested id class. Every field is static final with a
 * literal initializer, so each one is a compile-time constant. Code that reads these fields
 * inlines the number when it is compiled. Changing a value here therefore does not reach
 * already-compiled callers until they are rebuilt too.
 */
public final class R2 {

    /**
     * The values form one unbroken run from 7603 to 7930, which is 328 constants with no repeats.
     * Code that compares or switches on these numbers relies on each name having its own distinct
     * value. A new entry needs a number not already used in this run, or two names would become
     * indistinguishable.
     */
    public static final class id {
        /**
         * Values go up by exactly one per line, in the same order as the names are listed. Because
         * they are compile-time constants, any of them can be used as a case label in a switch
         * statement.
         */
        public static final int bnav_rg_highway_panel_layout = 7603;
        public static final int bnav_rg_highway_remain_dist = 7604;
        public static final int bnav_rg_highway_remain_dist_unit = 7605;
        public static final int bnav_rg_highway_turn_icon = 7606;
        public static final int bnav_rg_hud_dialog_main = 7607;
        public static final int bnav_rg_hud_yaw_bar = 7608;
        public static final int bnav_rg_hw_after_label_info = 7609;
        public static final int bnav_rg_hw_after_meters_info = 7610;
        public static final int bnav_rg_hw_after_meters_lable = 7611;
        public static final int bnav_rg_hw_after_meters_multi_mini_tv = 7612;
        public static final int bnav_rg_hw_after_meters_multi_tv = 7613;
        public static final int bnav_rg_hw_after_meters_panel = 7614;
        public static final int bnav_rg_hw_along_mode_layout = 7615;
        public static final int bnav_rg_hw_direction = 7616;
        public static final int bnav_rg_hw_direction_mode_layout = 7617;
        public static final int bnav_rg_hw_direction_text = 7618;
        public static final int bnav_rg_hw_enter_word = 7619;
        public static final int bnav_rg_hw_exit_code = 7620;
        public static final int bnav_rg_hw_go_label = 7621;
        public static final int bnav_rg_hw_go_to_word = 7622;
        public static final int bnav_rg_hw_go_where_multi_mini_tv = 7623;
        public static final int bnav_rg_hw_go_where_multi_tv = 7624;
        public static final int bnav_rg_hw_go_where_panel = 7625;
        public static final int bnav_rg_hw_go_where_tv = 7626;
        public static final int bnav_rg_hw_guide_info_layout = 7627;
        public static final int bnav_rg_hw_ic_code = 7628;
        public static final int bnav_rg_hw_ic_panel = 7629;
        public static final int bnav_rg_hw_turn_icon = 7630;
        public static final int bnav_rg_hw_turn_icon_rl = 7631;
        public static final int bnav_rg_hw_turn_mini_icon = 7632;
        public static final int bnav_rg_ic_ugc_report_iv_innavi = 7633;
        public static final int bnav_rg_ic_ugc_report_tv_innavi = 7634;
        public static final int bnav_rg_indoor_floor_icon = 7635;
        public static final int bnav_rg_indoor_fullview_group = 7636;
        public static final int bnav_rg_indoor_fullview_iv = 7637;
        public static final int bnav_rg_indoor_fullview_tv = 7638;
        public static final int bnav_rg_indoor_park_bluetooth_icon = 7639;
        public static final int bnav_rg_indoor_park_container = 7640;
        public static final int bnav_rg_interval_speed_container = 7641;
        public static final int bnav_rg_intervene_info = 7642;
        public static final int bnav_rg_iv_bridge_switch = 7643;
        public static final int bnav_rg_iv_main_auxiliary_switch = 7644;
        public static final int bnav_rg_iv_scenic = 7645;
        public static final int bnav_rg_land_setting_btn = 7646;
        public static final int bnav_rg_land_setting_iv = 7647;
        public static final int bnav_rg_land_setting_tv = 7648;
        public static final int bnav_rg_lane_info_rr = 7649;
        public static final int bnav_rg_lane_line_item_root_view = 7650;
        public static final int bnav_rg_lane_line_root_view = 7651;
        public static final int bnav_rg_left_bottom_control_btn_layout = 7652;
        public static final int bnav_rg_left_distance = 7653;
        public static final int bnav_rg_left_distance_progress = 7654;
        public static final int bnav_rg_left_panel = 7655;
        public static final int bnav_rg_loading_bar_layout = 7656;
        public static final int bnav_rg_loading_info = 7657;
        public static final int bnav_rg_location_layout = 7658;
        public static final int bnav_rg_main_eta_details_layout = 7659;
        public static final int bnav_rg_main_menu_layout = 7660;
        public static final int bnav_rg_map_content = 7661;
        public static final int bnav_rg_map_scale_layout = 7662;
        public static final int bnav_rg_mapmode_main_layout = 7663;
        public static final int bnav_rg_mapmode_main_layout_land = 7664;
        public static final int bnav_rg_mapmode_main_layout_land_new = 7665;
        public static final int bnav_rg_mapmode_main_layout_new = 7666;
        /**
         * The double underscore here is part of the name as written. Callers must spell it the
         * same way. It sits before the menu_antic entry because the listing is in plain character
         * order, where the underscore character comes before lowercase letters.
         */
        public static final int bnav_rg_menu__laneview_tv = 7667;
        public static final int bnav_rg_menu_antic_checkbox = 7668;
        public static final int bnav_rg_menu_as_bank = 7669;
        public static final int bnav_rg_menu_as_gas_station = 7670;
        public static final int bnav_rg_menu_as_iv_bank = 7671;
        public static final int bnav_rg_menu_as_iv_gas_station = 7672;
        public static final int bnav_rg_menu_as_iv_toilet = 7673;
        public static final int bnav_rg_menu_as_toilet = 7674;
        public static final int bnav_rg_menu_as_tv_bank = 7675;
        public static final int bnav_rg_menu_as_tv_gas_station = 7676;
        public static final int bnav_rg_menu_as_tv_toilet = 7677;
        public static final int bnav_rg_menu_avoid_tv = 7678;
        public static final int bnav_rg_menu_bluetooth_split_0 = 7679;
        public static final int bnav_rg_menu_bluetooth_split_1 = 7680;
        public static final int bnav_rg_menu_broadcast_content_select_layout = 7681;
        public static final int bnav_rg_menu_broadcast_right_iv = 7682;
        public static final int bnav_rg_menu_broadcast_selected_tv = 7683;
        public static final int bnav_rg_menu_broadcast_tips_tv = 7684;
        public static final int bnav_rg_menu_broadcast_tv = 7685;
        public static final int bnav_rg_menu_browser_route_item = 7686;
        public static final int bnav_rg_menu_browser_route_item_tv = 7687;
        public static final int bnav_rg_menu_build_item_tv = 7688;
        public static final int bnav_rg_menu_build_time_tv = 7689;
        public static final int bnav_rg_menu_car3d_tv = 7690;
        public static final int bnav_rg_menu_car_logo_red_guide = 7691;
        public static final int bnav_rg_menu_challenge_mode_checkbox = 7692;
        public static final int bnav_rg_menu_challenge_mode_switch = 7693;
        public static final int bnav_rg_menu_challenge_mode_tx = 7694;
        public static final int bnav_rg_menu_close_tv = 7695;
        public static final int bnav_rg_menu_commute_checkbox = 7696;
        public static final int bnav_rg_menu_commute_switch = 7697;
        public static final int bnav_rg_menu_commute_tx = 7698;
        public static final int bnav_rg_menu_container = 7699;
        public static final int bnav_rg_menu_content_panel = 7700;
        public static final int bnav_rg_menu_cruiser_trajectory_sync_checkbox = 7701;
        public static final int bnav_rg_menu_cruiser_trajectory_sync_switch = 7702;
        public static final int bnav_rg_menu_cruiser_trajectory_sync_tx = 7703;
        public static final int bnav_rg_menu_cuid_item_tv = 7704;
        public static final int bnav_rg_menu_detail_tv = 7705;
        public static final int bnav_rg_menu_driving_tool_checkbox = 7706;
        public static final int bnav_rg_menu_driving_tool_debug_tv = 7707;
        public static final int bnav_rg_menu_factory_antic = 7708;
        public static final int bnav_rg_menu_factory_build_item = 7709;
        public static final int bnav_rg_menu_factory_category = 7710;
        public static final int bnav_rg_menu_factory_cuid_item = 7711;
        public static final int bnav_rg_menu_factory_debug_url = 7712;
        public static final int bnav_rg_menu_factory_debug_url_tv = 7713;
        public static final int bnav_rg_menu_factory_driving_tool_debug = 7714;
        public static final int bnav_rg_menu_factory_driving_tool_open_rl = 7715;
        public static final int bnav_rg_menu_factory_fellow_debug = 7716;
        public static final int bnav_rg_menu_factory_fellow_select_cityid = 7717;
        public static final int bnav_rg_menu_factory_gps_debug = 7718;
        public static final int bnav_rg_menu_factory_https_layout = 7719;
        public static final int bnav_rg_menu_factory_image_switch = 7720;
        public static final int bnav_rg_menu_factory_java_log = 7721;
        public static final int bnav_rg_menu_factory_laneline = 7722;
        public static final int bnav_rg_menu_factory_monkey = 7723;
        public static final int bnav_rg_menu_factory_native_log = 7724;
        public static final int bnav_rg_menu_factory_notification_layout = 7725;
        public static final int bnav_rg_menu_factory_root_switch = 7726;
        public static final int bnav_rg_menu_factory_tts_speed_debug = 7727;
        public static final int bnav_rg_menu_factory_tts_vocoder_debug = 7728;
        public static final int bnav_rg_menu_factory_tts_vol_debug = 7729;
        public static final int bnav_rg_menu_fellow_debug_checkbox = 7730;
        public static final int bnav_rg_menu_fellow_debug_tv = 7731;
        public static final int bnav_rg_menu_fellow_select_cityid_spinner = 7732;
        public static final int bnav_rg_menu_fellow_select_cityid_tv = 7733;
        public static final int bnav_rg_menu_func_panel = 7734;
        public static final int bnav_rg_menu_gps_checkbox = 7735;
        public static final int bnav_rg_menu_gps_debug_tv = 7736;
        public static final int bnav_rg_menu_h_divider_0 = 7737;
        public static final int bnav_rg_menu_h_divider_1 = 7738;
        /**
         * The listing sorts the numeric suffixes as text, not as numbers. So divider_10 through
         * divider_19 come before divider_2, and their values run in that text order: divider_1 is
         * 7738 and divider_10 is 7739. A suffix therefore says nothing about the size of the
         * value.
         */
        public static final int bnav_rg_menu_h_divider_10 = 7739;
        public static final int bnav_rg_menu_h_divider_11 = 7740;
        public static final int bnav_rg_menu_h_divider_12 = 7741;
        public static final int bnav_rg_menu_h_divider_13 = 7742;
        public static final int bnav_rg_menu_h_divider_14 = 7743;
        public static final int bnav_rg_menu_h_divider_15 = 7744;
        public static final int bnav_rg_menu_h_divider_16 = 7745;
        public static final int bnav_rg_menu_h_divider_17 = 7746;
        public static final int bnav_rg_menu_h_divider_18 = 7747;
        public static final int bnav_rg_menu_h_divider_19 = 7748;
        public static final int bnav_rg_menu_h_divider_2 = 7749;
        public static final int bnav_rg_menu_h_divider_20 = 7750;
        public static final int bnav_rg_menu_h_divider_21 = 7751;
        public static final int bnav_rg_menu_h_divider_22 = 7752;
        /**
         * There is no divider_23 entry, but the values still do not skip: divider_22 is 7752 and
         * divider_24 is 7753. The numbers follow position in the list, not the digits in the name.
         * A value cannot be worked out from a name's suffix.
         */
        public static final int bnav_rg_menu_h_divider_24 = 7753;
        public static final int bnav_rg_menu_h_divider_25 = 7754;
        public static final int bnav_rg_menu_h_divider_26 = 7755;
        public static final int bnav_rg_menu_h_divider_27 = 7756;
        public static final int bnav_rg_menu_h_divider_28 = 7757;
        public static final int bnav_rg_menu_h_divider_29 = 7758;
        public static final int bnav_rg_menu_h_divider_3 = 7759;
        public static final int bnav_rg_menu_h_divider_4 = 7760;
        public static final int bnav_rg_menu_h_divider_5 = 7761;
        public static final int bnav_rg_menu_h_divider_6 = 7762;
        public static final int bnav_rg_menu_h_divider_7 = 7763;
        public static final int bnav_rg_menu_h_divider_8 = 7764;
        public static final int bnav_rg_menu_h_divider_9 = 7765;
        public static final int bnav_rg_menu_h_divider_laneline = 7766;
        public static final int bnav_rg_menu_h_split_0 = 7767;
        /**
         * Both split_0 and split_01 are declared as separate fields with separate values, 7767 and
         * 7768. They are two distinct constants, not two spellings of one. In text order, split_01
         * falls between split_0 and split_1.
         */
        public static final int bnav_rg_menu_h_split_01 = 7768;
        public static final int bnav_rg_menu_h_split_1 = 7769;
        public static final int bnav_rg_menu_h_split_10 = 7770;
        public static final int bnav_rg_menu_h_split_11 = 7771;
        public static final int bnav_rg_menu_h_split_12 = 7772;
        public static final int bnav_rg_menu_h_split_13 = 7773;
        public static final int bnav_rg_menu_h_split_14 = 7774;
        public static final int bnav_rg_menu_h_split_2 = 7775;
        public static final int bnav_rg_menu_h_split_3 = 7776;
        public static final int bnav_rg_menu_h_split_4 = 7777;
        public static final int bnav_rg_menu_h_split_5 = 7778;
        public static final int bnav_rg_menu_h_split_6 = 7779;
        public static final int bnav_rg_menu_h_split_7 = 7780;
        public static final int bnav_rg_menu_h_split_8 = 7781;
        public static final int bnav_rg_menu_h_split_9 = 7782;
        public static final int bnav_rg_menu_highway_tv = 7783;
        public static final int bnav_rg_menu_hud_tv = 7784;
        public static final int bnav_rg_menu_image_log_checkbox = 7785;
        public static final int bnav_rg_menu_image_log_tx = 7786;
        public static final int bnav_rg_menu_java_https_checkbox = 7787;
        public static final int bnav_rg_menu_java_https_tv = 7788;
        public static final int bnav_rg_menu_java_log_checkbox = 7789;
        public static final int bnav_rg_menu_java_log_tv = 7790;
        public static final int bnav_rg_menu_java_notification_checkbox = 7791;
        public static final int bnav_rg_menu_java_notification_tv = 7792;
        public static final int bnav_rg_menu_laneline_checkbox = 7793;
        public static final int bnav_rg_menu_layout = 7794;
        public static final int bnav_rg_menu_leak_checkbox = 7795;
        public static final int bnav_rg_menu_leak_switch = 7796;
        public static final int bnav_rg_menu_leak_tx = 7797;
        public static final int bnav_rg_menu_mock_vdr_checkbox = 7798;
        public static final int bnav_rg_menu_mock_vdr_switch = 7799;
        public static final int bnav_rg_menu_mock_vdr_tx = 7800;
        public static final int bnav_rg_menu_monkey_checkbox = 7801;
        public static final int bnav_rg_menu_monkey_tv = 7802;
        public static final int bnav_rg_menu_more_menu_red_guide = 7803;
        public static final int bnav_rg_menu_more_scroll = 7804;
        public static final int bnav_rg_menu_more_setting_container = 7805;
        public static final int bnav_rg_menu_more_setting_tv = 7806;
        public static final int bnav_rg_menu_multiple_btn = 7807;
        public static final int bnav_rg_menu_native_log_checkbox = 7808;
        public static final int bnav_rg_menu_native_log_tv = 7809;
        public static final int bnav_rg_menu_nav_voice_layout = 7810;
        public static final int bnav_rg_menu_nav_voice_tips_tv = 7811;
        public static final int bnav_rg_menu_nav_voice_tv = 7812;
        public static final int bnav_rg_menu_new_road_btn = 7813;
        public static final int bnav_rg_menu_no_charge_tv = 7814;
        public static final int bnav_rg_menu_no_highway_tv = 7815;
        public static final int bnav_rg_menu_north2d_tv = 7816;
        public static final int bnav_rg_menu_panel = 7817;
        public static final int bnav_rg_menu_performstat_user_test = 7818;
        public static final int bnav_rg_menu_performstat_user_test_tv = 7819;
        public static final int bnav_rg_menu_prefer_avoid_layout = 7820;
        public static final int bnav_rg_menu_prefer_category = 7821;
        public static final int bnav_rg_menu_prefer_highway_layout = 7822;
        public static final int bnav_rg_menu_prefer_no_charge_layout = 7823;
        public static final int bnav_rg_menu_prefer_no_highway_layout = 7824;
        public static final int bnav_rg_menu_prefer_view = 7825;
        public static final int bnav_rg_menu_pull_list_rl = 7826;
        public static final int bnav_rg_menu_quiet_tv = 7827;
        public static final int bnav_rg_menu_real_road_condition_tv = 7828;
        public static final int bnav_rg_menu_real_roadcondition_checkbox = 7829;
        public static final int bnav_rg_menu_reset_route = 7830;
        public static final int bnav_rg_menu_reset_route_tv = 7831;
        public static final int bnav_rg_menu_road_line_sp = 7832;
        public static final int bnav_rg_menu_root_screen_checkbox = 7833;
        public static final int bnav_rg_menu_root_screen_tx = 7834;
        public static final int bnav_rg_menu_route_added_item = 7835;
        public static final int bnav_rg_menu_route_added_item_tv = 7836;
        public static final int bnav_rg_menu_route_bad_item = 7837;
        public static final int bnav_rg_menu_route_bad_item_tv = 7838;
        public static final int bnav_rg_menu_route_block_item = 7839;
        public static final int bnav_rg_menu_route_block_item_tv = 7840;
        public static final int bnav_rg_menu_route_category = 7841;
        public static final int bnav_rg_menu_route_search = 7842;
        public static final int bnav_rg_menu_route_search_category = 7843;
        public static final int bnav_rg_menu_route_search_head_view = 7844;
        public static final int bnav_rg_menu_route_search_inner_panel = 7845;
        public static final int bnav_rg_menu_route_search_more_arrow_iv = 7846;
        public static final int bnav_rg_menu_route_search_more_tv = 7847;
        public static final int bnav_rg_menu_route_search_title = 7848;
        public static final int bnav_rg_menu_rp_prefer_panel = 7849;
        public static final int bnav_rg_menu_rp_prefer_view_category = 7850;
        public static final int bnav_rg_menu_rp_prefer_view_tv = 7851;
        public static final int bnav_rg_menu_rp_voice_panel = 7852;
        public static final int bnav_rg_menu_scroll = 7853;
        public static final int bnav_rg_menu_set_category = 7854;
        public static final int bnav_rg_menu_simple_tv = 7855;
        public static final int bnav_rg_menu_single_driving_btn = 7856;
        public static final int bnav_rg_menu_start_driving_btn = 7857;
        public static final int bnav_rg_menu_stop_driving_btn = 7858;
        public static final int bnav_rg_menu_task_list_sp = 7859;
        public static final int bnav_rg_menu_trafic_flag_error_item = 7860;
        public static final int bnav_rg_menu_trafic_flag_error_item_tv = 7861;
        public static final int bnav_rg_menu_trans_top = 7862;
        public static final int bnav_rg_menu_tts_speed_debug_down_iv = 7863;
        public static final int bnav_rg_menu_tts_speed_debug_reset_btn = 7864;
        public static final int bnav_rg_menu_tts_speed_debug_tv = 7865;
        public static final int bnav_rg_menu_tts_speed_debug_up_iv = 7866;
        public static final int bnav_rg_menu_tts_speed_num_debug_tv = 7867;
        public static final int bnav_rg_menu_tts_vocoder_checkbox = 7868;
        public static final int bnav_rg_menu_tts_vocoder_debug_tv = 7869;
        public static final int bnav_rg_menu_tts_vol_debug_down_iv = 7870;
        public static final int bnav_rg_menu_tts_vol_debug_reset_btn = 7871;
        public static final int bnav_rg_menu_tts_vol_debug_tv = 7872;
        public static final int bnav_rg_menu_tts_vol_debug_up_iv = 7873;
        public static final int bnav_rg_menu_tts_vol_num_debug_tv = 7874;
        public static final int bnav_rg_menu_ugc_close = 7875;
        public static final int bnav_rg_menu_ugc_func_panel = 7876;
        public static final int bnav_rg_menu_use_textureview_checkbox = 7877;
        public static final int bnav_rg_menu_use_textureview_switch = 7878;
        public static final int bnav_rg_menu_use_textureview_tx = 7879;
        public static final int bnav_rg_menu_vdr_checkbox = 7880;
        public static final int bnav_rg_menu_vdr_gps_checkbox = 7881;
        public static final int bnav_rg_menu_vdr_gps_switch = 7882;
        public static final int bnav_rg_menu_vdr_gps_tx = 7883;
        public static final int bnav_rg_menu_vdr_switch = 7884;
        public static final int bnav_rg_menu_vdr_tx = 7885;
        public static final int bnav_rg_menu_view = 7886;
        public static final int bnav_rg_menu_view_car3d = 7887;
        public static final int bnav_rg_menu_view_category = 7888;
        public static final int bnav_rg_menu_view_hud = 7889;
        public static final int bnav_rg_menu_view_north2d = 7890;
        public static final int bnav_rg_menu_view_panel = 7891;
        public static final int bnav_rg_menu_view_tv = 7892;
        public static final int bnav_rg_menu_vmsr_switch_checkbox = 7893;
        public static final int bnav_rg_menu_vmsr_switch_ly = 7894;
        public static final int bnav_rg_menu_vmsr_switch_tv = 7895;
        public static final int bnav_rg_menu_vmsr_verify_checkbox = 7896;
        public static final int bnav_rg_menu_vmsr_verify_ly = 7897;
        public static final int bnav_rg_menu_vmsr_verify_tv = 7898;
        public static final int bnav_rg_menu_voice_detail_layout = 7899;
        public static final int bnav_rg_menu_voice_main_arrow_iv = 7900;
        public static final int bnav_rg_menu_voice_main_layout = 7901;
        public static final int bnav_rg_menu_voice_main_tv = 7902;
        public static final int bnav_rg_menu_voice_quiet_layout = 7903;
        public static final int bnav_rg_menu_voice_red_guide = 7904;
        public static final int bnav_rg_menu_voice_simple_layout = 7905;
        public static final int bnav_rg_menu_voice_view = 7906;
        public static final int bnav_rg_menu_voice_view_category = 7907;
        public static final int bnav_rg_menu_voice_view_tv = 7908;
        public static final int bnav_rg_more_setting_default_mode_text = 7909;
        public static final int bnav_rg_more_setting_guide_mode_layout = 7910;
        public static final int bnav_rg_more_setting_simple_mode_text = 7911;
        public static final int bnav_rg_navi_safeguard_bg = 7912;
        public static final int bnav_rg_navi_safeguard_icon = 7913;
        public static final int bnav_rg_navi_safeguard_layout = 7914;
        public static final int bnav_rg_navi_safeguard_layout_stub = 7915;
        public static final int bnav_rg_navi_safeguard_tip = 7916;
        public static final int bnav_rg_navi_to_commute_guide_container = 7917;
        public static final int bnav_rg_navi_to_commute_guide_inner_container = 7918;
        public static final int bnav_rg_naving_safety_iv = 7919;
        public static final int bnav_rg_nearby_search_filter_container = 7920;
        public static final int bnav_rg_nearby_search_stub = 7921;
        public static final int bnav_rg_new_simpleguide_open = 7922;
        public static final int bnav_rg_next_deriction_indicator = 7923;
        public static final int bnav_rg_next_road = 7924;
        public static final int bnav_rg_next_turn_image = 7925;
        public static final int bnav_rg_next_turn_layout = 7926;
        public static final int bnav_rg_next_turn_text = 7927;
        public static final int bnav_rg_notification_container = 7928;
        public static final int bnav_rg_notification_debug_layout = 7929;
        /**
         * This is the last and highest value in the run. The next unused number after it is 7931,
         * assuming nothing else claims it.
         */
        public static final int bnav_rg_notification_debug_layout_stub = 7930;
    }
}
