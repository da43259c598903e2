package com.belsafen.uhoo;

/**
 * Resource identifier constants. The nested ViewIds class holds view identifiers.
 */
public final class R2 {

    /**
     * Each constant is a compile-time constant, so the compiler copies its number into every class
     * that reads it. Changing a value here does not reach those classes until they are recompiled
     * too. Every value in this class is distinct, so any set of these names can be used together
     * as case labels in one switch; two equal values there would not compile. The names are sorted
     * in String.compareTo order, which compares UTF-16 code units. In that order digits and
     * uppercase letters come before '_', and '_' comes before lowercase letters. The values run
     * consecutively in that order with no gaps, one higher per name.
     */
    public static final class ViewIds {

        /**
         * This is the lowest value in the run. A name's value is 8799 plus its zero-based position
         * in the sorted list. For example, ic_dialog_content is at position 16, so its value is
         * 8799 + 16 = 8815.
         */
        public static final int hw_service_exit_layout = 8799;

        public static final int hw_service_icon_layout = 8800;

        public static final int hw_service_name = 8801;

        public static final int hw_service_name_and_dist_layout = 8802;

        public static final int hw_service_script_icon = 8803;

        public static final int hw_service_script_text = 8804;

        public static final int hw_service_top_layout = 8805;

        public static final int hw_subscript_content_view = 8806;

        public static final int hw_subscript_distance_label = 8807;

        public static final int hw_subscript_distance_value = 8808;

        public static final int hw_subscript_list_view = 8809;

        public static final int hw_subscript_service_count = 8810;

        public static final int hw_subscript_service_count_label = 8811;

        public static final int hw_subscript_title = 8812;

        public static final int hw_subscript_toll_station_count = 8813;

        public static final int hw_subscript_toll_station_count_label = 8814;

        public static final int ic_dialog_content = 8815;

        public static final int ic_dialog_first_item = 8816;

        public static final int ic_dialog_first_item_checkbox = 8817;

        public static final int ic_dialog_first_item_main_txt = 8818;

        public static final int ic_dialog_first_item_sub_txt = 8819;

        public static final int ic_dialog_imageview = 8820;

        public static final int ic_dialog_second_item = 8821;

        public static final int ic_dialog_second_item_checkbox = 8822;

        public static final int ic_dialog_second_item_main_txt = 8823;

        public static final int ic_dialog_second_item_sub_txt = 8824;

        public static final int ic_dialog_title = 8825;

        public static final int ic_event_type = 8826;

        public static final int icon = 8827;

        public static final int icon_1 = 8828;

        public static final int icon_1_container = 8829;

        public static final int icon_2 = 8830;

        public static final int icon_2_container = 8831;

        public static final int icon_3 = 8832;

        public static final int icon_3_container = 8833;

        public static final int icon_4 = 8834;

        public static final int icon_4_container = 8835;

        public static final int icon_arrow_down = 8836;

        public static final int icon_arrow_up = 8837;

        public static final int icon_group = 8838;

        public static final int icons_container = 8839;

        /**
         * The uppercase R sorts below lowercase letters, but the earlier letters decide the order
         * here. "icons_container" comes first because 'c' is below 'f'.
         */
        public static final int ifRoom = 8840;

        public static final int image = 8841;

        public static final int image_container = 8842;

        public static final int image_left = 8843;

        public static final int image_place_holder = 8844;

        public static final int image_place_holder_container = 8845;

        /**
         * The name is used exactly as spelled. Any lookup that builds this name as a string has to
         * match this spelling, or it will not find the constant.
         */
        public static final int image_place_holder_ourter_container = 8846;

        public static final int image_right = 8847;

        public static final int image_show = 8848;

        public static final int image_view = 8849;

        public static final int images_rv = 8850;

        public static final int imageview_btn_status = 8851;

        public static final int imageview_btn_taskStatus = 8852;

        public static final int img = 8853;

        public static final int img_full_screen_iv = 8854;

