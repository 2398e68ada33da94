/*
 * Binds the activity_consultation_detail layout: a LinearLayout root holding an image grid, a back
 * image, three LinearLayout sections and several text views. inflate builds the tree and bind
 * fills thirteen public fields. Twelve of them are child lookups checked in order; llContent is
 * the root itself and needs no lookup. An absent child stops bind with a NullPointerException
 * naming that id; otherwise the private constructor stores every reference once.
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
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.MyGridView;

public final class ActivityConsultationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView gvImage;

  @NonNull
  public final ImageView ivCerback;

  /**
   * The same object as the view returned by getRoot, since both are assigned from the one rootView
   * passed to bind.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llNowAnswer;

  @NonNull
  public final LinearLayout llRobAnswer;

  @NonNull
  public final LinearLayout llUnsuccess;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvPrice;

  /**
   * tv_prices and tv_price are distinct ids, each looked up on its own, so tvPrices and tvPrice
   * are two separate views.
   */
  @NonNull
  public final TextView tvPrices;

  @NonNull
  public final TextView tvSickDesc;

  @NonNull
  public final TextView tvSickZxTimeStr;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnsuccess;

  private ActivityConsultationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView gvImage, @NonNull ImageView ivCerback, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llNowAnswer, @NonNull LinearLayout llRobAnswer,
      @NonNull LinearLayout llUnsuccess, @NonNull TextView tvIntroduce, @NonNull TextView tvPrice,
      @NonNull TextView tvPrices, @NonNull TextView tvSickDesc, @NonNull TextView tvSickZxTimeStr,
      @NonNull TextView tvTitle, @NonNull TextView tvUnsuccess) {
    this.rootView = rootView;
    this.gvImage = gvImage;
    this.ivCerback = ivCerback;
    this.llContent = llContent;
    this.llNowAnswer = llNowAnswer;
    this.llRobAnswer = llRobAnswer;
    this.llUnsuccess = llUnsuccess;
    this.tvIntroduce = tvIntroduce;
    this.tvPrice = tvPrice;
    this.tvPrices = tvPrices;
    this.tvSickDesc = tvSickDesc;
    this.tvSickZxTimeStr = tvSickZxTimeStr;
    this.tvTitle = tvTitle;
    this.tvUnsuccess = tvUnsuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below so the inflater returns the new root; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_consultation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultationDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported.
    int id;
    // For example, if ll_unsuccess is absent, gv_image, iv_cerback, ll_now_answer and
    // ll_rob_answer are found first. id is then left at R.id.ll_unsuccess, the message ends in
    // id/ll_unsuccess, and later ids are never searched.
    missingId: {
      id = R.id.gv_image;
      MyGridView gvImage = rootView.findViewById(id);
      if (gvImage == null) {
        break missingId;
      }

      id = R.id.iv_cerback;
      ImageView ivCerback = rootView.findViewById(id);
      if (ivCerback == null) {
        break missingId;
      }

      // No null check is needed because the root itself is the content layout; this cast can only
      // fail, with ClassCastException, if the root is some other view type.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_now_answer;
      LinearLayout llNowAnswer = rootView.findViewById(id);
      if (llNowAnswer == null) {
        break missingId;
      }

      id = R.id.ll_rob_answer;
      LinearLayout llRobAnswer = rootView.findViewById(id);
      if (llRobAnswer == null) {
        break missingId;
      }

      id = R.id.ll_unsuccess;
      LinearLayout llUnsuccess = rootView.findViewById(id);
      if (llUnsuccess == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_prices;
      TextView tvPrices = rootView.findViewById(id);
      if (tvPrices == null) {
        break missingId;
      }

      id = R.id.tv_sick_desc;
      TextView tvSickDesc = rootView.findViewById(id);
      if (tvSickDesc == null) {
        break missingId;
      }

      id = R.id.tv_sick_zx_time_str;
      TextView tvSickZxTimeStr = rootView.findViewById(id);
      if (tvSickZxTimeStr == null) {
        break missingId;
      }

      // This id comes from io.rong.imkit.R instead of the app's R, so the layout has to carry a
      // view with that library id or bind stops here.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unsuccess;
      TextView tvUnsuccess = rootView.findViewById(id);
      if (tvUnsuccess == null) {
        break missingId;
      }

      // rootView is cast again for the root field, giving the same reference already held in
      // llContent.
      return new ActivityConsultationDetailBinding((LinearLayout) rootView, gvImage, ivCerback,
          llContent, llNowAnswer, llRobAnswer, llUnsuccess, tvIntroduce, tvPrice, tvPrices,
          tvSickDesc, tvSickZxTimeStr, tvTitle, tvUnsuccess);
    }
    // getResourceName turns the numeric id into package:id/name text for the message; an id with
    // no name makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
