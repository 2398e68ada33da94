package com.dratezo.im;

import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;

/**
 * Holds the nested resource-id holder classes for layouts, integers and ids,
 * each with its constant fields.
 */
public final class R2 {
    /**
     * Every field in this file is a static final int with a constant initializer, so javac copies
     * its value into each class that reads it. Code compiled against one set of numbers keeps
     * using them after this file changes, until that code is recompiled. These values can also
     * appear as annotation arguments and as case labels in a switch.
     */
    public static final class layout {
        @LayoutRes
        public static final int im_fragment_schedule=0x00001618;
        @LayoutRes
        public static final int im_fragment_withdrawal=0x00001619;
        @LayoutRes
        public static final int im_fragment_withdrawal_item=0x0000161a;
        @LayoutRes
        public static final int im_item_chat_apply_prescribing=0x0000161b;
        @LayoutRes
        public static final int im_item_chat_common_card=0x0000161c;
        @LayoutRes
        public static final int im_item_chat_consulting_summary=0x0000161d;
        @LayoutRes
        public static final int im_item_chat_consulting_summary_receive=0x0000161e;
        @LayoutRes
        public static final int im_item_chat_cusulation_end=0x0000161f;
        @LayoutRes
        public static final int im_item_chat_desc_send=0x00001620;
        @LayoutRes
        public static final int im_item_chat_doctor_card=0x00001621;
        @LayoutRes
        public static final int im_item_chat_first_see_doctor_receive=0x00001622;
        @LayoutRes
        public static final int im_item_chat_first_see_doctor_send=0x00001623;
        @LayoutRes
        public static final int im_item_chat_func=0x00001624;
        @LayoutRes
        public static final int im_item_chat_guarder_fill_receive=0x00001625;
        @LayoutRes
        public static final int im_item_chat_img_text_item=0x00001626;
        @LayoutRes
        public static final int im_item_chat_lightn_prescribe_confirm_result_receive=0x00001627;
        @LayoutRes
        public static final int im_item_chat_lightn_prescribe_confirm_status_receive=0x00001628;
        @LayoutRes
        public static final int im_item_chat_lightn_prescribe_summary_send=0x00001629;
        @LayoutRes
        public static final int im_item_chat_list=0x0000162a;
        @LayoutRes
        public static final int im_item_chat_list_new_fh=0x0000162b;
        @LayoutRes
        public static final int im_item_chat_other_end=0x0000162c;
        @LayoutRes
        public static final int im_item_chat_patient_card=0x0000162d;
        @LayoutRes
        public static final int im_item_chat_realname_auth_receive=0x0000162e;
        @LayoutRes
        public static final int im_item_chat_realname_auth_send=0x0000162f;
        @LayoutRes
        public static final int im_item_chat_receive_calltelephone=0x00001630;
        @LayoutRes
        public static final int im_item_chat_receive_common_card=0x00001631;
        @LayoutRes
        public static final int im_item_chat_receive_doc_advice_prescription=0x00001632;
        @LayoutRes
        public static final int im_item_chat_receive_drugstore_navigation=0x00001633;
        @LayoutRes
        public static final int im_item_chat_receive_elec_prescription=0x00001634;
        @LayoutRes
        public static final int im_item_chat_receive_image=0x00001635;
        @LayoutRes
        public static final int im_item_chat_receive_mind=0x00001636;
        @LayoutRes
        public static final int im_item_chat_receive_patient_education_data=0x00001637;
        @LayoutRes
        public static final int im_item_chat_receive_patient_img_item=0x00001638;
        @LayoutRes
        public static final int im_item_chat_receive_submit_text=0x00001639;
        @LayoutRes
        public static final int im_item_chat_receive_text=0x0000163a;
        @LayoutRes
        public static final int im_item_chat_receive_usedrug_illustration=0x0000163b;
        @LayoutRes
        public static final int im_item_chat_receive_video=0x0000163c;
        @LayoutRes
        public static final int im_item_chat_receive_voice=0x0000163d;
        @LayoutRes
        public static final int im_item_chat_report_read=0x0000163e;
        @LayoutRes
        public static final int im_item_chat_search_list=0x0000163f;
        @LayoutRes
        public static final int im_item_chat_send_calltelephone=0x00001640;
        @LayoutRes
        public static final int im_item_chat_send_callvideo=0x00001641;
        @LayoutRes
        public static final int im_item_chat_send_common_card=0x00001642;
        @LayoutRes
        public static final int im_item_chat_send_doc_advice_prescription=0x00001643;
        @LayoutRes
        public static final int im_item_chat_send_elec_prescription=0x00001644;
        @LayoutRes
        public static final int im_item_chat_send_image=0x00001645;
        @LayoutRes
        public static final int im_item_chat_send_mind=0x00001646;
        @LayoutRes
        public static final int im_item_chat_send_submit_text=0x00001647;
        @LayoutRes
        public static final int im_item_chat_send_teachinfo=0x00001648;
        @LayoutRes
        public static final int im_item_chat_send_text=0x00001649;
        @LayoutRes
        public static final int im_item_chat_send_usedrug_illustration=0x0000164a;
        @LayoutRes
        public static final int im_item_chat_send_video=0x0000164b;
        @LayoutRes
        public static final int im_item_chat_send_voice=0x0000164c;
        @LayoutRes
        public static final int im_item_chat_service_package_send=0x0000164d;
        @LayoutRes
        public static final int im_item_chat_start_msg=0x0000164e;
        @LayoutRes
        public static final int im_item_chat_stop_msg=0x0000164f;
        @LayoutRes
        public static final int im_item_chat_treatment=0x00001650;
        @LayoutRes
        public static final int im_item_chat_unkown_msg=0x00001651;
        @LayoutRes
        public static final int im_item_consulatation_assistant_content_tag_view=0x00001652;
        @LayoutRes
        public static final int im_item_consulatation_assistant_content_view=0x00001653;
        @LayoutRes
        public static final int im_item_fh_select_chat_service_package=0x00001654;
        @LayoutRes
        public static final int im_item_message_center_group=0x00001655;
        @LayoutRes
        public static final int im_item_quick_reply=0x00001656;
        @LayoutRes
        public static final int im_item_schedule=0x00001657;
        @LayoutRes
        public static final int im_item_schedule_title=0x00001658;
        @LayoutRes
        public static final int im_item_video_home_phone_message=0x00001659;
        @LayoutRes
        public static final int im_item_video_phone_message=0x0000165a;
        @LayoutRes
        public static final int im_layout_fh_select_service_package=0x0000165b;
        @LayoutRes
        public static final int im_pop_im_copy_down=0x0000165c;
        @LayoutRes
        public static final int im_pop_im_copy_up=0x0000165d;
        @LayoutRes
        public static final int im_toolbar=0x0000165e;
        @LayoutRes
        public static final int im_toolbar_chat_fh=0x0000165f;
        @LayoutRes
        public static final int item_photoview=0x00001660;
        @LayoutRes
        public static final int item_select_chat_service_package=0x00001661;
        @LayoutRes
        public static final int layout_calling_service=0x00001662;
        @LayoutRes
        public static final int layout_calling_view=0x00001663;
        @LayoutRes
        public static final int layout_drug_footer=0x00001664;
        @LayoutRes
        public static final int layout_popup_card=0x00001665;
        @LayoutRes
        public static final int layout_tab=0x00001666;
        @LayoutRes
        public static final int layout_tab_bottom=0x00001667;
        @LayoutRes
        public static final int layout_tab_left=0x00001668;
        @LayoutRes
        public static final int layout_tab_right=0x00001669;
        @LayoutRes
        public static final int layout_tab_segment=0x0000166a;
        @LayoutRes
        public static final int layout_tab_top=0x0000166b;
        @LayoutRes
        public static final int layout_trtc_func=0x0000166c;
        @LayoutRes
        public static final int layout_video_call_view=0x0000166d;
        @LayoutRes
        public static final int line_controller_view=0x0000166e;
        @LayoutRes
        public static final int material_chip_input_combo=0x0000166f;
        @LayoutRes
        public static final int material_clock_display=0x00001670;
        @LayoutRes
        public static final int material_clock_display_divider=0x00001671;
        @LayoutRes
        public static final int material_clock_period_toggle=0x00001672;
        @LayoutRes
        public static final int material_clock_period_toggle_land=0x00001673;
        @LayoutRes
        public static final int material_clockface_textview=0x00001674;
        @LayoutRes
        public static final int material_clockface_view=0x00001675;
        @LayoutRes
        public static final int material_radial_view_group=0x00001676;
        @LayoutRes
        public static final int material_textinput_timepicker=0x00001677;
        @LayoutRes
        public static final int material_time_chip=0x00001678;
        @LayoutRes
        public static final int material_time_input=0x00001679;
        @LayoutRes
        public static final int material_timepicker=0x0000167a;
        @LayoutRes
        public static final int material_timepicker_dialog=0x0000167b;
        @LayoutRes
        public static final int material_timepicker_textinput_display=0x0000167c;
        @LayoutRes
        public static final int mtrl_alert_dialog=0x0000167d;
        @LayoutRes
        public static final int mtrl_alert_dialog_actions=0x0000167e;
        @LayoutRes
        public static final int mtrl_alert_dialog_title=0x0000167f;
        @LayoutRes
        public static final int mtrl_alert_select_dialog_item=0x00001680;
        @LayoutRes
        public static final int mtrl_alert_select_dialog_multichoice=0x00001681;
        @LayoutRes
        public static final int mtrl_alert_select_dialog_singlechoice=0x00001682;
        @LayoutRes
        public static final int mtrl_calendar_day=0x00001683;
        @LayoutRes
        public static final int mtrl_calendar_day_of_week=0x00001684;
        @LayoutRes
        public static final int mtrl_calendar_days_of_week=0x00001685;
        @LayoutRes
        public static final int mtrl_calendar_horizontal=0x00001686;
        @LayoutRes
        public static final int mtrl_calendar_month=0x00001687;
        @LayoutRes
        public static final int mtrl_calendar_month_labeled=0x00001688;
        @LayoutRes
        public static final int mtrl_calendar_month_navigation=0x00001689;
        @LayoutRes
        public static final int mtrl_calendar_months=0x0000168a;
        @LayoutRes
        public static final int mtrl_calendar_vertical=0x0000168b;
        @LayoutRes
        public static final int mtrl_calendar_year=0x0000168c;
        @LayoutRes
        public static final int mtrl_layout_snackbar=0x0000168d;
        @LayoutRes
        public static final int mtrl_layout_snackbar_include=0x0000168e;
        @LayoutRes
        public static final int mtrl_navigation_rail_item=0x0000168f;
        @LayoutRes
        public static final int mtrl_picker_actions=0x00001690;
        @LayoutRes
        public static final int mtrl_picker_dialog=0x00001691;
        @LayoutRes
        public static final int mtrl_picker_fullscreen=0x00001692;
        @LayoutRes
        public static final int mtrl_picker_header_dialog=0x00001693;
        @LayoutRes
        public static final int mtrl_picker_header_fullscreen=0x00001694;
        @LayoutRes
        public static final int mtrl_picker_header_selection_text=0x00001695;
        @LayoutRes
        public static final int mtrl_picker_header_title_text=0x00001696;
        @LayoutRes
        public static final int mtrl_picker_header_toggle=0x00001697;
        @LayoutRes
        public static final int mtrl_picker_text_input_date=0x00001698;
        @LayoutRes
        public static final int mtrl_picker_text_input_date_range=0x00001699;
        /**
         * Position check: notification_action is 0x169a, and 0x169a - 0x1618 = 0x82 = 130. So
         * exactly 130 layouts come before it. A gap or a repeated value earlier in the list would
         * show up here as a mismatch between position and value.
         */
        @LayoutRes
        public static final int notification_action=0x0000169a;
        @LayoutRes
        public static final int notification_action_tombstone=0x0000169b;
        @LayoutRes
        public static final int notification_media_action=0x0000169c;
        @LayoutRes
        public static final int notification_media_cancel_action=0x0000169d;
        @LayoutRes
        public static final int notification_template_big_media=0x0000169e;
        @LayoutRes
        public static final int notification_template_big_media_custom=0x0000169f;
        @LayoutRes
        public static final int notification_template_big_media_narrow=0x000016a0;
        @LayoutRes
        public static final int notification_template_big_media_narrow_custom=0x000016a1;
        @LayoutRes
        public static final int notification_template_custom_big=0x000016a2;
        @LayoutRes
        public static final int notification_template_icon_group=0x000016a3;
        @LayoutRes
        public static final int notification_template_lines=0x000016a4;
        @LayoutRes
        public static final int notification_template_lines_media=0x000016a5;
        @LayoutRes
        public static final int notification_template_media=0x000016a6;
        @LayoutRes
        public static final int notification_template_media_custom=0x000016a7;
        @LayoutRes
        public static final int notification_template_part_chronometer=0x000016a8;
        @LayoutRes
        public static final int notification_template_part_time=0x000016a9;
        @LayoutRes
        public static final int permission_activity_layout=0x000016aa;
        @LayoutRes
        public static final int permission_tip_layout=0x000016ab;
        @LayoutRes
        public static final int pop_dialog_adapter=0x000016ac;
        @LayoutRes
        public static final int pop_ele_pre_hint=0x000016ad;
        @LayoutRes
        public static final int pop_menu_adapter=0x000016ae;
        @LayoutRes
        public static final int profile_icon_view=0x000016af;
        @LayoutRes
        public static final int ps_activity_container=0x000016b0;
        @LayoutRes
        public static final int ps_album_folder_item=0x000016b1;
        @LayoutRes
        public static final int ps_alert_dialog=0x000016b2;
        @LayoutRes
        public static final int ps_bottom_nav_bar=0x000016b3;
        @LayoutRes
        public static final int ps_common_dialog=0x000016b4;
        @LayoutRes
        public static final int ps_complete_selected_layout=0x000016b5;
        @LayoutRes
        public static final int ps_custom_complete_selected_layout=0x000016b6;
        @LayoutRes
        public static final int ps_custom_fragment_preview=0x000016b7;
        @LayoutRes
        public static final int ps_custom_preview_image=0x000016b8;
        @LayoutRes
        public static final int ps_dialog_camera_selected=0x000016b9;
        @LayoutRes
        public static final int ps_empty=0x000016ba;
        @LayoutRes
        public static final int ps_fragment_preview=0x000016bb;
        @LayoutRes
        public static final int ps_fragment_selector=0x000016bc;
        @LayoutRes
        public static final int ps_item_grid_audio=0x000016bd;
        @LayoutRes
        public static final int ps_item_grid_camera=0x000016be;
        @LayoutRes
        public static final int ps_item_grid_image=0x000016bf;
        @LayoutRes
        public static final int ps_item_grid_video=0x000016c0;
        @LayoutRes
        public static final int ps_preview_audio=0x000016c1;
        @LayoutRes
        public static final int ps_preview_gallery_item=0x000016c2;
        @LayoutRes
        public static final int ps_preview_image=0x000016c3;
        @LayoutRes
        public static final int ps_preview_video=0x000016c4;
        @LayoutRes
        public static final int ps_remind_dialog=0x000016c5;
        @LayoutRes
        public static final int ps_title_bar=0x000016c6;
        @LayoutRes
        public static final int ps_window_folder=0x000016c7;
        @LayoutRes
        public static final int push_expandable_big_image_notification=0x000016c8;
        @LayoutRes
        public static final int push_expandable_big_text_notification=0x000016c9;
        @LayoutRes
        public static final int push_pure_pic_notification_f6=0x000016ca;
        @LayoutRes
        public static final int push_pure_pic_notification_f7=0x000016cb;
        @LayoutRes
        public static final int push_pure_pic_notification_f8=0x000016cc;
        @LayoutRes
        public static final int push_pure_pic_notification_f9=0x000016cd;
        /**
         * push_pure_pic_notification_f9_275 directly follows push_pure_pic_notification_f9,
         * because a name that is a prefix of another sorts first.
         */
        @LayoutRes
        public static final int push_pure_pic_notification_f9_275=0x000016ce;
        @LayoutRes
        public static final int rc_ac_file_download=0x000016cf;
        @LayoutRes
        public static final int rc_ac_file_preview_content=0x000016d0;
        @LayoutRes
        public static final int rc_ac_webview=0x000016d1;
        @LayoutRes
        public static final int rc_activity_forward_select=0x000016d2;
        @LayoutRes
        public static final int rc_base_activity=0x000016d3;
        @LayoutRes
        public static final int rc_base_activity_layout=0x000016d4;
        @LayoutRes
        public static final int rc_combine_webview=0x000016d5;
        @LayoutRes
        public static final int rc_conversation_activity=0x000016d6;
        @LayoutRes
        public static final int rc_conversation_fragment=0x000016d7;
        /**
         * rc_conversationlist_activity comes after rc_conversation_fragment because '_' sorts
         * below 'l'. So every rc_conversation_ name comes before every rc_conversationlist name.
         */
        @LayoutRes
        public static final int rc_conversationlist_activity=0x000016d8;
        @LayoutRes
        public static final int rc_conversationlist_empty_view=0x000016d9;
        @LayoutRes
        public static final int rc_conversationlist_fragment=0x000016da;
        @LayoutRes
        public static final int rc_conversationlist_item=0x000016db;
        @LayoutRes
        public static final int rc_conversationlist_notice_view=0x000016dc;
        @LayoutRes
        public static final int rc_cs_alert_human_evaluation=0x000016dd;
        @LayoutRes
        public static final int rc_cs_alert_robot_evaluation=0x000016de;
        @LayoutRes
        public static final int rc_cs_alert_warning=0x000016df;
        @LayoutRes
        public static final int rc_cs_evaluate=0x000016e0;
        @LayoutRes
        public static final int rc_cs_item_single_choice=0x000016e1;
        @LayoutRes
        public static final int rc_cs_leave_message=0x000016e2;
        @LayoutRes
        public static final int rc_cs_single_choice_layout=0x000016e3;
        @LayoutRes
        public static final int rc_destruct_input_panel=0x000016e4;
        @LayoutRes
        public static final int rc_dialog_bottom=0x000016e5;
        @LayoutRes
        public static final int rc_dialog_bottom_select=0x000016e6;
        @LayoutRes
        public static final int rc_dialog_destruct_hint=0x000016e7;
        @LayoutRes
        public static final int rc_dialog_destruct_image=0x000016e8;
        @LayoutRes
        public static final int rc_dialog_popup_options=0x000016e9;
        @LayoutRes
        public static final int rc_dialog_popup_options_item=0x000016ea;
        @LayoutRes
        public static final int rc_dialog_popup_prompt=0x000016eb;
        @LayoutRes
        public static final int rc_dialog_popup_prompt_warning=0x000016ec;
        @LayoutRes
        public static final int rc_ext_emoji_grid_view=0x000016ed;
        @LayoutRes
        public static final int rc_ext_emoji_item=0x000016ee;
        @LayoutRes
        public static final int rc_ext_emoji_pager=0x000016ef;
        @LayoutRes
        public static final int rc_ext_emoticon_pager_item=0x000016f0;
        @LayoutRes
        public static final int rc_ext_emoticon_tab_container=0x000016f1;
        @LayoutRes
        public static final int rc_ext_emoticon_tab_item=0x000016f2;
        @LayoutRes
        public static final int rc_ext_indicator=0x000016f3;
        @LayoutRes
        public static final int rc_ext_menu_item=0x000016f4;
        @LayoutRes
        public static final int rc_ext_plugin_grid_view=0x000016f5;
        @LayoutRes
        public static final int rc_ext_plugin_item=0x000016f6;
        @LayoutRes
        public static final int rc_ext_plugin_pager=0x000016f7;
        @LayoutRes
        public static final int rc_ext_public_service_menu=0x000016f8;
        @LayoutRes
        public static final int rc_ext_quick_reply_icon=0x000016f9;
        @LayoutRes
        public static final int rc_ext_quick_reply_list=0x000016fa;
        @LayoutRes
        public static final int rc_ext_quick_reply_list_item=0x000016fb;
        @LayoutRes
        public static final int rc_ext_sub_menu_container=0x000016fc;
        @LayoutRes
        public static final int rc_ext_sub_menu_item=0x000016fd;
        /**
         * Names are ordered by raw character code. That is why rc_ext_sub_menu_item comes before
         * rc_extension_board: at the seventh character, '_' (0x5F) sorts below 'e' (0x65). Placing
         * a new entry by eye instead of by character code would break the name order that the
         * one-step numbering follows.
         */
        @LayoutRes
        public static final int rc_extension_board=0x000016fe;
        @LayoutRes
        public static final int rc_extension_input_panel=0x000016ff;
        /**
         * rc_fr_image at 0x1700 has 0x1700 - 0x1618 = 0xe8 = 232 layouts before it. The rc_ names
         * run without a break from rc_ac_file_download at 0x16cf to rc_widget_setting_item at
         * 0x1737. That is 0x1737 - 0x16cf + 1 = 105 layouts.
         */
        @LayoutRes
        public static final int rc_fr_image=0x00001700;
        @LayoutRes
        public static final int rc_fr_photo=0x00001701;
        @LayoutRes
        public static final int rc_fr_public_service_inf=0x00001702;
        @LayoutRes
        public static final int rc_fr_public_service_sub_list=0x00001703;
        @LayoutRes
        public static final int rc_gif_preview=0x00001704;
        @LayoutRes
        public static final int rc_image_message_item=0x00001705;
        @LayoutRes
        public static final int rc_item_combine_message=0x00001706;
        @LayoutRes
        public static final int rc_item_destruct_hq_voice_message=0x00001707;
        @LayoutRes
        public static final int rc_item_destruct_image_message=0x00001708;
        @LayoutRes
        public static final int rc_item_destruct_sight_message=0x00001709;
        @LayoutRes
        public static final int rc_item_destruct_text_message=0x0000170a;
        @LayoutRes
        public static final int rc_item_destruct_voice_message=0x0000170b;
        @LayoutRes
        public static final int rc_item_file_message=0x0000170c;
        @LayoutRes
        public static final int rc_item_gif_message=0x0000170d;
        @LayoutRes
        public static final int rc_item_group_information_notification_message=0x0000170e;
        @LayoutRes
        public static final int rc_item_hq_voice_message=0x0000170f;
        @LayoutRes
        public static final int rc_item_information_notification_message=0x00001710;
        @LayoutRes
        public static final int rc_item_location_message=0x00001711;
        @LayoutRes
        public static final int rc_item_new_message_divider=0x00001712;
        @LayoutRes
        public static final int rc_item_public_service_list=0x00001713;
        @LayoutRes
        public static final int rc_item_public_service_message=0x00001714;
        @LayoutRes
        public static final int rc_item_public_service_multi_rich_content_message=0x00001715;
        @LayoutRes
        public static final int rc_item_public_service_rich_content_message=0x00001716;
        @LayoutRes
        public static final int rc_item_reference_message=0x00001717;
        @LayoutRes
        public static final int rc_item_rich_content_message=0x00001718;
        @LayoutRes
        public static final int rc_item_sight_message=0x00001719;
        @LayoutRes
        public static final int rc_item_voice_message=0x0000171a;
        @LayoutRes
        public static final int rc_keyboard_popupwindow=0x0000171b;
        @LayoutRes
        public static final int rc_listitem_forward_select_member=0x0000171c;
        @LayoutRes
        public static final int rc_mention_list_item=0x0000171d;
        @LayoutRes
        public static final int rc_mention_select_activity=0x0000171e;
        @LayoutRes
        public static final int rc_message_item=0x0000171f;
        @LayoutRes
        public static final int rc_more_input_panel=0x00001720;
        @LayoutRes
        public static final int rc_notification_message_item=0x00001721;
        @LayoutRes
        public static final int rc_picture_activity_video_play=0x00001722;
        @LayoutRes
        public static final int rc_picture_album_folder_item=0x00001723;
        @LayoutRes
        public static final int rc_picture_alert_dialog=0x00001724;
        @LayoutRes
        public static final int rc_picture_camera_pop_layout=0x00001725;
        @LayoutRes
        public static final int rc_picture_empty=0x00001726;
        @LayoutRes
        public static final int rc_picture_image_grid_item=0x00001727;
        @LayoutRes
        public static final int rc_picture_image_preview=0x00001728;
        @LayoutRes
        public static final int rc_picture_item_camera=0x00001729;
        @LayoutRes
        public static final int rc_picture_preview=0x0000172a;
        @LayoutRes
        public static final int rc_picture_selector=0x0000172b;
        @LayoutRes
        public static final int rc_picture_wind_base_dialog_xml=0x0000172c;
        @LayoutRes
        public static final int rc_picture_window_folder=0x0000172d;
        @LayoutRes
        public static final int rc_reference_ext_attach_view=0x0000172e;
        @LayoutRes
        public static final int rc_reference_popupwindow=0x0000172f;
        @LayoutRes
        public static final int rc_refresh_header=0x00001730;
        @LayoutRes
        public static final int rc_share_location_message=0x00001731;
        @LayoutRes
        public static final int rc_subconversationlist_activity=0x00001732;
        @LayoutRes
        public static final int rc_text_message_item=0x00001733;
        @LayoutRes
        public static final int rc_title_bar=0x00001734;
        @LayoutRes
        public static final int rc_translate_text_message_item=0x00001735;
        @LayoutRes
        public static final int rc_voice_record_popup=0x00001736;
        @LayoutRes
        public static final int rc_widget_setting_item=0x00001737;
        @LayoutRes
        public static final int select_dialog_item_material=0x00001738;
        @LayoutRes
        public static final int select_dialog_multichoice_material=0x00001739;
        @LayoutRes
        public static final int select_dialog_singlechoice_material=0x0000173a;
        @LayoutRes
        public static final int sensors_analytics_debug_mode_dialog_content=0x0000173b;
        @LayoutRes
        public static final int socialize_share_menu_item=0x0000173c;
        @LayoutRes
        public static final int srl_classics_footer=0x0000173d;
        @LayoutRes
        public static final int srl_classics_header=0x0000173e;
        @LayoutRes
        public static final int support_simple_spinner_dropdown_item=0x0000173f;
        @LayoutRes
        public static final int test_action_chip=0x00001740;
        @LayoutRes
        public static final int test_chip_zero_corner_radius=0x00001741;
        @LayoutRes
        public static final int test_design_checkbox=0x00001742;
        @LayoutRes
        public static final int test_design_radiobutton=0x00001743;
        @LayoutRes
        public static final int test_navigation_bar_item_layout=0x00001744;
        @LayoutRes
        public static final int test_reflow_chipgroup=0x00001745;
        @LayoutRes
        public static final int test_toolbar=0x00001746;
        @LayoutRes
        public static final int test_toolbar_custom_background=0x00001747;
        @LayoutRes
        public static final int test_toolbar_elevation=0x00001748;
        @LayoutRes
        public static final int test_toolbar_surface=0x00001749;
        @LayoutRes
        public static final int text_view_with_line_height_from_appearance=0x0000174a;
        @LayoutRes
        public static final int text_view_with_line_height_from_layout=0x0000174b;
        @LayoutRes
        public static final int text_view_with_line_height_from_style=0x0000174c;
        @LayoutRes
        public static final int text_view_with_theme_line_height=0x0000174d;
        @LayoutRes
        public static final int text_view_without_line_height=0x0000174e;
        @LayoutRes
        public static final int title_bar_layout=0x0000174f;
        @LayoutRes
        public static final int toast_common_msg_tip=0x00001750;
        @LayoutRes
        public static final int toast_custom_layout=0x00001751;
        @LayoutRes
        public static final int toast_failed_layout=0x00001752;
        @LayoutRes
        public static final int toast_success_layout=0x00001753;
        @LayoutRes
        public static final int toast_warn_layout=0x00001754;
        @LayoutRes
        public static final int trtccalling_audiocall_activity_call_main=0x00001755;
        @LayoutRes
        public static final int trtccalling_audiocall_item_user_layout=0x00001756;
        @LayoutRes
        public static final int trtccalling_floatwindow_layout=0x00001757;
        @LayoutRes
        public static final int trtccalling_group_audiocall_activity_call_main=0x00001758;
        @LayoutRes
        public static final int trtccalling_group_audiocall_item_user_layout=0x00001759;
        @LayoutRes
        public static final int trtccalling_group_videocall_activity_call_main=0x0000175a;
        @LayoutRes
        public static final int trtccalling_group_videocall_item_user_layout=0x0000175b;
        @LayoutRes
        public static final int trtccalling_videocall_activity_call_main=0x0000175c;
        @LayoutRes
        public static final int trtccalling_videocall_item_user_layout=0x0000175d;
        @LayoutRes
        public static final int tuicore_selection_activity=0x0000175e;
        @LayoutRes
        public static final int ucrop_activity_multiple=0x0000175f;
        @LayoutRes
        public static final int ucrop_activity_photobox=0x00001760;
        @LayoutRes
        public static final int ucrop_aspect_ratio=0x00001761;
        @LayoutRes
        public static final int ucrop_controls=0x00001762;
        @LayoutRes
        public static final int ucrop_fragment_photobox=0x00001763;
        @LayoutRes
        public static final int ucrop_gallery_adapter_item=0x00001764;
        @LayoutRes
        public static final int ucrop_layout_rotate_wheel=0x00001765;
        @LayoutRes
        public static final int ucrop_layout_scale_wheel=0x00001766;
        @LayoutRes
        public static final int ucrop_view=0x00001767;
        @LayoutRes
        public static final int umeng_socialize_oauth_dialog=0x00001768;
        @LayoutRes
        public static final int umeng_socialize_share=0x00001769;
        @LayoutRes
        public static final int upsdk_app_dl_progress_dialog=0x0000176a;
        @LayoutRes
        public static final int upsdk_ota_update_view=0x0000176b;
        @LayoutRes
        public static final int utils_toast_view=0x0000176c;
        @LayoutRes
        public static final int view_custom_network_error_layout=0x0000176d;
        @LayoutRes
        public static final int view_dialog=0x0000176e;
        @LayoutRes
        public static final int view_footer=0x0000176f;
        @LayoutRes
        public static final int view_voice_input_layout=0x00001770;
        /**
         * zxl_capture closes the layout block at 0x1771. A new last entry would take 0x1772.
         * Nothing else in this file is near that value, since the integer and id blocks both sit
         * below 0x1618.
         */
        @LayoutRes
        public static final int zxl_capture=0x00001771;
    }

