package com.gallarel.modules;

/**
 * Holds only static int constants inside a nested class, so callers read values through the class
 * name and need no instance. Being final, it cannot be subclassed to add or override names.
 */
public final class R2 {
    /**
     * The lower-case nested class name is part of every reference, as in
     * R2.styleable.Chip_closeIcon. Renaming it changes the qualified name at every call site.
     */
    public static final class styleable {
        /**
         * Each field is a static final int set from a literal, which makes it a compile-time
         * constant. javac copies the number into every class that reads it. After a value changes,
         * every class using it must be recompiled, or it keeps the old number. Because they are
         * constant expressions, these names can be used as switch case labels and annotation
         * values. No two names in this class share a value, so any mix of them can sit in one
         * switch without duplicate labels.
         */
        public static final int CashierColorButton_defaultBgColor = 8548;
        public static final int CashierColorButton_pressedBgColor = 8549;
        public static final int CashierColorButton_radius = 8550;
        public static final int ChangeBounds_resizeClip = 8551;
        public static final int ChangeTransform_reparent = 8552;
        public static final int ChangeTransform_reparentWithOverlay = 8553;
        /**
         * All Chip_ names form one unbroken run from 8554 to 8595, which is 42 values. Names with
         * android in the middle are ordinary identifiers in that same run and count toward it.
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
         * ChipGroup_ continues straight on from Chip_textStartPadding, starting at 8596. A test on
         * the text "Chip" alone would match both runs, but Chip_ and ChipGroup_ are separate
         * groups with separate values.
         */
        public static final int ChipGroup_checkedChip = 8596;
        public static final int ChipGroup_chipSpacing = 8597;
        public static final int ChipGroup_chipSpacingHorizontal = 8598;
        public static final int ChipGroup_chipSpacingVertical = 8599;
        public static final int ChipGroup_selectionRequired = 8600;
        public static final int ChipGroup_singleLine = 8601;
        public static final int ChipGroup_singleSelection = 8602;
        public static final int CircleImageView_border_color = 8603;
        public static final int CircleImageView_border_overlay = 8604;
        public static final int CircleImageView_border_width = 8605;
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 8606;
        public static final int CircularProgressIndicator_indicatorInset = 8607;
        public static final int CircularProgressIndicator_indicatorSize = 8608;
        /**
         * ClassicsFooter_ and ClassicsHeader_ use the same three suffixes with different numbers.
         * For example, srlAccentColor is 8609 here and 8612 under ClassicsHeader_. Picking the
         * wrong prefix still compiles but yields the other group's value.
         */
        public static final int ClassicsFooter_srlAccentColor = 8609;
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 8610;
        public static final int ClassicsFooter_srlPrimaryColor = 8611;
        public static final int ClassicsHeader_srlAccentColor = 8612;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 8613;
        public static final int ClassicsHeader_srlPrimaryColor = 8614;
        public static final int ClockFaceView_clockFaceBackgroundColor = 8615;
        public static final int ClockFaceView_clockNumberTextColor = 8616;
        public static final int ClockHandView_clockHandColor = 8617;
        public static final int ClockHandView_materialCircleRadius = 8618;
        public static final int ClockHandView_selectorSize = 8619;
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
        /**
         * These two share the CollapsingToolbarLayout_ start but continue as a Layout_ subgroup.
         * They take 8640 and 8641, directly after CollapsingToolbarLayout_toolbarId at 8639.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 8640;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 8641;
        /**
         * ColorStateListItem_alpha and ColorStateListItem_android_alpha are distinct names with
         * distinct values, 8642 and 8643. The android part of the name is what tells them apart.
         */
        public static final int ColorStateListItem_alpha = 8642;
        public static final int ColorStateListItem_android_alpha = 8643;
        public static final int ColorStateListItem_android_color = 8644;
        /**
         * CommonTabLayout_ names run from 8645 to 8676, which is 32 values with no gaps.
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
        public static final int CompatTextView_textAllCaps = 8677;
        public static final int CompoundButton_android_button = 8678;
        public static final int CompoundButton_buttonCompat = 8679;
        public static final int CompoundButton_buttonTint = 8680;
        public static final int CompoundButton_buttonTintMode = 8681;
        /**
         * Values jump here from 8681 to 8791. Every other neighboring pair in this class differs
         * by exactly one. Arithmetic that steps from one name to the next by adding one breaks at
         * this point, because no name here holds 8682 through 8790. Use the named constant
         * instead.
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
        /**
         * The barrier and flow suffixes also appear under ConstraintSet_ with different numbers.
         * For example, barrierDirection is 8806 here and 8914 there. The two prefixes are not
         * interchangeable.
         */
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
         * ConstraintLayout_placeholder_ is its own two-value run, 8881 and 8882, placed directly
         * after ConstraintLayout_Layout_layout_optimizationLevel. It shares only the
         * ConstraintLayout_ start with the names above.
         */
        public static final int ConstraintLayout_placeholder_content = 8881;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 8882;
        /**
         * ConstraintSet_ names start at 8883 and climb by one down to
         * ConstraintSet_layout_constraintLeft_toLeftOf at 8962, which is 80 values. Many suffixes
         * here mirror ConstraintLayout_Layout_, but each value is 108 higher. For example,
         * flow_wrapMode is 8828 there and 8937 here, and layout_constraintLeft_toLeftOf is 8854
         * there and 8962 here.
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
        /**
         * animate_relativeTo, deriveConstraintsFrom and drawPath have no counterpart under
         * ConstraintLayout_Layout_. Because of them, the ConstraintSet_ suffixes do not line up
         * one for one with the ConstraintLayout_Layout_ suffixes by position.
         */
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
    }
}
