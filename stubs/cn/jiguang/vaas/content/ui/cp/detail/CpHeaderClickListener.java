// Stand-in for the JG content SDK's core (not served): a tap on the creator header.
package cn.jiguang.vaas.content.ui.cp.detail;

import android.view.View;

public interface CpHeaderClickListener {
    void onHeaderClick(View v);
}
