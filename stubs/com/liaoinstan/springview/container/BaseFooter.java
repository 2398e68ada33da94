// Stand-in for SpringView's footer base (com.liaoinstan.springview, not served): a footer supplies its view; the start/finish hooks are optional.
package com.liaoinstan.springview.container;

import com.liaoinstan.springview.widget.SpringView;

public abstract class BaseFooter implements SpringView.DragHandler {

    @Override
    public void onStartAnim() {
    }

    @Override
    public void onFinishAnim() {
    }
}
