/*
 * Base adapter for a two-level list in which each group row can be expanded to show its sub rows
 * directly below it. Groups and their sub items live in DataTree objects, and a parallel list of
 * flags records which groups are open. Every adapter position is mapped to a group or a sub item
 * by walking those flags. Subclasses supply the view holders, the binding and the click reactions,
 * while this class handles counting, view types, and expanding or collapsing on group clicks.
 */
package com.velnovel.youyibang.patientGroupModule.groupList;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class SecondaryListAdapter<GVH, SVH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Groups in display order; index i here matches flag i in groupItemStatus.
     */
    private List<DataTree> dataTrees = new ArrayList();
    /**
     * One open flag per group; getItemCount returns 0 while this is empty, even if dataTrees is
     * not.
     */
    final private List<Boolean> groupItemStatus = new ArrayList<>();


    public final static class DataTree<K, V> {
        private K groupItem;
        private List<V> subItems;


        public DataTree(K groupItem, List<V> subItems) {
            this.groupItem = groupItem;
            this.subItems = subItems;
        }

        public K getGroupItem() {
            return groupItem;
        }

        public List<V> getSubItems() {
            return subItems;
        }
    }

    /**
     * Result of mapping one adapter position; for a group row, subItemIndex stays -1.
     */
    private static class ItemStatus {
        public final static int VIEW_TYPE_GROUPITEM = 0;    // groupItemView
        public final static int VIEW_TYPE_SUBITEM = 1;    // subItemView

        private int viewType;
        private int groupItemIndex = 0;
        private int subItemIndex = -1;

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public int getGroupItemIndex() {
            return groupItemIndex;
        }

        public void setGroupItemIndex(int groupItemIndex) {
            this.groupItemIndex = groupItemIndex;
        }

        public int getSubItemIndex() {
            return subItemIndex;
        }

        public void setSubItemIndex(int subItemIndex) {
            this.subItemIndex = subItemIndex;
        }
    }

    public SecondaryListAdapter() {

    }


    /**
     * The list is stored by reference, not copied. Flags are reset on every call, one per group.
     */
    public void notifyNewData(List data, boolean isopen) {
        setDataTrees(data, isopen);
    }

    /**
     * dataTrees is assigned before the flags are built because both initGroupItemStatus loops take
     * their size from it.
     */
    final private void setDataTrees(List dt, boolean isopen) {
        this.dataTrees = dt;
        this.groupItemStatus.clear();
        if (isopen) {
            initGroupItemStatus(this.groupItemStatus, isopen);
        } else {
            initGroupItemStatus(this.groupItemStatus);
        }

        notifyDataSetChanged();
    }


    private void initGroupItemStatus(List l) {
        for (int i = 0; i < dataTrees.size(); i++) {
            l.add(false);
        }
    }

    /**
     * With isopen false this adds the same values as the overload without the flag.
     */
    private void initGroupItemStatus(List l, boolean isopen) {
        for (int i = 0; i < dataTrees.size(); i++) {
            l.add(isopen);
        }
    }

    // 定义最外层itemItem的viewholder，返回groupItemViewHolder
    abstract public RecyclerView.ViewHolder groupItemViewHolder(ViewGroup parent);

    // 定义子item的viewholder，返回subItemViewHolder
    abstract public RecyclerView.ViewHolder subItemViewHolder(ViewGroup parent);

    abstract public void onGroupItemBindViewHolder(RecyclerView.ViewHolder holder, int groupItemIndex);

    abstract public void onSubItemBindViewHolder(RecyclerView.ViewHolder holder, int groupItemIndex, int subItemIndex);

    /**
     * isExpand is the group's state before the click, so false means the group is about to open.
     * GVH and SVH must match the holders the subclass creates.
     */
    abstract public void onGroupItemClick(Boolean isExpand, GVH holder, int GroupItemIndex);

    abstract public void onSubItemClick(SVH holder, int groupItemIndex, int subItemIndex);


    @Override
    final public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // getItemViewType yields only the two types below, so this adapter's own positions never
        // reach the null result.
        switch (viewType) {
            case ItemStatus.VIEW_TYPE_GROUPITEM:
                viewHolder = groupItemViewHolder(parent);
                break;
            case ItemStatus.VIEW_TYPE_SUBITEM:
                viewHolder = subItemViewHolder(parent);
                break;
        }
        return viewHolder;
    }

    @Override
    final public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Each bind recomputes the mapping from the current flags; the listeners below keep the
        // indexes found here.
        final ItemStatus itemStatus = getItemStatusByPosition(position);
        final DataTree dt = dataTrees.get(itemStatus.groupItemIndex) ;
        if (itemStatus.getViewType() == ItemStatus.VIEW_TYPE_GROUPITEM) {
            onGroupItemBindViewHolder(holder, itemStatus.getGroupItemIndex());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int groupitemindex = itemStatus.getGroupItemIndex();
                    if (groupItemStatus.get(groupitemindex) == false) {// 当前item未展开，去展开
                        onGroupItemClick(false, (GVH) holder, groupitemindex);
                        // The flag is flipped before notifying so that the counts RecyclerView
                        // reads back already include or exclude the sub rows.
                        groupItemStatus.set(groupitemindex, true);
                        // Sub rows go right after the group row. The live adapter position is used
                        // because groups above may have opened or closed since this row was bound.
                        notifyItemRangeInserted(holder.getAdapterPosition() + 1, dt.getSubItems().size());
                    } else {    //关闭
                        onGroupItemClick(true, (GVH) holder, groupitemindex);
                        groupItemStatus.set(groupitemindex, false);
                        notifyItemRangeRemoved(holder.getAdapterPosition() + 1, dt.getSubItems().size());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else if (itemStatus.getViewType() == ItemStatus.VIEW_TYPE_SUBITEM) {
            onSubItemBindViewHolder(holder, itemStatus.getGroupItemIndex(), itemStatus.getSubItemIndex());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSubItemClick((SVH) holder, itemStatus.getGroupItemIndex(), itemStatus.getSubItemIndex());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    final public int getItemCount() {
        if (groupItemStatus.size() == 0) {
            return 0;
        }
        int ct = 0;
        // Each group counts as one row, plus its sub item count when open. Example: groups with 2
        // and 3 items and only the first open give 3 + 1 = 4.
        for (int i = 0; i < dataTrees.size(); i++) {
            if (groupItemStatus.size() > i && groupItemStatus.get(i)) {
                ct += dataTrees.get(i).getSubItems().size() + 1;
            } else {
                ct += 1;
            }
        }
        return ct;
    }

    @Override
    final public int getItemViewType(int position) {
        ItemStatus itemStatus = getItemStatusByPosition(position);
        return itemStatus.getViewType();
    }

    /**
     * Walks the groups with ct holding the position of the current group row, starting from the
     * first group on every call. Example: groups with 2 and 3 items, first open, position 2. After
     * group 0, ct becomes 3, which is past 2, so the row is a sub row of group 0 with index 2 - (3
     * - 2) = 1.
     */
    final private ItemStatus getItemStatusByPosition(int position) {
        ItemStatus itemStatus = new ItemStatus();
        int ct = 0;
        int i = 0;
        for (i = 0; i < groupItemStatus.size(); i++) {
            if (ct == position) {
                itemStatus.setViewType(ItemStatus.VIEW_TYPE_GROUPITEM);
                itemStatus.setGroupItemIndex(i);
                break;
            } else if (ct > position) {
                itemStatus.setViewType(ItemStatus.VIEW_TYPE_SUBITEM);
                itemStatus.setGroupItemIndex(i - 1);
                itemStatus.setSubItemIndex(position - (ct - dataTrees.get(i - 1).getSubItems().size()));
                break;
            }
            ct += 1;
            if (groupItemStatus.get(i)) {
                ct += dataTrees.get(i).getSubItems().size();
            }
        }
        // Reached when the position lies among the sub rows of the last group. Example: groups
        // with 2 and 3 items, only the second open, position 3. The loop ends with ct at 5, giving
        // group 1 and sub index 3 - (5 - 3) = 1.
        if (i >= groupItemStatus.size()) {
            itemStatus.setGroupItemIndex(i - 1);
            itemStatus.setViewType(ItemStatus.VIEW_TYPE_SUBITEM);
            itemStatus.setSubItemIndex(position - (ct - dataTrees.get(i - 1).getSubItems().size()));
        }
        return itemStatus;
    }

}
