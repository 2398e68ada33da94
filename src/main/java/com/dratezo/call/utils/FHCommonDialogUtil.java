/*
 * Each factory builds an anonymous FHCommonDialog on one layout and fills that layout in initView.
 * It then sets cancelable, shows the dialog and only then sets its width as a fraction, returning
 * the shown dialog. Every button goes through button(), which closes the dialog, runs the listener
 * if there is one and then records the click with the Sensors Data tracker.
 */
package com.dratezo.call.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dratezo.call.R;
import com.dratezo.call.views.FHCommonDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * The call module's prompts, built on FHCommonDialog: a one-button notice, a two-button question and the
 * permission explanation. Each button closes the dialog before running its listener.
 */
public class FHCommonDialogUtil {

    /** One button; back and outside taps do nothing. */
    public static FHCommonDialog showCommonDialog_confirm(Context context, String tip, CharSequence content, String pos,
                                                          View.OnClickListener listener) {
        // The anonymous subclass's initView fills the views of dialog_common_confirm from this
        // method's arguments.
        FHCommonDialog dialog = new FHCommonDialog(context, R.layout.dialog_common_confirm) {
            @Override
            protected void initView() {
                TextView tvTip = contentView.findViewById(R.id.tv_tip);
                // A null or empty tip hides the tip line, so the message stands alone.
                if (TextUtils.isEmpty(tip)) {
                    tvTip.setVisibility(View.GONE);
                } else {
                    tvTip.setText(tip);
                }
                ((TextView) contentView.findViewById(R.id.tv_content)).setText(content);
                button(this, R.id.tv_pos, pos, listener);
            }

            @Override
            protected void initData() {
            }
        };
        dialog.setCancelable(false);
        dialog.show();
        // 0.75f is a fixed fraction for this prompt; showCommonDialog takes it from the caller.
        dialog.setDialogWidth(0.75f);
        return dialog;
    }

    /** A title, a message, the positive button on the right and the negative one on the left. */
    public static FHCommonDialog showCommonDialog(Context context, String title, CharSequence content,
                                                  String pos, View.OnClickListener posListener,
                                                  String neg, View.OnClickListener negListener,
                                                  boolean cancelable, float widthRate) {
        FHCommonDialog dialog = new FHCommonDialog(context, R.layout.dialog_common_layout) {
            @Override
            protected void initView() {
                ((TextView) contentView.findViewById(R.id.tv_title)).setText(title);
                ((TextView) contentView.findViewById(R.id.tv_content)).setText(content);
                button(this, R.id.btn_right, pos, posListener);
                // A null neg sets empty text; the left button still shows and still closes the
                // dialog.
                button(this, R.id.btn_left, neg, negListener);
            }

            @Override
            protected void initData() {
            }
        };
        // Unlike the other two prompts, back-key closing follows the caller's flag.
        dialog.setCancelable(cancelable);
        dialog.show();
        dialog.setDialogWidth(widthRate);
        return dialog;
    }

    /** Why a permission is needed, with a button to the settings and one to go on without it. */
    public static FHCommonDialog showCommonDialog_permissionHint(Context context, String tip, String content,
                                                                 String permissionTitle, String permissionHint,
                                                                 String pos, View.OnClickListener posListener,
                                                                 String neg, View.OnClickListener negListener) {
        // dialog_permission_hint has four text views and two buttons, all set from the arguments.
        FHCommonDialog dialog = new FHCommonDialog(context, R.layout.dialog_permission_hint) {
            @Override
            protected void initView() {
                ((TextView) contentView.findViewById(R.id.tv_tip)).setText(tip);
                ((TextView) contentView.findViewById(R.id.tv_content)).setText(content);
                ((TextView) contentView.findViewById(R.id.tv_permission_title)).setText(permissionTitle);
                ((TextView) contentView.findViewById(R.id.tv_permission_hint)).setText(permissionHint);
                button(this, R.id.tv_pos, pos, posListener);
                button(this, R.id.tv_negative, neg, negListener);
            }

            @Override
            protected void initData() {
            }
        };
        dialog.setCancelable(false);
        dialog.show();
        dialog.setDialogWidth(0.75f);
        return dialog;
    }

    private static void button(FHCommonDialog dialog, int id, String text, View.OnClickListener listener) {
        // The id must be in the dialog's layout; a missing one makes setText fail on null.
        TextView button = dialog.getContentView().findViewById(id);
        button.setText(text);
        button.setOnClickListener(v -> {
            // The dialog is dismissed before the listener runs, so the listener sees it already
            // dismissed.
            dialog.dismiss();
            // Without a listener the button only closes the dialog.
            if (listener != null) {
                listener.onClick(v);
            }
            // Tracked after the listener, on every click.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
