package com.dratezo.im;

// This file is an excerpt of the class R2. It shows the nested styleable holder with its
// integer constants for the attribute groups from RadialViewGroup through TextEffects.
public final class R2 {
  /**
   * Every field here is a compile-time constant, so javac copies its value into each class that
   * reads it. If a value changes, classes compiled against the old value keep using it until they
   * are rebuilt. The values go up by one from 9707 to 10046 in declaration order, and no two
   * fields share a value. That means any of them can be used as case labels in one switch. Giving
   * two fields the same value would make such a switch fail to compile.
   */
  public static final class styleable {
    public static final int RadialViewGroup_materialCircleRadius = 9707;

    /**
     * RangeSlider holds only minSeparation and values here, at 9708 and 9709. It is a separate
     * group from Slider further down, so Slider attribute names do not apply under this prefix.
     */
    public static final int RangeSlider_minSeparation = 9708;

    public static final int RangeSlider_values = 9709;

    public static final int RecycleListView_paddingBottomNoButtons = 9710;

    public static final int RecycleListView_paddingTopNoTitle = 9711;

    /**
     * The same attribute name under different groups gets its own value.
     * RecyclerView_android_clipToPadding is 9712, while SmartRefreshLayout_android_clipToPadding
     * is 9876. Look fields up by their full name, never by the attribute part alone.
     */
    public static final int RecyclerView_android_clipToPadding = 9712;

    public static final int RecyclerView_android_descendantFocusability = 9713;

    public static final int RecyclerView_android_orientation = 9714;

    public static final int RecyclerView_fastScrollEnabled = 9715;

    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 9716;

    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 9717;

    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 9718;

    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 9719;

    public static final int RecyclerView_layoutManager = 9720;

    public static final int RecyclerView_reverseLayout = 9721;

    public static final int RecyclerView_spanCount = 9722;

    public static final int RecyclerView_stackFromEnd = 9723;

    public static final int RongExtension_RCStyle = 9724;

    public static final int ScrimInsetsFrameLayout_insetForeground = 9725;

    /**
     * This group is ScrollingViewBehavior_Layout and the attribute is behavior_overlapTop. A name
     * is not always split into group and attribute at its first underscore.
     */
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 9726;

    public static final int SearchView_android_focusable = 9727;

    public static final int SearchView_android_imeOptions = 9728;

    public static final int SearchView_android_inputType = 9729;

    public static final int SearchView_android_maxWidth = 9730;

    public static final int SearchView_closeIcon = 9731;

    public static final int SearchView_commitIcon = 9732;

    public static final int SearchView_defaultQueryHint = 9733;

    public static final int SearchView_goIcon = 9734;

    public static final int SearchView_iconifiedByDefault = 9735;

    public static final int SearchView_layout = 9736;

    public static final int SearchView_queryBackground = 9737;

    public static final int SearchView_queryHint = 9738;

    public static final int SearchView_searchHintIcon = 9739;

    public static final int SearchView_searchIcon = 9740;

    public static final int SearchView_submitBackground = 9741;

    public static final int SearchView_suggestionRowLayout = 9742;

    public static final int SearchView_voiceIcon = 9743;

    /**
     * SegmentTabLayout and SlidingTabLayout share many tl_ attribute names but differ in a few.
     * Only SlidingTabLayout lists indicator gravity, style and width, along with the underline
     * fields. Only SegmentTabLayout lists the bar fields and the indicator animation fields. A
     * field existing under one group does not mean it exists under the other.
     */
    public static final int SegmentTabLayout_tl_bar_color = 9744;

    public static final int SegmentTabLayout_tl_bar_stroke_color = 9745;

    public static final int SegmentTabLayout_tl_bar_stroke_width = 9746;

    public static final int SegmentTabLayout_tl_divider_color = 9747;

    public static final int SegmentTabLayout_tl_divider_padding = 9748;

    public static final int SegmentTabLayout_tl_divider_width = 9749;

    public static final int SegmentTabLayout_tl_indicator_anim_duration = 9750;

    public static final int SegmentTabLayout_tl_indicator_anim_enable = 9751;

    public static final int SegmentTabLayout_tl_indicator_bounce_enable = 9752;

    public static final int SegmentTabLayout_tl_indicator_color = 9753;

    public static final int SegmentTabLayout_tl_indicator_corner_radius = 9754;

