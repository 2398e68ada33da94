/*
 * Lets the user write a new quick reply or change an existing one, and saves it through the IM
 * HTTP request helper. newInstance passes the mode and the existing item as fragment arguments.
 * initView reads them, fills the editor and a remaining-character counter, and wires the save
 * button to saveReply. After a successful save, it posts event 90028 carrying the edited item (or
 * null for a new one) and goes back.
 */
package com.dratezo.im.fragment.fhquick;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.im.R;
import com.dratezo.im.fragment.fhquick.model.FHQuickReplyListBean;
import com.dratezo.im.net.IMHttpRequestUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class FHQuickReplyEditFragment extends BaseBackFragment {

    ImageView imIvToolbarClose;
    TextView imTvToolbarTitle;
    Toolbar imToolbar;
    AppBarLayout imAppbarLayout;
    EditText imEtEditReply;
    FrameLayout imLine;
    TextView imTvCountInput;
    TextView imTvBtnSave;
    /**
     * true 新建，false 更新
     */
    private boolean addNew;

    /**
     * Set only when updating. It stays null in add mode, and the save button and the save callback
     * check that null to tell the two modes apart.
     */
    private FHQuickReplyListBean.ListBean listBean;

    /**
     * The item is put in the Bundle as a Serializable, so its class must be Serializable. For a
     * new reply, callers pass addNew true and a null item.
     */
    public static FHQuickReplyEditFragment newInstance(boolean addNew, FHQuickReplyListBean.ListBean listBean) {

        Bundle args = new Bundle();
        args.putBoolean("addNew", addNew);
        args.putSerializable("listBean", listBean);
        FHQuickReplyEditFragment fragment = new FHQuickReplyEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.im_fragment_edit_reply;
    }

    @Override
    public void initView(View view) {
        imIvToolbarClose = (ImageView) view.findViewById(R.id.im_iv_toolbar_close);
        imTvToolbarTitle = (TextView) view.findViewById(R.id.im_tv_toolbar_title);
        imToolbar = (Toolbar) view.findViewById(R.id.im_toolbar);
        imAppbarLayout = (AppBarLayout) view.findViewById(R.id.im_appbar_layout);
        imEtEditReply = (EditText) view.findViewById(R.id.im_et_edit_reply);
        imLine = (FrameLayout) view.findViewById(R.id.im_line);
        imTvCountInput = (TextView) view.findViewById(R.id.im_tv_count_input);
        imTvBtnSave = (TextView) view.findViewById(R.id.im_tv_btn_save);
        initToolbarNav(imToolbar);
        imTvToolbarTitle.setText("编辑");
        // Arguments come from newInstance. getArguments() would be null if the fragment were
        // created some other way.
        addNew = getArguments().getBoolean("addNew");
        if (!addNew) {
            listBean = (FHQuickReplyListBean.ListBean) getArguments().getSerializable("listBean");
            imEtEditReply.setText(listBean.getContent());
            // The counter shows 500 minus the current length. For example, an existing reply of 12
            // characters shows 488.
            imTvCountInput.setText(getString(R.string.string_count_to_input, 500 - listBean.getContent().length()));
        } else {
            imTvCountInput.setText(getString(R.string.string_count_to_input, 500));
        }
        imEtEditReply.addTextChangedListener(textWatcher);
        imTvBtnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null listBean means add mode, and "0" is sent as the id. saveReply turns that
                // "0" into a null id for the request.
                if (listBean == null) {
                    saveReply("0", imEtEditReply.getText().toString());
                } else {
                    saveReply(listBean.getId() + "", imEtEditReply.getText().toString());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void initData() {

    }

    private void saveReply(String id, String content) {
        // Empty text stops the save before any request is made. Text made only of spaces is not
        // empty and still goes through.
        if (TextUtils.isEmpty(content)) {
            showToast("回复内容不可为空");
            return;
        }
        // The "0" marker becomes a null id, so a new item sends no id and an update sends the
        // existing item's id. The first argument is passed as null.
        IMHttpRequestUtils.getInstance().toSaveQuickReplyItem(null, id.equals("0") ? null : id, content, new BaseCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {
                if (response.isSuccess()) {
                    showToast("保存成功");
                    // Writes the saved text back into the shared item object so the list can
                    // redraw that row. Only the list's notifyItemChanged is called, not a reload.
                    if(listBean!=null){
                    listBean.setContent(imEtEditReply.getText().toString());}
                    // Event 90028 is the signal FHQuickReplyFragment listens for. A non-null item
                    // makes it refresh the row at the item's stored position, and a null item (add
                    // mode) makes it reload the whole list.
                    EventBus.getDefault().post(new BaseEventBean(90028, listBean));
                    // Leaves only after a successful save. On a failed response the editor stays
                    // open and shows the server message.
                    _mActivity.onBackPressed();
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

    /**
     * Keeps the counter in step with each edit, using the same 500-minus-length rule as initView.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The count is not clamped, so text longer than 500 characters would show a negative
            // number unless the layout limits input.
            imTvCountInput.setText(getString(R.string.string_count_to_input, 500 - s.length()));
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
