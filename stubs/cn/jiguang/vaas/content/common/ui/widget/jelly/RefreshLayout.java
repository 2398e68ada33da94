// Stand-in for the JG content SDK's core (not served): holds one list; pull down refreshes, reaching its end loads more, an empty list shows a hint.
package cn.jiguang.vaas.content.common.ui.widget.jelly;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RefreshLayout extends FrameLayout {
    private final SwipeRefreshLayout swipe;
    private final TextView emptyView;
    private final ProgressBar footer;
    private RecyclerView list;
    private RefreshListener listener;
    private boolean loadMoreEnabled = true;
    private boolean loading;

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipe = new SwipeRefreshLayout(context);
        emptyView = new TextView(context);
        emptyView.setVisibility(GONE);
        footer = new ProgressBar(context);
        footer.setVisibility(GONE);
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (listener != null && !loading) {
                    loading = true;
                    listener.onRefresh();
                } else {
                    swipe.setRefreshing(false);
                }
            }
        });
    }

    /** The list given in the layout moves under the pull-to-refresh. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content != null) {
            removeView(content);
            swipe.addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        addView(swipe, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(emptyView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(footer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        if (content instanceof RecyclerView) {
            list = (RecyclerView) content;
            list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        loadMore();
                    }
                }
            });
        }
    }

    private void loadMore() {
        if (listener != null && loadMoreEnabled && !loading) {
            loading = true;
            footer.setVisibility(VISIBLE);
            listener.onLoadMore();
        }
    }

    public void setRefreshListener(RefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        swipe.setEnabled(enabled);
    }

    public void setRefreshEnable(boolean enabled) {
        setRefreshEnabled(enabled);
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public void setLoadMoreEnable(boolean enabled) {
        setLoadMoreEnabled(enabled);
    }

    public void setEmptyText(String text) {
        emptyView.setText(text);
    }

    public void setHeaderBackGround(int colorRes) {
        swipe.setProgressBackgroundColorSchemeResource(colorRes);
    }

    public void setFooterBackGround(int colorRes) {
        footer.setBackgroundResource(colorRes);
    }

    /** Ends a refresh or load-more; an empty list then shows the empty hint. */
    public void finishLoading() {
        loading = false;
        swipe.setRefreshing(false);
        footer.setVisibility(GONE);
        boolean empty = list != null && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0);
        emptyView.setVisibility(empty && emptyView.getText().length() > 0 ? VISIBLE : GONE);
    }
}
