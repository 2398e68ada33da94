// Stand-in for the JG content SDK's core (not served): the one-time "swipe up for more" hint.
package cn.jiguang.vaas.content.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import cn.jiguang.vaas.content.guide.GuideState;

public class GestureGuide extends TextView {
    public GestureGuide(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("上滑查看更多视频");
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }

    /** Floats the hint up, then hides it and records it as shown. */
    public void playGuide() {
        GuideState.setShown();
        animate().translationY(-getHeight() / 4f).setDuration(1200).withEndAction(new Runnable() {
            @Override
            public void run() {
                setVisibility(GONE);
                setTranslationY(0);
            }
        }).start();
    }
}
