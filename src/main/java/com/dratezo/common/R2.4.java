package com.dratezo.common;

/**
 * Resource identifier constants for styles and styleable attributes.
 */
public final class R2 {

    /**
     * Each value here is a compile-time constant, so code that reads it gets the number copied in
     * when it is compiled. Changing a value takes effect only after every user is recompiled.
     */
    public static final class style {
        /**
         * Values in this class rise by one per entry, from 0x00000f84 to 0x00000f92, following the
         * order of the names. A new entry placed mid-list would shift every later value unless the
         * numbers are reassigned.
         */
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
     * Code should compare these values only for equality. Their order does not follow their names
     * in every place, and the run has gaps, so neither sorting by name nor counting steps gives
     * the right number.
     */
    public static final class styleable {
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
         * The values jump here from 0x0000195f to 0x00001962, so 0x00001960 and 0x00001961 belong
         * to no name in this class. Do not assume that consecutive names differ by one.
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
        public static final int SpringView_footer = 0x00001972;
        public static final int SpringView_give = 0x00001973;
        public static final int SpringView_header = 0x00001974;
        public static final int SpringView_type = 0x00001975;
        /**
         * The StateListDrawable entries take 0x00001978 to 0x0000197f, but the State_ entries
         * listed after them hold the lower values 0x00001976 and 0x00001977. The listing order
         * here is not the numeric order.
         */
        public static final int StateListDrawable_android_constantSize = 0x00001978;
        public static final int StateListDrawable_android_dither = 0x00001979;
        public static final int StateListDrawable_android_enterFadeDuration = 0x0000197a;
        public static final int StateListDrawable_android_exitFadeDuration = 0x0000197b;
        public static final int StateListDrawable_android_variablePadding = 0x0000197c;
        public static final int StateListDrawable_android_visible = 0x0000197d;
        public static final int StateListDrawableItem_android_drawable = 0x0000197e;
        public static final int StateSet_defaultState = 0x0000197f;
        /**
         * These two State_ values fill the slot before SpringView_type ends at 0x00001975 plus
         * one. A change to either must keep them clear of the StateListDrawable values above.
         */
        public static final int State_android_id = 0x00001976;
        public static final int State_constraints = 0x00001977;
        public static final int SubsamplingScaleImageView_assetName = 0x00001980;
        public static final int SubsamplingScaleImageView_panEnabled = 0x00001981;
        public static final int SubsamplingScaleImageView_quickScaleEnabled = 0x00001982;
        public static final int SubsamplingScaleImageView_src = 0x00001983;
        public static final int SubsamplingScaleImageView_tileBackgroundColor = 0x00001984;
        public static final int SubsamplingScaleImageView_zoomEnabled = 0x00001985;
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
        /**
         * TwoLevelHeader keeps the same attribute name, srlEnableRefresh, as SmartRefreshLayout,
         * but with its own value, 0x00001a52 against 0x0000194f. The class prefix decides which
         * constant applies, so the two cannot be used in place of each other.
         */
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 0x00001a51;
        public static final int TwoLevelHeader_srlEnableRefresh = 0x00001a52;
        public static final int TwoLevelHeader_srlEnableTwoLevel = 0x00001a53;
        public static final int TwoLevelHeader_srlFloorDuration = 0x00001a54;
        /**
         * Both the Rage and Rate spellings are present, each with its own value, for example
         * 0x00001a55 and 0x00001a56. Renaming one onto the other would give two names the same
         * value, or would drop one that callers still use.
         */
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
        /**
         * View_theme and View_android_theme are separate entries with different values, 0x00001a64
         * and 0x00001a61. The same holds for other android_-prefixed pairs in this class.
         */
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
         * Lower-case names sort after the upper-case ones here, which matches plain character
         * order. The numbering keeps following that order until the last entry.
         */
        public static final int drop_down_list_attr_isAutoLoadOnBottom = 0x00001a92;
        public static final int drop_down_list_attr_isDropDownStyle = 0x00001a93;
        public static final int drop_down_list_attr_isOnBottomStyle = 0x00001a94;
        /**
         * The ucrop entries begin at 0x00001a96, one past the gap at 0x00001a95. That gap is the
         * value given to include_constraintSet at the end of the class.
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
         * This entry sits last but holds 0x00001a95, which lies between the drop_down_list values,
         * ending at 0x00001a94, and the ucrop values, starting at 0x00001a96. Moving it or
         * renumbering nearby entries must keep that value unique in this class.
         */
        public static final int include_constraintSet = 0x00001a95;
    }
}
