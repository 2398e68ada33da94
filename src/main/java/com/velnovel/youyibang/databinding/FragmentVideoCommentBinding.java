/*
 * Binds the fragment_video_comment layout to typed fields: inflate builds the view tree, then bind
 * looks up nine child views by id and passes them with the RelativeLayout root to the private
 * constructor. Callers read the public fields instead of calling findViewById. Because bind throws
 * on any missing view, a returned binding has every field set.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public final class FragmentVideoCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView etCommentInput;

  @NonNull
  public final ImageView ivCollectionStar;

  @NonNull
  public final RecyclerView listVideoComment;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlCommentBottom;

  @NonNull
  public final RelativeLayout rlVideoCollection;

  @NonNull
  public final SpringView springView;

  @NonNull
  public final TextView tvCollectionShow;

  @NonNull
  public final TextView tvSendComment1;

  /**
   * Private, so bind is the only way to get an instance, and only after every lookup has
   * succeeded.
   */
  private FragmentVideoCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView etCommentInput, @NonNull ImageView ivCollectionStar,
      @NonNull RecyclerView listVideoComment, @NonNull RelativeLayout rlComment,
      @NonNull RelativeLayout rlCommentBottom, @NonNull RelativeLayout rlVideoCollection,
      @NonNull SpringView springView, @NonNull TextView tvCollectionShow,
      @NonNull TextView tvSendComment1) {
    this.rootView = rootView;
    this.etCommentInput = etCommentInput;
    this.ivCollectionStar = ivCollectionStar;
    this.listVideoComment = listVideoComment;
    this.rlComment = rlComment;
    this.rlCommentBottom = rlCommentBottom;
    this.rlVideoCollection = rlVideoCollection;
    this.springView = springView;
    this.tvCollectionShow = tvCollectionShow;
    this.tvSendComment1 = tvSendComment1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because with attach on it would return the parent
    // rather than this layout's root. Here parent only supplies layout params, and attaching is
    // done by hand below when asked. With attachToParent true, parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_video_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoCommentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break out of this labeled block leaves it holding
    // the id that failed. For example, if et_comment_input is found but iv_collection_star is not,
    // id is R.id.iv_collection_star when the throw runs. Lookups run in this order, so if several
    // views are missing only the first is named.
    missingId: {
      id = R.id.et_comment_input;
      TextView etCommentInput = rootView.findViewById(R.id.et_comment_input);
      if (etCommentInput == null) {
        break missingId;
      }

      id = R.id.iv_collection_star;
      ImageView ivCollectionStar = rootView.findViewById(R.id.iv_collection_star);
      if (ivCollectionStar == null) {
        break missingId;
      }

      id = R.id.list_video_comment;
      RecyclerView listVideoComment = rootView.findViewById(R.id.list_video_comment);
      if (listVideoComment == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = rootView.findViewById(R.id.rl_comment);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_comment_bottom;
      RelativeLayout rlCommentBottom = rootView.findViewById(R.id.rl_comment_bottom);
      if (rlCommentBottom == null) {
        break missingId;
      }

      id = R.id.rl_video_collection;
      RelativeLayout rlVideoCollection = rootView.findViewById(R.id.rl_video_collection);
      if (rlVideoCollection == null) {
        break missingId;
      }

      id = R.id.springView;
      SpringView springView = rootView.findViewById(R.id.springView);
      if (springView == null) {
        break missingId;
      }

      id = R.id.tv_collection_show;
      TextView tvCollectionShow = rootView.findViewById(R.id.tv_collection_show);
      if (tvCollectionShow == null) {
        break missingId;
      }

      id = R.id.tv_send_comment1;
      TextView tvSendComment1 = rootView.findViewById(R.id.tv_send_comment1);
      if (tvSendComment1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new FragmentVideoCommentBinding((RelativeLayout) rootView, etCommentInput,
          ivCollectionStar, listVideoComment, rlComment, rlCommentBottom, rlVideoCollection,
          springView, tvCollectionShow, tvSendComment1);
    }
    // getResourceName gives the id's package:type/entry name, so the message names the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
