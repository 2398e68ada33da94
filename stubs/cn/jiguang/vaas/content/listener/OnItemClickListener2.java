// Stand-in for the JG content SDK's core (not served): a list item was tapped.
package cn.jiguang.vaas.content.listener;

import android.view.View;

public interface OnItemClickListener2<T> {
    void onItemClick(View view, int position, T data);
}
