// Stand-in for SpringView's header base (com.liaoinstan.springview, not served): a header supplies its view; the start/finish hooks are optional.
package com.liaoinstan.springview.container;

import com.liaoinstan.springview.widget.SpringView;

public abstract class BaseHeader implements SpringView.DragHandler {

    @Override
    public void onStartAnim() {
    }

    @Override
    public void onFinishAnim() {
    }
}
