/*
 * Binds PrescriptionChatUsedDrugFragment's RecyclerView and SpringView by resource id when the
 * view is created, and unbind() nulls both fields. A missing id throws during binding, and a
 * second unbind() throws.
 */
package com.velnovel.youyibang.prescription.chat.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public class PrescriptionChatUsedDrugFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind(), which is how a repeated unbind() is detected.
     */
    private PrescriptionChatUsedDrugFragment target;

    @UiThread
    public PrescriptionChatUsedDrugFragment_ViewBinding(PrescriptionChatUsedDrugFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.springViewItem = Utils.findRequiredViewAsType(source, R.id.springView_item, "field 'springViewItem'", SpringView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrescriptionChatUsedDrugFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.springViewItem = null;
    }
}