    public static final int SegmentTabLayout_tl_indicator_height = 9755;

    public static final int SegmentTabLayout_tl_indicator_margin_bottom = 9756;

    public static final int SegmentTabLayout_tl_indicator_margin_left = 9757;

    public static final int SegmentTabLayout_tl_indicator_margin_right = 9758;

    public static final int SegmentTabLayout_tl_indicator_margin_top = 9759;

    public static final int SegmentTabLayout_tl_tab_padding = 9760;

    public static final int SegmentTabLayout_tl_tab_space_equal = 9761;

    public static final int SegmentTabLayout_tl_tab_width = 9762;

    public static final int SegmentTabLayout_tl_textAllCaps = 9763;

    public static final int SegmentTabLayout_tl_textBold = 9764;

    public static final int SegmentTabLayout_tl_textSelectColor = 9765;

    public static final int SegmentTabLayout_tl_textUnselectColor = 9766;

    public static final int SegmentTabLayout_tl_textsize = 9767;

    public static final int SettingItemView_item_background = 9768;

    public static final int SettingItemView_item_content = 9769;

    public static final int SettingItemView_item_content_text_color = 9770;

    public static final int SettingItemView_item_content_text_size = 9771;

    public static final int SettingItemView_item_divider = 9772;

    public static final int SettingItemView_item_image = 9773;

    public static final int SettingItemView_item_image_height = 9774;

    public static final int SettingItemView_item_image_width = 9775;

    public static final int SettingItemView_item_null_background = 9776;

    public static final int SettingItemView_item_right_image = 9777;

    public static final int SettingItemView_item_selected_image = 9778;

    public static final int SettingItemView_item_show_selected = 9779;

    public static final int SettingItemView_item_switch = 9780;

    public static final int SettingItemView_item_tag_image = 9781;

    public static final int SettingItemView_item_tag_image_height = 9782;

    public static final int SettingItemView_item_tag_image_width = 9783;

    public static final int SettingItemView_item_value = 9784;

    public static final int SettingItemView_item_value_text_color = 9785;

    public static final int SettingItemView_item_value_text_size = 9786;

    public static final int ShapeAppearance_cornerFamily = 9787;

    public static final int ShapeAppearance_cornerFamilyBottomLeft = 9788;

    public static final int ShapeAppearance_cornerFamilyBottomRight = 9789;

    public static final int ShapeAppearance_cornerFamilyTopLeft = 9790;

    public static final int ShapeAppearance_cornerFamilyTopRight = 9791;

    public static final int ShapeAppearance_cornerSize = 9792;

    public static final int ShapeAppearance_cornerSizeBottomLeft = 9793;

    public static final int ShapeAppearance_cornerSizeBottomRight = 9794;

    public static final int ShapeAppearance_cornerSizeTopLeft = 9795;

    public static final int ShapeAppearance_cornerSizeTopRight = 9796;

    public static final int ShapeBlurView_blur_border_color = 9797;

    public static final int ShapeBlurView_blur_border_width = 9798;

    public static final int ShapeBlurView_blur_corner_radius = 9799;

    public static final int ShapeBlurView_blur_corner_radius_bottom_left = 9800;

    public static final int ShapeBlurView_blur_corner_radius_bottom_right = 9801;

    public static final int ShapeBlurView_blur_corner_radius_top_left = 9802;

    public static final int ShapeBlurView_blur_corner_radius_top_right = 9803;

    public static final int ShapeBlurView_blur_down_sample = 9804;

    public static final int ShapeBlurView_blur_mode = 9805;

    public static final int ShapeBlurView_blur_overlay_color = 9806;

    public static final int ShapeBlurView_blur_radius = 9807;

    public static final int ShapeableImageView_contentPadding = 9808;

    public static final int ShapeableImageView_contentPaddingBottom = 9809;

    public static final int ShapeableImageView_contentPaddingEnd = 9810;

    public static final int ShapeableImageView_contentPaddingLeft = 9811;

    public static final int ShapeableImageView_contentPaddingRight = 9812;

    public static final int ShapeableImageView_contentPaddingStart = 9813;

    public static final int ShapeableImageView_contentPaddingTop = 9814;

    public static final int ShapeableImageView_shapeAppearance = 9815;

    public static final int ShapeableImageView_shapeAppearanceOverlay = 9816;

