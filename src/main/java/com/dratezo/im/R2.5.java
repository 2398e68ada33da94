package com.dratezo.im;

/**
 * Holds only int constants, grouped by kind in nested classes. Each field is a static final int
 * with a literal initializer, so Java treats it as a compile-time constant. That lets it appear in
 * switch case labels and annotation values. It also means the compiler copies the number into
 * every class that uses it. If a value here changes, every class that reads it must be recompiled,
 * or it keeps the old number.
 */
public final class R2 {
  /**
   * Values run from 2264 to 2553 without a gap, one per name, for 290 entries. Names are in plain
   * character order, not numeric order, and each value is one more than the previous. Inserting a
   * name mid-list while keeping that order means shifting every later value by one, so the numbers
   * in this class and in drawable must not collide.
   */
  public static final class dimen {
    /**
     * First entry of the range. Nothing in this file reads these numbers as sizes; they only tell
     * the names apart. Two names sharing a number would compile, but any switch using both as case
     * labels would then fail with a duplicate label.
     */
    public static final int abc_action_bar_content_inset_material=2264;

    public static final int abc_action_bar_content_inset_with_nav=2265;

    public static final int abc_action_bar_default_height_material=2266;

    public static final int abc_action_bar_default_padding_end_material=2267;

    public static final int abc_action_bar_default_padding_start_material=2268;

    public static final int abc_action_bar_elevation_material=2269;

    public static final int abc_action_bar_icon_vertical_padding_material=2270;

    public static final int abc_action_bar_overflow_padding_end_material=2271;

    public static final int abc_action_bar_overflow_padding_start_material=2272;

    public static final int abc_action_bar_progress_bar_size=2273;

    public static final int abc_action_bar_stacked_max_height=2274;

    public static final int abc_action_bar_stacked_tab_max_width=2275;

    public static final int abc_action_bar_subtitle_bottom_margin_material=2276;

    public static final int abc_action_bar_subtitle_top_margin_material=2277;

    public static final int abc_action_button_min_height_material=2278;

    public static final int abc_action_button_min_width_material=2279;

    public static final int abc_action_button_min_width_overflow_material=2280;

    public static final int abc_alert_dialog_button_bar_height=2281;

    public static final int abc_alert_dialog_button_dimen=2282;

    public static final int abc_button_inset_horizontal_material=2283;

    public static final int abc_button_inset_vertical_material=2284;

    public static final int abc_button_padding_horizontal_material=2285;

    public static final int abc_button_padding_vertical_material=2286;

    public static final int abc_cascading_menus_min_smallest_width=2287;

    public static final int abc_config_prefDialogWidth=2288;

    public static final int abc_control_corner_material=2289;

    public static final int abc_control_inset_material=2290;

    public static final int abc_control_padding_material=2291;

    public static final int abc_dialog_corner_radius_material=2292;

    public static final int abc_dialog_fixed_height_major=2293;

    public static final int abc_dialog_fixed_height_minor=2294;

    public static final int abc_dialog_fixed_width_major=2295;

    public static final int abc_dialog_fixed_width_minor=2296;

    public static final int abc_dialog_list_padding_bottom_no_buttons=2297;

    public static final int abc_dialog_list_padding_top_no_title=2298;

    public static final int abc_dialog_list_padding_vertical_material=2299;

    public static final int abc_dialog_min_width_major=2300;

    public static final int abc_dialog_min_width_minor=2301;

    public static final int abc_dialog_padding_material=2302;

    public static final int abc_dialog_padding_top_material=2303;

    public static final int abc_dialog_title_divider_material=2304;

    public static final int abc_disabled_alpha_material_dark=2305;

    public static final int abc_disabled_alpha_material_light=2306;

    public static final int abc_dropdownitem_icon_width=2307;

    public static final int abc_dropdownitem_text_padding_left=2308;

    public static final int abc_dropdownitem_text_padding_right=2309;

    public static final int abc_edit_text_inset_bottom_material=2310;

    public static final int abc_edit_text_inset_horizontal_material=2311;

    public static final int abc_edit_text_inset_top_material=2312;

    public static final int abc_floating_window_z=2313;

    public static final int abc_list_item_height_large_material=2314;

