package com.belsafen.uhoo;

// Nested constant holders for view IDs and drawable resource IDs.
public final class R2 {

    /**
     * Holds 75 view ID constants that run without gaps from 10650 to 10724. Each name sits one
     * above the name before it in plain character order, so the value tells its place in the list:
     * for example, view_pager is 10650 + 2 = 10652. A new name placed mid-list that keeps this
     * step of one shifts every later value. Any code that stored or compared the old numbers then
     * points at a different name.
     */
    public static final class ViewIds {
        /**
         * First entry and lowest value of this holder. The range 10650..10724 does not overlap the
         * drawable range 3876..4192, so no view ID here equals a drawable ID below. Both holders
         * need changing together if either range grows into the other.
         */
        public static final int view_avoid_congestion = 10650;
        /**
         * Every constant here is a public static final int set from a literal, so Java treats it
         * as a compile-time constant. A class that reads it gets the number copied in when it is
         * compiled, and it can use the constant as a switch case label. Changing a value reaches
         * such a class only once that class is compiled again.
         */
        public static final int view_detail_comment = 10651;
        public static final int view_pager = 10652;
        public static final int view_power_empty_top = 10653;
        public static final int view_tag_first = 10654;
        public static final int view_tag_sec = 10655;
        public static final int view_tag_thd = 10656;
        public static final int view_useful = 10657;
        public static final int view_useless = 10658;
        public static final int viewfinder_view = 10659;
        /**
         * Names such as visible, wrap, wrap_content and wrap_reverse stand here only as plain int
         * names in this holder. They get their own step in the sequence like every other entry,
         * and nothing in this class ties them to other meanings of the same words.
         */
        public static final int visible = 10660;
        public static final int vmsr_debug_list = 10661;
        public static final int voice_add_close_iv = 10662;
        public static final int voice_add_head_iv = 10663;
        public static final int voice_add_line_view = 10664;
        public static final int voice_aidResponse = 10665;
        public static final int volume_blue_title = 10666;
        public static final int vp_photos = 10667;
        public static final int vw_content_anim = 10668;
        public static final int vw_head = 10669;
        public static final int vw_scroll = 10670;
        public static final int walk_calorie_bar = 10671;
        public static final int walk_calorie_btn = 10672;
        public static final int walk_calorie_hint = 10673;
        public static final int walk_calorie_iv = 10674;
        public static final int walk_calorie_times_tv = 10675;
        public static final int walk_calorie_tv = 10676;
        public static final int walk_calorie_tv_unit = 10677;
        public static final int walk_navi_container = 10678;
        public static final int walk_navi_tv = 10679;
        public static final int watch_touch = 10680;
        public static final int weather_date = 10681;
        public static final int weather_day_of_the_week = 10682;
        public static final int weather_describe = 10683;
        public static final int weather_icon = 10684;
        public static final int weather_temperature = 10685;
        public static final int website = 10686;
        public static final int webview = 10687;
        public static final int will_arrive = 10688;
        /**
         * withText contains a capital letter, and the list is still in plain character order.
         * Uppercase letters sort before lowercase ones, so withText comes before wrap ('i' < 'r').
         * A re-sort that ignores case would move names relative to their numbers.
         */
        public static final int withText = 10689;
        public static final int wrap = 10690;
        public static final int wrap_content = 10691;
        public static final int wrap_reverse = 10692;
        public static final int wsdk_ptr_gridview = 10693;
        public static final int wsdk_ptr_scrollview = 10694;
        public static final int wsdk_ptr_webview = 10695;
        public static final int xd_voice_always_container = 10696;
        public static final int xd_voice_btn = 10697;
        public static final int xd_voice_btn_tips = 10698;
        /**
         * The underscore sorts before every lowercase letter, so y_text_layout comes before year.
         * That ordering is why it holds 10699 and year holds 10700.
         */
        public static final int y_text_layout = 10699;
        public static final int year = 10700;
        public static final int year_busmonthticket = 10701;
        public static final int yellow_banner_container = 10702;
        public static final int yellow_banner_container_bak = 10703;
        public static final int yellow_banner_container_car_result = 10704;
        public static final int yellow_banner_content = 10705;
        public static final int yellow_banner_half_screen_view_container = 10706;
        public static final int yellow_banner_red_tool = 10707;
        public static final int yellow_message_btn_container = 10708;
        public static final int yellow_message_button_iv = 10709;
        public static final int yellow_message_button_label = 10710;
        public static final int yellow_message_button_tv = 10711;
        public static final int yellow_message_content_view = 10712;
        public static final int yellow_tips_btn = 10713;
        public static final int yellow_tips_close = 10714;
        public static final int yellow_tips_close_iv = 10715;
        public static final int yellow_tips_container = 10716;
        public static final int yellow_tips_content = 10717;
        public static final int yellow_tips_describe = 10718;
        public static final int yellow_tips_iv = 10719;
        public static final int yellow_tips_sub_title = 10720;
        public static final int yellow_tips_title = 10721;
        public static final int yellow_tips_tv = 10722;
        public static final int ylw_tip = 10723;
        /**
         * Last entry and highest value of this holder: 10724 - 10650 + 1 = 75 names. An append
         * after this keeps every existing value unchanged and should take 10725.
         */
        public static final int zoom = 10724;
    }

