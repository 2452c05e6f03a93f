/*
 * Gives Android resource names fixed int values, sorted into eight nested holder classes by kind:
 * styleable entries, styles, colors, dimensions, theme attributes, arrays, animations and view
 * ids. Every member is a static final int set from a literal, so each is a compile-time constant.
 * The Java compiler copies such constants into any class that reads them, which is what lets these
 * names appear in annotation arguments and switch case labels. The classes share no state and need
 * no call order; callers read a value by qualified name, such as R2.id.webView. Each kind occupies
 * its own numeric range, from anim at 1 up to id at 8393.
 */
package com.mellavan.xycollege;

import androidx.annotation.AnimRes;
import androidx.annotation.AnyRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.IdRes;

/**
 * Pure namespace: it declares no fields or methods of its own, and its nested classes are static,
 * so no instance of R2 or of any nested class is needed to read a value. Because each constant is
 * inlined where it is used, editing a value here changes nothing in already compiled callers until
 * they are rebuilt. If two names used as case labels in one switch end up with equal values, that
 * switch stops compiling with a duplicate case label.
 */
public final class R2 {
/**
 * Integer index constants for style attribute groups.
 */
/**
 * Generated resource identifiers, mapping dimen and color resource names to
 * their numeric ids.
 */
    public static final class styleable {
        /**
         * Listed first, yet 6669 is one past ActionBar_titleTextStyle at 6668, while the
         * ActionBar_ run below starts at 6640. Line order here does not follow numeric order, so
         * the highest value in a group has to be found by reading the numbers, not by taking the
         * last line. Field names join the group name and the attribute name with an underscore. An
         * android_ segment marks an attribute from the platform's own android namespace, following
         * the usual Android naming.
         */
        public static final int ActionBarLayout_android_layout_gravity = 6669;
        /**
         * ActionBar_ run: 29 constants from 6640 to 6668, one per attribute, in name order.
         * Several attribute names recur in other groups with their own numbers. For example,
         * contentInsetEnd is 6643 here but Toolbar_contentInsetEnd is 8234, so a constant must be
         * taken from the group that matches the view whose attributes are being read.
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
         * Single-entry group at 6670, placed between ActionBarLayout at 6669 and the ActionMode_
         * run, which picks up at 6671.
         */
        public static final int ActionMenuItemView_android_minWidth = 6670;
        /**
         * ActionMode_ run, 6671 to 6676. Its background, backgroundSplit, height and two
         * text-style names repeat ActionBar_ attribute names, yet ActionBar_background is 6640 and
         * this one is 6671, so the two groups cannot be swapped for each other.
         */
        public static final int ActionMode_background = 6671;
        public static final int ActionMode_backgroundSplit = 6672;
        public static final int ActionMode_closeItemLayout = 6673;
        public static final int ActionMode_height = 6674;
        public static final int ActionMode_subtitleTextStyle = 6675;
        public static final int ActionMode_titleTextStyle = 6676;
        /**
         * Two entries, 6677 and 6678, followed at once by the AlertDialog_ run.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 6677;
        public static final int ActivityChooserView_initialActivityCount = 6678;
        /**
         * AlertDialog_ run: eight constants, 6679 to 6686, counting up one per line with no gaps.
         */
        public static final int AlertDialog_android_layout = 6679;
        public static final int AlertDialog_buttonIconDimen = 6680;
        public static final int AlertDialog_buttonPanelSideLayout = 6681;
        public static final int AlertDialog_listItemLayout = 6682;
        public static final int AlertDialog_listLayout = 6683;
        public static final int AlertDialog_multiChoiceItemLayout = 6684;
        public static final int AlertDialog_showTitle = 6685;
        public static final int AlertDialog_singleChoiceItemLayout = 6686;
        /**
         * Three related groups run back to back without gaps: AnimatedStateListDrawableCompat_
         * takes 6687 to 6692, AnimatedStateListDrawableItem_ 6693 and 6694, and
         * AnimatedStateListDrawableTransition_ 6695 to 6698. The six Compat attributes reappear in
         * StateListDrawable_ at 8084 to 8089, in the same order but with different numbers, so one
         * group's constants cannot stand in for the other's.
         */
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
         * AppBarLayout_ holds 6699 to 6706, followed by AppBarLayoutStates_ at 6707 to 6710 and
         * AppBarLayout_Layout_ at 6711 and 6712. A text search for the prefix AppBarLayout_
         * therefore matches both the AppBarLayout_ and the AppBarLayout_Layout_ constants, ten in
         * all. The same search misses the four AppBarLayoutStates_ ones, which have no underscore
         * straight after the view name.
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
         * Four state_ constants, 6707 to 6710, in a group of their own even though they sit
         * between the two AppBarLayout_ groups in both line and numeric order.
         */
        public static final int AppBarLayoutStates_state_collapsed = 6707;
        public static final int AppBarLayoutStates_state_collapsible = 6708;
        public static final int AppBarLayoutStates_state_liftable = 6709;
        public static final int AppBarLayoutStates_state_lifted = 6710;
        /**
         * The Layout_ segment starts another group, whose numbers, 6711 and 6712, carry on
         * directly from AppBarLayoutStates_state_lifted at 6710.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 6711;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 6712;
        /**
         * AppCompatImageView_ holds 6713 to 6716 and AppCompatSeekBar_ holds 6717 to 6720; each
         * mixes one android_ entry with app-namespace ones. The tint and tintMode entries here,
         * 6715 and 6716, are separate numbers from R2.attr.tint at 1076 and R2.attr.tintMode at
         * 1077 and are not interchangeable with them.
         */
        public static final int AppCompatImageView_android_src = 6713;
        public static final int AppCompatImageView_srcCompat = 6714;
        public static final int AppCompatImageView_tint = 6715;
        public static final int AppCompatImageView_tintMode = 6716;
        public static final int AppCompatSeekBar_android_thumb = 6717;
        public static final int AppCompatSeekBar_tickMark = 6718;
        public static final int AppCompatSeekBar_tickMarkTint = 6719;
        public static final int AppCompatSeekBar_tickMarkTintMode = 6720;
        /**
         * AppCompatTextHelper_ holds seven constants, 6721 to 6727. The next group,
         * AppCompatTextView_, opens at 6728 with another android_textAppearance, so that attribute
         * name has two neighbouring values, 6727 and 6728, depending on the group.
         * SkinCompatTextHelper_ repeats all seven names, in the same order, at 8002 to 8008.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 6721;
        public static final int AppCompatTextHelper_android_drawableEnd = 6722;
        public static final int AppCompatTextHelper_android_drawableLeft = 6723;
        public static final int AppCompatTextHelper_android_drawableRight = 6724;
        public static final int AppCompatTextHelper_android_drawableStart = 6725;
        public static final int AppCompatTextHelper_android_drawableTop = 6726;
        public static final int AppCompatTextHelper_android_textAppearance = 6727;
        /**
         * AppCompatTextView_ run: 21 constants, 6728 to 6748. The drawable*Compat names (6734 to
         * 6741) differ from the android_drawable* ones in AppCompatTextHelper_ both by their
         * Compat suffix and by their numbers. drawableTint and drawableTintMode, 6739 and 6740,
         * sit in name order between drawableStartCompat and drawableTopCompat rather than after
         * all six drawables.
         */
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
         * AppCompatTheme_ is the largest group shown: 125 constants, 6749 to 6873, one per line.
         * Many of its names also exist in R2.attr; textAppearanceListItem, for example, is 6850
         * here and 1039 in attr. Pair the two by name, never by arithmetic on the values.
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
        /**
         * The two android_ entries, 6784 and 6785, are not gathered at the head or tail of the
         * group. They sit where their full names sort, after alertDialogTheme and before
         * autoCompleteTextViewStyle, so searching by name, not by position, is the reliable way to
         * find an entry.
         */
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
        /**
         * The ten window* names, 6864 to 6873, also appear in R2.attr at 1160 to 1169, in the same
         * order. Within this stretch each attr value is 5704 lower; windowNoTitle, for instance,
         * is 6873 here and 1169 there. That gap does not hold across the file, as
         * textAppearanceListItem (6850 against 1039) shows.
         */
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
         * Badge_ run: seven constants, 6874 to 6880. Badge_verticalOffset at 6880 is a different
         * number from R2.attr.verticalOffset at 1143.
         */
        public static final int Badge_backgroundColor = 6874;
        public static final int Badge_badgeGravity = 6875;
        public static final int Badge_badgeTextColor = 6876;
        public static final int Badge_horizontalOffset = 6877;
        public static final int Badge_maxCharacterCount = 6878;
        public static final int Badge_number = 6879;
        public static final int Badge_verticalOffset = 6880;
        /**
         * BallPulseFooter_ takes 6881 to 6883. Its srlAccentColor name recurs in four more groups,
         * each with its own value: BezierRadarHeader_ at 6908, ClassicsFooter_ at 7026,
         * ClassicsHeader_ at 7037 and SmartRefreshLayout_ at 8041. Reading that attribute
         * therefore needs the constant of the exact group in use.
         */
        public static final int BallPulseFooter_srlAccentColor = 6881;
        public static final int BallPulseFooter_srlClassicsSpinnerStyle = 6882;
        public static final int BallPulseFooter_srlPrimaryColor = 6883;
        /**
         * Banner_ run: 15 constants, 6884 to 6898. Its four title_ entries, 6895 to 6898, match by
         * name the attr constants title_background to title_textsize at 1091 to 1094, but with
         * unrelated numbers.
         */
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
        /**
         * BaseProgressIndicator_ takes 6899 to 6907. Its trackColor, trackCornerRadius and
         * trackThickness names also exist in R2.attr, at 1106, 1109 and 1111.
         */
        public static final int BaseProgressIndicator_android_indeterminate = 6899;
        public static final int BaseProgressIndicator_hideAnimationBehavior = 6900;
        public static final int BaseProgressIndicator_indicatorColor = 6901;
        public static final int BaseProgressIndicator_minHideDelay = 6902;
        public static final int BaseProgressIndicator_showAnimationBehavior = 6903;
        public static final int BaseProgressIndicator_showDelay = 6904;
        public static final int BaseProgressIndicator_trackColor = 6905;
        public static final int BaseProgressIndicator_trackCornerRadius = 6906;
        public static final int BaseProgressIndicator_trackThickness = 6907;
        /**
         * BezierRadarHeader_ holds three constants, 6908 to 6910, and is the only srl group in
         * this class with srlEnableHorizontalDrag.
         */
        public static final int BezierRadarHeader_srlAccentColor = 6908;
        public static final int BezierRadarHeader_srlEnableHorizontalDrag = 6909;
        public static final int BezierRadarHeader_srlPrimaryColor = 6910;
        /**
         * BottomAppBar_ run: eleven constants, 6911 to 6921. Its elevation entry at 6912 is one of
         * several elevation constants, alongside ActionBar_elevation at 6652,
         * AppBarLayout_elevation at 6702 and BottomNavigationView_elevation at 6927.
         */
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
        /**
         * BottomNavigationBar_ holds five bnb_ constants, 6922 to 6926, and comes just before
         * BottomNavigationView_, which starts at 6927. The two groups share no attribute name.
         */
        public static final int BottomNavigationBar_bnb_anim = 6922;
        public static final int BottomNavigationBar_bnb_layoutId = 6923;
        public static final int BottomNavigationBar_bnb_scale_ratio = 6924;
        public static final int BottomNavigationBar_bnb_selectedColor = 6925;
        public static final int BottomNavigationBar_bnb_unSelectedColor = 6926;
        /**
         * BottomNavigationView_ run: ten constants, 6927 to 6936.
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
         * BottomSheetBehavior_Layout_ run: 18 constants, 6937 to 6954, mixing two android_ entries
         * with behavior_, padding and shape names. Its four padding*SystemWindowInsets entries,
         * 6949 to 6952, include a Top one that BottomAppBar_'s three (6919 to 6921) do not.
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
        /**
         * ButtonBarLayout_ and CameraView_ are adjacent: 6955 for the single ButtonBarLayout_
         * entry, then 6956 to 6960 for CameraView_.
         */
        public static final int ButtonBarLayout_allowStacking = 6955;
        public static final int CameraView_captureMode = 6956;
        public static final int CameraView_flash = 6957;
        public static final int CameraView_lensFacing = 6958;
        public static final int CameraView_pinchToZoomEnabled = 6959;
        public static final int CameraView_scaleType = 6960;
        /**
         * CardView_ run: 13 constants, 6961 to 6973. The numbering continues unchanged across the
         * blank lines that begin after contentPaddingBottom; those blank lines carry no meaning.
         * R2.style.CardView at 6056 is a constant in another nested class and unrelated to these.
         */
        public static final int CardView_android_minHeight = 6961;
        public static final int CardView_android_minWidth = 6962;
        public static final int CardView_cardBackgroundColor = 6963;
        public static final int CardView_cardCornerRadius = 6964;
        public static final int CardView_cardElevation = 6965;
        public static final int CardView_cardMaxElevation = 6966;
        public static final int CardView_cardPreventCornerOverlap = 6967;
        public static final int CardView_cardUseCompatPadding = 6968;
        public static final int CardView_contentPadding = 6969;
        public static final int CardView_contentPaddingBottom = 6970;




