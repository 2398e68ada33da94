package com.velnovel.youyibang.IMMudule.quickReply;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.customView.FreshFootHeader.AliFooter;
import com.dratezo.common.customView.FreshFootHeader.AliHeader;
import com.dratezo.common.customView.customDialog.ConfirmCancelDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.widget.SpringView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.IMMudule.ChatWindowContract;
import com.velnovel.youyibang.IMMudule.QuickReplyEditFragment;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.QuickReplyListBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the user's quick replies in a pull-to-refresh list. A tap selects a reply and posts it on
 * EventBus, and a tap in edit mode deletes or edits one. The refresh header calls onRefresh, which
 * asks the presenter for the list. The presenter answers through the QuickReplyView callbacks,
 * which replace replyList and update the adapter. Edit mode is held by the adapter's edit flag.
 * The edit button, the back key and the add-item event each switch it off the same way and turn
 * refresh back on. Edits and adds happen in QuickReplyEditFragment, which reports back through
 * freshReplyList.
 */
public class QuickReplyFragment extends BaseBackFragment implements ChatWindowContract.QuickReplyView, SpringView.OnFreshListener {


    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @BindView(R.id.rv_quick_reply)
    RecyclerView rvQuickReply;
    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.tv_btn_edit_save)
    TextView tvBtnEditSave;
    @BindView(R.id.tv_btn_add_group)
    TextView tvBtnAddGroup;
    @BindView(com.milatro.jsbridge.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;

    /**
     * These are the type codes the adapter passes to onItemReplyItemClickListener.onClick to say
     * which action a row tap asked for.
     */
    protected final int TYPE_SELECTED = 0;
    protected final int TYPE_DELETE = 1;
    protected final int TYPE_EDIT = 2;

    /**
     * This list is swapped for the presenter's list on each successful load, and positions from
     * row clicks index into it.
     */
    private List<QuickReplyListBean.ListBean> replyList;
    private QuickReplyListAdapter quickReplyListAdapter;

    ImmersionBar mImmersionBar;

    public static QuickReplyFragment newInstance() {

        Bundle args = new Bundle();
        QuickReplyFragment fragment = new QuickReplyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_quick_reply;
    }

    /**
     * Set in initData. onRefresh needs it, so a refresh must not run before initData has created
     * the presenter.
     */
    ChatWindowContract.QuickReplayPresenter quickReplayPresenter;


    /**
     * Receives typeRefreshQuickReply from QuickReplyEditFragment. A bean means one row was edited and only
     * that row is redrawn. Null means an item was added, so edit mode is left and the list is
     * refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void freshReplyList(BaseEventBean baseEventBean) {
        if (baseEventBean.getEventType() == BaseEventTypeConstant.typeRefreshQuickReply) {
            if (baseEventBean.getEventDetail() != null) {
                // The row to redraw comes from the position stored on the bean when the edit was
                // opened.
                quickReplyListAdapter.notifyItemChanged(((QuickReplyListBean.ListBean) baseEventBean.getEventDetail()).getPositioin());
            } else {
                quickReplyListAdapter.toEdit(false);
                tvBtnEditSave.setText("编辑");
                springView.setEnable(true);
                springView.callFreshDelay();
            }

        }
    }


    @Override
    public void initView(View mRootView) {
        tvToolbarTitle.setText("快捷回复");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                _mActivity.onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The footer is set but disabled, and onLoadmore does nothing, so only pull-down refresh
        // loads data.
        springView.setHeader(new AliHeader(getContext(), true));
        springView.setFooter(new AliFooter(getContext(), true));
        springView.setListener(this);
        springView.setEnableFooter(false);

        replyList = new ArrayList<>();
        rvQuickReply.setLayoutManager(new LinearLayoutManager(getContext()));
        quickReplyListAdapter = new QuickReplyListAdapter(getContext(), replyList);
        quickReplyListAdapter.setOnItemReplyItemClickListener(onItemReplyItemClickListener);
        rvQuickReply.setAdapter(quickReplyListAdapter);
        // This starts the first load through onRefresh instead of calling the presenter directly,
        // so the header animation shows.
        springView.callFreshDelay();

        // Registration comes after the adapter is created, because freshReplyList uses it.
        // onDestroyView undoes the registration.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The system bar is set up each time the fragment becomes visible, including when it
        // returns from the edit screen.
        mImmersionBar = ImmersionBar.with(_mActivity);
        mImmersionBar.fitsSystemWindows(true).init();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        if (mImmersionBar != null) {
            // fitsSystemWindows is turned off again before destroy, so the host activity is not
            // left with this fragment's setting.
            mImmersionBar.fitsSystemWindows(false).init();
            ImmersionBar.destroy(this);
        }
        super.onDestroyView();
    }

    @Override
    public void initData() {
        quickReplayPresenter = new QuickReplyPresenterImp(getContext(), this);
    }

    @Override
    public void onGetQuickReplyListSucc(List<QuickReplyListBean.ListBean> quickReplyListBean) {
        // springView is null once the bindings are cleared, so a late presenter answer after the
        // view is gone is dropped.
        if (springView == null) {
            return;
        }
        springView.onFinishFreshAndLoadDelay();
        // The field now points to the presenter's list, so later position lookups and deletes work
        // on the same data the adapter was given.
        replyList = quickReplyListBean;
        springView.setEnableFooter(false);
        quickReplyListAdapter.updateData(replyList);
    }

    @Override
    public void onGetQuckReplyListFailed(String errMsg) {
        if (springView == null) {
            return;
        }
        springView.onFinishFreshAndLoadDelay();
        showToast(errMsg);
    }

    @Override
    public void onGetQuickReplySaveSucc() {

    }

    @Override
    public void onGetQuickReplySaveFailed(String errMsg) {
    }

    @Override
    public void onGetQuickReplyDeleteSucc(int position) {
        // The position is the one captured when the delete was confirmed. The whole list is
        // redrawn instead of one removal animation.
        replyList.remove(position);
        quickReplyListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetQuickReplyDeleteFailed(String errMsg) {

    }

    ConfirmCancelDialog confirmCancelDialog;

    QuickReplyListAdapter.OnItemReplyItemClickListener onItemReplyItemClickListener = new QuickReplyListAdapter.OnItemReplyItemClickListener() {
        @Override
        public void onClick(int type, final int position) {
            switch (type) {
                case TYPE_SELECTED:
                    // typeSetQuickReply passes the chosen reply to whoever is listening, and the screen
                    // closes.
                    EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeSetQuickReply, replyList.get(position)));
                    _mActivity.onBackPressed();
                    break;
                case TYPE_DELETE:
                    // The delete is only requested after the dialog is confirmed, and cancel does
                    // nothing.
                    confirmCancelDialog = new ConfirmCancelDialog(getContext(), "", "是否删除快捷回复", "确定", "取消");
                    confirmCancelDialog.setClicklistener(new ConfirmCancelDialog.ClickListenerInterface() {
                        @Override
                        public void doConfirm() {
                            // Sends the row's id as a string together with its position, which
                            // comes back in onGetQuickReplyDeleteSucc.
                            quickReplayPresenter.toDeleteQuickReplyItem(replyList.get(position).getId() + "", position);
                        }

                        @Override
                        public void doCancel() {

                        }
                    });
                    confirmCancelDialog.show();
                    break;
                case TYPE_EDIT:
                    // The position is stored on the bean so that freshReplyList can redraw this
                    // row when the edit screen posts the bean back.
                    replyList.get(position).setPositioin(position);
                    start(QuickReplyEditFragment.newInstance(false, replyList.get(position)));
                    break;
            }
        }
    };

    @Override
    public void onLoadmore() {

    }

    @Override
    public void onRefresh() {
        // Every refresh uses the same fixed arguments, so it reloads the list from the start
        // instead of adding to it.
        quickReplayPresenter.toGetQuickReplayList("0", "20");
    }

    @OnClick({R.id.tv_btn_edit_save, R.id.tv_btn_add_group})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_edit_save:
                // Edit mode cannot be entered while the list is empty or not yet loaded.
                if (replyList == null || replyList.size() <= 0) {
                    return;
                }
                if (quickReplyListAdapter.edit) {
                    springView.setEnable(true);
                    quickReplyListAdapter.toEdit(false);
                    tvBtnEditSave.setText("编辑");
                } else {
                    // Pull-to-refresh is off while editing, so a reload cannot swap the list out
                    // from under the delete and edit positions.
                    springView.setEnable(false);
                    quickReplyListAdapter.toEdit(true);
                    tvBtnEditSave.setText("保存");
                }
                break;
            case R.id.tv_btn_add_group:
                // A null bean marks a new reply. After a successful add, the null event makes
                // freshReplyList leave edit mode and reload.
                start(QuickReplyEditFragment.newInstance(true, null));
                break;
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        if (quickReplyListAdapter.edit) {
            // This path turns refresh back on, like the edit button.
            springView.setEnable(true);
            quickReplyListAdapter.toEdit(false);
            tvBtnEditSave.setText("编辑");
            return true;
        } else {
            // Outside edit mode, back is passed on to the base class.
            return super.onBackPressedSupport();
        }
    }


}
