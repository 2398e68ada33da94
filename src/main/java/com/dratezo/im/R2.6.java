package com.dratezo.im;

/**
 * Every field in the nested classes is a static final int set from a literal, so each is a
 * compile-time constant. The compiler copies the number into every class that reads it. After a
 * value here changes, classes built against the old value keep the old number until they are
 * recompiled. Because they are constants, these fields can also serve as switch case labels and
 * annotation arguments, which plain static fields cannot.
 */
public final class R2 {

    /**
     * Names here run in alphabetical order and values rise by exactly one per line, from 1 to 114,
     * which is 114 entries with no gaps or repeats. If that pattern is kept, a new name takes the
     * value of its alphabetical slot. Every name after it then moves up by one, and so do all
     * values in the array class, which continue from where this class ends.
     */
    public static final class anim {
        /**
         * The sequence starts at 1, not 0, so no constant in this class equals the default value
         * of an unset int field.
         */
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        public static final int basic_core_bottom_enter_anim = 13;
        public static final int basic_core_bottom_exit_anim = 14;
        public static final int basic_core_left_enter_anim = 15;
        public static final int basic_core_left_exit_anim = 16;
        public static final int basic_core_right_enter_anim = 17;
        public static final int basic_core_right_exit_anim = 18;
        public static final int basic_core_rotation = 19;
        public static final int basic_core_top_enter_anim = 20;
        public static final int basic_core_top_exit_anim = 21;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 22;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 23;
        public static final int btn_checkbox_to_checked_icon_null_animation = 24;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 25;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 26;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 27;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 28;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 29;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 30;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 31;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 32;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 33;
        public static final int design_bottom_sheet_slide_in = 34;
        public static final int design_bottom_sheet_slide_out = 35;
        public static final int design_snackbar_in = 36;
        public static final int design_snackbar_out = 37;
        public static final int dialog_enter = 38;
        public static final int dialog_exit = 39;
        public static final int fragment_close_enter = 40;
        public static final int fragment_close_exit = 41;
        public static final int fragment_fade_enter = 42;
        public static final int fragment_fade_exit = 43;
        public static final int fragment_fast_out_extra_slow_in = 44;
        public static final int fragment_open_enter = 45;
        public static final int fragment_open_exit = 46;
        public static final int h_fragment_enter = 47;
        public static final int h_fragment_exit = 48;
        public static final int h_fragment_pop_enter = 49;
        public static final int h_fragment_pop_exit = 50;
        public static final int j_anim_enter_bottom = 51;
        public static final int j_anim_exit_bottom = 52;
        public static final int list_pop_hidden_anim = 53;
        public static final int list_pop_show_anim = 54;
        public static final int list_rankinglist_hidden_anim = 55;
        public static final int list_rankinglist_show_anim = 56;
        public static final int mtrl_bottom_sheet_slide_in = 57;
        public static final int mtrl_bottom_sheet_slide_out = 58;
        public static final int mtrl_card_lowers_interpolator = 59;
        public static final int no_anim = 60;
        public static final int pickerview_dialog_scale_in = 61;
        public static final int pickerview_dialog_scale_out = 62;
        public static final int pickerview_slide_in_bottom = 63;
        public static final int pickerview_slide_out_bottom = 64;
        public static final int pop_exit_no_anim = 65;
        public static final int pop_up_in = 66;
        public static final int pop_up_out = 67;
        public static final int ps_anim_album_dismiss = 68;
        public static final int ps_anim_album_show = 69;
        public static final int ps_anim_alpha_enter = 70;
        public static final int ps_anim_alpha_exit = 71;
        public static final int ps_anim_anticipate_interpolator = 72;
        public static final int ps_anim_down_out = 73;
        public static final int ps_anim_enter = 74;
        public static final int ps_anim_exit = 75;
        public static final int ps_anim_fade_in = 76;
        public static final int ps_anim_fade_out = 77;
        public static final int ps_anim_fall_enter = 78;
        public static final int ps_anim_layout_fall_enter = 79;
        public static final int ps_anim_modal_in = 80;
        public static final int ps_anim_modal_out = 81;
        public static final int ps_anim_overshoot_interpolator = 82;
        public static final int ps_anim_up_in = 83;
        public static final int push_bottom_in = 84;
        public static final int push_bottom_out = 85;
        public static final int push_bottom_to_top_in_anim = 86;
        public static final int push_left_to_right_out_anim = 87;
        public static final int push_right_to_left_in_anim = 88;
        public static final int push_right_to_left_out_anim = 89;
        /**
         * This name is a separate constant from the other push_ entries and is spelled as shown. A
         * reference must use this exact spelling or it will not compile.
         */
        public static final int push_top_to_bttom_out_anim = 90;
        public static final int rc_picture_anim_album_dismiss = 91;
        public static final int rc_picture_anim_album_show = 92;
        public static final int rc_picture_anim_anticipate_interpolator = 93;
        public static final int rc_picture_anim_down_out = 94;
        public static final int rc_picture_anim_enter = 95;
        public static final int rc_picture_anim_exit = 96;
        public static final int rc_picture_anim_fade_in = 97;
        public static final int rc_picture_anim_fade_out = 98;
        public static final int rc_picture_anim_modal_in = 99;
        public static final int rc_picture_anim_modal_out = 100;
        public static final int rc_picture_anim_overshoot_interpolator = 101;
        public static final int rc_picture_anim_up_in = 102;
        public static final int translate_dialog_in_quick = 103;
        public static final int translate_dialog_out_quick = 104;
        public static final int ucrop_item_animation_fall_down = 105;
        public static final int ucrop_layout_animation_fall_down = 106;
        public static final int ucrop_loader_circle_path = 107;
        public static final int ucrop_loader_circle_scale = 108;
        public static final int v_fragment_enter = 109;
        public static final int v_fragment_exit = 110;
        public static final int v_fragment_pop_enter = 111;
        public static final int v_fragment_pop_exit = 112;
        public static final int zoom_in = 113;
        /**
         * This is the last anim value, 114. The array class begins at 115, so the two classes
         * share no number.
         */
        public static final int zoom_out = 114;
    }

