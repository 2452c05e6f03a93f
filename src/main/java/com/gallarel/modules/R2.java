/*
 * Groups integer resource identifiers into nested classes by kind: styleable, style, string,
 * layout, menu, plurals, id, drawable, attr and bool. Every member is a public static final int
 * set from a literal, so each one is a constant expression. The compiler copies the number into
 * any class that reads it, which means a changed value here reaches callers only once they are
 * compiled again. The same simple name can appear in more than one nested class without a clash,
 * such as title in string (7306) and in id (0x00001468, that is 5224), because each nested class
 * is its own scope and callers name the kind, as in R2.id.title. There are no methods, no instance
 * state and no required order of calls; the class only gives names to numbers.
 */
package com.gallarel.modules;


/**
 * Declared final, so no class can extend R2. It declares no constructor, so Java supplies a public
 * no-argument one, but nothing needs an instance: every member is a static nested class, reached
 * through R2 itself, as in R2.string.cancel. Because every field below is a constant expression,
 * each one may also serve as a switch case label or as an annotation element value. Two equal
 * values used as case labels in one switch would fail to compile, so values matter as well as
 * names.
 */
public final class R2 {
/**
 * Holds nested classes of resource identifier constants for strings, plurals, menus and layouts.
 */
/**
 * 资源文件ID
 *
 */
    public static final class styleable {
        /**
         * CashierColorButton's three fields open this nested class at 8548, 8549 and 8550. The
         * numbers then climb, mostly one step at a time, through every styleable prefix. A
         * prefix's fields usually form one unbroken run, so the first and last value of a prefix
         * are enough to locate all of its members.
         */
        public static final int CashierColorButton_defaultBgColor = 8548;
        public static final int CashierColorButton_pressedBgColor = 8549;
        public static final int CashierColorButton_radius = 8550;
        /**
         * ChangeBounds takes the single value 8551 and ChangeTransform the two values 8552 and
         * 8553. They continue directly from CashierColorButton_radius at 8550, with no number
         * skipped.
         */
        public static final int ChangeBounds_resizeClip = 8551;
        public static final int ChangeTransform_reparent = 8552;
        public static final int ChangeTransform_reparentWithOverlay = 8553;
        /**
         * Chip fields fill 8554 through 8595, forty-two consecutive values, one per line down to
         * Chip_textStartPadding. The seven android_ entries come first, at 8554 to 8560. The
         * android_ segment is only part of the identifier and does not change how the constant
         * behaves.
         */
        public static final int Chip_android_checkable = 8554;
        public static final int Chip_android_ellipsize = 8555;
        public static final int Chip_android_maxWidth = 8556;
        public static final int Chip_android_text = 8557;
        public static final int Chip_android_textAppearance = 8558;
        public static final int Chip_android_textColor = 8559;
        public static final int Chip_android_textSize = 8560;
        public static final int Chip_checkedIcon = 8561;
        public static final int Chip_checkedIconEnabled = 8562;
        public static final int Chip_checkedIconTint = 8563;
        public static final int Chip_checkedIconVisible = 8564;
        public static final int Chip_chipBackgroundColor = 8565;
        public static final int Chip_chipCornerRadius = 8566;
        public static final int Chip_chipEndPadding = 8567;
        public static final int Chip_chipIcon = 8568;
        public static final int Chip_chipIconEnabled = 8569;
        public static final int Chip_chipIconSize = 8570;
        public static final int Chip_chipIconTint = 8571;
        public static final int Chip_chipIconVisible = 8572;
        public static final int Chip_chipMinHeight = 8573;
        public static final int Chip_chipMinTouchTargetSize = 8574;
        public static final int Chip_chipStartPadding = 8575;
        public static final int Chip_chipStrokeColor = 8576;
        public static final int Chip_chipStrokeWidth = 8577;
        public static final int Chip_chipSurfaceColor = 8578;
        public static final int Chip_closeIcon = 8579;
        public static final int Chip_closeIconEnabled = 8580;
        public static final int Chip_closeIconEndPadding = 8581;
        public static final int Chip_closeIconSize = 8582;
        public static final int Chip_closeIconStartPadding = 8583;
        public static final int Chip_closeIconTint = 8584;
        public static final int Chip_closeIconVisible = 8585;
        public static final int Chip_ensureMinTouchTargetSize = 8586;
        public static final int Chip_hideMotionSpec = 8587;
        public static final int Chip_iconEndPadding = 8588;
        public static final int Chip_iconStartPadding = 8589;
        public static final int Chip_rippleColor = 8590;
        public static final int Chip_shapeAppearance = 8591;
        public static final int Chip_shapeAppearanceOverlay = 8592;
        public static final int Chip_showMotionSpec = 8593;
        public static final int Chip_textEndPadding = 8594;
        public static final int Chip_textStartPadding = 8595;
        /**
         * ChipGroup runs from 8596 to 8602, seven values. Its first field, checkedChip, is exactly
         * one above Chip_textStartPadding at 8595, so the Chip and ChipGroup prefixes meet with no
         * gap and no overlap even though one name begins with the other.
         */
        public static final int ChipGroup_checkedChip = 8596;
        public static final int ChipGroup_chipSpacing = 8597;
        public static final int ChipGroup_chipSpacingHorizontal = 8598;
        public static final int ChipGroup_chipSpacingVertical = 8599;
        public static final int ChipGroup_selectionRequired = 8600;
        public static final int ChipGroup_singleLine = 8601;
        public static final int ChipGroup_singleSelection = 8602;
        /**
         * CircleImageView's three border fields use 8603 to 8605, and CircularProgressIndicator
         * follows at 8606 to 8608. The similar leading words do not make these groups related;
         * each holds its own numbers.
         */
        public static final int CircleImageView_border_color = 8603;
        public static final int CircleImageView_border_overlay = 8604;
        public static final int CircleImageView_border_width = 8605;
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 8606;
        public static final int CircularProgressIndicator_indicatorInset = 8607;
        public static final int CircularProgressIndicator_indicatorSize = 8608;
        /**
         * ClassicsFooter and ClassicsHeader declare the same three suffixes in the same order, so
         * each matching pair differs by exactly 3. For example, srlAccentColor is 8609 for the
         * footer and 8612 for the header. SmartRefreshLayout_srlAccentColor is a third, separate
         * constant at 9848. Code must use the prefixed name it means, since the suffix alone does
         * not pick a value.
         */
        public static final int ClassicsFooter_srlAccentColor = 8609;
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 8610;
        public static final int ClassicsFooter_srlPrimaryColor = 8611;
        public static final int ClassicsHeader_srlAccentColor = 8612;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 8613;
        public static final int ClassicsHeader_srlPrimaryColor = 8614;
        /**
         * ClockFaceView takes 8615 and 8616, and ClockHandView takes 8617 to 8619.
         * ClockHandView_materialCircleRadius (8618) and RadialViewGroup_materialCircleRadius
         * (9652) share a suffix but are distinct numbers, 1034 apart.
         */
        public static final int ClockFaceView_clockFaceBackgroundColor = 8615;
        public static final int ClockFaceView_clockNumberTextColor = 8616;
        public static final int ClockHandView_clockHandColor = 8617;
        public static final int ClockHandView_materialCircleRadius = 8618;
        public static final int ClockHandView_selectorSize = 8619;
        /**
         * CollapsingToolbarLayout fields span 8620 to 8639, twenty values. The two
         * CollapsingToolbarLayout_Layout fields follow at 8640 and 8641, so all twenty-two names
         * that start with the same first segment form one run of 8620 to 8641.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 8620;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 8621;
        public static final int CollapsingToolbarLayout_contentScrim = 8622;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 8623;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 8624;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 8625;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 8626;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 8627;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 8628;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 8629;
        public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 8630;
        public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 8631;
        public static final int CollapsingToolbarLayout_maxLines = 8632;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 8633;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 8634;
        public static final int CollapsingToolbarLayout_statusBarScrim = 8635;
        public static final int CollapsingToolbarLayout_title = 8636;
        public static final int CollapsingToolbarLayout_titleCollapseMode = 8637;
        public static final int CollapsingToolbarLayout_titleEnabled = 8638;
        public static final int CollapsingToolbarLayout_toolbarId = 8639;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 8640;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 8641;
        /**
         * ColorStateListItem holds three values, 8642 to 8644. ColorStateListItem_alpha (8642) and
         * ColorStateListItem_android_alpha (8643) are different constants that differ only by the
         * android_ segment. Using one in place of the other gives a number off by one.
         */
        public static final int ColorStateListItem_alpha = 8642;
        public static final int ColorStateListItem_android_alpha = 8643;
        public static final int ColorStateListItem_android_color = 8644;
        /**
         * CommonTabLayout's tl_ fields occupy 8645 to 8676, thirty-two values. SegmentTabLayout
         * and SlidingTabLayout reuse many of the same tl_ suffixes under their own numbers. For
         * example, tl_textsize is 8673 here, 9737 under SegmentTabLayout and 9844 under
         * SlidingTabLayout.
         */
        public static final int CommonTabLayout_tl_divider_color = 8645;
        public static final int CommonTabLayout_tl_divider_padding = 8646;
        public static final int CommonTabLayout_tl_divider_width = 8647;
        public static final int CommonTabLayout_tl_iconGravity = 8648;
        public static final int CommonTabLayout_tl_iconHeight = 8649;
        public static final int CommonTabLayout_tl_iconMargin = 8650;
        public static final int CommonTabLayout_tl_iconVisible = 8651;
        public static final int CommonTabLayout_tl_iconWidth = 8652;
        public static final int CommonTabLayout_tl_indicator_anim_duration = 8653;
        public static final int CommonTabLayout_tl_indicator_anim_enable = 8654;
        public static final int CommonTabLayout_tl_indicator_bounce_enable = 8655;
        public static final int CommonTabLayout_tl_indicator_color = 8656;
        public static final int CommonTabLayout_tl_indicator_corner_radius = 8657;
        public static final int CommonTabLayout_tl_indicator_gravity = 8658;
        public static final int CommonTabLayout_tl_indicator_height = 8659;
        public static final int CommonTabLayout_tl_indicator_margin_bottom = 8660;
        public static final int CommonTabLayout_tl_indicator_margin_left = 8661;
        public static final int CommonTabLayout_tl_indicator_margin_right = 8662;
        public static final int CommonTabLayout_tl_indicator_margin_top = 8663;
        public static final int CommonTabLayout_tl_indicator_style = 8664;
        public static final int CommonTabLayout_tl_indicator_width = 8665;
        public static final int CommonTabLayout_tl_tab_padding = 8666;
        public static final int CommonTabLayout_tl_tab_space_equal = 8667;
        public static final int CommonTabLayout_tl_tab_width = 8668;
        public static final int CommonTabLayout_tl_textAllCaps = 8669;
        public static final int CommonTabLayout_tl_textBold = 8670;
        public static final int CommonTabLayout_tl_textSelectColor = 8671;
        public static final int CommonTabLayout_tl_textUnselectColor = 8672;
        public static final int CommonTabLayout_tl_textsize = 8673;
        public static final int CommonTabLayout_tl_underline_color = 8674;
        public static final int CommonTabLayout_tl_underline_gravity = 8675;
        public static final int CommonTabLayout_tl_underline_height = 8676;
        /**
         * CompatTextView takes 8677, and CompoundButton takes the four values 8678 to 8681.
         * CompatTextView_textAllCaps is unrelated by value to TextAppearance_textAllCaps at 9974,
         * despite the identical suffix.
         */
        public static final int CompatTextView_textAllCaps = 8677;
        public static final int CompoundButton_android_button = 8678;
        public static final int CompoundButton_buttonCompat = 8679;
        public static final int CompoundButton_buttonTint = 8680;
        public static final int CompoundButton_buttonTintMode = 8681;
        /**
         * Numbering steps here from CompoundButton_buttonTintMode at 8681 to 8791, a jump of 110.
         * Names that sit next to each other in the text are therefore not always next to each
         * other in value. Anything that derived one constant by adding an offset to another would
         * land on the wrong number across a step like this. ConstraintLayout_Layout then runs
         * unbroken for ninety values, up to 8880.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 8791;
        public static final int ConstraintLayout_Layout_android_maxHeight = 8792;
        public static final int ConstraintLayout_Layout_android_maxWidth = 8793;
        public static final int ConstraintLayout_Layout_android_minHeight = 8794;
        public static final int ConstraintLayout_Layout_android_minWidth = 8795;
        public static final int ConstraintLayout_Layout_android_orientation = 8796;
        public static final int ConstraintLayout_Layout_android_padding = 8797;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 8798;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 8799;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 8800;
        public static final int ConstraintLayout_Layout_android_paddingRight = 8801;
        public static final int ConstraintLayout_Layout_android_paddingStart = 8802;
        public static final int ConstraintLayout_Layout_android_paddingTop = 8803;
        public static final int ConstraintLayout_Layout_android_visibility = 8804;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 8805;
        public static final int ConstraintLayout_Layout_barrierDirection = 8806;
        public static final int ConstraintLayout_Layout_barrierMargin = 8807;
        public static final int ConstraintLayout_Layout_chainUseRtl = 8808;
        public static final int ConstraintLayout_Layout_constraintSet = 8809;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 8810;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 8811;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 8812;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 8813;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 8814;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 8815;
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 8816;
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 8817;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 8818;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 8819;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 8820;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 8821;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 8822;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 8823;
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 8824;
        public static final int ConstraintLayout_Layout_flow_verticalBias = 8825;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 8826;
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 8827;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 8828;
        /**
         * ConstraintLayout_Layout_layoutDescription is 8829, while MotionLayout_layoutDescription
         * further down is 9535. The shared suffix gives no shared value; the two are 706 apart.
         */
        public static final int ConstraintLayout_Layout_layoutDescription = 8829;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 8830;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 8831;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 8832;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 8833;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 8834;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 8835;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 8836;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 8837;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 8838;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 8839;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 8840;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 8841;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 8842;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 8843;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 8844;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 8845;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 8846;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 8847;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 8848;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 8849;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 8850;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 8851;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 8852;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 8853;
        /**
         * ConstraintLayout_Layout_layout_constraintLeft_toLeftOf is 8854 here. The same suffix
         * appears as 8962 under ConstraintSet and as 9329 under Layout. Three prefixes repeat this
         * constraint vocabulary, each with a disjoint range.
         */
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 8854;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 8855;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 8856;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 8857;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 8858;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 8859;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 8860;
        public static final int ConstraintLayout_Layout_layout_constraintTag = 8861;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 8862;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 8863;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 8864;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 8865;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 8866;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 8867;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 8868;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 8869;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 8870;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 8871;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 8872;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 8873;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 8874;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 8875;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 8876;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 8877;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 8878;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 8879;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 8880;
        /**
         * The two placeholder fields, 8881 and 8882, close the ConstraintLayout prefix. Taken as a
         * whole, that prefix covers 8791 through 8882 with no value skipped.
         */
        public static final int ConstraintLayout_placeholder_content = 8881;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 8882;
        /**
         * ConstraintSet covers 8883 to 8962 in this class, eighty values ending at
         * layout_constraintLeft_toLeftOf. Many suffixes repeat ones under ConstraintLayout_Layout.
         * Since the two ranges, 8791 to 8880 and 8883 to 8962, do not overlap, no ConstraintSet
         * field can share a value with a ConstraintLayout_Layout field.
         */
        public static final int ConstraintSet_android_alpha = 8883;
        public static final int ConstraintSet_android_elevation = 8884;
        public static final int ConstraintSet_android_id = 8885;
        public static final int ConstraintSet_android_layout_height = 8886;
        public static final int ConstraintSet_android_layout_marginBottom = 8887;
        public static final int ConstraintSet_android_layout_marginEnd = 8888;
        public static final int ConstraintSet_android_layout_marginLeft = 8889;
        public static final int ConstraintSet_android_layout_marginRight = 8890;
        public static final int ConstraintSet_android_layout_marginStart = 8891;
        public static final int ConstraintSet_android_layout_marginTop = 8892;
        public static final int ConstraintSet_android_layout_width = 8893;
        public static final int ConstraintSet_android_maxHeight = 8894;
        public static final int ConstraintSet_android_maxWidth = 8895;
        public static final int ConstraintSet_android_minHeight = 8896;
        public static final int ConstraintSet_android_minWidth = 8897;
        public static final int ConstraintSet_android_orientation = 8898;
        public static final int ConstraintSet_android_pivotX = 8899;
        public static final int ConstraintSet_android_pivotY = 8900;
        public static final int ConstraintSet_android_rotation = 8901;
        public static final int ConstraintSet_android_rotationX = 8902;
        public static final int ConstraintSet_android_rotationY = 8903;
        public static final int ConstraintSet_android_scaleX = 8904;
        public static final int ConstraintSet_android_scaleY = 8905;
        public static final int ConstraintSet_android_transformPivotX = 8906;
        public static final int ConstraintSet_android_transformPivotY = 8907;
        public static final int ConstraintSet_android_translationX = 8908;
        public static final int ConstraintSet_android_translationY = 8909;
        public static final int ConstraintSet_android_translationZ = 8910;
        public static final int ConstraintSet_android_visibility = 8911;
        public static final int ConstraintSet_animate_relativeTo = 8912;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 8913;
        public static final int ConstraintSet_barrierDirection = 8914;
        public static final int ConstraintSet_barrierMargin = 8915;
        public static final int ConstraintSet_chainUseRtl = 8916;
        public static final int ConstraintSet_constraint_referenced_ids = 8917;
        public static final int ConstraintSet_deriveConstraintsFrom = 8918;
        public static final int ConstraintSet_drawPath = 8919;
        public static final int ConstraintSet_flow_firstHorizontalBias = 8920;
        public static final int ConstraintSet_flow_firstHorizontalStyle = 8921;
        public static final int ConstraintSet_flow_firstVerticalBias = 8922;
        public static final int ConstraintSet_flow_firstVerticalStyle = 8923;
        public static final int ConstraintSet_flow_horizontalAlign = 8924;
        public static final int ConstraintSet_flow_horizontalBias = 8925;
        public static final int ConstraintSet_flow_horizontalGap = 8926;
        public static final int ConstraintSet_flow_horizontalStyle = 8927;
        public static final int ConstraintSet_flow_lastHorizontalBias = 8928;
        public static final int ConstraintSet_flow_lastHorizontalStyle = 8929;
        public static final int ConstraintSet_flow_lastVerticalBias = 8930;
        public static final int ConstraintSet_flow_lastVerticalStyle = 8931;
        public static final int ConstraintSet_flow_maxElementsWrap = 8932;
        public static final int ConstraintSet_flow_verticalAlign = 8933;
        public static final int ConstraintSet_flow_verticalBias = 8934;
        public static final int ConstraintSet_flow_verticalGap = 8935;
        public static final int ConstraintSet_flow_verticalStyle = 8936;
        public static final int ConstraintSet_flow_wrapMode = 8937;
        public static final int ConstraintSet_layout_constrainedHeight = 8938;
        public static final int ConstraintSet_layout_constrainedWidth = 8939;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 8940;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 8941;
        public static final int ConstraintSet_layout_constraintBottom_creator = 8942;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 8943;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 8944;
        public static final int ConstraintSet_layout_constraintCircle = 8945;
        public static final int ConstraintSet_layout_constraintCircleAngle = 8946;
        public static final int ConstraintSet_layout_constraintCircleRadius = 8947;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 8948;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 8949;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 8950;
        public static final int ConstraintSet_layout_constraintGuide_begin = 8951;
        public static final int ConstraintSet_layout_constraintGuide_end = 8952;
        public static final int ConstraintSet_layout_constraintGuide_percent = 8953;
        public static final int ConstraintSet_layout_constraintHeight_default = 8954;
        public static final int ConstraintSet_layout_constraintHeight_max = 8955;
        public static final int ConstraintSet_layout_constraintHeight_min = 8956;
        public static final int ConstraintSet_layout_constraintHeight_percent = 8957;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 8958;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 8959;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 8960;
        public static final int ConstraintSet_layout_constraintLeft_creator = 8961;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 8962;
    
    
    
    
    /**
     * The sequence resumes at 9178, after ConstraintSet_layout_constraintLeft_toLeftOf at 8962.
     * These fields sit at a four-space indent instead of eight, yet the braces still place them
     * inside styleable, which does not close until after the last ucrop entry. In Java,
     * indentation never decides which class a member belongs to.
     */
    public static final int GradientColor_android_startColor = 9178;
    
