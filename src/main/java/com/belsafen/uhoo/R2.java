package com.belsafen.uhoo;

/**
 * Holds the styleable attribute index constants for the app's custom views and themes.
 */
public final class R2 {
    /**
     * Every constant here is public static final int with a literal value, so it is a compile-time
     * constant. Java copies the number into each class that uses it. If a value changes, every
     * referencing class must be recompiled, or it keeps the old number. Because these are
     * constants, they can also serve as switch case labels and annotation values.
     */
    public static final class styleable {
        /**
         * The values shown run without a gap from 13869 to 14179, and no two names share a value.
         * Two names with the same value would make a switch over them fail to compile with a
         * duplicate case label.
         */
        public static final int ASettingAddView_nsdk_add_view_margin_left = 13869;
        public static final int ASettingAddView_nsdk_add_view_rightOfTitle = 13870;
        public static final int ASettingAddView_nsdk_add_view_rightTopOfTitle = 13871;
        public static final int ASettingAddView_nsdk_add_view_tip_textSize = 13872;
        public static final int ASettingAddView_nsdk_add_view_title_textSize = 13873;
        public static final int ASettingAddView_nsdk_explain_item_day_night = 13874;
        /**
         * Groups sort by character code, not case-insensitively. "ASettingAddView" comes before
         * "AbstractWheelView" because uppercase 'S' (0x53) sorts before lowercase 'b' (0x62).
         */
        public static final int AbstractWheelView_isAllVisible = 13875;
        public static final int AbstractWheelView_isCyclic = 13876;
        public static final int AbstractWheelView_itemOffsetPercent = 13877;
        public static final int AbstractWheelView_itemsDimmedAlpha = 13878;
        public static final int AbstractWheelView_itemsPadding = 13879;
        public static final int AbstractWheelView_selectionDivider = 13880;
        public static final int AbstractWheelView_selectionDividerActiveAlpha = 13881;
        public static final int AbstractWheelView_selectionDividerDimmedAlpha = 13882;
        public static final int AbstractWheelView_visibleItems = 13883;
        /**
         * The ActionBar group takes 29 consecutive values, from 13884 to 13912. If an attribute
         * were added at the end, it would get 13913, which ActionBarLayout already holds. Growing
         * one group therefore shifts every value after it.
         */
        public static final int ActionBar_background = 13884;
        public static final int ActionBar_backgroundSplit = 13885;
        public static final int ActionBar_backgroundStacked = 13886;
        public static final int ActionBar_contentInsetEnd = 13887;
        public static final int ActionBar_contentInsetEndWithActions = 13888;
        public static final int ActionBar_contentInsetLeft = 13889;
        public static final int ActionBar_contentInsetRight = 13890;
        public static final int ActionBar_contentInsetStart = 13891;
        public static final int ActionBar_contentInsetStartWithNavigation = 13892;
        public static final int ActionBar_customNavigationLayout = 13893;
        public static final int ActionBar_displayOptions = 13894;
        public static final int ActionBar_divider = 13895;
        public static final int ActionBar_elevation = 13896;
        public static final int ActionBar_height = 13897;
        public static final int ActionBar_hideOnContentScroll = 13898;
        public static final int ActionBar_homeAsUpIndicator = 13899;
        public static final int ActionBar_homeLayout = 13900;
        public static final int ActionBar_icon = 13901;
        public static final int ActionBar_indeterminateProgressStyle = 13902;
        public static final int ActionBar_itemPadding = 13903;
        public static final int ActionBar_logo = 13904;
        public static final int ActionBar_navigationMode = 13905;
        public static final int ActionBar_popupTheme = 13906;
        public static final int ActionBar_progressBarPadding = 13907;
        public static final int ActionBar_progressBarStyle = 13908;
        public static final int ActionBar_subtitle = 13909;
        public static final int ActionBar_subtitleTextStyle = 13910;
        public static final int ActionBar_title = 13911;
        public static final int ActionBar_titleTextStyle = 13912;
        /**
         * This is a separate one-entry group, not part of ActionBar. The group is the text before
         * the first underscore, and here that text is "ActionBarLayout", not "ActionBar".
         */
        public static final int ActionBarLayout_android_layout_gravity = 13913;
        public static final int ActionMenuItemView_android_minWidth = 13914;
        public static final int ActionMode_background = 13915;
        public static final int ActionMode_backgroundSplit = 13916;
        public static final int ActionMode_closeItemLayout = 13917;
        public static final int ActionMode_height = 13918;
        public static final int ActionMode_subtitleTextStyle = 13919;
        public static final int ActionMode_titleTextStyle = 13920;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 13921;
        public static final int ActivityChooserView_initialActivityCount = 13922;
        /**
         * AlertDialog_android_layout takes the group's first value, 13923, and the group's own
         * attributes follow in name order up to 13930.
         */
        public static final int AlertDialog_android_layout = 13923;
        public static final int AlertDialog_buttonIconDimen = 13924;
        public static final int AlertDialog_buttonPanelSideLayout = 13925;
        public static final int AlertDialog_listItemLayout = 13926;
        public static final int AlertDialog_listLayout = 13927;
        public static final int AlertDialog_multiChoiceItemLayout = 13928;
        public static final int AlertDialog_showTitle = 13929;
        public static final int AlertDialog_singleChoiceItemLayout = 13930;
        /**
         * The android_ entries in this group are not in name order (dither, visible,
         * variablePadding, constantSize, ...), but their values still climb by one from 13931 to
         * 13936. Declaration order carries no meaning; only the literal values matter. Re-sorting
         * these lines by name changes no value.
         */
        public static final int AnimatedStateListDrawableCompat_android_dither = 13931;
        public static final int AnimatedStateListDrawableCompat_android_visible = 13932;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 13933;
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 13934;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 13935;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 13936;
        /**
         * The Item and Transition groups each start their own run right after the previous group:
         * 13937 to 13938, then 13939 to 13942.
         */
        public static final int AnimatedStateListDrawableItem_android_id = 13937;
        public static final int AnimatedStateListDrawableItem_android_drawable = 13938;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 13939;
        public static final int AnimatedStateListDrawableTransition_android_toId = 13940;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 13941;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 13942;
        public static final int AppCompatImageView_android_src = 13943;
        public static final int AppCompatImageView_srcCompat = 13944;
        public static final int AppCompatImageView_tint = 13945;
        public static final int AppCompatImageView_tintMode = 13946;
        public static final int AppCompatSeekBar_android_thumb = 13947;
        public static final int AppCompatSeekBar_tickMark = 13948;
        public static final int AppCompatSeekBar_tickMarkTint = 13949;
        public static final int AppCompatSeekBar_tickMarkTintMode = 13950;
        public static final int AppCompatTextHelper_android_textAppearance = 13951;
        public static final int AppCompatTextHelper_android_drawableTop = 13952;
        public static final int AppCompatTextHelper_android_drawableBottom = 13953;
        public static final int AppCompatTextHelper_android_drawableLeft = 13954;
        public static final int AppCompatTextHelper_android_drawableRight = 13955;
        public static final int AppCompatTextHelper_android_drawableStart = 13956;
        public static final int AppCompatTextHelper_android_drawableEnd = 13957;
        public static final int AppCompatTextView_android_textAppearance = 13958;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 13959;
        public static final int AppCompatTextView_autoSizeMinTextSize = 13960;
        public static final int AppCompatTextView_autoSizePresetSizes = 13961;
        public static final int AppCompatTextView_autoSizeStepGranularity = 13962;
        public static final int AppCompatTextView_autoSizeTextType = 13963;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 13964;
        public static final int AppCompatTextView_fontFamily = 13965;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 13966;
        public static final int AppCompatTextView_lineHeight = 13967;
        public static final int AppCompatTextView_textAllCaps = 13968;
        /**
         * In AppCompatTheme the two android_ entries come first, at 13969 and 13970. The group's
         * own attributes follow in name order from 13971 to 14089, so this group spans 121 values.
         */
        public static final int AppCompatTheme_android_windowIsFloating = 13969;
        public static final int AppCompatTheme_android_windowAnimationStyle = 13970;
        public static final int AppCompatTheme_actionBarDivider = 13971;
        public static final int AppCompatTheme_actionBarItemBackground = 13972;
        public static final int AppCompatTheme_actionBarPopupTheme = 13973;
        public static final int AppCompatTheme_actionBarSize = 13974;
        public static final int AppCompatTheme_actionBarSplitStyle = 13975;
        public static final int AppCompatTheme_actionBarStyle = 13976;
        public static final int AppCompatTheme_actionBarTabBarStyle = 13977;
        public static final int AppCompatTheme_actionBarTabStyle = 13978;
        public static final int AppCompatTheme_actionBarTabTextStyle = 13979;
        public static final int AppCompatTheme_actionBarTheme = 13980;
        public static final int AppCompatTheme_actionBarWidgetTheme = 13981;
        public static final int AppCompatTheme_actionButtonStyle = 13982;
        public static final int AppCompatTheme_actionDropDownStyle = 13983;
        public static final int AppCompatTheme_actionMenuTextAppearance = 13984;
        public static final int AppCompatTheme_actionMenuTextColor = 13985;
        public static final int AppCompatTheme_actionModeBackground = 13986;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 13987;
        public static final int AppCompatTheme_actionModeCloseDrawable = 13988;
        public static final int AppCompatTheme_actionModeCopyDrawable = 13989;
        public static final int AppCompatTheme_actionModeCutDrawable = 13990;
        public static final int AppCompatTheme_actionModeFindDrawable = 13991;
        public static final int AppCompatTheme_actionModePasteDrawable = 13992;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 13993;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 13994;
        public static final int AppCompatTheme_actionModeShareDrawable = 13995;
        public static final int AppCompatTheme_actionModeSplitBackground = 13996;
        public static final int AppCompatTheme_actionModeStyle = 13997;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 13998;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 13999;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 14000;
        public static final int AppCompatTheme_activityChooserViewStyle = 14001;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 14002;
        public static final int AppCompatTheme_alertDialogCenterButtons = 14003;
        public static final int AppCompatTheme_alertDialogStyle = 14004;
        public static final int AppCompatTheme_alertDialogTheme = 14005;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 14006;
        public static final int AppCompatTheme_borderlessButtonStyle = 14007;
        public static final int AppCompatTheme_buttonBarButtonStyle = 14008;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 14009;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 14010;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 14011;
        public static final int AppCompatTheme_buttonBarStyle = 14012;
        public static final int AppCompatTheme_buttonStyle = 14013;
        public static final int AppCompatTheme_buttonStyleSmall = 14014;
        public static final int AppCompatTheme_checkboxStyle = 14015;
        public static final int AppCompatTheme_checkedTextViewStyle = 14016;
        public static final int AppCompatTheme_colorAccent = 14017;
        public static final int AppCompatTheme_colorBackgroundFloating = 14018;
        public static final int AppCompatTheme_colorButtonNormal = 14019;
        public static final int AppCompatTheme_colorControlActivated = 14020;
        public static final int AppCompatTheme_colorControlHighlight = 14021;
        public static final int AppCompatTheme_colorControlNormal = 14022;
        public static final int AppCompatTheme_colorError = 14023;
        public static final int AppCompatTheme_colorPrimary = 14024;
        public static final int AppCompatTheme_colorPrimaryDark = 14025;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 14026;
        public static final int AppCompatTheme_controlBackground = 14027;
        public static final int AppCompatTheme_dialogCornerRadius = 14028;
        public static final int AppCompatTheme_dialogPreferredPadding = 14029;
        public static final int AppCompatTheme_dialogTheme = 14030;
        public static final int AppCompatTheme_dividerHorizontal = 14031;
        public static final int AppCompatTheme_dividerVertical = 14032;
        public static final int AppCompatTheme_dropDownListViewStyle = 14033;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 14034;
        public static final int AppCompatTheme_editTextBackground = 14035;
        public static final int AppCompatTheme_editTextColor = 14036;
        public static final int AppCompatTheme_editTextStyle = 14037;
        public static final int AppCompatTheme_homeAsUpIndicator = 14038;
        public static final int AppCompatTheme_imageButtonStyle = 14039;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 14040;
        public static final int AppCompatTheme_listDividerAlertDialog = 14041;
        public static final int AppCompatTheme_listMenuViewStyle = 14042;
        public static final int AppCompatTheme_listPopupWindowStyle = 14043;
        public static final int AppCompatTheme_listPreferredItemHeight = 14044;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 14045;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 14046;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 14047;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 14048;
        public static final int AppCompatTheme_panelBackground = 14049;
        public static final int AppCompatTheme_panelMenuListTheme = 14050;
        public static final int AppCompatTheme_panelMenuListWidth = 14051;
        public static final int AppCompatTheme_popupMenuStyle = 14052;
        public static final int AppCompatTheme_popupWindowStyle = 14053;
        public static final int AppCompatTheme_radioButtonStyle = 14054;
        public static final int AppCompatTheme_ratingBarStyle = 14055;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 14056;
        public static final int AppCompatTheme_ratingBarStyleSmall = 14057;
        public static final int AppCompatTheme_searchViewStyle = 14058;
        public static final int AppCompatTheme_seekBarStyle = 14059;
        public static final int AppCompatTheme_selectableItemBackground = 14060;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 14061;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 14062;
        public static final int AppCompatTheme_spinnerStyle = 14063;
        public static final int AppCompatTheme_switchStyle = 14064;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 14065;
        public static final int AppCompatTheme_textAppearanceListItem = 14066;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 14067;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 14068;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 14069;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 14070;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 14071;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 14072;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 14073;
        public static final int AppCompatTheme_textColorSearchUrl = 14074;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 14075;
        public static final int AppCompatTheme_toolbarStyle = 14076;
        public static final int AppCompatTheme_tooltipForegroundColor = 14077;
        public static final int AppCompatTheme_tooltipFrameBackground = 14078;
        public static final int AppCompatTheme_viewInflaterClass = 14079;
        public static final int AppCompatTheme_windowActionBar = 14080;
        public static final int AppCompatTheme_windowActionBarOverlay = 14081;
        public static final int AppCompatTheme_windowActionModeOverlay = 14082;
        public static final int AppCompatTheme_windowFixedHeightMajor = 14083;
        public static final int AppCompatTheme_windowFixedHeightMinor = 14084;
        public static final int AppCompatTheme_windowFixedWidthMajor = 14085;
        public static final int AppCompatTheme_windowFixedWidthMinor = 14086;
        public static final int AppCompatTheme_windowMinWidthMajor = 14087;
        public static final int AppCompatTheme_windowMinWidthMinor = 14088;
        public static final int AppCompatTheme_windowNoTitle = 14089;
        /**
         * ArcImageView covers 14090 to 14096 and ends right where B4NavBottomBar begins.
         */
        public static final int ArcImageView_arc_auto_fix = 14090;
        public static final int ArcImageView_arc_blur = 14091;
        public static final int ArcImageView_arc_height = 14092;
        public static final int ArcImageView_arc_scaleFactor = 14093;
        public static final int ArcImageView_arc_scaleX = 14094;
        public static final int ArcImageView_arc_scaleY = 14095;
        public static final int ArcImageView_arc_use_color = 14096;
        /**
         * "B4NavBottomBar" sorts before "BNCircleProgressBar" because '4' (0x34) is below 'N'
         * (0x4E). Its two values, 14097 and 14098, sit directly before 14099, where the next group
         * starts.
         */
        public static final int B4NavBottomBar_bn_rr_to_pro_nav_btn_bg = 14097;
        public static final int B4NavBottomBar_bn_rr_to_pro_nav_btn_txt_color = 14098;
        /**
         * This line is declared first, but its value, 14104, falls between progress_end_color
         * (14103) and progress_start_color (14105). The group's run from 14099 to 14111 has no gap
         * only when this entry is counted. Renumbering or removing it would leave a hole in the
         * middle of the run, not at an end.
         */
        public static final int BNCircleProgressBar_nsdk_bn_progress_shader = 14104;
        public static final int BNCircleProgressBar_nsdk_bn_draw_progress_text = 14099;
        public static final int BNCircleProgressBar_nsdk_bn_line_count = 14100;
        public static final int BNCircleProgressBar_nsdk_bn_line_width = 14101;
        public static final int BNCircleProgressBar_nsdk_bn_progress_background_color = 14102;
        public static final int BNCircleProgressBar_nsdk_bn_progress_end_color = 14103;
        public static final int BNCircleProgressBar_nsdk_bn_progress_start_color = 14105;
        public static final int BNCircleProgressBar_nsdk_bn_progress_stroke_cap = 14106;
        public static final int BNCircleProgressBar_nsdk_bn_progress_stroke_width = 14107;
        public static final int BNCircleProgressBar_nsdk_bn_progress_text_color = 14108;
        public static final int BNCircleProgressBar_nsdk_bn_progress_text_format_pattern = 14109;
        public static final int BNCircleProgressBar_nsdk_bn_progress_text_size = 14110;
        public static final int BNCircleProgressBar_nsdk_bn_style = 14111;
        /**
         * Each BN... group keeps its own contiguous block. For example, BNDrawableTextView uses
         * 14112 to 14115, and BNImgTextViewLayout uses 14116 to 14123.
         */
        public static final int BNDrawableTextView_nsdk_bn_text_drawable_height = 14112;
        public static final int BNDrawableTextView_nsdk_bn_text_drawable_location = 14113;
        public static final int BNDrawableTextView_nsdk_bn_text_drawable_src = 14114;
        public static final int BNDrawableTextView_nsdk_bn_text_drawable_width = 14115;
        public static final int BNImgTextViewLayout_nsdk_bn_imgtext_img_src = 14116;
        public static final int BNImgTextViewLayout_nsdk_bn_imgtext_img_src_height = 14117;
        public static final int BNImgTextViewLayout_nsdk_bn_imgtext_img_src_width = 14118;
        public static final int BNImgTextViewLayout_nsdk_bn_imgtext_text = 14119;
        public static final int BNImgTextViewLayout_nsdk_bn_imgtext_text_color = 14120;
        public static final int BNImgTextViewLayout_nsdk_bn_imgtext_text_margin_top = 14121;
        public static final int BNImgTextViewLayout_nsdk_bn_imgtext_text_size = 14122;
        public static final int BNImgTextViewLayout_nsdk_bn_imgtext_text_style = 14123;
        /**
         * Within BNRoundProgress, the nsdk_bn_ names (14124 to 14127) come before the nsdk_round_
         * names (14128 to 14131) because "bn" sorts before "round".
         */
        public static final int BNRoundProgress_nsdk_bn_progress_color = 14124;
        public static final int BNRoundProgress_nsdk_bn_round_color = 14125;
        public static final int BNRoundProgress_nsdk_bn_round_style = 14126;
        public static final int BNRoundProgress_nsdk_bn_round_width = 14127;
        public static final int BNRoundProgress_nsdk_round_max_value = 14128;
        public static final int BNRoundProgress_nsdk_round_start_angle = 14129;
        public static final int BNRoundProgress_nsdk_round_text_color = 14130;
        public static final int BNRoundProgress_nsdk_round_text_size = 14131;
        /**
         * The same attribute suffix gets a different value in each group. nsdk_explain_item_tip is
         * 14132 here, 14137 in BNSettingExplainImageItem, 14139 in BNSettingExplainSelectItem,
         * 14142 in BNSettingExplainSwitchItem and 14147 in BNSettingSelectItem. A value is tied to
         * a group-and-attribute pair, never to the attribute name alone, so constants from
         * different groups cannot be swapped for one another.
         */
        public static final int BNSettingExplainCheckItem_nsdk_explain_item_tip = 14132;
        public static final int BNSettingExplainCheckItem_nsdk_explain_item_title = 14133;
        public static final int BNSettingExplainImageItem_nsdk_explain_item_img_height = 14134;
        public static final int BNSettingExplainImageItem_nsdk_explain_item_img_width = 14135;
        public static final int BNSettingExplainImageItem_nsdk_explain_item_src = 14136;
        public static final int BNSettingExplainImageItem_nsdk_explain_item_tip = 14137;
        public static final int BNSettingExplainImageItem_nsdk_explain_item_title = 14138;
        public static final int BNSettingExplainSelectItem_nsdk_explain_item_tip = 14139;
        public static final int BNSettingExplainSelectItem_nsdk_explain_item_title = 14140;
        public static final int BNSettingExplainSelectItem_nsdk_explain_selected_tip_color = 14141;
        public static final int BNSettingExplainSwitchItem_nsdk_explain_item_tip = 14142;
        public static final int BNSettingExplainSwitchItem_nsdk_explain_item_title = 14143;
        /**
         * BNSettingNewTextRadioGroup and BNSettingTextRadioGroup declare the same three attribute
         * names but use separate values: 14144 to 14146 here and 14150 to 14152 below.
         */
        public static final int BNSettingNewTextRadioGroup_nsdk_radio_button_margin = 14144;
        public static final int BNSettingNewTextRadioGroup_nsdk_radio_content_array = 14145;
        public static final int BNSettingNewTextRadioGroup_nsdk_radio_init_daynight = 14146;
        public static final int BNSettingSelectItem_nsdk_explain_item_tip = 14147;
        public static final int BNSettingSelectItem_nsdk_explain_item_title = 14148;
        public static final int BNSettingSelectItem_nsdk_explain_selected_tip_color = 14149;
        /**
         * These three names match the ones in BNSettingNewTextRadioGroup, but each holds a value
         * six higher, because the two BNSettingSelectItem... and BNStroke... groups lie between
         * them in name order.
         */
        public static final int BNSettingTextRadioGroup_nsdk_radio_button_margin = 14150;
        public static final int BNSettingTextRadioGroup_nsdk_radio_content_array = 14151;
        public static final int BNSettingTextRadioGroup_nsdk_radio_init_daynight = 14152;
        public static final int BNStrokeTextView_bn_stroke_color = 14153;
        public static final int BNStrokeTextView_bn_stroke_width = 14154;
        /**
         * This line is declared before circleRadius, but its value, 14156, is one above
         * circleRadius (14155). Ordered by value, the group runs circleRadius, includeBottomLeft,
         * includeBottomRight, includeTopLeft, includeTopRight, from 14155 to 14159.
         */
        public static final int BNVoiceCornerView_includeBottomLeft = 14156;
        public static final int BNVoiceCornerView_circleRadius = 14155;
        public static final int BNVoiceCornerView_includeBottomRight = 14157;
        public static final int BNVoiceCornerView_includeTopLeft = 14158;
        public static final int BNVoiceCornerView_includeTopRight = 14159;
        /**
         * This group has a single entry, 14160, and must not share a value with BNVoiceCornerView
         * even though the names are similar.
         */
        public static final int BNVoiceSquareCornerView_nsdk_rectRadius = 14160;
        /**
         * "BallPulseFooter" sorts after the BN... groups because uppercase 'N' (0x4E) is below
         * lowercase 'a' (0x61).
         */
        public static final int BallPulseFooter_srlAnimatingColor = 14161;
        public static final int BallPulseFooter_srlClassicsSpinnerStyle = 14162;
        public static final int BallPulseFooter_srlNormalColor = 14163;
        /**
         * BannerViewPager takes 14164 to 14170. Its names sort by character code, so
         * "banner_isAutoLoop" comes before "banner_iscycle" because uppercase 'A' is below
         * lowercase 'c'.
         */
        public static final int BannerViewPager_banner_card_height = 14164;
        public static final int BannerViewPager_banner_isAutoLoop = 14165;
        public static final int BannerViewPager_banner_iscycle = 14166;
        public static final int BannerViewPager_banner_loop_max_count = 14167;
        public static final int BannerViewPager_banner_looptime = 14168;
        public static final int BannerViewPager_banner_switchtime = 14169;
        public static final int BannerViewPager_banner_transformer = 14170;
        public static final int BezierRadarHeader_srlAccentColor = 14171;
        public static final int BezierRadarHeader_srlEnableHorizontalDrag = 14172;
        public static final int BezierRadarHeader_srlPrimaryColor = 14173;
        public static final int ButtonBarLayout_allowStacking = 14174;
        /**
         * As in the other groups with android_ entries, android_minWidth (14175) and
         * android_minHeight (14176) come before CardView's own attributes. The last value shown in
         * this class is 14179.
         */
        public static final int CardView_android_minWidth = 14175;
        public static final int CardView_android_minHeight = 14176;
        public static final int CardView_cardBackgroundColor = 14177;
        public static final int CardView_cardCornerRadius = 14178;
        public static final int CardView_cardElevation = 14179;
    }
}