        public static final int CardView_contentPaddingLeft = 6971;


        public static final int CardView_contentPaddingRight = 6972;


        public static final int CardView_contentPaddingTop = 6973;


        /**
         * Chip_ run: 42 constants, 6974 to 7015. The seven android_ entries come first because
         * their names sort ahead of the app-namespace ones.
         */
        public static final int Chip_android_checkable = 6974;


        public static final int Chip_android_ellipsize = 6975;


        public static final int Chip_android_maxWidth = 6976;


        public static final int Chip_android_text = 6977;


        public static final int Chip_android_textAppearance = 6978;


        public static final int Chip_android_textColor = 6979;


        public static final int Chip_android_textSize = 6980;


        /**
         * The icon names come in parallel sets: checkedIcon at 6981 to 6984, chipIcon at 6988 to
         * 6992 and closeIcon at 6999 to 7005. Each set has its own Enabled and Visible pair, so
         * each icon's settings are read through that set's constants.
         */
        public static final int Chip_checkedIcon = 6981;


        public static final int Chip_checkedIconEnabled = 6982;


        public static final int Chip_checkedIconTint = 6983;


        public static final int Chip_checkedIconVisible = 6984;


        public static final int Chip_chipBackgroundColor = 6985;


        public static final int Chip_chipCornerRadius = 6986;


        public static final int Chip_chipEndPadding = 6987;


        public static final int Chip_chipIcon = 6988;


        public static final int Chip_chipIconEnabled = 6989;


        public static final int Chip_chipIconSize = 6990;


        public static final int Chip_chipIconTint = 6991;


        public static final int Chip_chipIconVisible = 6992;


        public static final int Chip_chipMinHeight = 6993;


        public static final int Chip_chipMinTouchTargetSize = 6994;


        public static final int Chip_chipStartPadding = 6995;


        public static final int Chip_chipStrokeColor = 6996;


        public static final int Chip_chipStrokeWidth = 6997;


        public static final int Chip_chipSurfaceColor = 6998;


        public static final int Chip_closeIcon = 6999;


        public static final int Chip_closeIconEnabled = 7000;


        public static final int Chip_closeIconEndPadding = 7001;


        public static final int Chip_closeIconSize = 7002;


        public static final int Chip_closeIconStartPadding = 7003;


        public static final int Chip_closeIconTint = 7004;


        public static final int Chip_closeIconVisible = 7005;


        public static final int Chip_ensureMinTouchTargetSize = 7006;


        public static final int Chip_hideMotionSpec = 7007;


        public static final int Chip_iconEndPadding = 7008;


        public static final int Chip_iconStartPadding = 7009;


        public static final int Chip_rippleColor = 7010;


        public static final int Chip_shapeAppearance = 7011;


        public static final int Chip_shapeAppearanceOverlay = 7012;


        public static final int Chip_showMotionSpec = 7013;


        public static final int Chip_textEndPadding = 7014;


        public static final int Chip_textStartPadding = 7015;


        /**
         * ChipGroup_ holds seven constants, 7016 to 7022, numbered straight on from
         * Chip_textStartPadding at 7015.
         */
        public static final int ChipGroup_checkedChip = 7016;


        public static final int ChipGroup_chipSpacing = 7017;


        public static final int ChipGroup_chipSpacingHorizontal = 7018;


        public static final int ChipGroup_chipSpacingVertical = 7019;


        public static final int ChipGroup_selectionRequired = 7020;


        public static final int ChipGroup_singleLine = 7021;


        public static final int ChipGroup_singleSelection = 7022;


        /**
         * CircularProgressIndicator_ takes 7023 to 7025.
         */
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 7023;


        public static final int CircularProgressIndicator_indicatorInset = 7024;


        public static final int CircularProgressIndicator_indicatorSize = 7025;


        /**
         * ClassicsFooter_ run: eleven constants, 7026 to 7036. ClassicsHeader_ below repeats all
         * eleven names and adds three more (srlEnableLastTime, srlTextSizeTime and
         * srlTextTimeMarginTop), for 14 in all at 7037 to 7050.
         */
        public static final int ClassicsFooter_srlAccentColor = 7026;


        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 7027;


        public static final int ClassicsFooter_srlDrawableArrow = 7028;


        public static final int ClassicsFooter_srlDrawableArrowSize = 7029;


        public static final int ClassicsFooter_srlDrawableMarginRight = 7030;


        public static final int ClassicsFooter_srlDrawableProgress = 7031;


        public static final int ClassicsFooter_srlDrawableProgressSize = 7032;


        public static final int ClassicsFooter_srlDrawableSize = 7033;


        public static final int ClassicsFooter_srlFinishDuration = 7034;


        public static final int ClassicsFooter_srlPrimaryColor = 7035;


        public static final int ClassicsFooter_srlTextSizeTitle = 7036;


        /**
         * Because the Header's extra names sort in among the shared ones, the same attribute lands
         * at different positions in the two groups. srlPrimaryColor is the tenth Footer entry
         * (7035) but the eleventh Header entry (7047).
         */
        public static final int ClassicsHeader_srlAccentColor = 7037;


        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 7038;


        public static final int ClassicsHeader_srlDrawableArrow = 7039;


        public static final int ClassicsHeader_srlDrawableArrowSize = 7040;


        public static final int ClassicsHeader_srlDrawableMarginRight = 7041;


        public static final int ClassicsHeader_srlDrawableProgress = 7042;


        public static final int ClassicsHeader_srlDrawableProgressSize = 7043;


        public static final int ClassicsHeader_srlDrawableSize = 7044;


        public static final int ClassicsHeader_srlEnableLastTime = 7045;


        public static final int ClassicsHeader_srlFinishDuration = 7046;


        public static final int ClassicsHeader_srlPrimaryColor = 7047;


        public static final int ClassicsHeader_srlTextSizeTime = 7048;


        public static final int ClassicsHeader_srlTextSizeTitle = 7049;


        public static final int ClassicsHeader_srlTextTimeMarginTop = 7050;


        /**
         * ClockFaceView_ takes 7051 and 7052, and ClockHandView_ takes 7053 to 7055.
         */
        public static final int ClockFaceView_clockFaceBackgroundColor = 7051;


        public static final int ClockFaceView_clockNumberTextColor = 7052;


        public static final int ClockHandView_clockHandColor = 7053;


        public static final int ClockHandView_materialCircleRadius = 7054;


        public static final int ClockHandView_selectorSize = 7055;


        /**
         * CollapsingToolbarLayout_ run: 20 constants, 7056 to 7075, followed by its Layout_ group
         * at 7076 and 7077. A search for the CollapsingToolbarLayout_ prefix matches both groups.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 7056;


        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 7057;


        public static final int CollapsingToolbarLayout_contentScrim = 7058;


        public static final int CollapsingToolbarLayout_expandedTitleGravity = 7059;


        public static final int CollapsingToolbarLayout_expandedTitleMargin = 7060;


        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 7061;


        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 7062;


        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 7063;


        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 7064;


        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 7065;


        public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 7066;


        public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 7067;


        public static final int CollapsingToolbarLayout_maxLines = 7068;


        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 7069;


        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 7070;


        public static final int CollapsingToolbarLayout_statusBarScrim = 7071;


        public static final int CollapsingToolbarLayout_title = 7072;


        public static final int CollapsingToolbarLayout_titleCollapseMode = 7073;


        public static final int CollapsingToolbarLayout_titleEnabled = 7074;


        public static final int CollapsingToolbarLayout_toolbarId = 7075;


        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 7076;


        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 7077;


        /**
         * ColorStateListItem_ holds both alpha at 7078 and android_alpha at 7079. The same
         * attribute name in the app and android namespaces gets two constants, and the two must
         * not be mixed up.
         */
        public static final int ColorStateListItem_alpha = 7078;


        public static final int ColorStateListItem_android_alpha = 7079;


        public static final int ColorStateListItem_android_color = 7080;


        /**
         * Single ComponentHost_ entry at 7081; CompoundButton_ then follows at 7082 to 7085.
         */
        public static final int ComponentHost_component = 7081;


        /**
         * CompoundButton_ run, 7082 to 7085. android_button and buttonCompat are separate
         * constants side by side. The run's last value, 7085, is where the numbering breaks off
         * before the ConstraintLayout_ groups.
         */
        public static final int CompoundButton_android_button = 7082;


        public static final int CompoundButton_buttonCompat = 7083;


        public static final int CompoundButton_buttonTint = 7084;


        public static final int CompoundButton_buttonTintMode = 7085;


        /**
         * Numbering jumps here from CompoundButton_buttonTintMode at 7085 to 7195, so values in
         * this class are not dense. A new constant should not just take the previous line's value
         * plus one without checking the whole file for a clash. ConstraintLayout_Layout_ runs 90
         * constants, 7195 to 7284, starting with 14 android_ entries.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 7195;


        public static final int ConstraintLayout_Layout_android_maxHeight = 7196;


        public static final int ConstraintLayout_Layout_android_maxWidth = 7197;


        public static final int ConstraintLayout_Layout_android_minHeight = 7198;


        public static final int ConstraintLayout_Layout_android_minWidth = 7199;


        public static final int ConstraintLayout_Layout_android_orientation = 7200;


        public static final int ConstraintLayout_Layout_android_padding = 7201;


        public static final int ConstraintLayout_Layout_android_paddingBottom = 7202;


        public static final int ConstraintLayout_Layout_android_paddingEnd = 7203;


        public static final int ConstraintLayout_Layout_android_paddingLeft = 7204;


        public static final int ConstraintLayout_Layout_android_paddingRight = 7205;


        public static final int ConstraintLayout_Layout_android_paddingStart = 7206;


        public static final int ConstraintLayout_Layout_android_paddingTop = 7207;


        public static final int ConstraintLayout_Layout_android_visibility = 7208;


        /**
         * The three barrier entries, 7209 to 7211, share their names with ConstraintSet_ entries
         * at 7318 to 7320.
         */
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 7209;


        public static final int ConstraintLayout_Layout_barrierDirection = 7210;


        public static final int ConstraintLayout_Layout_barrierMargin = 7211;


        public static final int ConstraintLayout_Layout_chainUseRtl = 7212;


        public static final int ConstraintLayout_Layout_constraintSet = 7213;


        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 7214;


        /**
         * flow_ run: 18 constants, 7215 to 7232. The matching ConstraintSet_flow_ names sit at
         * 7325 to 7342, 110 higher. That difference is not shared across the two groups:
         * layout_constrainedHeight is 7234 here and 7343 in ConstraintSet_, only 109 higher.
         * Always pair entries by name.
         */
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 7215;


        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 7216;


        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 7217;


        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 7218;


        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 7219;


        public static final int ConstraintLayout_Layout_flow_horizontalBias = 7220;


        public static final int ConstraintLayout_Layout_flow_horizontalGap = 7221;


        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 7222;


        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 7223;


        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 7224;


        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 7225;


        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 7226;


        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 7227;


        public static final int ConstraintLayout_Layout_flow_verticalAlign = 7228;


        public static final int ConstraintLayout_Layout_flow_verticalBias = 7229;


        public static final int ConstraintLayout_Layout_flow_verticalGap = 7230;


        public static final int ConstraintLayout_Layout_flow_verticalStyle = 7231;


        public static final int ConstraintLayout_Layout_flow_wrapMode = 7232;


        public static final int ConstraintLayout_Layout_layoutDescription = 7233;


        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 7234;


        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 7235;


        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 7236;


        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 7237;


        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 7238;


        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 7239;


        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 7240;


        public static final int ConstraintLayout_Layout_layout_constraintCircle = 7241;


        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 7242;


        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 7243;


        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 7244;


        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 7245;


        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 7246;


        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 7247;


        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 7248;


        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 7249;


        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 7250;


        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 7251;


        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 7252;


        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 7253;


        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 7254;


        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 7255;


        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 7256;


        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 7257;


        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 7258;


        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 7259;


        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 7260;


        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 7261;


        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 7262;


        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 7263;


        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 7264;


        public static final int ConstraintLayout_Layout_layout_constraintTag = 7265;


        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 7266;


        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 7267;


        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 7268;


        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 7269;


        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 7270;


        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 7271;


        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 7272;


        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 7273;


        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 7274;


        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 7275;


        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 7276;


        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 7277;


        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 7278;


        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 7279;


        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 7280;


        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 7281;


        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 7282;


        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 7283;


        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 7284;