    public static final int abc_list_item_height_material=2315;

    public static final int abc_list_item_height_small_material=2316;

    public static final int abc_list_item_padding_horizontal_material=2317;

    public static final int abc_panel_menu_list_width=2318;

    public static final int abc_progress_bar_height_material=2319;

    public static final int abc_search_view_preferred_height=2320;

    public static final int abc_search_view_preferred_width=2321;

    public static final int abc_seekbar_track_background_height_material=2322;

    public static final int abc_seekbar_track_progress_height_material=2323;

    public static final int abc_select_dialog_padding_start_material=2324;

    public static final int abc_star_big=2325;

    public static final int abc_star_medium=2326;

    public static final int abc_star_small=2327;

    public static final int abc_switch_padding=2328;

    public static final int abc_text_size_body_1_material=2329;

    public static final int abc_text_size_body_2_material=2330;

    public static final int abc_text_size_button_material=2331;

    public static final int abc_text_size_caption_material=2332;

    public static final int abc_text_size_display_1_material=2333;

    public static final int abc_text_size_display_2_material=2334;

    public static final int abc_text_size_display_3_material=2335;

    public static final int abc_text_size_display_4_material=2336;

    public static final int abc_text_size_headline_material=2337;

    public static final int abc_text_size_large_material=2338;

    public static final int abc_text_size_medium_material=2339;

    public static final int abc_text_size_menu_header_material=2340;

    public static final int abc_text_size_menu_material=2341;

    public static final int abc_text_size_small_material=2342;

    public static final int abc_text_size_subhead_material=2343;

    public static final int abc_text_size_subtitle_material_toolbar=2344;

    public static final int abc_text_size_title_material=2345;

    public static final int abc_text_size_title_material_toolbar=2346;

    public static final int action_bar_size=2347;

    public static final int appcompat_dialog_background_inset=2348;

    public static final int cardview_compat_inset_shadow=2349;

    public static final int cardview_default_elevation=2350;

    public static final int cardview_default_radius=2351;

    public static final int chucker_base_grid=2352;

    public static final int chucker_doub_grid=2353;

    public static final int chucker_half_grid=2354;

    public static final int chucker_item_size=2355;

    public static final int chucker_octa_grid=2356;

    public static final int chucker_quad_grid=2357;

    public static final int clock_face_margin_start=2358;

    public static final int compat_button_inset_horizontal_material=2359;

    public static final int compat_button_inset_vertical_material=2360;

    public static final int compat_button_padding_horizontal_material=2361;

    public static final int compat_button_padding_vertical_material=2362;

    public static final int compat_control_corner_material=2363;

    public static final int compat_notification_large_icon_max_height=2364;

    public static final int compat_notification_large_icon_max_width=2365;

    public static final int core_line_controller_margin_left=2366;

    public static final int core_line_controller_text_size=2367;

    public static final int core_page_title_height=2368;

    public static final int core_pop_menu_icon_size=2369;

    public static final int core_pop_menu_indicator_height=2370;

    public static final int core_pop_menu_item_height=2371;

    public static final int core_pop_menu_item_space_height=2372;

    public static final int core_pop_menu_item_width=2373;

    public static final int core_pop_menu_padding_bottom=2374;

    public static final int core_pop_menu_padding_top=2375;

    public static final int core_popup_card_btn_height=2376;

    public static final int core_popup_card_btn_margin_bottom=2377;

    public static final int core_popup_card_btn_margin_left_right=2378;

    public static final int core_popup_card_btn_margin_top=2379;

    public static final int core_popup_card_btn_text_size=2380;

    public static final int core_popup_card_desc_margin_top=2381;

    public static final int core_popup_card_desc_text_size=2382;

    public static final int core_popup_card_edit_height=2383;

    public static final int core_popup_card_edit_padding_left_right=2384;

    public static final int core_popup_card_edit_text_size=2385;

    public static final int core_popup_card_line_height=2386;

    public static final int core_popup_card_line_margin=2387;

    public static final int core_popup_card_line_margin_left_right=2388;

    public static final int core_popup_card_padding=2389;

    public static final int core_popup_card_title_size=2390;

