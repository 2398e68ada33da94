/*
 * Assigns the used-prescriptions fragment's list, scroll container and empty-state layout from its
 * inflated view, and clears them on unbind. The list is the app's MyListview type rather than a
 * plain ListView, so a layout using another class fails at bind time.
 */
package com.velnovel.youyibang.prescription.Fragment;

import android.view.View;

import butterknife.Unbinder;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import androidx.annotation.Nullable;
import com.dratezo.common.base.BaseFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.UsedPrescriptionList;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.prescription.Adappter.UsedMedAdapter;
import com.velnovel.youyibang.prescription.Adappter.UsedPrescriptionAdapter;
import com.velnovel.youyibang.views.DrugTaxDetailPopupWindow;
import com.velnovel.youyibang.views.MyListview;
import java.util.ArrayList;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import okhttp3.Call;

/** Binds the views of UsedPrecribingFragment by id, as butterknife's processor would. */
public class UsedPrecribingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound.
   */
  private UsedPrecribingFragment target;

  public UsedPrecribingFragment_ViewBinding(final UsedPrecribingFragment target, View source) {
    this.target = target;

    // The cast is checked, so the layout's view at this id must be a MyListview or a subclass of
    // it.
    target.lvUsedprecribing = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lv_usedprecribing, "field 'lvUsedprecribing'", MyListview.class);
    // The scroll container that holds the list.
    target.scrollIsshow = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.scroll_isshow, "field 'scrollIsshow'", ScrollView.class);
    // The empty-state layout.
    target.llNoData = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UsedPrecribingFragment target = this.target;
    // Refuses a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the views so they can be freed with the view hierarchy.
    target.lvUsedprecribing = null;
    target.scrollIsshow = null;
    target.llNoData = null;
  }
}
