/*
 * A RecyclerView that shows either itself or an external empty view, depending on the adapter's
 * item count, and reports which one to an optional listener. An observer on the current adapter
 * re-checks after full changes, inserts and removes. setAdapter moves that observer from the old
 * adapter to the new one, and both setAdapter and setEmptyView check immediately.
 */
package com.velnovel.youyibang.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class NoContentRecyclerView extends RecyclerView {
    private View emptyView;
    private NoContentListener noContentListener;

    public NoContentRecyclerView(Context context) {
        super(context);
    }

    public NoContentRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoContentRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 暂无内容时，给外层传个消息
     *
     * @param noContentListener
     */
    public void setNoContentListener(NoContentListener noContentListener) {
        this.noContentListener = noContentListener;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        //先看看原来的adapter是否有观察者，有的话清除掉
        final Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            // Detaching from the old adapter stops it toggling visibility after it is replaced,
            // and avoids registering the same observer twice if the same adapter is set again.
            oldAdapter.unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        //加观察者进行监听
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        checkIfEmpty();
    }

    /**
     * Only callbacks that can change the item count are handled; range changes and moves leave the
     * count as it was.
     */
    private AdapterDataObserver observer = new AdapterDataObserver() {

        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };

    private void checkIfEmpty() {
        // Nothing happens, including the listener call, until both an empty view and an adapter
        // are present.
        if (emptyView != null && getAdapter() != null) {
            final boolean emptyViewVisible = getAdapter().getItemCount() == 0;
            emptyView.setVisibility(emptyViewVisible ? View.VISIBLE : View.GONE);
            //给外层传个消息
            if (noContentListener != null) {
                noContentListener.onNoContent(emptyViewVisible);
            }
            // Exactly one of the two stays visible: a count of 0 shows the empty view and hides
            // the list, while a count of 3 does the opposite.
            setVisibility(emptyViewVisible ? View.GONE : View.VISIBLE);
        }
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        checkIfEmpty();
    }

    /**
     * 暂无内容监听接口
     */
    public interface NoContentListener {

        /**
         * @param isNoContent 是否无内容，true(无内容)  false(有内容)
         */
        void onNoContent(boolean isNoContent);
    }
}
