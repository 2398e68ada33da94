/*
 * Binds the one text field of ChatTYreatmentViewHolder to its view in an item layout and clears it
 * again on unbind, which can run only once per binding.
 */
package com.velnovel.youyibang.IMMudule.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class ChatTYreatmentViewHolder_ViewBinding implements Unbinder {
    private ChatTYreatmentViewHolder target;

    public ChatTYreatmentViewHolder_ViewBinding(ChatTYreatmentViewHolder target, View source) {
        this.target = target;

        target.tvItem0 = Utils.findRequiredViewAsType(source, R.id.tv_item_0, "field 'tvItem0'", TextView.class);
    }

    @Override
    public void unbind() {
        ChatTYreatmentViewHolder target = this.target;
        // A second unbind finds target already null and throws, so the holder's field is never
        // cleared twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvItem0 = null;
    }
}
