/*
 * Connects PrescriptionHistoryListActivity's view fields to their views by id and clears them
 * again on unbind. The constructors look up each required view under a root view, cast it to the
 * field's type, and store it directly into the activity's package-visible fields. unbind drops the
 * reference to the activity and nulls those same four fields. A second unbind fails instead of
 * passing silently.
 */
package com.velnovel.youyibang.prescription;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.views.XListView;

import io.rong.imkit.R;

public class PrescriptionHistoryListActivity_ViewBinding implements Unbinder
{
    private PrescriptionHistoryListActivity target;

    public PrescriptionHistoryListActivity_ViewBinding(PrescriptionHistoryListActivity target)
    {
        // The one-argument form uses the window's decor view as the search root, so ids are looked
        // up across the whole activity layout.
        this(target, target.getWindow()
                .getDecorView());
    }

    public PrescriptionHistoryListActivity_ViewBinding(PrescriptionHistoryListActivity target, View source)
    {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.iv_back, "field 'ivBack'", ImageView.class);
        // Only tv_title is resolved through the imported io.rong.imkit.R. The other three ids name
        // the app's R class in full.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.xlvPrescriptionHistoryList = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.xlv_prescription_history_list, "field 'xlvPrescriptionHistoryList'", XListView.class);
        target.search_empty_tip = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.search_empty_tip, "field 'search_empty_tip'", TextView.class);
    }

    @Override
    public void unbind()
    {
        PrescriptionHistoryListActivity target = this.target;
        if (target == null)
        {
            // The target is set to null below, so a repeated unbind reaches this branch.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.xlvPrescriptionHistoryList = null;
        target.search_empty_tip = null;
    }
}
