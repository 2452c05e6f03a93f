package com.gallarel.modules;

/**
 * Holds nested classes of resource identifier constants for strings, plurals, menus and layouts.
 */
public final class R2 {
   
    /**
     * Every field in these nested classes is a public static final int with a literal initializer,
     * so each one is a compile-time constant. Java copies the number into every class that reads
     * it when that class is compiled. Editing a value here does not reach callers that are already
     * compiled until they are rebuilt. Because the fields are constants, they can be used as
     * switch case labels and as annotation arguments, which a non-constant field could not. Two
     * names in one switch with the same value would also fail to compile as duplicate case labels.
     * In this class the values run from 5918 to 6259 in steps of one, which gives 6259 - 5918 + 1
     * = 342 entries.
     */
    public static final class layout {
        /**
         * The names are sorted by character code, and each value is one more than the one before
         * it. An entry's value is therefore 5918 plus its zero-based position. For example,
         * abc_action_menu_layout is the fifth entry and holds 5918 + 4 = 5922. Inserting a name in
         * the middle while keeping this pattern would raise every later value by one. Callers
         * compiled against the old numbers would keep the old numbers until they are recompiled.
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
        /**
         * The sort is by character code, and an underscore sorts before any lowercase letter. That
         * is why every act_ name comes before activity_address_list, and why activity_boxing comes
         * before activity_boxing_bottom_sheet. A name placed by a looser rule would break the
         * position-plus-5918 relation for the entries after it.
         */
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
        /**
         * This name sorts before image_color_layout because the underscore after the i comes
         * before the letter m.
         */
        public static final int i_mobile_list_linlayout = 6129;
        public static final int i_search_line_layout = 6130;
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
        public static final int list_status_custome_empty_create_layout = 6199;
        public static final int list_status_custome_empty_page = 6200;
        public static final int list_status_empty_page = 6201;
        public static final int list_status_error_page = 6202;
        public static final int list_status_loading_page = 6203;
        public static final int list_status_nonetwork_page = 6204;
        public static final int listview = 6205;
        public static final int location_item = 6206;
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
        /**
         * This is the last layout value, 6259. No constant in this file uses 6260 through 6418.
         * Across the four nested classes the ranges do not overlap: layout 5918 to 6259, menu 6419
         * to 6421, plurals 6422, and string 7249 to 7345. Because of this, a bare number from this
         * file identifies exactly one name. A value that collides with another class's range would
         * lose that property, since the int carries nothing that says which class it came from.
         */
        public static final int mtrl_layout_snackbar = 6259;
    }

    /**
     * The classes are declared as layout, string, menu, plurals, but in numeric order they run
     * layout, menu, plurals, string. The textual order of the nested classes does not set or limit
     * their values. Only the literals do. This class holds 7345 - 7249 + 1 = 97 entries, again
     * sorted by character code and rising by one per entry.
     */
    public static final class string {
        /**
         * Within this class, an entry's value is 7249 plus its zero-based position. For example,
         * no_net is the seventh entry and holds 7249 + 6 = 7255. The same relation gives 7249 + 96
         * = 7345 for the ninety-seventh and last entry.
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
        public static final int title = 7306;
        public static final int title_activity_address_list = 7307;
        public static final int title_activity_more_push_sound_set = 7308;
        public static final int toast_push_bind_error = 7309;
        public static final int tools_to_view_hint = 7310;
        public static final int touch_2_auth = 7311;
        public static final int ucrop_crop = 7312;
        public static final int ucrop_error_input_data_is_absent = 7313;
        public static final int ucrop_gif_tag = 7314;
        public static final int ucrop_label_edit_photo = 7315;
        public static final int ucrop_label_original = 7316;
        public static final int ucrop_menu_crop = 7317;
        public static final int ucrop_mutate_exception_hint = 7318;
        public static final int ucrop_rotate = 7319;
        public static final int ucrop_scale = 7320;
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
        /**
         * This is the last string value, 7345. A new name that sorts after
         * upsdk_update_check_no_new_version can take 7346 without moving any existing value. A
         * name that sorts earlier in the list would shift every entry after it by one.
         */
        public static final int upsdk_update_check_no_new_version = 7345;
    }

    /**
     * The menu class has three entries, sorted by character code and numbered 6419, 6420 and 6421.
     * Its first value is 160 above the last layout value: 6419 - 6259 = 160. Its last value sits
     * directly below the single plurals value.
     */
    public static final class menu {
        public static final int activity_boxing_image_viewer = 6419;
        public static final int image_menu_gallery = 6420;
        public static final int ucrop_menu_activity = 6421;
    }

    /**
     * This class holds one constant. Its value, 6422, directly follows the last menu value, 6421,
     * and it is well below the first string value, 7249. Adding a second plural at 6423 would keep
     * the ranges of the four classes apart.
     */
    public static final class plurals {
        public static final int mtrl_badge_content_description = 6422;
    }
    
}
