package com.gallarel.modules;

/**
 * Every field here is a static final int initialised with a literal, so each is a compile-time
 * constant. That means it can be used as a switch case label or an annotation element value, and
 * javac copies the number into every class that reads it. After changing a value, recompile all
 * code that uses it. Classes compiled earlier keep the old number.
 */
public final class R2 {

    /**
     * Values in this class run upward by exactly one, starting at 85, with no gaps or repeats.
     * Names are in ASCII order, so uppercase-initial names such as FlowLayout_ and Paging come
     * before every lowercase-initial name. Inserting a name in the middle while keeping that order
     * renumbers every constant after it.
     */
    public static final class attr {
        /**
         * The first value is 85, not 0. Code that uses these numbers as array indexes would need
         * to subtract 85 first.
         */
        public static final int FlowLayout_DebugDraw = 85;

        public static final int FlowLayout_HorizontalSpacing = 86;

        public static final int FlowLayout_LayoutParams_layout_HorizontalSpacing = 87;

        public static final int FlowLayout_LayoutParams_layout_NewLine = 88;

        public static final int FlowLayout_LayoutParams_layout_VerticalSpacing = 89;

        public static final int FlowLayout_MaxLineNum = 90;

        public static final int FlowLayout_Orientation = 91;

        public static final int FlowLayout_VerticalSpacing = 92;

        /**
         * This name sorts before every lowercase name because 'P' comes before 'a' in ASCII, which
         * is why it sits among the low numbers.
         */
        public static final int PagingColums = 93;

        public static final int PagingDiver = 94;

        public static final int PagingRows = 95;

        public static final int above_wave_color = 96;

        public static final int actionBarDivider = 97;

        public static final int actionBarItemBackground = 98;

        public static final int actionBarPopupTheme = 99;

        public static final int actionBarSize = 100;

        public static final int actionBarSplitStyle = 101;

        public static final int actionBarStyle = 102;

        public static final int actionBarTabBarStyle = 103;

        public static final int actionBarTabStyle = 104;

        public static final int actionBarTabTextStyle = 105;

        public static final int actionBarTheme = 106;

        public static final int actionBarWidgetTheme = 107;

        public static final int actionButtonStyle = 108;

        public static final int actionDropDownStyle = 109;

        public static final int actionLayout = 110;

        public static final int actionMenuTextAppearance = 111;

        public static final int actionMenuTextColor = 112;

        public static final int actionModeBackground = 113;

        public static final int actionModeCloseButtonStyle = 114;

        public static final int actionModeCloseDrawable = 115;

        public static final int actionModeCopyDrawable = 116;

        public static final int actionModeCutDrawable = 117;

        public static final int actionModeFindDrawable = 118;

        public static final int actionModePasteDrawable = 119;

        public static final int actionModePopupWindowStyle = 120;

        public static final int actionModeSelectAllDrawable = 121;

        public static final int actionModeShareDrawable = 122;

        public static final int actionModeSplitBackground = 123;

        /**
         * The names in this section begin with lowercase 'a', so they follow the uppercase group
         * that ends with PagingRows at 95.
         */
        public static final int actionModeStyle = 124;

        public static final int actionModeWebSearchDrawable = 125;

        public static final int actionOverflowButtonStyle = 126;

        public static final int actionOverflowMenuStyle = 127;

        public static final int actionProviderClass = 128;

        public static final int actionTextColorAlpha = 129;

        public static final int actionViewClass = 130;

        public static final int activityChooserViewStyle = 131;

        public static final int actualImageResource = 132;

        public static final int actualImageScaleType = 133;

        public static final int actualImageUri = 134;

        public static final int ad_marker_color = 135;

        public static final int ad_marker_width = 136;

        public static final int alertDialogButtonGroupStyle = 137;

        public static final int alertDialogCenterButtons = 138;

        public static final int alertDialogStyle = 139;

        public static final int alertDialogTheme = 140;

        public static final int allRadius = 141;

        /**
         * allRadius (141) and all_radius (142) are separate constants with different values. Code
         * that tests one never matches the other. borderWidth (200) and border_width (203) work
         * the same way.
         */
        public static final int all_radius = 142;

        public static final int allowStacking = 143;

        public static final int alpha = 144;

        public static final int alphabeticModifiers = 145;

