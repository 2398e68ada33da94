// Stand-in for the JG content SDK's core (not served): a view inside a row was tapped.
package cn.jiguang.vaas.content.videodetail;

import android.view.View;

public interface OnChildClickListener {
    void onChildClick(View view, int position);
}
