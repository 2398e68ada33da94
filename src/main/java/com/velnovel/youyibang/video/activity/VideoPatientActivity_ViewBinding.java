/*
 * Binds the views of VideoPatientActivity's layout to the activity's fields and wires up their
 * click handlers, then undoes that on request. The constructor looks up each view by resource id
 * under a root view, casts it to the declared field type and stores it on the target. For
 * clickable views it also keeps its own reference and installs a debouncing listener that forwards
 * to the activity's single onViewClicked(View). unbind() may run once after construction: it
 * clears every target field, then detaches each stored listener and drops those references.
 */
package com.velnovel.youyibang.video.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.BlurringView;
import com.dratezo.call.views.FloatLayout;

/**
 * Implements ButterKnife's Unbinder so the activity can keep this object and call unbind() when
 * its views go away.
 */
public class VideoPatientActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are written; it is set in the constructor and nulled by unbind(),
   * which uses that null to detect a second call.
   */
  private VideoPatientActivity target;

  /**
   * This and the other ...View fields keep a private reference to each view that received a click
   * listener, because unbind() nulls the matching target fields first and still needs these
   * references to remove the listeners.
   */
  private View ivBackView;

  private View trtcView1View;

  private View flMessageView;

  private View flCameraView;

  private View flMoreView;

  private View startedContentTypeView;

  private View startedContentBtView;

  private View finshContentBt00View;

  private View finshContentBt11View;

  private View startedUserView;

  private View finshContentTimeView;

  private View finshContentConsultSummaryView;

  private View finshContentOrderView;

  private View finshContentBt0View;

  private View finshContentBt1View;

  private View startClosureView;

  private View startLl1View;

  private View startL3View;

  private View startL4View;

  /**
   * Binds against the activity's window decor view, so the content view must already be set, or
   * the required lookups below find nothing and throw.
   */
  public VideoPatientActivity_ViewBinding(VideoPatientActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each Utils call throws IllegalStateException when the id is missing under source or the view
   * has a different class, and it names the field from the description string; the layout must
   * therefore contain every id used below.
   */
  public VideoPatientActivity_ViewBinding(final VideoPatientActivity target, View source) {
    this.target = target;

    // A single scratch variable is reused for each clickable view, and its value is copied into
    // the matching ...View field before it is overwritten.
    View view;
    // findRequiredViewAsType finds and casts in one call and installs no listener, as for this
    // main video view.
    target.txcvvMain = Utils.findRequiredViewAsType(source, R.id.txcvv_main, "field 'txcvvMain'", TXCloudVideoView.class);
    // Clickable views are first found untyped, so the same instance can be cast into the target
    // field and also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Every listener passes the clicked view to target.onViewClicked, so the activity tells the
    // views apart by the view it receives, for example by its R.id.iv_back id here. The debouncing
    // base class suppresses repeat clicks that arrive before the main thread has re-enabled
    // clicking after the first click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.trtc_view_1, "field 'trtcView1' and method 'onViewClicked'");
    // The second video view is also clickable and is cast to TXCloudVideoView; its clicks reach
    // the same onViewClicked as the buttons.
    target.trtcView1 = Utils.castView(view, R.id.trtc_view_1, "field 'trtcView1'", TXCloudVideoView.class);
    trtcView1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_message, "field 'flMessage' and method 'onViewClicked'");
    target.flMessage = Utils.castView(view, R.id.fl_message, "field 'flMessage'", FrameLayout.class);
    flMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The inner layout and text of the message area are bound for display only and get no listener
    // of their own, unlike flMessage above.
    target.flMessagell = Utils.findRequiredViewAsType(source, R.id.fl_message_ll, "field 'flMessagell'", LinearLayout.class);
    target.flMessagellTv = Utils.findRequiredViewAsType(source, R.id.fl_message_tv, "field 'flMessagellTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_camera, "field 'flCamera' and method 'onViewClicked'");
    target.flCamera = Utils.castView(view, R.id.fl_camera, "field 'flCamera'", FrameLayout.class);
    flCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_more, "field 'flMore' and method 'onViewClicked'");
    target.flMore = Utils.castView(view, R.id.fl_more, "field 'flMore'", FrameLayout.class);
    flMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views bound with findRequiredViewAsType are display-only, and unbind() later
    // only nulls their fields.
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    target.startedTitle = Utils.findRequiredViewAsType(source, R.id.started_title, "field 'startedTitle'", ImageView.class);
    target.startedContentTitle = Utils.findRequiredViewAsType(source, R.id.started_content_title, "field 'startedContentTitle'", TextView.class);
    target.startedContentTime = Utils.findRequiredViewAsType(source, R.id.started_content_time, "field 'startedContentTime'", TextView.class);
    target.startedContentTimingTv = Utils.findRequiredViewAsType(source, R.id.started_content_timing_tv, "field 'startedContentTimingTv'", TextView.class);
    target.startedContentTiming = Utils.findRequiredViewAsType(source, R.id.started_content_timing, "field 'startedContentTiming'", LinearLayout.class);
    target.startedContentTypeTv = Utils.findRequiredViewAsType(source, R.id.started_content_type_tv, "field 'startedContentTypeTv'", TextView.class);
    // The row container receives the clicks, while its text view startedContentTypeTv, bound just
    // above, has no listener.
    view = Utils.findRequiredView(source, R.id.started_content_type, "field 'startedContentType' and method 'onViewClicked'");
    target.startedContentType = Utils.castView(view, R.id.started_content_type, "field 'startedContentType'", LinearLayout.class);
    startedContentTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.startedContentOrderTime = Utils.findRequiredViewAsType(source, R.id.started_content_order_time, "field 'startedContentOrderTime'", TextView.class);
    target.startedContentBtTv = Utils.findRequiredViewAsType(source, R.id.started_content_bt_tv, "field 'startedContentBtTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.started_content_bt, "field 'startedContentBt' and method 'onViewClicked'");
    target.startedContentBt = Utils.castView(view, R.id.started_content_bt, "field 'startedContentBt'", LinearLayout.class);
    startedContentBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.startedContent = Utils.findRequiredViewAsType(source, R.id.started_content, "field 'startedContent'", LinearLayout.class);
    // finsh_content_bt00 and bt11 are bound here, apart from bt0 and bt1 further down, and all
    // four forward to the same handler, so the activity has to distinguish them by id.
    view = Utils.findRequiredView(source, R.id.finsh_content_bt00, "field 'finshContentBt00' and method 'onViewClicked'");
    target.finshContentBt00 = Utils.castView(view, R.id.finsh_content_bt00, "field 'finshContentBt00'", LinearLayout.class);
    finshContentBt00View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finsh_content_bt11, "field 'finshContentBt11' and method 'onViewClicked'");
    target.finshContentBt11 = Utils.castView(view, R.id.finsh_content_bt11, "field 'finshContentBt11'", LinearLayout.class);
    finshContentBt11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.startedUserIv = Utils.findRequiredViewAsType(source, R.id.started_user_iv, "field 'startedUserIv'", ImageView.class);
    target.startedUserTv = Utils.findRequiredViewAsType(source, R.id.started_user_tv, "field 'startedUserTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.started_user, "field 'startedUser' and method 'onViewClicked'");
    target.startedUser = Utils.castView(view, R.id.started_user, "field 'startedUser'", LinearLayout.class);
    startedUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finshContentTitle = Utils.findRequiredViewAsType(source, R.id.finsh_content_title, "field 'finshContentTitle'", TextView.class);
    target.finshContentTimeTv = Utils.findRequiredViewAsType(source, R.id.finsh_content_time_tv, "field 'finshContentTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finsh_content_time, "field 'finshContentTime' and method 'onViewClicked'");
    target.finshContentTime = Utils.castView(view, R.id.finsh_content_time, "field 'finshContentTime'", LinearLayout.class);
    finshContentTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finshContentUserIv = Utils.findRequiredViewAsType(source, R.id.finsh_content_user_iv, "field 'finshContentUserIv'", ImageView.class);
    target.finshContentUserTv = Utils.findRequiredViewAsType(source, R.id.finsh_content_user_tv, "field 'finshContentUserTv'", TextView.class);
    // This user row gets no listener, unlike the started_user row bound earlier; only the summary
    // and order rows after it are clickable.
    target.finshContentUser = Utils.findRequiredViewAsType(source, R.id.finsh_content_user, "field 'finshContentUser'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.finsh_content_consult_summary, "field 'finshContentConsultSummary' and method 'onViewClicked'");
    target.finshContentConsultSummary = Utils.castView(view, R.id.finsh_content_consult_summary, "field 'finshContentConsultSummary'", LinearLayout.class);
    finshContentConsultSummaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finsh_content_order, "field 'finshContentOrder' and method 'onViewClicked'");
    target.finshContentOrder = Utils.castView(view, R.id.finsh_content_order, "field 'finshContentOrder'", LinearLayout.class);
    finshContentOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finsh_content_bt0, "field 'finshContentBt0' and method 'onViewClicked'");
    target.finshContentBt0 = Utils.castView(view, R.id.finsh_content_bt0, "field 'finshContentBt0'", LinearLayout.class);
    finshContentBt0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finsh_content_bt1, "field 'finshContentBt1' and method 'onViewClicked'");
    target.finshContentBt1 = Utils.castView(view, R.id.finsh_content_bt1, "field 'finshContentBt1'", LinearLayout.class);
    finshContentBt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finshContent = Utils.findRequiredViewAsType(source, R.id.finsh_content, "field 'finshContent'", LinearLayout.class);
    // startClosure is clickable; startTitle, startUserTime and startLl after it are display-only.
    view = Utils.findRequiredView(source, R.id.start_closure, "field 'startClosure' and method 'onViewClicked'");
    target.startClosure = Utils.castView(view, R.id.start_closure, "field 'startClosure'", LinearLayout.class);
    startClosureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.startTitle = Utils.findRequiredViewAsType(source, R.id.start_title, "field 'startTitle'", LinearLayout.class);
    // The startUserTime field is filled from the start_title_time id, not from an id that matches
    // the field name, so renaming either side must keep this pairing.
    target.startUserTime = Utils.findRequiredViewAsType(source, R.id.start_title_time, "field 'startUserTime'", TextView.class);
    target.startLl = Utils.findRequiredViewAsType(source, R.id.start_ll, "field 'startLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.start_ll1, "field 'startLl1' and method 'onViewClicked'");
    target.startLl1 = Utils.castView(view, R.id.start_ll1, "field 'startLl1'", LinearLayout.class);
    startLl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.startLlIv = Utils.findRequiredViewAsType(source, R.id.start_ll_iv, "field 'startLlIv'", ImageView.class);
    target.startLlTv = Utils.findRequiredViewAsType(source, R.id.start_ll_tv, "field 'startLlTv'", TextView.class);
    target.llBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'llBar'", LinearLayout.class);
    // BlurringView is looked up like any other view, and the cast fails if the layout declares a
    // different class under this id.
    target.blurringView = Utils.findRequiredViewAsType(source, R.id.blurring_view, "field 'blurringView'", BlurringView.class);
    // The startL2 field comes from start_ll2 and gets no listener, while start_ll3 and start_ll4
    // below are clickable.
    target.startL2 = Utils.findRequiredViewAsType(source, R.id.start_ll2, "field 'startL2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.start_ll3, "field 'startL3' and method 'onViewClicked'");
    target.startL3 = Utils.castView(view, R.id.start_ll3, "field 'startL3'", LinearLayout.class);
    startL3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_ll4, "field 'startL4' and method 'onViewClicked'");
    target.startL4 = Utils.castView(view, R.id.start_ll4, "field 'startL4'", LinearLayout.class);
    startL4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.startLl2Iv = Utils.findRequiredViewAsType(source, R.id.start_ll2_iv, "field 'startLl2Iv'", ImageView.class);
    target.startLl2Tv = Utils.findRequiredViewAsType(source, R.id.start_ll2_tv, "field 'startLl2Tv'", TextView.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    // This is the last required lookup; once the constructor returns, every field it assigned is
    // non-null.
    target.floatLayout = Utils.findRequiredViewAsType(source, R.id.floatLayout, "field 'floatLayout'", FloatLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before the field is nulled, so the rest of the method can still
    // clear the activity's fields.
    VideoPatientActivity target = this.target;
    // A second unbind() finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer references views from this layout.
    target.txcvvMain = null;
    target.ivBack = null;
    target.trtcView1 = null;
    target.flMessage = null;
    target.flMessagell = null;
    target.flMessagellTv = null;
    target.flCamera = null;
    target.flMore = null;
    target.llBg = null;
    target.startedTitle = null;
    target.startedContentTitle = null;
    target.startedContentTime = null;
    target.startedContentTimingTv = null;
    target.startedContentTiming = null;
    target.startedContentTypeTv = null;
    target.startedContentType = null;
    target.startedContentOrderTime = null;
    target.startedContentBtTv = null;
    target.startedContentBt = null;
    target.startedContent = null;
    target.finshContentBt00 = null;
    target.finshContentBt11 = null;
    target.startedUserIv = null;
    target.startedUserTv = null;
    target.startedUser = null;
    target.finshContentTitle = null;
    target.finshContentTimeTv = null;
    target.finshContentTime = null;
    target.finshContentUserIv = null;
    target.finshContentUserTv = null;
    target.finshContentUser = null;
    target.finshContentConsultSummary = null;
    target.finshContentOrder = null;
    target.finshContentBt0 = null;
    target.finshContentBt1 = null;
    target.finshContent = null;
    target.startClosure = null;
    target.startTitle = null;
    target.startUserTime = null;
    target.startLl = null;
    target.startLl1 = null;
    target.startLlIv = null;
    target.startLlTv = null;
    target.llBar = null;
    target.blurringView = null;
    target.startL2 = null;
    target.startL3 = null;
    target.startL4 = null;
    target.startLl2Iv = null;
    target.startLl2Tv = null;
    target.rlContainer = null;
    target.floatLayout = null;

    // Removing each listener drops the anonymous class that captured target, so the views no
    // longer keep the activity reachable; the ...View reference is then nulled as well.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    trtcView1View.setOnClickListener(null);
    trtcView1View = null;
    flMessageView.setOnClickListener(null);
    flMessageView = null;
    flCameraView.setOnClickListener(null);
    flCameraView = null;
    flMoreView.setOnClickListener(null);
    flMoreView = null;
    startedContentTypeView.setOnClickListener(null);
    startedContentTypeView = null;
    startedContentBtView.setOnClickListener(null);
    startedContentBtView = null;
    finshContentBt00View.setOnClickListener(null);
    finshContentBt00View = null;
    finshContentBt11View.setOnClickListener(null);
    finshContentBt11View = null;
    startedUserView.setOnClickListener(null);
    startedUserView = null;
    finshContentTimeView.setOnClickListener(null);
    finshContentTimeView = null;
    finshContentConsultSummaryView.setOnClickListener(null);
    finshContentConsultSummaryView = null;
    finshContentOrderView.setOnClickListener(null);
    finshContentOrderView = null;
    finshContentBt0View.setOnClickListener(null);
    finshContentBt0View = null;
    finshContentBt1View.setOnClickListener(null);
    finshContentBt1View = null;
    startClosureView.setOnClickListener(null);
    startClosureView = null;
    startLl1View.setOnClickListener(null);
    startLl1View = null;
    startL3View.setOnClickListener(null);
    startL3View = null;
    // After the last listener is removed, the binding holds no references and cannot be used
    // again.
    startL4View.setOnClickListener(null);
    startL4View = null;
  }
}
