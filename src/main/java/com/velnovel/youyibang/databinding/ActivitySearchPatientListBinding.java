/*
 * Binds the views of the activity_search_patient_list layout to typed fields. inflate builds the
 * view tree and hands its root to bind. bind looks up five views by id, then either returns a
 * binding that holds them or throws, naming the first id it could not find. Callers use getRoot
 * for the LinearLayout root and reach the five views through the public final fields, which never
 * change after construction.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.ClearEditText;
import com.velnovel.youyibang.views.XListView;

public final class ActivitySearchPatientListBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to LinearLayout, so a layout whose
   * root is another view type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etSearchInput;

  @NonNull
  public final FrameLayout layoutTitle;

  @NonNull
  public final TextView tvCancelSearch;

  @NonNull
  public final TextView tvNoContent;

  @NonNull
  public final XListView xlvPatient;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private ActivitySearchPatientListBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etSearchInput, @NonNull FrameLayout layoutTitle,
      @NonNull TextView tvCancelSearch, @NonNull TextView tvNoContent,
      @NonNull XListView xlvPatient) {
    this.rootView = rootView;
    this.etSearchInput = etSearchInput;
    this.layoutTitle = layoutTitle;
    this.tvCancelSearch = tvCancelSearch;
    this.tvNoContent = tvNoContent;
    this.xlvPatient = xlvPatient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPatientListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPatientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards lets parent supply layout params without
    // attaching inside inflate. attachToParent true needs a non-null parent, since addView is then
    // called on it.
    View root = inflater.inflate(R.layout.activity_search_patient_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPatientListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break leaves this labeled block and falls through to the throw, with id still holding the
    // failed lookup. Reaching the return means all five views were found. Order matters: if both
    // et_search_input and xlv_patient are absent, only et_search_input is named.
    missingId: {
      id = R.id.et_search_input;
      ClearEditText etSearchInput = rootView.findViewById(id);
      if (etSearchInput == null) {
        break missingId;
      }

      id = R.id.layout_title;
      FrameLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel_search;
      TextView tvCancelSearch = rootView.findViewById(id);
      if (tvCancelSearch == null) {
        break missingId;
      }

      id = R.id.tv_no_content;
      TextView tvNoContent = rootView.findViewById(id);
      if (tvNoContent == null) {
        break missingId;
      }

      id = R.id.xlv_patient;
      XListView xlvPatient = rootView.findViewById(id);
      if (xlvPatient == null) {
        break missingId;
      }

      return new ActivitySearchPatientListBinding((LinearLayout) rootView, etSearchInput,
          layoutTitle, tvCancelSearch, tvNoContent, xlvPatient);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
