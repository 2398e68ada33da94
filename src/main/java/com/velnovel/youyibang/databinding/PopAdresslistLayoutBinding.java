/*
 * Binds the pop_adresslist_layout layout: a LinearLayout root with a close ImageButton, a ListView
 * and a TextView. inflate delegates to bind, which finds the three children by id. bind throws a
 * NullPointerException naming the first missing one, so every field of a returned binding is
 * non-null.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class PopAdresslistLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.ib_address_close anywhere within the root's hierarchy.
   */
  @NonNull
  public final ImageButton ibAddressClose;

  /**
   * Only the ListView is exposed; this binding sets no adapter or item handling on it.
   */
  @NonNull
  public final ListView popListLayoutListview;

  @NonNull
  public final TextView tvAddAddress;

  private PopAdresslistLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibAddressClose, @NonNull ListView popListLayoutListview,
      @NonNull TextView tvAddAddress) {
    this.rootView = rootView;
    this.ibAddressClose = ibAddressClose;
    this.popListLayoutListview = popListLayoutListview;
    this.tvAddAddress = tvAddAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAdresslistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAdresslistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params, while false keeps the inflated root as the return value;
    // attaching happens next if requested.
    View root = inflater.inflate(R.layout.pop_adresslist_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAdresslistLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order is the close button, then the list, then the add-address text. The first null
      // stops the search, and the later ids are never checked.
      id = R.id.ib_address_close;
      ImageButton ibAddressClose = rootView.findViewById(id);
      if (ibAddressClose == null) {
        break missingId;
      }

      id = R.id.pop_list_layout_listview;
      ListView popListLayoutListview = rootView.findViewById(id);
      if (popListLayoutListview == null) {
        break missingId;
      }

      id = R.id.tv_add_address;
      TextView tvAddAddress = rootView.findViewById(id);
      if (tvAddAddress == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new PopAdresslistLayoutBinding((LinearLayout) rootView, ibAddressClose,
          popListLayoutListview, tvAddAddress);
    }
    // id holds the failed lookup's id only on this path, which is reached by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
