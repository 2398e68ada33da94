/*
 * Finds the holder's recycler, a HorizontalRecyclerView, and its tvMore TextView in the item view
 * at construction and assigns them to the holder's fields. unbind nulls both fields and drops the
 * holder, and it may be called only once.
 */
package com.velnovel.youyibang.Knowledge.viewHolder;

import android.view.View;

import butterknife.Unbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.dratezo.common.R;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.Knowledge.TuiJianBaseViewHolder;
import com.velnovel.youyibang.Knowledge.adapter.LiveHeaderAdapter;
import com.velnovel.youyibang.beans.KnowLedgeHomeListNewBean;
import com.velnovel.youyibang.beans.patientmanager.PatientTagBean;
import com.dratezo.im.chat.view.Divider;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.views.HorizontalRecyclerView;
import java.util.List;

/** Binds the views of TJYYLivingViewHolder by id, as butterknife's processor would. */
public class TJYYLivingViewHolder_ViewBinding implements Unbinder {
  private TJYYLivingViewHolder target;

  public TJYYLivingViewHolder_ViewBinding(final TJYYLivingViewHolder target, View source) {
    this.target = target;

    // R here is com.dratezo.common.R, so the recycler id comes from the common module.
    // findRequiredViewAsType throws, naming the field, if the id is absent or the view is not a
    // HorizontalRecyclerView.
    target.recycler = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", HorizontalRecyclerView.class);
    // The id is taken from the app's own R class, unlike the recycler id above.
    target.tvMore = butterknife.internal.Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_more, "field 'tvMore'", TextView.class);
  }

  @Override
  public void unbind() {
    TJYYLivingViewHolder target = this.target;
    // A second unbind call fails with an exception instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.tvMore = null;
  }
}
