/*
 * Gathers the views of the update dialog layout into one object of typed, non-null references.
 * Callers either use one of the two inflate methods, which both end in bind, or pass an already
 * inflated root straight to bind. bind looks up nine child views by id in a fixed order and builds
 * the instance only when every one is found. The first missing id stops the lookup and is reported
 * by its resource name in a NullPointerException. The fields are final, so each instance stays
 * tied to the one view tree it was built from.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

/**
 * A view binding for layout 'dialog_update.xml'.
 */
public final class DialogUpdateBinding implements ViewBinding {
  /**
   * Root of the inflated tree, handed out by getRoot. bind casts the view it receives to
   * RelativeLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The button to download.
   */
  @NonNull
  public final TextView btnConfirmUpdate;

  /**
   * The button to hint download.
   */
  @NonNull
  public final TextView btnDownloadHint;

  /**
   * The button to close dialog.
   */
  @NonNull
  public final ImageView ivCloseUpdate;

  /**
   * The title image.
   */
  @NonNull
  public final ImageView ivTitleUpdate;

  /**
   * The bottom menu.
   */
  @NonNull
  public final LinearLayout llBottomMenu;

  /**
   * The update content.
   */
  @NonNull
  public final ScrollView scrollViewUpdateContent;

  /**
   * The update content.
   */
  @NonNull
  public final TextView tvUpdateContent;

  /**
   * The update title.
   */
  @NonNull
  public final TextView tvUpdateTitle;

  /**
   * The version name.
   */
  @NonNull
  public final TextView tvVersionName;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private DialogUpdateBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnConfirmUpdate,
      @NonNull TextView btnDownloadHint, @NonNull ImageView ivCloseUpdate,
      @NonNull ImageView ivTitleUpdate, @NonNull LinearLayout llBottomMenu,
      @NonNull ScrollView scrollViewUpdateContent, @NonNull TextView tvUpdateContent,
      @NonNull TextView tvUpdateTitle, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.btnConfirmUpdate = btnConfirmUpdate;
    this.btnDownloadHint = btnDownloadHint;
    this.ivCloseUpdate = ivCloseUpdate;
    this.ivTitleUpdate = ivTitleUpdate;
    this.llBottomMenu = llBottomMenu;
    this.scrollViewUpdateContent = scrollViewUpdateContent;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateTitle = tvUpdateTitle;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached nowhere;
    // the caller must add it to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while still saying false lets the inflater build layout parameters from
    // that parent without attaching the view; attaching, if asked for, happens just below.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Each lookup sets id first and breaks out of this labeled block on null, which skips the
    // return and falls through to the error path.
    missingId: {
      id = R.id.btn_confirm_update;
      TextView btnConfirmUpdate = rootView.findViewById(id);
      if (btnConfirmUpdate == null) {
        break missingId;
      }

      id = R.id.btn_download_hint;
      TextView btnDownloadHint = rootView.findViewById(id);
      if (btnDownloadHint == null) {
        break missingId;
      }

      id = R.id.iv_close_update;
      ImageView ivCloseUpdate = rootView.findViewById(id);
      if (ivCloseUpdate == null) {
        break missingId;
      }

      id = R.id.iv_title_update;
      ImageView ivTitleUpdate = rootView.findViewById(id);
      if (ivTitleUpdate == null) {
        break missingId;
      }

      id = R.id.ll_bottom_menu;
      LinearLayout llBottomMenu = rootView.findViewById(id);
      if (llBottomMenu == null) {
        break missingId;
      }

      id = R.id.scrollView_update_content;
      ScrollView scrollViewUpdateContent = rootView.findViewById(id);
      if (scrollViewUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = rootView.findViewById(id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_update_title;
      TextView tvUpdateTitle = rootView.findViewById(id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = rootView.findViewById(id);
      if (tvVersionName == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views, which is what lets every constructor
      // parameter be marked non-null.
      return new DialogUpdateBinding((RelativeLayout) rootView, btnConfirmUpdate, btnDownloadHint,
          ivCloseUpdate, ivTitleUpdate, llBottomMenu, scrollViewUpdateContent, tvUpdateContent,
          tvUpdateTitle, tvVersionName);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message; it throws Resources.NotFoundException if the id matches no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
