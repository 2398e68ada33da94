/*
 * Binds the fragment_videochannel_layout layout to a RelativeLayout root and seven children: two
 * RecyclerViews, a ScrollView and four TextViews. inflate creates the tree and passes it to bind,
 * which finds each child by id in a fixed order. bind then builds the binding, whose references
 * cannot change, through the private constructor, or throws if any lookup came back null.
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

import com.velnovel.youyibang.R;

public final class FragmentVideochannelLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvTagSelected;

  @NonNull
  public final RecyclerView rvTagShow;

  @NonNull
  public final ScrollView svIllTag;

  @NonNull
  public final TextView tvBtnSaveVideoNormal;

  @NonNull
  public final TextView tvBtnSaveVideoTag;

  @NonNull
  public final TextView tvTextInfo;

  @NonNull
  public final TextView tvTextTitle;

  /**
   * Only bind calls this, and only with child views it has already checked, so no child field is
   * null.
   */
  private FragmentVideochannelLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvTagSelected, @NonNull RecyclerView rvTagShow,
      @NonNull ScrollView svIllTag, @NonNull TextView tvBtnSaveVideoNormal,
      @NonNull TextView tvBtnSaveVideoTag, @NonNull TextView tvTextInfo,
      @NonNull TextView tvTextTitle) {
    this.rootView = rootView;
    this.rvTagSelected = rvTagSelected;
    this.rvTagShow = rvTagShow;
    this.svIllTag = svIllTag;
    this.tvBtnSaveVideoNormal = tvBtnSaveVideoNormal;
    this.tvBtnSaveVideoTag = tvBtnSaveVideoTag;
    this.tvTextInfo = tvTextInfo;
    this.tvTextTitle = tvTextTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideochannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideochannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false so it returns this layout's root for bind. When
    // attachToParent is true the root is added to parent here, so parent must not be null then.
    View root = inflater.inflate(R.layout.fragment_videochannel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideochannelLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each findViewById means the break carries the failed id out of the labeled
    // block. For a layout with both RecyclerViews and the ScrollView but no
    // tv_btn_save_video_normal, the error names tv_btn_save_video_normal and the last three views
    // are not searched.
    missingId: {
      id = R.id.rv_tag_selected;
      RecyclerView rvTagSelected = rootView.findViewById(R.id.rv_tag_selected);
      if (rvTagSelected == null) {
        break missingId;
      }

      id = R.id.rv_tag_show;
      RecyclerView rvTagShow = rootView.findViewById(R.id.rv_tag_show);
      if (rvTagShow == null) {
        break missingId;
      }

      id = R.id.sv_ill_tag;
      ScrollView svIllTag = rootView.findViewById(R.id.sv_ill_tag);
      if (svIllTag == null) {
        break missingId;
      }

      id = R.id.tv_btn_save_video_normal;
      TextView tvBtnSaveVideoNormal = rootView.findViewById(R.id.tv_btn_save_video_normal);
      if (tvBtnSaveVideoNormal == null) {
        break missingId;
      }

      id = R.id.tv_btn_save_video_tag;
      TextView tvBtnSaveVideoTag = rootView.findViewById(R.id.tv_btn_save_video_tag);
      if (tvBtnSaveVideoTag == null) {
        break missingId;
      }

      id = R.id.tv_text_info;
      TextView tvTextInfo = rootView.findViewById(R.id.tv_text_info);
      if (tvTextInfo == null) {
        break missingId;
      }

      id = R.id.tv_text_title;
      TextView tvTextTitle = rootView.findViewById(R.id.tv_text_title);
      if (tvTextTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout.
      return new FragmentVideochannelLayoutBinding((RelativeLayout) rootView, rvTagSelected,
          rvTagShow, svIllTag, tvBtnSaveVideoNormal, tvBtnSaveVideoTag, tvTextInfo, tvTextTitle);
    }
    // The message gives the full resource name from getResourceName, not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
