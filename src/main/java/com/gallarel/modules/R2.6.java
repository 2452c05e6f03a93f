package com.gallarel.modules;

/**
 * Every field below is a public static final int set from a literal, so each is a compile-time
 * constant. That lets it stand in switch case labels and annotation element values, and it also
 * means the compiler copies the number into every class that uses it. After changing a value here,
 * recompile all referencing classes, or they keep the old number.
 */
public final class R2 {

  /**
   * Constants are grouped by kind in a nested class, so callers write R2.style.Theme_AppCompat.
   * Within this group the values rise by exactly one per field in declaration order, with no gaps
   * or repeats. For example, ThemeOverlay_MaterialComponents_Toolbar_Surface is 0x00001EC0 and
   * Theme_AppCompat right after it is 0x00001EC1.
   */
  public static final class style {
    /**
     * Lowest value in this group. Each following field adds one, so a field's value is this number
     * plus its position below. For example, the fifth field,
     * ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox, is 0x00001EB4 + 5 = 0x00001EB9.
     */
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day=0x00001EB4;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner=0x00001EB5;

    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar=0x00001EB6;

    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen=0x00001EB7;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText=0x00001EB8;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=0x00001EB9;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=0x00001EBA;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=0x00001EBB;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x00001EBC;

    public static final int ThemeOverlay_MaterialComponents_TimePicker=0x00001EBD;

    public static final int ThemeOverlay_MaterialComponents_TimePicker_Display=0x00001EBE;

    public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary=0x00001EBF;

    public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface=0x00001EC0;

    /**
     * The same character-code order puts every ThemeOverlay_ name ahead of every Theme_ name,
     * because 'O' is lower than '_'. The value sequence runs straight across this boundary: the
     * last overlay is 0x00001EC0 and this field is 0x00001EC1.
     */
    public static final int Theme_AppCompat=0x00001EC1;

    public static final int Theme_AppCompat_CompactMenu=0x00001EC2;

    public static final int Theme_AppCompat_DayNight=0x00001EC3;

    public static final int Theme_AppCompat_DayNight_DarkActionBar=0x00001EC4;

    public static final int Theme_AppCompat_DayNight_Dialog=0x00001EC5;

    /**
     * Fields are ordered by plain character code, not by word, and underscore sorts after capital
     * letters. That is why DialogWhenLarge comes before Dialog_Alert here: 'W' is lower than '_'.
     * It also places Theme_AppCompat_DayNight_DialogWhenLarge at 0x00001EC6 and
     * Theme_AppCompat_DayNight_Dialog_Alert at 0x00001EC7.
     */
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge=0x00001EC6;

    public static final int Theme_AppCompat_DayNight_Dialog_Alert=0x00001EC7;

    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=0x00001EC8;

    public static final int Theme_AppCompat_DayNight_NoActionBar=0x00001EC9;

    public static final int Theme_AppCompat_Dialog=0x00001ECA;

    public static final int Theme_AppCompat_DialogWhenLarge=0x00001ECB;

    public static final int Theme_AppCompat_Dialog_Alert=0x00001ECC;

    public static final int Theme_AppCompat_Dialog_MinWidth=0x00001ECD;

    public static final int Theme_AppCompat_Empty=0x00001ECE;

    public static final int Theme_AppCompat_Full=0x00001ECF;

    public static final int Theme_AppCompat_Light=0x00001ED0;

    public static final int Theme_AppCompat_Light_DarkActionBar=0x00001ED1;

    public static final int Theme_AppCompat_Light_Dialog=0x00001ED2;

    public static final int Theme_AppCompat_Light_DialogWhenLarge=0x00001ED3;

    public static final int Theme_AppCompat_Light_Dialog_Alert=0x00001ED4;

    public static final int Theme_AppCompat_Light_Dialog_MinWidth=0x00001ED5;

    public static final int Theme_AppCompat_Light_NoActionBar=0x00001ED6;

    public static final int Theme_AppCompat_NoActionBar=0x00001ED7;

    public static final int Theme_AppCompat_Translucent=0x00001ED8;

    public static final int Theme_Design=0x00001ED9;

    public static final int Theme_Design_BottomSheetDialog=0x00001EDA;

    public static final int Theme_Design_Light=0x00001EDB;

    public static final int Theme_Design_Light_BottomSheetDialog=0x00001EDC;

    public static final int Theme_Design_Light_NoActionBar=0x00001EDD;

    public static final int Theme_Design_NoActionBar=0x00001EDE;

