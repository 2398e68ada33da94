/*
 * Binds the two views of a common-tag list row into the holder's fields by resource id, and clears
 * them again on unbind. Both lookups are required, so the row view passed to the constructor must
 * contain both ids. unbind may run only once, because it nulls the target reference it checks.
 */
package com.velnovel.youyibang.patientGroupModule.groupIllnessTag;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class GroupNormallIllTagListAdapter$GroupNormalViewHolder_ViewBinding implements Unbinder {

    private GroupNormallIllTagListAdapter.GroupNormalViewHolder target;

    public GroupNormallIllTagListAdapter$GroupNormalViewHolder_ViewBinding(GroupNormallIllTagListAdapter.GroupNormalViewHolder target, View source) {
        this.target = target;
        this.target.tvIllTagName = Utils.findRequiredViewAsType(source, R.id.tv_ill_tag_name, "field 'tvIllTagName'", TextView.class);
        this.target.llItemIll = Utils.findRequiredViewAsType(source, R.id.ll_item_ill, "field 'llItemIll'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        GroupNormallIllTagListAdapter.GroupNormalViewHolder target = this.target;
        if (target == null) {
            // A second unbind call ends up here because the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tvIllTagName = null;
            target.llItemIll = null;
        }
    }
}
