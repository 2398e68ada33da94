/*
 * Connects DepartmentDoctorPatientNumListFragment to its inflated layout by finding seven views by
 * id and writing them into the fragment's fields. No click handlers are attached. The constructor
 * must run before the fragment reads any of these fields, and unbind clears them all and may be
 * called only once. The toolbar id is taken from the com.milatro.jsbridge R class, and every other
 * id from the app's R class.
 */
package com.velnovel.youyibang.DepartmentManager.Fragment;

import android.view.View;

import butterknife.Unbinder;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.FreshFootHeader.AliFooter;
import com.dratezo.common.customView.FreshFootHeader.AliHeader;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.container.AutoFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.DepartmentManager.Adapter.DepartmentDoctorPatientsListAdapter;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.departmentmanager.DepartmentDoctorPatientNumBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import java.util.ArrayList;
import java.util.List;
import okhttp3.Call;

/** Binds the views of DepartmentDoctorPatientNumListFragment by id, as butterknife's processor would. */
public class DepartmentDoctorPatientNumListFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, so its null state marks a binding that is
   * already released.
   */
  private DepartmentDoctorPatientNumListFragment target;

  public DepartmentDoctorPatientNumListFragment_ViewBinding(final DepartmentDoctorPatientNumListFragment target, View source) {
    this.target = target;

    // A required lookup: a missing id, or a view of another type, throws here with the field's
    // name in the message. A field that passes this step is never null until unbind.
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, com.milatro.jsbridge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvDepartmentName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'tvDepartmentName'", TextView.class);
    target.appBarLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.recyclerDepartmentMessage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler_department_message, "field 'recyclerDepartmentMessage'", RecyclerView.class);
    target.springView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    target.llMain = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.llNoData = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DepartmentDoctorPatientNumListFragment target = this.target;
    // This guard makes a repeated unbind an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the old views be collected once the fragment's view is destroyed,
    // even though the fragment object itself may be kept.
    target.toolbar = null;
    target.tvDepartmentName = null;
    target.appBarLayout = null;
    target.recyclerDepartmentMessage = null;
    target.springView = null;
    target.llMain = null;
    target.llNoData = null;
  }
}
