// Stand-in for the JG content SDK's core (not served): how tab titles look when selected or not.
package cn.jiguang.vaas.content.indicator;

import android.util.TypedValue;
import android.widget.TextView;

public class IndicatorTransitionBuilder {
    private int selectColor;
    private int unSelectColor;
    private float selectSize;
    private float unSelectSize;

    public IndicatorTransitionBuilder setColors(int selectColor, int unSelectColor) {
        this.selectColor = selectColor;
        this.unSelectColor = unSelectColor;
        return this;
    }

    /** In sp. */
    public IndicatorTransitionBuilder setSizes(float selectSize, float unSelectSize) {
        this.selectSize = selectSize;
        this.unSelectSize = unSelectSize;
        return this;
    }

    public void apply(TextView tab, boolean selected) {
        tab.setTextColor(selected ? selectColor : unSelectColor);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? selectSize : unSelectSize);
    }
}
