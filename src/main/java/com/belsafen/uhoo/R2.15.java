package com.belsafen.uhoo;

/**
 * Holds int identifiers grouped by kind in nested classes. Each field is a compile-time constant,
 * so javac copies its value into every class that reads it. Changing a number here has no effect
 * on an already compiled caller until that caller is rebuilt too. Because they are constants, the
 * fields can also be used as switch case labels and annotation arguments.
 */
public final class R2 {

    /**
     * Ids run from 101 to 338 in steps of one, in declaration order, which is 238 entries. Names
     * are sorted by plain character code, so uppercase names come before lowercase and '_' sorts
     * after uppercase letters but before lowercase ones. Putting a new name in its sorted place
     * means shifting every later value by one. Giving it a value already in use makes two names
     * read as the same id.
     */
    public static final class attr {
        /**
         * The uppercase names take 101 to 112 because they sort ahead of every lowercase name.
         */
        public static final int BottomLongLine = 101;

        public static final int ImageLeft = 102;

        public static final int ImageRight = 103;

        public static final int LeftText = 104;

        public static final int TextLeft = 105;

        public static final int TextLeftColor = 106;

        public static final int TextRight = 107;

        public static final int TextRightColor = 108;

        public static final int TitleText = 109;

        public static final int TitleTextColor = 110;

        public static final int TopLongLine = 111;

        /**
         * The lowercase 's' in this name is why it sorts after TopLongLine, since 'L' has a lower
         * character code than 's', and so takes 112 rather than 111.
         */
        public static final int TopshortLine = 112;

        public static final int abstractWheelViewStyle = 113;

        public static final int actionBarDivider = 114;

        public static final int actionBarItemBackground = 115;

        public static final int actionBarPopupTheme = 116;

        public static final int actionBarSize = 117;

        public static final int actionBarSplitStyle = 118;

        public static final int actionBarStyle = 119;

        public static final int actionBarTabBarStyle = 120;

        public static final int actionBarTabStyle = 121;

        public static final int actionBarTabTextStyle = 122;

        public static final int actionBarTheme = 123;

        public static final int actionBarWidgetTheme = 124;

        public static final int actionButtonStyle = 125;

        public static final int actionDropDownStyle = 126;

        public static final int actionLayout = 127;

        public static final int actionMenuTextAppearance = 128;

        public static final int actionMenuTextColor = 129;

        public static final int actionModeBackground = 130;

        public static final int actionModeCloseButtonStyle = 131;

        public static final int actionModeCloseDrawable = 132;

        public static final int actionModeCopyDrawable = 133;

        public static final int actionModeCutDrawable = 134;

        public static final int actionModeFindDrawable = 135;

        public static final int actionModePasteDrawable = 136;

        public static final int actionModePopupWindowStyle = 137;

        public static final int actionModeSelectAllDrawable = 138;

        public static final int actionModeShareDrawable = 139;

        public static final int actionModeSplitBackground = 140;

        public static final int actionModeStyle = 141;

        public static final int actionModeWebSearchDrawable = 142;

        public static final int actionOverflowButtonStyle = 143;

        public static final int actionOverflowMenuStyle = 144;

        public static final int actionProviderClass = 145;

        public static final int actionViewClass = 146;

        public static final int activityChooserViewStyle = 147;

        public static final int alertDialogButtonGroupStyle = 148;

        public static final int alertDialogCenterButtons = 149;

        public static final int alertDialogStyle = 150;

        public static final int alertDialogTheme = 151;

        public static final int alignContent = 152;

        public static final int alignItems = 153;

        public static final int allowStacking = 154;

        public static final int alpha = 155;

        public static final int alphabeticModifiers = 156;

        public static final int arc_auto_fix = 157;

        public static final int arc_blur = 158;

        public static final int arc_height = 159;

        public static final int arc_scaleFactor = 160;

        public static final int arc_scaleX = 161;

        public static final int arc_scaleY = 162;

        public static final int arc_use_color = 163;

        public static final int arrowHeadLength = 164;

        public static final int arrowShaftLength = 165;

        public static final int autoCompleteTextViewStyle = 166;

        public static final int autoPlayDuration = 167;

        public static final int autoSizeMaxTextSize = 168;

        public static final int autoSizeMinTextSize = 169;

        public static final int autoSizePresetSizes = 170;

        public static final int autoSizeStepGranularity = 171;

        public static final int autoSizeTextType = 172;