    public static final int ShapeableImageView_strokeColor = 9817;

    public static final int ShapeableImageView_strokeWidth = 9818;

    public static final int SignInButton_buttonSize = 9819;

    public static final int SignInButton_colorScheme = 9820;

    public static final int SignInButton_scopeUris = 9821;

    /**
     * Slider has five related tick fields: activeTickColor, inactiveTickColor, tickColor,
     * tickColorActive and tickColorInactive. The same pattern holds for the track fields. Each has
     * its own value, so pick the exact name rather than one with a similar spelling.
     */
    public static final int Slider_activeTickColor = 9822;

    public static final int Slider_activeTrackColor = 9823;

    public static final int Slider_android_enabled = 9824;

    public static final int Slider_android_stepSize = 9825;

    public static final int Slider_android_value = 9826;

    public static final int Slider_android_valueFrom = 9827;

    public static final int Slider_android_valueTo = 9828;

    public static final int Slider_floatingLabel = 9829;

    public static final int Slider_haloColor = 9830;

    public static final int Slider_haloRadius = 9831;

    public static final int Slider_inactiveTickColor = 9832;

    public static final int Slider_inactiveTrackColor = 9833;

    public static final int Slider_labelBehavior = 9834;

    public static final int Slider_labelColor = 9835;

    public static final int Slider_labelStyle = 9836;

    public static final int Slider_thumbColor = 9837;

    public static final int Slider_thumbElevation = 9838;

    public static final int Slider_thumbRadius = 9839;

    public static final int Slider_thumbStrokeColor = 9840;

    public static final int Slider_thumbStrokeWidth = 9841;

    public static final int Slider_tickColor = 9842;

    public static final int Slider_tickColorActive = 9843;

    public static final int Slider_tickColorInactive = 9844;

    public static final int Slider_tickVisible = 9845;

    public static final int Slider_trackColor = 9846;

    public static final int Slider_trackColorActive = 9847;

    public static final int Slider_trackColorInactive = 9848;

    public static final int Slider_trackHeight = 9849;

    /**
     * Many tl_ names here also appear under SegmentTabLayout. Here tl_indicator_color is 9853, and
     * there it is 9753. The gap is exactly 100 only because of how many fields lie between the
     * two. Nothing links the two values, so one must not be computed from the other.
     */
    public static final int SlidingTabLayout_tl_divider_color = 9850;

    public static final int SlidingTabLayout_tl_divider_padding = 9851;

    public static final int SlidingTabLayout_tl_divider_width = 9852;

    public static final int SlidingTabLayout_tl_indicator_color = 9853;

    public static final int SlidingTabLayout_tl_indicator_corner_radius = 9854;

    public static final int SlidingTabLayout_tl_indicator_gravity = 9855;

    public static final int SlidingTabLayout_tl_indicator_height = 9856;

    public static final int SlidingTabLayout_tl_indicator_margin_bottom = 9857;

    public static final int SlidingTabLayout_tl_indicator_margin_left = 9858;

    public static final int SlidingTabLayout_tl_indicator_margin_right = 9859;

    public static final int SlidingTabLayout_tl_indicator_margin_top = 9860;

    public static final int SlidingTabLayout_tl_indicator_style = 9861;

    public static final int SlidingTabLayout_tl_indicator_width = 9862;

    public static final int SlidingTabLayout_tl_indicator_width_equal_title = 9863;

    public static final int SlidingTabLayout_tl_tab_padding = 9864;

    public static final int SlidingTabLayout_tl_tab_space_equal = 9865;

    public static final int SlidingTabLayout_tl_tab_width = 9866;

    public static final int SlidingTabLayout_tl_textAllCaps = 9867;

    public static final int SlidingTabLayout_tl_textBold = 9868;

    public static final int SlidingTabLayout_tl_textSelectColor = 9869;

    public static final int SlidingTabLayout_tl_textUnselectColor = 9870;

    public static final int SlidingTabLayout_tl_textsize = 9871;

    public static final int SlidingTabLayout_tl_underline_color = 9872;

    public static final int SlidingTabLayout_tl_underline_gravity = 9873;

    public static final int SlidingTabLayout_tl_underline_height = 9874;

    public static final int SmartRefreshLayout_android_clipChildren = 9875;

    public static final int SmartRefreshLayout_android_clipToPadding = 9876;

