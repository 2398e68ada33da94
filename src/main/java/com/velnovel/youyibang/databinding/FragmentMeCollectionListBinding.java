/*
 * Binds the R.layout.fragment_me_collection_list layout: inflate or bind produce an object holding
 * the root LinearLayout and four views found under it by id. bind checks the ids in order from
 * iv_back to xlv_collection_list and throws NullPointerException naming the first id with no view,
 * so each field is non-null once the object exists.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.XListView;

public final class FragmentMeCollectionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView searchEmptyTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * XListView is the app's own class, so the layout must place an XListView, or a subclass, under
   * R.id.xlv_collection_list. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final XListView xlvCollectionList;

  private FragmentMeCollectionListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView searchEmptyTip, @NonNull TextView tvTitle,
      @NonNull XListView xlvCollectionList) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.searchEmptyTip = searchEmptyTip;
    this.tvTitle = tvTitle;
    this.xlvCollectionList = xlvCollectionList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root itself, which is what bind expects.
    // Attaching happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_me_collection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeCollectionListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.search_empty_tip;
      TextView searchEmptyTip = rootView.findViewById(id);
      if (searchEmptyTip == null) {
        break missingId;
      }

      // Unlike the other lookups, this id constant comes from io.rong.imkit.R instead of the app's
      // R class. The lookup succeeds only if a view in this layout carries that constant's value.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.xlv_collection_list;
      XListView xlvCollectionList = rootView.findViewById(id);
      if (xlvCollectionList == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. searchEmptyTip and tvTitle share
      // a type, so their order here must match the constructor's.
      return new FragmentMeCollectionListBinding((LinearLayout) rootView, ivBack, searchEmptyTip,
          tvTitle, xlvCollectionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