        public static final int back_visibility = 173;

        public static final int background = 174;

        public static final int backgroundSplit = 175;

        public static final int backgroundStacked = 176;

        public static final int backgroundTint = 177;

        public static final int backgroundTintMode = 178;

        public static final int banner_card_height = 179;

        public static final int banner_isAutoLoop = 180;

        public static final int banner_iscycle = 181;

        public static final int banner_loop_max_count = 182;

        public static final int banner_looptime = 183;

        public static final int banner_switchtime = 184;

        public static final int banner_transformer = 185;

        public static final int barLength = 186;

        public static final int barrierAllowsGoneWidgets = 187;

        public static final int barrierDirection = 188;

        public static final int bn_routetab_describe_color = 189;

        public static final int bn_routetab_distance_color = 190;

        public static final int bn_routetab_divide_line_bg = 191;

        public static final int bn_routetab_time_color = 192;

        public static final int bn_routetab_tolls_ic = 193;

        public static final int bn_routetab_traffic_ic = 194;

        public static final int bn_rr_to_pro_nav_btn_bg = 195;

        public static final int bn_rr_to_pro_nav_btn_txt_color = 196;

        public static final int bn_stroke_color = 197;

        public static final int bn_stroke_width = 198;

        /**
         * The order borderIndex, borderRadius, border_color, border_width, borderlessButtonStyle
         * follows character codes: 'I' < 'R' < '_' < 'l'. This is why the ids 199 to 203 fall in
         * that order.
         */
        public static final int borderIndex = 199;

        public static final int borderRadius = 200;

        public static final int border_color = 201;

        public static final int border_width = 202;

        public static final int borderlessButtonStyle = 203;

        public static final int bottomBright = 204;

        public static final int bottomDark = 205;

        public static final int bottomMedium = 206;

        public static final int bsb_anim_duration = 207;

        public static final int bsb_auto_adjust_section_mark = 208;

        public static final int bsb_bubble_color = 209;

        public static final int bsb_bubble_text_color = 210;

        public static final int bsb_bubble_text_size = 211;

        public static final int bsb_max = 212;

        public static final int bsb_min = 213;

        public static final int bsb_progress = 214;

        public static final int bsb_second_track_color = 215;

        public static final int bsb_second_track_size = 216;

        public static final int bsb_section_count = 217;

        public static final int bsb_show_progress_in_float = 218;

        public static final int bsb_show_section_mark = 219;

        public static final int bsb_show_text = 220;

        public static final int bsb_show_thumb_text = 221;

        public static final int bsb_text_color = 222;

        public static final int bsb_text_position = 223;

        public static final int bsb_text_size = 224;

        public static final int bsb_thumb_color = 225;

        public static final int bsb_thumb_radius = 226;

        public static final int bsb_thumb_radius_on_dragging = 227;

        public static final int bsb_thumb_text_color = 228;

        public static final int bsb_thumb_text_size = 229;

        public static final int bsb_track_color = 230;

        public static final int bsb_track_size = 231;

        public static final int bsb_unit = 232;

        public static final int buttonBarButtonStyle = 233;

        public static final int buttonBarNegativeButtonStyle = 234;

        public static final int buttonBarNeutralButtonStyle = 235;

        public static final int buttonBarPositiveButtonStyle = 236;

        public static final int buttonBarStyle = 237;

        public static final int buttonGravity = 238;

        public static final int buttonIconDimen = 239;

        public static final int buttonPanelSideLayout = 240;

        public static final int buttonStyle = 241;

        public static final int buttonStyleSmall = 242;

        public static final int buttonTint = 243;

        public static final int buttonTintMode = 244;

        public static final int canLeftSwipe = 245;

        public static final int canRightSwipe = 246;

        public static final int cardBackgroundColor = 247;

        public static final int cardCornerRadius = 248;

        public static final int cardElevation = 249;

        public static final int cardMaxElevation = 250;

        public static final int cardPreventCornerOverlap = 251;

        public static final int cardUseCompatPadding = 252;

        public static final int cardViewStyle = 253;

        public static final int centerBright = 254;

        public static final int centerDark = 255;

        public static final int centerMedium = 256;

        public static final int centered = 257;

        public static final int chainUseRtl = 258;

        public static final int checkboxStyle = 259;

        public static final int checkedTextViewStyle = 260;

        public static final int circleRadius = 261;

        public static final int clipPadding = 262;

        public static final int closeIcon = 263;