    /**
     * SmartRefreshLayout has paired header and footer fields with separate values, for example
     * srlHeaderHeight at 9905 and srlFooterHeight at 9900. Footer fields sort before header
     * fields, so the pairs are not next to each other.
     */
    public static final int SmartRefreshLayout_srlAccentColor = 9877;

    public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 9878;

    public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 9879;

    public static final int SmartRefreshLayout_srlDragRate = 9880;

    public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 9881;

    public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 9882;

    public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 9883;

    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 9884;

    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 9885;

    public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 9886;

    public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 9887;

    public static final int SmartRefreshLayout_srlEnableLoadMore = 9888;

    public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 9889;

    public static final int SmartRefreshLayout_srlEnableNestedScrolling = 9890;

    public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 9891;

    public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 9892;

    public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 9893;

    public static final int SmartRefreshLayout_srlEnablePureScrollMode = 9894;

    public static final int SmartRefreshLayout_srlEnableRefresh = 9895;

    public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 9896;

    public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 9897;

    public static final int SmartRefreshLayout_srlFixedFooterViewId = 9898;

    public static final int SmartRefreshLayout_srlFixedHeaderViewId = 9899;

    public static final int SmartRefreshLayout_srlFooterHeight = 9900;

    public static final int SmartRefreshLayout_srlFooterInsetStart = 9901;

    public static final int SmartRefreshLayout_srlFooterMaxDragRate = 9902;

    public static final int SmartRefreshLayout_srlFooterTranslationViewId = 9903;

    public static final int SmartRefreshLayout_srlFooterTriggerRate = 9904;

    public static final int SmartRefreshLayout_srlHeaderHeight = 9905;

    public static final int SmartRefreshLayout_srlHeaderInsetStart = 9906;

    public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 9907;

    public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 9908;

    public static final int SmartRefreshLayout_srlHeaderTriggerRate = 9909;

    public static final int SmartRefreshLayout_srlPrimaryColor = 9910;

    public static final int SmartRefreshLayout_srlReboundDuration = 9911;

    /**
     * The group name here is SmartRefreshLayout_Layout, not SmartRefreshLayout. Because it is a
     * longer group name, it sorts after every SmartRefreshLayout attribute. That is why it takes
     * 9912 right after srlReboundDuration at 9911.
     */
    public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 9912;

    public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 9913;

    public static final int Snackbar_snackbarButtonStyle = 9914;

    public static final int Snackbar_snackbarStyle = 9915;

    public static final int Snackbar_snackbarTextViewStyle = 9916;

    public static final int SnackbarLayout_actionTextColorAlpha = 9917;

    public static final int SnackbarLayout_android_maxWidth = 9918;

    public static final int SnackbarLayout_animationMode = 9919;

    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 9920;

    public static final int SnackbarLayout_backgroundTint = 9921;

    public static final int SnackbarLayout_backgroundTintMode = 9922;

    public static final int SnackbarLayout_elevation = 9923;

    public static final int SnackbarLayout_maxActionInlineWidth = 9924;

    public static final int Spinner_android_dropDownWidth = 9925;

    public static final int Spinner_android_entries = 9926;

    public static final int Spinner_android_popupBackground = 9927;

    public static final int Spinner_android_prompt = 9928;

    public static final int Spinner_popupTheme = 9929;

    public static final int SpringView_footer = 9930;

    public static final int SpringView_give = 9931;

    public static final int SpringView_header = 9932;

    public static final int SpringView_type = 9933;

    /**
     * A shorter group name sorts before a longer one that starts with it. So State (9934, 9935)
     * comes before StateListDrawable, and StateListDrawableItem at 9942 comes before StateSet at
     * 9943.
     */
    public static final int State_android_id = 9934;

    public static final int State_constraints = 9935;

    public static final int StateListDrawable_android_constantSize = 9936;

    public static final int StateListDrawable_android_dither = 9937;

    public static final int StateListDrawable_android_enterFadeDuration = 9938;

    public static final int StateListDrawable_android_exitFadeDuration = 9939;

    public static final int StateListDrawable_android_variablePadding = 9940;

    public static final int StateListDrawable_android_visible = 9941;

    public static final int StateListDrawableItem_android_drawable = 9942;

    public static final int StateSet_defaultState = 9943;

    public static final int SubsamplingScaleImageView_assetName = 9944;

