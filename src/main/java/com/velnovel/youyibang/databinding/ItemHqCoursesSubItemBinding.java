/*
 * Gives typed access to the item_hq_courses_sub_item layout: a LinearLayout root holding two
 * ImageViews, a LinearLayout, a RelativeLayout and five TextViews. inflate builds the tree and
 * calls bind. bind runs nine lookups in a fixed order and constructs the holder only if every one
 * returns a view. On the first null, it leaves the lookup block and throws with that view's
 * resource name, so later IDs are never checked.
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
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ItemHqCoursesSubItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final LinearLayout llReadNum;

  @NonNull
  public final RelativeLayout rlVideoPreview;

  @NonNull
  public final TextView tvBangNum;

  @NonNull
  public final TextView tvDoctorInfo;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvStudyPrgress;

  @NonNull
  public final TextView tvTitle;

  private ItemHqCoursesSubItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLiving,
      @NonNull ImageView ivPlayIcon, @NonNull LinearLayout llReadNum,
      @NonNull RelativeLayout rlVideoPreview, @NonNull TextView tvBangNum,
      @NonNull TextView tvDoctorInfo, @NonNull TextView tvReadNum, @NonNull TextView tvStudyPrgress,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLiving = ivLiving;
    this.ivPlayIcon = ivPlayIcon;
    this.llReadNum = llReadNum;
    this.rlVideoPreview = rlVideoPreview;
    this.tvBangNum = tvBangNum;
    this.tvDoctorInfo = tvDoctorInfo;
    this.tvReadNum = tvReadNum;
    this.tvStudyPrgress = tvStudyPrgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHqCoursesSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHqCoursesSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated item rather than parent. When attachToParent is true, the
    // view is added next, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_hq_courses_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHqCoursesSubItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters. id is updated before each
      // search, so on failure it always names the view that was just missed.
      id = R.id.iv_living;
      ImageView ivLiving = (ImageView) rootView.findViewById(id);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.iv_play_icon;
      ImageView ivPlayIcon = (ImageView) rootView.findViewById(id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      // This view must be a LinearLayout and the next one a RelativeLayout; any other widget type
      // with these IDs throws ClassCastException at the cast.
      id = R.id.ll_read_num;
      LinearLayout llReadNum = (LinearLayout) rootView.findViewById(id);
      if (llReadNum == null) {
        break missingId;
      }

      id = R.id.rl_video_preview;
      RelativeLayout rlVideoPreview = (RelativeLayout) rootView.findViewById(id);
      if (rlVideoPreview == null) {
        break missingId;
      }

      // The five TextView lookups follow. If, for example, tv_bang_num is absent, tv_doctor_info
      // through tv_title are not searched and the message names tv_bang_num.
      id = R.id.tv_bang_num;
      TextView tvBangNum = (TextView) rootView.findViewById(id);
      if (tvBangNum == null) {
        break missingId;
      }

      id = R.id.tv_doctor_info;
      TextView tvDoctorInfo = (TextView) rootView.findViewById(id);
      if (tvDoctorInfo == null) {
        break missingId;
      }

      id = R.id.tv_read_num;
      TextView tvReadNum = (TextView) rootView.findViewById(id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tv_study_prgress;
      TextView tvStudyPrgress = (TextView) rootView.findViewById(id);
      if (tvStudyPrgress == null) {
        break missingId;
      }

      // Unlike the other eight IDs, the title ID comes from io.rong.imkit.R, so the title view in
      // the layout must use that ID.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nine children were found by this point. The root is cast to LinearLayout, which fails
      // if the layout's top element is another type.
      return new ItemHqCoursesSubItemBinding((LinearLayout) rootView, ivLiving, ivPlayIcon, llReadNum,
          rlVideoPreview, tvBangNum, tvDoctorInfo, tvReadNum, tvStudyPrgress, tvTitle);
    }
    // Converts the ID of the first missing view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
