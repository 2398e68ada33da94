/*
 * Hosts ConsultSettingNewFragment as the root fragment inside the main_activity_container frame.
 * initView reads an optional serializable MeBean from the intent extras and passes it to the
 * fragment's factory. Without extras, the fragment is created with null.
 */
package com.velnovel.youyibang.meModule;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dratezo.common.base.BaseActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.MeBean;

public class ConsultSettingNewActivity extends BaseActivity {
    @BindView(R.id.main_activity_container)
    FrameLayout mainActivityContainer;

    @Override
    public int initLayout() {
        return R.layout.department_activity_changeversion_fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        MeBean getMebean = null;
        // The intent and its extras are both checked, so a launch without extras passes a null
        // bean instead of failing.
        if (getIntent() != null && getIntent().getExtras() != null) {
            getMebean = (MeBean) getIntent().getExtras().getSerializable("MeBean");
        }
        loadRootFragment(R.id.main_activity_container,
                ConsultSettingNewFragment.newInstance(getMebean));

    }

    @Override
    public void initData() {

    }



}
