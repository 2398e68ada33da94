/*
 * Butter Knife binding for VideoPhoneMessageViewHolder: the constructor looks up the four
 * annotated views in the inflated row and assigns them to the holder's fields, and unbind sets
 * them back to null.
 */
package com.velnovel.youyibang.video.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class VideoPhoneMessageViewHolder_ViewBinding implements Unbinder {
    private VideoPhoneMessageViewHolder target;

    public VideoPhoneMessageViewHolder_ViewBinding(VideoPhoneMessageViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the layout lacks the id
        // or the view has another type.
        target.tvItem0 = Utils.findRequiredViewAsType(source, R.id.tv_item0, "field 'tvItem0'", TextView.class);
        target.tvItem1 = Utils.findRequiredViewAsType(source, R.id.tv_item1, "field 'tvItem1'", TextView.class);
        target.tvItem2 = Utils.findRequiredViewAsType(source, R.id.tv_item2, "field 'tvItem2'", TextView.class);
        target.llItem0 = Utils.findRequiredViewAsType(source, R.id.ll_item0, "field 'llItem0'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        VideoPhoneMessageViewHolder target = this.target;
        // unbind may run only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvItem0 = null;
        target.tvItem1 = null;
        target.tvItem2 = null;
        target.llItem0 = null;
    }
}
