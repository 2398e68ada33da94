/*
 * Shows a fixed menu of four mass-send content categories in a list, with pull-to-refresh and
 * load-more handlers. `initView` sets up the toolbar and the RecyclerView, then calls
 * `initAdapter`. `initAdapter` fills the shared `items` list that the adapter draws from. The
 * refresh and load-more callbacks change that same list after a delay and then tell the SpringView
 * to stop its animation.
 */
package com.velnovel.youyibang.patientmanager.massassistant.contentclass;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.patientmanager.PatienntMassAssistantContentClassBean;
import com.velnovel.youyibang.patientmanager.adapter.PatientMassAssistantContentClassAdapter;
import com.dratezo.im.chat.view.Divider;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements `SpringView.OnFreshListener`, so the SpringView calls `onRefresh` and `onLoadmore`
 * when the user pulls the list.
 */
public class MassAssistantContentClassFragment extends BaseBackFragment implements SpringView.OnFreshListener {
    /**
     * Backing list handed to the adapter by reference, so later changes show up after
     * `notifyDataSetChanged`.
     */
    private List<PatienntMassAssistantContentClassBean> items = new ArrayList<>();
    private PatientMassAssistantContentClassAdapter adapter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_patient_manager)
    RecyclerView recyclerPatientManager;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.springview)
    SpringView springview;

    /**
     * Arguments are an empty Bundle, because this screen takes no parameters.
     */
    public static MassAssistantContentClassFragment newInstance() {
        Bundle args = new Bundle();
        MassAssistantContentClassFragment fragment = new MassAssistantContentClassFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_patient_mass_assisitant_content_class;
    }

    @Override
    public void initView(View view) {
        // Views can be null if binding did not find them, so each one is checked before use.
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logs the back tap as an analytics event before leaving the screen.
                    SendSensorsDataUtils.getInstance().sendEvent("backClick ", "群发患者确认");
                    _mActivity.onBackPressed();
                }
            });
        }
        if (recyclerPatientManager != null) {
            recyclerPatientManager.setItemAnimator(new DefaultItemAnimator());
            recyclerPatientManager.setLayoutManager(new SmoothScrollLayoutManager(getContext()));
            // Puts a gray gap of `dp6` height between rows.
            recyclerPatientManager.addItemDecoration(Divider.builder().color(getResources().getColor(R.color.gray_F6F6F6)).height((int) getResources().getDimension(R.dimen.dp6)).build());
        }
        initAdapter();
    }

    @Override
    public void initData() {

    }

    /**
     * The three arrays and loop are parallel: index i gives type i, icon i and title i, so the
     * loop bound of 4 must match both array lengths. `items` is never cleared here, so each call
     * appends four more beans.
     */
    private void initAdapter() {

        int[] resIds = new int[]{R.mipmap.icon_patient_mass_assistant_item1, R.mipmap.icon_patient_mass_assistant_item2, R.mipmap.icon_patient_mass_assistant_item3, R.mipmap.icon_patient_mass_assistant_item4};
        String[] titles = new String[]{"复查复诊", "关心提醒", "文字通知", "图片通知"};
        for (int i = 0; i < 4; i++) {
            PatienntMassAssistantContentClassBean bean = new PatienntMassAssistantContentClassBean();
            bean.type = i;
            bean.resId = resIds[i];
            bean.title = titles[i];
            items.add(bean);
        }

        // The first call creates the adapter and attaches it. Later calls only refresh the one
        // already attached.
        if (adapter == null) {
            adapter = new PatientMassAssistantContentClassAdapter(getActivity(), items);
            if (recyclerPatientManager != null) {
                recyclerPatientManager.setAdapter(adapter);
            }
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the immersion bar only when the base class has created one.
        if (mImmersionBar != null) ImmersionBar.destroy(this);
        super.onDestroyView();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    public void initImmersionBar() {
        // White status bar with dark icons, with the toolbar offset below the status bar.
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(toolbar, false).statusBarColor(R.color.white_FFFFFFFF).init();
    }

    @Override
    public void onRefresh() {
        // Uses a Handler on the calling thread's looper. After 2000 ms it empties the list,
        // redraws it and ends the refresh animation.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                items.clear();
                adapter.notifyDataSetChanged();
                springview.onFinishFreshAndLoad();
            }
        }, 2000);
    }

    @Override
    public void onLoadmore() {
        // After 2000 ms it redraws the unchanged list and ends the load-more animation.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
                springview.onFinishFreshAndLoad();
            }
        }, 2000);
    }
}
