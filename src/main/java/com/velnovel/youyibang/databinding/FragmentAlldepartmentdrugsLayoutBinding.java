/*
 * Binds a LinearLayout-rooted layout with two GridViews, two ImageViews and a TextView, all
 * required. The inflate overloads inflate the layout and call bind. bind finds the five children
 * in a fixed order and either wraps them in the private constructor or throws naming the first ID
 * it could not find.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class FragmentAlldepartmentdrugsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvFirstCategoryNames;

  @NonNull
  public final GridView gvSecondCategoryNames;

  @NonNull
  public final ImageView ivAlldrugsSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  private FragmentAlldepartmentdrugsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gvFirstCategoryNames, @NonNull GridView gvSecondCategoryNames,
      @NonNull ImageView ivAlldrugsSearch, @NonNull ImageView ivBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gvFirstCategoryNames = gvFirstCategoryNames;
    this.gvSecondCategoryNames = gvSecondCategoryNames;
    this.ivAlldrugsSearch = ivAlldrugsSearch;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlldepartmentdrugsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload inflates with a null parent and no attachment, returning a
    // standalone view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlldepartmentdrugsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it derive layout params without attaching, and the check
    // below attaches it only on request. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_alldepartmentdrugs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlldepartmentdrugsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each findViewById keeps it pointing at the view under test. A break
    // therefore carries that ID out of the labeled block to the message code.
    missingId: {
      id = R.id.gv_first_category_names;
      GridView gvFirstCategoryNames = rootView.findViewById(id);
      if (gvFirstCategoryNames == null) {
        break missingId;
      }

      id = R.id.gv_second_category_names;
      GridView gvSecondCategoryNames = rootView.findViewById(id);
      if (gvSecondCategoryNames == null) {
        break missingId;
      }

      id = R.id.iv_alldrugs_search;
      ImageView ivAlldrugsSearch = rootView.findViewById(id);
      if (ivAlldrugsSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // ClassCastException follows if the root is not a LinearLayout.
      return new FragmentAlldepartmentdrugsLayoutBinding((LinearLayout) rootView,
          gvFirstCategoryNames, gvSecondCategoryNames, ivAlldrugsSearch, ivBack, tvTitle);
    }
    // For example, a layout that lacks iv_back passes the three earlier checks, breaks with id
    // equal to R.id.iv_back, and the thrown message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
