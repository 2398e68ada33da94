/*
 * Wires the views of the KnowledgeFragment1 layout into the fragment's fields, and sends clicks on
 * the plus icon and on its surrounding row to the fragment's onViewClicked. The constructor looks
 * up each id in source and assigns it. unbind reverses that by nulling the fields and detaching
 * both click listeners, and it may run only once per binding.
 */
package com.velnovel.youyibang.Knowledge.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public class KnowledgeFragment1_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private KnowledgeFragment1 target;

  /**
   * Kept only so unbind can remove the click listener from the icon; rlPlusVideochannelView does
   * the same for the row.
   */
  private View ivPlusVideochannelView;

  private View rlPlusVideochannelView;

  public KnowledgeFragment1_ViewBinding(final KnowledgeFragment1 target, View source) {
    this.target = target;

    target.v_statusbarview = Utils.findRequiredView(source, R.id.v_statusbarview, "field 'v_statusbarview'");
    // Every lookup here is required, so the layout must contain each id or binding fails, and the
    // description string names the field in that failure.
    View view = Utils.findRequiredView(source, R.id.iv_plus_videochannel, "field 'iv_plus_videochannel' and method 'onViewClicked'");
    target.iv_plus_videochannel = Utils.castView(view, R.id.iv_plus_videochannel, "field 'iv_plus_videochannel'", ImageView.class);
    ivPlusVideochannelView = view;
    // The icon and the row both call the same onViewClicked, which can tell them apart by the view
    // it receives; the debouncing listener drops repeat taps that arrive before the main thread
    // posts again.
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
    // The field name differs from the id here: tl_sec_tablayout is filled from R.id.tl_sec_tab.
    target.tl_sec_tablayout = Utils.findRequiredViewAsType(source, R.id.tl_sec_tab, "field 'tl_sec_tablayout'", TabLayout.class);
    target.rv_top_rv = Utils.findRequiredViewAsType(source, R.id.rv_top_rv, "field 'rv_top_rv'", RecyclerView.class);
    target.rv_sec_rv = Utils.findRequiredViewAsType(source, R.id.rv_sec_rv, "field 'rv_sec_rv'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    target.list_knowledge_default = Utils.findRequiredViewAsType(source, R.id.list_knowledge_default, "field 'list_knowledge_default'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    KnowledgeFragment1 target = this.target;
    // Checking and then clearing target first makes a repeated unbind throw instead of calling
    // setOnClickListener on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_statusbarview = null;
    target.iv_plus_videochannel = null;
    target.rl_plus_videochannel = null;
    target.tl_top_tablayout = null;
    target.tl_sec_tablayout = null;
    target.rv_top_rv = null;
    target.rv_sec_rv = null;
    target.springView = null;
    target.list_knowledge_default = null;

    // Removing the listeners drops their reference to the fragment through the captured target.
    ivPlusVideochannelView.setOnClickListener(null);
    ivPlusVideochannelView = null;
    rlPlusVideochannelView.setOnClickListener(null);
    rlPlusVideochannelView = null;
  }
}