    /**
     * Each plain name, such as Theme_MaterialComponents, comes right before its longer variants,
     * because a name that is a prefix of another sorts first. Theme_MaterialComponents is
     * therefore 0x00001EDF and Theme_MaterialComponents_BottomSheetDialog is 0x00001EE0.
     */
    public static final int Theme_MaterialComponents=0x00001EDF;

    public static final int Theme_MaterialComponents_BottomSheetDialog=0x00001EE0;

    public static final int Theme_MaterialComponents_Bridge=0x00001EE1;

    public static final int Theme_MaterialComponents_CompactMenu=0x00001EE2;

    public static final int Theme_MaterialComponents_DayNight=0x00001EE3;

    public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog=0x00001EE4;

    public static final int Theme_MaterialComponents_DayNight_Bridge=0x00001EE5;

    public static final int Theme_MaterialComponents_DayNight_DarkActionBar=0x00001EE6;

    public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge=0x00001EE7;

    public static final int Theme_MaterialComponents_DayNight_Dialog=0x00001EE8;

    public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge=0x00001EE9;

    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert=0x00001EEA;

    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge=0x00001EEB;

    public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge=0x00001EEC;

    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize=0x00001EED;

    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge=0x00001EEE;

    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth=0x00001EEF;

    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge=0x00001EF0;

    public static final int Theme_MaterialComponents_DayNight_NoActionBar=0x00001EF1;

    public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge=0x00001EF2;

    public static final int Theme_MaterialComponents_Dialog=0x00001EF3;

    public static final int Theme_MaterialComponents_DialogWhenLarge=0x00001EF4;

    public static final int Theme_MaterialComponents_Dialog_Alert=0x00001EF5;

    public static final int Theme_MaterialComponents_Dialog_Alert_Bridge=0x00001EF6;

    public static final int Theme_MaterialComponents_Dialog_Bridge=0x00001EF7;

    public static final int Theme_MaterialComponents_Dialog_FixedSize=0x00001EF8;

    public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge=0x00001EF9;

    public static final int Theme_MaterialComponents_Dialog_MinWidth=0x00001EFA;

    public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge=0x00001EFB;

    public static final int Theme_MaterialComponents_Light=0x00001EFC;

    public static final int Theme_MaterialComponents_Light_BarSize=0x00001EFD;

    public static final int Theme_MaterialComponents_Light_BottomSheetDialog=0x00001EFE;

    public static final int Theme_MaterialComponents_Light_Bridge=0x00001EFF;

    public static final int Theme_MaterialComponents_Light_DarkActionBar=0x00001F00;

    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x00001F01;

    public static final int Theme_MaterialComponents_Light_Dialog=0x00001F02;

    public static final int Theme_MaterialComponents_Light_DialogWhenLarge=0x00001F03;

    public static final int Theme_MaterialComponents_Light_Dialog_Alert=0x00001F04;

    public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge=0x00001F05;

    public static final int Theme_MaterialComponents_Light_Dialog_Bridge=0x00001F06;

    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize=0x00001F07;

    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge=0x00001F08;

    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth=0x00001F09;

    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge=0x00001F0A;

    public static final int Theme_MaterialComponents_Light_LargeTouch=0x00001F0B;

    /**
     * Light_NoActionBar sorts after Light_LargeTouch because 'N' is above 'L'. Its _Bridge variant
     * follows directly, since "Light_NoActionBar" is a prefix of "Light_NoActionBar_Bridge" and
     * the shorter name sorts first.
     */
    public static final int Theme_MaterialComponents_Light_NoActionBar=0x00001F0C;

    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=0x00001F0D;

    public static final int Theme_MaterialComponents_NoActionBar=0x00001F0E;

    public static final int Theme_MaterialComponents_NoActionBar_Bridge=0x00001F0F;

    /**
     * These two names follow the same ordering rule as the library-style names around them. "To"
     * sorts after "Th", "Tr" after "To", and every "W" name after both. Adding or renaming a field
     * anywhere in this list moves it to its sorted spot. Every later value in the group then
     * shifts by one, so values cannot be treated as fixed across edits to the name list.
     */
    public static final int TopRightPopWindowAnimation=0x00001F10;

    public static final int TreeNodeStyleCustom=0x00001F11;

    public static final int Widget_AppCompat_ActionBar=0x00001F12;

    public static final int Widget_AppCompat_ActionBar_Solid=0x00001F13;

    public static final int Widget_AppCompat_ActionBar_TabBar=0x00001F14;