        /**
         * ConstraintLayout_placeholder_ holds three constants, 7285 to 7287. emptyVisibility and
         * placeholder_emptyVisibility differ only by a repeated placeholder_ segment, yet have
         * different values, 7286 and 7287. A search for the ConstraintLayout_ prefix matches these
         * and all of ConstraintLayout_Layout_.
         */
        public static final int ConstraintLayout_placeholder_content = 7285;


        public static final int ConstraintLayout_placeholder_emptyVisibility = 7286;


        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 7287;


        /**
         * ConstraintSet_ run: 103 constants, 7288 to 7390, the last stretch before another jump.
         * It opens with 29 android_ entries, 7288 to 7316, where ConstraintLayout_Layout_ has 14.
         */
        public static final int ConstraintSet_android_alpha = 7288;


        public static final int ConstraintSet_android_elevation = 7289;


        public static final int ConstraintSet_android_id = 7290;


        public static final int ConstraintSet_android_layout_height = 7291;


        public static final int ConstraintSet_android_layout_marginBottom = 7292;


        public static final int ConstraintSet_android_layout_marginEnd = 7293;


        public static final int ConstraintSet_android_layout_marginLeft = 7294;


        public static final int ConstraintSet_android_layout_marginRight = 7295;


        public static final int ConstraintSet_android_layout_marginStart = 7296;


        public static final int ConstraintSet_android_layout_marginTop = 7297;


        public static final int ConstraintSet_android_layout_width = 7298;


        public static final int ConstraintSet_android_maxHeight = 7299;


        public static final int ConstraintSet_android_maxWidth = 7300;


        public static final int ConstraintSet_android_minHeight = 7301;


        public static final int ConstraintSet_android_minWidth = 7302;


        public static final int ConstraintSet_android_orientation = 7303;


        public static final int ConstraintSet_android_pivotX = 7304;


        public static final int ConstraintSet_android_pivotY = 7305;


        public static final int ConstraintSet_android_rotation = 7306;


        public static final int ConstraintSet_android_rotationX = 7307;


        public static final int ConstraintSet_android_rotationY = 7308;


        public static final int ConstraintSet_android_scaleX = 7309;


        public static final int ConstraintSet_android_scaleY = 7310;


        public static final int ConstraintSet_android_transformPivotX = 7311;


        public static final int ConstraintSet_android_transformPivotY = 7312;


        public static final int ConstraintSet_android_translationX = 7313;


        public static final int ConstraintSet_android_translationY = 7314;


        public static final int ConstraintSet_android_translationZ = 7315;


        public static final int ConstraintSet_android_visibility = 7316;


        /**
         * Three names here, animate_relativeTo (7317), deriveConstraintsFrom (7323) and drawPath
         * (7324), have no ConstraintLayout_Layout_ counterpart.
         */
        public static final int ConstraintSet_animate_relativeTo = 7317;


        public static final int ConstraintSet_barrierAllowsGoneWidgets = 7318;


        public static final int ConstraintSet_barrierDirection = 7319;


        public static final int ConstraintSet_barrierMargin = 7320;


        public static final int ConstraintSet_chainUseRtl = 7321;


        public static final int ConstraintSet_constraint_referenced_ids = 7322;


        public static final int ConstraintSet_deriveConstraintsFrom = 7323;


        public static final int ConstraintSet_drawPath = 7324;


        public static final int ConstraintSet_flow_firstHorizontalBias = 7325;


        public static final int ConstraintSet_flow_firstHorizontalStyle = 7326;


        public static final int ConstraintSet_flow_firstVerticalBias = 7327;


        public static final int ConstraintSet_flow_firstVerticalStyle = 7328;


        public static final int ConstraintSet_flow_horizontalAlign = 7329;


        public static final int ConstraintSet_flow_horizontalBias = 7330;


        public static final int ConstraintSet_flow_horizontalGap = 7331;


        public static final int ConstraintSet_flow_horizontalStyle = 7332;


        public static final int ConstraintSet_flow_lastHorizontalBias = 7333;


        public static final int ConstraintSet_flow_lastHorizontalStyle = 7334;


        public static final int ConstraintSet_flow_lastVerticalBias = 7335;


        public static final int ConstraintSet_flow_lastVerticalStyle = 7336;


        public static final int ConstraintSet_flow_maxElementsWrap = 7337;


        public static final int ConstraintSet_flow_verticalAlign = 7338;


        public static final int ConstraintSet_flow_verticalBias = 7339;


        public static final int ConstraintSet_flow_verticalGap = 7340;


        public static final int ConstraintSet_flow_verticalStyle = 7341;


        public static final int ConstraintSet_flow_wrapMode = 7342;


        /**
         * Unlike ConstraintLayout_Layout_, these layout names have no second layout_ segment.
         * ConstraintSet_layout_constrainedHeight (7343) corresponds by name to
         * ConstraintLayout_Layout_layout_constrainedHeight (7234).
         */
        public static final int ConstraintSet_layout_constrainedHeight = 7343;


        public static final int ConstraintSet_layout_constrainedWidth = 7344;


        public static final int ConstraintSet_layout_constraintBaseline_creator = 7345;


        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 7346;


        public static final int ConstraintSet_layout_constraintBottom_creator = 7347;


        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 7348;


        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 7349;


        public static final int ConstraintSet_layout_constraintCircle = 7350;


        public static final int ConstraintSet_layout_constraintCircleAngle = 7351;


        public static final int ConstraintSet_layout_constraintCircleRadius = 7352;


        public static final int ConstraintSet_layout_constraintDimensionRatio = 7353;


        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 7354;


        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 7355;


        public static final int ConstraintSet_layout_constraintGuide_begin = 7356;


        public static final int ConstraintSet_layout_constraintGuide_end = 7357;


        public static final int ConstraintSet_layout_constraintGuide_percent = 7358;


        public static final int ConstraintSet_layout_constraintHeight_default = 7359;


        public static final int ConstraintSet_layout_constraintHeight_max = 7360;


        public static final int ConstraintSet_layout_constraintHeight_min = 7361;


        public static final int ConstraintSet_layout_constraintHeight_percent = 7362;


        public static final int ConstraintSet_layout_constraintHorizontal_bias = 7363;


        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 7364;


        public static final int ConstraintSet_layout_constraintHorizontal_weight = 7365;


        public static final int ConstraintSet_layout_constraintLeft_creator = 7366;


        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 7367;


        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 7368;


        public static final int ConstraintSet_layout_constraintRight_creator = 7369;


        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 7370;


        public static final int ConstraintSet_layout_constraintRight_toRightOf = 7371;


        public static final int ConstraintSet_layout_constraintStart_toEndOf = 7372;


        public static final int ConstraintSet_layout_constraintStart_toStartOf = 7373;


        public static final int ConstraintSet_layout_constraintTag = 7374;


        public static final int ConstraintSet_layout_constraintTop_creator = 7375;


        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 7376;


        public static final int ConstraintSet_layout_constraintTop_toTopOf = 7377;


        public static final int ConstraintSet_layout_constraintVertical_bias = 7378;


        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 7379;


        public static final int ConstraintSet_layout_constraintVertical_weight = 7380;


        public static final int ConstraintSet_layout_constraintWidth_default = 7381;


        public static final int ConstraintSet_layout_constraintWidth_max = 7382;


        public static final int ConstraintSet_layout_constraintWidth_min = 7383;


        public static final int ConstraintSet_layout_constraintWidth_percent = 7384;


        public static final int ConstraintSet_layout_editor_absoluteX = 7385;


        public static final int ConstraintSet_layout_editor_absoluteY = 7386;


        public static final int ConstraintSet_layout_goneMarginBottom = 7387;


        public static final int ConstraintSet_layout_goneMarginEnd = 7388;


        public static final int ConstraintSet_layout_goneMarginLeft = 7389;


        public static final int ConstraintSet_layout_goneMarginRight = 7390;


