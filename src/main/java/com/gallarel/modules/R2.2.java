package com.gallarel.modules;

/**
 * This class holds only int constants inside a nested class and has no instance state, so nothing
 * ever needs to create an instance of it. Every field is a compile-time constant, so javac copies
 * its value straight into each class that reads it. A class compiled against an older value keeps
 * that old number until it is recompiled as well, so all users must be rebuilt whenever a value
 * here changes.
 */
public final class R2 {
  /**
   * Each name is a group name, an underscore, then an attribute name. Values rise through the
   * whole class instead of restarting at each group, so no two constants share a value. Groups are
   * ordered by group name compared by character code, and attributes within a group are ordered
   * the same way. For example, MDRootLayout (9376) comes before MaterialAlertDialog (9377) because
   * 'D' sorts before 'a', and IMGColorRadio (9193) comes before ImageBtnWithText (9195) because
   * 'M' sorts before 'm'.
   */
  public static final class styleable {
    
    
    
    
    /**
     * Because these values are constant expressions, they can serve as switch case labels and as
     * annotation arguments. Two equal values in one switch would not compile, and the distinct
     * numbering across the class prevents that.
     */
    public static final int GradientColor_android_startColor = 9178;
    
    public static final int GradientColor_android_startX = 9179;
    
    public static final int GradientColor_android_startY = 9180;
    
    public static final int GradientColor_android_tileMode = 9181;
    
    public static final int GradientColor_android_type = 9182;
    
    
    
    
    
    /**
     * This group covers eight attributes, from 9185 through 9192, in name order.
     */
    public static final int HorizontalProgressBarWithNumber_progress_reached_bar_height = 9185;
    
    public static final int HorizontalProgressBarWithNumber_progress_reached_color = 9186;
    
    public static final int HorizontalProgressBarWithNumber_progress_text_color = 9187;
    
    public static final int HorizontalProgressBarWithNumber_progress_text_offset = 9188;
    
    public static final int HorizontalProgressBarWithNumber_progress_text_size = 9189;
    
    public static final int HorizontalProgressBarWithNumber_progress_text_visibility = 9190;
    
    public static final int HorizontalProgressBarWithNumber_progress_unreached_bar_height = 9191;
    
    public static final int HorizontalProgressBarWithNumber_progress_unreached_color = 9192;
    
    
    
    public static final int IMGColorRadio_image_color = 9193;
    
    public static final int IMGColorRadio_image_stroke_color = 9194;
    
    
    
    
    
    
    
    
    
    public static final int ImageBtnWithText_android_src = 9195;
    
    public static final int ImageBtnWithText_android_text = 9196;
    
    public static final int ImageBtnWithText_appent = 9197;
    
    
    public static final int ImageFilterView_altSrc = 9198;
    
    public static final int ImageFilterView_brightness = 9199;
    
    public static final int ImageFilterView_contrast = 9200;
    
    public static final int ImageFilterView_crossfade = 9201;
    
    public static final int ImageFilterView_overlay = 9202;
    
    public static final int ImageFilterView_round = 9203;
    
    public static final int ImageFilterView_roundPercent = 9204;
    
    public static final int ImageFilterView_saturation = 9205;
    
    public static final int ImageFilterView_warmth = 9206;
    
    
    public static final int Insets_paddingBottomSystemWindowInsets = 9207;
    
    public static final int Insets_paddingLeftSystemWindowInsets = 9208;
    
    public static final int Insets_paddingRightSystemWindowInsets = 9209;
    
    public static final int Insets_paddingTopSystemWindowInsets = 9210;
    
    
    
    
    
    
    
    /**
     * The KeyAttribute group spans 18 values, from 9211 to 9228. Its android_ names come first
     * because "android_" sorts before "curveFit".
     */
    public static final int KeyAttribute_android_alpha = 9211;
    
    public static final int KeyAttribute_android_elevation = 9212;
    
    public static final int KeyAttribute_android_rotation = 9213;
    
