/*
 * Binds the fragment_video_mulu layout, a LinearLayout root holding one RecyclerView, to typed
 * fields. inflate builds the tree and calls bind, which returns a binding only when the
 * recycler_video_mulu view is found and otherwise throws with that id's resource name.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class FragmentVideoMuluBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerVideoMulu;

  private FragmentVideoMuluBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerVideoMulu) {
    this.rootView = rootView;
    this.recyclerVideoMulu = recyclerVideoMulu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoMuluBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoMuluBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is this layout's root; addView attaches it afterward
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_mulu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoMuluBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, id can only hold R.id.recycler_video_mulu when the break reaches the
      // throw below.
      id = R.id.recycler_video_mulu;
      RecyclerView recyclerVideoMulu = rootView.findViewById(R.id.recycler_video_mulu);
      if (recyclerVideoMulu == null) {
        break missingId;
      }

      return new FragmentVideoMuluBinding((LinearLayout) rootView, recyclerVideoMulu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
