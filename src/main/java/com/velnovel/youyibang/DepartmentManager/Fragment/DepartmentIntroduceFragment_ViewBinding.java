/*
 * Connects DepartmentIntroduceFragment to its inflated layout. The constructor finds the toolbar,
 * app bar, name, edit box, edit panel, content text, no-admin panel, edit label and save label by
 * id and stores each in the fragment. It then routes clicks on the edit and save labels to the
 * fragment's onViewClicked(View). Both clicks go to one method, which receives the tapped view and
 * must tell the two apart. unbind clears fields and listeners and may run only once.
 */
package com.velnovel.youyibang.DepartmentManager.Fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.departmentmanager.DepartmentMessageBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import okhttp3.Call;
import org.json.JSONException;
import org.json.JSONObject;

/** Binds the views of DepartmentIntroduceFragment by id and routes its clicks, as butterknife's processor would. */
public class DepartmentIntroduceFragment_ViewBinding implements Unbinder {
  private DepartmentIntroduceFragment target;
  private View viewOnViewClicked0_0;
  /**
   * Holds the save label, paired with viewOnViewClicked0_0 for the edit label, so unbind can
   * remove each listener.
   */
  private View viewOnViewClicked0_1;

  public DepartmentIntroduceFragment_ViewBinding(final DepartmentIntroduceFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, com.milatro.jsbridge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.tvName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Every lookup here is required: a missing id or a mismatched type throws while the fragment
    // binds, and the exception message names the field.
    target.etText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", EditText.class);
    target.llEdit = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    target.tvContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llNoAdmin = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_no_admin, "field 'llNoAdmin'", LinearLayout.class);
    target.tvEdit = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvSave = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    // The edit label is looked up a second time as a plain View so a click listener can be set on
    // it.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_edit, "method 'onViewClicked'");
    viewOnViewClicked0_0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, so the shared handler can branch on its id; the save binding
        // below passes its own view the same way.
        target.onViewClicked(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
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
    DepartmentIntroduceFragment target = this.target;
    // Throws on a second unbind, since target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.appBarLayout = null;
    target.tvName = null;
    target.etText = null;
    target.llEdit = null;
    target.tvContent = null;
    target.llNoAdmin = null;
    target.tvEdit = null;
    target.tvSave = null;
    // The listeners capture the fragment, so they are removed here; otherwise the views would keep
    // the fragment reachable.
    viewOnViewClicked0_0.setOnClickListener(null);
    viewOnViewClicked0_0 = null;
    viewOnViewClicked0_1.setOnClickListener(null);
    viewOnViewClicked0_1 = null;
  }
}