        public static final int altSrc = 146;

        public static final int animate_relativeTo = 147;

        public static final int animationMode = 148;

        public static final int appBarLayoutStyle = 149;

        /**
         * The name appent is kept exactly as written. Anything that looks up or compares this
         * constant must use this exact spelling.
         */
        public static final int appent = 150;

        public static final int applyMotionScene = 151;

        public static final int arcMode = 152;

        public static final int arrowHeadLength = 153;

        public static final int arrowShaftLength = 154;

        public static final int attributeName = 155;

        public static final int autoCompleteTextViewStyle = 156;

        public static final int autoSizeMaxTextSize = 157;

        public static final int autoSizeMinTextSize = 158;

        public static final int autoSizePresetSizes = 159;

        public static final int autoSizeStepGranularity = 160;

        public static final int autoSizeTextType = 161;

        public static final int autoTransition = 162;

        public static final int auto_show = 163;

        /**
         * The name backgroud_color is kept exactly as written and is distinct from backgroundColor
         * (166). Each value belongs to its own name only.
         */
        public static final int backgroud_color = 164;

        public static final int background = 165;

        public static final int backgroundColor = 166;

        public static final int backgroundImage = 167;

        public static final int backgroundInsetBottom = 168;

        public static final int backgroundInsetEnd = 169;

        public static final int backgroundInsetStart = 170;

        public static final int backgroundInsetTop = 171;

        public static final int backgroundOverlayColorAlpha = 172;

        public static final int backgroundSplit = 173;

        public static final int backgroundStacked = 174;

        public static final int backgroundTint = 175;

        public static final int backgroundTintMode = 176;

        public static final int badgeGravity = 177;

        public static final int badgeStyle = 178;

        public static final int badgeTextColor = 179;

        public static final int banner_default_image = 180;

        public static final int banner_layout = 181;

        public static final int barLength = 182;

        public static final int barSize = 183;

        public static final int bar_height = 184;

        public static final int barrierAllowsGoneWidgets = 185;

        public static final int barrierDirection = 186;

        public static final int barrierMargin = 187;

        public static final int behavior_autoHide = 188;

        public static final int behavior_autoShrink = 189;

        public static final int behavior_draggable = 190;

        public static final int behavior_expandedOffset = 191;

        public static final int behavior_fitToContents = 192;

        public static final int behavior_halfExpandedRatio = 193;

        public static final int behavior_hideable = 194;

        public static final int behavior_overlapTop = 195;

        public static final int behavior_peekHeight = 196;

        public static final int behavior_saveFlags = 197;

        public static final int behavior_skipCollapsed = 198;

        public static final int blow_wave_color = 199;

        public static final int borderWidth = 200;

        public static final int border_color = 201;

        public static final int border_overlay = 202;

        public static final int border_width = 203;

        public static final int borderlessButtonStyle = 204;

        public static final int bottomAppBarStyle = 205;

        public static final int bottomEdgeSwipeOffset = 206;

        public static final int bottomLeftRadius = 207;

        public static final int bottomNavigationStyle = 208;

        public static final int bottomRightRadius = 209;

        public static final int bottomSheetDialogTheme = 210;

        public static final int bottomSheetStyle = 211;

        public static final int bottom_line_visible = 212;

        public static final int bottom_text = 213;

        public static final int bottom_text_color = 214;

        public static final int boxBackgroundColor = 215;

        public static final int boxBackgroundMode = 216;

        public static final int boxCollapsedPaddingTop = 217;

        public static final int boxCornerRadiusBottomEnd = 218;

        public static final int boxCornerRadiusBottomStart = 219;

        public static final int boxCornerRadiusTopEnd = 220;

        public static final int boxCornerRadiusTopStart = 221;

        public static final int boxStrokeColor = 222;

        public static final int boxStrokeErrorColor = 223;

        public static final int boxStrokeWidth = 224;

        public static final int boxStrokeWidthFocused = 225;

        public static final int brightness = 226;

        public static final int buffered_color = 227;

        public static final int buttonBarButtonStyle = 228;

        public static final int buttonBarNegativeButtonStyle = 229;

        public static final int buttonBarNeutralButtonStyle = 230;

        public static final int buttonBarPositiveButtonStyle = 231;

        public static final int buttonBarStyle = 232;

