/*
 * Maps resource names to int constants in nested static final classes, one class per kind of
 * resource. Nothing here runs, holds changing state or needs a call order. Each field is a static
 * final int set from a literal, so javac copies its value into every class that reads it. An edit
 * here therefore reaches callers only once they are recompiled, and any field may serve as an
 * annotation value or a switch label. Values rise down each class, and the twelve classes' ranges
 * do not overlap, running from anim at 1 up to styleable at 10046, so no two constants here share
 * a value.
 */
package com.dratezo.im;

import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;

// This file is an excerpt of the class R2. It shows the nested styleable holder with its
// integer constants for the attribute groups from RadialViewGroup through TextEffects.
public final class R2 {
  /**
   * The styleable entries run from 9707 to 10046, 340 names, and each is exactly one more than the
   * line before. So a constant's value minus 9707 gives its position in the list. Every other
   * class in this file stays at or below 0x1c20 (7200), so no styleable number can equal a string,
   * layout or id number.
   */
  public static final class styleable {
    /**
     * RadialViewGroup_materialCircleRadius holds 9707, the lowest styleable value. Inserting a
     * name ahead of it while keeping the step of one would raise every value below by one. Since
     * callers hold copied values, all of them would then need rebuilding.
     */
    public static final int RadialViewGroup_materialCircleRadius = 9707;

    /**
     * RangeSlider follows RadialViewGroup because at the third letter 'd' sorts before 'n'. For
     * the same reason RangeSlider_minSeparation (9708) precedes RangeSlider_values (9709): 'm'
     * sorts before 'v'.
     */
    public static final int RangeSlider_minSeparation = 9708;

    /**
     * RangeSlider_values (9709) and attr.values (1495) share a last word but are separate ints,
     * 8214 apart. Both are plain int, so passing one where the other is meant compiles without
     * complaint.
     */
    public static final int RangeSlider_values = 9709;

    /**
     * RecycleListView sorts ahead of RecyclerView because at the eighth character capital 'L'
     * (0x4C) is below lower-case 'r' (0x72).
     */
    public static final int RecycleListView_paddingBottomNoButtons = 9710;

    /**
     * paddingTopNoTitle (9711) follows paddingBottomNoButtons (9710) because 'B' sorts before 'T'.
     * They are independent constants even though their names look like a pair.
     */
    public static final int RecycleListView_paddingTopNoTitle = 9711;

    /**
     * RecyclerView_android_clipToPadding (9712) and SmartRefreshLayout_android_clipToPadding
     * (9876) end in the same words yet differ by 164. The tail of a name does not select its
     * number; look a value up by its full name.
     */
    public static final int RecyclerView_android_clipToPadding = 9712;

    /**
     * Within RecyclerView the three android_ entries come first (9712–9714), because 'a' sorts
     * below 'f', 'l', 'r' and 's', the first letters of every other RecyclerView attribute.
     */
    public static final int RecyclerView_android_descendantFocusability = 9713;

    /**
     * descendantFocusability (9713) precedes orientation (9714) because 'd' sorts before 'o'.
     */
    public static final int RecyclerView_android_orientation = 9714;

    /**
     * The four fastScroll drawables (9716–9719) follow fastScrollEnabled (9715) because 'E' sorts
     * before 'H' and 'V'. Inside them the Horizontal pair comes before the Vertical pair, and
     * Thumb comes before Track since 'h' sorts before 'r'.
     */
    public static final int RecyclerView_fastScrollEnabled = 9715;

    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 9716;

    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 9717;

    /**
     * fastScrollVerticalThumbDrawable (9718) is two above its Horizontal counterpart (9716),
     * because exactly two Horizontal entries sit between them. That offset holds only while the
     * list keeps these members.
     */
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 9718;

    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 9719;

    /**
     * layoutManager is 9720, reached by counting eight single steps from the group's first entry
     * at 9712. The count works because this class has no gaps.
     */
    public static final int RecyclerView_layoutManager = 9720;

    /**
     * reverseLayout (9721) precedes spanCount (9722) and stackFromEnd (9723) by plain letter
     * order: 'r' sorts before 's', and among the s names 'p' sorts before 't'.
     */
    public static final int RecyclerView_reverseLayout = 9721;

    public static final int RecyclerView_spanCount = 9722;

    /**
     * RecyclerView_stackFromEnd (9723) and attr.stackFromEnd (1258) are different ints, 8465
     * apart. The prefixed and bare names are not interchangeable.
     */
    public static final int RecyclerView_stackFromEnd = 9723;

    /**
     * RongExtension_RCStyle (9724) follows every RecyclerView entry because at the second letter
     * 'o' sorts after 'e'. It is the only entry with that prefix.
     */
    public static final int RongExtension_RCStyle = 9724;

    /**
     * ScrimInsetsFrameLayout_insetForeground (9725) and the ScrollingViewBehavior entry (9726)
     * each stand alone. Scrim comes first because at the fourth letter 'i' sorts before 'o'.
     */
    public static final int ScrimInsetsFrameLayout_insetForeground = 9725;

    /**
     * This name holds three underscores, so splitting at the first underscore does not yield a
     * clean prefix and attribute. Treat the whole name as one token that maps to 9726.
     */
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 9726;

    /**
     * SearchView spans 9727 to 9743, 17 entries. Its four android_ names lead because 'a' sorts
     * below c, d, g, i, l, q, s and v, the first letters of the remaining SearchView attributes.
     */
    public static final int SearchView_android_focusable = 9727;

    public static final int SearchView_android_imeOptions = 9728;

    public static final int SearchView_android_inputType = 9729;

    /**
     * SearchView_android_maxWidth (9730) and SnackbarLayout_android_maxWidth (9918) share a tail
     * but differ by 188.
     */
    public static final int SearchView_android_maxWidth = 9730;

    /**
     * closeIcon (9731) precedes commitIcon (9732) because at the second letter 'l' sorts before
     * 'o'.
     */
    public static final int SearchView_closeIcon = 9731;

    public static final int SearchView_commitIcon = 9732;

    public static final int SearchView_defaultQueryHint = 9733;

    public static final int SearchView_goIcon = 9734;

    public static final int SearchView_iconifiedByDefault = 9735;

    /**
     * SearchView_layout (9736) is a styleable constant. The layout class runs only from 0x15a2 to
     * 0x1771 (5538–6001), so none of its values can equal 9736.
     */
    public static final int SearchView_layout = 9736;

    public static final int SearchView_queryBackground = 9737;

    public static final int SearchView_queryHint = 9738;

    /**
     * searchHintIcon (9739) comes before searchIcon (9740) because capital 'H' (0x48) sorts just
     * below 'I' (0x49).
     */
    public static final int SearchView_searchHintIcon = 9739;

    public static final int SearchView_searchIcon = 9740;

    /**
     * submitBackground is 9741 here and 1280 in the attr class: the same word maps to two ints.
     */
    public static final int SearchView_submitBackground = 9741;

    /**
     * suggestionRowLayout (9742) minus attr.suggestionRowLayout (1289) is 8453. The gap for
     * submitBackground one line up is 8461 (9741 − 1280). No single offset converts attr values
     * into styleable ones.
     */
    public static final int SearchView_suggestionRowLayout = 9742;

    /**
     * voiceIcon (9743) closes SearchView. attr.voiceIcon is 1503, giving a difference of 8240, yet
     * another offset.
     */
    public static final int SearchView_voiceIcon = 9743;

    /**
     * SegmentTabLayout holds 24 entries, 9744 to 9767, all with the tl_ segment. The same tl_
     * words recur under SlidingTabLayout (9850–9874) and in attr (1408–1443), so one word has up
     * to three unrelated numbers.
     */
    public static final int SegmentTabLayout_tl_bar_color = 9744;

    /**
     * tl_bar_stroke_color (9745) follows tl_bar_color (9744) because 'c' sorts before 's' at the
     * first differing letter. It precedes tl_bar_stroke_width (9746) because 'c' sorts before 'w'.
     */
    public static final int SegmentTabLayout_tl_bar_stroke_color = 9745;

    public static final int SegmentTabLayout_tl_bar_stroke_width = 9746;

    /**
     * A worked lookup for one word: tl_divider_color is 9747 here, 9850 under SlidingTabLayout and
     * 1411 in attr. Picking the wrong class silently yields another valid-looking int.
     */
    public static final int SegmentTabLayout_tl_divider_color = 9747;

    public static final int SegmentTabLayout_tl_divider_padding = 9748;

    public static final int SegmentTabLayout_tl_divider_width = 9749;

    /**
     * The ten tl_indicator_ entries here take 9750–9759. SlidingTabLayout lists eleven indicator
     * entries (9853–9863) with different words, so the two lists cannot be matched up by position.
     */
    public static final int SegmentTabLayout_tl_indicator_anim_duration = 9750;

    public static final int SegmentTabLayout_tl_indicator_anim_enable = 9751;

    public static final int SegmentTabLayout_tl_indicator_bounce_enable = 9752;

    public static final int SegmentTabLayout_tl_indicator_color = 9753;

    public static final int SegmentTabLayout_tl_indicator_corner_radius = 9754;

    public static final int SegmentTabLayout_tl_indicator_height = 9755;

    /**
     * The four margin entries (9756–9759) follow letter order: bottom, left, right, top.
     */
    public static final int SegmentTabLayout_tl_indicator_margin_bottom = 9756;

    public static final int SegmentTabLayout_tl_indicator_margin_left = 9757;

    public static final int SegmentTabLayout_tl_indicator_margin_right = 9758;

    public static final int SegmentTabLayout_tl_indicator_margin_top = 9759;

    /**
     * tl_tab_padding (9760), tl_tab_space_equal (9761) and tl_tab_width (9762) follow the
     * indicator run because after 'tl_' the letter 't' sorts after 'i'.
     */
    public static final int SegmentTabLayout_tl_tab_padding = 9760;

    public static final int SegmentTabLayout_tl_tab_space_equal = 9761;

    public static final int SegmentTabLayout_tl_tab_width = 9762;

    /**
     * tl_textAllCaps (9763) and tl_textBold (9764) precede tl_textSelectColor (9765),
     * tl_textUnselectColor (9766) and tl_textsize (9767). The capitals A, B, S and U all sort
     * below lower-case 's', which puts textsize last.
     */
    public static final int SegmentTabLayout_tl_textAllCaps = 9763;

    public static final int SegmentTabLayout_tl_textBold = 9764;

    public static final int SegmentTabLayout_tl_textSelectColor = 9765;

    public static final int SegmentTabLayout_tl_textUnselectColor = 9766;

    public static final int SegmentTabLayout_tl_textsize = 9767;

    /**
     * SettingItemView covers 9768–9786, nineteen item_ entries. The bare item_content (9769)
     * precedes item_content_text_color (9770), because a name that is the prefix of another sorts
     * first.
     */
    public static final int SettingItemView_item_background = 9768;

    public static final int SettingItemView_item_content = 9769;

    public static final int SettingItemView_item_content_text_color = 9770;

    public static final int SettingItemView_item_content_text_size = 9771;

    public static final int SettingItemView_item_divider = 9772;

    public static final int SettingItemView_item_image = 9773;

    public static final int SettingItemView_item_image_height = 9774;

    public static final int SettingItemView_item_image_width = 9775;

    /**
     * item_null_background (9776) and item_background (9768) are separate constants, eight apart.
     */
    public static final int SettingItemView_item_null_background = 9776;

    /**
     * item_right_image (9777) precedes item_selected_image, item_show_selected and item_switch
     * (9778–9780). Among those three s names, the second letters order them: 'e' sorts before 'h',
     * which sorts before 'w'.
     */
    public static final int SettingItemView_item_right_image = 9777;

    public static final int SettingItemView_item_selected_image = 9778;

    public static final int SettingItemView_item_show_selected = 9779;

    public static final int SettingItemView_item_switch = 9780;

    /**
     * item_tag_image, _height and _width (9781–9783) appear in the same order as item_image,
     * _height and _width (9773–9775), exactly eight positions later.
     */
    public static final int SettingItemView_item_tag_image = 9781;

    public static final int SettingItemView_item_tag_image_height = 9782;

    public static final int SettingItemView_item_tag_image_width = 9783;

    /**
     * item_value, _text_color and _text_size (9784–9786) repeat the shape of item_content's trio
     * at 9769–9771, offset by 15.
     */
    public static final int SettingItemView_item_value = 9784;

    public static final int SettingItemView_item_value_text_color = 9785;

    public static final int SettingItemView_item_value_text_size = 9786;

    /**
     * ShapeAppearance runs 9787–9796 as two groups of five: cornerFamily plus four corner
     * variants, then cornerSize plus four. The bare name leads each group because it is the prefix
     * of the others.
     */
    public static final int ShapeAppearance_cornerFamily = 9787;

    /**
     * Within each group the corners run BottomLeft, BottomRight, TopLeft, TopRight, a letter sort
     * (B before T, L before R). So cornerSizeTopLeft (9795) is the bare cornerSize (9792) plus
     * three.
     */
    public static final int ShapeAppearance_cornerFamilyBottomLeft = 9788;

    public static final int ShapeAppearance_cornerFamilyBottomRight = 9789;

    public static final int ShapeAppearance_cornerFamilyTopLeft = 9790;

    public static final int ShapeAppearance_cornerFamilyTopRight = 9791;

    public static final int ShapeAppearance_cornerSize = 9792;

    public static final int ShapeAppearance_cornerSizeBottomLeft = 9793;

    public static final int ShapeAppearance_cornerSizeBottomRight = 9794;

    public static final int ShapeAppearance_cornerSizeTopLeft = 9795;

    public static final int ShapeAppearance_cornerSizeTopRight = 9796;

    /**
     * ShapeBlurView holds eleven blur_ entries, 9797–9807. ShapeAppearance precedes it because
     * after the shared 'Shape' the letter 'A' sorts before 'B'.
     */
    public static final int ShapeBlurView_blur_border_color = 9797;

    public static final int ShapeBlurView_blur_border_width = 9798;

    /**
     * blur_corner_radius (9799) heads its four corner forms (9800–9803), which run bottom_left,
     * bottom_right, top_left, top_right by letters.
     */
    public static final int ShapeBlurView_blur_corner_radius = 9799;

    public static final int ShapeBlurView_blur_corner_radius_bottom_left = 9800;

    public static final int ShapeBlurView_blur_corner_radius_bottom_right = 9801;

    public static final int ShapeBlurView_blur_corner_radius_top_left = 9802;

    public static final int ShapeBlurView_blur_corner_radius_top_right = 9803;

    /**
     * blur_down_sample (9804), blur_mode (9805), blur_overlay_color (9806) and blur_radius (9807)
     * follow the corner entries in letter order: d, m, o, r.
     */
    public static final int ShapeBlurView_blur_down_sample = 9804;

    public static final int ShapeBlurView_blur_mode = 9805;

    public static final int ShapeBlurView_blur_overlay_color = 9806;

    public static final int ShapeBlurView_blur_radius = 9807;

    /**
     * ShapeableImageView (9808–9818) comes after ShapeBlurView because capital 'B' is 0x42 and
     * lower-case 'a' is 0x61. In this ordering every capital sorts ahead of any lower-case letter.
     */
    public static final int ShapeableImageView_contentPadding = 9808;

    /**
     * contentPadding (9808) heads six side variants at 9809–9814: Bottom, End, Left, Right, Start,
     * Top. Letter order means Start and End are not adjacent.
     */
    public static final int ShapeableImageView_contentPaddingBottom = 9809;

    public static final int ShapeableImageView_contentPaddingEnd = 9810;

    public static final int ShapeableImageView_contentPaddingLeft = 9811;

    public static final int ShapeableImageView_contentPaddingRight = 9812;

    public static final int ShapeableImageView_contentPaddingStart = 9813;

    public static final int ShapeableImageView_contentPaddingTop = 9814;

    /**
     * shapeAppearance (9815) and shapeAppearanceOverlay (9816) are separate from the capitalised
     * ShapeAppearance_ group above, whose values are 9787–9796.
     */
    public static final int ShapeableImageView_shapeAppearance = 9815;

    public static final int ShapeableImageView_shapeAppearanceOverlay = 9816;

    /**
     * ShapeableImageView_strokeColor (9817) sits opposite attr.strokeColor (1275).
     * ShapeableImageView_strokeWidth (9818) faces two attr names, strokeWidth (1276) and
     * stroke_Width (1277), so the bare names do not map one to one.
     */
    public static final int ShapeableImageView_strokeColor = 9817;

    public static final int ShapeableImageView_strokeWidth = 9818;

    /**
     * SignInButton has three entries, 9819–9821: buttonSize, colorScheme and scopeUris, in letter
     * order.
     */
    public static final int SignInButton_buttonSize = 9819;

    public static final int SignInButton_colorScheme = 9820;

    public static final int SignInButton_scopeUris = 9821;

    /**
     * Slider spans 9822–9849, 28 entries, the second largest group in this class after
     * SmartRefreshLayout's 37. RangeSlider, at 9708–9709, is a separate group.
     */
    public static final int Slider_activeTickColor = 9822;

    public static final int Slider_activeTrackColor = 9823;

