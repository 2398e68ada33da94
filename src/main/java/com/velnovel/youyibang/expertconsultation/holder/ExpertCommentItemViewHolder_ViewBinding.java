/*
 * Binds eleven views of a comment row holder. These are five labels (name, sex, age, content and
 * date), two LinearLayout containers, a separator, a select view, a tag list and a rating bar. No
 * listeners are set, so unbind only has to null the eleven fields. It throws if it is called
 * twice.
 */
package com.velnovel.youyibang.expertconsultation.holder;

import android.view.View;

import butterknife.Unbinder;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dratezo.common.base.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.expertconsultation.ExpertDetailBean;
import com.velnovel.youyibang.expertconsultation.adapter.ExpertCommentTagAdapter;
import com.dratezo.im.chat.view.Divider;
import com.velnovel.youyibang.patientmanager.tagmanager.batch.PatientBatchSelectFragment;
import java.util.ArrayList;
import java.util.List;

/** Binds the views of ExpertCommentItemViewHolder by id, as butterknife's processor would. */
public class ExpertCommentItemViewHolder_ViewBinding implements Unbinder {
  private ExpertCommentItemViewHolder target;

  /**
   * Each call checks that the id exists under source and casts the view to the given class. It
   * throws with the quoted field name if either check fails.
   */
  public ExpertCommentItemViewHolder_ViewBinding(final ExpertCommentItemViewHolder target, View source) {
    this.target = target;

    target.tvName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAge = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.llInfo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.tvContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvDate = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // vSep is typed as a plain View, so any widget in the layout passes the cast.
    target.vSep = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.v_sep, "field 'vSep'", View.class);
    // cbSelect is typed TextView, so any TextView subclass in the layout, such as a CheckBox,
    // passes the cast. The holder then sees only TextView methods through this field.
    target.cbSelect = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", TextView.class);
    // rvTag is a RecyclerView. Its layout manager and adapter are not set here.
    target.rvTag = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rvTag'", RecyclerView.class);
    // The layout must use RatingBar or a subclass for ratingBar, or this lookup throws.
    target.ratingBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
  }

  @Override
  public void unbind() {
    ExpertCommentItemViewHolder target = this.target;
    // Because the first unbind leaves target null, a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled in the same order they were bound. Once cleared, the holder must not
    // bind data again.
    target.tvName = null;
    target.tvSex = null;
    target.tvAge = null;
    target.llInfo = null;
    target.tvContent = null;
    target.llContent = null;
    target.tvDate = null;
    target.vSep = null;
    target.cbSelect = null;
    target.rvTag = null;
    target.ratingBar = null;
  }
}