        public static final int buttonCompat = 233;

        public static final int buttonGravity = 234;

        public static final int buttonIconDimen = 235;

        public static final int buttonPanelSideLayout = 236;

        public static final int buttonStyle = 237;

        public static final int buttonStyleSmall = 238;

        public static final int buttonTint = 239;

        public static final int buttonTintMode = 240;

        public static final int button_background = 241;

        public static final int button_text = 242;

        public static final int button_text_color = 243;

        public static final int canLeftSwipe = 244;

        public static final int canRightSwipe = 245;

        public static final int cardBackgroundColor = 246;

        public static final int cardCornerRadius = 247;

        public static final int cardElevation = 248;

        public static final int cardForegroundColor = 249;

        public static final int cardMaxElevation = 250;

        public static final int cardPreventCornerOverlap = 251;

        public static final int cardUseCompatPadding = 252;

        public static final int cardViewStyle = 253;

        public static final int chainUseRtl = 254;

        public static final int checkboxStyle = 255;

        public static final int checkedButton = 256;

        public static final int checkedChip = 257;

        public static final int checkedIcon = 258;

        public static final int checkedIconEnabled = 259;

        public static final int checkedIconMargin = 260;

        public static final int checkedIconSize = 261;

        public static final int checkedIconTint = 262;

        public static final int checkedIconVisible = 263;

        public static final int checkedTextViewStyle = 264;

        public static final int child_count = 265;

        public static final int child_layout = 266;

        public static final int child_margin_horizontal = 267;

        public static final int child_margin_vertical = 268;

        public static final int child_values = 269;

        public static final int chipBackgroundColor = 270;

        public static final int chipCornerRadius = 271;

        public static final int chipEndPadding = 272;

        public static final int chipGroupStyle = 273;

        public static final int chipIcon = 274;

        public static final int chipIconEnabled = 275;

        public static final int chipIconSize = 276;

        public static final int chipIconTint = 277;

        public static final int chipIconVisible = 278;

        public static final int chipMinHeight = 279;

        public static final int chipMinTouchTargetSize = 280;

        public static final int chipSpacing = 281;

        public static final int chipSpacingHorizontal = 282;

        public static final int chipSpacingVertical = 283;

        public static final int chipStandaloneStyle = 284;

        public static final int chipStartPadding = 285;

        public static final int chipStrokeColor = 286;

        public static final int chipStrokeWidth = 287;

        public static final int chipStyle = 288;

        public static final int chipSurfaceColor = 289;

        public static final int circleColor = 290;

        public static final int circleRadius = 291;

        public static final int circularProgressIndicatorStyle = 292;

        public static final int clickAction = 293;

        public static final int clickToClose = 294;

        public static final int click_remove_id = 295;

        public static final int clickable = 296;

        public static final int clockFaceBackgroundColor = 297;

        public static final int clockHandColor = 298;

        public static final int clockIcon = 299;

        public static final int clockNumberTextColor = 300;

        public static final int closeIcon = 301;

        public static final int closeIconEnabled = 302;

        public static final int closeIconEndPadding = 303;

        public static final int closeIconSize = 304;

        public static final int closeIconStartPadding = 305;

        public static final int closeIconTint = 306;

        public static final int closeIconVisible = 307;

        public static final int closeItemLayout = 308;

        public static final int collapseContentDescription = 309;

        public static final int collapseIcon = 310;

        public static final int collapsedSize = 311;

        public static final int collapsedTitleGravity = 312;

        public static final int collapsedTitleTextAppearance = 313;

        public static final int collapsed_height = 314;

        public static final int collapsingToolbarLayoutStyle = 315;

        /**
         * The name color is also a common word and appears as a suffix in many other names.
         * Matching it by substring instead of exact name would also hit entries like circleColor
         * (290) or border_color (201).
         */
        public static final int color = 316;

        public static final int colorAccent = 317;

        public static final int colorBackgroundFloating = 318;

        public static final int colorButtonNormal = 319;

        public static final int colorControlActivated = 320;

        public static final int colorControlHighlight = 321;

        public static final int colorControlNormal = 322;

        public static final int colorError = 323;

        public static final int colorOnBackground = 324;

        public static final int colorOnError = 325;

        public static final int colorOnPrimary = 326;

