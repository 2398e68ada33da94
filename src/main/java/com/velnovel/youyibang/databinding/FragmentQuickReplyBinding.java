/*
 * Inflates or wraps the quick reply layout, whose root is a FrameLayout, and exposes a
 * RecyclerView, a SpringView and two TextViews found by id. Both inflate overloads lead into bind,
 * which checks the four children in order. bind returns a binding only when all four exist;
 * otherwise it throws naming the first missing id. Every public field of a returned binding is
 * therefore non-null.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public final class FragmentQuickReplyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvQuickReply;

  @NonNull
  public final SpringView springView;

  @NonNull
  public final TextView tvBtnAddGroup;

  @NonNull
  public final TextView tvBtnEditSave;

  private FragmentQuickReplyBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvQuickReply, @NonNull SpringView springView,
      @NonNull TextView tvBtnAddGroup, @NonNull TextView tvBtnEditSave) {
    this.rootView = rootView;
    this.rvQuickReply = rvQuickReply;
    this.springView = springView;
    this.tvBtnAddGroup = tvBtnAddGroup;
    this.tvBtnEditSave = tvBtnEditSave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the FrameLayout root. The parent is used
    // only for layout params until addView below.
    View root = inflater.inflate(R.layout.fragment_quick_reply, parent, false);
    // With this flag true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickReplyBinding bind(@NonNull View rootView) {
    // The id of the last lookup names the missing view in the exception below.
    @SuppressWarnings("unused")
    int id;
    missingId: {
      // Lookup order decides which id the exception reports. For example, if rv_quick_reply is
      // present but springView and tv_btn_add_group are both absent, only springView is named.
      id = R.id.rv_quick_reply;
      RecyclerView rvQuickReply = rootView.findViewById(id);
      if (rvQuickReply == null) {
        break missingId;
      }

      id = R.id.springView;
      SpringView springView = rootView.findViewById(id);
      if (springView == null) {
        break missingId;
      }

      id = R.id.tv_btn_add_group;
      TextView tvBtnAddGroup = rootView.findViewById(id);
      if (tvBtnAddGroup == null) {
        break missingId;
      }

      id = R.id.tv_btn_edit_save;
      TextView tvBtnEditSave = rootView.findViewById(id);
      if (tvBtnEditSave == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout; any other type throws a
      // ClassCastException here.
      return new FragmentQuickReplyBinding((FrameLayout) rootView, rvQuickReply, springView,
          tvBtnAddGroup, tvBtnEditSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
