/*
 * Lets the user switch between two roles stored as an integer in shared preferences, where 2 and
 * every other value select the two cases. initData reads the stored role once into userType1 and
 * sets both labels from it; tapping the second label asks the server to change role, and only a
 * successful response calls exchangeIdentity. That method branches on the cached userType1, starts
 * the matching main activity in a cleared task, and then writes the opposite value back to
 * preferences. Tapping the first row just goes back.
 */
package com.velnovel.youyibang.Setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.ToastUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.mainPage.VillageDoctorActivity;
import com.velnovel.youyibang.net.HttpRequestUtils;

import okhttp3.Call;

/**
 * Fields marked with BindView are filled by SettingStatusFragment_ViewBinding, so they stay
 * package-visible and are only usable between binding and unbind.
 */
public class SettingStatusFragment extends BaseBackFragment {
    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @BindView(R.id.iv_toolbar_close)
    ImageView ivToolbarClose;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(com.milatro.jsbridge.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_item0)
    TextView tvItem0;
    @BindView(R.id.tv_item1)
    TextView tvItem1;
    @BindView(R.id.ll_item0)
    LinearLayout llItem0;
    /**
     * Cached stored role read in initData; exchangeIdentity relies on it still matching the stored
     * value when the server call returns.
     */
    private int userType1;

    /**
     * Arguments are an empty Bundle; nothing in this class reads them.
     */
    public static SettingStatusFragment newInstance() {
        Bundle args = new Bundle();
        SettingStatusFragment fragment = new SettingStatusFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.activity_setting_status;
    }

    @Override
    public void initView(View view) {
        initToolbarNav(toolbar);
        tvToolbarTitle.setText("切换身份");
    }

    @Override
    public void initData() {
        // A missing preference yields 0, which is handled like 1: labels for the non-2 role and a
        // request to switch to 2.
        userType1 = SharePreferenceUtils.getInt(_mActivity, Localstr.mUserType1, 0);
        if(userType1 == 2){
            tvItem0.setText("我的当前身份是“村医”");
            tvItem1.setText("点击切换“医师”");
        }else{
            tvItem0.setText("我的当前身份是“医师”");
            tvItem1.setText("点击切换“村医”");
        }
    }

    @Override
    public void initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this).statusBarDarkFont(true)
                .titleBar(toolbar, false)
                .statusBarColor(R.color.white_FFFFFFFF)
                .init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        initImmersionBar();
    }

    @OnClick({R.id.tv_item1, R.id.ll_item0})
    public void onViewClicked(View view) {
        // One handler serves both bound views, chosen by id; any other id falls through with no
        // action.
        switch (view.getId()) {
            case R.id.ll_item0:
                _mActivity.onBackPressed();
                break;
            case R.id.tv_item1:
                setCurrentRole();
                break;
        }
    }

    /**
     * Asks the server to change to the other role: a stored 2 sends "1", and any other value,
     * including 0 and 1, sends "2". Local state changes only after a successful response.
     */
    private void setCurrentRole() {
        int userType = SharePreferenceUtils.getInt(_mActivity, Localstr.mUserType1, 0);
        // The role is re-read here rather than taken from userType1, and the target role is sent
        // as a string.
        HttpRequestUtils.getInstance().setCurrentRole(getContext(), String.valueOf(userType == 2 ? 1 : 2), new BaseCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Network failures only show a toast; the stored role and the screen stay
                // unchanged.
                ToastUtil.show(SettingStatusFragment.this.getContext(), "网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {
                // A null or unsuccessful response is ignored without any message.
                if (response != null && response.isSuccess()) {
                    exchangeIdentity();//切换身份
                }
            }
        });
    }

    //切换身份
    private void exchangeIdentity(){
        // A cached value of 2 opens VillageDoctorActivity and stores 1; any other value opens
        // MainActivity and stores 2, so repeated switches alternate.
        if(userType1 == 2){
            Localstr.exchangMark = "CY";
            Intent intent = new Intent(_mActivity, VillageDoctorActivity.class);
            // 这个标记可以清空主页
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            // The preference is written after startActivity, but before the new activity can read
            // it, since the start is only scheduled here.
            SharePreferenceUtils.put(_mActivity, Localstr.mUserType1,1);
        }else{
            Localstr.exchangMark = "PY";
            Intent intent = new Intent(_mActivity, MainActivity.class);
            // 这个标记可以清空主页
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            SharePreferenceUtils.put(_mActivity, Localstr.mUserType1,2);
        }
    }
}
