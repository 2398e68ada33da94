// Stand-in for the JG content SDK's core (not served): a row was shown or hidden.
package cn.jiguang.vaas.content.recycler;

import cn.jiguang.vaas.content.adapter.BaseViewHolder3;

public interface ItemEventListener<H extends BaseViewHolder3> extends cn.jiguang.vaas.content.adapter.ItemEventListener<H> {
    void onItemShow(H holder);

    void onItemHide(H holder);

    @Override
    default void onItemAttached(H holder) {
        onItemShow(holder);
    }

    @Override
    default void onItemDetached(H holder) {
        onItemHide(holder);
    }
}
