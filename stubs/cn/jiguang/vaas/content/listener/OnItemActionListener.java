// Stand-in for the JG content SDK's core (not served): taps and likes on a list item.
package cn.jiguang.vaas.content.listener;

import android.view.View;

public interface OnItemActionListener<T> {
    void onItemClick(View view, int position, T data);

    void onItemLike(View view, int position, T data);
}
