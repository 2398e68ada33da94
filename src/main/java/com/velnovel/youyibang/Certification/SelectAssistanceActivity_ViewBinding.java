/*
 * Looks up three views of SelectAssistanceActivity in the source view and stores them in the
 * activity's fields, and unbind clears them again. Each lookup is required: a missing id or a view
 * of another type throws an exception that names the field. The activity's fields therefore have
 * to be reachable from this class and present in its layout.
 */
package com.velnovel.youyibang.Certification;

import android.view.View;

import butterknife.Unbinder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.AuthRepMsgBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import java.util.List;
import okhttp3.Call;

/** Binds the views of SelectAssistanceActivity by id, as butterknife's processor would. */
public class SelectAssistanceActivity_ViewBinding implements Unbinder {
  private SelectAssistanceActivity target;

  public SelectAssistanceActivity_ViewBinding(final SelectAssistanceActivity target, View source) {
    this.target = target;

    // Unlike the other two ids, the toolbar id comes from the jsbridge module's R class.
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, com.milatro.jsbridge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolbarTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.rvAssistance = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_assistance, "field 'rvAssistance'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectAssistanceActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvToolbarTitle = null;
    target.rvAssistance = null;
  }
}
