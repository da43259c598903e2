package com.belsafen.uhoo;

// Plain integer identifiers for layout views.
public final class R2 {

    /**
     * Each name maps to its own value in one unbroken run from 10220 to 10649, which is 430 values
     * in all. No two names share a value, so any of them can be case labels in the same switch. A
     * repeated value would stop such a switch from compiling. Each field is static final and set
     * from a literal, which makes it a compile-time constant. Java copies such constants into
     * every class that reads them, so a changed value only reaches a caller once that caller is
     * recompiled.
     */
    public static final class ViewIds {
        /**
         * Names are listed in plain character-code order, and each value is one more than the
         * value above it. Under that rule, a name inserted in the middle pushes every later value
         * up by one. A name appended at the end leaves all existing values unchanged.
         */
        public static final int tools_box_container = 10220;
        public static final int top = 10221;
        /**
         * Capital letters sort before the underscore. That is why topLongLine, topPanel and
         * topShortLine come ahead of top_back rather than after all the top_ names.
         */
        public static final int topLongLine = 10222;
        public static final int topPanel = 10223;
        public static final int topShortLine = 10224;
        public static final int top_back = 10225;
        public static final int top_bar = 10226;
        public static final int top_content = 10227;
        public static final int top_content_layout = 10228;
        public static final int top_direction = 10229;
        public static final int top_distance = 10230;
        public static final int top_divider = 10231;
        public static final int top_empty_view = 10232;
        public static final int top_layout = 10233;
        public static final int top_left = 10234;
        public static final int top_line = 10235;
        public static final int top_panel = 10236;
        public static final int top_scroll_view = 10237;
        public static final int total_dis_tx = 10238;
        public static final int total_prices = 10239;
        public static final int total_time = 10240;
        public static final int total_time_tx = 10241;
        public static final int total_time_view = 10242;
        public static final int track_statistic_bar = 10243;
        public static final int traffic_light = 10244;
        public static final int transparent_shade = 10245;
        public static final int travel_share_btn = 10246;
        public static final int travel_share_btn_container = 10247;
        public static final int travel_share_tv = 10248;
        public static final int treeD_switch_layout = 10249;
        public static final int tri = 10250;
        public static final int tri_bubble = 10251;
        public static final int triangle = 10252;
        public static final int triplist = 10253;
        public static final int truck_approved_load = 10254;
        public static final int truck_axes = 10255;
        public static final int truck_axes_recycle = 10256;
        public static final int truck_axle = 10257;
        public static final int truck_axle_container = 10258;
        public static final int truck_axle_edit_back = 10259;
        public static final int truck_axle_edit_title = 10260;
        public static final int truck_axle_recycle_container = 10261;
        public static final int truck_calling_play_layout = 10262;
        public static final int truck_complete_message = 10263;
        public static final int truck_detail = 10264;
        public static final int truck_edit_plate_edit_img = 10265;
        public static final int truck_edit_plate_view = 10266;
        public static final int truck_edit_temp_height_panel_container = 10267;
        public static final int truck_edit_temp_weight_panel_container = 10268;
        public static final int truck_float_setting_layout = 10269;
        public static final int truck_heavy = 10270;
        public static final int truck_heavy_text = 10271;
        public static final int truck_height = 10272;
        public static final int truck_info_container = 10273;
        public static final int truck_info_header = 10274;
        public static final int truck_info_panel = 10275;
        public static final int truck_info_title = 10276;
        public static final int truck_input_show_pic_layout = 10277;
        public static final int truck_length = 10278;
        public static final int truck_level1 = 10279;
        public static final int truck_level2 = 10280;
        public static final int truck_light = 10281;
        public static final int truck_light_text = 10282;
        public static final int truck_limit_temp_height_button = 10283;
        public static final int truck_limit_temp_weight_button = 10284;
        public static final int truck_map_switch_text = 10285;
        public static final int truck_medium = 10286;
        public static final int truck_medium_text = 10287;
        public static final int truck_menu_h_split_assist_ftn_1 = 10288;
        public static final int truck_menu_h_split_assist_ftn_2 = 10289;
        /**
         * Numbers in names do not track the values. nav_1, nav_4 and nav_6 take 10290, 10291 and
         * 10292 with no gap, because only the names that exist get a slot.
         */
        public static final int truck_menu_h_split_nav_1 = 10290;
        public static final int truck_menu_h_split_nav_4 = 10291;
        public static final int truck_menu_h_split_nav_6 = 10292;
        public static final int truck_menu_h_split_show_content_1 = 10293;
        public static final int truck_menu_h_split_show_content_2 = 10294;
        public static final int truck_menu_h_split_show_content_3 = 10295;
        public static final int truck_menu_h_split_show_content_4 = 10296;
        public static final int truck_menu_h_split_voice_1 = 10297;
        public static final int truck_mini = 10298;
        public static final int truck_mini_text = 10299;
        public static final int truck_nav_day_night_mode_radio_group = 10300;
        public static final int truck_nav_day_night_mode_tv = 10301;
        public static final int truck_nav_guide_angle_radio_group = 10302;
        public static final int truck_nav_guide_angle_tv = 10303;
        public static final int truck_nav_logo_item = 10304;
        public static final int truck_nav_overview_tv = 10305;
        public static final int truck_nav_plate_limit_item = 10306;
        public static final int truck_nav_voice_play_mode_radio_group = 10307;
        public static final int truck_nav_weight_limit_item = 10308;
        public static final int truck_navi_assist_group_ly = 10309;
        public static final int truck_navi_assist_setting_tv = 10310;
        public static final int truck_navi_more_setting_tv = 10311;
        public static final int truck_navi_setting_scroll = 10312;
        public static final int truck_navi_setting_scroll_content_container = 10313;
        public static final int truck_navi_setting_top_empty_view = 10314;
        public static final int truck_navi_show_content_group_ly = 10315;
        public static final int truck_navi_voice_group_ly = 10316;
        public static final int truck_navi_voice_setting_tv = 10317;
        public static final int truck_overview_road_condition_rb = 10318;
        public static final int truck_overview_thumbnail_rb = 10319;
        public static final int truck_perimeter_horizontal_scroll_view = 10320;
        public static final int truck_perimeter_tab_layout = 10321;
        public static final int truck_plate_bg = 10322;
        public static final int truck_plate_content = 10323;
        public static final int truck_plate_icon = 10324;
        public static final int truck_plate_title = 10325;
        public static final int truck_plate_title_text = 10326;
        public static final int truck_power_saver_layout = 10327;
        public static final int truck_restricted_zone_switcher_container = 10328;
        public static final int truck_rg_fullview_mode_layout = 10329;
        public static final int truck_road_condition_bar_text = 10330;
        public static final int truck_route_result_setting_page = 10331;
        public static final int truck_rr_assist_ftn_bluetooth_group_ly = 10332;
        public static final int truck_rr_assist_function_item = 10333;
        public static final int truck_rr_limit_group_ly = 10334;
        public static final int truck_rr_limit_setting_tv = 10335;
        public static final int truck_rr_menu_h_split_1 = 10336;
        public static final int truck_rr_menu_h_split_2 = 10337;
        public static final int truck_rr_menu_h_split_3 = 10338;
        public static final int truck_rr_more_group_ly = 10339;
        public static final int truck_rr_more_setting_tv = 10340;
        public static final int truck_rr_navi_passport_item = 10341;
        public static final int truck_rr_navi_show_content_item = 10342;
        public static final int truck_rr_navi_voice_item = 10343;
        public static final int truck_rr_set_logo_item = 10344;
        public static final int truck_rr_setting_scroll = 10345;
        public static final int truck_rr_setting_scroll_content_container = 10346;
        public static final int truck_rr_setting_top_empty_view = 10347;
        public static final int truck_rr_setting_vehicle_info_layout = 10348;
        public static final int truck_rr_show_content_group_ly = 10349;
        public static final int truck_rr_voice_group_ly = 10350;
        public static final int truck_scale_layout = 10351;
        public static final int truck_scenic_layout = 10352;
        public static final int truck_setting_edit_plate = 10353;
        public static final int truck_show_enlarged_item = 10354;
        public static final int truck_star_voice_layout = 10355;
        public static final int truck_title_bar = 10356;
        public static final int truck_total_weight = 10357;
        public static final int truck_type = 10358;
        public static final int truck_type_heavy = 10359;
        public static final int truck_type_layout = 10360;
        public static final int truck_type_light = 10361;
        public static final int truck_type_medium = 10362;
        public static final int truck_type_miniature = 10363;
        public static final int truck_ugc_add_via = 10364;
        public static final int truck_ugc_delete_btn = 10365;
        public static final int truck_ugc_goto_here = 10366;
        public static final int truck_ugc_input_layout = 10367;
        public static final int truck_ugc_report_btn = 10368;
        public static final int truck_view_overview_selector_rg = 10369;
        public static final int truck_width = 10370;
        public static final int tssv_persistent_area = 10371;
        public static final int turn_icon = 10372;
        public static final int tv = 10373;
        /**
         * tvProcess and tvTitle come before every tv_ name for the same reason as topLongLine: 'P'
         * and 'T' sort before the underscore.
         */
        public static final int tvProcess = 10374;
        public static final int tvTitle = 10375;
        public static final int tv_accelerate = 10376;
        public static final int tv_action = 10377;
        public static final int tv_already_time_label = 10378;
        public static final int tv_already_time_value = 10379;
        public static final int tv_already_travel_label = 10380;
        public static final int tv_already_travel_value = 10381;
        public static final int tv_arrive_label = 10382;
        public static final int tv_available_length = 10383;
        public static final int tv_average_speed_label = 10384;
        public static final int tv_average_speed_value = 10385;
        public static final int tv_brake = 10386;
        public static final int tv_button_name = 10387;
        public static final int tv_caption_accelerate = 10388;
        public static final int tv_caption_brake = 10389;
        public static final int tv_caption_speed = 10390;
        public static final int tv_caption_turn = 10391;
        public static final int tv_checkupdata = 10392;
        public static final int tv_collect = 10393;
        public static final int tv_content_1 = 10394;
        /**
         * Numbered names sort as text, not as numbers. tv_content_1 is 10394, tv_content_10 to
         * tv_content_15 take 10395 to 10400, and tv_content_2 only comes at 10401. Adding 1 to
         * tv_content_1 gives tv_content_10, not tv_content_2, so these cannot be walked by offset
         * in name order.
         */
        public static final int tv_content_10 = 10395;
        public static final int tv_content_11 = 10396;
        public static final int tv_content_12 = 10397;
        public static final int tv_content_13 = 10398;
        public static final int tv_content_14 = 10399;
        public static final int tv_content_15 = 10400;
        public static final int tv_content_2 = 10401;
        public static final int tv_content_3 = 10402;
        public static final int tv_content_4 = 10403;
        public static final int tv_content_5 = 10404;
        public static final int tv_content_6 = 10405;
        public static final int tv_content_7 = 10406;
        public static final int tv_content_8 = 10407;
        public static final int tv_content_9 = 10408;
        public static final int tv_describe = 10409;
        public static final int tv_detail_comment = 10410;
        public static final int tv_dir_count = 10411;
        public static final int tv_dir_name = 10412;
        public static final int tv_event_address_and_distance = 10413;
        public static final int tv_event_description = 10414;
        public static final int tv_event_description_time = 10415;
        public static final int tv_event_pgc_start_end_time = 10416;
        public static final int tv_event_reporter_pgc_name = 10417;
        public static final int tv_event_reporter_ugc_name = 10418;
        public static final int tv_event_reporter_ugc_supplement = 10419;
        public static final int tv_event_sub_type1 = 10420;
        public static final int tv_event_time_stamp = 10421;
        public static final int tv_event_type = 10422;
        public static final int tv_forgetpassword = 10423;
        public static final int tv_gps_hint = 10424;
        public static final int tv_gps_weak = 10425;
        public static final int tv_height_label = 10426;
        public static final int tv_height_value = 10427;
        public static final int tv_main_title = 10428;
        public static final int tv_modifypw_sendConfirmNumber = 10429;
        public static final int tv_music_volume_tips = 10430;
        public static final int tv_myinfo_name = 10431;
        public static final int tv_plate_number = 10432;
        public static final int tv_plate_province = 10433;
        public static final int tv_popup_title = 10434;
        public static final int tv_power_car_brand = 10435;
        public static final int tv_power_car_charge_description = 10436;
        public static final int tv_power_car_charge_prefer = 10437;
        public static final int tv_power_car_mile = 10438;
        public static final int tv_power_car_mile_unit = 10439;
        public static final int tv_power_car_plate = 10440;
        public static final int tv_power_charge = 10441;
        public static final int tv_prompt = 10442;
        public static final int tv_register = 10443;
        public static final int tv_reporter = 10444;
        public static final int tv_road_info = 10445;
        public static final int tv_route_search_title = 10446;
        public static final int tv_sendConfirmNumber = 10447;
        public static final int tv_set_not_kill_method = 10448;
        public static final int tv_speed = 10449;
        public static final int tv_speed_unit = 10450;
        public static final int tv_sub_title = 10451;
        public static final int tv_time_stamp = 10452;
        public static final int tv_title = 10453;
        public static final int tv_to_set_not_kill = 10454;
        public static final int tv_turn = 10455;
        public static final int tv_ugc_comment_useful_num = 10456;
        public static final int tv_ugc_detail_comment_label = 10457;
        public static final int tv_ugc_detail_new_comment_num = 10458;
        public static final int tv_ugc_details_congestion_time = 10459;
        public static final int tv_useful = 10460;
        public static final int tv_useless = 10461;
        public static final int tv_voice_hint = 10462;
        public static final int tv_voice_state = 10463;
        public static final int tv_voice_text = 10464;
        public static final int tv_web_title = 10465;
        public static final int tv_weight_label = 10466;
        public static final int tv_weight_value = 10467;
        public static final int txt_msg = 10468;
        public static final int txt_title = 10469;
        public static final int type_icon = 10470;
        public static final int type_spinner = 10471;
        public static final int ugc_comment_feedback_layout = 10472;
        public static final int ugc_comment_reporter_time_line = 10473;
        public static final int ugc_comments_listview = 10474;
        public static final int ugc_comments_listview_bg = 10475;
        public static final int ugc_comments_loading_footer_container = 10476;
        public static final int ugc_detail_comment_detail_id = 10477;
        public static final int ugc_detail_comment_labels_view = 10478;
        public static final int ugc_detail_comment_lane_id = 10479;
        public static final int ugc_detail_labels_view = 10480;
        public static final int ugc_detail_post_comment_edit_layout = 10481;
        public static final int ugc_detail_show_pic_layout = 10482;
        public static final int ugc_details_statusbar_view = 10483;
        public static final int ugc_event_comment_video_layout = 10484;
        public static final int ugc_event_detail_video_layout = 10485;
        public static final int ugc_event_details_comment_num = 10486;
        public static final int ugc_event_details_content_layout = 10487;
        public static final int ugc_event_details_realistic_img = 10488;
        public static final int ugc_event_details_realistic_img_container = 10489;
        public static final int ugc_event_half_screen_view_container = 10490;
        public static final int ugc_event_verify_add_progress_btn = 10491;
        public static final int ugc_event_verify_exist_btn = 10492;
        public static final int ugc_event_verify_no_exist_btn = 10493;
        public static final int ugc_event_view_stub = 10494;
        public static final int ugc_fixed_panel_img_space = 10495;
        public static final int ugc_map_act_tip_bar = 10496;
        public static final int ugc_map_act_tip_close = 10497;
        public static final int ugc_map_act_tip_icon = 10498;
        public static final int ugc_map_act_tip_text = 10499;
        public static final int ugc_map_constraint_guideline = 10500;
        public static final int ugc_map_main_allitems_gv = 10501;
        public static final int ugc_map_main_bottom_button = 10502;
        public static final int ugc_map_main_bottom_feedback = 10503;
        public static final int ugc_map_main_card_contribute = 10504;
        public static final int ugc_map_main_constraint_layout = 10505;
        public static final int ugc_map_main_firs_title = 10506;
        public static final int ugc_map_main_item_bottom_line = 10507;
        public static final int ugc_map_main_item_description = 10508;
        public static final int ugc_map_main_item_right_line = 10509;
        public static final int ugc_map_main_item_top_text = 10510;
        public static final int ugc_map_main_new_position_iv = 10511;
        public static final int ugc_map_main_new_position_tv = 10512;
        public static final int ugc_map_main_subitem_frame = 10513;
        public static final int ugc_map_main_subitem_line = 10514;
        public static final int ugc_map_main_subitem_listview = 10515;
        public static final int ugc_map_navi_allitems_recycler = 10516;
        public static final int ugc_map_navi_content = 10517;
        public static final int ugc_map_navi_mayi_btn = 10518;
        public static final int ugc_map_navi_mayi_layout = 10519;
        public static final int ugc_map_replenish_details_hit_layout = 10520;
        public static final int ugc_map_replenish_details_layout = 10521;
        public static final int ugc_map_report_statusbar_view = 10522;
        public static final int ugc_map_report_titlebar = 10523;
        public static final int ugc_navi_report_subtitle = 10524;
        public static final int ugc_navi_sub_fade_layer = 10525;
        public static final int ugc_navi_sub_upload_btn = 10526;
        public static final int ugc_navi_sub_upload_cancle_btn = 10527;
        public static final int ugc_navi_sub_upload_layout = 10528;
        public static final int ugc_navi_sub_upload_spacing = 10529;
        public static final int ugc_navi_tips_button_view_layout = 10530;
        public static final int ugc_navi_upload_content_fill_btn = 10531;
        public static final int ugc_navi_upload_immediately_upload_btn = 10532;
        public static final int ugc_post_comment_delete_et = 10533;
        public static final int ugc_post_comment_delete_tv = 10534;
        public static final int ugc_post_comment_input_et = 10535;
        public static final int ugc_post_comment_input_et_view = 10536;
        public static final int ugc_post_comment_input_tv = 10537;
        public static final int ugc_post_comment_input_tv_view = 10538;
        public static final int ugc_post_comment_submit_tv = 10539;
        public static final int ugc_preview_pic_indicator_layout = 10540;
        public static final int ugc_preview_pic_view_page = 10541;
        /**
         * All four line entries come before the four tv entries, since "line" sorts ahead of "tv".
         * line1 is 10542 and tv1 is 10546, so the matching line and tv of a pair are always four
         * apart.
         */
        public static final int ugc_quick_input_prompt_line1 = 10542;
        public static final int ugc_quick_input_prompt_line2 = 10543;
        public static final int ugc_quick_input_prompt_line3 = 10544;
        public static final int ugc_quick_input_prompt_line4 = 10545;
        public static final int ugc_quick_input_prompt_tv1 = 10546;
        public static final int ugc_quick_input_prompt_tv2 = 10547;
        public static final int ugc_quick_input_prompt_tv3 = 10548;
        public static final int ugc_quick_input_prompt_tv4 = 10549;
        public static final int ugc_rc_details_bg = 10550;
        public static final int ugc_replenish_event_add = 10551;
        public static final int ugc_replenish_event_hints = 10552;
        public static final int ugc_replenish_event_icon = 10553;
        public static final int ugc_replenish_event_verify = 10554;
        public static final int ugc_replenish_layout = 10555;
        public static final int ugc_report_child_iview = 10556;
        public static final int ugc_report_child_tview = 10557;
        public static final int ugc_report_description_detail = 10558;
        public static final int ugc_report_detail_layout = 10559;
        public static final int ugc_report_empty_layout = 10560;
        public static final int ugc_report_half_error_screen_view_container = 10561;
        public static final int ugc_report_half_screen_view_container = 10562;
        public static final int ugc_report_item_content = 10563;
        public static final int ugc_report_layout = 10564;
        /**
         * Flevel and Slevel keep their capital letters. 'F' and 'S' both sort before the
         * lower-case 'g' of grideview, which puts these two ahead of it.
         */
        public static final int ugc_report_main_Flevel_Layout = 10565;
        public static final int ugc_report_main_Slevel_Layout = 10566;
        public static final int ugc_report_main_grideview = 10567;
        public static final int ugc_report_main_map_layout = 10568;
        public static final int ugc_report_map_recyclerview = 10569;
        public static final int ugc_report_navi_close = 10570;
        public static final int ugc_report_navi_line_layout = 10571;
        public static final int ugc_report_navi_mayi_gap = 10572;
        public static final int ugc_report_navi_mayi_item_iv = 10573;
        public static final int ugc_report_navi_mayi_item_tv = 10574;
        public static final int ugc_report_navi_mayi_recyclerview = 10575;
        public static final int ugc_report_navi_mayi_title = 10576;
        public static final int ugc_report_panel_title = 10577;
        public static final int ugc_report_popup_header_container = 10578;
        public static final int ugc_report_popup_icon = 10579;
        public static final int ugc_report_reported_button = 10580;
        public static final int ugc_report_scrollview = 10581;
        public static final int ugc_report_slevel_icon = 10582;
        public static final int ugc_report_slevel_title = 10583;
        public static final int ugc_report_sounds_imageview = 10584;
        public static final int ugc_report_sounds_timesum_tview = 10585;
        public static final int ugc_report_sub_descri_etext = 10586;
        public static final int ugc_report_sub_descri_etext_container = 10587;
        public static final int ugc_report_sub_item_content = 10588;
        public static final int ugc_report_sub_road_name_etext = 10589;
        public static final int ugc_report_sub_road_pay_edit_container = 10590;
        public static final int ugc_report_sub_road_pay_etext = 10591;
        public static final int ugc_sub_detail_falg_tv = 10592;
        public static final int ugc_sub_fade_layer = 10593;
        public static final int ugc_sub_info_description = 10594;
        public static final int ugc_sub_info_fill_content_et = 10595;
        public static final int ugc_sub_info_fill_content_tv = 10596;
        public static final int ugc_sub_info_fill_photo_iv = 10597;
        public static final int ugc_sub_info_fill_sounds_iv = 10598;
        public static final int ugc_sub_info_road_pay_fill_photo_iv = 10599;
        public static final int ugc_sub_input_and_photo = 10600;
        public static final int ugc_sub_lane_tv = 10601;
        public static final int ugc_sub_main_content_layout = 10602;
        public static final int ugc_sub_map_container_layer = 10603;
        public static final int ugc_sub_photo_road_pay_show_iv = 10604;
        public static final int ugc_sub_photo_road_pay_show_layout = 10605;
        public static final int ugc_sub_photo_show_iv = 10606;
        public static final int ugc_sub_photo_show_layout = 10607;
        public static final int ugc_sub_photo_show_play_video_iv = 10608;
        public static final int ugc_sub_scroll_layout = 10609;
        public static final int ugc_sub_select_position_info_tv = 10610;
        public static final int ugc_sub_sounds_content_tv = 10611;
        public static final int ugc_sub_title_change_position_layout = 10612;
        public static final int ugc_sub_title_iv = 10613;
        public static final int ugc_sub_title_layout = 10614;
        public static final int ugc_sub_title_position_info_tv = 10615;
        public static final int ugc_sub_title_position_select_iv = 10616;
        public static final int ugc_sub_title_result_info_tips_tv = 10617;
        public static final int ugc_sub_title_type_tv = 10618;
        public static final int ugc_sub_upload_btn = 10619;
        public static final int ugc_verify_event_address = 10620;
        public static final int underline = 10621;
        public static final int uniform = 10622;
        public static final int up = 10623;
        public static final int up_scroll = 10624;
        public static final int upload_material_btn = 10625;
        public static final int upload_material_tx = 10626;
        public static final int upload_result_tx = 10627;
        public static final int upload_succes_result_tx = 10628;
        public static final int useLogo = 10629;
        public static final int useful_container = 10630;
        public static final int user_cur_milea_ll = 10631;
        public static final int user_current_milea_tips_tv = 10632;
        public static final int user_current_milea_tv = 10633;
        public static final int user_guide_empty_top = 10634;
        public static final int user_guide_stub = 10635;
        public static final int user_npc = 10636;
        public static final int user_right_upgrade_tips_ll = 10637;
        public static final int user_right_upgrade_tips_tv = 10638;
        public static final int v_empty = 10639;
        public static final int v_pull_up = 10640;
        public static final int v_selected = 10641;
        public static final int version = 10642;
        public static final int vertical = 10643;
        public static final int vertical_list_view = 10644;
        public static final int vertical_mid_line = 10645;
        public static final int video_btn = 10646;
        public static final int video_defination_switch = 10647;
        public static final int video_definity_ll = 10648;
        /**
         * This is the last entry, at 10649. A name appended after it in the same run would take
         * 10650.
         */
        public static final int viewPager = 10649;
    }
}
