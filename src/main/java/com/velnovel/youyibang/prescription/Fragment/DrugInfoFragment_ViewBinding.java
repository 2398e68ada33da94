/*
 * Binds the views of a DrugInfoFragment layout to the fragment's fields through ButterKnife and
 * wires three of them to the fragment's onViewClicked method. The constructor looks up each view
 * in the source view, failing if any is missing. It keeps the three clickable views in fields so
 * that unbind can later detach their listeners. unbind may be called only once; it clears the
 * target's view fields and the listeners so the fragment no longer holds the views.
 */
package com.velnovel.youyibang.prescription.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.XListView;

public class DrugInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private DrugInfoFragment target;

  /**
   * Clickable views kept only so unbind can remove their listeners.
   */
  private View view2131362788;

  private View view2131364663;

  private View view2131364859;

  public DrugInfoFragment_ViewBinding(final DrugInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is absent from
    // the layout, so a layout that drops any of these ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view2131362788 = view;
    // DebouncingOnClickListener filters repeat clicks that arrive too quickly, then forwards the
    // clicked view, so all three buttons share one handler on the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_drugimg = Utils.findRequiredViewAsType(source, R.id.iv_drugimg, "field 'iv_drugimg'", ImageView.class);
    target.tv_drugtitle = Utils.findRequiredViewAsType(source, R.id.tv_drugtitle, "field 'tv_drugtitle'", TextView.class);
    target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.xlv_druginfo = Utils.findRequiredViewAsType(source, R.id.xlv_druginfo, "field 'xlv_druginfo'", XListView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view2131364663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
    view2131364859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.tvNoGoods = Utils.findRequiredViewAsType(source, R.id.tv_no_goods, "field 'tvNoGoods'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    // vTop01 is bound as a plain View, so no cast or type check is made for it.
    target.vTop01 = Utils.findRequiredView(source, R.id.v_top01, "field 'vTop01'");
    target.tvStateMark = Utils.findRequiredViewAsType(source, R.id.tv_state_mark, "field 'tvStateMark'", TextView.class);
  }

  @Override
  public void unbind() {
    DrugInfoFragment target = this.target;
    // Fails fast on a second call instead of clearing a binding that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.iv_drugimg = null;
    target.tv_drugtitle = null;
    target.tv_from = null;
    target.tv_company = null;
    target.xlv_druginfo = null;
    target.tvAdd = null;
    target.tvDel = null;
    target.llBtn = null;
    target.tvNoGoods = null;
    target.tvSearch = null;
    target.vTop01 = null;
    target.tvStateMark = null;

    // Removing the listeners drops the anonymous listeners' hold on the fragment, which they
    // capture as target.
    view2131362788.setOnClickListener(null);
    view2131362788 = null;
    view2131364663.setOnClickListener(null);
    view2131364663 = null;
    view2131364859.setOnClickListener(null);
    view2131364859 = null;
  }
}
