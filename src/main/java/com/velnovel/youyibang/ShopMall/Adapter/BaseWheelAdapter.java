/*
 * Adapts a list to MyWheelView.WheelAdapter. The wheel asks for the count and for each label, and
 * each subclass turns an index into text through getItemData.
 */
package com.velnovel.youyibang.ShopMall.Adapter;

import android.content.Context;

import com.velnovel.youyibang.ShopMall.view.wheelview.MyWheelView;

import java.util.List;

/**
 * A picker wheel's items: a list, each shown by its text.
 */
public abstract class BaseWheelAdapter<T> implements MyWheelView.WheelAdapter {
    protected final Context context;
    private final List<T> list;

    public BaseWheelAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    protected abstract CharSequence getItemText(int index);

    protected T getItemData(int index) {
        // A null list or an out-of-range index gives null instead of an exception; for example,
        // index 3 of a 3-item list returns null.
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    @Override
    public int getItemsCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    @Override
    public CharSequence getItemLabel(int index) {
        return getItemText(index);
    }
}
