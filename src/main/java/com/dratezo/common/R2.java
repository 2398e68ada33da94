/*
 * Declares named int constants, grouped into nested static classes called styleable, style, menu,
 * plurals, string, attr, bool, color and id, so that other code can refer to each number by a
 * qualified name. Every field is public static final int with a literal initializer, which makes
 * each one a compile-time constant. The compiler copies the value into any class that reads it, so
 * after a value is changed here, a class that reads it keeps the old number until that class is
 * recompiled. There are no methods, no instance state and no logic beyond these declarations.
 */
package com.dratezo.common;

/**
 * R2 declares no fields of its own and only acts as a namespace for the nested holders. Every
 * reference therefore has the form R2.kind.NAME, for example R2.id.webView, and the kind decides
 * which constant is meant when the same simple name appears in two holders.
 */
public final class R2 {

  /**
   * Values here run from 4792 up to 6821 and are written partly in decimal and partly in hex. The
   * order of the lines does not follow the order of the values, so a neighbour's number says
   * nothing certain about an entry's own number.
   */
  public static final class styleable {
    /**
     * The ActionBar entries take 4792 through 4820, one per line. From here down to
     * CheckedTextView_checkMarkCompat (5119) each line is exactly one more than the line before:
     * 328 lines cover 4792..5119.
     */
    public static final int ActionBar_background=4792;
    public static final int ActionBar_backgroundSplit=4793;
    public static final int ActionBar_backgroundStacked=4794;
    public static final int ActionBar_contentInsetEnd=4795;
    public static final int ActionBar_contentInsetEndWithActions=4796;
    public static final int ActionBar_contentInsetLeft=4797;
    public static final int ActionBar_contentInsetRight=4798;
    public static final int ActionBar_contentInsetStart=4799;
    public static final int ActionBar_contentInsetStartWithNavigation=4800;
    public static final int ActionBar_customNavigationLayout=4801;
    public static final int ActionBar_displayOptions=4802;
    public static final int ActionBar_divider=4803;
    public static final int ActionBar_elevation=4804;
    public static final int ActionBar_height=4805;
    public static final int ActionBar_hideOnContentScroll=4806;
    public static final int ActionBar_homeAsUpIndicator=4807;
    public static final int ActionBar_homeLayout = 4808;
    public static final int ActionBar_icon = 4809;
    public static final int ActionBar_indeterminateProgressStyle = 4810;
    public static final int ActionBar_itemPadding = 4811;
    public static final int ActionBar_logo = 4812;
    public static final int ActionBar_navigationMode = 4813;
    public static final int ActionBar_popupTheme = 4814;
    public static final int ActionBar_progressBarPadding = 4815;
    public static final int ActionBar_progressBarStyle = 4816;
    public static final int ActionBar_subtitle = 4817;
    public static final int ActionBar_subtitleTextStyle = 4818;
    public static final int ActionBar_title = 4819;
    public static final int ActionBar_titleTextStyle = 4820;
    public static final int ActionBarLayout_android_layout_gravity=4821;
    public static final int ActionMenuItemView_android_minWidth=4822;
    public static final int ActionMode_background=4823;
    public static final int ActionMode_backgroundSplit=4824;
    public static final int ActionMode_closeItemLayout=4825;
    public static final int ActionMode_height=4826;
    public static final int ActionMode_subtitleTextStyle=4827;
    public static final int ActionMode_titleTextStyle=4828;
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable=4829;
    public static final int ActivityChooserView_initialActivityCount=4830;
    public static final int AlertDialog_android_layout=4831;
    public static final int AlertDialog_buttonIconDimen=4832;
    public static final int AlertDialog_buttonPanelSideLayout=4833;
    public static final int AlertDialog_listItemLayout=4834;
    public static final int AlertDialog_listLayout=4835;
    public static final int AlertDialog_multiChoiceItemLayout=4836;
    public static final int AlertDialog_showTitle=4837;
    public static final int AlertDialog_singleChoiceItemLayout=4838;
    public static final int AnimatedStateListDrawableCompat_android_constantSize=4839;
    public static final int AnimatedStateListDrawableCompat_android_dither=4840;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration=4841;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration=4842;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding=4843;
    public static final int AnimatedStateListDrawableCompat_android_visible=4844;
    public static final int AnimatedStateListDrawableItem_android_drawable=4845;
    public static final int AnimatedStateListDrawableItem_android_id=4846;
    public static final int AnimatedStateListDrawableTransition_android_drawable=4847;
    public static final int AnimatedStateListDrawableTransition_android_fromId=4848;
    public static final int AnimatedStateListDrawableTransition_android_reversible=4849;
    public static final int AnimatedStateListDrawableTransition_android_toId=4850;
    public static final int AppBarLayout_android_background=4851;
    public static final int AppBarLayout_android_keyboardNavigationCluster=4852;
    public static final int AppBarLayout_android_touchscreenBlocksFocus=4853;
    public static final int AppBarLayout_elevation=4854;
    public static final int AppBarLayout_expanded=4855;
    public static final int AppBarLayout_liftOnScroll=4856;
    public static final int AppBarLayout_liftOnScrollTargetViewId=4857;
    public static final int AppBarLayout_statusBarForeground=4858;
    public static final int AppBarLayoutStates_state_collapsed=4859;
    public static final int AppBarLayoutStates_state_collapsible=4860;
    public static final int AppBarLayoutStates_state_liftable=4861;
    public static final int AppBarLayoutStates_state_lifted=4862;
    public static final int AppBarLayout_Layout_layout_scrollFlags=4863;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator=4864;
    public static final int AppCompatImageView_android_src=4865;
    public static final int AppCompatImageView_srcCompat=4866;
    public static final int AppCompatImageView_tint=4867;
    public static final int AppCompatImageView_tintMode=4868;
    public static final int AppCompatSeekBar_android_thumb=4869;
    public static final int AppCompatSeekBar_tickMark=4870;
    public static final int AppCompatSeekBar_tickMarkTint=4871;
    public static final int AppCompatSeekBar_tickMarkTintMode=4872;
    public static final int AppCompatTextHelper_android_drawableBottom=4873;
    public static final int AppCompatTextHelper_android_drawableEnd=4874;
    public static final int AppCompatTextHelper_android_drawableLeft=4875;
    public static final int AppCompatTextHelper_android_drawableRight=4876;
    public static final int AppCompatTextHelper_android_drawableStart=4877;
    public static final int AppCompatTextHelper_android_drawableTop=4878;
    public static final int AppCompatTextHelper_android_textAppearance=4879;
    public static final int AppCompatTextView_android_textAppearance=4880;
    public static final int AppCompatTextView_autoSizeMaxTextSize=4881;
    public static final int AppCompatTextView_autoSizeMinTextSize=4882;
    public static final int AppCompatTextView_autoSizePresetSizes=4883;
    public static final int AppCompatTextView_autoSizeStepGranularity=4884;
    public static final int AppCompatTextView_autoSizeTextType=4885;
    public static final int AppCompatTextView_drawableBottomCompat=4886;
    public static final int AppCompatTextView_drawableEndCompat=4887;
    public static final int AppCompatTextView_drawableLeftCompat=4888;
    public static final int AppCompatTextView_drawableRightCompat=4889;
    public static final int AppCompatTextView_drawableStartCompat=4890;
    public static final int AppCompatTextView_drawableTint=4891;
    public static final int AppCompatTextView_drawableTintMode=4892;
    public static final int AppCompatTextView_drawableTopCompat=4893;
    public static final int AppCompatTextView_emojiCompatEnabled=4894;
    public static final int AppCompatTextView_firstBaselineToTopHeight=4895;
    public static final int AppCompatTextView_fontFamily=4896;
    public static final int AppCompatTextView_fontVariationSettings=4897;
    public static final int AppCompatTextView_lastBaselineToBottomHeight=4898;
    public static final int AppCompatTextView_lineHeight=4899;
    public static final int AppCompatTextView_textAllCaps=4900;
    public static final int AppCompatTextView_textLocale=4901;
    public static final int AppCompatTheme_actionBarDivider=4902;
    public static final int AppCompatTheme_actionBarItemBackground=4903;
    public static final int AppCompatTheme_actionBarPopupTheme=4904;
    public static final int AppCompatTheme_actionBarSize=4905;
    public static final int AppCompatTheme_actionBarSplitStyle=4906;
    public static final int AppCompatTheme_actionBarStyle=4907;
    public static final int AppCompatTheme_actionBarTabBarStyle=4908;
    public static final int AppCompatTheme_actionBarTabStyle=4909;
    public static final int AppCompatTheme_actionBarTabTextStyle=4910;
    public static final int AppCompatTheme_actionBarTheme=4911;
    public static final int AppCompatTheme_actionBarWidgetTheme=4912;
    public static final int AppCompatTheme_actionButtonStyle=4913;
    public static final int AppCompatTheme_actionDropDownStyle=4914;
    public static final int AppCompatTheme_actionMenuTextAppearance=4915;
    public static final int AppCompatTheme_actionMenuTextColor=4916;
    public static final int AppCompatTheme_actionModeBackground=4917;
    public static final int AppCompatTheme_actionModeCloseButtonStyle=4918;
    public static final int AppCompatTheme_actionModeCloseContentDescription=4919;
    public static final int AppCompatTheme_actionModeCloseDrawable=4920;
    public static final int AppCompatTheme_actionModeCopyDrawable=4921;
    public static final int AppCompatTheme_actionModeCutDrawable=4922;
    public static final int AppCompatTheme_actionModeFindDrawable=4923;
    public static final int AppCompatTheme_actionModePasteDrawable=4924;
    public static final int AppCompatTheme_actionModePopupWindowStyle=4925;
    public static final int AppCompatTheme_actionModeSelectAllDrawable=4926;
    public static final int AppCompatTheme_actionModeShareDrawable=4927;
    public static final int AppCompatTheme_actionModeSplitBackground=4928;
    public static final int AppCompatTheme_actionModeStyle=4929;
    public static final int AppCompatTheme_actionModeTheme=4930;
    public static final int AppCompatTheme_actionModeWebSearchDrawable=4931;
    public static final int AppCompatTheme_actionOverflowButtonStyle=4932;
    public static final int AppCompatTheme_actionOverflowMenuStyle=4933;
    public static final int AppCompatTheme_activityChooserViewStyle=4934;
    public static final int AppCompatTheme_alertDialogButtonGroupStyle=4935;
    public static final int AppCompatTheme_alertDialogCenterButtons=4936;
    public static final int AppCompatTheme_alertDialogStyle=4937;
    public static final int AppCompatTheme_alertDialogTheme=4938;
    public static final int AppCompatTheme_android_windowAnimationStyle=4939;
    public static final int AppCompatTheme_android_windowIsFloating=4940;
    public static final int AppCompatTheme_autoCompleteTextViewStyle=4941;
    public static final int AppCompatTheme_borderlessButtonStyle=4942;
    public static final int AppCompatTheme_buttonBarButtonStyle=4943;
    public static final int AppCompatTheme_buttonBarNegativeButtonStyle=4944;
    public static final int AppCompatTheme_buttonBarNeutralButtonStyle=4945;
    public static final int AppCompatTheme_buttonBarPositiveButtonStyle=4946;
    public static final int AppCompatTheme_buttonBarStyle=4947;
    public static final int AppCompatTheme_buttonStyle=4948;
    public static final int AppCompatTheme_buttonStyleSmall=4949;
    public static final int AppCompatTheme_checkboxStyle=4950;
    public static final int AppCompatTheme_checkedTextViewStyle=4951;
    public static final int AppCompatTheme_colorAccent=4952;
    public static final int AppCompatTheme_colorBackgroundFloating=4953;
    public static final int AppCompatTheme_colorButtonNormal=4954;
    public static final int AppCompatTheme_colorControlActivated=4955;
    public static final int AppCompatTheme_colorControlHighlight=4956;
    public static final int AppCompatTheme_colorControlNormal=4957;
    public static final int AppCompatTheme_colorError=4958;
    public static final int AppCompatTheme_colorPrimary=4959;
    public static final int AppCompatTheme_colorPrimaryDark=4960;
    public static final int AppCompatTheme_colorSwitchThumbNormal=4961;
    public static final int AppCompatTheme_controlBackground=4962;
    public static final int AppCompatTheme_dialogCornerRadius=4963;
    public static final int AppCompatTheme_dialogPreferredPadding=4964;
    public static final int AppCompatTheme_dialogTheme=4965;
    public static final int AppCompatTheme_dividerHorizontal=4966;
    public static final int AppCompatTheme_dividerVertical=4967;
    public static final int AppCompatTheme_dropDownListViewStyle=4968;
    public static final int AppCompatTheme_dropdownListPreferredItemHeight=4969;
    public static final int AppCompatTheme_editTextBackground=4970;
    public static final int AppCompatTheme_editTextColor=4971;
    public static final int AppCompatTheme_editTextStyle=4972;
    public static final int AppCompatTheme_homeAsUpIndicator=4973;
    public static final int AppCompatTheme_imageButtonStyle=4974;
    public static final int AppCompatTheme_listChoiceBackgroundIndicator=4975;
    public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated=4976;
    public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated=4977;
    public static final int AppCompatTheme_listDividerAlertDialog=4978;
    public static final int AppCompatTheme_listMenuViewStyle=4979;
    public static final int AppCompatTheme_listPopupWindowStyle=4980;
    public static final int AppCompatTheme_listPreferredItemHeight=4981;
    public static final int AppCompatTheme_listPreferredItemHeightLarge=4982;
    public static final int AppCompatTheme_listPreferredItemHeightSmall=4983;
    public static final int AppCompatTheme_listPreferredItemPaddingEnd=4984;
    public static final int AppCompatTheme_listPreferredItemPaddingLeft=4985;
    public static final int AppCompatTheme_listPreferredItemPaddingRight=4986;
    public static final int AppCompatTheme_listPreferredItemPaddingStart=4987;
    public static final int AppCompatTheme_panelBackground=4988;
    public static final int AppCompatTheme_panelMenuListTheme=4989;
    public static final int AppCompatTheme_panelMenuListWidth=4990;
    public static final int AppCompatTheme_popupMenuStyle=4991;
    public static final int AppCompatTheme_popupWindowStyle=4992;
    public static final int AppCompatTheme_radioButtonStyle=4993;
    public static final int AppCompatTheme_ratingBarStyle=4994;
    public static final int AppCompatTheme_ratingBarStyleIndicator=4995;
    public static final int AppCompatTheme_ratingBarStyleSmall=4996;
    public static final int AppCompatTheme_searchViewStyle=4997;
    public static final int AppCompatTheme_seekBarStyle=4998;
    public static final int AppCompatTheme_selectableItemBackground=4999;
    public static final int AppCompatTheme_selectableItemBackgroundBorderless=5000;
    public static final int AppCompatTheme_spinnerDropDownItemStyle=5001;
    public static final int AppCompatTheme_spinnerStyle=5002;
    public static final int AppCompatTheme_switchStyle=5003;
    public static final int AppCompatTheme_textAppearanceLargePopupMenu=5004;
    public static final int AppCompatTheme_textAppearanceListItem=5005;
    public static final int AppCompatTheme_textAppearanceListItemSecondary=5006;
    public static final int AppCompatTheme_textAppearanceListItemSmall=5007;
    public static final int AppCompatTheme_textAppearancePopupMenuHeader=5008;
    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle=5009;
    public static final int AppCompatTheme_textAppearanceSearchResultTitle=5010;
    public static final int AppCompatTheme_textAppearanceSmallPopupMenu=5011;
    public static final int AppCompatTheme_textColorAlertDialogListItem=5012;
    public static final int AppCompatTheme_textColorSearchUrl=5013;
    public static final int AppCompatTheme_toolbarNavigationButtonStyle=5014;
    public static final int AppCompatTheme_toolbarStyle=5015;
    public static final int AppCompatTheme_tooltipForegroundColor=5016;
    public static final int AppCompatTheme_tooltipFrameBackground=5017;
    public static final int AppCompatTheme_viewInflaterClass=5018;
    public static final int AppCompatTheme_windowActionBar=5019;
    public static final int AppCompatTheme_windowActionBarOverlay=5020;
    public static final int AppCompatTheme_windowActionModeOverlay=5021;
    public static final int AppCompatTheme_windowFixedHeightMajor=5022;
    public static final int AppCompatTheme_windowFixedHeightMinor=5023;
    public static final int AppCompatTheme_windowFixedWidthMajor=5024;
    public static final int AppCompatTheme_windowFixedWidthMinor=5025;
    public static final int AppCompatTheme_windowMinWidthMajor=5026;
    public static final int AppCompatTheme_windowMinWidthMinor=5027;
    public static final int AppCompatTheme_windowNoTitle=5028;
    public static final int Badge_backgroundColor=5029;
    public static final int Badge_badgeGravity=5030;
    public static final int Badge_badgeTextColor=5031;
    public static final int Badge_horizontalOffset=5032;
    public static final int Badge_maxCharacterCount=5033;
    public static final int Badge_number=5034;
    public static final int Badge_verticalOffset=5035;
    public static final int BallPulseFooter_srlAnimatingColor=5036;
    public static final int BallPulseFooter_srlClassicsSpinnerStyle=5037;
    public static final int BallPulseFooter_srlNormalColor=5038;
    public static final int BaseProgressIndicator_android_indeterminate=5039;
    public static final int BaseProgressIndicator_hideAnimationBehavior=5040;
    public static final int BaseProgressIndicator_indicatorColor=5041;
    public static final int BaseProgressIndicator_minHideDelay=5042;
    public static final int BaseProgressIndicator_showAnimationBehavior=5043;
    public static final int BaseProgressIndicator_showDelay=5044;
    public static final int BaseProgressIndicator_trackColor=5045;
    public static final int BaseProgressIndicator_trackCornerRadius=5046;
    public static final int BaseProgressIndicator_trackThickness=5047;
    public static final int BezierRadarHeader_srlAccentColor=5048;
    public static final int BezierRadarHeader_srlEnableHorizontalDrag=5049;
    public static final int BezierRadarHeader_srlPrimaryColor=5050;
    public static final int BottomAppBar_backgroundTint=5051;
    public static final int BottomAppBar_elevation=5052;
    public static final int BottomAppBar_fabAlignmentMode=5053;
    public static final int BottomAppBar_fabAnimationMode=5054;
    public static final int BottomAppBar_fabCradleMargin=5055;
    public static final int BottomAppBar_fabCradleRoundedCornerRadius=5056;
    public static final int BottomAppBar_fabCradleVerticalOffset=5057;
    public static final int BottomAppBar_hideOnScroll=5058;
    public static final int BottomAppBar_paddingBottomSystemWindowInsets=5059;
    public static final int BottomAppBar_paddingLeftSystemWindowInsets=5060;
    public static final int BottomAppBar_paddingRightSystemWindowInsets=5061;
    public static final int BottomNavigationView_backgroundTint=5062;
    public static final int BottomNavigationView_elevation=5063;
    public static final int BottomNavigationView_itemBackground=5064;
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled=5065;
    public static final int BottomNavigationView_itemIconSize=5066;
    public static final int BottomNavigationView_itemIconTint=5067;
    public static final int BottomNavigationView_itemRippleColor=5068;
    public static final int BottomNavigationView_itemTextAppearanceActive=5069;
    public static final int BottomNavigationView_itemTextAppearanceInactive=5070;
    public static final int BottomNavigationView_itemTextColor=5071;
    public static final int BottomNavigationView_labelVisibilityMode=5072;
    public static final int BottomNavigationView_menu=5073;
    public static final int BottomSheetBehavior_Layout_android_elevation=5074;
    public static final int BottomSheetBehavior_Layout_android_maxWidth=5075;
    public static final int BottomSheetBehavior_Layout_backgroundTint=5076;
    public static final int BottomSheetBehavior_Layout_behavior_draggable=5077;
    public static final int BottomSheetBehavior_Layout_behavior_expandedOffset=5078;
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents=5079;
    public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio=5080;
    public static final int BottomSheetBehavior_Layout_behavior_hideable=5081;
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight=5082;
    public static final int BottomSheetBehavior_Layout_behavior_saveFlags=5083;
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed=5084;
    public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored=5085;
    public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets=5086;
    public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets=5087;
    public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets=5088;
    public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets=5089;
    public static final int BottomSheetBehavior_Layout_shapeAppearance=5090;
    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay=5091;
    public static final int ButtonBarLayout_allowStacking=5092;
    public static final int Capability_queryPatterns=5093;
    public static final int Capability_shortcutMatchRequired=5094;
    public static final int CardView_android_minHeight=5095;
    public static final int CardView_android_minWidth=5096;
    public static final int CardView_cardBackgroundColor=5097;
    public static final int CardView_cardCornerRadius=5098;
    public static final int CardView_cardElevation=5099;
    public static final int CardView_cardMaxElevation=5100;
    public static final int CardView_cardPreventCornerOverlap=5101;
    public static final int CardView_cardUseCompatPadding=5102;
    public static final int CardView_contentPadding=5103;
    public static final int CardView_contentPaddingBottom=5104;
    public static final int CardView_contentPaddingLeft=5105;
    public static final int CardView_contentPaddingRight=5106;
    public static final int CardView_contentPaddingTop=5107;
    public static final int Carousel_carousel_backwardTransition=5108;
    public static final int Carousel_carousel_emptyViewsBehavior=5109;
    public static final int Carousel_carousel_firstView=5110;
    public static final int Carousel_carousel_forwardTransition=5111;
    public static final int Carousel_carousel_infinite=5112;
    public static final int Carousel_carousel_nextState=5113;
    public static final int Carousel_carousel_previousState=5114;
    public static final int Carousel_carousel_touchUpMode=5115;
    public static final int Carousel_carousel_touchUp_dampeningFactor=5116;
    public static final int Carousel_carousel_touchUp_velocityThreshold=5117;
    public static final int CheckedTextView_android_checkMark=5118;
    public static final int CheckedTextView_checkMarkCompat=5119;
    /**
     * Values do not have to be consecutive. This block starts at 5281 although the line above
     * holds 5119, and nothing in the class derives one value from another, so each number stands
     * on the literal written on its line.
     */
    public static final int Constraint_android_alpha = 5281;

