/*
 * Shows a department notice whose title and text arrive as fragment arguments, and lets users
 * whose role is "admin" or "archiater" edit and save it. onCreate copies the arguments into
 * fields, initView shows or hides the edit button by role, and initData fills the text views and
 * shows an empty-state block when there is no text. Tapping edit swaps the read-only text for an
 * edit box, and tapping save posts the box's text through HttpRequestUtils. Only a response with
 * code 0 copies the text back and returns the screen to read mode.
 */
package com.velnovel.youyibang.DepartmentManager.Fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.departmentmanager.DepartmentMessageBean;
import com.velnovel.youyibang.net.HttpRequestUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class DepartmentNoticeFragment extends BaseBackFragment {

    /**
     * The toolbar id is taken from the jsbridge module's R class rather than the app's.
     */
    @BindView(com.milatro.jsbridge.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    /**
     * Set by initImmersionBar; onDestroyView checks it so that it destroys the bar only if one was
     * created.
     */
    ImmersionBar mimmersionBar;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * Filled from the arguments in onCreate; tvContext is the notice text shown when the screen
     * opens.
     */
    private String depDetailId, tvTitle, tvContext;

    @BindView(R.id.et_text)
    EditText etText;
    @BindView(R.id.ll_no_admin)
    LinearLayout llNoAdmin;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;


    /**
     * Holds the role argument, which stays null if the caller passed none or no arguments exist.
     */
    private String getDepartmentRole;

    /**
     * The four argument keys written here must match the keys onCreate reads back.
     */
    public static DepartmentNoticeFragment newInstance(String depDetailId, String tvTitle, String tvContext, String getDepartmentRole) {
        Bundle args = new Bundle();
        args.putString("depDetailId", depDetailId);
        args.putString("tvTitle", tvTitle);
        args.putString("tvContext", tvContext);
        args.putString("getDepartmentRole", getDepartmentRole);
        DepartmentNoticeFragment fragment = new DepartmentNoticeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject mTrackProperties = new JSONObject();
        // Analytics properties report a fixed screen name and the module this screen belongs to.
        mTrackProperties.put("$screen_name", "科室公告");
        mTrackProperties.put("belongTo", "问诊模块");
        return mTrackProperties;
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_department_introduce;
    }

    @Override
    public void initView(View view) {
        if (null != toolbar) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SendSensorsDataUtils.getInstance().sendEvent("backClick ", "返回点击");
                    _mActivity.onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        // A null role leaves tvEdit at whatever visibility the layout gives it.
        if (getDepartmentRole != null) {
            if (getDepartmentRole.equals("admin") || getDepartmentRole.equals("archiater")) {
                tvEdit.setVisibility(View.VISIBLE);
            } else {
                tvEdit.setVisibility(View.GONE);

            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            depDetailId = bundle.getString("depDetailId");
            tvTitle = bundle.getString("tvTitle");
            tvContext = bundle.getString("tvContext");
            getDepartmentRole = bundle.getString("getDepartmentRole");
        }
    }

    @Override
    public void initData() {
        tvName.setText(tvTitle);
        tvContent.setText(tvContext);

        // The empty-state block shows only for null or "" content: an argument of "" makes it
        // visible, and any other text hides it.
        if (tvContext != null && !tvContext.equals("")) {
            llNoAdmin.setVisibility(View.GONE);
        } else {
            llNoAdmin.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onDestroyView() {
        if (mimmersionBar != null)
            ImmersionBar.destroy(this);
        super.onDestroyView();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Re-applied on every visibility change, so the white status bar with dark font returns
        // after another screen has changed it.
        initImmersionBar();
    }

    @Override
    public void initImmersionBar() {
        mimmersionBar = ImmersionBar.with(_mActivity);
        mimmersionBar.statusBarDarkFont(true);
        mimmersionBar.fitsSystemWindows(true);
        mimmersionBar.statusBarColor(R.color.white_FFFFFFFF);
        mimmersionBar.init();
    }

    @OnClick({R.id.tv_edit, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_edit:
                SendSensorsDataUtils.getInstance().sendEvent("editClick ", "编辑点击");
                llNoAdmin.setVisibility(View.GONE);
                // Turning null into "" lets the equals checks below run without a
                // NullPointerException; any role other than the two editing roles just hides both
                // buttons.
                if (getDepartmentRole == null)
                    getDepartmentRole = "";
                if (getDepartmentRole.equals("admin") || getDepartmentRole.equals("archiater")) {
                    tvEdit.setVisibility(View.GONE);
                    tvSave.setVisibility(View.VISIBLE);
                    tvContent.setVisibility(View.GONE);
                    llEdit.setVisibility(View.VISIBLE);
                    // The edit box starts with the text currently on display, so saving without
                    // changes resends the same content.
                    etText.setText(tvContent.getText().toString());
                } else {
                    tvEdit.setVisibility(View.GONE);
                    tvSave.setVisibility(View.GONE);

                }
                break;
            case R.id.tv_save:
                SendSensorsDataUtils.getInstance().sendEvent("saveClick ", "保存点击");
                // Sends the edit box contents as they are; the screen leaves edit mode only in the
                // success callback.
                addUpdateNotice(depDetailId, etText.getText().toString());
                break;
        }
    }

    private void addUpdateNotice(String departId, String noticeContent) {
        HttpRequestUtils.getInstance().addUpdateNotice(getActivity(), departId, noticeContent, new BaseCallback<DepartmentMessageBean>() {
            @Override
            public void onResponse(BaseResponseBean<DepartmentMessageBean> baseResponseBean, int id) {
                // Code 0 counts as success, and only then does the displayed text take the saved
                // value.
                if (baseResponseBean.getCode() == 0) {
                    tvEdit.setVisibility(View.VISIBLE);
                    tvSave.setVisibility(View.GONE);
                    tvContent.setText(etText.getText().toString());
                    tvContent.setVisibility(View.VISIBLE);
                    llEdit.setVisibility(View.GONE);
                    // The empty-state block follows the same rule as initData, now applied to the
                    // saved text.
                    if (!etText.getText().toString().equals("")) {
                        llNoAdmin.setVisibility(View.GONE);
                    } else {
                        llNoAdmin.setVisibility(View.VISIBLE);
                    }
                    Toast toast = Toast.makeText(getActivity(), "保存成功", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    // On a non-zero code or a network error the screen stays in edit mode with the
                    // text intact, so the user can press save again.
                    showToast(baseResponseBean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("保存失败");
            }
        });

    }
}
