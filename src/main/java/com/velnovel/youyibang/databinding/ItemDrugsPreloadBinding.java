/*
 * Binds the four placeholder views of the item_drugs_preload tree, view_img and view_line1 to
 * view_line3, under a RelativeLayout root. inflate creates the tree and passes it to bind. bind
 * finds each id in order and either builds the binding or throws a NullPointerException naming the
 * first id that is absent.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ItemDrugsPreloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All four child fields are typed as plain View, so bind accepts any view class carrying these
   * ids; code that needs a subtype's methods must cast.
   */
  @NonNull
  public final View viewImg;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Private, so only bind constructs instances, and each field is guaranteed non-null.
   */
  private ItemDrugsPreloadBinding(@NonNull RelativeLayout rootView, @NonNull View viewImg,
      @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewLine3) {
    this.rootView = rootView;
    this.viewImg = viewImg;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrugsPreloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrugsPreloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; attachment happens only through
    // the addView call below, so a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_drugs_preload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrugsPreloadBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.view_img;
      View viewImg = rootView.findViewById(R.id.view_img);
      if (viewImg == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(R.id.view_line1);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(R.id.view_line2);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = rootView.findViewById(R.id.view_line3);
      if (viewLine3 == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after all four lookups, so a root of another type fails here
      // with ClassCastException even though every id was found.
      return new ItemDrugsPreloadBinding((RelativeLayout) rootView, viewImg, viewLine1, viewLine2,
          viewLine3);
    }
    // id is whichever view_ id was assigned just before the failing lookup, so the message names
    // exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
