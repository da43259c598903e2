package com.belsafen.uhoo;

/**
 * Holder for int constants only; besides the nested ViewIds class it declares nothing. Being final
 * it cannot be subclassed, but it keeps the implicit public constructor, so nothing here prevents
 * creating an instance.
 */
public final class R2
{
  /**
   * Maps each name to a distinct int. The values run without gaps from 9279 to 9701, which is 423
   * entries with one number per name. Names ascend in character-code order and the values ascend
   * with them, so a name's position in the list fixes its number. Inserting a name in the middle
   * means shifting every later value by one, while appending it at the end breaks the name order.
   */
  public static final class ViewIds
  {
    /**
     * Lowest value in the block. Every field here is a compile-time constant, a static final int
     * set from a literal. The compiler therefore copies the number into each class that reads it,
     * and a changed value takes effect only in classes recompiled against the new one.
     */
    public static final int motor_title_bar = 9279;
    /**
     * Values must stay unique across the whole block. Two fields with the same number would both
     * compile here, but a switch using both as case labels would fail with a duplicate label, and
     * an equality test could not tell them apart.
     */
    public static final int motor_to_challenge = 9280;
    public static final int motor_to_challenge_container = 9281;
    public static final int motor_to_pro_guide = 9282;
    public static final int motor_view_overview_selector_rg = 9283;
    public static final int move_container = 9284;
    public static final int multi_tabs_container = 9285;
    public static final int multi_tabs_one = 9286;
    public static final int multi_tabs_three = 9287;
    public static final int multi_tabs_two = 9288;
    public static final int multi_yellow_view_container = 9289;
    public static final int multi_yellow_view_stub = 9290;
    public static final int multiply = 9291;
    public static final int myComment = 9292;
    public static final int mz = 9293;
    public static final int name = 9294;
    public static final int national_contentview = 9295;
    public static final int national_route_light_nav = 9296;
    public static final int national_route_pro_nav = 9297;
    public static final int national_to_ligh = 9298;
    public static final int national_to_pro = 9299;
    public static final int nav_additional_right_tv = 9300;
    public static final int nav_bar_container = 9301;
    public static final int nav_bg_float_setting_layout = 9302;
    public static final int nav_bluetooth_choice_tv = 9303;
    public static final int nav_calling_play_checkbox = 9304;
    public static final int nav_calling_play_layout = 9305;
    public static final int nav_calling_play_tips = 9306;
    public static final int nav_calling_play_title = 9307;
    public static final int nav_car_plate_tips_tv = 9308;
    public static final int nav_common_use_tv = 9309;
    public static final int nav_day_mode_rb = 9310;
    public static final int nav_day_night_mode_tv = 9311;
    public static final int nav_default_mode_rb = 9312;
    public static final int nav_diy_voice_custom_rb = 9313;
    public static final int nav_diy_voice_detail_rb = 9314;
    public static final int nav_diy_voice_simple_rb = 9315;
    public static final int nav_diy_voice_standard_rb = 9316;
    public static final int nav_during_tv = 9317;
    public static final int nav_float_setting_cb = 9318;
    public static final int nav_float_setting_layout = 9319;
    public static final int nav_float_setting_tips_tv = 9320;
    public static final int nav_float_setting_tv = 9321;
    public static final int nav_guide_angle_follow_rb = 9322;
    public static final int nav_guide_angle_hud_rb = 9323;
    public static final int nav_guide_angle_text_tv = 9324;
    public static final int nav_guide_angle_true_north_rb = 9325;
    public static final int nav_guide_info_distance = 9326;
    public static final int nav_guide_info_layout = 9327;
    public static final int nav_guide_info_ll = 9328;
    public static final int nav_hud_gps_status = 9329;
    public static final int nav_hud_ui = 9330;
    public static final int nav_license_passport_arrow = 9331;
    public static final int nav_license_passport_layout = 9332;
    public static final int nav_license_passport_tips_tv = 9333;
    public static final int nav_license_passport_title_tv = 9334;
    public static final int nav_license_plates_limit_condition_cb = 9335;
    public static final int nav_license_plates_limit_layout = 9336;
    public static final int nav_license_plates_limit_link_tv = 9337;
    public static final int nav_license_plates_limit_tips_tv = 9338;
    public static final int nav_license_plates_limit_title_tv = 9339;
    public static final int nav_limit_tips_tv = 9340;
    public static final int nav_logo_right_iv = 9341;
    public static final int nav_logo_tip_image = 9342;
    public static final int nav_logo_tips_tv = 9343;
    public static final int nav_logo_tv = 9344;
    public static final int nav_music_volume_lower_rb = 9345;
    public static final int nav_music_volume_stop_rb = 9346;
    public static final int nav_music_volume_tv = 9347;
    public static final int nav_nearby_search_title_rl = 9348;
    public static final int nav_night_mode_auto_rb = 9349;
    public static final int nav_night_mode_rb = 9350;
    public static final int nav_offline_data_setting_layout = 9351;
    public static final int nav_overview_road_condition_rb = 9352;
    public static final int nav_overview_text_tv = 9353;
    public static final int nav_overview_thumbnail_rb = 9354;
    public static final int nav_park_cb = 9355;
    public static final int nav_park_layout = 9356;
    public static final int nav_park_tips_tv = 9357;
    public static final int nav_park_tv = 9358;
    public static final int nav_power_saver_setting_cb = 9359;
    public static final int nav_power_saver_setting_layout = 9360;
    public static final int nav_power_saver_setting_mark = 9361;
    public static final int nav_power_saver_setting_tips_tv = 9362;
    public static final int nav_power_saver_setting_tv = 9363;
    public static final int nav_real_enlarge_cb = 9364;
    public static final int nav_real_enlarge_layout = 9365;
    public static final int nav_real_enlarge_tips_tv = 9366;
    public static final int nav_real_enlarge_tv = 9367;
    public static final int nav_rg_broadcast_content_guide = 9368;
    public static final int nav_rp_netmode_cb = 9369;
    public static final int nav_rp_netmode_select_layout = 9370;
    public static final int nav_rp_netmode_tips_tv = 9371;
    public static final int nav_rp_netmode_tv = 9372;
    public static final int nav_scale_cb = 9373;
    public static final int nav_scale_layout = 9374;
    public static final int nav_scale_tips_tv = 9375;
    public static final int nav_scale_tv = 9376;
    public static final int nav_scenic_setting_cb = 9377;
    public static final int nav_scenic_setting_layout = 9378;
    public static final int nav_scenic_setting_tips_tv = 9379;
    public static final int nav_scenic_setting_tv = 9380;
    public static final int nav_show_car_logo_to_end_cb = 9381;
    public static final int nav_show_car_logo_to_end_layout = 9382;
    public static final int nav_show_car_logo_to_end_tips_tv = 9383;
    public static final int nav_show_car_logo_to_end_tv = 9384;
    public static final int nav_simple_guide_mode_selector_rg = 9385;
    public static final int nav_simple_mode_rb = 9386;
    public static final int nav_view_bluetooth_usb_guide_panel = 9387;
    public static final int nav_view_car_logo_select_layout = 9388;
    public static final int nav_view_guide_angle_selector_rg = 9389;
    public static final int nav_view_menu_more_setting_panel = 9390;
    public static final int nav_view_music_volume_selector_rg = 9391;
    public static final int nav_view_night_mode_selector_rg = 9392;
    public static final int nav_view_overview_selector_rg = 9393;
    public static final int nav_view_voice_selector_rg = 9394;
    public static final int nav_voice_arrow_iv = 9395;
    public static final int nav_voice_language_text_tv = 9396;
    public static final int nav_voice_mute_rb = 9397;
    public static final int nav_voice_play_rb = 9398;
    public static final int nav_voice_switch_layout = 9399;
    public static final int nav_voice_text_tv = 9400;
    public static final int nav_voice_warning_rb = 9401;
    public static final int nav_wechat_follow_calling = 9402;
    public static final int nav_wechat_support = 9403;
    public static final int nav_wechat_tips = 9404;
    public static final int nav_wifi_update_cb = 9405;
    public static final int nav_wifi_update_select_layout = 9406;
    public static final int nav_wifi_update_tips_tv = 9407;
    public static final int nav_wifi_update_tv = 9408;
    public static final int navi_dialog_root = 9409;
    public static final int navi_guodao_rl = 9410;
    public static final int navi_hud_gps_hint = 9411;
    public static final int navi_hud_loading = 9412;
    public static final int navi_result_fb_page_edit_num = 9413;
    public static final int navi_result_fb_page_edit_string = 9414;
    public static final int navi_result_fb_page_edittext = 9415;
    public static final int navi_result_fb_page_exit_btn = 9416;
    public static final int navi_result_fb_page_gradient = 9417;
    public static final int navi_result_fb_page_item_editlayout = 9418;
    public static final int navi_result_fb_page_item_icon = 9419;
    public static final int navi_result_fb_page_item_layout = 9420;
    public static final int navi_result_fb_page_item_selete_icon = 9421;
    public static final int navi_result_fb_page_item_txt = 9422;
    public static final int navi_result_fb_page_line1 = 9423;
    public static final int navi_result_fb_page_star_txt = 9424;
    public static final int navi_result_fb_page_starview = 9425;
    public static final int navi_result_fb_page_submit_btn = 9426;
    public static final int navi_result_fb_page_title = 9427;
    public static final int navi_result_fb_second_content_view = 9428;
    public static final int navi_result_fb_second_page = 9429;
    public static final int navi_result_feedback_banner_starview = 9430;
    public static final int navi_result_feedback_banner_text = 9431;
    public static final int navi_result_feedback_btn1 = 9432;
    public static final int navi_result_feedback_btn2 = 9433;
    public static final int navi_result_feedback_success_img = 9434;
    public static final int navi_result_root_view = 9435;
    public static final int navi_result_ugc_report_container = 9436;
    public static final int navi_rg_card_container = 9437;
    public static final int navi_rg_default_volume_describe_tv = 9438;
    public static final int navi_rg_first_enter_guide = 9439;
    public static final int navi_rg_highway_subscript_layout = 9440;
    public static final int navi_rg_highway_subscript_stub = 9441;
    public static final int navi_rg_ll_volume = 9442;
    public static final int navi_rg_pg_default_volume_split_line = 9443;
    public static final int navi_rg_pg_volume = 9444;
    public static final int navi_rg_pg_volume_split_line = 9445;
    public static final int navi_rg_rl_volume = 9446;
    public static final int navi_rg_safety_guide = 9447;
    public static final int navi_rg_volume_describe_tv = 9448;
    public static final int navi_set_arrow = 9449;
    public static final int nearby_nearby_select_search = 9450;
    public static final int nearby_search_clear = 9451;
    public static final int nearby_search_close_panel_btn = 9452;
    public static final int nearby_search_filter_container = 9453;
    public static final int nearby_search_filter_root_view = 9454;
    public static final int nearby_search_gridview = 9455;
    public static final int nearby_search_half_screen_view_container = 9456;
    public static final int nearby_search_panel_container = 9457;
    public static final int nearby_search_panel_outter_container = 9458;
    public static final int negative_btn = 9459;
    public static final int net_work_container = 9460;
    public static final int network_cancle_tv = 9461;
    public static final int networking_content = 9462;
    /**
     * Short generic names such as this one exist only inside ViewIds. Writing R2.ViewIds.never
     * keeps it apart from a same-named member in any other class.
     */
    public static final int never = 9463;
    public static final int new_energy_plate_edit = 9464;
    public static final int new_energy_plate_error_tip = 9465;
    public static final int new_energy_plate_input_container = 9466;
    public static final int new_issue_btn = 9467;
    public static final int next_layout = 9468;
    public static final int next_road = 9469;
    public static final int no_comments_prompt = 9470;
    public static final int no_more_comments = 9471;
    public static final int no_more_comments_container = 9472;
    public static final int node_index_iv = 9473;
    public static final int node_index_iv_down = 9474;
    public static final int node_index_iv_up = 9475;
    public static final int node_index_tv = 9476;
    public static final int nofocus_icon = 9477;
    /**
     * none (9478) and normal (9479) are plain field names like any other here. Their values carry
     * no special meaning in this class beyond being unique.
     */
    public static final int none = 9478;
    public static final int normal = 9479;
    public static final int normal_layout = 9480;
    public static final int normaltext = 9481;
    public static final int notification_background = 9482;
    public static final int notification_main_column = 9483;
    public static final int notification_main_column_container = 9484;
    public static final int notify_banner_container = 9485;
    public static final int nowrap = 9486;
    /**
     * The double underscore is part of the name. np__numberpicker_input (9489) and
     * numberpicker_input (9603) are separate ids, so a lookup by one never matches the other.
     */
    public static final int np__decrement = 9487;
    public static final int np__increment = 9488;
    public static final int np__numberpicker_input = 9489;
    /**
     * np_day through np_year follow name order (day, hour, minute, month, year), not calendar
     * order. Their values 9490 to 9494 therefore say nothing about the size of the unit.
     */
    public static final int np_day = 9490;
    public static final int np_hour = 9491;
    public static final int np_minute = 9492;
    public static final int np_month = 9493;
    public static final int np_year = 9494;
    public static final int nsdk_additional_right_container = 9495;
    public static final int nsdk_base_view_parger_convertView_tag = 9496;
    public static final int nsdk_bluetooth_connection_setting_container = 9497;
    public static final int nsdk_btn_navresult_favorite = 9498;
    public static final int nsdk_btn_navresult_share = 9499;
    public static final int nsdk_car_displacement = 9500;
    public static final int nsdk_car_energy = 9501;
    public static final int nsdk_car_plate_layout = 9502;
    public static final int nsdk_car_type = 9503;
    public static final int nsdk_common_setting_container = 9504;
    public static final int nsdk_continue_navi_btn = 9505;
    public static final int nsdk_cruise_bottom_toolbar_inner_layout = 9506;
    public static final int nsdk_cruise_bottom_toolbar_menu_layout = 9507;
    public static final int nsdk_cruise_bottom_toolbar_top_distance_time = 9508;
    public static final int nsdk_cruise_bottom_toolbar_top_layout = 9509;
    public static final int nsdk_cruise_bottom_toolbar_top_more = 9510;
    public static final int nsdk_cruise_bottom_toolbar_top_more_divider = 9511;
    public static final int nsdk_cruise_bottom_toolbar_top_quit = 9512;
    public static final int nsdk_cruise_bottom_toolbar_top_quit_divider = 9513;
    public static final int nsdk_divider = 9514;
    public static final int nsdk_diy_speak_music_auto_change_img = 9515;
    public static final int nsdk_drawable_rg_menu_car3d = 9516;
    public static final int nsdk_drawable_rg_menu_north2d = 9517;
    public static final int nsdk_driving_habit_back_img = 9518;
    public static final int nsdk_driving_habit_container = 9519;
    public static final int nsdk_driving_habit_item_point = 9520;
    public static final int nsdk_driving_habit_item_select = 9521;
    public static final int nsdk_driving_habit_item_summary_tv = 9522;
    public static final int nsdk_driving_habit_item_title_summary_tv = 9523;
    public static final int nsdk_driving_habit_item_title_tv = 9524;
    public static final int nsdk_driving_habit_item_tv = 9525;
    public static final int nsdk_driving_habit_item_underline = 9526;
    public static final int nsdk_driving_habit_more_scroll = 9527;
    public static final int nsdk_driving_habit_parent_view = 9528;
    public static final int nsdk_driving_habit_select_enter = 9529;
    public static final int nsdk_driving_habit_status_bar = 9530;
    public static final int nsdk_driving_habit_sub_title_bar = 9531;
    public static final int nsdk_driving_habit_title = 9532;
    public static final int nsdk_driving_habit_title_underline = 9533;
    public static final int nsdk_empty_view = 9534;
    public static final int nsdk_finish_navi_btn = 9535;
    public static final int nsdk_fl_route_backway = 9536;
    public static final int nsdk_fl_route_fake_nav = 9537;
    public static final int nsdk_img_text_img = 9538;
    public static final int nsdk_img_text_text = 9539;
    public static final int nsdk_landscape = 9540;
    public static final int nsdk_layout_rg_busi_banner_area = 9541;
    public static final int nsdk_layout_rg_busi_banner_content = 9542;
    public static final int nsdk_layout_rg_busi_banner_image = 9543;
    public static final int nsdk_layout_rg_busi_banner_tips = 9544;
    public static final int nsdk_layout_rg_busi_logo_area = 9545;
    public static final int nsdk_layout_rg_busi_logo_image = 9546;
    public static final int nsdk_layout_rg_busi_logo_text = 9547;
    public static final int nsdk_layout_rg_business_activity_layout = 9548;
    public static final int nsdk_layout_rg_exit_main_road_guide_view_stub = 9549;
    public static final int nsdk_layout_rg_mapmode_main_sub_fuzzy_guide_panel = 9550;
    public static final int nsdk_layout_rg_mapmode_main_sub_fuzzy_guide_stub = 9551;
    public static final int nsdk_layout_rg_mapmode_main_sub_simple_guide_stub = 9552;
    public static final int nsdk_lightNavi = 9553;
    public static final int nsdk_navi_display_content_container = 9554;
    public static final int nsdk_navi_voice_container = 9555;
    public static final int nsdk_nearby_park_btn = 9556;
    public static final int nsdk_portrait = 9557;
    public static final int nsdk_proNavi = 9558;
    public static final int nsdk_ptr_gridview = 9559;
    public static final int nsdk_ptr_scrollview = 9560;
    public static final int nsdk_ptr_webview = 9561;
    public static final int nsdk_remember_prefer_bubble = 9562;
    public static final int nsdk_remember_route_prefer_item = 9563;
    public static final int nsdk_remember_route_prefer_sub = 9564;
    public static final int nsdk_remember_route_prefer_switch = 9565;
    public static final int nsdk_remember_route_prefer_title = 9566;
    public static final int nsdk_rg_asr_btn = 9567;
    public static final int nsdk_rg_hud_locate_tip = 9568;
    public static final int nsdk_rg_nav_guide_angle_radio_group = 9569;
    public static final int nsdk_rg_off_screen_cancel = 9570;
    public static final int nsdk_rg_off_screen_enter_tx = 9571;
    public static final int nsdk_rg_off_screen_tip_tx = 9572;
    public static final int nsdk_route_prefer_back_img = 9573;
    public static final int nsdk_route_prefer_container = 9574;
    public static final int nsdk_route_prefer_img = 9575;
    public static final int nsdk_route_prefer_status_bar = 9576;
    public static final int nsdk_route_prefer_title = 9577;
    public static final int nsdk_route_sort_bottom_view = 9578;
    public static final int nsdk_route_sort_default_tips_layout = 9579;
    public static final int nsdk_route_sort_gv = 9580;
    /**
     * The h1, h2 and h3 suffixes sort as text, giving 9581, 9582 and 9583. A tenth entry named h10
     * would sort between h1 and h2, which would shift the numbers of h2 and h3.
     */
    public static final int nsdk_route_sort_h1 = 9581;
    public static final int nsdk_route_sort_h2 = 9582;
    public static final int nsdk_route_sort_h3 = 9583;
    public static final int nsdk_route_sort_item_divider_bottom = 9584;
    public static final int nsdk_route_sort_item_divider_vertical = 9585;
    public static final int nsdk_route_sort_item_layout = 9586;
    public static final int nsdk_route_sort_item_tv = 9587;
    public static final int nsdk_route_sort_panel_layout = 9588;
    public static final int nsdk_route_sort_select_prefer_sub_title = 9589;
    public static final int nsdk_route_sort_select_prefer_title = 9590;
    public static final int nsdk_route_sort_title_tv = 9591;
    public static final int nsdk_title_layout = 9592;
    public static final int nsdk_top_empty_view = 9593;
    /**
     * The capital L in nsdk_travel_detail_Layout is part of the name and still sorts by character
     * code. It does not change its position among the nsdk_t entries, which begin with
     * nsdk_title_layout (9592).
     */
    public static final int nsdk_travel_detail_Layout = 9594;
    public static final int nsdk_truck_info = 9595;
    public static final int nsdk_truck_type = 9596;
    public static final int nsdk_ugc_report_sounds_lefttime = 9597;
    public static final int nsdk_ugc_report_sounds_record_process = 9598;
    public static final int nsdk_ugc_report_sounds_start_iview = 9599;
    public static final int nsdk_ugc_report_sounds_startorstop_tview = 9600;
    public static final int nsdk_ugc_report_sounds_title = 9601;
    public static final int nsdk_undefined = 9602;
    /**
     * numberpicker_input sits after every nsdk_ name because "nu" sorts after "ns". That gives it
     * 9603 even though it is related in name to np__numberpicker_input.
     */
    public static final int numberpicker_input = 9603;
    public static final int offline_bottom_line = 9604;
    public static final int offline_city_name = 9605;
    public static final int offline_city_point = 9606;
    public static final int offline_contentview = 9607;
    public static final int offline_data_download = 9608;
    public static final int offline_data_undownload = 9609;
    public static final int offline_download_full_screen_view_container = 9610;
    public static final int offline_map_total_size = 9611;
    public static final int offline_top_line = 9612;
    public static final int open_the_door = 9613;
    public static final int open_the_door_for_me = 9614;
    public static final int operating_text = 9615;
    /**
     * options1, options2 and options3 get consecutive values 9616 to 9618. optionspicker follows
     * at 9619 because digits sort before letters.
     */
    public static final int options1 = 9616;
    public static final int options2 = 9617;
    public static final int options3 = 9618;
    public static final int optionspicker = 9619;
    public static final int outline_container_outer = 9620;
    public static final int outmost_container = 9621;
    public static final int oval = 9622;
    public static final int packed = 9623;
    public static final int page_bottom_panel_view = 9624;
    public static final int panel = 9625;
    public static final int panel_bottom_container = 9626;
    public static final int panel_container = 9627;
    public static final int panel_top_container = 9628;
    /**
     * panoImageView (9629) comes before pano_back (9630) because 'I' has a lower character code
     * than '_'. Uppercase letters inside a name move it ahead of underscore-separated siblings.
     */
    public static final int panoImageView = 9629;
    public static final int pano_back = 9630;
    public static final int pano_check = 9631;
    public static final int pano_image_upper = 9632;
    public static final int pano_road_name = 9633;
    public static final int pano_status_empty_layout = 9634;
    public static final int pano_switch_layout = 9635;
    public static final int pano_title_container = 9636;
    public static final int parent = 9637;
    /**
     * parentPanel (9638) sorts between parent (9637) and parent_textview (9639). A name that is a
     * prefix of another always comes first, and 'P' sorts before '_'.
     */
    public static final int parentPanel = 9638;
    public static final int parent_textview = 9639;
    public static final int park_logo = 9640;
    public static final int parking_content = 9641;
    public static final int parking_cost = 9642;
    public static final int parking_distance = 9643;
    public static final int parking_first_line_content = 9644;
    public static final int parking_goto = 9645;
    public static final int parking_goto_tv = 9646;
    public static final int parking_icon = 9647;
    public static final int parking_item = 9648;
    public static final int parking_label_desc = 9649;
    public static final int parking_label_reservable = 9650;
    public static final int parking_label_type = 9651;
    public static final int parking_name = 9652;
    public static final int parking_number = 9653;
    public static final int parking_second_line_content = 9654;
    public static final int parking_split_line = 9655;
    public static final int parking_split_one = 9656;
    public static final int parking_split_two = 9657;
    public static final int parking_third_line_content = 9658;
    public static final int pass_city_tx = 9659;
    public static final int pass_route_detail_rl = 9660;
    public static final int pass_route_num_tx = 9661;
    public static final int pass_route_tx = 9662;
    public static final int pass_speed_tx = 9663;
    public static final int pavement_describe = 9664;
    public static final int pavement_info = 9665;
    public static final int pbDownload = 9666;
    public static final int percent = 9667;
    public static final int permissions_title = 9668;
    public static final int permit_icon = 9669;
    public static final int permit_text = 9670;
    public static final int petrol_logo = 9671;
    public static final int phone_memory_size = 9672;
    /**
     * photoEmpty (9673) and photoPagerFragment (9674) precede photo_view (9675) for the same
     * reason: 'E' and 'P' have lower character codes than '_'.
     */
    public static final int photoEmpty = 9673;
    public static final int photoPagerFragment = 9674;
    public static final int photo_view = 9675;
    public static final int pin_placeholder = 9676;
    public static final int place_view = 9677;
    public static final int plan = 9678;
    public static final int plate_add_container = 9679;
    public static final int plate_add_title = 9680;
    public static final int plate_attribution_btn = 9681;
    public static final int plate_btn_close = 9682;
    public static final int plate_btn_close_layout = 9683;
    public static final int plate_btn_edit_layout = 9684;
    public static final int plate_car_type_image = 9685;
    public static final int plate_divider = 9686;
    public static final int plate_edit = 9687;
    public static final int plate_edit_add = 9688;
    public static final int plate_edit_btn = 9689;
    public static final int plate_edit_container = 9690;
    public static final int plate_edit_placement = 9691;
    public static final int plate_error_tip = 9692;
    public static final int plate_input_main_panel = 9693;
    public static final int plate_input_main_panel_title = 9694;
    public static final int plate_layout = 9695;
    public static final int plate_limit_setting_btn_close = 9696;
    public static final int plate_limit_setting_container = 9697;
    public static final int plate_limit_setting_main_panel = 9698;
    public static final int plate_limit_setting_recycle = 9699;
    public static final int plate_limit_setting_recycle_container = 9700;
    /**
     * Highest value in the block. A new name that sorts after plate_placement can take 9702
     * without moving any existing value. Any other new name shifts every value after its position.
     */
    public static final int plate_placement = 9701;
  }
}
