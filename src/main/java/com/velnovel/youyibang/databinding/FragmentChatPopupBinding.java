/*
 * Binds the fragment_chat_popup layout to two typed fields, a LinearLayout item row and a text
 * view, under a LinearLayout root. Callers inflate through either overload, which ends in bind, or
 * call bind on an existing root. bind builds the binding only after both lookups succeed;
 * otherwise it throws with the missing id's name.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class FragmentChatPopupBinding implements ViewBinding {
  /**
   * The popup's top-level view, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItme0;

  @NonNull
  public final TextView tvItem2;

  private FragmentChatPopupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItme0,
      @NonNull TextView tvItem2) {
    this.rootView = rootView;
    this.llItme0 = llItme0;
    this.tvItem2 = tvItem2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand, so bind always works on the layout's own root.
    View root = inflater.inflate(R.layout.fragment_chat_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatPopupBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // ll_itme0 is checked first, so when both views are missing the message names ll_itme0.
    missingId: {
      id = R.id.ll_itme0;
      LinearLayout llItme0 = rootView.findViewById(id);
      if (llItme0 == null) {
        break missingId;
      }

      id = R.id.tv_item2;
      TextView tvItem2 = rootView.findViewById(id);
      if (tvItem2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed; a different root type
      // fails here with a ClassCastException.
      return new FragmentChatPopupBinding((LinearLayout) rootView, llItme0, tvItem2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