    public static final int GradientColor_android_startX = 9179;
    
    public static final int GradientColor_android_startY = 9180;
    
    public static final int GradientColor_android_tileMode = 9181;
    
    public static final int GradientColor_android_type = 9182;
    
    
    
    
    
    /**
     * HorizontalProgressBarWithNumber has eight fields, 9185 to 9192. The step from
     * GradientColor_android_type at 9182 to 9185 means no field in R2 holds 9183 or 9184.
     */
    public static final int HorizontalProgressBarWithNumber_progress_reached_bar_height = 9185;
    
    public static final int HorizontalProgressBarWithNumber_progress_reached_color = 9186;
    
    public static final int HorizontalProgressBarWithNumber_progress_text_color = 9187;
    
    public static final int HorizontalProgressBarWithNumber_progress_text_offset = 9188;
    
    public static final int HorizontalProgressBarWithNumber_progress_text_size = 9189;
    
    public static final int HorizontalProgressBarWithNumber_progress_text_visibility = 9190;
    
    public static final int HorizontalProgressBarWithNumber_progress_unreached_bar_height = 9191;
    
    public static final int HorizontalProgressBarWithNumber_progress_unreached_color = 9192;
    
    
    
    /**
     * IMGColorRadio's two fields take 9193 and 9194, directly after 9192. Java identifiers are
     * case-sensitive, so the capitalised prefix must be written exactly as it stands.
     */
    public static final int IMGColorRadio_image_color = 9193;
    
    public static final int IMGColorRadio_image_stroke_color = 9194;
    
    
    
    
    
    
    
    
    
    /**
     * ImageBtnWithText spans 9195 to 9197. ImageBtnWithText_appent matches the attr constant
     * appent by suffix only, and their numbers are unrelated: 9197 against 150.
     */
    public static final int ImageBtnWithText_android_src = 9195;
    
    public static final int ImageBtnWithText_android_text = 9196;
    
    public static final int ImageBtnWithText_appent = 9197;
    
    
    /**
     * ImageFilterView takes nine consecutive values, 9198 to 9206, from altSrc to warmth.
     * ImageFilterView_altSrc at 9198 and attr altSrc at 146 are separate constants.
     */
    public static final int ImageFilterView_altSrc = 9198;
    
    public static final int ImageFilterView_brightness = 9199;
    
    public static final int ImageFilterView_contrast = 9200;
    
    public static final int ImageFilterView_crossfade = 9201;
    
    public static final int ImageFilterView_overlay = 9202;
    
    public static final int ImageFilterView_round = 9203;
    
    public static final int ImageFilterView_roundPercent = 9204;
    
    public static final int ImageFilterView_saturation = 9205;
    
    public static final int ImageFilterView_warmth = 9206;
    
    
    /**
     * The four Insets fields are 9207 through 9210, one for each padding side named. The next
     * prefix, KeyAttribute, starts at 9211.
     */
    public static final int Insets_paddingBottomSystemWindowInsets = 9207;
    
    public static final int Insets_paddingLeftSystemWindowInsets = 9208;
    
    public static final int Insets_paddingRightSystemWindowInsets = 9209;
    
    public static final int Insets_paddingTopSystemWindowInsets = 9210;
    
    
    
    
    
    
    
    /**
     * KeyAttribute holds eighteen values, 9211 to 9228. KeyAttribute, KeyCycle and KeyTimeCycle
     * share suffixes such as curveFit, which is 9223 here, 9239 in KeyCycle and 9271 in
     * KeyTimeCycle. Each prefixed name resolves to its own number.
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
     * KeyCycle fills 9229 to 9248, twenty values, starting right after
     * KeyAttribute_transitionPathRotate at 9228. Its four wave fields are the last four, 9245 to
     * 9248.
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
    
    
    
    
    
    
    
    
    /**
     * KeyPosition runs 9249 to 9260, twelve values. Unlike KeyAttribute, KeyCycle and
     * KeyTimeCycle, it declares no android_ fields, so its first entry, curveFit, sits at the very
     * start of the run.
     */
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
    
    
    
    /**
     * KeyTimeCycle also has twenty values, 9261 to 9280. Its set differs from KeyCycle's: it
     * carries waveDecay (9277) but no waveVariesBy. The two prefixes must not be treated as
     * interchangeable, even where suffixes match.
     */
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
    
    
    
    /**
     * KeyTrigger's ten fields run 9281 to 9290. They lead straight into Layout at 9291.
     */
    public static final int KeyTrigger_framePosition = 9281;
    
    public static final int KeyTrigger_motionTarget = 9282;
    
    public static final int KeyTrigger_motion_postLayoutCollision = 9283;
    
    public static final int KeyTrigger_motion_triggerOnCollision = 9284;
    
    public static final int KeyTrigger_onCross = 9285;
    
    public static final int KeyTrigger_onNegativeCross = 9286;
    
    public static final int KeyTrigger_onPositiveCross = 9287;
    
    public static final int KeyTrigger_triggerId = 9288;
    
    public static final int KeyTrigger_triggerReceiver = 9289;
    
    public static final int KeyTrigger_triggerSlack = 9290;
    
    
    
    
    
    /**
     * Layout holds sixty-seven values, 9291 to 9357. Names such as Layout_layout_constrainedHeight
     * repeat the word because both the prefix and the suffix contain it. Both parts are part of
     * the identifier and must be written in full.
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
    
    /**
     * Layout_maxHeight (9354) and Layout_minHeight (9356) lack an android_ segment. The names
     * ConstraintLayout_Layout_android_maxHeight (8792) and ConstraintSet_android_maxHeight (8894)
     * have one. The segment is part of the name, so these are four different constants with four
     * values.
     */
    public static final int Layout_maxHeight = 9354;
    
    public static final int Layout_maxWidth = 9355;
    
    public static final int Layout_minHeight = 9356;
    
    public static final int Layout_minWidth = 9357;
    
    
    
    
    
    
    
    /**
     * LinearLayoutCompat's own fields are 9358 to 9366, and its Layout sub-group follows at 9367
     * to 9370, thirteen values in all. LinearLayoutCompat_android_orientation (9361) is a separate
     * number from Layout_android_orientation (9299).
     */
    public static final int LinearLayoutCompat_android_baselineAligned = 9358;
    
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 9359;
    
    public static final int LinearLayoutCompat_android_gravity = 9360;
    
    public static final int LinearLayoutCompat_android_orientation = 9361;
    
    public static final int LinearLayoutCompat_android_weightSum = 9362;
    
    public static final int LinearLayoutCompat_divider = 9363;
    
    public static final int LinearLayoutCompat_dividerPadding = 9364;
    
    public static final int LinearLayoutCompat_measureWithLargestChild = 9365;
    
    public static final int LinearLayoutCompat_showDividers = 9366;
    
    
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 9367;
    
    public static final int LinearLayoutCompat_Layout_android_layout_height = 9368;
    
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 9369;
    
    public static final int LinearLayoutCompat_Layout_android_layout_width = 9370;
    
    
    
    /**
     * LinearProgressIndicator takes 9371 and 9372. ListPopupWindow follows with 9373 and 9374,
     * then the single fields 9375 (ListStatusLayout) and 9376 (MDRootLayout).
     */
    public static final int LinearProgressIndicator_indeterminateAnimationType = 9371;
    
    public static final int LinearProgressIndicator_indicatorDirectionLinear = 9372;
    
    
    
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 9373;
    
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 9374;
    
    
    public static final int ListStatusLayout_isFirstVisible = 9375;
    
    
    public static final int MDRootLayout_md_reduce_padding_no_title_no_buttons = 9376;
    
    
    /**
     * MaterialAlertDialog's four background inset fields are 9377 to 9380.
     * MaterialAlertDialogTheme follows with five values, 9381 to 9385, so the longer prefix comes
     * after the shorter one in both text and number.
     */
    public static final int MaterialAlertDialog_backgroundInsetBottom = 9377;
    
    public static final int MaterialAlertDialog_backgroundInsetEnd = 9378;
    
    public static final int MaterialAlertDialog_backgroundInsetStart = 9379;
    
    public static final int MaterialAlertDialog_backgroundInsetTop = 9380;
    
    
    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 9381;
    
    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 9382;
    
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 9383;
    
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 9384;
    
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 9385;
    
    
    /**
     * MaterialAutoCompleteTextView has the single value 9386. SearchView_android_inputType (9699)
     * is a different constant with the same suffix.
     */
    public static final int MaterialAutoCompleteTextView_android_inputType = 9386;
    
    
    
    /**
     * MaterialButton spans 9387 to 9407, twenty-one values. Its strokeColor (9406) and strokeWidth
     * (9407) have counterparts under MaterialCardView (9441, 9442) and ShapeableImageView (9760,
     * 9761), each pair with its own numbers.
     */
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
    
    
    
    
    
    /**
     * MaterialButtonToggleGroup takes 9408 to 9410. Its selectionRequired (9409) and
     * ChipGroup_selectionRequired (8600) are distinct values.
     */
    public static final int MaterialButtonToggleGroup_checkedButton = 9408;
    
    public static final int MaterialButtonToggleGroup_selectionRequired = 9409;
    
    public static final int MaterialButtonToggleGroup_singleSelection = 9410;
    
    
    
    /**
     * MaterialCalendar uses ten values, 9411 to 9420. MaterialCalendarItem follows with another
     * ten, 9421 to 9430, so every value from 9411 through 9430 is used once across the two
     * prefixes.
     */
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
    
    
    
    
    
    /**
     * MaterialCardView runs from 9431 to 9442, twelve values. Its checkedIcon (9433) is separate
     * from Chip_checkedIcon (8561), even though the suffixes match.
     */
    public static final int MaterialCardView_android_checkable = 9431;
    
    public static final int MaterialCardView_cardForegroundColor = 9432;
    
    public static final int MaterialCardView_checkedIcon = 9433;
    
    public static final int MaterialCardView_checkedIconMargin = 9434;
    
    public static final int MaterialCardView_checkedIconSize = 9435;
    
    public static final int MaterialCardView_checkedIconTint = 9436;
    
    public static final int MaterialCardView_rippleColor = 9437;
    
    public static final int MaterialCardView_shapeAppearance = 9438;
    
    public static final int MaterialCardView_shapeAppearanceOverlay = 9439;
    
    public static final int MaterialCardView_state_dragged = 9440;
    
    public static final int MaterialCardView_strokeColor = 9441;
    
    public static final int MaterialCardView_strokeWidth = 9442;
    
    
    /**
     * MaterialCheckBox takes 9443 and 9444. MaterialRadioButton at 9455 and 9456 declares the same
     * two suffixes in the same order, so each matching pair differs by 12.
     */
    public static final int MaterialCheckBox_buttonTint = 9443;
    
    public static final int MaterialCheckBox_useMaterialThemeColors = 9444;
    
    
    /**
     * MaterialHeader's four fields are 9445 to 9448. MaterialProgressBar follows with six, 9449 to
     * 9454.
     */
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
    
    
    public static final int MaterialRadioButton_buttonTint = 9455;
    
    public static final int MaterialRadioButton_useMaterialThemeColors = 9456;
    
    
    /**
     * MaterialShape holds only shapeAppearance (9457) and shapeAppearanceOverlay (9458). The same
     * pair of suffixes appears under several other prefixes, for example Chip at 8591 and 8592,
     * MaterialButton at 9404 and 9405, and ShapeableImageView at 9758 and 9759.
     */
    public static final int MaterialShape_shapeAppearance = 9457;
    
    public static final int MaterialShape_shapeAppearanceOverlay = 9458;
    
    
    /**
     * MaterialSpinner's six ms_ fields run 9459 to 9464. They are a different group from the
     * Spinner fields at 9881 onward.
     */
    public static final int MaterialSpinner_ms_arrow_tint = 9459;
    
    public static final int MaterialSpinner_ms_background_color = 9460;
    
    public static final int MaterialSpinner_ms_dropdown_height = 9461;
    
    public static final int MaterialSpinner_ms_dropdown_max_height = 9462;
    
    public static final int MaterialSpinner_ms_hide_arrow = 9463;
    
    public static final int MaterialSpinner_ms_text_color = 9464;
    
    
    /**
     * MaterialTextAppearance takes 9465 to 9467, and MaterialTextView takes 9468 to 9470. Both
     * have a lineHeight and an android_lineHeight, so four distinct constants carry that suffix.
     */
    public static final int MaterialTextAppearance_android_letterSpacing = 9465;
    
    public static final int MaterialTextAppearance_android_lineHeight = 9466;
    
    public static final int MaterialTextAppearance_lineHeight = 9467;
    
    
    public static final int MaterialTextView_android_lineHeight = 9468;
    
    public static final int MaterialTextView_android_textAppearance = 9469;
    
    public static final int MaterialTextView_lineHeight = 9470;
    
    
    /**
     * MaterialTimePicker takes 9471 and 9472, and MaterialToolbar takes 9473 to 9475.
     * MaterialToolbar_navigationIconTint (9473) stands apart from the Toolbar fields that start at
     * 10129.
     */
    public static final int MaterialTimePicker_clockIcon = 9471;
    
    public static final int MaterialTimePicker_keyboardIcon = 9472;
    
    
    public static final int MaterialToolbar_navigationIconTint = 9473;
    
    public static final int MaterialToolbar_subtitleCentered = 9474;
    
    public static final int MaterialToolbar_titleCentered = 9475;
    
    
    /**
     * MenuGroup has six values, 9476 to 9481, and MenuItem has twenty-three, 9482 to 9504.
     * MenuGroup_android_id (9478) and MenuItem_android_id (9491) are styleable constants, not
     * members of R2.id. That class keeps its own values, starting at 0x00001405 (5125).
     */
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
    
    
    
    /**
     * MenuView's nine fields are 9505 to 9513. They follow MenuItem_tooltipText at 9504 without a
     * gap.
     */
    public static final int MenuView_android_headerBackground = 9505;
    
    public static final int MenuView_android_horizontalDivider = 9506;
    
    public static final int MenuView_android_itemBackground = 9507;
    
    public static final int MenuView_android_itemIconDisabledAlpha = 9508;
    
    public static final int MenuView_android_itemTextAppearance = 9509;
    
    public static final int MenuView_android_verticalDivider = 9510;
    
    public static final int MenuView_android_windowAnimationStyle = 9511;
    
    public static final int MenuView_preserveIconSpacing = 9512;
    
    public static final int MenuView_subMenuArrow = 9513;
    
    
    /**
     * MixPayItemView takes 9514 to 9518, and MockView takes 9519 to 9524. MockView's six mock_
     * fields repeat the mock segment after the prefix, and that repetition must be written out in
     * each name.
     */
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
     * MotionHelper_onHide is 9531, not 9525. The six Motion_ fields declared further down take
     * 9525 to 9530. Java does not tie a constant's value to the place where it is declared, so
     * text order and numeric order part ways here. Look a value up by name rather than by
     * position.
     */
    public static final int MotionHelper_onHide = 9531;
    
    
    
    
    



