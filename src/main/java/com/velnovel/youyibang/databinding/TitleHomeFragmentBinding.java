/*
 * Binds the views of the title_home_fragment layout to typed final fields, so callers can reach
 * them without doing their own lookups. inflate builds the RelativeLayout tree and passes it to
 * bind. Callers can also call bind directly on a tree they inflated themselves. bind checks each
 * required ID in a fixed order. It either builds a holder with all twelve public views or throws,
 * naming the first ID it could not find. The fields are set once in the constructor, so a holder
 * keeps referring to the tree it was built from.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

/**
 * Include xml layout file: title_home_fragment.xml
 */
public final class TitleHomeFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree. getRoot returns it, and it is the same object as
   * layoutTitleHomeFragment.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final ImageView ivMoreInfo;

  @NonNull
  public final LinearLayout layoutHuanzheCount;

  @NonNull
  public final LinearLayout layoutKoubei;

  @NonNull
  public final LinearLayout layoutPjhfsc;

  /**
   * Not found by ID: bind casts the root view itself into this field, so it and rootView refer to
   * one object.
   */
  @NonNull
  public final RelativeLayout layoutTitleHomeFragment;

  @NonNull
  public final LinearLayout layoutZixunTimes;

  @NonNull
  public final TextView tvAuthenticationStatus;

  @NonNull
  public final TextView tvHuanzheCount;

  @NonNull
  public final TextView tvKoubei;

  @NonNull
  public final TextView tvPjhfsc;

  @NonNull
  public final TextView tvZixunTimes;

  /**
   * Private, so instances come only from bind, which has already checked each looked-up view for
   * null.
   */
  private TitleHomeFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHeadImg,
      @NonNull ImageView ivMoreInfo, @NonNull LinearLayout layoutHuanzheCount,
      @NonNull LinearLayout layoutKoubei, @NonNull LinearLayout layoutPjhfsc,
      @NonNull RelativeLayout layoutTitleHomeFragment, @NonNull LinearLayout layoutZixunTimes,
      @NonNull TextView tvAuthenticationStatus, @NonNull TextView tvHuanzheCount,
      @NonNull TextView tvKoubei, @NonNull TextView tvPjhfsc, @NonNull TextView tvZixunTimes) {
    this.rootView = rootView;
    this.ivHeadImg = ivHeadImg;
    this.ivMoreInfo = ivMoreInfo;
    this.layoutHuanzheCount = layoutHuanzheCount;
    this.layoutKoubei = layoutKoubei;
    this.layoutPjhfsc = layoutPjhfsc;
    this.layoutTitleHomeFragment = layoutTitleHomeFragment;
    this.layoutZixunTimes = layoutZixunTimes;
    this.tvAuthenticationStatus = tvAuthenticationStatus;
    this.tvHuanzheCount = tvHuanzheCount;
    this.tvKoubei = tvKoubei;
    this.tvPjhfsc = tvPjhfsc;
    this.tvZixunTimes = tvZixunTimes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container. Use the
    // three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root. false
    // keeps the root detached until the explicit addView below, and the tree is bound either way.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.title_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleHomeFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break out of the labelled block the error
    // message names exactly the view that was missing.
    int id;
    // Each lookup breaks out of this block on null. A complete set returns from inside, so leaving
    // the block is the only way to reach the throw below.
    missingId: {
      id = R.id.iv_headImg;
      // findViewById searches the root and all its descendants. A view with this ID but of another
      // class fails here with ClassCastException, not with the missing-view error.
      ImageView ivHeadImg = rootView.findViewById(id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.iv_more_info;
      ImageView ivMoreInfo = rootView.findViewById(id);
      if (ivMoreInfo == null) {
        break missingId;
      }

      id = R.id.layout_huanzhe_count;
      LinearLayout layoutHuanzheCount = rootView.findViewById(id);
      if (layoutHuanzheCount == null) {
        break missingId;
      }

      id = R.id.layout_koubei;
      LinearLayout layoutKoubei = rootView.findViewById(id);
      if (layoutKoubei == null) {
        break missingId;
      }

      id = R.id.layout_pjhfsc;
      LinearLayout layoutPjhfsc = rootView.findViewById(id);
      if (layoutPjhfsc == null) {
        break missingId;
      }

      // A cast, not a lookup. If the layout's root is not a RelativeLayout, this throws
      // ClassCastException even when every ID is present.
      RelativeLayout layoutTitleHomeFragment = (RelativeLayout) rootView;

      id = R.id.layout_zixun_times;
      LinearLayout layoutZixunTimes = rootView.findViewById(id);
      if (layoutZixunTimes == null) {
        break missingId;
      }

      id = R.id.tv_authentication_status;
      TextView tvAuthenticationStatus = rootView.findViewById(id);
      if (tvAuthenticationStatus == null) {
        break missingId;
      }

      id = R.id.tv_huanzhe_count;
      TextView tvHuanzheCount = rootView.findViewById(id);
      if (tvHuanzheCount == null) {
        break missingId;
      }

      id = R.id.tv_koubei;
      TextView tvKoubei = rootView.findViewById(id);
      if (tvKoubei == null) {
        break missingId;
      }

      id = R.id.tv_pjhfsc;
      TextView tvPjhfsc = rootView.findViewById(id);
      if (tvPjhfsc == null) {
        break missingId;
      }

      id = R.id.tv_zixun_times;
      TextView tvZixunTimes = rootView.findViewById(id);
      if (tvZixunTimes == null) {
        break missingId;
      }

      return new TitleHomeFragmentBinding((RelativeLayout) rootView, ivHeadImg, ivMoreInfo,
          layoutHuanzheCount, layoutKoubei, layoutPjhfsc, layoutTitleHomeFragment,
          layoutZixunTimes, tvAuthenticationStatus, tvHuanzheCount, tvKoubei, tvPjhfsc,
          tvZixunTimes);
    }
    // Example: if tv_koubei is absent but every view checked before it exists, id still holds
    // R.id.tv_koubei and the message ends with that resource's full name. IDs after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
