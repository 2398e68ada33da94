/*
 * Binds the address_manage layout, rooted at a RelativeLayout, to typed fields for a ListView and
 * the other views it names. inflate builds the tree and passes it to bind. bind resolves each ID
 * in turn and throws on the first one missing, so a returned object has every field non-null.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class AddressManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView addressMLv;

  @NonNull
  public final TextView createTxt;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView imgNull;

  @NonNull
  public final LinearLayout llNull;

  @NonNull
  public final RelativeLayout mRelativeLayout;

  @NonNull
  public final TextView tvCenter;

  /**
   * Reached only from bind, after all null checks have passed. The argument order must match the
   * call in bind, because several parameters share a type and a swap would still compile.
   */
  private AddressManageBinding(@NonNull RelativeLayout rootView, @NonNull ListView addressMLv,
      @NonNull TextView createTxt, @NonNull ImageButton ibBack, @NonNull ImageView imgNull,
      @NonNull LinearLayout llNull, @NonNull RelativeLayout mRelativeLayout,
      @NonNull TextView tvCenter) {
    this.rootView = rootView;
    this.addressMLv = addressMLv;
    this.createTxt = createTxt;
    this.ibBack = ibBack;
    this.imgNull = imgNull;
    this.llNull = llNull;
    this.mRelativeLayout = mRelativeLayout;
    this.tvCenter = tvCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, then adds the root to parent itself when attachToParent is
   * true. A true flag with a null parent fails at addView.
   */
  @NonNull
  public static AddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.address_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressManageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for missing views. Each failed lookup breaks out with
    // id set to that view's ID and skips the rest.
    missingId: {
      id = R.id.address_mLv;
      ListView addressMLv = rootView.findViewById(R.id.address_mLv);
      if (addressMLv == null) {
        break missingId;
      }

      id = R.id.create_txt;
      TextView createTxt = rootView.findViewById(R.id.create_txt);
      if (createTxt == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = rootView.findViewById(R.id.ib_back);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.img_null;
      ImageView imgNull = rootView.findViewById(R.id.img_null);
      if (imgNull == null) {
        break missingId;
      }

      id = R.id.ll_null;
      LinearLayout llNull = rootView.findViewById(R.id.ll_null);
      if (llNull == null) {
        break missingId;
      }

      id = R.id.mRelativeLayout;
      RelativeLayout mRelativeLayout = rootView.findViewById(R.id.mRelativeLayout);
      if (mRelativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(R.id.tv_center);
      if (tvCenter == null) {
        break missingId;
      }

      // ib_back, tv_center and mRelativeLayout are also looked up by the address-confirm binding.
      // Each binding searches only under the root it is given.
      return new AddressManageBinding((RelativeLayout) rootView, addressMLv, createTxt, ibBack,
          imgNull, llNull, mRelativeLayout, tvCenter);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