    public static final int KeyAttribute_android_rotationX = 9214;
    
    public static final int KeyAttribute_android_rotationY = 9215;
    
    public static final int KeyAttribute_android_scaleX = 9216;
    
    public static final int KeyAttribute_android_scaleY = 9217;
    
    public static final int KeyAttribute_android_transformPivotX = 9218;
    
    public static final int KeyAttribute_android_transformPivotY = 9219;
    
    public static final int KeyAttribute_android_translationX = 9220;
    
    public static final int KeyAttribute_android_translationY = 9221;
    
    public static final int KeyAttribute_android_translationZ = 9222;
    
    public static final int KeyAttribute_curveFit = 9223;
    
    public static final int KeyAttribute_framePosition = 9224;
    
    public static final int KeyAttribute_motionProgress = 9225;
    
    public static final int KeyAttribute_motionTarget = 9226;
    
    public static final int KeyAttribute_transitionEasing = 9227;
    
    public static final int KeyAttribute_transitionPathRotate = 9228;
    
    
    
    
    
    
    
    
    
    
    /**
     * KeyCycle and KeyTimeCycle share many attribute names, but each group gets its own values.
     * KeyCycle_android_alpha is 9229, while KeyTimeCycle_android_alpha is 9261. Code that tells
     * attributes apart by value must use the constant from the group it is actually reading.
     */
    public static final int KeyCycle_android_alpha = 9229;
    
    public static final int KeyCycle_android_elevation = 9230;
    
    public static final int KeyCycle_android_rotation = 9231;
    
    public static final int KeyCycle_android_rotationX = 9232;
    
    public static final int KeyCycle_android_rotationY = 9233;
    
    public static final int KeyCycle_android_scaleX = 9234;
    
    public static final int KeyCycle_android_scaleY = 9235;
    
    public static final int KeyCycle_android_translationX = 9236;
    
    public static final int KeyCycle_android_translationY = 9237;
    
    public static final int KeyCycle_android_translationZ = 9238;
    
    public static final int KeyCycle_curveFit = 9239;
    
    public static final int KeyCycle_framePosition = 9240;
    
    public static final int KeyCycle_motionProgress = 9241;
    
    public static final int KeyCycle_motionTarget = 9242;
    
    public static final int KeyCycle_transitionEasing = 9243;
    
    public static final int KeyCycle_transitionPathRotate = 9244;
    
    public static final int KeyCycle_waveOffset = 9245;
    
    public static final int KeyCycle_wavePeriod = 9246;
    
    public static final int KeyCycle_waveShape = 9247;
    
    public static final int KeyCycle_waveVariesBy = 9248;
    
    
    
    
    
    
    
    
    public static final int KeyPosition_curveFit = 9249;
    
    public static final int KeyPosition_drawPath = 9250;
    
    public static final int KeyPosition_framePosition = 9251;
    
    
    
    public static final int KeyPosition_keyPositionType = 9252;
    
    public static final int KeyPosition_motionTarget = 9253;
    
    public static final int KeyPosition_pathMotionArc = 9254;
    
    public static final int KeyPosition_percentHeight = 9255;
    
    public static final int KeyPosition_percentWidth = 9256;
    
    public static final int KeyPosition_percentX = 9257;
    
    public static final int KeyPosition_percentY = 9258;
    
    public static final int KeyPosition_sizePercent = 9259;
    
    public static final int KeyPosition_transitionEasing = 9260;
    
    
    
    public static final int KeyTimeCycle_android_alpha = 9261;
    
    public static final int KeyTimeCycle_android_elevation = 9262;
    
    public static final int KeyTimeCycle_android_rotation = 9263;
    
    public static final int KeyTimeCycle_android_rotationX = 9264;
    
    public static final int KeyTimeCycle_android_rotationY = 9265;
    
    public static final int KeyTimeCycle_android_scaleX = 9266;
    
    public static final int KeyTimeCycle_android_scaleY = 9267;
    
