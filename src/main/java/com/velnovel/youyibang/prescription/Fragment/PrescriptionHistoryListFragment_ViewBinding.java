/*
 * Finds the fragment's three required views in the inflated layout and stores them in its fields,
 * then sets those fields back to null on unbind.
 */
package com.velnovel.youyibang.prescription.Fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.EnhanceTabLayout;

public class PrescriptionHistoryListFragment_ViewBinding implements Unbinder {
    private PrescriptionHistoryListFragment target;


    public PrescriptionHistoryListFragment_ViewBinding(PrescriptionHistoryListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and
        // names the field in its message.
        target.mEnhanceTabLayout = Utils.findRequiredViewAsType(source, R.id.enhance_tab_layout, "field 'mEnhanceTabLayout'", EnhanceTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.ivBack=Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);


    }

    @Override
    public void unbind() {
        PrescriptionHistoryListFragment target = this.target;
        // The target is cleared before the fields, so only the first unbind succeeds and any later
        // one throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEnhanceTabLayout = null;
        target.mViewPager = null;
        target.ivBack=null;

    }
}
