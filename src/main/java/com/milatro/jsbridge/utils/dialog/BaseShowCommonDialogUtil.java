/*
 * Builds and shows fixed-layout confirmation dialogs by subclassing CommonDialog1 inline: each
 * anonymous subclass finds its views in initView and fills texts and click handlers in initData,
 * and the CommonDialog1 constructor runs both before the dialog is shown. Every button handler
 * dismisses first, then calls the caller's listener if one was given, then reports the click to
 * the Sensors Data tracking helper. showDialog keeps at most one of its dialogs open through the
 * shared currentDialog field, while the permission-hint dialog is never recorded there. Both
 * dialogs are made non-cancelable and sized to 75% of the display width.
 */
package com.milatro.jsbridge.utils.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.milatro.jsbridge.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class BaseShowCommonDialogUtil {
    /**
     * Holds the dialog last opened by showDialog until one of its buttons is pressed or another
     * showDialog call replaces it; a dismissal that goes through neither of those paths leaves the
     * reference in place.
     */
    public static CommonDialog1 currentDialog;



    public static CommonDialog1 showCommonDialog_permissionHint(Context context, String title, final String content,
                                                                String permissionTitle, String permissionHint,
                                                                final String positiveStr, final View.OnClickListener positiveListener,
                                                                final String negativeStr, final View.OnClickListener negativeListener) {
        // The subclass fields below have no initializers, so the values initView assigns during
        // the superclass constructor are not overwritten when the subclass's own initialization
        // runs afterwards.
        CommonDialog1 dialog = new CommonDialog1(context, R.layout.dialog_permission_hint) {

            private View mLlBg;
            private TextView mTvTip;
            private TextView mTvContent;
            private TextView mTvNeg;
            private TextView mTvPos;

            private TextView mTvPermssionTitle;
            private TextView mTvPermssionContent;


            @Override
            protected void initView() {
                View view = getContentView();
                mLlBg = view.findViewById(R.id.ll_bg);
                mTvTip = (TextView) view.findViewById(R.id.tv_tip);
                mTvContent = (TextView) view.findViewById(R.id.tv_content);
                mTvPos = (TextView) view.findViewById(R.id.tv_pos);
                mTvNeg = (TextView) view.findViewById(R.id.tv_negative);

                mTvPermssionTitle = (TextView) view.findViewById(R.id.tv_permission_title);
                mTvPermssionContent = (TextView) view.findViewById(R.id.tv_permission_hint);
            }

            @Override
            protected void initData() {
                // Texts are set as given with no defaults, so a null or empty argument leaves that
                // view blank, unlike in showDialog.
                mTvTip.setText(title);
                mTvContent.setText(content);
                mTvPermssionTitle.setText(permissionTitle);
                mTvPermssionContent.setText(permissionHint);
                mTvPos.setText(positiveStr);
                mTvNeg.setText(negativeStr);

                mTvPos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                        if (null != positiveListener) positiveListener.onClick(view);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });

                mTvNeg.setOnClickListener(view -> {
                    dismiss();
                    if (null != negativeListener) negativeListener.onClick(view);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            }
        };
        // With cancel disabled here and outside touches disabled inside show, the two buttons are
        // the only way to close the dialog from the UI.
        dialog.setCancelable(false);
        dialog.show();
        // Applied after show; on a display 1080 pixels wide the window becomes (int)(1080 * 0.75)
        // = 810 pixels wide.
        dialog.setDialogWidth(0.75f);
        return dialog;
    }

    /**
     * 提示弹框
     *
     * @param context
     * @param content
     * @param positiveStr
     * @param positiveListener
     * @param negativeStr
     * @param negativeListener
     * @return
     */
    public static CommonDialog1 showDialog(Context context, final String content, final String positiveStr,
                                           final View.OnClickListener positiveListener,
                                           final String negativeStr, final View.OnClickListener negativeListener) {
        // Closes any dialog still open from an earlier call, so only one showDialog dialog is
        // visible at a time.
        if (null != currentDialog) {
            currentDialog.dismiss();
            currentDialog = null;
        }
        CommonDialog1 dialog = new CommonDialog1(context, R.layout.dialog_shopping_common_hint) {

            private View mLlBg;
            private TextView mTvContent;
            private TextView mTvNeg;
            private TextView mTvPos;


            @Override
            protected void initView() {
                View view = getContentView();
                mLlBg = view.findViewById(R.id.ll_bg);
                mTvContent = (TextView) view.findViewById(R.id.tv_content);
                mTvNeg = (TextView) view.findViewById(R.id.tv_neg);
                mTvPos = (TextView) view.findViewById(R.id.tv_pos);
            }

            @Override
            protected void initData() {
                mTvContent.setText(content);
                // Null or empty button texts fall back to fixed default labels.
                mTvPos.setText(TextUtils.isEmpty(positiveStr) ? "确定" : positiveStr);
                mTvNeg.setText(TextUtils.isEmpty(negativeStr) ? "取消" : negativeStr);

                mTvNeg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                        // Cleared before the listener runs, so a new dialog that the listener
                        // opens through showDialog stays recorded as current instead of being
                        // wiped afterwards.
                        currentDialog = null;
                        if (null != negativeListener) negativeListener.onClick(view);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });

                mTvPos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                        currentDialog = null;
                        if (null != positiveListener) positiveListener.onClick(view);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        };
        dialog.setCancelable(false);
        dialog.show();
        dialog.setDialogWidth(0.75f);

        // Recorded only after show, so the next call can find and dismiss it.
        currentDialog = dialog;
        return dialog;
    }

}
