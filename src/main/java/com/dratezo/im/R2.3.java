package com.dratezo.im;

/**
 * Holds compile-time int constants grouped by kind in nested classes. Every field is public static
 * final with a literal value, so Java copies the number into each class that reads it. After
 * changing a value here, every class that uses it must be recompiled, or it keeps the old number.
 */
public final class R2 {
    /**
     * Java names are case-sensitive, so this lowercase nested class does not clash with
     * java.lang.String. Outside R2 it is reached only as R2.string.
     */
    public static final class string {
        /**
         * This is the lowest value in the group. An entry's value is this value plus its position
         * after this line. For example, rc_picture_done is 94 entries later, so 0x1af3 + 0x5e =
         * 0x1b51.
         */
        public static final int rc_init_failed = 0x1af3;
        public static final int rc_item_change_group_name = 0x1af4;
        public static final int rc_item_created_group = 0x1af5;
        public static final int rc_item_dismiss_groups = 0x1af6;
        public static final int rc_item_divided_string = 0x1af7;
        public static final int rc_item_group_notification_summary = 0x1af8;
        public static final int rc_item_invitation = 0x1af9;
        public static final int rc_item_join_group = 0x1afa;
        public static final int rc_item_quit_groups = 0x1afb;
        public static final int rc_item_remove = 0x1afc;
        public static final int rc_item_remove_group_member = 0x1afd;
        public static final int rc_item_you = 0x1afe;
        public static final int rc_item_you_change_group_name = 0x1aff;
        public static final int rc_item_you_created_group = 0x1b00;
        public static final int rc_item_you_invitation = 0x1b01;
        public static final int rc_item_you_remove_group_member = 0x1b02;
        public static final int rc_item_you_remove_self = 0x1b03;
        public static final int rc_join_chatroom_failure = 0x1b04;
        public static final int rc_join_group = 0x1b05;
        public static final int rc_kicked_from_chatroom = 0x1b06;
        public static final int rc_load_image_failed = 0x1b07;
        public static final int rc_load_local_message = 0x1b08;
        public static final int rc_loadmore_loading = 0x1b09;
        public static final int rc_location_exit_location_sharing = 0x1b0a;
        public static final int rc_location_exit_sharing_confirm = 0x1b0b;
        public static final int rc_location_fail = 0x1b0c;
        public static final int rc_location_fetching = 0x1b0d;
        public static final int rc_location_other_is_sharing = 0x1b0e;
        public static final int rc_location_others_are_sharing = 0x1b0f;
        public static final int rc_location_others_sharing = 0x1b10;
        public static final int rc_location_permission_failed = 0x1b11;
        public static final int rc_location_real_time_exit_notification = 0x1b12;
        public static final int rc_location_real_time_join_notification = 0x1b13;
        public static final int rc_location_service_dialog_title = 0x1b14;
        public static final int rc_location_sevice_dialog_confirm = 0x1b15;
        public static final int rc_location_sevice_dialog_messgae = 0x1b16;
        public static final int rc_location_sevice_dialog_title = 0x1b17;
        public static final int rc_location_sharing_ended = 0x1b18;
        public static final int rc_location_sharing_exceed_max = 0x1b19;
        public static final int rc_location_temp_failed = 0x1b1a;
        public static final int rc_location_title = 0x1b1b;
        public static final int rc_location_warning = 0x1b1c;
        public static final int rc_location_you_are_sharing = 0x1b1d;
        public static final int rc_media_message_default_save_path = 0x1b1e;
        public static final int rc_media_upload_error = 0x1b1f;
        public static final int rc_mention_messages = 0x1b20;
        public static final int rc_mention_title_choose_members = 0x1b21;
        public static final int rc_message_content_burn = 0x1b22;
        public static final int rc_message_content_card = 0x1b23;
        public static final int rc_message_content_combine = 0x1b24;
        public static final int rc_message_content_draft = 0x1b25;
        public static final int rc_message_content_file = 0x1b26;
        public static final int rc_message_content_image = 0x1b27;
        public static final int rc_message_content_location = 0x1b28;
        public static final int rc_message_content_mentioned = 0x1b29;
        public static final int rc_message_content_rich_text = 0x1b2a;
        public static final int rc_message_content_rp = 0x1b2b;
        public static final int rc_message_content_sight = 0x1b2c;
        public static final int rc_message_content_sticker = 0x1b2d;
        public static final int rc_message_content_voice = 0x1b2e;
        public static final int rc_message_content_vst = 0x1b2f;
        public static final int rc_message_too_long = 0x1b30;
        public static final int rc_message_unknown = 0x1b31;
        public static final int rc_morning_format = 0x1b32;
        public static final int rc_network_exception = 0x1b33;
        public static final int rc_new_message_divider_content = 0x1b34;
        public static final int rc_new_messages = 0x1b35;
        public static final int rc_night_format = 0x1b36;
        public static final int rc_noon_format = 0x1b37;
        public static final int rc_not_prompt = 0x1b38;
        public static final int rc_notice_network_unavailable = 0x1b39;
        public static final int rc_notification_channel_name = 0x1b3a;
        public static final int rc_notification_error_ssl_cert_invalid = 0x1b3b;
        public static final int rc_notification_new_msg = 0x1b3c;
        public static final int rc_notification_new_plural_msg = 0x1b3d;
        public static final int rc_notification_ticker_text = 0x1b3e;
        public static final int rc_notification_voip_channel_name = 0x1b3f;
        public static final int rc_permission_background_location_grant_tip = 0x1b40;
        public static final int rc_permission_camera = 0x1b41;
        public static final int rc_permission_grant_needed = 0x1b42;
        public static final int rc_permission_microphone = 0x1b43;
        public static final int rc_permission_microphone_and_camera = 0x1b44;
        public static final int rc_permission_request_failed = 0x1b45;
        public static final int rc_picsel_selected_max_time_span_with_param = 0x1b46;
        public static final int rc_picsel_video_corrupted = 0x1b47;
        public static final int rc_picture_audio = 0x1b48;
        public static final int rc_picture_audio_error = 0x1b49;
        public static final int rc_picture_camera = 0x1b4a;
        public static final int rc_picture_camera_roll = 0x1b4b;
        public static final int rc_picture_camera_roll_num = 0x1b4c;
        public static final int rc_picture_cancel = 0x1b4d;
        public static final int rc_picture_completed = 0x1b4e;
        public static final int rc_picture_confirm = 0x1b4f;
        public static final int rc_picture_data_exception = 0x1b50;
        public static final int rc_picture_done = 0x1b51;
        public static final int rc_picture_done_front_num = 0x1b52;
        public static final int rc_picture_empty = 0x1b53;
        public static final int rc_picture_empty_title = 0x1b54;
        public static final int rc_picture_error = 0x1b55;
        public static final int rc_picture_gif_tag = 0x1b56;
        public static final int rc_picture_jurisdiction = 0x1b57;
        public static final int rc_picture_long_chart = 0x1b58;
        public static final int rc_picture_message_max_num_fir = 0x1b59;
        public static final int rc_picture_message_max_num_sec = 0x1b5a;
        public static final int rc_picture_min_img_num = 0x1b5b;
        public static final int rc_picture_min_video_num = 0x1b5c;
        public static final int rc_picture_not_crop_data = 0x1b5d;
        public static final int rc_picture_original_image = 0x1b5e;
        public static final int rc_picture_original_image_size = 0x1b5f;
        public static final int rc_picture_pause_audio = 0x1b60;
        public static final int rc_picture_photograph = 0x1b61;
        public static final int rc_picture_play_audio = 0x1b62;
        public static final int rc_picture_please = 0x1b63;
        public static final int rc_picture_please_select = 0x1b64;
        public static final int rc_picture_preview = 0x1b65;
        public static final int rc_picture_preview_image_num = 0x1b66;
        public static final int rc_picture_prompt = 0x1b67;
        public static final int rc_picture_prompt_content = 0x1b68;
        public static final int rc_picture_quit_audio = 0x1b69;
        public static final int rc_picture_record_video = 0x1b6a;
        public static final int rc_picture_rule = 0x1b6b;
        public static final int rc_picture_save_error = 0x1b6c;
        public static final int rc_picture_save_success = 0x1b6d;
        public static final int rc_picture_select = 0x1b6e;
        public static final int rc_picture_send = 0x1b6f;
        public static final int rc_picture_send_num = 0x1b70;
        public static final int rc_picture_stop_audio = 0x1b71;
        public static final int rc_picture_take_picture = 0x1b72;
        public static final int rc_picture_video_error = 0x1b73;
        public static final int rc_picture_video_toast = 0x1b74;
        public static final int rc_picture_warning = 0x1b75;
        public static final int rc_plugin_location_message = 0x1b76;
        public static final int rc_plugin_location_sharing = 0x1b77;
        public static final int rc_pub_service_info_account = 0x1b78;
        public static final int rc_pub_service_info_description = 0x1b79;
        public static final int rc_pub_service_info_enter = 0x1b7a;
        public static final int rc_pub_service_info_follow = 0x1b7b;
        public static final int rc_pub_service_info_unfollow = 0x1b7c;
        public static final int rc_pub_service_notification = 0x1b7d;
        public static final int rc_quit_custom_service = 0x1b7e;
        public static final int rc_read_all = 0x1b7f;
        public static final int rc_read_receipt = 0x1b80;
        public static final int rc_read_receipt_status = 0x1b81;
        public static final int rc_real_time_join_notification = 0x1b82;
        public static final int rc_real_time_location_sharing = 0x1b83;
        public static final int rc_real_time_location_start = 0x1b84;
        public static final int rc_recall_failed = 0x1b85;
        public static final int rc_recall_failed_for_network_unavailable = 0x1b86;
        public static final int rc_recall_overtime = 0x1b87;
        public static final int rc_recall_success = 0x1b88;
        public static final int rc_recalled_a_message = 0x1b89;
        public static final int rc_recalled_message = 0x1b8a;
        public static final int rc_receive_location_share_msg = 0x1b8b;
        public static final int rc_receive_new_message = 0x1b8c;
        public static final int rc_reference = 0x1b8d;
        public static final int rc_reference_file = 0x1b8e;
        public static final int rc_reference_link = 0x1b8f;
        public static final int rc_rejected_by_blacklist_prompt = 0x1b90;
        public static final int rc_save_picture = 0x1b91;
        public static final int rc_save_picture_at = 0x1b92;
        public static final int rc_search = 0x1b93;
        public static final int rc_search_file_prefix = 0x1b94;
        public static final int rc_search_no_result = 0x1b95;
        public static final int rc_send = 0x1b96;
        public static final int rc_src_file_not_found = 0x1b97;
        public static final int rc_translate_failed_try_again = 0x1b98;
        public static final int rc_translate_message = 0x1b99;
        public static final int rc_translation_src_language = 0x1b9a;
        public static final int rc_translation_target_language = 0x1b9b;
        public static final int rc_unknow = 0x1b9c;
        public static final int rc_unread_message = 0x1b9d;
        public static final int rc_user_recalled_message = 0x1b9e;
        public static final int rc_video_default_saved_path = 0x1b9f;
        public static final int rc_voice_cancel = 0x1ba0;
        public static final int rc_voice_failure = 0x1ba1;
        public static final int rc_voice_press_to_input = 0x1ba2;
        public static final int rc_voice_rec = 0x1ba3;
        public static final int rc_voice_release_to_send = 0x1ba4;
        public static final int rc_voice_short = 0x1ba5;
        public static final int rc_voice_too_long = 0x1ba6;
        public static final int rc_voip_occupying = 0x1ba7;
        public static final int rc_yesterday_format = 0x1ba8;
        public static final int rc_you_recalled_a_message = 0x1ba9;
        public static final int rc_you_recalled_edit = 0x1baa;
        /**
         * This is the first entry after the rc_ prefix. It still continues the same alphabetical
         * order and the same +1 numbering.
         */
        public static final int release_to_cancel_voice = 0x1bab;
        public static final int search_menu_title = 0x1bac;
        public static final int select = 0x1bad;
        public static final int setting = 0x1bae;
        public static final int srl_component_falsify = 0x1baf;
        public static final int srl_content_empty = 0x1bb0;
        public static final int srl_footer_failed = 0x1bb1;
        public static final int srl_footer_finish = 0x1bb2;
        public static final int srl_footer_loading = 0x1bb3;
        public static final int srl_footer_nothing = 0x1bb4;
        public static final int srl_footer_pulling = 0x1bb5;
        public static final int srl_footer_refreshing = 0x1bb6;
        public static final int srl_footer_release = 0x1bb7;
        public static final int srl_header_failed = 0x1bb8;
        public static final int srl_header_finish = 0x1bb9;
        public static final int srl_header_loading = 0x1bba;
        public static final int srl_header_pulling = 0x1bbb;
        public static final int srl_header_refreshing = 0x1bbc;
        public static final int srl_header_release = 0x1bbd;
        public static final int srl_header_secondary = 0x1bbe;
        public static final int srl_header_update = 0x1bbf;
        public static final int status_bar_notification_info_overflow = 0x1bc0;
        /**
         * This is an ordinary entry in the sequence. Its value is not a count of the fields in
         * this class.
         */
        public static final int string_count = 0x1bc1;
        public static final int string_count_to_input = 0x1bc2;
        public static final int string_schedule = 0x1bc3;
        public static final int sure = 0x1bc4;
        public static final int system_default_channel = 0x1bc5;
        public static final int trtccalling_audio_call = 0x1bc6;
        public static final int trtccalling_btn_cancel = 0x1bc7;
        public static final int trtccalling_call_time_default = 0x1bc8;
        public static final int trtccalling_called_time_format = 0x1bc9;
        public static final int trtccalling_contact_default_name = 0x1bca;
        public static final int trtccalling_float_permission = 0x1bcb;
        public static final int trtccalling_invite_audio_call = 0x1bcc;
        public static final int trtccalling_invite_video_call = 0x1bcd;
        public static final int trtccalling_inviting_tag = 0x1bce;
        public static final int trtccalling_is_calling = 0x1bcf;
        public static final int trtccalling_other_party_network_low_quality = 0x1bd0;
        public static final int trtccalling_search = 0x1bd1;
        public static final int trtccalling_self_network_low_quality = 0x1bd2;
        public static final int trtccalling_self_phone = 0x1bd3;
        public static final int trtccalling_start_call = 0x1bd4;
        public static final int trtccalling_switch_audio_call = 0x1bd5;
        public static final int trtccalling_switch_camera_hint = 0x1bd6;
        public static final int trtccalling_text_camera = 0x1bd7;
        public static final int trtccalling_text_dialing = 0x1bd8;
        public static final int trtccalling_text_hangup = 0x1bd9;
        public static final int trtccalling_text_microphone = 0x1bda;
        public static final int trtccalling_text_reject = 0x1bdb;
        public static final int trtccalling_text_speaker = 0x1bdc;
        public static final int trtccalling_tips_start_audio = 0x1bdd;
        public static final int trtccalling_tips_start_camera_audio = 0x1bde;
        public static final int trtccalling_title_have_a_call_invitation = 0x1bdf;
        public static final int trtccalling_toast_call_error_msg = 0x1be0;
        public static final int trtccalling_toast_disable_camera = 0x1be1;
        public static final int trtccalling_toast_disable_mute = 0x1be2;
        public static final int trtccalling_toast_enable_camera = 0x1be3;
        public static final int trtccalling_toast_enable_mute = 0x1be4;
        public static final int trtccalling_toast_search_fail = 0x1be5;
        public static final int trtccalling_toast_switch_camera = 0x1be6;
        public static final int trtccalling_toast_use_handset = 0x1be7;
        public static final int trtccalling_toast_use_speaker = 0x1be8;
        public static final int trtccalling_toast_user_busy = 0x1be9;
        public static final int trtccalling_toast_user_cancel_call = 0x1bea;
        public static final int trtccalling_toast_user_end = 0x1beb;
        public static final int trtccalling_toast_user_not_response = 0x1bec;
        public static final int trtccalling_toast_user_reject_call = 0x1bed;
        public static final int trtccalling_toast_user_timeout = 0x1bee;
        public static final int trtccalling_user_exceed_limit = 0x1bef;
        public static final int trtccalling_user_kicked_offline = 0x1bf0;
        public static final int trtccalling_user_sig_expired = 0x1bf1;
        public static final int trtccalling_video_call = 0x1bf2;
        public static final int trtccalling_wait_resonse = 0x1bf3;
        public static final int trtccalling_waiting_be_accepted = 0x1bf4;
        public static final int ucrop_crop = 0x1bf5;
        public static final int ucrop_error_input_data_is_absent = 0x1bf6;
        public static final int ucrop_gif_tag = 0x1bf7;
        public static final int ucrop_label_edit_photo = 0x1bf8;
        public static final int ucrop_label_original = 0x1bf9;
        public static final int ucrop_menu_crop = 0x1bfa;
        public static final int ucrop_mutate_exception_hint = 0x1bfb;
        public static final int ucrop_not_crop = 0x1bfc;
        public static final int ucrop_rotate = 0x1bfd;
        public static final int ucrop_scale = 0x1bfe;
        public static final int umeng_socialize_sharetodouban = 0x1bff;
        /**
         * The sequence crosses 0x1bff to 0x1c00 here with no gap. The hex boundary has no effect
         * on the numbering.
         */
        public static final int umeng_socialize_sharetolinkin = 0x1c00;
        public static final int umeng_socialize_sharetorenren = 0x1c01;
        public static final int umeng_socialize_sharetosina = 0x1c02;
        public static final int umeng_socialize_sharetotencent = 0x1c03;
        public static final int umeng_socialize_sharetotwitter = 0x1c04;
        public static final int up_to_cancel_voice = 0x1c05;
        public static final int upsdk_app_download_info_new = 0x1c06;
        public static final int upsdk_app_download_installing = 0x1c07;
        public static final int upsdk_app_size = 0x1c08;
        public static final int upsdk_app_version = 0x1c09;
        public static final int upsdk_appstore_install = 0x1c0a;
        public static final int upsdk_apptouch_store_url = 0x1c0b;
        public static final int upsdk_cancel = 0x1c0c;
        public static final int upsdk_checking_update_prompt = 0x1c0d;
        public static final int upsdk_choice_update = 0x1c0e;
        public static final int upsdk_detail = 0x1c0f;
        public static final int upsdk_getting_message_fail_prompt_toast = 0x1c10;
        public static final int upsdk_mobile_dld_warn = 0x1c11;
        public static final int upsdk_no_available_network_prompt_toast = 0x1c12;
        public static final int upsdk_ota_app_name = 0x1c13;
        public static final int upsdk_ota_cancel = 0x1c14;
        public static final int upsdk_ota_force_cancel_new = 0x1c15;
        public static final int upsdk_ota_notify_updatebtn = 0x1c16;
        public static final int upsdk_ota_title = 0x1c17;
        public static final int upsdk_storage_utils = 0x1c18;
        public static final int upsdk_store_url = 0x1c19;
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 0x1c1a;
        public static final int upsdk_third_app_dl_install_failed = 0x1c1b;
        public static final int upsdk_third_app_dl_sure_cancel_download = 0x1c1c;
        public static final int upsdk_update_check_no_new_version = 0x1c1d;
        public static final int userdrug_illustration = 0x1c1e;
        public static final int voice_length = 0x1c1f;
        /**
         * This is the highest value in the group. It sits 301 above rc_init_failed, matching the
         * 302 entries of the sequence.
         */
        public static final int voice_to_short = 0x1c20;
    }

