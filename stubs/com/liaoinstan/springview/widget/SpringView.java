// Stand-in for SpringView (com.liaoinstan.springview, not served): holds its content child, shows the header while refreshing and the footer while loading more, and calls OnFreshListener on a pull past the content's ends or, with a scroll footer, when the content is scrolled to its end.
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.liaoinstan.springview.container.BaseScrollFooter;

import java.util.ArrayDeque;

public class SpringView extends FrameLayout {

    public enum Type { FOLLOW, SCROLL }

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    /** A header or footer: its view, and hooks for when a refresh or load starts and ends. */
    public interface DragHandler {
        View getView(LayoutInflater inflater, ViewGroup viewGroup);

        void onStartAnim();

        void onFinishAnim();
    }

    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;

    private DragHandler header, footer;
    private View headerView, footerView, content;
    private OnFreshListener listener;
    private Type type = Type.FOLLOW;
    private boolean enable = true, enableHeader = true, enableFooter = true;
    private int state = IDLE;
    private boolean atBottom;
    private float downY;
    private int dragDirection;
    private final int touchSlop;
    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = this::checkBottom;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpringView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            content = getChildAt(0);
        }
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setEnableHeader(boolean enableHeader) {
        this.enableHeader = enableHeader;
    }

    public void setEnableFooter(boolean enableFooter) {
        this.enableFooter = enableFooter;
    }

    public void setHeader(DragHandler header) {
        if (headerView != null) {
            removeView(headerView);
        }
        this.header = header;
        headerView = header == null ? null : header.getView(LayoutInflater.from(getContext()), this);
        if (headerView != null) {
            headerView.setVisibility(state == REFRESHING ? VISIBLE : GONE);
            addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        }
    }

    public void setFooter(DragHandler footer) {
        if (footerView != null) {
            removeView(footerView);
        }
        this.footer = footer;
        footerView = footer == null ? null : footer.getView(LayoutInflater.from(getContext()), this);
        if (footerView != null) {
            footerView.setVisibility(state == LOADING ? VISIBLE : GONE);
            addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        atBottom = false;
    }

    @SuppressWarnings("unchecked")
    public <T> T getFooter(Class<T> cls) {
        return (T) footer;
    }

    /** Starts a refresh as if the user had pulled down. */
    public void callFresh() {
        if (state == IDLE) {
            startRefresh();
        }
    }

    public void callFreshDelay() {
        post(this::callFresh);
    }

    /** Ends the running refresh or load. */
    public void onFinishFreshAndLoad() {
        if (state == REFRESHING && header != null) {
            header.onFinishAnim();
        } else if (state == LOADING && footer != null) {
            footer.onFinishAnim();
        }
        state = IDLE;
        if (headerView != null) {
            headerView.setVisibility(GONE);
        }
        if (footerView != null && !(footer instanceof BaseScrollFooter && atBottom)) {
            footerView.setVisibility(GONE);
        }
        if (content != null) {
            content.setTranslationY(0);
        }
    }

    public void onFinishFreshAndLoadDelay() {
        post(this::onFinishFreshAndLoad);
    }

    private void startRefresh() {
        state = REFRESHING;
        if (headerView != null) {
            headerView.setVisibility(VISIBLE);
        }
        if (header != null) {
            header.onStartAnim();
        }
        if (listener != null) {
            listener.onRefresh();
        }
    }

    private void startLoad() {
        state = LOADING;
        if (footerView != null) {
            footerView.setVisibility(VISIBLE);
        }
        if (footer != null) {
            footer.onStartAnim();
        }
        if (listener != null) {
            listener.onLoadmore();
        }
    }

    private boolean canRefresh() {
        return enable && enableHeader && state == IDLE && listener != null;
    }

    private boolean canLoad() {
        return enable && enableFooter && state == IDLE && listener != null && footer != null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        super.onDetachedFromWindow();
    }

    /** With a scroll footer, loads more the moment the content reaches its end. */
    private void checkBottom() {
        if (!(footer instanceof BaseScrollFooter) || footerView == null) {
            return;
        }
        View target = scrollTarget();
        if (target == null) {
            return;
        }
        BaseScrollFooter scrollFooter = (BaseScrollFooter) footer;
        boolean full = target.canScrollVertically(-1) || target.canScrollVertically(1);
        boolean bottom = full && !target.canScrollVertically(1);
        if (bottom == atBottom) {
            return;
        }
        atBottom = bottom;
        scrollFooter.onScreenFull(footerView, bottom || state == LOADING);
        if (bottom) {
            scrollFooter.onScrollBottom();
            if (canLoad()) {
                startLoad();
            }
        } else {
            scrollFooter.onScrollOut();
        }
    }

    /** The view that scrolls: the content itself or the first scrolling view inside it. */
    private View scrollTarget() {
        if (content == null) {
            return null;
        }
        ArrayDeque<View> queue = new ArrayDeque<>();
        queue.add(content);
        while (!queue.isEmpty()) {
            View v = queue.poll();
            if (v instanceof RecyclerView || v instanceof AbsListView || v instanceof ScrollView
                    || v instanceof NestedScrollView || v instanceof WebView) {
                return v;
            }
            if (v instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) v;
                for (int i = 0; i < group.getChildCount(); i++) {
                    queue.add(group.getChildAt(i));
                }
            }
        }
        return content;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                View target = scrollTarget();
                if (target == null || Math.abs(dy) < touchSlop) {
                    break;
                }
                if (dy > 0 && canRefresh() && !target.canScrollVertically(-1)) {
                    dragDirection = 1;
                } else if (dy < 0 && canLoad() && !target.canScrollVertically(1)) {
                    dragDirection = -1;
                }
                return dragDirection != 0;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragDirection == 0) {
            return super.onTouchEvent(ev);
        }
        float offset = (ev.getY() - downY) / 2;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (dragDirection > 0) {
                    offset = Math.max(0, offset);
                    if (headerView != null) {
                        headerView.setVisibility(VISIBLE);
                    }
                } else {
                    offset = Math.min(0, offset);
                    if (footerView != null) {
                        footerView.setVisibility(VISIBLE);
                    }
                    if (footer instanceof BaseScrollFooter) {
                        ((BaseScrollFooter) footer).onFooterMove(footerView, (int) -offset);
                    }
                }
                if (content != null && type == Type.FOLLOW) {
                    content.setTranslationY(offset);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content != null) {
                    // The content snaps back to its place at once in this stub, unlike SpringView,
                    // which animates it back.
                    content.setTranslationY(0);
                }
                boolean far = Math.abs(offset) >= getResources().getDisplayMetrics().density * 48;
                int direction = dragDirection;
                dragDirection = 0;
                if (far && ev.getActionMasked() == MotionEvent.ACTION_UP && state == IDLE) {
                    if (direction > 0) {
                        startRefresh();
                    } else {
                        startLoad();
                    }
                } else if (state == IDLE) {
                    onFinishFreshAndLoad();
                }
                return true;
            default:
                return true;
        }
    }
}
