/*
 * Lets the user write a new quick reply or change an existing one, shows how many of 500
 * characters are left, and saves the text through HttpRequestUtils. newInstance puts the add flag
 * and the row's bean into the arguments. initView reads them back, fills the editor when editing,
 * and attaches the counter watcher. The save click sends id "0" for a new reply, and saveReply
 * turns that into a null id in the request. On success it writes the text into the bean, posts the
 * refresh event for the list screen and closes this screen.
 */
package com.velnovel.youyibang.IMMudule;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.google.android.material.appbar.AppBarLayout;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.QuickReplyListBean;
import com.velnovel.youyibang.net.HttpRequestUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class QuickReplyEditFragment extends BaseBackFragment {
    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @BindView(R.id.et_edit_reply)
    EditText etEditReply;
    @BindView(R.id.line)
    FrameLayout line;
    @BindView(R.id.tv_count_input)
    TextView tvCountInput;
    @BindView(R.id.tv_btn_save)
    TextView tvBtnSave;
    @BindView(com.milatro.jsbridge.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;

    /**
     * addNew comes from the arguments. listBean is set only when editing, so at save time a null
     * listBean means a new reply.
     */
    private boolean addNew;
    private QuickReplyListBean.ListBean listBean;

    /**
     * Callers pass true with a null bean to add, or false with the tapped row's bean to edit. The
     * bean goes in as a Serializable so it fits in the argument bundle.
     */
    public static QuickReplyEditFragment newInstance(boolean addNew, QuickReplyListBean.ListBean listBean) {

        Bundle args = new Bundle();
        args.putBoolean("addNew", addNew);
        args.putSerializable("listBean", listBean);
        QuickReplyEditFragment fragment = new QuickReplyEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_edit_reply;
    }

    @Override
    public void initView(View mRootView) {
        initToolbarNav(toolbar);
        tvToolbarTitle.setText("编辑");
        addNew = getArguments().getBoolean("addNew");
        // In edit mode the counter starts from the existing text, so a 120-character reply shows
        // 380 left.
        if (!addNew) {
            listBean = (QuickReplyListBean.ListBean) getArguments().getSerializable("listBean");
            etEditReply.setText(listBean.getContent());
            tvCountInput.setText(getString(R.string.string_count_to_input, 500 - listBean.getContent().length()));
        } else {
            tvCountInput.setText(getString(R.string.string_count_to_input, 500));
        }
        // The watcher is attached after setText, so filling the editor does not pass through
        // onTextChanged and the counter value set above stays as it is.
        etEditReply.addTextChangedListener(textWatcher);
    }

    @Override
    public void initData() {

    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The counter is recomputed from the full text length on every change. For example,
            // typing "hello" into an empty field gives 500 - 5 = 495.
            tvCountInput.setText(getString(R.string.string_count_to_input, 500 - s.length()));
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @OnClick(R.id.tv_btn_save)
    public void onViewClicked() {
        // With no bean this is a new reply, so the "0" marker is used. Otherwise the row's numeric
        // id is sent as a string.
        if (listBean == null) {
            saveReply("0", etEditReply.getText().toString());
        } else {
            saveReply(listBean.getId() + "", etEditReply.getText().toString());
        }
    }

    private void saveReply(String id, String content) {
        // Empty text sends no request and leaves the screen open.
        if (TextUtils.isEmpty(content)) {
            showToast("回复内容不可为空");
            return;
        }
        // A "0" id becomes null, so a new reply's request carries no id. The first argument is
        // always null here.
        HttpRequestUtils.getInstance().toSaveQuickReplyItem(null, "0".equals(id) ? null : id, content, new BaseCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {
                if (response.isSuccess()) {
                    showToast("保存成功");
                    // The bean's content changes only after the server reports success, so the row
                    // redrawn by the event shows the saved text.
                    if (listBean != null) {
                        listBean.setContent(etEditReply.getText().toString());
                    }
                    // typeRefreshQuickReply carries the edited bean, or null after an add. The list redraws
                    // one row for a bean and reloads everything for null.
                    EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeRefreshQuickReply, listBean));
                    // The screen closes only on success, after the event is posted.
                    _mActivity.onBackPressed();
                } else {
                    // When the server rejects the save, its message is shown and the user can try
                    // again.
                    showToast(response.getMsg());
                }
            }
        });
    }


}