        public static final int colorOnPrimarySurface = 327;

        public static final int colorOnSecondary = 328;

        public static final int colorOnSurface = 329;

        public static final int colorPrimary = 330;

        public static final int colorPrimaryDark = 331;

        public static final int colorPrimarySurface = 332;

        public static final int colorPrimaryVariant = 333;

        public static final int colorSecondary = 334;

        public static final int colorSecondaryVariant = 335;

        public static final int colorSurface = 336;

        public static final int colorSwitchThumbNormal = 337;

        public static final int commitIcon = 338;

        public static final int constraintSet = 339;

        public static final int constraintSetEnd = 340;

        public static final int constraintSetStart = 341;

        public static final int constraint_referenced_ids = 342;

        public static final int constraints = 343;

        public static final int content = 344;

        public static final int contentDescription = 345;

        public static final int contentInsetEnd = 346;

        public static final int contentInsetEndWithActions = 347;

        public static final int contentInsetLeft = 348;

        public static final int contentInsetRight = 349;

        public static final int contentInsetStart = 350;

        public static final int contentInsetStartWithNavigation = 351;

        public static final int contentPadding = 352;

        public static final int contentPaddingBottom = 353;

        public static final int contentPaddingEnd = 354;

        public static final int contentPaddingLeft = 355;

        public static final int contentPaddingRight = 356;

        public static final int contentPaddingStart = 357;

        public static final int contentPaddingTop = 358;

        public static final int contentScrim = 359;

        public static final int contentView = 360;

        public static final int content_minimum_height = 361;

        public static final int contrast = 362;

        public static final int controlBackground = 363;

        public static final int controller_layout_id = 364;

        public static final int coordinatorLayoutStyle = 365;

        public static final int cornerFamily = 366;

        public static final int cornerFamilyBottomLeft = 367;

        public static final int cornerFamilyBottomRight = 368;

        public static final int cornerFamilyTopLeft = 369;

        public static final int cornerFamilyTopRight = 370;

        public static final int cornerRadius = 371;

        public static final int cornerSize = 372;

        public static final int cornerSizeBottomLeft = 373;

        public static final int cornerSizeBottomRight = 374;

        public static final int cornerSizeTopLeft = 375;

        public static final int cornerSizeTopRight = 376;

        public static final int counterEnabled = 377;

        public static final int counterMaxLength = 378;

        public static final int counterOverflowTextAppearance = 379;

        public static final int counterOverflowTextColor = 380;

        public static final int counterTextAppearance = 381;

        public static final int counterTextColor = 382;

        public static final int crossfade = 383;

        public static final int currentState = 384;

        public static final int curveFit = 385;

        public static final int customBoolean = 386;

        public static final int customColorDrawableValue = 387;

        public static final int customColorValue = 388;

        public static final int customDimension = 389;

        public static final int customFloatValue = 390;

        public static final int customIntegerValue = 391;

        public static final int customNavigationLayout = 392;

        public static final int customPixelDimension = 393;

        public static final int customStringValue = 394;

        public static final int dayInvalidStyle = 395;

        public static final int daySelectedStyle = 396;

        public static final int dayStyle = 397;

        public static final int dayTodayStyle = 398;

        public static final int defaultBgColor = 399;

        public static final int defaultDuration = 400;

        public static final int defaultQueryHint = 401;

        public static final int defaultState = 402;

        public static final int default_artwork = 403;

        public static final int default_panel = 404;

        public static final int degree = 405;

        public static final int delay_time = 406;

        public static final int delete_line_flag = 407;

        public static final int deltaPolarAngle = 408;

        public static final int deltaPolarRadius = 409;

        public static final int deriveConstraintsFrom = 410;

        public static final int dhDrawable1 = 411;

        public static final int dhDrawable2 = 412;

        public static final int dhDrawable3 = 413;

        public static final int dialogCornerRadius = 414;

        public static final int dialogPreferredPadding = 415;

        public static final int dialogTheme = 416;

        public static final int disableChildrenWhenDisabled = 417;

        public static final int disappearedScale = 418;

        public static final int displayOptions = 419;

        public static final int divider = 420;

        public static final int dividerHorizontal = 421;

        public static final int dividerPadding = 422;

        public static final int dividerVertical = 423;

        public static final int download_bg_line_color = 424;

