/*
 * Binds the layout_one_key_login_tip layout, a RelativeLayout root holding one TextView. llContent
 * is the root itself, so bind does a single lookup, tv_login_tip, and throws a
 * NullPointerException naming it if it is absent.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class LayoutOneKeyLoginTipBinding implements ViewBinding {
  /**
   * Shared with llContent; both refer to the same RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final TextView tvLoginTip;

  private LayoutOneKeyLoginTipBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llContent, @NonNull TextView tvLoginTip) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvLoginTip = tvLoginTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOneKeyLoginTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters at inflation. When attachToParent is true, the
   * root is attached afterwards with addView, which needs the parent non-null.
   */
  @NonNull
  public static LayoutOneKeyLoginTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_one_key_login_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOneKeyLoginTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any id is set. The throw below still has a valid id because the only
      // break follows the id assignment.
      RelativeLayout llContent = (RelativeLayout) rootView;

      id = R.id.tv_login_tip;
      TextView tvLoginTip = rootView.findViewById(id);
      if (tvLoginTip == null) {
        break missingId;
      }

      return new LayoutOneKeyLoginTipBinding((RelativeLayout) rootView, llContent, tvLoginTip);
    }
    // Reached only when tv_login_tip is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
