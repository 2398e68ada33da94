/*
 * Binds the views of the article-selection fragment's layout into its fields and routes their
 * clicks. The constructor looks up each required view under the given source and casts it to the
 * field's type. For the search box, confirm, add-article and my-confirm views it also installs a
 * debounced click listener that forwards to the fragment's onViewClicked. Those four views are
 * kept here so unbind can detach their listeners; unbind nulls every fragment field and may run
 * only once per binding.
 */
package com.velnovel.youyibang.patientmanager.massassistant.articleselect;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velnovel.youyibang.views.ClearEditText;

import io.rong.imkit.R;

public class MassAssistantArticleSelectFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MassAssistantArticleSelectFragment target;

  /**
   * Clickable views are kept only so unbind can remove their listeners after the fragment's own
   * fields are cleared.
   */
  private View etSearchView;
  private View tvConfirmView;
  private View tvAddArticleView;
  private View tvMyConfirmView;

  public MassAssistantArticleSelectFragment_ViewBinding(final MassAssistantArticleSelectFragment target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.milatro.jsbridge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.segmentTagLayout = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.segmentTagLayout, "field 'segmentTagLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // findRequiredView throws if the id is absent, so a layout missing any of these views fails
    // here instead of leaving a null field; the description string goes into that error.
    View view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, com.velnovel.youyibang.R.id.et_search, "field 'etSearch'", ClearEditText.class);
    etSearchView = view;
    // The debouncing listener ignores further clicks until the first has been handled, so rapid
    // taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All four listeners call the same onViewClicked, which must tell the views apart by the view
    // it receives.
    view = Utils.findRequiredView(source, com.dratezo.im.R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, com.dratezo.im.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.tv_add_article, "field 'tvAddArticle' and method 'onViewClicked'");
    target.tvAddArticle = Utils.castView(view, com.velnovel.youyibang.R.id.tv_add_article, "field 'tvAddArticle'", TextView.class);
    tvAddArticleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.tv_my_confirm, "field 'tvMyConfirm' and method 'onViewClicked'");
    target.tvMyConfirm = Utils.castView(view, com.velnovel.youyibang.R.id.tv_my_confirm, "field 'tvMyConfirm'", TextView.class);
    tvMyConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMyArticle = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_my_article, "field 'llMyArticle'", LinearLayout.class);
    target.llOperate = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_operate, "field 'llOperate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MassAssistantArticleSelectFragment target = this.target;
    // A repeated call throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.segmentTagLayout = null;
    target.viewPager = null;
    target.etSearch = null;
    target.tvConfirm = null;
    target.tvAddArticle = null;
    target.tvMyConfirm = null;
    target.llMyArticle = null;
    target.llOperate = null;

    // Listeners are removed before the references are dropped so the views no longer call back
    // into the fragment.
    etSearchView.setOnClickListener(null);
    etSearchView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvAddArticleView.setOnClickListener(null);
    tvAddArticleView = null;
    tvMyConfirmView.setOnClickListener(null);
    tvMyConfirmView = null;
  }
}
