/*
 * Holds typed references to every view with an id that the fragment_village_doctor layout must
 * contain, so callers reach them as fields instead of repeated lookups. A caller either inflates
 * the layout through one of the inflate overloads, which end in bind, or passes an already
 * inflated view straight to bind. bind looks up each required id under the root in a fixed order.
 * It builds the object only when all thirty-five are found, and otherwise throws before any object
 * exists. Once built, the object only hands out the views it was given and keeps no other state.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;
import com.youth.banner.Banner;

/**
 * Instances come only from bind, since the constructor is private, so each public field below is a
 * view that bind has already checked for null.
 */
public final class FragmentVillageDoctorBinding implements ViewBinding {
  /**
   * The layout's top view, cast to LinearLayout in bind; getRoot returns it, and it is the view
   * inflate adds to a parent when asked.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields hold children found under rootView; they are final and set once, so
   * replacing a view in the hierarchy later does not update them.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivItem0;

  @NonNull
  public final ImageView ivItem1;

  @NonNull
  public final ImageView ivItem2;

  @NonNull
  public final ImageView ivItem9;

  @NonNull
  public final ImageView ivTitleItem0;

  @NonNull
  public final ImageView ivTitleItem1;

  @NonNull
  public final LinearLayout llItem0;

  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final LinearLayout llItem2;

  @NonNull
  public final LinearLayout llMingyi;

  @NonNull
  public final LinearLayout llTvItem1;

  @NonNull
  public final LinearLayout llTvItem2;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recycler0;

  @NonNull
  public final NestedScrollView slItem0;

  @NonNull
  public final SpringView springViewItem;

  @NonNull
  public final LinearLayout titleLl0;

  @NonNull
  public final LinearLayout titleLl1;

  @NonNull
  public final LinearLayout titleLl2;

  @NonNull
  public final LinearLayout titleLl3;

  @NonNull
  public final LinearLayout titleLl4;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CoordinatorLayout toolbarLayout;

  @NonNull
  public final TextView tvItem0;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvItem4;

  @NonNull
  public final TextView tvItem5;

  @NonNull
  public final TextView tvTitleItem0;

  @NonNull
  public final TextView tvTitleItem1;

  @NonNull
  public final TextView tvTitleItem2;

  @NonNull
  public final TextView tvTitleItem3;

  /**
   * Only stores its arguments; bind passes them in the same order as its lookups, so adding a view
   * means changing the field list, this parameter list, the assignments and the call in bind
   * together.
   */
  private FragmentVillageDoctorBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Banner banner, @NonNull ImageView ivItem0, @NonNull ImageView ivItem1,
      @NonNull ImageView ivItem2, @NonNull ImageView ivItem9, @NonNull ImageView ivTitleItem0,
      @NonNull ImageView ivTitleItem1, @NonNull LinearLayout llItem0, @NonNull LinearLayout llItem1,
      @NonNull LinearLayout llItem2, @NonNull LinearLayout llMingyi,
      @NonNull LinearLayout llTvItem1, @NonNull LinearLayout llTvItem2,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recycler0,
      @NonNull NestedScrollView slItem0, @NonNull SpringView springViewItem,
      @NonNull LinearLayout titleLl0, @NonNull LinearLayout titleLl1,
      @NonNull LinearLayout titleLl2, @NonNull LinearLayout titleLl3,
      @NonNull LinearLayout titleLl4, @NonNull Toolbar toolbar,
      @NonNull CoordinatorLayout toolbarLayout, @NonNull TextView tvItem0, @NonNull TextView tvItem1,
      @NonNull TextView tvItem2, @NonNull TextView tvItem3, @NonNull TextView tvItem4,
      @NonNull TextView tvItem5, @NonNull TextView tvTitleItem0, @NonNull TextView tvTitleItem1,
      @NonNull TextView tvTitleItem2, @NonNull TextView tvTitleItem3) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.banner = banner;
    this.ivItem0 = ivItem0;
    this.ivItem1 = ivItem1;
    this.ivItem2 = ivItem2;
    this.ivItem9 = ivItem9;
    this.ivTitleItem0 = ivTitleItem0;
    this.ivTitleItem1 = ivTitleItem1;
    this.llItem0 = llItem0;
    this.llItem1 = llItem1;
    this.llItem2 = llItem2;
    this.llMingyi = llMingyi;
    this.llTvItem1 = llTvItem1;
    this.llTvItem2 = llTvItem2;
    this.recycler = recycler;
    this.recycler0 = recycler0;
    this.slItem0 = slItem0;
    this.springViewItem = springViewItem;
    this.titleLl0 = titleLl0;
    this.titleLl1 = titleLl1;
    this.titleLl2 = titleLl2;
    this.titleLl3 = titleLl3;
    this.titleLl4 = titleLl4;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvItem0 = tvItem0;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
    this.tvTitleItem0 = tvTitleItem0;
    this.tvTitleItem1 = tvTitleItem1;
    this.tvTitleItem2 = tvTitleItem2;
    this.tvTitleItem3 = tvTitleItem3;
  }

  /**
   * Returns the same root that bind received, typed as LinearLayout to match the cast done there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it itself.
   */
  @NonNull
  public static FragmentVillageDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Used when a container is known: parent supplies layout params for the root, and attachToParent
   * decides whether the root is also added to it.
   */
  @NonNull
  public static FragmentVillageDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; attaching is done by hand below so that bind still receives the layout root.
    View root = inflater.inflate(R.layout.fragment_village_doctor, parent, false);
    // Passing true with a null parent fails at addView with a NullPointerException, so true needs
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws even though the root may already sit in
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all thirty-five ids and whose own type is LinearLayout;
   * findViewById also checks rootView itself, so a root carrying one of the ids satisfies that
   * lookup.
   */
  @NonNull
  public static FragmentVillageDoctorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // tried, so the code after the block knows which view was absent without a separate variable
    // per view.
    missingId: {
      // Lookups run in this order and stop at the first null, so only the earliest missing id is
      // reported; for example, if both iv_item1 and tv_item3 are absent the message names iv_item1
      // alone.
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_item0;
      ImageView ivItem0 = rootView.findViewById(id);
      if (ivItem0 == null) {
        break missingId;
      }

      id = R.id.iv_item1;
      ImageView ivItem1 = rootView.findViewById(id);
      if (ivItem1 == null) {
        break missingId;
      }

      id = R.id.iv_item2;
      ImageView ivItem2 = rootView.findViewById(id);
      if (ivItem2 == null) {
        break missingId;
      }

      id = R.id.iv_item9;
      ImageView ivItem9 = rootView.findViewById(id);
      if (ivItem9 == null) {
        break missingId;
      }

      id = R.id.iv_title_item0;
      ImageView ivTitleItem0 = rootView.findViewById(id);
      if (ivTitleItem0 == null) {
        break missingId;
      }

      id = R.id.iv_title_item1;
      ImageView ivTitleItem1 = rootView.findViewById(id);
      if (ivTitleItem1 == null) {
        break missingId;
      }

      id = R.id.ll_item0;
      LinearLayout llItem0 = rootView.findViewById(id);
      if (llItem0 == null) {
        break missingId;
      }

      id = R.id.ll_item1;
      LinearLayout llItem1 = rootView.findViewById(id);
      if (llItem1 == null) {
        break missingId;
      }

      id = R.id.ll_item2;
      LinearLayout llItem2 = rootView.findViewById(id);
      if (llItem2 == null) {
        break missingId;
      }

      id = R.id.ll_mingyi;
      LinearLayout llMingyi = rootView.findViewById(id);
      if (llMingyi == null) {
        break missingId;
      }

      id = R.id.ll_tv_item1;
      LinearLayout llTvItem1 = rootView.findViewById(id);
      if (llTvItem1 == null) {
        break missingId;
      }

      id = R.id.ll_tv_item2;
      LinearLayout llTvItem2 = rootView.findViewById(id);
      if (llTvItem2 == null) {
        break missingId;
      }

      // This id comes from the com.dratezo.common R class rather than the app's own R;
      // renaming or dropping it there breaks this lookup even though the layout file lives in this
      // module.
      id = com.dratezo.common.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler0;
      RecyclerView recycler0 = rootView.findViewById(id);
      if (recycler0 == null) {
        break missingId;
      }

      id = R.id.sl_item0;
      NestedScrollView slItem0 = rootView.findViewById(id);
      if (slItem0 == null) {
        break missingId;
      }

      id = R.id.springView_item;
      SpringView springViewItem = rootView.findViewById(id);
      if (springViewItem == null) {
        break missingId;
      }

      id = R.id.title_ll0;
      LinearLayout titleLl0 = rootView.findViewById(id);
      if (titleLl0 == null) {
        break missingId;
      }

      id = R.id.title_ll1;
      LinearLayout titleLl1 = rootView.findViewById(id);
      if (titleLl1 == null) {
        break missingId;
      }

      id = R.id.title_ll2;
      LinearLayout titleLl2 = rootView.findViewById(id);
      if (titleLl2 == null) {
        break missingId;
      }

      id = R.id.title_ll3;
      LinearLayout titleLl3 = rootView.findViewById(id);
      if (titleLl3 == null) {
        break missingId;
      }

      id = R.id.title_ll4;
      LinearLayout titleLl4 = rootView.findViewById(id);
      if (titleLl4 == null) {
        break missingId;
      }

      // Like recycler, this id is taken from another module's R class (com.milatro.jsbridge),
      // so the layout has to use that module's toolbar id.
      id = com.milatro.jsbridge.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CoordinatorLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_item0;
      TextView tvItem0 = rootView.findViewById(id);
      if (tvItem0 == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      TextView tvItem1 = rootView.findViewById(id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item2;
      TextView tvItem2 = rootView.findViewById(id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item3;
      TextView tvItem3 = rootView.findViewById(id);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tv_item4;
      TextView tvItem4 = rootView.findViewById(id);
      if (tvItem4 == null) {
        break missingId;
      }

      id = R.id.tv_item5;
      TextView tvItem5 = rootView.findViewById(id);
      if (tvItem5 == null) {
        break missingId;
      }

      id = R.id.tv_title_item0;
      TextView tvTitleItem0 = rootView.findViewById(id);
      if (tvTitleItem0 == null) {
        break missingId;
      }

      id = R.id.tv_title_item1;
      TextView tvTitleItem1 = rootView.findViewById(id);
      if (tvTitleItem1 == null) {
        break missingId;
      }

      id = R.id.tv_title_item2;
      TextView tvTitleItem2 = rootView.findViewById(id);
      if (tvTitleItem2 == null) {
        break missingId;
      }

      id = R.id.tv_title_item3;
      TextView tvTitleItem3 = rootView.findViewById(id);
      if (tvTitleItem3 == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; a root of any other type ends in
      // ClassCastException here even when every id was found.
      return new FragmentVillageDoctorBinding((LinearLayout) rootView, appBar, banner, ivItem0,
          ivItem1, ivItem2, ivItem9, ivTitleItem0, ivTitleItem1, llItem0, llItem1, llItem2,
          llMingyi, llTvItem1, llTvItem2, recycler, recycler0, slItem0, springViewItem, titleLl0,
          titleLl1, titleLl2, titleLl3, titleLl4, toolbar, toolbarLayout, tvItem0, tvItem1, tvItem2,
          tvItem3, tvItem4, tvItem5, tvTitleItem0, tvTitleItem1, tvTitleItem2, tvTitleItem3);
    }
    // getResourceName turns the int id into a name of the form package:type/entry, so a missing
    // tv_title_item3 gives <package>:id/tv_title_item3; an id no resource table knows makes this
    // call itself throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers of inflate or bind
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