        public static final int closeItemLayout = 264;

        public static final int collapseContentDescription = 265;

        public static final int collapseIcon = 266;

        /**
         * Inside attr, the simple name color means this int field (267), not the nested class
         * R2.color. When a name could be either a variable or a type, Java picks the variable.
         * Code in attr that needs the class must write R2.color.
         */
        public static final int color = 267;

        public static final int colorAccent = 268;

        public static final int colorBackgroundFloating = 269;

        public static final int colorButtonNormal = 270;

        public static final int colorControlActivated = 271;

        public static final int colorControlHighlight = 272;

        public static final int colorControlNormal = 273;

        public static final int colorError = 274;

        public static final int colorPrimary = 275;

        public static final int colorPrimaryDark = 276;

        public static final int colorSwitchThumbNormal = 277;

        public static final int color_background = 278;

        public static final int color_border = 279;

        public static final int colortext_change_color = 280;

        public static final int colortext_default_color = 281;

        public static final int colortext_size = 282;

        public static final int commitIcon = 283;

        public static final int common_ui_circularProgressBarStyle = 284;

        public static final int common_ui_windowLightStatusBar = 285;

        public static final int constraintSet = 286;

        public static final int constraint_referenced_ids = 287;

        public static final int content = 288;

        public static final int contentDescription = 289;

        public static final int contentInsetEnd = 290;

        public static final int contentInsetEndWithActions = 291;

        public static final int contentInsetLeft = 292;

        public static final int contentInsetRight = 293;

        public static final int contentInsetStart = 294;

        public static final int contentInsetStartWithNavigation = 295;

        public static final int contentPadding = 296;

        public static final int contentPaddingBottom = 297;

        public static final int contentPaddingLeft = 298;

        public static final int contentPaddingRight = 299;

        public static final int contentPaddingTop = 300;

        public static final int contentView = 301;

        public static final int controlBackground = 302;

        public static final int coordinatorLayoutStyle = 303;

        public static final int customNavigationLayout = 304;

        public static final int defaultImage = 305;

        public static final int defaultQueryHint = 306;

        public static final int deviceName = 307;

        public static final int deviceSubType = 308;

        public static final int deviceType = 309;

        public static final int dhDrawable1 = 310;

        public static final int dhDrawable2 = 311;

        public static final int dhDrawable3 = 312;

        public static final int dialogCornerRadius = 313;

        public static final int dialogPreferredPadding = 314;

        public static final int dialogTheme = 315;

        public static final int displayOptions = 316;

        public static final int divider = 317;

        public static final int dividerColor = 318;

        public static final int dividerDrawable = 319;

        public static final int dividerDrawableHorizontal = 320;

        public static final int dividerDrawableVertical = 321;

        public static final int dividerHorizontal = 322;

        public static final int dividerPadding = 323;

        public static final int dividerVertical = 324;

        /**
         * drawRight (326) comes before drawableBottomHeight (327) because 'R' sorts ahead of 'a'.
         * Likewise drawableTopWidth (335) comes before drawable_padding (336) because 'T' sorts
         * ahead of '_'.
         */
        public static final int drawLeft = 325;

        public static final int drawRight = 326;

        public static final int drawableBottomHeight = 327;

        public static final int drawableBottomWidth = 328;

        public static final int drawableLeftHeight = 329;

        public static final int drawableLeftWidth = 330;

        public static final int drawableRightHeight = 331;

        public static final int drawableRightWidth = 332;

        public static final int drawableSize = 333;

        public static final int drawableTopHeight = 334;

        public static final int drawableTopWidth = 335;

        public static final int drawable_padding = 336;

        public static final int drawerArrowStyle = 337;

        public static final int dropDownListViewStyle = 338;
    }

    /**
     * Despite the class name, these are int identifiers, not boolean values. The range 1163 to
     * 1165 does not overlap attr (101 to 338) or color (1816 to 2013). As long as that holds, a
     * number from this file names exactly one entry across all three groups. A group that grows
     * past the start of the next range would break that.
     */
    public static final class bool {

        /**
         * First of three consecutive ids, 1163, 1164 and 1165, in sorted name order.
         */
        public static final int abc_action_bar_embed_tabs = 1163;

        public static final int abc_allow_stacked_button_bar = 1164;

        public static final int abc_config_actionMenuItemAllCaps = 1165;
    }