    /**
     * The five android_ entries (9824–9828) follow activeTickColor and activeTrackColor because at
     * the second letter 'c' sorts before 'n'. android_value (9826) precedes android_valueFrom
     * (9827) and android_valueTo (9828) as their prefix.
     */
    public static final int Slider_android_enabled = 9824;

    public static final int Slider_android_stepSize = 9825;

    public static final int Slider_android_value = 9826;

    public static final int Slider_android_valueFrom = 9827;

    public static final int Slider_android_valueTo = 9828;

    public static final int Slider_floatingLabel = 9829;

    public static final int Slider_haloColor = 9830;

    public static final int Slider_haloRadius = 9831;

    /**
     * inactiveTickColor (9832) and inactiveTrackColor (9833) sit exactly ten positions after
     * activeTickColor (9822) and activeTrackColor (9823).
     */
    public static final int Slider_inactiveTickColor = 9832;

    public static final int Slider_inactiveTrackColor = 9833;

    public static final int Slider_labelBehavior = 9834;

    public static final int Slider_labelColor = 9835;

    public static final int Slider_labelStyle = 9836;

    /**
     * thumbColor through thumbStrokeWidth (9837–9841) also appear bare in attr at 1377–1381, each
     * styleable value 8460 higher. tickColor (9842) against attr.tickColor (1385) differs by 8457,
     * so the gap shifts from one word to the next.
     */
    public static final int Slider_thumbColor = 9837;

    public static final int Slider_thumbElevation = 9838;

    public static final int Slider_thumbRadius = 9839;

    public static final int Slider_thumbStrokeColor = 9840;

    public static final int Slider_thumbStrokeWidth = 9841;

    /**
     * tickColor (9842) sorts before tickColorActive (9843) and tickColorInactive (9844) as their
     * prefix. All three precede tickVisible (9845) because 'C' sorts before 'V'.
     */
    public static final int Slider_tickColor = 9842;

    public static final int Slider_tickColorActive = 9843;

    public static final int Slider_tickColorInactive = 9844;

    public static final int Slider_tickVisible = 9845;

    /**
     * trackColor, trackColorActive, trackColorInactive and trackHeight (9846–9849) follow the same
     * pattern: the prefix first, then Active before Inactive because 'A' sorts before 'I'.
     */
    public static final int Slider_trackColor = 9846;

    public static final int Slider_trackColorActive = 9847;

    public static final int Slider_trackColorInactive = 9848;

    /**
     * trackHeight's pair differs by 8390 (9849 − 1459), while trackColor's differs by 8391 (9846 −
     * 1455). The shift comes from attr.trackCornerRadius (1458), which has no entry in this group.
     */
    public static final int Slider_trackHeight = 9849;

    /**
     * SlidingTabLayout spans 9850–9874, 25 entries. It follows Slider because at the fifth letter
     * 'e' sorts before 'i'.
     */
    public static final int SlidingTabLayout_tl_divider_color = 9850;

    public static final int SlidingTabLayout_tl_divider_padding = 9851;

    public static final int SlidingTabLayout_tl_divider_width = 9852;

    /**
     * This group has tl_indicator_gravity (9855), _style (9861), _width (9862) and
     * _width_equal_title (9863), but no anim or bounce entries. Aligning it with
     * SegmentTabLayout's indicator list by position would pair the wrong words.
     */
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

    /**
     * tl_indicator_width_equal_title (9863) follows tl_indicator_width (9862) as the longer name
     * with the same prefix.
     */
    public static final int SlidingTabLayout_tl_indicator_width_equal_title = 9863;

    /**
     * tl_tab_padding is 9864 here and 9760 in SegmentTabLayout, 104 apart. The following tab and
     * text entries keep that 104 gap, ending with tl_textsize at 9871 against 9767, because both
     * groups list the same seven words in between.
     */
    public static final int SlidingTabLayout_tl_tab_padding = 9864;

    public static final int SlidingTabLayout_tl_tab_space_equal = 9865;

    public static final int SlidingTabLayout_tl_tab_width = 9866;

    public static final int SlidingTabLayout_tl_textAllCaps = 9867;

    public static final int SlidingTabLayout_tl_textBold = 9868;

    public static final int SlidingTabLayout_tl_textSelectColor = 9869;

    public static final int SlidingTabLayout_tl_textUnselectColor = 9870;

    public static final int SlidingTabLayout_tl_textsize = 9871;

    /**
     * The three tl_underline_ entries (9872–9874) close the group. SegmentTabLayout has no
     * underline entries, so the 104 gap ends at tl_textsize.
     */
    public static final int SlidingTabLayout_tl_underline_color = 9872;

    public static final int SlidingTabLayout_tl_underline_gravity = 9873;

    public static final int SlidingTabLayout_tl_underline_height = 9874;

    /**
     * SmartRefreshLayout holds 37 entries, 9875–9911: two android_ entries, then 35 srl-prefixed
     * ones. Many of the srl words recur bare in attr, between 1208 and 1257.
     */
    public static final int SmartRefreshLayout_android_clipChildren = 9875;

    public static final int SmartRefreshLayout_android_clipToPadding = 9876;

    /**
     * srlAccentColor (9877) is the first srl entry because 'A' is the lowest of the capitals that
     * follow 'srl' here (A, D, E, F, H, P, R).
     */
    public static final int SmartRefreshLayout_srlAccentColor = 9877;

    /**
     * srlDisableContentWhenLoading (9878) precedes srlDisableContentWhenRefresh (9879) because 'L'
     * sorts before 'R'. Both precede srlDragRate (9880) because 'i' sorts before 'r'.
     */
    public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 9878;

    public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 9879;

    public static final int SmartRefreshLayout_srlDragRate = 9880;

    /**
     * The srlEnable entries take 9881–9897, seventeen values in strict letter order.
     * srlEnableAutoLoadMore leads and srlEnableScrollContentWhenRefreshed ends the run.
     */
    public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 9881;

    public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 9882;

    public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 9883;

    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 9884;

    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 9885;

    public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 9886;

    public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 9887;

    /**
     * srlEnableLoadMore (9888) minus attr.srlEnableLoadMore (1210) is 8678, while srlEnableRefresh
     * gives 9895 − 1218 = 8677. The difference comes from attr.srlEnablePullToCloseTwoLevel
     * (1216), which has no counterpart in this group.
     */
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

    /**
     * srlFixedFooterViewId (9898) and srlFixedHeaderViewId (9899) come before srlFooterHeight
     * (9900) because after the shared 'srlF' the letter 'i' sorts before 'o'.
     */
    public static final int SmartRefreshLayout_srlFixedFooterViewId = 9898;

    public static final int SmartRefreshLayout_srlFixedHeaderViewId = 9899;

    /**
     * The footer settings (9900–9904) and header settings (9905–9909) use the same five words in
     * the same order: Height, InsetStart, MaxDragRate, TranslationViewId, TriggerRate. So each
     * header constant is its footer twin plus 5; for example, srlHeaderMaxDragRate is 9902 + 5 =
     * 9907.
     */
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

    /**
     * srlPrimaryColor (9910) and srlReboundDuration (9911) close the srl run. attr has the same
     * words at 1241 and 1242, each 8669 lower.
     */
    public static final int SmartRefreshLayout_srlPrimaryColor = 9910;

    public static final int SmartRefreshLayout_srlReboundDuration = 9911;

    /**
     * SmartRefreshLayout_Layout_layout_srlBackgroundColor (9912) comes after srlReboundDuration
     * (9911) even though 'L' sorts before 's', so whole names are not sorted flat. Snackbar_ ahead
     * of SnackbarLayout_, and State_ ahead of StateListDrawable_, show the same pattern: a plain
     * sort would place '_' (0x5F) after 'L' (0x4C).
     */
    public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 9912;

    /**
     * layout_srlSpinnerStyle (9913) follows layout_srlBackgroundColor (9912) because 'B' sorts
     * before 'S'.
     */
    public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 9913;

    /**
     * Snackbar has three entries, 9914–9916: snackbarButtonStyle, snackbarStyle and
     * snackbarTextViewStyle, ordered by the capitals B, S, T after 'snackbar'.
     */
    public static final int Snackbar_snackbarButtonStyle = 9914;

    public static final int Snackbar_snackbarStyle = 9915;

    public static final int Snackbar_snackbarTextViewStyle = 9916;

    /**
     * SnackbarLayout runs 9917–9924, eight entries. android_maxWidth (9918) follows
     * actionTextColorAlpha (9917) because at the second letter 'c' sorts before 'n'.
     */
    public static final int SnackbarLayout_actionTextColorAlpha = 9917;

    public static final int SnackbarLayout_android_maxWidth = 9918;

    public static final int SnackbarLayout_animationMode = 9919;

    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 9920;

    public static final int SnackbarLayout_backgroundTint = 9921;

    public static final int SnackbarLayout_backgroundTintMode = 9922;

    public static final int SnackbarLayout_elevation = 9923;

    public static final int SnackbarLayout_maxActionInlineWidth = 9924;

    /**
     * Spinner has five entries, 9925–9929. Its four android_ names come before popupTheme because
     * 'a' sorts before 'p'.
     */
    public static final int Spinner_android_dropDownWidth = 9925;

    public static final int Spinner_android_entries = 9926;

    public static final int Spinner_android_popupBackground = 9927;

    public static final int Spinner_android_prompt = 9928;

    public static final int Spinner_popupTheme = 9929;

    /**
     * SpringView has four entries: footer, give, header and type (9930–9933). SpringView_type and
     * attr.type (1473) are unrelated ints.
     */
    public static final int SpringView_footer = 9930;

    public static final int SpringView_give = 9931;

    public static final int SpringView_header = 9932;

    public static final int SpringView_type = 9933;

    /**
     * State_android_id (9934) is a styleable value. It is unrelated to every constant in the id
     * class, whose largest value is 0x155b (5467).
     */
    public static final int State_android_id = 9934;

    public static final int State_constraints = 9935;

    /**
     * StateListDrawable (9936–9941) consists only of android_ entries: constantSize, dither,
     * enterFadeDuration, exitFadeDuration, variablePadding, visible.
     * StateListDrawableItem_android_drawable (9942) and StateSet_defaultState (9943) follow as
     * one-entry groups.
     */
    public static final int StateListDrawable_android_constantSize = 9936;

    public static final int StateListDrawable_android_dither = 9937;

    public static final int StateListDrawable_android_enterFadeDuration = 9938;

    public static final int StateListDrawable_android_exitFadeDuration = 9939;

    public static final int StateListDrawable_android_variablePadding = 9940;

    public static final int StateListDrawable_android_visible = 9941;

    public static final int StateListDrawableItem_android_drawable = 9942;

    public static final int StateSet_defaultState = 9943;

    /**
     * SubsamplingScaleImageView holds six entries, 9944–9949. Its tileBackgroundColor and
     * zoomEnabled also exist bare in attr, at 1392 and 1524.
     */
    public static final int SubsamplingScaleImageView_assetName = 9944;

    public static final int SubsamplingScaleImageView_panEnabled = 9945;

    public static final int SubsamplingScaleImageView_quickScaleEnabled = 9946;

    public static final int SubsamplingScaleImageView_src = 9947;

    public static final int SubsamplingScaleImageView_tileBackgroundColor = 9948;

    public static final int SubsamplingScaleImageView_zoomEnabled = 9949;

    /**
     * SwipeRefreshLayout has one entry, 9950. Its bare attr twin is 1290, a difference of 8660.
     */
    public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 9950;

    /**
     * SwitchButton holds twenty ksw entries, 9951–9970, ordered by the letters after 'ksw'. The
     * kswBack* names (9952–9955) come first, then kswFadeBack (9956), then kswText* (9957–9959),
     * then kswThumb* (9960–9969).
     */
    public static final int SwitchButton_kswAnimationDuration = 9951;

    public static final int SwitchButton_kswBackColor = 9952;

    public static final int SwitchButton_kswBackDrawable = 9953;

    public static final int SwitchButton_kswBackMeasureRatio = 9954;

    public static final int SwitchButton_kswBackRadius = 9955;

    public static final int SwitchButton_kswFadeBack = 9956;

    public static final int SwitchButton_kswTextMarginH = 9957;

    /**
     * kswTextOff (9958) precedes kswTextOn (9959) because after 'kswTextO' the letter 'f' sorts
     * before 'n'.
     */
    public static final int SwitchButton_kswTextOff = 9958;

    public static final int SwitchButton_kswTextOn = 9959;

    public static final int SwitchButton_kswThumbColor = 9960;

    public static final int SwitchButton_kswThumbDrawable = 9961;

    /**
     * kswThumbHeight (9962) precedes kswThumbMargin (9963) and its four side forms (9964–9967).
     * kswThumbWidth (9969) follows kswThumbRadius (9968). kswTintColor (9970) ends the group
     * because 'h' sorts before 'i'.
     */
    public static final int SwitchButton_kswThumbHeight = 9962;

    public static final int SwitchButton_kswThumbMargin = 9963;

    public static final int SwitchButton_kswThumbMarginBottom = 9964;

    public static final int SwitchButton_kswThumbMarginLeft = 9965;

    public static final int SwitchButton_kswThumbMarginRight = 9966;

    public static final int SwitchButton_kswThumbMarginTop = 9967;

    public static final int SwitchButton_kswThumbRadius = 9968;

    public static final int SwitchButton_kswThumbWidth = 9969;

    public static final int SwitchButton_kswTintColor = 9970;

    /**
     * SwitchCompat spans 9971–9984, fourteen entries. android_textOff, android_textOn and
     * android_thumb lead, then showText and splitTrack, then the switch* and thumb* names, with
     * track* last.
     */
    public static final int SwitchCompat_android_textOff = 9971;

    public static final int SwitchCompat_android_textOn = 9972;

    public static final int SwitchCompat_android_thumb = 9973;

    public static final int SwitchCompat_showText = 9974;

    public static final int SwitchCompat_splitTrack = 9975;

    public static final int SwitchCompat_switchMinWidth = 9976;

    public static final int SwitchCompat_switchPadding = 9977;

    public static final int SwitchCompat_switchTextAppearance = 9978;

    public static final int SwitchCompat_thumbTextPadding = 9979;

    public static final int SwitchCompat_thumbTint = 9980;

    public static final int SwitchCompat_thumbTintMode = 9981;

    /**
     * SwitchCompat_track (9982) precedes trackTint (9983) and trackTintMode (9984) as their
     * prefix. attr.track is 1454, a different int.
     */
    public static final int SwitchCompat_track = 9982;

    public static final int SwitchCompat_trackTint = 9983;

    public static final int SwitchCompat_trackTintMode = 9984;

    /**
     * SwitchMaterial_useMaterialThemeColors is 9985, while attr.useMaterialThemeColors is 1494.
     */
    public static final int SwitchMaterial_useMaterialThemeColors = 9985;

    /**
     * SynthesizedImageView's four entries (9986–9989) match attr's synthesized_default_image
     * through synthesized_image_size (1295–1298) entry for entry. Within these four, each
     * styleable value equals its attr twin plus 8691.
     */
    public static final int SynthesizedImageView_synthesized_default_image = 9986;

    public static final int SynthesizedImageView_synthesized_image_bg = 9987;

    public static final int SynthesizedImageView_synthesized_image_gap = 9988;

    public static final int SynthesizedImageView_synthesized_image_size = 9989;

    /**
     * TRTCCallingRoundCornerImageView (9990–9994) sorts ahead of TabItem because capital 'R'
     * (0x52) is lower than 'a' (0x61) at the second letter. Its bare radius (9992) falls between
     * left_top_radius and right_bottom_radius by letters.
     */
    public static final int TRTCCallingRoundCornerImageView_left_bottom_radius = 9990;

    public static final int TRTCCallingRoundCornerImageView_left_top_radius = 9991;

    public static final int TRTCCallingRoundCornerImageView_radius = 9992;

    public static final int TRTCCallingRoundCornerImageView_right_bottom_radius = 9993;

    public static final int TRTCCallingRoundCornerImageView_right_top_radius = 9994;

    /**
     * TabItem has three android_ entries, 9995–9997: icon, layout and text.
     */
    public static final int TabItem_android_icon = 9995;

    public static final int TabItem_android_layout = 9996;

    public static final int TabItem_android_text = 9997;

    /**
     * TabLayout spans 9998–10023, 26 entries, and each has a bare tab* twin in attr. tabBackground
     * pairs 9998 with 1299, a gap of 8699. From tabTextAppearance (10021 against 1323) the gap is
     * 8698, because attr.tabStyle (1322) has no TabLayout twin.
     */
    public static final int TabLayout_tabBackground = 9998;

    public static final int TabLayout_tabContentStart = 9999;

    /**
     * tabGravity is 10000, the first five-digit value. An int holds far larger values, so crossing
     * into five digits changes nothing about how these constants behave.
     */
    public static final int TabLayout_tabGravity = 10000;

    public static final int TabLayout_tabIconTint = 10001;

    public static final int TabLayout_tabIconTintMode = 10002;

    /**
     * tabIndicator (10003) precedes its six longer forms (10004–10009) as their prefix.
     * tabIndicatorAnimationDuration comes before tabIndicatorAnimationMode because 'D' sorts
     * before 'M'.
     */
    public static final int TabLayout_tabIndicator = 10003;

    public static final int TabLayout_tabIndicatorAnimationDuration = 10004;

    public static final int TabLayout_tabIndicatorAnimationMode = 10005;

