/*
 * Binds a LinearLayout item that shows title and content text, a separator, and a LinearLayout
 * used as a delete control. inflate builds R.layout.item_send_patient_content_item and passes the
 * root to bind. bind checks four ids in a fixed order and stops at the first one that is absent.
 * Callers reach the children through the returned fields, each resolved once at bind time.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ItemSendPatientContentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deleteSentPatient;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vSep;

  private ItemSendPatientContentItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deleteSentPatient, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull View vSep) {
    this.rootView = rootView;
    this.deleteSentPatient = deleteSentPatient;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vSep = vSep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendPatientContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendPatientContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_send_patient_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendPatientContentItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.delete_sent_patient;
      // The assignment casts findViewById's generic result, so a view with this id that is not a
      // LinearLayout throws ClassCastException instead of reaching the null check.
      LinearLayout deleteSentPatient = rootView.findViewById(id);
      if (deleteSentPatient == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The title id comes from the io.rong.imkit R class, not the app's, so the title TextView in
      // this layout must carry that id.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_sep;
      View vSep = rootView.findViewById(id);
      if (vSep == null) {
        break missingId;
      }

      return new ItemSendPatientContentItemBinding((LinearLayout) rootView, deleteSentPatient,
          tvContent, tvTitle, vSep);
    }
    // Reached only through a break, so id still holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
