package com.belsafen.uhoo;

/*
 * Generated resource identifiers. The nested attr, array and anim groups map resource names
 * to integer IDs.
 */
public final class R2 {

    /**
     * The 359 entries run without gaps from 0x324 to 0x48a, one per line. Names are sorted by
     * ASCII order and values rise by one along that order. Because of this, an entry's value minus
     * 0x324 gives its index in the list.
     */
    public static final class attr {
        /**
         * Attr names carry several prefixes (nsdk_, srl, wheel_, vpi, and others). The list is
         * still sorted across all of them, so entries sharing a prefix sit together only because
         * sorting puts them there.
         */
        public static final int nsdk_rrb_icon_height = 0x324;
        public static final int nsdk_rrb_icon_width = 0x325;
        public static final int nsdk_rrb_title_text = 0x326;
        public static final int nsdk_rrb_title_width = 0x327;
        public static final int nsdk_scaleMax = 0x328;
        public static final int nsdk_scaleMin = 0x329;
        public static final int nsdk_scaleStep = 0x32a;
        public static final int nsdk_setting_switch_show = 0x32b;
        public static final int nsdk_setting_switch_show_jump = 0x32c;
        public static final int nsdk_setting_switch_show_select = 0x32d;
        public static final int nsdk_setting_switch_show_subtitle = 0x32e;
        public static final int nsdk_setting_switch_show_tips = 0x32f;
        public static final int nsdk_setting_switch_show_title = 0x330;
        public static final int nsdk_setting_switch_subtitle = 0x331;
        public static final int nsdk_setting_switch_tips = 0x332;
        public static final int nsdk_setting_switch_title = 0x333;
        public static final int nsdk_starCount = 0x334;
        public static final int nsdk_starHeight = 0x335;
        public static final int nsdk_starIcon = 0x336;
        public static final int nsdk_starMargin = 0x337;
        public static final int nsdk_starSeleteIcon = 0x338;
        public static final int nsdk_starWidth = 0x339;
        public static final int nsdk_stepsThumbsApart = 0x33a;
        public static final int nsdk_thumbColor = 0x33b;
        public static final int nsdk_thumbNumber = 0x33c;
        public static final int nsdk_thumbValue1 = 0x33d;
        public static final int nsdk_thumbValue2 = 0x33e;
        public static final int nsdk_title_height = 0x33f;
        public static final int nsdk_title_margin_icon = 0x340;
        public static final int nsdk_title_text_color_normal = 0x341;
        public static final int nsdk_title_text_color_selected = 0x342;
        public static final int nsdk_title_text_color_unusable = 0x343;
        public static final int nsdk_title_text_size = 0x344;
        public static final int nsdk_trackColor = 0x345;
        public static final int nsdk_truck_vehicle_info_view_support_day_night = 0x346;
        public static final int nsdk_ugc_btn_page = 0x347;
        public static final int numberPickerStyle = 0x348;
        public static final int numericModifiers = 0x349;
        public static final int overlapAnchor = 0x34a;
        public static final int overlay = 0x34b;
        public static final int paddingBottomNoButtons = 0x34c;
        public static final int paddingEnd = 0x34d;
        public static final int paddingStart = 0x34e;
        public static final int paddingTopNoTitle = 0x34f;
        /**
         * padding_left comes after paddingTopNoTitle because '_' (0x5F) is above every uppercase
         * letter (0x41–0x5A) in ASCII. The same rule puts progress_arrow_height after
         * progressBarStyle.
         */
        public static final int padding_left = 0x350;
        public static final int pageColor = 0x351;
        public static final int panelBackground = 0x352;
        public static final int panelMenuListTheme = 0x353;
        public static final int panelMenuListWidth = 0x354;
        public static final int phAccentColor = 0x355;
        public static final int phPrimaryColor = 0x356;
        public static final int pickerview_dividerColor = 0x357;
        public static final int pickerview_gravity = 0x358;
        public static final int pickerview_textColorCenter = 0x359;
        public static final int pickerview_textColorOut = 0x35a;
        public static final int pickerview_textSize = 0x35b;
        public static final int popupMenuStyle = 0x35c;
        public static final int popupTheme = 0x35d;
        public static final int popupWindowStyle = 0x35e;
        public static final int preserveIconSpacing = 0x35f;
        public static final int progress = 0x360;
        public static final int progressBarPadding = 0x361;
        public static final int progressBarStyle = 0x362;
        public static final int progress_arrow_height = 0x363;
        public static final int progress_arrow_width = 0x364;
        /**
         * progress_backgroud_color and progress_background_color are separate names with separate
         * IDs, 0x365 and 0x366. Neither one aliases the other, so code reading one will never see
         * a value stored under the other.
         */
        public static final int progress_backgroud_color = 0x365;
        public static final int progress_background_color = 0x366;
        public static final int progress_color = 0x367;
        /**
         * progress_color (0x367) and progress_colors (0x368) are distinct entries. A shorter name
         * that is a prefix of a longer one sorts first.
         */
        public static final int progress_colors = 0x368;
        public static final int progress_max_value = 0x369;
        public static final int progress_show_arrow = 0x36a;
        public static final int progress_show_circle_backgroud = 0x36b;
        public static final int progress_size_type = 0x36c;
        public static final int progress_stoke_width = 0x36d;
        public static final int progress_text_color = 0x36e;
        public static final int progress_text_size = 0x36f;
        public static final int progress_text_visibility = 0x370;
        public static final int progress_value = 0x371;
        public static final int pv_gravity = 0x372;
        public static final int pv_textSize = 0x373;
        public static final int queryBackground = 0x374;
        public static final int queryHint = 0x375;
        public static final int radioButtonStyle = 0x376;
        public static final int radius = 0x377;
        public static final int ratingBarStyle = 0x378;
        public static final int ratingBarStyleIndicator = 0x379;
        public static final int ratingBarStyleSmall = 0x37a;
        public static final int rb_color = 0x37b;
        public static final int rb_duration = 0x37c;
        public static final int rb_radius = 0x37d;
        public static final int rb_rippleAmount = 0x37e;
        public static final int rb_scale = 0x37f;
        public static final int rb_strokeWidth = 0x380;
        public static final int rb_type = 0x381;
        public static final int redTipsVisibility = 0x382;
        public static final int reverseLayout = 0x383;
        public static final int rightMenuView = 0x384;
        public static final int right_img_src = 0x385;
        public static final int right_text = 0x386;
        public static final int roundedImageViewCornerRadius = 0x387;
        public static final int roundedImageViewSizeRadio = 0x388;
        public static final int scale_auto_time = 0x389;
        public static final int scale_autofit = 0x38a;
        public static final int scale_double_factor = 0x38b;
        public static final int scale_interrupt_parent_touch = 0x38c;
        public static final int scale_limit_board = 0x38d;
        public static final int scale_max_factor = 0x38e;
        public static final int scrollDuration = 0x38f;
        public static final int searchHintIcon = 0x390;
        public static final int searchIcon = 0x391;
        public static final int searchViewStyle = 0x392;
        public static final int seekBarStyle = 0x393;
        public static final int selectableItemBackground = 0x394;
        public static final int selectableItemBackgroundBorderless = 0x395;
        public static final int selectedBold = 0x396;
        public static final int selectedColor = 0x397;
        public static final int selectedIndicatorColor = 0x398;
        public static final int selectedIndicatorHeight = 0x399;
        public static final int selectedIndicatorWidth = 0x39a;
        public static final int selectedTextColor = 0x39b;
        public static final int selectionDivider = 0x39c;
        public static final int selectionDividerActiveAlpha = 0x39d;
        public static final int selectionDividerDimmedAlpha = 0x39e;
        public static final int selectionDividerHeight = 0x39f;
        public static final int selectionDividerWidth = 0x3a0;
        public static final int selectionDividersDistance = 0x3a1;
        public static final int shhDropHeight = 0x3a2;
        public static final int shhEnableFadeAnimation = 0x3a3;
        public static final int shhLineWidth = 0x3a4;
        public static final int shhText = 0x3a5;
        public static final int showAsAction = 0x3a6;
        public static final int showDivider = 0x3a7;
        public static final int showDividerHorizontal = 0x3a8;
        public static final int showDividerVertical = 0x3a9;
        public static final int showDividers = 0x3aa;
        public static final int showPassword = 0x3ab;
        public static final int showText = 0x3ac;
        public static final int showTitle = 0x3ad;
        public static final int singleChoiceItemLayout = 0x3ae;
        public static final int size = 0x3af;
        public static final int snap = 0x3b0;
        public static final int solidColor = 0x3b1;
        public static final int spanCount = 0x3b2;
        public static final int spinBars = 0x3b3;
        public static final int spinnerDropDownItemStyle = 0x3b4;
        public static final int spinnerStyle = 0x3b5;
        public static final int splitTrack = 0x3b6;
        public static final int srcCompat = 0x3b7;
        public static final int srlAccentColor = 0x3b8;
        public static final int srlAnimatingColor = 0x3b9;
        public static final int srlClassicsSpinnerStyle = 0x3ba;
        public static final int srlDisableContentWhenLoading = 0x3bb;
        public static final int srlDisableContentWhenRefresh = 0x3bc;
        public static final int srlDragRate = 0x3bd;
        public static final int srlDrawableArrow = 0x3be;
        public static final int srlDrawableArrowSize = 0x3bf;
        public static final int srlDrawableMarginRight = 0x3c0;
        public static final int srlDrawableProgress = 0x3c1;
        public static final int srlDrawableProgressSize = 0x3c2;
        public static final int srlDrawableSize = 0x3c3;
        public static final int srlEnableAutoLoadMore = 0x3c4;
        public static final int srlEnableClipFooterWhenFixedBehind = 0x3c5;
        public static final int srlEnableClipHeaderWhenFixedBehind = 0x3c6;
        public static final int srlEnableFooterFollowWhenLoadFinished = 0x3c7;
        public static final int srlEnableFooterFollowWhenNoMoreData = 0x3c8;
        public static final int srlEnableFooterTranslationContent = 0x3c9;
        public static final int srlEnableHeaderTranslationContent = 0x3ca;
        public static final int srlEnableHorizontalDrag = 0x3cb;
        public static final int srlEnableLastTime = 0x3cc;
        public static final int srlEnableLoadMore = 0x3cd;
        public static final int srlEnableLoadMoreWhenContentNotFull = 0x3ce;
        public static final int srlEnableNestedScrolling = 0x3cf;
        public static final int srlEnableOverScrollBounce = 0x3d0;
        public static final int srlEnableOverScrollDrag = 0x3d1;
        public static final int srlEnablePreviewInEditMode = 0x3d2;
        public static final int srlEnablePullToCloseTwoLevel = 0x3d3;
        public static final int srlEnablePureScrollMode = 0x3d4;
        /**
         * Worked example: srlEnableRefresh = 0x3d5 = 3·256 + 13·16 + 5 = 981. Its index is 0x3d5 −
         * 0x324 = 0xb1 = 177, making it the 178th attr entry.
         */
        public static final int srlEnableRefresh = 0x3d5;
        public static final int srlEnableScrollContentWhenLoaded = 0x3d6;
        public static final int srlEnableScrollContentWhenRefreshed = 0x3d7;
        public static final int srlEnableTwoLevel = 0x3d8;
        public static final int srlFinishDuration = 0x3d9;
        public static final int srlFixedFooterViewId = 0x3da;
        public static final int srlFixedHeaderViewId = 0x3db;
        public static final int srlFloorDuration = 0x3dc;
        public static final int srlFloorRage = 0x3dd;
        public static final int srlFooterHeight = 0x3de;
        public static final int srlFooterInsetStart = 0x3df;
        public static final int srlFooterMaxDragRate = 0x3e0;
        public static final int srlFooterTranslationViewId = 0x3e1;
        public static final int srlFooterTriggerRate = 0x3e2;
        public static final int srlHeaderHeight = 0x3e3;
        public static final int srlHeaderInsetStart = 0x3e4;
        public static final int srlHeaderMaxDragRate = 0x3e5;
        public static final int srlHeaderTranslationViewId = 0x3e6;
        public static final int srlHeaderTriggerRate = 0x3e7;
        /**
         * srlMaxRage (0x3e8 = 1000) is the first attr whose value reaches four decimal digits.
         * Nothing in the list treats that boundary specially.
         */
        public static final int srlMaxRage = 0x3e8;
        public static final int srlNormalColor = 0x3e9;
        public static final int srlPrimaryColor = 0x3ea;
        public static final int srlReboundDuration = 0x3eb;
        public static final int srlRefreshRage = 0x3ec;
        public static final int srlTextFailed = 0x3ed;
        public static final int srlTextFinish = 0x3ee;
        public static final int srlTextLoading = 0x3ef;
        public static final int srlTextNothing = 0x3f0;
        public static final int srlTextPulling = 0x3f1;
        public static final int srlTextRefreshing = 0x3f2;
        public static final int srlTextRelease = 0x3f3;
        public static final int srlTextSecondary = 0x3f4;
        public static final int srlTextSizeTime = 0x3f5;
        public static final int srlTextSizeTitle = 0x3f6;
        public static final int srlTextTimeMarginTop = 0x3f7;
        public static final int srlTextUpdate = 0x3f8;
        public static final int stackFromEnd = 0x3f9;
        public static final int state_above_anchor = 0x3fa;
        public static final int statusBarBackground = 0x3fb;
        /**
         * strokeColor and strokeWidth (0x3fc, 0x3fd) are different entries from stroke_width
         * (0x3fe). Each spelling resolves only to its own value.
         */
        public static final int strokeColor = 0x3fc;
        public static final int strokeWidth = 0x3fd;
        public static final int stroke_width = 0x3fe;
        public static final int subMenuArrow = 0x3ff;
        public static final int submitBackground = 0x400;
        public static final int subtitle = 0x401;
        public static final int subtitleTextAppearance = 0x402;
        public static final int subtitleTextColor = 0x403;
        public static final int subtitleTextStyle = 0x404;
        public static final int suggestionRowLayout = 0x405;
        public static final int switchMinWidth = 0x406;
        public static final int switchPadding = 0x407;
        public static final int switchStyle = 0x408;
        public static final int switchTextAppearance = 0x409;
        public static final int tab_color = 0x40a;
        public static final int tab_height = 0x40b;
        public static final int tab_iscanscroll = 0x40c;
        public static final int tab_show = 0x40d;
        public static final int tab_text_change_color = 0x40e;
        public static final int tab_text_default_color = 0x40f;
        public static final int tab_text_type = 0x410;
        public static final int tab_textsize = 0x411;
        public static final int tab_width = 0x412;
        public static final int tap_type = 0x413;
        public static final int textAllCaps = 0x414;
        public static final int textAppearanceLargePopupMenu = 0x415;
        public static final int textAppearanceListItem = 0x416;
        public static final int textAppearanceListItemSecondary = 0x417;
        public static final int textAppearanceListItemSmall = 0x418;
        public static final int textAppearancePopupMenuHeader = 0x419;
        public static final int textAppearanceSearchResultSubtitle = 0x41a;
        public static final int textAppearanceSearchResultTitle = 0x41b;
        public static final int textAppearanceSmallPopupMenu = 0x41c;
        public static final int textColorAlertDialogListItem = 0x41d;
        /**
         * textColorCenter and textColorOut are separate from pickerview_textColorCenter and
         * pickerview_textColorOut (0x359, 0x35a). Code that reads one of these names gets only
         * that name's ID.
         */
        public static final int textColorCenter = 0x41e;
        public static final int textColorOut = 0x41f;
        public static final int textColorSearchUrl = 0x420;
        /**
         * text_color_hint comes after textColorSearchUrl because '_' sorts above every uppercase
         * letter. This is the same rule as for padding_left.
         */
        public static final int text_color_hint = 0x421;
        public static final int thPrimaryColor = 0x422;
        public static final int theme = 0x423;
        public static final int thickness = 0x424;
        public static final int thumbTextPadding = 0x425;
        public static final int thumbTint = 0x426;
        public static final int thumbTintMode = 0x427;
        public static final int thumb_visible = 0x428;
        public static final int tickMark = 0x429;
        public static final int tickMarkTint = 0x42a;
        public static final int tickMarkTintMode = 0x42b;
        public static final int tint = 0x42c;
        public static final int tintMode = 0x42d;
        public static final int title = 0x42e;
        public static final int titleMargin = 0x42f;
        public static final int titleMarginBottom = 0x430;
        public static final int titleMarginEnd = 0x431;
        public static final int titleMarginStart = 0x432;
        public static final int titleMarginTop = 0x433;
        public static final int titleMargins = 0x434;
        public static final int titlePadding = 0x435;
        public static final int titleTextAppearance = 0x436;
        public static final int titleTextColor = 0x437;
        public static final int titleTextStyle = 0x438;
        public static final int title_text = 0x439;
        public static final int toolbarNavigationButtonStyle = 0x43a;
        public static final int toolbarStyle = 0x43b;
        public static final int tooltipForegroundColor = 0x43c;
        public static final int tooltipFrameBackground = 0x43d;
        public static final int tooltipText = 0x43e;
        public static final int topBright = 0x43f;
        public static final int topDark = 0x440;
        public static final int topPadding = 0x441;
        public static final int track = 0x442;
        public static final int trackTint = 0x443;
        public static final int trackTintMode = 0x444;
        public static final int trans_defaultcolor = 0x445;
        public static final int trans_dismiss_open = 0x446;
        public static final int trans_height = 0x447;
        public static final int trans_leftmargin = 0x448;
        public static final int trans_movecolor = 0x449;
        public static final int trans_round_radius = 0x44a;
        public static final int trans_type = 0x44b;
        public static final int trans_width = 0x44c;
        public static final int ttcIndex = 0x44d;
        public static final int unSelectedIndicatorColor = 0x44e;
        public static final int unSelectedIndicatorHeight = 0x44f;
        public static final int unSelectedIndicatorWidth = 0x450;
        public static final int unselectedColor = 0x451;
        public static final int viewInflaterClass = 0x452;
        public static final int virtualButtonPressedDrawable = 0x453;
        public static final int visiabel_size = 0x454;
        public static final int visibleItems = 0x455;
        public static final int voiceIcon = 0x456;
        public static final int vpiCirclePageIndicatorStyle = 0x457;
        public static final int vpiIconPageIndicatorStyle = 0x458;
        public static final int vpiLinePageIndicatorStyle = 0x459;
        public static final int vpiTabPageIndicatorStyle = 0x45a;
        public static final int vpiTitlePageIndicatorStyle = 0x45b;
        public static final int vpiUnderlinePageIndicatorStyle = 0x45c;
        public static final int waveViewStyle = 0x45d;
        public static final int wave_color = 0x45e;
        public static final int wave_height_type = 0x45f;
        public static final int wave_show = 0x460;
        public static final int wheel_atmospheric = 0x461;
        public static final int wheel_curtain = 0x462;
        public static final int wheel_curtain_color = 0x463;
        public static final int wheel_curved = 0x464;
        public static final int wheel_cyclic = 0x465;
        public static final int wheel_data = 0x466;
        public static final int wheel_indicator = 0x467;
        public static final int wheel_indicator_color = 0x468;
        public static final int wheel_indicator_size = 0x469;
        public static final int wheel_item_align = 0x46a;
        public static final int wheel_item_space = 0x46b;
        public static final int wheel_item_text_color = 0x46c;
        public static final int wheel_item_text_size = 0x46d;
        public static final int wheel_maximum_width_text = 0x46e;
        public static final int wheel_maximum_width_text_position = 0x46f;
        public static final int wheel_same_width = 0x470;
        public static final int wheel_selected_item_position = 0x471;
        public static final int wheel_selected_item_text_color = 0x472;
        public static final int wheel_visible_item_count = 0x473;
        public static final int windowActionBar = 0x474;
        public static final int windowActionBarOverlay = 0x475;
        public static final int windowActionModeOverlay = 0x476;
        public static final int windowFixedHeightMajor = 0x477;
        public static final int windowFixedHeightMinor = 0x478;
        public static final int windowFixedWidthMajor = 0x479;
        public static final int windowFixedWidthMinor = 0x47a;
        public static final int windowMinWidthMajor = 0x47b;
        public static final int windowMinWidthMinor = 0x47c;
        public static final int windowNoTitle = 0x47d;
        public static final int word_circle_color = 0x47e;
        public static final int word_show_circle = 0x47f;
        public static final int word_text_color = 0x480;
        public static final int word_text_size = 0x481;
        public static final int wshAccentColor = 0x482;
        public static final int wshPrimaryColor = 0x483;
        public static final int wshShadowColor = 0x484;
        public static final int wshShadowRadius = 0x485;
        public static final int zoom_alpha_min = 0x486;
        public static final int zoom_dismiss_open = 0x487;
        public static final int zoom_leftmargin = 0x488;
        public static final int zoom_max = 0x489;
        /**
         * zoom_selector = 0x48a is the highest value in the class. Adding an attr past it means
         * using 0x48b or above without touching the other groups.
         */
        public static final int zoom_selector = 0x48a;
    }

