/*
 * Binds the views of the layout_select_usage_dosage layout, a LinearLayout root holding views such
 * as rl_dose, rl_frequency, rl_usage, et_remark, two recyclers and the zhongyao group, into one
 * object exposing each as a public final field. Both inflate methods inflate without attaching,
 * optionally add the root to a parent, and pass it to bind. bind looks up thirty-four ids in a
 * fixed order, takes llItem straight from the root, and only when every lookup succeeds calls the
 * private constructor; the first failed lookup ends the walk and throws a NullPointerException
 * naming that id.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.MaxHeightRecyclerView;
import com.velnovel.youyibang.views.MyHeightScrollView;
import com.velnovel.youyibang.views.precription.AmountEditView;

public final class LayoutSelectUsageDosageBinding implements ViewBinding {
  /**
   * Holds the same object as llItem, since bind passes the root as both; getRoot() and llItem are
   * interchangeable.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps the capitalised name of the Amount_View id; it is typed as the custom
   * AmountEditView, so the view with that id in the layout must be of that class.
   */
  @NonNull
  public final AmountEditView AmountView;

  /**
   * Typed as MaxHeightRecyclerView, while zhongyaoRecycler is a plain RecyclerView; a plain
   * RecyclerView under add_recycler would throw ClassCastException in bind.
   */
  @NonNull
  public final MaxHeightRecyclerView addRecycler;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RelativeLayout cyPayConfirmPopupwidonw;

  @NonNull
  public final EditText etInputNum;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivArrowRight1;

  @NonNull
  public final LinearLayout ll0;

  @NonNull
  public final LinearLayout llDose;

  @NonNull
  public final LinearLayout llInputNum;

  /**
   * Not found by id: bind assigns the root itself here, so this field always equals the value of
   * getRoot().
   */
  @NonNull
  public final LinearLayout llItem;

  /**
   * A custom MyHeightScrollView; bind requires the view under myScrollView to be that class.
   */
  @NonNull
  public final MyHeightScrollView myScrollView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlDose;

  @NonNull
  public final RelativeLayout rlFrequency;

  @NonNull
  public final RelativeLayout rlNum;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlUsage;

  @NonNull
  public final TextView tvCountUnit;

  @NonNull
  public final TextView tvDoseUnit;

  @NonNull
  public final TextView tvFrequencyValue;

  @NonNull
  public final TextView tvShuliang;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsageValue;

  /**
   * The four viewMiddle fields are plain View, so bind accepts any widget under their ids.
   */
  @NonNull
  public final View viewMiddle1;

  @NonNull
  public final View viewMiddle2;

  @NonNull
  public final View viewMiddle3;

  @NonNull
  public final View viewMiddle4;

  @NonNull
  public final LinearLayout zhongyaoLlbg;

  /**
   * An EditText, unlike the add and delete TextViews beside it, so its text can be edited in
   * place.
   */
  @NonNull
  public final EditText zhongyaoNumber;

  @NonNull
  public final TextView zhongyaoNumberAdd;

  @NonNull
  public final TextView zhongyaoNumberDelete;

  @NonNull
  public final RecyclerView zhongyaoRecycler;

  @NonNull
  public final TextView zhongyaoTitle;

  /**
   * Private so that instances come only from bind, which has checked every argument for null; the
   * parameter order must stay in line with the call in bind because many neighbours share a type
   * and a swap would still compile.
   */
  private LayoutSelectUsageDosageBinding(@NonNull LinearLayout rootView,
      @NonNull AmountEditView AmountView, @NonNull MaxHeightRecyclerView addRecycler,
      @NonNull Button btnConfirm, @NonNull RelativeLayout cyPayConfirmPopupwidonw,
      @NonNull EditText etInputNum, @NonNull EditText etRemark, @NonNull ImageView ivArrowRight,
      @NonNull ImageView ivArrowRight1, @NonNull LinearLayout ll0, @NonNull LinearLayout llDose,
      @NonNull LinearLayout llInputNum, @NonNull LinearLayout llItem,
      @NonNull MyHeightScrollView myScrollView, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlDose, @NonNull RelativeLayout rlFrequency,
      @NonNull RelativeLayout rlNum, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlUsage, @NonNull TextView tvCountUnit, @NonNull TextView tvDoseUnit,
      @NonNull TextView tvFrequencyValue, @NonNull TextView tvShuliang, @NonNull TextView tvTitle,
      @NonNull TextView tvUsageValue, @NonNull View viewMiddle1, @NonNull View viewMiddle2,
      @NonNull View viewMiddle3, @NonNull View viewMiddle4, @NonNull LinearLayout zhongyaoLlbg,
      @NonNull EditText zhongyaoNumber, @NonNull TextView zhongyaoNumberAdd,
      @NonNull TextView zhongyaoNumberDelete, @NonNull RecyclerView zhongyaoRecycler,
      @NonNull TextView zhongyaoTitle) {
    this.rootView = rootView;
    this.AmountView = AmountView;
    this.addRecycler = addRecycler;
    this.btnConfirm = btnConfirm;
    this.cyPayConfirmPopupwidonw = cyPayConfirmPopupwidonw;
    this.etInputNum = etInputNum;
    this.etRemark = etRemark;
    this.ivArrowRight = ivArrowRight;
    this.ivArrowRight1 = ivArrowRight1;
    this.ll0 = ll0;
    this.llDose = llDose;
    this.llInputNum = llInputNum;
    this.llItem = llItem;
    this.myScrollView = myScrollView;
    this.rlContent = rlContent;
    this.rlDose = rlDose;
    this.rlFrequency = rlFrequency;
    this.rlNum = rlNum;
    this.rlTitle = rlTitle;
    this.rlUsage = rlUsage;
    this.tvCountUnit = tvCountUnit;
    this.tvDoseUnit = tvDoseUnit;
    this.tvFrequencyValue = tvFrequencyValue;
    this.tvShuliang = tvShuliang;
    this.tvTitle = tvTitle;
    this.tvUsageValue = tvUsageValue;
    this.viewMiddle1 = viewMiddle1;
    this.viewMiddle2 = viewMiddle2;
    this.viewMiddle3 = viewMiddle3;
    this.viewMiddle4 = viewMiddle4;
    this.zhongyaoLlbg = zhongyaoLlbg;
    this.zhongyaoNumber = zhongyaoNumber;
    this.zhongyaoNumberAdd = zhongyaoNumberAdd;
    this.zhongyaoNumberDelete = zhongyaoNumberDelete;
    this.zhongyaoRecycler = zhongyaoRecycler;
    this.zhongyaoTitle = zhongyaoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectUsageDosageBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params; the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectUsageDosageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater never attaches; parent only supplies layout params,
    // and addView attaches below when asked, which throws NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.layout_select_usage_dosage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a NullPointerException from bind leaves the root attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutSelectUsageDosageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The first lookup is for the custom AmountEditView; a view of another class under
      // Amount_View fails with ClassCastException on this assignment, not with the missing-view
      // exception.
      id = R.id.Amount_View;
      AmountEditView AmountView = rootView.findViewById(id);
      if (AmountView == null) {
        break missingId;
      }

      id = R.id.add_recycler;
      MaxHeightRecyclerView addRecycler = rootView.findViewById(id);
      if (addRecycler == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cy_pay_confirm_popupwidonw;
      RelativeLayout cyPayConfirmPopupwidonw = rootView.findViewById(id);
      if (cyPayConfirmPopupwidonw == null) {
        break missingId;
      }

      id = R.id.et_input_num;
      EditText etInputNum = rootView.findViewById(id);
      if (etInputNum == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = rootView.findViewById(id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right1;
      ImageView ivArrowRight1 = rootView.findViewById(id);
      if (ivArrowRight1 == null) {
        break missingId;
      }

      id = R.id.ll0;
      LinearLayout ll0 = rootView.findViewById(id);
      if (ll0 == null) {
        break missingId;
      }

      id = R.id.ll_dose;
      LinearLayout llDose = rootView.findViewById(id);
      if (llDose == null) {
        break missingId;
      }

      id = R.id.ll_input_num;
      LinearLayout llInputNum = rootView.findViewById(id);
      if (llInputNum == null) {
        break missingId;
      }

      // llItem is the root itself, so this step has no null check and cannot break out; the cast
      // throws ClassCastException at once if the root is not a LinearLayout, before any later
      // lookup.
      LinearLayout llItem = (LinearLayout) rootView;

      // findViewById searches the whole subtree under the root, so myScrollView and the views
      // after it may sit at any depth, including inside myScrollView itself.
      id = R.id.myScrollView;
      MyHeightScrollView myScrollView = rootView.findViewById(id);
      if (myScrollView == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_dose;
      RelativeLayout rlDose = rootView.findViewById(id);
      if (rlDose == null) {
        break missingId;
      }

      id = R.id.rl_frequency;
      RelativeLayout rlFrequency = rootView.findViewById(id);
      if (rlFrequency == null) {
        break missingId;
      }

      id = R.id.rl_num;
      RelativeLayout rlNum = rootView.findViewById(id);
      if (rlNum == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_usage;
      RelativeLayout rlUsage = rootView.findViewById(id);
      if (rlUsage == null) {
        break missingId;
      }

      id = R.id.tv_countUnit;
      TextView tvCountUnit = rootView.findViewById(id);
      if (tvCountUnit == null) {
        break missingId;
      }

      id = R.id.tv_dose_unit;
      TextView tvDoseUnit = rootView.findViewById(id);
      if (tvDoseUnit == null) {
        break missingId;
      }

      id = R.id.tv_frequency_value;
      TextView tvFrequencyValue = rootView.findViewById(id);
      if (tvFrequencyValue == null) {
        break missingId;
      }

      id = R.id.tv_shuliang;
      TextView tvShuliang = rootView.findViewById(id);
      if (tvShuliang == null) {
        break missingId;
      }

      // This id alone comes from io.rong.imkit's R class; the other thirty-three come from this
      // app's R.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_usage_value;
      TextView tvUsageValue = rootView.findViewById(id);
      if (tvUsageValue == null) {
        break missingId;
      }

      // Plain View lookups only check presence; any widget class under view_middle1 to
      // view_middle4 passes.
      id = R.id.view_middle1;
      View viewMiddle1 = rootView.findViewById(id);
      if (viewMiddle1 == null) {
        break missingId;
      }

      id = R.id.view_middle2;
      View viewMiddle2 = rootView.findViewById(id);
      if (viewMiddle2 == null) {
        break missingId;
      }

      id = R.id.view_middle3;
      View viewMiddle3 = rootView.findViewById(id);
      if (viewMiddle3 == null) {
        break missingId;
      }

      id = R.id.view_middle4;
      View viewMiddle4 = rootView.findViewById(id);
      if (viewMiddle4 == null) {
        break missingId;
      }

      id = R.id.zhongyao_llbg;
      LinearLayout zhongyaoLlbg = rootView.findViewById(id);
      if (zhongyaoLlbg == null) {
        break missingId;
      }

      id = R.id.zhongyao_number;
      EditText zhongyaoNumber = rootView.findViewById(id);
      if (zhongyaoNumber == null) {
        break missingId;
      }

      id = R.id.zhongyao_number_add;
      TextView zhongyaoNumberAdd = rootView.findViewById(id);
      if (zhongyaoNumberAdd == null) {
        break missingId;
      }

      id = R.id.zhongyao_number_delete;
      TextView zhongyaoNumberDelete = rootView.findViewById(id);
      if (zhongyaoNumberDelete == null) {
        break missingId;
      }

      // Unlike addRecycler, this is looked up as a plain RecyclerView, so any RecyclerView
      // subclass under zhongyao_recycler is accepted.
      id = R.id.zhongyao_recycler;
      RecyclerView zhongyaoRecycler = rootView.findViewById(id);
      if (zhongyaoRecycler == null) {
        break missingId;
      }

      id = R.id.zhongyao_title;
      TextView zhongyaoTitle = rootView.findViewById(id);
      if (zhongyaoTitle == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups returned non-null; the root is passed both as
      // rootView and, through llItem, a second time.
      return new LayoutSelectUsageDosageBinding((LinearLayout) rootView, AmountView, addRecycler,
          btnConfirm, cyPayConfirmPopupwidonw, etInputNum, etRemark, ivArrowRight, ivArrowRight1,
          ll0, llDose, llInputNum, llItem, myScrollView, rlContent, rlDose, rlFrequency, rlNum,
          rlTitle, rlUsage, tvCountUnit, tvDoseUnit, tvFrequencyValue, tvShuliang, tvTitle,
          tvUsageValue, viewMiddle1, viewMiddle2, viewMiddle3, viewMiddle4, zhongyaoLlbg,
          zhongyaoNumber, zhongyaoNumberAdd, zhongyaoNumberDelete, zhongyaoRecycler, zhongyaoTitle);
    }
    // For example, if the views up to tv_shuliang are found but tv_title is missing, id holds
    // io.rong.imkit's tv_title id and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
