/*
 * Connects the fragment's view fields to the inflated layout and releases them again. The
 * constructor looks each view up by id and type and assigns it to the target, and unbind clears
 * the same six fields, so both methods must change together when a field is added.
 */
package com.velnovel.youyibang.VideoConsultation;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

import pl.droidsonroids.gif.GifImageView;

public class VideoAcceptsFragment_ViewBinding implements Unbinder {
  private VideoAcceptsFragment target;

  public VideoAcceptsFragment_ViewBinding(VideoAcceptsFragment target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view has another type; the quoted
    // field name only labels that error. The title and toolbar ids come from library R classes
    // rather than the app's own.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_knowledge_default_item, "field 'recyclerView'", RecyclerView.class);
    target.springViewItem = Utils.findRequiredViewAsType(source, R.id.springView_item, "field 'springViewItem'", SpringView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.milatro.jsbridge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.loadingProgress = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'loadingProgress'", GifImageView.class);
  }

  @Override
  public void unbind() {
    VideoAcceptsFragment target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.springViewItem = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.appbarLayout = null;
    target.loadingProgress = null;
  }
}
