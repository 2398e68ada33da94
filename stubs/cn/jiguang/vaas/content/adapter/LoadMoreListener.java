// Stand-in for the JG content SDK's core (not served): asked for the next page at the end of a list.
package cn.jiguang.vaas.content.adapter;

public interface LoadMoreListener {
    void onLoadMore();

    default boolean hasMore() {
        return canLoadMore();
    }

    default boolean canLoadMore() {
        return true;
    }
}
