/*
 * Binds the all-drugs screen's two category grids and title, and routes taps on the back icon and
 * the search icon to the fragment's single onViewClicked. Both clickable views are kept so unbind
 * can detach their listeners. Binding needs the inflated layout, and unbind can run only once.
 */
package com.velnovel.youyibang.prescription.Fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;
import com.dratezo.common.base.BaseFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.DrugsSearch.DrugsCateIdSearchActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.AllDepartmentGoodsBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.MyImageLoader;
import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import java.util.List;
import okhttp3.Call;

/** Binds the views of PrescriptionAllDrugsFragment by id and routes its clicks, as butterknife's processor would. */
public class PrescriptionAllDrugsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and refuses a second call.
   */
  private PrescriptionAllDrugsFragment target;
  /**
   * Back icon, kept only so unbind can remove its listener.
   */
  private View viewOnViewClicked0_0;
  /**
   * Search icon, likewise kept for unbind.
   */
  private View viewOnViewClicked0_1;

  public PrescriptionAllDrugsFragment_ViewBinding(final PrescriptionAllDrugsFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is absent or the view has a different class.
    target.gvFirstCategoryNames = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.gv_first_category_names, "field 'gvFirstCategoryNames'", GridView.class);
    target.tv_title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.gvSecondCategoryNames = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.gv_second_category_names, "field 'gvSecondCategoryNames'", GridView.class);
    // This view is looked up only for its click, so it is stored here and not in a fragment field.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewOnViewClicked0_0 = view;
    // The debouncing listener lets one tap through per main-thread pass, so a double tap on back
    // triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both icons call the same method, which has to tell them apart by the clicked view's id.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_alldrugs_search, "method 'onViewClicked'");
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
    PrescriptionAllDrugsFragment target = this.target;
    // A repeated unbind throws rather than touching the already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvFirstCategoryNames = null;
    target.tv_title = null;
    target.gvSecondCategoryNames = null;
    // Removing the listeners drops the anonymous classes' hold on the fragment after the fields
    // are cleared.
    viewOnViewClicked0_0.setOnClickListener(null);
    viewOnViewClicked0_0 = null;
    viewOnViewClicked0_1.setOnClickListener(null);
    viewOnViewClicked0_1 = null;
  }
}
