/*
 * Connects DepartmentTipsDetailFragment to its inflated layout. It looks up the toolbar, app bar,
 * already-agreed text, agree label and body text by id, and sends taps on the agree label to the
 * fragment's no-argument onViewClicked. unbind clears those fields and the listener, and may run
 * only once.
 */
package com.velnovel.youyibang.DepartmentManager.Fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import android.os.Bundle;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.departmentmanager.DepartmentTipsDetailAgreeBean;
import com.velnovel.youyibang.beans.departmentmanager.DepartmentTipsDetailBean;
import com.velnovel.youyibang.beans.departmentmanager.DepartmentTipsListBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import java.util.ArrayList;
import java.util.List;
import okhttp3.Call;

/** Binds the views of DepartmentTipsDetailFragment by id and routes its clicks, as butterknife's processor would. */
public class DepartmentTipsDetailFragment_ViewBinding implements Unbinder {
  private DepartmentTipsDetailFragment target;
  /**
   * The agree label, kept so unbind can remove its click listener.
   */
  private View viewOnViewClicked0_0;

  public DepartmentTipsDetailFragment_ViewBinding(final DepartmentTipsDetailFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup that throws while binding, naming the field, if the app's R.id.toolbar is
    // not in the layout or is not a Toolbar.
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.tvAlreadyAgree = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_already_agree, "field 'tvAlreadyAgree'", TextView.class);
    target.tvAgree = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    target.tvContext = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    // The agree label is found again as a plain View, because the click binding does not need the
    // TextView field.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_agree, "method 'onViewClicked'");
    viewOnViewClicked0_0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument here, so only the agree label can trigger it.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DepartmentTipsDetailFragment target = this.target;
    // Because target is cleared next, any later call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.appBarLayout = null;
    target.tvAlreadyAgree = null;
    target.tvAgree = null;
    target.tvContext = null;
    viewOnViewClicked0_0.setOnClickListener(null);
    viewOnViewClicked0_0 = null;
  }
}
