/*
 * Adds a pull-down header and a load-more footer to the list and drives both from the raw finger
 * travel seen in onTouchEvent. A pull at the top grows the header's inner content height, and
 * releasing past headerViewHeight starts a refresh. A pull at the bottom builds up footerBottom,
 * and releasing past PULL_LOAD_MORE_DELTA starts a load-more. The view registers itself as its own
 * scroll listener so onScroll can record totalItemCount, and it forwards every scroll event to the
 * client's listener, which is stored separately. The busy flags keep a refresh and a load-more
 * from starting while the other is running.
 */
package com.velnovel.youyibang.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A ListView with pull-to-refresh (a header at position 0) and load-more (a footer): pulling the
 * header past its height, or pulling up / tapping the footer, calls the IXListViewListener; the
 * owner ends each with stopRefresh / stopLoadMore.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {
    /** Called when the user asks for fresh data or for the next page. */
    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /** A scroll listener that also hears about the header/footer being pulled. */
    public interface OnXScrollListener extends AbsListView.OnScrollListener {
        void onXScrolling(View view);
    }

    /**
     * Divides finger travel before it is applied to either pull, so a 90 px drag changes the
     * header height or footerBottom by 50 px.
     */
    private static final float OFFSET_RADIO = 1.8f;
    /**
     * Measured in raw pixels, not dp. A pull-up of 100 px gives footerBottom 55 (100 / 1.8), which
     * is over 50, so releasing then loads more.
     */
    private static final int PULL_LOAD_MORE_DELTA = 50;

    private final LinearLayout headerView;
    private final View headerContent;
    private final TextView headerHint;
    private final TextView headerTime;
    private final ProgressBar headerProgress;
    private final LinearLayout footerView;
    private final TextView footerHint;
    private final ProgressBar footerProgress;
    /**
     * Set to 60 dp. The header must be pulled taller than this to refresh, and it is held at
     * exactly this height while the refresh runs.
     */
    private final int headerViewHeight;

    private IXListViewListener listener;
    private OnScrollListener scrollListener;
    /**
     * -1 means no gesture is being tracked; any action other than DOWN or MOVE sets it back to -1.
     */
    private float lastY = -1;
    /**
     * Counts the header and footer rows too, so a last visible position of totalItemCount - 1
     * means the footer is on screen.
     */
    private int totalItemCount;
    private boolean enablePullRefresh = true;
    private boolean pullRefreshing;
    private boolean enablePullLoad;
    private boolean pullLoading;
    private boolean noMoreData;
    private boolean footerAdded;
    /**
     * Pull-up distance in pixels: never negative, and reset to 0 on every release.
     */
    private int footerBottom;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The overridden setOnScrollListener only stores the client's listener, so registering
        // with super is what makes onScroll run and keep totalItemCount current.
        super.setOnScrollListener(this);
        int pad = dp(10);
        headerViewHeight = dp(60);

        headerView = new LinearLayout(context);
        headerView.setOrientation(LinearLayout.VERTICAL);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER);
        headerProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        headerProgress.setVisibility(View.GONE);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setGravity(Gravity.CENTER);
        texts.setPadding(pad, 0, pad, 0);
        headerHint = new TextView(context);
        headerHint.setText("下拉刷新");
        headerTime = new TextView(context);
        headerTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        headerTime.setVisibility(View.GONE);
        texts.addView(headerHint);
        texts.addView(headerTime);
        content.addView(headerProgress);
        content.addView(texts);
        headerContent = content;
        // The content starts at height 0, so the header takes no room until setHeaderHeight
        // changes this layout height.
        headerView.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        addHeaderView(headerView, null, false);

        footerView = new LinearLayout(context);
        footerView.setOrientation(LinearLayout.HORIZONTAL);
        footerView.setGravity(Gravity.CENTER);
        footerView.setPadding(pad, pad, pad, pad);
        footerProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        footerProgress.setVisibility(View.GONE);
        footerHint = new TextView(context);
        footerHint.setText("查看更多");
        footerView.addView(footerProgress);
        footerView.addView(footerHint);
        // A tap goes through the same guards as a pull-up, so it does nothing while loading,
        // refreshing, disabled or out of data.
        footerView.setOnClickListener(v -> startLoadMore());
    }

    private int dp(int v) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5, cast to 28.
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Adds the footer only once, however often the adapter is replaced, and always before
        // super.setAdapter; older Android releases accepted footers only before an adapter was
        // set.
        if (!footerAdded) {
            footerAdded = true;
            addFooterView(footerView, null, false);
        }
        super.setAdapter(adapter);
        updateFooter();
    }

    public void setXListViewListener(IXListViewListener l) {
        listener = l;
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        scrollListener = l;
    }

    public void setPullRefreshEnable(boolean enable) {
        enablePullRefresh = enable;
        if (!enable) {
            // Only collapses the header. pullRefreshing is left as it was, so stopRefresh still
            // ends a refresh that is running.
            setHeaderHeight(0);
        }
    }

    public void setPullLoadEnable(boolean enable) {
        enablePullLoad = enable;
        if (!enable) {
            // Clears the loading state so that updateFooter hides the spinner.
            pullLoading = false;
        }
        updateFooter();
    }

    /** Marks the list as complete: the footer says so and stops asking for more. */
    public void setNoMoreData(boolean noMore) {
        noMoreData = noMore;
        updateFooter();
    }

    public boolean isRefreshing() {
        return pullRefreshing;
    }

    public boolean isLoadingMore() {
        return pullLoading;
    }

    public void stopRefresh() {
        if (pullRefreshing) {
            pullRefreshing = false;
            headerProgress.setVisibility(View.GONE);
            headerHint.setText("下拉刷新");
            setHeaderHeight(0);
        }
    }

    public void stopLoadMore() {
        if (pullLoading) {
            pullLoading = false;
            updateFooter();
        }
    }

    /** Shows when the list was last refreshed, under the header's hint. */
    public void setRefreshTime(String time) {
        headerTime.setText(time);
        headerTime.setVisibility(time == null || time.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void updateFooter() {
        // The footer also stays visible when load-more is off but noMoreData is set. The hint text
        // follows a priority: no more data, then loading, then a release hint once the pull passes
        // 50 px.
        footerView.setVisibility(enablePullLoad || noMoreData ? View.VISIBLE : View.GONE);
        footerProgress.setVisibility(pullLoading ? View.VISIBLE : View.GONE);
        if (noMoreData) {
            footerHint.setText("没有更多了");
        } else if (pullLoading) {
            footerHint.setText("正在加载...");
        } else {
            footerHint.setText(footerBottom > PULL_LOAD_MORE_DELTA ? "松开载入更多" : "查看更多");
        }
    }

    private int getHeaderHeight() {
        return headerContent.getLayoutParams().height;
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = headerContent.getLayoutParams();
        // Clamped to 0 so an upward drag can never give a negative height.
        lp.height = Math.max(0, height);
        headerContent.setLayoutParams(lp);
    }

    private void startLoadMore() {
        if (!enablePullLoad || noMoreData || pullLoading || pullRefreshing) {
            return;
        }
        pullLoading = true;
        updateFooter();
        if (listener != null) {
            listener.onLoadMore();
        }
    }

    private void startRefresh() {
        // The state and header are set before onRefresh is called, so isRefreshing() already
        // returns true inside the callback.
        pullRefreshing = true;
        headerProgress.setVisibility(View.VISIBLE);
        headerHint.setText("正在刷新...");
        setHeaderHeight(headerViewHeight);
        if (listener != null) {
            listener.onRefresh();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Seeds lastY when no gesture is tracked, so the first MOVE gives a delta of 0 instead of
        // a distance measured from -1.
        if (lastY == -1) {
            lastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                // The header pull applies only at the top of the list, and only while the header
                // is already open or the finger moves down. Returning true keeps the ListView from
                // scrolling, and setSelection(0) pins the top row.
                if (enablePullRefresh && !pullRefreshing && getFirstVisiblePosition() == 0
                        && (getHeaderHeight() > 0 || deltaY > 0)) {
                    // With the header at 0, a 36 px move down makes it 20 px; once it is taller
                    // than headerViewHeight, the hint switches to release-to-refresh.
                    setHeaderHeight((int) (getHeaderHeight() + deltaY / OFFSET_RADIO));
                    headerHint.setText(getHeaderHeight() > headerViewHeight ? "松开刷新数据" : "下拉刷新");
                    notifyXScrolling();
                    setSelection(0);
                    return true;
                }
                // With the footer visible, an upward move (negative delta) raises footerBottom: a
                // delta of -18 adds 10. The event is not consumed, so the list still scrolls.
                if (enablePullLoad && !pullLoading && getLastVisiblePosition() == totalItemCount - 1
                        && (footerBottom > 0 || deltaY < 0)) {
                    footerBottom = Math.max(0, (int) (footerBottom - deltaY / OFFSET_RADIO));
                    updateFooter();
                    notifyXScrolling();
                }
                break;
            // Every other action, UP and CANCEL included, ends the gesture, so a cancelled pull
            // past the threshold still refreshes.
            default:
                lastY = -1;
                if (getFirstVisiblePosition() == 0 && getHeaderHeight() > 0 && !pullRefreshing) {
                    // A release past the threshold starts a refresh; any shorter pull folds the
                    // header back to 0. A header that is already refreshing is left untouched.
                    if (enablePullRefresh && getHeaderHeight() > headerViewHeight) {
                        startRefresh();
                    } else {
                        setHeaderHeight(0);
                    }
                }
                if (footerBottom > PULL_LOAD_MORE_DELTA) {
                    // Reset before startLoadMore, so that updateFooter does not show the release
                    // hint from the pull that just ended.
                    footerBottom = 0;
                    startLoadMore();
                } else {
                    footerBottom = 0;
                    updateFooter();
                }
                break;
        }
        // Only a MOVE that pulls the header skips the ListView's own handling.
        return super.onTouchEvent(ev);
    }

    private void notifyXScrolling() {
        if (scrollListener instanceof OnXScrollListener) {
            ((OnXScrollListener) scrollListener).onXScrolling(this);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Cached before forwarding, because the footer check in onTouchEvent relies on it.
        this.totalItemCount = totalItemCount;
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
