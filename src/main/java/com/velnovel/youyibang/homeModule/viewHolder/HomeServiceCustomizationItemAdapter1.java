/*
 * Shows a list of package items, one row per entry, with the item's name in one text view and its
 * number followed by its unit in another. Rows are inflated through view binding, and the holder
 * keeps the binding, so binding a position only sets the text.
 */
package com.velnovel.youyibang.homeModule.viewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velnovel.youyibang.beans.service.HomeServiceCustomizationBean;
import com.velnovel.youyibang.databinding.ItemServiceCustomizationNewItemItemBinding;

import java.util.List;

/**
 * The items of one kind in a service package: name and how many.
 */
public class HomeServiceCustomizationItemAdapter1 extends RecyclerView.Adapter<HomeServiceCustomizationItemAdapter1.ItemHolder> {
    private final Context context;
    /**
     * Used as given, not copied. A null list shows no rows because getItemCount returns 0 for it.
     */
    private final List<HomeServiceCustomizationBean.RecordsBean.AssetsPackageItemTypeResBean.AssetsPackageItemResBean> items;

    public HomeServiceCustomizationItemAdapter1(Context context, List<HomeServiceCustomizationBean.RecordsBean.AssetsPackageItemTypeResBean.AssetsPackageItemResBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        return new ItemHolder(ItemServiceCustomizationNewItemItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        HomeServiceCustomizationBean.RecordsBean.AssetsPackageItemTypeResBean.AssetsPackageItemResBean item = items.get(position);
        holder.binding.tvItem0.setText(item.getItemName());
        // A null unit is replaced by an empty string, so only the number is shown instead of the
        // number followed by null.
        holder.binding.tvItem1.setText(item.getItemNumber() + (item.getUnit() == null ? "" : item.getUnit()));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Holds the row's binding so onBindViewHolder reaches both text views without a lookup.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        final ItemServiceCustomizationNewItemItemBinding binding;

        ItemHolder(ItemServiceCustomizationNewItemItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
