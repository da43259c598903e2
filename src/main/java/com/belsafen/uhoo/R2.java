package com.belsafen.uhoo;

/**
 * Holds the styleable attribute index constants for the app's custom views and themes.
 */
// Integer ids for custom view attributes.
/**
 * Styleable resource constants for a range of custom views.
 */
/**
 * Every field in this class is a static final int set from a literal, so Java treats each one as a
 * compile-time constant. Each class that reads one copies the number into its own bytecode instead
 * of looking it up at run time. If a value here changes, every class that reads it must be
 * recompiled, or it keeps using the old number.
 */
/**
 * Holds only static final int constants grouped in nested classes. Each one is a compile-time
 * constant, so Java copies its value into every class that reads it when that class is compiled.
 * If a number changes here, every user must be recompiled, or it keeps the old number. The
 * constants can also serve as case labels in a switch.
 */
/**
 * Holds only compile-time int constants. The class is final, so it cannot be subclassed, and it
 * declares no fields or methods beyond its nested class.
 */
/**
 * Holds only integer constants grouped in the nested id class. Every field is static final with a
 * literal initializer, so each one is a compile-time constant. Code that reads these fields
 * inlines the number when it is compiled. Changing a value here therefore does not reach
 * already-compiled callers until they are rebuilt too.
 */
/**
 * Holder for integer constants only. Being final, it cannot be subclassed, and it has no instance
 * state, so everything is read through the nested type's static fields.
 */
/**
 * Holds int id constants only, grouped in the nested ViewIds class. Every field is static final
 * with a literal initializer, so each one is a compile-time constant. The compiler copies the
 * number into any class that reads it, so a class compiled against an old value keeps that value
 * until it is recompiled too.
 */
/**
 * Resource identifier constants. The nested ViewIds class holds view identifiers.
 */
/**
 * Holder for int constants only; besides the nested ViewIds class it declares nothing. Being final
 * it cannot be subclassed, but it keeps the implicit public constructor, so nothing here prevents
 * creating an instance.
 */
/**
 * Holder for the nested ViewIds table only; it declares no fields or methods of its own. Every
 * field below is a static final int with a literal initializer, so each is a compile-time
 * constant. The Java compiler copies such values into every class that reads them, so a changed
 * number here reaches a caller only after that caller is recompiled. Being constants, they may
 * also appear as case labels in a switch. No two entries share a value; if two did, a switch using
 * both as labels would fail to compile with a duplicate case label.
 */
// Plain integer identifiers for layout views.
// Nested constant holders for view IDs and drawable resource IDs.
/**
 * Holds int identifiers grouped by kind in nested classes. Each field is a compile-time constant,
 * so javac copies its value into every class that reads it. Changing a number here has no effect
 * on an already compiled caller until that caller is rebuilt too. Because they are constants, the
 * fields can also be used as switch case labels and annotation arguments.
 */
/*
 * Generated resource identifiers. The nested attr, array and anim groups map resource names
 * to integer IDs.
 */
