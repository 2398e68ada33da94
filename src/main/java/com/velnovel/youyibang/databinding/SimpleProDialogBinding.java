/*
 * Binds simple_pro_dialog. inflate loads the layout, and bind finds the GifImageView with id
 * pg_groress beneath the RelativeLayout root. The resulting instance exposes that view as
 * pgGroress alongside getRoot().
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

import pl.droidsonroids.gif.GifImageView;

public final class SimpleProDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * GifImageView comes from the pl.droidsonroids.gif library, so both the layout and this field
   * need that library on the classpath.
   */
  @NonNull
  public final GifImageView pgGroress;

  private SimpleProDialogBinding(@NonNull RelativeLayout rootView, @NonNull GifImageView pgGroress) {
    this.rootView = rootView;
    this.pgGroress = pgGroress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleProDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleProDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so bind sees the layout root rather than
    // parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.simple_pro_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleProDialogBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.pg_groress;
      GifImageView pgGroress = rootView.findViewById(id);
      if (pgGroress == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a non-RelativeLayout root fails here
      // with ClassCastException, not with the missing-view message.
      return new SimpleProDialogBinding((RelativeLayout) rootView, pgGroress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
