package com.gallarel.modules;

/**
 * 资源文件ID
 *
 */
public final class R2 {
	/**
	 * Holds one int constant per view ID name. Every field is static final with a literal
	 * initializer, so each is a compile-time constant. The Java compiler copies the number into
	 * every class that reads it, and a changed value reaches those classes only when they are
	 * recompiled. Because the fields are constant expressions, they can also be used as case
	 * labels in a switch.
	 */
	public static final class id {
		/**
		 * The values start here at 0x00001405 (5125) and rise by exactly one per field, in the
		 * order written. They end with zoom at 0x00001540 (5440), which gives 5440 - 5125 + 1 =
		 * 316 distinct values for 316 fields. No two names in this class share a number.
		 */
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
		 * This is the last value of the run. A new entry keeps the sequence unbroken only if it
		 * takes 0x00001541. Reusing any number from 0x00001405 to 0x00001540 would make two ids
		 * equal, and a switch that lists both would no longer compile because of a duplicate case
		 * label.
		 */
		public static final int zoom=0x00001540;
	}
	/**
	 * Like id, this class holds int compile-time constants, here for drawable names. They are
	 * inlined into callers and can be used as case labels. The values are plain ints, so the
	 * compiler cannot tell a drawable constant from an id constant. The two ranges do not overlap
	 * (drawables run 0x00000cba to 0x00000d48, ids run 0x00001405 to 0x00001540), so a value from
	 * one class never equals a value from the other.
	 */
	public static final class drawable {
		/**
		 * Drawable values begin at 0x00000cba (3258) and rise by one per field down to
		 * action_more_stop at 0x00000d48 (3400). That gives 3400 - 3258 + 1 = 143 values for 143
		 * fields, all distinct.
		 */
		public static final int abc_ab_share_pack_holo_dark=0x00000cba;
		public static final int abc_ab_share_pack_holo_light=0x00000cbb;
		public static final int abc_ab_share_pack_mtrl_alpha=0x00000cbc;
		public static final int abc_action_bar_item_background_material=0x00000cbd;
		public static final int abc_btn_borderless_material=0x00000cbe;
		public static final int abc_btn_check_material=0x00000cbf;
		public static final int abc_btn_check_material_anim=0x00000cc0;
		/**
		 * The digits at the end of a name are part of the name and have nothing to do with the
		 * value. The _000 entry is 0x00000cc1 and the _015 entry is the very next number,
		 * 0x00000cc2.
		 */
		public static final int abc_btn_check_to_on_mtrl_000=0x00000cc1;
		public static final int abc_btn_check_to_on_mtrl_015=0x00000cc2;
		public static final int abc_btn_colored_material=0x00000cc3;
		public static final int abc_btn_default_mtrl_shape=0x00000cc4;
		public static final int abc_btn_radio_material=0x00000cc5;
		public static final int abc_btn_radio_material_anim=0x00000cc6;
		public static final int abc_btn_radio_to_on_mtrl_000=0x00000cc7;
		public static final int abc_btn_radio_to_on_mtrl_015=0x00000cc8;
		/**
		 * The same holds here: _00001 and _00012 sit on consecutive values, 0x00000cc9 and
		 * 0x00000cca.
		 */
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
		/**
		 * These are the first two drawable entries outside the abc_ run. They continue the same
		 * one-step sequence directly from abc_vector_test (0x00000d17), so every value from
		 * 0x00000cba to here is taken.
		 */
		public static final int act_message_number_back=0x00000d18;
		public static final int act_message_number_delete_back=0x00000d19;
		/**
		 * Each action_ name below has its own constant. No value is derived from another. The
		 * sequence is strictly by name order, so inserting a name would only keep the numbers
		 * contiguous if everything after it were renumbered.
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
		 * An action_more_ constant cannot be computed from its plain action_ counterpart by adding
		 * a fixed offset. The gap differs from pair to pair. For accept it is 0x00000d2e -
		 * 0x00000d1a = 20, but for delete it is 0x00000d3a - 0x00000d27 = 19, because each list
		 * holds names the other lacks (filter_btn and invalid only in the first; pause, photo,
		 * picking, print, reject, reply, restart, revoke, start and stop only in the second).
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
		/**
		 * This is the last drawable value. The next free number that keeps the run unbroken is
		 * 0x00000d49, which is still far below the first id value 0x00001405, so the two classes
		 * stay apart.
		 */
		public static final int action_more_stop=0x00000d48;
	}
}
