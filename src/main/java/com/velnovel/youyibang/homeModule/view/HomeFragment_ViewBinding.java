/*
 * Butter Knife binding for HomeFragment. The constructor looks up each view by id inside the
 * source view and stores it in the fragment's fields. It also attaches click listeners to the drag
 * view, the message icon and the invite layout, and all three forward to the fragment's
 * onViewClicked(View). unbind undoes this work: it nulls every bound field and detaches the three
 * listeners, using the view references kept in this object. unbind may run only once, because it
 * clears target first and throws if target is already null.
 */
package com.velnovel.youyibang.homeModule.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.home.DragView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings have been cleared.
   */
  private HomeFragment target;

  /**
   * Keeps the clickable view so unbind can remove its listener even after the fragment's fields
   * have been nulled.
   */
  private View view7f0901dd;

  private View view7f09042a;

  private View view7f0907d4;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from the layout or the view has a
    // different type. The quoted text names the field in that error.
    target.listHome = Utils.findRequiredViewAsType(source, R.id.list_home, "field 'listHome'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    target.v_statusbarview = Utils.findRequiredView(source, R.id.v_statusbarview, "field 'v_statusbarview'");
    // A view that is both a field and a click target is looked up once and then cast, so the
    // stored field and the listener's view are the same instance.
    view = Utils.findRequiredView(source, R.id.dragView, "field 'dragView' and method 'onViewClicked'");
    target.dragView = Utils.castView(view, R.id.dragView, "field 'dragView'", DragView.class);
    view7f0901dd = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three click listeners share onViewClicked and pass in the View that was clicked.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_msg, "field 'ivMsg' and method 'onViewClicked'");
    target.ivMsg = Utils.castView(view, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    view7f09042a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleTips = Utils.findRequiredViewAsType(source, R.id.title_tips, "field 'titleTips'", TextView.class);
    target.titleRightTv = Utils.findRequiredViewAsType(source, R.id.title_rightTv, "field 'titleRightTv'", TextView.class);
    target.icMainAdd = Utils.findRequiredViewAsType(source, R.id.ic_main_add, "field 'icMainAdd'", ImageView.class);
    target.rlMsg = Utils.findRequiredViewAsType(source, R.id.rl_msg, "field 'rlMsg'", RelativeLayout.class);
    target.nvBar = Utils.findRequiredViewAsType(source, R.id.nv_bar, "field 'nvBar'", RelativeLayout.class);
    target.rlNav = Utils.findRequiredViewAsType(source, R.id.rl_nav, "field 'rlNav'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_invite, "field 'rlInvite' and method 'onViewClicked'");
    target.rlInvite = Utils.castView(view, R.id.rl_invite, "field 'rlInvite'", RelativeLayout.class);
    view7f0907d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are cleared, so the check above catches any repeat call.
    this.target = null;

    target.listHome = null;
    target.springView = null;
    target.v_statusbarview = null;
    target.dragView = null;
    target.ivMsg = null;
    target.titleTips = null;
    target.titleRightTv = null;
    target.icMainAdd = null;
    target.rlMsg = null;
    target.nvBar = null;
    target.rlNav = null;
    target.rlInvite = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so the views no
    // longer keep it reachable.
    view7f0901dd.setOnClickListener(null);
    view7f0901dd = null;
    view7f09042a.setOnClickListener(null);
    view7f09042a = null;
    view7f0907d4.setOnClickListener(null);
    view7f0907d4 = null;
  }
}
