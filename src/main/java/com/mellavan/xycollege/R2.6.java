package com.mellavan.xycollege;

import androidx.annotation.AnimRes;
import androidx.annotation.AnyRes;
import androidx.annotation.ArrayRes;

/**
 * Holds resource identifiers as compile-time int constants, grouped by resource type. Every field
 * is static final with a literal initializer, so javac copies the value into each class that reads
 * it. That also lets the values appear in annotation arguments and switch case labels. A changed
 * or renumbered value therefore reaches only the classes compiled after the change. Values are
 * unique across the whole class: anim uses 1 to 71, array 72 to 73, and attr starts at 1038. The
 * nested classes are listed in the order attr, array, anim, which is not their numeric order.
 */
public final class R2 {

    /**
     * Holds 136 consecutive values, 1038 through 1173, one per name with no gaps. Numbers follow
     * the ASCII order of the field names, so inserting a new name in the middle would shift every
     * later value by one. Every class using these constants would then have to be recompiled
     * together.
     */
    public static final class attr {

        /**
         * The annotation is a hint for lint about what kind of resource the int refers to. It does
         * not change the stored value.
         */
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
         * Follows titleTextStyle (1090) because in ASCII order the underscore sorts after every
         * uppercase letter. The snake_case title_ entries therefore come after all the camelCase
         * title entries.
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
         * Lowercase-prefixed ucrop_ names sit between type and useCompatPadding because of plain
         * character order ('c' before 's' after the shared 'u'). They are not grouped by library.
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
         * The wheelview_ entries sort before windowActionBar because 'h' precedes 'i'. This keeps
         * the numbering strictly alphabetical.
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

        @AnyRes
        public static final int zoomEnabled = 1173;
    }

    /**
     * The two entries take 72 and 73, directly after the last anim value (71). This keeps the
     * ranges of the groups from overlapping, so a value read from one group never collides with
     * another group's value.
     */
    public static final class array {

        @ArrayRes
        public static final int dataSource_course_detail_tab_course = 72;

        @ArrayRes
        public static final int dataSource_course_detail_tab_lecture = 73;
    }

    /**
     * Numbering starts at 1, so no entry here uses 0, which Android resource lookups treat as "no
     * resource". The 71 entries run without gaps and in ASCII name order, so abc_fade_in gets 1
     * and view_speed_show gets 71.
     */
    public static final class anim {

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

        /**
         * view_speed_hide and view_speed_show are the last two names in sort order, which is why
         * they hold the highest anim values, 70 and 71.
         */
        @AnimRes
        public static final int view_speed_hide = 70;

        @AnimRes
        public static final int view_speed_show = 71;
    }
}