    public static final int Widget_AppCompat_ActionBar_TabText=0x00001F15;

    public static final int Widget_AppCompat_ActionBar_TabView=0x00001F16;

    public static final int Widget_AppCompat_ActionButton=0x00001F17;

    public static final int Widget_AppCompat_ActionButton_CloseMode=0x00001F18;

    public static final int Widget_AppCompat_ActionButton_Overflow=0x00001F19;

    public static final int Widget_AppCompat_ActionMode=0x00001F1A;

    public static final int Widget_AppCompat_ActivityChooserView=0x00001F1B;

    public static final int Widget_AppCompat_AutoCompleteTextView=0x00001F1C;

    public static final int Widget_AppCompat_Button=0x00001F1D;

    public static final int Widget_AppCompat_ButtonBar=0x00001F1E;

    public static final int Widget_AppCompat_ButtonBar_AlertDialog=0x00001F1F;

    public static final int Widget_AppCompat_Button_Borderless=0x00001F20;

    public static final int Widget_AppCompat_Button_Borderless_Colored=0x00001F21;

    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=0x00001F22;

    public static final int Widget_AppCompat_Button_Colored=0x00001F23;

    public static final int Widget_AppCompat_Button_Small=0x00001F24;

    public static final int Widget_AppCompat_CompoundButton_CheckBox=0x00001F25;

    public static final int Widget_AppCompat_CompoundButton_RadioButton=0x00001F26;

    public static final int Widget_AppCompat_CompoundButton_Switch=0x00001F27;

    public static final int Widget_AppCompat_DrawerArrowToggle=0x00001F28;

    public static final int Widget_AppCompat_DropDownItem_Spinner=0x00001F29;

    public static final int Widget_AppCompat_EditText=0x00001F2A;

    public static final int Widget_AppCompat_ImageButton=0x00001F2B;

    public static final int Widget_AppCompat_Light_ActionBar=0x00001F2C;

    public static final int Widget_AppCompat_Light_ActionBar_Solid=0x00001F2D;

    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=0x00001F2E;

    public static final int Widget_AppCompat_Light_ActionBar_TabBar=0x00001F2F;

    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=0x00001F30;

    public static final int Widget_AppCompat_Light_ActionBar_TabText=0x00001F31;

    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x00001F32;

    public static final int Widget_AppCompat_Light_ActionBar_TabView=0x00001F33;

    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=0x00001F34;

    public static final int Widget_AppCompat_Light_ActionButton=0x00001F35;

    public static final int Widget_AppCompat_Light_ActionButton_CloseMode=0x00001F36;

    public static final int Widget_AppCompat_Light_ActionButton_Overflow=0x00001F37;

    public static final int Widget_AppCompat_Light_ActionMode_Inverse=0x00001F38;

    public static final int Widget_AppCompat_Light_ActivityChooserView=0x00001F39;

    public static final int Widget_AppCompat_Light_AutoCompleteTextView=0x00001F3A;

    public static final int Widget_AppCompat_Light_DropDownItem_Spinner=0x00001F3B;

    public static final int Widget_AppCompat_Light_ListPopupWindow=0x00001F3C;

    public static final int Widget_AppCompat_Light_ListView_DropDown=0x00001F3D;

    public static final int Widget_AppCompat_Light_PopupMenu=0x00001F3E;

    public static final int Widget_AppCompat_Light_PopupMenu_Overflow=0x00001F3F;

    public static final int Widget_AppCompat_Light_SearchView=0x00001F40;

    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=0x00001F41;

    public static final int Widget_AppCompat_ListMenuView=0x00001F42;

    public static final int Widget_AppCompat_ListPopupWindow=0x00001F43;

    public static final int Widget_AppCompat_ListView=0x00001F44;

    public static final int Widget_AppCompat_ListView_DropDown=0x00001F45;

    public static final int Widget_AppCompat_ListView_Menu=0x00001F46;

    public static final int Widget_AppCompat_NotificationActionContainer=0x00001F47;

    public static final int Widget_AppCompat_NotificationActionText=0x00001F48;

    public static final int Widget_AppCompat_PopupMenu=0x00001F49;

    public static final int Widget_AppCompat_PopupMenu_Overflow=0x00001F4A;

    public static final int Widget_AppCompat_PopupWindow=0x00001F4B;

    public static final int Widget_AppCompat_ProgressBar=0x00001F4C;

    public static final int Widget_AppCompat_ProgressBar_Horizontal=0x00001F4D;