        public static final int img_merge = 8855;

        public static final int img_thumbnail = 8856;

        /**
         * This name is not grouped with the "ic"/"im" names. It follows img_thumbnail only because
         * of its place in the sorted order.
         */
        public static final int increment = 8857;

        public static final int indoor_bar_container = 8858;

        public static final int indoor_loc_sanjiao = 8859;

        public static final int indoor_park_bottombar_container = 8860;

        public static final int indoor_park_floor_filter_container = 8861;

        public static final int info = 8862;

        public static final int info_container = 8863;

        public static final int info_relativelayout = 8864;

        public static final int infor_imageview = 8865;

        public static final int inner_container = 8866;

        public static final int input_container = 8867;

        public static final int internal_blue_imageview = 8868;

        public static final int interval_speed_view = 8869;

        public static final int invisible = 8870;

        public static final int ipo_moss_guide_container = 8871;

        public static final int ipo_moss_guide_container_mask = 8872;

        public static final int ipo_moss_guide_panel_confirm_btn = 8873;

        public static final int ipo_toolbox_container = 8874;

        public static final int ipo_toolbox_container_mask = 8875;

        public static final int issue_desp_et = 8876;

        public static final int issue_desp_ll = 8877;

        public static final int issue_desp_tx = 8878;

        public static final int issue_id_ll = 8879;

        public static final int issue_id_sp = 8880;

        public static final int issue_id_tx = 8881;

        public static final int issue_tx = 8882;

        public static final int issue_type_ll = 8883;

        public static final int issue_type_sp = 8884;

        public static final int issue_type_tx = 8885;

        public static final int issue_view_btn = 8886;

        public static final int it_dialog_content = 8887;

        public static final int it_dialog_content_message = 8888;

        public static final int it_dialog_imageview = 8889;

        public static final int it_dialog_title = 8890;

        public static final int italic = 8891;

        /**
         * item1 through item4 (8892 to 8895) come before item_0 (8896) because a digit sorts below
         * '_'. Sorting by a natural reading, with item_0 first, would break the one-per-name
         * numbering.
         */
        public static final int item1 = 8892;

        public static final int item2 = 8893;

        public static final int item3 = 8894;

        public static final int item4 = 8895;

        public static final int item_0 = 8896;

        public static final int item_1 = 8897;

        public static final int item_2 = 8898;

        public static final int item_3 = 8899;

        public static final int item_4 = 8900;

        public static final int item_5 = 8901;

        public static final int item_6 = 8902;

        public static final int item_fifth = 8903;

        public static final int item_fifth_container = 8904;

        public static final int item_first = 8905;

        public static final int item_first_container = 8906;

        public static final int item_fourth = 8907;

        public static final int item_fourth_container = 8908;

        public static final int item_guide = 8909;

        public static final int item_icon = 8910;

        public static final int item_info_container = 8911;

        public static final int item_info_edit_text = 8912;

        public static final int item_info_right_arrow = 8913;

        public static final int item_info_tip = 8914;

        public static final int item_info_tip_text = 8915;

        public static final int item_info_title = 8916;

        public static final int item_info_unit = 8917;

        public static final int item_layout = 8918;

        public static final int item_second = 8919;

        public static final int item_second_container = 8920;

        public static final int item_selected_line1 = 8921;

        public static final int item_selected_line2 = 8922;

        public static final int item_selected_line3 = 8923;

        public static final int item_selected_line_container = 8924;

        public static final int item_text = 8925;

        public static final int item_third = 8926;

        public static final int item_third_container = 8927;

        public static final int item_touch_helper_previous_elevation = 8928;

        public static final int items_container = 8929;

        /**
         * A short name like "iv" sorts before every longer name that starts with it, so iv (8930)
         * comes before iv_button_icon (8931).
         */
        public static final int iv = 8930;

        public static final int iv_button_icon = 8931;

        public static final int iv_collect = 8932;

        public static final int iv_content_1 = 8933;

