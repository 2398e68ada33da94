package com.dratezo.common;

/**
 * Every field here is a static final int with a constant initializer, so Java copies the value
 * into each class that uses it. Changing a number takes effect in a caller only after that caller
 * is recompiled. Because the values are compile-time constants, they can also be used as switch
 * labels and annotation arguments, which a field read at run time could not.
 */
public final class R2 {
	/**
	 * The nested class names are lowercase, so references read as R2.attr.name. Within this class
	 * the values run upward by one, from 103 to 428, in the same order as the names. Any entry
	 * added in the middle has to shift every later value, or leave the sequence out of order.
	 */
	public static final class attr {
		/**
		 * SharedValue and SharedValueId differ only by suffix and hold separate values, 103 and
		 * 104. Code that matches on the value has to pick the right one.
		 */
		public static final int SharedValue = 103;

		public static final int SharedValueId = 104;

		public static final int actionBarDivider = 105;

		public static final int actionBarItemBackground = 106;

		public static final int actionBarPopupTheme = 107;

		public static final int actionBarSize = 108;

		public static final int actionBarSplitStyle = 109;

		public static final int actionBarStyle = 110;

		public static final int actionBarTabBarStyle = 111;

		public static final int actionBarTabStyle = 112;

		public static final int actionBarTabTextStyle = 113;

		public static final int actionBarTheme = 114;

		public static final int actionBarWidgetTheme = 115;

		public static final int actionButtonStyle = 116;

		public static final int actionDropDownStyle = 117;

		public static final int actionLayout = 118;

		public static final int actionMenuTextAppearance = 119;

		public static final int actionMenuTextColor = 120;

		public static final int actionModeBackground = 121;

		public static final int actionModeCloseButtonStyle = 122;

		public static final int actionModeCloseContentDescription = 123;

		public static final int actionModeCloseDrawable = 124;

		public static final int actionModeCopyDrawable = 125;

		public static final int actionModeCutDrawable = 126;

		public static final int actionModeFindDrawable = 127;

		public static final int actionModePasteDrawable = 128;

		public static final int actionModePopupWindowStyle = 129;

		public static final int actionModeSelectAllDrawable = 130;

		public static final int actionModeShareDrawable = 131;

		public static final int actionModeSplitBackground = 132;

		public static final int actionModeStyle = 133;

		public static final int actionModeTheme = 134;

		public static final int actionModeWebSearchDrawable = 135;

		public static final int actionOverflowButtonStyle = 136;

		public static final int actionOverflowMenuStyle = 137;

		public static final int actionProviderClass = 138;

		public static final int actionTextColorAlpha = 139;

		public static final int actionViewClass = 140;

		public static final int activeTickColor = 141;

		public static final int activeTrackColor = 142;

		public static final int activityChooserViewStyle = 143;

		public static final int alertDialogButtonGroupStyle = 144;

		public static final int alertDialogCenterButtons = 145;

		public static final int alertDialogStyle = 146;

		public static final int alertDialogTheme = 147;

		public static final int allowStacking = 148;

		public static final int alpha = 149;

		public static final int alphabeticModifiers = 150;

		public static final int altSrc = 151;

		public static final int animateCircleAngleTo = 152;

		/**
		 * animateRelativeTo and animate_relativeTo are two distinct constants, 153 and 154.
		 * Renaming one to match the other would clash at compile time.
		 */
		public static final int animateRelativeTo = 153;

		public static final int animate_relativeTo = 154;

		public static final int animationMode = 155;

		public static final int appBarLayoutStyle = 156;

		public static final int applyMotionScene = 157;

		public static final int arcMode = 158;

		public static final int arrowHeadLength = 159;

		public static final int arrowShaftLength = 160;

		public static final int assetName = 161;

		public static final int attributeName = 162;

		public static final int autoCompleteMode = 163;

		public static final int autoCompleteTextViewStyle = 164;

		public static final int autoSizeMaxTextSize = 165;

		public static final int autoSizeMinTextSize = 166;

		public static final int autoSizePresetSizes = 167;

		public static final int autoSizeStepGranularity = 168;

		public static final int autoSizeTextType = 169;

		public static final int autoTransition = 170;

		/**
		 * background and backgroundColor are distinct ids (171 and 172). Match on the value, not
		 * on a name prefix.
		 */
		public static final int background = 171;

