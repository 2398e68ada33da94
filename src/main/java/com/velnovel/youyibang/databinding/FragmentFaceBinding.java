/*
 * Binds the face layout, a LinearLayout root holding a button, a frame container, a toolbar and
 * two text views. The inflate overloads create the tree and pass it to bind. bind finds the five
 * ids in order, builds the object only when all are present, and otherwise throws, naming the
 * first missing id.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class FragmentFaceBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btItem0;

  @NonNull
  public final FrameLayout rlContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvItem0;

  @NonNull
  public final TextView tvTitle;

  private FragmentFaceBinding(@NonNull LinearLayout rootView, @NonNull Button btItem0,
      @NonNull FrameLayout rlContainer, @NonNull Toolbar toolbar, @NonNull TextView tvItem0,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btItem0 = btItem0;
    this.rlContainer = rlContainer;
    this.toolbar = toolbar;
    this.tvItem0 = tvItem0;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by inflate here, so the layout root is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_face, parent, false);
    // A null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A break from any lookup skips construction, leaves id on the missing view, and stops any
    // further lookups.
    missingId: {
      id = R.id.bt_item0;
      Button btItem0 = rootView.findViewById(id);
      if (btItem0 == null) {
        break missingId;
      }

      id = R.id.rl_container;
      FrameLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = com.milatro.jsbridge.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_item0;
      TextView tvItem0 = rootView.findViewById(id);
      if (tvItem0 == null) {
        break missingId;
      }

      // tv_title and toolbar are taken from library R classes, though each is found in this tree.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new FragmentFaceBinding((LinearLayout) rootView, btItem0, rlContainer, toolbar,
          tvItem0, tvTitle);
    }
    // The message carries the resource's full name, for example one ending in id/bt_item0.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
