package com.belsafen.uhoo;

/**
 * Every field in this class is a static final int set from a literal, so Java treats each one as a
 * compile-time constant. Each class that reads one copies the number into its own bytecode instead
 * of looking it up at run time. If a value here changes, every class that reads it must be
 * recompiled, or it keeps using the old number.
 */
public final class R2 {

    /**
     * The values in this class run one by one without gaps, in the order they are declared. They
     * start at 13588 for the first entry and end at 13868 for the last, which gives 13868 - 13588
     * + 1 = 281 entries. Adding an entry in the middle without renumbering the ones after it would
     * create a duplicate value.
     */
    public static final class style {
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

    /**
     * The values in this class also run without gaps, in declaration order. They go from 11426 to
     * 11480, which gives 11480 - 11426 + 1 = 55 entries. The whole range sits below the style
     * range starting at 13588, so the two nested classes do not collide.
     */
    public static final class string {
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
}
