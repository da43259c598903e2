package com.belsafen.uhoo;

/**
 * Holds int id constants only, grouped in the nested ViewIds class. Every field is static final
 * with a literal initializer, so each one is a compile-time constant. The compiler copies the
 * number into any class that reads it, so a class compiled against an old value keeps that value
 * until it is recompiled too.
 */
public final class R2 {

  // View identifier constants.
  public static final class ViewIds {
    /**
     * The ids start at 8293 and rise by exactly one per field, with no gaps or repeats, up to 8798
     * on the last field. That gives 8798 - 8293 + 1 = 506 ids. Because every value is distinct,
     * any subset of these ids can be used as case labels in one switch statement; two equal values
     * would be a compile error there. The names run in character-code order, so inserting a field
     * mid-list while keeping the one-step sequence means renumbering every field after it.
     */
    public static final int button_left_image = 8293;

    public static final int button_text = 8294;

    public static final int button_top_image = 8295;

    public static final int calc_POIlist = 8296;

    public static final int calc_button = 8297;

    public static final int calc_cancle = 8298;

    public static final int calc_engine_fail = 8299;

    public static final int calc_normal_fail = 8300;

    public static final int calc_success = 8301;

    public static final int calorie_animation_layout = 8302;

    public static final int cancel = 8303;

    public static final int cancel_action = 8304;

    public static final int cancel_btn = 8305;

    public static final int cancel_tv = 8306;

    /**
     * This is a separate id from cancel_tv just above: cancel_tv is 8306 and cancle_tv is 8307.
     * The two names differ by one transposed pair of letters, so a lookup that uses the wrong one
     * gets the other view's id, not a compile error.
     */
    public static final int cancle_tv = 8307;

    public static final int car_energy_layout = 8308;

    public static final int car_energy_type = 8309;

    public static final int car_limit_settings = 8310;

    public static final int car_line = 8311;

    public static final int car_logo = 8312;

    public static final int car_logo_color_horizontal_scroll_view = 8313;

    public static final int car_plate = 8314;

    public static final int car_plate_guide = 8315;

    public static final int car_plate_setting_view = 8316;

    public static final int car_remain_dis = 8317;

    public static final int car_remain_time = 8318;

    public static final int car_service_rl = 8319;

    public static final int car_service_tx = 8320;

    public static final int car_type_0 = 8321;

    public static final int car_type_info = 8322;

    public static final int car_type_layout = 8323;

    public static final int car_type_motor = 8324;

    public static final int car_type_pickup = 8325;

    public static final int car_type_truck = 8326;

    public static final int card = 8327;

    public static final int card_content = 8328;

    public static final int card_recyclerView = 8329;

    public static final int card_slide_bar = 8330;

    public static final int card_title = 8331;

    public static final int cb_check_camera_permissions = 8332;

    public static final int cb_check_device_info_permissions = 8333;

    public static final int cb_check_location_permissions = 8334;

    public static final int cb_check_phone_permissions = 8335;

    public static final int cb_check_save_permissions = 8336;

    public static final int cb_power_grid_item = 8337;

    public static final int center = 8338;

    /**
     * Upper-case letters sort before underscore in character-code order. That is why centerBottom
     * (8339) and centerTop (8340) come before center_horizontal (8341), even though the shorter
     * prefix "center_" reads as if it should come first. The same rule places dateEmpty before
     * date_tx, editRight before edit_query, and fillRipple before fill_horizontal.
     */
    public static final int centerBottom = 8339;

    public static final int centerTop = 8340;

    public static final int center_horizontal = 8341;

    public static final int center_image = 8342;

    public static final int center_ugc_layout_view_stub = 8343;

    public static final int center_vertical = 8344;

    public static final int chains = 8345;

    public static final int challenge_guide_panel_desc_container = 8346;

    public static final int challenge_guide_panel_desc_limit_container = 8347;

    public static final int challenge_half_screen_view_container = 8348;

    public static final int charging_reminder_image_1 = 8349;

    public static final int charging_reminder_image_2 = 8350;

    public static final int charging_reminder_image_3 = 8351;

    public static final int check_box = 8352;

    public static final int check_rights_zone = 8353;

    public static final int checkbox = 8354;

    public static final int child_check_box = 8355;

    public static final int choose_album_btn = 8356;

    public static final int choose_camera_btn = 8357;