    /**
     * MotionHelper_onShow at 9532 and the six MotionLayout fields at 9533 to 9538 continue upward
     * from onHide. MotionScene then has 9539 and 9540, and MotionTelltales has 9541 to 9543.
     */
    public static final int MotionHelper_onShow = 9532;
    public static final int MotionLayout_applyMotionScene = 9533;
    public static final int MotionLayout_currentState = 9534;
    public static final int MotionLayout_layoutDescription = 9535;
    public static final int MotionLayout_motionDebug = 9536;
    public static final int MotionLayout_motionProgress = 9537;
    public static final int MotionLayout_showPaths = 9538;
    public static final int MotionScene_defaultDuration = 9539;
    public static final int MotionScene_layoutDuringTransition = 9540;
    public static final int MotionTelltales_telltales_tailColor = 9541;
    public static final int MotionTelltales_telltales_tailScale = 9542;
    public static final int MotionTelltales_telltales_velocityMode = 9543;
    /**
     * The Motion_ fields hold 9525 to 9530, the values between MockView_mock_showLabel (9524) and
     * MotionHelper_onHide (9531), even though they are written after MotionTelltales. Counting the
     * neighbours, each value from 9519 through 9543 is used exactly once.
     */
    public static final int Motion_animate_relativeTo = 9525;
    public static final int Motion_drawPath = 9526;
    public static final int Motion_motionPathRotate = 9527;
    public static final int Motion_motionStagger = 9528;
    public static final int Motion_pathMotionArc = 9529;
    public static final int Motion_transitionEasing = 9530;
    /**
     * MountanScenceView takes 9544 and 9545, and MsgView takes six values, 9546 to 9551. The odd
     * spelling of the prefix is the identifier and must be written as it stands.
     */
    public static final int MountanScenceView_msvPrimaryColor = 9544;
    public static final int MountanScenceView_msvViewportHeight = 9545;
    public static final int MsgView_mv_backgroundColor = 9546;
    public static final int MsgView_mv_cornerRadius = 9547;
    public static final int MsgView_mv_isRadiusHalfHeight = 9548;
    public static final int MsgView_mv_isWidthHeightEqual = 9549;
    public static final int MsgView_mv_strokeColor = 9550;
    public static final int MsgView_mv_strokeWidth = 9551;
    /**
     * MultiLineRadioGroup has seven values, 9552 to 9558. Its gravity field (9557) is distinct
     * from attr gravity (568) and from LinearLayoutCompat_android_gravity (9360).
     */
    public static final int MultiLineRadioGroup_child_count = 9552;
    public static final int MultiLineRadioGroup_child_layout = 9553;
    public static final int MultiLineRadioGroup_child_margin_horizontal = 9554;
    public static final int MultiLineRadioGroup_child_margin_vertical = 9555;
    public static final int MultiLineRadioGroup_child_values = 9556;
    public static final int MultiLineRadioGroup_gravity = 9557;
    public static final int MultiLineRadioGroup_single_choice = 9558;
    /**
     * NavigationBarView spans 9559 to 9569, and NavigationRailView adds 9570 and 9571.
     * NavigationBarView_menu (9569) and NavigationView_menu (9592) are separate constants from
     * Toolbar_menu (10143).
     */
    public static final int NavigationBarView_backgroundTint = 9559;
    public static final int NavigationBarView_elevation = 9560;
    public static final int NavigationBarView_itemBackground = 9561;
    public static final int NavigationBarView_itemIconSize = 9562;
    public static final int NavigationBarView_itemIconTint = 9563;
    public static final int NavigationBarView_itemRippleColor = 9564;
    public static final int NavigationBarView_itemTextAppearanceActive = 9565;
    public static final int NavigationBarView_itemTextAppearanceInactive = 9566;
    public static final int NavigationBarView_itemTextColor = 9567;
    public static final int NavigationBarView_labelVisibilityMode = 9568;
    public static final int NavigationBarView_menu = 9569;
    public static final int NavigationRailView_headerLayout = 9570;
    public static final int NavigationRailView_menuGravity = 9571;
    /**
     * NavigationView runs 9572 to 9594, twenty-three values. Its itemIconSize (9580) differs from
     * NavigationBarView_itemIconSize (9562) by 18.
     */
    public static final int NavigationView_android_background = 9572;
    public static final int NavigationView_android_fitsSystemWindows = 9573;
    public static final int NavigationView_android_maxWidth = 9574;
    public static final int NavigationView_elevation = 9575;
    public static final int NavigationView_headerLayout = 9576;
    public static final int NavigationView_itemBackground = 9577;
    public static final int NavigationView_itemHorizontalPadding = 9578;
    public static final int NavigationView_itemIconPadding = 9579;
    public static final int NavigationView_itemIconSize = 9580;
    public static final int NavigationView_itemIconTint = 9581;
    public static final int NavigationView_itemMaxLines = 9582;
    public static final int NavigationView_itemShapeAppearance = 9583;
    public static final int NavigationView_itemShapeAppearanceOverlay = 9584;
    public static final int NavigationView_itemShapeFillColor = 9585;
    public static final int NavigationView_itemShapeInsetBottom = 9586;
    public static final int NavigationView_itemShapeInsetEnd = 9587;
    public static final int NavigationView_itemShapeInsetStart = 9588;
    public static final int NavigationView_itemShapeInsetTop = 9589;
    public static final int NavigationView_itemTextAppearance = 9590;
    public static final int NavigationView_itemTextColor = 9591;
    public static final int NavigationView_menu = 9592;
    public static final int NavigationView_shapeAppearance = 9593;
    public static final int NavigationView_shapeAppearanceOverlay = 9594;
    /**
     * OnClick takes 9595 and 9596, and OnSwipe then has twelve values, 9597 to 9608.
     * OnClick_targetId (9596) and TransitionTarget_targetId (10202) are unrelated numbers.
     */
    public static final int OnClick_clickAction = 9595;
    public static final int OnClick_targetId = 9596;
    public static final int OnSwipe_dragDirection = 9597;
    public static final int OnSwipe_dragScale = 9598;
    public static final int OnSwipe_dragThreshold = 9599;
    public static final int OnSwipe_limitBoundsTo = 9600;
    public static final int OnSwipe_maxAcceleration = 9601;
    public static final int OnSwipe_maxVelocity = 9602;
    public static final int OnSwipe_moveWhenScrollAtTop = 9603;
    public static final int OnSwipe_nestedScrollFlags = 9604;
    public static final int OnSwipe_onTouchUp = 9605;
    public static final int OnSwipe_touchAnchorId = 9606;
    public static final int OnSwipe_touchAnchorSide = 9607;
    public static final int OnSwipe_touchRegionId = 9608;
    /**
     * PageGridView's three Paging fields are 9609 to 9611. The attr class has PagingColums,
     * PagingDiver and PagingRows at 93 to 95 in the same order, so each styleable value is exactly
     * 9516 above its attr namesake.
     */
    public static final int PageGridView_PagingColums = 9609;
    public static final int PageGridView_PagingDiver = 9610;
    public static final int PageGridView_PagingRows = 9611;
    /**
     * PatternPathMotion takes 9612, and PhoenixHeader takes 9613 and 9614. The very next prefix,
     * PlayerControlView, starts at 9615.
     */
    public static final int PatternPathMotion_patternPathData = 9612;
    public static final int PhoenixHeader_phAccentColor = 9613;
    public static final int PhoenixHeader_phPrimaryColor = 9614;
    /**
     * PlayerControlView holds six values, 9615 to 9620. PlayerView then holds eighteen, 9621 to
     * 9638. Six suffixes appear under both prefixes with different numbers; show_timeout, for
     * example, is 9620 here and 9634 under PlayerView.
     */
    public static final int PlayerControlView_controller_layout_id = 9615;
    public static final int PlayerControlView_fastforward_increment = 9616;
    public static final int PlayerControlView_repeat_toggle_modes = 9617;
    public static final int PlayerControlView_rewind_increment = 9618;
    public static final int PlayerControlView_show_shuffle_button = 9619;
    public static final int PlayerControlView_show_timeout = 9620;
    public static final int PlayerView_auto_show = 9621;
    public static final int PlayerView_controller_layout_id = 9622;
    public static final int PlayerView_default_artwork = 9623;
    public static final int PlayerView_fastforward_increment = 9624;
    public static final int PlayerView_hide_during_ads = 9625;
    public static final int PlayerView_hide_on_touch = 9626;
    public static final int PlayerView_keep_content_on_player_reset = 9627;
    public static final int PlayerView_player_layout_id = 9628;
    public static final int PlayerView_repeat_toggle_modes = 9629;
    public static final int PlayerView_resize_mode = 9630;
    public static final int PlayerView_rewind_increment = 9631;
    public static final int PlayerView_show_buffering = 9632;
    public static final int PlayerView_show_shuffle_button = 9633;
    public static final int PlayerView_show_timeout = 9634;
    public static final int PlayerView_shutter_background_color = 9635;
    public static final int PlayerView_surface_type = 9636;
    public static final int PlayerView_use_artwork = 9637;
    public static final int PlayerView_use_controller = 9638;
    /**
     * PopupWindowBackgroundState_state_above_anchor holds 9642, although it is written before the
     * three PopupWindow fields at 9639 to 9641. As with the Motion_ fields, each value comes only
     * from its literal, so moving these lines would change nothing.
     */
    public static final int PopupWindowBackgroundState_state_above_anchor = 9642;
    public static final int PopupWindow_android_popupAnimationStyle = 9639;
    public static final int PopupWindow_android_popupBackground = 9640;
    public static final int PopupWindow_overlapAnchor = 9641;
    /**
     * PrintView takes 9643 to 9646, and PropertySet takes 9647 to 9651. PropertySet_motionProgress
     * (9650) is one of several motionProgress constants; the others include KeyAttribute (9225)
     * and MotionLayout (9537).
     */
    public static final int PrintView_iconColor = 9643;
    public static final int PrintView_iconFont = 9644;
    public static final int PrintView_iconSize = 9645;
    public static final int PrintView_iconText = 9646;
    public static final int PropertySet_android_alpha = 9647;
    public static final int PropertySet_android_visibility = 9648;
    public static final int PropertySet_layout_constraintTag = 9649;
    public static final int PropertySet_motionProgress = 9650;
    public static final int PropertySet_visibilityMode = 9651;
    /**
     * RadialViewGroup, RangeSlider and RecycleListView take 9652, 9653 to 9654, and 9655 to 9656.
     * RecycleListView differs by one letter from RecyclerView, whose twelve fields follow at 9657.
     */
    public static final int RadialViewGroup_materialCircleRadius = 9652;
    public static final int RangeSlider_minSeparation = 9653;
    public static final int RangeSlider_values = 9654;
    public static final int RecycleListView_paddingBottomNoButtons = 9655;
    public static final int RecycleListView_paddingTopNoTitle = 9656;
    /**
     * RecyclerView holds twelve values, 9657 to 9668. RecyclerView_android_orientation (9659) is
     * one of several orientation constants with separate numbers, beside
     * Layout_android_orientation (9299) and ViewPager2_android_orientation (10217).
     */
    public static final int RecyclerView_android_clipToPadding = 9657;
    public static final int RecyclerView_android_descendantFocusability = 9658;
    public static final int RecyclerView_android_orientation = 9659;
    public static final int RecyclerView_fastScrollEnabled = 9660;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 9661;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 9662;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 9663;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 9664;
    public static final int RecyclerView_layoutManager = 9665;
    public static final int RecyclerView_reverseLayout = 9666;
    public static final int RecyclerView_spanCount = 9667;
    public static final int RecyclerView_stackFromEnd = 9668;
    /**
     * RotateTextView takes 9669, RoundAngleFrameLayout its five radius fields at 9670 to 9674, and
     * RoundProgressBarWidthNumber the single value 9675. The radius names here have counterparts
     * in attr, such as allRadius at 141, with unrelated numbers.
     */
    public static final int RotateTextView_degree = 9669;
    public static final int RoundAngleFrameLayout_allRadius = 9670;
    public static final int RoundAngleFrameLayout_bottomLeftRadius = 9671;
    public static final int RoundAngleFrameLayout_bottomRightRadius = 9672;
    public static final int RoundAngleFrameLayout_topLeftRadius = 9673;
    public static final int RoundAngleFrameLayout_topRightRadius = 9674;
    public static final int RoundProgressBarWidthNumber_progress_radius = 9675;
    /**
     * RoundedImageView spans 9676 to 9688, thirteen values, all riv_ fields except
     * android_scaleType at 9676.
     */
    public static final int RoundedImageView_android_scaleType = 9676;
    public static final int RoundedImageView_riv_border_color = 9677;
    public static final int RoundedImageView_riv_border_width = 9678;
    public static final int RoundedImageView_riv_corner_radius = 9679;
    public static final int RoundedImageView_riv_corner_radius_bottom_left = 9680;
    public static final int RoundedImageView_riv_corner_radius_bottom_right = 9681;
    public static final int RoundedImageView_riv_corner_radius_top_left = 9682;
    public static final int RoundedImageView_riv_corner_radius_top_right = 9683;
    public static final int RoundedImageView_riv_mutate_background = 9684;
    public static final int RoundedImageView_riv_oval = 9685;
    public static final int RoundedImageView_riv_tile_mode = 9686;
    public static final int RoundedImageView_riv_tile_mode_x = 9687;
    public static final int RoundedImageView_riv_tile_mode_y = 9688;
    /**
     * SVCircleProgressBar holds five values, 9689 to 9693. Scale, ScrimInsetsFrameLayout and
     * ScrollingViewBehavior_Layout then take one value each, 9694 to 9696.
     */
    public static final int SVCircleProgressBar_max = 9689;
    public static final int SVCircleProgressBar_roundColor = 9690;
    public static final int SVCircleProgressBar_roundProgressColor = 9691;
    public static final int SVCircleProgressBar_roundWidth = 9692;
    public static final int SVCircleProgressBar_style = 9693;
    public static final int Scale_disappearedScale = 9694;
    public static final int ScrimInsetsFrameLayout_insetForeground = 9695;
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 9696;
    /**
     * SearchView covers seventeen values, 9697 to 9713. SearchView_closeIcon (9701) differs from
     * Chip_closeIcon (8579), even though both name a close icon.
     */
    public static final int SearchView_android_focusable = 9697;
    public static final int SearchView_android_imeOptions = 9698;
    public static final int SearchView_android_inputType = 9699;
    public static final int SearchView_android_maxWidth = 9700;
    public static final int SearchView_closeIcon = 9701;
    public static final int SearchView_commitIcon = 9702;
    public static final int SearchView_defaultQueryHint = 9703;
    public static final int SearchView_goIcon = 9704;
    public static final int SearchView_iconifiedByDefault = 9705;
    public static final int SearchView_layout = 9706;
    public static final int SearchView_queryBackground = 9707;
    public static final int SearchView_queryHint = 9708;
    public static final int SearchView_searchHintIcon = 9709;
    public static final int SearchView_searchIcon = 9710;
    public static final int SearchView_submitBackground = 9711;
    public static final int SearchView_suggestionRowLayout = 9712;
    public static final int SearchView_voiceIcon = 9713;
    /**
     * SegmentTabLayout has twenty-four values, 9714 to 9737. Its first three, tl_bar_color,
     * tl_bar_stroke_color and tl_bar_stroke_width, have no counterpart under CommonTabLayout or
     * SlidingTabLayout.
     */
    public static final int SegmentTabLayout_tl_bar_color = 9714;
    public static final int SegmentTabLayout_tl_bar_stroke_color = 9715;
    public static final int SegmentTabLayout_tl_bar_stroke_width = 9716;
    public static final int SegmentTabLayout_tl_divider_color = 9717;
    public static final int SegmentTabLayout_tl_divider_padding = 9718;
    public static final int SegmentTabLayout_tl_divider_width = 9719;
    public static final int SegmentTabLayout_tl_indicator_anim_duration = 9720;
    public static final int SegmentTabLayout_tl_indicator_anim_enable = 9721;
    public static final int SegmentTabLayout_tl_indicator_bounce_enable = 9722;
    public static final int SegmentTabLayout_tl_indicator_color = 9723;
    public static final int SegmentTabLayout_tl_indicator_corner_radius = 9724;
    public static final int SegmentTabLayout_tl_indicator_height = 9725;
    public static final int SegmentTabLayout_tl_indicator_margin_bottom = 9726;
    public static final int SegmentTabLayout_tl_indicator_margin_left = 9727;
    public static final int SegmentTabLayout_tl_indicator_margin_right = 9728;
    public static final int SegmentTabLayout_tl_indicator_margin_top = 9729;
    public static final int SegmentTabLayout_tl_tab_padding = 9730;
    public static final int SegmentTabLayout_tl_tab_space_equal = 9731;
    public static final int SegmentTabLayout_tl_tab_width = 9732;
    public static final int SegmentTabLayout_tl_textAllCaps = 9733;
    public static final int SegmentTabLayout_tl_textBold = 9734;
    public static final int SegmentTabLayout_tl_textSelectColor = 9735;
    public static final int SegmentTabLayout_tl_textUnselectColor = 9736;
    public static final int SegmentTabLayout_tl_textsize = 9737;
    /**
     * SerrationLineView takes 9738 and 9739, and ShadowLineView takes 9740. Their backgroundColor,
     * circleColor and orientation names are separate from the attr constants backgroundColor (166)
     * and circleColor (290).
     */
    public static final int SerrationLineView_backgroundColor = 9738;
    public static final int SerrationLineView_circleColor = 9739;
    public static final int ShadowLineView_orientation = 9740;
    /**
     * ShapeAppearance covers ten values, 9741 to 9750. The attr counterparts do not keep a fixed
     * offset: cornerFamily is 366 in attr, an offset of 9375, while cornerSize is 372, an offset
     * of 9374, because attr places cornerRadius between them. Neither kind can be computed from
     * the other.
     */
    public static final int ShapeAppearance_cornerFamily = 9741;
    public static final int ShapeAppearance_cornerFamilyBottomLeft = 9742;
    public static final int ShapeAppearance_cornerFamilyBottomRight = 9743;
    public static final int ShapeAppearance_cornerFamilyTopLeft = 9744;
    public static final int ShapeAppearance_cornerFamilyTopRight = 9745;
    public static final int ShapeAppearance_cornerSize = 9746;
    public static final int ShapeAppearance_cornerSizeBottomLeft = 9747;
    public static final int ShapeAppearance_cornerSizeBottomRight = 9748;
    public static final int ShapeAppearance_cornerSizeTopLeft = 9749;
    public static final int ShapeAppearance_cornerSizeTopRight = 9750;
    /**
     * ShapeableImageView runs 9751 to 9761, eleven values. Its seven contentPadding fields (9751
     * to 9757) come before shapeAppearance at 9758.
     */
    public static final int ShapeableImageView_contentPadding = 9751;
    public static final int ShapeableImageView_contentPaddingBottom = 9752;
    public static final int ShapeableImageView_contentPaddingEnd = 9753;
    public static final int ShapeableImageView_contentPaddingLeft = 9754;
    public static final int ShapeableImageView_contentPaddingRight = 9755;
    public static final int ShapeableImageView_contentPaddingStart = 9756;
    public static final int ShapeableImageView_contentPaddingTop = 9757;
    public static final int ShapeableImageView_shapeAppearance = 9758;
    public static final int ShapeableImageView_shapeAppearanceOverlay = 9759;
    public static final int ShapeableImageView_strokeColor = 9760;
    public static final int ShapeableImageView_strokeWidth = 9761;
    /**
     * ShopSalesItemLayout takes 9762 to 9765. SimpleDraweeView begins right after it.
     */
    public static final int ShopSalesItemLayout_shop_sales_content_text = 9762;
    public static final int ShopSalesItemLayout_shop_sales_show_arrow = 9763;
    public static final int ShopSalesItemLayout_shop_sales_show_bottom_line = 9764;
    public static final int ShopSalesItemLayout_shop_sales_title_text = 9765;
    /**
     * SimpleDraweeView spans 9766 to 9796, thirty-one values. Its actualImageResource,
     * actualImageScaleType and actualImageUri (9766 to 9768) correspond by name to the attr values
     * 132 to 134, offset by 9634 each.
     */
    public static final int SimpleDraweeView_actualImageResource = 9766;
    public static final int SimpleDraweeView_actualImageScaleType = 9767;
    public static final int SimpleDraweeView_actualImageUri = 9768;
    public static final int SimpleDraweeView_backgroundImage = 9769;
    public static final int SimpleDraweeView_fadeDuration = 9770;
    public static final int SimpleDraweeView_failureImage = 9771;
    public static final int SimpleDraweeView_failureImageScaleType = 9772;
    public static final int SimpleDraweeView_overlayImage = 9773;
    public static final int SimpleDraweeView_placeholderImage = 9774;
    public static final int SimpleDraweeView_placeholderImageScaleType = 9775;
    public static final int SimpleDraweeView_pressedStateOverlayImage = 9776;
    public static final int SimpleDraweeView_progressBarAutoRotateInterval = 9777;
    public static final int SimpleDraweeView_progressBarImage = 9778;
    public static final int SimpleDraweeView_progressBarImageScaleType = 9779;
    public static final int SimpleDraweeView_retryImage = 9780;
    public static final int SimpleDraweeView_retryImageScaleType = 9781;
    public static final int SimpleDraweeView_roundAsCircle = 9782;
    public static final int SimpleDraweeView_roundBottomEnd = 9783;
    public static final int SimpleDraweeView_roundBottomLeft = 9784;
    public static final int SimpleDraweeView_roundBottomRight = 9785;
    public static final int SimpleDraweeView_roundBottomStart = 9786;
    public static final int SimpleDraweeView_roundTopEnd = 9787;
    public static final int SimpleDraweeView_roundTopLeft = 9788;
    public static final int SimpleDraweeView_roundTopRight = 9789;
    public static final int SimpleDraweeView_roundTopStart = 9790;
    public static final int SimpleDraweeView_roundWithOverlayColor = 9791;
    public static final int SimpleDraweeView_roundedCornerRadius = 9792;
    public static final int SimpleDraweeView_roundingBorderColor = 9793;
    public static final int SimpleDraweeView_roundingBorderPadding = 9794;
    public static final int SimpleDraweeView_roundingBorderWidth = 9795;
    public static final int SimpleDraweeView_viewAspectRatio = 9796;
    /**
     * Slide takes 9797, and SlideDetailsLayout takes 9798 to 9800. SlideDetailsLayout_duration
     * (9799) is separate from Transition_duration (10184) and Transition_android_duration (10178).
     */
    public static final int Slide_slideEdge = 9797;
    public static final int SlideDetailsLayout_default_panel = 9798;
    public static final int SlideDetailsLayout_duration = 9799;
    public static final int SlideDetailsLayout_percent_data = 9800;
    /**
     * Slider holds twenty-two values, 9801 to 9822. It begins with five android_ fields, 9801 to
     * 9805.
     */
    public static final int Slider_android_enabled = 9801;
    public static final int Slider_android_stepSize = 9802;
    public static final int Slider_android_value = 9803;
    public static final int Slider_android_valueFrom = 9804;
    public static final int Slider_android_valueTo = 9805;
    public static final int Slider_haloColor = 9806;
    public static final int Slider_haloRadius = 9807;
    public static final int Slider_labelBehavior = 9808;
    public static final int Slider_labelStyle = 9809;
    public static final int Slider_thumbColor = 9810;
    public static final int Slider_thumbElevation = 9811;
    public static final int Slider_thumbRadius = 9812;
    public static final int Slider_thumbStrokeColor = 9813;
    public static final int Slider_thumbStrokeWidth = 9814;
    public static final int Slider_tickColor = 9815;
    public static final int Slider_tickColorActive = 9816;
    public static final int Slider_tickColorInactive = 9817;
    public static final int Slider_tickVisible = 9818;
    public static final int Slider_trackColor = 9819;
    public static final int Slider_trackColorActive = 9820;
    public static final int Slider_trackColorInactive = 9821;
    public static final int Slider_trackHeight = 9822;
    /**
     * SlidingTabLayout spans 9823 to 9847, twenty-five values. Its tl_indicator_width_equal_title
     * at 9836 has no CommonTabLayout or SegmentTabLayout counterpart.
     */
    public static final int SlidingTabLayout_tl_divider_color = 9823;
    public static final int SlidingTabLayout_tl_divider_padding = 9824;
    public static final int SlidingTabLayout_tl_divider_width = 9825;
    public static final int SlidingTabLayout_tl_indicator_color = 9826;
    public static final int SlidingTabLayout_tl_indicator_corner_radius = 9827;
    public static final int SlidingTabLayout_tl_indicator_gravity = 9828;
    public static final int SlidingTabLayout_tl_indicator_height = 9829;
    public static final int SlidingTabLayout_tl_indicator_margin_bottom = 9830;
    public static final int SlidingTabLayout_tl_indicator_margin_left = 9831;
    public static final int SlidingTabLayout_tl_indicator_margin_right = 9832;
    public static final int SlidingTabLayout_tl_indicator_margin_top = 9833;
    public static final int SlidingTabLayout_tl_indicator_style = 9834;
    public static final int SlidingTabLayout_tl_indicator_width = 9835;
    public static final int SlidingTabLayout_tl_indicator_width_equal_title = 9836;
    public static final int SlidingTabLayout_tl_tab_padding = 9837;
    public static final int SlidingTabLayout_tl_tab_space_equal = 9838;
    public static final int SlidingTabLayout_tl_tab_width = 9839;
    public static final int SlidingTabLayout_tl_textAllCaps = 9840;
    public static final int SlidingTabLayout_tl_textBold = 9841;
    public static final int SlidingTabLayout_tl_textSelectColor = 9842;
    public static final int SlidingTabLayout_tl_textUnselectColor = 9843;
    public static final int SlidingTabLayout_tl_textsize = 9844;
    public static final int SlidingTabLayout_tl_underline_color = 9845;
    public static final int SlidingTabLayout_tl_underline_gravity = 9846;
    public static final int SlidingTabLayout_tl_underline_height = 9847;
    /**
     * SmartRefreshLayout has twenty-two values, 9848 to 9869. Its srlPrimaryColor at 9868 is a
     * fourth constant with that suffix, alongside ClassicsFooter (8611) and ClassicsHeader (8614).
     */
    public static final int SmartRefreshLayout_srlAccentColor = 9848;
    public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 9849;
    public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 9850;
    public static final int SmartRefreshLayout_srlDragRate = 9851;
    public static final int SmartRefreshLayout_srlEnableAutoLoadmore = 9852;
    public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 9853;
    public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 9854;
    public static final int SmartRefreshLayout_srlEnableLoadmore = 9855;
    public static final int SmartRefreshLayout_srlEnableNestedScrolling = 9856;
    public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 9857;
    public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 9858;
    public static final int SmartRefreshLayout_srlEnablePureScrollMode = 9859;
    public static final int SmartRefreshLayout_srlEnableRefresh = 9860;
    public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 9861;
    public static final int SmartRefreshLayout_srlFixedFooterViewId = 9862;
    public static final int SmartRefreshLayout_srlFixedHeaderViewId = 9863;
    public static final int SmartRefreshLayout_srlFooterHeight = 9864;
    public static final int SmartRefreshLayout_srlFooterMaxDragRate = 9865;
        /**
         * The indent returns to eight spaces partway through SmartRefreshLayout, but these fields
         * are still members of styleable. Only the braces decide that. The values carry on from
         * 9865 to 9866 without a break.
         */
        public static final int SmartRefreshLayout_srlHeaderHeight = 9866;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 9867;
        public static final int SmartRefreshLayout_srlPrimaryColor = 9868;
        public static final int SmartRefreshLayout_srlReboundDuration = 9869;
        /**
         * SnackbarLayout owns 9873 to 9880, but its android_maxWidth field (9874) is written after
         * backgroundOverlayColorAlpha (9876). The three Snackbar_ fields, written next, hold the
         * lower values 9870 to 9872. Both orders are harmless, because each number is fixed by its
         * literal.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 9873;
        public static final int SnackbarLayout_animationMode = 9875;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 9876;
        public static final int SnackbarLayout_android_maxWidth = 9874;
        public static final int SnackbarLayout_backgroundTint = 9877;
        public static final int SnackbarLayout_backgroundTintMode = 9878;
        public static final int SnackbarLayout_elevation = 9879;
        public static final int SnackbarLayout_maxActionInlineWidth = 9880;
        /**
         * Snackbar_snackbarButtonStyle at 9870 is one above SmartRefreshLayout_srlReboundDuration
         * at 9869, so the Snackbar values fill the numeric space just before SnackbarLayout, even
         * though they appear after it in the text.
         */
        public static final int Snackbar_snackbarButtonStyle = 9870;
        public static final int Snackbar_snackbarStyle = 9871;
        public static final int Snackbar_snackbarTextViewStyle = 9872;
        /**
         * Spinner covers fourteen values, 9881 to 9894. Spinner_prompt (9893) and
         * Spinner_android_prompt (9889) are two distinct constants.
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
        /**
         * State takes 9895 and 9896, StateListDrawable 9897 to 9902, StateListDrawableItem 9903
         * and StateSet 9904. The four prefixes begin with the same word but share no values.
         */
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
        /**
         * StepsViewIndicator takes 9905, and StoreHouseHeader takes 9906 and 9907. SwipeLayout
         * follows at 9908.
         */
        public static final int StepsViewIndicator_numOfSteps = 9905;
        public static final int StoreHouseHeader_shhLineWidth = 9906;
        public static final int StoreHouseHeader_shhText = 9907;
        /**
         * SwipeLayout has seven values, 9908 to 9914. SwipeLayout_drag_edge (9910) is a different
         * constant from the attr drag_edge at 433.
         */
        public static final int SwipeLayout_bottomEdgeSwipeOffset = 9908;
        public static final int SwipeLayout_clickToClose = 9909;
        public static final int SwipeLayout_drag_edge = 9910;
        public static final int SwipeLayout_leftEdgeSwipeOffset = 9911;
        public static final int SwipeLayout_rightEdgeSwipeOffset = 9912;
        public static final int SwipeLayout_show_mode = 9913;
        public static final int SwipeLayout_topEdgeSwipeOffset = 9914;
        /**
         * SwitchCompat has fourteen values, 9915 to 9928. SwitchMaterial_useMaterialThemeColors at
         * 9929 is a third constant with that suffix, after MaterialCheckBox (9444) and
         * MaterialRadioButton (9456).
         */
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
        /**
         * TabItem takes 9930 to 9932. TabLayout follows with its own tab-prefixed suffixes, which
         * do not overlap TabItem's names.
         */
        public static final int TabItem_android_icon = 9930;
        public static final int TabItem_android_layout = 9931;
        public static final int TabItem_android_text = 9932;
        /**
         * TabLayout spans 9933 to 9958, twenty-six values. Its tab_ names belong to a different
         * prefix from the tl_ names under CommonTabLayout, SegmentTabLayout and SlidingTabLayout.
         */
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
        /**
         * TaurusHeader has the single value 9959, just before TextAppearance begins at 9960.
         */
        public static final int TaurusHeader_thPrimaryColor = 9959;
        /**
         * TextAppearance holds sixteen values, 9960 to 9975. TextAppearance_fontFamily (9972) and
         * TextAppearance_android_fontFamily (9960) are two constants twelve apart.
         */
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
        /**
         * TextInputEditText has the single value 9976. TextInputLayout then starts at 9977.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 9976;
        /**
         * TextInputLayout covers sixty-five values, 9977 to 10041. Its eleven box fields, 9982 to
         * 9992, follow the same order as the attr box fields 215 to 225, so each pair differs by
         * exactly 9767. For example, boxStrokeWidthFocused is 225 in attr and 9992 here.
         */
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
         * Values pass from four digits to five here, 9999 to 10000. An int holds far larger
         * numbers, so the extra digit changes nothing about how these fields compare or store.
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
        /**
         * Theme covers eighty-three values, 10042 to 10124. Theme_colorPrimary (10081) differs
         * from attr colorPrimary (330); the two must not be swapped.
         */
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
        /**
         * ThemeEnforcement takes 10125 to 10127, and Themes takes 10128. Theme, ThemeEnforcement
         * and Themes are three separate prefixes with disjoint values.
         */
        public static final int ThemeEnforcement_android_textAppearance = 10125;
        public static final int ThemeEnforcement_enforceMaterialTheme = 10126;
        public static final int ThemeEnforcement_enforceTextAppearance = 10127;
        public static final int Themes_waveViewStyle = 10128;
        /**
         * Toolbar spans 10129 to 10159, thirty-one values. Toolbar_title (10151) is distinct from
         * both R2.string.title (7306) and R2.id.title (5224).
         */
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
        /**
         * Tooltip takes seven values, 10160 to 10166, and Transform takes eleven, 10167 to 10177.
         */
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
        /**
         * Transition holds sixteen values, 10178 to 10193. TransitionManager has 10194 to 10196,
         * TransitionSet 10197 and TransitionTarget 10198 to 10203.
         */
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
         * Variant takes five values, 10204 to 10208. Variant_constraints (10204) and
         * State_constraints (9896) are separate numbers.
         */
        public static final int Variant_constraints = 10204;
        public static final int Variant_region_heightLessThan = 10205;
        public static final int Variant_region_heightMoreThan = 10206;
        public static final int Variant_region_widthLessThan = 10207;
        public static final int Variant_region_widthMoreThan = 10208;
        /**
         * View takes 10209 to 10213, ViewBackgroundHelper 10214 to 10216, ViewPager2 10217,
         * ViewStubCompat 10218 to 10220 and VisibilityTransition 10221. View_theme (10213) and
         * View_android_theme (10210) are distinct.
         */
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
        /**
         * WaveProgressView takes 10222 to 10224, and WaveSwipeHeader takes 10225 to 10228.
         * WaveProgressView_above_wave_color (10222) corresponds by name to attr above_wave_color
         * (96).
         */
        public static final int WaveProgressView_above_wave_color = 10222;
        public static final int WaveProgressView_blow_wave_color = 10223;
        public static final int WaveProgressView_progress = 10224;
        public static final int WaveSwipeHeader_wshAccentColor = 10225;
        public static final int WaveSwipeHeader_wshPrimaryColor = 10226;
        public static final int WaveSwipeHeader_wshShadowColor = 10227;
        public static final int WaveSwipeHeader_wshShadowRadius = 10228;
        /**
         * From here on, prefixes begin with a lower-case letter, and they come after every
         * capitalised one in both text and value, starting at 10229. bottomLongButton holds three
         * values, 10229 to 10231.
         */
        public static final int bottomLongButton_button_background = 10229;
        public static final int bottomLongButton_button_text = 10230;
        public static final int bottomLongButton_button_text_color = 10231;


