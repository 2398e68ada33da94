/*
 * Binds a LinearLayout-rooted layout with an ImageView, three TextViews and a WebView, all
 * required. inflate builds the view tree and calls bind. bind finds each child in a fixed order
 * and throws on the first one absent, so a returned binding always has every field set.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class FragmentAddPatientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView tvHospitalKeshi;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvZhiwei;

  @NonNull
  public final WebView webview;

  private FragmentAddPatientBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQrcode,
      @NonNull TextView tvHospitalKeshi, @NonNull TextView tvName, @NonNull TextView tvZhiwei,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.ivQrcode = ivQrcode;
    this.tvHospitalKeshi = tvHospitalKeshi;
    this.tvName = tvName;
    this.tvZhiwei = tvZhiwei;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root afterwards gives the same result as
    // attaching during inflation. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_add_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPatientBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each assignment to id precedes its lookup, which is how the code after the block knows which
    // view was missing. For example, if only tv_name is absent, the first two checks pass and the
    // third breaks with id equal to R.id.tv_name.
    missingId: {
      id = R.id.iv_qrcode;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.tv_hospital_keshi;
      TextView tvHospitalKeshi = rootView.findViewById(id);
      if (tvHospitalKeshi == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_zhiwei;
      TextView tvZhiwei = rootView.findViewById(id);
      if (tvZhiwei == null) {
        break missingId;
      }

      // The WebView is checked last, so it is reported only when all four earlier views were
      // found.
      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentAddPatientBinding((LinearLayout) rootView, ivQrcode, tvHospitalKeshi,
          tvName, tvZhiwei, webview);
    }
    // getResourceName gives the full name in package:type/entry form. It can itself throw if the
    // ID is not a known resource in these Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
