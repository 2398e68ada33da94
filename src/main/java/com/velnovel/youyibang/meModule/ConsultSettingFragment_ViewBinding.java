/*
 * Connects ConsultSettingFragment to its inflated layout. The constructor looks up five views by
 * id, stores them in the fragment's fields and routes each view's clicks to onViewClicked. unbind
 * undoes this exactly once, clearing the fragment's fields and removing the listeners, so the
 * fragment must null-check those fields in any code that can run after its view is gone.
 */
package com.velnovel.youyibang.meModule;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.customView.SimpleItemNopaddingView;

public class ConsultSettingFragment_ViewBinding implements Unbinder {
    private ConsultSettingFragment target;

    /**
     * Each of these fields holds one clickable view so that unbind can later remove its listener.
     */
    private View view2131297167;
    private View view2131297127;
    private View view2131297126;
    private View view2131297128;
    private View view2131297136;

    /**
     * findRequiredView throws when an id is missing from the layout and castView throws when the
     * view has the wrong type, each using the given description in its message; every click passes
     * through a DebouncingOnClickListener, which drops further clicks until the current one has
     * been handled.
     */
    public ConsultSettingFragment_ViewBinding(final ConsultSettingFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        view2131297167 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_pic_consult, "field 'itemPicConsult' and method 'onViewClicked'");
        target.itemPicConsult = Utils.castView(view, R.id.item_pic_consult, "field 'itemPicConsult'", SimpleItemNopaddingView.class);
        view2131297127 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_phone_consult, "field 'itemPhoneConsult' and method 'onViewClicked'");
        target.itemPhoneConsult = Utils.castView(view, R.id.item_phone_consult, "field 'itemPhoneConsult'", SimpleItemNopaddingView.class);
        view2131297126 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_pr_followvisit, "field 'item_pr_followvisit' and method 'onViewClicked'");
        target.item_pr_followvisit = Utils.castView(view, R.id.item_pr_followvisit, "field 'item_pr_followvisit'",
                SimpleItemNopaddingView.class);
        view2131297128 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_video_consult, "field 'itemVideoConsult' and method 'onViewClicked'");
        target.itemVideoConsult = Utils.castView(view, R.id.item_video_consult, "field 'itemVideoConsult'", SimpleItemNopaddingView.class);
        view2131297136 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ConsultSettingFragment target = this.target;
        // A second call throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting these fields to null is why the fragment's network callback checks each view
        // before use.
        target.iv_back = null;
        target.itemPicConsult = null;
        target.itemPhoneConsult = null;
        target.item_pr_followvisit = null;
        target.itemVideoConsult = null;

        // Removing the listeners also drops each anonymous listener's reference to the fragment.
        view2131297167.setOnClickListener(null);
        view2131297167 = null;
        view2131297127.setOnClickListener(null);
        view2131297127 = null;
        view2131297126.setOnClickListener(null);
        view2131297126 = null;
        view2131297128.setOnClickListener(null);
        view2131297128 = null;
        view2131297136.setOnClickListener(null);
        view2131297136 = null;
    }
}