    public static final int choose_camera_line = 8358;

    public static final int choose_pic_cancel_btn = 8359;

    public static final int choose_video_btn = 8360;

    public static final int choose_video_line = 8361;

    public static final int chronometer = 8362;

    public static final int circle = 8363;

    public static final int circle_background_panel = 8364;

    public static final int city_name = 8365;

    public static final int city_shortname = 8366;

    public static final int citymap_tab_relativelayout = 8367;

    public static final int cityrecord_recy = 8368;

    public static final int cl_power_info = 8369;

    public static final int climate_img = 8370;

    public static final int climate_tx = 8371;

    public static final int clip_horizontal = 8372;

    public static final int clip_vertical = 8373;

    public static final int close_btn = 8374;

    public static final int close_img = 8375;

    public static final int collapseActionView = 8376;

    public static final int colortext = 8377;

    public static final int column = 8378;

    public static final int column_reverse = 8379;

    public static final int comments_loading_container = 8380;

    /**
     * commit_company (8381) and company (8398) are unrelated ids. Sharing a word in the name does
     * not put the values next to each other; the value follows only the position in the sorted
     * list.
     */
    public static final int commit_company = 8381;

    public static final int common_card_text = 8382;

    public static final int common_debug_layout = 8383;

    public static final int common_debug_text = 8384;

    public static final int common_debug_viewstub = 8385;

    public static final int common_switch_panel = 8386;

    public static final int commuteNavi = 8387;

    public static final int commute_licence_full_screen_view_container = 8388;

    public static final int commute_route_back = 8389;

    public static final int commute_tab_view = 8390;

    public static final int commute_user_guide_agree_licence_checkbox = 8391;

    public static final int commute_user_guide_agree_licence_entrance = 8392;

    public static final int commute_user_guide_agree_licence_tip = 8393;

    public static final int commute_user_guide_ensure_use_function = 8394;

    public static final int commute_user_guide_ic = 8395;

    public static final int commute_user_guide_ignore_function = 8396;

    public static final int commute_user_guide_licence_warning_container = 8397;

    public static final int company = 8398;

    public static final int company_empty = 8399;

    public static final int compass = 8400;

    public static final int complete_btn = 8401;

    public static final int complete_btn_layout = 8402;

    public static final int complete_info = 8403;

    public static final int complete_ugc_info_tv = 8404;

    public static final int con_board = 8405;

    public static final int con_image = 8406;

    public static final int con_road = 8407;

    public static final int condition_view = 8408;

    public static final int confirm_btn = 8409;

    public static final int confirm_networking_tv = 8410;

    public static final int connect_line_down = 8411;

    public static final int connect_line_up = 8412;

    public static final int container = 8413;

    public static final int container_bg = 8414;

    public static final int content = 8415;

    public static final int contentPanel = 8416;

    public static final int content_0 = 8417;

    public static final int content_1 = 8418;

    public static final int content_2 = 8419;

    public static final int content_anim = 8420;

    public static final int content_container = 8421;

    public static final int content_layout = 8422;

    public static final int content_list = 8423;

    public static final int content_message = 8424;

    public static final int content_sub_text_items = 8425;

    public static final int content_title = 8426;

    public static final int contents = 8427;

    public static final int contents_loading_state_container = 8428;

    public static final int continue_upload = 8429;

    public static final int continuous = 8430;

    public static final int continuous_texts_ends = 8431;

    public static final int copyRight = 8432;

    public static final int cornerView = 8433;

    public static final int count_text = 8434;

    public static final int create_issue_btn = 8435;

    public static final int cruise_bottom_toolbar_layout = 8436;

    public static final int cruise_debug_camera = 8437;

    public static final int cruise_debug_camera_limit_speed = 8438;

    public static final int cruise_fade_view = 8439;

    public static final int cruise_gps_lost = 8440;

    public static final int cruise_nav_guide_angle_radio_group = 8441;

    public static final int cruise_nav_guide_angle_tv = 8442;

    public static final int cruise_speed_hide = 8443;

    public static final int cruise_speed_list = 8444;

    public static final int cur_line = 8445;

    public static final int current_progress_bar = 8446;

    public static final int current_progress_pointer_area = 8447;

    public static final int current_state_ll = 8448;

    public static final int current_state_sp = 8449;

