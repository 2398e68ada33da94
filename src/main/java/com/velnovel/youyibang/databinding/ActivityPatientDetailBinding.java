/*
 * Binds the views of the activity_patient_detail layout to typed, final fields so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up each required view by ID in a fixed order and hands them all to the
 * private constructor. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException naming its resource, so a binding object exists only when every view was
 * found. The root must be a LinearLayout, because bind casts it to one.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one reference per required view. Every field is final and set once in the constructor, so
 * a binding keeps pointing at the views it found when bind ran, even if the tree is changed later.
 */
public final class ActivityPatientDetailBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot. It is kept private so callers reach it only
   * through that method, and it is typed as LinearLayout because bind casts the root view to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null once an instance exists, since bind throws before calling the
   * constructor if any lookup came back null.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as CircleImageView from the de.hdodenhof library rather than a framework view. The view
   * with ID iv_headImg must be that class, or the assignment from findViewById in bind fails with
   * a ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHeadImg;

  @NonNull
  public final ImageView ivPatientHealthPlanMore;

  @NonNull
  public final ImageView ivPatientHistoryMore;

  @NonNull
  public final ImageView ivPatientRecordMore;

  @NonNull
  public final ImageView ivPatientRemark;

  @NonNull
  public final ImageView ivPatientReportMore;

  @NonNull
  public final ImageView ivPatientVisitMore;

  @NonNull
  public final ImageView ivRedcardLogo;

  @NonNull
  public final LinearLayout llBottomMenu;

  @NonNull
  public final LinearLayout llDiagnosis;

  @NonNull
  public final LinearLayout llGrouping;

  @NonNull
  public final LinearLayout llHealthPlan;

  @NonNull
  public final LinearLayout llRedCard;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlItemChatList;

  @NonNull
  public final RelativeLayout rlRemark;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvChatName;

  @NonNull
  public final TextView tvGroupInfo;

  @NonNull
  public final TextView tvGroupInfoNumber;

  @NonNull
  public final TextView tvHistoryTime;

  @NonNull
  public final TextView tvIllDetail;

  @NonNull
  public final TextView tvPatientHealthPlanMore;

  /**
   * Typed as LinearLayout, like every field here whose name ends in Data or Nodata. It is
   * therefore a container of child views rather than a text view, and has no setText.
   */
  @NonNull
  public final LinearLayout tvPatientHistoryData;

  @NonNull
  public final TextView tvPatientHistoryMore;

  @NonNull
  public final LinearLayout tvPatientHistoryNodata;

  @NonNull
  public final TextView tvPatientIllDesc;

  @NonNull
  public final TextView tvPatientIllResult;

  @NonNull
  public final TextView tvPatientIllTime;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final LinearLayout tvPatientRecordData;

  @NonNull
  public final TextView tvPatientRecordMore;

  @NonNull
  public final LinearLayout tvPatientRecordNodata;

  @NonNull
  public final TextView tvPatientRemark;

  @NonNull
  public final TextView tvPatientRemarkshow;

  @NonNull
  public final LinearLayout tvPatientReportData;

  @NonNull
  public final TextView tvPatientReportDataItem0;

  @NonNull
  public final TextView tvPatientReportDataItem1;

  /**
   * An ImageView, unlike the two TextView items before it, so it takes an image rather than text.
   */
  @NonNull
  public final ImageView tvPatientReportDataItem2;

  @NonNull
  public final TextView tvPatientReportMore;

  @NonNull
  public final LinearLayout tvPatientReportNodata;

  @NonNull
  public final LinearLayout tvPatientVisitData;

  @NonNull
  public final TextView tvPatientVisitMore;

  @NonNull
  public final LinearLayout tvPatientVisitNodata;

  @NonNull
  public final TextView tvRedcardHint;

  @NonNull
  public final TextView tvRedcardTitle;

  @NonNull
  public final TextView tvSendFollowPlan;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, either directly or via inflate.
   * It stores the arguments without checking them and relies on bind having already rejected any
   * null.
   */
  private ActivityPatientDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull CircleImageView ivHeadImg, @NonNull ImageView ivPatientHealthPlanMore,
      @NonNull ImageView ivPatientHistoryMore, @NonNull ImageView ivPatientRecordMore,
      @NonNull ImageView ivPatientRemark, @NonNull ImageView ivPatientReportMore,
      @NonNull ImageView ivPatientVisitMore, @NonNull ImageView ivRedcardLogo,
      @NonNull LinearLayout llBottomMenu, @NonNull LinearLayout llDiagnosis,
      @NonNull LinearLayout llGrouping, @NonNull LinearLayout llHealthPlan,
      @NonNull LinearLayout llRedCard, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlItemChatList, @NonNull RelativeLayout rlRemark, @NonNull View topView,
      @NonNull TextView tvChatName, @NonNull TextView tvGroupInfo,
      @NonNull TextView tvGroupInfoNumber, @NonNull TextView tvHistoryTime,
      @NonNull TextView tvIllDetail, @NonNull TextView tvPatientHealthPlanMore,
      @NonNull LinearLayout tvPatientHistoryData, @NonNull TextView tvPatientHistoryMore,
      @NonNull LinearLayout tvPatientHistoryNodata, @NonNull TextView tvPatientIllDesc,
      @NonNull TextView tvPatientIllResult, @NonNull TextView tvPatientIllTime,
      @NonNull TextView tvPatientName, @NonNull LinearLayout tvPatientRecordData,
      @NonNull TextView tvPatientRecordMore, @NonNull LinearLayout tvPatientRecordNodata,
      @NonNull TextView tvPatientRemark, @NonNull TextView tvPatientRemarkshow,
      @NonNull LinearLayout tvPatientReportData, @NonNull TextView tvPatientReportDataItem0,
      @NonNull TextView tvPatientReportDataItem1, @NonNull ImageView tvPatientReportDataItem2,
      @NonNull TextView tvPatientReportMore, @NonNull LinearLayout tvPatientReportNodata,
      @NonNull LinearLayout tvPatientVisitData, @NonNull TextView tvPatientVisitMore,
      @NonNull LinearLayout tvPatientVisitNodata, @NonNull TextView tvRedcardHint,
      @NonNull TextView tvRedcardTitle, @NonNull TextView tvSendFollowPlan, @NonNull TextView tvTag,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    // Only references are stored; the views themselves stay part of the tree under rootView.
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHeadImg = ivHeadImg;
    this.ivPatientHealthPlanMore = ivPatientHealthPlanMore;
    this.ivPatientHistoryMore = ivPatientHistoryMore;
    this.ivPatientRecordMore = ivPatientRecordMore;
    this.ivPatientRemark = ivPatientRemark;
    this.ivPatientReportMore = ivPatientReportMore;
    this.ivPatientVisitMore = ivPatientVisitMore;
    this.ivRedcardLogo = ivRedcardLogo;
    this.llBottomMenu = llBottomMenu;
    this.llDiagnosis = llDiagnosis;
    this.llGrouping = llGrouping;
    this.llHealthPlan = llHealthPlan;
    this.llRedCard = llRedCard;
    this.recyclerView = recyclerView;
    this.rlItemChatList = rlItemChatList;
    this.rlRemark = rlRemark;
    this.topView = topView;
    this.tvChatName = tvChatName;
    this.tvGroupInfo = tvGroupInfo;
    this.tvGroupInfoNumber = tvGroupInfoNumber;
    this.tvHistoryTime = tvHistoryTime;
    this.tvIllDetail = tvIllDetail;
    this.tvPatientHealthPlanMore = tvPatientHealthPlanMore;
    this.tvPatientHistoryData = tvPatientHistoryData;
    this.tvPatientHistoryMore = tvPatientHistoryMore;
    this.tvPatientHistoryNodata = tvPatientHistoryNodata;
    this.tvPatientIllDesc = tvPatientIllDesc;
    this.tvPatientIllResult = tvPatientIllResult;
    this.tvPatientIllTime = tvPatientIllTime;
    this.tvPatientName = tvPatientName;
    this.tvPatientRecordData = tvPatientRecordData;
    this.tvPatientRecordMore = tvPatientRecordMore;
    this.tvPatientRecordNodata = tvPatientRecordNodata;
    this.tvPatientRemark = tvPatientRemark;
    this.tvPatientRemarkshow = tvPatientRemarkshow;
    this.tvPatientReportData = tvPatientReportData;
    this.tvPatientReportDataItem0 = tvPatientReportDataItem0;
    this.tvPatientReportDataItem1 = tvPatientReportDataItem1;
    this.tvPatientReportDataItem2 = tvPatientReportDataItem2;
    this.tvPatientReportMore = tvPatientReportMore;
    this.tvPatientReportNodata = tvPatientReportNodata;
    this.tvPatientVisitData = tvPatientVisitData;
    this.tvPatientVisitMore = tvPatientVisitMore;
    this.tvPatientVisitNodata = tvPatientVisitNodata;
    this.tvRedcardHint = tvRedcardHint;
    this.tvRedcardTitle = tvRedcardTitle;
    this.tvSendFollowPlan = tvSendFollowPlan;
    this.tvTag = tvTag;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the layout is inflated standalone
   * and left for the caller to place.
   */
  @NonNull
  public static ActivityPatientDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because parent.addView is then
   * called on it. A null parent with true throws a NullPointerException before bind runs.
   */
  @NonNull
  public static ActivityPatientDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. Parent is still passed so the root's layout
    // parameters are built for that container. Attaching is done separately below, which keeps
    // root pointing at the inflated layout instead of at parent, as inflate would return with
    // attach true.
    View root = inflater.inflate(R.layout.activity_patient_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Expects the root of an activity_patient_detail layout. Each lookup calls findViewById on it,
   * which searches the root and all its descendants.
   */
  @NonNull
  public static ActivityPatientDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: a failed lookup breaks past the return to the throw below. Because id is
    // declared outside the block, it still holds the ID whose lookup failed.
    missingId: {
      // Lookups run in this order and stop at the first null, so when several views are missing
      // only the earliest one in this sequence is reported. For example, if both iv_headImg and
      // tv_tag are absent, the message names iv_headImg, because its lookup comes first and breaks
      // before tv_tag is ever searched.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_headImg;
      CircleImageView ivHeadImg = rootView.findViewById(id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.iv_patient_health_plan_more;
      ImageView ivPatientHealthPlanMore = rootView.findViewById(id);
      if (ivPatientHealthPlanMore == null) {
        break missingId;
      }

      id = R.id.iv_patient_history_more;
      ImageView ivPatientHistoryMore = rootView.findViewById(id);
      if (ivPatientHistoryMore == null) {
        break missingId;
      }

      id = R.id.iv_patient_record_more;
      ImageView ivPatientRecordMore = rootView.findViewById(id);
      if (ivPatientRecordMore == null) {
        break missingId;
      }

      id = R.id.iv_patient_remark;
      ImageView ivPatientRemark = rootView.findViewById(id);
      if (ivPatientRemark == null) {
        break missingId;
      }

      id = R.id.iv_patient_report_more;
      ImageView ivPatientReportMore = rootView.findViewById(id);
      if (ivPatientReportMore == null) {
        break missingId;
      }

      id = R.id.iv_patient_visit_more;
      ImageView ivPatientVisitMore = rootView.findViewById(id);
      if (ivPatientVisitMore == null) {
        break missingId;
      }

      id = R.id.iv_redcard_logo;
      ImageView ivRedcardLogo = rootView.findViewById(id);
      if (ivRedcardLogo == null) {
        break missingId;
      }

      id = R.id.ll_bottom_menu;
      LinearLayout llBottomMenu = rootView.findViewById(id);
      if (llBottomMenu == null) {
        break missingId;
      }

      id = R.id.ll_diagnosis;
      LinearLayout llDiagnosis = rootView.findViewById(id);
      if (llDiagnosis == null) {
        break missingId;
      }

      id = R.id.ll_grouping;
      LinearLayout llGrouping = rootView.findViewById(id);
      if (llGrouping == null) {
        break missingId;
      }

      id = R.id.ll_health_plan;
      LinearLayout llHealthPlan = rootView.findViewById(id);
      if (llHealthPlan == null) {
        break missingId;
      }

      id = R.id.ll_red_card;
      LinearLayout llRedCard = rootView.findViewById(id);
      if (llRedCard == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_item_chat_list;
      RelativeLayout rlItemChatList = rootView.findViewById(id);
      if (rlItemChatList == null) {
        break missingId;
      }

      id = R.id.rl_remark;
      RelativeLayout rlRemark = rootView.findViewById(id);
      if (rlRemark == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_chat_name;
      TextView tvChatName = rootView.findViewById(id);
      if (tvChatName == null) {
        break missingId;
      }

      id = R.id.tv_group_info;
      TextView tvGroupInfo = rootView.findViewById(id);
      if (tvGroupInfo == null) {
        break missingId;
      }

      id = R.id.tv_group_info_number;
      TextView tvGroupInfoNumber = rootView.findViewById(id);
      if (tvGroupInfoNumber == null) {
        break missingId;
      }

      id = R.id.tv_history_time;
      TextView tvHistoryTime = rootView.findViewById(id);
      if (tvHistoryTime == null) {
        break missingId;
      }

      id = R.id.tv_ill_detail;
      TextView tvIllDetail = rootView.findViewById(id);
      if (tvIllDetail == null) {
        break missingId;
      }

      id = R.id.tv_patient_health_plan_more;
      TextView tvPatientHealthPlanMore = rootView.findViewById(id);
      if (tvPatientHealthPlanMore == null) {
        break missingId;
      }

      id = R.id.tv_patient_history_data;
      LinearLayout tvPatientHistoryData = rootView.findViewById(id);
      if (tvPatientHistoryData == null) {
        break missingId;
      }

      id = R.id.tv_patient_history_more;
      TextView tvPatientHistoryMore = rootView.findViewById(id);
      if (tvPatientHistoryMore == null) {
        break missingId;
      }

      id = R.id.tv_patient_history_nodata;
      LinearLayout tvPatientHistoryNodata = rootView.findViewById(id);
      if (tvPatientHistoryNodata == null) {
        break missingId;
      }

      id = R.id.tv_patient_ill_desc;
      TextView tvPatientIllDesc = rootView.findViewById(id);
      if (tvPatientIllDesc == null) {
        break missingId;
      }

      id = R.id.tv_patient_ill_result;
      TextView tvPatientIllResult = rootView.findViewById(id);
      if (tvPatientIllResult == null) {
        break missingId;
      }

      id = R.id.tv_patient_ill_time;
      TextView tvPatientIllTime = rootView.findViewById(id);
      if (tvPatientIllTime == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      TextView tvPatientName = rootView.findViewById(id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tv_patient_record_data;
      LinearLayout tvPatientRecordData = rootView.findViewById(id);
      if (tvPatientRecordData == null) {
        break missingId;
      }

      id = R.id.tv_patient_record_more;
      TextView tvPatientRecordMore = rootView.findViewById(id);
      if (tvPatientRecordMore == null) {
        break missingId;
      }

      id = R.id.tv_patient_record_nodata;
      LinearLayout tvPatientRecordNodata = rootView.findViewById(id);
      if (tvPatientRecordNodata == null) {
        break missingId;
      }

      id = R.id.tv_patient_remark;
      TextView tvPatientRemark = rootView.findViewById(id);
      if (tvPatientRemark == null) {
        break missingId;
      }

      id = R.id.tv_patient_remarkshow;
      TextView tvPatientRemarkshow = rootView.findViewById(id);
      if (tvPatientRemarkshow == null) {
        break missingId;
      }

      id = R.id.tv_patient_report_data;
      LinearLayout tvPatientReportData = rootView.findViewById(id);
      if (tvPatientReportData == null) {
        break missingId;
      }

      id = R.id.tv_patient_report_data_item0;
      TextView tvPatientReportDataItem0 = rootView.findViewById(id);
      if (tvPatientReportDataItem0 == null) {
        break missingId;
      }

      id = R.id.tv_patient_report_data_item1;
      TextView tvPatientReportDataItem1 = rootView.findViewById(id);
      if (tvPatientReportDataItem1 == null) {
        break missingId;
      }

      id = R.id.tv_patient_report_data_item2;
      ImageView tvPatientReportDataItem2 = rootView.findViewById(id);
      if (tvPatientReportDataItem2 == null) {
        break missingId;
      }

      id = R.id.tv_patient_report_more;
      TextView tvPatientReportMore = rootView.findViewById(id);
      if (tvPatientReportMore == null) {
        break missingId;
      }

      id = R.id.tv_patient_report_nodata;
      LinearLayout tvPatientReportNodata = rootView.findViewById(id);
      if (tvPatientReportNodata == null) {
        break missingId;
      }

      id = R.id.tv_patient_visit_data;
      LinearLayout tvPatientVisitData = rootView.findViewById(id);
      if (tvPatientVisitData == null) {
        break missingId;
      }

      id = R.id.tv_patient_visit_more;
      TextView tvPatientVisitMore = rootView.findViewById(id);
      if (tvPatientVisitMore == null) {
        break missingId;
      }

      id = R.id.tv_patient_visit_nodata;
      LinearLayout tvPatientVisitNodata = rootView.findViewById(id);
      if (tvPatientVisitNodata == null) {
        break missingId;
      }

      id = R.id.tv_redcard_hint;
      TextView tvRedcardHint = rootView.findViewById(id);
      if (tvRedcardHint == null) {
        break missingId;
      }

      id = R.id.tv_redcard_title;
      TextView tvRedcardTitle = rootView.findViewById(id);
      if (tvRedcardTitle == null) {
        break missingId;
      }

      id = R.id.tv_send_follow_plan;
      TextView tvSendFollowPlan = rootView.findViewById(id);
      if (tvSendFollowPlan == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // This ID comes from the io.rong.imkit R class rather than the app's own R. The layout's
      // title view must carry that library ID for this lookup to succeed.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even after every lookup has succeeded.
      return new ActivityPatientDetailBinding((LinearLayout) rootView, ivBack, ivHeadImg,
          ivPatientHealthPlanMore, ivPatientHistoryMore, ivPatientRecordMore, ivPatientRemark,
          ivPatientReportMore, ivPatientVisitMore, ivRedcardLogo, llBottomMenu, llDiagnosis,
          llGrouping, llHealthPlan, llRedCard, recyclerView, rlItemChatList, rlRemark, topView,
          tvChatName, tvGroupInfo, tvGroupInfoNumber, tvHistoryTime, tvIllDetail,
          tvPatientHealthPlanMore, tvPatientHistoryData, tvPatientHistoryMore,
          tvPatientHistoryNodata, tvPatientIllDesc, tvPatientIllResult, tvPatientIllTime,
          tvPatientName, tvPatientRecordData, tvPatientRecordMore, tvPatientRecordNodata,
          tvPatientRemark, tvPatientRemarkshow, tvPatientReportData, tvPatientReportDataItem0,
          tvPatientReportDataItem1, tvPatientReportDataItem2, tvPatientReportMore,
          tvPatientReportNodata, tvPatientVisitData, tvPatientVisitMore, tvPatientVisitNodata,
          tvRedcardHint, tvRedcardTitle, tvSendFollowPlan, tvTag, tvTips, tvTitle);
    }
    // Reached only through a break, so id is the first view ID whose lookup returned null.
    // getResourceName turns that number into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means inflate and bind never return
    // null, in line with their NonNull annotations.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
