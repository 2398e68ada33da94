// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served in 1.x; 2.x is com.scwang.smart): holds its content child, shows the header while refreshing and the footer while loading, and calls the listeners on a pull past the content's ends or when the content scrolls to its end; finishRefresh/finishLoadMore end them.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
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

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayDeque;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private RefreshHeader header;
    private RefreshFooter footer;
    private View content;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true, enableLoadMore = true, enableAutoLoadMore = true;
    private RefreshState state = RefreshState.None;
    private boolean atBottom;
    private boolean noMoreData;
    private float downY;
    private int dragDirection;
    private final int touchSlop;
    private final int spinnerHeight;
    private final RefreshKernel kernel = new RefreshKernel() {
    };
    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = this::checkBottom;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        spinnerHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            content = getChildAt(0);
        }
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        if (this.header != null) {
            removeView(this.header.getView());
        }
        this.header = header;
        attach(header, Gravity.TOP);
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (this.footer != null) {
            removeView(this.footer.getView());
        }
        this.footer = footer;
        attach(footer, Gravity.BOTTOM);
        return this;
    }

    private void attach(RefreshInternal part, int gravity) {
        if (part == null) {
            return;
        }
        View view = part.getView();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        part.onInitialized(kernel, spinnerHeight, spinnerHeight * 2);
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state == RefreshState.Refreshing) {
            finish(header, RefreshState.RefreshFinish);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) {
            finish(footer, RefreshState.LoadFinish);
        }
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (footer != null) {
            footer.setNoMoreData(noMoreData);
        }
        showEndFooter();
        return this;
    }

    /** After the last page, the footer shows its no-more line while the content is at its end. */
    private void showEndFooter() {
        if (footer != null && state == RefreshState.None) {
            footer.getView().setVisibility(noMoreData && atBottom ? VISIBLE : GONE);
        }
    }

    private void finish(RefreshInternal part, RefreshState finishState) {
        setState(finishState);
        int delay = part != null ? part.onFinish(this, true) : 0;
        postDelayed(() -> {
            if (state == finishState) {
                setState(RefreshState.None);
            }
        }, Math.max(0, delay));
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        if (old == newState) {
            return;
        }
        state = newState;
        if (header != null) {
            header.getView().setVisibility(newState == RefreshState.Refreshing || newState == RefreshState.RefreshFinish
                    || newState == RefreshState.PullDownToRefresh || newState == RefreshState.ReleaseToRefresh ? VISIBLE : GONE);
            header.onStateChanged(this, old, newState);
        }
        if (footer != null) {
            footer.getView().setVisibility(newState == RefreshState.Loading || newState == RefreshState.LoadFinish
                    || newState == RefreshState.PullUpToLoad || newState == RefreshState.ReleaseToLoad ? VISIBLE : GONE);
            footer.onStateChanged(this, old, newState);
        }
        if (newState == RefreshState.None) {
            if (content != null) {
                content.setTranslationY(0);
            }
            showEndFooter();
        }
    }

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        if (header != null) {
            header.onStartAnimator(this, spinnerHeight, spinnerHeight * 2);
        }
        refreshListener.onRefresh(this);
    }

    private void startLoad() {
        setState(RefreshState.Loading);
        if (footer != null) {
            footer.onStartAnimator(this, spinnerHeight, spinnerHeight * 2);
        }
        loadMoreListener.onLoadMore(this);
    }

    private boolean canRefresh() {
        return enableRefresh && refreshListener != null && state == RefreshState.None;
    }

    private boolean canLoad() {
        return enableLoadMore && !noMoreData && loadMoreListener != null && state == RefreshState.None;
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

    /** With auto load-more on, loads the next page the moment the content reaches its end. */
    private void checkBottom() {
        View target = scrollTarget();
        if (target == null) {
            return;
        }
        boolean bottom = target.canScrollVertically(-1) && !target.canScrollVertically(1);
        if (bottom != atBottom) {
            atBottom = bottom;
            if (bottom && enableAutoLoadMore && canLoad()) {
                startLoad();
            } else {
                showEndFooter();
            }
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
        offset = dragDirection > 0 ? Math.max(0, offset) : Math.min(0, offset);
        boolean past = Math.abs(offset) >= spinnerHeight;
        RefreshInternal part = dragDirection > 0 ? header : footer;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (dragDirection > 0) {
                    setState(past ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else {
                    setState(past ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                }
                if (part != null) {
                    part.onMoving(true, Math.abs(offset) / spinnerHeight, (int) Math.abs(offset), spinnerHeight, spinnerHeight * 2);
                }
                if (content != null) {
                    content.setTranslationY(offset);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int direction = dragDirection;
                dragDirection = 0;
                if (content != null) {
                    // The content snaps back to zero on release in this stub. The library animates
                    // it back and, while refreshing or loading, holds it offset by the header or
                    // footer height. Here the header or footer is only made visible over the
                    // content.
                    content.setTranslationY(0);
                }
                if (part != null) {
                    part.onReleased(this, spinnerHeight, spinnerHeight * 2);
                }
                if (past && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (direction > 0) {
                        startRefresh();
                    } else {
                        startLoad();
                    }
                } else {
                    setState(RefreshState.None);
                }
                return true;
            default:
                return true;
        }
    }
}