    public static final int current_state_tx = 8450;

    public static final int custom = 8451;

    public static final int customLoadingImg = 8452;

    public static final int customPanel = 8453;

    public static final int custom_item_image = 8454;

    public static final int custom_item_stroke = 8455;

    public static final int custom_item_text = 8456;

    public static final int custom_lane_line = 8457;

    public static final int custom_navi_base_page = 8458;

    public static final int custom_navi_thumbnail = 8459;

    public static final int custom_navi_title_bar = 8460;

    public static final int custom_option = 8461;

    public static final int custom_pager = 8462;

    public static final int custom_road_guideline = 8463;

    public static final int cycle_scroll_end_pop = 8464;

    public static final int cycle_scroll_view = 8465;

    /**
     * date (8466), dateEmpty (8467) and date_tx (8468) are three distinct ids despite sharing a
     * prefix. Code that builds a name from a prefix cannot derive the id arithmetically beyond
     * what this order shows.
     */
    public static final int date = 8466;

    public static final int dateEmpty = 8467;

    public static final int date_tx = 8468;

    public static final int day = 8469;

    public static final int day_busmonthticket = 8470;

    public static final int debug_button = 8471;

    public static final int debug_gate_btn = 8472;

    public static final int debug_gate_layout = 8473;

    public static final int debug_info_tv = 8474;

    public static final int debug_key_tv = 8475;

    public static final int debug_key_value_lv = 8476;

    public static final int debug_recyclerview = 8477;

    public static final int debug_refresh_btn = 8478;

    public static final int debug_text = 8479;

    public static final int debug_value_tv = 8480;

    public static final int debug_view_container = 8481;

    public static final int decode = 8482;

    public static final int decode_failed = 8483;

    public static final int decode_succeeded = 8484;

    public static final int decor_content_parent = 8485;

    public static final int decrement = 8486;

    public static final int default_activity_button = 8487;

    public static final int default_title = 8488;

    public static final int delete = 8489;

    public static final int delete_preview_pic = 8490;

    public static final int depart_time = 8491;

    public static final int depth = 8492;

    public static final int desc = 8493;

    public static final int desc_img = 8494;

    public static final int desc_iv = 8495;

    public static final int desc_iv_container = 8496;

    public static final int dest_daily_weathers = 8497;

    public static final int dest_street_image_layout = 8498;

    public static final int dest_weather_split_line = 8499;

    public static final int dest_weather_title = 8500;

    public static final int detail_climate_img = 8501;

    public static final int detail_contents = 8502;

    public static final int detail_layout = 8503;

    public static final int detail_loading_view = 8504;

    public static final int detail_pass_city_rl = 8505;

    public static final int detail_place_holder = 8506;

    public static final int detail_rl = 8507;

    public static final int detail_seperate_line = 8508;

    public static final int detail_sub_tx = 8509;

    public static final int detail_tx = 8510;

    public static final int details_event_type_line = 8511;

    public static final int dialog_button = 8512;

    public static final int dialog_close = 8513;

    public static final int dialog_img = 8514;

    public static final int dialog_img_container = 8515;

    public static final int dimensions = 8516;

    public static final int dining_logo = 8517;

    public static final int direct = 8518;

    public static final int disableHome = 8519;

    public static final int disclaimer_button_container = 8520;

    public static final int disclaimer_checkbox = 8521;

    public static final int disclaimer_receive_btn = 8522;

    public static final int disclaimer_reject_btn = 8523;

    public static final int discrete_ticks = 8524;

    public static final int discrete_ticks_texts = 8525;

    public static final int discrete_ticks_texts_ends = 8526;

    public static final int dismiss_icon = 8527;

    public static final int displacement_layout = 8528;

    public static final int displacement_tag = 8529;

    public static final int displacement_tip = 8530;

    public static final int distance = 8531;

    public static final int divide_line = 8532;

    public static final int divide_line1 = 8533;

    public static final int divide_line2 = 8534;

    public static final int divider = 8535;

    public static final int divider1 = 8536;

    public static final int divider2 = 8537;

    public static final int divider_0 = 8538;

    public static final int divider_1 = 8539;

    public static final int divider_2 = 8540;

    public static final int divider_3 = 8541;

    public static final int divider_above_speed_area = 8542;

    public static final int divider_line0 = 8543;

    public static final int divider_line1 = 8544;

