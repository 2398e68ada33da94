/*
 * Binds the tree from R.layout.fragment_precription_adddrug to its LinearLayout root and four
 * typed children. Both inflate overloads end in bind, which checks every id in order and
 * constructs the object only when all are present. Otherwise it throws, naming the first missing
 * id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public final class FragmentPrecriptionAdddrugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView listKnowledgeDefaultItem;

  @NonNull
  public final SpringView springViewItem;

  @NonNull
  public final TextView tvTitle;

  private FragmentPrecriptionAdddrugBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView listKnowledgeDefaultItem,
      @NonNull SpringView springViewItem, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.listKnowledgeDefaultItem = listKnowledgeDefaultItem;
    this.springViewItem = springViewItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrecriptionAdddrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrecriptionAdddrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and parent is used only for layout parameters. When
    // attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_precription_adddrug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrecriptionAdddrugBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from any check jumps past the return to the throw below, with id still set to the
    // view that was not found.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.list_knowledge_default_item;
      RecyclerView listKnowledgeDefaultItem = rootView.findViewById(id);
      if (listKnowledgeDefaultItem == null) {
        break missingId;
      }

      id = R.id.springView_item;
      // The generic findViewById casts at this assignment, so a view at springView_item that is
      // not a SpringView throws ClassCastException.
      SpringView springViewItem = rootView.findViewById(id);
      if (springViewItem == null) {
        break missingId;
      }

      // This id comes from io.rong.imkit.R rather than the app's R. The title view must carry the
      // id value that field holds at run time.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root means a layout whose top element is not a LinearLayout fails here with
      // ClassCastException.
      return new FragmentPrecriptionAdddrugBinding((LinearLayout) rootView, ivBack,
          listKnowledgeDefaultItem, springViewItem, tvTitle);
    }
    // Reached only through a break. The resource name makes the message readable instead of
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
