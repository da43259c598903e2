package com.belsafen.uhoo;

/**
 * Holds only static final int constants grouped in nested classes. Each one is a compile-time
 * constant, so Java copies its value into every class that reads it when that class is compiled.
 * If a number changes here, every user must be recompiled, or it keeps the old number. The
 * constants can also serve as case labels in a switch.
 */
public final class R2 {
  /**
   * Runs from 11282 to 11423 without a gap, one step per name, in ascending name order: 142
   * constants. A name added in the middle either breaks the name order or needs everything after
   * it renumbered. A name reusing a number already taken makes two layouts indistinguishable by
   * value.
   */
  public static final class layout {
    public static final int nsdk_layout_speedy_bottom_panel = 11282;

    public static final int nsdk_layout_speedy_center_panel = 11283;

    public static final int nsdk_layout_speedy_navi_page = 11284;

    public static final int nsdk_layout_speedy_route_tab_view = 11285;

    public static final int nsdk_layout_speedy_screen_panel = 11286;

    public static final int nsdk_layout_statusbutton = 11287;

    public static final int nsdk_layout_statusbutton_carmode = 11288;

    public static final int nsdk_layout_tiptool_dialog = 11289;

    public static final int nsdk_layout_traffic_light_detail_fixed = 11290;

    public static final int nsdk_layout_traffic_light_title_layout = 11291;

    public static final int nsdk_layout_truck_axle_info = 11292;

    public static final int nsdk_layout_truck_challenge_mode_guide_panel = 11293;

    public static final int nsdk_layout_truck_fast_add = 11294;

    public static final int nsdk_layout_truck_info = 11295;

    public static final int nsdk_layout_truck_info_complete = 11296;

    public static final int nsdk_layout_truck_multi_route_tabs_item = 11297;

    public static final int nsdk_layout_truck_perimeter_page = 11298;

    public static final int nsdk_layout_truck_route_result_bottom_bar = 11299;

    public static final int nsdk_layout_truck_route_result_page_bottom = 11300;

    public static final int nsdk_layout_truck_route_result_page_center = 11301;

    public static final int nsdk_layout_truck_route_result_page_screen = 11302;

    public static final int nsdk_layout_truck_route_single_tab_item = 11303;

    public static final int nsdk_layout_truck_route_tab_view = 11304;

    public static final int nsdk_layout_truck_type = 11305;

    public static final int nsdk_layout_truck_ugc_detail_outline = 11306;

    public static final int nsdk_layout_truck_ugc_report_input_and_photo_view = 11307;

    public static final int nsdk_layout_truck_ugc_report_input_and_photo_view_land = 11308;

    public static final int nsdk_layout_ugc_detail_comment_item = 11309;

    public static final int nsdk_layout_ugc_detail_comment_user_time = 11310;

    public static final int nsdk_layout_ugc_detail_comments_header = 11311;

    public static final int nsdk_layout_ugc_detail_loading_container = 11312;

    public static final int nsdk_layout_ugc_detail_loading_view = 11313;

    public static final int nsdk_layout_ugc_detail_new_comment_num = 11314;

    public static final int nsdk_layout_ugc_detail_outline = 11315;

    public static final int nsdk_layout_ugc_detail_outline_fixed = 11316;

    public static final int nsdk_layout_ugc_detail_outline_label = 11317;

    public static final int nsdk_layout_ugc_detail_outline_pgc = 11318;

    public static final int nsdk_layout_ugc_detail_outline_title = 11319;

    public static final int nsdk_layout_ugc_detail_panel = 11320;

    public static final int nsdk_layout_ugc_detail_post_comment = 11321;

    public static final int nsdk_layout_ugc_detail_useful = 11322;

    public static final int nsdk_layout_ugc_detail_video_info = 11323;

    public static final int nsdk_layout_ugc_details_fixed_panel_view = 11324;

    public static final int nsdk_layout_ugc_details_view = 11325;

    public static final int nsdk_layout_ugc_event_passer_verify_layout = 11326;

    public static final int nsdk_layout_ugc_mutil_preview_pic = 11327;

    public static final int nsdk_layout_ugc_navi_report_line_layout = 11328;

    public static final int nsdk_layout_ugc_navi_report_subtitle_layout = 11329;

    public static final int nsdk_layout_ugc_navi_route_report_panel = 11330;

    public static final int nsdk_layout_ugc_preview_pic = 11331;

    public static final int nsdk_layout_ugc_quick_input_prompt = 11332;

