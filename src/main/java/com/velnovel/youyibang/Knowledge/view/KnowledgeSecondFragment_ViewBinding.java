/*
 * Attaches a KnowledgeSecondFragment's tab strip and view pager from its inflated view, and
 * detaches them in unbind. Butter Knife's Utils fails at once if either id is missing or has the
 * wrong type.
 */
package com.velnovel.youyibang.Knowledge.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velnovel.youyibang.R;

public class KnowledgeSecondFragment_ViewBinding implements Unbinder {
  private KnowledgeSecondFragment target;

  public KnowledgeSecondFragment_ViewBinding(KnowledgeSecondFragment target, View source) {
    this.target = target;

    target.tlSecTab = Utils.findRequiredViewAsType(source, R.id.tl_sec_tab, "field 'tlSecTab'", TabLayout.class);
    target.vpSecKnowledge = Utils.findRequiredViewAsType(source, R.id.vp_sec_knowledge, "field 'vpSecKnowledge'", ViewPager.class);
  }

  @Override
  public void unbind() {
    KnowledgeSecondFragment target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlSecTab = null;
    target.vpSecKnowledge = null;
  }
}