        /**
         * contentLayout takes eleven values, 10232 to 10242. Its bottom_line_visible field has an
         * attr counterpart named bottom_line_visible at 212.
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
        /**
         * The download prefix takes six values, 10243 to 10248. The doubled word in names such as
         * download_download_bg_line_color is prefix plus suffix; attr holds the suffix alone,
         * download_bg_line_color at 424.
         */
        public static final int download_download_bg_line_color = 10243;
        public static final int download_download_bg_line_width = 10244;
        public static final int download_download_line_color = 10245;
        public static final int download_download_line_width = 10246;
        public static final int download_download_text_color = 10247;
        public static final int download_download_text_size = 10248;
        /**
         * money_text_view takes 10249 and 10250, numeric_up_down_layout takes 10251, and
         * payment_item takes 10252 to 10254.
         */
        public static final int money_text_view_delete_line_flag = 10249;
        public static final int money_text_view_money_text = 10250;
        public static final int numeric_up_down_layout_style_id = 10251;
        public static final int payment_item_icon_source = 10252;
        public static final int payment_item_is_checked = 10253;
        public static final int payment_item_payment_text = 10254;
        /**
         * pickerview_wheelview covers seven values, 10255 to 10261. These fields are unrelated by
         * value to the pickerview_ strings at 7279 to 7286.
         */
        public static final int pickerview_wheelview_dividerColor = 10255;
        public static final int pickerview_wheelview_dividerWidth = 10256;
        public static final int pickerview_wheelview_gravity = 10257;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 10258;
        public static final int pickerview_wheelview_textColorCenter = 10259;
        public static final int pickerview_wheelview_textColorOut = 10260;
        public static final int pickerview_wheelview_textSize = 10261;
        /**
         * The play prefix takes four values, 10262 to 10265. They mirror the first four download
         * suffixes under a different word.
         */
        public static final int play_play_bg_line_color = 10262;
        public static final int play_play_bg_line_width = 10263;
        public static final int play_play_line_color = 10264;
        public static final int play_play_line_width = 10265;
        /**
         * recordLayout takes five values, 10266 to 10270, and scalePanelLayout takes four, 10271
         * to 10274.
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
        /**
         * titleLinearLayout takes 10275 to 10277. Its clickable field is separate from the attr
         * constant clickable at 296.
         */
        public static final int titleLinearLayout_clickable = 10275;
        public static final int titleLinearLayout_padding_bottom = 10276;
        public static final int titleLinearLayout_title_text = 10277;
        /**
         * The ucrop fields cover 10278 to 10293: three for AspectRatioTextView and thirteen for
         * UCropView.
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
         * ucrop_UCropView_ucrop_show_oval_crop_frame, at 10293, is the highest value in styleable.
         * The only higher values in R2 are the nine decimal fields at the end of the id class,
         * 10294 to 10302.
         */
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 10293;
    }

    /**
     * The style class starts at 7346, one above upsdk_update_check_no_new_version (7345), the last
     * string value. It holds two bands of numbers: 7346 to 7570, then 7860 to 8225. Both decimal
     * and hexadecimal literals appear below, and the notation makes no difference to the int
     * stored.
     */
    public static final class style {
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
         * AppTheme takes 7356 and AppTheme_NoactionBar takes 7357. The second name has a
         * lower-case a in "action", and because Java names are case-sensitive it must be written
         * exactly so.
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
         * The Base_V11 to Base_V28 names occupy 7466 to 7508. The Base_V7 names come after them,
         * at 7509 to 7516. That is the order the names take when compared character by character,
         * since '7' follows '2'.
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
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 7509;
        public static final int Base_V7_Theme_AppCompat = 7510;
        public static final int Base_V7_Theme_AppCompat_Dialog = 7511;
        public static final int Base_V7_Theme_AppCompat_Light = 7512;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 7513;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 7514;
        public static final int Base_V7_Widget_AppCompat_EditText = 7515;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 7516;
        /**
         * Base_Widget_AppCompat fields run 7517 to 7570, fifty-four values. The plain
         * Widget_AppCompat names later in this class repeat many of these suffixes with
         * hexadecimal values from 0x00001F12 (7954).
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
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 7570;

    /**
     * The first hexadecimal literal, 0x00001EB4, equals 1×4096 + 14×256 + 11×16 + 4 = 7860, a step
     * of 290 above Base_Widget_AppCompat_SeekBar_Discrete at 7570. These lines use a four-space
     * indent, but the braces still keep them inside style. The ThemeOverlay fields from here take
     * thirteen values, 7860 to 7872.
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
     * Theme_AppCompat is 0x00001EC1, which is 7860 plus 0xC1 minus 0xB4: 7860 + 13 = 7873. It
     * continues one above ThemeOverlay_MaterialComponents_Toolbar_Surface at 0x00001EC0, or 7872.
     */
    public static final int Theme_AppCompat=0x00001EC1;

    public static final int Theme_AppCompat_CompactMenu=0x00001EC2;

    public static final int Theme_AppCompat_DayNight=0x00001EC3;

    public static final int Theme_AppCompat_DayNight_DarkActionBar=0x00001EC4;

    public static final int Theme_AppCompat_DayNight_Dialog=0x00001EC5;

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

    /**
     * Theme_Design, at 0x00001ED9 or 7897, starts six Theme_Design names that run to 0x00001EDE,
     * or 7902. Theme_MaterialComponents then picks up at 7903.
     */
    public static final int Theme_Design=0x00001ED9;

    public static final int Theme_Design_BottomSheetDialog=0x00001EDA;

    public static final int Theme_Design_Light=0x00001EDB;

    public static final int Theme_Design_Light_BottomSheetDialog=0x00001EDC;

    public static final int Theme_Design_Light_NoActionBar=0x00001EDD;

    public static final int Theme_Design_NoActionBar=0x00001EDE;

    /**
     * Theme_MaterialComponents names start at 0x00001EDF, or 7903, and run to 0x00001F0F, or 7951,
     * forty-nine values. The Bridge suffix recurs, but each Bridge name has its own value, one
     * apart from its partner.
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

    /**
     * 0x00001EFF on the line above is followed by 0x00001F00. Adding one carries into the next
     * hexadecimal digit, which is simply 7935 to 7936 in decimal.
     */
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

    public static final int Theme_MaterialComponents_Light_NoActionBar=0x00001F0C;

    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=0x00001F0D;

    public static final int Theme_MaterialComponents_NoActionBar=0x00001F0E;

    public static final int Theme_MaterialComponents_NoActionBar_Bridge=0x00001F0F;

    /**
     * TopRightPopWindowAnimation (0x00001F10, 7952) and TreeNodeStyleCustom (0x00001F11, 7953) sit
     * between the Theme_ names and the Widget_ names, and carry neither prefix.
     */
    public static final int TopRightPopWindowAnimation=0x00001F10;

    public static final int TreeNodeStyleCustom=0x00001F11;

    /**
     * Widget_AppCompat names cover 0x00001F12 to 0x00001F5C, that is 7954 to 8028, seventy-five
     * values. Each has a Base_Widget_AppCompat namesake only where the suffixes match, for example
     * Widget_AppCompat_SeekBar_Discrete at 8020 and Base_Widget_AppCompat_SeekBar_Discrete at
     * 7570.
     */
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
     * Widget_Compat takes 0x00001F5D and 0x00001F5E (8029, 8030). Widget_Design then takes eleven
     * values, 0x00001F5F to 0x00001F69 (8031 to 8041).
     */
    public static final int Widget_Compat_NotificationActionContainer=0x00001F5D;

    public static final int Widget_Compat_NotificationActionText=0x00001F5E;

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
     * Widget_MaterialComponents names begin at 0x00001F6A, or 8042, and run through 8160 at
     * Widget_MaterialComponents_Tooltip. They include the three TimePicker names written at the
     * very end of this class.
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

    /**
     * The MaterialCalendar style names cover 0x00001F9F to 0x00001FB4, that is 8095 to 8116,
     * twenty-two values. They are separate from the styleable MaterialCalendar fields at 9411 to
     * 9420.
     */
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
     * 0x00001FC9, which is 4096 + 15×256 + 12×16 + 9 = 8137, is the last hexadecimal literal in
     * this class.
     */
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense=0x00001FC9;