    public static final int Widget_AppCompat_RatingBar=0x00001F4E;

    public static final int Widget_AppCompat_RatingBar_Indicator=0x00001F4F;

    public static final int Widget_AppCompat_RatingBar_Small=0x00001F50;

    public static final int Widget_AppCompat_SearchView=0x00001F51;

    public static final int Widget_AppCompat_SearchView_ActionBar=0x00001F52;

    public static final int Widget_AppCompat_SeekBar=0x00001F53;

    public static final int Widget_AppCompat_SeekBar_Discrete=0x00001F54;

    public static final int Widget_AppCompat_Spinner=0x00001F55;

    public static final int Widget_AppCompat_Spinner_DropDown=0x00001F56;

    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=0x00001F57;

    public static final int Widget_AppCompat_Spinner_Underlined=0x00001F58;

    public static final int Widget_AppCompat_TextView=0x00001F59;

    public static final int Widget_AppCompat_TextView_SpinnerItem=0x00001F5A;

    public static final int Widget_AppCompat_Toolbar=0x00001F5B;

    public static final int Widget_AppCompat_Toolbar_Button_Navigation=0x00001F5C;

    /**
     * Widget_Compat_ sorts after every Widget_AppCompat_ name because 'C' is higher than 'A'. So
     * the sequence continues from 0x00001F5C to 0x00001F5D, even though the names change family
     * here.
     */
    public static final int Widget_Compat_NotificationActionContainer=0x00001F5D;

    public static final int Widget_Compat_NotificationActionText=0x00001F5E;

    /**
     * Widget_Design_ names follow Widget_Compat_ by the same character ordering, with 'D' above
     * 'C'. Their values continue the single run of the group without restarting.
     */
    public static final int Widget_Design_AppBarLayout=0x00001F5F;

    public static final int Widget_Design_BottomNavigationView=0x00001F60;

    public static final int Widget_Design_BottomSheet_Modal=0x00001F61;

    public static final int Widget_Design_CollapsingToolbar=0x00001F62;

    public static final int Widget_Design_FloatingActionButton=0x00001F63;

    public static final int Widget_Design_NavigationView=0x00001F64;

    public static final int Widget_Design_ScrimInsetsFrameLayout=0x00001F65;

    public static final int Widget_Design_Snackbar=0x00001F66;

    public static final int Widget_Design_TabLayout=0x00001F67;

    public static final int Widget_Design_TextInputEditText=0x00001F68;

    public static final int Widget_Design_TextInputLayout=0x00001F69;

    /**
     * Widget_MaterialComponents_ names come last in the Widget_ run because 'M' sorts above 'D'.
     * Two fields in one group must never share a value: two case labels in one switch holding the
     * same constant do not compile.
     */
    public static final int Widget_MaterialComponents_ActionBar_Primary=0x00001F6A;

    public static final int Widget_MaterialComponents_ActionBar_PrimarySurface=0x00001F6B;

    public static final int Widget_MaterialComponents_ActionBar_Solid=0x00001F6C;

    public static final int Widget_MaterialComponents_ActionBar_Surface=0x00001F6D;

    public static final int Widget_MaterialComponents_AppBarLayout_Primary=0x00001F6E;

    public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface=0x00001F6F;

    public static final int Widget_MaterialComponents_AppBarLayout_Surface=0x00001F70;

    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox=0x00001F71;

    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x00001F72;

    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x00001F73;

    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x00001F74;

    public static final int Widget_MaterialComponents_Badge=0x00001F75;

    public static final int Widget_MaterialComponents_BottomAppBar=0x00001F76;

    public static final int Widget_MaterialComponents_BottomAppBar_Colored=0x00001F77;

    public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface=0x00001F78;

    public static final int Widget_MaterialComponents_BottomNavigationView=0x00001F79;

    public static final int Widget_MaterialComponents_BottomNavigationView_Colored=0x00001F7A;

    public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface=0x00001F7B;

    public static final int Widget_MaterialComponents_BottomSheet=0x00001F7C;

    public static final int Widget_MaterialComponents_BottomSheet_Modal=0x00001F7D;

    public static final int Widget_MaterialComponents_Button=0x00001F7E;

    public static final int Widget_MaterialComponents_Button_Icon=0x00001F7F;

    public static final int Widget_MaterialComponents_Button_OutlinedButton=0x00001F80;

    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon=0x00001F81;

    public static final int Widget_MaterialComponents_Button_TextButton=0x00001F82;

