package com.mellavan.xycollege;

/**
 * Holder of int constants grouped into nested classes, with no methods and no state beyond them.
 * Every field is static final with a literal value, so each is a compile-time constant. Java
 * copies such values into every class that reads them when that class is compiled. If a number
 * here changes, every class that reads it must be recompiled, or it keeps using the old number.
 */
public final class R2 {

    /**
     * The constants in this class run from 5815 to 6092 with no gaps and no repeats: 278 entries,
     * one per line. The names are in ASCII order, and each value is one more than the one above
     * it. To add or remove a name without breaking that pattern, every later value has to shift,
     * and because the values are inlined, every class that reads them must be recompiled.
     */
    public static final class style {
        /**
         * First entry of the run. Because it is a constant expression, it and the others may be
         * used as switch case labels and as annotation element values. A field that was not final,
         * or that was set from a method call, could be used in neither place.
         */
        public static final int AlertDialog_AppCompat = 5815;
        public static final int AlertDialog_AppCompat_Light = 5816;
        public static final int AlertDialog_SkinCompat = 5817;
        public static final int AliPlayerConfigEditText = 5818;
        public static final int AliPlayerSettingRadioButton = 5819;
        public static final int AndroidThemeColorAccentYellow = 5820;
        public static final int Animation_AppCompat_Dialog = 5821;
        public static final int Animation_AppCompat_DropDownUp = 5822;
        public static final int Animation_AppCompat_Tooltip = 5823;
        public static final int Animation_Design_BottomSheetDialog = 5824;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 5825;
        public static final int AppTheme = 5826;
        public static final int BaseAnimationDialog = 5827;
        /**
         * Sorting is by raw character code, not by word. "BaseAnimationDialog" comes before
         * "Base_AlertDialog" because 'A' (65) sorts before '_' (95). An insertion placed by
         * reading the name as separate words would break the one-step value pattern.
         */
        public static final int Base_AlertDialog_AppCompat = 5828;
        public static final int Base_AlertDialog_AppCompat_Light = 5829;
        public static final int Base_Animation_AppCompat_Dialog = 5830;
        public static final int Base_Animation_AppCompat_DropDownUp = 5831;
        public static final int Base_Animation_AppCompat_Tooltip = 5832;
        public static final int Base_CardView = 5833;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 5834;
        public static final int Base_DialogWindowTitle_AppCompat = 5835;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 5836;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 5837;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 5838;
        public static final int Base_TextAppearance_AppCompat = 5839;
        public static final int Base_TextAppearance_AppCompat_Body1 = 5840;
        public static final int Base_TextAppearance_AppCompat_Body2 = 5841;
        public static final int Base_TextAppearance_AppCompat_Button = 5842;
        public static final int Base_TextAppearance_AppCompat_Caption = 5843;
        public static final int Base_TextAppearance_AppCompat_Display1 = 5844;
        public static final int Base_TextAppearance_AppCompat_Display2 = 5845;
        public static final int Base_TextAppearance_AppCompat_Display3 = 5846;
        public static final int Base_TextAppearance_AppCompat_Display4 = 5847;
        public static final int Base_TextAppearance_AppCompat_Headline = 5848;
        public static final int Base_TextAppearance_AppCompat_Inverse = 5849;
        public static final int Base_TextAppearance_AppCompat_Large = 5850;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 5851;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 5852;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 5853;
        public static final int Base_TextAppearance_AppCompat_Medium = 5854;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 5855;
        public static final int Base_TextAppearance_AppCompat_Menu = 5856;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 5857;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 5858;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 5859;
        public static final int Base_TextAppearance_AppCompat_Small = 5860;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 5861;
        public static final int Base_TextAppearance_AppCompat_Subhead = 5862;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 5863;
        public static final int Base_TextAppearance_AppCompat_Title = 5864;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 5865;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 5866;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 5867;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 5868;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 5869;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 5870;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 5871;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 5872;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 5873;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 5874;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 5875;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 5876;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 5877;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 5878;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 5879;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 5880;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 5881;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 5882;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 5883;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 5884;
        public static final int Base_TextAppearance_MaterialComponents_Button = 5885;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 5886;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 5887;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 5888;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 5889;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 5890;
        /**
         * Base_TextAppearance_* ends at 5890 and Base_ThemeOverlay_* begins at 5891, directly
         * ahead of Base_Theme_* at 5903. The cause is the same character order: in "ThemeOverlay"
         * the 'O' (79) sorts before the '_' (95) in "Theme_".
         */
        public static final int Base_ThemeOverlay_AppCompat = 5891;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 5892;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 5893;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 5894;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 5895;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 5896;
        public static final int Base_ThemeOverlay_AppCompat_Light = 5897;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 5898;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 5899;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 5900;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 5901;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 5902;
        /**
         * Start of the Base_Theme_* block, which runs from 5903 through 5936
         * (Base_Theme_NoActionBar). That is 34 consecutive values. Keep the prefix groups
         * contiguous when editing, since the values only step by one because the names sit in
         * sorted order.
         */
        public static final int Base_Theme_AppCompat = 5903;
        public static final int Base_Theme_AppCompat_CompactMenu = 5904;
        public static final int Base_Theme_AppCompat_Dialog = 5905;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 5906;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 5907;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 5908;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 5909;
        public static final int Base_Theme_AppCompat_Light = 5910;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 5911;
        public static final int Base_Theme_AppCompat_Light_Dialog = 5912;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 5913;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 5914;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 5915;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 5916;
        public static final int Base_Theme_MaterialComponents = 5917;
        public static final int Base_Theme_MaterialComponents_Bridge = 5918;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 5919;
        public static final int Base_Theme_MaterialComponents_Dialog = 5920;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 5921;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 5922;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 5923;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 5924;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 5925;
        public static final int Base_Theme_MaterialComponents_Light = 5926;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 5927;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 5928;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 5929;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 5930;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 5931;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 5932;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 5933;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 5934;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 5935;
        public static final int Base_Theme_NoActionBar = 5936;
        /**
         * The Base_V<digits>_* names are ordered by character, not by number. Base_V7_* (5974 to
         * 5981) therefore comes after Base_V28_* (5972, 5973), because the character '7' sorts
         * after '2'. Placing V7 before V11 by numeric value would break the run.
         */
        public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 5937;
        public static final int Base_V11_Theme_AppCompat_Dialog = 5938;
        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 5939;
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 5940;
        public static final int Base_V12_Widget_AppCompat_EditText = 5941;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 5942;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 5943;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 5944;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 5945;
        public static final int Base_V14_Theme_MaterialComponents = 5946;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 5947;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 5948;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 5949;
        public static final int Base_V14_Theme_MaterialComponents_Light = 5950;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 5951;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 5952;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 5953;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 5954;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 5955;
        public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 5956;
        public static final int Base_V21_Theme_AppCompat = 5957;
        public static final int Base_V21_Theme_AppCompat_Dialog = 5958;
        public static final int Base_V21_Theme_AppCompat_Light = 5959;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 5960;
        public static final int Base_V21_Theme_MaterialComponents = 5961;
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 5962;
        public static final int Base_V21_Theme_MaterialComponents_Light = 5963;
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 5964;
        public static final int Base_V22_Theme_AppCompat = 5965;
        public static final int Base_V22_Theme_AppCompat_Light = 5966;
        public static final int Base_V23_Theme_AppCompat = 5967;
        public static final int Base_V23_Theme_AppCompat_Light = 5968;
        public static final int Base_V26_Theme_AppCompat = 5969;
        public static final int Base_V26_Theme_AppCompat_Light = 5970;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 5971;
        public static final int Base_V28_Theme_AppCompat = 5972;
        public static final int Base_V28_Theme_AppCompat_Light = 5973;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 5974;
        public static final int Base_V7_Theme_AppCompat = 5975;
        public static final int Base_V7_Theme_AppCompat_Dialog = 5976;
        public static final int Base_V7_Theme_AppCompat_Light = 5977;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 5978;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 5979;
        public static final int Base_V7_Widget_AppCompat_EditText = 5980;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 5981;
        public static final int Base_Widget_AppCompat_ActionBar = 5982;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 5983;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 5984;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 5985;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 5986;
        public static final int Base_Widget_AppCompat_ActionButton = 5987;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 5988;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 5989;
        public static final int Base_Widget_AppCompat_ActionMode = 5990;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 5991;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 5992;
        public static final int Base_Widget_AppCompat_Button = 5993;
        public static final int Base_Widget_AppCompat_ButtonBar = 5994;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 5995;
        public static final int Base_Widget_AppCompat_Button_Borderless = 5996;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 5997;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 5998;
        public static final int Base_Widget_AppCompat_Button_Colored = 5999;
        /**
         * Worked check of the run: 5815 + (192 - 7) = 6000, and Base_Widget_AppCompat_Button_Small
         * on this line holds 6000. Any line in this class can be checked the same way. A mismatch
         * means an entry was added, dropped or moved without renumbering.
         */
        public static final int Base_Widget_AppCompat_Button_Small = 6000;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 6001;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 6002;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 6003;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 6004;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 6005;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 6006;
        public static final int Base_Widget_AppCompat_EditText = 6007;
        public static final int Base_Widget_AppCompat_ImageButton = 6008;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 6009;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 6010;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 6011;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 6012;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 6013;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 6014;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 6015;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 6016;
        public static final int Base_Widget_AppCompat_ListMenuView = 6017;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 6018;
        public static final int Base_Widget_AppCompat_ListView = 6019;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 6020;
        public static final int Base_Widget_AppCompat_ListView_Menu = 6021;
        public static final int Base_Widget_AppCompat_PopupMenu = 6022;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 6023;
        public static final int Base_Widget_AppCompat_PopupWindow = 6024;
        public static final int Base_Widget_AppCompat_ProgressBar = 6025;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 6026;
        public static final int Base_Widget_AppCompat_RatingBar = 6027;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 6028;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 6029;
        public static final int Base_Widget_AppCompat_SearchView = 6030;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 6031;
        public static final int Base_Widget_AppCompat_SeekBar = 6032;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 6033;
        public static final int Base_Widget_AppCompat_Spinner = 6034;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 6035;
        public static final int Base_Widget_AppCompat_TextView = 6036;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 6037;
        public static final int Base_Widget_AppCompat_Toolbar = 6038;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 6039;
        public static final int Base_Widget_Design_AppBarLayout = 6040;
        public static final int Base_Widget_Design_TabLayout = 6041;
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 6042;
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 6043;
        public static final int Base_Widget_MaterialComponents_Chip = 6044;
        public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 6045;
        public static final int Base_Widget_MaterialComponents_PopupMenu = 6046;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 6047;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 6048;
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 6049;
        public static final int Base_Widget_MaterialComponents_Slider = 6050;
        public static final int Base_Widget_MaterialComponents_Snackbar = 6051;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 6052;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 6053;
        public static final int Base_Widget_MaterialComponents_TextView = 6054;
        /**
         * End of the Base_* prefix. Base_Widget_MaterialComponents_TextView above holds 6054, and
         * the unprefixed names start here at 6055. No value is skipped at the boundary between
         * groups.
         */
        public static final int BottomCheckDialog = 6055;
        public static final int CardView = 6056;
        public static final int CardView_Dark = 6057;
        public static final int CardView_Light = 6058;
        public static final int CustomDialogStyle = 6059;
        public static final int Dialog = 6060;
        public static final int Dialog4Input = 6061;
        public static final int DialogFromBottom = 6062;
        public static final int DialogFromBottomAnimation = 6063;
        public static final int DialogFromBottomWithTransparentBg = 6064;
        public static final int DialogFromRight = 6065;
        public static final int DialogFromRightAnimation = 6066;
        public static final int DialogFullscreen = 6067;
        public static final int DialogNoAnim = 6068;
        public static final int DialogOption = 6069;
        /**
         * Dialog_Animation sorts after DialogOption and every other "Dialog" name without an
         * underscore, because '_' sorts after all letters. The same rule places Picture_Theme_*
         * after PictureTheme*.
         */
        public static final int Dialog_Animation = 6070;
        public static final int EmptyTheme = 6071;
        public static final int JDialogAnimation = 6072;
        public static final int JDialogStyle = 6073;
        public static final int LiveLoadingStyle = 6074;
        public static final int MaterialAlertDialog_MaterialComponents = 6075;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 6076;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 6077;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 6078;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 6079;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 6080;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 6081;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 6082;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 6083;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 6084;
        public static final int NoActionTheme = 6085;
        public static final int PictureThemeDialogFragmentAnim = 6086;
        public static final int PictureThemeDialogWindowStyle = 6087;
        public static final int PictureThemeWindowStyle = 6088;
        public static final int Picture_Theme_AlertDialog = 6089;
        public static final int Picture_Theme_Dialog = 6090;
        public static final int Picture_Theme_Dialog_AudioStyle = 6091;
        /**
         * Last entry of this class, at 6092 = 5815 + 277. Appending a name that sorts after it
         * only needs the next value, 6093, as long as no other class already uses that number.
         */
        public static final int Picture_Theme_Translucent = 6092;
    }