    public static final int KeyTimeCycle_android_translationX = 9268;
    
    public static final int KeyTimeCycle_android_translationY = 9269;
    
    public static final int KeyTimeCycle_android_translationZ = 9270;
    
    public static final int KeyTimeCycle_curveFit = 9271;
    
    public static final int KeyTimeCycle_framePosition = 9272;
    
    public static final int KeyTimeCycle_motionProgress = 9273;
    
    public static final int KeyTimeCycle_motionTarget = 9274;
    
    public static final int KeyTimeCycle_transitionEasing = 9275;
    
    public static final int KeyTimeCycle_transitionPathRotate = 9276;
    
    public static final int KeyTimeCycle_waveDecay = 9277;
    
    public static final int KeyTimeCycle_waveOffset = 9278;
    
    public static final int KeyTimeCycle_wavePeriod = 9279;
    
    public static final int KeyTimeCycle_waveShape = 9280;
    
    
    
    public static final int KeyTrigger_framePosition = 9281;
    
    public static final int KeyTrigger_motionTarget = 9282;
    
    /**
     * motionTarget (9282) comes before motion_postLayoutCollision (9283) because 'T' has a lower
     * character code than '_'. Keep this ordering rule when placing a new name among the existing
     * ones.
     */
    public static final int KeyTrigger_motion_postLayoutCollision = 9283;
    
    public static final int KeyTrigger_motion_triggerOnCollision = 9284;
    
    public static final int KeyTrigger_onCross = 9285;
    
    public static final int KeyTrigger_onNegativeCross = 9286;
    
    public static final int KeyTrigger_onPositiveCross = 9287;
    
    public static final int KeyTrigger_triggerId = 9288;
    
    public static final int KeyTrigger_triggerReceiver = 9289;
    
    public static final int KeyTrigger_triggerSlack = 9290;
    
    
    
    
    
    /**
     * Layout is the largest group here, with 67 constants from 9291 to 9357. Many of its attribute
     * names themselves begin with layout_, which produces the doubled Layout_layout_ prefix. That
     * doubled prefix is part of the name and must be written in full wherever these constants are
     * used.
     */
    public static final int Layout_android_layout_height = 9291;
    
    public static final int Layout_android_layout_marginBottom = 9292;
    
    public static final int Layout_android_layout_marginEnd = 9293;
    
    public static final int Layout_android_layout_marginLeft = 9294;
    
    public static final int Layout_android_layout_marginRight = 9295;
    
    public static final int Layout_android_layout_marginStart = 9296;
    
    public static final int Layout_android_layout_marginTop = 9297;
    
    public static final int Layout_android_layout_width = 9298;
    
    public static final int Layout_android_orientation = 9299;
    
    public static final int Layout_barrierAllowsGoneWidgets = 9300;
    
    public static final int Layout_barrierDirection = 9301;
    
    public static final int Layout_barrierMargin = 9302;
    
    public static final int Layout_chainUseRtl = 9303;
    
    public static final int Layout_constraint_referenced_ids = 9304;
    
    public static final int Layout_layout_constrainedHeight = 9305;
    
    public static final int Layout_layout_constrainedWidth = 9306;
    
    public static final int Layout_layout_constraintBaseline_creator = 9307;
    
    public static final int Layout_layout_constraintBaseline_toBaselineOf = 9308;
    
    public static final int Layout_layout_constraintBottom_creator = 9309;
    
    public static final int Layout_layout_constraintBottom_toBottomOf = 9310;
    
    public static final int Layout_layout_constraintBottom_toTopOf = 9311;
    
    public static final int Layout_layout_constraintCircle = 9312;
    
    public static final int Layout_layout_constraintCircleAngle = 9313;
    
    public static final int Layout_layout_constraintCircleRadius = 9314;
    
    public static final int Layout_layout_constraintDimensionRatio = 9315;
    
    public static final int Layout_layout_constraintEnd_toEndOf = 9316;
    
    public static final int Layout_layout_constraintEnd_toStartOf = 9317;
    
