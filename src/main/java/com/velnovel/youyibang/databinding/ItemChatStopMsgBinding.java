/*
 * Exposes the views of the item_chat_stop_msg layout as final fields: the LinearLayout root, which
 * is also held as llEndview, and two children found by id. inflate builds the tree and bind checks
 * both children before constructing, throwing on the first one absent.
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

public final class ItemChatStopMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself under a second name; bind casts rootView into it and performs no id lookup for
   * it.
   */
  @NonNull
  public final LinearLayout llEndview;

  @NonNull
  public final TextView tvChatStopMsg;

  @NonNull
  public final View viewEmpty;

  private ItemChatStopMsgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEndview, @NonNull TextView tvChatStopMsg,
      @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.llEndview = llEndview;
    this.tvChatStopMsg = tvChatStopMsg;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatStopMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatStopMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's root, which bind needs; attaching, when
    // asked for, is done by hand below.
    View root = inflater.inflate(R.layout.item_chat_stop_msg, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatStopMsgBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The cast happens first, so a root of the wrong type fails with ClassCastException before
      // either child lookup runs.
      LinearLayout llEndview = (LinearLayout) rootView;

      id = R.id.tv_chat_stop_msg;
      TextView tvChatStopMsg = rootView.findViewById(id);
      if (tvChatStopMsg == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      return new ItemChatStopMsgBinding((LinearLayout) rootView, llEndview, tvChatStopMsg,
          viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