    /**
     * Constants in this class are a separate run: 8350 through 8361, 12 consecutive values. They
     * do not continue from 6092 in the class above. Nothing here ties the two ranges together, so
     * the gap between them must not be read as spare space for new entries.
     */
    public static final class styleable {
        /**
         * The first name in this class starts with a lowercase letter. In ASCII every lowercase
         * letter sorts after every uppercase letter and after '_', so any name added here that
         * starts with an uppercase letter sorts before this line and shifts all 12 values.
         */
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 8350;
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 8351;
        public static final int ucrop_UCropView_ucrop_dimmed_color = 8352;
        public static final int ucrop_UCropView_ucrop_frame_color = 8353;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 8354;
        public static final int ucrop_UCropView_ucrop_grid_color = 8355;
        public static final int ucrop_UCropView_ucrop_grid_column_count = 8356;
        public static final int ucrop_UCropView_ucrop_grid_row_count = 8357;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 8358;
        public static final int ucrop_UCropView_ucrop_show_frame = 8359;
        public static final int ucrop_UCropView_ucrop_show_grid = 8360;
        /**
         * Last entry, at 8361 = 8350 + 11. It stays last because "show_oval" sorts after
         * "show_grid" and "show_frame". A new name starting with "ucrop_UCropView_ucrop_" is
         * numbered by where it falls in that same order.
         */
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 8361;
    }
}
