/*
 * Holds typed references to the views of the create_address layout: a LinearLayout root and
 * fourteen children. Among them are three EditText fields, an ImageButton, an ImageView, two
 * RelativeLayout containers and seven text views. inflate builds the layout and forwards its top
 * view to bind, and bind can also be called on a tree built elsewhere from the same layout. bind
 * resolves the fourteen ids in a fixed order and returns a fully populated instance only when
 * every one resolves. Otherwise it throws a NullPointerException naming the first id that had no
 * view.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class CreateAddressBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; it is not looked up by id, only cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final EditText eitAddress;

  @NonNull
  public final EditText eitName;

  @NonNull
  public final EditText eitPhone;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RelativeLayout mRelativeLayout;

  @NonNull
  public final RelativeLayout rlSetDefaultAddress;

  @NonNull
  public final ImageView switchBtn;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final TextView tvSave;

  /**
   * Private; bind is the only caller, and it passes each view only after confirming that it is
   * non-null.
   */
  private CreateAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView addressName,
      @NonNull TextView deleteBtn, @NonNull EditText eitAddress, @NonNull EditText eitName,
      @NonNull EditText eitPhone, @NonNull ImageButton ibBack,
      @NonNull RelativeLayout mRelativeLayout, @NonNull RelativeLayout rlSetDefaultAddress,
      @NonNull ImageView switchBtn, @NonNull TextView tvAddress, @NonNull TextView tvCenter,
      @NonNull TextView tvConnect, @NonNull TextView tvReceiver, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.addressName = addressName;
    this.deleteBtn = deleteBtn;
    this.eitAddress = eitAddress;
    this.eitName = eitName;
    this.eitPhone = eitPhone;
    this.ibBack = ibBack;
    this.mRelativeLayout = mRelativeLayout;
    this.rlSetDefaultAddress = rlSetDefaultAddress;
    this.switchBtn = switchBtn;
    this.tvAddress = tvAddress;
    this.tvCenter = tvCenter;
    this.tvConnect = tvConnect;
    this.tvReceiver = tvReceiver;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with no parent and no attaching, leaving the root
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root. When attaching
    // is requested, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.create_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind either returns a complete binding or throws, so the caller never receives one with a
    // missing view.
    return bind(root);
  }

  @NonNull
  public static CreateAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each check breaks out of this block on the first null, with id left at that lookup. For
    // example, if eit_name and tv_save are both absent, eit_name is reported and the lookups from
    // eit_phone on never run.
    missingId: {
      id = R.id.address_name;
      TextView addressName = rootView.findViewById(id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      TextView deleteBtn = rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.eit_address;
      EditText eitAddress = rootView.findViewById(id);
      if (eitAddress == null) {
        break missingId;
      }

      id = R.id.eit_name;
      EditText eitName = rootView.findViewById(id);
      if (eitName == null) {
        break missingId;
      }

      id = R.id.eit_phone;
      EditText eitPhone = rootView.findViewById(id);
      if (eitPhone == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.mRelativeLayout;
      RelativeLayout mRelativeLayout = rootView.findViewById(id);
      if (mRelativeLayout == null) {
        break missingId;
      }

      id = R.id.rl_set_default_address;
      RelativeLayout rlSetDefaultAddress = rootView.findViewById(id);
      if (rlSetDefaultAddress == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      ImageView switchBtn = rootView.findViewById(id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = rootView.findViewById(id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_receiver;
      TextView tvReceiver = rootView.findViewById(id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The root cast throws ClassCastException
      // if the bound view is not a LinearLayout.
      return new CreateAddressBinding((LinearLayout) rootView, addressName, deleteBtn, eitAddress,
          eitName, eitPhone, ibBack, mRelativeLayout, rlSetDefaultAddress, switchBtn, tvAddress,
          tvCenter, tvConnect, tvReceiver, tvSave);
    }
    // id here is always the lookup that broke out of the block above, since nothing else reaches
    // this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