		/**
		 * Numbering resumes at 7988 after ConstraintSet_layout_goneMarginRight at 7390. From here
		 * the values rise by one per line up to Variant_region_widthMoreThan at 8292.
		 * ShapeableImageView_ itself takes nine constants, 7988 to 7996.
		 */
		public static final int ShapeableImageView_contentPaddingEnd = 7988;
		public static final int ShapeableImageView_contentPaddingLeft = 7989;
		public static final int ShapeableImageView_contentPaddingRight = 7990;
		public static final int ShapeableImageView_contentPaddingStart = 7991;
		public static final int ShapeableImageView_contentPaddingTop = 7992;
		public static final int ShapeableImageView_shapeAppearance = 7993;
		public static final int ShapeableImageView_shapeAppearanceOverlay = 7994;
		public static final int ShapeableImageView_strokeColor = 7995;
		public static final int ShapeableImageView_strokeWidth = 7996;
		/**
		 * Five Skin groups follow one another with no gaps: SkinBackgroundHelper_ at 7997,
		 * SkinCompatImageView_ at 7998 and 7999, SkinCompatProgressBar_ at 8000 and 8001,
		 * SkinCompatTextHelper_ at 8002 to 8008 and SkinTextAppearance_ at 8009 to 8018.
		 */
		public static final int SkinBackgroundHelper_android_background = 7997;
		public static final int SkinCompatImageView_android_src = 7998;
		public static final int SkinCompatImageView_srcCompat = 7999;
		public static final int SkinCompatProgressBar_android_indeterminateDrawable = 8000;
		public static final int SkinCompatProgressBar_android_progressDrawable = 8001;
		/**
		 * These seven names copy AppCompatTextHelper_ at 6721 to 6727 in the same order. In this
		 * pair each value is 1281 higher; android_drawableBottom, for example, is 6721 there and
		 * 8002 here. That offset holds only for this pair.
		 */
		public static final int SkinCompatTextHelper_android_drawableBottom = 8002;
		public static final int SkinCompatTextHelper_android_drawableEnd = 8003;
		public static final int SkinCompatTextHelper_android_drawableLeft = 8004;
		public static final int SkinCompatTextHelper_android_drawableRight = 8005;
		public static final int SkinCompatTextHelper_android_drawableStart = 8006;
		public static final int SkinCompatTextHelper_android_drawableTop = 8007;
		public static final int SkinCompatTextHelper_android_textAppearance = 8008;
		/**
		 * SkinTextAppearance_ has ten entries, all of whose names also appear among the 16
		 * TextAppearance_ names at 8144 to 8159. Shared names take different values;
		 * android_textSize is 8015 here and 8153 there.
		 */
		public static final int SkinTextAppearance_android_shadowColor = 8009;
		public static final int SkinTextAppearance_android_shadowDx = 8010;
		public static final int SkinTextAppearance_android_shadowDy = 8011;
		public static final int SkinTextAppearance_android_shadowRadius = 8012;
		public static final int SkinTextAppearance_android_textColor = 8013;
		public static final int SkinTextAppearance_android_textColorHint = 8014;
		public static final int SkinTextAppearance_android_textSize = 8015;
		public static final int SkinTextAppearance_android_textStyle = 8016;
		public static final int SkinTextAppearance_android_typeface = 8017;
		public static final int SkinTextAppearance_textAllCaps = 8018;
		/**
		 * Slider_ run: 22 constants, 8019 to 8040, with five android_ entries followed by
		 * app-namespace ones. Its halo, thumb, tick and track names each have R2.attr counterparts
		 * with their own numbers; thumbColor, for instance, is 8028 here and 1060 in attr.
		 */
		public static final int Slider_android_enabled = 8019;
		public static final int Slider_android_stepSize = 8020;
		public static final int Slider_android_value = 8021;
		public static final int Slider_android_valueFrom = 8022;
		public static final int Slider_android_valueTo = 8023;
		public static final int Slider_haloColor = 8024;
		public static final int Slider_haloRadius = 8025;
		public static final int Slider_labelBehavior = 8026;
		public static final int Slider_labelStyle = 8027;
		public static final int Slider_thumbColor = 8028;
		public static final int Slider_thumbElevation = 8029;
		public static final int Slider_thumbRadius = 8030;
		public static final int Slider_thumbStrokeColor = 8031;
		public static final int Slider_thumbStrokeWidth = 8032;
		public static final int Slider_tickColor = 8033;
		public static final int Slider_tickColorActive = 8034;
		public static final int Slider_tickColorInactive = 8035;
		public static final int Slider_tickVisible = 8036;
		public static final int Slider_trackColor = 8037;
		public static final int Slider_trackColorActive = 8038;
		public static final int Slider_trackColorInactive = 8039;
		public static final int Slider_trackHeight = 8040;
		/**
		 * SmartRefreshLayout_ run: 23 constants, 8041 to 8063, followed by its Layout_ group at
		 * 8064 and 8065. Several names differ by a single word, such as srlEnableLoadmore (8048)
		 * and srlEnableAutoLoadmore (8045), or srlHeaderHeight (8060) and srlHeaderMaxDragRate
		 * (8061), and each has its own value.
		 */
		public static final int SmartRefreshLayout_srlAccentColor = 8041;
		public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 8042;
		public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 8043;
		public static final int SmartRefreshLayout_srlDragRate = 8044;
		public static final int SmartRefreshLayout_srlEnableAutoLoadmore = 8045;
		public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 8046;
		public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 8047;
		public static final int SmartRefreshLayout_srlEnableLoadmore = 8048;
		public static final int SmartRefreshLayout_srlEnableLoadmoreWhenContentNotFull = 8049;
		public static final int SmartRefreshLayout_srlEnableNestedScrolling = 8050;
		public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 8051;
		public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 8052;
		public static final int SmartRefreshLayout_srlEnablePureScrollMode = 8053;
		public static final int SmartRefreshLayout_srlEnableRefresh = 8054;
		public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 8055;
		public static final int SmartRefreshLayout_srlFixedFooterViewId = 8056;
		public static final int SmartRefreshLayout_srlFixedHeaderViewId = 8057;
		public static final int SmartRefreshLayout_srlFooterHeight = 8058;
		public static final int SmartRefreshLayout_srlFooterMaxDragRate = 8059;
		public static final int SmartRefreshLayout_srlHeaderHeight = 8060;
		public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 8061;
		public static final int SmartRefreshLayout_srlPrimaryColor = 8062;
		public static final int SmartRefreshLayout_srlReboundDuration = 8063;
		public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 8064;
		public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 8065;
		/**
		 * Snackbar_ takes 8066 to 8068 and SnackbarLayout_ takes 8069 to 8076. The Snackbar_
		 * prefix does not match SnackbarLayout_ names, because those continue with a letter
		 * instead of an underscore.
		 */
		public static final int Snackbar_snackbarButtonStyle = 8066;
		public static final int Snackbar_snackbarStyle = 8067;
		public static final int Snackbar_snackbarTextViewStyle = 8068;
		public static final int SnackbarLayout_actionTextColorAlpha = 8069;
		public static final int SnackbarLayout_android_maxWidth = 8070;
		public static final int SnackbarLayout_animationMode = 8071;
		public static final int SnackbarLayout_backgroundOverlayColorAlpha = 8072;
		public static final int SnackbarLayout_backgroundTint = 8073;
		public static final int SnackbarLayout_backgroundTintMode = 8074;
		public static final int SnackbarLayout_elevation = 8075;
		public static final int SnackbarLayout_maxActionInlineWidth = 8076;
		/**
		 * Spinner_ run: five constants, 8077 to 8081, ending with popupTheme. ActionBar_popupTheme
		 * (6662) and Toolbar_popupTheme (8246) are other numbers for the same name.
		 */
		public static final int Spinner_android_dropDownWidth = 8077;
		public static final int Spinner_android_entries = 8078;
		public static final int Spinner_android_popupBackground = 8079;
		public static final int Spinner_android_prompt = 8080;
		public static final int Spinner_popupTheme = 8081;
		/**
		 * State_ holds 8082 and 8083. StateListDrawable_ (8084 to 8089), StateListDrawableItem_
		 * (8090) and StateSet_ (8091) follow in unbroken sequence.
		 */
		public static final int State_android_id = 8082;
		public static final int State_constraints = 8083;
		public static final int StateListDrawable_android_constantSize = 8084;
		public static final int StateListDrawable_android_dither = 8085;
		public static final int StateListDrawable_android_enterFadeDuration = 8086;
		public static final int StateListDrawable_android_exitFadeDuration = 8087;
		public static final int StateListDrawable_android_variablePadding = 8088;
		public static final int StateListDrawable_android_visible = 8089;
		public static final int StateListDrawableItem_android_drawable = 8090;
		public static final int StateSet_defaultState = 8091;
		/**
		 * SwitchButton_ takes eight constants, 8092 to 8099, and SwitchCompat_ takes 14, 8100 to
		 * 8113. The two groups share no names, and SwitchMaterial_ adds one more at 8114.
		 */
		public static final int SwitchButton_hasShadow = 8092;
		public static final int SwitchButton_isOpened = 8093;
		public static final int SwitchButton_offColor = 8094;
		public static final int SwitchButton_offColorDark = 8095;
		public static final int SwitchButton_primaryColor = 8096;
		public static final int SwitchButton_primaryColorDark = 8097;
		public static final int SwitchButton_ratioAspect = 8098;
		public static final int SwitchButton_shadowColor = 8099;
		public static final int SwitchCompat_android_textOff = 8100;
		public static final int SwitchCompat_android_textOn = 8101;
		public static final int SwitchCompat_android_thumb = 8102;
		public static final int SwitchCompat_showText = 8103;
		public static final int SwitchCompat_splitTrack = 8104;
		public static final int SwitchCompat_switchMinWidth = 8105;
		public static final int SwitchCompat_switchPadding = 8106;
		public static final int SwitchCompat_switchTextAppearance = 8107;
		public static final int SwitchCompat_thumbTextPadding = 8108;
		public static final int SwitchCompat_thumbTint = 8109;
		public static final int SwitchCompat_thumbTintMode = 8110;
		public static final int SwitchCompat_track = 8111;
		public static final int SwitchCompat_trackTint = 8112;
		public static final int SwitchCompat_trackTintMode = 8113;
		public static final int SwitchMaterial_useMaterialThemeColors = 8114;
		/**
		 * TabItem_ holds three android_ constants, 8115 to 8117. TabLayout_ follows with 26
		 * constants at 8118 to 8143.
		 */
		public static final int TabItem_android_icon = 8115;
		public static final int TabItem_android_layout = 8116;
		public static final int TabItem_android_text = 8117;
		public static final int TabLayout_tabBackground = 8118;
		public static final int TabLayout_tabContentStart = 8119;
		public static final int TabLayout_tabGravity = 8120;
		public static final int TabLayout_tabIconTint = 8121;
		public static final int TabLayout_tabIconTintMode = 8122;
		public static final int TabLayout_tabIndicator = 8123;
		public static final int TabLayout_tabIndicatorAnimationDuration = 8124;
		public static final int TabLayout_tabIndicatorAnimationMode = 8125;
		public static final int TabLayout_tabIndicatorColor = 8126;
		public static final int TabLayout_tabIndicatorFullWidth = 8127;
		public static final int TabLayout_tabIndicatorGravity = 8128;
		public static final int TabLayout_tabIndicatorHeight = 8129;
		public static final int TabLayout_tabInlineLabel = 8130;
		public static final int TabLayout_tabMaxWidth = 8131;
		public static final int TabLayout_tabMinWidth = 8132;
		public static final int TabLayout_tabMode = 8133;
		/**
		 * tabPadding (8134) and the four side-specific tabPadding entries (8135 to 8138) are
		 * separate attributes with separate values.
		 */
		public static final int TabLayout_tabPadding = 8134;
		public static final int TabLayout_tabPaddingBottom = 8135;
		public static final int TabLayout_tabPaddingEnd = 8136;
		public static final int TabLayout_tabPaddingStart = 8137;
		public static final int TabLayout_tabPaddingTop = 8138;
		public static final int TabLayout_tabRippleColor = 8139;
		public static final int TabLayout_tabSelectedTextColor = 8140;
		public static final int TabLayout_tabTextAppearance = 8141;
		public static final int TabLayout_tabTextColor = 8142;
		public static final int TabLayout_tabUnboundedRipple = 8143;
		/**
		 * TextAppearance_ run: 16 constants, 8144 to 8159, with twelve android_ entries followed
		 * by four app-namespace ones. fontFamily appears twice, as android_fontFamily at 8144 and
		 * fontFamily at 8156.
		 */
		public static final int TextAppearance_android_fontFamily = 8144;
		public static final int TextAppearance_android_shadowColor = 8145;
		public static final int TextAppearance_android_shadowDx = 8146;
		public static final int TextAppearance_android_shadowDy = 8147;
		public static final int TextAppearance_android_shadowRadius = 8148;
		public static final int TextAppearance_android_textColor = 8149;
		public static final int TextAppearance_android_textColorHint = 8150;
		public static final int TextAppearance_android_textColorLink = 8151;
		public static final int TextAppearance_android_textFontWeight = 8152;
		public static final int TextAppearance_android_textSize = 8153;
		public static final int TextAppearance_android_textStyle = 8154;
		public static final int TextAppearance_android_typeface = 8155;
		public static final int TextAppearance_fontFamily = 8156;
		public static final int TextAppearance_fontVariationSettings = 8157;
		public static final int TextAppearance_textAllCaps = 8158;
		public static final int TextAppearance_textLocale = 8159;
		/**
		 * Single TextInputEditText_ entry at 8160, numbered directly before the TextInputLayout_
		 * run.
		 */
		public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 8160;
		/**
		 * TextInputLayout_ run: 65 constants, 8161 to 8225, with five android_ entries first. The
		 * end and start icon settings form parallel sets, endIcon at 8183 to 8188 and startIcon at
		 * 8218 to 8222. endIcon has a Mode entry (8186) that startIcon lacks.
		 */
		public static final int TextInputLayout_android_enabled = 8161;
		public static final int TextInputLayout_android_hint = 8162;
		public static final int TextInputLayout_android_maxWidth = 8163;
		public static final int TextInputLayout_android_minWidth = 8164;
		public static final int TextInputLayout_android_textColorHint = 8165;
		public static final int TextInputLayout_boxBackgroundColor = 8166;
		public static final int TextInputLayout_boxBackgroundMode = 8167;
		public static final int TextInputLayout_boxCollapsedPaddingTop = 8168;
		public static final int TextInputLayout_boxCornerRadiusBottomEnd = 8169;
		public static final int TextInputLayout_boxCornerRadiusBottomStart = 8170;
		public static final int TextInputLayout_boxCornerRadiusTopEnd = 8171;
		public static final int TextInputLayout_boxCornerRadiusTopStart = 8172;
		public static final int TextInputLayout_boxStrokeColor = 8173;
		public static final int TextInputLayout_boxStrokeErrorColor = 8174;
		public static final int TextInputLayout_boxStrokeWidth = 8175;
		public static final int TextInputLayout_boxStrokeWidthFocused = 8176;
		public static final int TextInputLayout_counterEnabled = 8177;
		public static final int TextInputLayout_counterMaxLength = 8178;
		public static final int TextInputLayout_counterOverflowTextAppearance = 8179;
		public static final int TextInputLayout_counterOverflowTextColor = 8180;
		public static final int TextInputLayout_counterTextAppearance = 8181;
		public static final int TextInputLayout_counterTextColor = 8182;
		public static final int TextInputLayout_endIconCheckable = 8183;
		public static final int TextInputLayout_endIconContentDescription = 8184;
		public static final int TextInputLayout_endIconDrawable = 8185;
		public static final int TextInputLayout_endIconMode = 8186;
		public static final int TextInputLayout_endIconTint = 8187;
		public static final int TextInputLayout_endIconTintMode = 8188;
		public static final int TextInputLayout_errorContentDescription = 8189;
		public static final int TextInputLayout_errorEnabled = 8190;
		public static final int TextInputLayout_errorIconDrawable = 8191;
		public static final int TextInputLayout_errorIconTint = 8192;
		public static final int TextInputLayout_errorIconTintMode = 8193;
		public static final int TextInputLayout_errorTextAppearance = 8194;
		public static final int TextInputLayout_errorTextColor = 8195;
		public static final int TextInputLayout_expandedHintEnabled = 8196;
		public static final int TextInputLayout_helperText = 8197;
		public static final int TextInputLayout_helperTextEnabled = 8198;
		public static final int TextInputLayout_helperTextTextAppearance = 8199;
		public static final int TextInputLayout_helperTextTextColor = 8200;
		public static final int TextInputLayout_hintAnimationEnabled = 8201;
		public static final int TextInputLayout_hintEnabled = 8202;
		public static final int TextInputLayout_hintTextAppearance = 8203;
		public static final int TextInputLayout_hintTextColor = 8204;
		/**
		 * The five passwordToggle constants, 8205 to 8209, are separate numbers from the endIcon
		 * ones above.
		 */
		public static final int TextInputLayout_passwordToggleContentDescription = 8205;
		public static final int TextInputLayout_passwordToggleDrawable = 8206;
		public static final int TextInputLayout_passwordToggleEnabled = 8207;
		public static final int TextInputLayout_passwordToggleTint = 8208;
		public static final int TextInputLayout_passwordToggleTintMode = 8209;
		public static final int TextInputLayout_placeholderText = 8210;
		public static final int TextInputLayout_placeholderTextAppearance = 8211;
		public static final int TextInputLayout_placeholderTextColor = 8212;
		public static final int TextInputLayout_prefixText = 8213;
		public static final int TextInputLayout_prefixTextAppearance = 8214;
		public static final int TextInputLayout_prefixTextColor = 8215;
		public static final int TextInputLayout_shapeAppearance = 8216;
		public static final int TextInputLayout_shapeAppearanceOverlay = 8217;
		public static final int TextInputLayout_startIconCheckable = 8218;
		public static final int TextInputLayout_startIconContentDescription = 8219;
		public static final int TextInputLayout_startIconDrawable = 8220;
		public static final int TextInputLayout_startIconTint = 8221;
		public static final int TextInputLayout_startIconTintMode = 8222;
		public static final int TextInputLayout_suffixText = 8223;
		public static final int TextInputLayout_suffixTextAppearance = 8224;
		public static final int TextInputLayout_suffixTextColor = 8225;
		/**
		 * ThemeEnforcement_ takes 8226 to 8228.
		 */
		public static final int ThemeEnforcement_android_textAppearance = 8226;
		public static final int ThemeEnforcement_enforceMaterialTheme = 8227;
		public static final int ThemeEnforcement_enforceTextAppearance = 8228;
		/**
		 * Toolbar_ run: 30 constants, 8229 to 8258. Its six contentInset names repeat those in
		 * ActionBar_ (6643 to 6648) in the same order, here at 8234 to 8239. titleMargin (8251) is
		 * separate both from the four side-specific titleMargin entries and from titleMargins
		 * (8256).
		 */
		public static final int Toolbar_android_gravity = 8229;
		public static final int Toolbar_android_minHeight = 8230;
		public static final int Toolbar_buttonGravity = 8231;
		public static final int Toolbar_collapseContentDescription = 8232;
		public static final int Toolbar_collapseIcon = 8233;
		public static final int Toolbar_contentInsetEnd = 8234;
		public static final int Toolbar_contentInsetEndWithActions = 8235;
		public static final int Toolbar_contentInsetLeft = 8236;
		public static final int Toolbar_contentInsetRight = 8237;
		public static final int Toolbar_contentInsetStart = 8238;
		public static final int Toolbar_contentInsetStartWithNavigation = 8239;
		public static final int Toolbar_logo = 8240;
		public static final int Toolbar_logoDescription = 8241;
		public static final int Toolbar_maxButtonHeight = 8242;
		public static final int Toolbar_menu = 8243;
		public static final int Toolbar_navigationContentDescription = 8244;
		public static final int Toolbar_navigationIcon = 8245;
		public static final int Toolbar_popupTheme = 8246;
		public static final int Toolbar_subtitle = 8247;
		public static final int Toolbar_subtitleTextAppearance = 8248;
		public static final int Toolbar_subtitleTextColor = 8249;
		public static final int Toolbar_title = 8250;
		public static final int Toolbar_titleMargin = 8251;
		public static final int Toolbar_titleMarginBottom = 8252;
		public static final int Toolbar_titleMarginEnd = 8253;
		public static final int Toolbar_titleMarginStart = 8254;
		public static final int Toolbar_titleMarginTop = 8255;
		public static final int Toolbar_titleMargins = 8256;
		public static final int Toolbar_titleTextAppearance = 8257;
		public static final int Toolbar_titleTextColor = 8258;
		/**
		 * Tooltip_ holds seven constants, 8259 to 8265, and Transform_ holds eleven, 8266 to 8276.
		 * Transform_'s android_ names reuse names that ConstraintSet_ carries at other values;
		 * android_rotation, for example, is 8267 here and 7306 there.
		 */
		public static final int Tooltip_android_layout_margin = 8259;
		public static final int Tooltip_android_minHeight = 8260;
		public static final int Tooltip_android_minWidth = 8261;
		public static final int Tooltip_android_padding = 8262;
		public static final int Tooltip_android_text = 8263;
		public static final int Tooltip_android_textAppearance = 8264;
		public static final int Tooltip_backgroundTint = 8265;
		public static final int Transform_android_elevation = 8266;
		public static final int Transform_android_rotation = 8267;
		public static final int Transform_android_rotationX = 8268;
		public static final int Transform_android_rotationY = 8269;
		public static final int Transform_android_scaleX = 8270;
		public static final int Transform_android_scaleY = 8271;
		public static final int Transform_android_transformPivotX = 8272;
		public static final int Transform_android_transformPivotY = 8273;
		public static final int Transform_android_translationX = 8274;
		public static final int Transform_android_translationY = 8275;
		public static final int Transform_android_translationZ = 8276;
		/**
		 * Transition_ holds eleven constants, 8277 to 8287, and Variant_ holds five, 8288 to 8292.
		 * R2.attr.transitionDisable (1114) and R2.attr.transitionFlags (1116) are the attr-side
		 * numbers for two of these names.
		 */
		public static final int Transition_android_id = 8277;
		public static final int Transition_autoTransition = 8278;
		public static final int Transition_constraintSetEnd = 8279;
		public static final int Transition_constraintSetStart = 8280;
		public static final int Transition_duration = 8281;
		public static final int Transition_layoutDuringTransition = 8282;
		public static final int Transition_motionInterpolator = 8283;
		public static final int Transition_pathMotionArc = 8284;
		public static final int Transition_staggered = 8285;
		public static final int Transition_transitionDisable = 8286;
		public static final int Transition_transitionFlags = 8287;
		public static final int Variant_constraints = 8288;
		public static final int Variant_region_heightLessThan = 8289;
		public static final int Variant_region_heightMoreThan = 8290;
		public static final int Variant_region_widthLessThan = 8291;
		public static final int Variant_region_widthMoreThan = 8292;
		/**
		 * Listed before View_, yet the three ViewBackgroundHelper_ values, 8298 to 8300, come
		 * after View_'s 8293 to 8297. Numerically the order runs Variant_, View_,
		 * ViewBackgroundHelper_, ViewPager2_, ViewStubCompat_, ViewfinderView_, even though the
		 * lines read otherwise.
		 */
		public static final int ViewBackgroundHelper_android_background = 8298;
		public static final int ViewBackgroundHelper_backgroundTint = 8299;
		public static final int ViewBackgroundHelper_backgroundTintMode = 8300;
		/**
		 * ViewPager2_ has a single entry at 8301, and ViewStubCompat_ has three at 8302 to 8304.
		 */
		public static final int ViewPager2_android_orientation = 8301;
		public static final int ViewStubCompat_android_id = 8302;
		public static final int ViewStubCompat_android_inflatedId = 8303;
		public static final int ViewStubCompat_android_layout = 8304;
		/**
		 * View_ run: five constants, 8293 to 8297, filling the values between
		 * Variant_region_widthMoreThan (8292) and ViewBackgroundHelper_android_background (8298).
		 * It holds both android_theme (8294) and theme (8297).
		 */
		public static final int View_android_focusable = 8293;
		public static final int View_android_theme = 8294;
		public static final int View_paddingEnd = 8295;
		public static final int View_paddingStart = 8296;
		public static final int View_theme = 8297;
		/**
		 * ViewfinderView_ run: nine constants, 8305 to 8313.
		 */
		public static final int ViewfinderView_corner_color = 8305;
		public static final int ViewfinderView_frame_color = 8306;
		public static final int ViewfinderView_label_text = 8307;
		public static final int ViewfinderView_label_text_color = 8308;
		public static final int ViewfinderView_label_text_size = 8309;
		public static final int ViewfinderView_laser_color = 8310;
		public static final int ViewfinderView_mask_color = 8311;
		public static final int ViewfinderView_result_color = 8312;
		public static final int ViewfinderView_result_point_color = 8313;
		/**
		 * WheelView_ run: 25 npv_ constants, 8314 to 8338. They are a different set from the
		 * lowercase pickerview_wheelview_ group below and from the attr wheelview_ names, and none
		 * of the three share values.
		 */
		public static final int WheelView_npv_AlternativeHint = 8314;
		public static final int WheelView_npv_AlternativeTextArrayWithMeasureHint = 8315;
		public static final int WheelView_npv_AlternativeTextArrayWithoutMeasureHint = 8316;
		public static final int WheelView_npv_DividerColor = 8317;
		public static final int WheelView_npv_DividerHeight = 8318;
		public static final int WheelView_npv_DividerMarginLeft = 8319;
		public static final int WheelView_npv_DividerMarginRight = 8320;
		public static final int WheelView_npv_EmptyItemHint = 8321;
		public static final int WheelView_npv_HintText = 8322;
		public static final int WheelView_npv_ItemPaddingHorizental = 8323;
		public static final int WheelView_npv_ItemPaddingVertical = 8324;
		public static final int WheelView_npv_MarginEndOfHint = 8325;
		public static final int WheelView_npv_MarginStartOfHint = 8326;
		public static final int WheelView_npv_MaxValue = 8327;
		public static final int WheelView_npv_MinValue = 8328;
		public static final int WheelView_npv_ShowCount = 8329;
		public static final int WheelView_npv_ShowDivider = 8330;
		public static final int WheelView_npv_TextArray = 8331;
		public static final int WheelView_npv_TextColorHint = 8332;
		public static final int WheelView_npv_TextColorNormal = 8333;
		public static final int WheelView_npv_TextColorSelected = 8334;
		public static final int WheelView_npv_TextSizeHint = 8335;
		public static final int WheelView_npv_TextSizeNormal = 8336;
		public static final int WheelView_npv_TextSizeSelected = 8337;
		public static final int WheelView_npv_WrapSelectorWheel = 8338;
		/**
		 * pickerview_wheelview_ holds seven constants, 8339 to 8345. Their attribute parts match
		 * by name the seven attr constants wheelview_dividerColor to wheelview_textSize at 1153 to
		 * 1159.
		 */
		public static final int pickerview_wheelview_dividerColor = 8339;
		public static final int pickerview_wheelview_dividerWidth = 8340;
		public static final int pickerview_wheelview_gravity = 8341;
		public static final int pickerview_wheelview_lineSpacingMultiplier = 8342;
		public static final int pickerview_wheelview_textColorCenter = 8343;
		public static final int pickerview_wheelview_textColorOut = 8344;
		public static final int pickerview_wheelview_textSize = 8345;
		/**
		 * ucrop_AspectRatioTextView_ holds three constants, 8346 to 8348, and ucrop_UCropView_
		 * holds thirteen, 8349 to 8361. Together their 16 attribute parts match by name the 16
		 * ucrop_ constants in R2.attr, 1124 to 1139.
		 */
		public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 8346;
		public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 8347;
		public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 8348;
		public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 8349;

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
         * 8361 is the highest value in this class.
         */
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 8361;
    }