        public static final int download_bg_line_width = 425;

        public static final int download_line_color = 426;

        public static final int download_line_width = 427;

        public static final int download_text_color = 428;

        public static final int download_text_size = 429;

        public static final int dragDirection = 430;

        public static final int dragScale = 431;

        public static final int dragThreshold = 432;

        public static final int drag_edge = 433;

        public static final int drag_enabled = 434;

        public static final int drag_handle_id = 435;

        public static final int drag_scroll_start = 436;

        public static final int drag_start_mode = 437;

        public static final int drawPath = 438;

        public static final int drawableBottomCompat = 439;

        public static final int drawableEndCompat = 440;

        public static final int drawableLeftCompat = 441;

        public static final int drawableRightCompat = 442;

        public static final int drawableSize = 443;

        public static final int drawableStartCompat = 444;

        public static final int drawableTint = 445;

        public static final int drawableTintMode = 446;

        public static final int drawableTopCompat = 447;

        public static final int drawerArrowStyle = 448;

        public static final int dropDownListViewStyle = 449;

        public static final int drop_animation_duration = 450;

        public static final int dropdownListPreferredItemHeight = 451;

        /**
         * duration (452) and defaultDuration (400) are separate constants, so code must choose the
         * name it actually means.
         */
        public static final int duration = 452;

        public static final int editTextBackground = 453;

        public static final int editTextColor = 454;

        public static final int editTextStyle = 455;

        public static final int elevation = 456;

        public static final int elevationOverlayColor = 457;

        public static final int elevationOverlayEnabled = 458;

        public static final int enableEdgeToEdge = 459;

        public static final int endIconCheckable = 460;

        public static final int endIconContentDescription = 461;

        public static final int endIconDrawable = 462;

        public static final int endIconMode = 463;

        public static final int endIconTint = 464;

        public static final int endIconTintMode = 465;

        public static final int enforceMaterialTheme = 466;

        public static final int enforceTextAppearance = 467;

        public static final int ensureMinTouchTargetSize = 468;

        public static final int errorContentDescription = 469;

        public static final int errorEnabled = 470;

        public static final int errorIconDrawable = 471;

        public static final int errorIconTint = 472;

        public static final int errorIconTintMode = 473;

        public static final int errorTextAppearance = 474;

        public static final int errorTextColor = 475;

        public static final int excludeClass = 476;

        public static final int excludeId = 477;

        public static final int excludeName = 478;

        public static final int expandActivityOverflowButtonDrawable = 479;

        public static final int expanded = 480;

        public static final int expandedHintEnabled = 481;

        public static final int expandedTitleGravity = 482;

        public static final int expandedTitleMargin = 483;

        public static final int expandedTitleMarginBottom = 484;

        public static final int expandedTitleMarginEnd = 485;

        public static final int expandedTitleMarginStart = 486;

        public static final int expandedTitleMarginTop = 487;

        public static final int expandedTitleTextAppearance = 488;

        public static final int extendMotionSpec = 489;

        public static final int extendedFloatingActionButtonStyle = 490;

        public static final int extraMultilineHeightEnabled = 491;

        public static final int fabAlignmentMode = 492;

        public static final int fabAnimationMode = 493;

        public static final int fabCradleMargin = 494;

        public static final int fabCradleRoundedCornerRadius = 495;

        public static final int fabCradleVerticalOffset = 496;

        public static final int fabCustomSize = 497;

        public static final int fabSize = 498;

        public static final int fadeDuration = 499;

        public static final int fadingMode = 500;

        public static final int failureImage = 501;

        public static final int failureImageScaleType = 502;

        public static final int fastScrollEnabled = 503;

        public static final int fastScrollHorizontalThumbDrawable = 504;

        public static final int fastScrollHorizontalTrackDrawable = 505;

        public static final int fastScrollVerticalThumbDrawable = 506;

        public static final int fastScrollVerticalTrackDrawable = 507;

        public static final int fastforward_increment = 508;

        public static final int fgvBackColor = 509;

        public static final int fgvBallSpeed = 510;

        public static final int fgvBlockHorizontalNum = 511;

        public static final int fgvBottomTextSize = 512;

        public static final int fgvLeftColor = 513;

        public static final int fgvMaskBottomText = 514;

        public static final int fgvMaskTopText = 515;