    public static final int TabLayout_tabIndicatorColor = 10006;

    public static final int TabLayout_tabIndicatorFullWidth = 10007;

    public static final int TabLayout_tabIndicatorGravity = 10008;

    public static final int TabLayout_tabIndicatorHeight = 10009;

    /**
     * tabInlineLabel (10010) comes after every tabIndicator name because after 'tabIn' the letter
     * 'd' sorts before 'l'.
     */
    public static final int TabLayout_tabInlineLabel = 10010;

    public static final int TabLayout_tabMaxWidth = 10011;

    public static final int TabLayout_tabMinWidth = 10012;

    public static final int TabLayout_tabMode = 10013;

    /**
     * tabPadding (10014) heads four side forms, Bottom, End, Start and Top (10015–10018). Unlike
     * ShapeableImageView, this group has no Left or Right entries.
     */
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
     * TextAppearance spans 10024–10039, sixteen entries: twelve android_ names, then fontFamily,
     * fontVariationSettings, textAllCaps and textLocale. TextAppearance_android_fontFamily (10024)
     * and TextAppearance_fontFamily (10036) are two separate constants, twelve apart.
     */
    public static final int TextAppearance_android_fontFamily = 10024;

    public static final int TextAppearance_android_shadowColor = 10025;

    /**
     * shadowDx (10026) precedes shadowDy (10027) because 'x' sorts before 'y'. Both follow
     * shadowColor (10025) because 'C' sorts before 'D'.
     */
    public static final int TextAppearance_android_shadowDx = 10026;

    public static final int TextAppearance_android_shadowDy = 10027;

    public static final int TextAppearance_android_shadowRadius = 10028;

    /**
     * android_textColor (10029) comes before its Hint and Link forms (10030–10031), which precede
     * textFontWeight, textSize and textStyle (10032–10034). The order follows prefix first, then
     * 'C' before 'F' before 'S', and 'i' before 't'.
     */
    public static final int TextAppearance_android_textColor = 10029;

    public static final int TextAppearance_android_textColorHint = 10030;

    public static final int TextAppearance_android_textColorLink = 10031;

    public static final int TextAppearance_android_textFontWeight = 10032;

    public static final int TextAppearance_android_textSize = 10033;

    public static final int TextAppearance_android_textStyle = 10034;

    public static final int TextAppearance_android_typeface = 10035;

    public static final int TextAppearance_fontFamily = 10036;

    public static final int TextAppearance_fontVariationSettings = 10037;

    /**
     * TextAppearance_textAllCaps (10038), attr.textAllCaps (1330) and the tl_textAllCaps entries
     * of the two tab layouts (9763 and 9867) are four different ints for names ending in
     * textAllCaps.
     */
    public static final int TextAppearance_textAllCaps = 10038;

    public static final int TextAppearance_textLocale = 10039;

    /**
     * TextEffects has seven android_ entries, 10040–10046. TextEffects_android_fontFamily (10040)
     * repeats TextAppearance_android_fontFamily's tail at a value sixteen higher.
     */
    public static final int TextEffects_android_fontFamily = 10040;

    public static final int TextEffects_android_shadowColor = 10041;

    public static final int TextEffects_android_shadowDx = 10042;

    public static final int TextEffects_android_shadowDy = 10043;

    public static final int TextEffects_android_shadowRadius = 10044;

    public static final int TextEffects_android_text = 10045;

    /**
     * TextEffects_android_textSize holds 10046, the highest value in this file.
     */
    public static final int TextEffects_android_textSize = 10046;
  }


