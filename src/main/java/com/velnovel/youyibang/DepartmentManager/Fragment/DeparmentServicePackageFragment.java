package com.velnovel.youyibang.DepartmentManager.Fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.dratezo.common.base.BaseFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.DepartmentManager.Activity.DeparmentServicePackageAddActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.service.HomeServiceMoneyAndUnReadCountBean;
import com.velnovel.youyibang.homeModule.view.HomeServiceItemCustomizationFragment;
import com.velnovel.youyibang.homeModule.view.HomeServiceItemOrderFormFragment;
import com.velnovel.youyibang.net.HttpRequestUtils;

import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class DeparmentServicePackageFragment extends BaseFragment {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_item0)
    TextView tvItem0;
    @BindView(R.id.tv_item1)
    TextView tvItem1;
    @BindView(R.id.ll_item0)
    LinearLayout llItem0;
    @BindView(R.id.fl_ll0)
    LinearLayout flLl0;
    @BindView(R.id.fl_ll1)
    LinearLayout flLl1;
    @BindView(R.id.fl_ll0_tv0)
    TextView flLl0Tv0;
    @BindView(R.id.fl_ll1_tv1)
    TextView flLl1Tv1;
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    private Badge badge;

    @Override
    protected void setPageName() {
        this.pageName = "服务包";
    }

    public static DeparmentServicePackageFragment newInstance() {

        Bundle args = new Bundle();

        DeparmentServicePackageFragment fragment = new DeparmentServicePackageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void initImmersionBar() {
        ImmersionBar
                .with(this)
                .statusBarDarkFont(true)
                .titleBar(toolbar, false)
                .statusBarColor(R.color.white_FFFFFFFF)
                .init();
    }

    @Override
    public void initView(View view) {
        //添加下划线
        tvItem0.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    _mActivity.onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        mFragments.add(HomeServiceItemCustomizationFragment.newInstance());
        mFragments.add(HomeServiceItemOrderFormFragment.newInstance());
        initViewPager();
        btn0();
    }

    @Override
    public void initData() {
        //消息红点-------------------------------
        badge = new QBadgeView(getActivity())
                .bindTarget(flLl1Tv1).setBadgeGravity(Gravity.END | Gravity.TOP)
                .setGravityOffset(28, 2, true)
                .setBadgeTextSize(9, true)
                .setBadgeBackgroundColor(0xFFF74C31)
                .setBadgeTextColor(0xFFFFFFFF);

    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_department_service_package;
    }

    /**
     * viewPage
     */
    private void initViewPager() {
        viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                if (position == 0) {
                    btn0();
                } else {
                    btn1();
                    getAssertPackageReset();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setOffscreenPageLimit(mFragments.size());
        viewPager.setCurrentItem(0);

    }

    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {

            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }


    @OnClick({R.id.tv_item0, R.id.fl_ll0, R.id.fl_ll1, R.id.ll_item0})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ll_item0:

                SendSensorsDataUtils.getInstance().sendEvent("elementClick_new", "服务包落地页");
                startActivity(new Intent(getActivity(), DeparmentServicePackageAddActivity.class));
                break;

            case R.id.fl_ll0:
                btn0();

                break;
            case R.id.fl_ll1:
                btn1();
                getAssertPackageReset();
                break;

            case R.id.tv_item0:
                SendSensorsDataUtils.getInstance().sendEvent("elementClick_contact1", "服务包落地页");
                callPhone("4001234567");
                break;

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 选中第一页
     */
    private void btn0() {

        flLl0Tv0.setTextColor(getActivity().getResources().getColor(R.color.color_blue_03));
        flLl1Tv1.setTextColor(getActivity().getResources().getColor(R.color.white));
        flLl0.setBackground(getActivity().getResources().getDrawable(R.drawable.ic_service_life__yes));
        flLl1.setBackground(getActivity().getResources().getDrawable(R.drawable.ic_service_right__no));
        ViewGroup.LayoutParams layoutParams0 = flLl0.getLayoutParams();
        layoutParams0.height = (int) getActivity().getResources().getDimension(R.dimen.dp45);
        layoutParams0.width = getActivity().getResources().getDisplayMetrics().widthPixels / 2 + (int) getActivity().getResources().getDimension(R.dimen.dp8);
        flLl0.setLayoutParams(layoutParams0);


        ViewGroup.LayoutParams layoutParams1 = flLl1.getLayoutParams();
        layoutParams1.height = (int) getActivity().getResources().getDimension(R.dimen.dp41);
        layoutParams1.width = getActivity().getResources().getDisplayMetrics().widthPixels / 2 + (int) getActivity().getResources().getDimension(R.dimen.dp8);
        flLl1.setLayoutParams(layoutParams1);

        viewPager.setCurrentItem(0);

        SendSensorsDataUtils.getInstance().sendEvent("elementClick_newtab", "服务包落地页");

    }

    /**
     * 选中第二页
     */
    private void btn1() {

        flLl0Tv0.setTextColor(getActivity().getResources().getColor(R.color.white));
        flLl1Tv1.setTextColor(getActivity().getResources().getColor(R.color.color_blue_03));
        flLl0.setBackground(getActivity().getResources().getDrawable(R.drawable.ic_service_life__no));
        flLl1.setBackground(getActivity().getResources().getDrawable(R.drawable.ic_service_right__yes));

        ViewGroup.LayoutParams layoutParams0 = flLl0.getLayoutParams();
        layoutParams0.height = (int) getActivity().getResources().getDimension(R.dimen.dp41);
        layoutParams0.width = getActivity().getResources().getDisplayMetrics().widthPixels / 2 + (int) getActivity().getResources().getDimension(R.dimen.dp8);
        flLl0.setLayoutParams(layoutParams0);

        ViewGroup.LayoutParams layoutParams1 = flLl1.getLayoutParams();
        layoutParams1.height = (int) getActivity().getResources().getDimension(R.dimen.dp45);
        layoutParams1.width = getActivity().getResources().getDisplayMetrics().widthPixels / 2 + (int) getActivity().getResources().getDimension(R.dimen.dp8);
        flLl1.setLayoutParams(layoutParams1);

        viewPager.setCurrentItem(1);

        SendSensorsDataUtils.getInstance().sendEvent("elementClick_ordertab", "医生端首页_服务包");


    }


    /**
     * 获取金额和 未读数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEventBean baseEventBean) {

        if (baseEventBean.getEventType() == EventTypeConstant.servicePackageMoney) {

            HomeServiceMoneyAndUnReadCountBean homeServiceMoneyAndUnReadCountBean = GsonTools.changeGsonToBean((String) baseEventBean.getEventDetail(), HomeServiceMoneyAndUnReadCountBean.class);
            if (homeServiceMoneyAndUnReadCountBean != null) {
                tvItem1.setText(String.valueOf(homeServiceMoneyAndUnReadCountBean.getTotalMoney()));

                if (!TextUtils.isEmpty(homeServiceMoneyAndUnReadCountBean.getUnReadCount()) && homeServiceMoneyAndUnReadCountBean.getUnReadCount() != null) {
                    badge.setBadgeNumber(Integer.parseInt(String.valueOf(homeServiceMoneyAndUnReadCountBean.getUnReadCount())));
                }
            }
        }

    }

    /**
     * 打电话
     *
     * @param phoneNum
     */
    public void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * 消息已读
     */
    public void getAssertPackageReset() {

        HttpRequestUtils.getInstance().getAssertPackageReset(App.getAppContext(), new BaseCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                badge.setBadgeNumber(0);
            }

            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {

                if (response != null) {
                    if (response.isSuccess()) {
                        badge.setBadgeNumber(0);
                    }
                }
            }
        });
    }


}