    public static final int Constraint_android_elevation = 5282;

    public static final int Constraint_android_id = 5283;

    public static final int Constraint_android_layout_height = 5284;

    public static final int Constraint_android_layout_marginBottom = 5285;

    public static final int Constraint_android_layout_marginEnd = 5286;

    public static final int Constraint_android_layout_marginLeft = 5287;

    public static final int Constraint_android_layout_marginRight = 5288;

    public static final int Constraint_android_layout_marginStart = 5289;

    public static final int Constraint_android_layout_marginTop = 5290;

    public static final int Constraint_android_layout_width = 5291;

    public static final int Constraint_android_maxHeight = 5292;

    public static final int Constraint_android_maxWidth = 5293;

    public static final int Constraint_android_minHeight = 5294;

    public static final int Constraint_android_minWidth = 5295;

    public static final int Constraint_android_orientation = 5296;

    public static final int Constraint_android_rotation = 5297;

    public static final int Constraint_android_rotationX = 5298;

    public static final int Constraint_android_rotationY = 5299;

    public static final int Constraint_android_scaleX = 5300;

    public static final int Constraint_android_scaleY = 5301;

    public static final int Constraint_android_transformPivotX = 5302;

    public static final int Constraint_android_transformPivotY = 5303;

    public static final int Constraint_android_translationX = 5304;

    public static final int Constraint_android_translationY = 5305;

    public static final int Constraint_android_translationZ = 5306;

    public static final int Constraint_android_visibility = 5307;

    public static final int Constraint_animateCircleAngleTo = 5308;

    public static final int Constraint_animateRelativeTo = 5309;

    public static final int Constraint_animate_relativeTo = 5310;

    public static final int Constraint_barrierAllowsGoneWidgets = 5311;

    public static final int Constraint_barrierDirection = 5312;

    public static final int Constraint_barrierMargin = 5313;

    public static final int Constraint_chainUseRtl = 5314;

    public static final int Constraint_constraint_referenced_ids = 5315;

    public static final int Constraint_constraint_referenced_tags = 5316;

    public static final int Constraint_drawPath = 5317;

    public static final int Constraint_flow_firstHorizontalBias = 5318;

    public static final int Constraint_flow_firstHorizontalStyle = 5319;

    public static final int Constraint_flow_firstVerticalBias = 5320;

    public static final int Constraint_flow_firstVerticalStyle = 5321;

    public static final int Constraint_flow_horizontalAlign = 5322;

    public static final int Constraint_flow_horizontalBias = 5323;

    public static final int Constraint_flow_horizontalGap = 5324;

    public static final int Constraint_flow_horizontalStyle = 5325;

    public static final int Constraint_flow_lastHorizontalBias = 5326;

    public static final int Constraint_flow_lastHorizontalStyle = 5327;

    public static final int Constraint_flow_lastVerticalBias = 5328;

    public static final int Constraint_flow_lastVerticalStyle = 5329;

    public static final int Constraint_flow_maxElementsWrap = 5330;

    public static final int Constraint_flow_verticalAlign = 5331;

    public static final int Constraint_flow_verticalBias = 5332;

    public static final int Constraint_flow_verticalGap = 5333;

    public static final int Constraint_flow_verticalStyle = 5334;

    public static final int Constraint_flow_wrapMode = 5335;

    public static final int Constraint_guidelineUseRtl = 5336;

    public static final int Constraint_layout_constrainedHeight = 5337;

