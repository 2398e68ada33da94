/*
 * Binds an ArticleFragment's view fields to views found by resource id in a root view, and routes
 * clicks on seven of them to the fragment's onViewClicked. The constructor does every lookup and
 * sets up every listener at once. unbind reverses this by nulling each bound field on the fragment
 * and detaching the listeners. unbind may run only once per binding instance.
 */
package com.velnovel.youyibang.articleModule;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public class ArticleFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ArticleFragment target;

  /**
   * These seven fields keep the clickable views themselves, so that unbind can still remove their
   * listeners after the fragment's own fields have been nulled.
   */
  private View tvInputBtnView;
  private View ivZanView;
  private View ivCollectView;
  private View ivShareArticleView;
  private View tvSendCommentView;
  private View layoutKeyboardView;
  private View ivAnwserView;

  /**
   * Each findRequired call throws if the id is absent from source or the view has the wrong type,
   * and the quoted description names the field in that error. The fragment's layout must therefore
   * already be inflated into source.
   */
  public ArticleFragment_ViewBinding(final ArticleFragment target, View source) {
    this.target = target;

    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // This id comes from the R class of the com.milatro.jsbridge package, not the app's own R, so
    // the toolbar is found by that library's id.
    target.toolbar = Utils.findRequiredViewAsType(source, com.milatro.jsbridge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.recyclerViewArticle = Utils.findRequiredViewAsType(source, R.id.recyclerView_article, "field 'recyclerViewArticle'", RecyclerView.class);
    View view;
    // Clickable views are first found untyped, so the same View can be cast into the field, kept
    // for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_input_btn, "field 'tvInputBtn' and method 'onViewClicked'");
    target.tvInputBtn = Utils.castView(view, R.id.tv_input_btn, "field 'tvInputBtn'", TextView.class);
    tvInputBtnView = view;
    // DebouncingOnClickListener drops clicks that come too soon after a previous one. All seven
    // listeners call the same onViewClicked and pass the clicked view, which is what tells the
    // clicks apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zan, "field 'ivZan' and method 'onViewClicked'");
    target.ivZan = Utils.castView(view, R.id.iv_zan, "field 'ivZan'", ImageView.class);
    ivZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZanCount = Utils.findRequiredViewAsType(source, R.id.tv_zan_count, "field 'tvZanCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvColletCount = Utils.findRequiredViewAsType(source, R.id.tv_collet_count, "field 'tvColletCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share_article, "field 'ivShareArticle' and method 'onViewClicked'");
    target.ivShareArticle = Utils.castView(view, R.id.iv_share_article, "field 'ivShareArticle'", ImageView.class);
    ivShareArticleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutArticleComment = Utils.findRequiredViewAsType(source, R.id.layout_article_comment, "field 'layoutArticleComment'", LinearLayout.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_comment, "field 'tvSendComment' and method 'onViewClicked'");
    target.tvSendComment = Utils.castView(view, R.id.tv_send_comment, "field 'tvSendComment'", TextView.class);
    tvSendCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The resource id ends in an underscore, layout_input_comment_, while the field it fills is
    // layoutInputComment.
    target.layoutInputComment = Utils.findRequiredViewAsType(source, R.id.layout_input_comment_, "field 'layoutInputComment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_keyboard, "field 'layoutKeyboard' and method 'onViewClicked'");
    target.layoutKeyboard = Utils.castView(view, R.id.layout_keyboard, "field 'layoutKeyboard'", FrameLayout.class);
    layoutKeyboardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fl_share_article = Utils.findRequiredViewAsType(source, R.id.fl_share_article, "field 'fl_share_article'", FrameLayout.class);
    target.rl_collect_article = Utils.findRequiredViewAsType(source, R.id.rl_collect_article, "field 'rl_collect_article'", RelativeLayout.class);
    target.rl_zan_article = Utils.findRequiredViewAsType(source, R.id.rl_zan_article, "field 'rl_zan_article'", RelativeLayout.class);
    // The description strings here use the field's own name iv_anwser, so an error for a missing
    // view names the field as written.
    view = Utils.findRequiredView(source, R.id.iv_anwser, "field 'iv_anwser' and method 'onViewClicked'");
    target.iv_anwser = Utils.castView(view, R.id.iv_anwser, "field 'iv_anwser'", ImageView.class);
    ivAnwserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_dati_jifen = Utils.findRequiredViewAsType(source, R.id.tv_dati_jifen, "field 'tv_dati_jifen'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and clearing the field before any other work makes a repeated
    // unbind throw at once, instead of failing partway through.
    ArticleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the view hierarchy, so the views can
    // be released even while the fragment object lives on.
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.appbarLayout = null;
    target.recyclerViewArticle = null;
    target.tvInputBtn = null;
    target.ivZan = null;
    target.tvZanCount = null;
    target.ivCollect = null;
    target.tvColletCount = null;
    target.ivShareArticle = null;
    target.layoutArticleComment = null;
    target.springView = null;
    target.etComment = null;
    target.tvSendComment = null;
    target.layoutInputComment = null;
    target.layoutKeyboard = null;
    target.fl_share_article = null;
    target.rl_collect_article = null;
    target.rl_zan_article = null;
    target.iv_anwser = null;
    target.tv_dati_jifen = null;

    // Each anonymous listener holds the fragment, so removing it from the view breaks that link as
    // well. The view field is then nulled, and this binding keeps no views afterwards.
    tvInputBtnView.setOnClickListener(null);
    tvInputBtnView = null;
    ivZanView.setOnClickListener(null);
    ivZanView = null;
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    ivShareArticleView.setOnClickListener(null);
    ivShareArticleView = null;
    tvSendCommentView.setOnClickListener(null);
    tvSendCommentView = null;
    layoutKeyboardView.setOnClickListener(null);
    layoutKeyboardView = null;
    ivAnwserView.setOnClickListener(null);
    ivAnwserView = null;
  }
}
