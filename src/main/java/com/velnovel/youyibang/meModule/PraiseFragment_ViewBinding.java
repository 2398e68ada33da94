/*
 * Connects PraiseFragment's annotated fields and its back-button click to the inflated views, and
 * undoes this on unbind. The constructor looks up each required view by id and stores it in the
 * fragment. It also keeps the back button's view so unbind can clear its click listener. The
 * fragment's header views are not bound here.
 */
package com.velnovel.youyibang.meModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.XListView;

public class PraiseFragment_ViewBinding implements Unbinder {
  private PraiseFragment target;

  private View ivBackView;

  public PraiseFragment_ViewBinding(final PraiseFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // Clicks reach onViewClicked through ButterKnife's debouncing listener, which drops rapid
    // repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xlv_public_praise = Utils.findRequiredViewAsType(source, R.id.xlv_public_praise, "field 'xlv_public_praise'", XListView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_nodata_layout = Utils.findRequiredViewAsType(source, R.id.ll_nodata_layout, "field 'll_nodata_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PraiseFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.xlv_public_praise = null;
    target.tv_title = null;
    target.ll_nodata_layout = null;

    // Removing the listener drops its reference to the fragment.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