    /**
     * Each field here is the id of an integer resource, not the integer itself. rc_image_quality,
     * for example, holds 0x158f, which is not a quality setting. The configured number has to be
     * read through Resources.getInteger using this id. Using the constant directly as a count,
     * size or duration would quietly use the id in its place.
     */
    public static final class integer {
        /**
         * Integer-resource ids start at 0x156d and also go up by one in name order, reaching
         * 0x15a1 for ucrop_progress_loading_anim_time. That gives 0x15a1 - 0x156d = 52, so 53
         * entries. The layout block begins at 0x1618, so no class in this file uses the 118 values
         * from 0x15a2 through 0x1617.
         */
        @IntegerRes
        public static final int abc_config_activityDefaultDur=0x0000156d;
        @IntegerRes
        public static final int abc_config_activityShortDur=0x0000156e;
        @IntegerRes
        public static final int animation_default_duration=0x0000156f;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration=0x00001570;
        @IntegerRes
        public static final int bottom_sheet_slide_duration=0x00001571;
        @IntegerRes
        public static final int cancel_button_image_alpha=0x00001572;
        @IntegerRes
        public static final int config_tooltipAnimTime=0x00001573;
        @IntegerRes
        public static final int design_snackbar_text_max_lines=0x00001574;
        /**
         * The _ms suffix describes the resource's content. This field holds 0x1575, an id, so
         * passing it straight to an animator as a duration would give a wrong length.
         */
        @IntegerRes
        public static final int design_tab_indicator_anim_duration_ms=0x00001575;
        /**
         * This field holds the resource id 0x1576, not a version number. Comparing it against a
         * version would compare against the id.
         */
        @IntegerRes
        public static final int google_play_services_version=0x00001576;
        @IntegerRes
        public static final int hide_password_duration=0x00001577;
        @IntegerRes
        public static final int material_motion_duration_long_1=0x00001578;
        @IntegerRes
        public static final int material_motion_duration_long_2=0x00001579;
        @IntegerRes
        public static final int material_motion_duration_medium_1=0x0000157a;
        @IntegerRes
        public static final int material_motion_duration_medium_2=0x0000157b;
        @IntegerRes
        public static final int material_motion_duration_short_1=0x0000157c;
        @IntegerRes
        public static final int material_motion_duration_short_2=0x0000157d;
        @IntegerRes
        public static final int material_motion_path=0x0000157e;
        @IntegerRes
        public static final int mtrl_badge_max_character_count=0x0000157f;
        @IntegerRes
        public static final int mtrl_btn_anim_delay_ms=0x00001580;
        @IntegerRes
        public static final int mtrl_btn_anim_duration_ms=0x00001581;
        @IntegerRes
        public static final int mtrl_calendar_header_orientation=0x00001582;
        @IntegerRes
        public static final int mtrl_calendar_selection_text_lines=0x00001583;
        @IntegerRes
        public static final int mtrl_calendar_year_selector_span=0x00001584;
        @IntegerRes
        public static final int mtrl_card_anim_delay_ms=0x00001585;
        @IntegerRes
        public static final int mtrl_card_anim_duration_ms=0x00001586;
        @IntegerRes
        public static final int mtrl_chip_anim_duration=0x00001587;
        @IntegerRes
        public static final int mtrl_tab_indicator_anim_duration_ms=0x00001588;
        /**
         * This is the id 0x1589, with 0x1589 - 0x156d = 28 entries before it. It is not a message
         * count. The count comes from the integer resource it names.
         */
        @IntegerRes
        public static final int rc_chatroom_first_pull_message_count=0x00001589;
        @IntegerRes
        public static final int rc_conversation_history_message_count=0x0000158a;
        @IntegerRes
        public static final int rc_conversation_remote_message_count=0x0000158b;
        @IntegerRes
        public static final int rc_conversation_show_unread_message_count=0x0000158c;
        @IntegerRes
        public static final int rc_disappear_interval=0x0000158d;
        @IntegerRes
        public static final int rc_gifmsg_auto_download_size=0x0000158e;
        @IntegerRes
        public static final int rc_image_quality=0x0000158f;
        @IntegerRes
        public static final int rc_image_size=0x00001590;
        @IntegerRes
        public static final int rc_location_thumb_height=0x00001591;
        @IntegerRes
        public static final int rc_location_thumb_quality=0x00001592;
        @IntegerRes
        public static final int rc_location_thumb_width=0x00001593;
        @IntegerRes
        public static final int rc_max_message_selected_count=0x00001594;
        @IntegerRes
        public static final int rc_max_original_image_size=0x00001595;
        @IntegerRes
        public static final int rc_message_recall_edit_interval=0x00001596;
        @IntegerRes
        public static final int rc_message_recall_interval=0x00001597;
        @IntegerRes
        public static final int rc_read_receipt_request_interval=0x00001598;
        @IntegerRes
        public static final int rc_resume_file_transfer_size_each_slice=0x00001599;
        @IntegerRes
        public static final int rc_sight_compress_height=0x0000159a;
        @IntegerRes
        public static final int rc_sight_compress_width=0x0000159b;
        @IntegerRes
        public static final int rc_thumb_compress_min_size=0x0000159c;
        @IntegerRes
        public static final int rc_thumb_compress_size=0x0000159d;
        @IntegerRes
        public static final int rc_thumb_quality=0x0000159e;
        @IntegerRes
        public static final int show_password_duration=0x0000159f;
        @IntegerRes
        public static final int status_bar_notification_info_maxnum=0x000015a0;
        @IntegerRes
        public static final int ucrop_progress_loading_anim_time=0x000015a1;
    }

