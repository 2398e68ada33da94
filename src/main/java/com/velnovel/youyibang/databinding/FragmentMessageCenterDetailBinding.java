/*
 * Binds the R.layout.fragment_message_center_detail layout: an AppBarLayout, a Toolbar and three
 * TextViews found by id under a LinearLayout root. inflate builds the tree and passes it to bind,
 * and bind can also be called on an existing tree. Lookups run from appBarLayout through
 * tv_context, and the first id with no view ends in a NullPointerException naming it, so no
 * binding exists with a null field.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.velnovel.youyibang.R;

public final class FragmentMessageCenterDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAlreadyAgree;

  @NonNull
  public final TextView tvContext;

  private FragmentMessageCenterDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Toolbar toolbar, @NonNull TextView tvAgree,
      @NonNull TextView tvAlreadyAgree, @NonNull TextView tvContext) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.tvAgree = tvAgree;
    this.tvAlreadyAgree = tvAlreadyAgree;
    this.tvContext = tvContext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageCenterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageCenterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root itself. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_message_center_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageCenterDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The toolbar id is taken from the com.milatro.jsbridge resources, so the layout has to
      // reference that library's toolbar id.
      id = com.milatro.jsbridge.R.id.toolbar;
      // The field type is the androidx.appcompat Toolbar, so a platform android.widget.Toolbar
      // under this id would fail the assignment with ClassCastException.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_already_agree;
      TextView tvAlreadyAgree = rootView.findViewById(id);
      if (tvAlreadyAgree == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      // The three TextViews share a type, so their order here must match the constructor's. The
      // root cast requires a LinearLayout.
      return new FragmentMessageCenterDetailBinding((LinearLayout) rootView, appBarLayout, toolbar,
          tvAgree, tvAlreadyAgree, tvContext);
    }
    // id still holds whichever lookup failed. For example, it is R.id.tv_agree if the app bar and
    // toolbar were found but that view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
