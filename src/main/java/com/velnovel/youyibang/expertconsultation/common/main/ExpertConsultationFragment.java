/*
 * Hosts two consultation lists in a ViewPager kept in step with a segmented tab bar, plus a status
 * filter popup for each tab. initData requests the filter options for both tabs, and
 * resetSelectItems stores the beans and their display names side by side. Picking a popup entry
 * records the name and status code for the active tab and posts a refresh event whose detail is
 * "type-code". Each tab has its own parallel field (the ones suffixed 2 belong to the second tab),
 * and the active tab lives both in the pager and in the static currentSelectType. Those two are
 * kept equal by the tab and page listeners and by onSupportVisible.
 */
package com.velnovel.youyibang.expertconsultation.common.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.expertconsultation.ConsultationStatusBean;
import com.velnovel.youyibang.beans.home.HomeConsultBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.views.expertconsultation.CustomSelectPartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExpertConsultationFragment extends BaseBackFragment implements CustomSelectPartShadowPopupView.Listener {
    /**
     * Static, so it is shared by every instance. It holds 1 or 2, which is the pager position plus
     * one, and onCreate resets it to 1.
     */
    public static int currentSelectType = 1;
    /**
     * Status code of the chosen filter for tab 1 and tab 2. It stays at the long default 0 until
     * an item is picked.
     */
    private long consultationStatusCode, consultationStatusCode2;

    @BindView(com.milatro.jsbridge.R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    @BindView(R.id.segmentTagLayout)
    SegmentTabLayout segmentTagLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.tv_filter)
    TextView tvFilter;

    /**
     * The number of titles sets both the number of child pages and the pager's offscreen limit.
     */
    private String[] mTitles = {"我申请的会诊", "邀我去做会诊"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Chosen filter name per tab; while it is null or empty, the label shows the default filter
     * text.
     */
    private String selectItem, selectItem2;
    /**
     * Status beans from the server. Each index lines up with the name at the same index in
     * tempSelectItems or tempSelectItems2, so a popup position maps back to a status code.
     */
    private List<ConsultationStatusBean.ConsultationStatusListBean> selectItems, selectItems2;
    private CustomSelectPartShadowPopupView popupView;

    private List<String> tempSelectItems = new ArrayList<>(), tempSelectItems2 = new ArrayList<>();

    private View mDecorView;

    public static ExpertConsultationFragment newInstance() {

        Bundle bundle = new Bundle();
        ExpertConsultationFragment fragment = new ExpertConsultationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration here is paired with unregister in onDestroy, so events stop arriving once
        // the fragment is destroyed.
        EventBus.getDefault().register(this);

        currentSelectType = 1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView(View view) {

        if (null != toolbar) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    _mActivity.onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        // The pre-increment gives the child pages types 1 and 2 for positions 0 and 1, which
        // matches currentSelectType.
        int i = 0;
        for (String title : mTitles) {
            mFragments.add(ExpertConsultationItemFragment.newInstance(++i));
        }

        initViewPager();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(toolbar, false)
                .statusBarColor(R.color.white_FFFFFFFF)//顶部状态栏颜色
                .init();
    }

    @Override
    public void initData() {

        // Both tabs' options are requested up front. The responses are asynchronous and may arrive
        // in either order, since each one writes only its own tab's fields.
        consultationStatusList(1);
        consultationStatusList(2);

    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Another copy of this screen may have reset the static tab, which the rows read.
        currentSelectType = selectedType();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEventBean baseEventBean) {

        if (baseEventBean.getEventType() == EventTypeConstant.typeRereshConsulationRecordEx) {
            rereshConsulationRecordEx(baseEventBean);
        }
    }

    /**
     * Re-posts the list refresh for the tab now shown, using that tab's filter code. For example,
     * tab 2 with code 5 posts "2-5". The incoming bean itself is not read.
     */
    private void rereshConsulationRecordEx(BaseEventBean baseEventBean) {

        int type = selectedType();
        if (type == 1) {
            EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeRereshConsulationRecord, type + "-" + consultationStatusCode));

        } else {
            EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeRereshConsulationRecord, type + "-" + consultationStatusCode2));

        }
    }

    private int selectedType() {
        // Before the pager is bound, this falls back to the static value.
        return viewPager != null ? viewPager.getCurrentItem() + 1 : currentSelectType;
    }

    private void resetSegmentTitleCount(BaseEventBean baseEventBean) {

        if (baseEventBean != null) {

            HomeConsultBean eventDetail = (HomeConsultBean) baseEventBean.eventDetail;

            if (eventDetail != null) {

                String[] mTitles = {"我申请的会诊", "邀我去做会诊"};
                mTitles[0] = mTitles[0] + "(" + eventDetail.getTotalCount() + ")";
                mTitles[1] = mTitles[1] + "(" + eventDetail.getConsultingCount() + ")";
                mTitles[2] = mTitles[2] + "(" + eventDetail.getWaitCount() + ")";

                try {
                    segmentTagLayout.getTitleView(0).setText(mTitles[0]);
                    segmentTagLayout.getTitleView(1).setText(mTitles[1]);
                    segmentTagLayout.getTitleView(2).setText(mTitles[2]);
                } catch (Exception ignored) {
                }

            }
        }

    }


    /**
     * Both listeners set currentSelectType and refresh the filter label, so a tap and a swipe
     * leave the same state; each also moves the other control to the new position.
     */
    private void initViewPager() {
        viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        segmentTagLayout.setTabData(mTitles);

        segmentTagLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentSelectType = position + 1;
                viewPager.setCurrentItem(position);
                SendSensorsDataUtils.getInstance().sendEvent("tagClick", "会诊记录", "tagName", mTitles[position]);
                resetRightMenuLayout();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.i("xxxxxxxxxxxxxxxxx0:", position + "");
            }

            @Override
            public void onPageSelected(int position) {
                currentSelectType = position + 1;
                segmentTagLayout.setCurrentTab(position);

                resetRightMenuLayout();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // A limit equal to the page count keeps both pages alive while the user switches between
        // them.
        viewPager.setOffscreenPageLimit(mTitles.length);
        viewPager.setCurrentItem(0);

    }

    private void resetRightMenuLayout() {

        // The popup is built with one tab's option list, so dropping it here makes showSelectPopup
        // build a new one for the tab now active.
        popupView = null;

        if (currentSelectType == 1) {
            tvFilter.setText(!TextUtils.isEmpty(selectItem) ? selectItem : "筛选");
        } else {
            tvFilter.setText(!TextUtils.isEmpty(selectItem2) ? selectItem2 : "筛选");
        }

    }


    @OnClick({R.id.tv_filter})
    public void onViewClicked() {

        showSelectPopup();

    }

    private void showSelectPopup() {
        // The popup is built lazily, at most once per tab switch.
        if (popupView == null) {
            popupView = (CustomSelectPartShadowPopupView) new XPopup.Builder(getContext())
                    .atView(toolbar)
                    .popupPosition(PopupPosition.Bottom)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            super.onDismiss(popupView);

                            if (tvFilter != null) {
                                tvFilter.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_arrow_down), null);
                            }

                        }
                    })
                    .asCustom(new CustomSelectPartShadowPopupView(getContext(), currentSelectType == 1 ? tempSelectItems : tempSelectItems2, currentSelectType == 1 ? selectItem : selectItem2));

            popupView.setListener(this);
        }

        // Selection and options are pushed again on every show, because the options may have
        // loaded after the popup was built.
        popupView.setSelectItem(currentSelectType == 1 ? selectItem : selectItem2, currentSelectType == 1 ? tempSelectItems : tempSelectItems2);
        popupView.show();

        if (tvFilter != null) {
            // The arrow points up while the popup is open, and onDismiss sets it back to down.
            tvFilter.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_arrow_up), null);
        }

    }


    @Override
    public void onItemClick(int postion, String item) {

        if (popupView != null) {
            popupView.dismiss();
        }

        if (currentSelectType == 1) {

            // Picking the entry that is already selected closes the popup without posting a
            // refresh.
            if (item.equals(selectItem)) return;

            selectItem = item;
            if (tvFilter != null) {
                tvFilter.setText(selectItem);
            }

            // If the position lies outside the bean list (for example, beans not loaded yet), the
            // previous code is kept. With nothing chosen before, "1-0" is posted.
            if (selectItems != null && postion <= selectItems.size() - 1) {
                consultationStatusCode = selectItems.get(postion).getStatusCode();
            }
            // The event detail is the tab type and the status code joined by a dash, the same
            // format rereshConsulationRecordEx uses.
            EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeRereshConsulationRecord, currentSelectType + "-" + consultationStatusCode));

        } else {

            if (item.equals(selectItem2)) return;

            selectItem2 = item;
            if (tvFilter != null) {
                tvFilter.setText(selectItem2);
            }

            if (selectItems2 != null && postion <= selectItems2.size() - 1) {
                consultationStatusCode2 = selectItems2.get(postion).getStatusCode();
            }
            EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeRereshConsulationRecord, currentSelectType + "-" + consultationStatusCode2));

        }
    }


    /**
     * 获取各个会诊列表Tab切换筛选选项请求
     */
    public void consultationStatusList(int type) {
        // Errors are ignored and a null or failed response changes nothing, so that tab's options
        // simply stay as they were.
        HttpRequestUtils.getInstance().consultationStatusList(_mActivity, type, new BaseCallback<ConsultationStatusBean>() {
            @Override
            public void onResponse(BaseResponseBean<ConsultationStatusBean> response, int id) {

                if (response == null) return;
                if (response.isSuccess()) {
                    ConsultationStatusBean baseBean = response.getDataParse(ConsultationStatusBean.class);
                    // The type captured from the request decides which tab's fields the response
                    // fills.
                    resetSelectItems(baseBean, type);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * The name lists are cleared and refilled rather than replaced, which keeps the same list
     * objects that were handed to the popup.
     */
    private void resetSelectItems(ConsultationStatusBean baseBean, int type) {
        if (type == 1) {
            selectItems = baseBean.getConsultationStatusList();

            if (tempSelectItems == null) {
                tempSelectItems = new ArrayList<>();
            } else {
                tempSelectItems.clear();
            }

            if (selectItems != null && selectItems.size() > 0) {
                // Names are appended in bean order, which keeps the index alignment that
                // onItemClick relies on.
                for (int i = 0; i < selectItems.size(); i++) {
                    ConsultationStatusBean.ConsultationStatusListBean bean = selectItems.get(i);
                    tempSelectItems.add(bean.getStatusName());
                }
            }
        } else {
            selectItems2 = baseBean.getConsultationStatusList();

            if (tempSelectItems2 == null) {
                tempSelectItems2 = new ArrayList<>();
            } else {
                tempSelectItems2.clear();
            }

            if (selectItems2 != null && selectItems2.size() > 0) {
                for (int i = 0; i < selectItems2.size(); i++) {
                    ConsultationStatusBean.ConsultationStatusListBean bean = selectItems2.get(i);
                    tempSelectItems2.add(bean.getStatusName());
                }
            }
        }
    }


    @Override
    public int initLayout() {
        return R.layout.fragment_expert_consultation_layout;
    }


    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            // With this behavior, only the page on screen reaches the resumed state; the other
            // page is held at started.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles and fragments share indexes, so position 0 is the first title and the type-1
            // page.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

}
