// Stand-in for the JG content SDK's core (not served): a yes/no dialog.
package cn.jiguang.vaas.content.uibase.ui.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class ConfirmDialogBuilder {
    private final Context context;
    private String title;
    private String message;
    private String positiveText;
    private String negativeText;
    private ConfirmDialogListener listener;

    public ConfirmDialogBuilder(Context context) {
        this.context = context;
    }

    public ConfirmDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public ConfirmDialogBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public ConfirmDialogBuilder setPositiveText(String text) {
        positiveText = text;
        return this;
    }

    public ConfirmDialogBuilder setNegativeText(String text) {
        negativeText = text;
        return this;
    }

    public ConfirmDialogBuilder setListener(ConfirmDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public AlertDialog show() {
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onConfirm(dialog);
                        }
                    }
                })
                .setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onCancel(dialog);
                        }
                    }
                }).show();
    }

    public interface ConfirmDialogListener {
        void onConfirm(DialogInterface dialog);

        void onCancel(DialogInterface dialog);
    }
}