    public static final int Layout_layout_constraintGuide_begin = 9318;
    
    public static final int Layout_layout_constraintGuide_end = 9319;
    
    public static final int Layout_layout_constraintGuide_percent = 9320;
    
    public static final int Layout_layout_constraintHeight_default = 9321;
    
    public static final int Layout_layout_constraintHeight_max = 9322;
    
    public static final int Layout_layout_constraintHeight_min = 9323;
    
    public static final int Layout_layout_constraintHeight_percent = 9324;
    
    public static final int Layout_layout_constraintHorizontal_bias = 9325;
    
    public static final int Layout_layout_constraintHorizontal_chainStyle = 9326;
    
    public static final int Layout_layout_constraintHorizontal_weight = 9327;
    
    public static final int Layout_layout_constraintLeft_creator = 9328;
    
    public static final int Layout_layout_constraintLeft_toLeftOf = 9329;
    
    public static final int Layout_layout_constraintLeft_toRightOf = 9330;
    
    public static final int Layout_layout_constraintRight_creator = 9331;
    
    public static final int Layout_layout_constraintRight_toLeftOf = 9332;
    
    public static final int Layout_layout_constraintRight_toRightOf = 9333;
    
    public static final int Layout_layout_constraintStart_toEndOf = 9334;
    
    public static final int Layout_layout_constraintStart_toStartOf = 9335;
    
    public static final int Layout_layout_constraintTop_creator = 9336;
    
    public static final int Layout_layout_constraintTop_toBottomOf = 9337;
    
    public static final int Layout_layout_constraintTop_toTopOf = 9338;
    
    public static final int Layout_layout_constraintVertical_bias = 9339;
    
    public static final int Layout_layout_constraintVertical_chainStyle = 9340;
    
    public static final int Layout_layout_constraintVertical_weight = 9341;
    
    public static final int Layout_layout_constraintWidth_default = 9342;
    
    public static final int Layout_layout_constraintWidth_max = 9343;
    
    public static final int Layout_layout_constraintWidth_min = 9344;
    
    public static final int Layout_layout_constraintWidth_percent = 9345;
    
    public static final int Layout_layout_editor_absoluteX = 9346;
    
    public static final int Layout_layout_editor_absoluteY = 9347;
    
    public static final int Layout_layout_goneMarginBottom = 9348;
    
    public static final int Layout_layout_goneMarginEnd = 9349;
    
    public static final int Layout_layout_goneMarginLeft = 9350;
    
    public static final int Layout_layout_goneMarginRight = 9351;
    
    public static final int Layout_layout_goneMarginStart = 9352;
    
    public static final int Layout_layout_goneMarginTop = 9353;
    
    public static final int Layout_maxHeight = 9354;
    
    public static final int Layout_maxWidth = 9355;
    
    public static final int Layout_minHeight = 9356;
    
    public static final int Layout_minWidth = 9357;
    
    
    
    
    
    
    
    public static final int LinearLayoutCompat_android_baselineAligned = 9358;
    
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 9359;
    
    public static final int LinearLayoutCompat_android_gravity = 9360;
    
    public static final int LinearLayoutCompat_android_orientation = 9361;
    
    public static final int LinearLayoutCompat_android_weightSum = 9362;
    
    public static final int LinearLayoutCompat_divider = 9363;
    
    public static final int LinearLayoutCompat_dividerPadding = 9364;
    
    public static final int LinearLayoutCompat_measureWithLargestChild = 9365;
    
