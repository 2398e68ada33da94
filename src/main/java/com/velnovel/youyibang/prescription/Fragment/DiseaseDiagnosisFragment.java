/*
 * Sets up a page with a back button and a search button, both handled by onClick in this same
 * class. initView installs a horizontal page animator on the host activity and registers the
 * fragment as their click listener. The back button finishes the host activity, and the search
 * button only shows a toast. Every click is then reported to the Sensors Data tracker.
 */
package com.velnovel.youyibang.prescription.Fragment;

import android.os.Bundle;
import android.view.View;

import com.dratezo.common.base.BaseFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;

/**
 * 疾病诊断Fragment
 */

public class DiseaseDiagnosisFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Attaches an empty argument bundle, so the fragment takes no parameters.
     */
    public static DiseaseDiagnosisFragment newInstance() {
        Bundle args = new Bundle();
        DiseaseDiagnosisFragment fragment = new DiseaseDiagnosisFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setPageName() {
        // Stores the page name in the inherited pageName field.
        pageName = "疾病诊断";
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_precriptionhome;
    }

    @Override
    public void initView(View mRootView) {
        _mActivity.setFragmentAnimator(new DefaultHorizontalAnimator());
        mRootView.findViewById(R.id.iv_back).setOnClickListener(this);
        mRootView.findViewById(R.id.tv_search).setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.tv_search:
                showToast("跳转到搜索页面");
                break;
        }
        // Sits after the switch, so every click that reaches this listener is tracked, including
        // the back click that has just finished the activity.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
