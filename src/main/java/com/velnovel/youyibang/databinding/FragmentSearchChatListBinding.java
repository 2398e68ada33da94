/*
 * Binds the search chat list layout, rooted in a LinearLayout, to typed references for a title
 * area with search input and cancel text, a local history section holding a FlexboxLayout and a
 * delete button, and a SpringView around a NoContentRecyclerView with a no-content text. The two
 * inflate overloads build the tree and pass its root to bind. bind resolves all nine child views
 * before it constructs the object. An absent view or a root of the wrong type ends binding with an
 * exception instead of producing a partly filled object.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.DrugsSearch.flex.FlexboxLayout;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.customView.NoContentRecyclerView;
import com.velnovel.youyibang.views.ClearEditText;

/**
 * 搜索列表
 */
public final class FragmentSearchChatListBinding implements ViewBinding {
  /**
   * Never null, and it is the same object passed to bind, so getRoot returns exactly the view that
   * was inflated or bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etSearchInput;

  @NonNull
  public final FlexboxLayout flLocalDrugsSearch;

  @NonNull
  public final ImageButton ibLocalHistorySearchDelete;

  @NonNull
  public final FrameLayout layoutTitle;

  @NonNull
  public final LinearLayout llLocalHistory;

  @NonNull
  public final NoContentRecyclerView recyclerSearchChatList;

  @NonNull
  public final SpringView springView;

  @NonNull
  public final TextView tvCancelSearch;

  @NonNull
  public final TextView tvNoContent;

  /**
   * Arguments arrive in alphabetical field order, which matches the order in which bind looks them
   * up.
   */
  private FragmentSearchChatListBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etSearchInput, @NonNull FlexboxLayout flLocalDrugsSearch,
      @NonNull ImageButton ibLocalHistorySearchDelete, @NonNull FrameLayout layoutTitle,
      @NonNull LinearLayout llLocalHistory,
      @NonNull NoContentRecyclerView recyclerSearchChatList, @NonNull SpringView springView,
      @NonNull TextView tvCancelSearch, @NonNull TextView tvNoContent) {
    this.rootView = rootView;
    this.etSearchInput = etSearchInput;
    this.flLocalDrugsSearch = flLocalDrugsSearch;
    this.ibLocalHistorySearchDelete = ibLocalHistorySearchDelete;
    this.layoutTitle = layoutTitle;
    this.llLocalHistory = llLocalHistory;
    this.recyclerSearchChatList = recyclerSearchChatList;
    this.springView = springView;
    this.tvCancelSearch = tvCancelSearch;
    this.tvNoContent = tvNoContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchChatListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the caller is
    // responsible for placing getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_chat_list, parent, false);
    // parent is declared nullable, but addView dereferences it, so attachToParent true with a null
    // parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchChatListBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches rootView and all its descendants, so these views may sit at any depth
    // under the root.
    missingId: {
      id = R.id.et_search_input;
      ClearEditText etSearchInput = (ClearEditText) rootView.findViewById(id);
      if (etSearchInput == null) {
        break missingId;
      }

      // FlexboxLayout here is the app's own class in the DrugsSearch.flex package, so the layout
      // must declare that class for the cast to succeed.
      id = R.id.fl_local_drugs_search;
      FlexboxLayout flLocalDrugsSearch = (FlexboxLayout) rootView.findViewById(id);
      if (flLocalDrugsSearch == null) {
        break missingId;
      }

      id = R.id.ib_local_history_search_delete;
      ImageButton ibLocalHistorySearchDelete = (ImageButton) rootView.findViewById(id);
      if (ibLocalHistorySearchDelete == null) {
        break missingId;
      }

      id = R.id.layout_title;
      FrameLayout layoutTitle = (FrameLayout) rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.ll_local_history;
      LinearLayout llLocalHistory = (LinearLayout) rootView.findViewById(id);
      if (llLocalHistory == null) {
        break missingId;
      }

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

      // The root is cast to LinearLayout only here, after all children are found, so a wrong root
      // type surfaces as ClassCastException rather than as the missing-view message.
      return new FragmentSearchChatListBinding((LinearLayout) rootView, etSearchInput,
          flLocalDrugsSearch, ibLocalHistorySearchDelete, layoutTitle, llLocalHistory,
          recyclerSearchChatList, springView, tvCancelSearch, tvNoContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the resource name to the fixed prefix, giving a message that ends in a
    // package:id/name string.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
