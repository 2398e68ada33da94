// Stand-in for the JG content SDK's core (not served): a row came on or went off screen.
package cn.jiguang.vaas.content.adapter;

public interface ItemEventListener<H extends BaseViewHolder3> {
    default void onViewAttached(H holder) {
        onItemAttached(holder);
    }

    default void onViewDetached(H holder) {
        onItemDetached(holder);
    }

    default void onItemAttached(H holder) {
    }

    default void onItemDetached(H holder) {
    }
}