    public static final int LinearLayoutCompat_showDividers = 9366;
    
    
    /**
     * LinearLayoutCompat_Layout is a group of its own, even though its name starts with
     * LinearLayoutCompat_. It follows that whole group, starting at 9367 right after showDividers
     * at 9366, because the group names are compared whole and "LinearLayoutCompat" sorts before
     * "LinearLayoutCompat_Layout".
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 9367;
    
    public static final int LinearLayoutCompat_Layout_android_layout_height = 9368;
    
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 9369;
    
    public static final int LinearLayoutCompat_Layout_android_layout_width = 9370;
    
    
    
    public static final int LinearProgressIndicator_indeterminateAnimationType = 9371;
    
    public static final int LinearProgressIndicator_indicatorDirectionLinear = 9372;
    
    
    
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 9373;
    
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 9374;
    
    
    public static final int ListStatusLayout_isFirstVisible = 9375;
    
    
    public static final int MDRootLayout_md_reduce_padding_no_title_no_buttons = 9376;
    
    
    public static final int MaterialAlertDialog_backgroundInsetBottom = 9377;
    
    public static final int MaterialAlertDialog_backgroundInsetEnd = 9378;
    
    public static final int MaterialAlertDialog_backgroundInsetStart = 9379;
    
    public static final int MaterialAlertDialog_backgroundInsetTop = 9380;
    
    
    /**
     * MaterialAlertDialogTheme follows MaterialAlertDialog for the same reason. Comparing full
     * constant names would put 'T' ahead of '_', but the group name is compared first, so the
     * shorter group comes first.
     */
    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 9381;
    
    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 9382;
    
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 9383;
    
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 9384;
    
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 9385;
    
    
    public static final int MaterialAutoCompleteTextView_android_inputType = 9386;
    
    
    
    public static final int MaterialButton_android_background = 9387;
    
    public static final int MaterialButton_android_checkable = 9388;
    
    public static final int MaterialButton_android_insetBottom = 9389;
    
    public static final int MaterialButton_android_insetLeft = 9390;
    
    public static final int MaterialButton_android_insetRight = 9391;
    
    public static final int MaterialButton_android_insetTop = 9392;
    
    public static final int MaterialButton_backgroundTint = 9393;
    
    public static final int MaterialButton_backgroundTintMode = 9394;
    
    public static final int MaterialButton_cornerRadius = 9395;
    
    public static final int MaterialButton_elevation = 9396;
    
    public static final int MaterialButton_icon = 9397;
    
    public static final int MaterialButton_iconGravity = 9398;
    
    public static final int MaterialButton_iconPadding = 9399;
    
    public static final int MaterialButton_iconSize = 9400;
    
    public static final int MaterialButton_iconTint = 9401;
    
    public static final int MaterialButton_iconTintMode = 9402;
    
    public static final int MaterialButton_rippleColor = 9403;
    
    public static final int MaterialButton_shapeAppearance = 9404;
    
    public static final int MaterialButton_shapeAppearanceOverlay = 9405;
    
    public static final int MaterialButton_strokeColor = 9406;
    
    public static final int MaterialButton_strokeWidth = 9407;
    
    
    
    
    
    public static final int MaterialButtonToggleGroup_checkedButton = 9408;
    
    public static final int MaterialButtonToggleGroup_selectionRequired = 9409;
    
    public static final int MaterialButtonToggleGroup_singleSelection = 9410;
    
    
    
    public static final int MaterialCalendar_android_windowFullscreen = 9411;
    
    public static final int MaterialCalendar_dayInvalidStyle = 9412;
    
    public static final int MaterialCalendar_daySelectedStyle = 9413;
    
    public static final int MaterialCalendar_dayStyle = 9414;
    
    public static final int MaterialCalendar_dayTodayStyle = 9415;
    
    public static final int MaterialCalendar_nestedScrollable = 9416;
    
    public static final int MaterialCalendar_rangeFillColor = 9417;
    
    public static final int MaterialCalendar_yearSelectedStyle = 9418;
    
    public static final int MaterialCalendar_yearStyle = 9419;
    
    public static final int MaterialCalendar_yearTodayStyle = 9420;
    
    
    
    public static final int MaterialCalendarItem_android_insetBottom = 9421;
    
    public static final int MaterialCalendarItem_android_insetLeft = 9422;
    
    public static final int MaterialCalendarItem_android_insetRight = 9423;
    