    /**
     * The 24 entries fill 0x4d–0x64 in order, starting directly after the last anim value (0x4c).
     * Adding an array without renumbering would mean taking 0x65 or above, since the values below
     * are already used by anim.
     */
    public static final class array {
        /**
         * main_aux_bridge_change_ret = 0x4d = 77, exactly one more than the highest anim value,
         * 0x4c = 76.
         */
        public static final int main_aux_bridge_change_ret = 0x4d;
        public static final int material_colors = 0x4e;
        public static final int motor_setting_day_night_mode_item = 0x4f;
        public static final int motor_setting_nav_guide_angle_item = 0x50;
        public static final int motor_setting_nav_voice_item = 0x51;
        public static final int nsdk_cruise_camera_blindbend_names = 0x52;
        public static final int nsdk_cruise_camera_joint_names = 0x53;
        public static final int nsdk_cruise_camera_names = 0x54;
        public static final int nsdk_cruise_camera_narrow_names = 0x55;
        public static final int nsdk_cruise_camera_rockfall_names = 0x56;
        public static final int nsdk_cruise_camera_slop_names = 0x57;
        /**
         * nsdk_rg_space_catalog_id and nsdk_rg_space_catalog_name have adjacent IDs (0x58, 0x59)
         * only because of sort order. Nothing in this class links their contents.
         */
        public static final int nsdk_rg_space_catalog_id = 0x58;
        public static final int nsdk_rg_space_catalog_name = 0x59;
        public static final int nsdk_string_voice_guide_tips_array = 0x5a;
        public static final int rg_setting_bluetooth_play_item = 0x5b;
        public static final int rg_setting_music_controller_item = 0x5c;
        public static final int rg_setting_nav_guide_angle_item = 0x5d;
        public static final int rg_setting_screen_orientation_item = 0x5e;
        public static final int truck_axle_array = 0x5f;
        public static final int truck_hint_array = 0x60;
        public static final int truck_title_array = 0x61;
        public static final int truck_type_array = 0x62;
        public static final int truck_unit_array = 0x63;
        /**
         * type_array = 0x64 = 100 closes this range. It is 0x324 − 0x64 = 0x2c0 = 704 below the
         * first attr value.
         */
        public static final int type_array = 0x64;
    }

