/*
 * Binds layout holder_home_content_layout, whose LinearLayout root holds one RecyclerView and two
 * TextViews, to typed final fields. inflate builds the tree and hands it to bind; bind finds the
 * three children in order and fails with a NullPointerException naming the first ID it cannot
 * find.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class HolderHomeContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewHomeContent;

  @NonNull
  public final TextView tvAllContentClass;

  @NonNull
  public final TextView tvHomeContentTitle;

  /**
   * Private so that only bind, after its lookups succeed, can create an instance.
   */
  private HolderHomeContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewHomeContent, @NonNull TextView tvAllContentClass,
      @NonNull TextView tvHomeContentTitle) {
    this.rootView = rootView;
    this.recyclerViewHomeContent = recyclerViewHomeContent;
    this.tvAllContentClass = tvAllContentClass;
    this.tvHomeContentTitle = tvHomeContentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHomeContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHomeContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent; attaching, if
    // asked for, happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_home_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHomeContentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id still set to the failing ID; the code after the block turns
    // it into a readable resource name for the exception message.
    missingId: {
      id = R.id.recycler_view_home_content;
      RecyclerView recyclerViewHomeContent = rootView.findViewById(id);
      if (recyclerViewHomeContent == null) {
        break missingId;
      }

      id = R.id.tv_all_content_class;
      TextView tvAllContentClass = rootView.findViewById(id);
      if (tvAllContentClass == null) {
        break missingId;
      }

      id = R.id.tv_home_content_title;
      TextView tvHomeContentTitle = rootView.findViewById(id);
      if (tvHomeContentTitle == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new HolderHomeContentLayoutBinding((LinearLayout) rootView, recyclerViewHomeContent,
          tvAllContentClass, tvHomeContentTitle);
    }
    // Reached only through a break, so id always holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