    /**
     * Holds 278 style constants, 5815 to 6092, one higher on each line, so here line order and
     * numeric order agree. Underscores stand where the style names use dots, following the usual
     * Android naming; AlertDialog_AppCompat, for example, names the AlertDialog.AppCompat style.
     */
    public static final class style {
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
         * Base_Theme_ and Base_V..._ names form many near-identical entries that differ only in a
         * segment such as Light, Dialog or Bridge, each with its own value.
         * Base_Theme_MaterialComponents is 5917 and Base_Theme_MaterialComponents_Bridge is 5918.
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
         * From here the names no longer share the Base_ prefix, and several differ only slightly,
         * such as Dialog (6060), DialogOption (6069) and Dialog_Animation (6070). Copy the exact
         * name rather than relying on a close match.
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
        public static final int Picture_Theme_Translucent = 6092;
    }

    /**
     * Holds 13 color constants, 1180 to 1192, all with the abc_ prefix, starting above the attr
     * range that ends at 1173.
     */
    public static final class color {
        public static final int abc_background_cache_hint_selector_material_dark = 1180;
        public static final int abc_background_cache_hint_selector_material_light = 1181;
        public static final int abc_btn_colored_borderless_text_material = 1182;
        public static final int abc_btn_colored_text_material = 1183;
        public static final int abc_color_highlight_material = 1184;
        public static final int abc_decor_view_status_guard = 1185;
        public static final int abc_decor_view_status_guard_light = 1186;
        public static final int abc_hint_foreground_material_dark = 1187;
        public static final int abc_hint_foreground_material_light = 1188;
        public static final int abc_input_method_navigation_guard = 1189;
        public static final int abc_primary_text_disable_only_material_dark = 1190;
        public static final int abc_primary_text_disable_only_material_light = 1191;
        public static final int abc_primary_text_material_dark = 1192;
    }