    public static final int divider_line2 = 8545;

    public static final int divider_line3 = 8546;

    public static final int dl_offline_data_tv = 8547;

    public static final int done = 8548;

    public static final int dots = 8549;

    public static final int down_scroll = 8550;

    public static final int download = 8551;

    public static final int download_list_item_layout = 8552;

    public static final int download_progress = 8553;

    public static final int download_status = 8554;

    public static final int download_tips = 8555;

    public static final int dragging_image = 8556;

    public static final int drawer_altiDiff = 8557;

    public static final int drawer_altitude = 8558;

    public static final int drawer_avgspeed = 8559;

    public static final int drawer_calorie = 8560;

    public static final int drawer_curspeed = 8561;

    public static final int drawer_header = 8562;

    public static final int drawer_maxspeed = 8563;

    public static final int drawer_progress_info_tv = 8564;

    public static final int drawer_remain_dist = 8565;

    public static final int drawer_remain_time = 8566;

    public static final int drive_suggest = 8567;

    public static final int drive_suggest_icon = 8568;

    public static final int drive_suggest_tv = 8569;

    public static final int dt_name_sp = 8570;

    public static final int duration_tx = 8571;

    public static final int duration_tx_container = 8572;

    public static final int editRight = 8573;

    public static final int edit_query = 8574;

    public static final int edit_text = 8575;

    public static final int empty = 8576;

    public static final int empty_top_layout = 8577;

    public static final int end = 8578;

    public static final int end_city_name = 8579;

    public static final int end_image = 8580;

    public static final int end_padder = 8581;

    public static final int end_point_name1 = 8582;

    public static final int end_point_name2 = 8583;

    public static final int end_point_name3 = 8584;

    public static final int end_point_yellow_tips = 8585;

    public static final int end_point_yellow_tips_close_iv = 8586;

    public static final int end_point_yellow_tips_close_layout = 8587;

    public static final int end_time = 8588;

    public static final int end_title = 8589;

    public static final int energy_attribution_layout = 8590;

    public static final int energy_mileage = 8591;

    public static final int energy_mileage_delete_confirm = 8592;

    public static final int energy_mileage_delete_layout = 8593;

    public static final int energy_mileage_delete_plate = 8594;

    public static final int energy_mileage_layout = 8595;

    public static final int energy_type = 8596;

    public static final int energy_type_0 = 8597;

    public static final int energy_type_1 = 8598;

    public static final int energy_type_2 = 8599;

    public static final int energy_type_edit = 8600;

    public static final int energy_type_electric = 8601;

    public static final int energy_type_hybrid = 8602;

    public static final int energy_type_info_layout = 8603;

    public static final int energy_type_layout = 8604;

    public static final int energy_type_oil = 8605;

    public static final int energy_type_tag = 8606;

    public static final int enlarge_lane_container = 8607;

    public static final int enter_right_ic = 8608;

    public static final int et_confrim = 8609;

    public static final int et_input = 8610;

    public static final int et_modifypw_code = 8611;

    public static final int et_newPassword = 8612;

    public static final int et_power_car_mile_number = 8613;

    public static final int et_repeatPassword = 8614;

    public static final int eta_bad_tx = 8615;

    public static final int eta_close_panel_btn = 8616;

    public static final int eta_content = 8617;

    public static final int eta_dis_tx = 8618;

    public static final int eta_fail_container = 8619;

    public static final int eta_load_container = 8620;

    public static final int eta_loading_dynamic = 8621;

    public static final int eta_loading_root = 8622;

    public static final int eta_loading_static = 8623;

    public static final int eta_main_panel = 8624;

    public static final int eta_panel = 8625;

    public static final int eta_rl = 8626;

    public static final int eta_root_view = 8627;

    public static final int eta_seven_no = 8628;

    public static final int eta_tag_tx = 8629;

    public static final int eta_time_scrll_container = 8630;

    public static final int eta_title_container = 8631;

    public static final int eta_view_stub = 8632;

    public static final int event_detail_bottom_btn_layout = 8633;

    public static final int event_discription_layout = 8634;

    public static final int expand_activities_button = 8635;

    public static final int expanded_menu = 8636;

    public static final int expanded_toolbox_recyclerview = 8637;

    public static final int explain_title_inside = 8638;

    public static final int explain_title_outside = 8639;

