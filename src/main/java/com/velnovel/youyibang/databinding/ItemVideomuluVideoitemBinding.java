/*
 * Binds item_videomulu_videoitem, a RelativeLayout root with a play ImageView, four TextViews and
 * a top-line View. Callers inflate through either inflate overload, which ends in bind, or bind an
 * existing tree directly. bind resolves six child ids in order and reuses the root itself as
 * rlItemChatList, so a returned binding holds seven public view fields, all non-null.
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

public final class ItemVideomuluVideoitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlayIcon;

  /**
   * The same object as rootView, assigned without a lookup; both names refer to one
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlItemChatList;

  @NonNull
  public final TextView tvVideomuluDocname;

  @NonNull
  public final TextView tvVideomuluHosname;

  @NonNull
  public final TextView tvVideomuluName;

  @NonNull
  public final TextView tvVideomuluTime;

  @NonNull
  public final View viewTopLine;

  private ItemVideomuluVideoitemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPlayIcon, @NonNull RelativeLayout rlItemChatList,
      @NonNull TextView tvVideomuluDocname, @NonNull TextView tvVideomuluHosname,
      @NonNull TextView tvVideomuluName, @NonNull TextView tvVideomuluTime,
      @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.ivPlayIcon = ivPlayIcon;
    this.rlItemChatList = rlItemChatList;
    this.tvVideomuluDocname = tvVideomuluDocname;
    this.tvVideomuluHosname = tvVideomuluHosname;
    this.tvVideomuluName = tvVideomuluName;
    this.tvVideomuluTime = tvVideomuluTime;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideomuluVideoitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideomuluVideoitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root rather than the parent;
    // attaching is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_videomulu_videoitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideomuluVideoitemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_play_icon;
      ImageView ivPlayIcon = rootView.findViewById(id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      // Taken directly from the root instead of found by id, so this step needs no lookup and
      // cannot break out; a root of another type throws ClassCastException instead of the
      // missing-view exception.
      RelativeLayout rlItemChatList = (RelativeLayout) rootView;

      id = R.id.tv_videomulu_docname;
      TextView tvVideomuluDocname = rootView.findViewById(id);
      if (tvVideomuluDocname == null) {
        break missingId;
      }

      id = R.id.tv_videomulu_hosname;
      TextView tvVideomuluHosname = rootView.findViewById(id);
      if (tvVideomuluHosname == null) {
        break missingId;
      }

      id = R.id.tv_videomulu_name;
      TextView tvVideomuluName = rootView.findViewById(id);
      if (tvVideomuluName == null) {
        break missingId;
      }

      id = R.id.tv_videomulu_time;
      TextView tvVideomuluTime = rootView.findViewById(id);
      if (tvVideomuluTime == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      // view_top_line is typed as View, so a view of any class with this id is accepted.
      View viewTopLine = rootView.findViewById(id);
      if (viewTopLine == null) {
        break missingId;
      }

      return new ItemVideomuluVideoitemBinding((RelativeLayout) rootView, ivPlayIcon, rlItemChatList,
          tvVideomuluDocname, tvVideomuluHosname, tvVideomuluName, tvVideomuluTime, viewTopLine);
    }
    // Example: if only tv_videomulu_time is absent, ivPlayIcon and the first three text views are
    // found, id is R.id.tv_videomulu_time at the break, view_top_line is never looked up, and the
    // message names tv_videomulu_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