        public static final int iv_content_2 = 8934;

        public static final int iv_content_3 = 8935;

        public static final int iv_content_4 = 8936;

        public static final int iv_content_5 = 8937;

        public static final int iv_content_6 = 8938;

        public static final int iv_debug_mode = 8939;

        public static final int iv_default_model = 8940;

        public static final int iv_dest_street_image = 8941;

        public static final int iv_detail_comment = 8942;

        public static final int iv_dialog_close = 8943;

        public static final int iv_dir_cover = 8944;

        public static final int iv_event_reporter_pgc_icon = 8945;

        public static final int iv_event_reporter_ugc_icon = 8946;

        public static final int iv_h_divider_1 = 8947;

        public static final int iv_h_divider_2 = 8948;

        public static final int iv_icon = 8949;

        public static final int iv_notification_close = 8950;

        public static final int iv_pager = 8951;

        public static final int iv_photo = 8952;

        public static final int iv_power_car_icon = 8953;

        public static final int iv_power_close = 8954;

        public static final int iv_preview_pic = 8955;

        public static final int iv_simple_model = 8956;

        public static final int iv_ugc_comment_useful = 8957;

        public static final int iv_ugc_detail_comment_user_level = 8958;

        public static final int iv_ugc_detail_video_cover = 8959;

        public static final int iv_ugc_detail_video_play_btn = 8960;

        public static final int iv_useful = 8961;

        public static final int iv_useless = 8962;

        public static final int iv_v_divider_1 = 8963;

        public static final int iv_v_divider_2 = 8964;

        public static final int iv_v_divider_3 = 8965;

        public static final int iv_v_divider_4 = 8966;

        public static final int jam_desc = 8967;

        public static final int jam_label = 8968;

        public static final int kilos_container = 8969;

        public static final int kilos_pointer_ic = 8970;

        public static final int kilos_prompt = 8971;

        public static final int kilos_tv = 8972;

        /**
         * The uppercase 'L' sorts below lowercase 'a', so lLayout_bg (8973) comes before
         * label_container (8974) and after kilos_tv (8972).
         */
        public static final int lLayout_bg = 8973;

        public static final int label_container = 8974;

        public static final int label_divider = 8975;

        public static final int label_ic = 8976;

        public static final int lane_line = 8977;

        public static final int large_move_container = 8978;

        public static final int layout_1 = 8979;

        public static final int layout_2 = 8980;

        public static final int layout_event_address_distance = 8981;

        public static final int layout_event_type = 8982;

        public static final int layout_guide_voice = 8983;

        public static final int layout_list = 8984;

        public static final int layout_location_shar = 8985;

        public static final int layout_merge = 8986;

        public static final int layout_orientation_change = 8987;

        public static final int layout_pgc_source = 8988;

        public static final int layout_ugc_detail_new_comment_loading = 8989;

        public static final int layout_ugc_source = 8990;

        /**
         * left (8991) is followed by leftBottom, leftText and leftTop (8992 to 8994) and only then
         * by left_area (8995). This is because 'B' and 'T' sort below '_'. Inserting a new name
         * here while keeping the run contiguous raises every later value by one.
         */
        public static final int left = 8991;

        public static final int leftBottom = 8992;

        /**
         * leftText comes before leftTop because the fifth letters differ, 'e' against 'o'. Case
         * differences decide nothing here.
         */
        public static final int leftText = 8993;

        public static final int leftTop = 8994;

        public static final int left_area = 8995;

        public static final int left_bottom_collection = 8996;

        public static final int left_button = 8997;

        public static final int left_container = 8998;

        public static final int left_content = 8999;

        public static final int left_div = 9000;

        public static final int left_icon = 9001;

        public static final int left_image = 9002;

        public static final int left_imageview = 9003;

        public static final int left_one_dot = 9004;

        public static final int left_timing_layout = 9005;

        public static final int left_two_dot = 9006;

        public static final int level_bg = 9007;