    /**
     * The 76 entries fill 0x1–0x4c with no gaps, in the same ASCII-sorted order as the other
     * groups. abc_ entries come first, then bnav_, loading_, normal_, nsdk_, push_, slide_, swip_
     * and wsdk_.
     */
    public static final class anim {
        /**
         * The smallest value in the class is 0x1, so no entry equals 0. Android APIs commonly use
         * 0 to mean "no resource", so a 0 coming back from a lookup never stands for one of these
         * IDs.
         */
        public static final int abc_fade_in = 0x1;
        public static final int abc_fade_out = 0x2;
        public static final int abc_grow_fade_in_from_bottom = 0x3;
        public static final int abc_popup_enter = 0x4;
        public static final int abc_popup_exit = 0x5;
        public static final int abc_shrink_fade_out_from_bottom = 0x6;
        public static final int abc_slide_in_bottom = 0x7;
        public static final int abc_slide_in_top = 0x8;
        public static final int abc_slide_out_bottom = 0x9;
        public static final int abc_slide_out_top = 0xa;
        public static final int abc_tooltip_enter = 0xb;
        public static final int abc_tooltip_exit = 0xc;
        public static final int bnav_bottom_dialog_enter_anim = 0xd;
        public static final int bnav_bottom_dialog_exit_anim = 0xe;
        public static final int loading_anim = 0xf;
        public static final int normal_back_circle_set = 0x10;
        public static final int normal_center_image_set = 0x11;
        /**
         * nsdk_anim_cycle_interpolator (0x12) and wsdk_anim_cycle_interpolator (0x43) share a
         * suffix but are separate entries. Their values are 0x31 = 49 apart because the prefixes
         * sort that far apart.
         */
        public static final int nsdk_anim_cycle_interpolator = 0x12;
        public static final int nsdk_anim_down_in = 0x13;
        public static final int nsdk_anim_down_out = 0x14;
        public static final int nsdk_anim_fade_in = 0x15;
        public static final int nsdk_anim_fade_out = 0x16;
        public static final int nsdk_anim_future_trip_bottom_in = 0x17;
        public static final int nsdk_anim_future_trip_bottom_out = 0x18;
        public static final int nsdk_anim_future_trip_top_in = 0x19;
        public static final int nsdk_anim_future_trip_top_out = 0x1a;
        public static final int nsdk_anim_left_in = 0x1b;
        public static final int nsdk_anim_left_out = 0x1c;
        public static final int nsdk_anim_navi_result_fb_bottom_in = 0x1d;
        public static final int nsdk_anim_navi_result_fb_bottom_out = 0x1e;
        public static final int nsdk_anim_offline_data_merge_loading = 0x1f;
        public static final int nsdk_anim_rg_desc_win_enter = 0x20;
        public static final int nsdk_anim_rg_desc_win_exit = 0x21;
        public static final int nsdk_anim_rg_follow_view_enter = 0x22;
        public static final int nsdk_anim_rg_follow_view_exit = 0x23;
        public static final int nsdk_anim_rg_land_next_turn_enter = 0x24;
        public static final int nsdk_anim_rg_land_next_turn_exit = 0x25;
        public static final int nsdk_anim_rg_next_turn_enter = 0x26;
        public static final int nsdk_anim_rg_next_turn_exit = 0x27;
        public static final int nsdk_anim_rg_route_detail_view_enter = 0x28;
        public static final int nsdk_anim_rg_route_detail_view_exit = 0x29;
        public static final int nsdk_anim_rg_slide_in_bottom = 0x2a;
        public static final int nsdk_anim_rg_slide_in_left = 0x2b;
        public static final int nsdk_anim_rg_slide_in_top = 0x2c;
        public static final int nsdk_anim_rg_slide_out_bottom = 0x2d;
        public static final int nsdk_anim_rg_slide_out_left = 0x2e;
        public static final int nsdk_anim_rg_slide_out_top = 0x2f;
        public static final int nsdk_anim_right_in = 0x30;
        public static final int nsdk_anim_right_out = 0x31;
        public static final int nsdk_anim_satellite_progress_wait = 0x32;
        public static final int nsdk_anim_toolbox_eta_switch_in = 0x33;
        public static final int nsdk_anim_toolbox_eta_switch_out = 0x34;
        public static final int nsdk_anim_top_in = 0x35;
        public static final int nsdk_anim_top_out = 0x36;
        public static final int nsdk_anim_traffic_in = 0x37;
        public static final int nsdk_anim_trafficpop_out = 0x38;
        public static final int nsdk_anim_yawing_progress_wait = 0x39;
        public static final int nsdk_navi_safeguard_rotate_anim = 0x3a;
        public static final int nsdk_navi_safeguard_scale_anim = 0x3b;
        public static final int push_bottom_in = 0x3c;
        public static final int push_bottom_out = 0x3d;
        /**
         * slide_in_bottom and slide_out_bottom (0x3e, 0x3f) are not the same entries as
         * abc_slide_in_bottom and abc_slide_out_bottom (0x7, 0x9). A lookup by one name never
         * yields the other's ID.
         */
        public static final int slide_in_bottom = 0x3e;
        public static final int slide_out_bottom = 0x3f;
        public static final int swip_in = 0x40;
        public static final int swip_stay = 0x41;
        public static final int wsdk_anim_comeout = 0x42;
        public static final int wsdk_anim_cycle_interpolator = 0x43;
        public static final int wsdk_anim_fadeaway = 0x44;
        public static final int wsdk_anim_rg_down_in = 0x45;
        public static final int wsdk_anim_rg_down_out = 0x46;
        public static final int wsdk_anim_rg_menu_enter = 0x47;
        public static final int wsdk_anim_rg_menu_exit = 0x48;
        public static final int wsdk_anim_rg_rightside_in = 0x49;
        public static final int wsdk_anim_rg_rightside_out = 0x4a;
        public static final int wsdk_anim_rg_up_in = 0x4b;
        /**
         * wsdk_anim_rg_up_out = 0x4c is the last anim value. The array range starts at the very
         * next number, so any new anim entry would have to take a value outside 0x1–0x4c without
         * colliding with array or attr.
         */
        public static final int wsdk_anim_rg_up_out = 0x4c;
    }
}