    public static final int nsdk_layout_ugc_report_btn = 11333;

    public static final int nsdk_layout_ugc_report_child_gride_item = 11334;

    public static final int nsdk_layout_ugc_report_child_gride_item_land = 11335;

    public static final int nsdk_layout_ugc_report_child_gride_item_main = 11336;

    public static final int nsdk_layout_ugc_report_item_view = 11337;

    public static final int nsdk_layout_ugc_report_map_item = 11338;

    public static final int nsdk_layout_ugc_report_map_main_view = 11339;

    public static final int nsdk_layout_ugc_report_map_subitem_vw = 11340;

    public static final int nsdk_layout_ugc_report_navi_main_view = 11341;

    public static final int nsdk_layout_ugc_report_navi_main_view_land = 11342;

    public static final int nsdk_layout_ugc_report_navi_mayi_main_view = 11343;

    public static final int nsdk_layout_ugc_report_navi_mayi_main_view_land = 11344;

    public static final int nsdk_layout_ugc_report_navi_mayi_recycler_item = 11345;

    public static final int nsdk_layout_ugc_report_navi_mayi_recycler_item_land = 11346;

    public static final int nsdk_layout_ugc_report_navi_portrait_main_view = 11347;

    public static final int nsdk_layout_ugc_report_pic_choose_dialog = 11348;

    public static final int nsdk_layout_ugc_report_sounds_dialog = 11349;

    public static final int nsdk_layout_ugc_report_sub_detail_content_item_view = 11350;

    public static final int nsdk_layout_ugc_report_sub_detail_content_item_view_land = 11351;

    public static final int nsdk_layout_ugc_report_sub_detail_input_and_photo_view = 11352;

    public static final int nsdk_layout_ugc_report_sub_detail_input_and_photo_view_land = 11353;

    public static final int nsdk_layout_ugc_report_sub_detail_view = 11354;

    public static final int nsdk_layout_ugc_report_sub_detail_view_land = 11355;

    public static final int nsdk_layout_ugc_report_sub_tips_view = 11356;

    public static final int nsdk_layout_user_key_log = 11357;

    public static final int nsdk_layout_v_img_text_righttop_imgtip = 11358;

    public static final int nsdk_layout_via_arrive_card = 11359;

    public static final int nsdk_layout_volume_adjust_dialog = 11360;

    public static final int nsdk_layout_volume_bluetooth_dialog = 11361;

    public static final int nsdk_layout_yawing_progress_dialog_animation = 11362;

    public static final int nsdk_light_navi_card_load = 11363;

    public static final int nsdk_light_navi_nearby_search_panel = 11364;

    public static final int nsdk_likeview = 11365;

    public static final int nsdk_route_result_date_time_picker_layout = 11366;

    public static final int nsdk_rr_navi_pass_service_info = 11367;

    public static final int nsdk_ugc_replenish_details_tips_layout = 11368;

    public static final int nsdk_ugc_yellow_tips_layout = 11369;

    public static final int nsdk_voice_aid_view = 11370;

    public static final int nsdk_voice_view = 11371;

    /**
     * Numbering continues unbroken across the change of prefix. The order follows the names alone,
     * so nsdk_voice_view at 11371 is directly followed by number_picker at 11372.
     */
    public static final int number_picker = 11372;

    public static final int number_picker_with_selector_wheel = 11373;

    public static final int pickerview_options = 11374;

    public static final int pickerview_time = 11375;

    public static final int popup_busticketmonthpicker = 11376;

    public static final int popup_company_choose = 11377;

    /**
     * popup_date_picker and popup_datepicker differ only by an underscore, yet they are separate
     * constants with separate values, 11378 and 11379. Picking one for the other raises no compile
     * error.
     */
    public static final int popup_date_picker = 11378;

    public static final int popup_datepicker = 11379;

    public static final int popup_department_choose = 11380;

    public static final int popup_genus_choose = 11381;

    public static final int popup_passenger_num = 11382;

    public static final int popup_photo_choose = 11383;

    public static final int ptrrv_root_view = 11384;

    public static final int public_commentview = 11385;

    public static final int select_dialog_item_material = 11386;

    public static final int select_dialog_multichoice_material = 11387;

    public static final int select_dialog_singlechoice_material = 11388;

    public static final int slide_menu_item_layout = 11389;

    public static final int slideview = 11390;

    public static final int srl_classics_footer = 11391;

    public static final int srl_classics_header = 11392;

