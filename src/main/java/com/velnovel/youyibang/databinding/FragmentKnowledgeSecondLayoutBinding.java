/*
 * Binds the second-level knowledge layout: a LinearLayout root with a TabLayout and a ViewPager.
 * The inflate overloads produce the tree and pass it to bind, which resolves both children and
 * throws naming the first one absent.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velnovel.youyibang.R;

public final class FragmentKnowledgeSecondLayoutBinding implements ViewBinding {
  /**
   * Only reachable through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tlSecTab;

  @NonNull
  public final ViewPager vpSecKnowledge;

  private FragmentKnowledgeSecondLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tlSecTab, @NonNull ViewPager vpSecKnowledge) {
    this.rootView = rootView;
    this.tlSecTab = tlSecTab;
    this.vpSecKnowledge = vpSecKnowledge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKnowledgeSecondLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without a parent to build its layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnowledgeSecondLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, when requested, is the separate addView below, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_knowledge_second_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKnowledgeSecondLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The tab layout is checked first, so with both views missing the message names tl_sec_tab.
      id = R.id.tl_sec_tab;
      TabLayout tlSecTab = rootView.findViewById(id);
      if (tlSecTab == null) {
        break missingId;
      }

      id = R.id.vp_sec_knowledge;
      ViewPager vpSecKnowledge = rootView.findViewById(id);
      if (vpSecKnowledge == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new FragmentKnowledgeSecondLayoutBinding((LinearLayout) rootView, tlSecTab,
          vpSecKnowledge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
