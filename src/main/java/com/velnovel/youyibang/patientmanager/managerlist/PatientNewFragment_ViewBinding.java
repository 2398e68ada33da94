/*
 * Attaches the toolbar, app bar, patient list and pull-to-refresh container of a
 * PatientNewFragment to its fields. source is the fragment's inflated layout, and each view is
 * found under it and type-checked. unbind nulls the four fields so the fragment stops referring to
 * that layout, and it rejects a second call. No listeners are attached here.
 */
package com.velnovel.youyibang.patientmanager.managerlist;

import android.view.View;

import butterknife.Unbinder;

import android.os.Bundle;
import android.text.TextUtils;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.FreshFootHeader.AliFooter;
import com.dratezo.common.customView.FreshFootHeader.AliHeader;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.dratezo.common.net.BaseCallback;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.container.AutoFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.patientmanager.PatientManagerBean;
import com.velnovel.youyibang.beans.patientmanager.PatientTagBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.patientmanager.adapter.PatientNewAdapter;
import java.util.ArrayList;
import java.util.List;
import okhttp3.Call;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** Binds the views of PatientNewFragment by id, as butterknife's processor would. */
public class PatientNewFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses it as the guard against running
   * twice.
   */
  private PatientNewFragment target;

  public PatientNewFragment_ViewBinding(final PatientNewFragment target, View source) {
    this.target = target;

    // Toolbar here is the androidx widget class. A framework Toolbar in the layout would fail the
    // type check and throw.
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    // Only the list view is bound. Its adapter, layout manager and animator are not configured
    // here.
    target.recyclerPatientManager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler_patient_manager, "field 'recyclerPatientManager'", RecyclerView.class);
    // SpringView is the pull-to-refresh container from the springview library, and the layout must
    // declare that class or a subclass.
    target.springview = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
  }

  @Override
  public void unbind() {
    PatientNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line the binding holds nothing, so the fragment's fields are the last references
    // cleared below.
    this.target = null;

    target.toolbar = null;
    target.appBarLayout = null;
    target.recyclerPatientManager = null;
    target.springview = null;
  }
}
