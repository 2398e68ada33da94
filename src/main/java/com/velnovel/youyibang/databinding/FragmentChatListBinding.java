/*
 * Binds the fragment_chat_list layout to typed fields: a RecyclerView, a SpringView, a search text
 * view and a plain status-bar view, under a LinearLayout root. Callers inflate through either
 * overload or call bind on a root they already hold. bind resolves all four views before it
 * constructs the binding, so no field is null. A failed lookup throws with the missing resource's
 * name.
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

import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public final class FragmentChatListBinding implements ViewBinding {
  /**
   * The top-level view, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerChatList;

  @NonNull
  public final SpringView springView;

  @NonNull
  public final TextView tvSearchBtn;

  /**
   * Typed as a plain View, so any widget declared with this id satisfies the lookup.
   */
  @NonNull
  public final View vStatusbarview;

  private FragmentChatListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerChatList, @NonNull SpringView springView,
      @NonNull TextView tvSearchBtn, @NonNull View vStatusbarview) {
    this.rootView = rootView;
    this.recyclerChatList = recyclerChatList;
    this.springView = springView;
    this.tvSearchBtn = tvSearchBtn;
    this.vStatusbarview = vStatusbarview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached afterwards when requested, so bind always
    // receives the inflated layout root.
    View root = inflater.inflate(R.layout.fragment_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The lookups run in declaration order, and the first null result jumps to the error path with
    // id still set.
    missingId: {
      id = R.id.recycler_chat_list;
      RecyclerView recyclerChatList = rootView.findViewById(id);
      if (recyclerChatList == null) {
        break missingId;
      }

      id = R.id.springView;
      SpringView springView = rootView.findViewById(id);
      if (springView == null) {
        break missingId;
      }

      id = R.id.tv_search_btn;
      TextView tvSearchBtn = rootView.findViewById(id);
      if (tvSearchBtn == null) {
        break missingId;
      }

      // Because the target type is View, this lookup can fail only when the id is absent, never
      // through a type mismatch.
      id = R.id.v_statusbarview;
      View vStatusbarview = rootView.findViewById(id);
      if (vStatusbarview == null) {
        break missingId;
      }

      return new FragmentChatListBinding((LinearLayout) rootView, recyclerChatList, springView,
          tvSearchBtn, vStatusbarview);
    }
    // Only the first missing id is named; if both springView and tv_search_btn are absent, the
    // message names springView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