    /**
     * Holds 352 dimension constants, 2783 to 3134, rising by one on each line.
     */
    public static final class dimen {
        /**
         * dp_99 opens the run at 2783. Names are sorted as text, so names containing numbers do
         * not follow numeric order, as the text_size_ entries below show.
         */
        public static final int dp_99 = 2783;
        public static final int fastscroll_default_thickness = 2784;
        public static final int fastscroll_margin = 2785;
        public static final int fastscroll_minimum_range = 2786;
        public static final int feature_button_icon_size = 2787;
        public static final int feature_button_size = 2788;
        public static final int floating_panel_width = 2789;
        public static final int general_margin = 2790;
        public static final int highlight_alpha_material_colored = 2791;
        public static final int highlight_alpha_material_dark = 2792;
        public static final int highlight_alpha_material_light = 2793;
        public static final int hint_alpha_material_dark = 2794;
        public static final int hint_alpha_material_light = 2795;
        public static final int hint_pressed_alpha_material_dark = 2796;
        public static final int hint_pressed_alpha_material_light = 2797;
        public static final int horizontal_margin = 2798;
        public static final int ilr_beauty_icon_size = 2799;
        public static final int ilr_feature_icon_left_margin = 2800;
        public static final int info_bubble_vertical_margin = 2801;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2802;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2803;
        public static final int item_touch_helper_swipe_escape_velocity = 2804;
        public static final int live_message_fly_height = 2805;
        public static final int material_bottom_sheet_max_width = 2806;
        public static final int material_clock_display_padding = 2807;
        public static final int material_clock_face_margin_top = 2808;
        public static final int material_clock_hand_center_dot_radius = 2809;
        public static final int material_clock_hand_padding = 2810;
        public static final int material_clock_hand_stroke_width = 2811;
        public static final int material_clock_number_text_size = 2812;
        public static final int material_clock_period_toggle_height = 2813;
        public static final int material_clock_period_toggle_margin_left = 2814;
        public static final int material_clock_period_toggle_width = 2815;
        public static final int material_clock_size = 2816;
        public static final int material_cursor_inset_bottom = 2817;
        public static final int material_cursor_inset_top = 2818;
        public static final int material_cursor_width = 2819;
        public static final int material_emphasis_disabled = 2820;
        public static final int material_emphasis_high_type = 2821;
        public static final int material_emphasis_medium = 2822;
        public static final int material_filled_edittext_font_1_3_padding_bottom = 2823;
        public static final int material_filled_edittext_font_1_3_padding_top = 2824;
        public static final int material_filled_edittext_font_2_0_padding_bottom = 2825;
        public static final int material_filled_edittext_font_2_0_padding_top = 2826;
        public static final int material_font_1_3_box_collapsed_padding_top = 2827;
        public static final int material_font_2_0_box_collapsed_padding_top = 2828;
        public static final int material_helper_text_default_padding_top = 2829;
        public static final int material_helper_text_font_1_3_padding_horizontal = 2830;
        public static final int material_helper_text_font_1_3_padding_top = 2831;
        public static final int material_input_text_to_prefix_suffix_padding = 2832;
        public static final int material_text_view_test_line_height = 2833;
        public static final int material_text_view_test_line_height_override = 2834;
        public static final int material_textinput_default_width = 2835;
        public static final int material_textinput_max_width = 2836;
        public static final int material_textinput_min_width = 2837;
        public static final int material_time_picker_minimum_screen_height = 2838;
        public static final int material_time_picker_minimum_screen_width = 2839;
        public static final int material_timepicker_dialog_buttons_margin_top = 2840;
        public static final int message_fly_bottom_margin = 2841;
        public static final int mtrl_alert_dialog_background_inset_bottom = 2842;
        public static final int mtrl_alert_dialog_background_inset_end = 2843;
        public static final int mtrl_alert_dialog_background_inset_start = 2844;
        public static final int mtrl_alert_dialog_background_inset_top = 2845;
        public static final int mtrl_alert_dialog_picker_background_inset = 2846;
        public static final int mtrl_badge_horizontal_edge_offset = 2847;
        public static final int mtrl_badge_long_text_horizontal_padding = 2848;
        public static final int mtrl_badge_radius = 2849;
        public static final int mtrl_badge_text_horizontal_edge_offset = 2850;
        public static final int mtrl_badge_text_size = 2851;
        public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 2852;
        public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 2853;
        public static final int mtrl_badge_with_text_radius = 2854;
        public static final int mtrl_bottomappbar_fabOffsetEndMode = 2855;
        public static final int mtrl_bottomappbar_fab_bottom_margin = 2856;
        public static final int mtrl_bottomappbar_fab_cradle_margin = 2857;
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2858;
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2859;
        public static final int mtrl_bottomappbar_height = 2860;
        public static final int mtrl_btn_corner_radius = 2861;
        public static final int mtrl_btn_dialog_btn_min_width = 2862;
        public static final int mtrl_btn_disabled_elevation = 2863;
        public static final int mtrl_btn_disabled_z = 2864;
        public static final int mtrl_btn_elevation = 2865;
        public static final int mtrl_btn_focused_z = 2866;
        public static final int mtrl_btn_hovered_z = 2867;
        public static final int mtrl_btn_icon_btn_padding_left = 2868;
        public static final int mtrl_btn_icon_padding = 2869;
        public static final int mtrl_btn_inset = 2870;
        public static final int mtrl_btn_letter_spacing = 2871;
        public static final int mtrl_btn_max_width = 2872;
        public static final int mtrl_btn_padding_bottom = 2873;
        public static final int mtrl_btn_padding_left = 2874;
        public static final int mtrl_btn_padding_right = 2875;
        public static final int mtrl_btn_padding_top = 2876;
        public static final int mtrl_btn_pressed_z = 2877;
        public static final int mtrl_btn_snackbar_margin_horizontal = 2878;
        public static final int mtrl_btn_stroke_size = 2879;
        public static final int mtrl_btn_text_btn_icon_padding = 2880;
        public static final int mtrl_btn_text_btn_padding_left = 2881;
        public static final int mtrl_btn_text_btn_padding_right = 2882;
        public static final int mtrl_btn_text_size = 2883;
        public static final int mtrl_btn_z = 2884;
        public static final int mtrl_calendar_action_confirm_button_min_width = 2885;
        public static final int mtrl_calendar_action_height = 2886;
        public static final int mtrl_calendar_action_padding = 2887;
        public static final int mtrl_calendar_bottom_padding = 2888;
        public static final int mtrl_calendar_content_padding = 2889;
        public static final int mtrl_calendar_day_corner = 2890;
        public static final int mtrl_calendar_day_height = 2891;
        public static final int mtrl_calendar_day_horizontal_padding = 2892;
        public static final int mtrl_calendar_day_today_stroke = 2893;
        public static final int mtrl_calendar_day_vertical_padding = 2894;
        public static final int mtrl_calendar_day_width = 2895;
        public static final int mtrl_calendar_days_of_week_height = 2896;
        public static final int mtrl_calendar_dialog_background_inset = 2897;
        public static final int mtrl_calendar_header_content_padding = 2898;
        public static final int mtrl_calendar_header_content_padding_fullscreen = 2899;
        public static final int mtrl_calendar_header_divider_thickness = 2900;
        public static final int mtrl_calendar_header_height = 2901;
        public static final int mtrl_calendar_header_height_fullscreen = 2902;
        public static final int mtrl_calendar_header_selection_line_height = 2903;
        public static final int mtrl_calendar_header_text_padding = 2904;
        public static final int mtrl_calendar_header_toggle_margin_bottom = 2905;
        public static final int mtrl_calendar_header_toggle_margin_top = 2906;
        public static final int mtrl_calendar_landscape_header_width = 2907;
        public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2908;
        public static final int mtrl_calendar_month_horizontal_padding = 2909;
        public static final int mtrl_calendar_month_vertical_padding = 2910;
        public static final int mtrl_calendar_navigation_bottom_padding = 2911;
        public static final int mtrl_calendar_navigation_height = 2912;
        public static final int mtrl_calendar_navigation_top_padding = 2913;
        public static final int mtrl_calendar_pre_l_text_clip_padding = 2914;
        public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2915;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2916;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2917;
        public static final int mtrl_calendar_selection_text_baseline_to_top = 2918;
        public static final int mtrl_calendar_text_input_padding_top = 2919;
        public static final int mtrl_calendar_title_baseline_to_top = 2920;
        public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2921;
        public static final int mtrl_calendar_year_corner = 2922;
        public static final int mtrl_calendar_year_height = 2923;
        public static final int mtrl_calendar_year_horizontal_padding = 2924;
        public static final int mtrl_calendar_year_vertical_padding = 2925;
        public static final int mtrl_calendar_year_width = 2926;
        public static final int mtrl_card_checked_icon_margin = 2927;
        public static final int mtrl_card_checked_icon_size = 2928;
        public static final int mtrl_card_corner_radius = 2929;
        public static final int mtrl_card_dragged_z = 2930;
        public static final int mtrl_card_elevation = 2931;
        public static final int mtrl_card_spacing = 2932;
        public static final int mtrl_chip_pressed_translation_z = 2933;
        public static final int mtrl_chip_text_size = 2934;
        public static final int mtrl_edittext_rectangle_top_offset = 2935;
        public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2936;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2937;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2938;
        public static final int mtrl_extended_fab_bottom_padding = 2939;
        public static final int mtrl_extended_fab_corner_radius = 2940;
        public static final int mtrl_extended_fab_disabled_elevation = 2941;
        public static final int mtrl_extended_fab_disabled_translation_z = 2942;
        public static final int mtrl_extended_fab_elevation = 2943;
        public static final int mtrl_extended_fab_end_padding = 2944;
        public static final int mtrl_extended_fab_end_padding_icon = 2945;
        public static final int mtrl_extended_fab_icon_size = 2946;
        public static final int mtrl_extended_fab_icon_text_spacing = 2947;
        public static final int mtrl_extended_fab_min_height = 2948;
        public static final int mtrl_extended_fab_min_width = 2949;
        public static final int mtrl_extended_fab_start_padding = 2950;
        public static final int mtrl_extended_fab_start_padding_icon = 2951;
        public static final int mtrl_extended_fab_top_padding = 2952;
        public static final int mtrl_extended_fab_translation_z_base = 2953;
        public static final int mtrl_extended_fab_translation_z_hovered_focused = 2954;
        public static final int mtrl_extended_fab_translation_z_pressed = 2955;
        public static final int mtrl_fab_elevation = 2956;
        public static final int mtrl_fab_min_touch_target = 2957;
        public static final int mtrl_fab_translation_z_hovered_focused = 2958;
        public static final int mtrl_fab_translation_z_pressed = 2959;
        public static final int mtrl_high_ripple_default_alpha = 2960;
        public static final int mtrl_high_ripple_focused_alpha = 2961;
        public static final int mtrl_high_ripple_hovered_alpha = 2962;
        public static final int mtrl_high_ripple_pressed_alpha = 2963;
        public static final int mtrl_large_touch_target = 2964;
        public static final int mtrl_low_ripple_default_alpha = 2965;
        public static final int mtrl_low_ripple_focused_alpha = 2966;
        public static final int mtrl_low_ripple_hovered_alpha = 2967;
        public static final int mtrl_low_ripple_pressed_alpha = 2968;
        public static final int mtrl_min_touch_target_size = 2969;
        public static final int mtrl_navigation_bar_item_default_icon_size = 2970;
        public static final int mtrl_navigation_bar_item_default_margin = 2971;
        public static final int mtrl_navigation_elevation = 2972;
        public static final int mtrl_navigation_item_horizontal_padding = 2973;
        public static final int mtrl_navigation_item_icon_padding = 2974;
        public static final int mtrl_navigation_item_icon_size = 2975;
        public static final int mtrl_navigation_item_shape_horizontal_margin = 2976;
        public static final int mtrl_navigation_item_shape_vertical_margin = 2977;
        public static final int mtrl_navigation_rail_active_text_size = 2978;
        public static final int mtrl_navigation_rail_compact_width = 2979;
        public static final int mtrl_navigation_rail_default_width = 2980;
        public static final int mtrl_navigation_rail_elevation = 2981;
        public static final int mtrl_navigation_rail_icon_margin = 2982;
        public static final int mtrl_navigation_rail_icon_size = 2983;
        public static final int mtrl_navigation_rail_margin = 2984;
        public static final int mtrl_navigation_rail_text_bottom_margin = 2985;
        public static final int mtrl_navigation_rail_text_size = 2986;
        public static final int mtrl_progress_circular_inset = 2987;
        public static final int mtrl_progress_circular_inset_extra_small = 2988;
        public static final int mtrl_progress_circular_inset_medium = 2989;
        public static final int mtrl_progress_circular_inset_small = 2990;
        public static final int mtrl_progress_circular_radius = 2991;
        public static final int mtrl_progress_circular_size = 2992;
        public static final int mtrl_progress_circular_size_extra_small = 2993;
        public static final int mtrl_progress_circular_size_medium = 2994;
        public static final int mtrl_progress_circular_size_small = 2995;
        public static final int mtrl_progress_circular_track_thickness_extra_small = 2996;
        public static final int mtrl_progress_circular_track_thickness_medium = 2997;
        public static final int mtrl_progress_circular_track_thickness_small = 2998;
        public static final int mtrl_progress_indicator_full_rounded_corner_radius = 2999;
        public static final int mtrl_progress_track_thickness = 3000;
        public static final int mtrl_shape_corner_size_large_component = 3001;
        public static final int mtrl_shape_corner_size_medium_component = 3002;
        public static final int mtrl_shape_corner_size_small_component = 3003;
        public static final int mtrl_slider_halo_radius = 3004;
        public static final int mtrl_slider_label_padding = 3005;
        public static final int mtrl_slider_label_radius = 3006;
        public static final int mtrl_slider_label_square_side = 3007;
        public static final int mtrl_slider_thumb_elevation = 3008;
        public static final int mtrl_slider_thumb_radius = 3009;
        public static final int mtrl_slider_track_height = 3010;
        public static final int mtrl_slider_track_side_padding = 3011;
        public static final int mtrl_slider_track_top = 3012;
        public static final int mtrl_slider_widget_height = 3013;
        public static final int mtrl_snackbar_action_text_color_alpha = 3014;
        public static final int mtrl_snackbar_background_corner_radius = 3015;
        public static final int mtrl_snackbar_background_overlay_color_alpha = 3016;
        public static final int mtrl_snackbar_margin = 3017;
        public static final int mtrl_snackbar_message_margin_horizontal = 3018;
        public static final int mtrl_snackbar_padding_horizontal = 3019;
        public static final int mtrl_switch_thumb_elevation = 3020;
        public static final int mtrl_textinput_box_bottom_offset = 3021;
        public static final int mtrl_textinput_box_corner_radius_medium = 3022;
        public static final int mtrl_textinput_box_corner_radius_small = 3023;
        public static final int mtrl_textinput_box_label_cutout_padding = 3024;
        public static final int mtrl_textinput_box_padding_end = 3025;
        public static final int mtrl_textinput_box_stroke_width_default = 3026;
        public static final int mtrl_textinput_box_stroke_width_focused = 3027;
        public static final int mtrl_textinput_counter_margin_start = 3028;
        public static final int mtrl_textinput_end_icon_margin_start = 3029;
        public static final int mtrl_textinput_outline_box_expanded_padding = 3030;
        public static final int mtrl_textinput_start_icon_margin_end = 3031;
        public static final int mtrl_toolbar_default_height = 3032;
        public static final int mtrl_tooltip_arrowSize = 3033;
        public static final int mtrl_tooltip_cornerSize = 3034;
        public static final int mtrl_tooltip_minHeight = 3035;
        public static final int mtrl_tooltip_minWidth = 3036;
        public static final int mtrl_tooltip_padding = 3037;
        public static final int mtrl_transition_shared_axis_slide_distance = 3038;
        public static final int notification_action_icon_size = 3039;
        public static final int notification_action_text_size = 3040;
        public static final int notification_big_circle_margin = 3041;
        public static final int notification_content_margin_start = 3042;
        public static final int notification_large_icon_height = 3043;
        public static final int notification_large_icon_width = 3044;
        public static final int notification_main_column_padding_top = 3045;
        public static final int notification_media_narrow_margin = 3046;
        public static final int notification_right_icon_size = 3047;
        public static final int notification_right_side_padding_top = 3048;
        public static final int notification_small_icon_background_padding = 3049;
        public static final int notification_small_icon_size_as_large = 3050;
        public static final int notification_subtext_size = 3051;
        public static final int notification_top_pad = 3052;
        public static final int notification_top_pad_large_text = 3053;
        public static final int pickerview_textsize = 3054;
        public static final int pickerview_topbar_btn_textsize = 3055;
        public static final int pickerview_topbar_height = 3056;
        public static final int pickerview_topbar_padding = 3057;
        public static final int pickerview_topbar_title_textsize = 3058;
        public static final int room_bottom_layout_margin_bottom = 3059;
        public static final int skin_dialog_list_padding_bottom_no_buttons = 3060;
        public static final int skin_dialog_list_padding_top_no_title = 3061;
        public static final int skin_dialog_padding_top = 3062;
        public static final int skin_dialog_title_divider = 3063;
        public static final int skin_select_dialog_padding_start = 3064;
        public static final int subtitle_corner_radius = 3065;
        public static final int subtitle_outline_width = 3066;
        public static final int subtitle_shadow_offset = 3067;
        public static final int subtitle_shadow_radius = 3068;
        public static final int test_mtrl_calendar_day_cornerSize = 3069;
        public static final int test_navigation_bar_active_item_max_width = 3070;
        public static final int test_navigation_bar_active_item_min_width = 3071;
        public static final int test_navigation_bar_active_text_size = 3072;
        public static final int test_navigation_bar_elevation = 3073;
        public static final int test_navigation_bar_height = 3074;
        public static final int test_navigation_bar_icon_size = 3075;
        public static final int test_navigation_bar_item_max_width = 3076;
        public static final int test_navigation_bar_item_min_width = 3077;
        public static final int test_navigation_bar_label_padding = 3078;
        public static final int test_navigation_bar_shadow_height = 3079;
        public static final int test_navigation_bar_text_size = 3080;
        /**
         * text_size_ entries sort as strings, so text_size_10sp (3081) comes first, while
         * text_size_8sp and text_size_9sp land at the end, 3102 and 3103, after text_size_48sp at
         * 3101. Nearby sp sizes do not have adjacent ids.
         */
        public static final int text_size_10sp = 3081;
        public static final int text_size_11sp = 3082;
        public static final int text_size_12sp = 3083;
        public static final int text_size_13sp = 3084;
        public static final int text_size_14sp = 3085;
        public static final int text_size_15sp = 3086;
        public static final int text_size_16sp = 3087;
        public static final int text_size_17sp = 3088;
        public static final int text_size_18sp = 3089;
        public static final int text_size_20sp = 3090;
        public static final int text_size_22sp = 3091;
        public static final int text_size_24sp = 3092;
        public static final int text_size_25sp = 3093;
        public static final int text_size_26sp = 3094;
        public static final int text_size_28sp = 3095;
        public static final int text_size_30sp = 3096;
        public static final int text_size_35sp = 3097;
        public static final int text_size_36sp = 3098;
        public static final int text_size_40sp = 3099;
        public static final int text_size_44sp = 3100;
        public static final int text_size_48sp = 3101;
        public static final int text_size_8sp = 3102;
        public static final int text_size_9sp = 3103;
        public static final int tooltip_corner_radius = 3104;
        public static final int tooltip_horizontal_padding = 3105;
        public static final int tooltip_margin = 3106;
        public static final int tooltip_precise_anchor_extra_offset = 3107;
        public static final int tooltip_precise_anchor_threshold = 3108;
        public static final int tooltip_vertical_padding = 3109;
        public static final int tooltip_y_offset_non_touch = 3110;
        public static final int tooltip_y_offset_touch = 3111;
        /**
         * ucrop_ dimensions take 3112 to 3133, just before vertical_margin at 3134, the highest
         * dimen value.
         */
        public static final int ucrop_default_crop_frame_stoke_width = 3112;
        public static final int ucrop_default_crop_grid_stoke_width = 3113;
        public static final int ucrop_default_crop_logo_size = 3114;
        public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 3115;
        public static final int ucrop_default_crop_rect_corner_touch_threshold = 3116;
        public static final int ucrop_default_crop_rect_min_size = 3117;
        public static final int ucrop_height_crop_aspect_ratio_text = 3118;
        public static final int ucrop_height_divider_shadow = 3119;
        public static final int ucrop_height_horizontal_wheel_progress_line = 3120;
        public static final int ucrop_height_wrapper_controls = 3121;
        public static final int ucrop_height_wrapper_states = 3122;
        public static final int ucrop_margin_horizontal_wheel_progress_line = 3123;
        public static final int ucrop_margin_top_controls_text = 3124;
        public static final int ucrop_margin_top_widget_text = 3125;
        public static final int ucrop_padding_crop_frame = 3126;
        public static final int ucrop_progress_size = 3127;
        public static final int ucrop_size_dot_scale_text_view = 3128;
        public static final int ucrop_size_wrapper_rotate_button = 3129;
        public static final int ucrop_text_size_controls_text = 3130;
        public static final int ucrop_text_size_widget_text = 3131;
        public static final int ucrop_width_horizontal_wheel_progress_line = 3132;
        public static final int ucrop_width_middle_wheel_progress_line = 3133;
        public static final int vertical_margin = 3134;
    }

