package com.gallarel.modules;

/**
 * Every field here is a static final int set from a literal, so it is a compile-time constant. The
 * Java compiler copies the number into each class that reads it, rather than keeping a reference
 * to this field. If a value changes, every reader must be recompiled, or it keeps the old number.
 * Because they are constants, these fields can also be used as annotation arguments and as switch
 * case labels, which a non-final field cannot.
 */
public final class R2 {

  /**
   * Each name has the form Group_attribute, and each number appears only once in this class. Keep
   * the numbers unique. Two constants with the same value in one switch would be a duplicate case
   * label and would not compile. A shared value would also make two attributes indistinguishable
   * to any code that compares them.
   */
  public static final class styleable {
    /**
     * Declaration order does not follow numeric order. The Motion_ group declared further down
     * holds 9525 to 9530, below this entry's 9532. Code must rely on the names and their values,
     * never on position in this list. Moving lines around changes nothing at runtime.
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
     * These six entries are numbered 9525 to 9530, lower than the MotionLayout, MotionScene and
     * MotionTelltales entries above them. Their values, not their place in the file, decide where
     * they fall in numeric order.
     */
    public static final int Motion_animate_relativeTo = 9525;
    public static final int Motion_drawPath = 9526;
    public static final int Motion_motionPathRotate = 9527;
    public static final int Motion_motionStagger = 9528;
    public static final int Motion_pathMotionArc = 9529;
    public static final int Motion_transitionEasing = 9530;
    public static final int MountanScenceView_msvPrimaryColor = 9544;
    public static final int MountanScenceView_msvViewportHeight = 9545;
    public static final int MsgView_mv_backgroundColor = 9546;
    public static final int MsgView_mv_cornerRadius = 9547;
    public static final int MsgView_mv_isRadiusHalfHeight = 9548;
    public static final int MsgView_mv_isWidthHeightEqual = 9549;
    public static final int MsgView_mv_strokeColor = 9550;
    public static final int MsgView_mv_strokeWidth = 9551;
    public static final int MultiLineRadioGroup_child_count = 9552;
    public static final int MultiLineRadioGroup_child_layout = 9553;
    public static final int MultiLineRadioGroup_child_margin_horizontal = 9554;
    public static final int MultiLineRadioGroup_child_margin_vertical = 9555;
    public static final int MultiLineRadioGroup_child_values = 9556;
    public static final int MultiLineRadioGroup_gravity = 9557;
    public static final int MultiLineRadioGroup_single_choice = 9558;
    /**
     * Several attribute names appear under more than one group with different numbers.
     * itemIconSize is 9562 here and 9580 under NavigationView. Always use the constant qualified
     * by the group being read. Taking the same-named attribute from another group yields a
     * different number.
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
     * Within a group, numbers rise in the sorted order of the attribute part of the name. Here
     * they run from android_background at 9572 to shapeAppearanceOverlay at 9594, giving 23
     * consecutive values.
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
    public static final int PageGridView_PagingColums = 9609;
    public static final int PageGridView_PagingDiver = 9610;
    public static final int PageGridView_PagingRows = 9611;
    public static final int PatternPathMotion_patternPathData = 9612;
    public static final int PhoenixHeader_phAccentColor = 9613;
    public static final int PhoenixHeader_phPrimaryColor = 9614;
    /**
     * This group shares controller_layout_id, fastforward_increment, repeat_toggle_modes,
     * rewind_increment, show_shuffle_button and show_timeout with PlayerView below. The numbers
     * differ: controller_layout_id is 9615 here and 9622 there. Mixing the two groups picks the
     * wrong entry.
     */
    public static final int PlayerControlView_controller_layout_id = 9615;
    public static final int PlayerControlView_fastforward_increment = 9616;
    public static final int PlayerControlView_repeat_toggle_modes = 9617;
    public static final int PlayerControlView_rewind_increment = 9618;
    public static final int PlayerControlView_show_shuffle_button = 9619;
    public static final int PlayerControlView_show_timeout = 9620;
    /**
     * The PlayerView group runs from auto_show at 9621 to use_controller at 9638. That is 9638
     * minus 9621 plus 1, or 18 entries, matching the 18 lines of the group with no gaps.
     */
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
     * This entry is declared before the PopupWindow group but numbered 9642, after that group's
     * 9639 to 9641. Sorting by the full name puts the underscore-separated group first here, while
     * the numbers follow a different order. Go by the values.
     */
    public static final int PopupWindowBackgroundState_state_above_anchor = 9642;
    public static final int PopupWindow_android_popupAnimationStyle = 9639;
    public static final int PopupWindow_android_popupBackground = 9640;
    public static final int PopupWindow_overlapAnchor = 9641;
    public static final int PrintView_iconColor = 9643;
    public static final int PrintView_iconFont = 9644;
    public static final int PrintView_iconSize = 9645;
    public static final int PrintView_iconText = 9646;
    public static final int PropertySet_android_alpha = 9647;
    public static final int PropertySet_android_visibility = 9648;
    public static final int PropertySet_layout_constraintTag = 9649;
    public static final int PropertySet_motionProgress = 9650;
    public static final int PropertySet_visibilityMode = 9651;
    public static final int RadialViewGroup_materialCircleRadius = 9652;
    public static final int RangeSlider_minSeparation = 9653;
    public static final int RangeSlider_values = 9654;
    public static final int RecycleListView_paddingBottomNoButtons = 9655;
    public static final int RecycleListView_paddingTopNoTitle = 9656;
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
    public static final int RotateTextView_degree = 9669;
    public static final int RoundAngleFrameLayout_allRadius = 9670;
    public static final int RoundAngleFrameLayout_bottomLeftRadius = 9671;
    public static final int RoundAngleFrameLayout_bottomRightRadius = 9672;
    public static final int RoundAngleFrameLayout_topLeftRadius = 9673;
    public static final int RoundAngleFrameLayout_topRightRadius = 9674;
    public static final int RoundProgressBarWidthNumber_progress_radius = 9675;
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
    public static final int SVCircleProgressBar_max = 9689;
    public static final int SVCircleProgressBar_roundColor = 9690;
    public static final int SVCircleProgressBar_roundProgressColor = 9691;
    public static final int SVCircleProgressBar_roundWidth = 9692;
    public static final int SVCircleProgressBar_style = 9693;
    public static final int Scale_disappearedScale = 9694;
    public static final int ScrimInsetsFrameLayout_insetForeground = 9695;
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 9696;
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
     * The tl_ attributes of this group repeat names used by SlidingTabLayout below. Examples are
     * tl_divider_color at 9717 here and 9823 there, and tl_textsize at 9737 here and 9844 there.
     * Each set is numbered independently.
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
    public static final int SerrationLineView_backgroundColor = 9738;
    public static final int SerrationLineView_circleColor = 9739;
    public static final int ShadowLineView_orientation = 9740;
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
     * In this group the numbers follow a case-sensitive sorted order of the attribute names.
     * contentPadding is 9751, the suffixed padding variants follow, and strokeWidth ends the group
     * at 9761.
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
    public static final int ShopSalesItemLayout_shop_sales_content_text = 9762;
    public static final int ShopSalesItemLayout_shop_sales_show_arrow = 9763;
    public static final int ShopSalesItemLayout_shop_sales_show_bottom_line = 9764;
    public static final int ShopSalesItemLayout_shop_sales_title_text = 9765;
    /**
     * SimpleDraweeView takes 31 consecutive values, from actualImageResource at 9766 to
     * viewAspectRatio at 9796. Adding an attribute in the middle of a sorted group would shift
     * every later number. Any reader compiled against the old values would then disagree with this
     * class.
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
     * Slide_slideEdge at 9797 comes directly before SlideDetailsLayout_default_panel at 9798. The
     * two groups are separate despite the shared prefix, and only the part before the first
     * underscore names the group.
     */
    public static final int Slide_slideEdge = 9797;
    public static final int SlideDetailsLayout_default_panel = 9798;
    public static final int SlideDetailsLayout_duration = 9799;
    public static final int SlideDetailsLayout_percent_data = 9800;
    /**
     * The Slider group spans 9801 to 9822, or 22 entries. The android_ attributes sort first
     * because of their prefix and take 9801 to 9805.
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
     * SmartRefreshLayout runs from srlAccentColor at 9848 to srlFooterMaxDragRate at 9865, the
     * highest value in this class.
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
  }
}