		public static final int backgroundColor = 172;

		public static final int backgroundInsetBottom = 173;

		public static final int backgroundInsetEnd = 174;

		public static final int backgroundInsetStart = 175;

		public static final int backgroundInsetTop = 176;

		public static final int backgroundOverlayColorAlpha = 177;

		public static final int backgroundSplit = 178;

		public static final int backgroundStacked = 179;

		public static final int backgroundTint = 180;

		public static final int backgroundTintMode = 181;

		public static final int badgeGravity = 182;

		public static final int badgeStyle = 183;

		public static final int badgeTextColor = 184;

		public static final int barLength = 185;

		public static final int barrierAllowsGoneWidgets = 186;

		public static final int barrierDirection = 187;

		public static final int barrierMargin = 188;

		public static final int behavior_autoHide = 189;

		public static final int behavior_autoShrink = 190;

		public static final int behavior_draggable = 191;

		public static final int behavior_expandedOffset = 192;

		public static final int behavior_fitToContents = 193;

		public static final int behavior_halfExpandedRatio = 194;

		public static final int behavior_hideable = 195;

		public static final int behavior_overlapTop = 196;

		public static final int behavior_peekHeight = 197;

		public static final int behavior_saveFlags = 198;

		public static final int behavior_skipCollapsed = 199;

		public static final int blendSrc = 200;

		public static final int borderRound = 201;

		public static final int borderRoundPercent = 202;

		public static final int borderWidth = 203;

		public static final int borderlessButtonStyle = 204;

		public static final int bottomAppBarStyle = 205;

		public static final int bottomNavigationStyle = 206;

		public static final int bottomSheetDialogTheme = 207;

		public static final int bottomSheetStyle = 208;

		public static final int boxBackgroundColor = 209;

		public static final int boxBackgroundMode = 210;

		public static final int boxCollapsedPaddingTop = 211;

		public static final int boxCornerRadiusBottomEnd = 212;

		public static final int boxCornerRadiusBottomStart = 213;

		public static final int boxCornerRadiusTopEnd = 214;

		public static final int boxCornerRadiusTopStart = 215;

		public static final int boxStrokeColor = 216;

		public static final int boxStrokeErrorColor = 217;

		public static final int boxStrokeWidth = 218;

		public static final int boxStrokeWidthFocused = 219;

		public static final int brightness = 220;

		public static final int buttonBarButtonStyle = 221;

		public static final int buttonBarNegativeButtonStyle = 222;

		public static final int buttonBarNeutralButtonStyle = 223;

		public static final int buttonBarPositiveButtonStyle = 224;

		public static final int buttonBarStyle = 225;

		public static final int buttonCompat = 226;

		public static final int buttonGravity = 227;

		public static final int buttonIconDimen = 228;

		public static final int buttonPanelSideLayout = 229;

		public static final int buttonStyle = 230;

		public static final int buttonStyleSmall = 231;

		public static final int buttonTint = 232;

		public static final int buttonTintMode = 233;

		public static final int cardBackgroundColor = 234;

		public static final int cardCornerRadius = 235;

		public static final int cardElevation = 236;

		public static final int cardForegroundColor = 237;

		public static final int cardMaxElevation = 238;

		public static final int cardPreventCornerOverlap = 239;

		public static final int cardUseCompatPadding = 240;

		public static final int cardViewStyle = 241;

		public static final int carousel_backwardTransition = 242;

		public static final int carousel_emptyViewsBehavior = 243;

		public static final int carousel_firstView = 244;

		public static final int carousel_forwardTransition = 245;

		public static final int carousel_infinite = 246;

		public static final int carousel_nextState = 247;

		public static final int carousel_previousState = 248;

		public static final int carousel_touchUpMode = 249;

		public static final int carousel_touchUp_dampeningFactor = 250;

		public static final int carousel_touchUp_velocityThreshold = 251;

		public static final int chainUseRtl = 252;

		public static final int checkMarkCompat = 253;

		public static final int checkMarkTint = 254;

		public static final int checkMarkTintMode = 255;

		public static final int checkboxStyle = 256;

		public static final int checkedButton = 257;

		public static final int checkedChip = 258;

		public static final int checkedIcon = 259;

		public static final int checkedIconEnabled = 260;