    public static final int support_simple_spinner_dropdown_item = 11393;

    public static final int titleview = 11394;

    public static final int traffic_record_popxml = 11395;

    public static final int truck_layout_center_view_height_panel = 11396;

    public static final int truck_layout_route_result_assist_ftn_setting = 11397;

    public static final int truck_layout_route_result_bottom_foot = 11398;

    public static final int truck_layout_route_result_setting = 11399;

    public static final int truck_layout_route_result_show_content_setting = 11400;

    public static final int truck_layout_route_result_voice_setting = 11401;

    public static final int truck_layout_settings_nav_show_content = 11402;

    public static final int truck_layout_settings_nav_voice = 11403;

    public static final int tv_iv_list_item = 11404;

    public static final int ugc_comments_ptr_footer_no_more_data = 11405;

    public static final int vmsr_debug_layout = 11406;

    public static final int wsdk_bm_bar_item_indoor_a = 11407;

    public static final int wsdk_layout_ar_end_pop_layout = 11408;

    public static final int wsdk_layout_ar_indoor_pop_layout = 11409;

    public static final int wsdk_layout_ar_operated_pop_layout = 11410;

    public static final int wsdk_layout_bikenavi_drawer = 11411;

    public static final int wsdk_layout_bikenavi_ui_layout = 11412;

    public static final int wsdk_layout_common_dialog = 11413;

    public static final int wsdk_layout_custom_scroll_view = 11414;

    public static final int wsdk_layout_direct_wheel = 11415;

    public static final int wsdk_layout_indoor_bar = 11416;

    public static final int wsdk_layout_pano_overlay = 11417;

    public static final int wsdk_layout_rg_ui_layout = 11418;

    public static final int wsdk_layout_sensor_adjust = 11419;

    public static final int wsdk_layout_switch_panel = 11420;

    public static final int wsdk_layout_view_item = 11421;

    public static final int wsdk_node_overlay = 11422;

    /**
     * Last and highest layout value. The next free number above the range is 11424, which is still
     * below nothing else in this file.
     */
    public static final int wsdk_walk_type_overlay = 11423;
  }

  /**
   * Six consecutive values from 10725 to 10730. The range sits between ViewIds (up to 7261) and
   * layout (from 11282), so no value here collides with either group.
   */
  public static final class integer {
    public static final int abc_config_activityDefaultDur = 10725;

    public static final int abc_config_activityShortDur = 10726;

    public static final int animation_default_duration = 10727;

    public static final int cancel_button_image_alpha = 10728;

    public static final int config_tooltipAnimTime = 10729;

    public static final int status_bar_notification_info_maxnum = 10730;
  }

  /**
   * Runs from 7017 to 7261 without a gap, 245 constants, in ascending name order. Uppercase
   * initials sort before lowercase ones, so ALT through Translate take 7017 to 7043 and
   * aboidance_reminder_info starts the lowercase run at 7043 + 1 = 7044. The range is the lowest
   * in the file and overlaps neither integer nor layout.
   */
  public static final class ViewIds {
    /**
     * The all-caps names ALT, CTRL, FUNCTION, META, SHIFT and SYM are interleaved alphabetically
     * with mixed-case names such as FILL, FixedBehind and MatchLayout. Related names therefore do
     * not form a contiguous block of values.
     */
    public static final int ALT = 7017;

    public static final int BaseQuickAdapter_databinding_support = 7018;

    public static final int BaseQuickAdapter_dragging_support = 7019;

    public static final int BaseQuickAdapter_swiping_support = 7020;

    public static final int BaseQuickAdapter_viewholder_support = 7021;

    public static final int CTRL = 7022;

    public static final int FILL = 7023;

    public static final int FUNCTION = 7024;

    public static final int FixedBehind = 7025;

    public static final int FixedFront = 7026;

    public static final int META = 7027;

    public static final int MatchLayout = 7028;

    public static final int QA_cruiser_checkbox = 7029;

    public static final int QA_cruiser_switch = 7030;

    public static final int QA_cruiser_tx = 7031;

    /**
     * The RECYCLER_ names are ordinary int constants like the rest. Their values 7032 to 7038
     * follow from the name order, not from any banner or position meaning.
     */
    public static final int RECYCLER_BANNER_FOOTER_ID = 7032;

    public static final int RECYCLER_BANNER_HEADER_ID = 7033;

    public static final int RECYCLER_BANNER_ID = 7034;

    public static final int RECYCLER_BANNER_INDICATOR_POS = 7035;

