// Stand-in for TransformersLayout (com.github.zaaach:TransformersLayout, JitPack only): a horizontally scrolling grid of <lines> rows and <spanCount> visible columns, with a scroll bar under it.
package com.zaaach.transformerslayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zaaach.transformerslayout.holder.Holder;
import com.zaaach.transformerslayout.holder.TransformersHolderCreator;
import com.zaaach.transformerslayout.listener.OnTransformersItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical LinearLayout holding a horizontal grid RecyclerView with a drawn scroll bar under it.
 * apply() sets the row count, optional page snapping and the bar size. load() applies the current
 * options if no layout manager is set yet, then copies the items and installs the adapter. Each
 * bound item is sized to a spanCount share of the list width, and a width change rebinds every
 * item. The bar thumb follows scroll extent and offset, and the bar draws nothing when all content
 * fits.
 */
public class TransformersLayout<T> extends LinearLayout {

    private final RecyclerView recyclerView;
    private final ScrollBar scrollBar;
    private final List<T> data = new ArrayList<>();
    private TransformersOptions options = new TransformersOptions.Builder().build();
    private TransformersHolderCreator<T> creator;
    private OnTransformersItemClickListener clickListener;

    public TransformersLayout(Context context) {
        this(context, null);
    }

    public TransformersLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        recyclerView = new RecyclerView(context);
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        scrollBar = new ScrollBar(context);
        addView(scrollBar);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                scrollBar.invalidate();
            }
        });
        recyclerView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (r - l != or - ol && recyclerView.getAdapter() != null) {
                recyclerView.post(() -> recyclerView.getAdapter().notifyDataSetChanged());
            }
        });
    }

    public TransformersLayout<T> apply(TransformersOptions options) {
        this.options = options;
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, options.lines),
                GridLayoutManager.HORIZONTAL, false));
        if (options.pagingMode) {
            new PagerSnapHelper().attachToRecyclerView(recyclerView);
        }
        LayoutParams lp = new LayoutParams(options.scrollBarWidth, options.scrollBarHeight);
        lp.topMargin = options.scrollBarTopMargin;
        lp.gravity = android.view.Gravity.CENTER_HORIZONTAL;
        scrollBar.setLayoutParams(lp);
        return this;
    }

    public TransformersLayout<T> addOnTransformersItemClickListener(OnTransformersItemClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    public TransformersLayout<T> load(List<T> items, TransformersHolderCreator<T> creator) {
        this.creator = creator;
        if (recyclerView.getLayoutManager() == null) {
            apply(options);
        }
        data.clear();
        data.addAll(items);
        recyclerView.setAdapter(new Adapter());
        return this;
    }

    public void notifyDataChanged(List<T> items) {
        data.clear();
        data.addAll(items);
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
        scrollBar.invalidate();
    }

    private class Adapter extends RecyclerView.Adapter<Holder<T>> {

        @Override
        public Holder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false);
            return creator.createHolder(view);
        }

        @Override
        public void onBindViewHolder(Holder<T> holder, int position) {
            int width = recyclerView.getWidth();
            if (width > 0) {
                holder.itemView.getLayoutParams().width = width / Math.max(1, options.spanCount);
            }
            holder.onBind(getContext(), data, data.get(position), position);
            holder.itemView.setOnClickListener(v -> {
                int pos = holder.getAdapterPosition();
                if (clickListener != null && pos != RecyclerView.NO_POSITION) {
                    clickListener.onItemClick(pos);
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }

    private class ScrollBar extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();

        ScrollBar(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int range = recyclerView.computeHorizontalScrollRange();
            int extent = recyclerView.computeHorizontalScrollExtent();
            if (range <= extent || getWidth() == 0) {
                return;
            }
            float radius = options.scrollBarRadius;
            paint.setColor(options.scrollBarTrackColor);
            rect.set(0, 0, getWidth(), getHeight());
            canvas.drawRoundRect(rect, radius, radius, paint);
            float thumb = getWidth() * extent / (float) range;
            float left = (getWidth() - thumb) * recyclerView.computeHorizontalScrollOffset() / (float) (range - extent);
            paint.setColor(options.scrollBarThumbColor);
            rect.set(left, 0, left + thumb, getHeight());
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
