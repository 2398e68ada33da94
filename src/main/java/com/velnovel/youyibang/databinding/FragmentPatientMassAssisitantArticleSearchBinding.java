/*
 * Binds the views of the article search layout into typed, non-null fields so a fragment can reach
 * them without doing its own lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or hands an already inflated tree straight to bind.
 * bind looks up fifteen views by id under the root and builds the binding only when every one is
 * found. Otherwise it throws, naming the first absent id. The fields are final and set once in the
 * private constructor, so a binding never changes after it is created.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.DrugsSearch.flex.FlexboxLayout;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.customView.NoContentRecyclerView;
import com.velnovel.youyibang.views.ClearEditText;

public final class FragmentPatientMassAssisitantArticleSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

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
  public final LinearLayout llOperate;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final NoContentRecyclerView recyclerSearchChatList;

  @NonNull
  public final SpringView springView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancelSearch;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNavTitle;

  @NonNull
  public final TextView tvNoContent;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private FragmentPatientMassAssisitantArticleSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ClearEditText etSearchInput,
      @NonNull FlexboxLayout flLocalDrugsSearch, @NonNull ImageButton ibLocalHistorySearchDelete,
      @NonNull FrameLayout layoutTitle, @NonNull LinearLayout llLocalHistory,
      @NonNull LinearLayout llOperate, @NonNull LinearLayout llSearch,
      @NonNull NoContentRecyclerView recyclerSearchChatList, @NonNull SpringView springView,
      @NonNull Toolbar toolbar, @NonNull TextView tvCancelSearch, @NonNull TextView tvConfirm,
      @NonNull TextView tvNavTitle, @NonNull TextView tvNoContent) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.etSearchInput = etSearchInput;
    this.flLocalDrugsSearch = flLocalDrugsSearch;
    this.ibLocalHistorySearchDelete = ibLocalHistorySearchDelete;
    this.layoutTitle = layoutTitle;
    this.llLocalHistory = llLocalHistory;
    this.llOperate = llOperate;
    this.llSearch = llSearch;
    this.recyclerSearchChatList = recyclerSearchChatList;
    this.springView = springView;
    this.toolbar = toolbar;
    this.tvCancelSearch = tvCancelSearch;
    this.tvConfirm = tvConfirm;
    this.tvNavTitle = tvNavTitle;
    this.tvNoContent = tvNoContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the tree root handed to bind; every public field points at a view found within this
    // tree.
    return rootView;
  }

  @NonNull
  public static FragmentPatientMassAssisitantArticleSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientMassAssisitantArticleSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root's layout params are generated for it. Attaching stays off
    // here and is done by hand below, so the layout is never added twice.
    View root = inflater.inflate(R.layout.fragment_patient_mass_assisitant_article_search, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientMassAssisitantArticleSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup writes its id into id before calling findViewById, so when a later check
      // breaks out, id still holds the lookup that failed.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.et_search_input;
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

      id = R.id.ll_operate;
      LinearLayout llOperate = rootView.findViewById(id);
      if (llOperate == null) {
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

      // This id comes from another package's R class, so the layout must hold a view whose id has
      // that same value.
      id = com.milatro.jsbridge.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cancel_search;
      TextView tvCancelSearch = rootView.findViewById(id);
      if (tvCancelSearch == null) {
        break missingId;
      }

      // Like the toolbar, tv_confirm is resolved through another package's R class rather than
      // this app's.
      id = com.dratezo.im.R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_nav_title;
      TextView tvNavTitle = rootView.findViewById(id);
      if (tvNavTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_content;
      TextView tvNoContent = rootView.findViewById(id);
      if (tvNoContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout whose root is another type fails here with a
      // ClassCastException, even when every child was found.
      return new FragmentPatientMassAssisitantArticleSearchBinding((LinearLayout) rootView,
          appBarLayout, etSearchInput, flLocalDrugsSearch, ibLocalHistorySearchDelete, layoutTitle,
          llLocalHistory, llOperate, llSearch, recyclerSearchChatList, springView, toolbar,
          tvCancelSearch, tvConfirm, tvNavTitle, tvNoContent);
    }
    // Turns the numeric id into its full resource name, in the form package:type/entry, so the
    // error says which view is absent; this line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