    public static final class attr {

        @AnyRes
        public static final int textAppearanceLineHeightEnabled = 1038;

        @AnyRes
        public static final int textAppearanceListItem = 1039;

        @AnyRes
        public static final int textAppearanceListItemSecondary = 1040;

        @AnyRes
        public static final int textAppearanceListItemSmall = 1041;

        @AnyRes
        public static final int textAppearanceOverline = 1042;

        @AnyRes
        public static final int textAppearancePopupMenuHeader = 1043;

        @AnyRes
        public static final int textAppearanceSearchResultSubtitle = 1044;

        @AnyRes
        public static final int textAppearanceSearchResultTitle = 1045;

        @AnyRes
        public static final int textAppearanceSmallPopupMenu = 1046;

        @AnyRes
        public static final int textAppearanceSubtitle1 = 1047;

        @AnyRes
        public static final int textAppearanceSubtitle2 = 1048;

        @AnyRes
        public static final int textColorAlertDialogListItem = 1049;

        @AnyRes
        public static final int textColorError = 1050;

        @AnyRes
        public static final int textColorSearchUrl = 1051;

        @AnyRes
        public static final int textEndPadding = 1052;

        @AnyRes
        public static final int textInputLayoutFocusedRectEnabled = 1053;

        @AnyRes
        public static final int textInputStyle = 1054;

        @AnyRes
        public static final int textLocale = 1055;

        @AnyRes
        public static final int textStartPadding = 1056;

        /**
         * Short names such as theme (1057), title (1078), type (1123) and values (1142) live here.
         * Qualifying them with R2.attr keeps them from being mistaken for same-named fields in
         * other resource classes.
         */
        @AnyRes
        public static final int theme = 1057;

        @AnyRes
        public static final int themeLineHeight = 1058;

        @AnyRes
        public static final int thickness = 1059;

        @AnyRes
        public static final int thumbColor = 1060;

        @AnyRes
        public static final int thumbElevation = 1061;

        @AnyRes
        public static final int thumbRadius = 1062;

        @AnyRes
        public static final int thumbStrokeColor = 1063;

        @AnyRes
        public static final int thumbStrokeWidth = 1064;

        @AnyRes
        public static final int thumbTextPadding = 1065;

        @AnyRes
        public static final int thumbTint = 1066;

        @AnyRes
        public static final int thumbTintMode = 1067;

        @AnyRes
        public static final int tickColor = 1068;

        @AnyRes
        public static final int tickColorActive = 1069;

        @AnyRes
        public static final int tickColorInactive = 1070;

        @AnyRes
        public static final int tickMark = 1071;

        @AnyRes
        public static final int tickMarkTint = 1072;

        @AnyRes
        public static final int tickMarkTintMode = 1073;

        @AnyRes
        public static final int tickVisible = 1074;

        @AnyRes
        public static final int tileBackgroundColor = 1075;

        @AnyRes
        public static final int tint = 1076;

        @AnyRes
        public static final int tintMode = 1077;

        /**
         * title is a single constant at 1078, while the styleable class gives the same attribute
         * name three values by group: ActionBar_title at 6667, CollapsingToolbarLayout_title at
         * 7072 and Toolbar_title at 8250.
         */
        @AnyRes
        public static final int title = 1078;

        @AnyRes
        public static final int titleCentered = 1079;

        @AnyRes
        public static final int titleCollapseMode = 1080;

        @AnyRes
        public static final int titleEnabled = 1081;

        @AnyRes
        public static final int titleMargin = 1082;

        @AnyRes
        public static final int titleMarginBottom = 1083;

        @AnyRes
        public static final int titleMarginEnd = 1084;

        @AnyRes
        public static final int titleMarginStart = 1085;

        @AnyRes
        public static final int titleMarginTop = 1086;

        @AnyRes
        public static final int titleMargins = 1087;

        @AnyRes
        public static final int titleTextAppearance = 1088;

        @AnyRes
        public static final int titleTextColor = 1089;

        @AnyRes
        public static final int titleTextStyle = 1090;

        /**
         * The four title_ names, 1091 to 1094, use underscores rather than camel case. They match
         * the Banner_title_ styleable entries at 6895 to 6898.
         */
        @AnyRes
        public static final int title_background = 1091;

        @AnyRes
        public static final int title_height = 1092;

        @AnyRes
        public static final int title_textcolor = 1093;

        @AnyRes
        public static final int title_textsize = 1094;

        @AnyRes
        public static final int toolbarId = 1095;

        @AnyRes
        public static final int toolbarNavigationButtonStyle = 1096;

        @AnyRes
        public static final int toolbarStyle = 1097;

        @AnyRes
        public static final int tooltipForegroundColor = 1098;

        @AnyRes
        public static final int tooltipFrameBackground = 1099;

        @AnyRes
        public static final int tooltipStyle = 1100;

        @AnyRes
        public static final int tooltipText = 1101;

        @AnyRes
        public static final int touchAnchorId = 1102;

        @AnyRes
        public static final int touchAnchorSide = 1103;

        @AnyRes
        public static final int touchRegionId = 1104;

        @AnyRes
        public static final int track = 1105;

