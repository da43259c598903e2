package com.belsafen.uhoo;

/**
 * Styleable resource constants for a range of custom views.
 */
public final class R2 {

    /**
     * Every field here is a static final int set from a literal, so each is a compile-time
     * constant. javac copies the value into any class that reads it, and the field can serve as a
     * switch case label or an annotation element. After a value changes, every class that reads it
     * must be recompiled, or it keeps the old number. Names are listed in plain character order of
     * the whole name, but values are assigned group by group, so a line's position says nothing
     * about its value. No two fields here share a value. A new field needs a value not already
     * taken, because the compiler does not check for clashes.
     */
    public static final class styleable {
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
}