    /**
     * Ids run from 1816 to 2013 in steps of one, which is 198 entries, sorted by character code
     * like attr. The class name color does not clash with the field attr.color, because each is
     * looked up in its own scope.
     */
    public static final class color {

        /**
         * The first entry is 1816, so an entry's offset within the group is its id minus 1816. For
         * example, white (2004) sits at offset 188.
         */
        public static final int nsdk_rg_setting_page_item_tip_night = 1816;

        public static final int nsdk_rg_setting_page_item_title = 1817;

        public static final int nsdk_rg_setting_page_item_title_night = 1818;

        public static final int nsdk_rg_top_panel = 1819;

        public static final int nsdk_rg_top_panel_night = 1820;

        public static final int nsdk_rg_total_dist_time_text = 1821;

        public static final int nsdk_rg_transparent = 1822;

        public static final int nsdk_rg_truck_aboidance_info_bg_color = 1823;

        public static final int nsdk_rg_vdr_signal_text_color = 1824;

        public static final int nsdk_rg_voice_always_tips_text_color = 1825;

        public static final int nsdk_route_custom_push_time_value = 1826;

        public static final int nsdk_route_custom_push_title_value = 1827;

        public static final int nsdk_route_custom_push_title_value_night = 1828;

        public static final int nsdk_route_detail_line = 1829;

        public static final int nsdk_route_detail_line_night = 1830;

        public static final int nsdk_route_detial_analog_start_navi_text = 1831;

        public static final int nsdk_route_detial_analog_start_navi_text_night = 1832;

        public static final int nsdk_route_detial_clear = 1833;

        public static final int nsdk_route_detial_crowed = 1834;

        public static final int nsdk_route_detial_divider = 1835;

        public static final int nsdk_route_detial_drive_axix = 1836;

        public static final int nsdk_route_detial_drive_data_line = 1837;

        public static final int nsdk_route_detial_drive_inner = 1838;

        public static final int nsdk_route_detial_drive_inner_transparent = 1839;

        public static final int nsdk_route_detial_drive_max = 1840;

        public static final int nsdk_route_detial_drive_min = 1841;

        public static final int nsdk_route_detial_drive_text = 1842;

        public static final int nsdk_route_detial_drive_title = 1843;

        public static final int nsdk_route_detial_none = 1844;

        public static final int nsdk_route_detial_normal = 1845;

        public static final int nsdk_route_detial_panel = 1846;

        public static final int nsdk_route_detial_preference_btn = 1847;

        public static final int nsdk_route_detial_preference_focus = 1848;

        public static final int nsdk_route_detial_preference_unfocus = 1849;

        public static final int nsdk_route_detial_snail = 1850;

        public static final int nsdk_route_detial_text_main_focuse = 1851;

        public static final int nsdk_route_detial_text_main_unfocus = 1852;

        public static final int nsdk_route_detial_text_main_unfocus_night = 1853;

        public static final int nsdk_route_detial_text_sub_unfocus = 1854;

        public static final int nsdk_route_detial_text_sub_unfocus_night = 1855;

        public static final int nsdk_route_nearby_add_color = 1856;

        public static final int nsdk_route_nearby_del_color = 1857;

        public static final int nsdk_route_plan_preference_background = 1858;

        public static final int nsdk_route_plan_preference_carmode = 1859;

        public static final int nsdk_route_plan_preference_disable_text = 1860;

        public static final int nsdk_route_plan_preference_foreground = 1861;

        public static final int nsdk_route_plan_preference_text = 1862;

        public static final int nsdk_route_result_button_text_color = 1863;

        public static final int nsdk_route_result_car_tab_time_selector = 1864;

        public static final int nsdk_route_result_card_parent_bg = 1865;

        public static final int nsdk_route_result_commute_btn_text_selector = 1866;

        public static final int nsdk_route_result_detail_item_pressed = 1867;

        public static final int nsdk_route_result_radar_btn_text_selector = 1868;

        public static final int nsdk_route_result_split_line_color = 1869;

        public static final int nsdk_route_result_tab_desc_selector = 1870;

        public static final int nsdk_route_result_tab_time_selector = 1871;

        public static final int nsdk_route_result_to_nav_btn_text_selector = 1872;

        public static final int nsdk_route_result_toolbox_item_normal = 1873;

        public static final int nsdk_route_result_toolbox_item_pressed = 1874;

        public static final int nsdk_route_sort_disable = 1875;

        public static final int nsdk_route_sort_item_background = 1876;

