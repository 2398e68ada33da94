/*
 * Binds the larger knowledge screen: a LinearLayout root with a status-bar view, two TabLayouts,
 * three RecyclerViews for tabs and lists, a SpringView, a ViewPager and a RelativeLayout with an
 * image inside it. The inflate overloads build the tree and pass it to bind, which resolves all
 * eleven children in one pass and builds the binding only if every one is present. Its fields
 * overlap in id with the other knowledge bindings, such as list_knowledge_default,
 * iv_plus_videochannel and vp_knowledge, but each lookup is scoped to the root passed in.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public final class FragmentKnowledgeLayout1Binding implements ViewBinding {
  /**
   * Returned by getRoot after bind's cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlusVideochannel;

  @NonNull
  public final RecyclerView listKnowledgeDefault;

  @NonNull
  public final RelativeLayout rlPlusVideochannel;

  @NonNull
  public final RecyclerView rvSecRv;

  @NonNull
  public final RecyclerView rvSecTab;

  @NonNull
  public final RecyclerView rvTopRv;

  @NonNull
  public final SpringView springView;

  @NonNull
  public final TabLayout tlSecTab;

  @NonNull
  public final TabLayout tlTopTablayout;

  /**
   * Typed as plain View, so any view kind carrying this id satisfies the lookup.
   */
  @NonNull
  public final View vStatusbarview;

  /**
   * The lookup assigns straight to ViewPager; a view of an unrelated type under vp_knowledge
   * throws ClassCastException in bind.
   */
  @NonNull
  public final ViewPager vpKnowledge;

  private FragmentKnowledgeLayout1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlusVideochannel, @NonNull RecyclerView listKnowledgeDefault,
      @NonNull RelativeLayout rlPlusVideochannel, @NonNull RecyclerView rvSecRv,
      @NonNull RecyclerView rvSecTab, @NonNull RecyclerView rvTopRv, @NonNull SpringView springView,
      @NonNull TabLayout tlSecTab, @NonNull TabLayout tlTopTablayout, @NonNull View vStatusbarview,
      @NonNull ViewPager vpKnowledge) {
    this.rootView = rootView;
    this.ivPlusVideochannel = ivPlusVideochannel;
    this.listKnowledgeDefault = listKnowledgeDefault;
    this.rlPlusVideochannel = rlPlusVideochannel;
    this.rvSecRv = rvSecRv;
    this.rvSecTab = rvSecTab;
    this.rvTopRv = rvTopRv;
    this.springView = springView;
    this.tlSecTab = tlSecTab;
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
  public static FragmentKnowledgeLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnowledgeLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, and a true flag with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.fragment_knowledge_layout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKnowledgeLayout1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this fixed order, and the first null one decides which id the exception
      // reports.
      id = R.id.iv_plus_videochannel;
      ImageView ivPlusVideochannel = rootView.findViewById(id);
      if (ivPlusVideochannel == null) {
        break missingId;
      }

      id = R.id.list_knowledge_default;
      RecyclerView listKnowledgeDefault = rootView.findViewById(id);
      if (listKnowledgeDefault == null) {
        break missingId;
      }

      id = R.id.rl_plus_videochannel;
      RelativeLayout rlPlusVideochannel = rootView.findViewById(id);
      if (rlPlusVideochannel == null) {
        break missingId;
      }

      id = R.id.rv_sec_rv;
      RecyclerView rvSecRv = rootView.findViewById(id);
      if (rvSecRv == null) {
        break missingId;
      }

      id = R.id.rv_sec_tab;
      RecyclerView rvSecTab = rootView.findViewById(id);
      if (rvSecTab == null) {
        break missingId;
      }

      id = R.id.rv_top_rv;
      RecyclerView rvTopRv = rootView.findViewById(id);
      if (rvTopRv == null) {
        break missingId;
      }

      id = R.id.springView;
      SpringView springView = rootView.findViewById(id);
      if (springView == null) {
        break missingId;
      }

      id = R.id.tl_sec_tab;
      TabLayout tlSecTab = rootView.findViewById(id);
      if (tlSecTab == null) {
        break missingId;
      }

      id = R.id.tl_top_tablayout;
      TabLayout tlTopTablayout = rootView.findViewById(id);
      if (tlTopTablayout == null) {
        break missingId;
      }

      // Any View subtype passes this lookup; only its absence fails.
      id = R.id.v_statusbarview;
      View vStatusbarview = rootView.findViewById(id);
      if (vStatusbarview == null) {
        break missingId;
      }

      id = R.id.vp_knowledge;
      ViewPager vpKnowledge = rootView.findViewById(id);
      if (vpKnowledge == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the root must also be a
      // LinearLayout for the cast.
      return new FragmentKnowledgeLayout1Binding((LinearLayout) rootView, ivPlusVideochannel,
          listKnowledgeDefault, rlPlusVideochannel, rvSecRv, rvSecTab, rvTopRv, springView,
          tlSecTab, tlTopTablayout, vStatusbarview, vpKnowledge);
    }
    // For example, if the first six views exist but springView does not, id is R.id.springView and
    // the message names it, whatever the state of the four ids checked after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
