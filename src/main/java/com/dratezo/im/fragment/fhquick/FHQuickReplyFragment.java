/*
 * Shows the user's quick replies in a pull-to-refresh list and lets them pick, delete or edit one,
 * or add a new one. Loading and deleting go through the presenter, which reports back through the
 * QuickReplyView callbacks. Picking an item posts it on EventBus and goes back. An edit-mode flag
 * held by the adapter is switched by the edit/save button and by back presses, and pull refresh is
 * turned off while it is on. Event 90028 from the edit screen either redraws one row or, when it
 * carries no item, leaves edit mode and reloads the list.
 */
package com.dratezo.im.fragment.fhquick;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.customView.FreshFootHeader.AliFooter;
import com.dratezo.common.customView.FreshFootHeader.AliHeader;
import com.dratezo.common.customView.customDialog.ConfirmCancelDialog;
import com.dratezo.im.R;
import com.dratezo.im.fragment.fhquick.adapter.FHQuickReplyListAdapter;
import com.dratezo.im.fragment.fhquick.listener.FHChatWindowContract;
import com.dratezo.im.fragment.fhquick.listener.FHQuickReplyPresenterImp;
import com.dratezo.im.fragment.fhquick.model.FHQuickReplyListBean;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.widget.SpringView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FHQuickReplyFragment extends BaseBackFragment implements FHChatWindowContract.QuickReplyView, SpringView.OnFreshListener {

    /**
     * Type codes that the item click listener's switch checks against the type argument coming
     * from the adapter.
     */
    protected final int TYPE_SELECTED = 0;
    protected final int TYPE_DELETE = 1;
    protected final int TYPE_EDIT = 2;

    ImageView imIvToolbarClose;
    TextView imTvToolbarTitle;
    Toolbar imToolbar;
    AppBarLayout imAppbarLayout;
    RecyclerView imRvQuickReply;
    SpringView imSpringView;
    TextView imTvBtnEditSave;
    TextView imTvBtnAddGroup;
    /**
     * 快捷回复 Adapter
     */
    private FHQuickReplyListAdapter quickReplyListAdapter;
    /**
     * 快捷回复 List
     */
    private List<FHQuickReplyListBean.ListBean> replyList;
    /**
     * 快捷回复 Presenter
     */
    FHChatWindowContract.QuickReplayPresenter quickReplayPresenter;
    /**
     * Declared but never assigned; onSupportVisible calls ImmersionBar.with directly.
     */
    ImmersionBar mImmersionBar;
    ConfirmCancelDialog confirmCancelDialog;

    public static FHQuickReplyFragment newInstance() {
        Bundle args = new Bundle();
        FHQuickReplyFragment fragment = new FHQuickReplyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * In edit mode, back leaves edit mode (re-enabling refresh and restoring the button label) and
     * consumes the event instead of closing the fragment.
     */
    @Override
    public boolean onBackPressedSupport() {
        // 处理回退事件
        if (quickReplyListAdapter.edit) {
            imSpringView.setEnable(true);
            quickReplyListAdapter.toEdit(false);
            imTvBtnEditSave.setText("编辑");
            return true;
        } else {
            return super.onBackPressedSupport();
        }
    }

    @Override
    public int initLayout() {
        return R.layout.im_fragment_quick_reply;
    }

    @Override
    public void initView(View view) {
        imIvToolbarClose = (ImageView) view.findViewById(R.id.im_iv_toolbar_close);
        imTvToolbarTitle = (TextView) view.findViewById(R.id.im_tv_toolbar_title);
        imToolbar = (Toolbar) view.findViewById(R.id.im_toolbar);
        imAppbarLayout = (AppBarLayout) view.findViewById(R.id.im_appbar_layout);
        imRvQuickReply = (RecyclerView) view.findViewById(R.id.im_rv_quick_reply);
        imSpringView = (SpringView) view.findViewById(R.id.im_springView);
        imTvBtnEditSave = (TextView) view.findViewById(R.id.im_tv_btn_edit_save);
        imTvBtnAddGroup = (TextView) view.findViewById(R.id.im_tv_btn_add_group);
        imTvToolbarTitle.setText("快捷回复");
        imToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mActivity.onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The footer is set but turned off right away and again after each load, so only pull-down
        // refresh triggers loading and onLoadmore stays empty.
        imSpringView.setHeader(new AliHeader(getContext(), true));
        imSpringView.setFooter(new AliFooter(getContext(), true));
        imSpringView.setListener(this);
        imSpringView.setEnableFooter(false);
        replyList = new ArrayList<>();
        imRvQuickReply.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with an empty list. callFreshDelay then triggers onRefresh, which
        // asks the presenter for the data.
        quickReplyListAdapter = new FHQuickReplyListAdapter(getContext(), replyList);
        quickReplyListAdapter.setOnItemReplyItemClickListener(onItemReplyItemClickListener);
        imRvQuickReply.setAdapter(quickReplyListAdapter);
        imSpringView.callFreshDelay();
        // Registered here and unregistered in onDestroy, so freshReplyList keeps receiving events
        // while the edit fragment is on top.
        EventBus.getDefault().register(this);
        imTvBtnEditSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With nothing loaded, the button does nothing except report the click, so edit
                // mode cannot be entered on an empty list.
                if (replyList == null || replyList.size() <= 0) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // The same toggle is undone in onBackPressedSupport and in the null-item branch of
                // freshReplyList. All three must keep refresh enabled exactly when edit mode is
                // off.
                if (quickReplyListAdapter.edit) {
                    imSpringView.setEnable(true);
                    quickReplyListAdapter.toEdit(false);
                    imTvBtnEditSave.setText("编辑");
                } else {
                    imSpringView.setEnable(false);
                    quickReplyListAdapter.toEdit(true);
                    imTvBtnEditSave.setText("保存");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        imTvBtnAddGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the editor in add mode with no item. Its save posts 90028 with a null
                // detail, which leads to a full reload here.
                start(FHQuickReplyEditFragment.newInstance(true, null));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void onSupportVisible() {
        // Runs each time the fragment becomes visible again, for example on returning from the
        // edit screen, so the white status bar and dark text are applied again.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(imToolbar, false)
                .statusBarColor(R.color.white_FFFFFFFF)
                .init();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void freshReplyList(BaseEventBean baseEventBean) {
        // A non-null detail is the edited item, and its stored position picks the row to redraw.
        // For example, editing the item at position 3 redraws row 3 without a reload. A null
        // detail means a new item was added, so edit mode is cleared and the list is fetched
        // again.
        if (baseEventBean.getEventType() == 90028) {
            if(baseEventBean.getEventDetail()!=null){
                quickReplyListAdapter.notifyItemChanged(((FHQuickReplyListBean.ListBean) baseEventBean.getEventDetail()).getPositioin());
            }else{
                imSpringView.setEnable(true);
                quickReplyListAdapter.toEdit(false);
                imTvBtnEditSave.setText("编辑");
                imSpringView.callFreshDelay();
            }
        }
    }

    @Override
    public void initData() {
        // The presenter is built here, in initData. onRefresh relies on it, so it must exist
        // before the delayed refresh set up in initView fires.
        quickReplayPresenter = new FHQuickReplyPresenterImp(getContext(), this);
    }

    @Override
    public void onRefresh() {
        // Always asks with the fixed arguments "0" and "20", and nothing asks for later pages.
        quickReplayPresenter.toGetQuickReplayList("0", "20");
    }

    @Override
    public void onLoadmore() {
    }

    @Override
    public void onGetQuickReplyListSucc(List<FHQuickReplyListBean.ListBean> fhQuickReplyListBean) {
        // A null view field means the views are gone, so the late result is dropped.
        if (imSpringView == null) {
            return;
        }
        imSpringView.onFinishFreshAndLoadDelay();
        replyList = fhQuickReplyListBean;
        imSpringView.setEnableFooter(false);
        quickReplyListAdapter.updateData(replyList);
    }

    @Override
    public void onGetQuickReplySaveSucc() {

    }

    @Override
    public void onGetQuickReplySaveFailed(String errMsg) {

    }

    @Override
    public void onGetQuickReplyDeleteSucc(int position) {
        // The position is the one passed to toDeleteQuickReplyItem when the dialog was confirmed.
        // The whole list is then redrawn.
        replyList.remove(position);
        quickReplyListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetQuickReplyDeleteFailed(String errMsg) {

    }

    @Override
    public void onGetQuckReplyListFailed(String errMsg) {
        if (imSpringView == null) {
            return;
        }
        imSpringView.onFinishFreshAndLoadDelay();
        showToast(errMsg);
    }

    FHQuickReplyListAdapter.FHOnItemReplyItemClickListener onItemReplyItemClickListener = new FHQuickReplyListAdapter.FHOnItemReplyItemClickListener() {
        @Override
        public void onClick(int type, int position) {
            switch (type) {
                case TYPE_SELECTED:
                    // Hands the chosen item to whoever listens for typeSetQuickReply, then closes
                    // this screen.
                    EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeSetQuickReply, replyList.get(position)));
                    _mActivity.onBackPressed();
                    break;
                case TYPE_DELETE:
                    // Nothing is deleted until the user confirms. Cancel does nothing.
                    confirmCancelDialog = new ConfirmCancelDialog(getContext(), "", "是否删除快捷回复", "确定", "取消");
                    confirmCancelDialog.setClicklistener(new ConfirmCancelDialog.ClickListenerInterface() {
                        @Override
                        public void doConfirm() {
                            quickReplayPresenter.toDeleteQuickReplyItem(replyList.get(position).getId() + "", position);
                        }

                        @Override
                        public void doCancel() {

                        }
                    });
                    confirmCancelDialog.show();
                    break;
                case TYPE_EDIT:
                    // Stores the row index on the item so the edit screen's 90028 event can carry
                    // it back and freshReplyList can redraw that row.
                    replyList.get(position).setPositioin(position);
                    start(FHQuickReplyEditFragment.newInstance(false, replyList.get(position)));
                    break;
            }
        }
    };
}
