package com.dratezo.call;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int transparent = 2131100310;
  }

  public static final class dimen {
    private dimen() {}

    public static final int dp10 = 2131165369;
    public static final int dp100 = 2131165370;
    public static final int dp12 = 2131165382;
    public static final int dp14 = 2131165388;
    public static final int dp15 = 2131165393;
    public static final int dp16 = 2131165396;
    public static final int dp18 = 2131165406;
    public static final int dp20 = 2131165412;
    public static final int dp22 = 2131165416;
    public static final int dp23 = 2131165417;
    public static final int dp25 = 2131165421;
    public static final int dp35 = 2131165439;
    public static final int dp40 = 2131165446;
    public static final int dp50 = 2131165457;
    public static final int dp7 = 2131165475;
    public static final int dp8 = 2131165482;
    public static final int icon_height = 2131165564;
    public static final int icon_margin = 2131165565;
    public static final int icon_text_size = 2131165566;
    public static final int icon_width = 2131165567;
  }

  public static final class drawable {
    private drawable() {}

    public static final int bg_white_yes_radius = 2131231004;
    public static final int see_small_pic_dot_bg = 2131232137;
    public static final int selector_call_video_voice_bg = 2131232149;
    public static final int shade = 2131232172;
    public static final int trtccalling_bg_floatwindow_left = 2131232312;
    public static final int trtccalling_bg_floatwindow_right = 2131232313;
    public static final int view_rect_corner_round_000000_8 = 2131232607;
    public static final int view_rect_corner_round_9e000000 = 2131232608;
    public static final int view_rect_corner_round_translate = 2131232609;
  }

  public static final class id {
    private id() {}

    public static final int blurView = 2131362006;
    public static final int btn_left = 2131362069;
    public static final int btn_right = 2131362081;
    public static final int callingView = 2131362101;
    public static final int chronometer = 2131362136;
    public static final int floatLayout = 2131362518;
    public static final int float_small_video_container = 2131362520;
    public static final int float_videoview = 2131362523;
    public static final int ivAccept = 2131362747;
    public static final int ivBack = 2131362749;
    public static final int ivCamera = 2131362750;
    public static final int ivHangup = 2131362753;
    public static final int ivIM = 2131362754;
    public static final int ivVoice = 2131362761;
    public static final int iv_float_answer = 2131362877;
    public static final int iv_float_hangup = 2131362878;
    public static final int iv_line = 2131362941;
    public static final int llAccept = 2131363149;
    public static final int llCallOperate = 2131363150;
    public static final int llCalling = 2131363151;
    public static final int llCamera = 2131363152;
    public static final int llContainer = 2131363153;
    public static final int llHangup = 2131363155;
    public static final int llIM = 2131363156;
    public static final int llOperate = 2131363159;
    public static final int llParentAccept = 2131363160;
    public static final int llUser = 2131363161;
    public static final int llVoice = 2131363162;
    public static final int ll_answer = 2131363177;
    public static final int ll_bg = 2131363185;
    public static final int ll_container = 2131363213;
    public static final int ll_refuse = 2131363425;
    public static final int ll_root = 2131363430;
    public static final int rtcContainerBig = 2131364272;
    public static final int rtcContainerSmall = 2131364273;
    public static final int small_size_frame_layout = 2131364391;
    public static final int toolBar = 2131364590;
    public static final int trtc_btn_fill = 2131364622;
    public static final int trtc_btn_mute_audio = 2131364623;
    public static final int trtc_btn_mute_video = 2131364624;
    public static final int trtc_fl_no_video = 2131364626;
    public static final int trtc_iv_nos = 2131364627;
    public static final int trtc_ll_controller = 2131364629;
    public static final int trtc_pb_audio = 2131364630;
    public static final int trtc_rl_bar = 2131364631;
    public static final int trtc_tc_cloud_view = 2131364632;
    public static final int trtc_tv_content = 2131364633;
    public static final int tvHangupTitle = 2131364641;
    public static final int tvMsgHint = 2131364643;
    public static final int tvTitle = 2131364646;
    public static final int tvUserHint = 2131364647;
    public static final int tvUserName = 2131364648;
    public static final int tvVoiceHint = 2131364650;
    public static final int tv_content = 2131364822;
    public static final int tv_float_answer = 2131364987;
    public static final int tv_float_hangup = 2131364988;
    public static final int tv_float_tip = 2131364989;
    public static final int tv_neg = 2131365242;
    public static final int tv_negative = 2131365243;
    public static final int tv_permission_hint = 2131365325;
    public static final int tv_permission_title = 2131365326;
    public static final int tv_pos = 2131365342;
    public static final int tv_sub_title = 2131365485;
    public static final int tv_tip = 2131365522;
    public static final int tv_title = 2131365527;
    public static final int userProfile = 2131365687;
    public static final int vertical_divider = 2131365707;
    public static final int vv_sep = 2131365792;
  }

  public static final class layout {
    private layout() {}

    public static final int dialog_common_confirm = 2131558655;
    public static final int dialog_common_layout = 2131558664;
    public static final int dialog_permission_hint = 2131558694;
    public static final int dialog_voice_verify_code = 2131558716;
    public static final int float_small_video_layout = 2131558734;
    public static final int layout_calling_service = 2131559258;
    public static final int layout_calling_view = 2131559259;
    public static final int layout_trtc_func = 2131559313;
    public static final int layout_video_call_view = 2131559314;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int fill_adjust = 2131689496;
    public static final int fill_scale = 2131689497;
    public static final int head_icon = 2131689527;
    public static final int ic_call_video_accept = 2131689537;
    public static final int ic_call_video_back = 2131689538;
    public static final int ic_call_video_exchange_camera = 2131689539;
    public static final int ic_call_video_handup = 2131689540;
    public static final int ic_call_video_im = 2131689541;
    public static final int ic_call_video_small_left_bg = 2131689542;
    public static final int ic_call_video_small_right_bg = 2131689543;
    public static final int ic_call_video_voice = 2131689544;
    public static final int ic_video_call_voice_mute = 2131689636;
    public static final int icon_pm_profile_man = 2131689733;
    public static final int icon_pm_profile_unknow = 2131689734;
    public static final int icon_pm_profile_woman = 2131689735;
    public static final int remote_audio_disable = 2131689806;
    public static final int remote_audio_enable = 2131689807;
    public static final int remote_video_disable = 2131689808;
    public static final int remote_video_enable = 2131689809;
    public static final int signal1 = 2131689815;
    public static final int signal2 = 2131689816;
    public static final int signal3 = 2131689817;
    public static final int signal4 = 2131689818;
    public static final int signal5 = 2131689819;
    public static final int signal6 = 2131689820;
  }

  public static final class raw {
    private raw() {}

    public static final int video_consumer = 2131820559;
  }

  public static final class style {
    private style() {}

    public static final int AlertDialogStyle = 2131951622;
    public static final int HorizontalDividerDefaultStyle = 2131951912;
    public static final int VerticalDialogDividerDefaultStyle = 2131952243;
    public static final int progressBarHorizontal_indeter = 2131952501;
  }
}