        /**
         * Decimal literals take over here. 8138 is one more than 0x00001FC9 (8137) just above, so
         * the values run unbroken across the change of notation. The indent also returns to eight
         * spaces, which again has no effect on membership.
         */
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 8138;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 8139;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 8140;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 8141;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 8142;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 8143;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 8144;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 8145;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 8146;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 8147;
        public static final int Widget_MaterialComponents_TextView = 8148;
        public static final int Widget_MaterialComponents_TimePicker = 8149;
        public static final int Widget_MaterialComponents_TimePicker_Button = 8150;
        public static final int Widget_MaterialComponents_TimePicker_Clock = 8151;
        public static final int Widget_MaterialComponents_TimePicker_Display = 8152;
        /**
         * Widget_MaterialComponents_Toolbar is 8156, not 8153. The three values 8153 to 8155
         * belong to the TimePicker fields written at the end of this class, after the lower-case
         * names.
         */
        public static final int Widget_MaterialComponents_Toolbar = 8156;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 8157;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 8158;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 8159;
        public static final int Widget_MaterialComponents_Tooltip = 8160;
        /**
         * Widget_MaterialProgressBar names take eight values, 8161 to 8168.
         * Widget_Support_CoordinatorLayout follows at 8169.
         */
        public static final int Widget_MaterialProgressBar_ProgressBar = 8161;
        public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal = 8162;
        public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal_NoPadding = 8163;
        public static final int Widget_MaterialProgressBar_ProgressBar_Large = 8164;
        public static final int Widget_MaterialProgressBar_ProgressBar_Large_NoPadding = 8165;
        public static final int Widget_MaterialProgressBar_ProgressBar_NoPadding = 8166;
        public static final int Widget_MaterialProgressBar_ProgressBar_Small = 8167;
        public static final int Widget_MaterialProgressBar_ProgressBar_Small_NoPadding = 8168;
        public static final int Widget_Support_CoordinatorLayout = 8169;
        /**
         * Style names starting with a lower-case letter run from 8170 to 8225, fifty-six values.
         * Like the lower-case styleable prefixes, they come after every capitalised name both in
         * text and in number.
         */
        public static final int address_fragment_member_name_text_style = 8170;
        public static final int clear_input_style = 8171;
        public static final int custom_dialog2 = 8172;
        public static final int customer_formation_et_style = 8173;
        public static final int dialog = 8174;
        public static final int edit_search_style = 8175;
        public static final int edit_search_style_select_user = 8176;
        public static final int edit_style = 8177;
        public static final int everyItemArrows = 8178;
        public static final int gray_line = 8179;
        public static final int gray_line2 = 8180;
        public static final int home_application_bottom = 8181;
        public static final int home_application_image_top = 8182;
        public static final int homepage = 8183;
        public static final int homepage_iconcontent = 8184;
        public static final int imageview_personal_setting_label_style = 8185;
        public static final int item_author = 8186;
        public static final int iv_personal_setting_label_style = 8187;
        public static final int key_pad_text = 8188;
        public static final int layout_about_modle_one_style = 8189;
        public static final int layout_about_modle_style = 8190;
        public static final int layout_item_interval_btom_line_style = 8191;
        public static final int layout_item_interval_line_style = 8192;
        public static final int layout_item_line_style = 8193;
        public static final int layout_item_modle_middle_style = 8194;
        public static final int layout_item_modle_top_style = 8195;
        public static final int layout_wrapper_style = 8196;
        /**
         * R2.style.listview is 8197, and R2.layout.listview is 6205. The same simple name in two
         * nested classes gives two unrelated constants, so the qualifying class must always be
         * chosen deliberately.
         */
        public static final int listview = 8197;
        public static final int menu_animation = 8198;
        public static final int muxie_contact_user_name_text_style = 8199;
        public static final int operator_btn_style = 8200;
        public static final int picker_view_scale_anim = 8201;
        public static final int picker_view_slide_anim = 8202;
        public static final int project_or_customer_description_et_style = 8203;
        public static final int rotate_view_style = 8204;
        public static final int schedule_listview_content_text_style = 8205;
        public static final int schedule_listview_header_style = 8206;
        public static final int selectorDialog = 8207;
        public static final int selectusers_tab_layout = 8208;
        public static final int textview_personal_setting_label_style = 8209;
        public static final int textview_write_new_item_style = 8210;
        public static final int title_back_text_style = 8211;
        public static final int title_layout = 8212;
        public static final int title_new_layout = 8213;
        public static final int title_solitaire_layout = 8214;
        public static final int to_write_label_textview_style = 8215;
        public static final int to_write_textview_sytle = 8216;
        public static final int ucrop_ImageViewWidgetIcon = 8217;
        public static final int ucrop_TextViewCropAspectRatio = 8218;
        public static final int ucrop_TextViewWidget = 8219;
        public static final int ucrop_TextViewWidgetText = 8220;
        public static final int ucrop_WrapperIconState = 8221;
        public static final int ucrop_WrapperRotateButton = 8222;
        public static final int video_popup_toast_anim = 8223;
        public static final int video_style_dialog_progress = 8224;
        public static final int video_vertical_progressBar = 8225;
        /**
         * These three Widget_MaterialComponents_TimePicker names hold 8153 to 8155, exactly the
         * values between TimePicker_Display (8152) and Toolbar (8156) further up. They are written
         * last, but their numbers place them in that range.
         */
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 8153;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 8154;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 8155;
    }

    /**
     * The string class holds two runs: 6423 to 6767, then 7249 to 7345. The first run follows
     * plurals' single value 6422 with no gap. The second run ends one below style's first value,
     * 7346.
     */
    public static final class string {
        /**
         * The abc_ strings take forty-one values, 6423 through 6463. The abc_ names in layout
         * (5918 onward) and drawable (from 0x00000cba) are different constants, even where words
         * repeat.
         */
        public static final int abc_action_bar_home_description = 6423;
        public static final int abc_action_bar_home_description_format = 6424;
        public static final int abc_action_bar_home_subtitle_description_format = 6425;
        public static final int abc_action_bar_up_description = 6426;
        public static final int abc_action_menu_overflow_description = 6427;
        public static final int abc_action_mode_done = 6428;
        public static final int abc_activity_chooser_view_see_all = 6429;
        public static final int abc_activitychooserview_choose_application = 6430;
        public static final int abc_capital_off = 6431;
        public static final int abc_capital_on = 6432;
        public static final int abc_font_family_body_1_material = 6433;
        public static final int abc_font_family_body_2_material = 6434;
        public static final int abc_font_family_button_material = 6435;
        public static final int abc_font_family_caption_material = 6436;
        public static final int abc_font_family_display_1_material = 6437;
        public static final int abc_font_family_display_2_material = 6438;
        public static final int abc_font_family_display_3_material = 6439;
        public static final int abc_font_family_display_4_material = 6440;
        public static final int abc_font_family_headline_material = 6441;
        public static final int abc_font_family_menu_material = 6442;
        public static final int abc_font_family_subhead_material = 6443;
        public static final int abc_font_family_title_material = 6444;
        public static final int abc_menu_alt_shortcut_label = 6445;
        public static final int abc_menu_ctrl_shortcut_label = 6446;
        public static final int abc_menu_delete_shortcut_label = 6447;
        public static final int abc_menu_enter_shortcut_label = 6448;
        public static final int abc_menu_function_shortcut_label = 6449;
        public static final int abc_menu_meta_shortcut_label = 6450;
        public static final int abc_menu_shift_shortcut_label = 6451;
        public static final int abc_menu_space_shortcut_label = 6452;
        public static final int abc_menu_sym_shortcut_label = 6453;
        public static final int abc_prepend_shortcut_label = 6454;
        public static final int abc_search_hint = 6455;
        public static final int abc_searchview_description_clear = 6456;
        public static final int abc_searchview_description_query = 6457;
        public static final int abc_searchview_description_search = 6458;
        public static final int abc_searchview_description_submit = 6459;
        public static final int abc_searchview_description_voice = 6460;
        public static final int abc_shareactionprovider_share_with = 6461;
        public static final int abc_shareactionprovider_share_with_application = 6462;
        public static final int abc_toolbar_collapse_description = 6463;
        public static final int account_offline_tip = 6464;
        public static final int act_SMS_send_sure = 6465;
        public static final int act_hand_written_signature = 6466;
        public static final int add_batch_number = 6467;
        public static final int add_friend = 6468;
        /**
         * Ten app_name strings run from 6469 to 6478. app_name itself is 6469, and each longer
         * app_name_ variant is its own constant.
         */
        public static final int app_name = 6469;
        public static final int app_name_announcement = 6470;
        public static final int app_name_attendance_manage = 6471;
        public static final int app_name_english = 6472;
        public static final int app_name_lottery_mobile = 6473;
        public static final int app_name_moblie_report = 6474;
        public static final int app_name_party_learn = 6475;
        public static final int app_name_real_announcement = 6476;
        public static final int app_name_wage_querry = 6477;
        public static final int app_name_warn_notify = 6478;
        public static final int appbar_scrolling_view_behavior = 6479;
        public static final int application_app_moudle_detail = 6480;
        public static final int base_voucher_no_operate_option = 6481;
        public static final int biometric_dialog_state_error = 6482;
        public static final int biometric_dialog_state_failed = 6483;
        public static final int biometric_dialog_state_succeeded = 6484;
        public static final int bottom_sheet_behavior = 6485;
        public static final int bottomsheet_action_expand_halfway = 6486;
        /**
         * The boxing_ strings cover eighteen values, 6487 to 6504. layout has separately numbered
         * boxing names, such as activity_boxing at 5986.
         */
        public static final int boxing_album_images_fmt = 6487;
        public static final int boxing_app_name = 6488;
        public static final int boxing_camera_permission_deny = 6489;
        public static final int boxing_default_album = 6490;
        public static final int boxing_finish = 6491;
        public static final int boxing_gif_too_big = 6492;
        public static final int boxing_handling = 6493;
        public static final int boxing_image_preview_ok_fmt = 6494;
        public static final int boxing_image_preview_title_fmt = 6495;
        public static final int boxing_image_select_ok_fmt = 6496;
        public static final int boxing_max_image_over_fmt = 6497;
        public static final int boxing_nothing_found = 6498;
        public static final int boxing_ok = 6499;
        public static final int boxing_preview = 6500;
        public static final int boxing_storage_deny = 6501;
        public static final int boxing_storage_permission_deny = 6502;
        public static final int boxing_too_many_picture_fmt = 6503;
        public static final int boxing_video_title = 6504;
        /**
         * cancel is 6505. hms_cancel (6580), pickerview_cancel (7279), upsdk_cancel (7328) and
         * upsdk_ota_cancel (7336) are separate string constants, and none equals another.
         */
        public static final int cancel = 6505;
        public static final int change_chat_group_manager_first_tip = 6506;
        public static final int change_chat_group_manager_second_tip = 6507;
        public static final int change_chat_group_manager_success = 6508;
        public static final int character_counter_content_description = 6509;
        public static final int character_counter_overflowed_content_description = 6510;
        public static final int character_counter_pattern = 6511;
        public static final int chip_text = 6512;
        public static final int clear_text_end_icon_content_description = 6513;
        public static final int common_google_play_services_unknown_issue = 6514;
        public static final int crm_contract = 6515;
        public static final int crm_scan = 6516;
        public static final int define_roundedimageview = 6517;
        public static final int delete_friend = 6518;
        public static final int dialog_copy_content = 6519;
        public static final int download_version_apk_failed = 6520;
        public static final int enter = 6521;
        public static final int erp_dashboard_change_tip = 6522;
        public static final int error_icon_content_description = 6523;
        public static final int event_submit = 6524;
        /**
         * The exo_ strings take thirty-two values, 6525 to 6556. The exo_ layouts at 6097 to 6102
         * are a separate set.
         */
        public static final int exo_controls_fastforward_description = 6525;
        public static final int exo_controls_fullscreen_description = 6526;
        public static final int exo_controls_next_description = 6527;
        public static final int exo_controls_pause_description = 6528;
        public static final int exo_controls_play_description = 6529;
        public static final int exo_controls_previous_description = 6530;
        public static final int exo_controls_repeat_all_description = 6531;
        public static final int exo_controls_repeat_off_description = 6532;
        public static final int exo_controls_repeat_one_description = 6533;
        public static final int exo_controls_rewind_description = 6534;
        public static final int exo_controls_shuffle_description = 6535;
        public static final int exo_controls_stop_description = 6536;
        public static final int exo_download_completed = 6537;
        public static final int exo_download_description = 6538;
        public static final int exo_download_downloading = 6539;
        public static final int exo_download_failed = 6540;
        public static final int exo_download_notification_channel_name = 6541;
        public static final int exo_download_removing = 6542;
        public static final int exo_item_list = 6543;
        public static final int exo_track_bitrate = 6544;
        public static final int exo_track_mono = 6545;
        public static final int exo_track_resolution = 6546;
        public static final int exo_track_selection_auto = 6547;
        public static final int exo_track_selection_none = 6548;
        public static final int exo_track_selection_title_audio = 6549;
        public static final int exo_track_selection_title_text = 6550;
        public static final int exo_track_selection_title_video = 6551;
        public static final int exo_track_stereo = 6552;
        public static final int exo_track_surround = 6553;
        public static final int exo_track_surround_5_point_1 = 6554;
        public static final int exo_track_surround_7_point_1 = 6555;
        public static final int exo_track_unknown = 6556;
        public static final int expandable_button_expand = 6557;
        public static final int expandable_button_shrink = 6558;
        public static final int exposed_dropdown_menu_content_description = 6559;
        public static final int fab_transformation_scrim_behavior = 6560;
        public static final int fab_transformation_sheet_behavior = 6561;
        public static final int file_loading = 6562;
        public static final int file_loading_failure = 6563;
        public static final int file_name = 6564;
        public static final int file_save_path_name_null = 6565;
        public static final int file_show_prompt = 6566;
        public static final int file_unit_m = 6567;
        public static final int file_upload_prompt_message = 6568;
        public static final int file_url_is_null = 6569;
        public static final int flow_list_title_value = 6570;
        public static final int forward_message_to_chat_select = 6571;
        public static final int forward_message_to_result_success = 6572;
        public static final int hello_world = 6573;
        public static final int hide_bottom_view_on_scroll_behavior = 6574;
        /**
         * The hms_ strings cover twenty-nine values, 6575 to 6603. hwpush_ability_value follows at
         * 6604.
         */
        public static final int hms_abort = 6575;
        public static final int hms_abort_message = 6576;
        public static final int hms_base_vmall = 6577;
        public static final int hms_bindfaildlg_message = 6578;
        public static final int hms_bindfaildlg_title = 6579;
        public static final int hms_cancel = 6580;
        public static final int hms_check_failure = 6581;
        public static final int hms_check_no_update = 6582;
        public static final int hms_checking = 6583;
        public static final int hms_confirm = 6584;
        public static final int hms_download_failure = 6585;
        public static final int hms_download_no_space = 6586;
        public static final int hms_download_retry = 6587;
        public static final int hms_downloading = 6588;
        public static final int hms_downloading_loading = 6589;
        public static final int hms_downloading_new = 6590;
        public static final int hms_gamebox_name = 6591;
        public static final int hms_install = 6592;
        public static final int hms_install_message = 6593;
        public static final int hms_push_channel = 6594;
        public static final int hms_push_google = 6595;
        public static final int hms_push_vmall = 6596;
        public static final int hms_retry = 6597;
        public static final int hms_update = 6598;
        public static final int hms_update_continue = 6599;
        public static final int hms_update_message = 6600;
        public static final int hms_update_message_new = 6601;
        public static final int hms_update_nettype = 6602;
        public static final int hms_update_title = 6603;
        public static final int hwpush_ability_value = 6604;
        /**
         * The ic_ names from here to the end of this run are string constants, 6605 through 6767,
         * one hundred and sixty-three values. They are not drawable identifiers; the drawable
         * class keeps its own names and values, from 3258 to 3400.
         */
        public static final int ic_access_alarms = 6605;
        public static final int ic_access_time = 6606;
        public static final int ic_accessibility = 6607;
        public static final int ic_account_box = 6608;
        public static final int ic_account_circle = 6609;
        public static final int ic_adb = 6610;
        public static final int ic_add = 6611;
        public static final int ic_add_alarm = 6612;
        public static final int ic_add_box = 6613;
        public static final int ic_add_circle = 6614;
        public static final int ic_add_circle_outline = 6615;
        public static final int ic_airplane_mode_off = 6616;
        public static final int ic_airplane_mode_on = 6617;
        public static final int ic_android = 6618;
        public static final int ic_apps = 6619;
        public static final int ic_archive = 6620;
        public static final int ic_arrow_back = 6621;
        public static final int ic_arrow_drop_down = 6622;
        public static final int ic_arrow_drop_down_circle = 6623;
        public static final int ic_arrow_drop_up = 6624;
        public static final int ic_arrow_forward = 6625;
        public static final int ic_attachment = 6626;
        public static final int ic_auto_fix = 6627;
        public static final int ic_backspace = 6628;
        public static final int ic_backup = 6629;
        public static final int ic_beenhere = 6630;
        public static final int ic_block = 6631;
        public static final int ic_bluetooth = 6632;
        public static final int ic_bluetooth_audio = 6633;
        public static final int ic_bluetooth_connected = 6634;
        public static final int ic_bluetooth_disabled = 6635;
        public static final int ic_bluetooth_searching = 6636;
        public static final int ic_bold = 6637;
        public static final int ic_book = 6638;
        public static final int ic_bookmark = 6639;
        public static final int ic_bookmark_outline = 6640;
        public static final int ic_brightness_auto = 6641;
        public static final int ic_brightness_high = 6642;
        public static final int ic_brightness_low = 6643;
        public static final int ic_brightness_medium = 6644;
        public static final int ic_bug_report = 6645;
        public static final int ic_cake = 6646;
        public static final int ic_call = 6647;
        public static final int ic_call_end = 6648;
        public static final int ic_call_made = 6649;
        public static final int ic_call_merge = 6650;
        public static final int ic_call_missed = 6651;
        public static final int ic_call_received = 6652;
        public static final int ic_call_split = 6653;
        public static final int ic_camera = 6654;
        public static final int ic_camera_alt = 6655;
        public static final int ic_camera_roll = 6656;
        public static final int ic_cancel = 6657;
        public static final int ic_cast = 6658;
        public static final int ic_cast_connected = 6659;
        public static final int ic_chat = 6660;
        public static final int ic_check = 6661;
        public static final int ic_check_box = 6662;
        public static final int ic_check_box_blank = 6663;
        public static final int ic_check_box_outline = 6664;
        public static final int ic_check_box_outline_blank = 6665;
        public static final int ic_check_circle = 6666;
        public static final int ic_check_circle_blank = 6667;
        public static final int ic_check_circle_outline = 6668;
        public static final int ic_check_circle_outline_blank = 6669;
        public static final int ic_chevron_left = 6670;
        public static final int ic_chevron_right = 6671;
        public static final int ic_chromecast = 6672;
        public static final int ic_circles = 6673;
        public static final int ic_circles_add = 6674;
        public static final int ic_circles_extended = 6675;
        public static final int ic_clear = 6676;
        public static final int ic_close = 6677;
        public static final int ic_close_caption = 6678;
        public static final int ic_cloud = 6679;
        public static final int ic_cloud_circle = 6680;
        public static final int ic_cloud_done = 6681;
        public static final int ic_cloud_download = 6682;
        public static final int ic_cloud_off = 6683;
        public static final int ic_cloud_queue = 6684;
        public static final int ic_cloud_upload = 6685;
        public static final int ic_comment = 6686;
        public static final int ic_communities = 6687;
        public static final int ic_content_copy = 6688;
        public static final int ic_content_cut = 6689;
        public static final int ic_content_paste = 6690;
        public static final int ic_create = 6691;
        public static final int ic_credit_card = 6692;
        public static final int ic_crop = 6693;
        public static final int ic_crop_free = 6694;
        public static final int ic_crop_landscape = 6695;
        public static final int ic_crop_portrait = 6696;
        public static final int ic_crop_square = 6697;
        public static final int ic_data_usage = 6698;
        public static final int ic_delete = 6699;
        public static final int ic_developer_mode = 6700;
        public static final int ic_dialpad = 6701;
        public static final int ic_directions = 6702;
        public static final int ic_directions_bike = 6703;
        public static final int ic_directions_bus = 6704;
        public static final int ic_directions_car = 6705;
        public static final int ic_directions_subway = 6706;
        public static final int ic_directions_train = 6707;
        public static final int ic_directions_transit = 6708;
        public static final int ic_directionswalk = 6709;
        public static final int ic_disc_full = 6710;
        public static final int ic_do_not_disturb = 6711;
        public static final int ic_dock = 6712;
        public static final int ic_domain = 6713;
        public static final int ic_done = 6714;
        public static final int ic_done_all = 6715;
        public static final int ic_drafts = 6716;
        public static final int ic_drive = 6717;
        public static final int ic_drive_apk = 6718;
        public static final int ic_drive_audio = 6719;
        public static final int ic_drive_code = 6720;
        public static final int ic_drive_document = 6721;
        public static final int ic_drive_drawing = 6722;
        public static final int ic_drive_eta = 6723;
        public static final int ic_drive_file = 6724;
        public static final int ic_drive_font = 6725;
        public static final int ic_drive_form = 6726;
        public static final int ic_drive_fusiontable = 6727;
        public static final int ic_drive_image = 6728;
        public static final int ic_drive_ms_excel = 6729;
        public static final int ic_drive_ms_powerpoint = 6730;
        public static final int ic_drive_ms_word = 6731;
        public static final int ic_drive_pdf = 6732;
        public static final int ic_drive_presentation = 6733;
        public static final int ic_drive_script = 6734;
        public static final int ic_drive_site = 6735;
        public static final int ic_drive_spreadsheet = 6736;
        public static final int ic_drive_video = 6737;
        public static final int ic_drive_zip = 6738;
        public static final int ic_earth = 6739;
        public static final int ic_email = 6740;
        public static final int ic_error = 6741;
        public static final int ic_event = 6742;
        public static final int ic_exit_to_app = 6743;
        public static final int ic_expand_less = 6744;
        public static final int ic_expand_more = 6745;
        public static final int ic_explore = 6746;
        public static final int ic_extension = 6747;
        public static final int ic_fast_forward = 6748;
        public static final int ic_fast_rewind = 6749;
        public static final int ic_favorite = 6750;
        public static final int ic_favorite_outline = 6751;
        public static final int ic_file_download = 6752;
        public static final int ic_file_upload = 6753;
        public static final int ic_filter = 6754;
        public static final int ic_flag = 6755;
        public static final int ic_flash_auto = 6756;
        public static final int ic_flash_off = 6757;
        public static final int ic_flash_on = 6758;
        public static final int ic_flights = 6759;
        public static final int ic_flip_to_back = 6760;
        public static final int ic_flip_to_front = 6761;
        public static final int ic_folder = 6762;
        public static final int ic_folder_mydrive = 6763;
        public static final int ic_folder_shared = 6764;
        public static final int ic_forum = 6765;
        public static final int ic_forward = 6766;
        public static final int ic_fullscreen = 6767;

