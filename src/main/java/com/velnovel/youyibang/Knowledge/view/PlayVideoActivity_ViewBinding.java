/*
 * Binds the views of PlayVideoActivity's layout to its fields and wires click handling in the
 * Butter Knife style. The constructor looks up each view by resource id under a root view, casts
 * it to the field's type and assigns it on the activity. Eight of those views also get a
 * debouncing click listener that forwards to the activity's single onViewClicked method. Those
 * eight views are also kept in this object's own fields, so unbind can remove their listeners
 * after it has nulled every field it set on the activity. A binding is used once: unbind may be
 * called a single time, after which this object holds no references.
 */
package com.velnovel.youyibang.Knowledge.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.NePlayer.NEVideoControlLayout;
import com.velnovel.youyibang.views.NePlayer.NEVideoView;

/**
 * Implements Butter Knife's Unbinder, so whoever creates it holds it and calls unbind when the
 * activity's views are torn down.
 */
public class PlayVideoActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it stays set until unbind, which treats null here as the sign that
     * the bindings were already cleared.
     */
    private PlayVideoActivity target;

    /**
     * Views that carry click listeners, kept apart from the activity's fields because unbind nulls
     * those fields before it detaches the listeners.
     */
    private View ivBackView;
    private View ivShareView;
    private View tvLookOtherView;
    private View tvUpdateView;
    private View tvVideoGuideOkView;
    private View tv3secontCancelView;
    private View tvMobilenetPlayView;
    private View ivAnwserView;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set; if any required id is absent the lookups below throw.
     */
    public PlayVideoActivity_ViewBinding(PlayVideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required: a missing id or a view of the wrong class throws, with the
     * quoted field description in the message, so an exception partway leaves the earlier fields
     * assigned and the later ones unassigned.
     */
    public PlayVideoActivity_ViewBinding(final PlayVideoActivity target, View source) {
        this.target = target;

        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", NEVideoView.class);
        target.rlTopControl = Utils.findRequiredViewAsType(source, R.id.rl_top_control, "field 'rlTopControl'", RelativeLayout.class);
        // Clickable views are found as a plain View first, then cast for the field, so the same
        // instance can be stored in ivBackView and given the listener; the same three steps repeat
        // for each of the eight clickable ids.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // Butter Knife's debouncing listener ignores further clicks until the main thread
        // re-enables it after the current one, so a quick double tap does not run the handler
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All eight listeners call the same onViewClicked with the clicked view, so the
                // activity must tell them apart by that view, for example by its id; each listener
                // captures target, which is why unbind must clear it.
                target.onViewClicked(p0);
            }
        });
        target.tvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tvLiveTitle'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view2, R.id.iv_share, "field 'ivShare'", ImageView.class);
        ivShareView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.controlLayout = Utils.findRequiredViewAsType(source, R.id.controlLayout, "field 'controlLayout'", NEVideoControlLayout.class);
        target.llBuy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'llBuy'", LinearLayout.class);
        target.tvNowBuy = Utils.findRequiredViewAsType(source, R.id.tv_now_buy, "field 'tvNowBuy'", TextView.class);
        target.llFinish = Utils.findRequiredViewAsType(source, R.id.ll_finish, "field 'llFinish'", LinearLayout.class);
        View view3 = Utils.findRequiredView(source, R.id.tv_look_other, "field 'tvLookOther' and method 'onViewClicked'");
        target.tvLookOther = Utils.castView(view3, R.id.tv_look_other, "field 'tvLookOther'", TextView.class);
        tvLookOtherView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llNetError = Utils.findRequiredViewAsType(source, R.id.ll_net_error, "field 'llNetError'", LinearLayout.class);
        View view4 = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onViewClicked'");
        target.tvUpdate = Utils.castView(view4, R.id.tv_update, "field 'tvUpdate'", TextView.class);
        tvUpdateView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
        target.stl = Utils.findRequiredViewAsType(source, R.id.stl, "field 'stl'", SlidingTabLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
        target.rl_video_guide = Utils.findRequiredViewAsType(source, R.id.rl_video_guide, "field 'rl_video_guide'", RelativeLayout.class);
        View view5 = Utils.findRequiredView(source, R.id.tv_video_guide_ok, "field 'tv_video_guide_ok' and method 'onViewClicked'");
        target.tv_video_guide_ok = Utils.castView(view5, R.id.tv_video_guide_ok, "field 'tv_video_guide_ok'", TextView.class);
        tvVideoGuideOkView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_netchange_tip = Utils.findRequiredViewAsType(source, R.id.tv_netchange_tip, "field 'tv_netchange_tip'", TextView.class);
        target.rl_3secondto_playnext = Utils.findRequiredViewAsType(source, R.id.rl_3secondto_playnext, "field 'rl_3secondto_playnext'", RelativeLayout.class);
        View view6 = Utils.findRequiredView(source, R.id.tv_3secont_cancel, "field 'tv_3secont_cancel' and method 'onViewClicked'");
        target.tv_3secont_cancel = Utils.castView(view6, R.id.tv_3secont_cancel, "field 'tv_3secont_cancel'", TextView.class);
        tv3secontCancelView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_3secont_num = Utils.findRequiredViewAsType(source, R.id.tv_3secont_num, "field 'tv_3secont_num'", TextView.class);
        target.rl_mobilenet_play = Utils.findRequiredViewAsType(source, R.id.rl_mobilenet_play, "field 'rl_mobilenet_play'", RelativeLayout.class);
        View view7 = Utils.findRequiredView(source, R.id.tv_mobilenet_play, "field 'tv_mobilenet_play' and method 'onViewClicked'");
        target.tv_mobilenet_play = Utils.castView(view7, R.id.tv_mobilenet_play, "field 'tv_mobilenet_play'", TextView.class);
        tvMobilenetPlayView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The volume and brightness gesture overlays are bound piece by piece, each with a
        // percentage text, a progress bar and an icon; none of them gets a click listener here.
        target.gesture_volume_layout = Utils.findRequiredViewAsType(source, R.id.gesture_volume_layout, "field 'gesture_volume_layout'", RelativeLayout.class);
        target.gesture_bright_layout = Utils.findRequiredViewAsType(source, R.id.gesture_bright_layout, "field 'gesture_bright_layout'", RelativeLayout.class);
        target.geture_tv_volume_percentage = Utils.findRequiredViewAsType(source, R.id.geture_tv_volume_percentage, "field 'geture_tv_volume_percentage'", TextView.class);
        target.pb_video_voice = Utils.findRequiredViewAsType(source, R.id.pb_video_voice, "field 'pb_video_voice'", ProgressBar.class);
        target.geture_tv_bright_percentage = Utils.findRequiredViewAsType(source, R.id.geture_tv_bright_percentage, "field 'geture_tv_bright_percentage'", TextView.class);
        target.gesture_iv_player_volume = Utils.findRequiredViewAsType(source, R.id.gesture_iv_player_volume, "field 'gesture_iv_player_volume'", ImageView.class);
        target.pb_video_bright = Utils.findRequiredViewAsType(source, R.id.pb_video_bright, "field 'pb_video_bright'", ProgressBar.class);
        target.gesture_iv_player_bright = Utils.findRequiredViewAsType(source, R.id.gesture_iv_player_bright, "field 'gesture_iv_player_bright'", ImageView.class);
        target.rl_seekto_layout = Utils.findRequiredViewAsType(source, R.id.rl_seekto_layout, "field 'rl_seekto_layout'", RelativeLayout.class);
        target.tv_current_time = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tv_current_time'", TextView.class);
        target.tv_total_time = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tv_total_time'", TextView.class);
        View view8 = Utils.findRequiredView(source, R.id.iv_anwser, "field 'iv_anwser' and method 'onViewClicked'");
        target.iv_anwser = Utils.castView(view8, R.id.iv_anwser, "field 'iv_anwser'", ImageView.class);
        ivAnwserView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_dati_jifen = Utils.findRequiredViewAsType(source, R.id.tv_dati_jifen, "field 'tv_dati_jifen'", TextView.class);
        // The field llContent is bound to ll_content_container; the cast inside this call throws
        // unless that view in the layout is a RelativeLayout, so changing its type in the layout
        // requires changing the field too.
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content_container, "field 'llContent'", RelativeLayout.class);
        target.flVideoContainer = Utils.findRequiredViewAsType(source, R.id.fl_video_container, "field 'flVideoContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // Reads target into a local and clears the field before anything else, so a second unbind
        // call reaches the null check and throws IllegalStateException instead of nulling fields
        // twice.
        PlayVideoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to every bound view; after unbind the activity must not
        // use these fields, as each is null.
        target.videoView = null;
        target.rlTopControl = null;
        target.ivBack = null;
        target.tvLiveTitle = null;
        target.ivShare = null;
        target.controlLayout = null;
        target.llBuy = null;
        target.tvNowBuy = null;
        target.llFinish = null;
        target.tvLookOther = null;
        target.llNetError = null;
        target.tvUpdate = null;
        target.pb = null;
        target.stl = null;
        target.vp = null;
        target.rl_video_guide = null;
        target.tv_video_guide_ok = null;
        target.tv_netchange_tip = null;
        target.rl_3secondto_playnext = null;
        target.tv_3secont_cancel = null;
        target.tv_3secont_num = null;
        target.rl_mobilenet_play = null;
        target.tv_mobilenet_play = null;
        target.gesture_volume_layout = null;
        target.gesture_bright_layout = null;
        target.geture_tv_volume_percentage = null;
        target.pb_video_voice = null;
        target.geture_tv_bright_percentage = null;
        target.gesture_iv_player_volume = null;
        target.pb_video_bright = null;
        target.gesture_iv_player_bright = null;
        target.rl_seekto_layout = null;
        target.tv_current_time = null;
        target.tv_total_time = null;
        target.iv_anwser = null;
        target.tv_dati_jifen = null;
        target.llContent = null;
        target.flVideoContainer = null;

        // Detaching each listener breaks the reference from the view to the anonymous listener,
        // which holds the activity; the views are read from this object's own fields because the
        // activity's fields are already null.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivShareView.setOnClickListener(null);
        ivShareView = null;
        tvLookOtherView.setOnClickListener(null);
        tvLookOtherView = null;
        tvUpdateView.setOnClickListener(null);
        tvUpdateView = null;
        tvVideoGuideOkView.setOnClickListener(null);
        tvVideoGuideOkView = null;
        tv3secontCancelView.setOnClickListener(null);
        tv3secontCancelView = null;
        tvMobilenetPlayView.setOnClickListener(null);
        tvMobilenetPlayView = null;
        ivAnwserView.setOnClickListener(null);
        ivAnwserView = null;
    }
}
