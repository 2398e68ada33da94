package com.dratezo.common;

/**
 * Every field here is a static final int with a constant initializer, so Java inlines each value
 * into any class that uses it. Changing a value only takes effect in callers after they are
 * recompiled too. Being compile-time constants, these fields can also be used in switch case
 * labels and annotation arguments.
 */
public final class R2 {
  /**
   * The fields are listed by name, not by value. For example,
   * ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide (0x16a2) comes before
   * ExtendedFloatingActionButton_collapsedSize (0x169c). Code must not assume that neighbouring
   * lines hold neighbouring numbers.
   */
  public static final class styleable {
    /**
     * The two CoordinatorLayout_Layout values (0x1685, 0x1686) sit above the CoordinatorLayout
     * values (0x167e, 0x167f), with a gap between them. Keep each value tied to its name rather
     * than to its position.
     */
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 0x1685;
    public static final int CoordinatorLayout_Layout_layout_keyline = 0x1686;
    public static final int CoordinatorLayout_keylines = 0x167e;
    public static final int CoordinatorLayout_statusBarBackground = 0x167f;
    /**
     * The CustomAttribute values run without gaps from 0x1687 to 0x1691, one per field in file
     * order. A new field inserted here would need a value that does not collide with 0x1692, which
     * DesignTheme already uses.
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
    public static final int DrawerArrowToggle_arrowHeadLength = 0x1694;
    public static final int DrawerArrowToggle_arrowShaftLength = 0x1695;
    public static final int DrawerArrowToggle_barLength = 0x1696;
    public static final int DrawerArrowToggle_color = 0x1697;
    public static final int DrawerArrowToggle_drawableSize = 0x1698;
    public static final int DrawerArrowToggle_gapBetweenBars = 0x1699;
    public static final int DrawerArrowToggle_spinBars = 0x169a;
    public static final int DrawerArrowToggle_thickness = 0x169b;
    /**
     * These two Behavior_Layout values (0x16a2, 0x16a3) continue straight after the last plain
     * ExtendedFloatingActionButton value, shrinkMotionSpec at 0x16a1. So the whole prefix covers
     * 0x169c to 0x16a3 even though the file lists it out of numeric order.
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
     * FloatingActionButton_Behavior_Layout_behavior_autoHide takes 0x16b5, one past
     * useCompatPadding (0x16b4). It is the highest value for this prefix despite being listed
     * first.
     */
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0x16b5;
    /**
     * The FloatingActionButton fields other than the Behavior_Layout one run from 0x16a4 to 0x16b4
     * in file order.
     */
    public static final int FloatingActionButton_android_enabled = 0x16a4;
    public static final int FloatingActionButton_backgroundTint = 0x16a5;
    public static final int FloatingActionButton_backgroundTintMode = 0x16a6;
    public static final int FloatingActionButton_borderWidth = 0x16a7;
    /**
     * FloatingActionButton_elevation (0x16a8) and ExtendedFloatingActionButton_elevation (0x169d)
     * share an attribute suffix but have different values. Each index is only meaningful together
     * with its own prefix.
     */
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
     * FontFamilyFont values (0x16c7 to 0x16d0) follow the FontFamily values (0x16c0 to 0x16c6),
     * even though they are listed first. The android_-prefixed and unprefixed fields with the same
     * suffix, such as android_font at 0x16c7 and font at 0x16cc, are separate values.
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
     * FragmentContainerView (0x16d7, 0x16d8) continues numerically after Fragment (0x16d4 to
     * 0x16d6), which is listed below it.
     */
    public static final int FragmentContainerView_android_name = 0x16d7;
    public static final int FragmentContainerView_android_tag = 0x16d8;
    public static final int Fragment_android_id = 0x16d4;
    public static final int Fragment_android_name = 0x16d5;
    public static final int Fragment_android_tag = 0x16d6;
    public static final int GifTextureView_gifSource = 0x16d9;
    public static final int GifTextureView_isOpaque = 0x16da;
    public static final int GifView_freezesAnimation = 0x16db;
    public static final int GifView_loopCount = 0x16dc;
    /**
     * GradientColorItem values (0x16e9, 0x16ea) come after all twelve GradientColor values (0x16dd
     * to 0x16e8). They are not in the order the lines appear.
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
     * The KeyAttribute, KeyCycle, KeyPosition, KeyTimeCycle and KeyTrigger blocks each use their
     * own contiguous range, running back to back from 0x16fd to 0x1752. Fields with the same
     * suffix, such as curveFit, get a different value in each block.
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
     * The Layout values run from 0x1753 to 0x179e in file order, one per field with no gaps.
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
     * LinearLayoutCompat_Layout values (0x17a8 to 0x17ab) follow the LinearLayoutCompat values
     * (0x179f to 0x17a7), which are listed after them.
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
     * MaterialAlertDialogTheme values (0x17c5 to 0x17c9) come after MaterialAlertDialog (0x17c1 to
     * 0x17c4), though listed first.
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
     * MaterialButtonToggleGroup (0x17e0 to 0x17e2) follows the MaterialButton range (0x17cb to
     * 0x17df) numerically, although it appears above it.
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
     * MaterialCalendarItem starts at 0x17ed, leaving 0x17e3 to 0x17ec unused by the fields shown
     * here. New values must not be chosen on the assumption that this gap is free.
     */
    public static final int MaterialCalendarItem_android_insetBottom = 0x17ed;
    public static final int MaterialCalendarItem_android_insetLeft = 0x17ee;
  }
}