		public static final int checkedIconMargin = 261;

		public static final int checkedIconSize = 262;

		public static final int checkedIconTint = 263;

		public static final int checkedIconVisible = 264;

		public static final int checkedTextViewStyle = 265;

		public static final int chipBackgroundColor = 266;

		public static final int chipCornerRadius = 267;

		public static final int chipEndPadding = 268;

		public static final int chipGroupStyle = 269;

		public static final int chipIcon = 270;

		public static final int chipIconEnabled = 271;

		public static final int chipIconSize = 272;

		public static final int chipIconTint = 273;

		public static final int chipIconVisible = 274;

		public static final int chipMinHeight = 275;

		public static final int chipMinTouchTargetSize = 276;

		public static final int chipSpacing = 277;

		public static final int chipSpacingHorizontal = 278;

		public static final int chipSpacingVertical = 279;

		public static final int chipStandaloneStyle = 280;

		public static final int chipStartPadding = 281;

		public static final int chipStrokeColor = 282;

		public static final int chipStrokeWidth = 283;

		public static final int chipStyle = 284;

		public static final int chipSurfaceColor = 285;

		public static final int circleRadius = 286;

		public static final int circularProgressIndicatorStyle = 287;

		public static final int circularflow_angles = 288;

		public static final int circularflow_defaultAngle = 289;

		public static final int circularflow_defaultRadius = 290;

		public static final int circularflow_radiusInDP = 291;

		public static final int circularflow_viewCenter = 292;

		public static final int civ_border_color = 293;

		public static final int civ_border_overlay = 294;

		public static final int civ_border_width = 295;

		public static final int civ_circle_background_color = 296;

		public static final int clearsTag = 297;

		public static final int clickAction = 298;

		public static final int clockFaceBackgroundColor = 299;

		public static final int clockHandColor = 300;

		public static final int clockIcon = 301;

		public static final int clockNumberTextColor = 302;

		public static final int closeIcon = 303;

		public static final int closeIconEnabled = 304;

		public static final int closeIconEndPadding = 305;

		public static final int closeIconSize = 306;

		public static final int closeIconStartPadding = 307;

		public static final int closeIconTint = 308;

		public static final int closeIconVisible = 309;

		public static final int closeItemLayout = 310;

		public static final int collapseContentDescription = 311;

		public static final int collapseIcon = 312;

		public static final int collapsedSize = 313;

		public static final int collapsedTitleGravity = 314;

		public static final int collapsedTitleTextAppearance = 315;

		public static final int collapsingToolbarLayoutStyle = 316;

		/**
		 * color here is an attr constant (317) and is unrelated to the nested class R2.color. A
		 * qualified reference is needed to tell them apart.
		 */
		public static final int color = 317;

		public static final int colorAccent = 318;

		public static final int colorBackgroundFloating = 319;

		public static final int colorButtonNormal = 320;

		public static final int colorControlActivated = 321;

		public static final int colorControlHighlight = 322;

		public static final int colorControlNormal = 323;

		public static final int colorError = 324;

		public static final int colorOnBackground = 325;

		public static final int colorOnError = 326;

		public static final int colorOnPrimary = 327;

		public static final int colorOnPrimarySurface = 328;

		public static final int colorOnSecondary = 329;

		public static final int colorOnSurface = 330;

		public static final int colorPrimary = 331;

		public static final int colorPrimaryDark = 332;

		public static final int colorPrimarySurface = 333;

		public static final int colorPrimaryVariant = 334;

		public static final int colorSecondary = 335;

		public static final int colorSecondaryVariant = 336;

		public static final int colorSurface = 337;

		public static final int colorSwitchThumbNormal = 338;

		public static final int commitIcon = 339;

		public static final int constraintRotate = 340;

		public static final int constraintSet = 341;

		public static final int constraintSetEnd = 342;

		public static final int constraintSetStart = 343;

		public static final int constraint_referenced_ids = 344;

		public static final int constraint_referenced_tags = 345;

		public static final int constraints = 346;

		public static final int content = 347;

		public static final int contentDescription = 348;

		public static final int contentInsetEnd = 349;

		public static final int contentInsetEndWithActions = 350;

		public static final int contentInsetLeft = 351;

		public static final int contentInsetRight = 352;