        public static final int nsdk_route_sort_item_text = 1877;

        public static final int nsdk_route_sort_item_text_night = 1878;

        public static final int nsdk_route_sort_setting_default = 1879;

        public static final int nsdk_route_sort_summary_text = 1880;

        public static final int nsdk_route_sort_title = 1881;

        public static final int nsdk_route_sort_title_night = 1882;

        public static final int nsdk_route_tab_item_selector = 1883;

        public static final int nsdk_route_yellow_banner_text_black = 1884;

        public static final int nsdk_route_yellow_banner_text_white = 1885;

        public static final int nsdk_rp_bg_list_item_pressed = 1886;

        public static final int nsdk_rp_bg_list_item_pressed_night = 1887;

        public static final int nsdk_rp_tc_list_scheme_name = 1888;

        public static final int nsdk_rp_tc_list_scheme_name_night = 1889;

        public static final int nsdk_rp_tc_title_scheme_name = 1890;

        public static final int nsdk_rp_tc_title_scheme_name_night = 1891;

        public static final int nsdk_setting_truck_electric_plate_bg = 1892;

        public static final int nsdk_setting_truck_electric_plate_info_text = 1893;

        public static final int nsdk_setting_truck_normal_plate_bg = 1894;

        public static final int nsdk_setting_truck_normal_plate_info_text = 1895;

        public static final int nsdk_setting_truck_trailer_plate_bg = 1896;

        public static final int nsdk_setting_truck_trailer_plate_info_text = 1897;

        public static final int nsdk_setting_truck_two_pl = 1898;

        public static final int nsdk_setting_truck_two_place_plate_bg = 1899;

        public static final int nsdk_setting_truck_two_place_plate_info_text = 1900;

        public static final int nsdk_share_route_bg = 1901;

        public static final int nsdk_statusbutton_tc_default = 1902;

        public static final int nsdk_statusbutton_tc_default_night = 1903;

        public static final int nsdk_statusbutton_tc_pressed = 1904;

        public static final int nsdk_statusbutton_tc_pressed_night = 1905;

        public static final int nsdk_string_rg_comment_dialog_content = 1906;

        public static final int nsdk_string_rg_comment_dialog_content_night = 1907;

        public static final int nsdk_string_rg_comment_dialog_title = 1908;

        public static final int nsdk_string_rg_comment_dialog_title_night = 1909;

        public static final int nsdk_string_rg_rpc_text_content = 1910;

        public static final int nsdk_string_rg_rpc_text_overmax_color = 1911;

        public static final int nsdk_swap_holo_bule_bright = 1912;

        public static final int nsdk_swap_holo_green_bright = 1913;

        public static final int nsdk_swap_holo_pure_bright = 1914;

        public static final int nsdk_tab_bar_color_new = 1915;

        public static final int nsdk_text_rg_normal_info = 1916;

        public static final int nsdk_toolbox_main_menu_pressed_ripple_day_bg = 1917;

        public static final int nsdk_toolbox_main_menu_pressed_ripple_night_bg = 1918;

        public static final int nsdk_toolbox_more_setting_text = 1919;

        public static final int nsdk_toolbox_more_setting_text_night = 1920;

        public static final int nsdk_toolbox_more_setting_text_night_pressed = 1921;

        public static final int nsdk_toolbox_more_setting_text_pressed = 1922;

        public static final int nsdk_toolbox_more_setting_txt_selector = 1923;

        public static final int nsdk_toolbox_more_setting_txt_selector_night = 1924;

        public static final int nsdk_truck_edit_temp_height_describe_text = 1925;

        public static final int nsdk_truck_edit_temp_height_describe_text_red = 1926;

        public static final int nsdk_truck_to_challenge_mode_btn_text_selector = 1927;

        public static final int nsdk_ugc_background = 1928;

        public static final int nsdk_ugc_menu_background = 1929;

        public static final int nsdk_ugc_navi_mayi_btn_text_selector = 1930;

        public static final int nsdk_ugc_quick_input_line = 1931;

        public static final int nsdk_ugc_quick_input_tag_unselected = 1932;

        public static final int nsdk_ugc_report_blue_txt_btn_selector = 1933;

        public static final int nsdk_ugc_report_subitem_txt = 1934;

        public static final int nsdk_ugc_report_subitem_txt_pressed = 1935;

        public static final int nsdk_ugc_report_txt_color_innavi = 1936;

        public static final int nsdk_ugc_report_txt_color_innavi_night = 1937;

