package com.gallarel.modules;

/**
 * Holds only static int constants grouped in a nested class, so nothing here needs an instance.
 * Being final, it cannot be subclassed. No constructor is declared, so Java still supplies the
 * implicit public no-argument one. Every field below is static final with a literal initializer,
 * which makes it a compile-time constant. The compiler copies such values into each class that
 * reads them. If a number here changes and the readers are not recompiled, they keep the old
 * value.
 */
public final class R2 {
    /**
     * A static nested class, so its fields are reached as R2.styleable.Name without any R2 object.
     * Because the fields are constant expressions, they can be used where Java requires constants,
     * such as switch case labels and annotation arguments. In a switch, two fields with the same
     * value would make the switch fail to compile with a duplicate case label. The block as it
     * stands runs from 9866 to 10231 with no gaps and no repeats: 366 fields and 366 distinct
     * values. Any added field should take an unused number, or it will break that property for
     * every switch that uses both.
     */
    public static final class styleable {
        /**
         * This is the lowest value in the block. Each name is a prefix, an underscore, and a
         * suffix, and fields that share a prefix are numbered as a run. For example, the four
         * SmartRefreshLayout fields take 9866 to 9869 in declaration order.
         */
        public static final int SmartRefreshLayout_srlHeaderHeight = 9866;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 9867;
        public static final int SmartRefreshLayout_srlPrimaryColor = 9868;
        public static final int SmartRefreshLayout_srlReboundDuration = 9869;
        /**
         * From here, declaration order and numeric order differ. The SnackbarLayout fields start
         * at 9873, but the Snackbar fields declared after them hold the lower values 9870 to 9872.
         * Code that assumes a later line carries a larger number will be wrong for this stretch.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 9873;
        public static final int SnackbarLayout_animationMode = 9875;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 9876;
        /**
         * This field is declared fourth in its group but holds 9874, the second-lowest value of
         * the SnackbarLayout run. The group as a whole still covers 9873 to 9880 exactly once.
         * Reordering these lines does not change any value, because each number is written out
         * explicitly rather than derived from position.
         */
        public static final int SnackbarLayout_android_maxWidth = 9874;
        public static final int SnackbarLayout_backgroundTint = 9877;
        public static final int SnackbarLayout_backgroundTintMode = 9878;
        public static final int SnackbarLayout_elevation = 9879;
        public static final int SnackbarLayout_maxActionInlineWidth = 9880;
        /**
         * These three sit numerically between the SmartRefreshLayout run, which ends at 9869, and
         * the SnackbarLayout run, which begins at 9873. They are declared after SnackbarLayout,
         * not before it. That matches plain character ordering only if the underscore sorts after
         * the lowercase letters it is compared against.
         */
        public static final int Snackbar_snackbarButtonStyle = 9870;
        public static final int Snackbar_snackbarStyle = 9871;
        public static final int Snackbar_snackbarTextViewStyle = 9872;
        /**
         * From this point to the end of the block, declaration order and numeric order agree
         * again. Each line is exactly one more than the line above.
         */
        public static final int Spinner_android_background = 9881;
        public static final int Spinner_android_dropDownHorizontalOffset = 9882;
        public static final int Spinner_android_dropDownSelector = 9883;
        public static final int Spinner_android_dropDownVerticalOffset = 9884;
        public static final int Spinner_android_dropDownWidth = 9885;
        public static final int Spinner_android_entries = 9886;
        public static final int Spinner_android_gravity = 9887;
        public static final int Spinner_android_popupBackground = 9888;
        public static final int Spinner_android_prompt = 9889;
        public static final int Spinner_disableChildrenWhenDisabled = 9890;
        public static final int Spinner_popupPromptView = 9891;
        public static final int Spinner_popupTheme = 9892;
        public static final int Spinner_prompt = 9893;
        public static final int Spinner_spinnerMode = 9894;
        public static final int State_android_id = 9895;
        public static final int State_constraints = 9896;
        public static final int StateListDrawable_android_constantSize = 9897;
        public static final int StateListDrawable_android_dither = 9898;
        public static final int StateListDrawable_android_enterFadeDuration = 9899;
        public static final int StateListDrawable_android_exitFadeDuration = 9900;
        public static final int StateListDrawable_android_variablePadding = 9901;
        public static final int StateListDrawable_android_visible = 9902;
        public static final int StateListDrawableItem_android_drawable = 9903;
        public static final int StateSet_defaultState = 9904;
        public static final int StepsViewIndicator_numOfSteps = 9905;
        public static final int StoreHouseHeader_shhLineWidth = 9906;
        public static final int StoreHouseHeader_shhText = 9907;
        public static final int SwipeLayout_bottomEdgeSwipeOffset = 9908;
        public static final int SwipeLayout_clickToClose = 9909;
        public static final int SwipeLayout_drag_edge = 9910;
        public static final int SwipeLayout_leftEdgeSwipeOffset = 9911;
        public static final int SwipeLayout_rightEdgeSwipeOffset = 9912;
        public static final int SwipeLayout_show_mode = 9913;
        public static final int SwipeLayout_topEdgeSwipeOffset = 9914;
        public static final int SwitchCompat_android_textOff = 9915;
        public static final int SwitchCompat_android_textOn = 9916;
        public static final int SwitchCompat_android_thumb = 9917;
        public static final int SwitchCompat_showText = 9918;
        public static final int SwitchCompat_splitTrack = 9919;
        public static final int SwitchCompat_switchMinWidth = 9920;
        public static final int SwitchCompat_switchPadding = 9921;
        public static final int SwitchCompat_switchTextAppearance = 9922;
        public static final int SwitchCompat_thumbTextPadding = 9923;
        public static final int SwitchCompat_thumbTint = 9924;
        public static final int SwitchCompat_thumbTintMode = 9925;
        public static final int SwitchCompat_track = 9926;
        public static final int SwitchCompat_trackTint = 9927;
        public static final int SwitchCompat_trackTintMode = 9928;
        public static final int SwitchMaterial_useMaterialThemeColors = 9929;
        public static final int TabItem_android_icon = 9930;
        public static final int TabItem_android_layout = 9931;
        public static final int TabItem_android_text = 9932;
        public static final int TabLayout_tabBackground = 9933;
        public static final int TabLayout_tabContentStart = 9934;
        public static final int TabLayout_tabGravity = 9935;
        public static final int TabLayout_tabIconTint = 9936;
        public static final int TabLayout_tabIconTintMode = 9937;
        public static final int TabLayout_tabIndicator = 9938;
        public static final int TabLayout_tabIndicatorAnimationDuration = 9939;
        public static final int TabLayout_tabIndicatorAnimationMode = 9940;
        public static final int TabLayout_tabIndicatorColor = 9941;
        public static final int TabLayout_tabIndicatorFullWidth = 9942;
        public static final int TabLayout_tabIndicatorGravity = 9943;
        public static final int TabLayout_tabIndicatorHeight = 9944;
        public static final int TabLayout_tabInlineLabel = 9945;
        public static final int TabLayout_tabMaxWidth = 9946;
        public static final int TabLayout_tabMinWidth = 9947;
        public static final int TabLayout_tabMode = 9948;
        public static final int TabLayout_tabPadding = 9949;
        public static final int TabLayout_tabPaddingBottom = 9950;
        public static final int TabLayout_tabPaddingEnd = 9951;
        public static final int TabLayout_tabPaddingStart = 9952;
        public static final int TabLayout_tabPaddingTop = 9953;
        public static final int TabLayout_tabRippleColor = 9954;
        public static final int TabLayout_tabSelectedTextColor = 9955;
        public static final int TabLayout_tabTextAppearance = 9956;
        public static final int TabLayout_tabTextColor = 9957;
        public static final int TabLayout_tabUnboundedRipple = 9958;
        public static final int TaurusHeader_thPrimaryColor = 9959;
        public static final int TextAppearance_android_fontFamily = 9960;
        public static final int TextAppearance_android_shadowColor = 9961;
        public static final int TextAppearance_android_shadowDx = 9962;
        public static final int TextAppearance_android_shadowDy = 9963;
        public static final int TextAppearance_android_shadowRadius = 9964;
        public static final int TextAppearance_android_textColor = 9965;
        public static final int TextAppearance_android_textColorHint = 9966;
        public static final int TextAppearance_android_textColorLink = 9967;
        public static final int TextAppearance_android_textFontWeight = 9968;
        public static final int TextAppearance_android_textSize = 9969;
        public static final int TextAppearance_android_textStyle = 9970;
        public static final int TextAppearance_android_typeface = 9971;
        public static final int TextAppearance_fontFamily = 9972;
        public static final int TextAppearance_fontVariationSettings = 9973;
        public static final int TextAppearance_textAllCaps = 9974;
        public static final int TextAppearance_textLocale = 9975;
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 9976;
        public static final int TextInputLayout_android_enabled = 9977;
        public static final int TextInputLayout_android_hint = 9978;
        public static final int TextInputLayout_android_maxWidth = 9979;
        public static final int TextInputLayout_android_minWidth = 9980;
        public static final int TextInputLayout_android_textColorHint = 9981;
        public static final int TextInputLayout_boxBackgroundColor = 9982;
        public static final int TextInputLayout_boxBackgroundMode = 9983;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 9984;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 9985;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 9986;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 9987;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 9988;
        public static final int TextInputLayout_boxStrokeColor = 9989;
        public static final int TextInputLayout_boxStrokeErrorColor = 9990;
        public static final int TextInputLayout_boxStrokeWidth = 9991;
        public static final int TextInputLayout_boxStrokeWidthFocused = 9992;
        public static final int TextInputLayout_counterEnabled = 9993;
        public static final int TextInputLayout_counterMaxLength = 9994;
        public static final int TextInputLayout_counterOverflowTextAppearance = 9995;
        public static final int TextInputLayout_counterOverflowTextColor = 9996;
        public static final int TextInputLayout_counterTextAppearance = 9997;
        public static final int TextInputLayout_counterTextColor = 9998;
        public static final int TextInputLayout_endIconCheckable = 9999;
        /**
         * The count crosses from four digits to five here with no gap: 9999 is followed by 10000.
         * Nothing in this class depends on the number of digits.
         */
        public static final int TextInputLayout_endIconContentDescription = 10000;
        public static final int TextInputLayout_endIconDrawable = 10001;
        public static final int TextInputLayout_endIconMode = 10002;
        public static final int TextInputLayout_endIconTint = 10003;
        public static final int TextInputLayout_endIconTintMode = 10004;
        public static final int TextInputLayout_errorContentDescription = 10005;
        public static final int TextInputLayout_errorEnabled = 10006;
        public static final int TextInputLayout_errorIconDrawable = 10007;
        public static final int TextInputLayout_errorIconTint = 10008;
        public static final int TextInputLayout_errorIconTintMode = 10009;
        public static final int TextInputLayout_errorTextAppearance = 10010;
        public static final int TextInputLayout_errorTextColor = 10011;
        public static final int TextInputLayout_expandedHintEnabled = 10012;
        public static final int TextInputLayout_helperText = 10013;
        public static final int TextInputLayout_helperTextEnabled = 10014;
        public static final int TextInputLayout_helperTextTextAppearance = 10015;
        public static final int TextInputLayout_helperTextTextColor = 10016;
        public static final int TextInputLayout_hintAnimationEnabled = 10017;
        public static final int TextInputLayout_hintEnabled = 10018;
        public static final int TextInputLayout_hintTextAppearance = 10019;
        public static final int TextInputLayout_hintTextColor = 10020;
        public static final int TextInputLayout_passwordToggleContentDescription = 10021;
        public static final int TextInputLayout_passwordToggleDrawable = 10022;
        public static final int TextInputLayout_passwordToggleEnabled = 10023;
        public static final int TextInputLayout_passwordToggleTint = 10024;
        public static final int TextInputLayout_passwordToggleTintMode = 10025;
        public static final int TextInputLayout_placeholderText = 10026;
        public static final int TextInputLayout_placeholderTextAppearance = 10027;
        public static final int TextInputLayout_placeholderTextColor = 10028;
        public static final int TextInputLayout_prefixText = 10029;
        public static final int TextInputLayout_prefixTextAppearance = 10030;
        public static final int TextInputLayout_prefixTextColor = 10031;
        public static final int TextInputLayout_shapeAppearance = 10032;
        public static final int TextInputLayout_shapeAppearanceOverlay = 10033;
        public static final int TextInputLayout_startIconCheckable = 10034;
        public static final int TextInputLayout_startIconContentDescription = 10035;
        public static final int TextInputLayout_startIconDrawable = 10036;
        public static final int TextInputLayout_startIconTint = 10037;
        public static final int TextInputLayout_startIconTintMode = 10038;
        public static final int TextInputLayout_suffixText = 10039;
        public static final int TextInputLayout_suffixTextAppearance = 10040;
        public static final int TextInputLayout_suffixTextColor = 10041;
        public static final int Theme_actionBarDivider = 10042;
        public static final int Theme_actionBarItemBackground = 10043;
        public static final int Theme_actionBarPopupTheme = 10044;
        public static final int Theme_actionBarSize = 10045;
        public static final int Theme_actionBarSplitStyle = 10046;
        public static final int Theme_actionBarStyle = 10047;
        public static final int Theme_actionBarTabBarStyle = 10048;
        public static final int Theme_actionBarTabStyle = 10049;
        public static final int Theme_actionBarTabTextStyle = 10050;
        public static final int Theme_actionBarTheme = 10051;
        public static final int Theme_actionBarWidgetTheme = 10052;
        public static final int Theme_actionButtonStyle = 10053;
        public static final int Theme_actionDropDownStyle = 10054;
        public static final int Theme_actionMenuTextAppearance = 10055;
        public static final int Theme_actionMenuTextColor = 10056;
        public static final int Theme_actionModeBackground = 10057;
        public static final int Theme_actionModeCloseButtonStyle = 10058;
        public static final int Theme_actionModeCloseDrawable = 10059;
        public static final int Theme_actionModeCopyDrawable = 10060;
        public static final int Theme_actionModeCutDrawable = 10061;
        public static final int Theme_actionModeFindDrawable = 10062;
        public static final int Theme_actionModePasteDrawable = 10063;
        public static final int Theme_actionModePopupWindowStyle = 10064;
        public static final int Theme_actionModeSelectAllDrawable = 10065;
        public static final int Theme_actionModeShareDrawable = 10066;
        public static final int Theme_actionModeSplitBackground = 10067;
        public static final int Theme_actionModeStyle = 10068;
        public static final int Theme_actionModeWebSearchDrawable = 10069;
        public static final int Theme_actionOverflowButtonStyle = 10070;
        public static final int Theme_actionOverflowMenuStyle = 10071;
        public static final int Theme_activityChooserViewStyle = 10072;
        public static final int Theme_android_windowIsFloating = 10073;
        public static final int Theme_buttonBarButtonStyle = 10074;
        public static final int Theme_buttonBarStyle = 10075;
        public static final int Theme_colorAccent = 10076;
        public static final int Theme_colorButtonNormal = 10077;
        public static final int Theme_colorControlActivated = 10078;
        public static final int Theme_colorControlHighlight = 10079;
        public static final int Theme_colorControlNormal = 10080;
        public static final int Theme_colorPrimary = 10081;
        public static final int Theme_colorPrimaryDark = 10082;
        public static final int Theme_colorSwitchThumbNormal = 10083;
        public static final int Theme_dividerHorizontal = 10084;
        public static final int Theme_dividerVertical = 10085;
        public static final int Theme_dropDownListViewStyle = 10086;
        public static final int Theme_dropdownListPreferredItemHeight = 10087;
        public static final int Theme_editTextBackground = 10088;
        public static final int Theme_editTextColor = 10089;
        public static final int Theme_homeAsUpIndicator = 10090;
        public static final int Theme_listChoiceBackgroundIndicator = 10091;
        public static final int Theme_listPopupWindowStyle = 10092;
        public static final int Theme_listPreferredItemHeight = 10093;
        public static final int Theme_listPreferredItemHeightLarge = 10094;
        public static final int Theme_listPreferredItemHeightSmall = 10095;
        public static final int Theme_listPreferredItemPaddingLeft = 10096;
        public static final int Theme_listPreferredItemPaddingRight = 10097;
        public static final int Theme_panelBackground = 10098;
        public static final int Theme_panelMenuListTheme = 10099;
        public static final int Theme_panelMenuListWidth = 10100;
        public static final int Theme_popupMenuStyle = 10101;
        public static final int Theme_popupWindowStyle = 10102;
        public static final int Theme_searchViewStyle = 10103;
        public static final int Theme_selectableItemBackground = 10104;
        public static final int Theme_selectableItemBackgroundBorderless = 10105;
        public static final int Theme_spinnerDropDownItemStyle = 10106;
        public static final int Theme_spinnerStyle = 10107;
        public static final int Theme_switchStyle = 10108;
        public static final int Theme_textAppearanceLargePopupMenu = 10109;
        public static final int Theme_textAppearanceListItem = 10110;
        public static final int Theme_textAppearanceListItemSmall = 10111;
        public static final int Theme_textAppearanceSearchResultSubtitle = 10112;
        public static final int Theme_textAppearanceSearchResultTitle = 10113;
        public static final int Theme_textAppearanceSmallPopupMenu = 10114;
        public static final int Theme_textColorSearchUrl = 10115;
        public static final int Theme_toolbarNavigationButtonStyle = 10116;
        public static final int Theme_toolbarStyle = 10117;
        public static final int Theme_windowActionBar = 10118;
        public static final int Theme_windowActionBarOverlay = 10119;
        public static final int Theme_windowActionModeOverlay = 10120;
        public static final int Theme_windowFixedHeightMajor = 10121;
        public static final int Theme_windowFixedHeightMinor = 10122;
        public static final int Theme_windowFixedWidthMajor = 10123;
        public static final int Theme_windowFixedWidthMinor = 10124;
        public static final int ThemeEnforcement_android_textAppearance = 10125;
        public static final int ThemeEnforcement_enforceMaterialTheme = 10126;
        public static final int ThemeEnforcement_enforceTextAppearance = 10127;
        public static final int Themes_waveViewStyle = 10128;
        public static final int Toolbar_android_gravity = 10129;
        public static final int Toolbar_android_minHeight = 10130;
        public static final int Toolbar_buttonGravity = 10131;
        public static final int Toolbar_collapseContentDescription = 10132;
        public static final int Toolbar_collapseIcon = 10133;
        public static final int Toolbar_contentInsetEnd = 10134;
        public static final int Toolbar_contentInsetEndWithActions = 10135;
        public static final int Toolbar_contentInsetLeft = 10136;
        public static final int Toolbar_contentInsetRight = 10137;
        public static final int Toolbar_contentInsetStart = 10138;
        public static final int Toolbar_contentInsetStartWithNavigation = 10139;
        public static final int Toolbar_logo = 10140;
        public static final int Toolbar_logoDescription = 10141;
        public static final int Toolbar_maxButtonHeight = 10142;
        public static final int Toolbar_menu = 10143;
        public static final int Toolbar_navigationContentDescription = 10144;
        public static final int Toolbar_navigationIcon = 10145;
        public static final int Toolbar_popupTheme = 10146;
        public static final int Toolbar_subtitle = 10147;
        public static final int Toolbar_subtitleTextAppearance = 10148;
        public static final int Toolbar_subtitleTextColor = 10149;
        public static final int Toolbar_theme = 10150;
        public static final int Toolbar_title = 10151;
        public static final int Toolbar_titleMargin = 10152;
        public static final int Toolbar_titleMarginBottom = 10153;
        public static final int Toolbar_titleMarginEnd = 10154;
        public static final int Toolbar_titleMarginStart = 10155;
        public static final int Toolbar_titleMarginTop = 10156;
        public static final int Toolbar_titleMargins = 10157;
        public static final int Toolbar_titleTextAppearance = 10158;
        public static final int Toolbar_titleTextColor = 10159;
        public static final int Tooltip_android_layout_margin = 10160;
        public static final int Tooltip_android_minHeight = 10161;
        public static final int Tooltip_android_minWidth = 10162;
        public static final int Tooltip_android_padding = 10163;
        public static final int Tooltip_android_text = 10164;
        public static final int Tooltip_android_textAppearance = 10165;
        public static final int Tooltip_backgroundTint = 10166;
        public static final int Transform_android_elevation = 10167;
        public static final int Transform_android_rotation = 10168;
        public static final int Transform_android_rotationX = 10169;
        public static final int Transform_android_rotationY = 10170;
        public static final int Transform_android_scaleX = 10171;
        public static final int Transform_android_scaleY = 10172;
        public static final int Transform_android_transformPivotX = 10173;
        public static final int Transform_android_transformPivotY = 10174;
        public static final int Transform_android_translationX = 10175;
        public static final int Transform_android_translationY = 10176;
        public static final int Transform_android_translationZ = 10177;
        public static final int Transition_android_duration = 10178;
        public static final int Transition_android_id = 10179;
        public static final int Transition_android_interpolator = 10180;
        public static final int Transition_autoTransition = 10181;
        public static final int Transition_constraintSetEnd = 10182;
        public static final int Transition_constraintSetStart = 10183;
        public static final int Transition_duration = 10184;
        public static final int Transition_interpolator = 10185;
        public static final int Transition_layoutDuringTransition = 10186;
        public static final int Transition_matchOrder = 10187;
        public static final int Transition_motionInterpolator = 10188;
        public static final int Transition_pathMotionArc = 10189;
        public static final int Transition_staggered = 10190;
        public static final int Transition_startDelay = 10191;
        public static final int Transition_transitionDisable = 10192;
        public static final int Transition_transitionFlags = 10193;
        public static final int TransitionManager_fromScene = 10194;
        public static final int TransitionManager_toScene = 10195;
        public static final int TransitionManager_transition = 10196;
        public static final int TransitionSet_transitionOrdering = 10197;
        public static final int TransitionTarget_excludeClass = 10198;
        public static final int TransitionTarget_excludeId = 10199;
        public static final int TransitionTarget_excludeName = 10200;
        public static final int TransitionTarget_targetClass = 10201;
        public static final int TransitionTarget_targetId = 10202;
        public static final int TransitionTarget_targetName = 10203;
        /**
         * Names whose prefix starts with a capital letter are numbered before the single
         * lowercase-prefixed group at the end. This follows ordering by character code, where
         * every capital letter comes before every lowercase one.
         */
        public static final int Variant_constraints = 10204;
        public static final int Variant_region_heightLessThan = 10205;
        public static final int Variant_region_heightMoreThan = 10206;
        public static final int Variant_region_widthLessThan = 10207;
        public static final int Variant_region_widthMoreThan = 10208;
        public static final int View_android_focusable = 10209;
        public static final int View_android_theme = 10210;
        public static final int View_paddingEnd = 10211;
        public static final int View_paddingStart = 10212;
        public static final int View_theme = 10213;
        public static final int ViewBackgroundHelper_android_background = 10214;
        public static final int ViewBackgroundHelper_backgroundTint = 10215;
        public static final int ViewBackgroundHelper_backgroundTintMode = 10216;
        public static final int ViewPager2_android_orientation = 10217;
        public static final int ViewStubCompat_android_id = 10218;
        public static final int ViewStubCompat_android_inflatedId = 10219;
        public static final int ViewStubCompat_android_layout = 10220;
        public static final int VisibilityTransition_transitionVisibilityMode = 10221;
        public static final int WaveProgressView_above_wave_color = 10222;
        public static final int WaveProgressView_blow_wave_color = 10223;
        public static final int WaveProgressView_progress = 10224;
        public static final int WaveSwipeHeader_wshAccentColor = 10225;
        public static final int WaveSwipeHeader_wshPrimaryColor = 10226;
        public static final int WaveSwipeHeader_wshShadowColor = 10227;
        public static final int WaveSwipeHeader_wshShadowRadius = 10228;
        /**
         * This lowercase-prefixed group comes last and takes the three highest values, 10229 to
         * 10231. Its placement comes from character-code ordering of the prefix, not from what the
         * group is used for.
         */
        public static final int bottomLongButton_button_background = 10229;
        public static final int bottomLongButton_button_text = 10230;
        /**
         * This is the highest value in the block. A new field placed after it with the next
         * number, 10232, keeps the range gap-free. A field inserted in the middle would need
         * either an out-of-sequence number or renumbering of the fields after it. Renumbering
         * changes constants that other classes already compiled in, so those classes must be
         * rebuilt as well.
         */
        public static final int bottomLongButton_button_text_color = 10231;
    }
}
