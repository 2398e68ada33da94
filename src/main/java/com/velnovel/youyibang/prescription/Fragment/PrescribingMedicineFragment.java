/*
 * Runs the prescribing screen. When the "source" argument is "chatSource", it hosts a single
 * UsedMedicineFragment in a separate container. Otherwise it asks the server for used-medicine
 * info, and the response's recommend count and record flag decide whether a tab bar and ViewPager
 * show two or three child pages. Tab selection keeps the pager, the static page index in
 * PrescriptionBottomInfo and the bottom bar's visibility in step, and it sends an analytics event.
 * The bottom bar is filled through initBottomLayout, and its prescription button opens the detail
 * screen only when the stored drug count is positive.
 */
package com.velnovel.youyibang.prescription.Fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dratezo.common.base.BaseFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.ConvertUtil;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.google.android.material.tabs.TabLayout;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.ChatHistoryBean;
import com.velnovel.youyibang.beans.PrescriptionBottomInfo;
import com.velnovel.youyibang.beans.UsedMedicineBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.prescription.Adappter.MyPagerAdapter;
import com.velnovel.youyibang.prescription.PrescriptionAllDrugsActivity;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.views.EnhanceTabLayout;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;

import okhttp3.Call;

/**
 * 开药界面
 */
public class PrescribingMedicineFragment extends BaseFragment implements TabLayout.OnTabSelectedListener, View.OnClickListener {

    /**
     * Assigned in onCreateView by ButterKnife.bind and released in onDestroyView; the annotated
     * view fields below are only usable between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.tablayout)
    EnhanceTabLayout mtablayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_usedmed_Prescription)
    TextView tv_usedmed_Prescription;
    @BindView(R.id.tv_usedmed_price)
    TextView tv_usedmed_price;
    @BindView(R.id.tv_usedmed_pointtext)
    TextView tv_usedmed_pointtext;
    @BindView(R.id.tv_usedmed_point)
    TextView tv_usedmed_point;
    @BindView(R.id.rl_Prescription)
    RelativeLayout rl_Prescription;
    @BindView(R.id.ll_usedmed_bottom)
    LinearLayout ll_usedmed_bottom;
    @BindView(R.id.rl_alldrugs)
    RelativeLayout rlAlldrugs;
    @BindView(R.id.tv_usedmed_prescriptiontext)
    TextView tvUsedmedPrescriptiontext;
    @BindView(R.id.frame_new_container)
    FrameLayout frameNewContainer;
    @BindView(R.id.ll_origin_container)
    LinearLayout llOriginContainer;

    private MyPagerAdapter adapter;
    private List<String> titles;
    /**
     * Pager pages in tab order; at most three are ever added, which matches the initial capacity.
     */
    private List<Fragment> fragments = new ArrayList<>(3);
    /**
     * Set from the server response; when true, the recommend page takes index 0 and every later
     * page and title moves up by one.
     */
    boolean isrecommend = false;
    private ChatHistoryBean.ChatOtherInfoBean.SickInfoBean sickInfoBean;
    /**
     * Paging inputs for the request: the offset sent is page_index * pageCount, so 0 and 20 give
     * offset "0" and count "20".
     */
    private int page_index = 0;
    private int pageCount = 20;

    /**
     * Set in onLazyInitView so other screens can reach the current instance; it is cleared in
     * onDestroy.
     */
    public static PrescribingMedicineFragment mPrescribingMedicineFragment;

