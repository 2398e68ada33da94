// Stand-in for the JG content SDK's core (not served): adds a load-more footer row to an adapter and asks for the next page when it shows.
package cn.jiguang.vaas.content.uibase.ui.adapter;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class LoadMoreAdapterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Footer states: 1 loading, 2 no more data, 3 hidden. */
    public static final int STATE_LOADING = 1;
    public static final int STATE_NO_DATA = 2;
    public static final int STATE_HIDDEN = 3;
    private static final int FOOTER_TYPE = Integer.MAX_VALUE;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final RecyclerView.Adapter inner;
    private final View footer;
    private AdapterStateListener stateListener;

    public LoadMoreAdapterWrapper(RecyclerView.Adapter inner, View footer) {
        this.inner = inner;
        this.footer = footer;
    }

    public void setStateListener(AdapterStateListener listener) {
        stateListener = listener;
    }

    public void setState(int state) {
        if (stateListener != null) {
            stateListener.onStateChanged(state);
        }
    }

    @Override
    public int getItemCount() {
        return inner.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == inner.getItemCount() ? FOOTER_TYPE : inner.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == FOOTER_TYPE) {
            if (footer.getParent() instanceof ViewGroup) {
                ((ViewGroup) footer.getParent()).removeView(footer);
            }
            return new RecyclerView.ViewHolder(footer) {
            };
        }
        return inner.onCreateViewHolder(parent, viewType);
    }

    /** The footer coming into view asks for more while there is more, else shows the end. */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < inner.getItemCount()) {
            inner.onBindViewHolder(holder, position);
            return;
        }
        if (stateListener == null) {
            return;
        }
        if (stateListener.hasMoreData()) {
            setState(STATE_LOADING);
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    stateListener.onLoadMore();
                }
            });
        } else {
            setState(stateListener.isDataEmpty() ? STATE_HIDDEN : STATE_NO_DATA);
        }
    }

    public interface AdapterStateListener {
        void onLoadMore();

        void onStateChanged(int state);

        boolean hasMoreData();

        boolean isDataEmpty();
    }
}