        public static final int level_container = 9008;

        public static final int level_drawable = 9009;

        public static final int level_tv = 9010;

        public static final int light = 9011;

        public static final int lightNavi = 9012;

        public static final int light_navi_tab_dis_ll = 9013;

        public static final int light_tabs_bar = 9014;

        public static final int light_view = 9015;

        public static final int limit_setting_switch = 9016;

        public static final int limit_settings_title = 9017;

        public static final int line = 9018;

        /**
         * line1 (9019) is followed directly by line3 (9020). No line2 exists, so the numbers step
         * by one across that gap.
         */
        public static final int line1 = 9019;

        public static final int line3 = 9020;

        public static final int line_coverview = 9021;

        public static final int line_imageview = 9022;

        public static final int line_sp = 9023;

        public static final int line_tx = 9024;

        public static final int linear = 9025;

        /**
         * listMode (9026) comes before list_item (9027) because 'M' sorts below '_'. It still
         * comes after linear (9025), since "lis" sorts above "lin".
         */
        public static final int listMode = 9026;

        public static final int list_item = 9027;

        public static final int list_item_divider = 9028;

        public static final int list_item_margin = 9029;

        /**
         * list_view (9030) and listview (9031) are separate constants with different values. '_'
         * sorts below 'v', so the name with the underscore comes first. Looking up one of them by
         * the other's name finds a different view.
         */
        public static final int list_view = 9030;

        public static final int listview = 9031;

        public static final int ll_aboutcontent = 9032;

        public static final int ll_accelerate = 9033;

        public static final int ll_blank = 9034;

        public static final int ll_bna_rg_go_where = 9035;

        public static final int ll_bnav_hw = 9036;

        public static final int ll_bnav_rg_after_meters = 9037;

        public static final int ll_bnav_rg_along_meter = 9038;

        public static final int ll_bnav_spedd_distance_image = 9039;

        public static final int ll_brake = 9040;

        public static final int ll_camera_permissions = 9041;

        public static final int ll_content = 9042;

        public static final int ll_device_info_permissions = 9043;

        public static final int ll_forMyComment = 9044;

        public static final int ll_hour = 9045;

        public static final int ll_loading_box = 9046;

        public static final int ll_location_permissions = 9047;

        public static final int ll_minute = 9048;

        public static final int ll_off_screen_item = 9049;

        public static final int ll_passenger_num = 9050;

        public static final int ll_phone_permissions = 9051;

        public static final int ll_power_car_info_edit = 9052;

        public static final int ll_power_car_left_mile = 9053;

        public static final int ll_radio_group = 9054;

        public static final int ll_road_condition_fail_item = 9055;

        public static final int ll_route_search_select_view = 9056;

        public static final int ll_save_permissions = 9057;

        public static final int ll_setnotkill = 9058;

        public static final int ll_speed = 9059;

        public static final int ll_title_msg = 9060;

        public static final int ll_turn = 9061;

        public static final int ll_voice_close = 9062;

        public static final int ll_voice_text = 9063;

        public static final int load_more_load_end_view = 9064;

        public static final int load_more_load_fail_view = 9065;

        public static final int load_more_loading_view = 9066;

        public static final int load_plan_result = 9067;

        public static final int load_plan_start = 9068;

        public static final int load_root = 9069;

        public static final int load_tip_container = 9070;

        /**
         * loadingIcon (9071) comes after load_tip_container (9070) because '_' sorts below 'i'.
         * All the "load_" names therefore come before all the "loading" names.
         */
        public static final int loadingIcon = 9071;

        public static final int loading_card = 9072;

        public static final int loading_progress = 9073;

        public static final int loading_text = 9074;

        public static final int loading_tv = 9075;

        public static final int loading_view = 9076;

        public static final int local_map_textview = 9077;

        public static final int localmap_new_tab_linearlayout = 9078;

        public static final int location_and_prefer = 9079;

        public static final int location_btn = 9080;

        public static final int location_icon = 9081;

