// Stand-in for the JG content SDK's core (not served): a vertical list layout.
package cn.jiguang.vaas.content.uibase.ui.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class SpacingLayoutManager extends LinearLayoutManager {
    public SpacingLayoutManager(Context context) {
        super(context);
    }
}
