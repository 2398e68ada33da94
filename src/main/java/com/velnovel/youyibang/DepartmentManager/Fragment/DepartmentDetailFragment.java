/*
 * Shows a department's name, hospital and head image from fragment arguments, and opens the
 * full-size image screen when the head image is tapped. After DepartmentBigImageviewFragment
 * uploads a new image, it stores the path under departmentHeadview. onSupportVisible reads that
 * key and swaps the displayed image, and onDestroyView resets it to empty so that a later instance
 * starts from its argument value. Analytics screen properties come from getTrackProperties, whose
 * screen name switches between the detail page and the head image page.
 */
package com.velnovel.youyibang.DepartmentManager.Fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;
import com.dratezo.common.base.BaseActivity;
import com.velnovel.youyibang.base.BaseBackFragment;
import com.velnovel.youyibang.beans.departmentmanager.DepartmentMessageBean;
import com.velnovel.youyibang.utils.MyImageLoader;
import com.velnovel.youyibang.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DepartmentDetailFragment extends BaseBackFragment {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.iv_department_head)
    CircleImageView ivDepartmentHead;
    @BindView(R.id.tv_department_hospital)
    TextView tvDepartmentHospital;
    @BindView(R.id.tv_department_name)
    TextView tvDepartmentName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_edit)
    TextView tvEdit;

    @BindView(R.id.tv_save)
    TextView tvSave;


    /**
     * These three values are filled from arguments in onCreate and stay null if none were given.
     */
    private String departmentName;
    /**
     * Can be replaced in onSupportVisible by a newly uploaded path, which is then what gets passed
     * to the big image screen.
     */
    private String departmentHeadPicture;
    private String hospitalName;

    private List<DepartmentMessageBean> items = new ArrayList<>();
    private DepartmentMessageBean departmentMessageBean;
    ImmersionBar mimmersionBar;

    public static DepartmentDetailFragment newInstance(String departmentName, String departmentHeadPicture,
                                                       String hospitalName) {
        Bundle args = new Bundle();
        args.putString("departmentName", departmentName);
        args.putString("departmentHeadPicture", departmentHeadPicture);
        args.putString("hospitalName", hospitalName);
        DepartmentDetailFragment fragment = new DepartmentDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            departmentName = bundle.getString("departmentName");
            departmentHeadPicture = bundle.getString("departmentHeadPicture");
            hospitalName = bundle.getString("hospitalName");
        }
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_department_data;
    }

    /**
     * Read by getTrackProperties; it is set just before each call so the reported screen name
     * matches the page.
     */
    private String titlePageName = "科室资料";

    /**
     * Builds a new properties object on each call from the current titlePageName.
     */
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        properties.put("$screen_name", titlePageName);
        properties.put("belongTo", "问诊模块");
        return properties;
    }

    @Override
    public void initView(View convertView) {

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
    }

    @Override
    public void initData() {
        // The title text is fixed; the other three views come straight from the arguments.
        tvName.setText("科室资料");
        tvDepartmentName.setText(departmentName);
        MyImageLoader.loadNormalImg(departmentHeadPicture, ivDepartmentHead);
        tvDepartmentHospital.setText(hospitalName);
    }

    @Override
    public void onDestroyView() {
        if (mimmersionBar != null) {
            ImmersionBar.destroy(this);
        }
        super.onDestroyView();
        // Clearing the key after the view is gone keeps a stale upload path from being shown by
        // the next detail screen.
        SharePreferenceUtils.putString(App.getAppContext(), "departmentHeadview", "");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        // Set back to the detail page name, since tapping the head image changed it to the head
        // image page name.
        titlePageName = "科室资料";
        // Exceptions from building the properties are ignored, so visibility handling always goes
        // on to the status bar and image refresh.
        try {
            getTrackProperties();
        } catch (Exception e) {
        }



        initImmersionBar();
        String headPortrait = SharePreferenceUtils.getString(App.getAppContext(), "departmentHeadview", "");
        // An empty value means nothing was uploaded since the key was last reset, so the image
        // from the arguments stays.
        if (!headPortrait.equals("")) {
            departmentHeadPicture = headPortrait;
            MyImageLoader.loadNormalImg(departmentHeadPicture, ivDepartmentHead);
        }
    }

    @Override
    public void initImmersionBar() {
        mimmersionBar = ImmersionBar.with(_mActivity);
        mimmersionBar.statusBarDarkFont(true);
        mimmersionBar.fitsSystemWindows(true);
        mimmersionBar.statusBarColor(R.color.white_FFFFFFFF);
        mimmersionBar.init();
    }

    /**
     * The image path passed on is the latest one, including any path picked up in
     * onSupportVisible. The cast requires the host activity to be a BaseActivity.
     */
    @OnClick(R.id.iv_department_head)
    public void onViewClicked() {
        SendSensorsDataUtils.getInstance().sendEvent("headPortraitClick ", "头像点击");
        titlePageName = "科室头像";
        try {
            getTrackProperties();
        } catch (Exception e) {
        }
        ((BaseActivity) getActivity()).start(DepartmentBigImageviewFragment.newInstance(departmentHeadPicture));
    }
}
