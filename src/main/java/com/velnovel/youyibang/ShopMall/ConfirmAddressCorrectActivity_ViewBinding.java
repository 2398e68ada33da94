/*
 * Looks up twelve views of ConfirmAddressCorrectActivity by id and assigns them to its fields,
 * then clears those fields on unbind. No click listeners are attached here; the activity sets its
 * own in onCreate after binding.
 */
package com.velnovel.youyibang.ShopMall;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class ConfirmAddressCorrectActivity_ViewBinding implements Unbinder {
    private ConfirmAddressCorrectActivity target;

    /**
     * Uses the activity window's decor view as the root in which each id is searched.
     */
    public ConfirmAddressCorrectActivity_ViewBinding(ConfirmAddressCorrectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ConfirmAddressCorrectActivity_ViewBinding(ConfirmAddressCorrectActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type; the
        // string names the field in that message.
        target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.tvKefu = Utils.findRequiredViewAsType(source, R.id.tv_kefu, "field 'tvKefu'", TextView.class);
        target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout, "field 'mRelativeLayout'", RelativeLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.phoneTel = Utils.findRequiredViewAsType(source, R.id.phone_tel, "field 'phoneTel'", TextView.class);
        target.addressName = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'addressName'", TextView.class);
        target.defaultImg = Utils.findRequiredViewAsType(source, R.id.default_img, "field 'defaultImg'", ImageView.class);
        target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
        target.llConfirmAddress = Utils.findRequiredViewAsType(source, R.id.ll_confirm_address, "field 'llConfirmAddress'", LinearLayout.class);
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.tvConfirmCorrect = Utils.findRequiredViewAsType(source, R.id.tv_confirm_correct, "field 'tvConfirmCorrect'", TextView.class);
    }

    @Override
    public void unbind() {
        ConfirmAddressCorrectActivity target = this.target;
        // A second unbind throws, because target was nulled on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields means the activity no longer holds these views after unbind.
        target.ibBack = null;
        target.tvCenter = null;
        target.tvKefu = null;
        target.mRelativeLayout = null;
        target.tvName = null;
        target.phoneTel = null;
        target.addressName = null;
        target.defaultImg = null;
        target.rel = null;
        target.llConfirmAddress = null;
        target.tvBack = null;
        target.tvConfirmCorrect = null;
    }
}