    /**
     * Numbering carries on from the anim class and runs from 115 to 136, which is 136 - 115 + 1 =
     * 22 entries, again in name order with a step of one. A lookup keyed on the bare int can
     * therefore tell an array constant from an anim constant by value alone.
     */
    public static final class array {
        /**
         * Each of the rc_*_file_suffix constants below is its own id. Code that groups files by
         * suffix has to pick the matching constant, since nothing here links one to another.
         */
        public static final int chat_more_func_tile = 115;
        /**
         * The three com_google_android_gms_fonts_certs constants have different values. Passing
         * one where another is expected still compiles and only shows up as a wrong lookup at run
         * time.
         */
        public static final int com_google_android_gms_fonts_certs = 116;
        public static final int com_google_android_gms_fonts_certs_dev = 117;
        public static final int com_google_android_gms_fonts_certs_prod = 118;
        public static final int rc_apk_file_suffix = 119;
        public static final int rc_audio_file_suffix = 120;
        public static final int rc_emoji_code = 121;
        public static final int rc_emoji_description = 122;
        public static final int rc_emoji_res = 123;
        public static final int rc_excel_file_suffix = 124;
        public static final int rc_file_file_suffix = 125;
        public static final int rc_image_file_suffix = 126;
        public static final int rc_key_file_suffix = 127;
        public static final int rc_numbers_file_suffix = 128;
        public static final int rc_other_file_suffix = 129;
        public static final int rc_pages_file_suffix = 130;
        public static final int rc_pdf_file_suffix = 131;
        public static final int rc_ppt_file_suffix = 132;
        public static final int rc_video_file_suffix = 133;
        public static final int rc_word_file_suffix = 134;
        public static final int schedule_title_array = 135;
        public static final int schedule_title_sub_array = 136;
    }