    public static final int RECYCLER_LINEAR_SCROLL_POS = 7036;

    public static final int RECYCLER_VIEW_CONTAINER_ID = 7037;

    public static final int RECYCLER_VIEW_HOLDER_TAG = 7038;

    public static final int SHIFT = 7039;

    public static final int STROKE = 7040;

    public static final int SYM = 7041;

    public static final int Scale = 7042;

    public static final int Translate = 7043;

    public static final int aboidance_reminder_info = 7044;

    public static final int abroad_blue_imageview = 7045;

    public static final int abroad_map_textview = 7046;

    public static final int accessibility_action_clickable_span = 7047;

    /**
     * Suffixes are ordered as text, not as numbers: _0 = 7048, _1 = 7049, _10 = 7050 … _19 = 7059,
     * then _2 = 7060. An id cannot be computed as 7048 plus the suffix; for _2 that gives 7050,
     * which is _10's value. Look each one up by name.
     */
    public static final int accessibility_custom_action_0 = 7048;

    public static final int accessibility_custom_action_1 = 7049;

    public static final int accessibility_custom_action_10 = 7050;

    public static final int accessibility_custom_action_11 = 7051;

    public static final int accessibility_custom_action_12 = 7052;

    public static final int accessibility_custom_action_13 = 7053;

    public static final int accessibility_custom_action_14 = 7054;

    public static final int accessibility_custom_action_15 = 7055;

    public static final int accessibility_custom_action_16 = 7056;

    public static final int accessibility_custom_action_17 = 7057;

    public static final int accessibility_custom_action_18 = 7058;

    public static final int accessibility_custom_action_19 = 7059;

    /**
     * Example of the text ordering. _2 is 7060, twelve above _0, because _10 to _19 sort between
     * _1 and _2.
     */
    public static final int accessibility_custom_action_2 = 7060;

    public static final int accessibility_custom_action_20 = 7061;

    public static final int accessibility_custom_action_21 = 7062;

    public static final int accessibility_custom_action_22 = 7063;

    public static final int accessibility_custom_action_23 = 7064;

    public static final int accessibility_custom_action_24 = 7065;

    public static final int accessibility_custom_action_25 = 7066;

    public static final int accessibility_custom_action_26 = 7067;

    public static final int accessibility_custom_action_27 = 7068;

    public static final int accessibility_custom_action_28 = 7069;

    public static final int accessibility_custom_action_29 = 7070;

    /**
     * Likewise _3 = 7071 comes after _29 = 7070, and _4 = 7074 after _31 = 7073. Only _0 and _1
     * sit where numeric order would put them.
     */
    public static final int accessibility_custom_action_3 = 7071;

    public static final int accessibility_custom_action_30 = 7072;

    public static final int accessibility_custom_action_31 = 7073;

    public static final int accessibility_custom_action_4 = 7074;

    public static final int accessibility_custom_action_5 = 7075;

    public static final int accessibility_custom_action_6 = 7076;

    public static final int accessibility_custom_action_7 = 7077;

    public static final int accessibility_custom_action_8 = 7078;

    /**
     * _9 is the highest of the 32 accessibility action values, 7048 to 7079. It is not _31,
     * because "9" sorts after "31" as text.
     */
    public static final int accessibility_custom_action_9 = 7079;

    public static final int achievements_card_zone = 7080;

    public static final int achievements_content = 7081;

    public static final int achievements_progress_bar = 7082;

    /**
     * action0 sorts before action_bar because the digit '0' comes before '_' in character order.
     */
    public static final int action0 = 7083;

    public static final int action_bar = 7084;

    public static final int action_bar_activity_content = 7085;

    public static final int action_bar_container = 7086;

    public static final int action_bar_root = 7087;

    public static final int action_bar_spinner = 7088;

    public static final int action_bar_subtitle = 7089;

    public static final int action_bar_title = 7090;

    public static final int action_close = 7091;

    public static final int action_container = 7092;

    public static final int action_context_bar = 7093;

    public static final int action_divider = 7094;

    public static final int action_image = 7095;

    public static final int action_menu_divider = 7096;

    public static final int action_menu_presenter = 7097;

    public static final int action_mode_bar = 7098;

    public static final int action_mode_bar_stub = 7099;

    public static final int action_mode_close_button = 7100;

    public static final int action_prefix = 7101;

    public static final int action_text = 7102;

    public static final int actions = 7103;

    public static final int activity_chooser_view_content = 7104;

