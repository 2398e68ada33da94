/*
 * Binds PatientSearchFragment's @BindView fields to views in the inflated layout. Clicks on the
 * cancel text and the history delete button are sent to onViewClicked along with the clicked view,
 * so the fragment can switch on the view's id. unbind undoes all of this only once: it nulls every
 * field, detaches both listeners, and throws if called again.
 */
package com.velnovel.youyibang.patientmanager.patientsearch;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.DrugsSearch.flex.FlexboxLayout;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.customView.NoContentRecyclerView;
import com.velnovel.youyibang.views.ClearEditText;

public class PatientSearchFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind nulls this, and a later call uses that null to detect a
     * repeat.
     */
    private PatientSearchFragment target;

    /**
     * Both clickable views are kept so unbind can remove their listeners after the fragment fields
     * are cleared.
     */
    private View tvCancelSearchView;
    private View ibLocalHistorySearchView;

    public PatientSearchFragment_ViewBinding(final PatientSearchFragment target, View source) {
        this.target = target;

        // One local is reused for both clickable views. Each is found as a plain View, cast for
        // its field, stored, and then given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_cancel_search, "field 'tvCancelSearch' and method 'onViewClicked'");
        target.tvCancelSearch = Utils.castView(view, R.id.tv_cancel_search, "field 'tvCancelSearch'", TextView.class);
        tvCancelSearchView = view;
        // The debouncing listener stops rapid repeated taps from each reaching onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed along; onViewClicked tells cancel and delete apart by
                // its id.
                target.onViewClicked(p0);
            }
        });
        // A missing id or a wrong view type fails here, and the error message names the field.
        target.tvNoContent = Utils.findRequiredViewAsType(source, R.id.tv_no_content, "field 'tvNoContent'", TextView.class);
        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FrameLayout.class);
        target.recyclerSearchChatList = Utils.findRequiredViewAsType(source, R.id.recycler_search_chat_list, "field 'recyclerSearchChatList'", NoContentRecyclerView.class);
        target.etSearchInput = Utils.findRequiredViewAsType(source, R.id.et_search_input, "field 'etSearchInput'", ClearEditText.class);
        target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
        view = Utils.findRequiredView(source, R.id.ib_local_history_search_delete, "field 'ibLocalHistorySearch' and method 'onViewClicked'");
        target.ibLocalHistorySearch = Utils.castView(view, R.id.ib_local_history_search_delete, "field 'ibLocalHistorySearch'", ImageButton.class);
        ibLocalHistorySearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.flLocalDrugsSearch = Utils.findRequiredViewAsType(source, R.id.fl_local_drugs_search, "field 'flLocalDrugsSearch'", FlexboxLayout.class);
        target.llLocalHistory = Utils.findRequiredViewAsType(source, R.id.ll_local_history, "field 'llLocalHistory'", LinearLayout.class);
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PatientSearchFragment target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.tvCancelSearch = null;
        target.tvNoContent = null;
        target.layoutTitle = null;
        target.recyclerSearchChatList = null;
        target.etSearchInput = null;
        target.springView = null;
        target.ibLocalHistorySearch = null;
        target.flLocalDrugsSearch = null;
        target.llLocalHistory = null;
        target.llSearch = null;

        // Clearing each listener removes the anonymous class's hold on the fragment.
        tvCancelSearchView.setOnClickListener(null);
        tvCancelSearchView = null;
        ibLocalHistorySearchView.setOnClickListener(null);
        ibLocalHistorySearchView = null;
    }
}
