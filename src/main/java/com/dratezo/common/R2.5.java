package com.dratezo.common;

/**
 * Holds int constants grouped by resource kind in nested classes. Every field is static final and
 * set from a literal, so it is a compile-time constant: the compiler copies the value into each
 * class that reads it. A changed value only takes effect in callers after they are recompiled too.
 */
public final class R2 {

    /**
     * The seven menu constants take 3666 through 3672. The next free value after this group is
     * already used by plurals.
     */
    public static final class menu {
        /**
         * Each entry is one more than the entry above it, starting at 3666. Inserting a name here
         * means renumbering every later entry in this file to keep the sequence unique.
         */
        public static final int chucker_throwable = 3666;
        public static final int chucker_throwables_list = 3667;
        public static final int chucker_transaction = 3668;
        public static final int chucker_transactions_list = 3669;
        public static final int example_menu = 3670;
        public static final int example_menu2 = 3671;
        public static final int ucrop_menu_activity = 3672;
    }

    /**
     * This class has a single entry, 3673. It sits between the last menu value, 3672, and the
     * first string value, 3674.
     */
    public static final class plurals {
        public static final int mtrl_badge_content_description = 3673;
    }

    /**
     * The string constants run from 3674 to 3971, which is 298 entries. They are ordered by name,
     * and each value is one higher than the previous line. Appending at the end avoids shifting
     * the values of existing names.
     */
    public static final class string {
        /**
         * The first string value follows directly after the plurals entry, 3673. Lowering it would
         * collide with that entry.
         */
        public static final int abc_action_bar_home_description = 3674;
        public static final int abc_action_bar_up_description = 3675;
        public static final int abc_action_menu_overflow_description = 3676;
        public static final int abc_action_mode_done = 3677;
        public static final int abc_activity_chooser_view_see_all = 3678;
        public static final int abc_activitychooserview_choose_application = 3679;
        public static final int abc_capital_off = 3680;
        public static final int abc_capital_on = 3681;
        public static final int abc_font_family_body_1_material = 3682;
        public static final int abc_font_family_body_2_material = 3683;
        public static final int abc_font_family_button_material = 3684;
        public static final int abc_font_family_caption_material = 3685;
        public static final int abc_font_family_display_1_material = 3686;
        public static final int abc_font_family_display_2_material = 3687;
        public static final int abc_font_family_display_3_material = 3688;
        public static final int abc_font_family_display_4_material = 3689;
        public static final int abc_font_family_headline_material = 3690;
        public static final int abc_font_family_menu_material = 3691;
        public static final int abc_font_family_subhead_material = 3692;
        public static final int abc_font_family_title_material = 3693;
        public static final int abc_menu_alt_shortcut_label = 3694;
        public static final int abc_menu_ctrl_shortcut_label = 3695;
        public static final int abc_menu_delete_shortcut_label = 3696;
        public static final int abc_menu_enter_shortcut_label = 3697;
        public static final int abc_menu_function_shortcut_label = 3698;
        public static final int abc_menu_meta_shortcut_label = 3699;
        public static final int abc_menu_shift_shortcut_label = 3700;
        public static final int abc_menu_space_shortcut_label = 3701;
        public static final int abc_menu_sym_shortcut_label = 3702;
        public static final int abc_prepend_shortcut_label = 3703;
        public static final int abc_search_hint = 3704;
        public static final int abc_searchview_description_clear = 3705;
        public static final int abc_searchview_description_query = 3706;
        public static final int abc_searchview_description_search = 3707;
        public static final int abc_searchview_description_submit = 3708;
        public static final int abc_searchview_description_voice = 3709;
        public static final int abc_shareactionprovider_share_with = 3710;
        public static final int abc_shareactionprovider_share_with_application = 3711;
        public static final int abc_toolbar_collapse_description = 3712;
        public static final int app_name = 3713;
        public static final int appbar_scrolling_view_behavior = 3714;
        public static final int ask_again = 3715;
        public static final int bottom_sheet_behavior = 3716;
        public static final int bottomsheet_action_expand_halfway = 3717;
        public static final int cancel = 3718;
        public static final int character_counter_content_description = 3719;
        public static final int character_counter_overflowed_content_description = 3720;
        public static final int character_counter_pattern = 3721;
        public static final int chip_text = 3722;
        public static final int chucker_binary_data = 3723;
        public static final int chucker_body_content_truncated = 3724;
        public static final int chucker_body_empty = 3725;
        public static final int chucker_body_omitted = 3726;
        public static final int chucker_body_unexpected_eof = 3727;
        public static final int chucker_cancel = 3728;
        public static final int chucker_check_readme = 3729;
        public static final int chucker_clear = 3730;
        public static final int chucker_clear_http_confirmation = 3731;
        public static final int chucker_clear_throwable_confirmation = 3732;
        public static final int chucker_duration = 3733;
        public static final int chucker_encode_url = 3734;
        public static final int chucker_export = 3735;
        public static final int chucker_export_empty_text = 3736;
        public static final int chucker_export_http_confirmation = 3737;
        public static final int chucker_export_no_file = 3738;
        public static final int chucker_export_postfix = 3739;
        public static final int chucker_export_prefix = 3740;
        public static final int chucker_export_separator = 3741;
        public static final int chucker_file_not_saved = 3742;
        public static final int chucker_file_saved = 3743;
        public static final int chucker_http_notification_title = 3744;
        public static final int chucker_method = 3745;
        public static final int chucker_name = 3746;
        public static final int chucker_network_notification_category = 3747;
        public static final int chucker_network_tutorial = 3748;
        public static final int chucker_no = 3749;
        public static final int chucker_overview = 3750;
        public static final int chucker_protocol = 3751;
        public static final int chucker_request = 3752;
        public static final int chucker_request_is_empty = 3753;
        public static final int chucker_request_not_ready = 3754;
        public static final int chucker_request_size = 3755;
        public static final int chucker_request_time = 3756;
        public static final int chucker_response = 3757;
        public static final int chucker_response_is_empty = 3758;
        public static final int chucker_response_size = 3759;
        public static final int chucker_response_time = 3760;
        public static final int chucker_save = 3761;
        public static final int chucker_save_failed_to_open_document = 3762;
        public static final int chucker_search = 3763;
        public static final int chucker_setup = 3764;
        public static final int chucker_share = 3765;
        public static final int chucker_share_all_transactions_subject = 3766;
        public static final int chucker_share_all_transactions_title = 3767;
        public static final int chucker_share_as_curl = 3768;
        public static final int chucker_share_as_file = 3769;
        public static final int chucker_share_as_text = 3770;
        public static final int chucker_share_throwable_content = 3771;
        public static final int chucker_share_throwable_subject = 3772;
        public static final int chucker_share_throwable_title = 3773;
        public static final int chucker_share_transaction_subject = 3774;
        public static final int chucker_share_transaction_title = 3775;
        public static final int chucker_ssl = 3776;
        public static final int chucker_status = 3777;
        public static final int chucker_tab_errors = 3778;
        public static final int chucker_tab_network = 3779;
        public static final int chucker_throwable_notification_category = 3780;
        public static final int chucker_throwable_tutorial = 3781;
        public static final int chucker_tls_cipher_suite = 3782;
        public static final int chucker_tls_version = 3783;
        public static final int chucker_total_size = 3784;
        public static final int chucker_url = 3785;
        public static final int chucker_yes = 3786;
        public static final int clear_text_end_icon_content_description = 3787;
        public static final int error_icon_content_description = 3788;
        public static final int exposed_dropdown_menu_content_description = 3789;
        public static final int fab_transformation_scrim_behavior = 3790;
        public static final int fab_transformation_sheet_behavior = 3791;
        public static final int fragmentation_stack_help = 3792;
        public static final int fragmentation_stack_view = 3793;
        public static final int hide_bottom_view_on_scroll_behavior = 3794;
        public static final int icon_content_description = 3795;
        public static final int im_video_message1 = 3796;
        public static final int im_video_message_new = 3797;
        public static final int item_view_role_description = 3798;
        public static final int material_clock_display_divider = 3799;
        public static final int material_clock_toggle_content_description = 3800;
        public static final int material_hour_selection = 3801;
        public static final int material_hour_suffix = 3802;
        public static final int material_minute_selection = 3803;
        public static final int material_minute_suffix = 3804;
        public static final int material_motion_easing_accelerated = 3805;
        public static final int material_motion_easing_decelerated = 3806;
        public static final int material_motion_easing_emphasized = 3807;
        public static final int material_motion_easing_linear = 3808;
        public static final int material_motion_easing_standard = 3809;
        public static final int material_slider_range_end = 3810;
        public static final int material_slider_range_start = 3811;
        public static final int material_timepicker_am = 3812;
        public static final int material_timepicker_clock_mode_description = 3813;
        public static final int material_timepicker_hour = 3814;
        public static final int material_timepicker_minute = 3815;
        public static final int material_timepicker_pm = 3816;
        public static final int material_timepicker_select_time = 3817;
        public static final int material_timepicker_text_input_mode_description = 3818;
        public static final int mtrl_badge_numberless_content_description = 3819;
        public static final int mtrl_chip_close_icon_content_description = 3820;
        public static final int mtrl_exceed_max_badge_number_content_description = 3821;
        public static final int mtrl_exceed_max_badge_number_suffix = 3822;
        public static final int mtrl_picker_a11y_next_month = 3823;
        public static final int mtrl_picker_a11y_prev_month = 3824;
        public static final int mtrl_picker_announce_current_selection = 3825;
        public static final int mtrl_picker_cancel = 3826;
        public static final int mtrl_picker_confirm = 3827;
        public static final int mtrl_picker_date_header_selected = 3828;
        public static final int mtrl_picker_date_header_title = 3829;
        public static final int mtrl_picker_date_header_unselected = 3830;
        public static final int mtrl_picker_day_of_week_column_header = 3831;
        public static final int mtrl_picker_invalid_format = 3832;
        public static final int mtrl_picker_invalid_format_example = 3833;
        public static final int mtrl_picker_invalid_format_use = 3834;
        public static final int mtrl_picker_invalid_range = 3835;
        public static final int mtrl_picker_navigate_to_year_description = 3836;
        public static final int mtrl_picker_out_of_range = 3837;
        public static final int mtrl_picker_range_header_only_end_selected = 3838;
        public static final int mtrl_picker_range_header_only_start_selected = 3839;
        public static final int mtrl_picker_range_header_selected = 3840;
        public static final int mtrl_picker_range_header_title = 3841;
        public static final int mtrl_picker_range_header_unselected = 3842;
        public static final int mtrl_picker_save = 3843;
        public static final int mtrl_picker_text_input_date_hint = 3844;
        public static final int mtrl_picker_text_input_date_range_end_hint = 3845;
        public static final int mtrl_picker_text_input_date_range_start_hint = 3846;
        public static final int mtrl_picker_text_input_day_abbr = 3847;
        public static final int mtrl_picker_text_input_month_abbr = 3848;
        public static final int mtrl_picker_text_input_year_abbr = 3849;
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 3850;
        public static final int mtrl_picker_toggle_to_day_selection = 3851;
        public static final int mtrl_picker_toggle_to_text_input_mode = 3852;
        public static final int mtrl_picker_toggle_to_year_selection = 3853;
        public static final int password_toggle_content_description = 3854;
        public static final int path_password_eye = 3855;
        public static final int path_password_eye_mask_strike_through = 3856;
        public static final int path_password_eye_mask_visible = 3857;
        public static final int path_password_strike_through = 3858;
        public static final int perm_tip = 3859;
        public static final int ps_all_audio = 3860;
        public static final int ps_audio = 3861;
        public static final int ps_audio_empty = 3862;
        public static final int ps_audio_error = 3863;
        public static final int ps_camera = 3864;
        public static final int ps_camera_roll = 3865;
        public static final int ps_camera_roll_num = 3866;
        public static final int ps_cancel = 3867;
        public static final int ps_choose_limit_seconds = 3868;
        public static final int ps_choose_max_seconds = 3869;
        public static final int ps_choose_min_seconds = 3870;
        public static final int ps_completed = 3871;
        public static final int ps_confirm = 3872;
        public static final int ps_current_month = 3873;
        public static final int ps_current_week = 3874;
        public static final int ps_data_exception = 3875;
        public static final int ps_data_null = 3876;
        public static final int ps_default_original_image = 3877;
        public static final int ps_done = 3878;
        public static final int ps_done_front_num = 3879;
        public static final int ps_editor = 3880;
        public static final int ps_empty = 3881;
        public static final int ps_empty_audio_title = 3882;
        public static final int ps_empty_title = 3883;
        public static final int ps_error = 3884;
        public static final int ps_gif_tag = 3885;
        public static final int ps_go_setting = 3886;
        public static final int ps_jurisdiction = 3887;
        public static final int ps_know = 3888;
        public static final int ps_long_chart = 3889;
        public static final int ps_message_audio_max_num = 3890;
        public static final int ps_message_max_num = 3891;
        public static final int ps_message_video_max_num = 3892;
        public static final int ps_min_audio_num = 3893;
        public static final int ps_min_img_num = 3894;
        public static final int ps_min_video_num = 3895;
        public static final int ps_not_crop_data = 3896;
        public static final int ps_original_image = 3897;
        public static final int ps_pause_audio = 3898;
        public static final int ps_photograph = 3899;
        public static final int ps_play_audio = 3900;
        public static final int ps_please = 3901;
        public static final int ps_please_select = 3902;
        public static final int ps_preview = 3903;
        public static final int ps_preview_image_num = 3904;
        public static final int ps_preview_num = 3905;
        public static final int ps_prompt = 3906;
        public static final int ps_prompt_audio_content = 3907;
        public static final int ps_prompt_image_content = 3908;
        public static final int ps_prompt_video_content = 3909;
        public static final int ps_quit_audio = 3910;
        public static final int ps_record_video = 3911;
        public static final int ps_rule = 3912;
        public static final int ps_save_audio_error = 3913;
        public static final int ps_save_image_error = 3914;
        public static final int ps_save_success = 3915;
        public static final int ps_save_video_error = 3916;
        public static final int ps_select = 3917;
        public static final int ps_select_audio_max_second = 3918;
        public static final int ps_select_audio_min_second = 3919;
        public static final int ps_select_max_size = 3920;
        public static final int ps_select_min_size = 3921;
        public static final int ps_select_no_support = 3922;
        public static final int ps_select_video_max_second = 3923;
        public static final int ps_select_video_min_second = 3924;
        public static final int ps_send = 3925;
        public static final int ps_send_num = 3926;
        public static final int ps_stop_audio = 3927;
        public static final int ps_take_picture = 3928;
        public static final int ps_tape = 3929;
        public static final int ps_use_camera = 3930;
        public static final int ps_use_sound = 3931;
        public static final int ps_video_error = 3932;
        public static final int ps_video_toast = 3933;
        public static final int ps_warning = 3934;
        public static final int ps_webp_tag = 3935;
        public static final int search_menu_title = 3936;
        public static final int setting = 3937;
        public static final int srl_component_falsify = 3938;
        public static final int srl_content_empty = 3939;
        public static final int srl_footer_failed = 3940;
        public static final int srl_footer_finish = 3941;
        public static final int srl_footer_loading = 3942;
        public static final int srl_footer_nothing = 3943;
        public static final int srl_footer_pulling = 3944;
        public static final int srl_footer_refreshing = 3945;
        public static final int srl_footer_release = 3946;
        public static final int srl_header_failed = 3947;
        public static final int srl_header_finish = 3948;
        public static final int srl_header_loading = 3949;
        public static final int srl_header_pulling = 3950;
        public static final int srl_header_refreshing = 3951;
        public static final int srl_header_release = 3952;
        public static final int srl_header_secondary = 3953;
        public static final int srl_header_update = 3954;
        public static final int status_bar_notification_info_overflow = 3955;
        public static final int ucrop_crop = 3956;
        public static final int ucrop_error_input_data_is_absent = 3957;
        public static final int ucrop_gif_tag = 3958;
        public static final int ucrop_label_edit_photo = 3959;
        public static final int ucrop_label_original = 3960;
        public static final int ucrop_menu_crop = 3961;
        public static final int ucrop_mutate_exception_hint = 3962;
        public static final int ucrop_not_crop = 3963;
        public static final int ucrop_rotate = 3964;
        public static final int ucrop_scale = 3965;
        public static final int umeng_socialize_sharetodouban = 3966;
        public static final int umeng_socialize_sharetolinkin = 3967;
        public static final int umeng_socialize_sharetorenren = 3968;
        public static final int umeng_socialize_sharetosina = 3969;
        public static final int umeng_socialize_sharetotencent = 3970;
        /**
         * This is the highest value in the file, 3971. A new constant added after it would take
         * 3972 to stay unique.
         */
        public static final int umeng_socialize_sharetotwitter = 3971;
    }
}
