/*
 * A form screen where the user enters a news title and a jump link and saves them to the
 * department. initView wires the back arrow and reads the role and department id from shared
 * preferences. The save button shows only for the roles "admin" and "archiater". Saving validates
 * the input, including a URL check, and only then posts the add request; a success code shows a
 * centred toast and goes back. The status bar is styled through ImmersionBar each time the
 * fragment becomes visible, and that styling is destroyed with the view.
 */
package com.velnovel.youyibang.DepartmentManager.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.widget.SpringView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.DepartmentManager.Adapter.DepartmentVideoListAdapter;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.BaseBackFragment;
import com.velnovel.youyibang.base.Localstr;
import com.dratezo.common.beans.BaseResponseBean;
import com.velnovel.youyibang.beans.departmentmanager.DepartmentNewsListBean;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class DepartmentAddNewsFragment extends BaseBackFragment {


    /**
     * These fields are filled by DepartmentAddNewsFragment_ViewBinding and set back to null by its
     * unbind, so they are non-null only between those two calls.
     */
    @BindView(R.id.tv_department_name)
    TextView tvDepartmentName;
    @BindView(R.id.tv_department_update_videos)
    TextView tvDepartmentUpdateVideos;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_url)
    EditText etUrl;
    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    /**
     * Read in initView and sent as the department id when saving.
     */
    private String depDetailId;

    @Override
    public int initLayout() {
        return R.layout.fragment_department_add_news;
    }

    /**
     * The arguments bundle is empty; the screen takes its state from shared preferences instead.
     */
    public static DepartmentAddNewsFragment newInstance() {
        Bundle args = new Bundle();
        DepartmentAddNewsFragment fragment = new DepartmentAddNewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Screen name and module properties attached to this page's analytics events.
     */
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        properties.put("$screen_name", "新增新闻");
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
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        String departmentRole = SharePreferenceUtils.getString(App.getAppContext(), "departmentRole", "");
        depDetailId = SharePreferenceUtils.getString(App.getAppContext(), "depDetailId", "");

        // The same role rule as the news list's delete control: only these two roles can save.
        if (departmentRole.equals("admin") || departmentRole.equals("archiater")) {
            tvDepartmentUpdateVideos.setVisibility(View.VISIBLE);
        } else {
            tvDepartmentUpdateVideos.setVisibility(View.GONE);
        }


    }

    @Override
    public void initData() {
    }

    private List<DepartmentNewsListBean.NewsListBean> items = new ArrayList<>();


    private DepartmentVideoListAdapter DepartmentVideoListAdapter;
    private int start_idx = 0;

    @Override
    public void onDestroyView() {
        // mimmersionBar is set only by initImmersionBar, so destroy runs only if styling was
        // applied.
        if (mimmersionBar != null) {
            ImmersionBar.destroy(this);
        }

        super.onDestroyView();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Re-applied on every visibility, not once, so coming back to this screen restores the
        // white status bar with dark text.
        initImmersionBar();
    }

    ImmersionBar mimmersionBar;

    @Override
    public void initImmersionBar() {
        mimmersionBar = ImmersionBar.with(_mActivity);
        mimmersionBar.statusBarDarkFont(true);      //状态栏字体是深色
        mimmersionBar.fitsSystemWindows(true);    //使用该属性,必须指定状态栏颜色
        mimmersionBar.statusBarColor(R.color.white_FFFFFFFF);
        mimmersionBar.init();
    }





    @OnClick(R.id.tv_department_update_videos)
    public void onViewClicked() {
        SendSensorsDataUtils.getInstance().sendEvent("saveClick ", "保存点击");

        // The title is not trimmed, so a title made only of spaces passes. The URL is trimmed only
        // for the last check: "   " passes the empty check, then trims to empty, fails checkURL
        // and shows the invalid-link toast.
        if (etTitle.getText().toString().equals("")) {
            Toast.makeText(getActivity(),"请填写内容标题",Toast.LENGTH_SHORT).show();
        } else if (etUrl.getText().toString().equals("")) {
            Toast.makeText(getActivity(),"请填写新闻内容的跳转链接",Toast.LENGTH_SHORT).show();
        }else if(checkURL(etUrl.getText().toString().trim())) {
            // The title is sent as typed; the URL is sent trimmed.
            getaddDepartmentNews(depDetailId,etTitle.getText().toString(),etUrl.getText().toString().trim());
        } else {
            Toast.makeText(getActivity(),"该链接为无效链接",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 科室新闻新增接口
     *
     * @param title
     */
    public void getaddDepartmentNews(String departmentId, String title, String jumpUrl) {

        String userId = SharePreferenceUtils.getString(App.getAppContext(), Localstr.mUserID, "");
        HttpRequestUtils.getInstance().getaddDepartmentNews(getActivity(), departmentId, title, jumpUrl, new BaseCallback<DepartmentNewsListBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
                if (springView != null)
                    springView.onFinishFreshAndLoadDelay();
            }

            @Override
            public void onResponse(BaseResponseBean<DepartmentNewsListBean> bean, int id) {
                // If the view is gone when the response arrives, springView is null and the whole
                // response is skipped, including the success toast and the back navigation.
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                    if (bean.getCode() == 0) {
                        // Any exception from the toast or the back navigation is ignored after a
                        // successful save.
                        try {
                            Toast toast = Toast.makeText(getActivity(), "保存成功", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                            _mActivity.onBackPressed();
                        } catch (Exception e) {
                        }
                    } else {
                        showToast(bean.getMsg());
                    }
                }
            }
        });
    }


    /*
     * 检测是否是有效的网址
     * **/
    public static boolean checkURL(CharSequence input) {
        // Empty or null input is never a URL.
        if (TextUtils.isEmpty(input)) {
            return false;
        }
        // Patterns.WEB_URL must match the whole input, not just part of it.
        Pattern URL_PATTERN = Patterns.WEB_URL;
        boolean isURL = URL_PATTERN.matcher(input).matches();
        if (!isURL) {
            String urlString = input + "";
            if (URLUtil.isNetworkUrl(urlString)) {
                try {
                    new URL(urlString);
                    isURL = true;
                } catch (Exception e) {
                }
            }
        }
        return isURL;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片选择结果回调
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> mSelectList = PictureSelector.obtainMultipleResult(data);
            LocalMedia image = mSelectList.get(0);
            String realPath = image.getPath();
        }
    }


}