    public static final int Constraint_layout_constrainedWidth = 5338;

    public static final int Constraint_layout_constraintBaseline_creator = 5339;

    public static final int Constraint_layout_constraintBaseline_toBaselineOf = 5340;

    public static final int Constraint_layout_constraintBaseline_toBottomOf = 5341;

    public static final int Constraint_layout_constraintBaseline_toTopOf = 5342;

    public static final int Constraint_layout_constraintBottom_creator = 5343;

    public static final int Constraint_layout_constraintBottom_toBottomOf = 5344;

    public static final int Constraint_layout_constraintBottom_toTopOf = 5345;

    public static final int Constraint_layout_constraintCircle = 5346;

    public static final int Constraint_layout_constraintCircleAngle = 5347;

    public static final int Constraint_layout_constraintCircleRadius = 5348;

    public static final int Constraint_layout_constraintDimensionRatio = 5349;

    public static final int Constraint_layout_constraintEnd_toEndOf = 5350;

    public static final int Constraint_layout_constraintEnd_toStartOf = 5351;

    public static final int Constraint_layout_constraintGuide_begin = 5352;

    public static final int Constraint_layout_constraintGuide_end = 5353;

    public static final int Constraint_layout_constraintGuide_percent = 5354;

    public static final int Constraint_layout_constraintHeight = 5355;

    public static final int Constraint_layout_constraintHeight_default = 5356;

    public static final int Constraint_layout_constraintHeight_max = 5357;

    public static final int Constraint_layout_constraintHeight_min = 5358;

    public static final int Constraint_layout_constraintHeight_percent = 5359;

    public static final int Constraint_layout_constraintHorizontal_bias = 5360;

    public static final int Constraint_layout_constraintHorizontal_chainStyle = 5361;

    public static final int Constraint_layout_constraintHorizontal_weight = 5362;

    public static final int Constraint_layout_constraintLeft_creator = 5363;

    public static final int Constraint_layout_constraintLeft_toLeftOf = 5364;

    public static final int Constraint_layout_constraintLeft_toRightOf = 5365;

    public static final int Constraint_layout_constraintRight_creator = 5366;

    public static final int Constraint_layout_constraintRight_toLeftOf = 5367;

    public static final int Constraint_layout_constraintRight_toRightOf = 5368;

    public static final int Constraint_layout_constraintStart_toEndOf = 5369;

    public static final int Constraint_layout_constraintStart_toStartOf = 5370;

    public static final int Constraint_layout_constraintTag = 5371;

    public static final int Constraint_layout_constraintTop_creator = 5372;

    public static final int Constraint_layout_constraintTop_toBottomOf = 5373;

    public static final int Constraint_layout_constraintTop_toTopOf = 5374;

    public static final int Constraint_layout_constraintVertical_bias = 5375;

    public static final int Constraint_layout_constraintVertical_chainStyle = 5376;

    public static final int Constraint_layout_constraintVertical_weight = 5377;

    public static final int Constraint_layout_constraintWidth = 5378;

    public static final int Constraint_layout_constraintWidth_default = 5379;

    public static final int Constraint_layout_constraintWidth_max = 5380;

    public static final int Constraint_layout_constraintWidth_min = 5381;

    public static final int Constraint_layout_constraintWidth_percent = 5382;

    public static final int Constraint_layout_editor_absoluteX = 5383;

    public static final int Constraint_layout_editor_absoluteY = 5384;

    public static final int Constraint_layout_goneMarginBaseline = 5385;

    public static final int Constraint_layout_goneMarginBottom = 5386;

    public static final int Constraint_layout_goneMarginEnd = 5387;

    public static final int Constraint_layout_goneMarginLeft = 5388;

    public static final int Constraint_layout_goneMarginRight = 5389;

    public static final int Constraint_layout_goneMarginStart = 5390;

    public static final int Constraint_layout_goneMarginTop = 5391;

    public static final int Constraint_layout_marginBaseline = 5392;

    public static final int Constraint_layout_wrapBehaviorInParent = 5393;

    public static final int Constraint_motionProgress = 5394;

    public static final int Constraint_motionStagger = 5395;

    public static final int Constraint_pathMotionArc = 5396;

    public static final int Constraint_pivotAnchor = 5397;

    public static final int Constraint_polarRelativeTo = 5398;

    public static final int Constraint_quantizeMotionInterpolator = 5399;

    public static final int Constraint_quantizeMotionPhase = 5400;

    public static final int Constraint_quantizeMotionSteps = 5401;

    public static final int Constraint_transformPivotTarget = 5402;

    public static final int Constraint_transitionEasing = 5403;

    public static final int Constraint_transitionPathRotate = 5404;

    public static final int Constraint_visibilityMode = 5405;

    /**
     * ConstraintOverride takes 5558 through 5634. The ConstraintSet block that follows continues
     * directly from 5635, so inserting an entry here would collide with ConstraintSet values
     * unless those are renumbered too.
     */
    public static final int ConstraintOverride_barrierMargin = 5558;

    public static final int ConstraintOverride_chainUseRtl = 5559;

    public static final int ConstraintOverride_constraint_referenced_ids = 5560;

    public static final int ConstraintOverride_drawPath = 5561;

    public static final int ConstraintOverride_flow_firstHorizontalBias = 5562;

    public static final int ConstraintOverride_flow_firstHorizontalStyle = 5563;

    public static final int ConstraintOverride_flow_firstVerticalBias = 5564;

    public static final int ConstraintOverride_flow_firstVerticalStyle = 5565;

    public static final int ConstraintOverride_flow_horizontalAlign = 5566;

    public static final int ConstraintOverride_flow_horizontalBias = 5567;

    public static final int ConstraintOverride_flow_horizontalGap = 5568;

    public static final int ConstraintOverride_flow_horizontalStyle = 5569;

    public static final int ConstraintOverride_flow_lastHorizontalBias = 5570;

    public static final int ConstraintOverride_flow_lastHorizontalStyle = 5571;

    public static final int ConstraintOverride_flow_lastVerticalBias = 5572;

    public static final int ConstraintOverride_flow_lastVerticalStyle = 5573;

    public static final int ConstraintOverride_flow_maxElementsWrap = 5574;

    public static final int ConstraintOverride_flow_verticalAlign = 5575;

    public static final int ConstraintOverride_flow_verticalBias = 5576;

    public static final int ConstraintOverride_flow_verticalGap = 5577;

    public static final int ConstraintOverride_flow_verticalStyle = 5578;

    public static final int ConstraintOverride_flow_wrapMode = 5579;

    public static final int ConstraintOverride_guidelineUseRtl = 5580;

    public static final int ConstraintOverride_layout_constrainedHeight = 5581;

    public static final int ConstraintOverride_layout_constrainedWidth = 5582;

    public static final int ConstraintOverride_layout_constraintBaseline_creator = 5583;

    public static final int ConstraintOverride_layout_constraintBottom_creator = 5584;

    public static final int ConstraintOverride_layout_constraintCircleAngle = 5585;

    public static final int ConstraintOverride_layout_constraintCircleRadius = 5586;

    public static final int ConstraintOverride_layout_constraintDimensionRatio = 5587;

    public static final int ConstraintOverride_layout_constraintGuide_begin = 5588;

    public static final int ConstraintOverride_layout_constraintGuide_end = 5589;

    public static final int ConstraintOverride_layout_constraintGuide_percent = 5590;

    public static final int ConstraintOverride_layout_constraintHeight = 5591;

    public static final int ConstraintOverride_layout_constraintHeight_default = 5592;

    public static final int ConstraintOverride_layout_constraintHeight_max = 5593;

    public static final int ConstraintOverride_layout_constraintHeight_min = 5594;

    public static final int ConstraintOverride_layout_constraintHeight_percent = 5595;

    public static final int ConstraintOverride_layout_constraintHorizontal_bias = 5596;

    public static final int ConstraintOverride_layout_constraintHorizontal_chainStyle = 5597;

    public static final int ConstraintOverride_layout_constraintHorizontal_weight = 5598;

    public static final int ConstraintOverride_layout_constraintLeft_creator = 5599;

    public static final int ConstraintOverride_layout_constraintRight_creator = 5600;

    public static final int ConstraintOverride_layout_constraintTag = 5601;

    public static final int ConstraintOverride_layout_constraintTop_creator = 5602;

    public static final int ConstraintOverride_layout_constraintVertical_bias = 5603;

    public static final int ConstraintOverride_layout_constraintVertical_chainStyle = 5604;

    public static final int ConstraintOverride_layout_constraintVertical_weight = 5605;

    public static final int ConstraintOverride_layout_constraintWidth = 5606;

    public static final int ConstraintOverride_layout_constraintWidth_default = 5607;

    public static final int ConstraintOverride_layout_constraintWidth_max = 5608;

    public static final int ConstraintOverride_layout_constraintWidth_min = 5609;

    public static final int ConstraintOverride_layout_constraintWidth_percent = 5610;

    public static final int ConstraintOverride_layout_editor_absoluteX = 5611;

    public static final int ConstraintOverride_layout_editor_absoluteY = 5612;

    public static final int ConstraintOverride_layout_goneMarginBaseline = 5613;

    public static final int ConstraintOverride_layout_goneMarginBottom = 5614;

    public static final int ConstraintOverride_layout_goneMarginEnd = 5615;

    public static final int ConstraintOverride_layout_goneMarginLeft = 5616;

    public static final int ConstraintOverride_layout_goneMarginRight = 5617;

    public static final int ConstraintOverride_layout_goneMarginStart = 5618;

    public static final int ConstraintOverride_layout_goneMarginTop = 5619;

    public static final int ConstraintOverride_layout_marginBaseline = 5620;

    public static final int ConstraintOverride_layout_wrapBehaviorInParent = 5621;

    public static final int ConstraintOverride_motionProgress = 5622;

    public static final int ConstraintOverride_motionStagger = 5623;

    public static final int ConstraintOverride_motionTarget = 5624;

    public static final int ConstraintOverride_pathMotionArc = 5625;

    public static final int ConstraintOverride_pivotAnchor = 5626;

    public static final int ConstraintOverride_polarRelativeTo = 5627;

    public static final int ConstraintOverride_quantizeMotionInterpolator = 5628;

    public static final int ConstraintOverride_quantizeMotionPhase = 5629;

    public static final int ConstraintOverride_quantizeMotionSteps = 5630;

    public static final int ConstraintOverride_transformPivotTarget = 5631;

    public static final int ConstraintOverride_transitionEasing = 5632;

    public static final int ConstraintOverride_transitionPathRotate = 5633;

    public static final int ConstraintOverride_visibilityMode = 5634;

    /**
     * ConstraintSet runs 5635..5757 in line order, one per line, with blank lines in between. The
     * blank lines carry no meaning for the values.
     */
    public static final int ConstraintSet_android_alpha = 5635;

    public static final int ConstraintSet_android_elevation = 5636;

    public static final int ConstraintSet_android_id = 5637;

    public static final int ConstraintSet_android_layout_height = 5638;

    public static final int ConstraintSet_android_layout_marginBottom = 5639;

    public static final int ConstraintSet_android_layout_marginEnd = 5640;

    public static final int ConstraintSet_android_layout_marginLeft = 5641;

    public static final int ConstraintSet_android_layout_marginRight = 5642;

    public static final int ConstraintSet_android_layout_marginStart = 5643;

    public static final int ConstraintSet_android_layout_marginTop = 5644;

    public static final int ConstraintSet_android_layout_width = 5645;

    public static final int ConstraintSet_android_maxHeight = 5646;

    public static final int ConstraintSet_android_maxWidth = 5647;

    public static final int ConstraintSet_android_minHeight = 5648;

    public static final int ConstraintSet_android_minWidth = 5649;

    public static final int ConstraintSet_android_orientation = 5650;

    public static final int ConstraintSet_android_pivotX = 5651;

    public static final int ConstraintSet_android_pivotY = 5652;

    public static final int ConstraintSet_android_rotation = 5653;

    public static final int ConstraintSet_android_rotationX = 5654;

    public static final int ConstraintSet_android_rotationY = 5655;

    public static final int ConstraintSet_android_scaleX = 5656;

    public static final int ConstraintSet_android_scaleY = 5657;

    public static final int ConstraintSet_android_transformPivotX = 5658;

    public static final int ConstraintSet_android_transformPivotY = 5659;

    public static final int ConstraintSet_android_translationX = 5660;

    public static final int ConstraintSet_android_translationY = 5661;

    public static final int ConstraintSet_android_translationZ = 5662;

    public static final int ConstraintSet_android_visibility = 5663;

    public static final int ConstraintSet_animateCircleAngleTo = 5664;

    public static final int ConstraintSet_animateRelativeTo = 5665;

    public static final int ConstraintSet_animate_relativeTo = 5666;

    public static final int ConstraintSet_barrierAllowsGoneWidgets = 5667;

    public static final int ConstraintSet_barrierDirection = 5668;

