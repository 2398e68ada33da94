// Stand-in for SpringView's scroll footer (com.liaoinstan.springview, not served): a footer that sits under the content and loads more once the content is scrolled to its end.
package com.liaoinstan.springview.container;

import android.view.View;

import com.liaoinstan.springview.widget.SpringView;

public abstract class BaseScrollFooter implements SpringView.DragHandler {

    private SpringView.Type type = SpringView.Type.SCROLL;

    public SpringView.Type getType() {
        return type;
    }

    public void setType(SpringView.Type type) {
        this.type = type;
    }

    /** The content reached its end; SpringView starts loading more right after. */
    public abstract void onScrollBottom();

    /** Whether the content fills the view (so it can scroll at all). */
    public abstract void onScreenFull(View rootView, boolean screenFull);

    /** The footer is pulled up by dy pixels. */
    public abstract void onFooterMove(View rootView, int dy);

    /** The content was scrolled away from its end. */
    public abstract void onScrollOut();

    @Override
    public void onStartAnim() {
    }

    @Override
    public void onFinishAnim() {
    }
}
