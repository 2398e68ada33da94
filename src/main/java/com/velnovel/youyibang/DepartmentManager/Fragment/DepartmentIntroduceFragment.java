/*
 * Displays one department text field (an introduction or an honor list) and lets users with the
 * right role edit it and save it to the server. newInstance packs the detail id, the property
 * kind, the title and the text into arguments, and onCreate copies them into fields before the
 * view exists. initView shows the edit button only for the roles "archiater" and "admin" read from
 * shared preferences, and initData fills the title and text. Edit swaps the read-only text for a
 * prefilled editor, and save sends that text as either content or honor; a code-0 reply swaps the
 * screen back.
 */
package com.velnovel.youyibang.DepartmentManager.Fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.departmentmanager.DepartmentMessageBean;
import com.velnovel.youyibang.net.HttpRequestUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 科室简介/荣誉
 */
public class DepartmentIntroduceFragment extends BaseBackFragment {

    @BindView(com.milatro.jsbridge.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_text)
    EditText etText;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_no_admin)
    LinearLayout llNoAdmin;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * Set only from the arguments in onCreate, so each field stays null when the fragment is built
     * without newInstance.
     */
    private String depDetailId;
    /**
     * Chooses which request field carries the edited text: "introduce" sends it as content and
     * "honor" sends it as honor.
     */
    private String property;
    private String tvTitle;
    private String tvContext;
    /**
     * Screen name for page-view tracking; initView replaces this default with the passed title.
     */
    private String titlePageName = "科室介绍";
    ImmersionBar mimmersionBar;

    /**
     * Each value is stored under the same key that onCreate reads back, and any of them may be
     * null.
     */
    public static DepartmentIntroduceFragment newInstance(String depDetailId, String property, String tvTitle, String tvContext) {
        Bundle args = new Bundle();
        args.putString("depDetailId", depDetailId);
        args.putString("property", property);
        args.putString("tvTitle", tvTitle);
        args.putString("tvContext", tvContext);
        DepartmentIntroduceFragment fragment = new DepartmentIntroduceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 页面浏览埋点属性
     */
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // A new object is built on each call, so it reports whatever titlePageName holds at that
        // moment.
        JSONObject properties = new JSONObject();
        properties.put("$screen_name", titlePageName);
        properties.put("belongTo", "问诊模块");
        return properties;
    }

    @Override
    public void initView(View view) {
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SendSensorsDataUtils.getInstance().sendEvent("backClick ", "返回点击");
                    _mActivity.onBackPressed();
                }
            });
        }

        // DepartmentManagerFragment writes this value when its index reply is active; the empty
        // default means no role, so the edit button is hidden.
        String departmentRole = SharePreferenceUtils.getString(App.getAppContext(), "departmentRole", "");
        if (departmentRole.equals("archiater") || departmentRole.equals("admin")) {
            tvEdit.setVisibility(View.VISIBLE);
        } else {
            tvEdit.setVisibility(View.GONE);
        }

        // onCreate runs before initView, so tvTitle is already filled here; a JSONException from
        // building the properties is caught and ignored.
        titlePageName = tvTitle;
        try {
            getTrackProperties();
        } catch (Exception e) {
        }
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments all four fields stay null.
        Bundle args=getArguments();
        if(args!=null){
            depDetailId = args.getString("depDetailId");
            property = args.getString("property");
            tvTitle = args.getString("tvTitle");
            tvContext = args.getString("tvContext");
        }
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_department_introduce;
    }

    @Override
    public void initData() {
        tvName.setText(tvTitle);
        tvContent.setText(tvContext);

        // TextView shows null as empty text, so a missing text and an empty text both show the
        // empty-state layout.
        if (tvContent.getText().toString().equals("")) {
            llNoAdmin.setVisibility(View.VISIBLE);
        } else {
            llNoAdmin.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroyView() {
        // mimmersionBar is set only in initImmersionBar, so the bar is released only if it was set
        // up on a visible pass.
        if (mimmersionBar != null) {
            ImmersionBar.destroy(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        initImmersionBar();
    }

    @Override
    public void initImmersionBar() {
        // Runs on every visible pass: the host activity gets a white status bar with dark icons,
        // and the layout is fitted below it.
        mimmersionBar = ImmersionBar.with(_mActivity);
        mimmersionBar.statusBarDarkFont(true);
        mimmersionBar.fitsSystemWindows(true);
        mimmersionBar.statusBarColor(R.color.white_FFFFFFFF);
        mimmersionBar.init();
    }

    @OnClick({R.id.tv_edit, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Entering edit mode hides the empty-state hint and the read-only text, swaps the edit
            // button for save, and prefills the editor with the current text.
            case R.id.tv_edit:  //编辑
                llNoAdmin.setVisibility(View.GONE);
                SendSensorsDataUtils.getInstance().sendEvent("editClick ", "编辑点击");
                tvEdit.setVisibility(View.GONE);
                tvSave.setVisibility(View.VISIBLE);
                tvContent.setVisibility(View.GONE);
                llEdit.setVisibility(View.VISIBLE);

                etText.setText(tvContent.getText().toString());
                break;
            case R.id.tv_save:  //保存
                SendSensorsDataUtils.getInstance().sendEvent("saveClick ", "保存点击");
                // Only "introduce" and "honor" send a request, and the unused field goes as an
                // empty string; any other value leaves the screen in edit mode.
                if (property.equals("introduce")) {
                    getDepartmentUpdateProperty(depDetailId, etText.getText().toString(), "", property);
                } else if (property.equals("honor")) {
                    getDepartmentUpdateProperty(depDetailId, "", etText.getText().toString(), property);
                }

                break;
        }
    }

    /**
     * 保存
     */
    private void getDepartmentUpdateProperty(String depDetailId, String content, String honor, String property) {
        // On a network error only a toast is shown; the editor stays open, so the typed text is
        // kept for another try.
        HttpRequestUtils.getInstance().getDepartmentUpdateProperty(getActivity(), depDetailId, content, honor, property, new BaseCallback<DepartmentMessageBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("保存失败");
            }

            @Override
            public void onResponse(BaseResponseBean<DepartmentMessageBean> response, int id) {
                // Code 0 is success; any other code shows the server message and keeps edit mode.
                int code = response.getCode();
                if (code == 0) {
                    tvEdit.setVisibility(View.VISIBLE);
                    tvSave.setVisibility(View.GONE);
                    // The read-only view takes the editor text, not data from the reply.
                    tvContent.setText(etText.getText().toString());
                    tvContent.setVisibility(View.VISIBLE);
                    llEdit.setVisibility(View.GONE);

                    // The same empty check as initData, so clearing the text and saving shows the
                    // empty-state layout again.
                    if (tvContent.getText().toString().equals("")) {
                        llNoAdmin.setVisibility(View.VISIBLE);
                    } else {
                        llNoAdmin.setVisibility(View.GONE);
                    }

                    // A centered Toast is built here instead of the showToast used for failures.
                    Toast toast = Toast.makeText(getActivity(), "保存成功", Toast.LENGTH_SHORT);
                    //可以控制toast显示的位置
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();

                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }
}
