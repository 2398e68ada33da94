/*
 * Copies views found in a DoctorTalkActivity layout into the activity's fields and wires clicks on
 * the title, back, input-complete and close views to the activity's single onViewClicked handler.
 * The constructor does all the binding at once. unbind later nulls those fields and detaches the
 * listeners, so the activity must not use the fields after unbind. Each view is looked up by id
 * and cast to its field's type, so a layout missing an id, or holding another view class there,
 * fails during construction rather than later.
 */
package com.velnovel.youyibang.DoctorTalk;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Keeps the activity and the four clickable views so that unbind can undo exactly what the
 * constructor set up.
 */
public class DoctorTalkActivity_ViewBinding implements Unbinder {
    private DoctorTalkActivity target;

    /**
     * The clickable views are held here as well as in the activity because unbind removes their
     * listeners after the activity's fields are already nulled.
     */
    private View viewTvTitle;
    private View viewIvBack;
    private View viewTvInputSoundComplete;
    private View viewIvCloseSoundToWord;

    public DoctorTalkActivity_ViewBinding(DoctorTalkActivity target) {
        // For an activity the window's decor view is the search root, so the content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public DoctorTalkActivity_ViewBinding(final DoctorTalkActivity target, View source) {
        this.target = target;
        // findRequiredView throws an IllegalStateException when the id is absent from source; the
        // description string only names the field and method in that message.
        View view = Utils.findRequiredView(source, R.id.tv_title, "field 'tv_title' and method 'onViewClicked'");
        target.tv_title = Utils.castView(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        this.viewTvTitle = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches
        // onViewClicked once; because all four views share that handler, it has to tell them apart
        // by v's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }

        });
        View backView = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
        target.iv_back = Utils.castView(backView, R.id.iv_back, "field 'iv_back'", ImageView.class);
        this.viewIvBack = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }

        });
        // Views with no click handler are found and cast in a single call.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);

        target.mRlSoundToWord = Utils.findRequiredViewAsType(source, R.id.rl_sound_to_word, "field 'mRlSoundToWord'",
                RelativeLayout.class);

        View completeView = Utils.findRequiredView(source, R.id.tv_input_sound_complete,
                "field 'mTvInputSoundComplete' and method 'onViewClicked'");
        target.mTvInputSoundComplete = Utils.castView(completeView, R.id.tv_input_sound_complete,
                "field 'mTvInputSoundComplete'", TextView.class);
        this.viewTvInputSoundComplete = completeView;
        completeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }

        });

        target.mIvInputSoundGif = Utils.findRequiredViewAsType(source, R.id.iv_input_sound_gif,
                "field 'mIvInputSoundGif'", GifImageView.class);

        target.mIvDistinguishSoundGif = Utils.findRequiredViewAsType(source, R.id.iv_distinguish_sound_gif,
                "field 'mIvDistinguishSoundGif'", GifImageView.class);

        target.mIvDistinguishFailGif = Utils.findRequiredViewAsType(source, R.id.iv_distinguish_fail_gif,
                "field 'mIvDistinguishFailGif'", ImageView.class);

        target.mTvInputSoundTip = Utils.findRequiredViewAsType(source, R.id.tv_input_sound_tip,
                "field 'mTvInputSoundTip'", TextView.class);

        View closeView = Utils.findRequiredView(source, R.id.iv_close_sound_to_word,
                "field 'ivCloseSoundToWord' and method 'onViewClicked'");
        target.ivCloseSoundToWord = Utils.castView(closeView, R.id.iv_close_sound_to_word, "field 'ivCloseSoundToWord'",
                ImageView.class);
        this.viewIvCloseSoundToWord = closeView;
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }

        });

        target.framelayout_webview = Utils.findRequiredViewAsType(source, R.id.framelayout_webview,
                "field 'framelayout_webview'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        DoctorTalkActivity target = this.target;
        // A second unbind reaches this throw because the first call set this.target to null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tv_title = null;
        target.iv_back = null;
        target.webView = null;
        target.mRlSoundToWord = null;
        target.mTvInputSoundComplete = null;
        target.mIvInputSoundGif = null;
        target.mIvDistinguishSoundGif = null;
        target.mIvDistinguishFailGif = null;
        target.mTvInputSoundTip = null;
        target.ivCloseSoundToWord = null;
        target.framelayout_webview = null;

        // Listeners are cleared so the views stop holding anonymous listeners that reference the
        // activity.
        this.viewTvTitle.setOnClickListener(null);
        this.viewTvTitle = null;
        this.viewIvBack.setOnClickListener(null);
        this.viewIvBack = null;
        this.viewTvInputSoundComplete.setOnClickListener(null);
        this.viewTvInputSoundComplete = null;
        this.viewIvCloseSoundToWord.setOnClickListener(null);
        this.viewIvCloseSoundToWord = null;
    }
}
