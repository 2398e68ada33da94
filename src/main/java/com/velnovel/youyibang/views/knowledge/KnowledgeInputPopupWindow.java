/*
 * Builds a bottom-style input bar in code: an EditText that takes all the width beside a send
 * button. A send with non-blank text passes the trimmed text to the listener, clears the field and
 * closes the popup. The closing, whatever its cause, is reported through onDismiss.
 */
package com.velnovel.youyibang.views.knowledge;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/** The comment input over a live or video page: a text field and a send button that hands the trimmed text to the listener. */
public class KnowledgeInputPopupWindow extends PopupWindow {
    /** Receives the text to send, and the popup's closing. */
    public interface OnInputClickListener {
        void onSendClick(String sentKey);

        void onDismiss();
    }

    private OnInputClickListener onInputClickListener;
    private final EditText input;

    public KnowledgeInputPopupWindow(Activity context) {
        super(context);
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        input = new EditText(context);
        input.setHint("说点什么...");
        // A width of 0 with weight 1 makes the field fill whatever space the button leaves.
        root.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> {
            // Trims the text, so input of only spaces counts as empty and is not sent.
            String text = input.getText().toString().trim();
            // Without a listener nothing is sent, and the text stays in the field.
            if (text.length() > 0 && onInputClickListener != null) {
                onInputClickListener.onSendClick(text);
                // The field is cleared before dismissing, so the next opening starts empty. The
                // dismiss then also triggers onDismiss.
                input.setText("");
                dismiss();
            }
        });
        root.addView(send);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Resizes the window when the soft keyboard opens, so the bar is not covered by it.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setOnDismissListener(() -> {
            if (onInputClickListener != null) {
                onInputClickListener.onDismiss();
            }
        });
    }

    public void setOnInputClickListener(OnInputClickListener onInputClickListener) {
        this.onInputClickListener = onInputClickListener;
    }
}
