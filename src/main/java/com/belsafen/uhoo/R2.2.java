package com.belsafen.uhoo;

// Integer ids for custom view attributes.
public final class R2 {
    /**
     * Every field here is a static final int with a constant initializer, so javac copies the
     * number into each class that reads it. After any value changes, every referencing class must
     * be recompiled or it keeps the old number. Because they are constants, the fields can also
     * appear in switch case labels and annotation arguments, which a non-final or computed field
     * could not.
     */
    public static final class styleable {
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
    }
}
