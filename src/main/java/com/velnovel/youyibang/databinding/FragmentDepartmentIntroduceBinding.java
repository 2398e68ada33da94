/*
 * Binds the fragment_department_introduce layout, which holds text display, an edit box, and edit
 * and save controls, to typed fields. inflate builds the tree and passes its root to bind. bind
 * resolves ten required views by id in a fixed order and throws on the first one missing. Only a
 * complete set reaches the private constructor, which stores them with the root LinearLayout.
 * Unlike the list bindings, no field here aliases the root.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.velnovel.youyibang.R;

public final class FragmentDepartmentIntroduceBinding implements ViewBinding {
  /**
   * Root of the tree; returned by getRoot and never replaced.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView emptyIv;

  /**
   * Field for the et_text entry, the one EditText in this layout.
   */
  @NonNull
  public final EditText etText;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llNoAdmin;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  private FragmentDepartmentIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView emptyIv, @NonNull EditText etText,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout llNoAdmin, @NonNull Toolbar toolbar,
      @NonNull TextView tvContent, @NonNull TextView tvEdit, @NonNull TextView tvName,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.emptyIv = emptyIv;
    this.etText = etText;
    this.llEdit = llEdit;
    this.llNoAdmin = llNoAdmin;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvSave = tvSave;
  }

  /**
   * Returns the root that bind received, whose subtree contains all ten bound views.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepartmentIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepartmentIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only shapes the root's layout params,
    // and the add happens below.
    View root = inflater.inflate(R.layout.fragment_department_introduce, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    // The root is already in the parent before bind can fail, so a failed bind leaves it attached.
    return bind(root);
  }

  /**
   * Checks run in this order: app bar, empty image, edit text, edit layout, no-admin layout,
   * toolbar, content, edit, name, save.
   */
  @NonNull
  public static FragmentDepartmentIntroduceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.empty_iv;
      ImageView emptyIv = rootView.findViewById(id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.et_text;
      EditText etText = rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_no_admin;
      LinearLayout llNoAdmin = rootView.findViewById(id);
      if (llNoAdmin == null) {
        break missingId;
      }

      // This toolbar id belongs to com.milatro.jsbridge's R class, not to this package's R.
      id = com.milatro.jsbridge.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups: a non-LinearLayout root passes every check
      // and then throws ClassCastException.
      return new FragmentDepartmentIntroduceBinding((LinearLayout) rootView, appBarLayout, emptyIv,
          etText, llEdit, llNoAdmin, toolbar, tvContent, tvEdit, tvName, tvSave);
    }
    // Builds a readable name such as "<package>:id/tv_save" from the numeric id left by the failed
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only tv_save is absent, nine views are found first and this throws naming
    // tv_save; if et_text is also absent, et_text is named instead, because it is checked earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
