package com.dratezo.common;

/**
 * Holds only int constants and is final, so nothing in this file creates or changes state. Each
 * field is a compile-time constant, so javac copies its value into every class that reads it.
 * Changing a value here has no effect on callers until they are recompiled.
 */
public final class R2 {
  /**
   * Being constant expressions, these fields can be used where Java requires a constant, such as
   * switch case labels and annotation arguments. Within each name prefix the values rise by one in
   * the alphabetical order of the names. Keep that order when adding or removing an entry, or
   * every following value shifts.
   */
  public static final class styleable {
    /**
     * The Constraint_ group runs from 5281 to 5405, which is 125 entries (5405 - 5281 + 1).
     * Nothing else in this class uses values in that range.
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

    /**
     * This constant and the next one differ only by an underscore, and they hold separate values
     * (5309 and 5310). Merging them would leave one of the two names without a value.
     */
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

    /**
     * This is the last Constraint_ value. The next group starts at 5558, so 5406 to 5557 are not
     * used anywhere in this class. Nothing here relies on the groups being adjacent.
     */
    public static final int Constraint_visibilityMode = 5405;

    /**
     * The ConstraintOverride_ group runs from 5558 to 5634, which is 77 entries. It has no
     * android_ entries and several relative-position names that Constraint_ has, so a Constraint_
     * name cannot be turned into its ConstraintOverride_ counterpart by changing the prefix.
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

    /**
     * Only this group defines motionTarget. Constraint_ and ConstraintSet_ have no matching name.
     */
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

    /**
     * This is the last ConstraintOverride_ value. ConstraintSet_ continues directly at 5635 with
     * no gap.
     */
    public static final int ConstraintOverride_visibilityMode = 5634;

    /**
     * The ConstraintSet_ group runs from 5635 to 5757, which is 123 entries. The same attribute
     * name here and in Constraint_ has a different value, for example alpha is 5281 there and 5635
     * here. Read a value only through its own group's name.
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

    /**
     * The android pivotX and pivotY entries exist only in this group. Constraint_ has only the
     * transformPivot forms, so the two groups cannot be indexed in parallel by offset.
     */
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

    /**
     * constraintRotate and deriveConstraintsFrom have no match in the other two groups. Inserting
     * them here is what puts ConstraintSet_ offsets out of step with Constraint_ from this point
     * on.
     */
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

    /**
     * This group has no layout_constraintHeight entry before the _default form, unlike Constraint_
     * and ConstraintOverride_. Every value after this point is therefore one lower than a parallel
     * count would suggest.
     */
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

    /**
     * This group also has no layout_constraintWidth entry, so the _default form comes directly
     * after the vertical weight.
     */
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

    /**
     * Of the three quantizeMotion names, only the steps form exists in this group. The
     * interpolator and phase forms appear only in Constraint_ and ConstraintOverride_.
     */
    public static final int ConstraintSet_quantizeMotionSteps = 5755;

    public static final int ConstraintSet_transitionEasing = 5756;

    /**
     * This is the last ConstraintSet_ value. The next group starts at 5760, so 5758 and 5759 are
     * not used in this class.
     */
    public static final int ConstraintSet_transitionPathRotate = 5757;

    /**
     * The CoordinatorLayout_Layout_ group runs from 5760 to 5764, which is five entries. Its names
     * follow the same alphabetical, one-apart order as the groups above.
     */
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 5760;

    public static final int CoordinatorLayout_Layout_layout_anchor = 5761;

    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 5762;

    public static final int CoordinatorLayout_Layout_layout_behavior = 5763;

    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 5764;

  }
}