public final class R2 {
    public static final class styleable {
        /**
         * Every constant here is public static final int with a literal value, so it is a compile-time
         * constant. Java copies the number into each class that uses it. If a value changes, every
         * referencing class must be recompiled, or it keeps the old number. Because these are
         * constants, they can also serve as switch case labels and annotation values.
         */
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
        /**
         * Every field here is a static final int with a constant initializer, so javac copies the
         * number into each class that reads it. After any value changes, every referencing class must
         * be recompiled or it keeps the old number. Because they are constants, the fields can also
         * appear in switch case labels and annotation arguments, which a non-final or computed field
         * could not.
         */
        /**
         * The values in this class run from 0x3764 to 0x3897 with no gap and no repeats: 308
         * fields for 0x3897 - 0x3764 + 1 = 308 numbers. A new field needs a number outside that
         * run, or the others must be renumbered, to keep every value distinct.
         */
        public static final int CardView_cardMaxElevation = 0x00003764;
        public static final int CardView_cardPreventCornerOverlap = 0x00003765;
        public static final int CardView_cardUseCompatPadding = 0x00003766;
        public static final int CardView_contentPadding = 0x00003767;
        public static final int CardView_contentPaddingBottom = 0x00003768;
        public static final int CardView_contentPaddingLeft = 0x00003769;
        public static final int CardView_contentPaddingRight = 0x0000376a;
        public static final int CardView_contentPaddingTop = 0x0000376b;
        /**
         * Values follow group order, and inside a group the android_ attributes come first. Here
         * orientation 0x376c and background 0x376d sit below centered 0x376e. Among the android_
         * entries the numbers do not follow the names: background sorts first yet has the higher
         * value. So no entry's value can be inferred from its place in the listing.
         */
        public static final int CirclePageIndicator_android_background = 0x0000376d;
        public static final int CirclePageIndicator_android_orientation = 0x0000376c;
        public static final int CirclePageIndicator_centered = 0x0000376e;
        public static final int CirclePageIndicator_fillColor = 0x0000376f;
        public static final int CirclePageIndicator_pageColor = 0x00003770;
        public static final int CirclePageIndicator_radius = 0x00003771;
        public static final int CirclePageIndicator_snap = 0x00003772;
        public static final int CirclePageIndicator_strokeColor = 0x00003773;
        public static final int CirclePageIndicator_strokeWidth = 0x00003774;
        public static final int CircleProgressBar_mlpb_arrow_height = 0x00003775;
        public static final int CircleProgressBar_mlpb_arrow_width = 0x00003776;
        public static final int CircleProgressBar_mlpb_background_color = 0x00003777;
        public static final int CircleProgressBar_mlpb_enable_circle_background = 0x00003778;
        public static final int CircleProgressBar_mlpb_inner_radius = 0x00003779;
        public static final int CircleProgressBar_mlpb_max = 0x0000377a;
        public static final int CircleProgressBar_mlpb_progress = 0x0000377b;
        public static final int CircleProgressBar_mlpb_progress_color = 0x0000377c;
        public static final int CircleProgressBar_mlpb_progress_stoke_width = 0x0000377d;
        public static final int CircleProgressBar_mlpb_progress_text_color = 0x0000377e;
        public static final int CircleProgressBar_mlpb_progress_text_size = 0x0000377f;
        public static final int CircleProgressBar_mlpb_progress_text_visibility = 0x00003780;
        public static final int CircleProgressBar_mlpb_show_arrow = 0x00003781;
        public static final int CircleProgressImageView_nsdk_bn_circle_background_color = 0x00003782;
        public static final int CircleProgressImageView_nsdk_bn_circle_fill = 0x00003783;
        public static final int CircleProgressImageView_nsdk_bn_fill = 0x00003784;
        public static final int CircleProgressImageView_nsdk_bn_inside_interval = 0x00003785;
        public static final int CircleProgressImageView_nsdk_bn_main_progress_cap_round = 0x00003786;
        public static final int CircleProgressImageView_nsdk_bn_max = 0x00003787;
        public static final int CircleProgressImageView_nsdk_bn_paint_color = 0x00003788;
        public static final int CircleProgressImageView_nsdk_bn_paint_width = 0x00003789;
        public static final int CircleProgressImageView_nsdk_bn_progress_paint_width = 0x0000378a;
        public static final int CircleProgressImageView_nsdk_bn_sub_progress_paint_color = 0x0000378b;
        public static final int CircleProgressImageView_nsdk_bn_text_color = 0x0000378c;
        /**
         * ClassicsFooter and ClassicsHeader share many suffixes but not values. For example,
         * srlAccentColor is 0x378d here and 0x379f in the header group, so a lookup must use the
         * constant of the group actually read. The footer has 18 entries (0x378d through 0x379e,
         * since 0x379e - 0x378d + 1 = 18) and the header has 22 (0x379f through 0x37b4). Only the
         * header has srlEnableLastTime, srlTextSecondary, srlTextSizeTime, srlTextTimeMarginTop
         * and srlTextUpdate, and only the footer has srlTextNothing.
         */
        public static final int ClassicsFooter_srlAccentColor = 0x0000378d;
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 0x0000378e;
        public static final int ClassicsFooter_srlDrawableArrow = 0x0000378f;
        public static final int ClassicsFooter_srlDrawableArrowSize = 0x00003790;
        public static final int ClassicsFooter_srlDrawableMarginRight = 0x00003791;
        public static final int ClassicsFooter_srlDrawableProgress = 0x00003792;
        public static final int ClassicsFooter_srlDrawableProgressSize = 0x00003793;
        public static final int ClassicsFooter_srlDrawableSize = 0x00003794;
        public static final int ClassicsFooter_srlFinishDuration = 0x00003795;
        public static final int ClassicsFooter_srlPrimaryColor = 0x00003796;
        public static final int ClassicsFooter_srlTextFailed = 0x00003797;
        public static final int ClassicsFooter_srlTextFinish = 0x00003798;
        public static final int ClassicsFooter_srlTextLoading = 0x00003799;
        public static final int ClassicsFooter_srlTextNothing = 0x0000379a;
        public static final int ClassicsFooter_srlTextPulling = 0x0000379b;
        public static final int ClassicsFooter_srlTextRefreshing = 0x0000379c;
        public static final int ClassicsFooter_srlTextRelease = 0x0000379d;
        public static final int ClassicsFooter_srlTextSizeTitle = 0x0000379e;
        public static final int ClassicsHeader_srlAccentColor = 0x0000379f;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 0x000037a0;
        public static final int ClassicsHeader_srlDrawableArrow = 0x000037a1;
        public static final int ClassicsHeader_srlDrawableArrowSize = 0x000037a2;
        public static final int ClassicsHeader_srlDrawableMarginRight = 0x000037a3;
        public static final int ClassicsHeader_srlDrawableProgress = 0x000037a4;
        public static final int ClassicsHeader_srlDrawableProgressSize = 0x000037a5;
        public static final int ClassicsHeader_srlDrawableSize = 0x000037a6;
        public static final int ClassicsHeader_srlEnableLastTime = 0x000037a7;
        public static final int ClassicsHeader_srlFinishDuration = 0x000037a8;
        public static final int ClassicsHeader_srlPrimaryColor = 0x000037a9;
        public static final int ClassicsHeader_srlTextFailed = 0x000037aa;
        public static final int ClassicsHeader_srlTextFinish = 0x000037ab;
        public static final int ClassicsHeader_srlTextLoading = 0x000037ac;
        public static final int ClassicsHeader_srlTextPulling = 0x000037ad;
        public static final int ClassicsHeader_srlTextRefreshing = 0x000037ae;
        public static final int ClassicsHeader_srlTextRelease = 0x000037af;
        public static final int ClassicsHeader_srlTextSecondary = 0x000037b0;
        public static final int ClassicsHeader_srlTextSizeTime = 0x000037b1;
        public static final int ClassicsHeader_srlTextSizeTitle = 0x000037b2;
        public static final int ClassicsHeader_srlTextTimeMarginTop = 0x000037b3;
        public static final int ClassicsHeader_srlTextUpdate = 0x000037b4;
        /**
         * ColorStateListItem has both alpha and android_alpha, with the distinct values 0x37b7 and
         * 0x37b6. They are separate entries, so reading one says nothing about the other. As
         * elsewhere, the android_ entries are numbered first, and android_color at 0x37b5 is the
         * lowest even though it sorts last by name.
         */
        public static final int ColorStateListItem_alpha = 0x000037b7;
        public static final int ColorStateListItem_android_alpha = 0x000037b6;
        public static final int ColorStateListItem_android_color = 0x000037b5;
        public static final int ColorTextView_colortext_change_color = 0x000037b8;
        public static final int ColorTextView_colortext_default_color = 0x000037b9;
        public static final int ColorTextView_colortext_size = 0x000037ba;
        public static final int CommonTitleBar_nsdk_backGroundImage = 0x000037bb;
        public static final int CommonTitleBar_nsdk_leftContentImage = 0x000037bc;
        public static final int CommonTitleBar_nsdk_leftContentText = 0x000037bd;
        public static final int CommonTitleBar_nsdk_middleContentText = 0x000037be;
        public static final int CommonTitleBar_nsdk_rightContentImage = 0x000037bf;
        public static final int CommonTitleBar_nsdk_rightContentText = 0x000037c0;
        public static final int CommonTitleBar_nsdk_rightContentVisible = 0x000037c1;
        /**
         * android_button takes 0x37c2, below the group's own buttonTint 0x37c3 and buttonTintMode
         * 0x37c4, following the rule that android_ entries lead their group.
         */
        public static final int CompoundButton_android_button = 0x000037c2;
        public static final int CompoundButton_buttonTint = 0x000037c3;
        public static final int CompoundButton_buttonTintMode = 0x000037c4;
        /**
         * The five android_ entries take 0x37c5 to 0x37c9 in an order unlike their names:
         * orientation 0x37c5, maxWidth 0x37c6, maxHeight 0x37c7, minWidth 0x37c8, minHeight
         * 0x37c9.
         */
        public static final int ConstraintLayout_Layout_android_maxHeight = 0x000037c7;
        public static final int ConstraintLayout_Layout_android_maxWidth = 0x000037c6;
        public static final int ConstraintLayout_Layout_android_minHeight = 0x000037c9;
        public static final int ConstraintLayout_Layout_android_minWidth = 0x000037c8;
        public static final int ConstraintLayout_Layout_android_orientation = 0x000037c5;
        /**
         * Many suffixes from here on reappear under ConstraintSet with other numbers. For example,
         * barrierDirection is 0x37cb here and 0x381f under ConstraintSet, so the two groups'
         * constants are not interchangeable.
         */
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 0x000037ca;
        public static final int ConstraintLayout_Layout_barrierDirection = 0x000037cb;
        public static final int ConstraintLayout_Layout_chainUseRtl = 0x000037cc;
        public static final int ConstraintLayout_Layout_constraintSet = 0x000037cd;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 0x000037ce;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 0x000037cf;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 0x000037d0;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 0x000037d1;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 0x000037d2;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 0x000037d3;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 0x000037d4;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 0x000037d5;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 0x000037d6;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 0x000037d7;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 0x000037d8;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 0x000037d9;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 0x000037da;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 0x000037db;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 0x000037dc;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 0x000037dd;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 0x000037de;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 0x000037df;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 0x000037e0;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 0x000037e1;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 0x000037e2;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 0x000037e3;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 0x000037e4;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 0x000037e5;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 0x000037e6;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 0x000037e7;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 0x000037e8;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 0x000037e9;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 0x000037ea;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 0x000037eb;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 0x000037ec;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 0x000037ed;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 0x000037ee;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 0x000037ef;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 0x000037f0;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 0x000037f1;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 0x000037f2;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 0x000037f3;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 0x000037f4;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 0x000037f5;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 0x000037f6;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 0x000037f7;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 0x000037f8;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 0x000037f9;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 0x000037fa;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 0x000037fb;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 0x000037fc;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 0x000037fd;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 0x000037fe;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 0x000037ff;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 0x00003800;
        /**
         * The placeholder entries come right after the whole Layout group numerically: content is
         * 0x3801, directly after optimizationLevel at 0x3800.
         */
        public static final int ConstraintLayout_placeholder_content = 0x00003801;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 0x00003802;
        /**
         * ConstraintSet's 27 android_ entries fill 0x3803 to 0x381d (0x381d - 0x3803 + 1 = 27),
         * and the group's own attributes start at 0x381e. The android_ block is listed by name but
         * numbered otherwise: orientation 0x3803 is the lowest and elevation 0x381d the highest,
         * with id at 0x3804 and visibility at 0x3805 between them.
         */
        public static final int ConstraintSet_android_alpha = 0x00003810;
        public static final int ConstraintSet_android_elevation = 0x0000381d;
        public static final int ConstraintSet_android_id = 0x00003804;
        public static final int ConstraintSet_android_layout_height = 0x00003807;
        public static final int ConstraintSet_android_layout_marginBottom = 0x0000380b;
        public static final int ConstraintSet_android_layout_marginEnd = 0x0000381b;
        public static final int ConstraintSet_android_layout_marginLeft = 0x00003808;
        public static final int ConstraintSet_android_layout_marginRight = 0x0000380a;
        public static final int ConstraintSet_android_layout_marginStart = 0x0000381a;
        public static final int ConstraintSet_android_layout_marginTop = 0x00003809;
        public static final int ConstraintSet_android_layout_width = 0x00003806;
        public static final int ConstraintSet_android_maxHeight = 0x0000380d;
        public static final int ConstraintSet_android_maxWidth = 0x0000380c;
        public static final int ConstraintSet_android_minHeight = 0x0000380f;
        public static final int ConstraintSet_android_minWidth = 0x0000380e;
        public static final int ConstraintSet_android_orientation = 0x00003803;
        public static final int ConstraintSet_android_rotation = 0x00003817;
        public static final int ConstraintSet_android_rotationX = 0x00003818;
        public static final int ConstraintSet_android_rotationY = 0x00003819;
        public static final int ConstraintSet_android_scaleX = 0x00003815;
        public static final int ConstraintSet_android_scaleY = 0x00003816;
        public static final int ConstraintSet_android_transformPivotX = 0x00003811;
        public static final int ConstraintSet_android_transformPivotY = 0x00003812;
        public static final int ConstraintSet_android_translationX = 0x00003813;
        public static final int ConstraintSet_android_translationY = 0x00003814;
        public static final int ConstraintSet_android_translationZ = 0x0000381c;
        public static final int ConstraintSet_android_visibility = 0x00003805;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 0x0000381e;
        public static final int ConstraintSet_barrierDirection = 0x0000381f;
        public static final int ConstraintSet_chainUseRtl = 0x00003820;
        public static final int ConstraintSet_constraint_referenced_ids = 0x00003821;
        public static final int ConstraintSet_layout_constrainedHeight = 0x00003822;
        public static final int ConstraintSet_layout_constrainedWidth = 0x00003823;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 0x00003824;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 0x00003825;
        public static final int ConstraintSet_layout_constraintBottom_creator = 0x00003826;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 0x00003827;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 0x00003828;
        public static final int ConstraintSet_layout_constraintCircle = 0x00003829;
        public static final int ConstraintSet_layout_constraintCircleAngle = 0x0000382a;
        public static final int ConstraintSet_layout_constraintCircleRadius = 0x0000382b;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 0x0000382c;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 0x0000382d;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 0x0000382e;
        public static final int ConstraintSet_layout_constraintGuide_begin = 0x0000382f;
        public static final int ConstraintSet_layout_constraintGuide_end = 0x00003830;
        public static final int ConstraintSet_layout_constraintGuide_percent = 0x00003831;
        public static final int ConstraintSet_layout_constraintHeight_default = 0x00003832;
        public static final int ConstraintSet_layout_constraintHeight_max = 0x00003833;
        public static final int ConstraintSet_layout_constraintHeight_min = 0x00003834;
        public static final int ConstraintSet_layout_constraintHeight_percent = 0x00003835;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 0x00003836;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 0x00003837;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 0x00003838;
        public static final int ConstraintSet_layout_constraintLeft_creator = 0x00003839;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 0x0000383a;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 0x0000383b;
        public static final int ConstraintSet_layout_constraintRight_creator = 0x0000383c;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 0x0000383d;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 0x0000383e;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 0x0000383f;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 0x00003840;
        public static final int ConstraintSet_layout_constraintTop_creator = 0x00003841;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 0x00003842;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 0x00003843;
        public static final int ConstraintSet_layout_constraintVertical_bias = 0x00003844;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 0x00003845;
        public static final int ConstraintSet_layout_constraintVertical_weight = 0x00003846;
        public static final int ConstraintSet_layout_constraintWidth_default = 0x00003847;
        public static final int ConstraintSet_layout_constraintWidth_max = 0x00003848;
        public static final int ConstraintSet_layout_constraintWidth_min = 0x00003849;
        public static final int ConstraintSet_layout_constraintWidth_percent = 0x0000384a;
        public static final int ConstraintSet_layout_editor_absoluteX = 0x0000384b;
        public static final int ConstraintSet_layout_editor_absoluteY = 0x0000384c;
        public static final int ConstraintSet_layout_goneMarginBottom = 0x0000384d;
        public static final int ConstraintSet_layout_goneMarginEnd = 0x0000384e;
        public static final int ConstraintSet_layout_goneMarginLeft = 0x0000384f;
        public static final int ConstraintSet_layout_goneMarginRight = 0x00003850;
        public static final int ConstraintSet_layout_goneMarginStart = 0x00003851;
        public static final int ConstraintSet_layout_goneMarginTop = 0x00003852;
        /**
         * The lines list CoordinatorLayout_Layout before CoordinatorLayout because, in name order,
         * uppercase L sorts before lowercase k and s. The numbers run the other way: keylines is
         * 0x3853 and statusBarBackground is 0x3854, then the Layout group starts at 0x3855 with
         * android_layout_gravity first.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0x00003855;
        public static final int CoordinatorLayout_Layout_layout_anchor = 0x00003856;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 0x00003857;
        public static final int CoordinatorLayout_Layout_layout_behavior = 0x00003858;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0x00003859;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 0x0000385a;
        public static final int CoordinatorLayout_Layout_layout_keyline = 0x0000385b;
        public static final int CoordinatorLayout_keylines = 0x00003853;
        public static final int CoordinatorLayout_statusBarBackground = 0x00003854;
        public static final int DisclaimerLineView_nsdk_content = 0x0000385c;
        public static final int DraggingButton_nsdk_attach_margin_bottom = 0x0000385d;
        public static final int DraggingButton_nsdk_attach_margin_left = 0x0000385e;
        public static final int DraggingButton_nsdk_attach_margin_right = 0x0000385f;
        public static final int DraggingButton_nsdk_attach_margin_top = 0x00003860;
        public static final int DraggingButton_nsdk_attachable = 0x00003861;
        public static final int DraggingButton_nsdk_draggable = 0x00003862;
        public static final int DrawerArrowToggle_arrowHeadLength = 0x00003863;
        public static final int DrawerArrowToggle_arrowShaftLength = 0x00003864;
        public static final int DrawerArrowToggle_barLength = 0x00003865;
        public static final int DrawerArrowToggle_color = 0x00003866;
        public static final int DrawerArrowToggle_drawableSize = 0x00003867;
        public static final int DrawerArrowToggle_gapBetweenBars = 0x00003868;
        public static final int DrawerArrowToggle_spinBars = 0x00003869;
        public static final int DrawerArrowToggle_thickness = 0x0000386a;
        public static final int DropBoxHeader_dhDrawable1 = 0x0000386b;
        public static final int DropBoxHeader_dhDrawable2 = 0x0000386c;
        public static final int DropBoxHeader_dhDrawable3 = 0x0000386d;
        /**
         * This has the same split as CoordinatorLayout. FlexboxLayout's own 12 attributes take
         * 0x386e to 0x3879, and the Layout entries follow at 0x387a to 0x3883, even though they
         * are listed first.
         */
        public static final int FlexboxLayout_Layout_layout_alignSelf = 0x0000387a;
        public static final int FlexboxLayout_Layout_layout_flexBasisPercent = 0x0000387b;
        public static final int FlexboxLayout_Layout_layout_flexGrow = 0x0000387c;
        public static final int FlexboxLayout_Layout_layout_flexShrink = 0x0000387d;
        public static final int FlexboxLayout_Layout_layout_maxHeight = 0x0000387e;
        public static final int FlexboxLayout_Layout_layout_maxWidth = 0x0000387f;
        public static final int FlexboxLayout_Layout_layout_minHeight = 0x00003880;
        public static final int FlexboxLayout_Layout_layout_minWidth = 0x00003881;
        public static final int FlexboxLayout_Layout_layout_order = 0x00003882;
        public static final int FlexboxLayout_Layout_layout_wrapBefore = 0x00003883;
        public static final int FlexboxLayout_alignContent = 0x0000386e;
        public static final int FlexboxLayout_alignItems = 0x0000386f;
        public static final int FlexboxLayout_dividerDrawable = 0x00003870;
        public static final int FlexboxLayout_dividerDrawableHorizontal = 0x00003871;
        public static final int FlexboxLayout_dividerDrawableVertical = 0x00003872;
        public static final int FlexboxLayout_flexDirection = 0x00003873;
        public static final int FlexboxLayout_flexWrap = 0x00003874;
        public static final int FlexboxLayout_justifyContent = 0x00003875;
        public static final int FlexboxLayout_maxLine = 0x00003876;
        public static final int FlexboxLayout_showDivider = 0x00003877;
        public static final int FlexboxLayout_showDividerHorizontal = 0x00003878;
        public static final int FlexboxLayout_showDividerVertical = 0x00003879;
        /**
         * FontFamilyFont repeats each attribute in an android_ form and a plain form with
         * different values, for example android_font 0x388a and font 0x388f. The android_ entries
         * hold 0x388a to 0x388e in an order unlike their names: fontWeight 0x388b precedes
         * fontStyle 0x388c, and ttcIndex 0x388d precedes fontVariationSettings 0x388e.
         */
        public static final int FontFamilyFont_android_font = 0x0000388a;
        public static final int FontFamilyFont_android_fontStyle = 0x0000388c;
        public static final int FontFamilyFont_android_fontVariationSettings = 0x0000388e;
        public static final int FontFamilyFont_android_fontWeight = 0x0000388b;
        public static final int FontFamilyFont_android_ttcIndex = 0x0000388d;
        public static final int FontFamilyFont_font = 0x0000388f;
        public static final int FontFamilyFont_fontStyle = 0x00003890;
        public static final int FontFamilyFont_fontVariationSettings = 0x00003891;
        public static final int FontFamilyFont_fontWeight = 0x00003892;
        public static final int FontFamilyFont_ttcIndex = 0x00003893;
        /**
         * FontFamily is listed after FontFamilyFont but numbered before it, at 0x3884 to 0x3889.
         * The FontFamilyFont group then continues directly from 0x388a.
         */
        public static final int FontFamily_fontProviderAuthority = 0x00003884;
        public static final int FontFamily_fontProviderCerts = 0x00003885;
        public static final int FontFamily_fontProviderFetchStrategy = 0x00003886;
        public static final int FontFamily_fontProviderFetchTimeout = 0x00003887;
        public static final int FontFamily_fontProviderPackage = 0x00003888;
        public static final int FontFamily_fontProviderQuery = 0x00003889;
        /**
         * These hold the highest values in the class: FunGameHitBlockHeader takes 0x3894 and
         * 0x3895, and FunGameView takes 0x3896 and 0x3897.
         */
        public static final int FunGameHitBlockHeader_fghBallSpeed = 0x00003894;
        public static final int FunGameHitBlockHeader_fghBlockHorizontalNum = 0x00003895;
        public static final int FunGameView_fghBackColor = 0x00003896;
        public static final int FunGameView_fghLeftColor = 0x00003897;
        /**
         * Every field here is a static final int set from a literal, so each is a compile-time
         * constant. javac copies the value into any class that reads it, and the field can serve as a
         * switch case label or an annotation element. After a value changes, every class that reads it
         * must be recompiled, or it keeps the old number. Names are listed in plain character order of
         * the whole name, but values are assigned group by group, so a line's position says nothing
         * about its value. No two fields here share a value. A new field needs a value not already
         * taken, because the compiler does not check for clashes.
         */
        /**
         * FunGameView holds the lowest value in the class, 0x3898. Its twelve entries run to
         * 0x38a3 in the same order as they are listed.
         */
        public static final int FunGameView_fghMaskTextBottom = 0x00003898;
        public static final int FunGameView_fghMaskTextSizeBottom = 0x00003899;
        public static final int FunGameView_fghMaskTextSizeTop = 0x0000389a;
        public static final int FunGameView_fghMaskTextTop = 0x0000389b;
        public static final int FunGameView_fghMaskTextTopPull = 0x0000389c;
        public static final int FunGameView_fghMaskTextTopRelease = 0x0000389d;
        public static final int FunGameView_fghMiddleColor = 0x0000389e;
        public static final int FunGameView_fghRightColor = 0x0000389f;
        public static final int FunGameView_fghTextGameOver = 0x000038a0;
        public static final int FunGameView_fghTextLoading = 0x000038a1;
        public static final int FunGameView_fghTextLoadingFailed = 0x000038a2;
        public static final int FunGameView_fghTextLoadingFinished = 0x000038a3;
        /**
         * GradientColorItem sorts before GradientColor_ because 'I' precedes '_'. Yet its two
         * values, 0x38b0 and 0x38b1, follow the twelve GradientColor values 0x38a4 to 0x38af. Code
         * must not assume that an earlier line holds a smaller value.
         */
        public static final int GradientColorItem_android_color = 0x000038b0;
        public static final int GradientColorItem_android_offset = 0x000038b1;
        /**
         * Within GradientColor the values run startColor 0x38a4, endColor 0x38a5 and type 0x38a6.
         * Then come centerX, centerY, gradientRadius, tileMode, centerColor, startX, startY and
         * endX, ending with endY at 0x38af. This is neither alphabetical nor listing order. Refer
         * to each by name, never by position or by an offset from another field.
         */
        public static final int GradientColor_android_centerColor = 0x000038ab;
        public static final int GradientColor_android_centerX = 0x000038a7;
        public static final int GradientColor_android_centerY = 0x000038a8;
        public static final int GradientColor_android_endColor = 0x000038a5;
        public static final int GradientColor_android_endX = 0x000038ae;
        public static final int GradientColor_android_endY = 0x000038af;
        public static final int GradientColor_android_gradientRadius = 0x000038a9;
        public static final int GradientColor_android_startColor = 0x000038a4;
        public static final int GradientColor_android_startX = 0x000038ac;
        public static final int GradientColor_android_startY = 0x000038ad;
        public static final int GradientColor_android_tileMode = 0x000038aa;
        public static final int GradientColor_android_type = 0x000038a6;
        public static final int HerilyAlertDialog_bottomBright = 0x000038b2;
        public static final int HerilyAlertDialog_bottomDark = 0x000038b3;
        public static final int HerilyAlertDialog_bottomMedium = 0x000038b4;
        public static final int HerilyAlertDialog_centerBright = 0x000038b5;
        public static final int HerilyAlertDialog_centerDark = 0x000038b6;
        public static final int HerilyAlertDialog_centerMedium = 0x000038b7;
        public static final int HerilyAlertDialog_fullBright = 0x000038b8;
        public static final int HerilyAlertDialog_fullDark = 0x000038b9;
        public static final int HerilyAlertDialog_herilyalert_style = 0x000038ba;
        public static final int HerilyAlertDialog_topBright = 0x000038bb;
        public static final int HerilyAlertDialog_topDark = 0x000038bc;
        /**
         * Upper-case names sort before lower-case ones in plain character order. So isEdit and
         * isImage come last here, and their values 0x38c1 and 0x38c2 follow the four capitalised
         * entries 0x38bd to 0x38c0.
         */
        public static final int InfoItemLayout_BottomLongLine = 0x000038bd;
        public static final int InfoItemLayout_LeftText = 0x000038be;
        public static final int InfoItemLayout_TopLongLine = 0x000038bf;
        public static final int InfoItemLayout_TopshortLine = 0x000038c0;
        public static final int InfoItemLayout_isEdit = 0x000038c1;
        public static final int InfoItemLayout_isImage = 0x000038c2;
        public static final int IntervalSpeedView_nsdk_maxSize = 0x000038c3;
        public static final int IntervalSpeedView_nsdk_minSize = 0x000038c4;
        public static final int IntervalSpeedView_nsdk_page = 0x000038c5;
        public static final int ItemInfoWidget_nsdk_item_info_edit_hint = 0x000038c6;
        public static final int ItemInfoWidget_nsdk_item_info_edit_tip = 0x000038c7;
        public static final int ItemInfoWidget_nsdk_item_info_right_arrow = 0x000038c8;
        public static final int ItemInfoWidget_nsdk_item_info_tips = 0x000038c9;
        public static final int ItemInfoWidget_nsdk_item_info_title = 0x000038ca;
        public static final int ItemInfoWidget_nsdk_item_info_unit = 0x000038cb;
        public static final int LayoutDirectionView_nsdk_LayoutDirection = 0x000038cc;
        public static final int LikeButton_nsdk_bn_anim_scale_factor = 0x000038cd;
        public static final int LikeButton_nsdk_bn_circle_end_color = 0x000038ce;
        public static final int LikeButton_nsdk_bn_circle_start_color = 0x000038cf;
        public static final int LikeButton_nsdk_bn_dots_primary_color = 0x000038d0;
        public static final int LikeButton_nsdk_bn_dots_secondary_color = 0x000038d1;
        public static final int LikeButton_nsdk_bn_icon_size = 0x000038d2;
        public static final int LikeButton_nsdk_bn_icon_type = 0x000038d3;
        public static final int LikeButton_nsdk_bn_is_enabled = 0x000038d4;
        public static final int LikeButton_nsdk_bn_like_drawable = 0x000038d5;
        public static final int LikeButton_nsdk_bn_liked = 0x000038d6;
        public static final int LikeButton_nsdk_bn_unlike_drawable = 0x000038d7;
        public static final int LinePageIndicator_android_background = 0x000038d8;
        public static final int LinePageIndicator_centered = 0x000038d9;
        public static final int LinePageIndicator_gapWidth = 0x000038da;
        public static final int LinePageIndicator_lineWidth = 0x000038db;
        public static final int LinePageIndicator_selectedColor = 0x000038dc;
        public static final int LinePageIndicator_strokeWidth = 0x000038dd;
        public static final int LinePageIndicator_unselectedColor = 0x000038de;
        public static final int LinearConstraintLayout_android_orientation = 0x000038df;
        /**
         * The LinearLayoutCompat_Layout entries appear first because 'L' sorts before 'a'. They
         * hold 0x38e9 to 0x38ec, after the nine LinearLayoutCompat values 0x38e0 to 0x38e8. Among
         * themselves, width at 0x38ea comes before height at 0x38eb, the reverse of the listing.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 0x000038e9;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 0x000038eb;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 0x000038ec;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 0x000038ea;
        /**
         * In a group that mixes both kinds, the android_ entries take the lowest values and the
         * other entries follow in alphabetical order. Here gravity 0x38e0 through weightSum 0x38e4
         * come first, then divider 0x38e5 through showDividers 0x38e8. The same split holds for
         * LinePageIndicator, MenuItem, MenuView, NavMultiSeekBar, PopupWindow, RecyclerView,
         * SearchView and SmartRefreshLayout.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 0x000038e2;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 0x000038e3;
        public static final int LinearLayoutCompat_android_gravity = 0x000038e0;
        public static final int LinearLayoutCompat_android_orientation = 0x000038e1;
        public static final int LinearLayoutCompat_android_weightSum = 0x000038e4;
        public static final int LinearLayoutCompat_divider = 0x000038e5;
        public static final int LinearLayoutCompat_dividerPadding = 0x000038e6;
        public static final int LinearLayoutCompat_measureWithLargestChild = 0x000038e7;
        public static final int LinearLayoutCompat_showDividers = 0x000038e8;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0x000038ed;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 0x000038ee;
        public static final int MaterialHeader_mhPrimaryColor = 0x000038ef;
        public static final int MaterialHeader_mhScrollableWhenRefreshing = 0x000038f0;
        public static final int MaterialHeader_mhShadowColor = 0x000038f1;
        public static final int MaterialHeader_mhShadowRadius = 0x000038f2;
        public static final int MaterialHeader_mhShowBezierWave = 0x000038f3;
        public static final int MaterialRefreshLayout_isLoadMore = 0x000038f4;
        public static final int MaterialRefreshLayout_overlay = 0x000038f5;
        public static final int MaterialRefreshLayout_progress_arrow_height = 0x000038f6;
        public static final int MaterialRefreshLayout_progress_arrow_width = 0x000038f7;
        public static final int MaterialRefreshLayout_progress_backgroud_color = 0x000038f8;
        public static final int MaterialRefreshLayout_progress_colors = 0x000038f9;
        public static final int MaterialRefreshLayout_progress_max_value = 0x000038fa;
        public static final int MaterialRefreshLayout_progress_show_arrow = 0x000038fb;
        public static final int MaterialRefreshLayout_progress_show_circle_backgroud = 0x000038fc;
        public static final int MaterialRefreshLayout_progress_size_type = 0x000038fd;
        public static final int MaterialRefreshLayout_progress_stoke_width = 0x000038fe;
        public static final int MaterialRefreshLayout_progress_text_color = 0x000038ff;
        public static final int MaterialRefreshLayout_progress_text_size = 0x00003900;
        public static final int MaterialRefreshLayout_progress_text_visibility = 0x00003901;
        public static final int MaterialRefreshLayout_progress_value = 0x00003902;
        public static final int MaterialRefreshLayout_wave_color = 0x00003903;
        public static final int MaterialRefreshLayout_wave_height_type = 0x00003904;
        public static final int MaterialRefreshLayout_wave_show = 0x00003905;
        public static final int MaxHeightRecyclerView_nsdk_maxHeight = 0x00003906;
        /**
         * MenuGroup values are not alphabetical. enabled is lowest at 0x3907 and checkableBehavior
         * highest at 0x390c, although checkableBehavior is listed first.
         */
        public static final int MenuGroup_android_checkableBehavior = 0x0000390c;
        public static final int MenuGroup_android_enabled = 0x00003907;
        public static final int MenuGroup_android_id = 0x00003908;
        public static final int MenuGroup_android_menuCategory = 0x0000390a;
        public static final int MenuGroup_android_orderInCategory = 0x0000390b;
        public static final int MenuGroup_android_visible = 0x00003909;
        /**
         * The ten entries without the android_ prefix hold 0x391a to 0x3923 in name order. The
         * thirteen android_ entries mixed in among them all sit lower, from 0x390d to 0x3919.
         * Inside that android_ block the order is not alphabetical: icon is lowest at 0x390d and
         * onClick highest at 0x3919.
         */
        public static final int MenuItem_actionLayout = 0x0000391a;
        public static final int MenuItem_actionProviderClass = 0x0000391b;
        public static final int MenuItem_actionViewClass = 0x0000391c;
        public static final int MenuItem_alphabeticModifiers = 0x0000391d;
        public static final int MenuItem_android_alphabeticShortcut = 0x00003916;
        public static final int MenuItem_android_checkable = 0x00003918;
        public static final int MenuItem_android_checked = 0x00003910;
        public static final int MenuItem_android_enabled = 0x0000390e;
        public static final int MenuItem_android_icon = 0x0000390d;
        public static final int MenuItem_android_id = 0x0000390f;
        public static final int MenuItem_android_menuCategory = 0x00003912;
        public static final int MenuItem_android_numericShortcut = 0x00003917;
        public static final int MenuItem_android_onClick = 0x00003919;
        public static final int MenuItem_android_orderInCategory = 0x00003913;
        public static final int MenuItem_android_title = 0x00003914;
        public static final int MenuItem_android_titleCondensed = 0x00003915;
        public static final int MenuItem_android_visible = 0x00003911;
        public static final int MenuItem_contentDescription = 0x0000391e;
        public static final int MenuItem_iconTint = 0x0000391f;
        public static final int MenuItem_iconTintMode = 0x00003920;
        public static final int MenuItem_numericModifiers = 0x00003921;
        public static final int MenuItem_showAsAction = 0x00003922;
        public static final int MenuItem_tooltipText = 0x00003923;
        /**
         * The MenuView android_ values start at windowAnimationStyle 0x3924 and end at
         * itemIconDisabledAlpha 0x392a, in no alphabetical order. preserveIconSpacing and
         * subMenuArrow follow at 0x392b and 0x392c.
         */
        public static final int MenuView_android_headerBackground = 0x00003928;
        public static final int MenuView_android_horizontalDivider = 0x00003926;
        public static final int MenuView_android_itemBackground = 0x00003929;
        public static final int MenuView_android_itemIconDisabledAlpha = 0x0000392a;
        public static final int MenuView_android_itemTextAppearance = 0x00003925;
        public static final int MenuView_android_verticalDivider = 0x00003927;
        public static final int MenuView_android_windowAnimationStyle = 0x00003924;
        public static final int MenuView_preserveIconSpacing = 0x0000392b;
        public static final int MenuView_subMenuArrow = 0x0000392c;
        public static final int MountainSceneView_msvPrimaryColor = 0x0000392d;
        public static final int MountainSceneView_msvViewportHeight = 0x0000392e;
        public static final int MyEditText_drawLeft = 0x0000392f;
        public static final int MyEditText_drawRight = 0x00003930;
        /**
         * NavMultiSeekBarTheme sorts ahead of NavMultiSeekBar_ because 'T' precedes '_'. It takes
         * 0x3946, one past the last NavMultiSeekBar value, trackColor at 0x3945.
         */
        public static final int NavMultiSeekBarTheme_nsdk_multiSeekBarStyle = 0x00003946;
        /**
         * The four android_ entries take 0x3931 to 0x3934. The nsdk_ entries then continue in name
         * order from drawThumbsApart at 0x3935 to trackColor at 0x3945.
         */
        public static final int NavMultiSeekBar_android_focusable = 0x00003931;
        public static final int NavMultiSeekBar_android_thumb = 0x00003932;
        public static final int NavMultiSeekBar_android_thumbOffset = 0x00003933;
        public static final int NavMultiSeekBar_android_track = 0x00003934;
        public static final int NavMultiSeekBar_nsdk_drawThumbsApart = 0x00003935;
        public static final int NavMultiSeekBar_nsdk_mirrorForRTL = 0x00003936;
        public static final int NavMultiSeekBar_nsdk_range = 0x00003937;
        public static final int NavMultiSeekBar_nsdk_range1 = 0x00003938;
        public static final int NavMultiSeekBar_nsdk_range1Color = 0x00003939;
        public static final int NavMultiSeekBar_nsdk_range2 = 0x0000393a;
        public static final int NavMultiSeekBar_nsdk_range2Color = 0x0000393b;
        public static final int NavMultiSeekBar_nsdk_rangeColor = 0x0000393c;
        public static final int NavMultiSeekBar_nsdk_scaleMax = 0x0000393d;
        public static final int NavMultiSeekBar_nsdk_scaleMin = 0x0000393e;
        public static final int NavMultiSeekBar_nsdk_scaleStep = 0x0000393f;
        public static final int NavMultiSeekBar_nsdk_stepsThumbsApart = 0x00003940;
        public static final int NavMultiSeekBar_nsdk_thumbColor = 0x00003941;
        public static final int NavMultiSeekBar_nsdk_thumbNumber = 0x00003942;
        public static final int NavMultiSeekBar_nsdk_thumbValue1 = 0x00003943;
        public static final int NavMultiSeekBar_nsdk_thumbValue2 = 0x00003944;
        public static final int NavMultiSeekBar_nsdk_trackColor = 0x00003945;
        public static final int NormalIndicator_normal_dismiss_open = 0x00003947;
        public static final int NormalIndicator_normal_leftmargin = 0x00003948;
        public static final int NormalIndicator_normal_selector = 0x00003949;
        /**
         * NumberPickerView sorts ahead of NumberPicker_ because 'V' precedes '_'. Its values
         * 0x3955 to 0x3973 come after NumberPicker's 0x394a to 0x3954.
         */
        public static final int NumberPickerView_npv_AlternativeHint = 0x00003955;
        public static final int NumberPickerView_npv_AlternativeTextArrayWithMeasureHint = 0x00003956;
        public static final int NumberPickerView_npv_AlternativeTextArrayWithoutMeasureHint = 0x00003957;
        public static final int NumberPickerView_npv_DividerColor = 0x00003958;
        public static final int NumberPickerView_npv_DividerHeight = 0x00003959;
        public static final int NumberPickerView_npv_DividerIgnorePadding = 0x0000395a;
        public static final int NumberPickerView_npv_DividerMarginLeft = 0x0000395b;
        public static final int NumberPickerView_npv_DividerMarginRight = 0x0000395c;
        public static final int NumberPickerView_npv_EmptyItemHint = 0x0000395d;
        public static final int NumberPickerView_npv_HintText = 0x0000395e;
        public static final int NumberPickerView_npv_ItemPaddingHorizontal = 0x0000395f;
        public static final int NumberPickerView_npv_ItemPaddingVertical = 0x00003960;
        public static final int NumberPickerView_npv_MarginEndOfHint = 0x00003961;
        public static final int NumberPickerView_npv_MarginStartOfHint = 0x00003962;
        public static final int NumberPickerView_npv_MaxValue = 0x00003963;
        public static final int NumberPickerView_npv_MinValue = 0x00003964;
        public static final int NumberPickerView_npv_RespondChangeInMainThread = 0x00003965;
        public static final int NumberPickerView_npv_RespondChangeOnDetached = 0x00003966;
        public static final int NumberPickerView_npv_ShowCount = 0x00003967;
        public static final int NumberPickerView_npv_ShowDivider = 0x00003968;
        public static final int NumberPickerView_npv_TextArray = 0x00003969;
        public static final int NumberPickerView_npv_TextColorHint = 0x0000396a;
        public static final int NumberPickerView_npv_TextColorNormal = 0x0000396b;
        public static final int NumberPickerView_npv_TextColorSelected = 0x0000396c;
        public static final int NumberPickerView_npv_TextEllipsize = 0x0000396d;
        public static final int NumberPickerView_npv_TextGravity = 0x0000396e;
        public static final int NumberPickerView_npv_TextLeftGravityOffset = 0x0000396f;
        public static final int NumberPickerView_npv_TextSizeHint = 0x00003970;
        public static final int NumberPickerView_npv_TextSizeNormal = 0x00003971;
        public static final int NumberPickerView_npv_TextSizeSelected = 0x00003972;
        public static final int NumberPickerView_npv_WrapSelectorWheel = 0x00003973;
        public static final int NumberPicker_internalLayout = 0x0000394a;
        public static final int NumberPicker_internalMaxHeight = 0x0000394b;
        public static final int NumberPicker_internalMaxWidth = 0x0000394c;
        public static final int NumberPicker_internalMinHeight = 0x0000394d;
        public static final int NumberPicker_internalMinWidth = 0x0000394e;
        public static final int NumberPicker_selectedTextColor = 0x0000394f;
        public static final int NumberPicker_selectionDivider = 0x00003950;
        public static final int NumberPicker_selectionDividerHeight = 0x00003951;
        public static final int NumberPicker_selectionDividersDistance = 0x00003952;
        public static final int NumberPicker_solidColor = 0x00003953;
        public static final int NumberPicker_virtualButtonPressedDrawable = 0x00003954;
        public static final int PhoenixHeader_phAccentColor = 0x00003974;
        public static final int PhoenixHeader_phPrimaryColor = 0x00003975;
        public static final int PickerView_Library_pickerview_dividerColor = 0x00003976;
        public static final int PickerView_Library_pickerview_gravity = 0x00003977;
        public static final int PickerView_Library_pickerview_textColorCenter = 0x00003978;
        public static final int PickerView_Library_pickerview_textColorOut = 0x00003979;
        public static final int PickerView_Library_pickerview_textSize = 0x0000397a;
        /**
         * PopupWindowBackgroundState is likewise listed first but holds 0x397e, after
         * PopupWindow's 0x397b to 0x397d. Inside PopupWindow, popupBackground at 0x397b comes
         * before popupAnimationStyle at 0x397c, the reverse of the listing.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 0x0000397e;
        public static final int PopupWindow_android_popupAnimationStyle = 0x0000397c;
        public static final int PopupWindow_android_popupBackground = 0x0000397b;
        public static final int PopupWindow_overlapAnchor = 0x0000397d;
        public static final int RGShortcutFunCellView_nsdk_layout_id = 0x0000397f;
        public static final int RecycleListView_paddingBottomNoButtons = 0x00003980;
        public static final int RecycleListView_paddingTopNoTitle = 0x00003981;
        /**
         * RecyclerView's orientation at 0x3982 is lower than descendantFocusability at 0x3983,
         * though it is listed after it. The entries without the android_ prefix continue from
         * 0x3984 in name order.
         */
        public static final int RecyclerView_android_descendantFocusability = 0x00003983;
        public static final int RecyclerView_android_orientation = 0x00003982;
        public static final int RecyclerView_fastScrollEnabled = 0x00003984;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 0x00003985;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 0x00003986;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 0x00003987;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 0x00003988;
        public static final int RecyclerView_layoutManager = 0x00003989;
        public static final int RecyclerView_reverseLayout = 0x0000398a;
        public static final int RecyclerView_spanCount = 0x0000398b;
        public static final int RecyclerView_stackFromEnd = 0x0000398c;
        public static final int RoundedImageView_roundedImageViewCornerRadius = 0x0000398d;
        public static final int RoundedImageView_roundedImageViewSizeRadio = 0x0000398e;
        public static final int RouteResultButton_nsdk_icon_src_normal = 0x0000398f;
        public static final int RouteResultButton_nsdk_icon_src_selected = 0x00003990;
        public static final int RouteResultButton_nsdk_icon_src_unusable = 0x00003991;
        public static final int RouteResultButton_nsdk_label_background = 0x00003992;
        public static final int RouteResultButton_nsdk_label_size = 0x00003993;
        public static final int RouteResultButton_nsdk_label_text = 0x00003994;
        public static final int RouteResultButton_nsdk_label_text_color = 0x00003995;
        public static final int RouteResultButton_nsdk_rrb_icon_height = 0x00003996;
        public static final int RouteResultButton_nsdk_rrb_icon_width = 0x00003997;
        public static final int RouteResultButton_nsdk_rrb_title_text = 0x00003998;
        public static final int RouteResultButton_nsdk_rrb_title_width = 0x00003999;
        public static final int RouteResultButton_nsdk_title_height = 0x0000399a;
        public static final int RouteResultButton_nsdk_title_margin_icon = 0x0000399b;
        public static final int RouteResultButton_nsdk_title_text_color_normal = 0x0000399c;
        public static final int RouteResultButton_nsdk_title_text_color_selected = 0x0000399d;
        public static final int RouteResultButton_nsdk_title_text_color_unusable = 0x0000399e;
        public static final int RouteResultButton_nsdk_title_text_size = 0x0000399f;
        public static final int RouteResultLoadingAnim_nsdk_autoStart = 0x000039a0;
        public static final int RouteResultLoadingAnim_nsdk_backAnim = 0x000039a1;
        public static final int RouteResultLoadingAnim_nsdk_backColor = 0x000039a2;
        public static final int RouteResultLoadingAnim_nsdk_centerAnim = 0x000039a3;
        public static final int RouteResultLoadingAnim_nsdk_centerImage = 0x000039a4;
        public static final int RouteTabItem_bn_routetab_describe_color = 0x000039a5;
        public static final int RouteTabItem_bn_routetab_distance_color = 0x000039a6;
        public static final int RouteTabItem_bn_routetab_divide_line_bg = 0x000039a7;
        public static final int RouteTabItem_bn_routetab_time_color = 0x000039a8;
        public static final int RouteTabItem_bn_routetab_tolls_ic = 0x000039a9;
        public static final int RouteTabItem_bn_routetab_traffic_ic = 0x000039aa;
        public static final int ScaleImageView_scale_auto_time = 0x000039ab;
        public static final int ScaleImageView_scale_autofit = 0x000039ac;
        public static final int ScaleImageView_scale_double_factor = 0x000039ad;
        public static final int ScaleImageView_scale_interrupt_parent_touch = 0x000039ae;
        public static final int ScaleImageView_scale_limit_board = 0x000039af;
        public static final int ScaleImageView_scale_max_factor = 0x000039b0;
        /**
         * The SearchView android_ entries run focusable 0x39b1, maxWidth 0x39b2, inputType 0x39b3,
         * imeOptions 0x39b4. This does not match their listing order. closeIcon through voiceIcon
         * then follow alphabetically from 0x39b5 to 0x39c1.
         */
        public static final int SearchView_android_focusable = 0x000039b1;
        public static final int SearchView_android_imeOptions = 0x000039b4;
        public static final int SearchView_android_inputType = 0x000039b3;
        public static final int SearchView_android_maxWidth = 0x000039b2;
        public static final int SearchView_closeIcon = 0x000039b5;
        public static final int SearchView_commitIcon = 0x000039b6;
        public static final int SearchView_defaultQueryHint = 0x000039b7;
        public static final int SearchView_goIcon = 0x000039b8;
        public static final int SearchView_iconifiedByDefault = 0x000039b9;
        public static final int SearchView_layout = 0x000039ba;
        public static final int SearchView_queryBackground = 0x000039bb;
        public static final int SearchView_queryHint = 0x000039bc;
        public static final int SearchView_searchHintIcon = 0x000039bd;
        public static final int SearchView_searchIcon = 0x000039be;
        public static final int SearchView_submitBackground = 0x000039bf;
        public static final int SearchView_suggestionRowLayout = 0x000039c0;
        public static final int SearchView_voiceIcon = 0x000039c1;
        public static final int SettingSwitchWidget_nsdk_setting_switch_show = 0x000039c2;
        public static final int SettingSwitchWidget_nsdk_setting_switch_show_jump = 0x000039c3;
        public static final int SettingSwitchWidget_nsdk_setting_switch_show_select = 0x000039c4;
        public static final int SettingSwitchWidget_nsdk_setting_switch_show_subtitle = 0x000039c5;
        public static final int SettingSwitchWidget_nsdk_setting_switch_show_tips = 0x000039c6;
        public static final int SettingSwitchWidget_nsdk_setting_switch_show_title = 0x000039c7;
        public static final int SettingSwitchWidget_nsdk_setting_switch_subtitle = 0x000039c8;
        public static final int SettingSwitchWidget_nsdk_setting_switch_tips = 0x000039c9;
        public static final int SettingSwitchWidget_nsdk_setting_switch_title = 0x000039ca;
        /**
         * SmartRefreshLayout_Layout is listed first, since 'L' sorts before 'a'. Its two values,
         * 0x39f0 and 0x39f1, are the highest in the class and sit well above the last
         * SmartRefreshLayout value, srlEnableOverScrollBounce at 0x39db. The values do not run
         * unbroken to the end, so the number of fields cannot be worked out from the first and
         * last value.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 0x000039f0;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 0x000039f1;
        /**
         * clipChildren at 0x39cb and clipToPadding at 0x39cc open this group. The srl entries
         * follow alphabetically from srlAccentColor at 0x39cd.
         */
        public static final int SmartRefreshLayout_android_clipChildren = 0x000039cb;
        public static final int SmartRefreshLayout_android_clipToPadding = 0x000039cc;
        public static final int SmartRefreshLayout_srlAccentColor = 0x000039cd;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 0x000039ce;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 0x000039cf;
        public static final int SmartRefreshLayout_srlDragRate = 0x000039d0;
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 0x000039d1;
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 0x000039d2;
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 0x000039d3;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 0x000039d4;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 0x000039d5;
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 0x000039d6;
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 0x000039d7;
        public static final int SmartRefreshLayout_srlEnableLoadMore = 0x000039d8;
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 0x000039d9;
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 0x000039da;
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 0x000039db;
    }
    public static final class style {
        /**
         * The values in this class run one by one without gaps, in the order they are declared. They
         * start at 13588 for the first entry and end at 13868 for the last, which gives 13868 - 13588
         * + 1 = 281 entries. Adding an entry in the middle without renumbering the ones after it would
         * create a duplicate value.
         */
        /**
         * The first style value is 13588. Each later field is one higher than the field above it,
         * up to 13868 at the end of the class.
         */
        public static final int MotorSettingItemMarginStyle_SwitchItem = 13588;
        public static final int MotorSettingItemTipsText = 13589;
        public static final int MotorSettingItemTitleText = 13590;
        public static final int MultiRouteTabItem = 13591;
        public static final int NPWidget = 13592;
        public static final int NPWidget_Holo_Light_NumberPicker = 13593;
        public static final int NPWidget_Holo_NumberPicker = 13594;
        public static final int NPWidget_NumberPicker = 13595;
        public static final int NSDK_NaviExpandableListStyle = 13596;
        public static final int NSDK_Text = 13597;
        public static final int NSDK_Text_downloadManageListHeader = 13598;
        public static final int NSDK_Text_provinceCarStatus = 13599;
        public static final int NSDK_Text_provinceListName = 13600;
        public static final int NSDK_Text_provinceListStatus = 13601;
        public static final int NavCommonListCheckBox = 13602;
        public static final int NavCommonListItemInfoText = 13603;
        public static final int NavCommonListItemTipsText = 13604;
        public static final int NavCommonListItemTitleText = 13605;
        public static final int NavCommonListSplitLine = 13606;
        public static final int NavCommonTopTitleText = 13607;
        public static final int NavRGTRouteSortItemDivider = 13608;
        public static final int NavRGToolBoxItemDivider = 13609;
        public static final int NavRGToolBoxItemText = 13610;
        public static final int NavRGToolBoxItemTextAuto = 13611;
        public static final int NavResultFeedbackFullDialog = 13612;
        public static final int NavXdEntryStyle = 13613;
        public static final int NaviBaseTheme = 13614;
        public static final int NaviExpandableListStyle = 13615;
        public static final int NormalBtn = 13616;
        public static final int NsdkBaseSplitLine = 13617;
        public static final int NsdkBaseSplitLine_Group = 13618;
        public static final int NsdkBaseSplitLine_Item = 13619;
        public static final int NsdkRGBlueBtnStyle = 13620;
        public static final int NsdkRGGrayBtnStyle = 13621;
        public static final int NsdkSettingGroupTitle = 13622;
        public static final int Platform_AppCompat = 13623;
        public static final int Platform_AppCompat_Light = 13624;
        public static final int Platform_ThemeOverlay_AppCompat = 13625;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 13626;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 13627;
        public static final int Platform_V21_AppCompat = 13628;
        public static final int Platform_V21_AppCompat_Light = 13629;
        public static final int Platform_V25_AppCompat = 13630;
        public static final int Platform_V25_AppCompat_Light = 13631;
        public static final int Platform_Widget_AppCompat_Spinner = 13632;
        public static final int PopupAnimation = 13633;
        public static final int RGAnimationMenu = 13634;
        public static final int RGRouteDescWinAnimation = 13635;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 13636;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 13637;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 13638;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 13639;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 13640;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 13641;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 13642;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 13643;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 13644;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 13645;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 13646;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 13647;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 13648;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 13649;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 13650;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 13651;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 13652;
        public static final int SampleTheme = 13653;
        public static final int SingleActivityStyle = 13654;
        public static final int SingleRouteTabItem = 13655;
        public static final int SwitchButtonMD = 13656;
        public static final int SwitchSettingItemTipsText = 13657;
        public static final int SwitchSettingItemTitleText = 13658;
        public static final int Text = 13659;
        public static final int Text_feedbackEmail = 13660;
        public static final int Text_feedbackEmailTitle = 13661;
        /**
         * These entries keep counting up from 13661 on the line above. Names that share a prefix
         * are not all grouped together: Text_ entries come both before and after this block.
         * Search by exact name rather than relying on position.
         */
        public static final int TextAppearance_AppCompat = 13662;
        public static final int TextAppearance_AppCompat_Body1 = 13663;
        public static final int TextAppearance_AppCompat_Body2 = 13664;
        public static final int TextAppearance_AppCompat_Button = 13665;
        public static final int TextAppearance_AppCompat_Caption = 13666;
        public static final int TextAppearance_AppCompat_Display1 = 13667;
        public static final int TextAppearance_AppCompat_Display2 = 13668;
        public static final int TextAppearance_AppCompat_Display3 = 13669;
        public static final int TextAppearance_AppCompat_Display4 = 13670;
        public static final int TextAppearance_AppCompat_Headline = 13671;
        public static final int TextAppearance_AppCompat_Inverse = 13672;
        public static final int TextAppearance_AppCompat_Large = 13673;
        public static final int TextAppearance_AppCompat_Large_Inverse = 13674;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 13675;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 13676;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 13677;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 13678;
        public static final int TextAppearance_AppCompat_Medium = 13679;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 13680;
        public static final int TextAppearance_AppCompat_Menu = 13681;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 13682;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 13683;
        public static final int TextAppearance_AppCompat_Small = 13684;
        public static final int TextAppearance_AppCompat_Small_Inverse = 13685;
        public static final int TextAppearance_AppCompat_Subhead = 13686;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 13687;
        public static final int TextAppearance_AppCompat_Title = 13688;
        public static final int TextAppearance_AppCompat_Title_Inverse = 13689;
        public static final int TextAppearance_AppCompat_Tooltip = 13690;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 13691;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 13692;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 13693;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 13694;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 13695;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 13696;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 13697;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 13698;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 13699;
        public static final int TextAppearance_AppCompat_Widget_Button = 13700;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 13701;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 13702;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 13703;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 13704;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 13705;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 13706;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 13707;
        public static final int TextAppearance_AppCompat_Widget_Switch = 13708;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 13709;
        public static final int TextAppearance_Compat_Notification = 13710;
        public static final int TextAppearance_Compat_Notification_Info = 13711;
        public static final int TextAppearance_Compat_Notification_Info_Media = 13712;
        public static final int TextAppearance_Compat_Notification_Line2 = 13713;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 13714;
        public static final int TextAppearance_Compat_Notification_Media = 13715;
        public static final int TextAppearance_Compat_Notification_Time = 13716;
        public static final int TextAppearance_Compat_Notification_Time_Media = 13717;
        public static final int TextAppearance_Compat_Notification_Title = 13718;
        public static final int TextAppearance_Compat_Notification_Title_Media = 13719;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 13720;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 13721;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 13722;
        public static final int TextPaddingType = 13723;
        /**
         * This value comes straight after TextPaddingType at 13723. It follows declaration order,
         * not the order of the earlier Text_ names at 13660 and 13661.
         */
        public static final int Text_CurRoadName = 13724;
        public static final int Text_NaviDrivingToolText = 13725;
        public static final int Text_NaviMenuRouteSearchText = 13726;
        public static final int Text_NaviSettingsText = 13727;
        public static final int Text_NaviUGCSettingsText = 13728;
        public static final int Text_NextDist = 13729;
        public static final int Text_RoadName = 13730;
        public static final int Text_SettingListItemTitleMain = 13731;
        public static final int Text_SettingListItemTitleSub = 13732;
        public static final int Text_TotalInfo = 13733;
        public static final int Theme_AppCompat = 13734;
        public static final int Theme_AppCompat_CompactMenu = 13735;
        public static final int Theme_AppCompat_DayNight = 13736;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 13737;
        public static final int Theme_AppCompat_DayNight_Dialog = 13738;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 13739;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 13740;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 13741;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 13742;
        public static final int Theme_AppCompat_Dialog = 13743;
        public static final int Theme_AppCompat_Dialog_Alert = 13744;
        public static final int Theme_AppCompat_Dialog_MinWidth = 13745;
        public static final int Theme_AppCompat_DialogWhenLarge = 13746;
        public static final int Theme_AppCompat_Light = 13747;
        public static final int Theme_AppCompat_Light_DarkActionBar = 13748;
        public static final int Theme_AppCompat_Light_Dialog = 13749;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 13750;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 13751;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 13752;
        public static final int Theme_AppCompat_Light_NoActionBar = 13753;
        public static final int Theme_AppCompat_NoActionBar = 13754;
        public static final int ThemeOverlay_AppCompat = 13755;
        public static final int ThemeOverlay_AppCompat_ActionBar = 13756;
        public static final int ThemeOverlay_AppCompat_Dark = 13757;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 13758;
        public static final int ThemeOverlay_AppCompat_Dialog = 13759;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 13760;
        public static final int ThemeOverlay_AppCompat_Light = 13761;
        public static final int TiptoolDialog = 13762;
        public static final int UgcPreviewPicDialog = 13763;
        public static final int VoicePopUpWindowAnim = 13764;
        public static final int WNaviDialog = 13765;
        public static final int WalkNav_Dialog_FullScreen = 13766;
        public static final int Widget = 13767;
        public static final int Widget_AppCompat_ActionBar = 13768;
        public static final int Widget_AppCompat_ActionBar_Solid = 13769;
        public static final int Widget_AppCompat_ActionBar_TabBar = 13770;
        public static final int Widget_AppCompat_ActionBar_TabText = 13771;
        public static final int Widget_AppCompat_ActionBar_TabView = 13772;
        public static final int Widget_AppCompat_ActionButton = 13773;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 13774;
        public static final int Widget_AppCompat_ActionButton_Overflow = 13775;
        public static final int Widget_AppCompat_ActionMode = 13776;
        public static final int Widget_AppCompat_ActivityChooserView = 13777;
        public static final int Widget_AppCompat_AutoCompleteTextView = 13778;
        public static final int Widget_AppCompat_Button = 13779;
        public static final int Widget_AppCompat_Button_Borderless = 13780;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 13781;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 13782;
        public static final int Widget_AppCompat_Button_Colored = 13783;
        public static final int Widget_AppCompat_Button_Small = 13784;
        public static final int Widget_AppCompat_ButtonBar = 13785;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 13786;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 13787;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 13788;
        public static final int Widget_AppCompat_CompoundButton_Switch = 13789;
        public static final int Widget_AppCompat_DrawerArrowToggle = 13790;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 13791;
        public static final int Widget_AppCompat_EditText = 13792;
        public static final int Widget_AppCompat_ImageButton = 13793;
        public static final int Widget_AppCompat_Light_ActionBar = 13794;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 13795;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 13796;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 13797;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 13798;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 13799;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 13800;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 13801;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 13802;
        public static final int Widget_AppCompat_Light_ActionButton = 13803;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 13804;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 13805;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 13806;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 13807;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 13808;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 13809;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 13810;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 13811;
        public static final int Widget_AppCompat_Light_PopupMenu = 13812;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 13813;
        public static final int Widget_AppCompat_Light_SearchView = 13814;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 13815;
        public static final int Widget_AppCompat_ListMenuView = 13816;
        public static final int Widget_AppCompat_ListPopupWindow = 13817;
        public static final int Widget_AppCompat_ListView = 13818;
        public static final int Widget_AppCompat_ListView_DropDown = 13819;
        public static final int Widget_AppCompat_ListView_Menu = 13820;
        public static final int Widget_AppCompat_PopupMenu = 13821;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 13822;
        public static final int Widget_AppCompat_PopupWindow = 13823;
        public static final int Widget_AppCompat_ProgressBar = 13824;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 13825;
        public static final int Widget_AppCompat_RatingBar = 13826;
        public static final int Widget_AppCompat_RatingBar_Indicator = 13827;
        public static final int Widget_AppCompat_RatingBar_Small = 13828;
        public static final int Widget_AppCompat_SearchView = 13829;
        public static final int Widget_AppCompat_SearchView_ActionBar = 13830;
        public static final int Widget_AppCompat_SeekBar = 13831;
        public static final int Widget_AppCompat_SeekBar_Discrete = 13832;
        public static final int Widget_AppCompat_Spinner = 13833;
        public static final int Widget_AppCompat_Spinner_DropDown = 13834;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 13835;
        public static final int Widget_AppCompat_Spinner_Underlined = 13836;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 13837;
        public static final int Widget_AppCompat_Toolbar = 13838;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 13839;
        public static final int Widget_Compat_NotificationActionContainer = 13840;
        public static final int Widget_Compat_NotificationActionText = 13841;
        public static final int Widget_Holo_NumberPicker = 13842;
        public static final int Widget_NumberPicker = 13843;
        public static final int Widget_Support_CoordinatorLayout = 13844;
        /**
         * From here to the end of the class, the names start with a lowercase letter. They keep
         * counting up from 13844 on the line above, so they use the same run of numbers as the
         * capitalized names.
         */
        public static final int cb_additional_option = 13845;
        public static final int comm_progressdlg = 13846;
        public static final int dialog_title = 13847;
        public static final int nav_more_setting_selector_rg = 13848;
        public static final int nav_more_setting_selector_rg_speak_mode = 13849;
        public static final int normal_avatar = 13850;
        public static final int normal_content = 13851;
        public static final int normal_item = 13852;
        public static final int normal_label = 13853;
        public static final int normal_list_label = 13854;
        public static final int nsdk_ugc_detail_card_useful_img_sytle = 13855;
        public static final int nsdk_ugc_quick_input_item_text_style = 13856;
        public static final int nsdk_ugc_quick_input_item_underline_style = 13857;
        public static final int nsdk_ugc_report_grid_item_img_style = 13858;
        public static final int nsdk_ugc_report_grid_item_text_style = 13859;
        public static final int ptr_list_style = 13860;
        public static final int request_use_car_label = 13861;
        public static final int small_avatar = 13862;
        public static final int theme_comm_progressdlg = 13863;
        public static final int theme_comm_progressdlg_no_backgroud = 13864;
        public static final int theme_yaw_progressdlg = 13865;
        public static final int title = 13866;
        public static final int title_noback = 13867;
        public static final int trafficpop_animation = 13868;
    }
    public static final class string {
        /**
         * The values in this class also run without gaps, in declaration order. They go from 11426 to
         * 11480, which gives 11480 - 11426 + 1 = 55 entries. The whole range sits below the style
         * range starting at 13588, so the two nested classes do not collide.
         */
        /**
         * The first string value is 11426. Each later field is one higher than the field above it,
         * up to 11480 for the last entry.
         */
        public static final int TechnicalSupport = 11426;
        public static final int Waiting = 11427;
        public static final int __picker_all_image = 11428;
        public static final int __picker_cancel = 11429;
        public static final int __picker_confirm_to_delete = 11430;
        public static final int __picker_delete = 11431;
        public static final int __picker_deleted_a_photo = 11432;
        public static final int __picker_done = 11433;
        public static final int __picker_done_with_count = 11434;
        public static final int __picker_image_count = 11435;
        public static final int __picker_image_index = 11436;
        public static final int __picker_over_max_count_tips = 11437;
        public static final int __picker_title = 11438;
        public static final int __picker_undo = 11439;
        public static final int __picker_yes = 11440;
        public static final int abc_action_bar_home_description = 11441;
        public static final int abc_action_bar_up_description = 11442;
        public static final int abc_action_menu_overflow_description = 11443;
        public static final int abc_action_mode_done = 11444;
        public static final int abc_activity_chooser_view_see_all = 11445;
        public static final int abc_activitychooserview_choose_application = 11446;
        public static final int abc_capital_off = 11447;
        public static final int abc_capital_on = 11448;
        public static final int abc_font_family_body_1_material = 11449;
        public static final int abc_font_family_body_2_material = 11450;
        public static final int abc_font_family_button_material = 11451;
        public static final int abc_font_family_caption_material = 11452;
        public static final int abc_font_family_display_1_material = 11453;
        public static final int abc_font_family_display_2_material = 11454;
        public static final int abc_font_family_display_3_material = 11455;
        public static final int abc_font_family_display_4_material = 11456;
        public static final int abc_font_family_headline_material = 11457;
        public static final int abc_font_family_menu_material = 11458;
        public static final int abc_font_family_subhead_material = 11459;
        public static final int abc_font_family_title_material = 11460;
        public static final int abc_menu_alt_shortcut_label = 11461;
        public static final int abc_menu_ctrl_shortcut_label = 11462;
        public static final int abc_menu_delete_shortcut_label = 11463;
        public static final int abc_menu_enter_shortcut_label = 11464;
        public static final int abc_menu_function_shortcut_label = 11465;
        public static final int abc_menu_meta_shortcut_label = 11466;
        public static final int abc_menu_shift_shortcut_label = 11467;
        public static final int abc_menu_space_shortcut_label = 11468;
        public static final int abc_menu_sym_shortcut_label = 11469;
        public static final int abc_prepend_shortcut_label = 11470;
        public static final int abc_search_hint = 11471;
        public static final int abc_searchview_description_clear = 11472;
        public static final int abc_searchview_description_query = 11473;
        public static final int abc_searchview_description_search = 11474;
        public static final int abc_searchview_description_submit = 11475;
        public static final int abc_searchview_description_voice = 11476;
        public static final int abc_shareactionprovider_share_with = 11477;
        public static final int abc_shareactionprovider_share_with_application = 11478;
        public static final int abc_toolbar_collapse_description = 11479;
        public static final int about = 11480;
    }
    public static final class layout {
        /**
         * Runs from 11282 to 11423 without a gap, one step per name, in ascending name order: 142
         * constants. A name added in the middle either breaks the name order or needs everything after
         * it renumbered. A name reusing a number already taken makes two layouts indistinguishable by
         * value.
         */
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
    public static final class integer {
        /**
         * Six consecutive values from 10725 to 10730. The range sits between ViewIds (up to 7261) and
         * layout (from 11282), so no value here collides with either group.
         */
        public static final int abc_config_activityDefaultDur = 10725;
        public static final int abc_config_activityShortDur = 10726;
        public static final int animation_default_duration = 10727;
        public static final int cancel_button_image_alpha = 10728;
        public static final int config_tooltipAnimTime = 10729;
        public static final int status_bar_notification_info_maxnum = 10730;
    }
    public static final class ViewIds {
        /**
         * Runs from 7017 to 7261 without a gap, 245 constants, in ascending name order. Uppercase
         * initials sort before lowercase ones, so ALT through Translate take 7017 to 7043 and
         * aboidance_reminder_info starts the lowercase run at 7043 + 1 = 7044. The range is the lowest
         * in the file and overlaps neither integer nor layout.
         */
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
        /**
         * Each constant here is a public static final int set from a literal, so it is a constant
         * expression. Java copies its value into every class that reads it, when that class is
         * compiled. A class that was compiled against an older value keeps that old number until it is
         * recompiled. Changing a number here therefore needs a rebuild of every class that uses it,
         * not just this file. Because the values are constants, they can also serve as case labels in
         * a switch statement.
         */
        /**
         * The values rise by exactly one from this entry (7262) to the last (7602), for 7602 -
         * 7262 + 1 = 341 names. So no two names in this class share a value. Any new entry needs a
         * number outside 7262..7602, or every later value shifts and the uniqueness check must be
         * redone. Two names with the same value would be indistinguishable in a switch and would
         * not compile as two case labels of one statement.
         */
        public static final int bn_rg_setting_group_assist_l3 = 7262;
        public static final int bn_rg_setting_group_assist_l4 = 7263;
        public static final int bn_rg_setting_group_assist_l5 = 7264;
        public static final int bn_rg_setting_group_assist_l6 = 7265;
        public static final int bn_rg_setting_group_route_l0 = 7266;
        public static final int bn_rg_setting_group_route_l1 = 7267;
        public static final int bn_rg_setting_group_route_l2 = 7268;
        public static final int bn_rg_setting_group_route_l3 = 7269;
        /**
         * Numbers follow the names in ASCII order, character by character. Here "route_prefer"
         * (7270) comes before "shortcut" (7271), and "shortcut" before "shortcut_l0" (7272),
         * because a shorter prefix sorts first.
         */
        public static final int bn_rg_setting_group_route_prefer = 7270;
        public static final int bn_rg_setting_group_shortcut = 7271;
        public static final int bn_rg_setting_group_shortcut_l0 = 7272;
        public static final int bn_rg_setting_group_show_l0 = 7273;
        public static final int bn_rg_setting_group_show_l1 = 7274;
        public static final int bn_rg_setting_group_show_l2 = 7275;
        public static final int bn_rg_setting_group_show_l3 = 7276;
        public static final int bn_rg_setting_group_sort = 7277;
        public static final int bn_rg_setting_group_title_func = 7278;
        public static final int bn_rg_setting_group_voice_l0 = 7279;
        public static final int bn_rg_setting_group_voice_l1 = 7280;
        public static final int bn_rg_setting_page_bg_view = 7281;
        public static final int bn_rg_setting_page_recycle = 7282;
        public static final int bn_rg_setting_page_recycle_container = 7283;
        public static final int bn_rg_setting_screen_orientation_group = 7284;
        public static final int bn_rg_setting_screen_orientation_tv = 7285;
        public static final int bn_rg_setting_scroll_indicator = 7286;
        /**
         * This is the last name with the "bn_" prefix (7287). The "bnav_" names carry on from 7288
         * with no gap. They follow it because '_' (0x5F) sorts before 'a' (0x61).
         */
        public static final int bn_rg_top_guide_parent_layout = 7287;
        public static final int bnav_assist_panel_top_left_layout = 7288;
        public static final int bnav_car_plate_info_container = 7289;
        public static final int bnav_cruise_cp_voice_divide = 7290;
        public static final int bnav_cruise_cp_voice_menu_stub = 7291;
        public static final int bnav_cruise_cp_voice_open = 7292;
        public static final int bnav_cruise_cp_voice_open_iv = 7293;
        public static final int bnav_cruise_cp_voice_open_tv = 7294;
        public static final int bnav_cruise_cp_voice_quiet = 7295;
        public static final int bnav_cruise_cp_voice_quiet_iv = 7296;
        public static final int bnav_cruise_cp_voice_quiet_tv = 7297;
        public static final int bnav_cruise_guide_icon = 7298;
        public static final int bnav_cruise_guide_layout = 7299;
        public static final int bnav_cruise_guide_text = 7300;
        public static final int bnav_cruise_menu = 7301;
        public static final int bnav_cruise_play_switch = 7302;
        public static final int bnav_cruise_road_traffic_switch = 7303;
        public static final int bnav_cruise_ui_map_container = 7304;
        public static final int bnav_cruise_zoom_divide = 7305;
        public static final int bnav_cruise_zoom_in = 7306;
        public static final int bnav_cruise_zoom_in_iv = 7307;
        /**
         * The name "bnav_cruise_zoom_in_out" (7308) lies between the two "zoom_in" entries and
         * "zoom_out". The reason is that "in_iv" sorts before "in_out", which sorts before "out".
         * Values are tied to names only through this ordering, so a related name does not imply a
         * nearby number in any other way.
         */
        public static final int bnav_cruise_zoom_in_out = 7308;
        public static final int bnav_cruise_zoom_out = 7309;
        public static final int bnav_cruise_zoom_out_iv = 7310;
        public static final int bnav_declare_agree = 7311;
        public static final int bnav_declare_disagree = 7312;
        public static final int bnav_declare_scrollview = 7313;
        public static final int bnav_defaul_layout = 7314;
        public static final int bnav_divider = 7315;
        public static final int bnav_driving_habit_page_split_line = 7316;
        public static final int bnav_enlarge_bottom_shadow = 7317;
        public static final int bnav_extends_info_panel = 7318;
        public static final int bnav_extreme_weather_distance = 7319;
        public static final int bnav_extreme_weather_icon = 7320;
        public static final int bnav_extreme_weather_right_layout = 7321;
        public static final int bnav_extreme_weather_route_event_tv = 7322;
        public static final int bnav_extreme_weather_route_name = 7323;
        public static final int bnav_extreme_weather_temp = 7324;
        public static final int bnav_fragment_container = 7325;
        public static final int bnav_guide_info_rl = 7326;
        public static final int bnav_highway_service_area_container = 7327;
        public static final int bnav_horizontal_menu_btn_img = 7328;
        public static final int bnav_horizontal_menu_btn_tv = 7329;
        public static final int bnav_hw_service_panel_top_dist = 7330;
        public static final int bnav_indoor_bottombar_main_text = 7331;
        public static final int bnav_indoor_bottombar_quit_divider = 7332;
        public static final int bnav_indoor_bottombar_quit_iv = 7333;
        public static final int bnav_indoor_bottombar_quit_ly = 7334;
        public static final int bnav_indoor_bottombar_quit_tv = 7335;
        public static final int bnav_indoor_bottombar_stall_status_layout = 7336;
        public static final int bnav_indoor_bottombar_toolbar = 7337;
        public static final int bnav_interval_ave_speed_circle = 7338;
        public static final int bnav_interval_ave_speed_tag = 7339;
        public static final int bnav_interval_ave_speed_value = 7340;
        public static final int bnav_interval_divider = 7341;
        public static final int bnav_interval_standard_speed_tv = 7342;
        public static final int bnav_issue_view_back = 7343;
        public static final int bnav_issue_view_title_bar = 7344;
        public static final int bnav_issue_view_webview = 7345;
        public static final int bnav_iv_rg_cp_replan = 7346;
        /**
         * Here "bnav_ivel_container" (7347) follows "bnav_iv_rg_cp_replan" (7346), again because
         * '_' sorts before 'e'. These names are distinct constants and not variants of one
         * another.
         */
        public static final int bnav_ivel_container = 7347;
        public static final int bnav_lv_rg_next_dis = 7348;
        public static final int bnav_lv_rg_next_road_name = 7349;
        public static final int bnav_lv_rg_next_turn = 7350;
        public static final int bnav_map_switch_text = 7351;
        public static final int bnav_mapmode_container = 7352;
        public static final int bnav_menu_route_ll = 7353;
        public static final int bnav_mini_layout = 7354;
        public static final int bnav_mini_layout_root = 7355;
        public static final int bnav_navi_end_guide_1 = 7356;
        public static final int bnav_navi_end_guide_1_iv = 7357;
        public static final int bnav_navi_end_guide_2 = 7358;
        public static final int bnav_navi_end_guide_2_iv = 7359;
        public static final int bnav_navi_end_guide_viewstub_1 = 7360;
        public static final int bnav_navi_end_guide_viewstub_2 = 7361;
        public static final int bnav_nearby_search_item_iv = 7362;
        public static final int bnav_nearby_search_item_tv = 7363;
        public static final int bnav_prefer_container = 7364;
        public static final int bnav_remain_dis_container = 7365;
        public static final int bnav_remain_dis_desc = 7366;
        public static final int bnav_remain_dis_inner_container = 7367;
        public static final int bnav_remain_dis_tv = 7368;
        public static final int bnav_rg_about_reach_time = 7369;
        public static final int bnav_rg_after_label_info = 7370;
        public static final int bnav_rg_along_mode_layout = 7371;
        public static final int bnav_rg_along_word = 7372;
        public static final int bnav_rg_arrive_dest_park_bottom_layout = 7373;
        public static final int bnav_rg_arrive_dest_park_cancel_btn = 7374;
        public static final int bnav_rg_arrive_dest_park_cancel_btn_layout = 7375;
        public static final int bnav_rg_arrive_dest_park_content = 7376;
        public static final int bnav_rg_arrive_dest_park_main_title = 7377;
        public static final int bnav_rg_arrive_dest_park_mask = 7378;
        public static final int bnav_rg_arrive_dest_park_more = 7379;
        public static final int bnav_rg_arrive_dest_park_more_iv = 7380;
        public static final int bnav_rg_arrive_dest_park_more_tv = 7381;
        public static final int bnav_rg_arrive_dest_park_record_btn = 7382;
        public static final int bnav_rg_arrive_dest_park_record_btn_layout = 7383;
        public static final int bnav_rg_arrive_dest_park_recycler_view = 7384;
        public static final int bnav_rg_arrive_dest_park_root = 7385;
        public static final int bnav_rg_arrive_dest_park_split_line = 7386;
        public static final int bnav_rg_arrive_dest_park_title_ly = 7387;
        public static final int bnav_rg_assist_guide_panel = 7388;
        public static final int bnav_rg_assist_panel = 7389;
        public static final int bnav_rg_assist_panel_setting_btn = 7390;
        public static final int bnav_rg_assist_right_bottom_layout = 7391;
        public static final int bnav_rg_assist_top0_progressbar = 7392;
        public static final int bnav_rg_assist_top1_progressbar = 7393;
        public static final int bnav_rg_assist_top2_progressbar = 7394;
        public static final int bnav_rg_baidu_map_logo = 7395;
        public static final int bnav_rg_bar_icon = 7396;
        public static final int bnav_rg_bar_layout = 7397;
        public static final int bnav_rg_bar_more = 7398;
        public static final int bnav_rg_bar_more_ly = 7399;
        public static final int bnav_rg_bar_quit = 7400;
        public static final int bnav_rg_bar_text = 7401;
        public static final int bnav_rg_bar_tv = 7402;
        public static final int bnav_rg_bluetooth_sample_level_btn = 7403;
        public static final int bnav_rg_bluetooth_sample_level_et = 7404;
        public static final int bnav_rg_bluetooth_sample_level_rl = 7405;
        public static final int bnav_rg_bluetooth_sample_level_tv = 7406;
        public static final int bnav_rg_bluetooth_usb_guide_fix_discription_tv = 7407;
        public static final int bnav_rg_bluetooth_usb_guide_problem_discription_tv = 7408;
        public static final int bnav_rg_bluetooth_usb_guide_scroll = 7409;
        public static final int bnav_rg_bluetooth_usb_guide_still_no_volum_discription_tv = 7410;
        public static final int bnav_rg_bluetooth_usb_guide_still_no_volum_ll = 7411;
        public static final int bnav_rg_bluetooth_usb_guide_subtitle_1 = 7412;
        public static final int bnav_rg_bluetooth_usb_guide_subtitle_2 = 7413;
        public static final int bnav_rg_bottom_btns = 7414;
        public static final int bnav_rg_bottom_content_close_view = 7415;
        public static final int bnav_rg_bottom_content_more_setting_view = 7416;
        public static final int bnav_rg_bottom_content_panel = 7417;
        public static final int bnav_rg_bottombar_close_btn = 7418;
        public static final int bnav_rg_bottombar_convoy_stub = 7419;
        public static final int bnav_rg_bottombar_exit_btn = 7420;
        public static final int bnav_rg_bottombar_status_stub = 7421;
        public static final int bnav_rg_bottombar_status_view = 7422;
        public static final int bnav_rg_btn_hud = 7423;
        public static final int bnav_rg_btn_hud_back = 7424;
        public static final int bnav_rg_btn_hud_mirror = 7425;
        public static final int bnav_rg_btn_hud_mirror_back = 7426;
        public static final int bnav_rg_btn_location = 7427;
        public static final int bnav_rg_btn_quit = 7428;
        public static final int bnav_rg_calc_road_version_btn = 7429;
        public static final int bnav_rg_calc_road_version_et = 7430;
        public static final int bnav_rg_calc_road_version_rl = 7431;
        public static final int bnav_rg_calc_road_version_tv = 7432;
        public static final int bnav_rg_car_speed_layout = 7433;
        public static final int bnav_rg_close_content_panel = 7434;
        public static final int bnav_rg_cloud_config_decrypt_btn = 7435;
        public static final int bnav_rg_cloud_config_decrypt_rl = 7436;
        public static final int bnav_rg_cloud_config_decrypt_tv = 7437;
        public static final int bnav_rg_collada_open_close = 7438;
        public static final int bnav_rg_collada_view = 7439;
        public static final int bnav_rg_collada_view_rl = 7440;
        public static final int bnav_rg_common_divider_off_screen = 7441;
        public static final int bnav_rg_common_divider_road_condition_fail = 7442;
        public static final int bnav_rg_common_notification_all_text_layout = 7443;
        public static final int bnav_rg_common_notification_close_iv = 7444;
        public static final int bnav_rg_common_notification_close_layout = 7445;
        public static final int bnav_rg_common_notification_close_line = 7446;
        public static final int bnav_rg_common_notification_debug_hide = 7447;
        public static final int bnav_rg_common_notification_debug_show = 7448;
        public static final int bnav_rg_common_notification_icon = 7449;
        public static final int bnav_rg_common_notification_layout = 7450;
        public static final int bnav_rg_common_notification_maintitle_text = 7451;
        public static final int bnav_rg_common_notification_sub_third_title_layout = 7452;
        public static final int bnav_rg_common_notification_subtitle_text = 7453;
        public static final int bnav_rg_common_notification_tips_text = 7454;
        public static final int bnav_rg_common_notification_title_text_layout = 7455;
        public static final int bnav_rg_common_window_view_rl = 7456;
        public static final int bnav_rg_consecutive_lane_ll = 7457;
        public static final int bnav_rg_content_panel = 7458;
        public static final int bnav_rg_content_panel_land = 7459;
        public static final int bnav_rg_continue_nav_stub = 7460;
        public static final int bnav_rg_control_panel = 7461;
        public static final int bnav_rg_control_panel_lb = 7462;
        public static final int bnav_rg_control_panel_rb = 7463;
        public static final int bnav_rg_control_panel_rt = 7464;
        public static final int bnav_rg_control_panel_setting_btn = 7465;
        public static final int bnav_rg_control_panel_stub = 7466;
        /**
         * The "_land" entry (7468) sits right after its base name (7467) only because of the sort.
         * Each name is its own id, and code must look up whichever one it means by name.
         */
        public static final int bnav_rg_cp_anolog_change_speed = 7467;
        public static final int bnav_rg_cp_anolog_change_speed_land = 7468;
        public static final int bnav_rg_cp_anolog_control_icon_a = 7469;
        public static final int bnav_rg_cp_anolog_quit = 7470;
        public static final int bnav_rg_cp_anolog_quit_icon = 7471;
        public static final int bnav_rg_cp_anolog_rl = 7472;
        public static final int bnav_rg_cp_bluetooth_btn = 7473;
        public static final int bnav_rg_cp_bluetooth_btn_iv = 7474;
        public static final int bnav_rg_cp_bluetooth_btn_tips = 7475;
        public static final int bnav_rg_cp_bluetooth_btn_tips_title = 7476;
        public static final int bnav_rg_cp_bluetooth_btn_tv = 7477;
        public static final int bnav_rg_cp_car_speed_bg = 7478;
        /**
         * "cur_car_speed" (7479), "cur_car_speed_rl" (7480) and "cur_car_speed_tv" (7481) are
         * three separate values. Passing the wrong one refers to a different id with no
         * compile-time error, since all of them are plain ints.
         */
        public static final int bnav_rg_cp_cur_car_speed = 7479;
        public static final int bnav_rg_cp_cur_car_speed_rl = 7480;
        public static final int bnav_rg_cp_cur_car_speed_tv = 7481;
        public static final int bnav_rg_cp_cur_overspeed_anim_view = 7482;
        public static final int bnav_rg_cp_fullview_mode_btn = 7483;
        public static final int bnav_rg_cp_fullview_mode_iv = 7484;
        public static final int bnav_rg_cp_fullview_mode_tv = 7485;
        public static final int bnav_rg_cp_map_switch = 7486;
        public static final int bnav_rg_cp_offline_to_online = 7487;
        public static final int bnav_rg_cp_offline_to_online_iv = 7488;
        public static final int bnav_rg_cp_offline_to_online_tv = 7489;
        public static final int bnav_rg_cp_refresh_road = 7490;
        public static final int bnav_rg_cp_refresh_road_iv = 7491;
        public static final int bnav_rg_cp_refresh_road_tv = 7492;
        public static final int bnav_rg_cp_replan = 7493;
        public static final int bnav_rg_cp_roadconditionbar = 7494;
        public static final int bnav_rg_cp_roadconditionbar_layout = 7495;
        public static final int bnav_rg_cp_route_sort_iv = 7496;
        public static final int bnav_rg_cp_traffic_panel = 7497;
        public static final int bnav_rg_cp_traffic_panel_iv = 7498;
        public static final int bnav_rg_cp_traffic_panel_tv = 7499;
        public static final int bnav_rg_cp_ugc_report_innavi = 7500;
        public static final int bnav_rg_cp_voice_divider_1 = 7501;
        public static final int bnav_rg_cp_voice_divider_2 = 7502;
        public static final int bnav_rg_cp_voice_mode_btn = 7503;
        public static final int bnav_rg_cp_voice_mode_btn_iv = 7504;
        public static final int bnav_rg_cp_voice_mode_btn_tv = 7505;
        public static final int bnav_rg_cp_voice_mode_container = 7506;
        public static final int bnav_rg_cp_voice_mode_panel = 7507;
        public static final int bnav_rg_cp_voice_open = 7508;
        public static final int bnav_rg_cp_voice_open_iv = 7509;
        public static final int bnav_rg_cp_voice_open_tv = 7510;
        public static final int bnav_rg_cp_voice_play_warning = 7511;
        public static final int bnav_rg_cp_voice_play_warning_iv = 7512;
        public static final int bnav_rg_cp_voice_play_warning_tv = 7513;
        public static final int bnav_rg_cp_voice_quiet = 7514;
        public static final int bnav_rg_cp_voice_quiet_iv = 7515;
        public static final int bnav_rg_cp_voice_quiet_tv = 7516;
        public static final int bnav_rg_cp_weather_btn = 7517;
        public static final int bnav_rg_cp_weather_first_tips = 7518;
        public static final int bnav_rg_cp_weather_first_tips_stub = 7519;
        public static final int bnav_rg_cp_weather_iv = 7520;
        public static final int bnav_rg_cp_weather_tv = 7521;
        public static final int bnav_rg_cp_zoom_divider = 7522;
        public static final int bnav_rg_cp_zoom_ll = 7523;
        public static final int bnav_rg_cp_zoomin = 7524;
        public static final int bnav_rg_cp_zoomin_iv = 7525;
        public static final int bnav_rg_cp_zoomout = 7526;
        public static final int bnav_rg_cp_zoomout_iv = 7527;
        public static final int bnav_rg_cur_car_speed_progress = 7528;
        public static final int bnav_rg_cur_road_name_container = 7529;
        public static final int bnav_rg_cur_road_name_tv = 7530;
        public static final int bnav_rg_cur_road_remain_dist_tv = 7531;
        public static final int bnav_rg_cur_road_remain_dist_word = 7532;
        public static final int bnav_rg_current_speed = 7533;
        public static final int bnav_rg_device_status_container = 7534;
        public static final int bnav_rg_distance_num_text = 7535;
        public static final int bnav_rg_enlarge_carpos_image = 7536;
        public static final int bnav_rg_enlarge_carpos_layout = 7537;
        public static final int bnav_rg_enlarge_exit_code_turn_icon_container = 7538;
        public static final int bnav_rg_enlarge_high_way_exit_code = 7539;
        public static final int bnav_rg_enlarge_image = 7540;
        public static final int bnav_rg_enlarge_image_mask = 7541;
        public static final int bnav_rg_enlarge_info = 7542;
        public static final int bnav_rg_enlarge_next_road = 7543;
        public static final int bnav_rg_enlarge_open_close = 7544;
        public static final int bnav_rg_enlarge_progress = 7545;
        public static final int bnav_rg_enlarge_remain_dist = 7546;
        public static final int bnav_rg_enlarge_remain_dist_unit = 7547;
        public static final int bnav_rg_enlarge_road_map = 7548;
        public static final int bnav_rg_enlarge_road_map_container = 7549;
        public static final int bnav_rg_enlarge_road_map_stub = 7550;
        public static final int bnav_rg_enlarge_turn_icon = 7551;
        public static final int bnav_rg_enter_enlarge_next_road = 7552;
        public static final int bnav_rg_enter_next_road = 7553;
        public static final int bnav_rg_expandable_close_layout = 7554;
        public static final int bnav_rg_expandable_close_tv = 7555;
        public static final int bnav_rg_expandable_debug_input = 7556;
        public static final int bnav_rg_expandable_debug_url = 7557;
        public static final int bnav_rg_expandable_reverse = 7558;
        public static final int bnav_rg_expandable_save_close = 7559;
        public static final int bnav_rg_float_after_label_info = 7560;
        public static final int bnav_rg_float_after_meters_multi_tv = 7561;
        public static final int bnav_rg_float_after_meters_panel = 7562;
        public static final int bnav_rg_float_along_mode = 7563;
        public static final int bnav_rg_float_along_word = 7564;
        public static final int bnav_rg_float_control_panel = 7565;
        public static final int bnav_rg_float_control_panel_close = 7566;
        public static final int bnav_rg_float_cur_road_name_tv = 7567;
        public static final int bnav_rg_float_cur_road_remain_dist_tv = 7568;
        public static final int bnav_rg_float_cur_road_remain_dist_word = 7569;
        public static final int bnav_rg_float_direction = 7570;
        public static final int bnav_rg_float_direction_mode = 7571;
        public static final int bnav_rg_float_fuzzy_mode = 7572;
        public static final int bnav_rg_float_fuzzy_tv = 7573;
        public static final int bnav_rg_float_go_where_multi_tv = 7574;
        public static final int bnav_rg_float_go_where_panel = 7575;
        public static final int bnav_rg_float_ic_code = 7576;
        public static final int bnav_rg_float_setting_red_guide = 7577;
        public static final int bnav_rg_float_turn_icon = 7578;
        public static final int bnav_rg_floatview_content = 7579;
        public static final int bnav_rg_fullview_mode_layout = 7580;
        public static final int bnav_rg_future_trip_eta_btn = 7581;
        public static final int bnav_rg_future_trip_eta_et = 7582;
        public static final int bnav_rg_future_trip_eta_rl = 7583;
        public static final int bnav_rg_future_trip_eta_tv = 7584;
        public static final int bnav_rg_fuzzy_content_text = 7585;
        public static final int bnav_rg_fuzzy_panel_layout = 7586;
        public static final int bnav_rg_guide_info_layout = 7587;
        public static final int bnav_rg_hg_along_icon = 7588;
        public static final int bnav_rg_hg_along_mode = 7589;
        public static final int bnav_rg_hg_along_word = 7590;
        public static final int bnav_rg_hg_cur_road_name_tv = 7591;
        public static final int bnav_rg_hg_cur_road_remain_dist_tv = 7592;
        public static final int bnav_rg_hg_cur_road_remain_dist_word = 7593;
        public static final int bnav_rg_hg_direction_mode = 7594;
        public static final int bnav_rg_hg_mini_along_word = 7595;
        public static final int bnav_rg_hg_mini_cur_road_name_tv = 7596;
        public static final int bnav_rg_hg_mini_cur_road_remain_dist_tv = 7597;
        public static final int bnav_rg_hg_mini_cur_road_remain_dist_word = 7598;
        public static final int bnav_rg_highway_container = 7599;
        public static final int bnav_rg_highway_direction_text = 7600;
        public static final int bnav_rg_highway_enter_next_road = 7601;
        /**
         * This is the highest value in the class (7602). A caller that checks whether an int is
         * one of these ids by range would have to use 7262..7602 inclusive. That range holds only
         * while the run stays unbroken.
         */
        public static final int bnav_rg_highway_next_road = 7602;
        /**
         * Each field is a static final int set from a literal, which makes it a compile-time constant.
         * The compiler copies its value into every class that reads it, so changing a number here does
         * nothing for already compiled callers until they are rebuilt too. Because they are constants,
         * the fields can also serve as case labels in a switch.
         */
        /**
         * Values run from 7931 here to 8292 on the last field, each one greater than the one
         * before. That gives 362 distinct numbers for 362 names, with no gaps and no repeats. The
         * names are also listed in ascending order, so list order and numeric order match. Adding
         * a name in the middle while keeping both orders would mean renumbering every field after
         * it.
         */
        public static final int bnav_rg_notification_layout = 7931;
        public static final int bnav_rg_notification_panel = 7932;
        public static final int bnav_rg_notification_trans_top = 7933;
        public static final int bnav_rg_off_screen_container = 7934;
        public static final int bnav_rg_operable_notification_btn_layout = 7935;
        public static final int bnav_rg_operable_notification_cancel_btn_layout = 7936;
        public static final int bnav_rg_operable_notification_cancel_text = 7937;
        public static final int bnav_rg_operable_notification_confirm_btn_layout = 7938;
        public static final int bnav_rg_operable_notification_confirm_text = 7939;
        public static final int bnav_rg_operable_notification_debug_hide = 7940;
        public static final int bnav_rg_operable_notification_debug_show = 7941;
        public static final int bnav_rg_operable_notification_icon = 7942;
        public static final int bnav_rg_operable_notification_layout = 7943;
        public static final int bnav_rg_operable_notification_maintitle_label = 7944;
        public static final int bnav_rg_operable_notification_maintitle_text = 7945;
        public static final int bnav_rg_operable_notification_subtitle_text = 7946;
        public static final int bnav_rg_operable_notification_title_layout = 7947;
        public static final int bnav_rg_operable_notification_title_text_layout = 7948;
        public static final int bnav_rg_part_trans_bground = 7949;
        public static final int bnav_rg_performstat_user_test_checkbox = 7950;
        public static final int bnav_rg_power_saver_setting_red_guide = 7951;
        public static final int bnav_rg_pp_addr = 7952;
        public static final int bnav_rg_pp_layout = 7953;
        public static final int bnav_rg_pp_layout_stub = 7954;
        public static final int bnav_rg_pp_main_text = 7955;
        public static final int bnav_rg_pp_name = 7956;
        public static final int bnav_rg_pp_panel = 7957;
        public static final int bnav_rg_pp_point = 7958;
        public static final int bnav_rg_pp_set_to_via = 7959;
        public static final int bnav_rg_progress_cycle = 7960;
        public static final int bnav_rg_quite_navi_cancel_btn = 7961;
        public static final int bnav_rg_remain_dist = 7962;
        public static final int bnav_rg_remain_dist_unit = 7963;
        public static final int bnav_rg_replace_maprs_btn = 7964;
        public static final int bnav_rg_replace_maprs_layout = 7965;
        public static final int bnav_rg_replace_maprs_tv = 7966;
        public static final int bnav_rg_right_panel = 7967;
        public static final int bnav_rg_rl_bridge_switch = 7968;
        public static final int bnav_rg_rl_main_auxiliary_switch = 7969;
        public static final int bnav_rg_rl_scenic_broadcast = 7970;
        public static final int bnav_rg_road_container = 7971;
        public static final int bnav_rg_road_name_layout = 7972;
        public static final int bnav_rg_road_name_tv = 7973;
        public static final int bnav_rg_route_search_container = 7974;
        public static final int bnav_rg_route_search_panel = 7975;
        public static final int bnav_rg_route_sort_container = 7976;
        public static final int bnav_rg_route_sort_panel = 7977;
        public static final int bnav_rg_route_sort_trans_top = 7978;
        public static final int bnav_rg_routeguide_version_btn = 7979;
        public static final int bnav_rg_routeguide_version_et = 7980;
        public static final int bnav_rg_routeguide_version_rl = 7981;
        public static final int bnav_rg_routeguide_version_tv = 7982;
        public static final int bnav_rg_scale_indicator = 7983;
        public static final int bnav_rg_scale_title = 7984;
        public static final int bnav_rg_sceneguide_sd_btn = 7985;
        public static final int bnav_rg_sceneguide_sd_layout = 7986;
        public static final int bnav_rg_sceneguide_sd_tv = 7987;
        public static final int bnav_rg_scenic_setting_red_guide = 7988;
        public static final int bnav_rg_service_area_panel = 7989;
        public static final int bnav_rg_service_area_subscribed_icon = 7990;
        public static final int bnav_rg_service_area_subscribed_num = 7991;
        public static final int bnav_rg_setting_default_prefer_tip = 7992;
        public static final int bnav_rg_setting_done_btn = 7993;
        public static final int bnav_rg_setting_done_btn_stub = 7994;
        public static final int bnav_rg_setting_done_ly = 7995;
        public static final int bnav_rg_setting_prefer_icon = 7996;
        public static final int bnav_rg_setting_prefer_name = 7997;
        public static final int bnav_rg_setting_scrollview = 7998;
        public static final int bnav_rg_setting_scrollview_stub = 7999;
        /**
         * The values continue without a break across 7999 to 8000. Nothing in this class treats
         * any boundary in the range differently.
         */
        public static final int bnav_rg_sg_after_label_info = 8000;
        public static final int bnav_rg_sg_after_meters_info = 8001;
        public static final int bnav_rg_sg_along_icon = 8002;
        public static final int bnav_rg_sg_along_road = 8003;
        public static final int bnav_rg_sg_along_word = 8004;
        public static final int bnav_rg_sg_cur_road_name_tv = 8005;
        public static final int bnav_rg_sg_cur_road_remain_dist_tv = 8006;
        public static final int bnav_rg_sg_drive_word = 8007;
        public static final int bnav_rg_sg_go_where_info = 8008;
        public static final int bnav_rg_sg_info_text_layout = 8009;
        public static final int bnav_rg_sg_link_info = 8010;
        public static final int bnav_rg_sg_location_info = 8011;
        public static final int bnav_rg_sg_next_text = 8012;
        public static final int bnav_rg_sg_next_turn_icon = 8013;
        public static final int bnav_rg_sg_satelite_icon = 8014;
        public static final int bnav_rg_sg_satelite_num = 8015;
        public static final int bnav_rg_sg_satelite_panel = 8016;
        public static final int bnav_rg_sg_satellite_info = 8017;
        public static final int bnav_rg_sg_satellite_info_other = 8018;
        public static final int bnav_rg_sg_turn_icon = 8019;
        public static final int bnav_rg_sg_volume_icon = 8020;
        public static final int bnav_rg_simple_guide_info_layout = 8021;
        public static final int bnav_rg_simple_info_layout = 8022;
        public static final int bnav_rg_simple_mode_exit_main_road_stub = 8023;
        public static final int bnav_rg_simple_mode_guide_stub = 8024;
        public static final int bnav_rg_simple_mode_highway_view_stub = 8025;
        public static final int bnav_rg_simple_model_exit_main_road_panel = 8026;
        public static final int bnav_rg_simple_model_guide_panel = 8027;
        public static final int bnav_rg_simple_model_highway_view = 8028;
        public static final int bnav_rg_simpleguide_inner_progress = 8029;
        public static final int bnav_rg_simpleguide_open = 8030;
        public static final int bnav_rg_street_icon = 8031;
        public static final int bnav_rg_street_layout = 8032;
        public static final int bnav_rg_to_commute_img = 8033;
        public static final int bnav_rg_to_commute_red_point = 8034;
        public static final int bnav_rg_to_commute_tv = 8035;
        public static final int bnav_rg_toolbox_arrive_time = 8036;
        public static final int bnav_rg_toolbox_bottom_bar_container = 8037;
        public static final int bnav_rg_toolbox_car3d_mode = 8038;
        public static final int bnav_rg_toolbox_cat_plate_setting = 8039;
        public static final int bnav_rg_toolbox_cell_tv = 8040;
        public static final int bnav_rg_toolbox_clear_poi_tv = 8041;
        public static final int bnav_rg_toolbox_close_iv = 8042;
        public static final int bnav_rg_toolbox_close_ll = 8043;
        public static final int bnav_rg_toolbox_close_tv = 8044;
        public static final int bnav_rg_toolbox_continue_nav = 8045;
        public static final int bnav_rg_toolbox_convoy = 8046;
        public static final int bnav_rg_toolbox_convoy_time_layout = 8047;
        public static final int bnav_rg_toolbox_divider = 8048;
        public static final int bnav_rg_toolbox_divider_h1 = 8049;
        public static final int bnav_rg_toolbox_divider_h2 = 8050;
        public static final int bnav_rg_toolbox_guide_voice = 8051;
        public static final int bnav_rg_toolbox_land_setting_title_txt = 8052;
        public static final int bnav_rg_toolbox_loading_no_progress = 8053;
        public static final int bnav_rg_toolbox_location_share = 8054;
        public static final int bnav_rg_toolbox_new_tag_v = 8055;
        public static final int bnav_rg_toolbox_open_close_divider = 8056;
        public static final int bnav_rg_toolbox_open_close_iv = 8057;
        public static final int bnav_rg_toolbox_open_close_ry = 8058;
        public static final int bnav_rg_toolbox_open_close_tv = 8059;
        public static final int bnav_rg_toolbox_open_more_option = 8060;
        public static final int bnav_rg_toolbox_orientation_change = 8061;
        public static final int bnav_rg_toolbox_panel_container = 8062;
        public static final int bnav_rg_toolbox_quit_divider = 8063;
        public static final int bnav_rg_toolbox_quit_iv = 8064;
        public static final int bnav_rg_toolbox_quit_ly = 8065;
        public static final int bnav_rg_toolbox_quit_navi = 8066;
        public static final int bnav_rg_toolbox_quit_tv = 8067;
        public static final int bnav_rg_toolbox_remain_dist = 8068;
        public static final int bnav_rg_toolbox_remain_time = 8069;
        public static final int bnav_rg_toolbox_remain_time_and_dist = 8070;
        public static final int bnav_rg_toolbox_remain_time_and_dist_content = 8071;
        public static final int bnav_rg_toolbox_resume_switch_layout = 8072;
        public static final int bnav_rg_toolbox_resume_switch_layout_stub = 8073;
        public static final int bnav_rg_toolbox_resume_switch_line_divider = 8074;
        public static final int bnav_rg_toolbox_resume_tv = 8075;
        public static final int bnav_rg_toolbox_route_sort = 8076;
        public static final int bnav_rg_toolbox_rp_watting = 8077;
        public static final int bnav_rg_toolbox_rp_watting_cancle = 8078;
        public static final int bnav_rg_toolbox_rp_watting_progress = 8079;
        public static final int bnav_rg_toolbox_rp_watting_stub = 8080;
        public static final int bnav_rg_toolbox_rp_watting_tv = 8081;
        public static final int bnav_rg_toolbox_scroollview = 8082;
        public static final int bnav_rg_toolbox_settings = 8083;
        public static final int bnav_rg_toolbox_settings_container = 8084;
        public static final int bnav_rg_toolbox_settings_layout = 8085;
        public static final int bnav_rg_toolbox_switch_route_tv = 8086;
        public static final int bnav_rg_toolbox_text_tag = 8087;
        public static final int bnav_rg_toolbox_time_and_dist_ly = 8088;
        public static final int bnav_rg_toolbox_toolbar = 8089;
        public static final int bnav_rg_toolbox_traffic_light_count = 8090;
        public static final int bnav_rg_toolbox_via_arrive_title = 8091;
        public static final int bnav_rg_toolbox_via_remain_time_and_dist = 8092;
        public static final int bnav_rg_toolbox_via_time_and_dist_ly = 8093;
        public static final int bnav_rg_toolbox_via_time_and_dist_ly_stub = 8094;
        public static final int bnav_rg_toolbox_via_time_dist_ly_stub = 8095;
        public static final int bnav_rg_toolbox_via_traffic_light_count = 8096;
        public static final int bnav_rg_top_base_background = 8097;
        public static final int bnav_rg_top_panel = 8098;
        public static final int bnav_rg_touch_container = 8099;
        public static final int bnav_rg_truck_avoidance_container = 8100;
        public static final int bnav_rg_turn_icon = 8101;
        public static final int bnav_rg_tv_bridge_switch = 8102;
        public static final int bnav_rg_tv_main_auxiliary_switch = 8103;
        public static final int bnav_rg_tv_scenic = 8104;
        public static final int bnav_rg_ugc_detail_menu_container = 8105;
        public static final int bnav_rg_ugc_detail_menu_panel = 8106;
        public static final int bnav_rg_ugc_menu_container = 8107;
        public static final int bnav_rg_ugc_menu_items = 8108;
        public static final int bnav_rg_ugc_menu_panel = 8109;
        public static final int bnav_rg_ui_container = 8110;
        public static final int bnav_rg_update_road_condition_fail = 8111;
        public static final int bnav_rg_user_feedback_layout = 8112;
        public static final int bnav_rg_user_right_rl = 8113;
        public static final int bnav_rg_vdr_container = 8114;
        public static final int bnav_rg_vdr_direction = 8115;
        public static final int bnav_rg_vdr_direction_mode = 8116;
        public static final int bnav_rg_vdr_go_where_multi_tv = 8117;
        public static final int bnav_rg_vdr_gps_weak_tip = 8118;
        public static final int bnav_rg_vdr_guide_go_tv = 8119;
        public static final int bnav_rg_vdr_guide_layout = 8120;
        public static final int bnav_rg_vdr_guide_turn_icon = 8121;
        public static final int bnav_rg_vdr_low_precision_guide_layout = 8122;
        public static final int bnav_rg_vdr_low_precision_guide_layout_highway = 8123;
        public static final int bnav_rg_vdr_low_precision_guide_layout_voice = 8124;
        public static final int bnav_rg_vdr_signal_view = 8125;
        public static final int bnav_rg_vector_enlarge_guide_info_background = 8126;
        public static final int bnav_rg_voice_guide_info_layout = 8127;
        public static final int bnav_rg_voice_guide_info_panel = 8128;
        public static final int bnav_rg_voice_panel_layout = 8129;
        public static final int bnav_rg_volume_icon = 8130;
        public static final int bnav_rg_weather_end_text = 8131;
        public static final int bnav_rg_weather_panel = 8132;
        public static final int bnav_rg_weather_panel_bottom_layout = 8133;
        public static final int bnav_rg_weather_panel_dis = 8134;
        public static final int bnav_rg_weather_panel_dis_unit = 8135;
        public static final int bnav_rg_weather_panel_stub = 8136;
        public static final int bnav_rg_weather_panel_traffic = 8137;
        public static final int bnav_rg_weather_source_name = 8138;
        public static final int bnav_rg_weather_update_time = 8139;
        public static final int bnav_rg_xd_voice_container = 8140;
        public static final int bnav_rg_xd_voice_container_stub = 8141;
        public static final int bnav_rg_xd_voice_guide_container = 8142;
        /**
         * From here the names no longer share the long common prefix used above. The numbering
         * still continues one past the previous field, so the single sequence stays unbroken.
         */
        public static final int bnav_rl_expandable_debug_url = 8143;
        public static final int bnav_road_condition_bar_text = 8144;
        public static final int bnav_rs_bank = 8145;
        public static final int bnav_rs_bank_iv = 8146;
        public static final int bnav_rs_bank_tv = 8147;
        public static final int bnav_rs_charging_station = 8148;
        public static final int bnav_rs_charging_station_iv = 8149;
        public static final int bnav_rs_charging_station_tv = 8150;
        public static final int bnav_rs_gas_station = 8151;
        public static final int bnav_rs_gas_station_iv = 8152;
        public static final int bnav_rs_gas_station_tv = 8153;
        public static final int bnav_rs_hotel = 8154;
        public static final int bnav_rs_hotel_iv = 8155;
        public static final int bnav_rs_hotel_tv = 8156;
        public static final int bnav_rs_spots = 8157;
        public static final int bnav_rs_spots_iv = 8158;
        public static final int bnav_rs_spots_tv = 8159;
        public static final int bnav_rs_toilet = 8160;
        public static final int bnav_rs_toilet_iv = 8161;
        public static final int bnav_rs_toilet_tv = 8162;
        public static final int bnav_scale_and_logo_layout = 8163;
        public static final int bnav_scroll_content_container = 8164;
        public static final int bnav_sg_layout = 8165;
        public static final int bnav_simple_mode_guide_top_empty_view = 8166;
        public static final int bnav_simple_model_guide_panel_layout = 8167;
        public static final int bnav_speed_limit_container = 8168;
        public static final int bnav_tg_toolbox_cell_new_tag = 8169;
        public static final int bnav_tg_toolbox_guide_voice_new_tag = 8170;
        public static final int bnav_tg_toolbox_location_share_new_tag = 8171;
        public static final int bnav_tg_toolbox_orientation_change_new_tag = 8172;
        public static final int bnav_top_empty_view = 8173;
        public static final int bnav_top_right_panel_container = 8174;
        public static final int bnav_user_feedback_desc = 8175;
        public static final int bnav_user_feedback_title = 8176;
        public static final int bnav_v_img_text_img = 8177;
        public static final int bnav_v_img_text_space = 8178;
        public static final int bnav_v_img_text_text = 8179;
        public static final int bnav_v_img_text_tip = 8180;
        public static final int bnav_xd_imageview = 8181;
        public static final int bnavi_derection_area_panel = 8182;
        public static final int bnavi_hw_exit_panel = 8183;
        public static final int bnavi_hw_exit_panel_direction_label = 8184;
        public static final int bnavi_hw_exit_panel_name = 8185;
        public static final int bnavi_hw_petrol_station_panel = 8186;
        public static final int bnavi_hw_service_area_bottom_layout = 8187;
        public static final int bnavi_hw_service_area_content_layout = 8188;
        public static final int bnavi_hw_service_area_first_tips = 8189;
        public static final int bnavi_hw_service_area_top_layout = 8190;
        public static final int bnavi_hw_service_bottom_normal_panel = 8191;
        public static final int bnavi_hw_service_bottom_single_type_panel_remain_dist = 8192;
        public static final int bnavi_hw_service_normal_panel = 8193;
        public static final int bnavi_hw_service_normal_panel_ic_1 = 8194;
        public static final int bnavi_hw_service_normal_panel_ic_2 = 8195;
        public static final int bnavi_hw_service_normal_panel_ic_3 = 8196;
        public static final int bnavi_hw_service_normal_panel_ic_4 = 8197;
        public static final int bnavi_hw_service_normal_panel_ic_5 = 8198;
        public static final int bnavi_hw_service_normal_panel_ic_6 = 8199;
        public static final int bnavi_hw_service_normal_panel_ic_7 = 8200;
        public static final int bnavi_hw_service_normal_panel_ic_8 = 8201;
        public static final int bnavi_hw_service_normal_panel_ic_9 = 8202;
        public static final int bnavi_hw_service_normal_panel_icon_layout = 8203;
        public static final int bnavi_hw_service_panel_bottom_single_type_panel = 8204;
        public static final int bnavi_hw_service_panel_exit_name = 8205;
        public static final int bnavi_hw_service_panel_top_icon = 8206;
        public static final int bnavi_hw_service_panel_top_remain_dist = 8207;
        public static final int bnavi_hw_service_panel_top_unit = 8208;
        public static final int bnavi_hw_service_single_type_panel_icon = 8209;
        public static final int bnavi_rg_direction_code = 8210;
        public static final int bnavi_rg_direction_name = 8211;
        public static final int bnavi_rg_hw_service_bottom_gate_panel_unit = 8212;
        public static final int bnavi_rg_hw_service_bottom_normal_panel_remain_dist = 8213;
        public static final int bnavi_rg_hw_service_bottom_normal_panel_top_unit = 8214;
        public static final int bnavi_rg_hw_service_panel_exit_code = 8215;
        public static final int bnavi_rg_hw_service_panel_exit_code_ly = 8216;
        public static final int bnavi_rg_hw_service_panel_exit_or_enter = 8217;
        public static final int bnavi_rg_hw_service_panel_subscript_icon = 8218;
        public static final int bnavi_rg_hw_service_panel_top_name = 8219;
        public static final int bnavi_rg_hw_service_panel_top_remain_dist = 8220;
        public static final int bnavi_rg_hw_service_panel_top_unit = 8221;
        public static final int bnv_rg_hw_split = 8222;
        /**
         * Values stay unique across the whole class. If two fields ever shared a number, a switch
         * using both as case labels would fail to compile with a duplicate label. A lookup that
         * compares against them would also be unable to tell the two apart.
         */
        public static final int bold = 8223;
        public static final int book_now_image = 8224;
        public static final int booking_detail_panel = 8225;
        public static final int bottom = 8226;
        public static final int bottomLongLine = 8227;
        public static final int bottom_bar = 8228;
        public static final int bottom_collection = 8229;
        public static final int bottom_container = 8230;
        public static final int bottom_control_bar = 8231;
        public static final int bottom_divider = 8232;
        public static final int bottom_foot_view_container = 8233;
        public static final int bottom_layout = 8234;
        public static final int bottom_line = 8235;
        public static final int bottom_loading_view = 8236;
        public static final int bottom_nav_bar = 8237;
        public static final int bottom_ourter_container = 8238;
        public static final int bottom_shadow = 8239;
        public static final int bottom_status = 8240;
        public static final int bottom_trangle = 8241;
        public static final int brightness_add = 8242;
        public static final int brightness_sub = 8243;
        public static final int brightness_value = 8244;
        public static final int btn = 8245;
        public static final int btnCancel = 8246;
        public static final int btnSubmit = 8247;
        public static final int btnUpDivider = 8248;
        public static final int btn_agree_and_continue = 8249;
        public static final int btn_approach_city = 8250;
        public static final int btn_approach_road = 8251;
        public static final int btn_approach_service = 8252;
        public static final int btn_approach_weather = 8253;
        public static final int btn_bottom_button = 8254;
        public static final int btn_cancel = 8255;
        public static final int btn_checkpoint = 8256;
        public static final int btn_close = 8257;
        public static final int btn_confirm = 8258;
        public static final int btn_container = 8259;
        public static final int btn_gap = 8260;
        public static final int btn_login = 8261;
        public static final int btn_middle_divider = 8262;
        public static final int btn_middle_divider2 = 8263;
        public static final int btn_modifypwd_showagainpassword = 8264;
        public static final int btn_modifypwd_showpassword = 8265;
        public static final int btn_nearby_search_clear = 8266;
        public static final int btn_nearby_search_outer = 8267;
        public static final int btn_offline_download = 8268;
        public static final int btn_offline_to_online = 8269;
        public static final int btn_power_setting_confirm = 8270;
        public static final int btn_power_setting_confirm_layout = 8271;
        public static final int btn_refresh = 8272;
        public static final int btn_resetLogin = 8273;
        public static final int btn_settime = 8274;
        public static final int btn_yellow_message = 8275;
        public static final int bubble_container = 8276;
        public static final int bubble_first_text = 8277;
        public static final int bubble_second_text = 8278;
        public static final int bubble_view = 8279;
        public static final int bubble_view_container = 8280;
        public static final int bus_ll_select_time = 8281;
        public static final int bus_ll_select_time_title = 8282;
        public static final int bus_np_date = 8283;
        public static final int bus_np_hour = 8284;
        public static final int bus_np_minute = 8285;
        public static final int bus_tv_time_cancel_btn = 8286;
        public static final int bus_tv_time_ok_btn = 8287;
        public static final int butt = 8288;
        public static final int button = 8289;
        public static final int buttonPanel = 8290;
        public static final int button_bottom_image = 8291;
        /**
         * This is the highest value in the sequence. A new field appended after it in name order
         * would take 8293 to keep the run contiguous.
         */
        public static final int button_collection = 8292;
        // View identifier constants.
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
        /**
         * Each constant is a compile-time constant, so the compiler copies its number into every class
         * that reads it. Changing a value here does not reach those classes until they are recompiled
         * too. Every value in this class is distinct, so any set of these names can be used together
         * as case labels in one switch; two equal values there would not compile. The names are sorted
         * in String.compareTo order, which compares UTF-16 code units. In that order digits and
         * uppercase letters come before '_', and '_' comes before lowercase letters. The values run
         * consecutively in that order with no gaps, one higher per name.
         */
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
        /**
         * Maps each name to a distinct int. The values run without gaps from 9279 to 9701, which is 423
         * entries with one number per name. Names ascend in character-code order and the values ascend
         * with them, so a name's position in the list fixes its number. Inserting a name in the middle
         * means shifting every later value by one, while appending it at the end breaks the name order.
         */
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
        /**
         * View ID resource constants.
         */
        /**
         * Numbering rule for the whole table: values start at 9702 and rise by exactly one per
         * entry, with no gaps and no repeats. There are 518 entries, so the last is 9702 + 517 =
         * 10219. Entries are sorted by name in plain character-code order. Digits sort ahead of
         * uppercase letters, uppercase letters ahead of the underscore, and the underscore ahead
         * of lowercase letters. A new name that keeps this order and the one-step numbering must
         * take its place in the sequence, and every entry after it moves up by one.
         */
        public static final int plate_power_setting_container = 9702;
        public static final int plate_tag = 9703;
        public static final int plate_title = 9704;
        public static final int plate_title_default = 9705;
        public static final int poi_name = 9706;
        public static final int poi_title_back = 9707;
        public static final int poisearch_blue_linearlayout = 9708;
        public static final int poplayout = 9709;
        public static final int positive_btn = 9710;
        public static final int post_comment_container = 9711;
        public static final int prediction_seek_bar = 9712;
        public static final int prediction_view = 9713;
        public static final int prefer_tv = 9714;
        public static final int present_progress_bar = 9715;
        public static final int preview_view = 9716;
        public static final int privacy_dialog_msg = 9717;
        public static final int privacy_sub_title = 9718;
        public static final int privacy_terms = 9719;
        public static final int privacy_title = 9720;
        public static final int privacy_webview = 9721;
        public static final int privilege_btn = 9722;
        public static final int privilege_btn_icon = 9723;
        public static final int privilege_btn_txt = 9724;
        public static final int privilege_content = 9725;
        public static final int privilege_description = 9726;
        public static final int privilege_due = 9727;
        public static final int privilege_title = 9728;
        public static final int privileges_area = 9729;
        public static final int proNavi = 9730;
        public static final int progress = 9731;
        public static final int progress_area = 9732;
        public static final int progress_bar_bg = 9733;
        public static final int progress_bar_downloading = 9734;
        public static final int progress_bar_downloading_night = 9735;
        public static final int progress_bar_suspend = 9736;
        public static final int progress_bar_suspend_night = 9737;
        public static final int progress_circular = 9738;
        public static final int progress_cycle = 9739;
        public static final int progress_cycle_normal = 9740;
        public static final int progress_horizontal = 9741;
        public static final int progress_number = 9742;
        public static final int progress_percent = 9743;
        public static final int progress_tip_text = 9744;
        public static final int prohibition_icon = 9745;
        public static final int prohibition_text = 9746;
        public static final int province_expand = 9747;
        public static final int quit = 9748;
        public static final int quit_navi_tv = 9749;
        public static final int radial = 9750;
        public static final int radio = 9751;
        public static final int ratingBar1 = 9752;
        public static final int rbtngroup = 9753;
        public static final int rc_list = 9754;
        public static final int rc_prediction_min_view = 9755;
        public static final int rc_prediction_view = 9756;
        public static final int rc_prediction_yellow_tips = 9757;
        public static final int real_depart_time_tv = 9758;
        public static final int rec = 9759;
        public static final int record = 9760;
        public static final int record_state = 9761;
        public static final int record_stytle = 9762;
        public static final int rect = 9763;
        public static final int rect_bubble = 9764;
        public static final int recycler_view = 9765;
        public static final int recycler_view_container = 9766;
        public static final int red_line = 9767;
        public static final int refreshLayout = 9768;
        /**
         * registAvatar through registSubmit run from 9769 to 9778 in a single run. regist_title
         * follows at 9779 because the underscore sorts after the uppercase letters that open the
         * other regist names.
         */
        public static final int registAvatar = 9769;
        public static final int registBirth = 9770;
        public static final int registCompany = 9771;
        public static final int registDepart = 9772;
        public static final int registLiscenseBack = 9773;
        public static final int registLiscenseFore = 9774;
        public static final int registName = 9775;
        public static final int registNick = 9776;
        public static final int registSex = 9777;
        public static final int registSubmit = 9778;
        public static final int regist_title = 9779;
        public static final int rela_view = 9780;
        public static final int relativelayout = 9781;
        public static final int remain_content_tv = 9782;
        public static final int remain_end = 9783;
        public static final int remain_scaleview = 9784;
        public static final int remain_start = 9785;
        public static final int remain_tv = 9786;
        public static final int remind_button = 9787;
        public static final int report_tv = 9788;
        public static final int report_view = 9789;
        public static final int request_error_tip = 9790;
        public static final int reset_phone = 9791;
        public static final int resetpw_title = 9792;
        public static final int responsible_pm_ll = 9793;
        public static final int responsible_pm_sp = 9794;
        public static final int responsible_pm_tx = 9795;
        public static final int restart_preview = 9796;
        public static final int result_info_container = 9797;
        public static final int retry = 9798;
        public static final int retry_request = 9799;
        public static final int return_scan_result = 9800;
        public static final int right = 9801;
        public static final int rightBottom = 9802;
        public static final int rightImage = 9803;
        public static final int rightTop = 9804;
        public static final int right_area = 9805;
        public static final int right_button = 9806;
        public static final int right_button_text = 9807;
        public static final int right_content = 9808;
        public static final int right_div = 9809;
        public static final int right_divider = 9810;
        public static final int right_icon = 9811;
        public static final int right_imageview = 9812;
        public static final int right_one_dot = 9813;
        public static final int right_ourter_container = 9814;
        public static final int right_side = 9815;
        public static final int right_timing_layout = 9816;
        public static final int right_two_dot = 9817;
        public static final int rights_and_upgrade_area = 9818;
        public static final int rights_lable_ic = 9819;
        public static final int rights_lable_zone = 9820;
        public static final int rights_tv = 9821;
        public static final int rl_bike_top_guide = 9822;
        public static final int rl_bnav_km = 9823;
        public static final int rl_bnav_rg_hud_about_arriving_time = 9824;
        public static final int rl_bnav_rg_hud_locate = 9825;
        public static final int rl_bnav_rg_hud_speed = 9826;
        public static final int rl_bnav_rg_hud_yaw = 9827;
        public static final int rl_bnav_simle_not_along = 9828;
        public static final int rl_input = 9829;
        public static final int rl_nsdk_rg_hud_left_distance = 9830;
        public static final int rl_operate_area = 9831;
        public static final int rlt_head_view = 9832;
        public static final int road_bridge_switch_layout = 9833;
        public static final int road_condition = 9834;
        public static final int road_condition_fail_known = 9835;
        public static final int road_condition_fail_tips = 9836;
        public static final int road_condition_logo = 9837;
        public static final int road_name = 9838;
        public static final int road_prediction_info = 9839;
        public static final int round = 9840;
        public static final int rounded_corners = 9841;
        public static final int routeResult = 9842;
        /**
         * route_0, route_1 and route_2 hold 9843, 9844 and 9845, so route_0 + 2 equals route_2
         * today. Only the current layout makes that true. A name inserted between them in sort
         * order would shift route_1 and route_2 by one. Any code that steps from one constant to
         * the next by adding 1 would then reach a different entry.
         */
        public static final int route_0 = 9843;
        public static final int route_1 = 9844;
        public static final int route_2 = 9845;
        public static final int route_axle_setting_half_screen_view_container = 9846;
        public static final int route_bottom_collection = 9847;
        public static final int route_bottom_container = 9848;
        public static final int route_car_tabs_container = 9849;
        public static final int route_center_container = 9850;
        public static final int route_common_tv = 9851;
        public static final int route_condition_prediction_full_screen_view_container = 9852;
        public static final int route_cost = 9853;
        public static final int route_desc = 9854;
        public static final int route_desc_distance = 9855;
        public static final int route_desc_distance_unit = 9856;
        public static final int route_desc_end_name = 9857;
        public static final int route_desc_time = 9858;
        public static final int route_error_repeat_button = 9859;
        public static final int route_error_repeat_text = 9860;
        public static final int route_error_text_button = 9861;
        public static final int route_error_view = 9862;
        public static final int route_explain_half_screen_view_container = 9863;
        public static final int route_ll = 9864;
        public static final int route_loading_view = 9865;
        public static final int route_pano_desc_txt = 9866;
        public static final int route_pano_logo = 9867;
        public static final int route_pano_show_full_img_txt = 9868;
        public static final int route_pano_top_layout = 9869;
        public static final int route_pano_ve_line = 9870;
        public static final int route_panorama_full_img = 9871;
        public static final int route_panorama_full_screen_view_container = 9872;
        public static final int route_plate_input_half_screen_view_container = 9873;
        public static final int route_plate_limit_setting_half_screen_view_container = 9874;
        public static final int route_prefer_button = 9875;
        public static final int route_prefer_full_screen_view_container = 9876;
        public static final int route_prefer_half_screen_view_container = 9877;
        public static final int route_prefer_iv = 9878;
        public static final int route_prefer_tv = 9879;
        public static final int route_report_close_yellow_bar = 9880;
        public static final int route_report_empty_layout = 9881;
        public static final int route_report_road_name_container = 9882;
        public static final int route_report_slevel_gridview = 9883;
        public static final int route_report_slevel_gridview_container = 9884;
        public static final int route_report_yellow_bar = 9885;
        public static final int route_result_content_view = 9886;
        public static final int route_result_dest_top_layout = 9887;
        public static final int route_result_operate_btn = 9888;
        public static final int route_result_operate_btn_2 = 9889;
        public static final int route_result_ugc_report_btn = 9890;
        public static final int route_screen_container = 9891;
        public static final int route_search_end_arrow = 9892;
        public static final int route_search_end_arrow_layout = 9893;
        public static final int route_search_filter_brand_button = 9894;
        public static final int route_search_filter_brand_split_line = 9895;
        public static final int route_search_filter_brands = 9896;
        public static final int route_search_filter_brands_recycler_view = 9897;
        public static final int route_search_filter_category_fast = 9898;
        public static final int route_search_filter_category_slow = 9899;
        public static final int route_search_filter_fast_slow = 9900;
        public static final int route_search_inner_panel = 9901;
        public static final int route_search_start_arrow = 9902;
        public static final int route_search_start_arrow_layout = 9903;
        public static final int route_tab_item_describe = 9904;
        public static final int route_tab_item_distance = 9905;
        public static final int route_tab_item_fuel_costs = 9906;
        public static final int route_tab_item_time = 9907;
        public static final int route_tab_item_tolls = 9908;
        public static final int route_tab_item_traffic_light = 9909;
        public static final int route_tab_view = 9910;
        public static final int route_tabs_view = 9911;
        public static final int route_truck_axle_setting_half_screen_view_container = 9912;
        public static final int row = 9913;
        public static final int row_button = 9914;
        public static final int row_reverse = 9915;
        public static final int rr_bottom_bubble_txt = 9916;
        public static final int rr_empty_top_layout = 9917;
        public static final int rr_left_bubble_txt = 9918;
        public static final int rr_right_bubble_txt = 9919;
        public static final int rr_right_top_bubble_txt = 9920;
        public static final int rr_top_right_layout = 9921;
        public static final int rv_photos = 9922;
        public static final int rv_power_charge_expect = 9923;
        public static final int saved_time = 9924;
        public static final int saved_time_icon = 9925;
        public static final int saved_time_type = 9926;
        public static final int saved_time_view = 9927;
        public static final int sb_power_car_charge = 9928;
        public static final int sb_power_car_left_mile = 9929;
        public static final int scale_indicator = 9930;
        public static final int scale_inner_container = 9931;
        public static final int scale_title = 9932;
        public static final int scenic_detail_loading_view = 9933;
        public static final int scenic_detail_price = 9934;
        public static final int scenic_detail_price_container = 9935;
        public static final int scenic_detail_scroll = 9936;
        public static final int scenic_detail_scroll_container = 9937;
        public static final int scenic_details_close = 9938;
        public static final int scenic_details_container = 9939;
        public static final int scenic_details_title = 9940;
        public static final int scenic_details_title_container = 9941;
        public static final int screen = 9942;
        public static final int screen_shot_btn = 9943;
        public static final int scrollIndicatorDown = 9944;
        public static final int scrollIndicatorUp = 9945;
        public static final int scrollView = 9946;
        public static final int scroll_indicator = 9947;
        public static final int scroll_plate_view = 9948;
        public static final int scroll_view = 9949;
        public static final int sdk_view_group = 9950;
        public static final int search_badge = 9951;
        public static final int search_bar = 9952;
        public static final int search_button = 9953;
        public static final int search_close_btn = 9954;
        public static final int search_edit_frame = 9955;
        public static final int search_go_btn = 9956;
        public static final int search_mag_icon = 9957;
        public static final int search_plate = 9958;
        public static final int search_src_text = 9959;
        public static final int search_voice_btn = 9960;
        public static final int sec_row = 9961;
        public static final int second_btn = 9962;
        public static final int second_eta_rectangle = 9963;
        public static final int second_layout = 9964;
        public static final int second_text = 9965;
        public static final int second_textview = 9966;
        public static final int second_tips_container = 9967;
        public static final int second_video_ll = 9968;
        public static final int second_yellow_banner = 9969;
        public static final int select_dialog_listview = 9970;
        public static final int select_item_time_iv = 9971;
        public static final int select_picture_tx = 9972;
        public static final int selection_pointer_container = 9973;
        public static final int sensor_adjust_iv = 9974;
        public static final int sensor_adjust_iv_close = 9975;
        public static final int sensor_adjust_layout = 9976;
        public static final int sensor_adjust_tv = 9977;
        public static final int service_area_name = 9978;
        public static final int service_charge_icon = 9979;
        public static final int service_entertainment_icon = 9980;
        public static final int service_gas_icon = 9981;
        public static final int service_parking_icon = 9982;
        public static final int service_petrol_icon = 9983;
        public static final int service_repair_icon = 9984;
        public static final int service_restaurant_icon = 9985;
        public static final int service_subscribe_layout = 9986;
        public static final int service_supermarket_icon = 9987;
        public static final int service_toilet_icon = 9988;
        public static final int setLiscense = 9989;
        public static final int set_waypoint_img = 9990;
        public static final int set_waypoint_txt = 9991;
        public static final int setting_btn = 9992;
        public static final int setting_full_screen_view_container = 9993;
        public static final int setting_switch_item_image = 9994;
        public static final int setting_switch_item_subtitle = 9995;
        public static final int setting_switch_item_tips = 9996;
        public static final int setting_switch_item_title = 9997;
        public static final int seven_eta_rectangle = 9998;
        public static final int shade = 9999;
        /**
         * shade_container is the first five-digit value (10000). Nothing in the table depends on
         * the number of digits, and numbering simply continues one step at a time past 9999.
         */
        public static final int shade_container = 10000;
        public static final int shadow = 10001;
        public static final int share_bg = 10002;
        public static final int share_btn = 10003;
        public static final int shop_open_time = 10004;
        public static final int short_pass_city_tx = 10005;
        public static final int short_pass_rl = 10006;
        public static final int short_video_btn = 10007;
        public static final int shortcut = 10008;
        public static final int shouqi_bottom_view_group = 10009;
        public static final int shouqi_view_group = 10010;
        public static final int showCustom = 10011;
        public static final int showHome = 10012;
        public static final int showTitle = 10013;
        public static final int sides = 10014;
        public static final int simple_black_bar = 10015;
        public static final int simple_guide_convertview = 10016;
        public static final int simple_layout = 10017;
        public static final int simple_mi = 10018;
        public static final int simple_rl = 10019;
        public static final int simple_top_direction = 10020;
        public static final int simple_top_distance = 10021;
        public static final int simple_top_panel = 10022;
        public static final int simple_tx = 10023;
        public static final int single_card_layout = 10024;
        public static final int single_tab = 10025;
        public static final int single_tab_container = 10026;
        public static final int single_tab_ourter = 10027;
        public static final int single_text = 10028;
        public static final int single_yellow_banner_container = 10029;
        public static final int six_eta_rectangle = 10030;
        public static final int slevel_addr_info = 10031;
        public static final int slevel_addr_info_container = 10032;
        public static final int slevel_edit_addr_icon = 10033;
        public static final int slevel_edit_addr_txt = 10034;
        public static final int slevel_road_pay_tip_tv = 10035;
        public static final int slevel_select_point_prompt = 10036;
        public static final int slideView = 10037;
        public static final int slide_repair_report_line = 10038;
        public static final int slide_repair_reported_line = 10039;
        public static final int small_bubble_container = 10040;
        public static final int small_bubble_icon = 10041;
        public static final int small_text = 10042;
        public static final int small_weather_container = 10043;
        public static final int small_weather_icon = 10044;
        public static final int solid = 10045;
        public static final int solid_line = 10046;
        public static final int sound_check = 10047;
        public static final int sound_switch_layout = 10048;
        public static final int space_around = 10049;
        public static final int space_between = 10050;
        public static final int space_evenly = 10051;
        public static final int spacer = 10052;
        public static final int speed = 10053;
        public static final int speed_area = 10054;
        public static final int speed_clock = 10055;
        public static final int speed_container = 10056;
        public static final int speed_layout = 10057;
        public static final int speed_tv = 10058;
        public static final int speed_view = 10059;
        public static final int speedy_bottom_loading = 10060;
        public static final int speedy_guide_location = 10061;
        public static final int speedy_notify_container = 10062;
        public static final int speedy_preference = 10063;
        public static final int speedy_tab_view = 10064;
        public static final int speedy_yellow_banner_container = 10065;
        public static final int split_action_bar = 10066;
        public static final int split_line = 10067;
        public static final int split_line_first = 10068;
        public static final int split_line_fourth = 10069;
        public static final int split_line_second = 10070;
        public static final int split_line_third = 10071;
        public static final int spread = 10072;
        public static final int spread_inside = 10073;
        public static final int square = 10074;
        public static final int square_corners = 10075;
        public static final int src_atop = 10076;
        public static final int src_in = 10077;
        public static final int src_over = 10078;
        public static final int srl_classics_arrow = 10079;
        public static final int srl_classics_center = 10080;
        public static final int srl_classics_progress = 10081;
        public static final int srl_classics_title = 10082;
        public static final int srl_classics_update = 10083;
        public static final int staggeredGrid = 10084;
        public static final int standard = 10085;
        public static final int start = 10086;
        public static final int start_challenge = 10087;
        public static final int start_challenge_container = 10088;
        public static final int start_city_name = 10089;
        public static final int start_time = 10090;
        public static final int state_icon = 10091;
        public static final int state_tv = 10092;
        public static final int state_view = 10093;
        public static final int statement = 10094;
        public static final int status_bar = 10095;
        public static final int status_bar_latest_event_content = 10096;
        public static final int status_view = 10097;
        public static final int store_btn = 10098;
        public static final int stretch = 10099;
        public static final int strokeRipple = 10100;
        public static final int stytle_view = 10101;
        public static final int sub_fade_layer = 10102;
        public static final int sub_scroll_layout = 10103;
        public static final int sub_title = 10104;
        public static final int sub_tv = 10105;
        public static final int subitem_cancel = 10106;
        public static final int submenuarrow = 10107;
        public static final int submit_area = 10108;
        public static final int support = 10109;
        public static final int surface_view = 10110;
        public static final int sweep = 10111;
        public static final int switch_container = 10112;
        public static final int switch_hide_btn = 10113;
        public static final int tabMode = 10114;
        public static final int tab_container = 10115;
        public static final int tab_scroll_container = 10116;
        public static final int tabs_container = 10117;
        public static final int tabs_layout = 10118;
        public static final int tabs_ourter = 10119;
        public static final int tabs_shadow = 10120;
        /**
         * Every value in this table is below 0x01000000, so its top byte is 0. View.setTag(int,
         * Object) throws IllegalArgumentException for any key whose top byte is below 2. None of
         * these constants, the tag_ names included, can therefore be used as a key for that
         * method.
         */
        public static final int tag_accessibility_actions = 10121;
        public static final int tag_accessibility_clickable_spans = 10122;
        public static final int tag_accessibility_heading = 10123;
        public static final int tag_accessibility_pane_title = 10124;
        public static final int tag_name = 10125;
        public static final int tag_screen_reader_focusable = 10126;
        public static final int tag_transition_group = 10127;
        public static final int tag_unhandled_key_event_manager = 10128;
        public static final int tag_unhandled_key_listeners = 10129;
        public static final int takePhoto = 10130;
        public static final int take_picture_btn = 10131;
        public static final int tangle_ll = 10132;
        public static final int task_ll = 10133;
        public static final int task_tx = 10134;
        public static final int temp = 10135;
        public static final int temprature_tx = 10136;
        public static final int test_recycler_view = 10137;
        /**
         * Another worked case of the order. text is 10138 and text2 is 10139, because the digit 2
         * has a lower code than any letter. textRight (10140) and the textSpacer and textView
         * names follow, and text_container starts the underscore group at 10145.
         */
        public static final int text = 10138;
        public static final int text2 = 10139;
        public static final int textRight = 10140;
        public static final int textSpacerNoButtons = 10141;
        public static final int textSpacerNoTitle = 10142;
        public static final int textView = 10143;
        public static final int textView2 = 10144;
        public static final int text_container = 10145;
        public static final int text_content = 10146;
        public static final int text_hide = 10147;
        public static final int text_layout = 10148;
        public static final int text_left = 10149;
        public static final int text_right = 10150;
        public static final int text_title = 10151;
        public static final int text_view = 10152;
        public static final int textview_disk_space = 10153;
        public static final int textview_info = 10154;
        public static final int textview_name = 10155;
        public static final int textview_update_log = 10156;
        public static final int textviewone = 10157;
        public static final int textviewtwo = 10158;
        public static final int third_eta_rectangle = 10159;
        public static final int third_yellow_banner = 10160;
        public static final int threeD_check = 10161;
        public static final int three_d_car_logo_btn_layout = 10162;
        public static final int three_d_car_logo_cancel = 10163;
        public static final int three_d_car_logo_color_layout = 10164;
        public static final int three_d_car_logo_confirm = 10165;
        public static final int three_d_car_logo_desc = 10166;
        public static final int three_d_car_logo_item_img = 10167;
        public static final int three_d_car_logo_item_progress = 10168;
        public static final int three_d_car_logo_more = 10169;
        public static final int three_d_car_logo_title = 10170;
        public static final int three_d_car_logo_viewpage = 10171;
        public static final int time = 10172;
        public static final int time_picker_container = 10173;
        public static final int time_picker_inner_container = 10174;
        public static final int time_picker_pop = 10175;
        public static final int time_tx = 10176;
        public static final int timepicker = 10177;
        public static final int title = 10178;
        public static final int titleDivider = 10179;
        public static final int titleDividerNoCustom = 10180;
        public static final int titleTV = 10181;
        public static final int titleView = 10182;
        public static final int title_bar = 10183;
        public static final int title_bar_divide_line = 10184;
        public static final int title_bar_list = 10185;
        public static final int title_container = 10186;
        public static final int title_desc = 10187;
        public static final int title_template = 10188;
        public static final int tk_banner = 10189;
        public static final int to_commute = 10190;
        public static final int to_future_container = 10191;
        public static final int to_light = 10192;
        public static final int to_nav_container = 10193;
        public static final int to_nav_text = 10194;
        public static final int to_other_nav = 10195;
        public static final int to_pro_guide = 10196;
        public static final int to_pro_guide_offline = 10197;
        public static final int to_pro_nav = 10198;
        public static final int to_taxi = 10199;
        public static final int toast_tx = 10200;
        public static final int toilet_logo = 10201;
        public static final int toll = 10202;
        public static final int tool_box_closed_state_iv = 10203;
        public static final int tool_box_half_screen_view_container = 10204;
        public static final int toolbar = 10205;
        public static final int toolbox_btn_container = 10206;
        public static final int toolbox_close_panel_btn = 10207;
        public static final int toolbox_first_btn = 10208;
        public static final int toolbox_iv = 10209;
        public static final int toolbox_iv_collection = 10210;
        public static final int toolbox_label = 10211;
        public static final int toolbox_new_add = 10212;
        public static final int toolbox_outer_container = 10213;
        public static final int toolbox_red_point = 10214;
        public static final int toolbox_second_btn = 10215;
        public static final int toolbox_split_line1 = 10216;
        public static final int toolbox_split_line2 = 10217;
        public static final int toolbox_title_container = 10218;
        /**
         * Last entry. The next unused value is 10220. A name that sorts after toolbox_tv can be
         * added here with 10220 without touching any earlier value. A name that sorts earlier
         * means renumbering every entry that follows it, and each renumbered value reaches callers
         * only after they are recompiled.
         */
        public static final int toolbox_tv = 10219;
        /**
         * Each name maps to its own value in one unbroken run from 10220 to 10649, which is 430 values
         * in all. No two names share a value, so any of them can be case labels in the same switch. A
         * repeated value would stop such a switch from compiling. Each field is static final and set
         * from a literal, which makes it a compile-time constant. Java copies such constants into
         * every class that reads them, so a changed value only reaches a caller once that caller is
         * recompiled.
         */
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
        /**
         * Holds 75 view ID constants that run without gaps from 10650 to 10724. Each name sits one
         * above the name before it in plain character order, so the value tells its place in the list:
         * for example, view_pager is 10650 + 2 = 10652. A new name placed mid-list that keeps this
         * step of one shifts every later value. Any code that stored or compared the old numbers then
         * points at a different name.
         */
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
    public static final class id {
        /**
         * The values form one unbroken run from 7603 to 7930, which is 328 constants with no repeats.
         * Code that compares or switches on these numbers relies on each name having its own distinct
         * value. A new entry needs a number not already used in this run, or two names would become
         * indistinguishable.
         */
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
    public static final class drawable {
        /**
         * Holds 317 drawable ID constants that run without gaps from 3876 to 4192, in the same plain
         * character order as the view IDs. For example, abc_ab_share_pack_mtrl_alpha is 3876 + 14 =
         * 3890 because fourteen __picker_ names sort ahead of it. The lowercase class name means these
         * are referenced as R2.drawable.name, and references must spell it that way.
         */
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
    public static final class attr {
        /**
         * Ids run from 101 to 338 in steps of one, in declaration order, which is 238 entries. Names
         * are sorted by plain character code, so uppercase names come before lowercase and '_' sorts
         * after uppercase letters but before lowercase ones. Putting a new name in its sorted place
         * means shifting every later value by one. Giving it a value already in use makes two names
         * read as the same id.
         */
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
        /**
         * The 359 entries run without gaps from 0x324 to 0x48a, one per line. Names are sorted by
         * ASCII order and values rise by one along that order. Because of this, an entry's value minus
         * 0x324 gives its index in the list.
         */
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
    public static final class bool {
        /**
         * Despite the class name, these are int identifiers, not boolean values. The range 1163 to
         * 1165 does not overlap attr (101 to 338) or color (1816 to 2013). As long as that holds, a
         * number from this file names exactly one entry across all three groups. A group that grows
         * past the start of the next range would break that.
         */
        /**
         * First of three consecutive ids, 1163, 1164 and 1165, in sorted name order.
         */
        public static final int abc_action_bar_embed_tabs = 1163;
        public static final int abc_allow_stacked_button_bar = 1164;
        public static final int abc_config_actionMenuItemAllCaps = 1165;
    }
    public static final class color {
        /**
         * Ids run from 1816 to 2013 in steps of one, which is 198 entries, sorted by character code
         * like attr. The class name color does not clash with the field attr.color, because each is
         * looked up in its own scope.
         */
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
    public static final class array {
        /**
         * The 24 entries fill 0x4d–0x64 in order, starting directly after the last anim value (0x4c).
         * Adding an array without renumbering would mean taking 0x65 or above, since the values below
         * are already used by anim.
         */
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
    public static final class anim {
        /**
         * The 76 entries fill 0x1–0x4c with no gaps, in the same ASCII-sorted order as the other
         * groups. abc_ entries come first, then bnav_, loading_, normal_, nsdk_, push_, slide_, swip_
         * and wsdk_.
         */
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