    /**
     * Ids in this class run from 0x0f80 to 0x0f8d. That range is below the integer block starting
     * at 0x156d and the layout block starting at 0x1618, so no value is shared across the three
     * classes. If two fields held the same value and both were used as case labels in one switch,
     * javac would reject the duplicate label.
     */
    public static final class id {
        @IdRes
        public static final int BLOCK=0x00000f80;
        @IdRes
        public static final int BOTH=0x00000f81;
        @IdRes
        public static final int BOTTOM=0x00000f82;
        @IdRes
        public static final int BOTTOM_END=0x00000f83;
        @IdRes
        public static final int BOTTOM_START=0x00000f84;
        @IdRes
        public static final int C=0x00000f85;
        @IdRes
        public static final int CE=0x00000f86;
        @IdRes
        public static final int FixedBehind=0x00000f87;
        @IdRes
        public static final int FixedFront=0x00000f88;
        @IdRes
        public static final int LEFT=0x00000f89;
        @IdRes
        public static final int MatchLayout=0x00000f8a;
        @IdRes
        public static final int NONE=0x00000f8b;
        /**
         * The order here is case-sensitive and follows character codes too. NORMAL comes before
         * NO_DEBUG because 'R' (0x52) sorts below '_' (0x5F), even though a dictionary-style sort
         * might place them the other way.
         */
        @IdRes
        public static final int NORMAL=0x00000f8c;
        /**
         * NO_DEBUG is the last id, at 0x0f8d. That gives 0x0f8d - 0x0f80 = 13, so this class holds
         * 14 ids.
         */
        @IdRes
        public static final int NO_DEBUG=0x00000f8d;
    }
}