        /**
         * The string run jumps here from ic_fullscreen at 6767 to 7249, a step of 482. Values
         * continue one at a time from here to 7345.
         */
        public static final int mtrl_picker_text_input_year_abbr = 7249;
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 7250;
        public static final int mtrl_picker_toggle_to_day_selection = 7251;
        public static final int mtrl_picker_toggle_to_text_input_mode = 7252;
        public static final int mtrl_picker_toggle_to_year_selection = 7253;
        public static final int muxie_tab_address = 7254;
        public static final int no_net = 7255;
        public static final int no_url = 7256;
        public static final int not_find_resource = 7257;
        public static final int not_map_can_navigation = 7258;
        public static final int out_user_can_view = 7259;
        public static final int out_user_contact = 7260;
        public static final int password_toggle_content_description = 7261;
        public static final int path_password_eye = 7262;
        public static final int path_password_eye_mask_strike_through = 7263;
        public static final int path_password_eye_mask_visible = 7264;
        public static final int path_password_strike_through = 7265;
        /**
         * The permission_name_ strings take eleven values, 7266 to 7276. permission_requesting at
         * 7277 does not share that prefix.
         */
        public static final int permission_name_activity_recognition = 7266;
        public static final int permission_name_calendar = 7267;
        public static final int permission_name_call_log = 7268;
        public static final int permission_name_camera = 7269;
        public static final int permission_name_contacts = 7270;
        public static final int permission_name_location = 7271;
        public static final int permission_name_microphone = 7272;
        public static final int permission_name_phone = 7273;
        public static final int permission_name_sensors = 7274;
        public static final int permission_name_sms = 7275;
        public static final int permission_name_storage = 7276;
        public static final int permission_requesting = 7277;
        public static final int phone_login = 7278;
        /**
         * The pickerview_ strings cover eight values, 7279 to 7286. Each is distinct from the
         * styleable pickerview_wheelview fields at 10255 to 10261.
         */
        public static final int pickerview_cancel = 7279;
        public static final int pickerview_day = 7280;
        public static final int pickerview_hours = 7281;
        public static final int pickerview_minutes = 7282;
        public static final int pickerview_month = 7283;
        public static final int pickerview_seconds = 7284;
        public static final int pickerview_submit = 7285;
        public static final int pickerview_year = 7286;
        public static final int please_input_name_or_phone = 7287;
        public static final int position_tag_text = 7288;
        public static final int pressed_tospeaker = 7289;
        public static final int push_cat_body = 7290;
        public static final int push_cat_head = 7291;
        public static final int release_tosent = 7292;
        public static final int search_menu_title = 7293;
        public static final int select_doc_choose = 7294;
        public static final int select_doc_choose_file = 7295;
        public static final int select_doc_choose_ten_file = 7296;
        public static final int select_doc_file_big = 7297;
        public static final int select_doc_file_empty = 7298;
        public static final int sorry_no_data = 7299;
        public static final int status_bar_notification_info_overflow = 7300;
        public static final int sys_notify_string = 7301;
        public static final int system_default_channel = 7302;
        public static final int tips_not_wifi = 7303;
        public static final int tips_not_wifi_cancel = 7304;
        public static final int tips_not_wifi_confirm = 7305;
        /**
         * R2.string.title is 7306. R2.id.title is 0x00001468, that is 5224, and Toolbar_title in
         * styleable is 10151. All three share the simple name and nothing else.
         */
        public static final int title = 7306;
        public static final int title_activity_address_list = 7307;
        public static final int title_activity_more_push_sound_set = 7308;
        public static final int toast_push_bind_error = 7309;
        public static final int tools_to_view_hint = 7310;
        public static final int touch_2_auth = 7311;
        /**
         * The ucrop_ strings take nine values, 7312 to 7320. They are unrelated to the ucrop
         * styleable fields at 10278 to 10293 and the ucrop style names at 8217 to 8222.
         */
        public static final int ucrop_crop = 7312;
        public static final int ucrop_error_input_data_is_absent = 7313;
        public static final int ucrop_gif_tag = 7314;
        public static final int ucrop_label_edit_photo = 7315;
        public static final int ucrop_label_original = 7316;
        public static final int ucrop_menu_crop = 7317;
        public static final int ucrop_mutate_exception_hint = 7318;
        public static final int ucrop_rotate = 7319;
        public static final int ucrop_scale = 7320;
        /**
         * The upsdk_ strings take twenty-five values, 7321 to 7345, and close the string class.
         */
        public static final int upsdk_app_dl_installing = 7321;
        public static final int upsdk_app_download_info_new = 7322;
        public static final int upsdk_app_download_installing = 7323;
        public static final int upsdk_app_size = 7324;
        public static final int upsdk_app_version = 7325;
        public static final int upsdk_appstore_install = 7326;
        public static final int upsdk_apptouch_store_url = 7327;
        public static final int upsdk_cancel = 7328;
        public static final int upsdk_checking_update_prompt = 7329;
        public static final int upsdk_choice_update = 7330;
        public static final int upsdk_connect_server_fail_prompt_toast = 7331;
        public static final int upsdk_detail = 7332;
        public static final int upsdk_getting_message_fail_prompt_toast = 7333;
        public static final int upsdk_no_available_network_prompt_toast = 7334;
        public static final int upsdk_ota_app_name = 7335;
        public static final int upsdk_ota_cancel = 7336;
        public static final int upsdk_ota_force_cancel_new = 7337;
        public static final int upsdk_ota_notify_updatebtn = 7338;
        public static final int upsdk_ota_title = 7339;
        public static final int upsdk_storage_utils = 7340;
        public static final int upsdk_store_url = 7341;
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 7342;
        public static final int upsdk_third_app_dl_install_failed = 7343;
        public static final int upsdk_third_app_dl_sure_cancel_download = 7344;
        public static final int upsdk_update_check_no_new_version = 7345;
    }
   
    /**
     * The layout class covers 5918 to 6259, three hundred and forty-two values, one per line, with
     * no value skipped. It sits above the id class's hexadecimal run, which ends at 5440, and
     * below menu's 6419.
     */
    public static final class layout {
        /**
         * The abc_ layouts take thirty-one values, 5918 through 5948. act_ names begin at 5949.
         */
        public static final int abc_action_bar_title_item = 5918;
        public static final int abc_action_bar_up_container = 5919;
        public static final int abc_action_bar_view_list_nav_layout = 5920;
        public static final int abc_action_menu_item_layout = 5921;
        public static final int abc_action_menu_layout = 5922;
        public static final int abc_action_mode_bar = 5923;
        public static final int abc_action_mode_close_item_material = 5924;
        public static final int abc_activity_chooser_view = 5925;
        public static final int abc_activity_chooser_view_include = 5926;
        public static final int abc_activity_chooser_view_list_item = 5927;
        public static final int abc_alert_dialog_button_bar_material = 5928;
        public static final int abc_alert_dialog_material = 5929;
        public static final int abc_alert_dialog_title_material = 5930;
        public static final int abc_cascading_menu_item_layout = 5931;
        public static final int abc_dialog_title_material = 5932;
        public static final int abc_expanded_menu_layout = 5933;
        public static final int abc_list_menu_item_checkbox = 5934;
        public static final int abc_list_menu_item_icon = 5935;
        public static final int abc_list_menu_item_layout = 5936;
        public static final int abc_list_menu_item_radio = 5937;
        public static final int abc_popup_menu_header_item_layout = 5938;
        public static final int abc_popup_menu_item_layout = 5939;
        public static final int abc_screen_content_include = 5940;
        public static final int abc_screen_simple = 5941;
        public static final int abc_screen_simple_overlay_action_mode = 5942;
        public static final int abc_screen_toolbar = 5943;
        public static final int abc_search_dropdown_item_icons_2line = 5944;
        public static final int abc_search_view = 5945;
        public static final int abc_select_dialog_material = 5946;
        public static final int abc_simple_dropdown_hint = 5947;
        public static final int abc_tooltip = 5948;
        /**
         * The act_ layouts cover thirty-five values, 5949 to 5983. The activity_ layouts, a
         * separate prefix, follow at 5984 to 6006.
         */
        public static final int act_app_moudle_detail = 5949;
        public static final int act_attend_marker_view_layout = 5950;
        public static final int act_base_list_activity = 5951;
        public static final int act_chat_member_layout = 5952;
        public static final int act_chat_read_message_layout = 5953;
        public static final int act_chat_send_sms_layout = 5954;
        public static final int act_chathistory_layout = 5955;
        public static final int act_create_myloactio_layout = 5956;
        public static final int act_document_center_layout = 5957;
        public static final int act_document_item_adapter_layout = 5958;
        public static final int act_file_down_view_layout = 5959;
        public static final int act_hybrid_webview = 5960;
        public static final int act_invite_layout = 5961;
        public static final int act_invite_table_layout = 5962;
        public static final int act_inviteself_layout = 5963;
        public static final int act_location_view_layout = 5964;
        public static final int act_newfriend_access_invite_layout = 5965;
        public static final int act_newfriend_mycode = 5966;
        public static final int act_newfriend_sendinvite_layout = 5967;
        public static final int act_newfriendadd_layout = 5968;
        public static final int act_newfriendlist_layout = 5969;
        public static final int act_platform_details = 5970;
        public static final int act_platform_layout = 5971;
        public static final int act_radio_layout = 5972;
        public static final int act_related_layout = 5973;
        public static final int act_select_file_layout = 5974;
        public static final int act_selectfriend_layout = 5975;
        public static final int act_shenhua_incite_layout = 5976;
        public static final int act_single_platform_layout = 5977;
        public static final int act_status_cart_item_layout = 5978;
        public static final int act_upfile_layout = 5979;
        public static final int act_upload_file_layout = 5980;
        public static final int act_user_view = 5981;
        public static final int act_wage_expandable_item = 5982;
        public static final int act_wage_query_layout = 5983;
        public static final int activity_address_list = 5984;
        public static final int activity_biometric_setting = 5985;
        public static final int activity_boxing = 5986;
        public static final int activity_boxing_bottom_sheet = 5987;
        public static final int activity_boxing_view = 5988;
        public static final int activity_chat_searchfile = 5989;
        public static final int activity_common_list = 5990;
        public static final int activity_cut_size = 5991;
        public static final int activity_cut_time = 5992;
        public static final int activity_edit_video = 5993;
        public static final int activity_endisable_service = 5994;
        public static final int activity_launch_solitaire_layout = 5995;
        public static final int activity_list_middle = 5996;
        public static final int activity_message_collection_detail = 5997;
        public static final int activity_more_push_sound_set = 5998;
        public static final int activity_new_address = 5999;
        public static final int activity_organization = 6000;
        public static final int activity_platforms_detail = 6001;
        public static final int activity_recorded = 6002;
        public static final int activity_simple_play = 6003;
        public static final int activity_solitaire_details_head_layout = 6004;
        public static final int activity_solitaire_details_layout = 6005;
        public static final int activity_user_item_detail = 6006;
        public static final int adapter_solitaire_details_item = 6007;
        public static final int address_fragment_search_layout = 6008;
        public static final int address_fragment_user_header_view = 6009;
        public static final int address_list_fragment_tab_layout = 6010;
        public static final int addressbook_withim_fragment = 6011;
        public static final int associated_task_list_item_layout = 6012;
        public static final int associated_task_list_item_text_layout = 6013;
        public static final int at_layout = 6014;
        public static final int attacment_item = 6015;
        public static final int banner = 6016;
        public static final int base_window_activity = 6017;
        public static final int batch_item_number_view = 6018;
        public static final int biometric_activity_main = 6019;
        public static final int bottom_list_pop_item_layout = 6020;
        public static final int bottom_list_pop_layout = 6021;
        public static final int bottom_long_button = 6022;
        public static final int char_tool_layout_item = 6023;
        public static final int chat_detail_picture_item_layout = 6024;
        public static final int chat_details_layout = 6025;
        public static final int chat_group_item = 6026;
        public static final int chat_group_layout = 6027;
        /**
         * The chat_left_ layouts take ten values, 6028 to 6037. The chat_right_ layouts also take
         * ten, 6048 to 6057, but the two lists differ in their last names: left ends with text and
         * video, right with text, video and voice.
         */
        public static final int chat_left_audio = 6028;
        public static final int chat_left_file = 6029;
        public static final int chat_left_image = 6030;
        public static final int chat_left_jielong = 6031;
        public static final int chat_left_link = 6032;
        public static final int chat_left_location = 6033;
        public static final int chat_left_meeting = 6034;
        public static final int chat_left_message_collection = 6035;
        public static final int chat_left_text = 6036;
        public static final int chat_left_video = 6037;
        public static final int chat_mentionuser_layout = 6038;
        public static final int chat_more_tool_layout = 6039;
        public static final int chat_msg_reply = 6040;
        public static final int chat_reply_message_left_img_view = 6041;
        public static final int chat_reply_message_left_text_view = 6042;
        public static final int chat_reply_message_left_video_view = 6043;
        public static final int chat_reply_message_left_view = 6044;
        public static final int chat_reply_message_right_text_view = 6045;
        public static final int chat_reply_message_right_video_view = 6046;
        public static final int chat_reply_message_right_view = 6047;
        public static final int chat_right_file = 6048;
        public static final int chat_right_image = 6049;
        public static final int chat_right_jielong = 6050;
        public static final int chat_right_link = 6051;
        public static final int chat_right_location = 6052;
        public static final int chat_right_meeting = 6053;
        public static final int chat_right_message_collection = 6054;
        public static final int chat_right_text = 6055;
        public static final int chat_right_video = 6056;
        public static final int chat_right_voice = 6057;
        public static final int chathistory_item = 6058;
        public static final int chatting_item_system = 6059;
        public static final int choose_view_layout = 6060;
        public static final int code_act_login = 6061;
        public static final int company_member_item = 6062;
        public static final int contact_invite_layout = 6063;
        public static final int contact_list_adapter_item = 6064;
        public static final int contact_member_layout = 6065;
        public static final int contact_org_layout = 6066;
        public static final int create_announcement_layout = 6067;
        public static final int create_company_edit_layout = 6068;
        public static final int create_new_message_layout = 6069;
        public static final int custom_dialog = 6070;
        /**
         * The design_ layouts cover fifteen values, 6071 to 6085.
         */
        public static final int design_bottom_navigation_item = 6071;
        public static final int design_bottom_sheet_dialog = 6072;
        public static final int design_layout_snackbar = 6073;
        public static final int design_layout_snackbar_include = 6074;
        public static final int design_layout_tab_icon = 6075;
        public static final int design_layout_tab_text = 6076;
        public static final int design_menu_item_action_area = 6077;
        public static final int design_navigation_item = 6078;
        public static final int design_navigation_item_header = 6079;
        public static final int design_navigation_item_separator = 6080;
        public static final int design_navigation_item_subheader = 6081;
        public static final int design_navigation_menu = 6082;
        public static final int design_navigation_menu_item = 6083;
        public static final int design_text_input_end_icon = 6084;
        public static final int design_text_input_start_icon = 6085;
        public static final int detail_customer_flow_number = 6086;
        public static final int dialog_loading = 6087;
        public static final int dialog_update = 6088;
        public static final int edit_chat_group = 6089;
        public static final int edit_formation = 6090;
        public static final int edit_user_info_layout = 6091;
        public static final int emotion_layout = 6092;
        public static final int emotion_tab = 6093;
        public static final int encode = 6094;
        public static final int erp_scans_capture = 6095;
        public static final int erp_send_goods_group_item_layout = 6096;
        public static final int exo_list_divider = 6097;
        public static final int exo_playback_control_view = 6098;
        public static final int exo_player_control_view = 6099;
        public static final int exo_player_view = 6100;
        public static final int exo_simple_player_view = 6101;
        public static final int exo_track_selection_dialog = 6102;
        public static final int expense_details_view = 6103;
        public static final int expensekeypad_new = 6104;
        public static final int finger_login_dialog = 6105;
        public static final int forward_message_popup_recycler_item = 6106;
        public static final int forward_message_show_confirm_tip = 6107;
        public static final int fra_contact_layout = 6108;
        public static final int fra_org_item_layout = 6109;
        public static final int fragmant_boxing_view = 6110;
        public static final int fragment_addresslist = 6111;
        public static final int fragment_boxing_bottom_sheet = 6112;
        public static final int fragment_boxing_raw_image = 6113;
        public static final int fragment_home_message = 6114;
        public static final int fragment_news = 6115;
        public static final int fragment_selectable_nodes = 6116;
        public static final int frg_my_application_page = 6117;
        public static final int from_drop_down_pop_item_layout = 6118;
        public static final int grid_layout_item = 6119;
        public static final int group_child_layout = 6120;
        public static final int group_head = 6121;
        public static final int group_layout = 6122;
        public static final int hms_download_progress = 6123;
        public static final int home_applicaiton_item_one = 6124;
        public static final int home_new_location_item = 6125;
        public static final int home_releated_item = 6126;
        public static final int homepage_message_modle_item = 6127;
        public static final int homepage_message_new_item = 6128;
        public static final int i_mobile_list_linlayout = 6129;
        public static final int i_search_line_layout = 6130;
        /**
         * The image_ layouts take twelve values, 6131 to 6142. The item_ layouts that follow take
         * twenty-one, 6147 to 6167.
         */
        public static final int image_color_layout = 6131;
        public static final int image_edit_activity = 6132;
        public static final int image_edit_clip_layout = 6133;
        public static final int image_edit_opt_layout = 6134;
        public static final int image_gallery_activity = 6135;
        public static final int image_layout_gallery_menu_item = 6136;
        public static final int image_layout_gallery_pop = 6137;
        public static final int image_layout_image = 6138;
        public static final int image_mult_adapter = 6139;
        public static final int image_mult_choice = 6140;
        public static final int image_show_act = 6141;
        public static final int image_text_dialog = 6142;
        public static final int include_pickerview_topbar = 6143;
        public static final int invite_group_user_layout = 6144;
        public static final int invite_item_layout = 6145;
        public static final int invite_out_user_matrix_layout = 6146;
        public static final int item_add_friend_header = 6147;
        public static final int item_add_friend_list = 6148;
        public static final int item_address_list_header = 6149;
        public static final int item_address_member_layout = 6150;
        public static final int item_application_left_menu_view = 6151;
        public static final int item_application_right_data_view = 6152;
        public static final int item_chat_group_enter_list = 6153;
        public static final int item_chat_history_img = 6154;
        public static final int item_chat_searchfile = 6155;
        public static final int item_company_list = 6156;
        public static final int item_mention_user_layout = 6157;
        public static final int item_message_collection_file = 6158;
        public static final int item_message_collection_img = 6159;
        public static final int item_message_collection_location = 6160;
        public static final int item_message_collection_text = 6161;
        public static final int item_message_collection_video = 6162;
        public static final int item_progress = 6163;
        public static final int item_rotate_textview = 6164;
        public static final int item_text_description = 6165;
        public static final int item_widget_search_index_layout = 6166;
        public static final int item_widget_webview_title_right_menu = 6167;
        public static final int jpush_inapp_banner = 6168;
        public static final int jpush_popwin_layout = 6169;
        public static final int jpush_webview_layout = 6170;
        public static final int jump_other_activity_search = 6171;
        public static final int jw_private_speaker = 6172;
        /**
         * The layout_ names, under the layout kind itself, take twenty-five values, 6173 to 6197.
         * The full reference reads R2.layout.layout_tab and similar, with the word twice.
         */
        public static final int layout_alertbutton = 6173;
        public static final int layout_alertheader = 6174;
        public static final int layout_alertview = 6175;
        public static final int layout_alertview_actionsheet = 6176;
        public static final int layout_alertview_alert = 6177;
        public static final int layout_alertview_alert_horizontal = 6178;
        public static final int layout_alertview_alert_vertical = 6179;
        public static final int layout_basepickerview = 6180;
        public static final int layout_boxing_album = 6181;
        public static final int layout_boxing_album_item = 6182;
        public static final int layout_boxing_app_bar = 6183;
        public static final int layout_boxing_empty_txt = 6184;
        public static final int layout_boxing_media_item = 6185;
        public static final int layout_boxing_recycleview_header = 6186;
        public static final int layout_boxing_recycleview_item = 6187;
        public static final int layout_icon_node = 6188;
        public static final int layout_send_msg = 6189;
        public static final int layout_svprogresshud = 6190;
        public static final int layout_tab = 6191;
        public static final int layout_tab_bottom = 6192;
        public static final int layout_tab_left = 6193;
        public static final int layout_tab_right = 6194;
        public static final int layout_tab_segment = 6195;
        public static final int layout_tab_top = 6196;
        public static final int layout_watcher_decoration = 6197;
        public static final int list_item_card_layout = 6198;
        /**
         * The six list_status_ layouts are 6199 to 6204. list_item_card_layout just above, at
         * 6198, is a different prefix.
         */
        public static final int list_status_custome_empty_create_layout = 6199;
        public static final int list_status_custome_empty_page = 6200;
        public static final int list_status_empty_page = 6201;
        public static final int list_status_error_page = 6202;
        public static final int list_status_loading_page = 6203;
        public static final int list_status_nonetwork_page = 6204;
        public static final int listview = 6205;
        public static final int location_item = 6206;
        /**
         * The material_ layouts take fourteen values, 6207 to 6220, and the md_ layouts take
         * sixteen, 6221 to 6236.
         */
        public static final int material_chip_input_combo = 6207;
        public static final int material_clock_display = 6208;
        public static final int material_clock_display_divider = 6209;
        public static final int material_clock_period_toggle = 6210;
        public static final int material_clock_period_toggle_land = 6211;
        public static final int material_clockface_textview = 6212;
        public static final int material_clockface_view = 6213;
        public static final int material_radial_view_group = 6214;
        public static final int material_textinput_timepicker = 6215;
        public static final int material_time_chip = 6216;
        public static final int material_time_input = 6217;
        public static final int material_timepicker = 6218;
        public static final int material_timepicker_dialog = 6219;
        public static final int material_timepicker_textinput_display = 6220;
        public static final int md_dialog_basic = 6221;
        public static final int md_dialog_custom = 6222;
        public static final int md_dialog_input = 6223;
        public static final int md_dialog_list = 6224;
        public static final int md_dialog_progress = 6225;
        public static final int md_dialog_progress_indeterminate = 6226;
        public static final int md_dialog_progress_indeterminate_horizontal = 6227;
        public static final int md_listitem = 6228;
        public static final int md_listitem_multichoice = 6229;
        public static final int md_listitem_singlechoice = 6230;
        public static final int md_stub_actionbuttons = 6231;
        public static final int md_stub_progress = 6232;
        public static final int md_stub_progress_indeterminate = 6233;
        public static final int md_stub_progress_indeterminate_horizontal = 6234;
        public static final int md_stub_titleframe = 6235;
        public static final int md_stub_titleframe_lesspadding = 6236;
        public static final int media_layout = 6237;
        public static final int menu_pop_layout = 6238;
        public static final int menu_pop_list_item = 6239;
        public static final int menu_popwindow = 6240;
        public static final int more_expense_details = 6241;
        public static final int ms__list_item = 6242;
        /**
         * The mtrl_ layouts cover seventeen values, 6243 to 6259, the last of the layout class.
         * menu resumes at 6419.
         */
        public static final int mtrl_alert_dialog = 6243;
        public static final int mtrl_alert_dialog_actions = 6244;
        public static final int mtrl_alert_dialog_title = 6245;
        public static final int mtrl_alert_select_dialog_item = 6246;
        public static final int mtrl_alert_select_dialog_multichoice = 6247;
        public static final int mtrl_alert_select_dialog_singlechoice = 6248;
        public static final int mtrl_calendar_day = 6249;
        public static final int mtrl_calendar_day_of_week = 6250;
        public static final int mtrl_calendar_days_of_week = 6251;
        public static final int mtrl_calendar_horizontal = 6252;
        public static final int mtrl_calendar_month = 6253;
        public static final int mtrl_calendar_month_labeled = 6254;
        public static final int mtrl_calendar_month_navigation = 6255;
        public static final int mtrl_calendar_months = 6256;
        public static final int mtrl_calendar_vertical = 6257;
        public static final int mtrl_calendar_year = 6258;
        public static final int mtrl_layout_snackbar = 6259;
    }