    public static final int SubsamplingScaleImageView_panEnabled = 9945;

    public static final int SubsamplingScaleImageView_quickScaleEnabled = 9946;

    public static final int SubsamplingScaleImageView_src = 9947;

    public static final int SubsamplingScaleImageView_tileBackgroundColor = 9948;

    public static final int SubsamplingScaleImageView_zoomEnabled = 9949;

    /**
     * This group holds a single attribute, so the run moves straight on to SwitchButton at 9951.
     */
    public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 9950;

    /**
     * The ksw prefix belongs to every SwitchButton attribute name and is used as it stands. The
     * group has both kswThumbMargin and four side-specific margin fields, each with its own value
     * from 9963 to 9967.
     */
    public static final int SwitchButton_kswAnimationDuration = 9951;

    public static final int SwitchButton_kswBackColor = 9952;

    public static final int SwitchButton_kswBackDrawable = 9953;

    public static final int SwitchButton_kswBackMeasureRatio = 9954;

    public static final int SwitchButton_kswBackRadius = 9955;

    public static final int SwitchButton_kswFadeBack = 9956;

    public static final int SwitchButton_kswTextMarginH = 9957;

    public static final int SwitchButton_kswTextOff = 9958;

    public static final int SwitchButton_kswTextOn = 9959;

    public static final int SwitchButton_kswThumbColor = 9960;

    public static final int SwitchButton_kswThumbDrawable = 9961;

    public static final int SwitchButton_kswThumbHeight = 9962;

    public static final int SwitchButton_kswThumbMargin = 9963;

    public static final int SwitchButton_kswThumbMarginBottom = 9964;

    public static final int SwitchButton_kswThumbMarginLeft = 9965;

    public static final int SwitchButton_kswThumbMarginRight = 9966;

    public static final int SwitchButton_kswThumbMarginTop = 9967;

    public static final int SwitchButton_kswThumbRadius = 9968;

    public static final int SwitchButton_kswThumbWidth = 9969;

    public static final int SwitchButton_kswTintColor = 9970;

    public static final int SwitchCompat_android_textOff = 9971;

    public static final int SwitchCompat_android_textOn = 9972;

    public static final int SwitchCompat_android_thumb = 9973;

    public static final int SwitchCompat_showText = 9974;

    /**
     * SwitchCompat_track (9982) is a field on its own. It is distinct from trackTint (9983) and
     * trackTintMode (9984), just as thumb is distinct from thumbTint and thumbTintMode.
     */
    public static final int SwitchCompat_splitTrack = 9975;

    public static final int SwitchCompat_switchMinWidth = 9976;

    public static final int SwitchCompat_switchPadding = 9977;

    public static final int SwitchCompat_switchTextAppearance = 9978;

    public static final int SwitchCompat_thumbTextPadding = 9979;

    public static final int SwitchCompat_thumbTint = 9980;

    public static final int SwitchCompat_thumbTintMode = 9981;

    public static final int SwitchCompat_track = 9982;

    public static final int SwitchCompat_trackTint = 9983;

    public static final int SwitchCompat_trackTintMode = 9984;

    /**
     * SwitchMaterial holds only useMaterialThemeColors. It is its own group, separate from
     * SwitchCompat above, even though the names share a prefix.
     */
    public static final int SwitchMaterial_useMaterialThemeColors = 9985;

    /**
     * Every SynthesizedImageView attribute starts with synthesized_, so the group name appears
     * twice in each field name. Keep that form exactly when referring to these fields.
     */
    public static final int SynthesizedImageView_synthesized_default_image = 9986;

    public static final int SynthesizedImageView_synthesized_image_bg = 9987;

    public static final int SynthesizedImageView_synthesized_image_gap = 9988;

    public static final int SynthesizedImageView_synthesized_image_size = 9989;

    /**
     * TRTCCallingRoundCornerImageView has a shared radius field (9992) and four corner-specific
     * ones. They sort as left_bottom, left_top, radius, right_bottom, right_top, which puts the
     * shared field in the middle.
     */
    public static final int TRTCCallingRoundCornerImageView_left_bottom_radius = 9990;

    public static final int TRTCCallingRoundCornerImageView_left_top_radius = 9991;

    public static final int TRTCCallingRoundCornerImageView_radius = 9992;

    public static final int TRTCCallingRoundCornerImageView_right_bottom_radius = 9993;