        public static final int location_layout = 9082;

        public static final int location_progress = 9083;

        public static final int location_switcher = 9084;

        /**
         * loginAccount and loginPwd come after location_switcher because "log" sorts above "loc".
         * Names that begin the same way are not kept apart by how they are used.
         */
        public static final int loginAccount = 9085;

        public static final int loginPwd = 9086;

        public static final int long_dis_nearby_tip_layout = 9087;

        public static final int long_dis_nearby_tip_text = 9088;

        public static final int long_dis_panel_half_screen_view_container = 9089;

        public static final int long_dis_refrsh_info_tx = 9090;

        public static final int long_dis_service_panel_92 = 9091;

        public static final int long_dis_service_panel_95 = 9092;

        public static final int long_dis_service_panel_98 = 9093;

        public static final int long_dis_service_panel_brand_icon = 9094;

        public static final int long_dis_service_panel_diesel_oil = 9095;

        public static final int long_dis_service_panel_distance_time_line = 9096;

        public static final int long_dis_service_panel_distance_txt = 9097;

        public static final int long_dis_service_panel_exit_btn = 9098;

        public static final int long_dis_service_panel_line = 9099;

        public static final int long_dis_service_panel_name_txt = 9100;

        public static final int long_dis_service_panel_oil_layout = 9101;

        public static final int long_dis_service_panel_root_view = 9102;

        public static final int long_dis_service_panel_support_item_layout = 9103;

        public static final int long_dis_service_panel_time_txt = 9104;

        public static final int long_dis_service_panel_via_btn = 9105;

        public static final int long_dist_route_cancel = 9106;

        public static final int long_dist_route_refresh = 9107;

        public static final int long_distance_container = 9108;

        public static final int long_distance_route_refresh_dialog = 9109;

        public static final int lv_num = 9110;

        /**
         * The three mButton names sit between lv_num and mainView. Uppercase 'B' sorts below
         * lowercase 'a', so all three come before every "main" name.
         */
        public static final int mButtonNegative = 9111;

        public static final int mButtonNeutral = 9112;

        public static final int mButtonPositive = 9113;

        /**
         * mainView (9114) comes before main_about (9115) because 'V' sorts below '_'.
         */
        public static final int mainView = 9114;

        public static final int main_about = 9115;

        public static final int main_avatar = 9116;

        public static final int main_comment = 9117;

        public static final int main_company = 9118;

        public static final int main_cost_list_line = 9119;

        public static final int main_cost_management = 9120;

        /**
         * main_feeGuide comes before main_follow_eqx because 'e' sorts below 'o'. The uppercase G
         * only matters when two names agree up to that point.
         */
        public static final int main_feeGuide = 9121;

        public static final int main_follow_eqx = 9122;

        public static final int main_logout = 9123;

        public static final int main_phone = 9124;

        public static final int main_repair_list_line = 9125;

        public static final int main_repair_order_list = 9126;

        public static final int main_repair_reported = 9127;

        public static final int main_setnotkill = 9128;

        public static final int main_userInfo = 9129;

        public static final int main_user_name = 9130;

        public static final int main_wallet = 9131;

        public static final int male = 9132;

        public static final int map_control_left_panel = 9133;

        public static final int map_control_panel = 9134;

        public static final int map_control_right_panel = 9135;

        public static final int map_left_common_panel = 9136;

        public static final int map_scale_level_layout = 9137;

        public static final int map_widget_container = 9138;

        public static final int maptab_divide = 9139;

        public static final int mapview_cover = 9140;

        public static final int mapview_frame = 9141;

        public static final int mark = 9142;

        public static final int mask_center = 9143;

        public static final int max_speed = 9144;

        public static final int max_speed_view = 9145;

        public static final int media_actions = 9146;

        public static final int memory_size = 9147;

        public static final int merge_view = 9148;

        public static final int message = 9149;

        public static final int message_btn_container = 9150;

        public static final int message_collection = 9151;