    /**
     * String constants are written as hex literals, which is only a choice of notation: 0x17f7 is
     * the int 6135, the same kind of value as the decimal ones in styleable. The values come in
     * two consecutive runs split at the blank line: 0x17f7–0x1957 (6135–6487, 353 names) and
     * 0x1af3–0x1c20 (6899–7200, 302 names).
     */
    public static final class string {
        /**
         * TUIKitErrorSVRAccountUserSigMismatchSdkAppid is 0x17f7. The TUIKitError names run from
         * here to TUIKitErrorWifiNeedAuth at 0x188e (6286), a block of 152 consecutive values.
         */
        public static final int TUIKitErrorSVRAccountUserSigMismatchSdkAppid=0x17f7;
        public static final int TUIKitErrorSVRAccountUserSigPublicKeyNotFound=0x17f8;
        public static final int TUIKitErrorSVRAccountUserSigSdkAppidNotFount=0x17f9;
        /**
         * TUIKitErrorSVRCommomReqJsonParseFailed (0x17fa) sorts ahead of the SVRCommon names
         * because at that position 'm' sorts before 'n'. It must be referenced exactly as spelled
         * to reach this value.
         */
        public static final int TUIKitErrorSVRCommomReqJsonParseFailed=0x17fa;
        public static final int TUIKitErrorSVRCommonBodySizeLimit=0x17fb;
        public static final int TUIKitErrorSVRCommonExchangeAccountTimeout=0x17fc;
        public static final int TUIKitErrorSVRCommonIDNotAdmin=0x17fd;
        public static final int TUIKitErrorSVRCommonInvalidAccount=0x17fe;
        public static final int TUIKitErrorSVRCommonInvalidHttpUrl=0x17ff;
        /**
         * 0x1800 (6144) follows 0x17ff (6143) with no break. The carry into the next hex digit has
         * no effect on these ints.
         */
        public static final int TUIKitErrorSVRCommonInvalidIdFormat=0x1800;
        public static final int TUIKitErrorSVRCommonInvalidRes=0x1801;
        public static final int TUIKitErrorSVRCommonInvalidSdkappid=0x1802;
        public static final int TUIKitErrorSVRCommonInvalidService=0x1803;
        public static final int TUIKitErrorSVRCommonReqForbidden=0x1804;
        public static final int TUIKitErrorSVRCommonReqFreqLimit=0x1805;
        public static final int TUIKitErrorSVRCommonRequestTimeout=0x1806;
        public static final int TUIKitErrorSVRCommonRestFreqLimit=0x1807;
        public static final int TUIKitErrorSVRCommonRspJsonParseFailed=0x1808;
        /**
         * TUIKitErrorSVRCommonSDkappidForbidden (0x1809) precedes
         * TUIKitErrorSVRCommonSdkappidFreqLimit (0x180a) because capital 'D' (0x44) sorts before
         * lower-case 'd' (0x64). Names that differ only in letter case are separate constants.
         */
        public static final int TUIKitErrorSVRCommonSDkappidForbidden=0x1809;
        public static final int TUIKitErrorSVRCommonSdkappidFreqLimit=0x180a;
        public static final int TUIKitErrorSVRCommonSdkappidMiss=0x180b;
        public static final int TUIKitErrorSVRCommonSensitiveText=0x180c;
        /**
         * The SVRFriendship names take 0x180d–0x181f (6157–6175), nineteen values between the
         * SVRCommon and SVRGroup runs.
         */
        public static final int TUIKitErrorSVRFriendshipAccountNotFound=0x180d;
        public static final int TUIKitErrorSVRFriendshipAddFriendDeny=0x180e;
        public static final int TUIKitErrorSVRFriendshipAddFriendSecRstr=0x180f;
        public static final int TUIKitErrorSVRFriendshipAdminRequired=0x1810;
        public static final int TUIKitErrorSVRFriendshipAllowTypeDenyAny=0x1811;
        public static final int TUIKitErrorSVRFriendshipAllowTypeNeedConfirm=0x1812;
        public static final int TUIKitErrorSVRFriendshipBlacklistLimit=0x1813;
        public static final int TUIKitErrorSVRFriendshipDelFriendSecRstr=0x1814;
        public static final int TUIKitErrorSVRFriendshipGroupCountLimit=0x1815;
        public static final int TUIKitErrorSVRFriendshipInPeerBlackList=0x1816;
        public static final int TUIKitErrorSVRFriendshipInSelfBlacklist=0x1817;
        public static final int TUIKitErrorSVRFriendshipInvalidParameters=0x1818;
        public static final int TUIKitErrorSVRFriendshipInvalidSdkAppid=0x1819;
        public static final int TUIKitErrorSVRFriendshipNetTimeout=0x181a;
        public static final int TUIKitErrorSVRFriendshipPeerFriendLimit=0x181b;
        public static final int TUIKitErrorSVRFriendshipPendencyLimit=0x181c;
        public static final int TUIKitErrorSVRFriendshipPendencyNotFound=0x181d;
        public static final int TUIKitErrorSVRFriendshipSensitiveText=0x181e;
        public static final int TUIKitErrorSVRFriendshipWriteConflict=0x181f;
        /**
         * The SVRGroup names take 0x1820–0x183c (6176–6204), 29 values.
         */
        public static final int TUIKitErrorSVRGroupAccountCountLimit=0x1820;
        public static final int TUIKitErrorSVRGroupAccountNotFound=0x1821;
        public static final int TUIKitErrorSVRGroupAllreadyMember=0x1822;
        public static final int TUIKitErrorSVRGroupApiNameError=0x1823;
        public static final int TUIKitErrorSVRGroupAvchatRoomCountLimit=0x1824;
        public static final int TUIKitErrorSVRGroupCountLimit=0x1825;
        public static final int TUIKitErrorSVRGroupFullMemberCount=0x1826;
        public static final int TUIKitErrorSVRGroupGroupIdInUse=0x1827;
        public static final int TUIKitErrorSVRGroupGroupIdUserdForSuper=0x1828;
        public static final int TUIKitErrorSVRGroupInvalidGroupId=0x1829;
        public static final int TUIKitErrorSVRGroupInvalidId=0x182a;
        public static final int TUIKitErrorSVRGroupInvalidReq=0x182b;
        public static final int TUIKitErrorSVRGroupJsonParseFailed=0x182c;
        public static final int TUIKitErrorSVRGroupMemberCountLimit=0x182d;
        public static final int TUIKitErrorSVRGroupNotAllowRemoveMsg=0x182e;
        public static final int TUIKitErrorSVRGroupNotAllowRevokeMsg=0x182f;
        public static final int TUIKitErrorSVRGroupNotFound=0x1830;
        public static final int TUIKitErrorSVRGroupPermissionDeny=0x1831;
        public static final int TUIKitErrorSVRGroupRejectFromThirdParty=0x1832;
        public static final int TUIKitErrorSVRGroupRemoveMsgDeny=0x1833;
        public static final int TUIKitErrorSVRGroupReqAllreadyBeenProcessed=0x1834;
        public static final int TUIKitErrorSVRGroupRevokeMsgDeny=0x1835;
        public static final int TUIKitErrorSVRGroupRevokeMsgNotFound=0x1836;
        public static final int TUIKitErrorSVRGroupRevokeMsgTimeLimit=0x1837;
        public static final int TUIKitErrorSVRGroupRspSizeLimit=0x1838;
        public static final int TUIKitErrorSVRGroupSDkAppidDeny=0x1839;
        public static final int TUIKitErrorSVRGroupSendMsgFreqLimit=0x183a;
        public static final int TUIKitErrorSVRGroupShutDeny=0x183b;
        public static final int TUIKitErrorSVRGroupSuperNotAllowQuit=0x183c;
        public static final int TUIKitErrorSVRInitCoreFail=0x183d;
        /**
         * The SVRMsg names take 0x183e–0x1854 (6206–6228), 23 values. SVRInitCoreFail (0x183d)
         * sits just before them because 'I' sorts before 'M'.
         */
        public static final int TUIKitErrorSVRMsgBodyNotArray=0x183e;
        public static final int TUIKitErrorSVRMsgBodySizeLimit=0x183f;
        public static final int TUIKitErrorSVRMsgBothNotFriend=0x1840;
        public static final int TUIKitErrorSVRMsgDelRambleInternalError=0x1841;
        public static final int TUIKitErrorSVRMsgInPeerBlackList=0x1842;
        public static final int TUIKitErrorSVRMsgInternalAuthFailed=0x1843;
        public static final int TUIKitErrorSVRMsgInvalidId=0x1844;
        public static final int TUIKitErrorSVRMsgInvalidJsonBodyFormat=0x1845;
        public static final int TUIKitErrorSVRMsgInvalidJsonFormat=0x1846;
        public static final int TUIKitErrorSVRMsgInvalidRand=0x1847;
        public static final int TUIKitErrorSVRMsgInvalidSyncOtherMachine=0x1848;
        public static final int TUIKitErrorSVRMsgInvalidTimestamp=0x1849;
        public static final int TUIKitErrorSVRMsgInvalidToAccount=0x184a;
        public static final int TUIKitErrorSVRMsgJsonParseFailed=0x184b;
        public static final int TUIKitErrorSVRMsgNetError=0x184c;
        public static final int TUIKitErrorSVRMsgNotPeerFriend=0x184d;
        public static final int TUIKitErrorSVRMsgPkgParseFailed=0x184e;
        public static final int TUIKitErrorSVRMsgPushDeny=0x184f;
        public static final int TUIKitErrorSVRMsgRevokeTimeLimit=0x1850;
        public static final int TUIKitErrorSVRMsgShutupDeny=0x1851;
        public static final int TUIKitErrorSVRMsgTimeLimit=0x1852;
        public static final int TUIKitErrorSVRMsgToAccountCountLimit=0x1853;
        public static final int TUIKitErrorSVRMsgToAccountNotFound=0x1854;
        public static final int TUIKitErrorSVRNoSuccessResult=0x1855;
        /**
         * The SVRProfile names take 0x1856–0x1860 (6230–6240), eleven values.
         */
        public static final int TUIKitErrorSVRProfileAccountMiss=0x1856;
        public static final int TUIKitErrorSVRProfileAccountNotFound=0x1857;
        public static final int TUIKitErrorSVRProfileAdminRequired=0x1858;
        public static final int TUIKitErrorSVRProfileInternalError=0x1859;
        public static final int TUIKitErrorSVRProfileInvalidParameters=0x185a;
        public static final int TUIKitErrorSVRProfileInvalidValueFormat=0x185b;
        public static final int TUIKitErrorSVRProfileReadWritePermissionRequired=0x185c;
        public static final int TUIKitErrorSVRProfileSensitiveText=0x185d;
        public static final int TUIKitErrorSVRProfileSizeLimit=0x185e;
        public static final int TUIKitErrorSVRProfileTagNotFound=0x185f;
        public static final int TUIKitErrorSVRProfileValueError=0x1860;
        public static final int TUIKitErrorSVRRequestTimeout=0x1861;
        public static final int TUIKitErrorSVRResAccessDeny=0x1862;
        public static final int TUIKitErrorSVRResInvalidFileMd5=0x1863;
        public static final int TUIKitErrorSVRResInvalidParameters=0x1864;
        public static final int TUIKitErrorSVRResInvalidPartMd5=0x1865;
        public static final int TUIKitErrorSVRResNotFound=0x1866;
        public static final int TUIKitErrorSVRResReadFailed=0x1867;
        public static final int TUIKitErrorSVRResSendCancel=0x1868;
        public static final int TUIKitErrorSVRResSizeLimit=0x1869;
        public static final int TUIKitErrorSVRResTransferTimeout=0x186a;
        /**
         * The SVRSSO names take 0x186b–0x187e (6251–6270), twenty values. SSOD2Expired and
         * SSOD2KeyWrong precede SSODisconnect because the digit '2' sorts before 'i'.
         */
        public static final int TUIKitErrorSVRSSOAppidBlackList=0x186b;
        public static final int TUIKitErrorSVRSSOAppidWithoutUsing=0x186c;
        public static final int TUIKitErrorSVRSSOClientClose=0x186d;
        public static final int TUIKitErrorSVRSSOCmdBlackList=0x186e;
        public static final int TUIKitErrorSVRSSOCookieInvalid=0x186f;
        public static final int TUIKitErrorSVRSSOD2Expired=0x1870;
        public static final int TUIKitErrorSVRSSOD2KeyWrong=0x1871;
        public static final int TUIKitErrorSVRSSODisconnect=0x1872;
        public static final int TUIKitErrorSVRSSODownTips=0x1873;
        public static final int TUIKitErrorSVRSSOEmpeyKey=0x1874;
        public static final int TUIKitErrorSVRSSOFreqLimit=0x1875;
        public static final int TUIKitErrorSVRSSOIdentifierInvalid=0x1876;
        public static final int TUIKitErrorSVRSSOMSFSDKQuit=0x1877;
        public static final int TUIKitErrorSVRSSONoImeiAndA2=0x1878;
        public static final int TUIKitErrorSVRSSOOverload=0x1879;
        public static final int TUIKitErrorSVRSSOPacketWrong=0x187a;
        public static final int TUIKitErrorSVRSSOPrepaidArrears=0x187b;
        public static final int TUIKitErrorSVRSSOUinInvalid=0x187c;
        public static final int TUIKitErrorSVRSSOUnsupport=0x187d;
        public static final int TUIKitErrorSVRSSOVCodeTimeout=0x187e;
        public static final int TUIKitErrorSVRToUserInvalid=0x187f;
        /**
         * TUIKitErrorSVRmsgLongPollingCountLimit (0x1880) comes after SVRToUserInvalid (0x187f),
         * not among the SVRMsg names at 0x183e–0x1854, because its lower-case 'm' sorts after
         * every capital.
         */
        public static final int TUIKitErrorSVRmsgLongPollingCountLimit=0x1880;
        public static final int TUIKitErrorSerializeReqFaild=0x1881;
        public static final int TUIKitErrorServiceNotReady=0x1882;
        /**
         * The TLS names take 0x1883–0x188a. TUIKitErrorTLSDecrypt precedes the TLSSDK names
         * because 'D' sorts before 'S'.
         */
        public static final int TUIKitErrorTLSDecrypt=0x1883;
        public static final int TUIKitErrorTLSSDKInit=0x1884;
        public static final int TUIKitErrorTLSSDKNotInitialized=0x1885;
        public static final int TUIKitErrorTLSSDKRequest=0x1886;
        public static final int TUIKitErrorTLSSDKRequestTimeout=0x1887;
        public static final int TUIKitErrorTLSSDKTRANSPackageFormat=0x1888;
        public static final int TUIKitErrorTLSSDKUninit=0x1889;
        public static final int TUIKitErrorTLSSDKUserNotFound=0x188a;
        public static final int TUIKitErrorTinyIdEmpty=0x188b;
        public static final int TUIKitErrorUserCanceled=0x188c;
        public static final int TUIKitErrorUserSigExpired=0x188d;
        public static final int TUIKitErrorWifiNeedAuth=0x188e;
        /**
         * TUIKitSDKMsgBodySizeLimit (0x188f) follows every TUIKitError name because after 'TUIKit'
         * the letter 'E' sorts before 'S'.
         */
        public static final int TUIKitSDKMsgBodySizeLimit=0x188f;
        /**
         * The six TUIkitError names (0x1890–0x1895) follow all TUIKit names because lower-case 'k'
         * sorts after capital 'K'. So TUIkitErrorSVRFriendshipCountLimit (0x1892) sits far from
         * the TUIKitErrorSVRFriendship run at 0x180d–0x181f.
         */
        public static final int TUIkitErrorRevokeTimeLimitExceed=0x1890;
        public static final int TUIkitErrorSVRAccountINvalidParameters=0x1891;
        public static final int TUIkitErrorSVRFriendshipCountLimit=0x1892;
        public static final int TUIkitErrorSVRGroupFreqLimit=0x1893;
        public static final int TUIkitErrorSVRMsgInvalidMsgLifeTime=0x1894;
        public static final int TUIkitErrorSVRMsgNotSelfFriend=0x1895;
        /**
         * The abc_ names start at 0x1896 (6294), after every name that begins with a capital.
         * abc_action_bar_home_description precedes its _format form as its prefix.
         */
        public static final int abc_action_bar_home_description=0x1896;
        public static final int abc_action_bar_home_description_format=0x1897;
        public static final int abc_action_bar_home_subtitle_description_format=0x1898;
        public static final int abc_action_bar_up_description=0x1899;
        public static final int abc_action_menu_overflow_description=0x189a;
        public static final int abc_action_mode_done=0x189b;
        public static final int abc_activity_chooser_view_see_all=0x189c;
        public static final int abc_activitychooserview_choose_application=0x189d;
        public static final int abc_capital_off=0x189e;
        public static final int abc_capital_on=0x189f;
        /**
         * abc_font_family_* (0x18a0–0x18ab) place body_1 and body_2 before button because 'o'
         * sorts before 'u'. display_1 to display_4 follow in digit order.
         */
        public static final int abc_font_family_body_1_material=0x18a0;
        public static final int abc_font_family_body_2_material=0x18a1;
        public static final int abc_font_family_button_material=0x18a2;
        public static final int abc_font_family_caption_material=0x18a3;
        public static final int abc_font_family_display_1_material=0x18a4;
        public static final int abc_font_family_display_2_material=0x18a5;
        public static final int abc_font_family_display_3_material=0x18a6;
        public static final int abc_font_family_display_4_material=0x18a7;
        public static final int abc_font_family_headline_material=0x18a8;
        public static final int abc_font_family_menu_material=0x18a9;
        public static final int abc_font_family_subhead_material=0x18aa;
        public static final int abc_font_family_title_material=0x18ab;
        /**
         * The abc_menu_*_shortcut_label names (0x18ac–0x18b4) run alt, ctrl, delete, enter,
         * function, meta, shift, space, sym. abc_prepend_shortcut_label (0x18b5) follows because
         * 'm' sorts before 'p'.
         */
        public static final int abc_menu_alt_shortcut_label=0x18ac;
        public static final int abc_menu_ctrl_shortcut_label=0x18ad;
        public static final int abc_menu_delete_shortcut_label=0x18ae;
        public static final int abc_menu_enter_shortcut_label=0x18af;
        public static final int abc_menu_function_shortcut_label=0x18b0;
        public static final int abc_menu_meta_shortcut_label=0x18b1;
        public static final int abc_menu_shift_shortcut_label=0x18b2;
        public static final int abc_menu_space_shortcut_label=0x18b3;
        public static final int abc_menu_sym_shortcut_label=0x18b4;
        public static final int abc_prepend_shortcut_label=0x18b5;
        public static final int abc_search_hint=0x18b6;
        public static final int abc_searchview_description_clear=0x18b7;
        public static final int abc_searchview_description_query=0x18b8;
        public static final int abc_searchview_description_search=0x18b9;
        public static final int abc_searchview_description_submit=0x18ba;
        public static final int abc_searchview_description_voice=0x18bb;
        public static final int abc_shareactionprovider_share_with=0x18bc;
        public static final int abc_shareactionprovider_share_with_application=0x18bd;
        public static final int abc_toolbar_collapse_description=0x18be;
        /**
         * androidx_startup (0x18bf) sorts after abc_toolbar_collapse_description because at the
         * second letter 'b' sorts before 'n'.
         */
        public static final int androidx_startup=0x18bf;
        public static final int app_name=0x18c0;
        public static final int appbar_scrolling_view_behavior=0x18c1;
        public static final int ask_again=0x18c2;
        public static final int bottom_sheet_behavior=0x18c3;
        public static final int bottomsheet_action_expand_halfway=0x18c4;
        /**
         * cancel (0x18c5 = 6341) is one of several strings ending in cancel; chucker_cancel
         * (0x18cf), hms_cancel (0x1938) and upsdk_cancel (0x1c0c) are each separate ints.
         */
        public static final int cancel=0x18c5;
        public static final int character_counter_content_description=0x18c6;
        public static final int character_counter_overflowed_content_description=0x18c7;
        public static final int character_counter_pattern=0x18c8;
        public static final int chip_text=0x18c9;
        /**
         * The chucker_ names span 0x18ca–0x1909 (6346–6409), 64 consecutive values.
         */
        public static final int chucker_binary_data=0x18ca;
        public static final int chucker_body_content_truncated=0x18cb;
        public static final int chucker_body_empty=0x18cc;
        public static final int chucker_body_omitted=0x18cd;
        public static final int chucker_body_unexpected_eof=0x18ce;
        public static final int chucker_cancel=0x18cf;
        public static final int chucker_check_readme=0x18d0;
        /**
         * chucker_clear (0x18d1) precedes chucker_clear_http_confirmation (0x18d2) and
         * chucker_clear_throwable_confirmation (0x18d3) as their prefix. 'h' sorts before 't'
         * between the two longer names.
         */
        public static final int chucker_clear=0x18d1;
        public static final int chucker_clear_http_confirmation=0x18d2;
        public static final int chucker_clear_throwable_confirmation=0x18d3;
        public static final int chucker_duration=0x18d4;
        public static final int chucker_encode_url=0x18d5;
        /**
         * chucker_export through chucker_export_separator (0x18d6–0x18dc) again put the prefix
         * first. _postfix precedes _prefix because 'o' sorts before 'r'.
         */
        public static final int chucker_export=0x18d6;
        public static final int chucker_export_empty_text=0x18d7;
        public static final int chucker_export_http_confirmation=0x18d8;
        public static final int chucker_export_no_file=0x18d9;
        public static final int chucker_export_postfix=0x18da;
        public static final int chucker_export_prefix=0x18db;
        public static final int chucker_export_separator=0x18dc;
        public static final int chucker_file_not_saved=0x18dd;
        public static final int chucker_file_saved=0x18de;
        public static final int chucker_http_notification_title=0x18df;
        public static final int chucker_method=0x18e0;
        public static final int chucker_name=0x18e1;
        public static final int chucker_network_notification_category=0x18e2;
        public static final int chucker_network_tutorial=0x18e3;
        public static final int chucker_no=0x18e4;
        public static final int chucker_overview=0x18e5;
        public static final int chucker_protocol=0x18e6;
        public static final int chucker_request=0x18e7;
        public static final int chucker_request_is_empty=0x18e8;
        public static final int chucker_request_not_ready=0x18e9;
        public static final int chucker_request_size=0x18ea;
        public static final int chucker_request_time=0x18eb;
        public static final int chucker_response=0x18ec;
        public static final int chucker_response_is_empty=0x18ed;
        public static final int chucker_response_size=0x18ee;
        public static final int chucker_response_time=0x18ef;
        public static final int chucker_save=0x18f0;
        public static final int chucker_save_failed_to_open_document=0x18f1;
        /**
         * chucker_search (0x18f2) and chucker_setup (0x18f3) share 'se' and split on 'a' before
         * 't'. chucker_share (0x18f4) follows because 'e' sorts before 'h'.
         */
        public static final int chucker_search=0x18f2;
        public static final int chucker_setup=0x18f3;
        public static final int chucker_share=0x18f4;
        public static final int chucker_share_all_transactions_subject=0x18f5;
        public static final int chucker_share_all_transactions_title=0x18f6;
        public static final int chucker_share_as_curl=0x18f7;
        public static final int chucker_share_as_file=0x18f8;
        public static final int chucker_share_as_text=0x18f9;
        public static final int chucker_share_throwable_content=0x18fa;
        public static final int chucker_share_throwable_subject=0x18fb;
        public static final int chucker_share_throwable_title=0x18fc;
        public static final int chucker_share_transaction_subject=0x18fd;
        public static final int chucker_share_transaction_title=0x18fe;
        public static final int chucker_ssl=0x18ff;
        public static final int chucker_status=0x1900;
        public static final int chucker_tab_errors=0x1901;
        public static final int chucker_tab_network=0x1902;
        public static final int chucker_throwable_notification_category=0x1903;
        public static final int chucker_throwable_tutorial=0x1904;
        public static final int chucker_tls_cipher_suite=0x1905;
        public static final int chucker_tls_version=0x1906;
        public static final int chucker_total_size=0x1907;
        public static final int chucker_url=0x1908;
        public static final int chucker_yes=0x1909;
        public static final int clear_text_end_icon_content_description=0x190a;
        /**
         * The common_google_play_services_ names take 0x190b–0x1919, fifteen values. Within each
         * action word the _button, _text and _title suffixes appear in that order.
         */
        public static final int common_google_play_services_enable_button=0x190b;
        public static final int common_google_play_services_enable_text=0x190c;
        public static final int common_google_play_services_enable_title=0x190d;
        public static final int common_google_play_services_install_button=0x190e;
        public static final int common_google_play_services_install_text=0x190f;
        public static final int common_google_play_services_install_title=0x1910;
        public static final int common_google_play_services_notification_channel_name=0x1911;
        public static final int common_google_play_services_notification_ticker=0x1912;
        public static final int common_google_play_services_unknown_issue=0x1913;
        public static final int common_google_play_services_unsupported_text=0x1914;
        public static final int common_google_play_services_update_button=0x1915;
        public static final int common_google_play_services_update_text=0x1916;
        public static final int common_google_play_services_update_title=0x1917;
        public static final int common_google_play_services_updating_text=0x1918;
        public static final int common_google_play_services_wear_update_text=0x1919;
        public static final int common_open_on_phone=0x191a;
        public static final int common_signin_button_text=0x191b;
        public static final int common_signin_button_text_long=0x191c;
        public static final int core_permission_dialog_positive_setting_text=0x191d;
        public static final int core_permission_dialog_title=0x191e;
        /**
         * The date_*_short names (0x191f–0x1924) are ordered by the unit word: day, hour, minute,
         * month, second, year. date_yesterday (0x1925) follows date_year_short because after
         * 'date_ye' the letter 'a' sorts before 's'.
         */
        public static final int date_day_short=0x191f;
        public static final int date_hour_short=0x1920;
        public static final int date_minute_short=0x1921;
        public static final int date_month_short=0x1922;
        public static final int date_second_short=0x1923;
        public static final int date_year_short=0x1924;
        public static final int date_yesterday=0x1925;
        public static final int doc_advice_prescription=0x1926;
        public static final int drugstore_navigation=0x1927;
        public static final int drugstore_navigation_tip=0x1928;
        public static final int elec_prescription=0x1929;
        public static final int elec_prescription_detail=0x192a;
        public static final int error_icon_content_description=0x192b;
        public static final int exposed_dropdown_menu_content_description=0x192c;
        public static final int fab_transformation_scrim_behavior=0x192d;
        public static final int fab_transformation_sheet_behavior=0x192e;
        public static final int fcm_fallback_notification_channel_label=0x192f;
        public static final int fragmentation_stack_help=0x1930;
        public static final int fragmentation_stack_view=0x1931;
        public static final int gcm_fallback_notification_channel_label=0x1932;
        public static final int hide_bottom_view_on_scroll_behavior=0x1933;
        public static final int hms_abort=0x1934;
        public static final int hms_abort_message=0x1935;
        public static final int hms_bindfaildlg_message=0x1936;
        public static final int hms_bindfaildlg_title=0x1937;
        public static final int hms_cancel=0x1938;
        public static final int hms_check_failure=0x1939;
        public static final int hms_checking=0x193a;
        public static final int hms_confirm=0x193b;
        public static final int hms_download_failure=0x193c;
        public static final int hms_download_no_space=0x193d;
        public static final int hms_download_retry=0x193e;
        public static final int hms_downloading_loading=0x193f;
        public static final int hms_install=0x1940;
        public static final int hms_install_message=0x1941;
        public static final int hms_push_channel=0x1942;
        public static final int hms_push_google=0x1943;
        public static final int hms_push_vmall=0x1944;
        public static final int hms_retry=0x1945;
        public static final int hms_update=0x1946;
        public static final int hms_update_continue=0x1947;
        public static final int hms_update_message=0x1948;
        public static final int hms_update_message_new=0x1949;
        public static final int hms_update_nettype=0x194a;
        public static final int hms_update_title=0x194b;
        public static final int icon_content_description=0x194c;
        public static final int im_video_message1=0x194d;
        public static final int im_video_message_new=0x194e;
        public static final int item_chat_end_tip=0x194f;
        public static final int item_view_role_description=0x1950;
        public static final int material_clock_display_divider=0x1951;
        public static final int material_clock_toggle_content_description=0x1952;
        public static final int material_hour_selection=0x1953;
        public static final int material_hour_suffix=0x1954;
        public static final int material_minute_selection=0x1955;
        public static final int material_minute_suffix=0x1956;
        public static final int material_motion_easing_accelerated=0x1957;

