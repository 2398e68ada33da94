// Stand-in for XPopup's BasePopupView (com.lxj.xpopup, not served): a popup view shown in a dialog, next to its anchor view with a shade over the rest of the screen; a tap on the shade dismisses it.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class BasePopupView extends FrameLayout {

    private View atView;
    private PopupPosition popupPosition = PopupPosition.Bottom;
    private SimpleCallback callback;
    private Dialog dialog;
    private FrameLayout root;
    private View shade;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The layout inflated into the popup when it is first shown; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the layout is inflated and before the popup first shows. */
    protected void onCreate() {
    }

    /** Set by XPopup.Builder. */
    public void setPopupConfig(View atView, PopupPosition popupPosition, SimpleCallback callback) {
        this.atView = atView;
        this.popupPosition = popupPosition == null ? PopupPosition.Bottom : popupPosition;
        this.callback = callback;
    }

    public BasePopupView show() {
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            onCreate();
        }
        if (dialog == null) {
            root = new FrameLayout(getContext());
            shade = new View(getContext());
            shade.setBackgroundColor(0x66000000);
            root.addView(shade, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            root.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            root.setOnClickListener(v -> dismiss());
            setClickable(true);
            root.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> place());
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(root);
            dialog.setOnDismissListener(d -> {
                if (callback != null) {
                    callback.onDismiss(this);
                }
            });
        }
        dialog.show();
        place();
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** Puts the popup right below (or above) its anchor and the shade over the rest of that side. */
    private void place() {
        int gravity = Gravity.CENTER, popupTop = 0, popupBottom = 0, shadeTop = 0, shadeBottom = 0;
        if (atView != null) {
            int[] anchor = new int[2];
            int[] origin = new int[2];
            atView.getLocationOnScreen(anchor);
            root.getLocationOnScreen(origin);
            int top = anchor[1] - origin[1];
            if (popupPosition == PopupPosition.Top) {
                gravity = Gravity.BOTTOM;
                popupBottom = shadeBottom = Math.max(0, root.getHeight() - top);
            } else {
                gravity = Gravity.TOP;
                popupTop = shadeTop = Math.max(0, top + atView.getHeight());
            }
        }
        FrameLayout.LayoutParams popupLp = (FrameLayout.LayoutParams) getLayoutParams();
        FrameLayout.LayoutParams shadeLp = (FrameLayout.LayoutParams) shade.getLayoutParams();
        if (popupLp.gravity != gravity || popupLp.topMargin != popupTop || popupLp.bottomMargin != popupBottom
                || shadeLp.topMargin != shadeTop || shadeLp.bottomMargin != shadeBottom) {
            popupLp.gravity = gravity;
            popupLp.topMargin = popupTop;
            popupLp.bottomMargin = popupBottom;
            shadeLp.topMargin = shadeTop;
            shadeLp.bottomMargin = shadeBottom;
            setLayoutParams(popupLp);
            shade.setLayoutParams(shadeLp);
        }
    }
}