    public static final int core_title_text_size=2391;

    public static final int default_background_stroke_width=2392;

    public static final int default_dimension=2393;

    public static final int default_stroke_width=2394;

    public static final int design_appbar_elevation=2395;

    public static final int design_bottom_navigation_active_item_max_width=2396;

    public static final int design_bottom_navigation_active_item_min_width=2397;

    public static final int design_bottom_navigation_active_text_size=2398;

    public static final int design_bottom_navigation_elevation=2399;

    public static final int design_bottom_navigation_height=2400;

    public static final int design_bottom_navigation_icon_size=2401;

    public static final int design_bottom_navigation_item_max_width=2402;

    public static final int design_bottom_navigation_item_min_width=2403;

    public static final int design_bottom_navigation_label_padding=2404;

    public static final int design_bottom_navigation_margin=2405;

    public static final int design_bottom_navigation_shadow_height=2406;

    public static final int design_bottom_navigation_text_size=2407;

    public static final int design_bottom_sheet_elevation=2408;

    public static final int design_bottom_sheet_modal_elevation=2409;

    public static final int design_bottom_sheet_peek_height_min=2410;

    public static final int design_fab_border_width=2411;

    public static final int design_fab_elevation=2412;

    public static final int design_fab_image_size=2413;

    public static final int design_fab_size_mini=2414;

    public static final int design_fab_size_normal=2415;

    public static final int design_fab_translation_z_hovered_focused=2416;

    public static final int design_fab_translation_z_pressed=2417;

    public static final int design_navigation_elevation=2418;

    public static final int design_navigation_icon_padding=2419;

    public static final int design_navigation_icon_size=2420;

    public static final int design_navigation_item_horizontal_padding=2421;

    public static final int design_navigation_item_icon_padding=2422;

    public static final int design_navigation_max_width=2423;

    public static final int design_navigation_padding_bottom=2424;

    public static final int design_navigation_separator_vertical_padding=2425;

    public static final int design_snackbar_action_inline_max_width=2426;

    public static final int design_snackbar_action_text_color_alpha=2427;

    public static final int design_snackbar_background_corner_radius=2428;

    public static final int design_snackbar_elevation=2429;

    public static final int design_snackbar_extra_spacing_horizontal=2430;

    public static final int design_snackbar_max_width=2431;

    public static final int design_snackbar_min_width=2432;

    public static final int design_snackbar_padding_horizontal=2433;

    public static final int design_snackbar_padding_vertical=2434;

    public static final int design_snackbar_padding_vertical_2lines=2435;

    public static final int design_snackbar_text_size=2436;

    public static final int design_tab_max_width=2437;

    public static final int design_tab_scrollable_min_width=2438;

    public static final int design_tab_text_size=2439;

    public static final int design_tab_text_size_2line=2440;

    public static final int design_textinput_caption_translate_y=2441;

    public static final int disabled_alpha_material_dark=2442;

    public static final int disabled_alpha_material_light=2443;

    /**
     * The dp names sort as text, character by character. So dp10 (2446) comes before dp100 (2447),
     * dp101 (2448) and then dp11 (2449). Adding, say, dp105 belongs between dp101 and dp11, not
     * after dp100-something numerically.
     */
    public static final int dp0=2444;

    public static final int dp1=2445;

    /**
     * The number in a dp name is part of the name only. This value, 2446, is not ten and is not
     * derived from ten, so arithmetic on it means nothing.
     */
    public static final int dp10=2446;

    public static final int dp100=2447;

    public static final int dp101=2448;

    public static final int dp11=2449;

    public static final int dp115=2450;

    public static final int dp12=2451;

    public static final int dp122=2452;

    public static final int dp13=2453;

    public static final int dp14=2454;

    public static final int dp140=2455;

    public static final int dp15=2456;

    public static final int dp16=2457;

    public static final int dp164=2458;

    public static final int dp17=2459;

    public static final int dp18=2460;

    public static final int dp2=2461;

    public static final int dp20=2462;

    public static final int dp21=2463;

    public static final int dp22=2464;

    public static final int dp23=2465;

    public static final int dp24=2466;

    public static final int dp241=2467;

    public static final int dp25=2468;

