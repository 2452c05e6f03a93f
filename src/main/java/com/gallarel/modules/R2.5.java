package com.gallarel.modules;

/**
 * Every field in this class is a compile-time constant, so javac copies each value into the
 * classes that use it. Changing or renumbering a value therefore takes effect only after every
 * referencing class is recompiled. The suppression covers the nested classes as well, so edits
 * here raise no warnings.
 */
@SuppressWarnings("all")
public final class R2 {

    /**
     * The names of this class and the next match the nested classes of Android's R class, so a
     * reference reads R2.styleable.X or R2.style.X. The values run from 10232 to 10293 with no
     * gaps or repeats, 62 entries in all. This range does not overlap the 7346 to 7570 range in
     * style, so a value alone tells which nested class it came from.
     */
    public static final class styleable {

        /**
         * Each value is one more than the value above it and follows the names in sorted order. If
         * a name is inserted while keeping that order, every value below it must also rise by one.
         * Otherwise two names would share a number.
         */
        public static final int contentLayout_bottom_line_visible = 10232;
        public static final int contentLayout_is_require = 10233;
        public static final int contentLayout_left_image_src = 10234;
        public static final int contentLayout_left_text = 10235;
        public static final int contentLayout_left_text_color = 10236;
        public static final int contentLayout_right_hint_color = 10237;
        public static final int contentLayout_right_hint_text = 10238;
        public static final int contentLayout_right_image_src = 10239;
        public static final int contentLayout_right_text = 10240;
        public static final int contentLayout_right_text_color = 10241;
        public static final int contentLayout_show_arrow = 10242;
        public static final int download_download_bg_line_color = 10243;
        public static final int download_download_bg_line_width = 10244;
        public static final int download_download_line_color = 10245;
        public static final int download_download_line_width = 10246;
        public static final int download_download_text_color = 10247;
        public static final int download_download_text_size = 10248;
        public static final int money_text_view_delete_line_flag = 10249;
        public static final int money_text_view_money_text = 10250;
        /**
         * This is the only attribute in the numeric_up_down_layout group, so nothing follows it in
         * that group.
         */
        public static final int numeric_up_down_layout_style_id = 10251;
        public static final int payment_item_icon_source = 10252;
        public static final int payment_item_is_checked = 10253;
        public static final int payment_item_payment_text = 10254;
        public static final int pickerview_wheelview_dividerColor = 10255;
        public static final int pickerview_wheelview_dividerWidth = 10256;
        public static final int pickerview_wheelview_gravity = 10257;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 10258;
        public static final int pickerview_wheelview_textColorCenter = 10259;
        public static final int pickerview_wheelview_textColorOut = 10260;
        public static final int pickerview_wheelview_textSize = 10261;
        public static final int play_play_bg_line_color = 10262;
        public static final int play_play_bg_line_width = 10263;
        public static final int play_play_line_color = 10264;
        public static final int play_play_line_width = 10265;
        /**
         * The recordLayout names sort before scalePanelLayout because the order compares whole
         * names. Keeping the order is what keeps the values contiguous.
         */
        public static final int recordLayout_bottom_text = 10266;
        public static final int recordLayout_bottom_text_color = 10267;
        public static final int recordLayout_record_bottom_line_visible = 10268;
        public static final int recordLayout_top_text = 10269;
        public static final int recordLayout_top_text_color = 10270;
        public static final int scalePanelLayout_content_minimum_height = 10271;
        public static final int scalePanelLayout_head_height = 10272;
        public static final int scalePanelLayout_head_message = 10273;
        public static final int scalePanelLayout_is_hide = 10274;
        public static final int titleLinearLayout_clickable = 10275;
        public static final int titleLinearLayout_padding_bottom = 10276;
        public static final int titleLinearLayout_title_text = 10277;
        /**
         * Each name keeps its full prefix as it stands, even where a part repeats. Renaming any
         * one of these means updating every reference, because none of them is derived from
         * another.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 10278;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 10279;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 10280;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 10281;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 10282;
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 10283;
        public static final int ucrop_UCropView_ucrop_dimmed_color = 10284;
        public static final int ucrop_UCropView_ucrop_frame_color = 10285;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 10286;
        public static final int ucrop_UCropView_ucrop_grid_color = 10287;
        public static final int ucrop_UCropView_ucrop_grid_column_count = 10288;
        public static final int ucrop_UCropView_ucrop_grid_row_count = 10289;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 10290;
        public static final int ucrop_UCropView_ucrop_show_frame = 10291;
        public static final int ucrop_UCropView_ucrop_show_grid = 10292;
        /**
         * This is the highest value in the class. A new entry sorted after it would take 10294.
         */
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 10293;
    }