    public static final int MaterialCalendarItem_android_insetTop = 9424;
    
    public static final int MaterialCalendarItem_itemFillColor = 9425;
    
    public static final int MaterialCalendarItem_itemShapeAppearance = 9426;
    
    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 9427;
    
    public static final int MaterialCalendarItem_itemStrokeColor = 9428;
    
    public static final int MaterialCalendarItem_itemStrokeWidth = 9429;
    
    public static final int MaterialCalendarItem_itemTextColor = 9430;
    
    
    
    
    
    public static final int MaterialCardView_android_checkable = 9431;
    
    public static final int MaterialCardView_cardForegroundColor = 9432;
    
    public static final int MaterialCardView_checkedIcon = 9433;
    
    public static final int MaterialCardView_checkedIconMargin = 9434;
    
    public static final int MaterialCardView_checkedIconSize = 9435;
    
    public static final int MaterialCardView_checkedIconTint = 9436;
    
    /**
     * rippleColor also appears under MaterialButton, as 9403. This one is 9437, so a value
     * identifies the group and attribute together, not the attribute alone.
     */
    public static final int MaterialCardView_rippleColor = 9437;
    
    public static final int MaterialCardView_shapeAppearance = 9438;
    
    public static final int MaterialCardView_shapeAppearanceOverlay = 9439;
    
    public static final int MaterialCardView_state_dragged = 9440;
    
    public static final int MaterialCardView_strokeColor = 9441;
    
    public static final int MaterialCardView_strokeWidth = 9442;
    
    
    public static final int MaterialCheckBox_buttonTint = 9443;
    
    public static final int MaterialCheckBox_useMaterialThemeColors = 9444;
    
    
    public static final int MaterialHeader_mhPrimaryColor = 9445;
    
    public static final int MaterialHeader_mhShadowColor = 9446;
    
    public static final int MaterialHeader_mhShadowRadius = 9447;
    
    public static final int MaterialHeader_mhShowBezierWave = 9448;
    
    
    public static final int MaterialProgressBar_android_tint = 9449;
    
    public static final int MaterialProgressBar_mpb_progressStyle = 9450;
    
    public static final int MaterialProgressBar_mpb_setBothDrawables = 9451;
    
    public static final int MaterialProgressBar_mpb_showTrack = 9452;
    
    public static final int MaterialProgressBar_mpb_tintMode = 9453;
    
    public static final int MaterialProgressBar_mpb_useIntrinsicPadding = 9454;
    
    
    /**
     * buttonTint is 9455 here but 9443 under MaterialCheckBox, so swapping one group's constant
     * for the other's gives a different number.
     */
    public static final int MaterialRadioButton_buttonTint = 9455;
    
    public static final int MaterialRadioButton_useMaterialThemeColors = 9456;
    
    
    public static final int MaterialShape_shapeAppearance = 9457;
    
    public static final int MaterialShape_shapeAppearanceOverlay = 9458;
    
    
    public static final int MaterialSpinner_ms_arrow_tint = 9459;
    
    public static final int MaterialSpinner_ms_background_color = 9460;
    
    public static final int MaterialSpinner_ms_dropdown_height = 9461;
    
    public static final int MaterialSpinner_ms_dropdown_max_height = 9462;
    
    public static final int MaterialSpinner_ms_hide_arrow = 9463;
    
    public static final int MaterialSpinner_ms_text_color = 9464;
    
    
    public static final int MaterialTextAppearance_android_letterSpacing = 9465;
    
    /**
     * android_lineHeight (9466) and lineHeight (9467) are separate constants with separate values;
     * the android_ form names the platform attribute. MaterialTextView below repeats the same pair
     * as 9468 and 9470.
     */
    public static final int MaterialTextAppearance_android_lineHeight = 9466;
    
    public static final int MaterialTextAppearance_lineHeight = 9467;
    
    
    public static final int MaterialTextView_android_lineHeight = 9468;
    
    public static final int MaterialTextView_android_textAppearance = 9469;
    