    public static final int extreme_weather = 8640;

    public static final int extreme_weather_city_name = 8641;

    public static final int extreme_weather_eta_time = 8642;

    public static final int extreme_weather_high_temp = 8643;

    public static final int extreme_weather_icon = 8644;

    public static final int extreme_weather_low_temp = 8645;

    public static final int extreme_weather_split_line = 8646;

    public static final int eye_spy_paper_add_to_testplan_checkbox = 8647;

    public static final int eye_spy_paper_add_to_testplan_ly = 8648;

    public static final int eye_spy_paper_cancle = 8649;

    public static final int eye_spy_paper_desp_et = 8650;

    public static final int eye_spy_paper_desp_ly = 8651;

    public static final int eye_spy_paper_issue_id = 8652;

    public static final int eye_spy_paper_issue_id_copy = 8653;

    public static final int eye_spy_paper_issue_id_ly = 8654;

    public static final int eye_spy_paper_key_log_ly = 8655;

    public static final int eye_spy_paper_key_log_status = 8656;

    public static final int eye_spy_paper_open_normal_log_checkbox = 8657;

    public static final int eye_spy_paper_open_normal_log_ly = 8658;

    public static final int eye_spy_paper_program_aspect_ly = 8659;

    public static final int eye_spy_paper_program_aspect_status = 8660;

    public static final int eye_spy_paper_screen_shot_ly = 8661;

    public static final int eye_spy_paper_screen_shot_onemore = 8662;

    public static final int eye_spy_paper_screen_shot_status = 8663;

    public static final int eye_spy_paper_sys_log_ly = 8664;

    public static final int eye_spy_paper_sys_log_status = 8665;

    public static final int eye_spy_paper_sys_trace_ly = 8666;

    public static final int eye_spy_paper_sys_trace_status = 8667;

    public static final int eye_spy_paper_take_picure = 8668;

    public static final int eye_spy_paper_take_picure_ly = 8669;

    public static final int eye_spy_paper_take_picure_status = 8670;

    public static final int eye_spy_paper_upload = 8671;

    public static final int eye_spy_paper_userop_log_status = 8672;

    public static final int eye_spy_paper_userop_ly = 8673;

    public static final int fail_img = 8674;

    public static final int fail_left_tx = 8675;

    public static final int fail_right_tx = 8676;

    public static final int female = 8677;

    public static final int fill = 8678;

    public static final int fillRipple = 8679;

    public static final int fill_horizontal = 8680;

    public static final int fill_vertical = 8681;

    public static final int finish_navi = 8682;

    public static final int first_btn = 8683;

    public static final int first_eta_rectangle = 8684;

    public static final int first_guide_btn = 8685;

    /**
     * The ids for first_guide_defailt_mode_cb (8686) and first_guide_default_mode_ll (8687) are
     * adjacent only because "defai" sorts just before "defau". Renaming either field without
     * moving it would break the name order while keeping the values unchanged.
     */
    public static final int first_guide_defailt_mode_cb = 8686;

    public static final int first_guide_default_mode_ll = 8687;

    public static final int first_guide_desc = 8688;

    public static final int first_guide_ll = 8689;

    public static final int first_guide_simple_mode_cb = 8690;

    public static final int first_guide_simple_mode_ll = 8691;

    public static final int first_guide_title = 8692;

    public static final int first_row = 8693;

    public static final int first_take_ll = 8694;

    public static final int first_text = 8695;

    public static final int first_tips_container = 8696;

    public static final int first_yellow_banner = 8697;

    /**
     * Here underscore sorts before lower-case letters. That places the fl_ fields (8698 to 8703)
     * ahead of flex_end (8704) and flex_start (8705).
     */
    public static final int fl_bnav_left_distance = 8698;

    public static final int fl_bnav_speed_layout = 8699;

    public static final int fl_voice_card = 8700;

    public static final int fl_voice_container = 8701;

    public static final int fl_voice_content = 8702;

    public static final int fl_zxing_container = 8703;

    public static final int flex_end = 8704;

    public static final int flex_start = 8705;

    public static final int float_tab = 8706;

    public static final int floor_divide_line = 8707;

    public static final int floor_end_arrow = 8708;

    public static final int floor_end_arrow_layout = 8709;

    public static final int floor_filter_brands = 8710;

