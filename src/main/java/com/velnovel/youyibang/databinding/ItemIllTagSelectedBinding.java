/*
 * Wraps the item_ill_tag_selected layout, a LinearLayout root holding an ImageView and a TextView.
 * inflate builds the tree and hands its root to bind. bind looks up both children by id and either
 * returns a complete holder or throws, naming the first id it could not find.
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

public final class ItemIllTagSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeleteIllTag;

  @NonNull
  public final TextView tvIllTagName;

  private ItemIllTagSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeleteIllTag, @NonNull TextView tvIllTagName) {
    this.rootView = rootView;
    this.ivDeleteIllTag = ivDeleteIllTag;
    this.tvIllTagName = tvIllTagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIllTagSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIllTagSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ill_tag_selected, parent, false);
    // Attaching happens here rather than inside inflate, so the root exists before addView and the
    // same root is then bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIllTagSelectedBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it still holds the id that failed.
    int id;
    // Any null check breaks out of this block, which skips the return and falls through to the
    // shared throw. Lookups run in order, so if both views are missing, only iv_delete_ill_tag is
    // reported.
    missingId: {
      id = R.id.iv_delete_ill_tag;
      ImageView ivDeleteIllTag = rootView.findViewById(id);
      if (ivDeleteIllTag == null) {
        break missingId;
      }

      id = R.id.tv_ill_tag_name;
      TextView tvIllTagName = rootView.findViewById(id);
      if (tvIllTagName == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeeded. The cast requires a LinearLayout
      // root.
      return new ItemIllTagSelectedBinding((LinearLayout) rootView, ivDeleteIllTag, tvIllTagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
