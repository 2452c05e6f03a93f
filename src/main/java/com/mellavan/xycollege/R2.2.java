package com.mellavan.xycollege;

/**
 * Every field here is a static final int set from a literal, so each one is a compile-time
 * constant. Java copies the number into every class that names it, instead of reading it from this
 * class at run time. If a value changes, any caller compiled earlier keeps the old number until it
 * is compiled again, so this class and its users have to be rebuilt together.
 */
public final class R2 {


    /**
     * All values in this nested class are distinct and rise by one in file order within each run,
     * from 6971 up to 7390. Since each is a constant expression, it can be used where Java demands
     * one, such as a case label or an annotation element. Two entries must never share a number,
     * because a switch over these names would then have a duplicate case label and fail to
     * compile.
     */
    public static final class styleable {


        /**
         * The CardView entries start this class at 6971 and cover only three padding sides. No
         * other CardView name is declared in this class.
         */
        public static final int CardView_contentPaddingLeft = 6971;


        public static final int CardView_contentPaddingRight = 6972;


        public static final int CardView_contentPaddingTop = 6973;


        /**
         * The Chip group runs from 6974 to 7015, which is 42 consecutive values. Entries with an
         * android_ infix come first in this group, and the others follow in alphabetical order of
         * their suffix.
         */
        public static final int Chip_android_checkable = 6974;


        public static final int Chip_android_ellipsize = 6975;


        public static final int Chip_android_maxWidth = 6976;


        public static final int Chip_android_text = 6977;


        public static final int Chip_android_textAppearance = 6978;


        public static final int Chip_android_textColor = 6979;


        public static final int Chip_android_textSize = 6980;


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
         * ChipGroup takes the next seven numbers, 7016 to 7022, directly after the last Chip
         * entry. The two prefixes differ only by the word Group, so check the full name before
         * using one.
         */
        public static final int ChipGroup_checkedChip = 7016;


        public static final int ChipGroup_chipSpacing = 7017;


        public static final int ChipGroup_chipSpacingHorizontal = 7018;


        public static final int ChipGroup_chipSpacingVertical = 7019;


        public static final int ChipGroup_selectionRequired = 7020;


        public static final int ChipGroup_singleLine = 7021;


        public static final int ChipGroup_singleSelection = 7022;


        /**
         * Three CircularProgressIndicator entries, 7023 to 7025, come between the ChipGroup and
         * ClassicsFooter groups. The number series continues across the change of prefix without a
         * gap.
         */
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 7023;


        public static final int CircularProgressIndicator_indicatorInset = 7024;


        public static final int CircularProgressIndicator_indicatorSize = 7025;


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
         * The header group uses the same srl attribute names as the footer group but with its own
         * numbers. For example, srlAccentColor is 7026 for the footer and 7037 for the header. The
         * two are not interchangeable, and code reading a header attribute must use the
         * ClassicsHeader name.
         */
        public static final int ClassicsHeader_srlAccentColor = 7037;


        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 7038;


        public static final int ClassicsHeader_srlDrawableArrow = 7039;


        public static final int ClassicsHeader_srlDrawableArrowSize = 7040;


        public static final int ClassicsHeader_srlDrawableMarginRight = 7041;


        public static final int ClassicsHeader_srlDrawableProgress = 7042;


        public static final int ClassicsHeader_srlDrawableProgressSize = 7043;


        public static final int ClassicsHeader_srlDrawableSize = 7044;


        /**
         * This entry and the two time entries further down (7048 and 7050) have no counterpart in
         * the footer group. That explains the sizes: the footer group has 11 entries (7026 to
         * 7036), and the header group has 14 (7037 to 7050), which is 11 plus these 3.
         */
        public static final int ClassicsHeader_srlEnableLastTime = 7045;


        public static final int ClassicsHeader_srlFinishDuration = 7046;


        public static final int ClassicsHeader_srlPrimaryColor = 7047;


        public static final int ClassicsHeader_srlTextSizeTime = 7048;


        public static final int ClassicsHeader_srlTextSizeTitle = 7049;


        public static final int ClassicsHeader_srlTextTimeMarginTop = 7050;


        /**
         * Each clock view has its own prefix. ClockFaceView has 2 entries and ClockHandView has 3,
         * numbered 7051 to 7055 in one unbroken run.
         */
        public static final int ClockFaceView_clockFaceBackgroundColor = 7051;


        public static final int ClockFaceView_clockNumberTextColor = 7052;


        public static final int ClockHandView_clockHandColor = 7053;


        public static final int ClockHandView_materialCircleRadius = 7054;


        public static final int ClockHandView_selectorSize = 7055;


        /**
         * CollapsingToolbarLayout has 20 entries of its own, 7056 to 7075, and they are kept in
         * alphabetical order of suffix. The layout-param entries that follow them have their own
         * prefix.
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


        /**
         * The Layout sub-prefix marks a separate group that follows the toolbar's own entries. The
         * toolbar's entries run from 7056 to 7075, and these two continue at 7076 and 7077.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 7076;


        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 7077;


        /**
         * The bare alpha entry and android_alpha are two different constants, 7078 and 7079.
         * Referring to one when the other is meant gives no compile error, because both are plain
         * ints.
         */
        public static final int ColorStateListItem_alpha = 7078;


        public static final int ColorStateListItem_android_alpha = 7079;


        public static final int ColorStateListItem_android_color = 7080;


        /**
         * This is the only entry with the ComponentHost prefix, and its value is 7081.
         */
        public static final int ComponentHost_component = 7081;


        /**
         * CompoundButton closes the run that started at 6971. Its last value, 7085, is the end of
         * that run before the jump that follows.
         */
        public static final int CompoundButton_android_button = 7082;


        public static final int CompoundButton_buttonCompat = 7083;


        public static final int CompoundButton_buttonTint = 7084;


        public static final int CompoundButton_buttonTintMode = 7085;


        /**
         * The numbering jumps here from 7085 to 7195, so the values are not one unbroken run. Code
         * must not compute a constant from a neighbour or from a group's first value. Each name
         * has to be read as its own field.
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


        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 7209;


        public static final int ConstraintLayout_Layout_barrierDirection = 7210;


        public static final int ConstraintLayout_Layout_barrierMargin = 7211;


        public static final int ConstraintLayout_Layout_chainUseRtl = 7212;


        public static final int ConstraintLayout_Layout_constraintSet = 7213;


        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 7214;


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
         * These placeholder entries sit right after the layout group. The layout group ends at
         * 7284, and they follow at 7285 to 7287 without a gap. Both placeholder_emptyVisibility
         * names exist side by side with separate values, and they must not be merged.
         */
        public static final int ConstraintLayout_placeholder_content = 7285;


        public static final int ConstraintLayout_placeholder_emptyVisibility = 7286;


        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 7287;


        /**
         * The ConstraintSet group repeats many suffixes from the ConstraintLayout_Layout group
         * above, but every number is different. For example, barrierDirection is 7210 there and
         * 7319 here. Which one is correct depends on the prefix, not the suffix.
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
         * This is the first non-android entry of the ConstraintSet group. Like the layout group,
         * this group lists its android_ entries first and the others afterwards.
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


        /**
         * The ConstraintSet group ends here at 7390, so it has 103 entries starting from 7288. It
         * is also the last value in this class.
         */
        public static final int ConstraintSet_layout_goneMarginRight = 7390;


    }
}
