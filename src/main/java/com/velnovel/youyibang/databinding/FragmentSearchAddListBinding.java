/*
 * Binds the search-and-add list layout, rooted in a RelativeLayout, to typed references for a
 * search input with cancel text, a select-all checkbox, a bottom bar with a selected-count text, a
 * SpringView around a NoContentRecyclerView, and a no-content text. inflate builds the tree from
 * the layout and hands its root to bind, and bind can also be called alone on an existing tree.
 * bind resolves nine views in a fixed order and stops at the first absent one, so any instance it
 * returns has all of them present.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.customView.NoContentRecyclerView;
import com.velnovel.youyibang.views.ClearEditText;

/**
 * 搜索添加列表
 */
public final class FragmentSearchAddListBinding implements ViewBinding {
  /**
   * The root is held apart from the child views and returned by getRoot, typed as RelativeLayout;
   * it is the view to place into a container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ClearEditText etSearchInput;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutSearchInput;

  @NonNull
  public final NoContentRecyclerView recyclerSearchChatList;

  @NonNull
  public final SpringView springView;

  @NonNull
  public final TextView tvCancelSearch;

  @NonNull
  public final TextView tvNoContent;

  @NonNull
  public final TextView tvSelectedCount;

  /**
   * Only bind calls this, after checking each argument for null.
   */
  private FragmentSearchAddListBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbSelectAll, @NonNull ClearEditText etSearchInput,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutSearchInput,
      @NonNull NoContentRecyclerView recyclerSearchChatList, @NonNull SpringView springView,
      @NonNull TextView tvCancelSearch, @NonNull TextView tvNoContent,
      @NonNull TextView tvSelectedCount) {
    this.rootView = rootView;
    this.cbSelectAll = cbSelectAll;
    this.etSearchInput = etSearchInput;
    this.layoutBottom = layoutBottom;
    this.layoutSearchInput = layoutSearchInput;
    this.recyclerSearchChatList = recyclerSearchChatList;
    this.springView = springView;
    this.tvCancelSearch = tvCancelSearch;
    this.tvNoContent = tvNoContent;
    this.tvSelectedCount = tvSelectedCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchAddListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes that depend on a parent's
    // LayoutParams are not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchAddListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching with addView afterwards means the inflater returns the layout's
    // own root instead of parent, which is the view bind must cast.
    View root = inflater.inflate(R.layout.fragment_search_add_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchAddListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; if, for example, both layout_bottom and tv_selected_count are
    // absent, the break happens at layout_bottom and only that name is reported.
    missingId: {
      id = R.id.cb_select_all;
      CheckBox cbSelectAll = (CheckBox) rootView.findViewById(id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.et_search_input;
      ClearEditText etSearchInput = (ClearEditText) rootView.findViewById(id);
      if (etSearchInput == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = (LinearLayout) rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_search_input;
      LinearLayout layoutSearchInput = (LinearLayout) rootView.findViewById(id);
      if (layoutSearchInput == null) {
        break missingId;
      }

      // The id recycler_search_chat_list is also used by the search chat list layout; findViewById
      // searches only under rootView, so the two bindings do not interfere when each binds its own
      // tree.
      id = R.id.recycler_search_chat_list;
      NoContentRecyclerView recyclerSearchChatList = (NoContentRecyclerView) rootView.findViewById(id);
      if (recyclerSearchChatList == null) {
        break missingId;
      }

      id = R.id.springView;
      SpringView springView = (SpringView) rootView.findViewById(id);
      if (springView == null) {
        break missingId;
      }

      id = R.id.tv_cancel_search;
      TextView tvCancelSearch = (TextView) rootView.findViewById(id);
      if (tvCancelSearch == null) {
        break missingId;
      }

      id = R.id.tv_no_content;
      TextView tvNoContent = (TextView) rootView.findViewById(id);
      if (tvNoContent == null) {
        break missingId;
      }

      id = R.id.tv_selected_count;
      TextView tvSelectedCount = (TextView) rootView.findViewById(id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      return new FragmentSearchAddListBinding((RelativeLayout) rootView, cbSelectAll, etSearchInput,
          layoutBottom, layoutSearchInput, recyclerSearchChatList, springView, tvCancelSearch,
          tvNoContent, tvSelectedCount);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
