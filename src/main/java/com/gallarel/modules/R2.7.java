package com.gallarel.modules;

/**
 * Every field in this class is a static final int with a constant initializer, so the compiler
 * copies the value into any class that reads it. If a value changes here, every class that uses it
 * must be recompiled, or it will keep the old number.
 */
public final class R2 {

    /**
     * The style values run from 8138 through 8225 with no gaps and no repeats. Two constants read
     * together in the same switch must stay distinct, because a duplicate case label does not
     * compile.
     */
    public static final class style {
        /**
         * Entries follow ASCII name order. That is why every Widget_ name comes before the
         * lowercase names that start at address_fragment_member_name_text_style.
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
        public static final int Widget_MaterialComponents_Toolbar = 8156;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 8157;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 8158;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 8159;
        public static final int Widget_MaterialComponents_Tooltip = 8160;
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
         * Lowercase names begin here, after the last Widget_ entry. Uppercase letters sort before
         * lowercase ones in ASCII, so this entry follows Widget_Support_CoordinatorLayout even
         * though 'a' precedes 'W' alphabetically.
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
        /**
         * The ucrop_ entries follow to_write_textview_sytle because 'u' sorts after 't'. Their
         * numbers keep rising by one in step with that order.
         */
        public static final int ucrop_ImageViewWidgetIcon = 8217;
        public static final int ucrop_TextViewCropAspectRatio = 8218;
        public static final int ucrop_TextViewWidget = 8219;
        public static final int ucrop_TextViewWidgetText = 8220;
        public static final int ucrop_WrapperIconState = 8221;
        public static final int ucrop_WrapperRotateButton = 8222;
        /**
         * video_ names are the last in name order, and video_vertical_progressBar at 8225 is the
         * highest style value.
         */
        public static final int video_popup_toast_anim = 8223;
        public static final int video_style_dialog_progress = 8224;
        public static final int video_vertical_progressBar = 8225;
        /**
         * These three entries break the name order on purpose. Their values, 8153 to 8155, fill
         * the gap between Widget_MaterialComponents_TimePicker_Display at 8152 and
         * Widget_MaterialComponents_Toolbar at 8156. If they are moved back into name order, their
         * numbers must stay the same. The range only looks gapless once these lines are counted.
         */
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 8153;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 8154;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 8155;
    }

    /**
     * The string values run from 6423 through 6767, one per name, and in this block they rise in
     * the same order as the names. For example, abc_action_bar_home_description is 6423 and
     * ic_fullscreen is 6767. That gives 6767 - 6423 + 1 = 345 entries.
     */
    public static final class string {
        /**
         * The abc_ entries take the lowest string values because they sort first. The next block
         * begins at account_offline_tip, which is 6464.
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
        /**
         * act_SMS_send_sure sorts after account_offline_tip because 'c' precedes 't' at the third
         * character. The capital letters later in the name do not affect its place.
         */
        public static final int act_SMS_send_sure = 6465;
        public static final int act_hand_written_signature = 6466;
        public static final int add_batch_number = 6467;
        public static final int add_friend = 6468;
        /**
         * The app_name_ variants follow app_name directly, since a name that is a prefix of
         * another sorts before it.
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
         * The hms_ block covers 6575 through 6603, which is 29 consecutive values.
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
         * The ic_ names begin here at 6605 and continue to the end of the class. They take up 6767
         * - 6605 + 1 = 163 values.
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
        /**
         * ic_directionswalk comes after ic_directions_transit because '_' sorts before 'w' in
         * ASCII. Its value, 6709, is one more than 6708.
         */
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
        /**
         * ic_fullscreen holds the highest string value. A new name that sorts after it would
         * continue from 6768 if the one-per-name order is kept.
         */
        public static final int ic_fullscreen = 6767;
    }
}