		public static final int contentInsetStart = 353;

		public static final int contentInsetStartWithNavigation = 354;

		public static final int contentPadding = 355;

		public static final int contentPaddingBottom = 356;

		public static final int contentPaddingEnd = 357;

		public static final int contentPaddingLeft = 358;

		public static final int contentPaddingRight = 359;

		public static final int contentPaddingStart = 360;

		public static final int contentPaddingTop = 361;

		public static final int contentScrim = 362;

		public static final int contrast = 363;

		public static final int controlBackground = 364;

		public static final int coordinatorLayoutStyle = 365;

		public static final int cornerColor = 366;

		public static final int cornerFamily = 367;

		public static final int cornerFamilyBottomLeft = 368;

		public static final int cornerFamilyBottomRight = 369;

		public static final int cornerFamilyTopLeft = 370;

		public static final int cornerFamilyTopRight = 371;

		public static final int cornerRadius = 372;

		public static final int cornerRectHeight = 373;

		public static final int cornerRectWidth = 374;

		public static final int cornerSize = 375;

		public static final int cornerSizeBottomLeft = 376;

		public static final int cornerSizeBottomRight = 377;

		public static final int cornerSizeTopLeft = 378;

		public static final int cornerSizeTopRight = 379;

		public static final int counterEnabled = 380;

		public static final int counterMaxLength = 381;

		public static final int counterOverflowTextAppearance = 382;

		public static final int counterOverflowTextColor = 383;

		public static final int counterTextAppearance = 384;

		public static final int counterTextColor = 385;

		public static final int cpb_background_progressbar_color = 386;

		public static final int cpb_background_progressbar_width = 387;

		public static final int cpb_indeterminate_mode = 388;

		public static final int cpb_progress = 389;

		public static final int cpb_progress_max = 390;

		public static final int cpb_progressbar_color = 391;

		public static final int cpb_progressbar_width = 392;

		public static final int crossfade = 393;

		public static final int currentState = 394;

		public static final int curveFit = 395;

		public static final int customBoolean = 396;

		public static final int customColorDrawableValue = 397;

		public static final int customColorValue = 398;

		public static final int customDimension = 399;

		public static final int customFloatValue = 400;

		public static final int customIntegerValue = 401;

		public static final int customNavigationLayout = 402;

		public static final int customPixelDimension = 403;

		public static final int customReference = 404;

		public static final int customStringValue = 405;

		public static final int dayInvalidStyle = 406;

		public static final int daySelectedStyle = 407;

		public static final int dayStyle = 408;

		public static final int dayTodayStyle = 409;

		public static final int defaultDuration = 410;

		public static final int defaultQueryHint = 411;

		public static final int defaultState = 412;

		public static final int deltaPolarAngle = 413;

		public static final int deltaPolarRadius = 414;

		public static final int deriveConstraintsFrom = 415;

		public static final int dialogCornerRadius = 416;

		public static final int dialogPreferredPadding = 417;

		public static final int dialogTheme = 418;

		public static final int displayOptions = 419;

		public static final int divider = 420;

		public static final int dividerHorizontal = 421;

		public static final int dividerPadding = 422;

		public static final int dividerVertical = 423;

		public static final int dragDirection = 424;

		public static final int dragScale = 425;

		public static final int dragThreshold = 426;

		public static final int drawPath = 427;

		public static final int drawableBottomCompat = 428;
	}

	/**
	 * The bool values, 1297 to 1300, lie in their own range, apart from attr (103 to 428) and
	 * color (1646 to 1802). No value in the shown classes is used twice, so a single int is enough
	 * to identify both the entry and its kind.
	 */
	public static final class bool {
		public static final int abc_action_bar_embed_tabs = 1297;

		public static final int abc_allow_stacked_button_bar = 1298;

		public static final int abc_config_actionMenuItemAllCaps = 1299;

		public static final int mtrl_btn_textappearance_all_caps = 1300;
	}

	/**
	 * The color values run upward by one, from 1646 to 1802, in the same order as the names.
	 * Inserting a name means renumbering everything after it to keep the sequence.
	 */
	public static final class color {
		public static final int mtrl_text_btn_text_color_selector = 1646;

		public static final int mtrl_textinput_default_box_stroke_color = 1647;

		public static final int mtrl_textinput_disabled_color = 1648;

