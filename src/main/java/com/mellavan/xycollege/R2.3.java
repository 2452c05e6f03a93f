package com.mellavan.xycollege;

/**
 * Integer index constants for style attribute groups.
 */
public final class R2 {
	/**
	 * Each field is a static final int with a literal initializer, so it is a compile-time
	 * constant. Java copies the number into every class that reads it, so changing a value here
	 * does not reach those classes until they are recompiled. Being constants, the fields can also
	 * serve as switch case labels and annotation arguments. Values run without gaps from 7988 to
	 * 8349, which is 362 entries, and no number is used twice. Any mix of them can therefore share
	 * one switch without a duplicate-label error.
	 */
	public static final class styleable {
		/**
		 * This is the lowest value in the class, 7988. The contentPadding entries (7988 to 7992)
		 * run End, Left, Right, Start, Top, which is alphabetical order, not the order of the
		 * sides.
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
		 * This single entry (7997) is distinct from ViewBackgroundHelper_android_background (8298)
		 * even though the suffix is the same.
		 */
		public static final int SkinBackgroundHelper_android_background = 7997;
		public static final int SkinCompatImageView_android_src = 7998;
		public static final int SkinCompatImageView_srcCompat = 7999;
		public static final int SkinCompatProgressBar_android_indeterminateDrawable = 8000;
		public static final int SkinCompatProgressBar_android_progressDrawable = 8001;
		public static final int SkinCompatTextHelper_android_drawableBottom = 8002;
		public static final int SkinCompatTextHelper_android_drawableEnd = 8003;
		public static final int SkinCompatTextHelper_android_drawableLeft = 8004;
		public static final int SkinCompatTextHelper_android_drawableRight = 8005;
		public static final int SkinCompatTextHelper_android_drawableStart = 8006;
		public static final int SkinCompatTextHelper_android_drawableTop = 8007;
		public static final int SkinCompatTextHelper_android_textAppearance = 8008;
		/**
		 * These shadow and text entries have the same suffixes as the TextAppearance_ block, but
		 * their numbers differ. For example, shadowColor is 8009 here and 8145 there, so one
		 * cannot stand in for the other.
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
		 * Slider occupies one consecutive block, 8019 to 8040, with 22 entries. A position within
		 * the group is a plain difference. For example, Slider_tickVisible minus
		 * Slider_android_enabled is 8036 − 8019 = 17. That holds only while no entry is inserted
		 * into or removed from the block.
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
		/**
		 * This is its own group that shares the SmartRefreshLayout_ prefix, with values 8064 and
		 * 8065. A test on the name prefix "SmartRefreshLayout_" would match these two as well as
		 * the 23 entries above.
		 */
		public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 8064;
		public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 8065;
		/**
		 * Snackbar (8066 to 8068) and SnackbarLayout (8069 to 8076) are separate groups. Their
		 * numbers do not overlap despite the shared prefix.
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
		public static final int Spinner_android_dropDownWidth = 8077;
		public static final int Spinner_android_entries = 8078;
		public static final int Spinner_android_popupBackground = 8079;
		public static final int Spinner_android_prompt = 8080;
		/**
		 * Spinner_popupTheme (8081) and Toolbar_popupTheme (8246) have the same suffix but
		 * different values.
		 */
		public static final int Spinner_popupTheme = 8081;
		public static final int State_android_id = 8082;
		public static final int State_constraints = 8083;
		/**
		 * StateListDrawable (8084 to 8089) and StateListDrawableItem (8090) are separate groups
		 * with adjacent numbers.
		 */
		public static final int StateListDrawable_android_constantSize = 8084;
		public static final int StateListDrawable_android_dither = 8085;
		public static final int StateListDrawable_android_enterFadeDuration = 8086;
		public static final int StateListDrawable_android_exitFadeDuration = 8087;
		public static final int StateListDrawable_android_variablePadding = 8088;
		public static final int StateListDrawable_android_visible = 8089;
		public static final int StateListDrawableItem_android_drawable = 8090;
		public static final int StateSet_defaultState = 8091;
		/**
		 * SwitchButton_shadowColor (8099) is a third distinct shadowColor, separate from 8009 and
		 * 8145.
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
		public static final int TabItem_android_icon = 8115;
		public static final int TabItem_android_layout = 8116;
		public static final int TabItem_android_text = 8117;
		/**
		 * TabLayout runs from 8118 to 8143, 26 entries. The three TabItem entries just above (8115
		 * to 8117) are a separate group.
		 */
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
		/**
		 * TextAppearance_fontFamily (8156) and TextAppearance_android_fontFamily (8144) name the
		 * same attribute under two prefixes and are kept as separate entries. The same split holds
		 * for textAllCaps (8158) versus the Skin variant (8018).
		 */
		public static final int TextAppearance_fontFamily = 8156;
		public static final int TextAppearance_fontVariationSettings = 8157;
		public static final int TextAppearance_textAllCaps = 8158;
		public static final int TextAppearance_textLocale = 8159;
		public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 8160;
		/**
		 * TextInputLayout is the largest block, running from 8161 to 8225 with 65 entries.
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
		/**
		 * TextInputLayout_shapeAppearance (8216) and its Overlay (8217) are distinct from the
		 * ShapeableImageView pair at 7993 and 7994.
		 */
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
		public static final int ThemeEnforcement_android_textAppearance = 8226;
		public static final int ThemeEnforcement_enforceMaterialTheme = 8227;
		public static final int ThemeEnforcement_enforceTextAppearance = 8228;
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
		/**
		 * The Variant block ends at 8292. The next number, 8293, belongs to
		 * View_android_focusable, not to the line that follows.
		 */
		public static final int Variant_constraints = 8288;
		public static final int Variant_region_heightLessThan = 8289;
		public static final int Variant_region_heightMoreThan = 8290;
		public static final int Variant_region_widthLessThan = 8291;
		public static final int Variant_region_widthMoreThan = 8292;
		/**
		 * This block starts at 8298, not 8293, because 8293 to 8297 belong to the View_ entries
		 * listed further down.
		 */
		public static final int ViewBackgroundHelper_android_background = 8298;
		public static final int ViewBackgroundHelper_backgroundTint = 8299;
		public static final int ViewBackgroundHelper_backgroundTintMode = 8300;
		public static final int ViewPager2_android_orientation = 8301;
		public static final int ViewStubCompat_android_id = 8302;
		public static final int ViewStubCompat_android_inflatedId = 8303;
		public static final int ViewStubCompat_android_layout = 8304;
		/**
		 * Line order and number order differ here. These five View_ entries are listed after
		 * ViewStubCompat but numbered 8293 to 8297, between Variant_region_widthMoreThan (8292)
		 * and ViewBackgroundHelper_android_background (8298). The listing follows plain character
		 * order, where '_' sorts after uppercase letters, so do not infer a value from its
		 * neighbours on the page.
		 */
		public static final int View_android_focusable = 8293;
		public static final int View_android_theme = 8294;
		public static final int View_paddingEnd = 8295;
		public static final int View_paddingStart = 8296;
		public static final int View_theme = 8297;
		/**
		 * This block continues from ViewStubCompat_android_layout (8304), not from the View_ block
		 * printed just above it. Lowercase 'f' sorts after '_', which is why it is listed after
		 * View_.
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
		 * The WheelView block spans 8314 to 8338, 25 entries. MaxValue (8327) comes before
		 * MinValue (8328) only by alphabetical order, so the numbers say nothing about which bound
		 * is larger. The npv_ part and the spelling ItemPaddingHorizental belong to the names as
		 * they stand.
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
		 * Lowercase group names come after all capitalised ones. This block sits at 8339 to 8345,
		 * after WheelView.
		 */
		public static final int pickerview_wheelview_dividerColor = 8339;
		public static final int pickerview_wheelview_dividerWidth = 8340;
		public static final int pickerview_wheelview_gravity = 8341;
		public static final int pickerview_wheelview_lineSpacingMultiplier = 8342;
		public static final int pickerview_wheelview_textColorCenter = 8343;
		public static final int pickerview_wheelview_textColorOut = 8344;
		public static final int pickerview_wheelview_textSize = 8345;
		/**
		 * The ucrop_ groups sort last. AspectRatioTextView holds 8346 to 8348.
		 */
		public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 8346;
		public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 8347;
		public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 8348;
		/**
		 * This is the highest value, 8349. Any value added to the class must not repeat a number
		 * already used. Otherwise two names would compare equal and could not both appear as case
		 * labels in one switch.
		 */
		public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 8349;
	}
}