    public static final int TRTCCallingRoundCornerImageView_right_top_radius = 9994;

    /**
     * Order follows character codes, not case-insensitive order. Uppercase letters come before
     * lowercase, so TabItem follows TRTCCallingRoundCornerImageView ('R' before 'a'). For the same
     * reason ShapeBlurView comes before ShapeableImageView. Check this rule before placing a new
     * field by hand.
     */
    public static final int TabItem_android_icon = 9995;

    public static final int TabItem_android_layout = 9996;

    public static final int TabItem_android_text = 9997;

    public static final int TabLayout_tabBackground = 9998;

    public static final int TabLayout_tabContentStart = 9999;

    /**
     * This is just the next value after 9999 in the run. The change from four digits to five has
     * no meaning in the sequence.
     */
    public static final int TabLayout_tabGravity = 10000;

    public static final int TabLayout_tabIconTint = 10001;

    public static final int TabLayout_tabIconTintMode = 10002;

    public static final int TabLayout_tabIndicator = 10003;

    public static final int TabLayout_tabIndicatorAnimationDuration = 10004;

    public static final int TabLayout_tabIndicatorAnimationMode = 10005;

    public static final int TabLayout_tabIndicatorColor = 10006;

    public static final int TabLayout_tabIndicatorFullWidth = 10007;

    public static final int TabLayout_tabIndicatorGravity = 10008;

    public static final int TabLayout_tabIndicatorHeight = 10009;

    public static final int TabLayout_tabInlineLabel = 10010;

    public static final int TabLayout_tabMaxWidth = 10011;

    public static final int TabLayout_tabMinWidth = 10012;

    public static final int TabLayout_tabMode = 10013;

    public static final int TabLayout_tabPadding = 10014;

    public static final int TabLayout_tabPaddingBottom = 10015;

    public static final int TabLayout_tabPaddingEnd = 10016;

    public static final int TabLayout_tabPaddingStart = 10017;

    public static final int TabLayout_tabPaddingTop = 10018;

    public static final int TabLayout_tabRippleColor = 10019;

    public static final int TabLayout_tabSelectedTextColor = 10020;

    public static final int TabLayout_tabTextAppearance = 10021;

    public static final int TabLayout_tabTextColor = 10022;

    public static final int TabLayout_tabUnboundedRipple = 10023;

    /**
     * The android_ form and the bare form are separate fields. TextAppearance_android_fontFamily
     * is 10024 and TextAppearance_fontFamily is 10036, twelve apart. Reading one says nothing
     * about the other.
     */
    public static final int TextAppearance_android_fontFamily = 10024;

    public static final int TextAppearance_android_shadowColor = 10025;

    public static final int TextAppearance_android_shadowDx = 10026;

    public static final int TextAppearance_android_shadowDy = 10027;

    public static final int TextAppearance_android_shadowRadius = 10028;

    public static final int TextAppearance_android_textColor = 10029;

    public static final int TextAppearance_android_textColorHint = 10030;

    public static final int TextAppearance_android_textColorLink = 10031;

    public static final int TextAppearance_android_textFontWeight = 10032;

    public static final int TextAppearance_android_textSize = 10033;

    public static final int TextAppearance_android_textStyle = 10034;

    public static final int TextAppearance_android_typeface = 10035;

    public static final int TextAppearance_fontFamily = 10036;

    public static final int TextAppearance_fontVariationSettings = 10037;

    public static final int TextAppearance_textAllCaps = 10038;

    public static final int TextAppearance_textLocale = 10039;

    /**
     * TextEffects repeats several TextAppearance attribute names, but each keeps its own value.
     * For example, TextEffects_android_shadowColor is 10041 while
     * TextAppearance_android_shadowColor is 10025.
     */
    public static final int TextEffects_android_fontFamily = 10040;

    public static final int TextEffects_android_shadowColor = 10041;

    public static final int TextEffects_android_shadowDx = 10042;

    public static final int TextEffects_android_shadowDy = 10043;

    public static final int TextEffects_android_shadowRadius = 10044;

    public static final int TextEffects_android_text = 10045;

    /**
     * This is the highest value in the run. A field added after it in sort order would need the
     * next unused value to keep the run gap-free and free of duplicates.
     */
    public static final int TextEffects_android_textSize = 10046;
  }
}