        public static final int rc_init_failed = 0x1af3;
        public static final int rc_item_change_group_name = 0x1af4;
        public static final int rc_item_created_group = 0x1af5;
        public static final int rc_item_dismiss_groups = 0x1af6;
        public static final int rc_item_divided_string = 0x1af7;
        public static final int rc_item_group_notification_summary = 0x1af8;
        public static final int rc_item_invitation = 0x1af9;
        public static final int rc_item_join_group = 0x1afa;
        public static final int rc_item_quit_groups = 0x1afb;
        public static final int rc_item_remove = 0x1afc;
        public static final int rc_item_remove_group_member = 0x1afd;
        public static final int rc_item_you = 0x1afe;
        public static final int rc_item_you_change_group_name = 0x1aff;
        public static final int rc_item_you_created_group = 0x1b00;
        public static final int rc_item_you_invitation = 0x1b01;
        public static final int rc_item_you_remove_group_member = 0x1b02;
        public static final int rc_item_you_remove_self = 0x1b03;
        public static final int rc_join_chatroom_failure = 0x1b04;
        public static final int rc_join_group = 0x1b05;
        public static final int rc_kicked_from_chatroom = 0x1b06;
        public static final int rc_load_image_failed = 0x1b07;
        public static final int rc_load_local_message = 0x1b08;
        public static final int rc_loadmore_loading = 0x1b09;
        public static final int rc_location_exit_location_sharing = 0x1b0a;
        public static final int rc_location_exit_sharing_confirm = 0x1b0b;
        public static final int rc_location_fail = 0x1b0c;
        public static final int rc_location_fetching = 0x1b0d;
        public static final int rc_location_other_is_sharing = 0x1b0e;
        public static final int rc_location_others_are_sharing = 0x1b0f;
        public static final int rc_location_others_sharing = 0x1b10;
        public static final int rc_location_permission_failed = 0x1b11;
        public static final int rc_location_real_time_exit_notification = 0x1b12;
        public static final int rc_location_real_time_join_notification = 0x1b13;
        public static final int rc_location_service_dialog_title = 0x1b14;
        public static final int rc_location_sevice_dialog_confirm = 0x1b15;
        public static final int rc_location_sevice_dialog_messgae = 0x1b16;
        public static final int rc_location_sevice_dialog_title = 0x1b17;
        public static final int rc_location_sharing_ended = 0x1b18;
        public static final int rc_location_sharing_exceed_max = 0x1b19;
        public static final int rc_location_temp_failed = 0x1b1a;
        public static final int rc_location_title = 0x1b1b;
        public static final int rc_location_warning = 0x1b1c;
        public static final int rc_location_you_are_sharing = 0x1b1d;
        public static final int rc_media_message_default_save_path = 0x1b1e;
        public static final int rc_media_upload_error = 0x1b1f;
        public static final int rc_mention_messages = 0x1b20;
        public static final int rc_mention_title_choose_members = 0x1b21;
        public static final int rc_message_content_burn = 0x1b22;
        public static final int rc_message_content_card = 0x1b23;
        public static final int rc_message_content_combine = 0x1b24;
        public static final int rc_message_content_draft = 0x1b25;
        public static final int rc_message_content_file = 0x1b26;
        public static final int rc_message_content_image = 0x1b27;
        public static final int rc_message_content_location = 0x1b28;
        public static final int rc_message_content_mentioned = 0x1b29;
        public static final int rc_message_content_rich_text = 0x1b2a;
        public static final int rc_message_content_rp = 0x1b2b;
        public static final int rc_message_content_sight = 0x1b2c;
        public static final int rc_message_content_sticker = 0x1b2d;
        public static final int rc_message_content_voice = 0x1b2e;
        public static final int rc_message_content_vst = 0x1b2f;
        public static final int rc_message_too_long = 0x1b30;
        public static final int rc_message_unknown = 0x1b31;
        public static final int rc_morning_format = 0x1b32;
        public static final int rc_network_exception = 0x1b33;
        public static final int rc_new_message_divider_content = 0x1b34;
        public static final int rc_new_messages = 0x1b35;
        public static final int rc_night_format = 0x1b36;
        public static final int rc_noon_format = 0x1b37;
        public static final int rc_not_prompt = 0x1b38;
        public static final int rc_notice_network_unavailable = 0x1b39;
        public static final int rc_notification_channel_name = 0x1b3a;
        public static final int rc_notification_error_ssl_cert_invalid = 0x1b3b;
        public static final int rc_notification_new_msg = 0x1b3c;
        public static final int rc_notification_new_plural_msg = 0x1b3d;
        public static final int rc_notification_ticker_text = 0x1b3e;
        public static final int rc_notification_voip_channel_name = 0x1b3f;
        public static final int rc_permission_background_location_grant_tip = 0x1b40;
        public static final int rc_permission_camera = 0x1b41;
        public static final int rc_permission_grant_needed = 0x1b42;
        public static final int rc_permission_microphone = 0x1b43;
        public static final int rc_permission_microphone_and_camera = 0x1b44;
        public static final int rc_permission_request_failed = 0x1b45;
        public static final int rc_picsel_selected_max_time_span_with_param = 0x1b46;
        public static final int rc_picsel_video_corrupted = 0x1b47;
        public static final int rc_picture_audio = 0x1b48;
        public static final int rc_picture_audio_error = 0x1b49;
        public static final int rc_picture_camera = 0x1b4a;
        public static final int rc_picture_camera_roll = 0x1b4b;
        public static final int rc_picture_camera_roll_num = 0x1b4c;
        public static final int rc_picture_cancel = 0x1b4d;
        public static final int rc_picture_completed = 0x1b4e;
        public static final int rc_picture_confirm = 0x1b4f;
        public static final int rc_picture_data_exception = 0x1b50;
        public static final int rc_picture_done = 0x1b51;
        public static final int rc_picture_done_front_num = 0x1b52;
        public static final int rc_picture_empty = 0x1b53;
        public static final int rc_picture_empty_title = 0x1b54;
        public static final int rc_picture_error = 0x1b55;
        public static final int rc_picture_gif_tag = 0x1b56;
        public static final int rc_picture_jurisdiction = 0x1b57;
        public static final int rc_picture_long_chart = 0x1b58;
        public static final int rc_picture_message_max_num_fir = 0x1b59;
        public static final int rc_picture_message_max_num_sec = 0x1b5a;
        public static final int rc_picture_min_img_num = 0x1b5b;
        public static final int rc_picture_min_video_num = 0x1b5c;
        public static final int rc_picture_not_crop_data = 0x1b5d;
        public static final int rc_picture_original_image = 0x1b5e;
        public static final int rc_picture_original_image_size = 0x1b5f;
        public static final int rc_picture_pause_audio = 0x1b60;
        public static final int rc_picture_photograph = 0x1b61;
        public static final int rc_picture_play_audio = 0x1b62;
        public static final int rc_picture_please = 0x1b63;
        public static final int rc_picture_please_select = 0x1b64;
        public static final int rc_picture_preview = 0x1b65;
        public static final int rc_picture_preview_image_num = 0x1b66;
        public static final int rc_picture_prompt = 0x1b67;
        public static final int rc_picture_prompt_content = 0x1b68;
        public static final int rc_picture_quit_audio = 0x1b69;
        public static final int rc_picture_record_video = 0x1b6a;
        public static final int rc_picture_rule = 0x1b6b;
        public static final int rc_picture_save_error = 0x1b6c;
        public static final int rc_picture_save_success = 0x1b6d;
        public static final int rc_picture_select = 0x1b6e;
        public static final int rc_picture_send = 0x1b6f;
        public static final int rc_picture_send_num = 0x1b70;
        public static final int rc_picture_stop_audio = 0x1b71;
        public static final int rc_picture_take_picture = 0x1b72;
        public static final int rc_picture_video_error = 0x1b73;
        public static final int rc_picture_video_toast = 0x1b74;
        public static final int rc_picture_warning = 0x1b75;
        public static final int rc_plugin_location_message = 0x1b76;
        public static final int rc_plugin_location_sharing = 0x1b77;
        public static final int rc_pub_service_info_account = 0x1b78;
        public static final int rc_pub_service_info_description = 0x1b79;
        public static final int rc_pub_service_info_enter = 0x1b7a;
        public static final int rc_pub_service_info_follow = 0x1b7b;
        public static final int rc_pub_service_info_unfollow = 0x1b7c;
        public static final int rc_pub_service_notification = 0x1b7d;
        public static final int rc_quit_custom_service = 0x1b7e;
        public static final int rc_read_all = 0x1b7f;
        public static final int rc_read_receipt = 0x1b80;
        public static final int rc_read_receipt_status = 0x1b81;
        public static final int rc_real_time_join_notification = 0x1b82;
        public static final int rc_real_time_location_sharing = 0x1b83;
        public static final int rc_real_time_location_start = 0x1b84;
        public static final int rc_recall_failed = 0x1b85;
        public static final int rc_recall_failed_for_network_unavailable = 0x1b86;
        public static final int rc_recall_overtime = 0x1b87;
        public static final int rc_recall_success = 0x1b88;
        public static final int rc_recalled_a_message = 0x1b89;
        public static final int rc_recalled_message = 0x1b8a;
        public static final int rc_receive_location_share_msg = 0x1b8b;
        public static final int rc_receive_new_message = 0x1b8c;
        public static final int rc_reference = 0x1b8d;
        public static final int rc_reference_file = 0x1b8e;
        public static final int rc_reference_link = 0x1b8f;
        public static final int rc_rejected_by_blacklist_prompt = 0x1b90;
        public static final int rc_save_picture = 0x1b91;
        public static final int rc_save_picture_at = 0x1b92;
        public static final int rc_search = 0x1b93;
        public static final int rc_search_file_prefix = 0x1b94;
        public static final int rc_search_no_result = 0x1b95;
        public static final int rc_send = 0x1b96;
        public static final int rc_src_file_not_found = 0x1b97;
        public static final int rc_translate_failed_try_again = 0x1b98;
        public static final int rc_translate_message = 0x1b99;
        public static final int rc_translation_src_language = 0x1b9a;
        public static final int rc_translation_target_language = 0x1b9b;
        public static final int rc_unknow = 0x1b9c;
        public static final int rc_unread_message = 0x1b9d;
        public static final int rc_user_recalled_message = 0x1b9e;
        public static final int rc_video_default_saved_path = 0x1b9f;
        public static final int rc_voice_cancel = 0x1ba0;
        public static final int rc_voice_failure = 0x1ba1;
        public static final int rc_voice_press_to_input = 0x1ba2;
        public static final int rc_voice_rec = 0x1ba3;
        public static final int rc_voice_release_to_send = 0x1ba4;
        public static final int rc_voice_short = 0x1ba5;
        public static final int rc_voice_too_long = 0x1ba6;
        public static final int rc_voip_occupying = 0x1ba7;
        public static final int rc_yesterday_format = 0x1ba8;
        public static final int rc_you_recalled_a_message = 0x1ba9;
        public static final int rc_you_recalled_edit = 0x1baa;
        public static final int release_to_cancel_voice = 0x1bab;
        public static final int search_menu_title = 0x1bac;
        public static final int select = 0x1bad;
        public static final int setting = 0x1bae;
        public static final int srl_component_falsify = 0x1baf;
        public static final int srl_content_empty = 0x1bb0;
        public static final int srl_footer_failed = 0x1bb1;
        public static final int srl_footer_finish = 0x1bb2;
        public static final int srl_footer_loading = 0x1bb3;
        public static final int srl_footer_nothing = 0x1bb4;
        public static final int srl_footer_pulling = 0x1bb5;
        public static final int srl_footer_refreshing = 0x1bb6;
        public static final int srl_footer_release = 0x1bb7;
        public static final int srl_header_failed = 0x1bb8;
        public static final int srl_header_finish = 0x1bb9;
        public static final int srl_header_loading = 0x1bba;
        public static final int srl_header_pulling = 0x1bbb;
        public static final int srl_header_refreshing = 0x1bbc;
        public static final int srl_header_release = 0x1bbd;
        public static final int srl_header_secondary = 0x1bbe;
        public static final int srl_header_update = 0x1bbf;
        public static final int status_bar_notification_info_overflow = 0x1bc0;
        public static final int string_count = 0x1bc1;
        public static final int string_count_to_input = 0x1bc2;
        public static final int string_schedule = 0x1bc3;
        public static final int sure = 0x1bc4;
        public static final int system_default_channel = 0x1bc5;
        public static final int trtccalling_audio_call = 0x1bc6;
        public static final int trtccalling_btn_cancel = 0x1bc7;
        public static final int trtccalling_call_time_default = 0x1bc8;
        public static final int trtccalling_called_time_format = 0x1bc9;
        public static final int trtccalling_contact_default_name = 0x1bca;
        public static final int trtccalling_float_permission = 0x1bcb;
        public static final int trtccalling_invite_audio_call = 0x1bcc;
        public static final int trtccalling_invite_video_call = 0x1bcd;
        public static final int trtccalling_inviting_tag = 0x1bce;
        public static final int trtccalling_is_calling = 0x1bcf;
        public static final int trtccalling_other_party_network_low_quality = 0x1bd0;
        public static final int trtccalling_search = 0x1bd1;
        public static final int trtccalling_self_network_low_quality = 0x1bd2;
        public static final int trtccalling_self_phone = 0x1bd3;
        public static final int trtccalling_start_call = 0x1bd4;
        public static final int trtccalling_switch_audio_call = 0x1bd5;
        public static final int trtccalling_switch_camera_hint = 0x1bd6;
        public static final int trtccalling_text_camera = 0x1bd7;
        public static final int trtccalling_text_dialing = 0x1bd8;
        public static final int trtccalling_text_hangup = 0x1bd9;
        public static final int trtccalling_text_microphone = 0x1bda;
        public static final int trtccalling_text_reject = 0x1bdb;
        public static final int trtccalling_text_speaker = 0x1bdc;
        public static final int trtccalling_tips_start_audio = 0x1bdd;
        public static final int trtccalling_tips_start_camera_audio = 0x1bde;
        public static final int trtccalling_title_have_a_call_invitation = 0x1bdf;
        public static final int trtccalling_toast_call_error_msg = 0x1be0;
        public static final int trtccalling_toast_disable_camera = 0x1be1;
        public static final int trtccalling_toast_disable_mute = 0x1be2;
        public static final int trtccalling_toast_enable_camera = 0x1be3;
        public static final int trtccalling_toast_enable_mute = 0x1be4;
        public static final int trtccalling_toast_search_fail = 0x1be5;
        public static final int trtccalling_toast_switch_camera = 0x1be6;
        public static final int trtccalling_toast_use_handset = 0x1be7;
        public static final int trtccalling_toast_use_speaker = 0x1be8;
        public static final int trtccalling_toast_user_busy = 0x1be9;
        public static final int trtccalling_toast_user_cancel_call = 0x1bea;
        public static final int trtccalling_toast_user_end = 0x1beb;
        public static final int trtccalling_toast_user_not_response = 0x1bec;
        public static final int trtccalling_toast_user_reject_call = 0x1bed;
        public static final int trtccalling_toast_user_timeout = 0x1bee;
        public static final int trtccalling_user_exceed_limit = 0x1bef;
        public static final int trtccalling_user_kicked_offline = 0x1bf0;
        public static final int trtccalling_user_sig_expired = 0x1bf1;
        public static final int trtccalling_video_call = 0x1bf2;
        public static final int trtccalling_wait_resonse = 0x1bf3;
        public static final int trtccalling_waiting_be_accepted = 0x1bf4;
        public static final int ucrop_crop = 0x1bf5;
        public static final int ucrop_error_input_data_is_absent = 0x1bf6;
        public static final int ucrop_gif_tag = 0x1bf7;
        public static final int ucrop_label_edit_photo = 0x1bf8;
        public static final int ucrop_label_original = 0x1bf9;
        public static final int ucrop_menu_crop = 0x1bfa;
        public static final int ucrop_mutate_exception_hint = 0x1bfb;
        public static final int ucrop_not_crop = 0x1bfc;
        public static final int ucrop_rotate = 0x1bfd;
        public static final int ucrop_scale = 0x1bfe;
        public static final int umeng_socialize_sharetodouban = 0x1bff;
        public static final int umeng_socialize_sharetolinkin = 0x1c00;
        public static final int umeng_socialize_sharetorenren = 0x1c01;
        public static final int umeng_socialize_sharetosina = 0x1c02;
        public static final int umeng_socialize_sharetotencent = 0x1c03;
        public static final int umeng_socialize_sharetotwitter = 0x1c04;
        public static final int up_to_cancel_voice = 0x1c05;
        public static final int upsdk_app_download_info_new = 0x1c06;
        public static final int upsdk_app_download_installing = 0x1c07;
        public static final int upsdk_app_size = 0x1c08;
        public static final int upsdk_app_version = 0x1c09;
        public static final int upsdk_appstore_install = 0x1c0a;
        public static final int upsdk_apptouch_store_url = 0x1c0b;
        public static final int upsdk_cancel = 0x1c0c;
        public static final int upsdk_checking_update_prompt = 0x1c0d;
        public static final int upsdk_choice_update = 0x1c0e;
        public static final int upsdk_detail = 0x1c0f;
        public static final int upsdk_getting_message_fail_prompt_toast = 0x1c10;
        public static final int upsdk_mobile_dld_warn = 0x1c11;
        public static final int upsdk_no_available_network_prompt_toast = 0x1c12;
        public static final int upsdk_ota_app_name = 0x1c13;
        public static final int upsdk_ota_cancel = 0x1c14;
        public static final int upsdk_ota_force_cancel_new = 0x1c15;
        public static final int upsdk_ota_notify_updatebtn = 0x1c16;
        public static final int upsdk_ota_title = 0x1c17;
        public static final int upsdk_storage_utils = 0x1c18;
        public static final int upsdk_store_url = 0x1c19;
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 0x1c1a;
        public static final int upsdk_third_app_dl_install_failed = 0x1c1b;
        public static final int upsdk_third_app_dl_sure_cancel_download = 0x1c1c;
        public static final int upsdk_update_check_no_new_version = 0x1c1d;
        public static final int userdrug_illustration = 0x1c1e;
        public static final int voice_length = 0x1c1f;
        public static final int voice_to_short = 0x1c20;
    }


    public static final class plurals {
        public static final int mtrl_badge_content_description = 0x1779;
    }


    public static final class menu {
        public static final int chucker_throwable = 0x1772;
        public static final int chucker_throwables_list = 0x1773;
        public static final int chucker_transaction = 0x1774;
        public static final int chucker_transactions_list = 0x1775;
        public static final int example_menu = 0x1776;
        public static final int example_menu2 = 0x1777;
        public static final int ucrop_menu_activity = 0x1778;
    }


