// Stand-in for the JG content SDK's core (not served): makes BaseItemHolder rows.
package cn.jiguang.vaas.content.recycler;

import android.content.Context;
import android.view.ViewGroup;

public interface ViewHolderFactory<T> extends cn.jiguang.vaas.content.adapter.ViewHolderFactory<T> {
    @Override
    BaseItemHolder<T> createHolder(Context context, ViewGroup parent, int viewType);
}