    public static final int ConstraintSet_barrierMargin = 5669;

    public static final int ConstraintSet_chainUseRtl = 5670;

    public static final int ConstraintSet_constraintRotate = 5671;

    public static final int ConstraintSet_constraint_referenced_ids = 5672;

    public static final int ConstraintSet_constraint_referenced_tags = 5673;

    public static final int ConstraintSet_deriveConstraintsFrom = 5674;

    public static final int ConstraintSet_drawPath = 5675;

    public static final int ConstraintSet_flow_firstHorizontalBias = 5676;

    public static final int ConstraintSet_flow_firstHorizontalStyle = 5677;

    public static final int ConstraintSet_flow_firstVerticalBias = 5678;

    public static final int ConstraintSet_flow_firstVerticalStyle = 5679;

    public static final int ConstraintSet_flow_horizontalAlign = 5680;

    public static final int ConstraintSet_flow_horizontalBias = 5681;

    public static final int ConstraintSet_flow_horizontalGap = 5682;

    public static final int ConstraintSet_flow_horizontalStyle = 5683;

    public static final int ConstraintSet_flow_lastHorizontalBias = 5684;

    public static final int ConstraintSet_flow_lastHorizontalStyle = 5685;

    public static final int ConstraintSet_flow_lastVerticalBias = 5686;

    public static final int ConstraintSet_flow_lastVerticalStyle = 5687;

    public static final int ConstraintSet_flow_maxElementsWrap = 5688;

    public static final int ConstraintSet_flow_verticalAlign = 5689;

    public static final int ConstraintSet_flow_verticalBias = 5690;

    public static final int ConstraintSet_flow_verticalGap = 5691;

    public static final int ConstraintSet_flow_verticalStyle = 5692;

    public static final int ConstraintSet_flow_wrapMode = 5693;

    public static final int ConstraintSet_guidelineUseRtl = 5694;

    public static final int ConstraintSet_layout_constrainedHeight = 5695;

    public static final int ConstraintSet_layout_constrainedWidth = 5696;

    public static final int ConstraintSet_layout_constraintBaseline_creator = 5697;

    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 5698;

    public static final int ConstraintSet_layout_constraintBaseline_toBottomOf = 5699;

    public static final int ConstraintSet_layout_constraintBaseline_toTopOf = 5700;

    public static final int ConstraintSet_layout_constraintBottom_creator = 5701;

    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 5702;

    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 5703;

    public static final int ConstraintSet_layout_constraintCircle = 5704;

    public static final int ConstraintSet_layout_constraintCircleAngle = 5705;

    public static final int ConstraintSet_layout_constraintCircleRadius = 5706;

    public static final int ConstraintSet_layout_constraintDimensionRatio = 5707;

    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 5708;

    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 5709;

    public static final int ConstraintSet_layout_constraintGuide_begin = 5710;

    public static final int ConstraintSet_layout_constraintGuide_end = 5711;

    public static final int ConstraintSet_layout_constraintGuide_percent = 5712;

    public static final int ConstraintSet_layout_constraintHeight_default = 5713;

    public static final int ConstraintSet_layout_constraintHeight_max = 5714;

    public static final int ConstraintSet_layout_constraintHeight_min = 5715;

    public static final int ConstraintSet_layout_constraintHeight_percent = 5716;

    public static final int ConstraintSet_layout_constraintHorizontal_bias = 5717;

    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 5718;

    public static final int ConstraintSet_layout_constraintHorizontal_weight = 5719;

    public static final int ConstraintSet_layout_constraintLeft_creator = 5720;

    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 5721;

    public static final int ConstraintSet_layout_constraintLeft_toRightOf = 5722;

    public static final int ConstraintSet_layout_constraintRight_creator = 5723;

    public static final int ConstraintSet_layout_constraintRight_toLeftOf = 5724;

    public static final int ConstraintSet_layout_constraintRight_toRightOf = 5725;

    public static final int ConstraintSet_layout_constraintStart_toEndOf = 5726;

    public static final int ConstraintSet_layout_constraintStart_toStartOf = 5727;

    public static final int ConstraintSet_layout_constraintTag = 5728;

    public static final int ConstraintSet_layout_constraintTop_creator = 5729;

    public static final int ConstraintSet_layout_constraintTop_toBottomOf = 5730;

    public static final int ConstraintSet_layout_constraintTop_toTopOf = 5731;

    public static final int ConstraintSet_layout_constraintVertical_bias = 5732;

    public static final int ConstraintSet_layout_constraintVertical_chainStyle = 5733;

    public static final int ConstraintSet_layout_constraintVertical_weight = 5734;

    public static final int ConstraintSet_layout_constraintWidth_default = 5735;

    public static final int ConstraintSet_layout_constraintWidth_max = 5736;

    public static final int ConstraintSet_layout_constraintWidth_min = 5737;

    public static final int ConstraintSet_layout_constraintWidth_percent = 5738;

    public static final int ConstraintSet_layout_editor_absoluteX = 5739;

    public static final int ConstraintSet_layout_editor_absoluteY = 5740;

    public static final int ConstraintSet_layout_goneMarginBaseline = 5741;

    public static final int ConstraintSet_layout_goneMarginBottom = 5742;

    public static final int ConstraintSet_layout_goneMarginEnd = 5743;

    public static final int ConstraintSet_layout_goneMarginLeft = 5744;

    public static final int ConstraintSet_layout_goneMarginRight = 5745;

    public static final int ConstraintSet_layout_goneMarginStart = 5746;

    public static final int ConstraintSet_layout_goneMarginTop = 5747;

    public static final int ConstraintSet_layout_marginBaseline = 5748;

    public static final int ConstraintSet_layout_wrapBehaviorInParent = 5749;

    public static final int ConstraintSet_motionProgress = 5750;

    public static final int ConstraintSet_motionStagger = 5751;

    public static final int ConstraintSet_pathMotionArc = 5752;

    public static final int ConstraintSet_pivotAnchor = 5753;

    public static final int ConstraintSet_polarRelativeTo = 5754;

    public static final int ConstraintSet_quantizeMotionSteps = 5755;

    public static final int ConstraintSet_transitionEasing = 5756;

    public static final int ConstraintSet_transitionPathRotate = 5757;

    /**
     * CoordinatorLayout_Layout entries 5760..5764 are the last decimal literals in this block.
     * From the next line on, the same run continues in hex: 0x1685 is 5765.
     */
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 5760;

    public static final int CoordinatorLayout_Layout_layout_anchor = 5761;

    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 5762;

    public static final int CoordinatorLayout_Layout_layout_behavior = 5763;

    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 5764;

