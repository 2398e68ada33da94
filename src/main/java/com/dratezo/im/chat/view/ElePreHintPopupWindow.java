/*
 * Full-screen transparent popup that shows a hint image at a caller-given spot, with an arrow
 * image aligned near its right edge. Tapping the "know" text or dismissing the popup in any other
 * way stores the "ShowElePrescribe" preference as true. Touches on the rest of the content are
 * consumed, so tapping outside the hint does not close it.
 */
package com.dratezo.im.chat.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.im.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ElePreHintPopupWindow extends PopupWindow implements View.OnClickListener {

    private Context context;
    private int mHeight;
    private int mWidth;
    private int marginBottom;
    private int marginLeft;

    private TextView tvKnow;
    private ImageView ivArrow;
    private ImageView ivHint;

    /**
     * The margins and the w and h values are pixel values applied to the hint image, which sits
     * inside a RelativeLayout.
     */
    public ElePreHintPopupWindow(final Context context, int marginBottom, int marginLeft, int w, int h) {
        super(context);

        this.context = context;
        this.marginBottom = marginBottom;
        this.marginLeft = marginLeft;
        mWidth = w;
        mHeight = h;
        // The popup covers the whole window so the hint can be placed anywhere using margins
        // alone.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);

        LayoutInflater mInflater = LayoutInflater.from(context);
        View view = mInflater.inflate(R.layout.pop_ele_pre_hint, null);
        // Lets the content lay out under the status bar, so the margins are measured from the top
        // of the screen rather than below it.
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(view);

        tvKnow = (TextView) view.findViewById(R.id.tv_know);
        ivArrow = (ImageView) view.findViewById(R.id.iv_arrow);
        ivHint = (ImageView) view.findViewById(R.id.iv_hint);

        tvKnow.setOnClickListener(this);

        //设置提示框 位置
        RelativeLayout.LayoutParams hintLl = (RelativeLayout.LayoutParams) ivHint.getLayoutParams();
        hintLl.bottomMargin = marginBottom;
        hintLl.leftMargin = marginLeft;
        hintLl.width = mWidth;
        hintLl.height = mHeight;
        ivHint.setLayoutParams(hintLl);

        //设置箭头图片 位置
        RelativeLayout.LayoutParams arrowLl = (RelativeLayout.LayoutParams) ivArrow.getLayoutParams();
        // The arrow sits w minus the R.dimen.dp75 dimension to the right of the hint's left edge.
        // For example, with marginLeft 20, w 300 and a dimension of 200px, the left margin is 20 +
        // 100 = 120.
        arrowLl.leftMargin = marginLeft + (int) (w - context.getResources().getDimension(R.dimen.dp75));
        ivArrow.setLayoutParams(arrowLl);

        // This runs on every dismissal, including the one triggered from onClick, so the flag is
        // stored however the popup closes.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                //写入sharepreference
                SharePreferenceUtils.putBool(context, "ShowElePrescribe", true);
            }
        });
        // Returning true consumes every touch on the content, so touches do not dismiss the popup.
        // Focusability is turned off on the first touch.
        this.getContentView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                setFocusable(false);
                //点击外部不消失
                return true;
            }
        });
        setFocusable(true);
        // A transparent background is set so the window draws only the inflated layout.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setTouchable(true);
        // Clipping is disabled so the popup may extend past the screen bounds.
        setClippingEnabled(false);
    }

    @Override
    public void onClick(View view) {
        // The flag is written before dismiss(), and the dismiss listener then writes the same
        // value again.
        SharePreferenceUtils.putBool(context, "ShowElePrescribe", true);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
