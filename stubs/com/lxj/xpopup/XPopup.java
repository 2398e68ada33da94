// Stand-in for XPopup (com.lxj.xpopup, not served): the builder that ties a popup view to its anchor, side and dismiss callback.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class XPopup {

    public static class Builder {
        private final Context context;
        private View atView;
        /**
         * Bottom by default here; XPopup, given no position, picks above or below the anchor by
         * available room.
         */
        private PopupPosition popupPosition = PopupPosition.Bottom;
        private SimpleCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        public Builder popupPosition(PopupPosition popupPosition) {
            this.popupPosition = popupPosition;
            return this;
        }

        public Builder setPopupCallback(SimpleCallback callback) {
            this.callback = callback;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setPopupConfig(atView, popupPosition, callback);
            return popupView;
        }
    }
}
