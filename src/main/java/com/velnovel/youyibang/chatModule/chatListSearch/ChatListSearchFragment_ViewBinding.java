/*
 * Connects ChatListSearchFragment to its layout. The constructor looks up each required view under
 * the given root, casts it, and stores it in the fragment's fields. It also routes clicks on the
 * cancel text and on the history-delete button to the fragment's onViewClicked. unbind reverses
 * this exactly once: it clears the fragment's fields and both click listeners so the views no
 * longer reach the fragment.
 */
package com.velnovel.youyibang.chatModule.chatListSearch;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.DrugsSearch.flex.FlexboxLayout;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.customView.NoContentRecyclerView;
import com.velnovel.youyibang.views.ClearEditText;

public class ChatListSearchFragment_ViewBinding implements Unbinder {
  private ChatListSearchFragment target;

  /**
   * Kept only so unbind can detach this view's click listener, which captures the fragment; the
   * next field serves the same purpose.
   */
  private View tvCancelSearchView;

  private View ibLocalHistorySearchView;

  @UiThread
  public ChatListSearchFragment_ViewBinding(final ChatListSearchFragment target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an error naming this field and method if the id is absent, so every id
    // used here must exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.tv_cancel_search, "field 'tvCancelSearch' and method 'onViewClicked'");
    target.tvCancelSearch = Utils.castView(view, R.id.tv_cancel_search, "field 'tvCancelSearch'", TextView.class);
    tvCancelSearchView = view;
    // The library's debouncing listener drops a rapid repeat tap. The clicked view is passed on so
    // onViewClicked can tell the two buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNoContent = Utils.findRequiredViewAsType(source, R.id.tv_no_content, "field 'tvNoContent'", TextView.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FrameLayout.class);
    target.recyclerSearchChatList = Utils.findRequiredViewAsType(source, R.id.recycler_search_chat_list, "field 'recyclerSearchChatList'", NoContentRecyclerView.class);
    target.etSearchInput = Utils.findRequiredViewAsType(source, R.id.et_search_input, "field 'etSearchInput'", ClearEditText.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    // This button shares onViewClicked with the cancel text.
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
  }

  @Override
  public void unbind() {
    ChatListSearchFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing again.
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

    // Removing the listeners releases the anonymous classes' captured reference to the fragment.
    tvCancelSearchView.setOnClickListener(null);
    tvCancelSearchView = null;
    ibLocalHistorySearchView.setOnClickListener(null);
    ibLocalHistorySearchView = null;
  }
}
