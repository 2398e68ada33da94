/*
 * Assigns the scheduling holder's single tag view from the row and nulls it on unbind, which
 * throws IllegalStateException if called a second time.
 */
package com.velnovel.youyibang.expertconsultation.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class ExpertSchedulingItemViewHolder_ViewBinding implements Unbinder {
    private ExpertSchedulingItemViewHolder target;

    public ExpertSchedulingItemViewHolder_ViewBinding(ExpertSchedulingItemViewHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException if the row lacks tv_tag_name or that view is not a
        // TextView.
        target.tvTagName = Utils.findRequiredViewAsType(source, R.id.tv_tag_name, "field 'tvTagName'", TextView.class);
    }

    @Override
    public void unbind() {
        ExpertSchedulingItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTagName = null;
    }
}
