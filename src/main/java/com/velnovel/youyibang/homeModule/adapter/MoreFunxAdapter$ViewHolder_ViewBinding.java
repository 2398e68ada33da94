/*
 * Finds the four child views of a function-button row inside the given item view and stores them
 * in the holder's fields; a missing id makes the lookup throw. There are no listeners to detach.
 * unbind nulls the four fields, and calling it a second time throws.
 */
package com.velnovel.youyibang.homeModule.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class MoreFunxAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MoreFunxAdapter.ViewHolder target;

    public MoreFunxAdapter$ViewHolder_ViewBinding(MoreFunxAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivItem = Utils.findRequiredViewAsType(source, R.id.iv_item, "field 'ivItem'", ImageView.class);
        // tvTitle is resolved through the imported messaging library's R class, while the other
        // ids come from the app's own R.
        target.tvTitle = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.iv_newlabel = Utils.findRequiredViewAsType(source, R.id.iv_newlabel, "field 'iv_newlabel'", ImageView.class);
        target.layoutHomeSecondLine = Utils.findRequiredViewAsType(source, R.id.layout_home_second_line, "field 'layoutHomeSecondLine'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MoreFunxAdapter.ViewHolder target = this.target;
        // Clearing target right after this check means any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivItem = null;
        target.tvTitle = null;
        target.iv_newlabel = null;
        target.layoutHomeSecondLine = null;
    }
}
