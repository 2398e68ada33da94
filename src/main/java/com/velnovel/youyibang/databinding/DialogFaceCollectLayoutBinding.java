/*
 * Binds the dialog_face_collect_layout layout, a FrameLayout root with an image view, two relative
 * layouts and a frame layout, to final typed fields. Both inflate methods produce the root and
 * pass it to bind. bind finds all four children by id, so none of them is the root itself, and
 * throws on the first missing one; a returned binding has every field set.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class DialogFaceCollectLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Found by id in bind, so unlike the llBg fields of the LinearLayout-rooted bindings, this is a
   * child and not the root.
   */
  @NonNull
  public final RelativeLayout llDialogBg;

  @NonNull
  public final RelativeLayout rlAnimal;

  /**
   * Typed FrameLayout; bind's assignment casts the found view to this type, so a view of another
   * type with this id throws ClassCastException.
   */
  @NonNull
  public final FrameLayout rlContainer;

  private DialogFaceCollectLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout llDialogBg, @NonNull RelativeLayout rlAnimal,
      @NonNull FrameLayout rlContainer) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llDialogBg = llDialogBg;
    this.rlAnimal = rlAnimal;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFaceCollectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so no container layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFaceCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; the parent, if any, is used only
    // for layout params.
    View root = inflater.inflate(R.layout.dialog_face_collect_layout, parent, false);
    // When attaching, parent has to be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFaceCollectLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_dialog_bg;
      // The found view is cast to RelativeLayout when assigned; a different widget with this id
      // fails there instead of reaching the constructor.
      RelativeLayout llDialogBg = rootView.findViewById(id);
      if (llDialogBg == null) {
        break missingId;
      }

      id = R.id.rl_animal;
      RelativeLayout rlAnimal = rootView.findViewById(id);
      if (rlAnimal == null) {
        break missingId;
      }

      id = R.id.rl_container;
      FrameLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all four children are found, so a root of
      // another type fails here.
      return new DialogFaceCollectLayoutBinding((FrameLayout) rootView, ivClose, llDialogBg,
          rlAnimal, rlContainer);
    }
    // id is the last one assigned before the break, e.g. rl_animal if the first two lookups
    // succeed and that one fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