    public static final int dp250=2469;

    public static final int dp26=2470;

    public static final int dp27=2471;

    public static final int dp28=2472;

    public static final int dp29=2473;

    public static final int dp3=2474;

    public static final int dp30=2475;

    public static final int dp32=2476;

    public static final int dp34=2477;

    public static final int dp35=2478;

    public static final int dp36=2479;

    public static final int dp4=2480;

    public static final int dp40=2481;

    public static final int dp41=2482;

    public static final int dp42=2483;

    public static final int dp43=2484;

    public static final int dp44=2485;

    public static final int dp45=2486;

    public static final int dp46=2487;

    public static final int dp48=2488;

    public static final int dp5=2489;

    public static final int dp50=2490;

    public static final int dp52=2491;

    public static final int dp53=2492;

    public static final int dp56=2493;

    public static final int dp6=2494;

    public static final int dp60=2495;

    public static final int dp63=2496;

    public static final int dp65=2497;

    public static final int dp66=2498;

    public static final int dp7=2499;

    public static final int dp70=2500;

    public static final int dp71=2501;

    public static final int dp72=2502;

    public static final int dp75=2503;

    public static final int dp8=2504;

    public static final int dp80=2505;

    public static final int dp86=2506;

    public static final int dp9=2507;

    /**
     * dp96 (2508) is the last digit-only name. The dp_ names follow because the underscore
     * character sorts after every digit.
     */
    public static final int dp96=2508;

    /**
     * Underscore names keep the same text order among themselves: dp_10 (2509), dp_15 (2510), dp_2
     * (2511), dp_5 (2512), dp_8 (2513). Here too, dp_10 comes before dp_2.
     */
    public static final int dp_10=2509;

    public static final int dp_15=2510;

    public static final int dp_2=2511;

    public static final int dp_5=2512;

    public static final int dp_8=2513;

    public static final int drop_down_list_header_padding_bottom=2514;

    public static final int drop_down_list_header_padding_top=2515;

    public static final int drop_down_list_header_progress_bar_height=2516;

    public static final int drop_down_list_header_release_min_distance=2517;

    public static final int fastscroll_default_thickness=2518;

    public static final int fastscroll_margin=2519;

    public static final int fastscroll_minimum_range=2520;

    public static final int highlight_alpha_material_colored=2521;

    public static final int highlight_alpha_material_dark=2522;

    public static final int highlight_alpha_material_light=2523;

    public static final int hint_alpha_material_dark=2524;

    public static final int hint_alpha_material_light=2525;

    public static final int hint_pressed_alpha_material_dark=2526;

    public static final int hint_pressed_alpha_material_light=2527;

    public static final int icon_height=2528;

    public static final int icon_margin=2529;

    public static final int icon_text_size=2530;

    public static final int icon_width=2531;

    public static final int item_head_icon_size=2532;

    public static final int item_touch_helper_max_drag_scroll_per_frame=2533;

    public static final int item_touch_helper_swipe_escape_max_velocity=2534;

    public static final int item_touch_helper_swipe_escape_velocity=2535;

    public static final int material_bottom_sheet_max_width=2536;

    public static final int material_clock_display_padding=2537;

    public static final int material_clock_face_margin_top=2538;

    public static final int material_clock_hand_center_dot_radius=2539;

    public static final int material_clock_hand_padding=2540;

    public static final int material_clock_hand_stroke_width=2541;

    public static final int material_clock_number_text_size=2542;

    public static final int material_clock_period_toggle_height=2543;

    public static final int material_clock_period_toggle_margin_left=2544;

    public static final int material_clock_period_toggle_width=2545;

    public static final int material_clock_size=2546;

    public static final int material_cursor_inset_bottom=2547;

    public static final int material_cursor_inset_top=2548;

    public static final int material_cursor_width=2549;

    public static final int material_emphasis_disabled=2550;

    public static final int material_emphasis_high_type=2551;

    public static final int material_emphasis_medium=2552;

    /**
     * Last dimen entry at 2553. The drawable class starts at 3816, so values between them are not
     * used in this file. A new dimen name placed after this one would take 2554 only if that
     * number is not used anywhere else.
     */
    public static final int material_filled_edittext_font_1_3_padding_bottom=2553;
  }

