/*
 * Gives typed access to the views of the fragment_group_illness_tag layout, whose root is a
 * RelativeLayout. inflate builds the tree, then bind looks up the six child views in order and
 * constructs the holder only if none is missing. Views of library and app-specific classes are
 * held by their concrete types, so callers can use those classes' own methods without casting.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.customView.NoContentRecyclerView;

public final class FragmentGroupIllnessTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvTagSelected;

  /**
   * findViewById is generic, so the view with id rv_tag_show must actually be a
   * NoContentRecyclerView; any other class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final NoContentRecyclerView rvTagShow;

  @NonNull
  public final SpringView springView;

  @NonNull
  public final ScrollView svIllTag;

  @NonNull
  public final TextView tvBtnSaveIllTag;

  @NonNull
  public final TextView tvNoContent;

  /**
   * Receives only views that bind has already checked for null.
   */
  private FragmentGroupIllnessTagBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvTagSelected, @NonNull NoContentRecyclerView rvTagShow,
      @NonNull SpringView springView, @NonNull ScrollView svIllTag,
      @NonNull TextView tvBtnSaveIllTag, @NonNull TextView tvNoContent) {
    this.rootView = rootView;
    this.rvTagSelected = rvTagSelected;
    this.rvTagShow = rvTagShow;
    this.springView = springView;
    this.svIllTag = svIllTag;
    this.tvBtnSaveIllTag = tvBtnSaveIllTag;
    this.tvNoContent = tvNoContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupIllnessTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupIllnessTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand, so the value returned is always
    // the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_group_illness_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupIllnessTagBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.rv_tag_selected;
      RecyclerView rvTagSelected = rootView.findViewById(id);
      if (rvTagSelected == null) {
        break missingId;
      }

      id = R.id.rv_tag_show;
      NoContentRecyclerView rvTagShow = rootView.findViewById(id);
      if (rvTagShow == null) {
        break missingId;
      }

      // The springView id is also looked up by other layouts' holders; findViewById only searches
      // this root and its descendants, so views in other layouts never match here.
      id = R.id.springView;
      SpringView springView = rootView.findViewById(id);
      if (springView == null) {
        break missingId;
      }

      id = R.id.sv_ill_tag;
      ScrollView svIllTag = rootView.findViewById(id);
      if (svIllTag == null) {
        break missingId;
      }

      id = R.id.tv_btn_save_ill_tag;
      TextView tvBtnSaveIllTag = rootView.findViewById(id);
      if (tvBtnSaveIllTag == null) {
        break missingId;
      }

      id = R.id.tv_no_content;
      TextView tvNoContent = rootView.findViewById(id);
      if (tvNoContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a RelativeLayout, even when all
      // six children were found.
      return new FragmentGroupIllnessTagBinding((RelativeLayout) rootView, rvTagSelected, rvTagShow,
          springView, svIllTag, tvBtnSaveIllTag, tvNoContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
