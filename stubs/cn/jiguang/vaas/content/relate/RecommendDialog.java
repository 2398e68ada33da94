// Stand-in for the JG content SDK's core (not served): the "no more videos here" notice, closed by its button.
package cn.jiguang.vaas.content.relate;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RecommendDialog extends Dialog {
    private DialogCloseListener closeListener;

    public RecommendDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(context);
        text.setText("已经看完了");
        TextView close = new TextView(context);
        close.setText("关闭");
        close.setOnClickListener(v -> {
            dismiss();
            if (closeListener != null) {
                closeListener.onClose(v);
            }
        });
        root.addView(text);
        root.addView(close);
        setContentView(root);
    }

    public void setCloseListener(DialogCloseListener listener) {
        closeListener = listener;
    }

    public interface DialogCloseListener {
        void onClose(View view);
    }
}
