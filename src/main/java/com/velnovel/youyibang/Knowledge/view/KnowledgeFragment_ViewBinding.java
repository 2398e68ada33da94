/*
 * Binds the KnowledgeFragment layout by looking up the status bar spacer, the plus icon, its row,
 * the top tab layout and the view pager in source and storing them in the fragment. Both plus
 * views send clicks to onViewClicked. unbind clears those fields and listeners and throws if
 * called a second time.
 */
package com.velnovel.youyibang.Knowledge.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velnovel.youyibang.R;

public class KnowledgeFragment_ViewBinding implements Unbinder {
  private KnowledgeFragment target;

  /**
   * Held so unbind can detach the icon's click listener; rlPlusVideochannelView below does the
   * same for the row.
   */
  private View ivPlusVideochannelView;

  private View rlPlusVideochannelView;

  public KnowledgeFragment_ViewBinding(final KnowledgeFragment target, View source) {
    this.target = target;

    target.v_statusbarview = Utils.findRequiredView(source, R.id.v_statusbarview, "field 'v_statusbarview'");
    // A missing id makes this required lookup fail, and the message names both the field and the
    // click method.
    View view = Utils.findRequiredView(source, R.id.iv_plus_videochannel, "field 'iv_plus_videochannel' and method 'onViewClicked'");
    target.iv_plus_videochannel = Utils.castView(view, R.id.iv_plus_videochannel, "field 'iv_plus_videochannel'", ImageView.class);
    ivPlusVideochannelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view1 = Utils.findRequiredView(source, R.id.rl_plus_videochannel, "field 'rl_plus_videochannel' and method 'onViewClicked'");
    target.rl_plus_videochannel = Utils.castView(view1, R.id.rl_plus_videochannel, "field 'rl_plus_videochannel'", RelativeLayout.class);
    rlPlusVideochannelView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tl_top_tablayout = Utils.findRequiredViewAsType(source, R.id.tl_top_tablayout, "field 'tl_top_tablayout'", TabLayout.class);
    target.vp_knowledge = Utils.findRequiredViewAsType(source, R.id.vp_knowledge, "field 'vp_knowledge'", ViewPager.class);
  }

  @Override
  public void unbind() {
    KnowledgeFragment target = this.target;
    // A null target means unbind already ran, so the second call throws rather than clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_statusbarview = null;
    target.iv_plus_videochannel = null;
    target.rl_plus_videochannel = null;
    target.tl_top_tablayout = null;
    target.vp_knowledge = null;

    // Detaching the listeners drops their captured reference to the fragment.
    ivPlusVideochannelView.setOnClickListener(null);
    ivPlusVideochannelView = null;
    rlPlusVideochannelView.setOnClickListener(null);
    rlPlusVideochannelView = null;
  }
}