    public static final int floor_filter_brands_recycler_view = 8711;

    public static final int floor_start_arrow = 8712;

    public static final int floor_start_arrow_layout = 8713;

    public static final int foot_container = 8714;

    public static final int forever = 8715;

    /**
     * forth_eta_rectangle (8716) and fourth_eta_rectangle (8717) are two separate ids. Each must
     * be referenced under its own exact name.
     */
    public static final int forth_eta_rectangle = 8716;

    public static final int fourth_eta_rectangle = 8717;

    public static final int framelayout = 8718;

    public static final int full_screen_view_container = 8719;

    public static final int functional_area = 8720;

    public static final int future_trip_arrive_time_picker_container = 8721;

    public static final int future_trip_arrive_time_picker_root = 8722;

    public static final int future_trip_entrance = 8723;

    public static final int future_trip_half_screen_view_container = 8724;

    public static final int fuzzy_logo = 8725;

    public static final int fuzzy_panel = 8726;

    public static final int fuzzy_tv = 8727;

    public static final int fuzzy_tv_prefix = 8728;

    public static final int gallery = 8729;

    public static final int genusEmpty = 8730;

    public static final int getBusTicketDate = 8731;

    public static final int getDate = 8732;

    public static final int getui_big_defaultView = 8733;

    public static final int getui_big_imageView_headsup = 8734;

    public static final int getui_big_notification_date = 8735;

    public static final int getui_big_notification_icon = 8736;

    public static final int getui_headsup_banner = 8737;

    public static final int getui_icon_headsup = 8738;

    public static final int getui_notification_L_icon = 8739;

    public static final int getui_notification_date = 8740;

    public static final int getui_notification_icon = 8741;

    public static final int getui_time_headsup = 8742;

    public static final int getui_title_headsup = 8743;

    public static final int goal_tv = 8744;

    public static final int goback_iv = 8745;

    public static final int gone = 8746;

    public static final int goto_navi = 8747;

    public static final int gps_weak_layout = 8748;

    public static final int grey_shade = 8749;

    public static final int grid = 8750;

    public static final int grid_container = 8751;

    public static final int grid_img = 8752;

    public static final int grid_title = 8753;

    public static final int grid_view = 8754;

    public static final int group_divider = 8755;

    public static final int groups = 8756;

    public static final int guidance_icon = 8757;

    public static final int guidance_tv = 8758;

    public static final int guide_mask_view = 8759;

    public static final int guide_view = 8760;

    public static final int guide_view_container = 8761;

    public static final int guide_view_rc_prediction = 8762;

    public static final int guodao_label = 8763;

    public static final int guodao_tx = 8764;

    public static final int half_screen_mask_view = 8765;

    public static final int half_screen_view_container = 8766;

    public static final int head_image = 8767;

    public static final int head_sub_title = 8768;

    public static final int head_title = 8769;

    public static final int header = 8770;

    public static final int height_switch_layout = 8771;

    public static final int higher = 8772;

    public static final int highway_distance = 8773;

    public static final int highway_distance_unit = 8774;

    public static final int highway_info = 8775;

    public static final int his_eta_container = 8776;

    public static final int his_show_container = 8777;

    public static final int histogram = 8778;

    public static final int histogram_bottom_select = 8779;

    public static final int histogram_recall_fail = 8780;

    public static final int history_eta_half_screen_view_container = 8781;

    public static final int history_tv = 8782;

    public static final int history_view = 8783;

    public static final int home = 8784;

    public static final int homeAsUp = 8785;

    public static final int horizontal = 8786;

    public static final int hour = 8787;

    public static final int hw_item_icon_charging_station = 8788;

    public static final int hw_item_icon_diningroom = 8789;

    public static final int hw_item_icon_garage = 8790;

    public static final int hw_item_icon_gas = 8791;

    public static final int hw_item_icon_park = 8792;

    public static final int hw_item_icon_petrol_station = 8793;

    public static final int hw_item_icon_recreation = 8794;

    public static final int hw_item_icon_shop = 8795;

    public static final int hw_item_icon_toll_station = 8796;

    public static final int hw_item_icon_wc = 8797;

    /**
     * This is the highest id in the class. A field appended after it, keeping the one-step
     * sequence, would take 8799 without renumbering any existing field.
     */
    public static final int hw_service_distance = 8798;
  }
}