    /**
     * The "source" and "sickInfoBean" keys are read back in initData; only "chatSource" switches
     * to single-page mode.
     */
    public static PrescribingMedicineFragment newInstance(String source, ChatHistoryBean.ChatOtherInfoBean.SickInfoBean sickInfoBean) {
        Bundle bundle = new Bundle();
        bundle.putString("source", source);
        bundle.putSerializable("sickInfoBean", sickInfoBean);

        PrescribingMedicineFragment fragment = new PrescribingMedicineFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * With no "source" key, initData finds source null and takes the network path.
     */
    public static PrescribingMedicineFragment newInstance() {
        Bundle bundle = new Bundle();

        PrescribingMedicineFragment fragment = new PrescribingMedicineFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setPageName() {
        pageName = "开药页";
    }

    @Override
    public void initView(View rootView) {
        //设置左右切换动画
        _mActivity.setFragmentAnimator(new DefaultHorizontalAnimator());
    }

    /**
     * Picks the layout mode from the arguments: chat mode shows the new container and loads one
     * page into it, and any other source fetches data that later builds the tabs.
     */
    @Override
    public void initData() {
        String source = null;
        if (getArguments() != null) {
            source = getArguments().getString("source");
            sickInfoBean = (ChatHistoryBean.ChatOtherInfoBean.SickInfoBean) getArguments().getSerializable("sickInfoBean");
        }

        // Comparing from the literal keeps this false when source is null.
        if ("chatSource".equals(source)) {
            llOriginContainer.setVisibility(View.GONE);
            frameNewContainer.setVisibility(View.VISIBLE);

            UsedMedicineFragment usedMedicineFragment = UsedMedicineFragment.newInstance();
            loadRootFragment(R.id.frame_new_container, usedMedicineFragment);
        } else {
            getRecommendMedicinedata();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Publishes this instance through the static field and wires the four clickable views to
        // onClick.
        mPrescribingMedicineFragment = this;
        rl_Prescription.setOnClickListener(this);
        tv_search.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        rlAlldrugs.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // Clears the static reference only while it still points here, so a newer instance that
        // replaced it keeps its reference.
        if (mPrescribingMedicineFragment == this) {
            mPrescribingMedicineFragment = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                sendSensorsData("searchClick");
                JumpUtils.startDrugsSearchAction(_mActivity);
                break;
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.rl_Prescription:
                // bottom_prenum is written by initBottomLayout from the count it is given, so this
                // check reflects the last bottom-bar refresh.
                if (PrescriptionBottomInfo.bottom_prenum > 0) {//判断处方笺中是否有药品
                    sendSensorsData("prescriptionBtnClick","drugNumber",PrescriptionBottomInfo.bottom_prenum);
                    JumpUtils.startPrescribingDetailAction(_mActivity, "0");
                } else {
                    showToast("处方笺中没有药品");
                }
                break;
            case R.id.rl_alldrugs:
                _mActivity.startActivity(new Intent(_mActivity, PrescriptionAllDrugsActivity.class));
                break;
            default:
                break;
        }
    }



    @Override
    public int initLayout() {
        return R.layout.fragment_precribingmedicine;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Title array indexes pair with pages: 0 with the recommend page, 1 with the used-medicine
     * page, 2 with the record page. For example, isrecommend false and isRecord 1 add the titles
     * at 1 and 2. This must run before initFragments, which reads titles.
     */
    private void initTabs(boolean isrecommend, int isRecord) {
        String[] mitems = getResources().getStringArray(R.array.premedicine_title_array);
        titles = Arrays.asList(mitems);
        if (mtablayout != null) {
            if (isrecommend) {
                mtablayout.addTab(titles.get(0));
            }
            mtablayout.addTab(titles.get(1));
            if (isRecord == 1) {
                mtablayout.addTab(titles.get(2));
            }
        }
    }


    /**
     * If a RecommendMedicineFragment already exists as a child, the existing child pages are
     * reused instead of creating new ones. Otherwise new instances are appended, following the
     * same recommend/record rules as the tabs.
     */
    private void initFragments(boolean isrecommend, int isRecord) {
        SupportFragment recmodfragment = findChildFragment(RecommendMedicineFragment.class);
        if (recmodfragment == null) {
            if (isrecommend) {
                fragments.add(RecommendMedicineFragment.newInstance());
            }
            fragments.add(UsedMedicineFragment.newInstance());
            if (isRecord == 1) {
                fragments.add(UsedPrecribingFragment.newInstance());
            }
        } else {
            fragments.clear();
            if (isrecommend) {
                fragments.add(recmodfragment);
            }
            fragments.add(findChildFragment(UsedMedicineFragment.class));
            if (isRecord == 1) {
                fragments.add(findChildFragment(UsedPrecribingFragment.class));
            }
        }
        if (mtablayout != null)
            mtablayout.addOnTabSelectedListener(this);
        // Builds the adapter titles by the same rule as initTabs, so each title lines up with its
        // fragment.
        List<String> ts = new ArrayList<>();
        if (isrecommend) {
            ts.add(titles.get(0));
        }
        ts.add(titles.get(1));
        if (isRecord == 1) {
            ts.add(titles.get(2));
        }

        adapter = new MyPagerAdapter(getChildFragmentManager(), ts, fragments);

        // Moves the tab indicator when the user swipes pages.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mtablayout.getTabLayout()));
        mViewPager.setAdapter(adapter);
        if (fragments != null && fragments.size() > 0) {
            // Keeps every page alive off screen, so switching tabs does not recreate them.
            mViewPager.setOffscreenPageLimit(fragments.size());
        }

        if (mtablayout != null)
            mtablayout.setupWithViewPager(mViewPager);

        // Both branches open the used-medicine page, which sits at index 1 after a recommend page
        // or at index 0 without one.
        if (isrecommend) {
            mViewPager.setCurrentItem(1);
        } else {
            mViewPager.setCurrentItem(0);
        }

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        mViewPager.setCurrentItem(tab.getPosition());
        PrescriptionBottomInfo.MyPagerindex = tab.getPosition();
        int isselfShow;//隐藏底部栏的tab位置
        if (isrecommend) {
            isselfShow = 2;
        } else {
            isselfShow = 1;
        }

        if (ll_usedmed_bottom != null) {
            if (tab.getPosition() == isselfShow) {
                ll_usedmed_bottom.setVisibility(View.GONE);
            } else {
                ll_usedmed_bottom.setVisibility(View.VISIBLE);
            }
        }

        //神策埋点；无推荐tab时标题下标需后移一位
        int titleIndex = isrecommend ? tab.getPosition() : tab.getPosition() + 1;
        // Example: without the recommend tab, selecting position 1 reports the title at index 2.
        sendSensorsData("tabClick", "tabName", titles.get(titleIndex).toString());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Sends the illness names and ids stored in shared preferences (both default to ""), fixed "0"
     * flags, and the offset and count strings. A successful reply builds the tabs and pages.
     */
    public void getRecommendMedicinedata() {
        int pageIndex = page_index;
        int PageCount = pageCount;

        String PRE_ILLNESSARR = SharePreferenceUtils.getString(_mActivity, "PRE_ILLNESSARR", "");
        String PRE_ILLNESSIDARR = SharePreferenceUtils.getString(_mActivity, "PRE_ILLNESSIDARR", "");
        String isBg = "0";
        String Usedtype = "0";

        HttpRequestUtils.getInstance().getUsedMedcineInfo(_mActivity, isBg, PRE_ILLNESSIDARR, PRE_ILLNESSARR, Usedtype, (pageIndex * PageCount) + "", PageCount + "", new BaseCallback<UsedMedicineBean>() {
            @Override
            public void onResponse(BaseResponseBean<UsedMedicineBean> response, int id) {
                if (response.getCode() == 0 && null != response.getData()) {
                    UsedMedicineBean usedMedicineBean = response.getDataParse(UsedMedicineBean.class);
                    if (null != usedMedicineBean) {
                        // The views may have been unbound before the reply arrived; building tabs
                        // then would fail.
                        if (mViewPager == null || mtablayout == null) {
                            return;
                        }

                        // Any positive recommend count adds the recommend tab; zero or a negative
                        // count leaves it out.
                        if (usedMedicineBean.getRecommentcount() > 0) {
                            isrecommend = true;
                        } else {
                            isrecommend = false;
                        }

                        //初始化tabs
                        initTabs(isrecommend, usedMedicineBean.isRecord());
                        //初始化fragment
                        initFragments(isrecommend, usedMedicineBean.isRecord());
                    }
                } else {
                    // A non-zero code or a null data field shows the server's message, and no tabs
                    // are built.
                    showToast(response.getMsg());
                }
            }

            // Network errors show a message; the tab area stays empty.
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络异常，请稍后重试");
            }
        });
    }

    //刷新底部处方笺信息
    public void initBottomLayout(float bottom_price, String usedmed_pointtext, String usedmed_point, String usedmed_prenum, int isRecord) {
        DecimalFormat df = new DecimalFormat("##0.00");
        if (tv_usedmed_price != null)
            tv_usedmed_price.setText(df.format(PrescriptionBottomInfo.bottom_price) + "");

        if (tv_usedmed_pointtext != null) {
            tv_usedmed_pointtext.setText(usedmed_pointtext);
            // INVISIBLE rather than GONE keeps the label's space in the layout when
            // Localstr.showBZS is off.
            if (Localstr.showBZS) {
                tv_usedmed_pointtext.setVisibility(View.VISIBLE);
            } else {
                tv_usedmed_pointtext.setVisibility(View.INVISIBLE);
            }
        }
        if (tv_usedmed_point != null) {
            tv_usedmed_point.setText(usedmed_point);
            if (Localstr.showBZS) {
                tv_usedmed_point.setVisibility(View.VISIBLE);
            } else {
                tv_usedmed_point.setVisibility(View.INVISIBLE);
            }
        }

        if (tv_usedmed_point != null) {
            // The point value is orange when the label is exactly "邦指数" and blue for any other
            // label.
            if ("邦指数".equals(usedmed_pointtext)) {
                tv_usedmed_point.setTextColor(Color.parseColor("#FF6232"));
            } else {
                tv_usedmed_point.setTextColor(Color.parseColor("#3F54D4"));
            }
        }

        // The count is parsed with 0 as the fallback given to the call and stored for the check in
        // onClick.
        PrescriptionBottomInfo.bottom_prenum = ConvertUtil.StringToInt(usedmed_prenum, 0);

        if (tv_usedmed_Prescription != null)
            tv_usedmed_Prescription.setText("(" + usedmed_prenum + ")");

        // isRecord 0 labels the button "药品清单"; any other value labels it "电子处方笺".
        if (isRecord == 0) {
            tvUsedmedPrescriptiontext.setText("药品清单");
        } else {
            tvUsedmedPrescriptiontext.setText("电子处方笺");
        }
    }

    /**
     * Runs after the tab layout is laid out by posting to it. For each tab, it reads the private
     * "textView" field by reflection, removes the tab's padding, sets the tab width to the text
     * width, and sets both side margins to padding. A missing field or access failure is printed
     * and stops the remaining tabs, because the catch sits outside the loop.
     */
    public static void setTabWidth(final TabLayout tabLayout, final int padding) {
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        if (tabView != null) {
                            Field mTextViewField = tabView.getClass().getDeclaredField("textView");
                            mTextViewField.setAccessible(true);
                            TextView mTextView = (TextView) mTextViewField.get(tabView);
                            tabView.setPadding(0, 0, 0, 0);

                            int width = 0;
                            width = mTextView.getWidth();
                            if (width == 0) {
                                // A zero measure spec means unspecified, so the text measures to
                                // its natural width when it has not been laid out yet.
                                mTextView.measure(0, 0);
                                width = mTextView.getMeasuredWidth();
                            }

                            // 设置tab左右间距
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                            params.width = width;
                            params.leftMargin = padding;
                            params.rightMargin = padding;
                            tabView.setLayoutParams(params);

                            tabView.invalidate();
                        }
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
