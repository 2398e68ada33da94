package com.dratezo.common;

/**
 * Every field here is a static final int initialised with a literal, so each is a compile-time
 * constant. Java copies such values into the classes that use them when those classes are
 * compiled. If a number here changes, every user must be recompiled, or it keeps the old value
 * without any error. Because they are constant expressions, these fields can also be used where
 * the language demands one, such as switch case labels and annotation arguments.
 */
public final class R2 {

  /**
   * The values form one unbroken run, from 4792 for the first field to 5119 for the last, rising
   * by exactly one per line in the order written. No two fields share a value, so code can tell
   * them apart by number alone. Adding a field in the middle means shifting every later value by
   * one to keep the run unbroken and unique. For example, a new field after ActionBar_background
   * would take 4793, ActionBar_backgroundSplit would become 4794, and
   * CheckedTextView_checkMarkCompat would end at 5120. Appending at the end only needs the next
   * number after 5119.
   */
  public static final class styleable {
    /**
     * Each name is a group prefix, an underscore, then an attribute name, for example ActionBar
     * plus background. Names carrying android_ in the attribute part stand beside same-named
     * attributes without it, such as AppCompatImageView_android_src and
     * AppCompatImageView_srcCompat. These are separate fields with separate values and must not be
     * merged.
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
    /**
     * The ActionBarLayout group starts here, directly after the last ActionBar field at 4820. The
     * numbering carries on without a gap at 4821, so group boundaries leave no spare values to
     * insert into.
     */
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
    /**
     * AppBarLayoutStates comes between AppBarLayout_statusBarForeground at 4858 and
     * AppBarLayout_Layout_layout_scrollFlags at 4863. Its four fields take 4859 to 4862. Because
     * the numbering follows the written order, moving this group elsewhere changes the values of
     * every field between its old and new positions.
     */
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
    /**
     * The AppCompatTheme group is the largest run in the class, from 4902 to 5028, which is 127
     * fields. Inserting or removing a field anywhere in it shifts every value from that point
     * through the end of the class.
     */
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
    /**
     * The BottomSheetBehavior_Layout fields span 5074 to 5091. Here the group prefix itself
     * contains an underscore, so the attribute name is whatever follows
     * BottomSheetBehavior_Layout_. Splitting a name at its first underscore would give the wrong
     * group.
     */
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
    /**
     * The Carousel fields run from 5108 to 5117. Attribute names such as
     * carousel_touchUp_dampeningFactor hold more underscores after the group prefix, so the
     * attribute part can contain underscores of its own.
     */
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
    /**
     * These are the last fields. CheckedTextView_checkMarkCompat, at 5119, is the highest value in
     * the class, so the next free number is 5120.
     */
    public static final int CheckedTextView_android_checkMark=5118;
    public static final int CheckedTextView_checkMarkCompat=5119;
  }
}
