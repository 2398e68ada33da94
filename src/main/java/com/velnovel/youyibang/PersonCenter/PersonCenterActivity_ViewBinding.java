/*
 * Connects PersonCenterActivity's annotated fields and its click handler to the views of a given
 * root view. The constructor looks up each required view by id, assigns it to the activity's
 * field, and for the seven clickable views sets a debouncing listener that calls onViewClicked.
 * Those views are also kept in fields so that unbind can remove their listeners and null every
 * reference, after which the binding cannot be used again.
 */
package com.velnovel.youyibang.PersonCenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;
import com.velnovel.youyibang.R;

public class PersonCenterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the binding as already cleared.
   */
  private PersonCenterActivity target;

  /**
   * Each view field keeps one clickable view so unbind can detach its listener; there are seven,
   * matching the seven setOnClickListener calls.
   */
  private View view7f0a03e4;

  private View view7f0a0cfc;

  private View view7f0a0548;

  private View view7f0a0447;

  private View view7f0a0cf5;

  private View view7f0a0c90;

  private View view7f0a0cfb;

  public PersonCenterActivity_ViewBinding(PersonCenterActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  public PersonCenterActivity_ViewBinding(final PersonCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method when the id is missing
    // from the layout, so a layout change that drops a clickable view fails at bind time instead
    // of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a03e4 = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap does not
    // open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are only looked up and cast, with no listener and no stored view
    // field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ll0Tv = Utils.findRequiredViewAsType(source, R.id.ll0_tv, "field 'll0Tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_item0, "field 'tvItem0' and method 'onViewClicked'");
    target.tvItem0 = Utils.castView(view, R.id.tv_item0, "field 'tvItem0'", TextView.class);
    view7f0a0cfc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll0, "field 'll0' and method 'onViewClicked'");
    target.ll0 = Utils.castView(view, R.id.ll0, "field 'll0'", LinearLayout.class);
    view7f0a0548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    view7f0a0447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce' and method 'onViewClicked'");
    target.tvIntroduce = Utils.castView(view, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    view7f0a0cf5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gooat, "field 'tvGooat' and method 'onViewClicked'");
    target.tvGooat = Utils.castView(view, R.id.tv_gooat, "field 'tvGooat'", TextView.class);
    view7f0a0c90 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item, "field 'tvItem' and method 'onViewClicked'");
    target.tvItem = Utils.castView(view, R.id.tv_item, "field 'tvItem'", TextView.class);
    view7f0a0cfb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    target.tvOffices = Utils.findRequiredViewAsType(source, R.id.tv_offices, "field 'tvOffices'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonCenterActivity target = this.target;
    // A second call throws, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field on the activity, which is why code that may run later, such as a
    // network callback, has to check these views for null.
    target.ivBack = null;
    target.tvName = null;
    target.ll0Tv = null;
    target.tvItem0 = null;
    target.ll0 = null;
    target.ivHead = null;
    target.tvIntroduce = null;
    target.tvGooat = null;
    target.tvItem = null;
    target.tvId = null;
    target.tvPhone = null;
    target.tvHospital = null;
    target.tvOffices = null;

    // Removing each listener drops the anonymous listener's reference to the activity before the
    // stored view is released.
    view7f0a03e4.setOnClickListener(null);
    view7f0a03e4 = null;
    view7f0a0cfc.setOnClickListener(null);
    view7f0a0cfc = null;
    view7f0a0548.setOnClickListener(null);
    view7f0a0548 = null;
    view7f0a0447.setOnClickListener(null);
    view7f0a0447 = null;
    view7f0a0cf5.setOnClickListener(null);
    view7f0a0cf5 = null;
    view7f0a0c90.setOnClickListener(null);
    view7f0a0c90 = null;
    view7f0a0cfb.setOnClickListener(null);
    view7f0a0cfb = null;
  }
}