    public static final class layout {
        public static final int abc_action_bar_title_item = 0x15a2;
        public static final int abc_action_bar_up_container = 0x15a3;
        public static final int abc_action_bar_view_list_nav_layout = 0x15a4;
        public static final int abc_action_menu_item_layout = 0x15a5;
        public static final int abc_action_menu_layout = 0x15a6;
        public static final int abc_action_mode_bar = 0x15a7;
        public static final int abc_action_mode_close_item_material = 0x15a8;
        public static final int abc_activity_chooser_view = 0x15a9;
        public static final int abc_activity_chooser_view_list_item = 0x15aa;
        public static final int abc_alert_dialog_button_bar_material = 0x15ab;
        public static final int abc_alert_dialog_material = 0x15ac;
        public static final int abc_alert_dialog_title_material = 0x15ad;
        public static final int abc_cascading_menu_item_layout = 0x15ae;
        public static final int abc_dialog_title_material = 0x15af;
        public static final int abc_expanded_menu_layout = 0x15b0;
        public static final int abc_list_menu_item_checkbox = 0x15b1;
        public static final int abc_list_menu_item_icon = 0x15b2;
        public static final int abc_list_menu_item_layout = 0x15b3;
        public static final int abc_list_menu_item_radio = 0x15b4;
        public static final int abc_popup_menu_header_item_layout = 0x15b5;
        public static final int abc_popup_menu_item_layout = 0x15b6;
        public static final int abc_screen_content_include = 0x15b7;
        public static final int abc_screen_simple = 0x15b8;
        public static final int abc_screen_simple_overlay_action_mode = 0x15b9;
        public static final int abc_screen_toolbar = 0x15ba;
        public static final int abc_search_dropdown_item_icons_2line = 0x15bb;
        public static final int abc_search_view = 0x15bc;
        public static final int abc_select_dialog_material = 0x15bd;
        public static final int abc_tooltip = 0x15be;
        public static final int ac_enviroment_switch = 0x15bf;
        public static final int activity_base_webview = 0x15c0;
        public static final int activity_base_webview_new = 0x15c1;
        public static final int activity_endisable_service = 0x15c2;
        public static final int activity_gpvideoplayer = 0x15c3;
        public static final int activity_image_preview_photo = 0x15c4;
        public static final int activity_junit_test = 0x15c5;
        public static final int activity_preview = 0x15c6;
        public static final int alerts_two_buttons = 0x15c7;
        public static final int ali_footer = 0x15c8;
        public static final int ali_header = 0x15c9;
        public static final int auto_footer = 0x15ca;
        public static final int chat_input_more_actoin = 0x15cb;
        public static final int chucker_activity_main = 0x15cc;
        public static final int chucker_activity_throwable = 0x15cd;
        public static final int chucker_activity_transaction = 0x15ce;
        public static final int chucker_fragment_throwable_list = 0x15cf;
        public static final int chucker_fragment_transaction_list = 0x15d0;
        public static final int chucker_fragment_transaction_overview = 0x15d1;
        public static final int chucker_fragment_transaction_payload = 0x15d2;
        public static final int chucker_list_item_throwable = 0x15d3;
        public static final int chucker_list_item_transaction = 0x15d4;
        public static final int chucker_transaction_item_body_line = 0x15d5;
        public static final int chucker_transaction_item_headers = 0x15d6;
        public static final int chucker_transaction_item_image = 0x15d7;
        public static final int common_refresh_layout_footer = 0x15d8;
        public static final int common_refresh_layout_header = 0x15d9;
        public static final int core_pop_menu = 0x15da;
        public static final int core_select_item_layout = 0x15db;
        public static final int custom_dialog = 0x15dc;
        public static final int custom_toast = 0x15dd;
        public static final int default_footer = 0x15de;
        public static final int default_header = 0x15df;
        public static final int design_bottom_navigation_item = 0x15e0;
        public static final int design_bottom_sheet_dialog = 0x15e1;
        public static final int design_layout_snackbar = 0x15e2;
        public static final int design_layout_snackbar_include = 0x15e3;
        public static final int design_layout_tab_icon = 0x15e4;
        public static final int design_layout_tab_text = 0x15e5;
        public static final int design_menu_item_action_area = 0x15e6;
        public static final int design_navigation_item = 0x15e7;
        public static final int design_navigation_item_header = 0x15e8;
        public static final int design_navigation_item_separator = 0x15e9;
        public static final int design_navigation_item_subheader = 0x15ea;
        public static final int design_navigation_menu = 0x15eb;
        public static final int design_navigation_menu_item = 0x15ec;
        public static final int design_text_input_end_icon = 0x15ed;
        public static final int design_text_input_password_icon = 0x15ee;
        public static final int design_text_input_start_icon = 0x15ef;
        public static final int dialog_common_confirm = 0x15f0;
        public static final int dialog_common_confirm1 = 0x15f1;
        public static final int dialog_common_confirm_ex = 0x15f2;
        public static final int dialog_common_layout = 0x15f3;
        public static final int dialog_common_two_layout = 0x15f4;
        public static final int dialog_common_two_layout_new = 0x15f5;
        public static final int dialog_confirm_cancel = 0x15f6;
        public static final int dialog_confirm_no_titile_cancel = 0x15f7;
        public static final int dialog_confirm_no_titile_cancel_new = 0x15f8;
        public static final int dialog_exit_consult = 0x15f9;
        public static final int dialog_home_secondclick_layout = 0x15fa;
        public static final int dialog_home_secondclick_layout1 = 0x15fb;
        public static final int dialog_input_comment = 0x15fc;
        public static final int dialog_join_prescription_success = 0x15fd;
        public static final int dialog_permission_hint = 0x15fe;
        public static final int dialog_share = 0x15ff;
        public static final int dialog_shopping_common_hint = 0x1600;
        public static final int dialog_voice_verify_code = 0x1601;
        public static final int dialog_wait = 0x1602;
        public static final int float_small_video_layout = 0x1603;
        public static final int fragment_base_webview = 0x1604;
        public static final int fragment_image_photo_layout = 0x1605;
        public static final int hms_download_progress = 0x1606;
        public static final int im_activity_chat_main = 0x1607;
        public static final int im_activity_fragment_container = 0x1608;
        public static final int im_activity_video_consultation_layout_fh = 0x1609;
        public static final int im_activity_video_phone_message = 0x160a;
        public static final int im_audio_record_view = 0x160b;
        public static final int im_chat_bottom_layout = 0x160c;
        public static final int im_chat_bottom_treat_layout = 0x160d;
        public static final int im_chat_bottom_treat_layout1 = 0x160e;
        public static final int im_dialog_im_type_videotext_code = 0x160f;
        public static final int im_dialog_mind = 0x1610;
        public static final int im_dialog_voicechat_recorder = 0x1611;
        public static final int im_fragment_chat_popup = 0x1612;
        public static final int im_fragment_chat_window = 0x1613;
        public static final int im_fragment_edit_reply = 0x1614;
        public static final int im_fragment_home_consulting_item_layout = 0x1615;
        public static final int im_fragment_home_consulting_list_layout = 0x1616;
        public static final int im_fragment_quick_reply = 0x1617;

