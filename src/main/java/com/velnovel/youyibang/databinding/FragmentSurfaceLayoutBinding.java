/*
 * Binds the surface layout, rooted in a LinearLayout, to typed references for height and weight
 * inputs, male and female texts, a confirm text, result texts, a back image and a title. inflate
 * builds the view tree and passes the root to bind, which finds each of the nine views before it
 * creates the object. Two of the ids come from library R classes rather than the app's, so those
 * views must carry exactly those ids in the layout.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

/**
 * Holds fixed references to the views and keeps no other state; it never reads or writes the
 * views' contents itself.
 */
public final class FragmentSurfaceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCountResult;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvJisuanjieguo;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only through bind, which supplies every view already checked for
   * null.
   */
  private FragmentSurfaceLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etHeight,
      @NonNull EditText etWeight, @NonNull ImageView ivBack, @NonNull TextView tvConfirm,
      @NonNull TextView tvCountResult, @NonNull TextView tvFemale, @NonNull TextView tvJisuanjieguo,
      @NonNull TextView tvMale, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etHeight = etHeight;
    this.etWeight = etWeight;
    this.ivBack = ivBack;
    this.tvConfirm = tvConfirm;
    this.tvCountResult = tvCountResult;
    this.tvFemale = tvFemale;
    this.tvJisuanjieguo = tvJisuanjieguo;
    this.tvMale = tvMale;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurfaceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurfaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root itself; with true the inflater
    // would return parent instead.
    View root = inflater.inflate(R.layout.fragment_surface_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurfaceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If any lookup yields null, control jumps past the return to the error path, with id still
    // set to that view's id.
    missingId: {
      id = R.id.et_height;
      EditText etHeight = (EditText) rootView.findViewById(id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_weight;
      EditText etWeight = (EditText) rootView.findViewById(id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // tv_confirm is resolved from a library's R class, so a view in the layout using a
      // same-named app id would not match.
      id = com.dratezo.im.R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_count_result;
      TextView tvCountResult = (TextView) rootView.findViewById(id);
      if (tvCountResult == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = (TextView) rootView.findViewById(id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_jisuanjieguo;
      TextView tvJisuanjieguo = (TextView) rootView.findViewById(id);
      if (tvJisuanjieguo == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = (TextView) rootView.findViewById(id);
      if (tvMale == null) {
        break missingId;
      }

      // tv_title also comes from a library R class, and as the last lookup it is reported only
      // when the eight views before it all exist.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentSurfaceLayoutBinding((LinearLayout) rootView, etHeight, etWeight, ivBack,
          tvConfirm, tvCountResult, tvFemale, tvJisuanjieguo, tvMale, tvTitle);
    }
    // getResourceName throws Resources.NotFoundException if these resources do not know the id,
    // and that exception would replace the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
