/*
 * Gives typed, non-null access to the views of the fragment_group_detail layout, whose root is a
 * ScrollView. Both inflate overloads build the view tree and hand its root to bind. bind finds
 * each child by id in a fixed order and creates the holder only when all eight lookups succeed.
 * The fields are final and set once, so the holder carries no state beyond these references.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class FragmentGroupDetailBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the view it receives to ScrollView before
   * storing it here.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView etGroupIllnessFlag;

  @NonNull
  public final EditText etGroupName;

  @NonNull
  public final RecyclerView recyclerViewGroupManagerPatient;

  @NonNull
  public final TextView tvBtnDelGroup;

  @NonNull
  public final TextView tvBtnSaveGroup;

  @NonNull
  public final TextView tvLineGroupIllnessFlag;

  @NonNull
  public final TextView tvLineGroupName;

  @NonNull
  public final TextView tvLineGroupPatient;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view; no field
   * can be null.
   */
  private FragmentGroupDetailBinding(@NonNull ScrollView rootView,
      @NonNull TextView etGroupIllnessFlag, @NonNull EditText etGroupName,
      @NonNull RecyclerView recyclerViewGroupManagerPatient, @NonNull TextView tvBtnDelGroup,
      @NonNull TextView tvBtnSaveGroup, @NonNull TextView tvLineGroupIllnessFlag,
      @NonNull TextView tvLineGroupName, @NonNull TextView tvLineGroupPatient) {
    this.rootView = rootView;
    this.etGroupIllnessFlag = etGroupIllnessFlag;
    this.etGroupName = etGroupName;
    this.recyclerViewGroupManagerPatient = recyclerViewGroupManagerPatient;
    this.tvBtnDelGroup = tvBtnDelGroup;
    this.tvBtnSaveGroup = tvBtnSaveGroup;
    this.tvLineGroupIllnessFlag = tvLineGroupIllnessFlag;
    this.tvLineGroupName = tvLineGroupName;
    this.tvLineGroupPatient = tvLineGroupPatient;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static FragmentGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root, while the hard-coded
    // false makes the call return the layout root itself instead of the parent; attaching is done
    // separately on the next line.
    View root = inflater.inflate(R.layout.fragment_group_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return below, with id still
    // holding the id that was just tried.
    missingId: {
      id = R.id.et_group_illness_flag;
      TextView etGroupIllnessFlag = rootView.findViewById(id);
      if (etGroupIllnessFlag == null) {
        break missingId;
      }

      id = R.id.et_group_name;
      EditText etGroupName = rootView.findViewById(id);
      if (etGroupName == null) {
        break missingId;
      }

      id = R.id.recyclerView_group_manager_patient;
      RecyclerView recyclerViewGroupManagerPatient = rootView.findViewById(id);
      if (recyclerViewGroupManagerPatient == null) {
        break missingId;
      }

      id = R.id.tv_btn_del_group;
      TextView tvBtnDelGroup = rootView.findViewById(id);
      if (tvBtnDelGroup == null) {
        break missingId;
      }

      id = R.id.tv_btn_save_group;
      TextView tvBtnSaveGroup = rootView.findViewById(id);
      if (tvBtnSaveGroup == null) {
        break missingId;
      }

      id = R.id.tv_line_group_illness_flag;
      TextView tvLineGroupIllnessFlag = rootView.findViewById(id);
      if (tvLineGroupIllnessFlag == null) {
        break missingId;
      }

      id = R.id.tv_line_group_name;
      TextView tvLineGroupName = rootView.findViewById(id);
      if (tvLineGroupName == null) {
        break missingId;
      }

      id = R.id.tv_line_group_patient;
      TextView tvLineGroupPatient = rootView.findViewById(id);
      if (tvLineGroupPatient == null) {
        break missingId;
      }

      return new FragmentGroupDetailBinding((ScrollView) rootView, etGroupIllnessFlag, etGroupName,
          recyclerViewGroupManagerPatient, tvBtnDelGroup, tvBtnSaveGroup, tvLineGroupIllnessFlag,
          tvLineGroupName, tvLineGroupPatient);
    }
    // Turns that id into its full resource name, for example one ending in id/et_group_name when
    // the name field is missing, so the message points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