    /**
     * Values in this class run from 1208 to 1524, which is 1524 - 1208 + 1 = 317 entries, rising
     * by one in alphabetical name order. The range does not touch 1 to 136, so no attr value
     * collides with an anim or array value. Names are case-sensitive, and the ordering treats
     * upper-case and lower-case letters as they appear, as in tabUnboundedRipple before targetId.
     */
    public static final class attr {
        /**
         * The srl constants that follow are listed together only because of alphabetical order.
         * Their values do not encode any grouping, so code must not do arithmetic on them, such as
         * adding an offset to reach a related attribute.
         */
        public static final int srlEnableHorizontalDrag = 1208;
        public static final int srlEnableLastTime = 1209;
        public static final int srlEnableLoadMore = 1210;
        public static final int srlEnableLoadMoreWhenContentNotFull = 1211;
        public static final int srlEnableNestedScrolling = 1212;
        public static final int srlEnableOverScrollBounce = 1213;
        public static final int srlEnableOverScrollDrag = 1214;
        public static final int srlEnablePreviewInEditMode = 1215;
        public static final int srlEnablePullToCloseTwoLevel = 1216;
        public static final int srlEnablePureScrollMode = 1217;
        public static final int srlEnableRefresh = 1218;
        public static final int srlEnableScrollContentWhenLoaded = 1219;
        public static final int srlEnableScrollContentWhenRefreshed = 1220;
        public static final int srlEnableTwoLevel = 1221;
        public static final int srlFinishDuration = 1222;
        public static final int srlFixedFooterViewId = 1223;
        public static final int srlFixedHeaderViewId = 1224;
        public static final int srlFloorDuration = 1225;
        /**
         * srlFloorRage (1226) and srlFloorRate (1227) differ by one letter and one number. The
         * same holds for srlMaxRage/srlMaxRate (1238/1239) and srlRefreshRage/srlRefreshRate
         * (1243/1244). Swapping one for its neighbour compiles without complaint and silently
         * reads a different attribute.
         */
        public static final int srlFloorRage = 1226;
        public static final int srlFloorRate = 1227;
        public static final int srlFooterHeight = 1228;
        public static final int srlFooterInsetStart = 1229;
        public static final int srlFooterMaxDragRate = 1230;
        public static final int srlFooterTranslationViewId = 1231;
        public static final int srlFooterTriggerRate = 1232;
        public static final int srlHeaderHeight = 1233;
        public static final int srlHeaderInsetStart = 1234;
        public static final int srlHeaderMaxDragRate = 1235;
        public static final int srlHeaderTranslationViewId = 1236;
        public static final int srlHeaderTriggerRate = 1237;
        public static final int srlMaxRage = 1238;
        public static final int srlMaxRate = 1239;
        public static final int srlNormalColor = 1240;
        public static final int srlPrimaryColor = 1241;
        public static final int srlReboundDuration = 1242;
        public static final int srlRefreshRage = 1243;
        public static final int srlRefreshRate = 1244;
        public static final int srlStyle = 1245;
        public static final int srlTextFailed = 1246;
        public static final int srlTextFinish = 1247;
        public static final int srlTextLoading = 1248;
        public static final int srlTextNothing = 1249;
        public static final int srlTextPulling = 1250;
        public static final int srlTextRefreshing = 1251;
        public static final int srlTextRelease = 1252;
        public static final int srlTextSecondary = 1253;
        public static final int srlTextSizeTime = 1254;
        public static final int srlTextSizeTitle = 1255;
        public static final int srlTextTimeMarginTop = 1256;
        public static final int srlTextUpdate = 1257;
        /**
         * Only names that sort after the srl group appear from here on, so any name added to this
         * class must still fit the alphabetical order for the one-step numbering to hold.
         */
        public static final int stackFromEnd = 1258;
        public static final int staggered = 1259;
        public static final int startAngle = 1260;
        public static final int startIconCheckable = 1261;
        public static final int startIconContentDescription = 1262;
        public static final int startIconDrawable = 1263;
        public static final int startIconTint = 1264;
        public static final int startIconTintMode = 1265;
        public static final int state_above_anchor = 1266;
        public static final int state_collapsed = 1267;
        public static final int state_collapsible = 1268;
        public static final int state_dragged = 1269;
        public static final int state_liftable = 1270;
        public static final int state_lifted = 1271;
        public static final int statusBarBackground = 1272;
        public static final int statusBarForeground = 1273;
        public static final int statusBarScrim = 1274;
        /**
         * strokeColor, strokeWidth and stroke_Width (1275 to 1277) are three distinct constants.
         * The underscore and capital letter make stroke_Width a different identifier from
         * strokeWidth.
         */
        public static final int strokeColor = 1275;
        public static final int strokeWidth = 1276;
        public static final int stroke_Width = 1277;
        public static final int subMenuArrow = 1278;
        public static final int subject = 1279;
        public static final int submitBackground = 1280;
        public static final int subtitle = 1281;
        public static final int subtitleCentered = 1282;
        public static final int subtitleTextAppearance = 1283;
        public static final int subtitleTextColor = 1284;
        public static final int subtitleTextStyle = 1285;
        public static final int suffixText = 1286;
        public static final int suffixTextAppearance = 1287;
        public static final int suffixTextColor = 1288;
        public static final int suggestionRowLayout = 1289;
        public static final int swipeRefreshLayoutProgressSpinnerBackgroundColor = 1290;
        public static final int switchMinWidth = 1291;
        public static final int switchPadding = 1292;
        public static final int switchStyle = 1293;
        public static final int switchTextAppearance = 1294;
        /**
         * The four synthesized_ constants are consecutive (1295 to 1298) only because of
         * alphabetical order. Their order carries no meaning beyond that.
         */
        public static final int synthesized_default_image = 1295;
        public static final int synthesized_image_bg = 1296;
        public static final int synthesized_image_gap = 1297;
        public static final int synthesized_image_size = 1298;
        public static final int tabBackground = 1299;
        public static final int tabContentStart = 1300;
        public static final int tabGravity = 1301;
        public static final int tabIconTint = 1302;
        public static final int tabIconTintMode = 1303;
        public static final int tabIndicator = 1304;
        public static final int tabIndicatorAnimationDuration = 1305;
        public static final int tabIndicatorAnimationMode = 1306;
        public static final int tabIndicatorColor = 1307;
        public static final int tabIndicatorFullWidth = 1308;
        public static final int tabIndicatorGravity = 1309;
        public static final int tabIndicatorHeight = 1310;
        public static final int tabInlineLabel = 1311;
        public static final int tabMaxWidth = 1312;
        public static final int tabMinWidth = 1313;
        public static final int tabMode = 1314;
        public static final int tabPadding = 1315;
        public static final int tabPaddingBottom = 1316;
        public static final int tabPaddingEnd = 1317;
        public static final int tabPaddingStart = 1318;
        public static final int tabPaddingTop = 1319;
        public static final int tabRippleColor = 1320;
        public static final int tabSelectedTextColor = 1321;
        public static final int tabStyle = 1322;
        public static final int tabTextAppearance = 1323;
        public static final int tabTextColor = 1324;
        public static final int tabUnboundedRipple = 1325;
        public static final int targetId = 1326;
        public static final int telltales_tailColor = 1327;
        public static final int telltales_tailScale = 1328;
        public static final int telltales_velocityMode = 1329;
        public static final int textAllCaps = 1330;
        public static final int textAppearanceBody1 = 1331;
        public static final int textAppearanceBody2 = 1332;
        public static final int textAppearanceButton = 1333;
        public static final int textAppearanceCaption = 1334;
        public static final int textAppearanceHeadline1 = 1335;
        public static final int textAppearanceHeadline2 = 1336;
        public static final int textAppearanceHeadline3 = 1337;
        public static final int textAppearanceHeadline4 = 1338;
        public static final int textAppearanceHeadline5 = 1339;
        public static final int textAppearanceHeadline6 = 1340;
        public static final int textAppearanceLargePopupMenu = 1341;
        public static final int textAppearanceLineHeightEnabled = 1342;
        public static final int textAppearanceListItem = 1343;
        public static final int textAppearanceListItemSecondary = 1344;
        public static final int textAppearanceListItemSmall = 1345;
        public static final int textAppearanceOverline = 1346;
        public static final int textAppearancePopupMenuHeader = 1347;
        public static final int textAppearanceSearchResultSubtitle = 1348;
        public static final int textAppearanceSearchResultTitle = 1349;
        public static final int textAppearanceSmallPopupMenu = 1350;
        public static final int textAppearanceSubtitle1 = 1351;
        public static final int textAppearanceSubtitle2 = 1352;
        public static final int textBackground = 1353;
        public static final int textBackgroundPanX = 1354;
        public static final int textBackgroundPanY = 1355;
        public static final int textBackgroundRotate = 1356;
        public static final int textBackgroundZoom = 1357;
        public static final int textColorAlertDialogListItem = 1358;
        public static final int textColorSearchUrl = 1359;
        public static final int textEndPadding = 1360;
        public static final int textFillColor = 1361;
        public static final int textInputLayoutFocusedRectEnabled = 1362;
        public static final int textInputStyle = 1363;
        public static final int textLocale = 1364;
        public static final int textOutlineColor = 1365;
        public static final int textOutlineThickness = 1366;
        public static final int textPanX = 1367;
        public static final int textPanY = 1368;
        public static final int textStartPadding = 1369;
        public static final int textureBlurFactor = 1370;
        public static final int textureEffect = 1371;
        public static final int textureHeight = 1372;
        public static final int textureWidth = 1373;
        public static final int theme = 1374;
        public static final int themeLineHeight = 1375;
        public static final int thickness = 1376;
        public static final int thumbColor = 1377;
        public static final int thumbElevation = 1378;
        public static final int thumbRadius = 1379;
        public static final int thumbStrokeColor = 1380;
        public static final int thumbStrokeWidth = 1381;
        public static final int thumbTextPadding = 1382;
        public static final int thumbTint = 1383;
        public static final int thumbTintMode = 1384;
        public static final int tickColor = 1385;
        public static final int tickColorActive = 1386;
        public static final int tickColorInactive = 1387;
        public static final int tickMark = 1388;
        public static final int tickMarkTint = 1389;
        public static final int tickMarkTintMode = 1390;
        public static final int tickVisible = 1391;
        public static final int tileBackgroundColor = 1392;
        public static final int tint = 1393;
        public static final int tintMode = 1394;
        public static final int title = 1395;
        public static final int titleCentered = 1396;
        public static final int titleCollapseMode = 1397;
        public static final int titleEnabled = 1398;
        public static final int titleMargin = 1399;
        public static final int titleMarginBottom = 1400;
        public static final int titleMarginEnd = 1401;
        public static final int titleMarginStart = 1402;
        public static final int titleMarginTop = 1403;
        public static final int titleMargins = 1404;
        public static final int titleTextAppearance = 1405;
        public static final int titleTextColor = 1406;
        public static final int titleTextStyle = 1407;
        /**
         * The tl_ constants from here to tl_underline_height (1408 to 1443) sort between
         * titleTextStyle and toolbarId because '_' orders after the upper-case letters and before
         * the lower-case ones.
         */
        public static final int tl_bar_color = 1408;
        public static final int tl_bar_stroke_color = 1409;
        public static final int tl_bar_stroke_width = 1410;
        public static final int tl_divider_color = 1411;
        public static final int tl_divider_padding = 1412;
        public static final int tl_divider_width = 1413;
        public static final int tl_iconGravity = 1414;
        public static final int tl_iconHeight = 1415;
        public static final int tl_iconMargin = 1416;
        public static final int tl_iconVisible = 1417;
        public static final int tl_iconWidth = 1418;
        public static final int tl_indicator_anim_duration = 1419;
        public static final int tl_indicator_anim_enable = 1420;
        public static final int tl_indicator_bounce_enable = 1421;
        public static final int tl_indicator_color = 1422;
        public static final int tl_indicator_corner_radius = 1423;
        public static final int tl_indicator_gravity = 1424;
        public static final int tl_indicator_height = 1425;
        public static final int tl_indicator_margin_bottom = 1426;
        public static final int tl_indicator_margin_left = 1427;
        public static final int tl_indicator_margin_right = 1428;
        public static final int tl_indicator_margin_top = 1429;
        public static final int tl_indicator_style = 1430;
        public static final int tl_indicator_width = 1431;
        public static final int tl_indicator_width_equal_title = 1432;
        public static final int tl_tab_padding = 1433;
        public static final int tl_tab_space_equal = 1434;
        public static final int tl_tab_width = 1435;
        public static final int tl_textAllCaps = 1436;
        public static final int tl_textBold = 1437;
        public static final int tl_textSelectColor = 1438;
        public static final int tl_textUnselectColor = 1439;
        public static final int tl_textsize = 1440;
        public static final int tl_underline_color = 1441;
        public static final int tl_underline_gravity = 1442;
        public static final int tl_underline_height = 1443;
        public static final int toolbarId = 1444;
        public static final int toolbarNavigationButtonStyle = 1445;
        public static final int toolbarStyle = 1446;
        public static final int tooltipForegroundColor = 1447;
        public static final int tooltipFrameBackground = 1448;
        public static final int tooltipStyle = 1449;
        public static final int tooltipText = 1450;
        public static final int touchAnchorId = 1451;
        public static final int touchAnchorSide = 1452;
        public static final int touchRegionId = 1453;
        public static final int track = 1454;
        public static final int trackColor = 1455;
        public static final int trackColorActive = 1456;
        public static final int trackColorInactive = 1457;
        public static final int trackCornerRadius = 1458;
        public static final int trackHeight = 1459;
        public static final int trackThickness = 1460;
        public static final int trackTint = 1461;
        public static final int trackTintMode = 1462;
        public static final int transformPivotTarget = 1463;
        public static final int transitionDisable = 1464;
        public static final int transitionEasing = 1465;
        public static final int transitionFlags = 1466;
        public static final int transitionPathRotate = 1467;
        public static final int transitionShapeAppearance = 1468;
        public static final int triggerId = 1469;
        public static final int triggerReceiver = 1470;
        public static final int triggerSlack = 1471;
        public static final int ttcIndex = 1472;
        public static final int type = 1473;
        /**
         * The ucrop_ constants (1474 to 1489) pair up by name only, such as ucrop_artv_ratio_x
         * with ucrop_artv_ratio_y and ucrop_aspect_ratio_x with ucrop_aspect_ratio_y. Each is an
         * independent value, and the artv pair and the aspect pair are different constants.
         */
        public static final int ucrop_artv_ratio_title = 1474;
        public static final int ucrop_artv_ratio_x = 1475;
        public static final int ucrop_artv_ratio_y = 1476;
        public static final int ucrop_aspect_ratio_x = 1477;
        public static final int ucrop_aspect_ratio_y = 1478;
        public static final int ucrop_circle_dimmed_layer = 1479;
        public static final int ucrop_dimmed_color = 1480;
        public static final int ucrop_frame_color = 1481;
        public static final int ucrop_frame_stroke_size = 1482;
        public static final int ucrop_grid_color = 1483;
        public static final int ucrop_grid_column_count = 1484;
        public static final int ucrop_grid_row_count = 1485;
        public static final int ucrop_grid_stroke_size = 1486;
        public static final int ucrop_show_frame = 1487;
        public static final int ucrop_show_grid = 1488;
        public static final int ucrop_show_oval_crop_frame = 1489;
        /**
         * unSelectedColor and unSelectedRaduis are used with the spelling shown. Any reference
         * must match it character for character.
         */
        public static final int unSelectedColor = 1490;
        public static final int unSelectedRaduis = 1491;
        public static final int upDuration = 1492;
        public static final int useCompatPadding = 1493;
        public static final int useMaterialThemeColors = 1494;
        /**
         * values is a plain field name inside this class. As a static member it is read as
         * attr.values, so it does not clash with any method or field outside the class.
         */
        public static final int values = 1495;
        public static final int verticalOffset = 1496;
        public static final int viewInflaterClass = 1497;
        public static final int viewTransitionMode = 1498;
        public static final int viewTransitionOnCross = 1499;
        public static final int viewTransitionOnNegativeCross = 1500;
        public static final int viewTransitionOnPositiveCross = 1501;
        public static final int visibilityMode = 1502;
        public static final int voiceIcon = 1503;
        public static final int warmth = 1504;
        public static final int waveDecay = 1505;
        public static final int waveOffset = 1506;
        public static final int wavePeriod = 1507;
        public static final int wavePhase = 1508;
        public static final int waveShape = 1509;
        public static final int waveVariesBy = 1510;
        public static final int windowActionBar = 1511;
        public static final int windowActionBarOverlay = 1512;
        public static final int windowActionModeOverlay = 1513;
        public static final int windowFixedHeightMajor = 1514;
        public static final int windowFixedHeightMinor = 1515;
        public static final int windowFixedWidthMajor = 1516;
        public static final int windowFixedWidthMinor = 1517;
        public static final int windowMinWidthMajor = 1518;
        public static final int windowMinWidthMinor = 1519;
        public static final int windowNoTitle = 1520;
        public static final int yearSelectedStyle = 1521;
        public static final int yearStyle = 1522;
        public static final int yearTodayStyle = 1523;
        /**
         * This is the highest value in the class, 1524. A new attr name that sorts after
         * zoomEnabled would take 1525 if the one-step sequence is kept.
         */
        public static final int zoomEnabled = 1524;
    }
}
