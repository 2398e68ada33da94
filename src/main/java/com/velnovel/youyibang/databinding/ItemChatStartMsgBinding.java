/*
 * Binds the item_chat_start_msg layout, a LinearLayout root plus two children, to final fields.
 * inflate creates the tree and passes it to bind. bind takes the root as llEndview, looks up the
 * two children by id, and throws if either is absent.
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

public final class ItemChatStartMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as the root: bind fills it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final LinearLayout llEndview;

  @NonNull
  public final TextView tvChatStartMsg;

  @NonNull
  public final View viewEmpty;

  private ItemChatStartMsgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEndview, @NonNull TextView tvChatStartMsg,
      @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.llEndview = llEndview;
    this.tvChatStartMsg = tvChatStartMsg;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatStartMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatStartMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the layout's root; the parent, if any,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_chat_start_msg, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatStartMsgBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when both children exist.
      LinearLayout llEndview = (LinearLayout) rootView;

      id = R.id.tv_chat_start_msg;
      TextView tvChatStartMsg = rootView.findViewById(id);
      if (tvChatStartMsg == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      return new ItemChatStartMsgBinding((LinearLayout) rootView, llEndview, tvChatStartMsg,
          viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