		public static final int mtrl_textinput_filled_box_default_background_color = 1649;

		public static final int mtrl_textinput_focused_box_stroke_color = 1650;

		public static final int mtrl_textinput_hovered_box_stroke_color = 1651;

		public static final int notification_action_color_filter = 1652;

		public static final int notification_icon_bg_color = 1653;

		public static final int pagebgcolor_gray = 1654;

		public static final int pickerview_bgColor_default = 1655;

		public static final int pickerview_bgColor_overlay = 1656;

		public static final int pickerview_bg_topbar = 1657;

		public static final int pickerview_timebtn_nor = 1658;

		public static final int pickerview_timebtn_pre = 1659;

		public static final int pickerview_topbar_title = 1660;

		public static final int pickerview_wheelview_textcolor_center = 1661;

		public static final int pickerview_wheelview_textcolor_divider = 1662;

		public static final int pickerview_wheelview_textcolor_out = 1663;

		public static final int pink = 1664;

		public static final int praise_item = 1665;

		public static final int praise_item_default = 1666;

		public static final int praise_item_normal = 1667;

		public static final int praise_item_selector_default = 1668;

		public static final int primary_dark_material_dark = 1669;

		public static final int primary_dark_material_light = 1670;

		public static final int primary_material_dark = 1671;

		public static final int primary_material_light = 1672;

		public static final int primary_text_default_material_dark = 1673;

		public static final int primary_text_default_material_light = 1674;

		public static final int primary_text_disabled_material_dark = 1675;

		public static final int primary_text_disabled_material_light = 1676;

		/**
		 * The suffixes on the ps_color_ names are part of each identifier. Only the int beside the
		 * name is a value, and references must spell the suffix exactly, including its letter
		 * case, as in ps_color_529BeA.
		 */
		public static final int ps_color_0077F6 = 1677;

		public static final int ps_color_20 = 1678;

		public static final int ps_color_20c064 = 1679;

		public static final int ps_color_33 = 1680;

		public static final int ps_color_394a3e = 1681;

		public static final int ps_color_4d = 1682;

		public static final int ps_color_4e4d4e = 1683;

		public static final int ps_color_529BeA = 1684;

		public static final int ps_color_53575e = 1685;

		public static final int ps_color_66 = 1686;

		public static final int ps_color_70 = 1687;

		public static final int ps_color_80 = 1688;

		public static final int ps_color_8D57FC = 1689;

		public static final int ps_color_99_black = 1690;

		public static final int ps_color_9b = 1691;

		public static final int ps_color_E4E4E4 = 1692;

		public static final int ps_color_a83 = 1693;

		public static final int ps_color_aab2bd = 1694;

		public static final int ps_color_ba3 = 1695;

		public static final int ps_color_bd = 1696;

		public static final int ps_color_bfe85d = 1697;

		public static final int ps_color_black = 1698;

		public static final int ps_color_blue = 1699;

		public static final int ps_color_e = 1700;

		public static final int ps_color_e0ff6100 = 1701;

		public static final int ps_color_eb = 1702;

		public static final int ps_color_ec = 1703;

		public static final int ps_color_f0 = 1704;

		public static final int ps_color_f2 = 1705;

		public static final int ps_color_fa = 1706;

		public static final int ps_color_fa632d = 1707;

		public static final int ps_color_ff572e = 1708;

		public static final int ps_color_ffd042 = 1709;

		public static final int ps_color_ffe85d = 1710;

		public static final int ps_color_grey = 1711;

		public static final int ps_color_grey_3e = 1712;

		public static final int ps_color_half_grey = 1713;

		public static final int ps_color_half_white = 1714;

		public static final int ps_color_light_grey = 1715;

		public static final int ps_color_transparent = 1716;

		public static final int ps_color_transparent_e0db = 1717;

		public static final int ps_color_transparent_white = 1718;

		public static final int ps_color_white = 1719;

		public static final int purple_200 = 1720;

		public static final int purple_500 = 1721;

		public static final int purple_700 = 1722;

		public static final int radiobutton_themeable_attribute_color = 1723;

		public static final int red = 1724;

		public static final int red_FF6232 = 1725;

		public static final int ripple_material_dark = 1726;

		public static final int ripple_material_light = 1727;

		public static final int round_corner_progress_bar_background_default = 1728;

