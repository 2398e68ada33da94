// Stand-in for the JG content SDK's core (not served): makes the holders of one kind of row.
package cn.jiguang.vaas.content.adapter;

import android.content.Context;
import android.view.ViewGroup;

/** Callers override one of the three names; each default hands on to the next. */
public interface ViewHolderFactory<T> {
    default BaseViewHolder3<T> create(Context context, ViewGroup parent, int viewType) {
        return createHolder(context, parent, viewType);
    }

    default BaseViewHolder3<T> createHolder(Context context, ViewGroup parent, int viewType) {
        return createViewHolder(context, parent, viewType);
    }

    default BaseViewHolder3<T> createViewHolder(Context context, ViewGroup parent, int viewType) {
        return create(context, parent, viewType);
    }
}
