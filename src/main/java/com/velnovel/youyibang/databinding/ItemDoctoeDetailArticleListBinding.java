/*
 * Holds the six TextViews of the item_doctoe_detail_article_list layout as final fields under a
 * LinearLayout root, so callers look each child up once instead of calling findViewById again and
 * again. Both inflate overloads end in bind, which resolves every required id in a fixed order. It
 * either returns a finished, immutable binding or throws a NullPointerException naming the first
 * id it could not find.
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

/**
 * Every field is assigned once in the private constructor, which only bind calls, and only after
 * every lookup has returned non-null.
 */
public final class ItemDoctoeDetailArticleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvItemArticleContext;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZan;

  private ItemDoctoeDetailArticleListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvArticleTitle, @NonNull TextView tvComment,
      @NonNull TextView tvItemArticleContext, @NonNull TextView tvRead, @NonNull TextView tvTime,
      @NonNull TextView tvZan) {
    this.rootView = rootView;
    this.tvArticleTitle = tvArticleTitle;
    this.tvComment = tvComment;
    this.tvItemArticleContext = tvItemArticleContext;
    this.tvRead = tvRead;
    this.tvTime = tvTime;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctoeDetailArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, and the root is
    // returned detached from any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctoeDetailArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root gets layout params from it, but attaching is left to
    // the next step. Calling with attachToParent true and a null parent makes parent.addView throw
    // a NullPointerException.
    View root = inflater.inflate(R.layout.item_doctoe_detail_article_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctoeDetailArticleListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that failed,
    // so the code after the block can report exactly which view was missing.
    missingId: {
      id = R.id.tv_article_title;
      TextView tvArticleTitle = rootView.findViewById(id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_item_article_context;
      TextView tvItemArticleContext = rootView.findViewById(id);
      if (tvItemArticleContext == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = rootView.findViewById(id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = rootView.findViewById(id);
      if (tvZan == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; binding any other root type throws
      // ClassCastException even after all six lookups succeed.
      return new ItemDoctoeDetailArticleListBinding((LinearLayout) rootView, tvArticleTitle,
          tvComment, tvItemArticleContext, tvRead, tvTime, tvZan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into a package:type/entry name, so the message reads
    // like "Missing required view with ID: <package>:id/tv_zan".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
