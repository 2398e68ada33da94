/*
 * Wraps an item_expert_talk_item layout in typed fields: a nested LinearLayout and six text views
 * under a LinearLayout root that is also exposed as llContent. inflate creates the tree and hands
 * it to bind. bind resolves children by id in a fixed order and throws on the first one that is
 * missing. Most ids come from the app's own R class. The title view's id comes from a library's R
 * class.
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

public final class ItemExpertTalkItemBinding implements ViewBinding {
  /**
   * The same LinearLayout as llContent, since bind passes the one root into both constructor
   * slots.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvCommentnum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvReadnum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZannum;

  private ItemExpertTalkItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llInfo,
      @NonNull TextView tvCommentnum, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvReadnum, @NonNull TextView tvTitle, @NonNull TextView tvZannum) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llInfo = llInfo;
    this.tvCommentnum = tvCommentnum;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvReadnum = tvReadnum;
    this.tvTitle = tvTitle;
    this.tvZannum = tvZannum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpertTalkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpertTalkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below does the attaching, so a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_expert_talk_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpertTalkItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is reused as llContent without a lookup; a root of another type fails here with a
      // ClassCastException instead of the missing-view error.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(R.id.ll_info);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tv_commentnum;
      TextView tvCommentnum = rootView.findViewById(R.id.tv_commentnum);
      if (tvCommentnum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_readnum;
      TextView tvReadnum = rootView.findViewById(R.id.tv_readnum);
      if (tvReadnum == null) {
        break missingId;
      }

      // This id comes from the library's R class, not the app's, so the layout must declare
      // tv_title under that library's id for the lookup to succeed.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(io.rong.imkit.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zannum;
      TextView tvZannum = rootView.findViewById(R.id.tv_zannum);
      if (tvZannum == null) {
        break missingId;
      }

      // Reached only after all seven lookups, from ll_info to tv_zannum, returned views.
      return new ItemExpertTalkItemBinding((LinearLayout) rootView, llContent, llInfo, tvCommentnum,
          tvContent, tvDate, tvReadnum, tvTitle, tvZannum);
    }
    // For example, with ll_info through tv_date found and tv_readnum missing, id holds
    // R.id.tv_readnum, the message ends with package:id/tv_readnum, and tv_title and tv_zannum are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
