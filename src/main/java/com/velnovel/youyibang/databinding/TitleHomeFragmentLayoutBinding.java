/*
 * Binds the views of title_home_fragment_layout, a header rooted at a RelativeLayout, to typed
 * final fields. inflate creates the tree and passes it to bind, and bind may also be called on a
 * tree the caller inflated. bind resolves thirteen child views by ID in declaration order and
 * takes the root itself as layoutTitleHomeFragment. It either returns a fully populated holder or
 * throws NullPointerException naming the first ID it could not find. Lookups search the whole
 * subtree, so a view only needs to be a descendant of the root, not a direct child.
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

/**
 * Include xml layout file: title_home_fragment_layout.xml
 */
public final class TitleHomeFragmentLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as layoutTitleHomeFragment.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final ImageView ivMoreInfo;

  /**
   * Filled from the root by a cast in bind, not by an ID lookup.
   */
  @NonNull
  public final RelativeLayout layoutTitleHomeFragment;

  @NonNull
  public final LinearLayout llDoctornameLayout;

  @NonNull
  public final LinearLayout llRanklistLayout;

  @NonNull
  public final LinearLayout llTitleDoctorLayout;

  @NonNull
  public final TextView nameShow;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvAuthenticationStatus;

  @NonNull
  public final TextView tvNoReg;

  @NonNull
  public final TextView tvRanklistArror;

  @NonNull
  public final TextView tvRanklistRanknum;

  @NonNull
  public final TextView tvRanklistShow;

  @NonNull
  public final TextView tvRanklistUpdown;

  /**
   * Only bind calls this, after every lookup has returned non-null, so no argument here is null.
   */
  private TitleHomeFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHeadImg, @NonNull ImageView ivMoreInfo,
      @NonNull RelativeLayout layoutTitleHomeFragment, @NonNull LinearLayout llDoctornameLayout,
      @NonNull LinearLayout llRanklistLayout, @NonNull LinearLayout llTitleDoctorLayout,
      @NonNull TextView nameShow, @NonNull TextView titleName,
      @NonNull TextView tvAuthenticationStatus, @NonNull TextView tvNoReg,
      @NonNull TextView tvRanklistArror, @NonNull TextView tvRanklistRanknum,
      @NonNull TextView tvRanklistShow, @NonNull TextView tvRanklistUpdown) {
    this.rootView = rootView;
    this.ivHeadImg = ivHeadImg;
    this.ivMoreInfo = ivMoreInfo;
    this.layoutTitleHomeFragment = layoutTitleHomeFragment;
    this.llDoctornameLayout = llDoctornameLayout;
    this.llRanklistLayout = llRanklistLayout;
    this.llTitleDoctorLayout = llTitleDoctorLayout;
    this.nameShow = nameShow;
    this.titleName = titleName;
    this.tvAuthenticationStatus = tvAuthenticationStatus;
    this.tvNoReg = tvNoReg;
    this.tvRanklistArror = tvRanklistArror;
    this.tvRanklistRanknum = tvRanklistRanknum;
    this.tvRanklistShow = tvRanklistShow;
    this.tvRanklistUpdown = tvRanklistUpdown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleHomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for callers with no parent: the root is neither attached nor given layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleHomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the return value is the layout's
    // own root and not the parent; the addView below does the attaching. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.title_home_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleHomeFragmentLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it names the failing view when the labelled block is left
    // early.
    int id;
    missingId: {
      id = R.id.iv_headImg;
      ImageView ivHeadImg = rootView.findViewById(id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.iv_more_info;
      ImageView ivMoreInfo = rootView.findViewById(id);
      if (ivMoreInfo == null) {
        break missingId;
      }

      // If the root is of another class, this throws ClassCastException after only the two image
      // lookups have run.
      RelativeLayout layoutTitleHomeFragment = (RelativeLayout) rootView;

      id = R.id.ll_doctorname_layout;
      LinearLayout llDoctornameLayout = rootView.findViewById(id);
      if (llDoctornameLayout == null) {
        break missingId;
      }

      id = R.id.ll_ranklist_layout;
      LinearLayout llRanklistLayout = rootView.findViewById(id);
      if (llRanklistLayout == null) {
        break missingId;
      }

      id = R.id.ll_title_doctor_layout;
      LinearLayout llTitleDoctorLayout = rootView.findViewById(id);
      if (llTitleDoctorLayout == null) {
        break missingId;
      }

      // A view with this ID that is not a TextView causes ClassCastException at assignment, not
      // the missing-view error.
      id = R.id.name_show;
      TextView nameShow = rootView.findViewById(id);
      if (nameShow == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_authentication_status;
      TextView tvAuthenticationStatus = rootView.findViewById(id);
      if (tvAuthenticationStatus == null) {
        break missingId;
      }

      id = R.id.tv_noReg;
      TextView tvNoReg = rootView.findViewById(id);
      if (tvNoReg == null) {
        break missingId;
      }

      id = R.id.tv_ranklist_arror;
      TextView tvRanklistArror = rootView.findViewById(id);
      if (tvRanklistArror == null) {
        break missingId;
      }

      id = R.id.tv_ranklist_ranknum;
      TextView tvRanklistRanknum = rootView.findViewById(id);
      if (tvRanklistRanknum == null) {
        break missingId;
      }

      id = R.id.tv_ranklist_show;
      TextView tvRanklistShow = rootView.findViewById(id);
      if (tvRanklistShow == null) {
        break missingId;
      }

      id = R.id.tv_ranklist_updown;
      TextView tvRanklistUpdown = rootView.findViewById(id);
      if (tvRanklistUpdown == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root is passed twice, once as
      // rootView and once as layoutTitleHomeFragment.
      return new TitleHomeFragmentLayoutBinding((RelativeLayout) rootView, ivHeadImg, ivMoreInfo,
          layoutTitleHomeFragment, llDoctornameLayout, llRanklistLayout, llTitleDoctorLayout,
          nameShow, titleName, tvAuthenticationStatus, tvNoReg, tvRanklistArror, tvRanklistRanknum,
          tvRanklistShow, tvRanklistUpdown);
    }
    // Reachable only through a break. id holds the last ID tried, for example R.id.tv_noReg when
    // that is the first absent view, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
