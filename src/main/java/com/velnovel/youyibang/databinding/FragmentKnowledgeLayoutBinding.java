/*
 * Binds the top-level knowledge layout, a LinearLayout root holding a status-bar view, a top
 * TabLayout, a RelativeLayout with an ImageView, and a NoScrollViewPager. The inflate overloads
 * create the tree, and bind resolves the five children in order, throwing with the first missing
 * id. The fields are final, so each binding keeps the views it found at bind time.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.velnovel.youyibang.Knowledge.view.NoScrollViewPager;
import com.velnovel.youyibang.R;

public final class FragmentKnowledgeLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; only the root that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlusVideochannel;

  @NonNull
  public final RelativeLayout rlPlusVideochannel;

  @NonNull
  public final TabLayout tlTopTablayout;

  /**
   * Declared as plain View, so the lookup accepts any view type under this id.
   */
  @NonNull
  public final View vStatusbarview;

  /**
   * Typed as NoScrollViewPager, not ViewPager, so bind requires the layout's vp_knowledge to be
   * that class or a subclass of it.
   */
  @NonNull
  public final NoScrollViewPager vpKnowledge;

  private FragmentKnowledgeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlusVideochannel, @NonNull RelativeLayout rlPlusVideochannel,
      @NonNull TabLayout tlTopTablayout, @NonNull View vStatusbarview,
      @NonNull NoScrollViewPager vpKnowledge) {
    this.rootView = rootView;
    this.ivPlusVideochannel = ivPlusVideochannel;
    this.rlPlusVideochannel = rlPlusVideochannel;
    this.tlTopTablayout = tlTopTablayout;
    this.vStatusbarview = vStatusbarview;
    this.vpKnowledge = vpKnowledge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKnowledgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnowledgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; the addView below attaches it only when the flag is
    // set, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_knowledge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKnowledgeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_plus_videochannel;
      ImageView ivPlusVideochannel = rootView.findViewById(id);
      if (ivPlusVideochannel == null) {
        break missingId;
      }

      id = R.id.rl_plus_videochannel;
      RelativeLayout rlPlusVideochannel = rootView.findViewById(id);
      if (rlPlusVideochannel == null) {
        break missingId;
      }

      id = R.id.tl_top_tablayout;
      TabLayout tlTopTablayout = rootView.findViewById(id);
      if (tlTopTablayout == null) {
        break missingId;
      }

      id = R.id.v_statusbarview;
      View vStatusbarview = rootView.findViewById(id);
      if (vStatusbarview == null) {
        break missingId;
      }

      id = R.id.vp_knowledge;
      // Assigning the lookup to NoScrollViewPager casts it, so a plain ViewPager under
      // vp_knowledge throws ClassCastException rather than the missing-view exception.
      NoScrollViewPager vpKnowledge = rootView.findViewById(id);
      if (vpKnowledge == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws.
      return new FragmentKnowledgeLayoutBinding((LinearLayout) rootView, ivPlusVideochannel,
          rlPlusVideochannel, tlTopTablayout, vStatusbarview, vpKnowledge);
    }
    // If vStatusbarview and vpKnowledge are both missing, id holds R.id.v_statusbarview, the
    // earlier one, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
