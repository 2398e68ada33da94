// Stand-in for the JG content SDK's core (not served): pull to refresh, or the list's end was reached.
package cn.jiguang.vaas.content.common.ui.widget.jelly;

public interface RefreshListener {
    void onRefresh();

    void onLoadMore();
}
