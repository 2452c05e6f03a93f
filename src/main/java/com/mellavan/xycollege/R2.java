package com.mellavan.xycollege;

/**
 * Holder for int constants only; it has no state or behaviour. Being final, it cannot be
 * subclassed, so a field can never be hidden by a subclass field of the same name.
 */
public final class R2 {
    /**
     * Every field here is public static final with a literal initializer, so each is a
     * compile-time constant. The compiler copies the number into every class that reads it, rather
     * than looking it up at run time. Changing a value here therefore has no effect on a class
     * compiled against the old value until that class is recompiled too. The values run 6640 to
     * 6970 with no gaps and no repeats, one per field, which lets them serve as case labels in a
     * single switch. Two fields sharing a value would make such a switch fail to compile.
     */
    public static final class styleable {
        /**
         * Declared first but numbered after the whole ActionBar_ group: ActionBar_ runs 6640 to
         * 6668, and this field is 6669. Declaration order in this class does not follow numeric
         * order, so nothing should assume the next field down holds the next number.
         */
        public static final int ActionBarLayout_android_layout_gravity = 6669;
        /**
         * Start of the ActionBar_ group. Its 29 fields take the contiguous block 6640 to 6668
         * (6668 - 6640 + 1 = 29), in the same order as they are declared.
         */
        public static final int ActionBar_background = 6640;
        public static final int ActionBar_backgroundSplit = 6641;
        public static final int ActionBar_backgroundStacked = 6642;
        public static final int ActionBar_contentInsetEnd = 6643;
        public static final int ActionBar_contentInsetEndWithActions = 6644;
        public static final int ActionBar_contentInsetLeft = 6645;
        public static final int ActionBar_contentInsetRight = 6646;
        public static final int ActionBar_contentInsetStart = 6647;
        public static final int ActionBar_contentInsetStartWithNavigation = 6648;
        public static final int ActionBar_customNavigationLayout = 6649;
        public static final int ActionBar_displayOptions = 6650;
        public static final int ActionBar_divider = 6651;
        public static final int ActionBar_elevation = 6652;
        public static final int ActionBar_height = 6653;
        public static final int ActionBar_hideOnContentScroll = 6654;
        public static final int ActionBar_homeAsUpIndicator = 6655;
        public static final int ActionBar_homeLayout = 6656;
        public static final int ActionBar_icon = 6657;
        public static final int ActionBar_indeterminateProgressStyle = 6658;
        public static final int ActionBar_itemPadding = 6659;
        public static final int ActionBar_logo = 6660;
        public static final int ActionBar_navigationMode = 6661;
        public static final int ActionBar_popupTheme = 6662;
        public static final int ActionBar_progressBarPadding = 6663;
        public static final int ActionBar_progressBarStyle = 6664;
        public static final int ActionBar_subtitle = 6665;
        public static final int ActionBar_subtitleTextStyle = 6666;
        public static final int ActionBar_title = 6667;
        public static final int ActionBar_titleTextStyle = 6668;
        /**
         * Numbering resumes at 6670, straight after the 6669 used by the ActionBarLayout_ field
         * declared at the top. From here on, declaration order and numeric order agree again.
         */
        public static final int ActionMenuItemView_android_minWidth = 6670;
        public static final int ActionMode_background = 6671;
        public static final int ActionMode_backgroundSplit = 6672;
        public static final int ActionMode_closeItemLayout = 6673;
        public static final int ActionMode_height = 6674;
        public static final int ActionMode_subtitleTextStyle = 6675;
        public static final int ActionMode_titleTextStyle = 6676;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 6677;
        public static final int ActivityChooserView_initialActivityCount = 6678;
        /**
         * In names such as this, the part after the group prefix keeps "android_" before the
         * attribute name. These fields are separate from fields that have the same attribute name
         * without that part: AppCompatImageView_android_src and AppCompatImageView_srcCompat, for
         * example, hold 6713 and 6714.
         */
        public static final int AlertDialog_android_layout = 6679;
        public static final int AlertDialog_buttonIconDimen = 6680;
        public static final int AlertDialog_buttonPanelSideLayout = 6681;
        public static final int AlertDialog_listItemLayout = 6682;
        public static final int AlertDialog_listLayout = 6683;
        public static final int AlertDialog_multiChoiceItemLayout = 6684;
        public static final int AlertDialog_showTitle = 6685;
        public static final int AlertDialog_singleChoiceItemLayout = 6686;
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 6687;
        public static final int AnimatedStateListDrawableCompat_android_dither = 6688;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 6689;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 6690;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 6691;
        public static final int AnimatedStateListDrawableCompat_android_visible = 6692;
        public static final int AnimatedStateListDrawableItem_android_drawable = 6693;
        public static final int AnimatedStateListDrawableItem_android_id = 6694;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 6695;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 6696;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 6697;
        public static final int AnimatedStateListDrawableTransition_android_toId = 6698;
        /**
         * The AppBarLayout prefix is shared by three groups: AppBarLayout_ (6699 to 6706),
         * AppBarLayoutStates_ (6707 to 6710) and AppBarLayout_Layout_ (6711 to 6712). The blocks
         * are adjacent but distinct, so a range check meant for one group must use that group's
         * own first and last numbers.
         */
        public static final int AppBarLayout_android_background = 6699;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 6700;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 6701;
        public static final int AppBarLayout_elevation = 6702;
        public static final int AppBarLayout_expanded = 6703;
        public static final int AppBarLayout_liftOnScroll = 6704;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 6705;
        public static final int AppBarLayout_statusBarForeground = 6706;
        /**
         * These four fields share the AppBarLayoutStates_ prefix. They are numbered between the
         * two AppBarLayout blocks, at 6707 to 6710.
         */
        public static final int AppBarLayoutStates_state_collapsed = 6707;
        public static final int AppBarLayoutStates_state_collapsible = 6708;
        public static final int AppBarLayoutStates_state_liftable = 6709;
        public static final int AppBarLayoutStates_state_lifted = 6710;
        /**
         * The longer AppBarLayout_Layout_ prefix marks a separate two-field block, 6711 and 6712.
         * These two are not part of the AppBarLayout_ block that ends at 6706.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 6711;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 6712;
        public static final int AppCompatImageView_android_src = 6713;
        public static final int AppCompatImageView_srcCompat = 6714;
        public static final int AppCompatImageView_tint = 6715;
        public static final int AppCompatImageView_tintMode = 6716;
        public static final int AppCompatSeekBar_android_thumb = 6717;
        public static final int AppCompatSeekBar_tickMark = 6718;
        public static final int AppCompatSeekBar_tickMarkTint = 6719;
        public static final int AppCompatSeekBar_tickMarkTintMode = 6720;
        public static final int AppCompatTextHelper_android_drawableBottom = 6721;
        public static final int AppCompatTextHelper_android_drawableEnd = 6722;
        public static final int AppCompatTextHelper_android_drawableLeft = 6723;
        public static final int AppCompatTextHelper_android_drawableRight = 6724;
        public static final int AppCompatTextHelper_android_drawableStart = 6725;
        public static final int AppCompatTextHelper_android_drawableTop = 6726;
        public static final int AppCompatTextHelper_android_textAppearance = 6727;
        public static final int AppCompatTextView_android_textAppearance = 6728;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 6729;
        public static final int AppCompatTextView_autoSizeMinTextSize = 6730;
        public static final int AppCompatTextView_autoSizePresetSizes = 6731;
        public static final int AppCompatTextView_autoSizeStepGranularity = 6732;
        public static final int AppCompatTextView_autoSizeTextType = 6733;
        public static final int AppCompatTextView_drawableBottomCompat = 6734;
        public static final int AppCompatTextView_drawableEndCompat = 6735;
        public static final int AppCompatTextView_drawableLeftCompat = 6736;
        public static final int AppCompatTextView_drawableRightCompat = 6737;
        public static final int AppCompatTextView_drawableStartCompat = 6738;
        public static final int AppCompatTextView_drawableTint = 6739;
        public static final int AppCompatTextView_drawableTintMode = 6740;
        public static final int AppCompatTextView_drawableTopCompat = 6741;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 6742;
        public static final int AppCompatTextView_fontFamily = 6743;
        public static final int AppCompatTextView_fontVariationSettings = 6744;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 6745;
        public static final int AppCompatTextView_lineHeight = 6746;
        public static final int AppCompatTextView_textAllCaps = 6747;
        public static final int AppCompatTextView_textLocale = 6748;
        /**
         * The AppCompatTheme_ group is the largest here: 6749 to 6873 is 125 fields. Adding or
         * removing a name inside it would shift every later number, in this group and in all
         * groups after it.
         */
        public static final int AppCompatTheme_actionBarDivider = 6749;
        public static final int AppCompatTheme_actionBarItemBackground = 6750;
        public static final int AppCompatTheme_actionBarPopupTheme = 6751;
        public static final int AppCompatTheme_actionBarSize = 6752;
        public static final int AppCompatTheme_actionBarSplitStyle = 6753;
        public static final int AppCompatTheme_actionBarStyle = 6754;
        public static final int AppCompatTheme_actionBarTabBarStyle = 6755;
        public static final int AppCompatTheme_actionBarTabStyle = 6756;
        public static final int AppCompatTheme_actionBarTabTextStyle = 6757;
        public static final int AppCompatTheme_actionBarTheme = 6758;
        public static final int AppCompatTheme_actionBarWidgetTheme = 6759;
        public static final int AppCompatTheme_actionButtonStyle = 6760;
        public static final int AppCompatTheme_actionDropDownStyle = 6761;
        public static final int AppCompatTheme_actionMenuTextAppearance = 6762;
        public static final int AppCompatTheme_actionMenuTextColor = 6763;
        public static final int AppCompatTheme_actionModeBackground = 6764;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 6765;
        public static final int AppCompatTheme_actionModeCloseDrawable = 6766;
        public static final int AppCompatTheme_actionModeCopyDrawable = 6767;
        public static final int AppCompatTheme_actionModeCutDrawable = 6768;
        public static final int AppCompatTheme_actionModeFindDrawable = 6769;
        public static final int AppCompatTheme_actionModePasteDrawable = 6770;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 6771;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 6772;
        public static final int AppCompatTheme_actionModeShareDrawable = 6773;
        public static final int AppCompatTheme_actionModeSplitBackground = 6774;
        public static final int AppCompatTheme_actionModeStyle = 6775;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 6776;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 6777;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 6778;
        public static final int AppCompatTheme_activityChooserViewStyle = 6779;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 6780;
        public static final int AppCompatTheme_alertDialogCenterButtons = 6781;
        public static final int AppCompatTheme_alertDialogStyle = 6782;
        public static final int AppCompatTheme_alertDialogTheme = 6783;
        public static final int AppCompatTheme_android_windowAnimationStyle = 6784;
        public static final int AppCompatTheme_android_windowIsFloating = 6785;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 6786;
        public static final int AppCompatTheme_borderlessButtonStyle = 6787;
        public static final int AppCompatTheme_buttonBarButtonStyle = 6788;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 6789;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 6790;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 6791;
        public static final int AppCompatTheme_buttonBarStyle = 6792;
        public static final int AppCompatTheme_buttonStyle = 6793;
        public static final int AppCompatTheme_buttonStyleSmall = 6794;
        public static final int AppCompatTheme_checkboxStyle = 6795;
        public static final int AppCompatTheme_checkedTextViewStyle = 6796;
        public static final int AppCompatTheme_colorAccent = 6797;
        public static final int AppCompatTheme_colorBackgroundFloating = 6798;
        public static final int AppCompatTheme_colorButtonNormal = 6799;
        public static final int AppCompatTheme_colorControlActivated = 6800;
        public static final int AppCompatTheme_colorControlHighlight = 6801;
        public static final int AppCompatTheme_colorControlNormal = 6802;
        public static final int AppCompatTheme_colorError = 6803;
        public static final int AppCompatTheme_colorPrimary = 6804;
        public static final int AppCompatTheme_colorPrimaryDark = 6805;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 6806;
        public static final int AppCompatTheme_controlBackground = 6807;
        public static final int AppCompatTheme_dialogCornerRadius = 6808;
        public static final int AppCompatTheme_dialogPreferredPadding = 6809;
        public static final int AppCompatTheme_dialogTheme = 6810;
        public static final int AppCompatTheme_dividerHorizontal = 6811;
        public static final int AppCompatTheme_dividerVertical = 6812;
        public static final int AppCompatTheme_dropDownListViewStyle = 6813;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 6814;
        public static final int AppCompatTheme_editTextBackground = 6815;
        public static final int AppCompatTheme_editTextColor = 6816;
        public static final int AppCompatTheme_editTextStyle = 6817;
        public static final int AppCompatTheme_homeAsUpIndicator = 6818;
        public static final int AppCompatTheme_imageButtonStyle = 6819;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 6820;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 6821;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 6822;
        public static final int AppCompatTheme_listDividerAlertDialog = 6823;
        public static final int AppCompatTheme_listMenuViewStyle = 6824;
        public static final int AppCompatTheme_listPopupWindowStyle = 6825;
        public static final int AppCompatTheme_listPreferredItemHeight = 6826;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 6827;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 6828;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 6829;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 6830;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 6831;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 6832;
        public static final int AppCompatTheme_panelBackground = 6833;
        public static final int AppCompatTheme_panelMenuListTheme = 6834;
        public static final int AppCompatTheme_panelMenuListWidth = 6835;
        public static final int AppCompatTheme_popupMenuStyle = 6836;
        public static final int AppCompatTheme_popupWindowStyle = 6837;
        public static final int AppCompatTheme_radioButtonStyle = 6838;
        public static final int AppCompatTheme_ratingBarStyle = 6839;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 6840;
        public static final int AppCompatTheme_ratingBarStyleSmall = 6841;
        public static final int AppCompatTheme_searchViewStyle = 6842;
        public static final int AppCompatTheme_seekBarStyle = 6843;
        public static final int AppCompatTheme_selectableItemBackground = 6844;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 6845;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 6846;
        public static final int AppCompatTheme_spinnerStyle = 6847;
        public static final int AppCompatTheme_switchStyle = 6848;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 6849;
        public static final int AppCompatTheme_textAppearanceListItem = 6850;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 6851;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 6852;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 6853;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 6854;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 6855;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 6856;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 6857;
        public static final int AppCompatTheme_textColorSearchUrl = 6858;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 6859;
        public static final int AppCompatTheme_toolbarStyle = 6860;
        public static final int AppCompatTheme_tooltipForegroundColor = 6861;
        public static final int AppCompatTheme_tooltipFrameBackground = 6862;
        public static final int AppCompatTheme_viewInflaterClass = 6863;
        public static final int AppCompatTheme_windowActionBar = 6864;
        public static final int AppCompatTheme_windowActionBarOverlay = 6865;
        public static final int AppCompatTheme_windowActionModeOverlay = 6866;
        public static final int AppCompatTheme_windowFixedHeightMajor = 6867;
        public static final int AppCompatTheme_windowFixedHeightMinor = 6868;
        public static final int AppCompatTheme_windowFixedWidthMajor = 6869;
        public static final int AppCompatTheme_windowFixedWidthMinor = 6870;
        public static final int AppCompatTheme_windowMinWidthMajor = 6871;
        public static final int AppCompatTheme_windowMinWidthMinor = 6872;
        public static final int AppCompatTheme_windowNoTitle = 6873;
        /**
         * From here the prefixes change more often, but numbering stays contiguous. Badge_ holds
         * 6874 to 6880, and BallPulseFooter_ starts at 6881.
         */
        public static final int Badge_backgroundColor = 6874;
        public static final int Badge_badgeGravity = 6875;
        public static final int Badge_badgeTextColor = 6876;
        public static final int Badge_horizontalOffset = 6877;
        public static final int Badge_maxCharacterCount = 6878;
        public static final int Badge_number = 6879;
        public static final int Badge_verticalOffset = 6880;
        /**
         * The same attribute name can appear under more than one prefix with different numbers.
         * srlAccentColor is 6881 here and 6908 under BezierRadarHeader_, so the prefix is needed
         * to pick the right constant.
         */
        public static final int BallPulseFooter_srlAccentColor = 6881;
        public static final int BallPulseFooter_srlClassicsSpinnerStyle = 6882;
        public static final int BallPulseFooter_srlPrimaryColor = 6883;
        public static final int Banner_banner_default_image = 6884;
        public static final int Banner_banner_layout = 6885;
        public static final int Banner_delay_time = 6886;
        public static final int Banner_image_scale_type = 6887;
        public static final int Banner_indicator_drawable_selected = 6888;
        public static final int Banner_indicator_drawable_unselected = 6889;
        public static final int Banner_indicator_height = 6890;
        public static final int Banner_indicator_margin = 6891;
        public static final int Banner_indicator_width = 6892;
        public static final int Banner_is_auto_play = 6893;
        public static final int Banner_scroll_time = 6894;
        public static final int Banner_title_background = 6895;
        public static final int Banner_title_height = 6896;
        public static final int Banner_title_textcolor = 6897;
        public static final int Banner_title_textsize = 6898;
        public static final int BaseProgressIndicator_android_indeterminate = 6899;
        public static final int BaseProgressIndicator_hideAnimationBehavior = 6900;
        public static final int BaseProgressIndicator_indicatorColor = 6901;
        public static final int BaseProgressIndicator_minHideDelay = 6902;
        public static final int BaseProgressIndicator_showAnimationBehavior = 6903;
        public static final int BaseProgressIndicator_showDelay = 6904;
        public static final int BaseProgressIndicator_trackColor = 6905;
        public static final int BaseProgressIndicator_trackCornerRadius = 6906;
        public static final int BaseProgressIndicator_trackThickness = 6907;
        public static final int BezierRadarHeader_srlAccentColor = 6908;
        public static final int BezierRadarHeader_srlEnableHorizontalDrag = 6909;
        public static final int BezierRadarHeader_srlPrimaryColor = 6910;
        public static final int BottomAppBar_backgroundTint = 6911;
        public static final int BottomAppBar_elevation = 6912;
        public static final int BottomAppBar_fabAlignmentMode = 6913;
        public static final int BottomAppBar_fabAnimationMode = 6914;
        public static final int BottomAppBar_fabCradleMargin = 6915;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 6916;
        public static final int BottomAppBar_fabCradleVerticalOffset = 6917;
        public static final int BottomAppBar_hideOnScroll = 6918;
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 6919;
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 6920;
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 6921;
        public static final int BottomNavigationBar_bnb_anim = 6922;
        public static final int BottomNavigationBar_bnb_layoutId = 6923;
        public static final int BottomNavigationBar_bnb_scale_ratio = 6924;
        public static final int BottomNavigationBar_bnb_selectedColor = 6925;
        public static final int BottomNavigationBar_bnb_unSelectedColor = 6926;
        /**
         * elevation appears in several groups with a different number each time: ActionBar_ 6652,
         * AppBarLayout_ 6702, BottomAppBar_ 6912 and this one at 6927. Code that tests a number
         * against one of these must use the constant for the matching prefix.
         */
        public static final int BottomNavigationView_elevation = 6927;
        public static final int BottomNavigationView_itemBackground = 6928;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 6929;
        public static final int BottomNavigationView_itemIconSize = 6930;
        public static final int BottomNavigationView_itemIconTint = 6931;
        public static final int BottomNavigationView_itemTextAppearanceActive = 6932;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 6933;
        public static final int BottomNavigationView_itemTextColor = 6934;
        public static final int BottomNavigationView_labelVisibilityMode = 6935;
        public static final int BottomNavigationView_menu = 6936;
        /**
         * The BottomSheetBehavior_Layout_ block runs 6937 to 6954, which is 18 fields. It includes
         * both android_-prefixed entries and plain ones.
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 6937;
        public static final int BottomSheetBehavior_Layout_android_maxWidth = 6938;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 6939;
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 6940;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 6941;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 6942;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 6943;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 6944;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 6945;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 6946;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 6947;
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 6948;
        public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 6949;
        public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 6950;
        public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 6951;
        public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 6952;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 6953;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 6954;
        public static final int ButtonBarLayout_allowStacking = 6955;
        public static final int CameraView_captureMode = 6956;
        public static final int CameraView_flash = 6957;
        public static final int CameraView_lensFacing = 6958;
        public static final int CameraView_pinchToZoomEnabled = 6959;
        public static final int CameraView_scaleType = 6960;
        public static final int CardView_android_minHeight = 6961;
        public static final int CardView_android_minWidth = 6962;
        public static final int CardView_cardBackgroundColor = 6963;
        public static final int CardView_cardCornerRadius = 6964;
        public static final int CardView_cardElevation = 6965;
        public static final int CardView_cardMaxElevation = 6966;
        public static final int CardView_cardPreventCornerOverlap = 6967;
        public static final int CardView_cardUseCompatPadding = 6968;
        public static final int CardView_contentPadding = 6969;
        /**
         * This is the last constant and also the highest value, 6970. A new field needs a number
         * not already used above, or a switch over these constants will no longer compile.
         */
        public static final int CardView_contentPaddingBottom = 6970;
    }
}
