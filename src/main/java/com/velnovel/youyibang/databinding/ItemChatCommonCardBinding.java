/*
 * Binds the item_chat_common_card layout, whose LinearLayout root holds a content container, an
 * image and four TextViews. The inflate overloads build the tree from the layout and pass it to
 * bind. bind looks up the six ids in order and throws on the first absent one, naming it, so a
 * partial binding is never returned.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ItemChatCommonCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatContent;

  @NonNull
  public final ImageView ivPrescription;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvETag;

  @NonNull
  public final TextView tvTitle;

  private ItemChatCommonCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatContent, @NonNull ImageView ivPrescription,
      @NonNull TextView tvContent, @NonNull TextView tvDesc, @NonNull TextView tvETag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.chatContent = chatContent;
    this.ivPrescription = ivPrescription;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvETag = tvETag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatCommonCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatCommonCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so parent must be non-null when attachToParent is
    // true; the returned binding always wraps the layout root.
    View root = inflater.inflate(R.layout.item_chat_common_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatCommonCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break jumps past the return to the throw, with id still set to the lookup that failed.
    missingId: {
      id = R.id.chat_content;
      LinearLayout chatContent = (LinearLayout) rootView.findViewById(id);
      if (chatContent == null) {
        break missingId;
      }

      id = R.id.iv_prescription;
      ImageView ivPrescription = (ImageView) rootView.findViewById(id);
      if (ivPrescription == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_e_tag;
      TextView tvETag = (TextView) rootView.findViewById(id);
      if (tvETag == null) {
        break missingId;
      }

      // This id is read from the io.rong.imkit R class rather than this package's, so the title
      // view must carry that library's id.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fields must be passed in constructor order. Four of them are TextViews, so swapping two
      // would still compile.
      return new ItemChatCommonCardBinding((LinearLayout) rootView, chatContent, ivPrescription,
          tvContent, tvDesc, tvETag, tvTitle);
    }
    // For example, with every view present except tv_e_tag, the lookup of tv_title is skipped and
    // the message ends with the full resource name of tv_e_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