        public static final int message_label = 9152;

        public static final int mi = 9153;

        public static final int mid = 9154;

        public static final int mid_arrow = 9155;

        public static final int mid_dot = 9156;

        public static final int mid_layout = 9157;

        public static final int mid_line = 9158;

        public static final int mid_page_status_back_btn = 9159;

        public static final int middle = 9160;

        public static final int middle_content = 9161;

        public static final int middle_text = 9162;

        public static final int mileage_tag = 9163;

        public static final int min = 9164;

        public static final int model_description = 9165;

        public static final int model_description_layout = 9166;

        public static final int model_icon = 9167;

        public static final int model_title = 9168;

        /**
         * modifySubmit (9169) comes before modifypw_newpw (9170) because 'S' sorts below 'p'.
         */
        public static final int modifySubmit = 9169;

        /**
         * modifypw_newpw comes before modifypw_newpw2 because a name sorts before any longer name
         * that starts with it. modifypw_oldpw then follows because 'n' sorts below 'o'.
         */
        public static final int modifypw_newpw = 9170;

        public static final int modifypw_newpw2 = 9171;

        public static final int modifypw_oldpw = 9172;

        public static final int modifypw_title = 9173;

        public static final int module_contains = 9174;

        public static final int month = 9175;

        public static final int month_busmonthticket = 9176;

        public static final int more_btn = 9177;

        public static final int moss_guide_btn = 9178;

        public static final int moss_guide_btn_container = 9179;

        public static final int moss_guide_left_item = 9180;

        public static final int moss_guide_panel_close_btn = 9181;

        public static final int moss_guide_panel_item_container = 9182;

        public static final int moss_guide_panel_title = 9183;

        public static final int moss_guide_panel_title_container = 9184;

        public static final int moss_guide_red_point = 9185;

        public static final int moss_guide_right_item = 9186;

        public static final int motor_calling_play_layout = 9187;

        public static final int motor_complete_info_tip_txt = 9188;

        public static final int motor_complete_info_txt = 9189;

        public static final int motor_dest_arrive_content = 9190;

        public static final int motor_dest_arrive_finish_navi_btn = 9191;

        public static final int motor_edit_plate_edit_img = 9192;

        public static final int motor_edit_plate_img = 9193;

        public static final int motor_edit_plate_layout = 9194;

        public static final int motor_edit_plate_tips = 9195;

        public static final int motor_edit_plate_title_text = 9196;

        public static final int motor_float_setting_layout = 9197;

        public static final int motor_map_switch_text = 9198;

        public static final int motor_menu_h_split_assist_ftn_1 = 9199;

        public static final int motor_menu_h_split_assist_ftn_2 = 9200;

        public static final int motor_menu_h_split_assist_ftn_3 = 9201;

        public static final int motor_menu_h_split_nav_2 = 9202;

        public static final int motor_menu_h_split_nav_4 = 9203;

        public static final int motor_menu_h_split_nav_5 = 9204;

        public static final int motor_menu_h_split_nav_6 = 9205;

        public static final int motor_menu_h_split_plate_1 = 9206;

        public static final int motor_menu_h_split_show_content_1 = 9207;

        public static final int motor_menu_h_split_show_content_2 = 9208;

        public static final int motor_menu_h_split_show_content_3 = 9209;

        public static final int motor_menu_h_split_show_content_4 = 9210;

        public static final int motor_menu_h_split_voice_1 = 9211;

        public static final int motor_nav_day_night_mode_radio_group = 9212;

        public static final int motor_nav_day_night_mode_tv = 9213;

        public static final int motor_nav_guide_angle_radio_group = 9214;

        public static final int motor_nav_guide_angle_tv = 9215;

        public static final int motor_nav_logo_item = 9216;

        public static final int motor_nav_plate_info_tv = 9217;

        public static final int motor_nav_voice_play_mode_radio_group = 9218;

        public static final int motor_navi_assist_group_ly = 9219;

