/*
 * Binds the item_chat_cusulation_end layout, whose LinearLayout root is also exposed as
 * llChatStopMsg, together with two TextViews. The inflate overloads create the tree and pass it to
 * bind. bind requires both text ids and throws a NullPointerException naming the first one that is
 * missing.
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

public final class ItemChatCusulationEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root instead of looking
   * it up.
   */
  @NonNull
  public final LinearLayout llChatStopMsg;

  @NonNull
  public final TextView tvChatStopExMsg;

  @NonNull
  public final TextView tvChatStopMsg;

  private ItemChatCusulationEndBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChatStopMsg, @NonNull TextView tvChatStopExMsg,
      @NonNull TextView tvChatStopMsg) {
    this.rootView = rootView;
    this.llChatStopMsg = llChatStopMsg;
    this.tvChatStopExMsg = tvChatStopExMsg;
    this.tvChatStopMsg = tvChatStopMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatCusulationEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatCusulationEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null if attachToParent is true. addView runs after inflation, so the
    // returned binding wraps the layout root.
    View root = inflater.inflate(R.layout.item_chat_cusulation_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatCusulationEndBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The root is used directly, so no id is checked for it. A root that is not a LinearLayout
      // throws ClassCastException here, before any lookup.
      LinearLayout llChatStopMsg = (LinearLayout) rootView;

      // This assignment happens before any break, so id is always set when the throw path reads
      // it.
      id = R.id.tv_chat_stop_ex_msg;
      TextView tvChatStopExMsg = rootView.findViewById(id);
      if (tvChatStopExMsg == null) {
        break missingId;
      }

      id = R.id.tv_chat_stop_msg;
      TextView tvChatStopMsg = rootView.findViewById(id);
      if (tvChatStopMsg == null) {
        break missingId;
      }

      return new ItemChatCusulationEndBinding((LinearLayout) rootView, llChatStopMsg,
          tvChatStopExMsg, tvChatStopMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