    /**
     * 0x1685 and 0x1686 are the ints 5765 and 5766 (0x1600 = 5632, plus 0x85 = 133 gives 5765).
     * Hex and decimal literals give identical int values, so the notation can be changed without
     * changing any constant.
     */
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 0x1685;
    public static final int CoordinatorLayout_Layout_layout_keyline = 0x1686;
    /**
     * CoordinatorLayout_keylines is 0x167e = 5758 and statusBarBackground is 0x167f = 5759. Both
     * are smaller than the CoordinatorLayout_Layout values listed above them, which shows that
     * line order is not value order in this holder.
     */
    public static final int CoordinatorLayout_keylines = 0x167e;
    public static final int CoordinatorLayout_statusBarBackground = 0x167f;
    /**
     * CustomAttribute takes 0x1687..0x1691, that is 5767..5777, directly after 5766 above.
     */
    public static final int CustomAttribute_attributeName = 0x1687;
    public static final int CustomAttribute_customBoolean = 0x1688;
    public static final int CustomAttribute_customColorDrawableValue = 0x1689;
    public static final int CustomAttribute_customColorValue = 0x168a;
    public static final int CustomAttribute_customDimension = 0x168b;
    public static final int CustomAttribute_customFloatValue = 0x168c;
    public static final int CustomAttribute_customIntegerValue = 0x168d;
    public static final int CustomAttribute_customPixelDimension = 0x168e;
    public static final int CustomAttribute_customReference = 0x168f;
    public static final int CustomAttribute_customStringValue = 0x1690;
    public static final int CustomAttribute_methodName = 0x1691;
    public static final int DesignTheme_bottomSheetDialogTheme = 0x1692;
    public static final int DesignTheme_bottomSheetStyle = 0x1693;
    /**
     * DrawerArrowToggle takes 0x1694..0x169b, that is 5780..5787. DesignTheme above takes the two
     * values 5778 and 5779 in between.
     */
    public static final int DrawerArrowToggle_arrowHeadLength = 0x1694;
    public static final int DrawerArrowToggle_arrowShaftLength = 0x1695;
    public static final int DrawerArrowToggle_barLength = 0x1696;
    public static final int DrawerArrowToggle_color = 0x1697;
    public static final int DrawerArrowToggle_drawableSize = 0x1698;
    public static final int DrawerArrowToggle_gapBetweenBars = 0x1699;
    public static final int DrawerArrowToggle_spinBars = 0x169a;
    public static final int DrawerArrowToggle_thickness = 0x169b;
    /**
     * The two Behavior_Layout entries are 0x16a2 = 5794 and 0x16a3 = 5795. They are listed ahead
     * of collapsedSize 0x169c = 5788, so the ExtendedFloatingActionButton values read 5794, 5795,
     * 5788..5793 from top to bottom.
     */
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 0x16a2;
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 0x16a3;
    public static final int ExtendedFloatingActionButton_collapsedSize = 0x169c;
    public static final int ExtendedFloatingActionButton_elevation = 0x169d;
    public static final int ExtendedFloatingActionButton_extendMotionSpec = 0x169e;
    public static final int ExtendedFloatingActionButton_hideMotionSpec = 0x169f;
    public static final int ExtendedFloatingActionButton_showMotionSpec = 0x16a0;
    public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 0x16a1;
    /**
     * FloatingActionButton_Behavior_Layout_behavior_autoHide is 0x16b5 = 5813. It is the largest
     * FloatingActionButton value yet it comes first; the remaining entries run 0x16a4 = 5796 to
     * 0x16b4 = 5812.
     */
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0x16b5;
    public static final int FloatingActionButton_android_enabled = 0x16a4;
    public static final int FloatingActionButton_backgroundTint = 0x16a5;
    public static final int FloatingActionButton_backgroundTintMode = 0x16a6;
    public static final int FloatingActionButton_borderWidth = 0x16a7;
    public static final int FloatingActionButton_elevation = 0x16a8;
    public static final int FloatingActionButton_ensureMinTouchTargetSize = 0x16a9;
    public static final int FloatingActionButton_fabCustomSize = 0x16aa;
    public static final int FloatingActionButton_fabSize = 0x16ab;
    public static final int FloatingActionButton_hideMotionSpec = 0x16ac;
    public static final int FloatingActionButton_hoveredFocusedTranslationZ = 0x16ad;
    public static final int FloatingActionButton_maxImageSize = 0x16ae;
    public static final int FloatingActionButton_pressedTranslationZ = 0x16af;
    public static final int FloatingActionButton_rippleColor = 0x16b0;
    public static final int FloatingActionButton_shapeAppearance = 0x16b1;
    public static final int FloatingActionButton_shapeAppearanceOverlay = 0x16b2;
    public static final int FloatingActionButton_showMotionSpec = 0x16b3;
    public static final int FloatingActionButton_useCompatPadding = 0x16b4;
    /**
     * FlowLayout takes 0x16b6..0x16bf, that is 5814..5823.
     */
    public static final int FlowLayout_flow_equally = 0x16b6;
    public static final int FlowLayout_flow_equally_count = 0x16b7;
    public static final int FlowLayout_flow_fold = 0x16b8;
    public static final int FlowLayout_flow_foldLines = 0x16b9;
    public static final int FlowLayout_flow_gravity = 0x16ba;
    public static final int FlowLayout_flow_horizontalSpacing = 0x16bb;
    public static final int FlowLayout_flow_signalLine = 0x16bc;
    public static final int FlowLayout_flow_verticalSpacing = 0x16bd;
    public static final int FlowLayout_itemSpacing = 0x16be;
    public static final int FlowLayout_lineSpacing = 0x16bf;
    /**
     * FontFamilyFont entries are 0x16c7..0x16d0 = 5831..5840. The FontFamily entries listed after
     * them are smaller, at 0x16c0..0x16c6 = 5824..5830.
     */
    public static final int FontFamilyFont_android_font = 0x16c7;
    public static final int FontFamilyFont_android_fontStyle = 0x16c8;
    public static final int FontFamilyFont_android_fontVariationSettings = 0x16c9;
    public static final int FontFamilyFont_android_fontWeight = 0x16ca;
    public static final int FontFamilyFont_android_ttcIndex = 0x16cb;
    public static final int FontFamilyFont_font = 0x16cc;
    public static final int FontFamilyFont_fontStyle = 0x16cd;
    public static final int FontFamilyFont_fontVariationSettings = 0x16ce;
    public static final int FontFamilyFont_fontWeight = 0x16cf;
    public static final int FontFamilyFont_ttcIndex = 0x16d0;
    public static final int FontFamily_fontProviderAuthority = 0x16c0;
    public static final int FontFamily_fontProviderCerts = 0x16c1;
    public static final int FontFamily_fontProviderFetchStrategy = 0x16c2;
    public static final int FontFamily_fontProviderFetchTimeout = 0x16c3;
    public static final int FontFamily_fontProviderPackage = 0x16c4;
    public static final int FontFamily_fontProviderQuery = 0x16c5;
    public static final int FontFamily_fontProviderSystemFontFamily = 0x16c6;
    public static final int ForegroundLinearLayout_android_foreground = 0x16d1;
    public static final int ForegroundLinearLayout_android_foregroundGravity = 0x16d2;
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 0x16d3;
    /**
     * FragmentContainerView is 0x16d7/0x16d8 = 5847/5848. Fragment, listed below, holds the lower
     * values 5844..5846.
     */
    public static final int FragmentContainerView_android_name = 0x16d7;
    public static final int FragmentContainerView_android_tag = 0x16d8;
    public static final int Fragment_android_id = 0x16d4;
    public static final int Fragment_android_name = 0x16d5;
    public static final int Fragment_android_tag = 0x16d6;
    /**
     * GifTextureView and GifView take 0x16d9..0x16dc, that is 5849..5852.
     */
    public static final int GifTextureView_gifSource = 0x16d9;
    public static final int GifTextureView_isOpaque = 0x16da;
    public static final int GifView_freezesAnimation = 0x16db;
    public static final int GifView_loopCount = 0x16dc;
    /**
     * GradientColorItem is 0x16e9/0x16ea = 5865/5866. GradientColor below it covers 0x16dd..0x16e8
     * = 5853..5864.
     */
    public static final int GradientColorItem_android_color = 0x16e9;
    public static final int GradientColorItem_android_offset = 0x16ea;
    public static final int GradientColor_android_centerColor = 0x16dd;
    public static final int GradientColor_android_centerX = 0x16de;
    public static final int GradientColor_android_centerY = 0x16df;
    public static final int GradientColor_android_endColor = 0x16e0;
    public static final int GradientColor_android_endX = 0x16e1;
    public static final int GradientColor_android_endY = 0x16e2;
    public static final int GradientColor_android_gradientRadius = 0x16e3;
    public static final int GradientColor_android_startColor = 0x16e4;
    public static final int GradientColor_android_startX = 0x16e5;
    public static final int GradientColor_android_startY = 0x16e6;
    public static final int GradientColor_android_tileMode = 0x16e7;
    public static final int GradientColor_android_type = 0x16e8;
    /**
     * ImageFilterView takes 0x16eb..0x16f8, that is 5867..5880.
     */
    public static final int ImageFilterView_altSrc = 0x16eb;
    public static final int ImageFilterView_blendSrc = 0x16ec;
    public static final int ImageFilterView_brightness = 0x16ed;
    public static final int ImageFilterView_contrast = 0x16ee;
    public static final int ImageFilterView_crossfade = 0x16ef;
    public static final int ImageFilterView_imagePanX = 0x16f0;
    public static final int ImageFilterView_imagePanY = 0x16f1;
    public static final int ImageFilterView_imageRotate = 0x16f2;
    public static final int ImageFilterView_imageZoom = 0x16f3;
    public static final int ImageFilterView_overlay = 0x16f4;
    public static final int ImageFilterView_round = 0x16f5;
    public static final int ImageFilterView_roundPercent = 0x16f6;
    public static final int ImageFilterView_saturation = 0x16f7;
    public static final int ImageFilterView_warmth = 0x16f8;
    public static final int Insets_paddingBottomSystemWindowInsets = 0x16f9;
    public static final int Insets_paddingLeftSystemWindowInsets = 0x16fa;
    public static final int Insets_paddingRightSystemWindowInsets = 0x16fb;
    public static final int Insets_paddingTopSystemWindowInsets = 0x16fc;
    /**
     * The Key* holders continue one after another. KeyAttribute is 0x16fd..0x170f = 5885..5903,
     * KeyCycle is 5904..5924, KeyPosition is 5925..5936, KeyTimeCycle is 5937..5957 and KeyTrigger
     * is 5958..5970.
     */
    public static final int KeyAttribute_android_alpha = 0x16fd;
    public static final int KeyAttribute_android_elevation = 0x16fe;
    public static final int KeyAttribute_android_rotation = 0x16ff;
    public static final int KeyAttribute_android_rotationX = 0x1700;
    public static final int KeyAttribute_android_rotationY = 0x1701;
    public static final int KeyAttribute_android_scaleX = 0x1702;
    public static final int KeyAttribute_android_scaleY = 0x1703;
    public static final int KeyAttribute_android_transformPivotX = 0x1704;
    public static final int KeyAttribute_android_transformPivotY = 0x1705;
    public static final int KeyAttribute_android_translationX = 0x1706;
    public static final int KeyAttribute_android_translationY = 0x1707;
    public static final int KeyAttribute_android_translationZ = 0x1708;
    public static final int KeyAttribute_curveFit = 0x1709;
    public static final int KeyAttribute_framePosition = 0x170a;
    public static final int KeyAttribute_motionProgress = 0x170b;
    public static final int KeyAttribute_motionTarget = 0x170c;
    public static final int KeyAttribute_transformPivotTarget = 0x170d;
    public static final int KeyAttribute_transitionEasing = 0x170e;
    public static final int KeyAttribute_transitionPathRotate = 0x170f;
    public static final int KeyCycle_android_alpha = 0x1710;
    public static final int KeyCycle_android_elevation = 0x1711;
    public static final int KeyCycle_android_rotation = 0x1712;
    public static final int KeyCycle_android_rotationX = 0x1713;
    public static final int KeyCycle_android_rotationY = 0x1714;
    public static final int KeyCycle_android_scaleX = 0x1715;
    public static final int KeyCycle_android_scaleY = 0x1716;
    public static final int KeyCycle_android_translationX = 0x1717;
    public static final int KeyCycle_android_translationY = 0x1718;
    public static final int KeyCycle_android_translationZ = 0x1719;
    public static final int KeyCycle_curveFit = 0x171a;
    public static final int KeyCycle_framePosition = 0x171b;
    public static final int KeyCycle_motionProgress = 0x171c;
    public static final int KeyCycle_motionTarget = 0x171d;
    public static final int KeyCycle_transitionEasing = 0x171e;
    public static final int KeyCycle_transitionPathRotate = 0x171f;
    public static final int KeyCycle_waveOffset = 0x1720;
    public static final int KeyCycle_wavePeriod = 0x1721;
    public static final int KeyCycle_wavePhase = 0x1722;
    public static final int KeyCycle_waveShape = 0x1723;
    public static final int KeyCycle_waveVariesBy = 0x1724;
    public static final int KeyPosition_curveFit = 0x1725;
    public static final int KeyPosition_drawPath = 0x1726;
    public static final int KeyPosition_framePosition = 0x1727;
    public static final int KeyPosition_keyPositionType = 0x1728;
    public static final int KeyPosition_motionTarget = 0x1729;
    public static final int KeyPosition_pathMotionArc = 0x172a;
    public static final int KeyPosition_percentHeight = 0x172b;
    public static final int KeyPosition_percentWidth = 0x172c;
    public static final int KeyPosition_percentX = 0x172d;
    public static final int KeyPosition_percentY = 0x172e;
    public static final int KeyPosition_sizePercent = 0x172f;
    public static final int KeyPosition_transitionEasing = 0x1730;
    public static final int KeyTimeCycle_android_alpha = 0x1731;
    public static final int KeyTimeCycle_android_elevation = 0x1732;
    public static final int KeyTimeCycle_android_rotation = 0x1733;
    public static final int KeyTimeCycle_android_rotationX = 0x1734;
    public static final int KeyTimeCycle_android_rotationY = 0x1735;
    public static final int KeyTimeCycle_android_scaleX = 0x1736;
    public static final int KeyTimeCycle_android_scaleY = 0x1737;
    public static final int KeyTimeCycle_android_translationX = 0x1738;
    public static final int KeyTimeCycle_android_translationY = 0x1739;
    public static final int KeyTimeCycle_android_translationZ = 0x173a;
    public static final int KeyTimeCycle_curveFit = 0x173b;
    public static final int KeyTimeCycle_framePosition = 0x173c;
    public static final int KeyTimeCycle_motionProgress = 0x173d;
    public static final int KeyTimeCycle_motionTarget = 0x173e;
    public static final int KeyTimeCycle_transitionEasing = 0x173f;
    public static final int KeyTimeCycle_transitionPathRotate = 0x1740;
    public static final int KeyTimeCycle_waveDecay = 0x1741;
    public static final int KeyTimeCycle_waveOffset = 0x1742;
    public static final int KeyTimeCycle_wavePeriod = 0x1743;
    public static final int KeyTimeCycle_wavePhase = 0x1744;
    public static final int KeyTimeCycle_waveShape = 0x1745;
    public static final int KeyTrigger_framePosition = 0x1746;
    public static final int KeyTrigger_motionTarget = 0x1747;
    public static final int KeyTrigger_motion_postLayoutCollision = 0x1748;
    public static final int KeyTrigger_motion_triggerOnCollision = 0x1749;
    public static final int KeyTrigger_onCross = 0x174a;
    public static final int KeyTrigger_onNegativeCross = 0x174b;
    public static final int KeyTrigger_onPositiveCross = 0x174c;
    public static final int KeyTrigger_triggerId = 0x174d;
    public static final int KeyTrigger_triggerReceiver = 0x174e;
    public static final int KeyTrigger_triggerSlack = 0x174f;
    public static final int KeyTrigger_viewTransitionOnCross = 0x1750;
    public static final int KeyTrigger_viewTransitionOnNegativeCross = 0x1751;
    public static final int KeyTrigger_viewTransitionOnPositiveCross = 0x1752;
    /**
     * Layout occupies 0x1753..0x179e, that is 5971..6046: 76 entries on 76 consecutive lines.
     */
    public static final int Layout_android_layout_height = 0x1753;
    public static final int Layout_android_layout_marginBottom = 0x1754;
    public static final int Layout_android_layout_marginEnd = 0x1755;
    public static final int Layout_android_layout_marginLeft = 0x1756;
    public static final int Layout_android_layout_marginRight = 0x1757;
    public static final int Layout_android_layout_marginStart = 0x1758;
    public static final int Layout_android_layout_marginTop = 0x1759;
    public static final int Layout_android_layout_width = 0x175a;
    public static final int Layout_android_orientation = 0x175b;
    public static final int Layout_barrierAllowsGoneWidgets = 0x175c;
    public static final int Layout_barrierDirection = 0x175d;
    public static final int Layout_barrierMargin = 0x175e;
    public static final int Layout_chainUseRtl = 0x175f;
    public static final int Layout_constraint_referenced_ids = 0x1760;
    public static final int Layout_constraint_referenced_tags = 0x1761;
    public static final int Layout_guidelineUseRtl = 0x1762;
    public static final int Layout_layout_constrainedHeight = 0x1763;
    public static final int Layout_layout_constrainedWidth = 0x1764;
    public static final int Layout_layout_constraintBaseline_creator = 0x1765;
    public static final int Layout_layout_constraintBaseline_toBaselineOf = 0x1766;
    public static final int Layout_layout_constraintBaseline_toBottomOf = 0x1767;
    public static final int Layout_layout_constraintBaseline_toTopOf = 0x1768;
    public static final int Layout_layout_constraintBottom_creator = 0x1769;
    public static final int Layout_layout_constraintBottom_toBottomOf = 0x176a;
    public static final int Layout_layout_constraintBottom_toTopOf = 0x176b;
    public static final int Layout_layout_constraintCircle = 0x176c;
    public static final int Layout_layout_constraintCircleAngle = 0x176d;
    public static final int Layout_layout_constraintCircleRadius = 0x176e;
    public static final int Layout_layout_constraintDimensionRatio = 0x176f;
    public static final int Layout_layout_constraintEnd_toEndOf = 0x1770;
    public static final int Layout_layout_constraintEnd_toStartOf = 0x1771;
    public static final int Layout_layout_constraintGuide_begin = 0x1772;
    public static final int Layout_layout_constraintGuide_end = 0x1773;
    public static final int Layout_layout_constraintGuide_percent = 0x1774;
    public static final int Layout_layout_constraintHeight = 0x1775;
    public static final int Layout_layout_constraintHeight_default = 0x1776;
    public static final int Layout_layout_constraintHeight_max = 0x1777;
    public static final int Layout_layout_constraintHeight_min = 0x1778;
    public static final int Layout_layout_constraintHeight_percent = 0x1779;
    public static final int Layout_layout_constraintHorizontal_bias = 0x177a;
    public static final int Layout_layout_constraintHorizontal_chainStyle = 0x177b;
    public static final int Layout_layout_constraintHorizontal_weight = 0x177c;
    public static final int Layout_layout_constraintLeft_creator = 0x177d;
    public static final int Layout_layout_constraintLeft_toLeftOf = 0x177e;
    public static final int Layout_layout_constraintLeft_toRightOf = 0x177f;
    public static final int Layout_layout_constraintRight_creator = 0x1780;
    public static final int Layout_layout_constraintRight_toLeftOf = 0x1781;
    public static final int Layout_layout_constraintRight_toRightOf = 0x1782;
    public static final int Layout_layout_constraintStart_toEndOf = 0x1783;
    public static final int Layout_layout_constraintStart_toStartOf = 0x1784;
    public static final int Layout_layout_constraintTop_creator = 0x1785;
    public static final int Layout_layout_constraintTop_toBottomOf = 0x1786;
    public static final int Layout_layout_constraintTop_toTopOf = 0x1787;
    public static final int Layout_layout_constraintVertical_bias = 0x1788;
    public static final int Layout_layout_constraintVertical_chainStyle = 0x1789;
    public static final int Layout_layout_constraintVertical_weight = 0x178a;
    public static final int Layout_layout_constraintWidth = 0x178b;
    public static final int Layout_layout_constraintWidth_default = 0x178c;
    public static final int Layout_layout_constraintWidth_max = 0x178d;
    public static final int Layout_layout_constraintWidth_min = 0x178e;
    public static final int Layout_layout_constraintWidth_percent = 0x178f;
    public static final int Layout_layout_editor_absoluteX = 0x1790;
    public static final int Layout_layout_editor_absoluteY = 0x1791;
    public static final int Layout_layout_goneMarginBaseline = 0x1792;
    public static final int Layout_layout_goneMarginBottom = 0x1793;
    public static final int Layout_layout_goneMarginEnd = 0x1794;
    public static final int Layout_layout_goneMarginLeft = 0x1795;
    public static final int Layout_layout_goneMarginRight = 0x1796;
    public static final int Layout_layout_goneMarginStart = 0x1797;
    public static final int Layout_layout_goneMarginTop = 0x1798;
    public static final int Layout_layout_marginBaseline = 0x1799;
    public static final int Layout_layout_wrapBehaviorInParent = 0x179a;
    public static final int Layout_maxHeight = 0x179b;
    public static final int Layout_maxWidth = 0x179c;
    public static final int Layout_minHeight = 0x179d;
    public static final int Layout_minWidth = 0x179e;
    /**
     * LinearLayoutCompat_Layout is 0x17a8..0x17ab = 6056..6059. LinearLayoutCompat below it is
     * 0x179f..0x17a7 = 6047..6055, again the reverse of line order.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 0x17a8;
    public static final int LinearLayoutCompat_Layout_android_layout_height = 0x17a9;
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 0x17aa;
    public static final int LinearLayoutCompat_Layout_android_layout_width = 0x17ab;
    public static final int LinearLayoutCompat_android_baselineAligned = 0x179f;
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 0x17a0;
    public static final int LinearLayoutCompat_android_gravity = 0x17a1;
    public static final int LinearLayoutCompat_android_orientation = 0x17a2;
    public static final int LinearLayoutCompat_android_weightSum = 0x17a3;
    public static final int LinearLayoutCompat_divider = 0x17a4;
    public static final int LinearLayoutCompat_dividerPadding = 0x17a5;
    public static final int LinearLayoutCompat_measureWithLargestChild = 0x17a6;
    public static final int LinearLayoutCompat_showDividers = 0x17a7;
    public static final int LinearProgressIndicator_indeterminateAnimationType = 0x17ac;
    public static final int LinearProgressIndicator_indicatorDirectionLinear = 0x17ad;
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0x17ae;
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 0x17af;
    /**
     * LottieAnimationView takes 0x17b0..0x17c0, that is 6064..6080.
     */
    public static final int LottieAnimationView_lottie_autoPlay = 0x17b0;
    public static final int LottieAnimationView_lottie_cacheComposition = 0x17b1;
    public static final int LottieAnimationView_lottie_clipToCompositionBounds = 0x17b2;
    public static final int LottieAnimationView_lottie_colorFilter = 0x17b3;
    public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 0x17b4;
    public static final int LottieAnimationView_lottie_fallbackRes = 0x17b5;
    public static final int LottieAnimationView_lottie_fileName = 0x17b6;
    public static final int LottieAnimationView_lottie_ignoreDisabledSystemAnimations = 0x17b7;
    public static final int LottieAnimationView_lottie_imageAssetsFolder = 0x17b8;
    public static final int LottieAnimationView_lottie_loop = 0x17b9;
    public static final int LottieAnimationView_lottie_progress = 0x17ba;
    public static final int LottieAnimationView_lottie_rawRes = 0x17bb;
    public static final int LottieAnimationView_lottie_renderMode = 0x17bc;
    public static final int LottieAnimationView_lottie_repeatCount = 0x17bd;
    public static final int LottieAnimationView_lottie_repeatMode = 0x17be;
    public static final int LottieAnimationView_lottie_speed = 0x17bf;
    public static final int LottieAnimationView_lottie_url = 0x17c0;
    /**
     * MaterialAlertDialogTheme is 0x17c5..0x17c9 = 6085..6089. MaterialAlertDialog, listed after
     * it, has 6081..6084.
     */
    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 0x17c5;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 0x17c6;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 0x17c7;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 0x17c8;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 0x17c9;
    public static final int MaterialAlertDialog_backgroundInsetBottom = 0x17c1;
    public static final int MaterialAlertDialog_backgroundInsetEnd = 0x17c2;
    public static final int MaterialAlertDialog_backgroundInsetStart = 0x17c3;
    public static final int MaterialAlertDialog_backgroundInsetTop = 0x17c4;
    public static final int MaterialAutoCompleteTextView_android_inputType = 0x17ca;
    /**
     * MaterialButtonToggleGroup is 0x17e0..0x17e2 = 6112..6114. MaterialButton below it runs
     * 0x17cb..0x17df = 6091..6111.
     */
    public static final int MaterialButtonToggleGroup_checkedButton = 0x17e0;
    public static final int MaterialButtonToggleGroup_selectionRequired = 0x17e1;
    public static final int MaterialButtonToggleGroup_singleSelection = 0x17e2;
    public static final int MaterialButton_android_background = 0x17cb;
    public static final int MaterialButton_android_checkable = 0x17cc;
    public static final int MaterialButton_android_insetBottom = 0x17cd;
    public static final int MaterialButton_android_insetLeft = 0x17ce;
    public static final int MaterialButton_android_insetRight = 0x17cf;
    public static final int MaterialButton_android_insetTop = 0x17d0;
    public static final int MaterialButton_backgroundTint = 0x17d1;
    public static final int MaterialButton_backgroundTintMode = 0x17d2;
    public static final int MaterialButton_cornerRadius = 0x17d3;
    public static final int MaterialButton_elevation = 0x17d4;
    public static final int MaterialButton_icon = 0x17d5;
    public static final int MaterialButton_iconGravity = 0x17d6;
    public static final int MaterialButton_iconPadding = 0x17d7;
    public static final int MaterialButton_iconSize = 0x17d8;
    public static final int MaterialButton_iconTint = 0x17d9;
    public static final int MaterialButton_iconTintMode = 0x17da;
    public static final int MaterialButton_rippleColor = 0x17db;
    public static final int MaterialButton_shapeAppearance = 0x17dc;
    public static final int MaterialButton_shapeAppearanceOverlay = 0x17dd;
    public static final int MaterialButton_strokeColor = 0x17de;
    public static final int MaterialButton_strokeWidth = 0x17df;
    /**
     * MaterialCalendarItem holds 0x17ed = 6125 and 0x17ee = 6126. The next line starts at 0x1948 =
     * 6472, so values do not continue by one across this boundary.
     */
    public static final int MaterialCalendarItem_android_insetBottom = 0x17ed;
    public static final int MaterialCalendarItem_android_insetLeft = 0x17ee;
    /**
     * From here the hex literals are written with eight digits. Leading zeros do not change an int
     * literal: 0x00001948 equals 0x1948, which is 6472 (0x1900 = 6400, plus 0x48 = 72).
     */
    public static final int SmartRefreshLayout_srlEnableLoadMore = 0x00001948;
    public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 0x00001949;
    public static final int SmartRefreshLayout_srlEnableNestedScrolling = 0x0000194a;
    public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 0x0000194b;
    public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 0x0000194c;
    public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 0x0000194d;
    public static final int SmartRefreshLayout_srlEnablePureScrollMode = 0x0000194e;
    public static final int SmartRefreshLayout_srlEnableRefresh = 0x0000194f;
    public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 0x00001950;
    public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 0x00001951;
    public static final int SmartRefreshLayout_srlFixedFooterViewId = 0x00001952;
    public static final int SmartRefreshLayout_srlFixedHeaderViewId = 0x00001953;
    public static final int SmartRefreshLayout_srlFooterHeight = 0x00001954;
    public static final int SmartRefreshLayout_srlFooterInsetStart = 0x00001955;
    public static final int SmartRefreshLayout_srlFooterMaxDragRate = 0x00001956;
    public static final int SmartRefreshLayout_srlFooterTranslationViewId = 0x00001957;
    public static final int SmartRefreshLayout_srlFooterTriggerRate = 0x00001958;
    public static final int SmartRefreshLayout_srlHeaderHeight = 0x00001959;
    public static final int SmartRefreshLayout_srlHeaderInsetStart = 0x0000195a;
    public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 0x0000195b;
    public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 0x0000195c;
    public static final int SmartRefreshLayout_srlHeaderTriggerRate = 0x0000195d;
    public static final int SmartRefreshLayout_srlPrimaryColor = 0x0000195e;
    public static final int SmartRefreshLayout_srlReboundDuration = 0x0000195f;
    /**
     * Snackbar starts at 0x1962 = 6498, two past SmartRefreshLayout_srlReboundDuration at 0x195f =
     * 6495.
     */
    public static final int Snackbar_snackbarButtonStyle = 0x00001962;
    public static final int Snackbar_snackbarStyle = 0x00001963;
    public static final int Snackbar_snackbarTextViewStyle = 0x00001964;
    public static final int SnackbarLayout_actionTextColorAlpha = 0x00001965;
    public static final int SnackbarLayout_android_maxWidth = 0x00001966;
    public static final int SnackbarLayout_animationMode = 0x00001967;
    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 0x00001968;
    public static final int SnackbarLayout_backgroundTint = 0x00001969;
    public static final int SnackbarLayout_backgroundTintMode = 0x0000196a;
    public static final int SnackbarLayout_elevation = 0x0000196b;
    public static final int SnackbarLayout_maxActionInlineWidth = 0x0000196c;
    public static final int Spinner_android_dropDownWidth = 0x0000196d;
    public static final int Spinner_android_entries = 0x0000196e;
    public static final int Spinner_android_popupBackground = 0x0000196f;
    public static final int Spinner_android_prompt = 0x00001970;
    public static final int Spinner_popupTheme = 0x00001971;
    /**
     * SpringView takes 0x1972..0x1975, that is 6514..6517.
     */
    public static final int SpringView_footer = 0x00001972;
    public static final int SpringView_give = 0x00001973;
    public static final int SpringView_header = 0x00001974;
    public static final int SpringView_type = 0x00001975;
    /**
     * StateListDrawable is 0x1978..0x197d = 6520..6525, followed by 6526 and StateSet at 6527. The
     * State entries listed after those, 0x1976/0x1977, are 6518/6519.
     */
    public static final int StateListDrawable_android_constantSize = 0x00001978;
    public static final int StateListDrawable_android_dither = 0x00001979;
    public static final int StateListDrawable_android_enterFadeDuration = 0x0000197a;
    public static final int StateListDrawable_android_exitFadeDuration = 0x0000197b;
    public static final int StateListDrawable_android_variablePadding = 0x0000197c;
    public static final int StateListDrawable_android_visible = 0x0000197d;
    public static final int StateListDrawableItem_android_drawable = 0x0000197e;
    public static final int StateSet_defaultState = 0x0000197f;
    public static final int State_android_id = 0x00001976;
    public static final int State_constraints = 0x00001977;
    public static final int SubsamplingScaleImageView_assetName = 0x00001980;
    public static final int SubsamplingScaleImageView_panEnabled = 0x00001981;
    public static final int SubsamplingScaleImageView_quickScaleEnabled = 0x00001982;
    public static final int SubsamplingScaleImageView_src = 0x00001983;
    public static final int SubsamplingScaleImageView_tileBackgroundColor = 0x00001984;
    public static final int SubsamplingScaleImageView_zoomEnabled = 0x00001985;
    /**
     * SwitchCompat takes 0x1986..0x1993, that is 6534..6547.
     */
    public static final int SwitchCompat_android_textOff = 0x00001986;
    public static final int SwitchCompat_android_textOn = 0x00001987;
    public static final int SwitchCompat_android_thumb = 0x00001988;
    public static final int SwitchCompat_showText = 0x00001989;
    public static final int SwitchCompat_splitTrack = 0x0000198a;
    public static final int SwitchCompat_switchMinWidth = 0x0000198b;
    public static final int SwitchCompat_switchPadding = 0x0000198c;
    public static final int SwitchCompat_switchTextAppearance = 0x0000198d;
    public static final int SwitchCompat_thumbTextPadding = 0x0000198e;
    public static final int SwitchCompat_thumbTint = 0x0000198f;
    public static final int SwitchCompat_thumbTintMode = 0x00001990;
    public static final int SwitchCompat_track = 0x00001991;
    public static final int SwitchCompat_trackTint = 0x00001992;
    public static final int SwitchCompat_trackTintMode = 0x00001993;
    public static final int SwitchMaterial_useMaterialThemeColors = 0x00001994;
    public static final int TabItem_android_icon = 0x00001995;
    public static final int TabItem_android_layout = 0x00001996;
    public static final int TabItem_android_text = 0x00001997;
    /**
     * TabLayout takes 0x1998..0x19b1, that is 6552..6577.
     */
    public static final int TabLayout_tabBackground = 0x00001998;
    public static final int TabLayout_tabContentStart = 0x00001999;
    public static final int TabLayout_tabGravity = 0x0000199a;
    public static final int TabLayout_tabIconTint = 0x0000199b;
    public static final int TabLayout_tabIconTintMode = 0x0000199c;
    public static final int TabLayout_tabIndicator = 0x0000199d;
    public static final int TabLayout_tabIndicatorAnimationDuration = 0x0000199e;
    public static final int TabLayout_tabIndicatorAnimationMode = 0x0000199f;
    public static final int TabLayout_tabIndicatorColor = 0x000019a0;
    public static final int TabLayout_tabIndicatorFullWidth = 0x000019a1;
    public static final int TabLayout_tabIndicatorGravity = 0x000019a2;
    public static final int TabLayout_tabIndicatorHeight = 0x000019a3;
    public static final int TabLayout_tabInlineLabel = 0x000019a4;
    public static final int TabLayout_tabMaxWidth = 0x000019a5;
    public static final int TabLayout_tabMinWidth = 0x000019a6;
    public static final int TabLayout_tabMode = 0x000019a7;
    public static final int TabLayout_tabPadding = 0x000019a8;
    public static final int TabLayout_tabPaddingBottom = 0x000019a9;
    public static final int TabLayout_tabPaddingEnd = 0x000019aa;
    public static final int TabLayout_tabPaddingStart = 0x000019ab;
    public static final int TabLayout_tabPaddingTop = 0x000019ac;
    public static final int TabLayout_tabRippleColor = 0x000019ad;
    public static final int TabLayout_tabSelectedTextColor = 0x000019ae;
    public static final int TabLayout_tabTextAppearance = 0x000019af;
    public static final int TabLayout_tabTextColor = 0x000019b0;
    public static final int TabLayout_tabUnboundedRipple = 0x000019b1;
    public static final int TextAppearance_android_fontFamily = 0x000019b2;
    public static final int TextAppearance_android_shadowColor = 0x000019b3;
    public static final int TextAppearance_android_shadowDx = 0x000019b4;
    public static final int TextAppearance_android_shadowDy = 0x000019b5;
    public static final int TextAppearance_android_shadowRadius = 0x000019b6;
    public static final int TextAppearance_android_textColor = 0x000019b7;
    public static final int TextAppearance_android_textColorHint = 0x000019b8;
    public static final int TextAppearance_android_textColorLink = 0x000019b9;
    public static final int TextAppearance_android_textFontWeight = 0x000019ba;
    public static final int TextAppearance_android_textSize = 0x000019bb;
    public static final int TextAppearance_android_textStyle = 0x000019bc;
    public static final int TextAppearance_android_typeface = 0x000019bd;
    public static final int TextAppearance_fontFamily = 0x000019be;
    public static final int TextAppearance_fontVariationSettings = 0x000019bf;
    public static final int TextAppearance_textAllCaps = 0x000019c0;
    public static final int TextAppearance_textLocale = 0x000019c1;
    public static final int TextEffects_android_fontFamily = 0x000019c2;
    public static final int TextEffects_android_shadowColor = 0x000019c3;
    public static final int TextEffects_android_shadowDx = 0x000019c4;
    public static final int TextEffects_android_shadowDy = 0x000019c5;
    public static final int TextEffects_android_shadowRadius = 0x000019c6;
    public static final int TextEffects_android_text = 0x000019c7;
    public static final int TextEffects_android_textSize = 0x000019c8;
    public static final int TextEffects_android_textStyle = 0x000019c9;
    public static final int TextEffects_android_typeface = 0x000019ca;
    public static final int TextEffects_borderRound = 0x000019cb;
    public static final int TextEffects_borderRoundPercent = 0x000019cc;
    public static final int TextEffects_textFillColor = 0x000019cd;
    public static final int TextEffects_textOutlineColor = 0x000019ce;
    public static final int TextEffects_textOutlineThickness = 0x000019cf;
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 0x000019d0;
    /**
     * TextInputLayout runs 0x19d1..0x1a11, that is 6609..6673: 65 entries on consecutive lines.
     */
    public static final int TextInputLayout_android_enabled = 0x000019d1;
    public static final int TextInputLayout_android_hint = 0x000019d2;
    public static final int TextInputLayout_android_maxWidth = 0x000019d3;
    public static final int TextInputLayout_android_minWidth = 0x000019d4;
    public static final int TextInputLayout_android_textColorHint = 0x000019d5;
    public static final int TextInputLayout_boxBackgroundColor = 0x000019d6;
    public static final int TextInputLayout_boxBackgroundMode = 0x000019d7;
    public static final int TextInputLayout_boxCollapsedPaddingTop = 0x000019d8;
    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 0x000019d9;
    public static final int TextInputLayout_boxCornerRadiusBottomStart = 0x000019da;
    public static final int TextInputLayout_boxCornerRadiusTopEnd = 0x000019db;
    public static final int TextInputLayout_boxCornerRadiusTopStart = 0x000019dc;
    public static final int TextInputLayout_boxStrokeColor = 0x000019dd;
    public static final int TextInputLayout_boxStrokeErrorColor = 0x000019de;
    public static final int TextInputLayout_boxStrokeWidth = 0x000019df;
    public static final int TextInputLayout_boxStrokeWidthFocused = 0x000019e0;
    public static final int TextInputLayout_counterEnabled = 0x000019e1;
    public static final int TextInputLayout_counterMaxLength = 0x000019e2;
    public static final int TextInputLayout_counterOverflowTextAppearance = 0x000019e3;
    public static final int TextInputLayout_counterOverflowTextColor = 0x000019e4;
    public static final int TextInputLayout_counterTextAppearance = 0x000019e5;
    public static final int TextInputLayout_counterTextColor = 0x000019e6;
    public static final int TextInputLayout_endIconCheckable = 0x000019e7;
    public static final int TextInputLayout_endIconContentDescription = 0x000019e8;
    public static final int TextInputLayout_endIconDrawable = 0x000019e9;
    public static final int TextInputLayout_endIconMode = 0x000019ea;
    public static final int TextInputLayout_endIconTint = 0x000019eb;
    public static final int TextInputLayout_endIconTintMode = 0x000019ec;
    public static final int TextInputLayout_errorContentDescription = 0x000019ed;
    public static final int TextInputLayout_errorEnabled = 0x000019ee;
    public static final int TextInputLayout_errorIconDrawable = 0x000019ef;
    public static final int TextInputLayout_errorIconTint = 0x000019f0;
    public static final int TextInputLayout_errorIconTintMode = 0x000019f1;
    public static final int TextInputLayout_errorTextAppearance = 0x000019f2;
    public static final int TextInputLayout_errorTextColor = 0x000019f3;
    public static final int TextInputLayout_expandedHintEnabled = 0x000019f4;
    public static final int TextInputLayout_helperText = 0x000019f5;
    public static final int TextInputLayout_helperTextEnabled = 0x000019f6;
    public static final int TextInputLayout_helperTextTextAppearance = 0x000019f7;
    public static final int TextInputLayout_helperTextTextColor = 0x000019f8;
    public static final int TextInputLayout_hintAnimationEnabled = 0x000019f9;
    public static final int TextInputLayout_hintEnabled = 0x000019fa;
    public static final int TextInputLayout_hintTextAppearance = 0x000019fb;
    public static final int TextInputLayout_hintTextColor = 0x000019fc;
    public static final int TextInputLayout_passwordToggleContentDescription = 0x000019fd;
    public static final int TextInputLayout_passwordToggleDrawable = 0x000019fe;
    public static final int TextInputLayout_passwordToggleEnabled = 0x000019ff;
    /**
     * The step from 0x19ff to 0x1a00 is a single increment, 6655 to 6656. The change in the
     * leading hex digits is only a carry, not a jump in value.
     */
    public static final int TextInputLayout_passwordToggleTint = 0x00001a00;
    public static final int TextInputLayout_passwordToggleTintMode = 0x00001a01;
    public static final int TextInputLayout_placeholderText = 0x00001a02;
    public static final int TextInputLayout_placeholderTextAppearance = 0x00001a03;
    public static final int TextInputLayout_placeholderTextColor = 0x00001a04;
    public static final int TextInputLayout_prefixText = 0x00001a05;
    public static final int TextInputLayout_prefixTextAppearance = 0x00001a06;
    public static final int TextInputLayout_prefixTextColor = 0x00001a07;
    public static final int TextInputLayout_shapeAppearance = 0x00001a08;
    public static final int TextInputLayout_shapeAppearanceOverlay = 0x00001a09;
    public static final int TextInputLayout_startIconCheckable = 0x00001a0a;
    public static final int TextInputLayout_startIconContentDescription = 0x00001a0b;
    public static final int TextInputLayout_startIconDrawable = 0x00001a0c;
    public static final int TextInputLayout_startIconTint = 0x00001a0d;
    public static final int TextInputLayout_startIconTintMode = 0x00001a0e;
    public static final int TextInputLayout_suffixText = 0x00001a0f;
    public static final int TextInputLayout_suffixTextAppearance = 0x00001a10;
    public static final int TextInputLayout_suffixTextColor = 0x00001a11;
    public static final int ThemeEnforcement_android_textAppearance = 0x00001a12;
    public static final int ThemeEnforcement_enforceMaterialTheme = 0x00001a13;
    public static final int ThemeEnforcement_enforceTextAppearance = 0x00001a14;
    /**
     * Toolbar takes 0x1a15..0x1a32, that is 6677..6706.
     */
    public static final int Toolbar_android_gravity = 0x00001a15;
    public static final int Toolbar_android_minHeight = 0x00001a16;
    public static final int Toolbar_buttonGravity = 0x00001a17;
    public static final int Toolbar_collapseContentDescription = 0x00001a18;
    public static final int Toolbar_collapseIcon = 0x00001a19;
    public static final int Toolbar_contentInsetEnd = 0x00001a1a;
    public static final int Toolbar_contentInsetEndWithActions = 0x00001a1b;
    public static final int Toolbar_contentInsetLeft = 0x00001a1c;
    public static final int Toolbar_contentInsetRight = 0x00001a1d;
    public static final int Toolbar_contentInsetStart = 0x00001a1e;
    public static final int Toolbar_contentInsetStartWithNavigation = 0x00001a1f;
    public static final int Toolbar_logo = 0x00001a20;
    public static final int Toolbar_logoDescription = 0x00001a21;
    public static final int Toolbar_maxButtonHeight = 0x00001a22;
    public static final int Toolbar_menu = 0x00001a23;
    public static final int Toolbar_navigationContentDescription = 0x00001a24;
    public static final int Toolbar_navigationIcon = 0x00001a25;
    public static final int Toolbar_popupTheme = 0x00001a26;
    public static final int Toolbar_subtitle = 0x00001a27;
    public static final int Toolbar_subtitleTextAppearance = 0x00001a28;
    public static final int Toolbar_subtitleTextColor = 0x00001a29;
    public static final int Toolbar_title = 0x00001a2a;
    public static final int Toolbar_titleMargin = 0x00001a2b;
    public static final int Toolbar_titleMarginBottom = 0x00001a2c;
    public static final int Toolbar_titleMarginEnd = 0x00001a2d;
    public static final int Toolbar_titleMarginStart = 0x00001a2e;
    public static final int Toolbar_titleMarginTop = 0x00001a2f;
    public static final int Toolbar_titleMargins = 0x00001a30;
    public static final int Toolbar_titleTextAppearance = 0x00001a31;
    public static final int Toolbar_titleTextColor = 0x00001a32;
    public static final int Tooltip_android_layout_margin = 0x00001a33;
    public static final int Tooltip_android_minHeight = 0x00001a34;
    public static final int Tooltip_android_minWidth = 0x00001a35;
    public static final int Tooltip_android_padding = 0x00001a36;
    public static final int Tooltip_android_text = 0x00001a37;
    public static final int Tooltip_android_textAppearance = 0x00001a38;
    public static final int Tooltip_backgroundTint = 0x00001a39;
    public static final int Transform_android_elevation = 0x00001a3a;
    public static final int Transform_android_rotation = 0x00001a3b;
    public static final int Transform_android_rotationX = 0x00001a3c;
    public static final int Transform_android_rotationY = 0x00001a3d;
    public static final int Transform_android_scaleX = 0x00001a3e;
    public static final int Transform_android_scaleY = 0x00001a3f;
    public static final int Transform_android_transformPivotX = 0x00001a40;
    public static final int Transform_android_transformPivotY = 0x00001a41;
    public static final int Transform_android_translationX = 0x00001a42;
    public static final int Transform_android_translationY = 0x00001a43;
    public static final int Transform_android_translationZ = 0x00001a44;
    public static final int Transform_transformPivotTarget = 0x00001a45;
    /**
     * Transition takes 0x1a46..0x1a50, that is 6726..6736.
     */
    public static final int Transition_android_id = 0x00001a46;
    public static final int Transition_autoTransition = 0x00001a47;
    public static final int Transition_constraintSetEnd = 0x00001a48;
    public static final int Transition_constraintSetStart = 0x00001a49;
    public static final int Transition_duration = 0x00001a4a;
    public static final int Transition_layoutDuringTransition = 0x00001a4b;
    public static final int Transition_motionInterpolator = 0x00001a4c;
    public static final int Transition_pathMotionArc = 0x00001a4d;
    public static final int Transition_staggered = 0x00001a4e;
    public static final int Transition_transitionDisable = 0x00001a4f;
    public static final int Transition_transitionFlags = 0x00001a50;
    public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 0x00001a51;
    public static final int TwoLevelHeader_srlEnableRefresh = 0x00001a52;
    public static final int TwoLevelHeader_srlEnableTwoLevel = 0x00001a53;
    public static final int TwoLevelHeader_srlFloorDuration = 0x00001a54;
    public static final int TwoLevelHeader_srlFloorRage = 0x00001a55;
    public static final int TwoLevelHeader_srlFloorRate = 0x00001a56;
    public static final int TwoLevelHeader_srlMaxRage = 0x00001a57;
    public static final int TwoLevelHeader_srlMaxRate = 0x00001a58;
    public static final int TwoLevelHeader_srlRefreshRage = 0x00001a59;
    public static final int TwoLevelHeader_srlRefreshRate = 0x00001a5a;
    public static final int Variant_constraints = 0x00001a5b;
    public static final int Variant_region_heightLessThan = 0x00001a5c;
    public static final int Variant_region_heightMoreThan = 0x00001a5d;
    public static final int Variant_region_widthLessThan = 0x00001a5e;
    public static final int Variant_region_widthMoreThan = 0x00001a5f;
    public static final int View_android_focusable = 0x00001a60;
    public static final int View_android_theme = 0x00001a61;
    public static final int View_paddingEnd = 0x00001a62;
    public static final int View_paddingStart = 0x00001a63;
    public static final int View_theme = 0x00001a64;
    public static final int ViewBackgroundHelper_android_background = 0x00001a65;
    public static final int ViewBackgroundHelper_backgroundTint = 0x00001a66;
    public static final int ViewBackgroundHelper_backgroundTintMode = 0x00001a67;
    public static final int ViewPager2_android_orientation = 0x00001a68;
    public static final int ViewStubCompat_android_id = 0x00001a69;
    public static final int ViewStubCompat_android_inflatedId = 0x00001a6a;
    public static final int ViewStubCompat_android_layout = 0x00001a6b;
    /**
     * ViewTransition_SharedValue is 0x1a6c = 6764, while R2.attr.SharedValue is 103. The two share
     * a simple name but live in different holders with unrelated values, so the qualifier decides
     * which number is read.
     */
    public static final int ViewTransition_SharedValue = 0x00001a6c;
    public static final int ViewTransition_SharedValueId = 0x00001a6d;
    public static final int ViewTransition_android_id = 0x00001a6e;
    public static final int ViewTransition_clearsTag = 0x00001a6f;
    public static final int ViewTransition_duration = 0x00001a70;
    public static final int ViewTransition_ifTagNotSet = 0x00001a71;
    public static final int ViewTransition_ifTagSet = 0x00001a72;
    public static final int ViewTransition_motionInterpolator = 0x00001a73;
    public static final int ViewTransition_motionTarget = 0x00001a74;
    public static final int ViewTransition_onStateTransition = 0x00001a75;
    public static final int ViewTransition_pathMotionArc = 0x00001a76;
    public static final int ViewTransition_setsTag = 0x00001a77;
    public static final int ViewTransition_transitionDisable = 0x00001a78;
    public static final int ViewTransition_upDuration = 0x00001a79;
    public static final int ViewTransition_viewTransitionMode = 0x00001a7a;
    /**
     * ViewfinderView takes 0x1a7b..0x1a91, that is 6779..6801.
     */
    public static final int ViewfinderView_cornerColor = 0x00001a7b;
    public static final int ViewfinderView_cornerRectHeight = 0x00001a7c;
    public static final int ViewfinderView_cornerRectWidth = 0x00001a7d;
    public static final int ViewfinderView_frameColor = 0x00001a7e;
    public static final int ViewfinderView_frameHeight = 0x00001a7f;
    public static final int ViewfinderView_frameLineWidth = 0x00001a80;
    public static final int ViewfinderView_frameRatio = 0x00001a81;
    public static final int ViewfinderView_frameWidth = 0x00001a82;
    public static final int ViewfinderView_gridColumn = 0x00001a83;
    public static final int ViewfinderView_gridHeight = 0x00001a84;
    public static final int ViewfinderView_labelText = 0x00001a85;
    public static final int ViewfinderView_labelTextColor = 0x00001a86;
    public static final int ViewfinderView_labelTextLocation = 0x00001a87;
    public static final int ViewfinderView_labelTextPadding = 0x00001a88;
    public static final int ViewfinderView_labelTextSize = 0x00001a89;
    public static final int ViewfinderView_laserColor = 0x00001a8a;
    public static final int ViewfinderView_laserStyle = 0x00001a8b;
    public static final int ViewfinderView_maskColor = 0x00001a8c;
    public static final int ViewfinderView_resultPointColor = 0x00001a8d;
    public static final int ViewfinderView_scannerAnimationDelay = 0x00001a8e;
    public static final int ViewfinderView_scannerLineHeight = 0x00001a8f;
    public static final int ViewfinderView_scannerLineMoveDistance = 0x00001a90;
    public static final int ViewfinderView_showResultPoint = 0x00001a91;
    /**
     * drop_down_list_attr takes 0x1a92..0x1a94, that is 6802..6804.
     */
    public static final int drop_down_list_attr_isAutoLoadOnBottom = 0x00001a92;
    public static final int drop_down_list_attr_isDropDownStyle = 0x00001a93;
    public static final int drop_down_list_attr_isOnBottomStyle = 0x00001a94;
    /**
     * The ucrop entries start at 0x1a96 = 6806 and end at 0x1aa5 = 6821 on the
     * ucrop_show_oval_crop_frame line. 6821 is the largest value in styleable.
     */
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 0x00001a96;
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 0x00001a97;
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 0x00001a98;
    public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 0x00001a99;
    public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 0x00001a9a;
    public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 0x00001a9b;
    public static final int ucrop_UCropView_ucrop_dimmed_color = 0x00001a9c;
    public static final int ucrop_UCropView_ucrop_frame_color = 0x00001a9d;
    public static final int ucrop_UCropView_ucrop_frame_stroke_size = 0x00001a9e;
    public static final int ucrop_UCropView_ucrop_grid_color = 0x00001a9f;
    public static final int ucrop_UCropView_ucrop_grid_column_count = 0x00001aa0;
    public static final int ucrop_UCropView_ucrop_grid_row_count = 0x00001aa1;
    public static final int ucrop_UCropView_ucrop_grid_stroke_size = 0x00001aa2;
    public static final int ucrop_UCropView_ucrop_show_frame = 0x00001aa3;
    public static final int ucrop_UCropView_ucrop_show_grid = 0x00001aa4;
    public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 0x00001aa5;
    /**
     * include_constraintSet is 0x1a95 = 6805, which falls between
     * drop_down_list_attr_isOnBottomStyle (6804) and
     * ucrop_AspectRatioTextView_ucrop_artv_ratio_title (6806) even though it is written last.
     */
    public static final int include_constraintSet = 0x00001a95;
  }

