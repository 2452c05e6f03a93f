package com.mellavan.xycollege;

/**
 * Generated resource identifiers, mapping dimen and color resource names to
 * their numeric ids.
 */
public final class R2 {

    /**
     * Color ids run from 1180 to 1192 with no gaps, one per name, 13 names in all (1192 - 1180 +
     * 1). This range does not overlap the dimen range (2783 to 3134), so no int value is shared
     * between the two nested classes.
     */
    public static final class color {
        /**
         * Every field is a static final int set from a literal, so it is a compile-time constant.
         * javac copies the number into any class that reads it, and a changed number reaches those
         * classes only when they are recompiled. Because they are constants, these fields can also
         * be used as switch case labels and annotation values.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 1180;
        public static final int abc_background_cache_hint_selector_material_light = 1181;
        public static final int abc_btn_colored_borderless_text_material = 1182;
        /**
         * Names are in ascending character order and ids rise by one per name, so an id is the
         * block start plus the name's position. abc_btn_colored_text_material is the fourth name,
         * so its id is 1180 + 3 = 1183.
         */
        public static final int abc_btn_colored_text_material = 1183;
        public static final int abc_color_highlight_material = 1184;
        public static final int abc_decor_view_status_guard = 1185;
        public static final int abc_decor_view_status_guard_light = 1186;
        public static final int abc_hint_foreground_material_dark = 1187;
        public static final int abc_hint_foreground_material_light = 1188;
        public static final int abc_input_method_navigation_guard = 1189;
        public static final int abc_primary_text_disable_only_material_dark = 1190;
        public static final int abc_primary_text_disable_only_material_light = 1191;
        /**
         * This is the last color id: 1192 = 1180 + 12. With ids kept consecutive in name order,
         * adding a name partway through the list moves every later id up by one. Any number copied
         * out of this class would then match a different name.
         */
        public static final int abc_primary_text_material_dark = 1192;
    }

    /**
     * Dimen ids run from 2783 to 3134 with no gaps, which is 352 names (3134 - 2783 + 1). Names
     * are ordered by plain character comparison, not by numeric value and not case-insensitively.
     * That ordering explains the camel-case and text_size placements below.
     */
    public static final class dimen {
        /**
         * dp_99 is the first name, so it holds the block start, 2783. fastscroll_margin is third,
         * so its id is 2783 + 2 = 2785.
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
        /**
         * 'O' (0x4F) sorts before '_' (0x5F), so this camel-case name comes before
         * mtrl_bottomappbar_fab_bottom_margin and takes the lower id, 2855 against 2856.
         */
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
         * The text_size names sort by their characters, not by the number they carry. Entries 10sp
         * through 48sp come first, and 8sp and 9sp come last, because '8' and '9' sort after '1'
         * through '4'. text_size_20sp (3090) also follows text_size_18sp (3089) for the same
         * reason.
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
        /**
         * text_size_8sp is 3102, one above text_size_48sp at 3101. Comparing these ids with < or >
         * says nothing about the sizes their names describe.
         */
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
        /**
         * This is the highest id in both classes: 3134 = 2783 + 351. vertical_margin sorts last
         * because 'v' follows every other leading letter used among the dimen names.
         */
        public static final int vertical_margin = 3134;
    }
}