    /**
     * This group has a single entry, 0x1779 (6009). That is one above the last menu value, 0x1778,
     * so the menu and plurals values form one unbroken run from 6002 to 6009.
     */
    public static final class plurals {
        /**
         * If this entry is moved or its value is changed, check that it does not collide with the
         * menu range 0x1772–0x1778.
         */
        public static final int mtrl_badge_content_description = 0x1779;
    }

    /**
     * This group runs from 0x1772 (6002) to 0x1778 (6008): seven entries, consecutive and in
     * alphabetical order.
     */
    public static final class menu {
        /**
         * This is the lowest value in the group. The other entries count up from here by one, in
         * name order.
         */
        public static final int chucker_throwable = 0x1772;
        public static final int chucker_throwables_list = 0x1773;
        public static final int chucker_transaction = 0x1774;
        public static final int chucker_transactions_list = 0x1775;
        /**
         * example_menu sorts before example_menu2 because the shorter name is a prefix of the
         * longer one. Their values follow that order.
         */
        public static final int example_menu = 0x1776;
        public static final int example_menu2 = 0x1777;
        /**
         * This is the highest value in the group. It is immediately followed by the plurals entry
         * at 0x1779.
         */
        public static final int ucrop_menu_activity = 0x1778;
    }

    /**
     * This group runs from 0x15a2 (5538) to 0x1617 (5655), which is 118 consecutive entries with
     * no repeats. It is the lowest range in the file, about 350 below menu.
     */
    public static final class layout {
        /**
         * An entry's value is 0x15a2 plus its position after this line. For example,
         * im_activity_chat_main is 101 entries later, so 0x15a2 + 0x65 = 0x1607.
         */
        public static final int abc_action_bar_title_item = 0x15a2;
        public static final int abc_action_bar_up_container = 0x15a3;
        public static final int abc_action_bar_view_list_nav_layout = 0x15a4;
        public static final int abc_action_menu_item_layout = 0x15a5;
        public static final int abc_action_menu_layout = 0x15a6;
        public static final int abc_action_mode_bar = 0x15a7;
        public static final int abc_action_mode_close_item_material = 0x15a8;
        public static final int abc_activity_chooser_view = 0x15a9;
        public static final int abc_activity_chooser_view_list_item = 0x15aa;
        public static final int abc_alert_dialog_button_bar_material = 0x15ab;
        public static final int abc_alert_dialog_material = 0x15ac;
        public static final int abc_alert_dialog_title_material = 0x15ad;
        public static final int abc_cascading_menu_item_layout = 0x15ae;
        public static final int abc_dialog_title_material = 0x15af;
        public static final int abc_expanded_menu_layout = 0x15b0;
        public static final int abc_list_menu_item_checkbox = 0x15b1;
        public static final int abc_list_menu_item_icon = 0x15b2;
        public static final int abc_list_menu_item_layout = 0x15b3;
        public static final int abc_list_menu_item_radio = 0x15b4;
        public static final int abc_popup_menu_header_item_layout = 0x15b5;
        public static final int abc_popup_menu_item_layout = 0x15b6;
        public static final int abc_screen_content_include = 0x15b7;
        public static final int abc_screen_simple = 0x15b8;
        public static final int abc_screen_simple_overlay_action_mode = 0x15b9;
        public static final int abc_screen_toolbar = 0x15ba;
        public static final int abc_search_dropdown_item_icons_2line = 0x15bb;
        public static final int abc_search_view = 0x15bc;
        public static final int abc_select_dialog_material = 0x15bd;
        public static final int abc_tooltip = 0x15be;
        public static final int ac_enviroment_switch = 0x15bf;
        public static final int activity_base_webview = 0x15c0;
        public static final int activity_base_webview_new = 0x15c1;
        public static final int activity_endisable_service = 0x15c2;
        public static final int activity_gpvideoplayer = 0x15c3;
        public static final int activity_image_preview_photo = 0x15c4;
        public static final int activity_junit_test = 0x15c5;
        public static final int activity_preview = 0x15c6;
        public static final int alerts_two_buttons = 0x15c7;
        public static final int ali_footer = 0x15c8;
        public static final int ali_header = 0x15c9;
        public static final int auto_footer = 0x15ca;
        public static final int chat_input_more_actoin = 0x15cb;
        public static final int chucker_activity_main = 0x15cc;
        public static final int chucker_activity_throwable = 0x15cd;
        public static final int chucker_activity_transaction = 0x15ce;
        public static final int chucker_fragment_throwable_list = 0x15cf;
        public static final int chucker_fragment_transaction_list = 0x15d0;
        public static final int chucker_fragment_transaction_overview = 0x15d1;
        public static final int chucker_fragment_transaction_payload = 0x15d2;
        public static final int chucker_list_item_throwable = 0x15d3;
        public static final int chucker_list_item_transaction = 0x15d4;
        public static final int chucker_transaction_item_body_line = 0x15d5;
        public static final int chucker_transaction_item_headers = 0x15d6;
        public static final int chucker_transaction_item_image = 0x15d7;
        public static final int common_refresh_layout_footer = 0x15d8;
        public static final int common_refresh_layout_header = 0x15d9;
        public static final int core_pop_menu = 0x15da;
        public static final int core_select_item_layout = 0x15db;
        public static final int custom_dialog = 0x15dc;
        public static final int custom_toast = 0x15dd;
        public static final int default_footer = 0x15de;
        public static final int default_header = 0x15df;
        public static final int design_bottom_navigation_item = 0x15e0;
        public static final int design_bottom_sheet_dialog = 0x15e1;
        public static final int design_layout_snackbar = 0x15e2;
        public static final int design_layout_snackbar_include = 0x15e3;
        public static final int design_layout_tab_icon = 0x15e4;
        public static final int design_layout_tab_text = 0x15e5;
        public static final int design_menu_item_action_area = 0x15e6;
        public static final int design_navigation_item = 0x15e7;
        public static final int design_navigation_item_header = 0x15e8;
        public static final int design_navigation_item_separator = 0x15e9;
        public static final int design_navigation_item_subheader = 0x15ea;
        public static final int design_navigation_menu = 0x15eb;
        public static final int design_navigation_menu_item = 0x15ec;
        public static final int design_text_input_end_icon = 0x15ed;
        public static final int design_text_input_password_icon = 0x15ee;
        public static final int design_text_input_start_icon = 0x15ef;
        public static final int dialog_common_confirm = 0x15f0;
        /**
         * A trailing digit sorts after the bare name. So dialog_common_confirm1 takes the value
         * right after dialog_common_confirm, and comes before dialog_common_confirm_ex.
         */
        public static final int dialog_common_confirm1 = 0x15f1;
        public static final int dialog_common_confirm_ex = 0x15f2;
        public static final int dialog_common_layout = 0x15f3;
        public static final int dialog_common_two_layout = 0x15f4;
        public static final int dialog_common_two_layout_new = 0x15f5;
        public static final int dialog_confirm_cancel = 0x15f6;
        public static final int dialog_confirm_no_titile_cancel = 0x15f7;
        public static final int dialog_confirm_no_titile_cancel_new = 0x15f8;
        public static final int dialog_exit_consult = 0x15f9;
        public static final int dialog_home_secondclick_layout = 0x15fa;
        public static final int dialog_home_secondclick_layout1 = 0x15fb;
        public static final int dialog_input_comment = 0x15fc;
        public static final int dialog_join_prescription_success = 0x15fd;
        public static final int dialog_permission_hint = 0x15fe;
        public static final int dialog_share = 0x15ff;
        public static final int dialog_shopping_common_hint = 0x1600;
        public static final int dialog_voice_verify_code = 0x1601;
        public static final int dialog_wait = 0x1602;
        public static final int float_small_video_layout = 0x1603;
        public static final int fragment_base_webview = 0x1604;
        public static final int fragment_image_photo_layout = 0x1605;
        public static final int hms_download_progress = 0x1606;
        public static final int im_activity_chat_main = 0x1607;
        public static final int im_activity_fragment_container = 0x1608;
        public static final int im_activity_video_consultation_layout_fh = 0x1609;
        public static final int im_activity_video_phone_message = 0x160a;
        public static final int im_audio_record_view = 0x160b;
        public static final int im_chat_bottom_layout = 0x160c;
        public static final int im_chat_bottom_treat_layout = 0x160d;
        /**
         * This entry is numbered after im_chat_bottom_treat_layout because of the trailing-digit
         * rule. Its value is exactly one more.
         */
        public static final int im_chat_bottom_treat_layout1 = 0x160e;
        public static final int im_dialog_im_type_videotext_code = 0x160f;
        public static final int im_dialog_mind = 0x1610;
        public static final int im_dialog_voicechat_recorder = 0x1611;
        public static final int im_fragment_chat_popup = 0x1612;
        public static final int im_fragment_chat_window = 0x1613;
        public static final int im_fragment_edit_reply = 0x1614;
        public static final int im_fragment_home_consulting_item_layout = 0x1615;
        public static final int im_fragment_home_consulting_list_layout = 0x1616;
        /**
         * This is the highest value in the group. A new layout entry at the end would take 0x1618,
         * which is still far below menu's 0x1772.
         */
        public static final int im_fragment_quick_reply = 0x1617;
    }
}