        public static final int motor_navi_assist_setting_tv = 9220;

        public static final int motor_navi_more_setting_tv = 9221;

        public static final int motor_navi_setting_scroll = 9222;

        public static final int motor_navi_setting_scroll_content_container = 9223;

        public static final int motor_navi_setting_top_empty_view = 9224;

        public static final int motor_navi_show_content_group_ly = 9225;

        public static final int motor_navi_voice_group_ly = 9226;

        public static final int motor_navi_voice_setting_tv = 9227;

        public static final int motor_overview_road_condition_rb = 9228;

        public static final int motor_overview_thumbnail_rb = 9229;

        public static final int motor_plate_guide_cancel_btn = 9230;

        public static final int motor_plate_guide_complete_btn = 9231;

        public static final int motor_plate_guide_img = 9232;

        public static final int motor_plate_limit_setting_layout = 9233;

        public static final int motor_plate_text_layout = 9234;

        public static final int motor_power_saver_layout = 9235;

        public static final int motor_power_saver_setting_mark = 9236;

        public static final int motor_rg_fullview_mode_layout = 9237;

        public static final int motor_road_condition_bar_text = 9238;

        public static final int motor_route_result_setting_page = 9239;

        public static final int motor_rr_assist_ftn_bluetooth_group_ly = 9240;

        public static final int motor_rr_assist_function_item = 9241;

        public static final int motor_rr_menu_h_split_1 = 9242;

        public static final int motor_rr_menu_h_split_2 = 9243;

        public static final int motor_rr_menu_h_split_3 = 9244;

        public static final int motor_rr_more_group_ly = 9245;

        public static final int motor_rr_more_setting_tv = 9246;

        public static final int motor_rr_navi_show_content_item = 9247;

        public static final int motor_rr_navi_voice_item = 9248;

        public static final int motor_rr_set_logo_item = 9249;

        public static final int motor_rr_setting_scroll = 9250;

        public static final int motor_rr_setting_scroll_content_container = 9251;

        public static final int motor_rr_setting_top_empty_view = 9252;

        public static final int motor_rr_show_content_group_ly = 9253;

        public static final int motor_rr_voice_group_ly = 9254;

        public static final int motor_scale_layout = 9255;

        public static final int motor_scenic_layout = 9256;

        public static final int motor_setting_check_item_checkbox = 9257;

        public static final int motor_setting_check_item_explain = 9258;

        public static final int motor_setting_check_item_title = 9259;

        public static final int motor_setting_edit_plate = 9260;

        public static final int motor_setting_plate_container = 9261;

        public static final int motor_setting_select_item_explain = 9262;

        public static final int motor_setting_select_item_image = 9263;

        public static final int motor_setting_select_item_right_arrow = 9264;

        public static final int motor_setting_select_item_select_tip = 9265;

        public static final int motor_setting_select_item_selected_tip = 9266;

        public static final int motor_setting_select_item_tip_img = 9267;

        public static final int motor_setting_select_item_title = 9268;

        public static final int motor_setting_switch_item_explain = 9269;

        public static final int motor_setting_switch_item_image = 9270;

        public static final int motor_setting_switch_item_title = 9271;

        public static final int motor_show_enlarged_item = 9272;

        public static final int motor_star_voice_layout = 9273;

        /**
         * The motor_text_radio_button_ names end in digits 0 to 4 and take 9274 to 9278. This
         * keeps the same order as their suffixes because each digit is compared as one code unit.
         */
        public static final int motor_text_radio_button_0 = 9274;

        public static final int motor_text_radio_button_1 = 9275;

        public static final int motor_text_radio_button_2 = 9276;

        public static final int motor_text_radio_button_3 = 9277;

        /**
         * This is the highest value in the run. 480 names cover 8799 to 9278 inclusive, since 9278
         * - 8799 + 1 = 480. Appending a name after this one in sorted order would take 9279.
         */
        public static final int motor_text_radio_button_4 = 9278;

    }

}