    public static final int MaterialTextView_lineHeight = 9470;
    
    
    public static final int MaterialTimePicker_clockIcon = 9471;
    
    public static final int MaterialTimePicker_keyboardIcon = 9472;
    
    
    public static final int MaterialToolbar_navigationIconTint = 9473;
    
    public static final int MaterialToolbar_subtitleCentered = 9474;
    
    public static final int MaterialToolbar_titleCentered = 9475;
    
    
    public static final int MenuGroup_android_checkableBehavior = 9476;
    
    public static final int MenuGroup_android_enabled = 9477;
    
    public static final int MenuGroup_android_id = 9478;
    
    public static final int MenuGroup_android_menuCategory = 9479;
    
    public static final int MenuGroup_android_orderInCategory = 9480;
    
    public static final int MenuGroup_android_visible = 9481;
    
    
    public static final int MenuItem_actionLayout = 9482;
    
    public static final int MenuItem_actionProviderClass = 9483;
    
    public static final int MenuItem_actionViewClass = 9484;
    
    public static final int MenuItem_alphabeticModifiers = 9485;
    
    public static final int MenuItem_android_alphabeticShortcut = 9486;
    
    public static final int MenuItem_android_checkable = 9487;
    
    public static final int MenuItem_android_checked = 9488;
    
    public static final int MenuItem_android_enabled = 9489;
    
    public static final int MenuItem_android_icon = 9490;
    
    public static final int MenuItem_android_id = 9491;
    
    public static final int MenuItem_android_menuCategory = 9492;
    
    public static final int MenuItem_android_numericShortcut = 9493;
    
    public static final int MenuItem_android_onClick = 9494;
    
    public static final int MenuItem_android_orderInCategory = 9495;
    
    public static final int MenuItem_android_title = 9496;
    
    public static final int MenuItem_android_titleCondensed = 9497;
    
    public static final int MenuItem_android_visible = 9498;
    
    public static final int MenuItem_contentDescription = 9499;
    
    public static final int MenuItem_iconTint = 9500;
    
    public static final int MenuItem_iconTintMode = 9501;
    
    public static final int MenuItem_numericModifiers = 9502;
    
    public static final int MenuItem_showAsAction = 9503;
    
    public static final int MenuItem_tooltipText = 9504;
    
    
    
    public static final int MenuView_android_headerBackground = 9505;
    
    public static final int MenuView_android_horizontalDivider = 9506;
    
    public static final int MenuView_android_itemBackground = 9507;
    
    public static final int MenuView_android_itemIconDisabledAlpha = 9508;
    
    public static final int MenuView_android_itemTextAppearance = 9509;
    
    public static final int MenuView_android_verticalDivider = 9510;
    
    public static final int MenuView_android_windowAnimationStyle = 9511;
    
    public static final int MenuView_preserveIconSpacing = 9512;
    
    public static final int MenuView_subMenuArrow = 9513;
    
    
    public static final int MixPayItemView_left_icon_src = 9514;
    
    public static final int MixPayItemView_pay_amount_hint = 9515;
    
    public static final int MixPayItemView_pay_title_text = 9516;
    
    public static final int MixPayItemView_show_bottom_line = 9517;
    
    public static final int MixPayItemView_show_top_line = 9518;
    
    
    public static final int MockView_mock_diagonalsColor = 9519;
    
    public static final int MockView_mock_label = 9520;
    
    public static final int MockView_mock_labelBackgroundColor = 9521;
    
    public static final int MockView_mock_labelColor = 9522;
    
    public static final int MockView_mock_showDiagonals = 9523;
    
    public static final int MockView_mock_showLabel = 9524;
    
    
    
    
    /**
     * This value is 9531, while the constant before it is 9524, so the numbering is not contiguous
     * from one group to the next. Never derive one constant from another by adding an offset;
     * refer to each one by name.
     */
    public static final int MotionHelper_onHide = 9531;
    
    
    
    
    


  }
}
