/*
 * Binds the item_ill_tag_input layout, a LinearLayout root with an EditText and an ImageView, to
 * typed fields. inflate creates the tree and hands it to bind. bind looks up both children in
 * order and throws with the resource name of the first one not found.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ItemIllTagInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etIllTag;

  @NonNull
  public final ImageView ivClearIllInput;

  private ItemIllTagInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etIllTag,
      @NonNull ImageView ivClearIllInput) {
    this.rootView = rootView;
    this.etIllTag = etIllTag;
    this.ivClearIllInput = ivClearIllInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIllTagInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIllTagInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the item as the return value. The attach step that follows requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ill_tag_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIllTagInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The EditText is checked before the clear icon, so if both are missing the message names
      // et_ill_tag.
      id = R.id.et_ill_tag;
      EditText etIllTag = (EditText) rootView.findViewById(id);
      if (etIllTag == null) {
        break missingId;
      }

      id = R.id.iv_clear_ill_input;
      ImageView ivClearIllInput = (ImageView) rootView.findViewById(id);
      if (ivClearIllInput == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemIllTagInputBinding((LinearLayout) rootView, etIllTag, ivClearIllInput);
    }
    // id still holds the ID whose lookup returned null, resolved here into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
