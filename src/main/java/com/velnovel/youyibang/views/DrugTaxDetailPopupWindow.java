/*
 * Shows a full-width pop-up whose text comes from the taxDues string, and reports closing to the
 * caller through Listener. The constructor does all the work: it inflates the layout, fills the
 * hint text and wires the touch and click handlers. The OK button and the close icon each call
 * dismiss() and then onOKBtnClickListener. Because dismiss() also fires the OnDismissListener, the
 * caller receives onPopupWindowDismissListener before onOKBtnClickListener on each click.
 */
package com.velnovel.youyibang.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;

/**
 * Describe: 税费详情
 */
public class DrugTaxDetailPopupWindow extends PopupWindow {
    private Listener mListener; // 回调接口
    /**
     * 布局填充器
     */
    private final LayoutInflater mInflater;
    private float tempprice;

    public DrugTaxDetailPopupWindow(Context context, String taxDues,
                                    Listener listener) {
        super(context);

        // 设置回调监听
        this.mListener = listener;

        // 设置宽高
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // 加载popupWindow的布局样式
        View rootview = mInflater.inflate(R.layout.pop_drugtaxdetail_layout, null);

        // 设置popupWindow的View
        this.setContentView(rootview);

        TextView tvTaxHint = (TextView) rootview.findViewById(R.id.tv_tax_hint);
        if (!TextUtils.isEmpty(taxDues)) {
            // The text may carry the two characters backslash and n instead of real line breaks.
            // For example, "rate\nfee" with a literal backslash shows as two lines, "rate" and
            // "fee".
            tvTaxHint.setText(taxDues.replace("\\n", "\n"));
        } else {
            // A null or empty taxDues leaves the hint blank instead of passing null to setText.
            tvTaxHint.setText("");
        }

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mListener != null) {
                    mListener.onPopupWindowDismissListener();
                }
            }
        });

        // 触摸内容区域时取消焦点
        this.getContentView().setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch that reaches the content view drops the window's focus. Returning true
                // marks that touch as consumed.
                DrugTaxDetailPopupWindow.this.setFocusable(false);
                return true;
            }
        });

        // 设置每项的点击监听
        Button btn_cancle = (Button) rootview.findViewById(R.id.btn_pop_list_ok);
        btn_cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The window is dismissed before the callback runs, so
                // onPopupWindowDismissListener has already run when onOKBtnClickListener is
                // called.
                DrugTaxDetailPopupWindow.this.dismiss();
                if (mListener != null) {
                    mListener.onOKBtnClickListener();
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ImageView ivTaxHintClose = (ImageView) rootview.findViewById(R.id.iv_tax_hint_close);
        ivTaxHintClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DrugTaxDetailPopupWindow.this.dismiss();
                if (mListener != null) {
                    mListener.onOKBtnClickListener();
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 设置弹出窗体可获得焦点
        this.setFocusable(true);

        this.setAnimationStyle(R.style.AnimList);
        // Colour 0 is fully transparent, so only the inflated layout is visible.
        this.setBackgroundDrawable(new ColorDrawable(0));
        this.setTouchable(true);
    }

    /**
     * The caller implements this to learn that the OK button or close icon was clicked
     * (onOKBtnClickListener) or that the window closed for any reason
     * (onPopupWindowDismissListener).
     */
    public interface Listener {
        void onpluseClickListener(int v);

        void onOKBtnClickListener();

        void onPopupWindowDismissListener();
    }

}