  /**
   * Same layout as dimen. Values run from 3816 to 3967 without a gap, for 152 entries, in plain
   * character order of the names. A number must stay unique across both nested classes, not just
   * within this one. Code may compare these ints without knowing which class they came from.
   */
  public static final class drawable {
    /**
     * Names made of u followed by digits and letters sort as text. Digits come before letters, so
     * every u1 name precedes every u2 name, and all of them precede ucrop, umeng, upsdk and user.
     */
    public static final int u1f4b0=3816;

    public static final int u1f4da=3817;

    public static final int u1f4de=3818;

    public static final int u1f4e2=3819;

    public static final int u1f525=3820;

    public static final int u1f52b=3821;

    public static final int u1f556=3822;

    public static final int u1f600=3823;

    public static final int u1f601=3824;

    public static final int u1f602=3825;

    public static final int u1f603=3826;

    public static final int u1f605=3827;

    public static final int u1f606=3828;

    public static final int u1f607=3829;

    public static final int u1f608=3830;

    public static final int u1f609=3831;

    public static final int u1f60a=3832;

    public static final int u1f60b=3833;

    public static final int u1f60c=3834;

    public static final int u1f60d=3835;

    public static final int u1f60e=3836;

    public static final int u1f60f=3837;

    public static final int u1f611=3838;

    public static final int u1f612=3839;

    public static final int u1f613=3840;

    public static final int u1f614=3841;

    public static final int u1f615=3842;

    public static final int u1f616=3843;

    public static final int u1f618=3844;

    public static final int u1f61a=3845;

    public static final int u1f61c=3846;

    public static final int u1f61d=3847;

    public static final int u1f61e=3848;

    public static final int u1f61f=3849;

    public static final int u1f621=3850;

    public static final int u1f622=3851;

    public static final int u1f623=3852;

    public static final int u1f624=3853;

    public static final int u1f628=3854;

    public static final int u1f629=3855;

    public static final int u1f62a=3856;

    public static final int u1f62b=3857;

    public static final int u1f62c=3858;

    public static final int u1f62d=3859;

    public static final int u1f62e=3860;

    public static final int u1f62f=3861;

    public static final int u1f630=3862;

    public static final int u1f631=3863;

    public static final int u1f632=3864;

    public static final int u1f633=3865;

    public static final int u1f634=3866;

    public static final int u1f635=3867;

    public static final int u1f636=3868;

    public static final int u1f637=3869;

    public static final int u1f648=3870;

    public static final int u1f649=3871;

    public static final int u1f64a=3872;

    public static final int u1f64f=3873;

    public static final int u1f680=3874;

    public static final int u1f6ab=3875;

    public static final int u1f6b2=3876;

    public static final int u1f6bf=3877;

    public static final int u1f91d=3878;

    public static final int u23f0=3879;

    public static final int u23f3=3880;

    public static final int u2600=3881;

    public static final int u2601=3882;

    public static final int u2614=3883;

    public static final int u2615=3884;

    public static final int u261d=3885;

    public static final int u263a=3886;

    public static final int u26a1=3887;

    public static final int u26bd=3888;

    public static final int u26c4=3889;

    public static final int u26c5=3890;

    public static final int u270a=3891;

    public static final int u270b=3892;

    public static final int u270c=3893;

    public static final int u270f=3894;

    public static final int u2744=3895;

    public static final int u2764=3896;

    /**
     * Last of the u-plus-digits group at 3897. The next entry, ucrop_crop (3898), follows because
     * the letter c sorts after every digit.
     */
    public static final int u2b50=3897;

    public static final int ucrop_crop=3898;

    public static final int ucrop_gallery_bg=3899;

    public static final int ucrop_gallery_current=3900;

    public static final int ucrop_ic_angle=3901;

    public static final int ucrop_ic_crop=3902;

    public static final int ucrop_ic_crop_unselected=3903;

    public static final int ucrop_ic_cross=3904;

    public static final int ucrop_ic_done=3905;

    public static final int ucrop_ic_next=3906;

    public static final int ucrop_ic_reset=3907;

    public static final int ucrop_ic_rotate=3908;