        @LayoutRes
        public static final int im_fragment_schedule=0x00001618;
        @LayoutRes
        public static final int im_fragment_withdrawal=0x00001619;
        @LayoutRes
        public static final int im_fragment_withdrawal_item=0x0000161a;
        @LayoutRes
        public static final int im_item_chat_apply_prescribing=0x0000161b;
        @LayoutRes
        public static final int im_item_chat_common_card=0x0000161c;
        @LayoutRes
        public static final int im_item_chat_consulting_summary=0x0000161d;
        @LayoutRes
        public static final int im_item_chat_consulting_summary_receive=0x0000161e;
        @LayoutRes
        public static final int im_item_chat_cusulation_end=0x0000161f;
        @LayoutRes
        public static final int im_item_chat_desc_send=0x00001620;
        @LayoutRes
        public static final int im_item_chat_doctor_card=0x00001621;
        @LayoutRes
        public static final int im_item_chat_first_see_doctor_receive=0x00001622;
        @LayoutRes
        public static final int im_item_chat_first_see_doctor_send=0x00001623;
        @LayoutRes
        public static final int im_item_chat_func=0x00001624;
        @LayoutRes
        public static final int im_item_chat_guarder_fill_receive=0x00001625;
        @LayoutRes
        public static final int im_item_chat_img_text_item=0x00001626;
        @LayoutRes
        public static final int im_item_chat_lightn_prescribe_confirm_result_receive=0x00001627;
        @LayoutRes
        public static final int im_item_chat_lightn_prescribe_confirm_status_receive=0x00001628;
        @LayoutRes
        public static final int im_item_chat_lightn_prescribe_summary_send=0x00001629;
        @LayoutRes
        public static final int im_item_chat_list=0x0000162a;
        @LayoutRes
        public static final int im_item_chat_list_new_fh=0x0000162b;
        @LayoutRes
        public static final int im_item_chat_other_end=0x0000162c;
        @LayoutRes
        public static final int im_item_chat_patient_card=0x0000162d;
        @LayoutRes
        public static final int im_item_chat_realname_auth_receive=0x0000162e;
        @LayoutRes
        public static final int im_item_chat_realname_auth_send=0x0000162f;
        @LayoutRes
        public static final int im_item_chat_receive_calltelephone=0x00001630;
        @LayoutRes
        public static final int im_item_chat_receive_common_card=0x00001631;
        @LayoutRes
        public static final int im_item_chat_receive_doc_advice_prescription=0x00001632;
        @LayoutRes
        public static final int im_item_chat_receive_drugstore_navigation=0x00001633;
        @LayoutRes
        public static final int im_item_chat_receive_elec_prescription=0x00001634;
        @LayoutRes
        public static final int im_item_chat_receive_image=0x00001635;
        @LayoutRes
        public static final int im_item_chat_receive_mind=0x00001636;
        @LayoutRes
        public static final int im_item_chat_receive_patient_education_data=0x00001637;
        @LayoutRes
        public static final int im_item_chat_receive_patient_img_item=0x00001638;
        @LayoutRes
        public static final int im_item_chat_receive_submit_text=0x00001639;
        @LayoutRes
        public static final int im_item_chat_receive_text=0x0000163a;
        @LayoutRes
        public static final int im_item_chat_receive_usedrug_illustration=0x0000163b;
        @LayoutRes
        public static final int im_item_chat_receive_video=0x0000163c;
        @LayoutRes
        public static final int im_item_chat_receive_voice=0x0000163d;
        @LayoutRes
        public static final int im_item_chat_report_read=0x0000163e;
        @LayoutRes
        public static final int im_item_chat_search_list=0x0000163f;
        @LayoutRes
        public static final int im_item_chat_send_calltelephone=0x00001640;
        @LayoutRes
        public static final int im_item_chat_send_callvideo=0x00001641;
        @LayoutRes
        public static final int im_item_chat_send_common_card=0x00001642;
        @LayoutRes
        public static final int im_item_chat_send_doc_advice_prescription=0x00001643;
        @LayoutRes
        public static final int im_item_chat_send_elec_prescription=0x00001644;
        @LayoutRes
        public static final int im_item_chat_send_image=0x00001645;
        @LayoutRes
        public static final int im_item_chat_send_mind=0x00001646;
        @LayoutRes
        public static final int im_item_chat_send_submit_text=0x00001647;
        @LayoutRes
        public static final int im_item_chat_send_teachinfo=0x00001648;
        @LayoutRes
        public static final int im_item_chat_send_text=0x00001649;
        @LayoutRes
        public static final int im_item_chat_send_usedrug_illustration=0x0000164a;
        @LayoutRes
        public static final int im_item_chat_send_video=0x0000164b;
        @LayoutRes
        public static final int im_item_chat_send_voice=0x0000164c;
        @LayoutRes
        public static final int im_item_chat_service_package_send=0x0000164d;
        @LayoutRes
        public static final int im_item_chat_start_msg=0x0000164e;
        @LayoutRes
        public static final int im_item_chat_stop_msg=0x0000164f;
        @LayoutRes
        public static final int im_item_chat_treatment=0x00001650;
        @LayoutRes
        public static final int im_item_chat_unkown_msg=0x00001651;
        @LayoutRes
        public static final int im_item_consulatation_assistant_content_tag_view=0x00001652;
        @LayoutRes
        public static final int im_item_consulatation_assistant_content_view=0x00001653;
        @LayoutRes
        public static final int im_item_fh_select_chat_service_package=0x00001654;
        @LayoutRes
        public static final int im_item_message_center_group=0x00001655;
        @LayoutRes
        public static final int im_item_quick_reply=0x00001656;
        @LayoutRes
        public static final int im_item_schedule=0x00001657;
        @LayoutRes
        public static final int im_item_schedule_title=0x00001658;
        @LayoutRes
        public static final int im_item_video_home_phone_message=0x00001659;
        @LayoutRes
        public static final int im_item_video_phone_message=0x0000165a;
        @LayoutRes
        public static final int im_layout_fh_select_service_package=0x0000165b;
        @LayoutRes
        public static final int im_pop_im_copy_down=0x0000165c;
        @LayoutRes
        public static final int im_pop_im_copy_up=0x0000165d;
        @LayoutRes
        public static final int im_toolbar=0x0000165e;
        @LayoutRes
        public static final int im_toolbar_chat_fh=0x0000165f;
        @LayoutRes
        public static final int item_photoview=0x00001660;
        @LayoutRes
        public static final int item_select_chat_service_package=0x00001661;
        @LayoutRes
        public static final int layout_calling_service=0x00001662;
        @LayoutRes
        public static final int layout_calling_view=0x00001663;
        @LayoutRes
        public static final int layout_drug_footer=0x00001664;
        @LayoutRes
        public static final int layout_popup_card=0x00001665;
        @LayoutRes
        public static final int layout_tab=0x00001666;
        @LayoutRes
        public static final int layout_tab_bottom=0x00001667;
        @LayoutRes
        public static final int layout_tab_left=0x00001668;
        @LayoutRes
        public static final int layout_tab_right=0x00001669;
        @LayoutRes
        public static final int layout_tab_segment=0x0000166a;
        @LayoutRes
        public static final int layout_tab_top=0x0000166b;
        @LayoutRes
        public static final int layout_trtc_func=0x0000166c;
        @LayoutRes
        public static final int layout_video_call_view=0x0000166d;
        @LayoutRes
        public static final int line_controller_view=0x0000166e;
        @LayoutRes
        public static final int material_chip_input_combo=0x0000166f;
        @LayoutRes
        public static final int material_clock_display=0x00001670;
        @LayoutRes
        public static final int material_clock_display_divider=0x00001671;
        @LayoutRes
        public static final int material_clock_period_toggle=0x00001672;
        @LayoutRes
        public static final int material_clock_period_toggle_land=0x00001673;
        @LayoutRes
        public static final int material_clockface_textview=0x00001674;
        @LayoutRes
        public static final int material_clockface_view=0x00001675;
        @LayoutRes
        public static final int material_radial_view_group=0x00001676;
        @LayoutRes
        public static final int material_textinput_timepicker=0x00001677;
        @LayoutRes
        public static final int material_time_chip=0x00001678;
        @LayoutRes
        public static final int material_time_input=0x00001679;
        @LayoutRes
        public static final int material_timepicker=0x0000167a;
        @LayoutRes
        public static final int material_timepicker_dialog=0x0000167b;
        @LayoutRes
        public static final int material_timepicker_textinput_display=0x0000167c;
        @LayoutRes
        public static final int mtrl_alert_dialog=0x0000167d;
        @LayoutRes
        public static final int mtrl_alert_dialog_actions=0x0000167e;
        @LayoutRes
        public static final int mtrl_alert_dialog_title=0x0000167f;
        @LayoutRes
        public static final int mtrl_alert_select_dialog_item=0x00001680;
        @LayoutRes
        public static final int mtrl_alert_select_dialog_multichoice=0x00001681;
        @LayoutRes
        public static final int mtrl_alert_select_dialog_singlechoice=0x00001682;
        @LayoutRes
        public static final int mtrl_calendar_day=0x00001683;
        @LayoutRes
        public static final int mtrl_calendar_day_of_week=0x00001684;
        @LayoutRes
        public static final int mtrl_calendar_days_of_week=0x00001685;
        @LayoutRes
        public static final int mtrl_calendar_horizontal=0x00001686;
        @LayoutRes
        public static final int mtrl_calendar_month=0x00001687;
        @LayoutRes
        public static final int mtrl_calendar_month_labeled=0x00001688;
        @LayoutRes
        public static final int mtrl_calendar_month_navigation=0x00001689;
        @LayoutRes
        public static final int mtrl_calendar_months=0x0000168a;
        @LayoutRes
        public static final int mtrl_calendar_vertical=0x0000168b;
        @LayoutRes
        public static final int mtrl_calendar_year=0x0000168c;
        @LayoutRes
        public static final int mtrl_layout_snackbar=0x0000168d;
        @LayoutRes
        public static final int mtrl_layout_snackbar_include=0x0000168e;
        @LayoutRes
        public static final int mtrl_navigation_rail_item=0x0000168f;
        @LayoutRes
        public static final int mtrl_picker_actions=0x00001690;
        @LayoutRes
        public static final int mtrl_picker_dialog=0x00001691;
        @LayoutRes
        public static final int mtrl_picker_fullscreen=0x00001692;
        @LayoutRes
        public static final int mtrl_picker_header_dialog=0x00001693;
        @LayoutRes
        public static final int mtrl_picker_header_fullscreen=0x00001694;
        @LayoutRes
        public static final int mtrl_picker_header_selection_text=0x00001695;
        @LayoutRes
        public static final int mtrl_picker_header_title_text=0x00001696;
        @LayoutRes
        public static final int mtrl_picker_header_toggle=0x00001697;
        @LayoutRes
        public static final int mtrl_picker_text_input_date=0x00001698;
        @LayoutRes
        public static final int mtrl_picker_text_input_date_range=0x00001699;
        @LayoutRes
        public static final int notification_action=0x0000169a;
        @LayoutRes
        public static final int notification_action_tombstone=0x0000169b;
        @LayoutRes
        public static final int notification_media_action=0x0000169c;
        @LayoutRes
        public static final int notification_media_cancel_action=0x0000169d;
        @LayoutRes
        public static final int notification_template_big_media=0x0000169e;
        @LayoutRes
        public static final int notification_template_big_media_custom=0x0000169f;
        @LayoutRes
        public static final int notification_template_big_media_narrow=0x000016a0;
        @LayoutRes
        public static final int notification_template_big_media_narrow_custom=0x000016a1;
        @LayoutRes
        public static final int notification_template_custom_big=0x000016a2;
        @LayoutRes
        public static final int notification_template_icon_group=0x000016a3;
        @LayoutRes
        public static final int notification_template_lines=0x000016a4;
        @LayoutRes
        public static final int notification_template_lines_media=0x000016a5;
        @LayoutRes
        public static final int notification_template_media=0x000016a6;
        @LayoutRes
        public static final int notification_template_media_custom=0x000016a7;
        @LayoutRes
        public static final int notification_template_part_chronometer=0x000016a8;
        @LayoutRes
        public static final int notification_template_part_time=0x000016a9;
        @LayoutRes
        public static final int permission_activity_layout=0x000016aa;
        @LayoutRes
        public static final int permission_tip_layout=0x000016ab;
        @LayoutRes
        public static final int pop_dialog_adapter=0x000016ac;
        @LayoutRes
        public static final int pop_ele_pre_hint=0x000016ad;
        @LayoutRes
        public static final int pop_menu_adapter=0x000016ae;
        @LayoutRes
        public static final int profile_icon_view=0x000016af;
        @LayoutRes
        public static final int ps_activity_container=0x000016b0;
        @LayoutRes
        public static final int ps_album_folder_item=0x000016b1;
        @LayoutRes
        public static final int ps_alert_dialog=0x000016b2;
        @LayoutRes
        public static final int ps_bottom_nav_bar=0x000016b3;
        @LayoutRes
        public static final int ps_common_dialog=0x000016b4;
        @LayoutRes
        public static final int ps_complete_selected_layout=0x000016b5;
        @LayoutRes
        public static final int ps_custom_complete_selected_layout=0x000016b6;
        @LayoutRes
        public static final int ps_custom_fragment_preview=0x000016b7;
        @LayoutRes
        public static final int ps_custom_preview_image=0x000016b8;
        @LayoutRes
        public static final int ps_dialog_camera_selected=0x000016b9;
        @LayoutRes
        public static final int ps_empty=0x000016ba;
        @LayoutRes
        public static final int ps_fragment_preview=0x000016bb;
        @LayoutRes
        public static final int ps_fragment_selector=0x000016bc;
        @LayoutRes
        public static final int ps_item_grid_audio=0x000016bd;
        @LayoutRes
        public static final int ps_item_grid_camera=0x000016be;
        @LayoutRes
        public static final int ps_item_grid_image=0x000016bf;
        @LayoutRes
        public static final int ps_item_grid_video=0x000016c0;
        @LayoutRes
        public static final int ps_preview_audio=0x000016c1;
        @LayoutRes
        public static final int ps_preview_gallery_item=0x000016c2;
        @LayoutRes
        public static final int ps_preview_image=0x000016c3;
        @LayoutRes
        public static final int ps_preview_video=0x000016c4;
        @LayoutRes
        public static final int ps_remind_dialog=0x000016c5;
        @LayoutRes
        public static final int ps_title_bar=0x000016c6;
        @LayoutRes
        public static final int ps_window_folder=0x000016c7;
        @LayoutRes
        public static final int push_expandable_big_image_notification=0x000016c8;
        @LayoutRes
        public static final int push_expandable_big_text_notification=0x000016c9;
        @LayoutRes
        public static final int push_pure_pic_notification_f6=0x000016ca;
        @LayoutRes
        public static final int push_pure_pic_notification_f7=0x000016cb;
        @LayoutRes
        public static final int push_pure_pic_notification_f8=0x000016cc;
        @LayoutRes
        public static final int push_pure_pic_notification_f9=0x000016cd;
        @LayoutRes
        public static final int push_pure_pic_notification_f9_275=0x000016ce;
        @LayoutRes
        public static final int rc_ac_file_download=0x000016cf;
        @LayoutRes
        public static final int rc_ac_file_preview_content=0x000016d0;
        @LayoutRes
        public static final int rc_ac_webview=0x000016d1;
        @LayoutRes
        public static final int rc_activity_forward_select=0x000016d2;
        @LayoutRes
        public static final int rc_base_activity=0x000016d3;
        @LayoutRes
        public static final int rc_base_activity_layout=0x000016d4;
        @LayoutRes
        public static final int rc_combine_webview=0x000016d5;
        @LayoutRes
        public static final int rc_conversation_activity=0x000016d6;
        @LayoutRes
        public static final int rc_conversation_fragment=0x000016d7;
        @LayoutRes
        public static final int rc_conversationlist_activity=0x000016d8;
        @LayoutRes
        public static final int rc_conversationlist_empty_view=0x000016d9;
        @LayoutRes
        public static final int rc_conversationlist_fragment=0x000016da;
        @LayoutRes
        public static final int rc_conversationlist_item=0x000016db;
        @LayoutRes
        public static final int rc_conversationlist_notice_view=0x000016dc;
        @LayoutRes
        public static final int rc_cs_alert_human_evaluation=0x000016dd;
        @LayoutRes
        public static final int rc_cs_alert_robot_evaluation=0x000016de;
        @LayoutRes
        public static final int rc_cs_alert_warning=0x000016df;
        @LayoutRes
        public static final int rc_cs_evaluate=0x000016e0;
        @LayoutRes
        public static final int rc_cs_item_single_choice=0x000016e1;
        @LayoutRes
        public static final int rc_cs_leave_message=0x000016e2;
        @LayoutRes
        public static final int rc_cs_single_choice_layout=0x000016e3;
        @LayoutRes
        public static final int rc_destruct_input_panel=0x000016e4;
        @LayoutRes
        public static final int rc_dialog_bottom=0x000016e5;
        @LayoutRes
        public static final int rc_dialog_bottom_select=0x000016e6;
        @LayoutRes
        public static final int rc_dialog_destruct_hint=0x000016e7;
        @LayoutRes
        public static final int rc_dialog_destruct_image=0x000016e8;
        @LayoutRes
        public static final int rc_dialog_popup_options=0x000016e9;
        @LayoutRes
        public static final int rc_dialog_popup_options_item=0x000016ea;
        @LayoutRes
        public static final int rc_dialog_popup_prompt=0x000016eb;
        @LayoutRes
        public static final int rc_dialog_popup_prompt_warning=0x000016ec;
        @LayoutRes
        public static final int rc_ext_emoji_grid_view=0x000016ed;
        @LayoutRes
        public static final int rc_ext_emoji_item=0x000016ee;
        @LayoutRes
        public static final int rc_ext_emoji_pager=0x000016ef;
        @LayoutRes
        public static final int rc_ext_emoticon_pager_item=0x000016f0;
        @LayoutRes
        public static final int rc_ext_emoticon_tab_container=0x000016f1;
        @LayoutRes
        public static final int rc_ext_emoticon_tab_item=0x000016f2;
        @LayoutRes
        public static final int rc_ext_indicator=0x000016f3;
        @LayoutRes
        public static final int rc_ext_menu_item=0x000016f4;
        @LayoutRes
        public static final int rc_ext_plugin_grid_view=0x000016f5;
        @LayoutRes
        public static final int rc_ext_plugin_item=0x000016f6;
        @LayoutRes
        public static final int rc_ext_plugin_pager=0x000016f7;
        @LayoutRes
        public static final int rc_ext_public_service_menu=0x000016f8;
        @LayoutRes
        public static final int rc_ext_quick_reply_icon=0x000016f9;
        @LayoutRes
        public static final int rc_ext_quick_reply_list=0x000016fa;
        @LayoutRes
        public static final int rc_ext_quick_reply_list_item=0x000016fb;
        @LayoutRes
        public static final int rc_ext_sub_menu_container=0x000016fc;
        @LayoutRes
        public static final int rc_ext_sub_menu_item=0x000016fd;
        @LayoutRes
        public static final int rc_extension_board=0x000016fe;
        @LayoutRes
        public static final int rc_extension_input_panel=0x000016ff;
        @LayoutRes
        public static final int rc_fr_image=0x00001700;
        @LayoutRes
        public static final int rc_fr_photo=0x00001701;
        @LayoutRes
        public static final int rc_fr_public_service_inf=0x00001702;
        @LayoutRes
        public static final int rc_fr_public_service_sub_list=0x00001703;
        @LayoutRes
        public static final int rc_gif_preview=0x00001704;
        @LayoutRes
        public static final int rc_image_message_item=0x00001705;
        @LayoutRes
        public static final int rc_item_combine_message=0x00001706;
        @LayoutRes
        public static final int rc_item_destruct_hq_voice_message=0x00001707;
        @LayoutRes
        public static final int rc_item_destruct_image_message=0x00001708;
        @LayoutRes
        public static final int rc_item_destruct_sight_message=0x00001709;
        @LayoutRes
        public static final int rc_item_destruct_text_message=0x0000170a;
        @LayoutRes
        public static final int rc_item_destruct_voice_message=0x0000170b;
        @LayoutRes
        public static final int rc_item_file_message=0x0000170c;
        @LayoutRes
        public static final int rc_item_gif_message=0x0000170d;
        @LayoutRes
        public static final int rc_item_group_information_notification_message=0x0000170e;
        @LayoutRes
        public static final int rc_item_hq_voice_message=0x0000170f;
        @LayoutRes
        public static final int rc_item_information_notification_message=0x00001710;
        @LayoutRes
        public static final int rc_item_location_message=0x00001711;
        @LayoutRes
        public static final int rc_item_new_message_divider=0x00001712;
        @LayoutRes
        public static final int rc_item_public_service_list=0x00001713;
        @LayoutRes
        public static final int rc_item_public_service_message=0x00001714;
        @LayoutRes
        public static final int rc_item_public_service_multi_rich_content_message=0x00001715;
        @LayoutRes
        public static final int rc_item_public_service_rich_content_message=0x00001716;
        @LayoutRes
        public static final int rc_item_reference_message=0x00001717;
        @LayoutRes
        public static final int rc_item_rich_content_message=0x00001718;
        @LayoutRes
        public static final int rc_item_sight_message=0x00001719;
        @LayoutRes
        public static final int rc_item_voice_message=0x0000171a;
        @LayoutRes
        public static final int rc_keyboard_popupwindow=0x0000171b;
        @LayoutRes
        public static final int rc_listitem_forward_select_member=0x0000171c;
        @LayoutRes
        public static final int rc_mention_list_item=0x0000171d;
        @LayoutRes
        public static final int rc_mention_select_activity=0x0000171e;
        @LayoutRes
        public static final int rc_message_item=0x0000171f;
        @LayoutRes
        public static final int rc_more_input_panel=0x00001720;
        @LayoutRes
        public static final int rc_notification_message_item=0x00001721;
        @LayoutRes
        public static final int rc_picture_activity_video_play=0x00001722;
        @LayoutRes
        public static final int rc_picture_album_folder_item=0x00001723;
        @LayoutRes
        public static final int rc_picture_alert_dialog=0x00001724;
        @LayoutRes
        public static final int rc_picture_camera_pop_layout=0x00001725;
        @LayoutRes
        public static final int rc_picture_empty=0x00001726;
        @LayoutRes
        public static final int rc_picture_image_grid_item=0x00001727;
        @LayoutRes
        public static final int rc_picture_image_preview=0x00001728;
        @LayoutRes
        public static final int rc_picture_item_camera=0x00001729;
        @LayoutRes
        public static final int rc_picture_preview=0x0000172a;
        @LayoutRes
        public static final int rc_picture_selector=0x0000172b;
        @LayoutRes
        public static final int rc_picture_wind_base_dialog_xml=0x0000172c;
        @LayoutRes
        public static final int rc_picture_window_folder=0x0000172d;
        @LayoutRes
        public static final int rc_reference_ext_attach_view=0x0000172e;
        @LayoutRes
        public static final int rc_reference_popupwindow=0x0000172f;
        @LayoutRes
        public static final int rc_refresh_header=0x00001730;
        @LayoutRes
        public static final int rc_share_location_message=0x00001731;
        @LayoutRes
        public static final int rc_subconversationlist_activity=0x00001732;
        @LayoutRes
        public static final int rc_text_message_item=0x00001733;
        @LayoutRes
        public static final int rc_title_bar=0x00001734;
        @LayoutRes
        public static final int rc_translate_text_message_item=0x00001735;
        @LayoutRes
        public static final int rc_voice_record_popup=0x00001736;
        @LayoutRes
        public static final int rc_widget_setting_item=0x00001737;
        @LayoutRes
        public static final int select_dialog_item_material=0x00001738;
        @LayoutRes
        public static final int select_dialog_multichoice_material=0x00001739;
        @LayoutRes
        public static final int select_dialog_singlechoice_material=0x0000173a;
        @LayoutRes
        public static final int sensors_analytics_debug_mode_dialog_content=0x0000173b;
        @LayoutRes
        public static final int socialize_share_menu_item=0x0000173c;
        @LayoutRes
        public static final int srl_classics_footer=0x0000173d;
        @LayoutRes
        public static final int srl_classics_header=0x0000173e;
        @LayoutRes
        public static final int support_simple_spinner_dropdown_item=0x0000173f;
        @LayoutRes
        public static final int test_action_chip=0x00001740;
        @LayoutRes
        public static final int test_chip_zero_corner_radius=0x00001741;
        @LayoutRes
        public static final int test_design_checkbox=0x00001742;
        @LayoutRes
        public static final int test_design_radiobutton=0x00001743;
        @LayoutRes
        public static final int test_navigation_bar_item_layout=0x00001744;
        @LayoutRes
        public static final int test_reflow_chipgroup=0x00001745;
        @LayoutRes
        public static final int test_toolbar=0x00001746;
        @LayoutRes
        public static final int test_toolbar_custom_background=0x00001747;
        @LayoutRes
        public static final int test_toolbar_elevation=0x00001748;
        @LayoutRes
        public static final int test_toolbar_surface=0x00001749;
        @LayoutRes
        public static final int text_view_with_line_height_from_appearance=0x0000174a;
        @LayoutRes
        public static final int text_view_with_line_height_from_layout=0x0000174b;
        @LayoutRes
        public static final int text_view_with_line_height_from_style=0x0000174c;
        @LayoutRes
        public static final int text_view_with_theme_line_height=0x0000174d;
        @LayoutRes
        public static final int text_view_without_line_height=0x0000174e;
        @LayoutRes
        public static final int title_bar_layout=0x0000174f;
        @LayoutRes
        public static final int toast_common_msg_tip=0x00001750;
        @LayoutRes
        public static final int toast_custom_layout=0x00001751;
        @LayoutRes
        public static final int toast_failed_layout=0x00001752;
        @LayoutRes
        public static final int toast_success_layout=0x00001753;
        @LayoutRes
        public static final int toast_warn_layout=0x00001754;
        @LayoutRes
        public static final int trtccalling_audiocall_activity_call_main=0x00001755;
        @LayoutRes
        public static final int trtccalling_audiocall_item_user_layout=0x00001756;
        @LayoutRes
        public static final int trtccalling_floatwindow_layout=0x00001757;
        @LayoutRes
        public static final int trtccalling_group_audiocall_activity_call_main=0x00001758;
        @LayoutRes
        public static final int trtccalling_group_audiocall_item_user_layout=0x00001759;
        @LayoutRes
        public static final int trtccalling_group_videocall_activity_call_main=0x0000175a;
        @LayoutRes
        public static final int trtccalling_group_videocall_item_user_layout=0x0000175b;
        @LayoutRes
        public static final int trtccalling_videocall_activity_call_main=0x0000175c;
        @LayoutRes
        public static final int trtccalling_videocall_item_user_layout=0x0000175d;
        @LayoutRes
        public static final int tuicore_selection_activity=0x0000175e;
        @LayoutRes
        public static final int ucrop_activity_multiple=0x0000175f;
        @LayoutRes
        public static final int ucrop_activity_photobox=0x00001760;
        @LayoutRes
        public static final int ucrop_aspect_ratio=0x00001761;
        @LayoutRes
        public static final int ucrop_controls=0x00001762;
        @LayoutRes
        public static final int ucrop_fragment_photobox=0x00001763;
        @LayoutRes
        public static final int ucrop_gallery_adapter_item=0x00001764;
        @LayoutRes
        public static final int ucrop_layout_rotate_wheel=0x00001765;
        @LayoutRes
        public static final int ucrop_layout_scale_wheel=0x00001766;
        @LayoutRes
        public static final int ucrop_view=0x00001767;
        @LayoutRes
        public static final int umeng_socialize_oauth_dialog=0x00001768;
        @LayoutRes
        public static final int umeng_socialize_share=0x00001769;
        @LayoutRes
        public static final int upsdk_app_dl_progress_dialog=0x0000176a;
        @LayoutRes
        public static final int upsdk_ota_update_view=0x0000176b;
        @LayoutRes
        public static final int utils_toast_view=0x0000176c;
        @LayoutRes
        public static final int view_custom_network_error_layout=0x0000176d;
        @LayoutRes
        public static final int view_dialog=0x0000176e;
        @LayoutRes
        public static final int view_footer=0x0000176f;
        @LayoutRes
        public static final int view_voice_input_layout=0x00001770;
        @LayoutRes
        public static final int zxl_capture=0x00001771;
    }