    /**
     * Holds 317 drawable ID constants that run without gaps from 3876 to 4192, in the same plain
     * character order as the view IDs. For example, abc_ab_share_pack_mtrl_alpha is 3876 + 14 =
     * 3890 because fourteen __picker_ names sort ahead of it. The lowercase class name means these
     * are referenced as R2.drawable.name, and references must spell it that way.
     */
    public static final class drawable {
        /**
         * A leading double underscore is a legal Java identifier. Since '_' sorts before 'a', all
         * fourteen __picker_ names come first and hold 3876..3889.
         */
        public static final int __picker_bg_material_item = 3876;
        public static final int __picker_camera = 3877;
        public static final int __picker_checkbox_bg = 3878;
        public static final int __picker_checkbox_marked = 3879;
        public static final int __picker_checkbox_n = 3880;
        public static final int __picker_delete = 3881;
        public static final int __picker_ic_broken_image_black_48dp = 3882;
        public static final int __picker_ic_camera_n = 3883;
        public static final int __picker_ic_camera_p = 3884;
        public static final int __picker_ic_delete_black_24dp = 3885;
        public static final int __picker_ic_delete_n = 3886;
        public static final int __picker_ic_delete_p = 3887;
        public static final int __picker_ic_photo_black_48dp = 3888;
        public static final int __picker_photo_bg = 3889;
        /**
         * The abc_ names start at 3890 and run without gaps to abc_vector_test at 3973: 84 names
         * in all. Any insertion among them, as anywhere else in this holder, moves every value
         * after it.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 3890;
        public static final int abc_action_bar_item_background_material = 3891;
        public static final int abc_btn_borderless_material = 3892;
        public static final int abc_btn_check_material = 3893;
        /**
         * Names may end in digit groups such as _000 and _015. These sort as characters, not as
         * numbers, which keeps _000 ahead of _015 here and _00001 ahead of _00012 below.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 3894;
        public static final int abc_btn_check_to_on_mtrl_015 = 3895;
        public static final int abc_btn_colored_material = 3896;
        public static final int abc_btn_default_mtrl_shape = 3897;
        public static final int abc_btn_radio_material = 3898;
        public static final int abc_btn_radio_to_on_mtrl_000 = 3899;
        public static final int abc_btn_radio_to_on_mtrl_015 = 3900;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 3901;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 3902;
        public static final int abc_cab_background_internal_bg = 3903;
        public static final int abc_cab_background_top_material = 3904;
        public static final int abc_cab_background_top_mtrl_alpha = 3905;
        public static final int abc_control_background_material = 3906;
        public static final int abc_dialog_material_background = 3907;
        public static final int abc_edit_text_material = 3908;
        public static final int abc_ic_ab_back_material = 3909;
        public static final int abc_ic_arrow_drop_right_black_24dp = 3910;
        public static final int abc_ic_clear_material = 3911;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 3912;
        public static final int abc_ic_go_search_api_material = 3913;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 3914;
        public static final int abc_ic_menu_cut_mtrl_alpha = 3915;
        public static final int abc_ic_menu_overflow_material = 3916;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 3917;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 3918;
        public static final int abc_ic_menu_share_mtrl_alpha = 3919;
        public static final int abc_ic_search_api_material = 3920;
        public static final int abc_ic_star_black_16dp = 3921;
        public static final int abc_ic_star_black_36dp = 3922;
        public static final int abc_ic_star_black_48dp = 3923;
        public static final int abc_ic_star_half_black_16dp = 3924;
        public static final int abc_ic_star_half_black_36dp = 3925;
        public static final int abc_ic_star_half_black_48dp = 3926;
        public static final int abc_ic_voice_search_api_material = 3927;
        public static final int abc_item_background_holo_dark = 3928;
        public static final int abc_item_background_holo_light = 3929;
        public static final int abc_list_divider_material = 3930;
        public static final int abc_list_divider_mtrl_alpha = 3931;
        public static final int abc_list_focused_holo = 3932;
        public static final int abc_list_longpressed_holo = 3933;
        public static final int abc_list_pressed_holo_dark = 3934;
        public static final int abc_list_pressed_holo_light = 3935;
        public static final int abc_list_selector_background_transition_holo_dark = 3936;
        public static final int abc_list_selector_background_transition_holo_light = 3937;
        public static final int abc_list_selector_disabled_holo_dark = 3938;
        public static final int abc_list_selector_disabled_holo_light = 3939;
        public static final int abc_list_selector_holo_dark = 3940;
        public static final int abc_list_selector_holo_light = 3941;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 3942;
        public static final int abc_popup_background_mtrl_mult = 3943;
        public static final int abc_ratingbar_indicator_material = 3944;
        public static final int abc_ratingbar_material = 3945;
        public static final int abc_ratingbar_small_material = 3946;
        public static final int abc_scrubber_control_off_mtrl_alpha = 3947;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 3948;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 3949;
        public static final int abc_scrubber_primary_mtrl_alpha = 3950;
        public static final int abc_scrubber_track_mtrl_alpha = 3951;
        public static final int abc_seekbar_thumb_material = 3952;
        public static final int abc_seekbar_tick_mark_material = 3953;
        public static final int abc_seekbar_track_material = 3954;
        public static final int abc_spinner_mtrl_am_alpha = 3955;
        public static final int abc_spinner_textfield_background_material = 3956;
        public static final int abc_switch_thumb_material = 3957;
        public static final int abc_switch_track_mtrl_alpha = 3958;
        public static final int abc_tab_indicator_material = 3959;
        public static final int abc_tab_indicator_mtrl_alpha = 3960;
        public static final int abc_text_cursor_material = 3961;
        public static final int abc_text_select_handle_left_mtrl_dark = 3962;
        public static final int abc_text_select_handle_left_mtrl_light = 3963;
        public static final int abc_text_select_handle_middle_mtrl_dark = 3964;
        public static final int abc_text_select_handle_middle_mtrl_light = 3965;
        public static final int abc_text_select_handle_right_mtrl_dark = 3966;
        public static final int abc_text_select_handle_right_mtrl_light = 3967;
        public static final int abc_textfield_activated_mtrl_alpha = 3968;
        public static final int abc_textfield_default_mtrl_alpha = 3969;
        public static final int abc_textfield_search_activated_mtrl_alpha = 3970;
        public static final int abc_textfield_search_default_mtrl_alpha = 3971;
        public static final int abc_textfield_search_material = 3972;
        public static final int abc_vector_test = 3973;
        /**
         * The first name after the abc_ block. It holds 3974, the value right after
         * abc_vector_test, and shows that the sequence continues across prefix groups with no
         * gaps.
         */
        public static final int alertdialog_bg = 3974;
        public static final int alertdialog_left_selector = 3975;
        public static final int alertdialog_middle_selector = 3976;
        public static final int alertdialog_right_selector = 3977;
        public static final int alertdialog_single_selector = 3978;
        public static final int bg_black = 3979;
        public static final int bg_blue = 3980;
        public static final int bg_blue_6 = 3981;
        public static final int bg_blue_round_sel = 3982;
        public static final int bg_blue_round_small = 3983;
        public static final int bg_bottomleft_darkblue = 3984;
        public static final int bg_bottomleft_dblue = 3985;
        public static final int bg_bottomleft_gray = 3986;
        public static final int bg_bottomleft_gray_sel = 3987;
        public static final int bg_bottomleft_grey = 3988;
        public static final int bg_bottomleft_sel = 3989;
        public static final int bg_bottomright_darkblue = 3990;
        public static final int bg_bottomright_dblue = 3991;
        public static final int bg_bottomright_sel = 3992;
        public static final int bg_btn_add_sel = 3993;
        public static final int bg_btn_blue_gray_sel = 3994;
        public static final int bg_btn_blue_sel = 3995;
        public static final int bg_btn_bottom_blue_white_left = 3996;
        public static final int bg_btn_bottom_blue_white_right = 3997;
        public static final int bg_btn_bottom_blue_white_sel = 3998;
        public static final int bg_btn_bottom_grey_sel = 3999;
        /**
         * Values pass 4000 here with no break in the sequence. Nothing in this class reserves
         * round numbers, so code that assumes a fixed prefix group starts at a round value would
         * be relying on ordering alone.
         */
        public static final int bg_btn_bottomleft_grey_sel = 4000;
        public static final int bg_btn_bottomright_grey_sel = 4001;
        public static final int bg_btn_gray_sel = 4002;
        public static final int bg_btn_round_blue_sel = 4003;
        public static final int bg_btn_selector = 4004;
        public static final int bg_bubble_white_left = 4005;
        public static final int bg_cb_big_checked = 4006;
        public static final int bg_cb_big_sel = 4007;
        public static final int bg_cb_big_unchecked = 4008;
        public static final int bg_cb_big_white = 4009;
        public static final int bg_cb_gray_blue = 4010;
        public static final int bg_cb_white_blue = 4011;
        public static final int bg_circle_blue_stroke = 4012;
        public static final int bg_circle_gray_stroke = 4013;
        public static final int bg_circle_orange = 4014;
        public static final int bg_darkblue_round = 4015;
        public static final int bg_date_shape = 4016;
        public static final int bg_dialog_round = 4017;
        public static final int bg_downround_darkblue = 4018;
        public static final int bg_downround_dblue = 4019;
        public static final int bg_downround_dblue2darkblue = 4020;
        public static final int bg_downround_sel = 4021;
        public static final int bg_downround_white2blue = 4022;
        public static final int bg_drakgray_round = 4023;
        public static final int bg_error_red_round = 4024;
        public static final int bg_gray = 4025;
        public static final int bg_gray2blue_round_sel = 4026;
        public static final int bg_gray_gray_sel = 4027;
        public static final int bg_gray_light = 4028;
        public static final int bg_left_rectangle = 4029;
        public static final int bg_np_holo_light_selector = 4030;
        public static final int bg_np_longpressed = 4031;
        public static final int bg_np_pressed = 4032;
        public static final int bg_np_transition_holo_light_selector = 4033;
        public static final int bg_option_text = 4034;
        public static final int bg_orange = 4035;
        public static final int bg_orange_gray_stroke_sel = 4036;
        public static final int bg_orange_round_small = 4037;
        public static final int bg_rad_gray = 4038;
        public static final int bg_share_sel = 4039;
        public static final int bg_station = 4040;
        public static final int bg_station_select = 4041;
        public static final int bg_timepicker = 4042;
        public static final int bg_top_gray_round = 4043;
        public static final int bg_upround_sel = 4044;
        public static final int bg_upround_white = 4045;
        public static final int bg_upround_white2blue = 4046;
        public static final int bg_white2grey = 4047;
        public static final int bg_white_gray_sel = 4048;
        public static final int bg_white_round = 4049;
        public static final int bg_white_round_stroke = 4050;
        public static final int bg_white_round_stroke_small = 4051;
        public static final int bg_white_triangle_down = 4052;
        public static final int bn_bg_rg_default_guide_follow_view = 4053;
        public static final int bn_bg_rg_default_guide_view = 4054;
        public static final int bn_bg_rg_exit_main_road_follow_guide_view = 4055;
        public static final int bn_bg_rg_exit_main_road_guide_view = 4056;
        public static final int bn_bg_rg_exit_main_road_simple_guide_view = 4057;
        public static final int bn_dest_blue = 4058;
        public static final int bn_faraway_route_blue = 4059;
        public static final int bn_gps_blue = 4060;
        public static final int bn_ic_indicate_arrow_down = 4061;
        /**
         * Night variants such as bn_ic_indicate_arrow_down_night sort straight after their base
         * name, because the base name is a prefix of it. Each pair therefore holds adjacent
         * values, here 4061 and 4062. That holds only while no other name sorts between them.
         */
        public static final int bn_ic_indicate_arrow_down_night = 4062;
        public static final int bn_ic_line_indicate = 4063;
        public static final int bn_ic_line_indicate_night = 4064;
        public static final int bn_ic_rg_route_detail_traffic_light = 4065;
        public static final int bn_ic_rg_setting = 4066;
        public static final int bn_ic_rg_setting_night = 4067;
        public static final int bn_ic_setting_page_sort = 4068;
        public static final int bn_ic_short_fun_car_logo = 4069;
        public static final int bn_ic_short_fun_car_manager = 4070;
        public static final int bn_ic_short_fun_custom_navi = 4071;
        public static final int bn_ic_short_fun_guide_voice = 4072;
        public static final int bn_ic_short_fun_location_share = 4073;
        public static final int bn_ic_short_fun_more = 4074;
        public static final int bn_ic_short_fun_route_search = 4075;
        public static final int bn_ic_short_fun_trip_share = 4076;
        public static final int bn_ic_short_fun_ugc_report = 4077;
        public static final int bn_ladder_blue = 4078;
        public static final int bn_overline_bridge_blue = 4079;
        public static final int bn_park_blue = 4080;
        public static final int bn_reroute_blue = 4081;
        public static final int bn_rg_bottom_bar_bg = 4082;
        public static final int bn_rg_bottom_bar_bg_night = 4083;
        public static final int bn_rg_smart_road_condition_label_bg = 4084;
        public static final int bn_ring_blue = 4085;
        public static final int bn_shortcut_ic_car_logo = 4086;
        public static final int bn_shortcut_ic_car_logo_night = 4087;
        public static final int bn_shortcut_ic_car_manager = 4088;
        public static final int bn_shortcut_ic_car_manager_night = 4089;
        public static final int bn_shortcut_ic_custom_navi = 4090;
        public static final int bn_shortcut_ic_custom_navi_night = 4091;
        public static final int bn_shortcut_ic_guide_voice = 4092;
        public static final int bn_shortcut_ic_guide_voice_night = 4093;
        public static final int bn_shortcut_ic_location_share = 4094;
        public static final int bn_shortcut_ic_location_share_night = 4095;
        public static final int bn_shortcut_ic_route_search = 4096;
        public static final int bn_shortcut_ic_route_search_night = 4097;
        public static final int bn_shortcut_ic_trip_share = 4098;
        public static final int bn_shortcut_ic_trip_share_night = 4099;
        public static final int bn_shortcut_ic_ugc_report = 4100;
        public static final int bn_shortcut_ic_ugc_report_night = 4101;
        public static final int bn_square_blue = 4102;
        public static final int bn_start_blue = 4103;
        public static final int bn_turn_front_2branch_left = 4104;
        public static final int bn_turn_front_2branch_right = 4105;
        public static final int bn_turn_front_3branch_center = 4106;
        public static final int bn_turn_front_3branch_left = 4107;
        public static final int bn_turn_front_3branch_right = 4108;
        public static final int bn_turn_front_blue = 4109;
        public static final int bn_turn_goto_leftroad_front_blue = 4110;
        public static final int bn_turn_goto_leftroad_uturn_blue = 4111;
        public static final int bn_turn_goto_rightroad_front_blue = 4112;
        public static final int bn_turn_goto_rightroad_uturn_blue = 4113;
        public static final int bn_turn_left_2branch_left = 4114;
        public static final int bn_turn_left_2branch_right = 4115;
        public static final int bn_turn_left_3branch_left = 4116;
        public static final int bn_turn_left_3branch_mid = 4117;
        public static final int bn_turn_left_3branch_right = 4118;
        public static final int bn_turn_left_back_blue = 4119;
        public static final int bn_turn_left_blue = 4120;
        public static final int bn_turn_left_diagonal_passroad_front_blue = 4121;
        public static final int bn_turn_left_diagonal_passroad_left_back_blue = 4122;
        public static final int bn_turn_left_diagonal_passroad_left_blue = 4123;
        public static final int bn_turn_left_diagonal_passroad_left_front_blue = 4124;
        public static final int bn_turn_left_diagonal_passroad_right_blue = 4125;
        public static final int bn_turn_left_diagonal_passroad_right_front_blue = 4126;
        public static final int bn_turn_left_front_blue = 4127;
        public static final int bn_turn_left_front_straight_blue = 4128;
        public static final int bn_turn_left_passroad_front_blue = 4129;
        public static final int bn_turn_left_passroad_uturn_blue = 4130;
        public static final int bn_turn_passroad_left_blue = 4131;
        public static final int bn_turn_passroad_right_blue = 4132;
        public static final int bn_turn_right_2branch_left = 4133;
        public static final int bn_turn_right_2branch_right = 4134;
        public static final int bn_turn_right_3branch_left = 4135;
        public static final int bn_turn_right_3branch_mid = 4136;
        public static final int bn_turn_right_3branch_right = 4137;
        public static final int bn_turn_right_back_blue = 4138;
        public static final int bn_turn_right_blue = 4139;
        public static final int bn_turn_right_diagonal_passroad_front_blue = 4140;
        public static final int bn_turn_right_diagonal_passroad_left_blue = 4141;
        public static final int bn_turn_right_diagonal_passroad_left_front_blue = 4142;
        public static final int bn_turn_right_diagonal_passroad_right_back_blue = 4143;
        public static final int bn_turn_right_diagonal_passroad_right_blue = 4144;
        public static final int bn_turn_right_diagonal_passroad_right_front_blue = 4145;
        public static final int bn_turn_right_front_blue = 4146;
        public static final int bn_turn_right_front_straight_blue = 4147;
        public static final int bn_turn_right_passroad_front_blue = 4148;
        public static final int bn_turn_right_passroad_uturn_blue = 4149;
        public static final int bn_underground_passage_blue = 4150;
        public static final int bn_uturn_blue = 4151;
        public static final int bn_waypoint_blue = 4152;
        public static final int bnav_bear_wait_end = 4153;
        public static final int bnav_bear_wait_middle = 4154;
        public static final int bnav_bg_attribution_item = 4155;
        public static final int bnav_bg_attribution_panel = 4156;
        public static final int bnav_bg_edit_cursor_drawable = 4157;
        public static final int bnav_bg_future_trip_timing_panel_divider = 4158;
        public static final int bnav_bg_future_trip_timing_panel_section = 4159;
        public static final int bnav_bg_indoor_floor_icon = 4160;
        public static final int bnav_bg_nearby_search_panel = 4161;
        public static final int bnav_bg_new_energy_cursor_drawable = 4162;
        public static final int bnav_bg_pass_road_guodao_label = 4163;
        public static final int bnav_bg_power_confirm_bg = 4164;
        public static final int bnav_bg_power_confirm_gradient = 4165;
        public static final int bnav_bg_power_grid_item_bg = 4166;
        public static final int bnav_bg_power_grid_item_normal = 4167;
        public static final int bnav_bg_power_grid_item_selected = 4168;
        public static final int bnav_bg_power_info_round_corner = 4169;
        public static final int bnav_bg_power_setting_edit = 4170;
        public static final int bnav_bg_power_setting_panel = 4171;
        public static final int bnav_bg_rc_fullview_label = 4172;
        public static final int bnav_bg_restricted_zone_checked = 4173;
        public static final int bnav_bg_restricted_zone_normal = 4174;
        public static final int bnav_bg_route_explain_item_title = 4175;
        public static final int bnav_bg_route_result_moss_btn_red_point = 4176;
        public static final int bnav_bg_rr_detail_vertical_line = 4177;
        public static final int bnav_bg_setting_wechat_tips = 4178;
        public static final int bnav_bg_traffic_record = 4179;
        public static final int bnav_bg_traffic_record_bule = 4180;
        public static final int bnav_bg_traffic_record_stytle = 4181;
        public static final int bnav_bg_traffic_record_stytle_bule = 4182;
        public static final int bnav_bg_ugc_map_main_item_top = 4183;
        public static final int bnav_bg_ugc_panel_realistic_img = 4184;
        public static final int bnav_card_recycleview_itemdecoration = 4185;
        public static final int bnav_common_bg_mask_night = 4186;
        public static final int bnav_common_bg_pressed_mask = 4187;
        public static final int bnav_common_bg_pressed_mask_night = 4188;
        public static final int bnav_common_button_selector = 4189;
        public static final int bnav_common_button_selector_night = 4190;
        public static final int bnav_common_button_shape_normal = 4191;
        /**
         * Last entry and highest value of this holder: 4192 - 3876 + 1 = 317 names. An append
         * after this keeps existing values and should take 4193. That number is still far below
         * the view ID range starting at 10650.
         */
        public static final int bnav_common_button_shape_normal_night = 4192;
    }
}
