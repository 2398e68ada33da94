/*
 * Connects DepartmentTeamManagerPeopleFragment to its inflated layout. It finds the toolbar, name,
 * app bar, set and add-people labels, no-admin panel, admin RecyclerView and SpringView by id and
 * stores them in the fragment. Taps on the set and add-people labels go to one
 * onViewClicked(View), which gets the tapped view to choose its action. unbind reverses every
 * assignment and listener, and throws if it has already run.
 */
package com.velnovel.youyibang.DepartmentManager.Fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.FreshFootHeader.AliFooter;
import com.dratezo.common.customView.FreshFootHeader.AliHeader;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.container.AutoFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.DepartmentManager.Adapter.DepartmentTeamAdminManagerPeopleListAdapter;
import com.velnovel.youyibang.DepartmentManager.Adapter.DepartmentTeamDoctorNurseListAdapter;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.departmentmanager.DepartmentTeamListBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import java.util.ArrayList;
import java.util.List;
import okhttp3.Call;
import org.json.JSONException;
import org.json.JSONObject;

/** Binds the views of DepartmentTeamManagerPeopleFragment by id and routes its clicks, as butterknife's processor would. */
public class DepartmentTeamManagerPeopleFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. Null after unbind, which is how a repeated unbind is caught.
   */
  private DepartmentTeamManagerPeopleFragment target;
  private View viewOnViewClicked0_0;
  /**
   * Holds the add-people label so unbind can clear its listener; viewOnViewClicked0_0 holds the
   * set label.
   */
  private View viewOnViewClicked0_1;

  public DepartmentTeamManagerPeopleFragment_ViewBinding(final DepartmentTeamManagerPeopleFragment target, View source) {
    this.target = target;

    View view;
    // The toolbar id is read from the com.milatro.jsbridge R class, and the others from the app's
    // R class. Each lookup is required and throws at bind time, naming the field, when the id is
    // absent or the view type differs.
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, com.milatro.jsbridge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.appBarLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.tvSet = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_set, "field 'tvSet'", TextView.class);
    target.tvAddPeople = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_add_people, "field 'tvAddPeople'", TextView.class);
    target.llNoAdmin = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_no_admin, "field 'llNoAdmin'", LinearLayout.class);
    target.recyclerDepartmentAdmin = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler_department_admin, "field 'recyclerDepartmentAdmin'", RecyclerView.class);
    // This view's id is springview in lower case, so the layout must use that exact id for the
    // lookup to succeed.
    target.springView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
    // The set label is looked up again as a plain View for the click binding, separately from the
    // tvSet field assigned above.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_set, "method 'onViewClicked'");
    viewOnViewClicked0_0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both labels call the same method with the tapped view, so the fragment's handler must
        // branch on that view's id.
        target.onViewClicked(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_add_people, "method 'onViewClicked'");
    viewOnViewClicked0_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DepartmentTeamManagerPeopleFragment target = this.target;
    // A second call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvName = null;
    target.appBarLayout = null;
    target.tvSet = null;
    target.tvAddPeople = null;
    target.llNoAdmin = null;
    target.recyclerDepartmentAdmin = null;
    target.springView = null;
    // The listeners reference the fragment, so removing them keeps the detached views from holding
    // it.
    viewOnViewClicked0_0.setOnClickListener(null);
    viewOnViewClicked0_0 = null;
    viewOnViewClicked0_1.setOnClickListener(null);
    viewOnViewClicked0_1 = null;
  }
}
