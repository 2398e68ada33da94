/*
 * Binds the views of the item_patient_mananger_item layout, including a CircleImageView and a
 * RecyclerView, to typed public fields. Instances are produced only by bind, which is reached
 * either directly or through inflate, which first creates the tree from the layout. bind checks
 * twelve child ids under the root in a fixed order and throws a NullPointerException naming the
 * first one that is missing. llContent is not looked up; it is the root itself, so it and getRoot
 * refer to the same LinearLayout.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPatientManangerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cbSelect;

  @NonNull
  public final CircleImageView ivMeHeadImg;

  @NonNull
  public final ImageView ivSex;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for an id.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvJibing;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final View vSep;

  @NonNull
  public final View vSep1;

  @NonNull
  public final View vSep2;

  /**
   * Takes the root plus thirteen views, all of which bind has verified as non-null before this
   * runs.
   */
  private ItemPatientManangerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cbSelect, @NonNull CircleImageView ivMeHeadImg, @NonNull ImageView ivSex,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rvTag, @NonNull TextView tvAge,
      @NonNull TextView tvDate, @NonNull TextView tvJibing, @NonNull TextView tvName,
      @NonNull TextView tvSex, @NonNull View vSep, @NonNull View vSep1, @NonNull View vSep2) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivMeHeadImg = ivMeHeadImg;
    this.ivSex = ivSex;
    this.llContent = llContent;
    this.rvTag = rvTag;
    this.tvAge = tvAge;
    this.tvDate = tvDate;
    this.tvJibing = tvJibing;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.vSep = vSep;
    this.vSep1 = vSep1;
    this.vSep2 = vSep2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientManangerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientManangerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build the root's layout params for that container, while
    // attachment is deferred to the addView below so that it can be conditional.
    View root = inflater.inflate(R.layout.item_patient_mananger_item, parent, false);
    // A true attachToParent requires a non-null parent, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientManangerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      id = R.id.cb_select;
      TextView cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_me_head_img;
      CircleImageView ivMeHeadImg = rootView.findViewById(id);
      if (ivMeHeadImg == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      // The root is cast here, between lookups: if it is not a LinearLayout, this throws
      // ClassCastException after cb_select, iv_me_head_img and iv_sex have already been found.
      LinearLayout llContent = (LinearLayout) rootView;

      // rv_tag must resolve to a RecyclerView; findViewById's generic result is cast to the
      // variable's type, so a view of another type at this id throws ClassCastException.
      id = R.id.rv_tag;
      RecyclerView rvTag = rootView.findViewById(id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_jibing;
      TextView tvJibing = rootView.findViewById(id);
      if (tvJibing == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.v_sep;
      View vSep = rootView.findViewById(id);
      if (vSep == null) {
        break missingId;
      }

      id = R.id.v_sep1;
      View vSep1 = rootView.findViewById(id);
      if (vSep1 == null) {
        break missingId;
      }

      id = R.id.v_sep2;
      View vSep2 = rootView.findViewById(id);
      if (vSep2 == null) {
        break missingId;
      }

      return new ItemPatientManangerItemBinding((LinearLayout) rootView, cbSelect, ivMeHeadImg,
          ivSex, llContent, rvTag, tvAge, tvDate, tvJibing, tvName, tvSex, vSep, vSep1, vSep2);
    }
    // Reached only through a break, when id holds the id of the first view found missing;
    // Resources.getResourceName renders it as package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