    /**
     * The values run from 7346 to 7570 with no gaps, one per line, 225 entries in all. All values
     * in this file are distinct. Any mix of them can therefore appear as case labels in a single
     * switch or as annotation arguments without a duplicate-label error.
     */
    public static final class style {
        /**
         * Names are ordered by plain character comparison, with uppercase letters before the
         * underscore and digits compared one at a time. Each value is its position in that order
         * plus 7346. For example, AppTheme is the eleventh entry, so its value is 7346 + 10 =
         * 7356.
         */
        public static final int AddressFragmentTabLayoutTextStyle = 7346;
        public static final int AlertActivity_AlertStyle = 7347;
        public static final int AlertDialog_AppCompat = 7348;
        public static final int AlertDialog_AppCompat_Light = 7349;
        public static final int AndroidThemeColorAccentYellow = 7350;
        public static final int Animation_AppCompat_Dialog = 7351;
        public static final int Animation_AppCompat_DropDownUp = 7352;
        public static final int Animation_AppCompat_Tooltip = 7353;
        public static final int Animation_Design_BottomSheetDialog = 7354;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 7355;
        /**
         * AppTheme sorts before AppTheme_NoactionBar because a name that is a prefix of another
         * comes first. Their values differ by exactly one.
         */
        public static final int AppTheme = 7356;
        public static final int AppTheme_NoactionBar = 7357;
        public static final int Base_AlertDialog_AppCompat = 7358;
        public static final int Base_AlertDialog_AppCompat_Light = 7359;
        public static final int Base_Animation_AppCompat_Dialog = 7360;
        public static final int Base_Animation_AppCompat_DropDownUp = 7361;
        public static final int Base_Animation_AppCompat_Tooltip = 7362;
        public static final int Base_CardView = 7363;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 7364;
        public static final int Base_DialogWindowTitle_AppCompat = 7365;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 7366;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 7367;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 7368;
        public static final int Base_TextAppearance_AppCompat = 7369;
        public static final int Base_TextAppearance_AppCompat_Body1 = 7370;
        public static final int Base_TextAppearance_AppCompat_Body2 = 7371;
        public static final int Base_TextAppearance_AppCompat_Button = 7372;
        public static final int Base_TextAppearance_AppCompat_Caption = 7373;
        public static final int Base_TextAppearance_AppCompat_Display1 = 7374;
        public static final int Base_TextAppearance_AppCompat_Display2 = 7375;
        public static final int Base_TextAppearance_AppCompat_Display3 = 7376;
        public static final int Base_TextAppearance_AppCompat_Display4 = 7377;
        public static final int Base_TextAppearance_AppCompat_Headline = 7378;
        public static final int Base_TextAppearance_AppCompat_Inverse = 7379;
        public static final int Base_TextAppearance_AppCompat_Large = 7380;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 7381;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 7382;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 7383;
        public static final int Base_TextAppearance_AppCompat_Medium = 7384;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 7385;
        public static final int Base_TextAppearance_AppCompat_Menu = 7386;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 7387;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 7388;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 7389;
        public static final int Base_TextAppearance_AppCompat_Small = 7390;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 7391;
        public static final int Base_TextAppearance_AppCompat_Subhead = 7392;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 7393;
        public static final int Base_TextAppearance_AppCompat_Title = 7394;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 7395;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 7396;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 7397;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 7398;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 7399;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 7400;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 7401;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 7402;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 7403;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 7404;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 7405;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 7406;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 7407;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 7408;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 7409;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 7410;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 7411;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 7412;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 7413;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 7414;
        public static final int Base_TextAppearance_MaterialComponents_Button = 7415;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 7416;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 7417;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 7418;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 7419;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 7420;
        /**
         * Base_ThemeOverlay_ sorts ahead of Base_Theme_ because 'O' comes before '_' in character
         * order. As a result, every overlay style here has a lower value than every Base_Theme_
         * style.
         */
        public static final int Base_ThemeOverlay_AppCompat = 7421;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 7422;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 7423;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 7424;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 7425;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 7426;
        public static final int Base_ThemeOverlay_AppCompat_Light = 7427;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 7428;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 7429;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 7430;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 7431;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 7432;
        /**
         * This group runs from 7433 to 7465. Moving a single name into or out of this block shifts
         * every later style value by one.
         */
        public static final int Base_Theme_AppCompat = 7433;
        public static final int Base_Theme_AppCompat_CompactMenu = 7434;
        public static final int Base_Theme_AppCompat_Dialog = 7435;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 7436;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 7437;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 7438;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 7439;
        public static final int Base_Theme_AppCompat_Light = 7440;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 7441;
        public static final int Base_Theme_AppCompat_Light_Dialog = 7442;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 7443;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 7444;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 7445;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 7446;
        public static final int Base_Theme_MaterialComponents = 7447;
        public static final int Base_Theme_MaterialComponents_Bridge = 7448;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 7449;
        public static final int Base_Theme_MaterialComponents_Dialog = 7450;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 7451;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 7452;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 7453;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 7454;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 7455;
        public static final int Base_Theme_MaterialComponents_Light = 7456;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 7457;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 7458;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 7459;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 7460;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 7461;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 7462;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 7463;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 7464;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 7465;
        /**
         * The versioned names compare their digits as characters, not as numbers. V11, V12 and V14
         * come first, then V21 through V28, and V7 comes last.
         */
        public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 7466;
        public static final int Base_V11_Theme_AppCompat = 7467;
        public static final int Base_V11_Theme_AppCompat_Dialog = 7468;
        public static final int Base_V11_Theme_AppCompat_Light = 7469;
        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 7470;
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 7471;
        public static final int Base_V12_Widget_AppCompat_EditText = 7472;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 7473;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 7474;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 7475;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 7476;
        public static final int Base_V14_Theme_AppCompat = 7477;
        public static final int Base_V14_Theme_AppCompat_Dialog = 7478;
        public static final int Base_V14_Theme_AppCompat_Light = 7479;
        public static final int Base_V14_Theme_AppCompat_Light_Dialog = 7480;
        public static final int Base_V14_Theme_MaterialComponents = 7481;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 7482;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 7483;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 7484;
        public static final int Base_V14_Theme_MaterialComponents_Light = 7485;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 7486;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 7487;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 7488;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 7489;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 7490;
        public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 7491;
        public static final int Base_V21_Theme_AppCompat = 7492;
        public static final int Base_V21_Theme_AppCompat_Dialog = 7493;
        public static final int Base_V21_Theme_AppCompat_Light = 7494;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 7495;
        public static final int Base_V21_Theme_MaterialComponents = 7496;
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 7497;
        public static final int Base_V21_Theme_MaterialComponents_Light = 7498;
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 7499;
        public static final int Base_V22_Theme_AppCompat = 7500;
        public static final int Base_V22_Theme_AppCompat_Light = 7501;
        public static final int Base_V23_Theme_AppCompat = 7502;
        public static final int Base_V23_Theme_AppCompat_Light = 7503;
        public static final int Base_V26_Theme_AppCompat = 7504;
        public static final int Base_V26_Theme_AppCompat_Light = 7505;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 7506;
        public static final int Base_V28_Theme_AppCompat = 7507;
        public static final int Base_V28_Theme_AppCompat_Light = 7508;
        /**
         * V7 follows V28 because '7' is greater than '2' in the first differing character. A name
         * with V3 would land between V28 and V7 for the same reason.
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 7509;
        public static final int Base_V7_Theme_AppCompat = 7510;
        public static final int Base_V7_Theme_AppCompat_Dialog = 7511;
        public static final int Base_V7_Theme_AppCompat_Light = 7512;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 7513;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 7514;
        public static final int Base_V7_Widget_AppCompat_EditText = 7515;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 7516;
        /**
         * From here the names are Base_Widget_AppCompat_ entries sorted in the same way. For
         * example, ActionBar_Solid (7518) precedes ActionBar_TabBar (7519) because 'S' comes
         * before 'T'.
         */
        public static final int Base_Widget_AppCompat_ActionBar = 7517;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 7518;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 7519;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 7520;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 7521;
        public static final int Base_Widget_AppCompat_ActionButton = 7522;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 7523;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 7524;
        public static final int Base_Widget_AppCompat_ActionMode = 7525;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 7526;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 7527;
        public static final int Base_Widget_AppCompat_Button = 7528;
        public static final int Base_Widget_AppCompat_ButtonBar = 7529;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 7530;
        /**
         * Button_Borderless sorts after ButtonBar_AlertDialog because 'B' comes before '_'. For
         * the same reason, ButtonBar at 7529 lies between Button at 7528 and Button_Borderless at
         * 7531.
         */
        public static final int Base_Widget_AppCompat_Button_Borderless = 7531;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 7532;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 7533;
        public static final int Base_Widget_AppCompat_Button_Colored = 7534;
        public static final int Base_Widget_AppCompat_Button_Small = 7535;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 7536;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 7537;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 7538;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 7539;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 7540;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 7541;
        public static final int Base_Widget_AppCompat_EditText = 7542;
        public static final int Base_Widget_AppCompat_ImageButton = 7543;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 7544;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 7545;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 7546;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 7547;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 7548;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 7549;
        public static final int Base_Widget_AppCompat_Light_ActivityChooserView = 7550;
        public static final int Base_Widget_AppCompat_Light_AutoCompleteTextView = 7551;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 7552;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 7553;
        public static final int Base_Widget_AppCompat_ListMenuView = 7554;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 7555;
        public static final int Base_Widget_AppCompat_ListView = 7556;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 7557;
        public static final int Base_Widget_AppCompat_ListView_Menu = 7558;
        public static final int Base_Widget_AppCompat_PopupMenu = 7559;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 7560;
        public static final int Base_Widget_AppCompat_PopupWindow = 7561;
        public static final int Base_Widget_AppCompat_ProgressBar = 7562;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 7563;
        public static final int Base_Widget_AppCompat_RatingBar = 7564;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 7565;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 7566;
        public static final int Base_Widget_AppCompat_SearchView = 7567;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 7568;
        public static final int Base_Widget_AppCompat_SeekBar = 7569;
        /**
         * This is the highest style value. A new entry sorted after it would take 7571, which is
         * still below the styleable range starting at 10232. The two ranges stay apart only while
         * the style values stay below that number.
         */
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 7570;
    }
}