    public static final class integer {
        @IntegerRes
        public static final int abc_config_activityDefaultDur=0x0000156d;
        @IntegerRes
        public static final int abc_config_activityShortDur=0x0000156e;
        @IntegerRes
        public static final int animation_default_duration=0x0000156f;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration=0x00001570;
        @IntegerRes
        public static final int bottom_sheet_slide_duration=0x00001571;
        @IntegerRes
        public static final int cancel_button_image_alpha=0x00001572;
        @IntegerRes
        public static final int config_tooltipAnimTime=0x00001573;
        @IntegerRes
        public static final int design_snackbar_text_max_lines=0x00001574;
        @IntegerRes
        public static final int design_tab_indicator_anim_duration_ms=0x00001575;
        @IntegerRes
        public static final int google_play_services_version=0x00001576;
        @IntegerRes
        public static final int hide_password_duration=0x00001577;
        @IntegerRes
        public static final int material_motion_duration_long_1=0x00001578;
        @IntegerRes
        public static final int material_motion_duration_long_2=0x00001579;
        @IntegerRes
        public static final int material_motion_duration_medium_1=0x0000157a;
        @IntegerRes
        public static final int material_motion_duration_medium_2=0x0000157b;
        @IntegerRes
        public static final int material_motion_duration_short_1=0x0000157c;
        @IntegerRes
        public static final int material_motion_duration_short_2=0x0000157d;
        @IntegerRes
        public static final int material_motion_path=0x0000157e;
        @IntegerRes
        public static final int mtrl_badge_max_character_count=0x0000157f;
        @IntegerRes
        public static final int mtrl_btn_anim_delay_ms=0x00001580;
        @IntegerRes
        public static final int mtrl_btn_anim_duration_ms=0x00001581;
        @IntegerRes
        public static final int mtrl_calendar_header_orientation=0x00001582;
        @IntegerRes
        public static final int mtrl_calendar_selection_text_lines=0x00001583;
        @IntegerRes
        public static final int mtrl_calendar_year_selector_span=0x00001584;
        @IntegerRes
        public static final int mtrl_card_anim_delay_ms=0x00001585;
        @IntegerRes
        public static final int mtrl_card_anim_duration_ms=0x00001586;
        @IntegerRes
        public static final int mtrl_chip_anim_duration=0x00001587;
        @IntegerRes
        public static final int mtrl_tab_indicator_anim_duration_ms=0x00001588;
        @IntegerRes
        public static final int rc_chatroom_first_pull_message_count=0x00001589;
        @IntegerRes
        public static final int rc_conversation_history_message_count=0x0000158a;
        @IntegerRes
        public static final int rc_conversation_remote_message_count=0x0000158b;
        @IntegerRes
        public static final int rc_conversation_show_unread_message_count=0x0000158c;
        @IntegerRes
        public static final int rc_disappear_interval=0x0000158d;
        @IntegerRes
        public static final int rc_gifmsg_auto_download_size=0x0000158e;
        @IntegerRes
        public static final int rc_image_quality=0x0000158f;
        @IntegerRes
        public static final int rc_image_size=0x00001590;
        @IntegerRes
        public static final int rc_location_thumb_height=0x00001591;
        @IntegerRes
        public static final int rc_location_thumb_quality=0x00001592;
        @IntegerRes
        public static final int rc_location_thumb_width=0x00001593;
        @IntegerRes
        public static final int rc_max_message_selected_count=0x00001594;
        @IntegerRes
        public static final int rc_max_original_image_size=0x00001595;
        @IntegerRes
        public static final int rc_message_recall_edit_interval=0x00001596;
        @IntegerRes
        public static final int rc_message_recall_interval=0x00001597;
        @IntegerRes
        public static final int rc_read_receipt_request_interval=0x00001598;
        @IntegerRes
        public static final int rc_resume_file_transfer_size_each_slice=0x00001599;
        @IntegerRes
        public static final int rc_sight_compress_height=0x0000159a;
        @IntegerRes
        public static final int rc_sight_compress_width=0x0000159b;
        @IntegerRes
        public static final int rc_thumb_compress_min_size=0x0000159c;
        @IntegerRes
        public static final int rc_thumb_compress_size=0x0000159d;
        @IntegerRes
        public static final int rc_thumb_quality=0x0000159e;
        @IntegerRes
        public static final int show_password_duration=0x0000159f;
        @IntegerRes
        public static final int status_bar_notification_info_maxnum=0x000015a0;
        @IntegerRes
        public static final int ucrop_progress_loading_anim_time=0x000015a1;
    }


    public static final class id {
        @IdRes
        public static final int BLOCK=0x00000f80;
        @IdRes
        public static final int BOTH=0x00000f81;
        @IdRes
        public static final int BOTTOM=0x00000f82;
        @IdRes
        public static final int BOTTOM_END=0x00000f83;
        @IdRes
        public static final int BOTTOM_START=0x00000f84;
        @IdRes
        public static final int C=0x00000f85;
        @IdRes
        public static final int CE=0x00000f86;
        @IdRes
        public static final int FixedBehind=0x00000f87;
        @IdRes
        public static final int FixedFront=0x00000f88;
        @IdRes
        public static final int LEFT=0x00000f89;
        @IdRes
        public static final int MatchLayout=0x00000f8a;
        @IdRes
        public static final int NONE=0x00000f8b;
        @IdRes
        public static final int NORMAL=0x00000f8c;
        @IdRes
        public static final int NO_DEBUG=0x00000f8d;
        // The ids the im classes bind (up to 0x155b); in name order, as the numeric ids FHChatWindowFragment binds show.
        @IdRes
        public static final int animation_view=0x00000f8e;
        @IdRes
        public static final int avatar_iv=0x00000ff8;
        @IdRes
        public static final int chat_content=0x00000ff9;
        @IdRes
        public static final int display_name_tv=0x0000107d;
        @IdRes
        public static final int feverClinicDescLL=0x000010a4;
        @IdRes
        public static final int feverClinicSource1TextView=0x000010a5;
        @IdRes
        public static final int feverClinicSource2TextView=0x000010a6;
        @IdRes
        public static final int feverClinicSource3TextView=0x000010a7;
        @IdRes
        public static final int feverClinicSource4TextView=0x000010a8;
        @IdRes
        public static final int feverClinicSource5TextView=0x000010a9;
        @IdRes
        public static final int feverClinicTitleTextView=0x000010aa;
        @IdRes
        public static final int fl_head=0x000010b6;
        @IdRes
        public static final int ib_fail_resend=0x000010b7;
        @IdRes
        public static final int iv_arrow=0x00001138;
        @IdRes
        public static final int iv_back=0x00001139;
        @IdRes
        public static final int iv_doctor_sign=0x00001140;
        @IdRes
        public static final int iv_headImg=0x00001141;
        @IdRes
        public static final int iv_item0=0x0000114d;
        @IdRes
        public static final int iv_logo=0x00001150;
        @IdRes
        public static final int iv_prescription=0x00001151;
        @IdRes
        public static final int iv_redpacket=0x00001152;
        @IdRes
        public static final int iv_resend=0x00001153;
        @IdRes
        public static final int iv_sending=0x00001154;
        @IdRes
        public static final int iv_teachinfo_icon=0x00001169;
        @IdRes
        public static final int ll_chat_content=0x000011a6;
        @IdRes
        public static final int ll_chat_stop_msg=0x000011a8;
        @IdRes
        public static final int ll_container=0x000011ab;
        @IdRes
        public static final int ll_doctor_sgin=0x000011ae;
        @IdRes
        public static final int ll_item0=0x000011bb;
        @IdRes
        public static final int ll_item1=0x000011bc;
        @IdRes
        public static final int ll_item2=0x000011bd;
        @IdRes
        public static final int ll_item3=0x000011be;
        @IdRes
        public static final int ll_item4=0x000011bf;
        @IdRes
        public static final int ll_item5=0x000011c0;
        @IdRes
        public static final int ll_operate=0x000011c1;
        @IdRes
        public static final int ll_patent_img=0x000011c2;
        @IdRes
        public static final int ll_patent_info=0x000011c3;
        @IdRes
        public static final int ll_patient_info=0x000011c4;
        @IdRes
        public static final int ll_price_num=0x000011cf;
        @IdRes
        public static final int ll_result=0x000011d0;
        @IdRes
        public static final int ll_submit_content=0x000011d1;
        @IdRes
        public static final int ll_title=0x000011d9;
        @IdRes
        public static final int msg_content=0x000011dd;
        @IdRes
        public static final int msg_contents=0x000011de;
        @IdRes
        public static final int msg_fl=0x000011df;
        @IdRes
        public static final int noImageTitleTextView=0x000011e0;
        @IdRes
        public static final int pic_iv=0x000011e1;
        @IdRes
        public static final int progress_tv=0x000011e2;
        @IdRes
        public static final int read_status_iv=0x000011e3;
        @IdRes
        public static final int recycler=0x000011e4;
        @IdRes
        public static final int recyclerView=0x000011e5;
        @IdRes
        public static final int rl_drug_info=0x000011e6;
        @IdRes
        public static final int rl_empty_hint=0x000011e7;
        @IdRes
        public static final int rl_item_chat_list=0x00001383;
        @IdRes
        public static final int rl_mind_content=0x00001384;
        @IdRes
        public static final int segment_tag_layout=0x0000139b;
        @IdRes
        public static final int send_time_txt=0x000013be;
        @IdRes
        public static final int spring_view=0x000013ed;
        @IdRes
        public static final int spring_view_item=0x000013ee;
        @IdRes
        public static final int toolbar=0x00001450;
        @IdRes
        public static final int tv_age=0x00001451;
        @IdRes
        public static final int tv_allergic=0x00001452;
        @IdRes
        public static final int tv_card_no=0x00001453;
        @IdRes
        public static final int tv_chat_last_content=0x00001454;
        @IdRes
        public static final int tv_chat_last_time=0x00001455;
        @IdRes
        public static final int tv_chat_name=0x00001456;
        @IdRes
        public static final int tv_chat_sex_age=0x00001457;
        @IdRes
        public static final int tv_chat_stop_ex_msg=0x00001489;
        @IdRes
        public static final int tv_chat_stop_msg=0x0000148a;
        @IdRes
        public static final int tv_chat_tag=0x0000148b;
        @IdRes
        public static final int tv_confirm_drug=0x0000148c;
        @IdRes
        public static final int tv_confirm_hint=0x0000148d;
        @IdRes
        public static final int tv_content=0x0000148e;
        @IdRes
        public static final int tv_date=0x0000148f;
        @IdRes
        public static final int tv_desc=0x0000149d;
        @IdRes
        public static final int tv_desc_title=0x0000149e;
        @IdRes
        public static final int tv_description=0x0000149f;
        @IdRes
        public static final int tv_detail=0x000014a0;
        @IdRes
        public static final int tv_diagnosis=0x000014a1;
        @IdRes
        public static final int tv_diagnosis_content=0x000014a2;
        @IdRes
        public static final int tv_e_tag=0x000014a3;
        @IdRes
        public static final int tv_family_history=0x000014aa;
        @IdRes
        public static final int tv_family_history_title=0x000014ab;
        @IdRes
        public static final int tv_follow_up=0x000014b0;
        @IdRes
        public static final int tv_has_other_illness=0x000014b1;
        @IdRes
        public static final int tv_has_other_illness_title=0x000014b2;
        @IdRes
        public static final int tv_hint=0x000014b3;
        @IdRes
        public static final int tv_hint_msg=0x000014b4;
        @IdRes
        public static final int tv_history_allergic=0x000014b5;
        @IdRes
        public static final int tv_history_allergic_title=0x000014b6;
        @IdRes
        public static final int tv_illness=0x000014b7;
        @IdRes
        public static final int tv_illness1=0x000014b8;
        @IdRes
        public static final int tv_illness1_title=0x000014b9;
        @IdRes
        public static final int tv_illness_title=0x000014ba;
        @IdRes
        public static final int tv_image_text=0x000014bb;
        @IdRes
        public static final int tv_item0=0x000014c3;
        @IdRes
        public static final int tv_item1=0x000014c5;
        @IdRes
        public static final int tv_item2=0x000014c7;
        @IdRes
        public static final int tv_item3=0x000014c9;
        @IdRes
        public static final int tv_item4=0x000014ca;
        @IdRes
        public static final int tv_item5=0x000014cb;
        @IdRes
        public static final int tv_item6=0x000014cc;
        @IdRes
        public static final int tv_make_tag_mark=0x000014ce;
        @IdRes
        public static final int tv_mind_name=0x000014cf;
        @IdRes
        public static final int tv_mini_program=0x000014d0;
        @IdRes
        public static final int tv_name=0x000014d1;
        @IdRes
        public static final int tv_num=0x000014d2;
        @IdRes
        public static final int tv_order=0x000014dc;
        @IdRes
        public static final int tv_patient_ex=0x000014dd;
        @IdRes
        public static final int tv_patient_img_num=0x000014de;
        @IdRes
        public static final int tv_patient_info=0x000014df;
        @IdRes
        public static final int tv_pic_title=0x000014e0;
        @IdRes
        public static final int tv_price=0x000014e1;
        @IdRes
        public static final int tv_referral=0x000014e2;
        @IdRes
        public static final int tv_reply_drug=0x000014e3;
        @IdRes
        public static final int tv_report=0x000014e4;
        @IdRes
        public static final int tv_service_package_mark=0x000014e5;
        @IdRes
        public static final int tv_set=0x000014e6;
        @IdRes
        public static final int tv_sex=0x000014e7;
        @IdRes
        public static final int tv_sex_age=0x000014e8;
        @IdRes
        public static final int tv_sign_title=0x000014e9;
        @IdRes
        public static final int tv_suggest=0x000014ea;
        @IdRes
        public static final int tv_taboo=0x000014eb;
        @IdRes
        public static final int tv_time=0x000014ec;
        @IdRes
        public static final int tv_title=0x00001506;
        @IdRes
        public static final int tv_unread_count=0x00001514;
        @IdRes
        public static final int tv_video=0x00001515;
        @IdRes
        public static final int viewPager=0x0000153e;
        @IdRes
        public static final int view_bottom_line=0x0000153f;
        @IdRes
        public static final int view_divider=0x00001540;
        @IdRes
        public static final int view_divider1=0x00001541;
        @IdRes
        public static final int view_empty=0x00001542;
        @IdRes
        public static final int voice_animation_view=0x00001558;
        @IdRes
        public static final int voice_fl=0x00001559;
        @IdRes
        public static final int voice_iv=0x0000155a;
        @IdRes
        public static final int voice_length_tv=0x0000155b;
    }

  public static final class dimen {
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

    public static final int dp0=2444;

    public static final int dp1=2445;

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

    public static final int dp96=2508;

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

    public static final int material_filled_edittext_font_1_3_padding_bottom=2553;
  }


  public static final class drawable {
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

    public static final int v1=3941;

    public static final int view_rect_all_round_bg_border_white=3942;

    public static final int view_rect_all_round_bg_gray_ececec_15=3943;

    public static final int view_rect_all_round_bg_gray_ececec_8=3944;

    public static final int view_rect_all_round_bg_white_5=3945;

    public static final int view_rect_all_round_bg_white_8=3946;

    public static final int view_rect_circle_round_bg_blue=3947;

    public static final int view_rect_circle_round_bg_blue_2173f9=3948;

    public static final int view_rect_circle_round_bg_gray_e6e6e6=3949;

    public static final int view_rect_circle_round_bg_gray_e6e6e61=3950;

    public static final int view_rect_circle_round_bg_gray_f3f3f3=3951;

    public static final int view_rect_circle_round_bg_gray_f6f6f6_6=3952;

    public static final int view_rect_circle_round_bg_gray_ffeae9=3953;

    public static final int view_rect_circle_round_bg_white=3954;

    public static final int view_rect_circle_round_border_blue_2173f9=3955;

    public static final int view_rect_circle_round_border_blue_2173f9_bg_ebf1ff=3956;

    public static final int view_rect_corner_round_000000_8=3957;

    public static final int view_rect_corner_round_9e000000=3958;

    public static final int view_rect_corner_round_translate=3959;

    public static final int view_rect_top_left_right_round_bg_white=3960;

    public static final int view_rect_top_left_top_right_round_bg_white=3961;

    public static final int voice_to_short=3962;

    public static final int voice_unread=3963;

    public static final int white_3f=3964;

    public static final int zxl_torch_off=3965;

    public static final int zxl_torch_on=3966;

    public static final int zxl_torch_selector=3967;
  }


    public static final class anim {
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
        public static final int zoom_out = 114;
    }


    public static final class array {
        public static final int chat_more_func_tile = 115;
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


    public static final class attr {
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
        public static final int unSelectedColor = 1490;
        public static final int unSelectedRaduis = 1491;
        public static final int upDuration = 1492;
        public static final int useCompatPadding = 1493;
        public static final int useMaterialThemeColors = 1494;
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
        public static final int zoomEnabled = 1524;
    }
}