        /**
         * The track names, 1105 to 1113, match by name entries in BaseProgressIndicator_, Slider_
         * and SwitchCompat_, which use other values; SwitchCompat_track, for example, is 8111.
         */
        @AnyRes
        public static final int trackColor = 1106;

        @AnyRes
        public static final int trackColorActive = 1107;

        @AnyRes
        public static final int trackColorInactive = 1108;

        @AnyRes
        public static final int trackCornerRadius = 1109;

        @AnyRes
        public static final int trackHeight = 1110;

        @AnyRes
        public static final int trackThickness = 1111;

        @AnyRes
        public static final int trackTint = 1112;

        @AnyRes
        public static final int trackTintMode = 1113;

        @AnyRes
        public static final int transitionDisable = 1114;

        @AnyRes
        public static final int transitionEasing = 1115;

        @AnyRes
        public static final int transitionFlags = 1116;

        @AnyRes
        public static final int transitionPathRotate = 1117;

        @AnyRes
        public static final int transitionShapeAppearance = 1118;

        @AnyRes
        public static final int triggerId = 1119;

        @AnyRes
        public static final int triggerReceiver = 1120;

        @AnyRes
        public static final int triggerSlack = 1121;

        @AnyRes
        public static final int ttcIndex = 1122;

        @AnyRes
        public static final int type = 1123;

        /**
         * Sixteen ucrop_ constants, 1124 to 1139, whose names match the attribute parts of the two
         * ucrop_ styleable groups at 8346 to 8361.
         */
        @AnyRes
        public static final int ucrop_artv_ratio_title = 1124;

        @AnyRes
        public static final int ucrop_artv_ratio_x = 1125;

        @AnyRes
        public static final int ucrop_artv_ratio_y = 1126;

        @AnyRes
        public static final int ucrop_aspect_ratio_x = 1127;

        @AnyRes
        public static final int ucrop_aspect_ratio_y = 1128;

        @AnyRes
        public static final int ucrop_circle_dimmed_layer = 1129;

        @AnyRes
        public static final int ucrop_dimmed_color = 1130;

        @AnyRes
        public static final int ucrop_frame_color = 1131;

        @AnyRes
        public static final int ucrop_frame_stroke_size = 1132;

        @AnyRes
        public static final int ucrop_grid_color = 1133;

        @AnyRes
        public static final int ucrop_grid_column_count = 1134;

        @AnyRes
        public static final int ucrop_grid_row_count = 1135;

        @AnyRes
        public static final int ucrop_grid_stroke_size = 1136;

        @AnyRes
        public static final int ucrop_show_frame = 1137;

        @AnyRes
        public static final int ucrop_show_grid = 1138;

        @AnyRes
        public static final int ucrop_show_oval_crop_frame = 1139;

        @AnyRes
        public static final int useCompatPadding = 1140;

        @AnyRes
        public static final int useMaterialThemeColors = 1141;

        @AnyRes
        public static final int values = 1142;

        @AnyRes
        public static final int verticalOffset = 1143;

        @AnyRes
        public static final int viewInflaterClass = 1144;

        @AnyRes
        public static final int visibilityMode = 1145;

        @AnyRes
        public static final int voiceIcon = 1146;

        @AnyRes
        public static final int warmth = 1147;

        @AnyRes
        public static final int waveDecay = 1148;

        @AnyRes
        public static final int waveOffset = 1149;

        @AnyRes
        public static final int wavePeriod = 1150;

        @AnyRes
        public static final int waveShape = 1151;

        @AnyRes
        public static final int waveVariesBy = 1152;

        /**
         * wheelview_ constants, 1153 to 1159, pair by name with pickerview_wheelview_ in the
         * styleable class at 8339 to 8345.
         */
        @AnyRes
        public static final int wheelview_dividerColor = 1153;

        @AnyRes
        public static final int wheelview_dividerWidth = 1154;

        @AnyRes
        public static final int wheelview_gravity = 1155;

        @AnyRes
        public static final int wheelview_lineSpacingMultiplier = 1156;

        @AnyRes
        public static final int wheelview_textColorCenter = 1157;

        @AnyRes
        public static final int wheelview_textColorOut = 1158;

        @AnyRes
        public static final int wheelview_textSize = 1159;

        @AnyRes
        public static final int windowActionBar = 1160;

        @AnyRes
        public static final int windowActionBarOverlay = 1161;

        @AnyRes
        public static final int windowActionModeOverlay = 1162;

        @AnyRes
        public static final int windowFixedHeightMajor = 1163;

        @AnyRes
        public static final int windowFixedHeightMinor = 1164;

        @AnyRes
        public static final int windowFixedWidthMajor = 1165;

        @AnyRes
        public static final int windowFixedWidthMinor = 1166;

        @AnyRes
        public static final int windowMinWidthMajor = 1167;

        @AnyRes
        public static final int windowMinWidthMinor = 1168;

        @AnyRes
        public static final int windowNoTitle = 1169;

        @AnyRes
        public static final int yearSelectedStyle = 1170;

        @AnyRes
        public static final int yearStyle = 1171;

        @AnyRes
        public static final int yearTodayStyle = 1172;

        /**
         * zoomEnabled at 1173 is the highest attr value.
         */
        @AnyRes
        public static final int zoomEnabled = 1173;
    }

    public static final class array {

        @ArrayRes
        public static final int dataSource_course_detail_tab_course = 72;

        @ArrayRes
        public static final int dataSource_course_detail_tab_lecture = 73;
    }

    public static final class anim {

        /**
         * abc_ entries take 1 to 12. Pairs ending in _in and _out, such as abc_fade_in and
         * abc_fade_out, sit on adjacent values, 1 and 2, because their names sort together.
         */
        @AnimRes
        public static final int abc_fade_in = 1;

        @AnimRes
        public static final int abc_fade_out = 2;

        @AnimRes
        public static final int abc_grow_fade_in_from_bottom = 3;

        @AnimRes
        public static final int abc_popup_enter = 4;

        @AnimRes
        public static final int abc_popup_exit = 5;

        @AnimRes
        public static final int abc_shrink_fade_out_from_bottom = 6;

        @AnimRes
        public static final int abc_slide_in_bottom = 7;

        @AnimRes
        public static final int abc_slide_in_top = 8;

        @AnimRes
        public static final int abc_slide_out_bottom = 9;

        @AnimRes
        public static final int abc_slide_out_top = 10;

        @AnimRes
        public static final int abc_tooltip_enter = 11;

        @AnimRes
        public static final int abc_tooltip_exit = 12;

        @AnimRes
        public static final int alivc_slide_in_from_bottom = 13;

        @AnimRes
        public static final int alivc_slide_out_to_bottom = 14;

        @AnimRes
        public static final int base_loading_large_anim = 15;

        /**
         * The btn_checkbox_ group (16 to 21) and the btn_radio_ group (22 to 27) each hold six
         * entries.
         */
        @AnimRes
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 16;

        @AnimRes
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 17;

        @AnimRes
        public static final int btn_checkbox_to_checked_icon_null_animation = 18;

        @AnimRes
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 19;

        @AnimRes
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 20;

        @AnimRes
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 21;

        @AnimRes
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 22;

        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 23;

        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 24;

        @AnimRes
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 25;

        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 26;

        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 27;

        @AnimRes
        public static final int design_bottom_sheet_slide_in = 28;

        @AnimRes
        public static final int design_bottom_sheet_slide_out = 29;

        @AnimRes
        public static final int design_fab_in = 30;

        @AnimRes
        public static final int design_fab_out = 31;

        @AnimRes
        public static final int design_snackbar_in = 32;

        @AnimRes
        public static final int design_snackbar_out = 33;

        @AnimRes
        public static final int iub_anim_bottom_down = 34;

        @AnimRes
        public static final int iub_anim_bottom_up = 35;

        @AnimRes
        public static final int iub_dialog_bottom_in = 36;

        @AnimRes
        public static final int iub_dialog_bottom_out = 37;

        @AnimRes
        public static final int iub_dialog_right_in = 38;

        @AnimRes
        public static final int iub_dialog_right_out = 39;

        @AnimRes
        public static final int iub_right_in = 40;

        @AnimRes
        public static final int iub_right_out = 41;

        @AnimRes
        public static final int jdialog_enter = 42;

        @AnimRes
        public static final int jdialog_exit = 43;

        @AnimRes
        public static final int mtrl_bottom_sheet_slide_in = 44;

        @AnimRes
        public static final int mtrl_bottom_sheet_slide_out = 45;

        @AnimRes
        public static final int mtrl_card_lowers_interpolator = 46;

        @AnimRes
        public static final int mylat_mic_around = 47;

        @AnimRes
        public static final int pickerview_dialog_scale_in = 48;

        @AnimRes
        public static final int pickerview_dialog_scale_out = 49;

        @AnimRes
        public static final int pickerview_slide_in_bottom = 50;

        @AnimRes
        public static final int pickerview_slide_out_bottom = 51;

        /**
         * picture_anim_ entries run from 52 to 63, twelve in all.
         */
        @AnimRes
        public static final int picture_anim_album_dismiss = 52;

        @AnimRes
        public static final int picture_anim_album_show = 53;

        @AnimRes
        public static final int picture_anim_anticipate_interpolator = 54;

        @AnimRes
        public static final int picture_anim_down_out = 55;

        @AnimRes
        public static final int picture_anim_enter = 56;

        @AnimRes
        public static final int picture_anim_exit = 57;

        @AnimRes
        public static final int picture_anim_fade_in = 58;

        @AnimRes
        public static final int picture_anim_fade_out = 59;

        @AnimRes
        public static final int picture_anim_modal_in = 60;

        @AnimRes
        public static final int picture_anim_modal_out = 61;

        @AnimRes
        public static final int picture_anim_overshoot_interpolator = 62;

        @AnimRes
        public static final int picture_anim_up_in = 63;

        /**
         * ucrop_ animations take 64 to 69, and view_speed_hide and view_speed_show close the class
         * at 70 and 71.
         */
        @AnimRes
        public static final int ucrop_anim_fade_in = 64;

        @AnimRes
        public static final int ucrop_close = 65;

        @AnimRes
        public static final int ucrop_item_animation_fall_down = 66;

        @AnimRes
        public static final int ucrop_layout_animation_fall_down = 67;

        @AnimRes
        public static final int ucrop_loader_circle_path = 68;

        @AnimRes
        public static final int ucrop_loader_circle_scale = 69;

        @AnimRes
        public static final int view_speed_hide = 70;

        @AnimRes
        public static final int view_speed_show = 71;
    }

    /**
     * View ids named in @BindView annotations, numbered on from the last value above (8362 to 8393).
     */
    public static final class id {

        @IdRes
        public static final int bottomNavigationView = 8362;

        @IdRes
        public static final int btnLogin = 8363;

        @IdRes
        public static final int checkBoxRememberPwd = 8364;

        @IdRes
        public static final int etAccount = 8365;

        @IdRes
        public static final int etPassword = 8366;

        @IdRes
        public static final int ibClearAccount = 8367;

        @IdRes
        public static final int ibPrivateAgreement = 8368;

        @IdRes
        public static final int ibShowHidePassword = 8369;

        @IdRes
        public static final int ivDownloadQrCode = 8370;

        @IdRes
        public static final int ivSpecialColumnBg = 8371;

        @IdRes
        public static final int llContainer = 8372;

        @IdRes
        public static final int llShadowContainer = 8373;

        @IdRes
        public static final int llTitleBarContainer = 8374;

        /**
         * radioBtnQueryMonth (8375) and radioBtnQueryYear (8376) are distinct compile-time
         * constants, so both can serve as case labels in the same switch statement.
         */
        @IdRes
        public static final int radioBtnQueryMonth = 8375;

        @IdRes
        public static final int radioBtnQueryYear = 8376;

        @IdRes
        public static final int richTvPrivateAgreement = 8377;

        @IdRes
        public static final int roundedImageViewCourseCover = 8378;

        @IdRes
        public static final int roundedImageViewLectureHeadView = 8379;

        @IdRes
        public static final int tvBtnDownloadLatest = 8380;

        @IdRes
        public static final int tvCourseDescription = 8381;

        @IdRes
        public static final int tvCourseIntroduce = 8382;

        @IdRes
        public static final int tvCourseName = 8383;

        @IdRes
        public static final int tvIsLatestVersion = 8384;

        @IdRes
        public static final int tvLectureIntroduce = 8385;

        @IdRes
        public static final int tvLectureName = 8386;

        @IdRes
        public static final int tvSeeMore = 8387;

        @IdRes
        public static final int tvSpecialColumnName = 8388;

        @IdRes
        public static final int tvTopTag = 8389;

        @IdRes
        public static final int tvUpdateContent = 8390;

        @IdRes
        public static final int tvVersionName = 8391;

        @IdRes
        public static final int tvViewTimes = 8392;

        /**
         * webView at 8393 is the highest value in the whole file.
         */
        @IdRes
        public static final int webView = 8393;
    }
}
