/*
 * Gives typed access to the ten views of the fragment_patient_search layout, which include custom
 * widgets from this app. inflate builds the view tree and hands its root to bind. bind finds each
 * view by id in a fixed order and throws as soon as one is missing, so a returned binding has
 * every field set. The root is returned by getRoot so a fragment can hand it back as its content
 * view.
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

public final class FragmentPatientSearchBinding implements ViewBinding {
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
  public final LinearLayout llSearch;

  @NonNull
  public final NoContentRecyclerView recyclerSearchChatList;

  @NonNull
  public final SpringView springView;

  @NonNull
  public final TextView tvCancelSearch;

  @NonNull
  public final TextView tvNoContent;

  private FragmentPatientSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etSearchInput, @NonNull FlexboxLayout flLocalDrugsSearch,
      @NonNull ImageButton ibLocalHistorySearchDelete, @NonNull FrameLayout layoutTitle,
      @NonNull LinearLayout llLocalHistory, @NonNull LinearLayout llSearch,
      @NonNull NoContentRecyclerView recyclerSearchChatList, @NonNull SpringView springView,
      @NonNull TextView tvCancelSearch, @NonNull TextView tvNoContent) {
    this.rootView = rootView;
    this.etSearchInput = etSearchInput;
    this.flLocalDrugsSearch = flLocalDrugsSearch;
    this.ibLocalHistorySearchDelete = ibLocalHistorySearchDelete;
    this.layoutTitle = layoutTitle;
    this.llLocalHistory = llLocalHistory;
    this.llSearch = llSearch;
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
  public static FragmentPatientSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes cannot be turned into layout params and are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but never attaching during inflation keeps the returned view the layout
    // root, so bind searches the right tree; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_patient_search, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in the same order as the fields, and the first failure decides the message. If
    // both tv_cancel_search and tv_no_content are absent, only tv_cancel_search is named, because
    // it is checked first.
    missingId: {
      id = R.id.et_search_input;
      // findViewById also matches the root view itself when its id is equal, so this check passes
      // if the root carries that id.
      ClearEditText etSearchInput = rootView.findViewById(id);
      if (etSearchInput == null) {
        break missingId;
      }

      id = R.id.fl_local_drugs_search;
      FlexboxLayout flLocalDrugsSearch = rootView.findViewById(id);
      if (flLocalDrugsSearch == null) {
        break missingId;
      }

      id = R.id.ib_local_history_search_delete;
      ImageButton ibLocalHistorySearchDelete = rootView.findViewById(id);
      if (ibLocalHistorySearchDelete == null) {
        break missingId;
      }

      id = R.id.layout_title;
      FrameLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.ll_local_history;
      LinearLayout llLocalHistory = rootView.findViewById(id);
      if (llLocalHistory == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recycler_search_chat_list;
      NoContentRecyclerView recyclerSearchChatList = rootView.findViewById(id);
      if (recyclerSearchChatList == null) {
        break missingId;
      }

      id = R.id.springView;
      SpringView springView = rootView.findViewById(id);
      if (springView == null) {
        break missingId;
      }

      id = R.id.tv_cancel_search;
      TextView tvCancelSearch = rootView.findViewById(id);
      if (tvCancelSearch == null) {
        break missingId;
      }

      id = R.id.tv_no_content;
      TextView tvNoContent = rootView.findViewById(id);
      if (tvNoContent == null) {
        break missingId;
      }

      // The cast runs only once every child has been found, so a layout with all ids but the wrong
      // root type fails here and not in the missing-view path.
      return new FragmentPatientSearchBinding((LinearLayout) rootView, etSearchInput,
          flLocalDrugsSearch, ibLocalHistorySearchDelete, layoutTitle, llLocalHistory, llSearch,
          recyclerSearchChatList, springView, tvCancelSearch, tvNoContent);
    }
    // This is reached only through a break, and id still holds the value of the lookup that
    // failed. The name comes out in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
