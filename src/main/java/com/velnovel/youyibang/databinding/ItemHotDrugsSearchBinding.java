/*
 * Gives typed access to the item_hot_drugs_search layout: a RelativeLayout root holding an
 * ImageView and a TextView. inflate builds the tree and passes it to bind. bind looks up both
 * children and throws with the name of the first missing ID.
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

public final class ItemHotDrugsSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView flexDel;

  @NonNull
  public final TextView flexText;

  private ItemHotDrugsSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView flexDel,
      @NonNull TextView flexText) {
    this.rootView = rootView;
    this.flexDel = flexDel;
    this.flexText = flexText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotDrugsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotDrugsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new item. If attachToParent is true, it is added next, and
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_hot_drugs_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotDrugsSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order flexDel then flexText decides which ID is reported when both are absent:
      // flexDel.
      id = R.id.flexDel;
      ImageView flexDel = (ImageView) rootView.findViewById(id);
      if (flexDel == null) {
        break missingId;
      }

      id = R.id.flexText;
      TextView flexText = (TextView) rootView.findViewById(id);
      if (flexText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemHotDrugsSearchBinding((RelativeLayout) rootView, flexDel, flexText);
    }
    // getResourceName resolves the ID still held in id into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
