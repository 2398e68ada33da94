// Stand-in for vlayout (com.alibaba.android:vlayout, API mismatch: the served 1.3.0 is built on android.support): one RecyclerView adapter made of sections, each a child adapter with its own LayoutHelper.
package com.alibaba.android.vlayout;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        public abstract LayoutHelper onCreateLayoutHelper();
    }

    private final VirtualLayoutManager layoutManager;
    private final boolean sharedViewTypes;
    private final List<Adapter> adapters = new ArrayList<>();
    private final List<LayoutHelper> helpers = new ArrayList<>();
    private final Map<Integer, Adapter> adapterOfType = new HashMap<>();
    private final Map<Integer, Integer> childTypeOf = new HashMap<>();
    private final Map<String, Integer> typeKeys = new HashMap<>();
    private final SectionDecoration decoration = new SectionDecoration();
    /**
     * Every change in a child adapter reaches the list as a full notifyDataSetChanged in this
     * stub, whereas vlayout's DelegateAdapter passes item-range changes on at their shifted
     * overall positions, so RecyclerView can animate just the affected rows.
     */
    private final RecyclerView.AdapterDataObserver forward = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            notifyDataSetChanged();
        }
    };

    public DelegateAdapter(VirtualLayoutManager layoutManager, boolean hasConsistItemType) {
        this.layoutManager = layoutManager;
        this.sharedViewTypes = hasConsistItemType;
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int section = sectionOf(position);
                return section < 0 ? layoutManager.getSpanCount()
                        : layoutManager.getSpanCount() / helpers.get(section).getSpanCount();
            }
        });
    }

    public void setAdapters(List<Adapter> newAdapters) {
        for (Adapter adapter : adapters) {
            adapter.unregisterAdapterDataObserver(forward);
        }
        adapters.clear();
        helpers.clear();
        if (newAdapters != null) {
            for (Adapter adapter : newAdapters) {
                adapters.add(adapter);
                helpers.add(adapter.onCreateLayoutHelper());
                adapter.registerAdapterDataObserver(forward);
            }
        }
        sectionsChanged();
    }

    public void removeAdapter(Adapter adapter) {
        int index = adapters.indexOf(adapter);
        if (index >= 0) {
            adapter.unregisterAdapterDataObserver(forward);
            adapters.remove(index);
            helpers.remove(index);
            sectionsChanged();
        }
    }

    private void sectionsChanged() {
        int span = 1;
        for (LayoutHelper helper : helpers) {
            span = lcm(span, helper.getSpanCount());
        }
        layoutManager.setSpanCount(span);
        notifyDataSetChanged();
    }

    private static int lcm(int a, int b) {
        int x = a;
        int y = b;
        while (y != 0) {
            int t = x % y;
            x = y;
            y = t;
        }
        return a / x * b;
    }

    /** Section index of an overall position, or -1. */
    private int sectionOf(int position) {
        int start = 0;
        for (int i = 0; i < adapters.size(); i++) {
            int count = adapters.get(i).getItemCount();
            if (position < start + count) {
                return i;
            }
            start += count;
        }
        return -1;
    }

    private int startOf(int section) {
        int start = 0;
        for (int i = 0; i < section; i++) {
            start += adapters.get(i).getItemCount();
        }
        return start;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Adapter adapter : adapters) {
            count += adapter.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int section = sectionOf(position);
        Adapter adapter = adapters.get(section);
        int childType = adapter.getItemViewType(position - startOf(section));
        int type = childType;
        if (!sharedViewTypes) {
            String key = System.identityHashCode(adapter) + ":" + childType;
            Integer known = typeKeys.get(key);
            type = known != null ? known : typeKeys.size();
            typeKeys.put(key, type);
        }
        adapterOfType.put(type, adapter);
        childTypeOf.put(type, childType);
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return adapterOfType.get(viewType).onCreateViewHolder(parent, childTypeOf.get(viewType));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int section = sectionOf(position);
        adapters.get(section).onBindViewHolder(holder, position - startOf(section));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.addItemDecoration(decoration);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        recyclerView.removeItemDecoration(decoration);
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /** Section paddings and gaps as item offsets, and each section's background colour. */
    private class SectionDecoration extends RecyclerView.ItemDecoration {
        private final Paint paint = new Paint();
        private final Rect bounds = new Rect();

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            int section = position < 0 ? -1 : sectionOf(position);
            if (section < 0) {
                return;
            }
            LayoutHelper helper = helpers.get(section);
            int index = position - startOf(section);
            int columns = helper.getSpanCount();
            int rows = (adapters.get(section).getItemCount() + columns - 1) / columns;
            int row = index / columns;
            int column = index % columns;
            outRect.top = row == 0 ? helper.paddingTop : helper.getVGap();
            outRect.bottom = row == rows - 1 ? helper.paddingBottom : 0;
            outRect.left = column == 0 ? helper.paddingLeft : helper.getHGap() / 2;
            outRect.right = column == columns - 1 ? helper.paddingRight : helper.getHGap() / 2;
        }

        @Override
        public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                int section = position < 0 ? -1 : sectionOf(position);
                if (section < 0 || helpers.get(section).bgColor == 0) {
                    continue;
                }
                parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
                paint.setColor(helpers.get(section).bgColor);
                canvas.drawRect(bounds, paint);
            }
        }
    }
}