    /**
     * The menu class holds three values, 6419 to 6421. plurals follows with 6422, and string with
     * 6423, so these three kinds fill one unbroken stretch of numbers.
     */
    public static final class menu {
        public static final int activity_boxing_image_viewer = 6419;
        public static final int image_menu_gallery = 6420;
        public static final int ucrop_menu_activity = 6421;
    }

    /**
     * plurals holds a single constant, 6422. It lies between menu's last value and string's first.
     */
    public static final class plurals {
        public static final int mtrl_badge_content_description = 6422;
    }
    /**
     * The id class mostly uses hexadecimal literals, from 0x00001405, that is 4096 + 4×256 + 5 =
     * 5125, to 0x00001540 = 5440. That is three hundred and sixteen values, one per line, with no
     * value skipped. Nine decimal fields at the end then sit far higher.
     */
    public static final class id {
		public static final int staticPostLayout=0x00001405;
		public static final int statistics_base_ranking_view_title_bottom_line=0x00001406;
		public static final int statusImage=0x00001407;
		public static final int status_bar_latest_event_content=0x00001408;
		public static final int status_comment_count_textview=0x00001409;
		public static final int status_content_edittext=0x0000140a;
		public static final int status_evaluate_desc_textview=0x0000140b;
		public static final int status_from_textview=0x0000140c;
		public static final int status_lastupdatetime_textview=0x0000140d;
		public static final int status_layout=0x0000140e;
		public static final int status_play_rpb=0x0000140f;
		public static final int status_point_textview=0x00001410;
		public static final int status_record_ready_rpb=0x00001411;
		public static final int status_record_rpb=0x00001412;
		public static final int status_text=0x00001413;
		public static final int steps_indicator_view=0x00001414;
		public static final int stop=0x00001415;
		public static final int stretch=0x00001416;
		public static final int submenuarrow=0x00001417;
		public static final int submit_area=0x00001418;
		public static final int subtitle=0x00001419;
		public static final int sure_clear_layout=0x0000141a;
		public static final int sure_layout=0x0000141b;
		public static final int sure_quest_load_tv=0x0000141c;
		public static final int sure_tv=0x0000141d;
		public static final int surfaceView=0x0000141e;
		public static final int surface_container=0x0000141f;
		public static final int surface_view=0x00001420;
		public static final int sv_outmost_container=0x00001421;
		public static final int swipe=0x00001422;
		public static final int swipeRefreshLayout=0x00001423;
		public static final int swipe_refresh_widget=0x00001424;
		public static final int switch_img=0x00001425;
		public static final int tabMode=0x00001426;
		public static final int tab_layout=0x00001427;
		public static final int table=0x00001428;
		public static final int table_scrollView=0x00001429;
		/**
		 * The tag_ ids cover 0x0000142a to 0x00001436, that is 5162 to 5174, thirteen values.
		 */
		public static final int tag_accessibility_actions=0x0000142a;
		public static final int tag_accessibility_clickable_spans=0x0000142b;
		public static final int tag_accessibility_heading=0x0000142c;
		public static final int tag_accessibility_pane_title=0x0000142d;
		public static final int tag_on_apply_window_listener=0x0000142e;
		public static final int tag_on_receive_content_listener=0x0000142f;
		public static final int tag_on_receive_content_mime_types=0x00001430;
		public static final int tag_screen_reader_focusable=0x00001431;
		public static final int tag_state_description=0x00001432;
		public static final int tag_transition_group=0x00001433;
		public static final int tag_unhandled_key_event_manager=0x00001434;
		public static final int tag_unhandled_key_listeners=0x00001435;
		public static final int tag_window_insets_animation_callback=0x00001436;
		public static final int task_flow_radiogroup=0x00001437;
		public static final int task_grad_single_iv=0x00001438;
		public static final int task_grad_single_layout=0x00001439;
		public static final int task_mobile_custom_layout=0x0000143a;
		public static final int task_select_department_layout=0x0000143b;
		public static final int task_select_group_layout=0x0000143c;
		public static final int task_select_outside_user_layout=0x0000143d;
		public static final int test_checkbox_android_button_tint=0x0000143e;
		public static final int test_checkbox_app_button_tint=0x0000143f;
		public static final int test_radiobutton_android_button_tint=0x00001440;
		public static final int test_radiobutton_app_button_tint=0x00001441;
		/**
		 * The id text is 0x00001442, or 5186. text2 on the next line is one higher at 5187.
		 */
		public static final int text=0x00001442;
		public static final int text2=0x00001443;
		public static final int textDescription=0x00001444;
		public static final int textSpacerNoButtons=0x00001445;
		public static final int textSpacerNoTitle=0x00001446;
		public static final int textView1=0x00001447;
		public static final int text_content_bottom_image0=0x00001448;
		public static final int text_content_top_image0=0x00001449;
		public static final int text_input_end_icon=0x0000144a;
		public static final int text_input_error_icon=0x0000144b;
		public static final int text_input_start_icon=0x0000144c;
		public static final int text_view_crop=0x0000144d;
		public static final int text_view_rotate=0x0000144e;
		public static final int text_view_scale=0x0000144f;
		public static final int textinput_counter=0x00001450;
		public static final int textinput_error=0x00001451;
		public static final int textinput_helper_text=0x00001452;
		public static final int textinput_placeholder=0x00001453;
		public static final int textinput_prefix_text=0x00001454;
		public static final int textinput_suffix_text=0x00001455;
		public static final int textureView=0x00001456;
		public static final int texture_view=0x00001457;
		public static final int the_next_layout=0x00001458;
		public static final int third_app_dl_progress_text=0x00001459;
		public static final int third_app_dl_progressbar=0x0000145a;
		public static final int third_app_warn_text=0x0000145b;
		public static final int third_wheelview=0x0000145c;
		public static final int third_wheelview_layout=0x0000145d;
		public static final int thumb=0x0000145e;
		public static final int thumbnailView=0x0000145f;
		public static final int time=0x00001460;
		public static final int time_layout=0x00001461;
		public static final int time_textview=0x00001462;
		public static final int time_txt=0x00001463;
		public static final int timepicker=0x00001464;
		public static final int tipTextView=0x00001465;
		public static final int tip_comming_soon_pic=0x00001466;
		public static final int tip_comming_soon_text=0x00001467;
		public static final int title=0x00001468;
		public static final int titleDividerNoCustom=0x00001469;
		public static final int titleFrame=0x0000146a;
		public static final int titleView=0x0000146b;
		public static final int title_and_time_lauout=0x0000146c;
		public static final int title_left_layout=0x0000146d;
		public static final int title_template=0x0000146e;
		public static final int title_text=0x0000146f;
		public static final int title_tv=0x00001470;
		public static final int together=0x00001471;
		public static final int tool_item_ib=0x00001472;
		public static final int tool_item_title=0x00001473;
		public static final int toolbar=0x00001474;
		public static final int toolbar_title=0x00001475;
		public static final int tools_copy_tv=0x00001476;
		public static final int tools_debug_open_widget=0x00001477;
		public static final int tools_item_config_et=0x00001478;
		public static final int top=0x00001479;
		public static final int topPanel=0x0000147a;
		public static final int top_line=0x0000147b;
		public static final int top_right_more_recycler=0x0000147c;
		public static final int top_right_more_recycler_item_text=0x0000147d;
		public static final int top_textview=0x0000147e;
		public static final int total=0x0000147f;
		public static final int touch_outside=0x00001480;
		public static final int transitionAlpha=0x00001481;
		public static final int transitionName=0x00001482;
		public static final int transitionPosition=0x00001483;
		public static final int transitionTransform=0x00001484;
		public static final int transition_current_scene=0x00001485;
		public static final int transition_layout_save=0x00001486;
		public static final int transition_position=0x00001487;
		public static final int transition_scene_layoutid_cache=0x00001488;
		public static final int transition_transform=0x00001489;
		public static final int tree_items=0x0000148a;
		public static final int triangle=0x0000148b;
		/**
		 * The tv-prefixed ids without an underscore run 0x0000148c to 0x0000149e (5260 to 5278),
		 * nineteen values. The tv_ ids with an underscore follow at 0x0000149f to 0x000014bc (5279
		 * to 5308), thirty values.
		 */
		public static final int tvAlert=0x0000148c;
		public static final int tvAlertCancel=0x0000148d;
		public static final int tvAlertMsg=0x0000148e;
		public static final int tvAlertTitle=0x0000148f;
		public static final int tvBtnClear=0x00001490;
		public static final int tvBtnConfirm=0x00001491;
		public static final int tvDate=0x00001492;
		public static final int tvItemContent=0x00001493;
		public static final int tvItemTime=0x00001494;
		public static final int tvItemTitle=0x00001495;
		public static final int tvMsg=0x00001496;
		public static final int tvMsgCollectionContent=0x00001497;
		public static final int tvNew=0x00001498;
		public static final int tvRichpushTitle=0x00001499;
		public static final int tvSeeMore=0x0000149a;
		public static final int tvSendMsgInfo=0x0000149b;
		public static final int tvSummary=0x0000149c;
		public static final int tvTitle=0x0000149d;
		public static final int tvVoiceToWord=0x0000149e;
		public static final int tv_album_folder=0x0000149f;
		public static final int tv_cancel=0x000014a0;
		public static final int tv_clip_reset=0x000014a1;
		public static final int tv_close=0x000014a2;
		public static final int tv_confirm=0x000014a3;
		public static final int tv_create_link=0x000014a4;
		public static final int tv_current=0x000014a5;
		public static final int tv_done=0x000014a6;
		public static final int tv_duration=0x000014a7;
		public static final int tv_finger_login=0x000014a8;
		public static final int tv_finish=0x000014a9;
		public static final int tv_finish_video=0x000014aa;
		public static final int tv_gif=0x000014ab;
		public static final int tv_hardware_status=0x000014ac;
		public static final int tv_hint=0x000014ad;
		public static final int tv_hint_delete=0x000014ae;
		public static final int tv_leftTextView=0x000014af;
		public static final int tv_login_type=0x000014b0;
		public static final int tv_message=0x000014b1;
		public static final int tv_name=0x000014b2;
		public static final int tv_prompt=0x000014b3;
		public static final int tv_rightTextView=0x000014b4;
		public static final int tv_speed=0x000014b5;
		public static final int tv_status=0x000014b6;
		public static final int tv_tab_title=0x000014b7;
		public static final int tv_tag=0x000014b8;
		public static final int tv_tinted_spinner=0x000014b9;
		public static final int tv_title=0x000014ba;
		public static final int tv_version=0x000014bb;
		public static final int tv_video=0x000014bc;
		public static final int txtMessage=0x000014bd;
		public static final int ucrop=0x000014be;
		public static final int ucrop_frame=0x000014bf;
		public static final int ucrop_photobox=0x000014c0;
		public static final int unchecked=0x000014c1;
		public static final int uniform=0x000014c2;
		public static final int unlabeled=0x000014c3;
		public static final int unlock_linearlayout=0x000014c4;
		public static final int unread_down=0x000014c5;
		public static final int unread_up=0x000014c6;
		public static final int unred_message=0x000014c7;
		public static final int up=0x000014c8;
		public static final int upButton=0x000014c9;
		public static final int useLogo=0x000014ca;
		public static final int user_can_look_layout=0x000014cb;
		public static final int user_email_iv=0x000014cc;
		public static final int user_head=0x000014cd;
		public static final int user_header_view=0x000014ce;
		public static final int user_hint_layout=0x000014cf;
		public static final int user_logo_imageview=0x000014d0;
		public static final int user_logo_iv=0x000014d1;
		public static final int user_mobile_layout=0x000014d2;
		public static final int user_name=0x000014d3;
		public static final int user_name_gender_ll=0x000014d4;
		public static final int user_name_tv=0x000014d5;
		public static final int user_relation_flow_layout=0x000014d6;
		public static final int user_relation_task_flow_layout=0x000014d7;
		public static final int user_relation_task_layout=0x000014d8;
		public static final int user_relation_work_plan_layout=0x000014d9;
		public static final int user_sex_radiogroup=0x000014da;
		public static final int user_user_phone_iv=0x000014db;
		public static final int user_user_phone_tv=0x000014dc;
		public static final int user_vip_logo_iv=0x000014dd;
		public static final int user_work_phone_iv=0x000014de;
		public static final int user_work_plan_tv=0x000014df;
		public static final int username=0x000014e0;
		public static final int users=0x000014e1;
		public static final int v=0x000014e2;
		public static final int v21=0x000014e3;
		public static final int vDownload=0x000014e4;
		public static final int v_center=0x000014e5;
		public static final int v_line=0x000014e6;
		public static final int version_layout=0x000014e7;
		public static final int version_textview=0x000014e8;
		public static final int vertical=0x000014e9;
		public static final int video_duration_txt=0x000014ea;
		public static final int video_layout=0x000014eb;
		public static final int video_length=0x000014ec;
		public static final int video_player=0x000014ed;
		public static final int video_size_txt=0x000014ee;
		public static final int videoplayer=0x000014ef;
		public static final int view=0x000014f0;
		public static final int viewStubHorizontal=0x000014f1;
		public static final int viewStubVertical=0x000014f2;
		public static final int view_decoration=0x000014f3;
		public static final int view_image_watcher=0x000014f4;
		public static final int view_offset_helper=0x000014f5;
		public static final int view_overlay=0x000014f6;
		public static final int view_right_arrow=0x000014f7;
		public static final int viewfinder_view=0x000014f8;
		public static final int viewpage=0x000014f9;
		public static final int viewpager=0x000014fa;
		public static final int visible=0x000014fb;
		public static final int volume_num_iv=0x000014fc;
		public static final int volume_progressbar=0x000014fd;
		public static final int vpEmotioin=0x000014fe;
		public static final int vs_empty_create_page=0x000014ff;
		public static final int vs_op=0x00001500;
		public static final int vs_op_sub=0x00001501;
		public static final int wage_list_item_layout=0x00001502;
		public static final int wage_query_name=0x00001503;
		public static final int wage_query_time=0x00001504;
		public static final int waring_ll=0x00001505;
		public static final int waring_text=0x00001506;
		public static final int wave1=0x00001507;
		public static final int wave2=0x00001508;
		public static final int wave3=0x00001509;
		public static final int web_view_news=0x0000150a;
		public static final int webview_swipe_refresh=0x0000150b;
		/**
		 * The widget_ ids cover 0x0000150c to 0x0000152c, that is 5388 to 5420, thirty-three
		 * values.
		 */
		public static final int widget_container=0x0000150c;
		public static final int widget_form_bottom_line=0x0000150d;
		public static final int widget_form_left_is_require_ic=0x0000150e;
		public static final int widget_form_left_title=0x0000150f;
		public static final int widget_form_right_container=0x00001510;
		public static final int widget_form_right_value=0x00001511;
		public static final int widget_form_top_line=0x00001512;
		public static final int widget_left_right_linkage_left_rv=0x00001513;
		public static final int widget_left_right_linkage_right_rv=0x00001514;
		public static final int widget_left_right_linkage_tip_container_rl=0x00001515;
		public static final int widget_load_progress_circle_bar=0x00001516;
		public static final int widget_load_progress_title=0x00001517;
		public static final int widget_mutil_resource_center_divide=0x00001518;
		public static final int widget_mutil_resource_left_container=0x00001519;
		public static final int widget_mutil_resource_left_time_container_sv=0x0000151a;
		public static final int widget_mutil_resource_time_container_rv=0x0000151b;
		public static final int widget_mutil_resource_time_container_sv=0x0000151c;
		public static final int widget_mutil_resource_title_rv=0x0000151d;
		public static final int widget_row_custom_right_view_parent_bottom_line_tv=0x0000151e;
		public static final int widget_row_custom_right_view_parent_layout=0x0000151f;
		public static final int widget_row_custom_right_view_parent_left_title_tv=0x00001520;
		public static final int widget_row_custom_right_view_parent_right_container_rl=0x00001521;
		public static final int widget_row_custom_right_view_parent_top_line_tv=0x00001522;
		public static final int widget_search_index_data_lv=0x00001523;
		public static final int widget_search_index_data_sidebar=0x00001524;
		public static final int widget_webview_left_container=0x00001525;
		public static final int widget_webview_left_iv=0x00001526;
		public static final int widget_webview_left_text_tv=0x00001527;
		public static final int widget_webview_middle_title_tv=0x00001528;
		public static final int widget_webview_right_container=0x00001529;
		public static final int widget_webview_right_iv=0x0000152a;
		public static final int widget_webview_right_options_point_iv=0x0000152b;
		public static final int widget_webview_text_tv=0x0000152c;
		public static final int withText=0x0000152d;
		public static final int withinBounds=0x0000152e;
		public static final int women_rb=0x0000152f;
		public static final int work_email=0x00001530;
		public static final int work_email_layout=0x00001531;
		public static final int work_mobile=0x00001532;
		public static final int work_mobile_layout=0x00001533;
		public static final int work_phone=0x00001534;
		public static final int work_phone_layout=0x00001535;
		public static final int wrap=0x00001536;
		public static final int wrap_content=0x00001537;
		public static final int wrapper_controls=0x00001538;
		public static final int wrapper_reset_rotate=0x00001539;
		public static final int wrapper_rotate_by_angle=0x0000153a;
		public static final int wrapper_states=0x0000153b;
		public static final int writetask_bottomlayout=0x0000153c;
		public static final int wvPopwin=0x0000153d;
		public static final int year=0x0000153e;
		public static final int zero_corner_chip=0x0000153f;
		/**
		 * zoom, at 0x00001540 or 4096 + 5×256 + 4×16 = 5440, ends the hexadecimal run. The decimal
		 * fields after it start at 10294, one above the highest styleable value, 10293.
		 */
		public static final int zoom=0x00001540;
        // bound by the IM friend and code-login screens
        public static final int edit_note = 10294;
        /**
         * clear_note and the seven fields after it count up one at a time from 10295 to 10302.
         * They continue directly from edit_note at 10294, and 10302 is the highest value anywhere
         * in R2.
         */
        public static final int clear_note = 10295;
        public static final int send_btn = 10296;
        public static final int code_layout = 10297;
        public static final int code_imageview = 10298;
        public static final int prompt_textview = 10299;
        public static final int account_textview = 10300;
        public static final int mengban_imageview = 10301;
        public static final int refresh_code_textviw = 10302;
    }
    /**
     * The drawable class uses hexadecimal literals from 0x00000cba, that is 12×256 + 11×16 + 10 =
     * 3258, to 0x00000d48 = 3400. That is one hundred and forty-three values, one per line.
     */
    public static final class drawable {
		/**
		 * The abc_ drawables take ninety-four values, 0x00000cba to 0x00000d17, or 3258 to 3351.
		 * act_message_number_back follows at 0x00000d18, or 3352.
		 */
		public static final int abc_ab_share_pack_holo_dark=0x00000cba;
		public static final int abc_ab_share_pack_holo_light=0x00000cbb;
		public static final int abc_ab_share_pack_mtrl_alpha=0x00000cbc;
		public static final int abc_action_bar_item_background_material=0x00000cbd;
		public static final int abc_btn_borderless_material=0x00000cbe;
		public static final int abc_btn_check_material=0x00000cbf;
		public static final int abc_btn_check_material_anim=0x00000cc0;
		public static final int abc_btn_check_to_on_mtrl_000=0x00000cc1;
		public static final int abc_btn_check_to_on_mtrl_015=0x00000cc2;
		public static final int abc_btn_colored_material=0x00000cc3;
		public static final int abc_btn_default_mtrl_shape=0x00000cc4;
		public static final int abc_btn_radio_material=0x00000cc5;
		public static final int abc_btn_radio_material_anim=0x00000cc6;
		public static final int abc_btn_radio_to_on_mtrl_000=0x00000cc7;
		public static final int abc_btn_radio_to_on_mtrl_015=0x00000cc8;
		public static final int abc_btn_switch_to_on_mtrl_00001=0x00000cc9;
		public static final int abc_btn_switch_to_on_mtrl_00012=0x00000cca;
		public static final int abc_cab_background_internal_bg=0x00000ccb;
		public static final int abc_cab_background_top_material=0x00000ccc;
		public static final int abc_cab_background_top_mtrl_alpha=0x00000ccd;
		public static final int abc_control_background_material=0x00000cce;
		public static final int abc_dialog_material_background=0x00000ccf;
		public static final int abc_edit_text_material=0x00000cd0;
		public static final int abc_ic_ab_back_material=0x00000cd1;
		public static final int abc_ic_ab_back_mtrl_am_alpha=0x00000cd2;
		public static final int abc_ic_arrow_drop_right_black_24dp=0x00000cd3;
		public static final int abc_ic_clear_material=0x00000cd4;
		public static final int abc_ic_clear_mtrl_alpha=0x00000cd5;
		public static final int abc_ic_commit_search_api_mtrl_alpha=0x00000cd6;
		public static final int abc_ic_go_search_api_material=0x00000cd7;
		public static final int abc_ic_go_search_api_mtrl_alpha=0x00000cd8;
		public static final int abc_ic_menu_copy_mtrl_am_alpha=0x00000cd9;
		public static final int abc_ic_menu_cut_mtrl_alpha=0x00000cda;
		public static final int abc_ic_menu_moreoverflow_mtrl_alpha=0x00000cdb;
		public static final int abc_ic_menu_overflow_material=0x00000cdc;
		public static final int abc_ic_menu_paste_mtrl_am_alpha=0x00000cdd;
		public static final int abc_ic_menu_selectall_mtrl_alpha=0x00000cde;
		public static final int abc_ic_menu_share_mtrl_alpha=0x00000cdf;
		public static final int abc_ic_search_api_material=0x00000ce0;
		public static final int abc_ic_search_api_mtrl_alpha=0x00000ce1;
		public static final int abc_ic_star_black_16dp=0x00000ce2;
		public static final int abc_ic_star_black_36dp=0x00000ce3;
		public static final int abc_ic_star_black_48dp=0x00000ce4;
		public static final int abc_ic_star_half_black_16dp=0x00000ce5;
		public static final int abc_ic_star_half_black_36dp=0x00000ce6;
		public static final int abc_ic_star_half_black_48dp=0x00000ce7;
		public static final int abc_ic_voice_search_api_material=0x00000ce8;
		public static final int abc_ic_voice_search_api_mtrl_alpha=0x00000ce9;
		public static final int abc_item_background_holo_dark=0x00000cea;
		public static final int abc_item_background_holo_light=0x00000ceb;
		public static final int abc_list_divider_material=0x00000cec;
		public static final int abc_list_divider_mtrl_alpha=0x00000ced;
		public static final int abc_list_focused_holo=0x00000cee;
		public static final int abc_list_longpressed_holo=0x00000cef;
		public static final int abc_list_pressed_holo_dark=0x00000cf0;
		public static final int abc_list_pressed_holo_light=0x00000cf1;
		public static final int abc_list_selector_background_transition_holo_dark=0x00000cf2;
		public static final int abc_list_selector_background_transition_holo_light=0x00000cf3;
		public static final int abc_list_selector_disabled_holo_dark=0x00000cf4;
		public static final int abc_list_selector_disabled_holo_light=0x00000cf5;
		public static final int abc_list_selector_holo_dark=0x00000cf6;
		public static final int abc_list_selector_holo_light=0x00000cf7;
		public static final int abc_menu_hardkey_panel_mtrl_mult=0x00000cf8;
		public static final int abc_popup_background_mtrl_mult=0x00000cf9;
		public static final int abc_ratingbar_indicator_material=0x00000cfa;
		public static final int abc_ratingbar_material=0x00000cfb;
		public static final int abc_ratingbar_small_material=0x00000cfc;
		public static final int abc_scrubber_control_off_mtrl_alpha=0x00000cfd;
		public static final int abc_scrubber_control_to_pressed_mtrl_000=0x00000cfe;
		public static final int abc_scrubber_control_to_pressed_mtrl_005=0x00000cff;
		public static final int abc_scrubber_primary_mtrl_alpha=0x00000d00;
		public static final int abc_scrubber_track_mtrl_alpha=0x00000d01;
		public static final int abc_seekbar_thumb_material=0x00000d02;
		public static final int abc_seekbar_tick_mark_material=0x00000d03;
		public static final int abc_seekbar_track_material=0x00000d04;
		public static final int abc_spinner_mtrl_am_alpha=0x00000d05;
		public static final int abc_spinner_textfield_background_material=0x00000d06;
		public static final int abc_switch_thumb_material=0x00000d07;
		public static final int abc_switch_track_mtrl_alpha=0x00000d08;
		public static final int abc_tab_indicator_material=0x00000d09;
		public static final int abc_tab_indicator_mtrl_alpha=0x00000d0a;
		public static final int abc_text_cursor_material=0x00000d0b;
		public static final int abc_text_select_handle_left_mtrl_dark=0x00000d0c;
		public static final int abc_text_select_handle_left_mtrl_light=0x00000d0d;
		public static final int abc_text_select_handle_middle_mtrl_dark=0x00000d0e;
		public static final int abc_text_select_handle_middle_mtrl_light=0x00000d0f;
		public static final int abc_text_select_handle_right_mtrl_dark=0x00000d10;
		public static final int abc_text_select_handle_right_mtrl_light=0x00000d11;
		public static final int abc_textfield_activated_mtrl_alpha=0x00000d12;
		public static final int abc_textfield_default_mtrl_alpha=0x00000d13;
		public static final int abc_textfield_search_activated_mtrl_alpha=0x00000d14;
		public static final int abc_textfield_search_default_mtrl_alpha=0x00000d15;
		public static final int abc_textfield_search_material=0x00000d16;
		public static final int abc_vector_test=0x00000d17;
		public static final int act_message_number_back=0x00000d18;
		public static final int act_message_number_delete_back=0x00000d19;
		/**
		 * The action_ drawables without more take twenty values, 0x00000d1a to 0x00000d2d, that is
		 * 3354 to 3373. The action_more_ drawables then take twenty-seven, 3374 to 3400.
		 */
		public static final int action_accept=0x00000d1a;
		public static final int action_agree=0x00000d1b;
		public static final int action_associated=0x00000d1c;
		public static final int action_atten_note_select=0x00000d1d;
		public static final int action_attend=0x00000d1e;
		public static final int action_audit=0x00000d1f;
		public static final int action_back=0x00000d20;
		public static final int action_call_back=0x00000d21;
		public static final int action_claim=0x00000d22;
		public static final int action_close=0x00000d23;
		public static final int action_commit=0x00000d24;
		public static final int action_convert=0x00000d25;
		public static final int action_copy=0x00000d26;
		public static final int action_delete=0x00000d27;
		public static final int action_edit=0x00000d28;
		public static final int action_evaluate=0x00000d29;
		public static final int action_filter_btn=0x00000d2a;
		public static final int action_finish=0x00000d2b;
		public static final int action_flow=0x00000d2c;
		public static final int action_invalid=0x00000d2d;
		/**
		 * The action_more_ names overlap the plain action_ names but are not the same set.
		 * action_more_delete is 0x00000d3a (3386) while action_delete is 0x00000d27 (3367).
		 * action_more_pause has no plain counterpart, and action_filter_btn has no more
		 * counterpart.
		 */
		public static final int action_more_accept=0x00000d2e;
		public static final int action_more_agree=0x00000d2f;
		public static final int action_more_associated=0x00000d30;
		public static final int action_more_attend=0x00000d31;
		public static final int action_more_audit=0x00000d32;
		public static final int action_more_back=0x00000d33;
		public static final int action_more_call_back=0x00000d34;
		public static final int action_more_claim=0x00000d35;
		public static final int action_more_close=0x00000d36;
		public static final int action_more_commit=0x00000d37;
		public static final int action_more_convert=0x00000d38;
		public static final int action_more_copy=0x00000d39;
		public static final int action_more_delete=0x00000d3a;
		public static final int action_more_edit=0x00000d3b;
		public static final int action_more_evaluate=0x00000d3c;
		public static final int action_more_finish=0x00000d3d;
		public static final int action_more_flow=0x00000d3e;
		public static final int action_more_pause=0x00000d3f;
		public static final int action_more_photo=0x00000d40;
		public static final int action_more_picking=0x00000d41;
		public static final int action_more_print=0x00000d42;
		public static final int action_more_reject=0x00000d43;
		public static final int action_more_reply=0x00000d44;
		public static final int action_more_restart=0x00000d45;
		public static final int action_more_revoke=0x00000d46;
		public static final int action_more_start=0x00000d47;
		public static final int action_more_stop=0x00000d48;
    }

