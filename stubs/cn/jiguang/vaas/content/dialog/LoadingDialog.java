// Stand-in for the JG content SDK's core (not served): a small modal spinner.
package cn.jiguang.vaas.content.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
        setCancelable(true);
    }
}