    public static final int ucrop_ic_rotate_unselected=3909;

    public static final int ucrop_ic_scale=3910;

    public static final int ucrop_ic_scale_unselected=3911;

    public static final int ucrop_rotate=3912;

    public static final int ucrop_scale=3913;

    public static final int ucrop_shadow_upside=3914;

    public static final int ucrop_vector_ic_crop=3915;

    public static final int ucrop_vector_loader=3916;

    public static final int ucrop_vector_loader_animated=3917;

    public static final int ucrop_wrapper_controls_shape=3918;

    public static final int umeng_socialize_back_icon=3919;

    public static final int umeng_socialize_btn_bg=3920;

    public static final int umeng_socialize_copy=3921;

    public static final int umeng_socialize_copyurl=3922;

    public static final int umeng_socialize_delete=3923;

    public static final int umeng_socialize_edit_bg=3924;

    public static final int umeng_socialize_fav=3925;

    public static final int umeng_socialize_menu_default=3926;

    public static final int umeng_socialize_more=3927;

    public static final int umeng_socialize_qq=3928;

    public static final int umeng_socialize_qzone=3929;

    public static final int umeng_socialize_share_music=3930;

    public static final int umeng_socialize_share_video=3931;

    public static final int umeng_socialize_share_web=3932;

    public static final int umeng_socialize_wechat=3933;

    public static final int umeng_socialize_wxcircle=3934;

    public static final int upsdk_cancel_bg=3935;

    public static final int upsdk_cancel_normal=3936;

    public static final int upsdk_cancel_pressed_bg=3937;

    public static final int upsdk_third_download_bg=3938;

    public static final int user_head=3939;

    public static final int utils_toast_bg=3940;

    /**
     * v1 (3941) sorts before every view_ entry because the digit 1 comes before the letter i.
     * Renaming it to anything starting with a letter after i would move it, and the later values
     * would shift.
     */
    public static final int v1=3941;

    public static final int view_rect_all_round_bg_border_white=3942;

    public static final int view_rect_all_round_bg_gray_ececec_15=3943;

    public static final int view_rect_all_round_bg_gray_ececec_8=3944;

    public static final int view_rect_all_round_bg_white_5=3945;

    public static final int view_rect_all_round_bg_white_8=3946;

    public static final int view_rect_circle_round_bg_blue=3947;

    public static final int view_rect_circle_round_bg_blue_2173f9=3948;

    public static final int view_rect_circle_round_bg_gray_e6e6e6=3949;

    /**
     * This name is the previous name with one more character added, so it sorts right after it
     * (3949, then 3950). Neither name is a color or a size that can be read back from the number.
     */
    public static final int view_rect_circle_round_bg_gray_e6e6e61=3950;

    public static final int view_rect_circle_round_bg_gray_f3f3f3=3951;

    public static final int view_rect_circle_round_bg_gray_f6f6f6_6=3952;

    public static final int view_rect_circle_round_bg_gray_ffeae9=3953;

    public static final int view_rect_circle_round_bg_white=3954;

    public static final int view_rect_circle_round_border_blue_2173f9=3955;

    public static final int view_rect_circle_round_border_blue_2173f9_bg_ebf1ff=3956;

    public static final int view_rect_corner_round_000000_8=3957;

    public static final int view_rect_corner_round_9e000000=3958;

    /**
     * A name is only an identifier for its int. Nothing in the name, such as a word like translate
     * or a trailing count, changes the value, which follows from its position alone.
     */
    public static final int view_rect_corner_round_translate=3959;

    public static final int view_rect_top_left_right_round_bg_white=3960;

    public static final int view_rect_top_left_top_right_round_bg_white=3961;

    public static final int voice_to_short=3962;

    public static final int voice_unread=3963;

    public static final int white_3f=3964;

    public static final int zxl_torch_off=3965;

    public static final int zxl_torch_on=3966;

    /**
     * Last entry at 3967. Java leaves these fields reachable through the class name, and no code
     * in this file reads or changes them, because final constants cannot be reassigned. Any change
     * therefore happens only by editing this file and recompiling the classes that use it.
     */
    public static final int zxl_torch_selector=3967;
  }
}
