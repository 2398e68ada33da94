/*
 * Looks up the article-select page's pull-to-refresh container and list in the fragment's inflated
 * view and stores them in the fragment's fields, then clears those fields on unbind. The
 * constructor has to run after the layout is inflated, because every lookup is required and fails
 * on a missing view; unbind may be called once per binding.
 */
package com.velnovel.youyibang.patientmanager.massassistant.articleselect;

import android.view.View;

import butterknife.Unbinder;

import android.os.Bundle;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.FreshFootHeader.AliHeader;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.dratezo.common.net.BaseCallback;
import com.liaoinstan.springview.container.AutoFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.patientmanager.MassArticleBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.patientmanager.adapter.PatientMassAssistantArticleSelectItemAdapter;
import java.util.ArrayList;
import java.util.List;
import okhttp3.Call;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** Binds the views of MassAssistantArticleSelectItemFragment by id, as butterknife's processor would. */
public class MassAssistantArticleSelectItemFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so null here means the bindings are already
   * cleared.
   */
  private MassAssistantArticleSelectItemFragment target;

  public MassAssistantArticleSelectItemFragment_ViewBinding(final MassAssistantArticleSelectItemFragment target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the given class,
    // so a layout without these ids fails at bind time rather than on first use.
    target.springView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MassAssistantArticleSelectItemFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's hold on the old view tree, so the views can be
    // collected while the fragment itself stays alive.
    target.springView = null;
    target.recyclerView = null;
  }
}