        public static final int fgvMiddleColor = 516;

        public static final int fgvRightColor = 517;

        public static final int fgvTextGameOver = 518;

        public static final int fgvTextLoading = 519;

        public static final int fgvTextLoadingFinished = 520;

        public static final int fgvTopTextSize = 521;

        public static final int firstBaselineToTopHeight = 522;

        public static final int fling_handle_id = 523;

        public static final int float_alpha = 524;

        public static final int float_background_color = 525;

        public static final int floatingActionButtonStyle = 526;

        public static final int flow_firstHorizontalBias = 527;

        public static final int flow_firstHorizontalStyle = 528;

        public static final int flow_firstVerticalBias = 529;

        public static final int flow_firstVerticalStyle = 530;

        public static final int flow_horizontalAlign = 531;

        public static final int flow_horizontalBias = 532;

        public static final int flow_horizontalGap = 533;

        public static final int flow_horizontalStyle = 534;

        public static final int flow_lastHorizontalBias = 535;

        public static final int flow_lastHorizontalStyle = 536;

        public static final int flow_lastVerticalBias = 537;

        public static final int flow_lastVerticalStyle = 538;

        public static final int flow_maxElementsWrap = 539;

        public static final int flow_padding = 540;

        public static final int flow_verticalAlign = 541;

        public static final int flow_verticalBias = 542;

        public static final int flow_verticalGap = 543;

        public static final int flow_verticalStyle = 544;

        public static final int flow_wrapMode = 545;

        public static final int font = 546;

        public static final int fontFamily = 547;

        public static final int fontProviderAuthority = 548;

        public static final int fontProviderCerts = 549;

        public static final int fontProviderFetchStrategy = 550;

        public static final int fontProviderFetchTimeout = 551;

        public static final int fontProviderPackage = 552;

        public static final int fontProviderQuery = 553;

        public static final int fontProviderSystemFontFamily = 554;

        public static final int fontStyle = 555;

        public static final int fontVariationSettings = 556;

        public static final int fontWeight = 557;

        public static final int forceApplySystemWindowInsetTop = 558;

        public static final int foregroundInsidePadding = 559;

        public static final int fraction = 560;

        /**
         * framePosition is 561. Across this whole class a constant's value is its offset from 85
         * in name order, so 561 - 85 = 476 names come before it.
         */
        public static final int framePosition = 561;

        public static final int freezesAnimation = 562;

        public static final int fromScene = 563;

        public static final int gapBetweenBars = 564;

        public static final int gestureInsetBottomIgnored = 565;

        public static final int gifSource = 566;

        public static final int goIcon = 567;

        public static final int gravity = 568;

        /**
         * haloColor is last at 569. Both endpoints are inclusive, so 569 - 85 + 1 = 485 constants.
         * Any added entry must keep the top value below 1423, the first value in bool, or the two
         * ranges will overlap.
         */
        public static final int haloColor = 569;

    }

    /**
     * This group starts at 1423 and ends at 1432, giving 1432 - 1423 + 1 = 10 constants. It also
     * increases by one per entry and is ordered by name. No value here equals any value in attr,
     * so one int can be checked against both groups without ambiguity.
     */
    public static final class bool {
        /**
         * This entry sets the lower bound of the bool range at 1423. Renumbering it moves every
         * later bool constant unless each one is edited to match.
         */
        public static final int abc_action_bar_embed_tabs = 1423;

        public static final int abc_action_bar_embed_tabs_pre_jb = 1424;

        public static final int abc_action_bar_expanded_action_views_exclusive = 1425;

        public static final int abc_allow_stacked_button_bar = 1426;

        public static final int abc_config_actionMenuItemAllCaps = 1427;

        public static final int abc_config_allowActionMenuItemTextWithIcon = 1428;

        public static final int abc_config_closeDialogWhenTouchOutside = 1429;

        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1430;

        /**
         * md_is_tablet is 1431. Like every constant here, it is only an int key, and this class
         * holds no true or false value for it.
         */
        public static final int md_is_tablet = 1431;

        /**
         * mtrl_btn_textappearance_all_caps is last at 1432. A new bool name that sorts after it
         * goes at 1433, and nothing else has to change.
         */
        public static final int mtrl_btn_textappearance_all_caps = 1432;

    }

}