  /**
   * style values are 0x0f84..0x0f92, that is 3972..3986. They begin one past the last string
   * value, 3971.
   */
  public static final class style {
    public static final int ActivityTranslucent = 0x00000f84;
    public static final int AlertDialogStyle = 0x00000f85;
    public static final int AlertDialog_AppCompat = 0x00000f86;
    public static final int AlertDialog_AppCompat_Light = 0x00000f87;
    public static final int AlivcDialog_Dialog = 0x00000f88;
    public static final int AndroidThemeColorAccentYellow = 0x00000f89;
    public static final int AnimBottom = 0x00000f8a;
    public static final int AnimList = 0x00000f8b;
    public static final int AnimList1 = 0x00000f8c;
    public static final int AnimRankingList = 0x00000f8d;
    public static final int AnimationPreview = 0x00000f8e;
    public static final int Animation_AppCompat_Dialog = 0x00000f8f;
    public static final int Animation_AppCompat_DropDownUp = 0x00000f90;
    public static final int Animation_AppCompat_Tooltip = 0x00000f91;
    public static final int Animation_Design_BottomSheetDialog = 0x00000f92;
  }

  /**
   * menu holds 3666..3672. Together with plurals (3673), string (3674..3971) and style
   * (3972..3986) this forms one unbroken run of numbers across four holders.
   */
  public static final class menu {
    public static final int chucker_throwable = 3666;
    public static final int chucker_throwables_list = 3667;
    public static final int chucker_transaction = 3668;
    public static final int chucker_transactions_list = 3669;
    public static final int example_menu = 3670;
    public static final int example_menu2 = 3671;
    public static final int ucrop_menu_activity = 3672;
  }

