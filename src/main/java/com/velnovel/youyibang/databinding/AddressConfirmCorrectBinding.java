/*
 * Wraps one inflated copy of the address_confirm_correct_ layout and exposes its named child views
 * as typed final fields. A caller either calls inflate, which builds the tree from the layout and
 * hands it to bind, or calls bind on a tree that already exists. bind looks up each child by ID in
 * a fixed order and constructs the object only when every lookup succeeds, so a returned binding
 * never holds a null view. The root passed to bind must be a LinearLayout.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class AddressConfirmCorrectBinding implements ViewBinding {
  /**
   * The outermost view of the tree, the same object bind received, cast to LinearLayout and handed
   * out by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final ImageView defaultImg;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final LinearLayout llConfirmAddress;

  @NonNull
  public final RelativeLayout mRelativeLayout;

  @NonNull
  public final TextView phoneTel;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvConfirmCorrect;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, which passes views it has already checked. The
   * constructor itself stores references and checks nothing.
   */
  private AddressConfirmCorrectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressName, @NonNull ImageView defaultImg,
      @NonNull ImageButton ibBack, @NonNull LinearLayout llConfirmAddress,
      @NonNull RelativeLayout mRelativeLayout, @NonNull TextView phoneTel,
      @NonNull RelativeLayout rel, @NonNull TextView tvBack, @NonNull TextView tvCenter,
      @NonNull TextView tvConfirmCorrect, @NonNull TextView tvKefu, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.addressName = addressName;
    this.defaultImg = defaultImg;
    this.ibBack = ibBack;
    this.llConfirmAddress = llConfirmAddress;
    this.mRelativeLayout = mRelativeLayout;
    this.phoneTel = phoneTel;
    this.rel = rel;
    this.tvBack = tvBack;
    this.tvCenter = tvCenter;
    this.tvConfirmCorrect = tvConfirmCorrect;
    this.tvKefu = tvKefu;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static AddressConfirmCorrectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater with attachToRoot false, so it only supplies layout
   * parameters. Attaching is done here through addView, which means a true attachToParent needs a
   * non-null parent.
   */
  @NonNull
  public static AddressConfirmCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.address_confirm_correct_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required IDs, since findViewById searches the view
   * and all its descendants.
   */
  @NonNull
  public static AddressConfirmCorrectBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out of this labeled block leaves id naming the
    // first view not found. The lookups after it are skipped.
    missingId: {
      id = R.id.address_name;
      TextView addressName = rootView.findViewById(R.id.address_name);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.default_img;
      ImageView defaultImg = rootView.findViewById(R.id.default_img);
      if (defaultImg == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = rootView.findViewById(R.id.ib_back);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ll_confirm_address;
      LinearLayout llConfirmAddress = rootView.findViewById(R.id.ll_confirm_address);
      if (llConfirmAddress == null) {
        break missingId;
      }

      id = R.id.mRelativeLayout;
      RelativeLayout mRelativeLayout = rootView.findViewById(R.id.mRelativeLayout);
      if (mRelativeLayout == null) {
        break missingId;
      }

      id = R.id.phone_tel;
      TextView phoneTel = rootView.findViewById(R.id.phone_tel);
      if (phoneTel == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = rootView.findViewById(R.id.rel);
      if (rel == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(R.id.tv_back);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(R.id.tv_center);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_confirm_correct;
      TextView tvConfirmCorrect = rootView.findViewById(R.id.tv_confirm_correct);
      if (tvConfirmCorrect == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = rootView.findViewById(R.id.tv_kefu);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root of the wrong type therefore
      // surfaces here as a ClassCastException rather than as a missing-view error.
      return new AddressConfirmCorrectBinding((LinearLayout) rootView, addressName, defaultImg,
          ibBack, llConfirmAddress, mRelativeLayout, phoneTel, rel, tvBack, tvCenter,
          tvConfirmCorrect, tvKefu, tvName);
    }
    // Example: if tv_back is absent, id still holds R.id.tv_back. getResourceName turns it into a
    // name of the form package:id/tv_back, and the thrown message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
