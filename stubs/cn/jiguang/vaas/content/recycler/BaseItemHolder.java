// Stand-in for the JG content SDK's core (not served): the row holder of the recycler kit, a BaseViewHolder3.
package cn.jiguang.vaas.content.recycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.jiguang.vaas.content.adapter.BaseViewHolder3;

public class BaseItemHolder<T> extends BaseViewHolder3<T> {

    public BaseItemHolder(Context context, ViewGroup parent, int layoutId) {
        super(context, parent, layoutId);
    }

    public BaseItemHolder(Context context, View itemView) {
        super(context, itemView);
    }

    public int getDataPosition() {
        return getItemIndex();
    }
}