  /**
   * plurals has a single entry, 3673, between the last menu value and the first string value.
   */
  public static final class plurals {
    public static final int mtrl_badge_content_description = 3673;
  }

  /**
   * string covers 3674..3971: 298 entries, each one more than the line before.
   */
  public static final class string {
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
    public static final int umeng_socialize_sharetotwitter = 3971;
  }

  /**
   * attr values run 103..428, one per declaration in line order. The blank lines between
   * declarations carry no meaning.
   */
  public static final class attr {
    /**
     * SharedValue and SharedValueId are 103 and 104, the two smallest values in attr.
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
     * Here color is an int field, 317, while R2.color is a nested class. They live in different
     * scopes, so R2.attr.color and R2.color do not clash.
     */
    public static final int color = 317;

    /**
     * colorAccent is 318 here, while styleable.AppCompatTheme_colorAccent is 4952. No code links
     * an attr entry to a styleable entry with a matching suffix, so one cannot stand in for the
     * other.
     */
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

    /**
     * drawableBottomCompat, at 428, is the largest attr value.
     * styleable.AppCompatTextView_drawableBottomCompat is a separate constant, 4886.
     */
    public static final int drawableBottomCompat = 428;
  }

  /**
   * bool holds four entries, 1297..1300.
   */
  public static final class bool {
    public static final int abc_action_bar_embed_tabs = 1297;

    public static final int abc_allow_stacked_button_bar = 1298;

    public static final int abc_config_actionMenuItemAllCaps = 1299;

    public static final int mtrl_btn_textappearance_all_caps = 1300;
  }

  /**
   * color covers 1646..1802: 157 entries in line order.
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
     * The characters after ps_color_ are part of the identifier only. The constant's value is the
     * literal 1677, and no part of the name enters it.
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

    public static final int white_FFFFFFFF = 1801;

    public static final int yellow = 1802;
  }

  /** The ids BaseWebViewActivity binds; none of the given pieces held them. */
  public static final class id {
    /**
     * id values run 6822..6830. They begin one past 6821, the largest styleable value.
     */
    public static final int appBarLayout = 6822;
    public static final int iv_back = 6823;
    public static final int iv_toolbar_close = 6824;
    public static final int progressBar = 6825;
    public static final int toolbar = 6826;
    public static final int tv_toolbar_title = 6827;
    public static final int v_sep = 6828;
    public static final int voiceInputView = 6829;
    /**
     * webView, at 6830, is the last and largest id value.
     */
    public static final int webView = 6830;
  }
}
