/*
 * Binds the views of the article search fragment's layout to that fragment's fields and routes
 * clicks on three of them to its onViewClicked method; unbind later undoes all of it. The
 * constructor looks up every id in source and casts it to the field's declared type.
 * Utils.findRequiredView fails with an exception if an id is missing from the layout, so the
 * layout must contain every id listed here. The binding has to be created once the fragment's view
 * exists, and unbind may run only once.
 */
package com.velnovel.youyibang.patientmanager.massassistant.articlesearch;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.DrugsSearch.flex.FlexboxLayout;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.customView.NoContentRecyclerView;
import com.velnovel.youyibang.views.ClearEditText;

public class MassAssistantArticleSearchFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind clears it; a null value marks the bindings as already cleared, which is what
   * the guard in unbind checks.
   */
  private MassAssistantArticleSearchFragment target;

  /**
   * The clickable views are kept here as well as on the fragment so that unbind can still detach
   * their listeners after it has nulled the fragment's fields.
   */
  private View tvCancelSearchView;

  private View ibLocalHistorySearchView;

  private View tvConfirmView;

  public MassAssistantArticleSearchFragment_ViewBinding(
      final MassAssistantArticleSearchFragment target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception message when the view is missing or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_cancel_search, "field 'tvCancelSearch' and method 'onViewClicked'");
    target.tvCancelSearch = Utils.castView(view, R.id.tv_cancel_search, "field 'tvCancelSearch'", TextView.class);
    tvCancelSearchView = view;
    // The debouncing listener drops a rapid repeat click, so a double tap makes one onViewClicked
    // call. All three clickable views share the same handler, which tells them apart by the view
    // passed in.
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
    // This id and tv_confirm come from other modules' R classes, but the views still have to be in
    // this fragment's layout.
    target.toolbar = Utils.findRequiredViewAsType(source, com.milatro.jsbridge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, com.dratezo.im.R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, com.dratezo.im.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'llOperate'", LinearLayout.class);
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MassAssistantArticleSearchFragment target = this.target;
    // A second unbind call ends here with an exception instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target field is cleared before the fields are, so any later unbind call hits the guard
    // above.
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
    target.toolbar = null;
    target.appBarLayout = null;
    target.tvConfirm = null;
    target.llOperate = null;
    target.tvNavTitle = null;

    // Removing the listeners cuts the link from these views back to the fragment that each
    // anonymous listener holds.
    tvCancelSearchView.setOnClickListener(null);
    tvCancelSearchView = null;
    ibLocalHistorySearchView.setOnClickListener(null);
    ibLocalHistorySearchView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
