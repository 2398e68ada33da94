/*
 * Connects the article row holder's annotated fields to its views and clears them on unbind. R
 * here is the imported io.rong.imkit.R, so only tv_title is looked up through it; every other id
 * is qualified with the app's R class.
 */
package com.velnovel.youyibang.expertconsultation.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.rong.imkit.R;

public class ExpertTalkItemViewHolder_ViewBinding implements Unbinder {
    private ExpertTalkItemViewHolder target;

    public ExpertTalkItemViewHolder_ViewBinding(ExpertTalkItemViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if the row lacks the id or the
        // view has the wrong type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvReadnum = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_readnum, "field 'tvReadnum'", TextView.class);
        target.tvZannum = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_zannum, "field 'tvZannum'", TextView.class);
        target.tvCommentnum = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_commentnum, "field 'tvCommentnum'", TextView.class);
        target.llInfo = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_info, "field 'llInfo'", LinearLayout.class);
        target.llContent = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_content, "field 'llContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copied to a local first, so the fields can still be nulled after the binding is marked
        // cleared; a second call throws.
        ExpertTalkItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
        target.tvDate = null;
        target.tvReadnum = null;
        target.tvZannum = null;
        target.tvCommentnum = null;
        target.llInfo = null;
        target.llContent = null;
    }
}