        public static final int nsdk_ugc_txt_highlight = 1938;

        public static final int nsdk_ugc_txt_normal = 1939;

        public static final int nsdk_ugc_txt_unfocused = 1940;

        public static final int nsdk_white_color = 1941;

        public static final int numberpicker_divider = 1942;

        public static final int numberpicker_pressed = 1943;

        public static final int orange = 1944;

        public static final int orange1 = 1945;

        public static final int orange2 = 1946;

        public static final int orange_car_no = 1947;

        public static final int order_type = 1948;

        public static final int page_black_cc = 1949;

        public static final int page_colorAccent = 1950;

        public static final int page_colorPrimary = 1951;

        public static final int page_colorPrimaryDark = 1952;

        public static final int page_gray_cc = 1953;

        public static final int page_gray_cccc = 1954;

        public static final int page_gray_ff = 1955;

        public static final int page_loop_bottom = 1956;

        public static final int page_white = 1957;

        public static final int pickerview_bg_topbar = 1958;

        public static final int pickerview_timebtn_nor = 1959;

        public static final int pickerview_timebtn_pre = 1960;

        public static final int pickerview_topbar_title = 1961;

        public static final int pickerview_wheelview_textcolor_center = 1962;

        public static final int pickerview_wheelview_textcolor_divider = 1963;

        public static final int pickerview_wheelview_textcolor_out = 1964;

        public static final int popupbackground = 1965;

        public static final int possible_result_points = 1966;

        public static final int primary_dark_material_dark = 1967;

        public static final int primary_dark_material_light = 1968;

        public static final int primary_material_dark = 1969;

        public static final int primary_material_light = 1970;

        public static final int primary_text_default_material_dark = 1971;

        public static final int primary_text_default_material_light = 1972;

        public static final int primary_text_disabled_material_dark = 1973;

        public static final int primary_text_disabled_material_light = 1974;

        public static final int red = 1975;

        public static final int result_view = 1976;

        public static final int ripple_material_dark = 1977;

        public static final int ripple_material_light = 1978;

        public static final int secondary_text_default_material_dark = 1979;

        public static final int secondary_text_default_material_light = 1980;

        public static final int secondary_text_disabled_material_dark = 1981;

        public static final int secondary_text_disabled_material_light = 1982;

        public static final int selected_tabtext = 1983;

        public static final int stroke = 1984;

        public static final int strokeLine = 1985;

        public static final int switch_thumb_disabled_material_dark = 1986;

        public static final int switch_thumb_disabled_material_light = 1987;

        public static final int switch_thumb_material_dark = 1988;

        public static final int switch_thumb_material_light = 1989;

        public static final int switch_thumb_normal_material_dark = 1990;

        public static final int switch_thumb_normal_material_light = 1991;

        public static final int tooltip_background_dark = 1992;

        public static final int tooltip_background_light = 1993;

        /**
         * trans40 (1994) comes before transBlue (1995) because digits sort ahead of uppercase
         * letters. transBlue comes before transparent (1996) because 'B' sorts ahead of 'p'.
         */
        public static final int trans40 = 1994;

        public static final int transBlue = 1995;

        public static final int transparent = 1996;

        public static final int transparentwhite = 1997;

        public static final int unselected_tabtext = 1998;

        /**
         * view_gray (1999) comes before viewfinder_laser (2000) because '_' sorts ahead of 'f'.
         */
        public static final int view_gray = 1999;

        public static final int viewfinder_laser = 2000;

        public static final int viewfinder_mask = 2001;

        public static final int walletGreyBg = 2002;

        public static final int walletRedBg = 2003;

        /**
         * white, white30, white40 and whiteRed take 2004 to 2007. A name that is a prefix of
         * another sorts first, and digits sort ahead of 'R'.
         */
        public static final int white = 2004;

        public static final int white30 = 2005;

        public static final int white40 = 2006;

        public static final int whiteRed = 2007;

        /**
         * word_blue (2011) comes after word2 and word3 because '_' sorts after the digits.
         */
        public static final int word = 2008;

        public static final int word2 = 2009;

        public static final int word3 = 2010;

        public static final int word_blue = 2011;

        /**
         * The two last entries, 2012 and 2013, close the group. A name added after them in sorted
         * order would take 2014.
         */
        public static final int wsdk_color_common_black = 2012;

        public static final int wsdk_color_common_blue = 2013;
    }

}
