/*
 * Binds the quick-reply item layout: a RelativeLayout root with a delete image, an edit text and a
 * content text. inflate passes the inflated view to bind, which resolves the three children in
 * order and throws a NullPointerException naming the first id it cannot find. A built instance
 * always holds all three views.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ItemQuickReplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDeleteReply;

  @NonNull
  public final TextView tvEditReply;

  @NonNull
  public final TextView tvReplyContent;

  private ItemQuickReplyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDeleteReply, @NonNull TextView tvEditReply,
      @NonNull TextView tvReplyContent) {
    this.rootView = rootView;
    this.ivDeleteReply = ivDeleteReply;
    this.tvEditReply = tvEditReply;
    this.tvReplyContent = tvReplyContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater uses parent only for LayoutParams; if attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_quick_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickReplyBinding bind(@NonNull View rootView) {
    // Holds the last id tried; the error path turns it into a resource name for the message.
    int id;
    missingId: {
      id = R.id.iv_delete_reply;
      ImageView ivDeleteReply = rootView.findViewById(id);
      if (ivDeleteReply == null) {
        break missingId;
      }

      id = R.id.tv_edit_reply;
      TextView tvEditReply = rootView.findViewById(id);
      if (tvEditReply == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      TextView tvReplyContent = rootView.findViewById(id);
      if (tvReplyContent == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ItemQuickReplyBinding((RelativeLayout) rootView, ivDeleteReply, tvEditReply,
          tvReplyContent);
    }
    // Yields the package:type/entry name of the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
