/*
 * Binds the back and confirm views of OrderChoosePaymentActivity to its onViewClicked method
 * through debouncing click listeners. It keeps references to both views so that unbind can detach
 * the listeners.
 */
package com.velnovel.youyibang.ShopMall;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class OrderChoosePaymentActivity_ViewBinding implements Unbinder {
  private OrderChoosePaymentActivity target;

  private View view2131297033;

  private View view2131296642;

  public OrderChoosePaymentActivity_ViewBinding(OrderChoosePaymentActivity target) {
    // Uses the window's decor view as the root for finding views, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderChoosePaymentActivity_ViewBinding(final OrderChoosePaymentActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131297033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confim, "method 'onViewClicked'");
    view2131296642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call to unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297033.setOnClickListener(null);
    view2131297033 = null;
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
  }
}
