/*
 * Binds the views of a MeFragment layout to the fragment's fields and wires up click handling, in
 * the ButterKnife binding style. The constructor looks up each view by resource id under a given
 * root and type-checks it. It then assigns the view to the target fragment. For twelve of the
 * views it also installs a debouncing click listener that forwards every click to the same
 * target.onViewClicked method. Those clickable views are also kept in this object's own fields so
 * that unbind can detach their listeners later. unbind must follow construction exactly once: it
 * nulls the fragment's view fields and removes the listeners, and a second call throws.
 */
package com.velnovel.youyibang.meModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public class MeFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the bound views; unbind sets it to null, and that null is also how a
     * repeated unbind is detected.
     */
    private MeFragment target;

    /**
     * Each of these fields holds one view that got a click listener in the constructor, so unbind
     * can remove that listener; viewSource holds the view found at iv_setting.
     */
    private View viewSource;
    private View viewMeDates;
    private View viewMoneyIv0;
    private View viewMoneyIv1;
    private View viewTvView;
    private View viewLl00;
    private View viewLl2;
    private View viewMoneyBg;
    private View viewHeadle;
    private View viewMessage;
    private View viewTotalAcceptConsult;
    private View viewMyPrescription;

    /**
     * Every lookup is required: if an id is absent under source, or the view is not of the
     * requested class, ButterKnife's Utils throws an IllegalStateException whose message includes
     * the quoted description, so construction stops partway instead of leaving a null field.
     */
    public MeFragment_ViewBinding(final MeFragment target, View source) {
        this.target = target;

        target.nsItem = Utils.findRequiredViewAsType(source, R.id.ns_item0, "field 'nsItem'", NestedScrollView.class);

        // Clickable views are fetched as a plain View first, so the same reference can be cast for
        // the fragment field, stored for unbind and given a listener.
        View view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
        target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
        viewSource = view;
        // ButterKnife's debouncing listener suppresses a rapid repeat click, so a double tap
        // reaches onViewClicked once; all twelve listeners call the same method, which has to tell
        // the views apart by the View passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivMeHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_me_head_img, "field 'ivMeHeadImg'", ImageView.class);
        target.tvMeName = Utils.findRequiredViewAsType(source, R.id.tv_me_name, "field 'tvMeName'", TextView.class);
        target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
        // Same four steps as for the settings icon: find, cast into the field, remember for
        // unbind, attach the listener.
        view = Utils.findRequiredView(source, R.id.tv_me_dates, "field 'tvMeDates' and method 'onViewClicked'");
        target.tvMeDates = Utils.castView(view, R.id.tv_me_dates, "field 'tvMeDates'", TextView.class);
        viewMeDates = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llServierTv0 = Utils.findRequiredViewAsType(source, R.id.ll_servier_tv0, "field 'llServierTv0'", TextView.class);
        target.llServierTv1 = Utils.findRequiredViewAsType(source, R.id.ll_servier_tv1, "field 'llServierTv1'", TextView.class);
        target.llServierTv2 = Utils.findRequiredViewAsType(source, R.id.ll_servier_tv2, "field 'llServierTv2'", TextView.class);
        target.llServierTv3 = Utils.findRequiredViewAsType(source, R.id.ll_servier_tv3, "field 'llServierTv3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_money_iv0, "field 'llMoneyIv0' and method 'onViewClicked'");
        target.llMoneyIv0 = Utils.castView(view, R.id.ll_money_iv0, "field 'llMoneyIv0'", ImageView.class);
        viewMoneyIv0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_money_iv1, "field 'llMoneyIv1' and method 'onViewClicked'");
        target.llMoneyIv1 = Utils.castView(view, R.id.ll_money_iv1, "field 'llMoneyIv1'", ImageView.class);
        viewMoneyIv1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llMoneyTv0 = Utils.findRequiredViewAsType(source, R.id.ll_money_tv0, "field 'llMoneyTv0'", TextView.class);
        target.llMoneyTv1 = Utils.findRequiredViewAsType(source, R.id.ll_money_tv1, "field 'llMoneyTv1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_view, "field 'tv_view' and method 'onViewClicked'");
        target.tv_view = Utils.castView(view, R.id.tv_view, "field 'tv_view'", TextView.class);
        viewTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The layout id ll is stored in bottomContainerLl, and the description quotes 'll', so a
        // missing-view error names the id rather than this field.
        target.bottomContainerLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
        // Ids ll0, ll1 and ll2 go to bindCardLl, hiddenLl and spareLl; of these only ll2 gets a
        // click listener, as does ll00 next to them.
        target.bindCardLl = Utils.findRequiredViewAsType(source, R.id.ll0, "field 'll0'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll00, "field 'll00' and method 'onViewClicked'");
        target.ll00 = Utils.castView(view, R.id.ll00, "field 'll00'", LinearLayout.class);
        viewLl00 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.hiddenLl = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll2, "field 'll2' and method 'onViewClicked'");
        target.spareLl = Utils.castView(view, R.id.ll2, "field 'll2'", LinearLayout.class);
        viewLl2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_money_bg, "field 'llMoneyBg' and method 'onViewClicked'");
        target.llMoneyBg = Utils.castView(view, R.id.ll_money_bg, "field 'llMoneyBg'", LinearLayout.class);
        viewMoneyBg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_headle, "field 'llHeadle' and method 'onViewClicked'");
        target.llHeadle = Utils.castView(view, R.id.ll_headle, "field 'llHeadle'", LinearLayout.class);
        viewHeadle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivAddWebchat = Utils.findRequiredViewAsType(source, R.id.iv_add_webchat, "field 'ivAddWebchat'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_message, "field 'llmessage' and method 'onViewClicked'");
        target.llmessage = Utils.castView(view, R.id.ll_message, "field 'llmessage'", LinearLayout.class);
        viewMessage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llbg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llbg'", LinearLayout.class);
        // The RecyclerView is only located here; this class sets no adapter or layout manager on
        // it.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.ll_total_accept_consult, "field 'totalAcceptConsultLl' and method 'onViewClicked'");
        target.totalAcceptConsultLl = Utils.castView(view, R.id.ll_total_accept_consult, "field 'totalAcceptConsultLl'", LinearLayout.class);
        viewTotalAcceptConsult = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_my_prescription, "field 'myPrescriptionLl' and method 'onViewClicked'");
        target.myPrescriptionLl = Utils.castView(view, R.id.ll_my_prescription, "field 'myPrescriptionLl'", LinearLayout.class);
        viewMyPrescription = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The last two views are bound without listeners, so clicks on them never reach
        // onViewClicked through this class.
        target.withDrawTipTextView = Utils.findRequiredViewAsType(source, R.id.tv_me_fragment_withdraw_tip, "field 'withDrawTipTextView'", TextView.class);
        target.moneySettlementLl = Utils.findRequiredViewAsType(source, R.id.ll_me_fragment_money_settlement, "field 'moneySettlementLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Reading target into a local before clearing the field lets the nulling below still reach
        // the fragment while this binding already counts as cleared.
        MeFragment target = this.target;
        // A second call finds target null and throws instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the fragment's references lets the old view hierarchy be collected while the
        // fragment instance lives on; fragment code that reads these fields after unbind gets
        // null.
        target.nsItem = null;
        target.ivSetting = null;
        target.ivMeHeadImg = null;
        target.tvMeName = null;
        target.tvItem = null;
        target.tvMeDates = null;
        target.llServierTv0 = null;
        target.llServierTv1 = null;
        target.llServierTv2 = null;
        target.llServierTv3 = null;
        target.llMoneyIv0 = null;
        target.llMoneyIv1 = null;
        target.llMoneyTv0 = null;
        target.llMoneyTv1 = null;
        target.tv_view = null;
        target.bottomContainerLl = null;
        target.springView = null;
        target.bindCardLl = null;
        target.ll00 = null;
        target.hiddenLl = null;
        target.spareLl = null;
        target.llMoneyBg = null;
        target.llHeadle = null;
        target.ivAddWebchat = null;
        target.llmessage = null;
        target.llbg = null;
        target.rv = null;
        target.totalAcceptConsultLl = null;
        target.myPrescriptionLl = null;
        target.withDrawTipTextView = null;
        target.moneySettlementLl = null;

        // Listeners are removed explicitly because each anonymous listener captures target, so a
        // view still referenced elsewhere would otherwise keep the fragment reachable and could
        // still call onViewClicked.
        viewSource.setOnClickListener(null);
        viewSource = null;
        viewMeDates.setOnClickListener(null);
        viewMeDates = null;
        viewMoneyIv0.setOnClickListener(null);
        viewMoneyIv0 = null;
        viewMoneyIv1.setOnClickListener(null);
        viewMoneyIv1 = null;
        viewTvView.setOnClickListener(null);
        viewTvView = null;
        viewLl00.setOnClickListener(null);
        viewLl00 = null;
        viewLl2.setOnClickListener(null);
        viewLl2 = null;
        viewMoneyBg.setOnClickListener(null);
        viewMoneyBg = null;
        viewHeadle.setOnClickListener(null);
        viewHeadle = null;
        viewMessage.setOnClickListener(null);
        viewMessage = null;
        viewTotalAcceptConsult.setOnClickListener(null);
        viewTotalAcceptConsult = null;
        viewMyPrescription.setOnClickListener(null);
        viewMyPrescription = null;
    }
}
