/*
 * Lets the user pick an assistant to fill in certification details. The list arrives serialized in
 * the launching intent and is shown in a RecyclerView. Tapping a row opens a confirm dialog, and
 * confirming sends the assistant's depNo to the server. A zero response code shows a toast and
 * closes the screen; any other code shows the server message.
 */
package com.velnovel.youyibang.Certification;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.AuthRepMsgBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;

import java.util.List;

import okhttp3.Call;

public class SelectAssistanceActivity extends BaseActivity {
    @BindView(com.milatro.jsbridge.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.rv_assistance)
    RecyclerView rvAssistance;

    /**
     * Read from the intent extra; it may be null, and the adapter then reports zero rows.
     */
    List<AuthRepMsgBean.AssistantBean> assistantBeanList;

    @Override
    public int initLayout() {
        return R.layout.activity_select_assistance;
    }

    @Override
    public void initData() {
        pageName = "认证页";
    }

    @Override
    public void initView() {
        // The toolbar's navigation button behaves like the system back key, and each tap is also
        // reported to the analytics tracker.
        tvToolbarTitle.setText("选择助理");
        toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The cast is unchecked for the element type; the launching screen must put a serializable
        // List of AssistantBean under this key.
        assistantBeanList = (List<AuthRepMsgBean.AssistantBean>) getIntent().getSerializableExtra("assistantBeanList");
        rvAssistance.setLayoutManager(new LinearLayoutManager(this));
        AssistantAdapter adapter = new AssistantAdapter(assistantBeanList);
        adapter.setOnItemClick(onItemClick);
        rvAssistance.setAdapter(adapter);
    }

    /**
     * Initialised when the activity is constructed. It shows a confirm and cancel dialog naming
     * the assistant. Only the confirm button calls selectAssistant, with depNo turned into a
     * string by concatenation, so 12 becomes "12".
     */
    AssistantAdapter.OnItemClick onItemClick = bean ->
            ShowCommonDialogUtil.showCommonDialog_phonnumber_verify(this,
                    "提示", "确定要授权助理" + bean.getName() + "帮您填写认证信息？", "确定", v -> {
                        selectAssistant("" + bean.getDepNo());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }, "取消", v -> {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }, false, .75f);

    /**
     * On code 0 the user sees a success toast and the screen finishes; otherwise the server
     * message is shown as-is, and a null message appears as "null".
     */
    private void selectAssistant(String depNo) {
        HttpRequestUtils.getInstance().selectAssistant(SelectAssistanceActivity.this, depNo, new BaseCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Only network failures reach this branch; server-side refusals arrive in
                // onResponse with a non-zero code.
                showToast("网络错误，授权失败");
            }

            @Override
            public void onResponse(BaseResponseBean response, int id) {
                if (response.getCode() == 0) {
                    showToast("授权成功");
                    finish();
                } else {
                    showToast("" + response.getMsg());
                }
            }
        });
    }

    /**
     * Holds one click listener for all rows; each row's current position is kept in its view tag
     * and used to find the clicked bean.
     */
    public static class AssistantAdapter extends RecyclerView.Adapter<AssistantAdapter.AssistantViewHolder> implements View.OnClickListener {
        List<AuthRepMsgBean.AssistantBean> assistantBeanList;
        OnItemClick onItemClick;

        public AssistantAdapter(List<AuthRepMsgBean.AssistantBean> assistantBeanList) {
            this.assistantBeanList = assistantBeanList;
        }

        @Override
        public AssistantViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_assistance, parent, false);
            AssistantViewHolder assistantViewHolder = new AssistantViewHolder(view);
            // The adapter itself listens to every row, so the clicked position must come from the
            // tag rather than from the holder.
            view.setOnClickListener(this);
            return assistantViewHolder;
        }

        @Override
        public void onBindViewHolder(AssistantViewHolder holder, int position) {
            holder.tv_assistance_name.setText(assistantBeanList.get(position).getName());
            // The tag is reset on every bind because holders are recycled; this keeps clicks
            // mapped to the row's current position.
            holder.itemView.setTag(position);
        }

        @Override
        public int getItemCount() {
            // A null list yields zero rows instead of a NullPointerException.
            return assistantBeanList == null ? 0 : assistantBeanList.size();
        }

        public void setOnItemClick(OnItemClick onItemClick) {
            this.onItemClick = onItemClick;
        }

        @Override
        public void onClick(View v) {
            // Without a registered listener a tap is only tracked and nothing else happens.
            if (onItemClick != null)
                onItemClick.onItemClick(assistantBeanList.get((Integer) v.getTag()));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        public interface OnItemClick {
            void onItemClick(AuthRepMsgBean.AssistantBean bean);
        }

        public class AssistantViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_assistance_name)
            TextView tv_assistance_name;

            /**
             * Binding through ButterKnife fills tv_assistance_name from the row view before
             * onBindViewHolder uses it.
             */
            public AssistantViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
