/*
 * Connects SearchListAddFragment's fields to the views of its layout and sends clicks on the
 * cancel and count labels to onViewClicked. The constructor must run with the inflated fragment
 * view as source, and each required lookup throws if an id is missing or a view has another type.
 * unbind reverses this by nulling the fields and removing the two click listeners.
 */
package com.velnovel.youyibang.patientGroupModule.groupAddSearchList;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.customView.NoContentRecyclerView;
import com.velnovel.youyibang.views.ClearEditText;

public class SearchListAddFragment_ViewBinding implements Unbinder {
  private SearchListAddFragment target;

  /**
   * This reference is kept only so unbind can remove the click listener set on it.
   */
  private View tvCancelSearchView;

  private View tvSelectedCountView;

  public SearchListAddFragment_ViewBinding(final SearchListAddFragment target, View source) {
    this.target = target;

    View view;
    // The view is found once, then cast into the field and given the listener, so one lookup
    // serves both the field and the onViewClicked binding.
    view = Utils.findRequiredView(source, R.id.tv_cancel_search, "field 'tvCancelSearch' and method 'onViewClicked'");
    target.tvCancelSearch = Utils.castView(view, R.id.tv_cancel_search, "field 'tvCancelSearch'", TextView.class);
    tvCancelSearchView = view;
    // DebouncingOnClickListener ignores repeat clicks until the main thread re-enables it, so a
    // quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNoContent = Utils.findRequiredViewAsType(source, R.id.tv_no_content, "field 'tvNoContent'", TextView.class);
    target.recyclerSearchChatList = Utils.findRequiredViewAsType(source, R.id.recycler_search_chat_list, "field 'recyclerSearchChatList'", NoContentRecyclerView.class);
    target.etSearchInput = Utils.findRequiredViewAsType(source, R.id.et_search_input, "field 'etSearchInput'", ClearEditText.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    target.layoutSearchInput = Utils.findRequiredViewAsType(source, R.id.layout_search_input, "field 'layoutSearchInput'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_selected_count, "field 'tvSelectedCount' and method 'onViewClicked'");
    target.tvSelectedCount = Utils.castView(view, R.id.tv_selected_count, "field 'tvSelectedCount'", TextView.class);
    tvSelectedCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_select_all, "field 'cbSelectAll'", CheckBox.class);
  }

  @Override
  public void unbind() {
    SearchListAddFragment target = this.target;
    // Clearing twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancelSearch = null;
    target.tvNoContent = null;
    target.recyclerSearchChatList = null;
    target.etSearchInput = null;
    target.springView = null;
    target.layoutSearchInput = null;
    target.tvSelectedCount = null;
    target.layoutBottom = null;
    target.cbSelectAll = null;

    // Detaching the listeners stops the views from holding the fragment through the captured
    // target.
    tvCancelSearchView.setOnClickListener(null);
    tvCancelSearchView = null;
    tvSelectedCountView.setOnClickListener(null);
    tvSelectedCountView = null;
  }
}
