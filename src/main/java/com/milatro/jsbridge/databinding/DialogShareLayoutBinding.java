/*
 * Binds the dialog_share_layout view tree to typed references: the LinearLayout root plus three
 * LinearLayout and three TextView children found by id. The inflate overloads create the tree and
 * delegate to bind, which checks each child in turn and either returns a complete object or throws
 * naming the first absent id. Every field is final and set once in the private constructor, so a
 * caller holding the object keeps seeing the same views.
 */
package com.milatro.jsbridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milatro.jsbridge.R;

public final class DialogShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llIsshow;

  @NonNull
  public final LinearLayout shareFriends;

  @NonNull
  public final TextView shareQZoom;

  @NonNull
  public final TextView shareQq;

  @NonNull
  public final LinearLayout shareWeChat;

  @NonNull
  public final TextView textCancel;

  private DialogShareLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llIsshow,
      @NonNull LinearLayout shareFriends, @NonNull TextView shareQZoom,
      @NonNull TextView shareQq, @NonNull LinearLayout shareWeChat, @NonNull TextView textCancel) {
    this.rootView = rootView;
    this.llIsshow = llIsshow;
    this.shareFriends = shareFriends;
    this.shareQZoom = shareQZoom;
    this.shareQq = shareQq;
    this.shareWeChat = shareWeChat;
    this.textCancel = textCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout root itself, not the
    // parent, which bind needs since it casts that root to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, and the assignment target's type fixes the
   * cast, so a view with the right id but the wrong class throws ClassCastException instead of
   * breaking out.
   */
  @NonNull
  public static DialogShareLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_isshow;
      LinearLayout llIsshow = rootView.findViewById(id);
      if (llIsshow == null) {
        break missingId;
      }

      id = R.id.share_friends;
      LinearLayout shareFriends = rootView.findViewById(id);
      if (shareFriends == null) {
        break missingId;
      }

      id = R.id.share_q_zoom;
      TextView shareQZoom = rootView.findViewById(id);
      if (shareQZoom == null) {
        break missingId;
      }

      id = R.id.share_qq;
      TextView shareQq = rootView.findViewById(id);
      if (shareQq == null) {
        break missingId;
      }

      id = R.id.share_we_chat;
      LinearLayout shareWeChat = rootView.findViewById(id);
      if (shareWeChat == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = rootView.findViewById(id);
      if (textCancel == null) {
        break missingId;
      }

      // Only reached when all six lookups returned non-null views.
      return new DialogShareLayoutBinding((LinearLayout) rootView, llIsshow, shareFriends,
          shareQZoom, shareQq, shareWeChat, textCancel);
    }
    // Falling out of the labeled block means a lookup failed, so the last tried id is turned into
    // a resource name and reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