    public static final int add = 7105;

    public static final int add_attach_ll = 7106;

    public static final int add_attch_btn = 7107;

    public static final int add_node_img = 7108;

    public static final int add_node_rl = 7109;

    public static final int add_node_tx = 7110;

    public static final int add_notice = 7111;

    public static final int add_to_task = 7112;

    public static final int add_truck_info_title = 7113;

    public static final int address_info_layout = 7114;

    public static final int alertIcon = 7115;

    public static final int alertTitle = 7116;

    public static final int alertdialog_left_btn = 7117;

    public static final int alertdialog_middle_btn = 7118;

    public static final int alertdialog_right_btn = 7119;

    public static final int all = 7120;

    public static final int always = 7121;

    public static final int anchor_arrow_iv = 7122;

    public static final int anchor_container = 7123;

    public static final int anchor_describe = 7124;

    public static final int anchor_icon = 7125;

    public static final int anchor_item = 7126;

    public static final int anchor_list_view = 7127;

    public static final int anchor_recycler_view = 7128;

    public static final int anchor_tips_tx = 7129;

    public static final int animationView = 7130;

    /**
     * app_name here is a ViewIds constant, 7131. It is unrelated to any string of the same name
     * that may exist elsewhere; only the value identifies it.
     */
    public static final int app_name = 7131;

    public static final int approach_city_list = 7132;

    public static final int ar_close = 7133;

    public static final int ar_end_focus_layout = 7134;

    public static final int ar_end_layout = 7135;

    public static final int ar_end_left_arrow = 7136;

    public static final int ar_end_nofoucus_layout = 7137;

    public static final int ar_end_poi_dis = 7138;

    public static final int ar_end_poi_floor = 7139;

    public static final int ar_end_poi_name = 7140;

    public static final int ar_end_pop_layout = 7141;

    public static final int ar_end_right_arrow = 7142;

    public static final int ar_entry = 7143;

    public static final int ar_layout = 7144;

    public static final int ar_more_npc_btn = 7145;

    public static final int ar_npc_image = 7146;

    public static final int ar_operated_focus_layout = 7147;

    public static final int ar_operated_pop_image_view = 7148;

    public static final int ar_operated_pop_layout = 7149;

    public static final int ar_pop_content = 7150;

    public static final int ar_voice_btn = 7151;

    public static final int ar_voice_btn_layout = 7152;

    public static final int arrow = 7153;

    public static final int arrow_layout = 7154;

    public static final int assurance_tv = 7155;

    public static final int assurance_view = 7156;

    public static final int async = 7157;

    public static final int attribution_layout = 7158;

    public static final int auto = 7159;

    public static final int average_speed = 7160;

    public static final int average_speed_view = 7161;

    public static final int avoid_congestion_divider = 7162;

    public static final int back_arrow = 7163;

    public static final int back_btn = 7164;

    public static final int back_circle = 7165;

    public static final int back_container = 7166;

    public static final int back_preview_pic = 7167;

    public static final int background = 7168;

    public static final int baidu_map_logo = 7169;

    public static final int bar_a = 7170;

    public static final int bar_a_list = 7171;

    public static final int bar_item = 7172;

    public static final int barrier = 7173;

    public static final int base_plate_input_container = 7174;

    public static final int base_plate_limit_setting_title = 7175;

    public static final int baseline = 7176;

    public static final int beginning = 7177;

    public static final int bg_item_border = 7178;

    public static final int bg_line = 7179;

    public static final int big = 7180;

    public static final int big_bubble_container = 7181;

    public static final int big_bubble_icon = 7182;

    public static final int big_weather_container = 7183;

    public static final int big_weather_icon = 7184;

    public static final int bike_navi_ui_container = 7185;

    public static final int bikenav_bottom_bar_layout = 7186;

    public static final int bikenavi_btn_back = 7187;

    public static final int bikenavi_btn_location = 7188;

    public static final int bikenavi_btn_lookover = 7189;

    public static final int bikenavi_btn_overview = 7190;

    public static final int bikenavi_btn_voice = 7191;

    public static final int bikenavi_btn_voice_layout = 7192;

    public static final int bikenavi_overview_remain_info_tv = 7193;

    public static final int black_bar = 7194;

    public static final int black_bar_white_line = 7195;

    public static final int blank_space = 7196;

    public static final int blocking = 7197;

    public static final int bluetooth_bottom_panel_title = 7198;

    public static final int bluetooth_default_layout = 7199;

