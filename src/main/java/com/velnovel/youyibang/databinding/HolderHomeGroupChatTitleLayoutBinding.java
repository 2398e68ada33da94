/*
 * Binds layout holder_home_group_chat_title_layout, a ConstraintLayout root holding one ImageView
 * and three TextViews, to typed final fields. inflate builds the tree and passes it to bind, which
 * looks up the four children in order and builds the binding only when all are found. The first
 * missing ID ends bind with a NullPointerException naming that ID.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class HolderHomeGroupChatTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView, so a view with this ID of another class fails the assignment cast.
   */
  @NonNull
  public final ImageView ivHomeChatTitleLineView;

  @NonNull
  public final TextView tvHomeGroupSubTitle;

  @NonNull
  public final TextView tvHomeGroupTitle;

  @NonNull
  public final TextView tvVisitPatient;

  private HolderHomeGroupChatTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHomeChatTitleLineView, @NonNull TextView tvHomeGroupSubTitle,
      @NonNull TextView tvHomeGroupTitle, @NonNull TextView tvVisitPatient) {
    this.rootView = rootView;
    this.ivHomeChatTitleLineView = ivHomeChatTitleLineView;
    this.tvHomeGroupSubTitle = tvHomeGroupSubTitle;
    this.tvHomeGroupTitle = tvHomeGroupTitle;
    this.tvVisitPatient = tvVisitPatient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHomeGroupChatTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHomeGroupChatTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; attaching when requested is done
    // below, and requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_home_group_chat_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHomeGroupChatTitleLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id still holding the failing ID; for example, if only
    // tv_visit_patient is absent, the three earlier lookups succeed and the message names
    // tv_visit_patient.
    missingId: {
      id = R.id.iv_home_chat_title_line_view;
      ImageView ivHomeChatTitleLineView = rootView.findViewById(id);
      if (ivHomeChatTitleLineView == null) {
        break missingId;
      }

      id = R.id.tv_home_group_sub_title;
      TextView tvHomeGroupSubTitle = rootView.findViewById(id);
      if (tvHomeGroupSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_group_title;
      TextView tvHomeGroupTitle = rootView.findViewById(id);
      if (tvHomeGroupTitle == null) {
        break missingId;
      }

      id = R.id.tv_visit_patient;
      TextView tvVisitPatient = rootView.findViewById(id);
      if (tvVisitPatient == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; rootView must be a ConstraintLayout or the
      // cast throws.
      return new HolderHomeGroupChatTitleLayoutBinding((ConstraintLayout) rootView,
          ivHomeChatTitleLineView, tvHomeGroupSubTitle, tvHomeGroupTitle, tvVisitPatient);
    }
    // Converts the failing numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