		public static final int round_corner_progress_bar_progress_default = 1729;

		public static final int round_corner_progress_bar_secondary_progress_default = 1730;

		public static final int secondary_text_default_material_dark = 1731;

		public static final int secondary_text_default_material_light = 1732;

		public static final int secondary_text_disabled_material_dark = 1733;

		public static final int secondary_text_disabled_material_light = 1734;

		public static final int shop_mall_toptitle = 1735;

		public static final int sliding_menu_body_background = 1736;

		public static final int stock_empty_add_cart = 1737;

		public static final int stock_empty_immediate_buy = 1738;

		public static final int switch_thumb_disabled_material_dark = 1739;

		public static final int switch_thumb_disabled_material_light = 1740;

		public static final int switch_thumb_material_dark = 1741;

		public static final int switch_thumb_material_light = 1742;

		public static final int switch_thumb_normal_material_dark = 1743;

		public static final int switch_thumb_normal_material_light = 1744;

		public static final int tab_selected = 1745;

		public static final int tab_unselect = 1746;

		public static final int teal_200 = 1747;

		public static final int teal_700 = 1748;

		public static final int test_mtrl_calendar_day = 1749;

		public static final int test_mtrl_calendar_day_selected = 1750;

		public static final int text_color = 1751;

		public static final int text_red = 1752;

		public static final int theme_blue = 1753;

		public static final int theme_orange = 1754;

		public static final int themecolor = 1755;

		public static final int toolbarBgSubColor = 1756;

		public static final int toolbarTextColor = 1757;

		public static final int toolbarTextSubColor = 1758;

		public static final int tooltip_background_dark = 1759;

		public static final int tooltip_background_light = 1760;

		/**
		 * transparent (1761) and transparents (1762) are separate constants one apart. A typo
		 * between them still compiles and silently picks the other id.
		 */
		public static final int transparent = 1761;

		public static final int transparents = 1762;

		public static final int ucrop_color_20 = 1763;

		public static final int ucrop_color_80 = 1764;

		public static final int ucrop_color_active_aspect_ratio = 1765;

		public static final int ucrop_color_active_controls_color = 1766;

		public static final int ucrop_color_black = 1767;

		public static final int ucrop_color_blaze_orange = 1768;

		public static final int ucrop_color_crop_background = 1769;

		public static final int ucrop_color_default_crop_frame = 1770;

		public static final int ucrop_color_default_crop_grid = 1771;

		public static final int ucrop_color_default_dimmed = 1772;

		public static final int ucrop_color_default_logo = 1773;

		public static final int ucrop_color_divider_line = 1774;

		public static final int ucrop_color_ebony_clay = 1775;

		public static final int ucrop_color_heather = 1776;

		public static final int ucrop_color_inactive_aspect_ratio = 1777;

		public static final int ucrop_color_inactive_controls_color = 1778;

		public static final int ucrop_color_progress_wheel_line = 1779;

		public static final int ucrop_color_statusbar = 1780;

		public static final int ucrop_color_toolbar = 1781;

		public static final int ucrop_color_toolbar_widget = 1782;

		public static final int ucrop_color_white = 1783;

		public static final int ucrop_color_widget = 1784;

		public static final int ucrop_color_widget_active = 1785;

		public static final int ucrop_color_widget_background = 1786;

		public static final int ucrop_color_widget_rotate_angle = 1787;

		public static final int ucrop_color_widget_rotate_mid_line = 1788;

		public static final int ucrop_color_widget_text = 1789;

		public static final int ucrop_scale_text_view_selector = 1790;

		public static final int uncompleted_color = 1791;

		public static final int uncompleted_text_color = 1792;

		public static final int viewfinder_corner = 1793;

		public static final int viewfinder_frame = 1794;

		public static final int viewfinder_laser = 1795;

		public static final int viewfinder_mask = 1796;

		public static final int viewfinder_result_point_color = 1797;

		public static final int viewfinder_text_color = 1798;

		public static final int voice_press_bg = 1799;

		public static final int white = 1800;

		/**
		 * white (1800) and white_FFFFFFFF (1801) are separate entries. Code that compares values
		 * treats them as different.
		 */
		public static final int white_FFFFFFFF = 1801;

		public static final int yellow = 1802;
	}
}
