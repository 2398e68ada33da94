/*
 * Shows a popup with diagnosis detail that either drops below an anchor view or is placed at a
 * location. The Context constructors call init, which inflates and measures the layout, sets a
 * half-transparent backdrop and registers a dismiss listener. That listener restores the host
 * window's opacity and notifies Listener. On API 24 and later, the drop-down paths resize the
 * popup to fill the space below the anchor. showAtLocation dims the host window to 0.5 before
 * showing, and dismissal sets it back to 1. backgroundAlpha casts the stored context to
 * BaseActivity, so the host must be one.
 */
package com.velnovel.youyibang.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.dratezo.common.base.BaseActivity;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.ChatHistoryBean;

public class ShowDiagnosisDetailPopupWindow extends PopupWindow implements View.OnClickListener {
    /**
     * init fills height and width by measuring the layout with no size limit, so they hold the
     * content's natural size.
     */
    private int height;
    private int width;
    private Context context;
    private Listener listener;
    private int popHeight;
    private boolean isUpdate;
    private LinearLayout llDiagnosis;
    private TextView tvDiagnosisContent;
    private LinearLayout llContent;

    private ChatHistoryBean.ChatVariableInfoBean sickInfoForEpBean;
    /**
     * These fields are static, so they are shared by every instance rather than held per popup.
     */
    public static String password;
    public static int passwordFlag = -1;

    /**
     * Only the four Context constructors run init; the View and size constructors leave context,
     * layout and dismiss handling as PopupWindow sets them.
     */
    public ShowDiagnosisDetailPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        init();
    }

    public ShowDiagnosisDetailPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    public ShowDiagnosisDetailPopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public ShowDiagnosisDetailPopupWindow(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public ShowDiagnosisDetailPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    public ShowDiagnosisDetailPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public ShowDiagnosisDetailPopupWindow(int width, int height) {
        super(width, height);
    }

    public ShowDiagnosisDetailPopupWindow(View contentView) {
        super(contentView);
    }

    public ShowDiagnosisDetailPopupWindow() {

    }

    /**
     * Dims the host window before showing; the dismiss listener set in init undoes this with alpha
     * 1.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // 设置背景颜色变暗
        backgroundAlpha(0.5f);
        super.showAtLocation(parent, gravity, x, y);
    }

    public void setSickInfoForEpBean(ChatHistoryBean.ChatVariableInfoBean sickInfoForEpBean) {
        this.sickInfoForEpBean = sickInfoForEpBean;
    }

    /**
     * 解决在每个View上弹出 PopupWindow 的兼容方案。
     */
    public void adapterApiV24ForShowAsDropDown(View anchor, int yOffset) {
        if (anchor == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                int[] location = new int[2];
                anchor.getLocationOnScreen(location);
                Rect visibleFrame = new Rect(location[0], location[1], location[0] + anchor.getMeasuredWidth(), location[1] + anchor.getMeasuredHeight());
                int height = ScreenUtils.getScreenHeight() - visibleFrame.bottom;
                if (XPopupUtils.isNavBarVisible(XPopupUtils.context2Activity(anchor).getWindow())) {
                    height -= XPopupUtils.getNavBarHeight();
                }
                setHeight(height);
            } catch (Exception ignored) {
            }
        }
        // This uses PopupWindow's three-argument overload, so it does not pass through the
        // one-argument override below and the height is not computed twice.
        showAsDropDown(anchor, 0, yOffset);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Repeats the same height calculation as adapterApiV24ForShowAsDropDown, but with no
        // vertical offset and no null check before the try block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //7.0以上适配
            int[] location = new int[2];
            try {
                anchor.getLocationOnScreen(location);
                Rect visibleFrame = new Rect(location[0], location[1], location[0] + anchor.getMeasuredWidth(), location[1] + anchor.getMeasuredHeight());
                int height = ScreenUtils.getScreenHeight() - visibleFrame.bottom;
                if (XPopupUtils.isNavBarVisible(XPopupUtils.context2Activity(anchor).getWindow())) {
                    height -= XPopupUtils.getNavBarHeight();
                }
                setHeight(height);
            } catch (Exception ignored) {
            }
        }
        super.showAsDropDown(anchor);
    }

    public void init() {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        float instance = dm.density;
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the popup spans the full width and wraps
        // its content's height.
        setWidth(-1);
        setHeight(-2);
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View menuView = li.inflate(R.layout.layout_show_diagnosis_detail, null);
        llDiagnosis = menuView.findViewById(R.id.ll_diagnosis);
        tvDiagnosisContent = menuView.findViewById(R.id.tv_diagnosis_content);
        popHeight = menuView.getMeasuredHeight();
        // 设置弹窗的View
        setContentView(menuView);
        initLayoutEvent();
        //测量弹窗宽高
        int measureSpec_w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int measureSpec_h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        menuView.measure(measureSpec_w, measureSpec_h);
        height = menuView.getMeasuredHeight();
        width = menuView.getMeasuredWidth();
        // 设置弹出窗体的背景
        setBackgroundDrawable(new ColorDrawable(0x80000000));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // The animation set is built but never started on any view; only the alpha restore
                // and the listener call below have an effect.
                TranslateAnimation animation = null;
                AnimationSet animationSet = new AnimationSet(true);
                animation = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -0.5f,
                        Animation.RELATIVE_TO_SELF, 0.0f);
                animation.setDuration(500);
                animationSet.addAnimation(animation);
                animationSet.setFillAfter(true);
                // Restores full opacity, undoing the 0.5 set by showAtLocation.
                backgroundAlpha(1f);
                if (listener != null) {
                    listener.onPopupWindowDismissListener();
                }
            }
        });
        setFocusable(true);
        setTouchable(true);
        // Together with focusable and the background, this lets a touch outside the popup close
        // it.
        setOutsideTouchable(true);
    }

    private void initLayoutEvent() {

        llDiagnosis.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicking the diagnosis area closes the popup, and every click is reported to tracking
        // after the switch.
        switch (v.getId()) {
            case R.id.ll_content:
            case R.id.ll_diagnosis:
                dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }



    /**
     * Changes the alpha of the host activity's whole window: 0.5 while the popup is shown, 1 after
     * it closes.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((BaseActivity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((BaseActivity) context).getWindow().setAttributes(lp);
    }

    /**
     * Only onPopupWindowDismissListener is called in this class, from the dismiss listener.
     */
    public interface Listener {
        void onpluseClickListener(int menuPosition);

        void onPopupWindowDismissListener();
    }

    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * 重置布局
     */
    private void resetLayoutData() {
    }

}