    /**
     * The attr class holds the lowest values in R2, 85 through 569: four hundred and eighty-five
     * values, one every other line, with no value skipped. bool, the next lowest kind, starts at
     * 1423.
     */
    public static final class attr {
        /**
         * The eight FlowLayout_ attrs, 85 to 92, come first. The capitalised Paging names follow
         * at 93 to 95, and lower-case names start at 96.
         */
        public static final int FlowLayout_DebugDraw = 85;

        public static final int FlowLayout_HorizontalSpacing = 86;

        public static final int FlowLayout_LayoutParams_layout_HorizontalSpacing = 87;

        public static final int FlowLayout_LayoutParams_layout_NewLine = 88;

        public static final int FlowLayout_LayoutParams_layout_VerticalSpacing = 89;

        public static final int FlowLayout_MaxLineNum = 90;

        public static final int FlowLayout_Orientation = 91;

        public static final int FlowLayout_VerticalSpacing = 92;

        public static final int PagingColums = 93;

        public static final int PagingDiver = 94;

        public static final int PagingRows = 95;

        /**
         * above_wave_color is 96 and blow_wave_color is 199. Their styleable counterparts,
         * WaveProgressView_above_wave_color and WaveProgressView_blow_wave_color, are 10222 and
         * 10223. The attr pair is not adjacent, because names in between sit between them.
         */
        public static final int above_wave_color = 96;

        /**
         * The action attrs from actionBarDivider (97) to actionViewClass (130) include names such
         * as actionLayout at 110. The same suffix under MenuItem in styleable is 9482.
         */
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

        public static final int actionModeStyle = 124;

        public static final int actionModeWebSearchDrawable = 125;

        public static final int actionOverflowButtonStyle = 126;

        public static final int actionOverflowMenuStyle = 127;

        public static final int actionProviderClass = 128;

        public static final int actionTextColorAlpha = 129;

        public static final int actionViewClass = 130;

        public static final int activityChooserViewStyle = 131;

        /**
         * actualImageResource, actualImageScaleType and actualImageUri are 132 to 134 here. In
         * SimpleDraweeView they are 9766 to 9768, exactly 9634 higher each.
         */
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

        public static final int all_radius = 142;

        public static final int allowStacking = 143;

        /**
         * attr alpha is 144. ColorStateListItem_alpha in styleable is 8642, and the many
         * android_alpha fields there are separate constants again.
         */
        public static final int alpha = 144;

        public static final int alphabeticModifiers = 145;

        public static final int altSrc = 146;

        public static final int animate_relativeTo = 147;

        public static final int animationMode = 148;

        public static final int appBarLayoutStyle = 149;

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

        /**
         * The eleven box attrs run 215 to 225, in the same order as TextInputLayout's box fields
         * at 9982 to 9992. That gives a constant difference of 9767, for example
         * boxBackgroundColor at 215 against 9982.
         */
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

        /**
         * The chip attrs run from chipBackgroundColor (270) to chipSurfaceColor (289). They
         * include chipGroupStyle (273), chipStandaloneStyle (284) and chipStyle (288), which have
         * no Chip_ counterpart in styleable, so the offsets between the two kinds shift along the
         * list.
         */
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
         * color is 316, and the color-prefixed attrs continue through colorSwitchThumbNormal at
         * 337. Theme_colorPrimary in styleable (10081) is separate from colorPrimary here (330).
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

        /**
         * The corner attrs run 366 to 376. cornerRadius at 371 sits between cornerFamilyTopRight
         * (370) and cornerSize (372), which is why the ShapeAppearance offsets differ by one
         * before and after it.
         */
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

        /**
         * The six download_ attrs are 424 to 429. The styleable fields with the doubled word, such
         * as download_download_bg_line_color, are 10243 to 10248, each 9819 higher.
         */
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

        /**
         * The flow_ attrs cover 527 to 545, nineteen values. That includes flow_padding at 540,
         * which neither ConstraintLayout_Layout nor ConstraintSet lists among its flow_ fields.
         */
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

        /**
         * font is 546, and the font-prefixed attrs continue to fontWeight at 557. The fontProvider
         * names take the seven values 548 to 554.
         */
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

        public static final int framePosition = 561;

        public static final int freezesAnimation = 562;

        public static final int fromScene = 563;

        public static final int gapBetweenBars = 564;

        public static final int gestureInsetBottomIgnored = 565;

        public static final int gifSource = 566;

        public static final int goIcon = 567;

        public static final int gravity = 568;

        /**
         * haloColor at 569 is the last and highest attr value. Slider_haloColor in styleable is
         * 9806.
         */
        public static final int haloColor = 569;

    }

    /**
     * The bool class holds ten values, 1423 to 1432, above every attr value and below the lowest
     * drawable value, 3258.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 1423;

        public static final int abc_action_bar_embed_tabs_pre_jb = 1424;

        public static final int abc_action_bar_expanded_action_views_exclusive = 1425;

        public static final int abc_allow_stacked_button_bar = 1426;

        public static final int abc_config_actionMenuItemAllCaps = 1427;

        public static final int abc_config_allowActionMenuItemTextWithIcon = 1428;

        public static final int abc_config_closeDialogWhenTouchOutside = 1429;

        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1430;

        /**
         * md_is_tablet is 1431, the only bool here outside the abc_ and mtrl_ prefixes.
         */
        public static final int md_is_tablet = 1431;

        /**
         * mtrl_btn_textappearance_all_caps, at 1432, is the last bool value and the last field in
         * R2.
         */
        public static final int mtrl_btn_textappearance_all_caps = 1432;

    }
}
