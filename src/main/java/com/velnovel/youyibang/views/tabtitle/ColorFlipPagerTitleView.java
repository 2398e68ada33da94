/*
 * Implements the MagicIndicator title callbacks with a plain text colour swap. Selection and
 * deselection set the colour outright. During a swipe, the leaving and entering titles switch
 * colour once the scroll passes FLIP_PERCENT, with no blending. setNormalColor applies its colour
 * at once, while setSelectedColor takes effect only on the next callback.
 */
package com.velnovel.youyibang.views.tabtitle;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/** A tab title whose colour flips between the normal and selected colour when the pager passes half way. */
public class ColorFlipPagerTitleView extends TextView implements IPagerTitleView {
    /**
     * Half way: a leavePercent of 0.5 or more already shows the normal colour, and an enterPercent
     * of 0.5 or more shows the selected colour, so both titles flip on the same frame.
     */
    private static final float FLIP_PERCENT = 0.5f;
    private int normalColor;
    private int selectedColor;

    public ColorFlipPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, 0, pad, 0);
        setSingleLine();
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        setTextColor(normalColor);
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor(leavePercent >= FLIP_PERCENT ? normalColor : selectedColor);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(enterPercent >= FLIP_PERCENT ? selectedColor : normalColor);
    }
}