    public static final int bluetooth_default_play_checkbox = 7200;

    public static final int bluetooth_default_play_sub_title = 7201;

    public static final int bluetooth_default_play_text = 7202;

    public static final int bluetooth_panel_layout = 7203;

    public static final int bluetooth_panel_layout_bottom = 7204;

    public static final int bluetooth_panel_line_1 = 7205;

    public static final int bluetooth_phone_layout = 7206;

    public static final int bluetooth_phone_play_checkbox = 7207;

    public static final int bluetooth_phone_play_sub_title = 7208;

    public static final int bluetooth_phone_play_text = 7209;

    public static final int bluetooth_speaker_layout = 7210;

    public static final int bluetooth_speaker_play_checkbox = 7211;

    public static final int bluetooth_speaker_play_sub_title = 7212;

    public static final int bluetooth_speaker_play_text = 7213;

    public static final int bn_rg_all_shortcut_all_func_txt = 7214;

    public static final int bn_rg_all_shortcut_custom_recycler = 7215;

    public static final int bn_rg_all_shortcut_drag_tip = 7216;

    public static final int bn_rg_all_shortcut_line1 = 7217;

    public static final int bn_rg_all_shortcut_line2 = 7218;

    public static final int bn_rg_all_shortcut_my_txt = 7219;

    public static final int bn_rg_all_shortcut_recycler = 7220;

    public static final int bn_rg_all_shortcut_scroll_view = 7221;

    public static final int bn_rg_all_shortcut_title_bar = 7222;

    public static final int bn_rg_bottombar_eta_ly = 7223;

    public static final int bn_rg_bottombar_eta_ly_stub = 7224;

    public static final int bn_rg_bottombar_setting_page_ly = 7225;

    public static final int bn_rg_exit_guide_follow_layout = 7226;

    public static final int bn_rg_exit_guide_layout = 7227;

    public static final int bn_rg_exit_guide_main_layout = 7228;

    public static final int bn_rg_exit_main_next_road_name = 7229;

    public static final int bn_rg_exit_main_road_name_space = 7230;

    public static final int bn_rg_guide_route_detail_container = 7231;

    public static final int bn_rg_guide_route_detail_space = 7232;

    public static final int bn_rg_hw_service_normal_panel_dist = 7233;

    public static final int bn_rg_land_setting_title = 7234;

    public static final int bn_rg_land_setting_title_stub = 7235;

    public static final int bn_rg_main_guide_view = 7236;

    public static final int bn_rg_next_deriction = 7237;

    public static final int bn_rg_next_deriction_go = 7238;

    public static final int bn_rg_next_deriction_road_name = 7239;

    public static final int bn_rg_next_deriction_turn_icon = 7240;

    public static final int bn_rg_road_detail_avoid_txt = 7241;

    public static final int bn_rg_road_detail_distance = 7242;

    public static final int bn_rg_road_detail_road_name = 7243;

    public static final int bn_rg_road_detail_traffic_color_bar = 7244;

    public static final int bn_rg_road_detail_traffic_light = 7245;

    public static final int bn_rg_road_detail_turn_img = 7246;

    public static final int bn_rg_road_jam_label_distance = 7247;

    public static final int bn_rg_road_jam_label_type = 7248;

    public static final int bn_rg_roadcondition_icon_layout = 7249;

    public static final int bn_rg_roadcondition_type_desc = 7250;

    public static final int bn_rg_route_detail_indicator = 7251;

    public static final int bn_rg_route_detail_layout = 7252;

    public static final int bn_rg_route_detail_no_data = 7253;

    public static final int bn_rg_route_detail_placeholder_indicator = 7254;

    public static final int bn_rg_route_detail_recycler = 7255;

    public static final int bn_rg_setting_bluetooth_setting_ly = 7256;

    public static final int bn_rg_setting_bluetooth_setting_tv = 7257;

    public static final int bn_rg_setting_bluetooth_tips_tv = 7258;

    /**
     * The group_assist names end in _0, _l1 and _l2. They are kept exactly as spelled and ordered
     * by those spellings: _0 = 7259 before _l1 = 7260 before _l2 = 7261.
     */
    public static final int bn_rg_setting_group_assist_0 = 7259;

    public static final int bn_rg_setting_group_assist_l1 = 7260;

    /**
     * Last and highest ViewIds value. The next free number above the range is 7262, well below
     * integer's 10725.
     */
    public static final int bn_rg_setting_group_assist_l2 = 7261;
  }
}