    public static final int Widget_MaterialComponents_Button_TextButton_Dialog=0x00001F83;

    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush=0x00001F84;

    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=0x00001F85;

    public static final int Widget_MaterialComponents_Button_TextButton_Icon=0x00001F86;

    public static final int Widget_MaterialComponents_Button_TextButton_Snackbar=0x00001F87;

    public static final int Widget_MaterialComponents_Button_UnelevatedButton=0x00001F88;

    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon=0x00001F89;

    public static final int Widget_MaterialComponents_CardView=0x00001F8A;

    public static final int Widget_MaterialComponents_CheckedTextView=0x00001F8B;

    public static final int Widget_MaterialComponents_ChipGroup=0x00001F8C;

    public static final int Widget_MaterialComponents_Chip_Action=0x00001F8D;

    public static final int Widget_MaterialComponents_Chip_Choice=0x00001F8E;

    public static final int Widget_MaterialComponents_Chip_Entry=0x00001F8F;

    public static final int Widget_MaterialComponents_Chip_Filter=0x00001F90;

    public static final int Widget_MaterialComponents_CircularProgressIndicator=0x00001F91;

    public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall=0x00001F92;

    public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium=0x00001F93;

    public static final int Widget_MaterialComponents_CircularProgressIndicator_Small=0x00001F94;

    public static final int Widget_MaterialComponents_CollapsingToolbar=0x00001F95;

    public static final int Widget_MaterialComponents_CompoundButton_CheckBox=0x00001F96;

    public static final int Widget_MaterialComponents_CompoundButton_RadioButton=0x00001F97;

    public static final int Widget_MaterialComponents_CompoundButton_Switch=0x00001F98;

    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton=0x00001F99;

    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon=0x00001F9A;

    public static final int Widget_MaterialComponents_FloatingActionButton=0x00001F9B;

    public static final int Widget_MaterialComponents_Light_ActionBar_Solid=0x00001F9C;

    public static final int Widget_MaterialComponents_LinearProgressIndicator=0x00001F9D;

    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup=0x00001F9E;

    public static final int Widget_MaterialComponents_MaterialCalendar=0x00001F9F;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day=0x00001FA0;

    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView=0x00001FA1;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid=0x00001FA2;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected=0x00001FA3;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today=0x00001FA4;

    public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen=0x00001FA5;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton=0x00001FA6;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton=0x00001FA7;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider=0x00001FA8;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout=0x00001FA9;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection=0x00001FAA;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen=0x00001FAB;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle=0x00001FAC;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton=0x00001FAD;

    public static final int Widget_MaterialComponents_MaterialCalendar_Item=0x00001FAE;

    public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton=0x00001FAF;

    public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView=0x00001FB0;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year=0x00001FB1;

    public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton=0x00001FB2;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected=0x00001FB3;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today=0x00001FB4;

    public static final int Widget_MaterialComponents_NavigationRailView=0x00001FB5;

    public static final int Widget_MaterialComponents_NavigationRailView_Colored=0x00001FB6;

    public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact=0x00001FB7;

    public static final int Widget_MaterialComponents_NavigationRailView_Compact=0x00001FB8;

    public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface=0x00001FB9;

    public static final int Widget_MaterialComponents_NavigationView=0x00001FBA;

    public static final int Widget_MaterialComponents_PopupMenu=0x00001FBB;

    public static final int Widget_MaterialComponents_PopupMenu_ContextMenu=0x00001FBC;

    public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow=0x00001FBD;

    public static final int Widget_MaterialComponents_PopupMenu_Overflow=0x00001FBE;

    public static final int Widget_MaterialComponents_ProgressIndicator=0x00001FBF;

    public static final int Widget_MaterialComponents_ShapeableImageView=0x00001FC0;

    public static final int Widget_MaterialComponents_Slider=0x00001FC1;

    public static final int Widget_MaterialComponents_Snackbar=0x00001FC2;

    public static final int Widget_MaterialComponents_Snackbar_FullWidth=0x00001FC3;

    public static final int Widget_MaterialComponents_Snackbar_TextView=0x00001FC4;

    public static final int Widget_MaterialComponents_TabLayout=0x00001FC5;

    public static final int Widget_MaterialComponents_TabLayout_Colored=0x00001FC6;

    public static final int Widget_MaterialComponents_TabLayout_PrimarySurface=0x00001FC7;

    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox=0x00001FC8;

    /**
     * Highest value in this group. A field added after it by name order would take the next value
     * up, 0x00001FCA.
     */
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense=0x00001FC9;

  }
}
