/*
 * Fragment that fetches the doctor's used prescriptions over HTTP and shows them in a list, or an
 * empty-state layout when the server returns none. onCreateView binds the view fields with
 * ButterKnife and onDestroyView unbinds them, so the network callback checks each view for null
 * before touching it. The adapter is built once, on the first non-empty response, and reused after
 * that. Its tax-text clicks come back to this fragment, which dims the window and opens a detail
 * popup; dismissing the popup restores the window's alpha.
 */
package com.velnovel.youyibang.prescription.Fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dratezo.common.base.BaseFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.UsedPrescriptionList;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.prescription.Adappter.UsedMedAdapter;
import com.velnovel.youyibang.prescription.Adappter.UsedPrescriptionAdapter;
import com.velnovel.youyibang.views.DrugTaxDetailPopupWindow;
import com.velnovel.youyibang.views.MyListview;

import java.util.ArrayList;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;

import okhttp3.Call;

/**
 * 已使用处方Fragment
 */

public class UsedPrecribingFragment extends BaseFragment implements UsedMedAdapter.OnAddBtnClickListener {

    /**
     * Set in onCreateView and released in onDestroyView; onDestroyView calls unbind without a null
     * check, so it relies on onCreateView having run first.
     */
    Unbinder unbinder;
    @BindView(R.id.lv_usedprecribing)
    MyListview lvUsedprecribing;
    @BindView(R.id.scroll_isshow)
    ScrollView scrollIsshow;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    /**
     * Null until the first non-empty list arrives; OnClickTaxDuesText reads items from it, so it
     * depends on clicks coming only from this adapter's rows.
     */
    UsedPrescriptionAdapter usedPrescriptionAdapter;
    /**
     * Holds the most recently opened popup so its OK-button listener can dismiss it.
     */
    PopupWindow mWindow;

    /**
     * 创建 Fragment
     *
     * @return Fragment
     */
    public static UsedPrecribingFragment newInstance() {
        // The arguments bundle is empty; the fragment takes no parameters.
        Bundle args = new Bundle();
        UsedPrecribingFragment fragment = new UsedPrecribingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setPageName() {
        pageName = "开药页";
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_usedprecribing;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; ButterKnife fills the @BindView fields from
        // this view.
        View view = inflater.inflate(initLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initView(View view) {
        _mActivity.setFragmentAnimator(new DefaultHorizontalAnimator());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // A non-null scrollIsshow means the views are already bound, so a visibility change
            // before onCreateView does not start a request.
            if (null != _mActivity && scrollIsshow != null) {
                getPrescriptionHistoryList();
            }
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    public void getPrescriptionHistoryList() {
        // Every call sends the same fixed parameters, so each time the fragment becomes visible it
        // reloads the same first page instead of paging further.
        String cur_page = 0 + "";
        String type = 0 + "";
        String prescription_id = "";
        String patient_id = "";

        HttpRequestUtils.getInstance().getUsedPrescriptionList(_mActivity, cur_page, type, "2", prescription_id, patient_id, "0", new BaseCallback<UsedPrescriptionList>() {
            @Override
            public void onResponse(BaseResponseBean<UsedPrescriptionList> response, int id) {
                // Success needs both code 0 and non-null data; any other response only shows the
                // server's message and leaves the views as they were.
                if (response.getCode() == 0 && response.getData() != null) {
                    ArrayList<UsedPrescriptionList> usedPrescriptionList = (ArrayList<UsedPrescriptionList>) response.jsonStringToList(UsedPrescriptionList.class);
                    // A null or empty parsed list takes the else branch, which hides the scroll
                    // view and shows the no-data layout.
                    if (usedPrescriptionList != null && usedPrescriptionList.size() > 0) {
                        if (scrollIsshow != null) {
                            scrollIsshow.setVisibility(View.VISIBLE);
                        }
                        if (llNoData != null) {
                            llNoData.setVisibility(View.GONE);
                        }
                        if (usedPrescriptionAdapter == null) {
                            usedPrescriptionAdapter = new UsedPrescriptionAdapter(_mActivity, usedPrescriptionList);
                            usedPrescriptionAdapter.setAddbtnClickListener(UsedPrecribingFragment.this);
                            // If the list view is already unbound the adapter is kept anyway;
                            // later responses update its data and attach it to the current list
                            // view.
                            if (lvUsedprecribing != null) {
                                lvUsedprecribing.setAdapter(usedPrescriptionAdapter);
                            }
                        } else {
                            // A list view created after unbinding and rebinding starts without an
                            // adapter, so the kept adapter is attached again only when it is not
                            // already set.
                            usedPrescriptionAdapter.updateDataSource(usedPrescriptionList);
                            if (lvUsedprecribing != null && lvUsedprecribing.getAdapter() != usedPrescriptionAdapter) {
                                lvUsedprecribing.setAdapter(usedPrescriptionAdapter);
                            }
                        }
                    } else {
                        if (scrollIsshow != null) {
                            scrollIsshow.setVisibility(View.GONE);
                        }
                        if (llNoData != null) {
                            llNoData.setVisibility(View.VISIBLE);
                        }
                    }

                } else {
                    showToast(response.getMsg());
                }
            }

            // A failed request shows a message; the list keeps whatever it showed before.
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络异常，请稍后重试");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields back to null, which is why the request callback
        // checks each view before using it.
        unbinder.unbind();
    }

    @Override
    public void OnClickTextview(int i) {

    }

    @Override
    public void OnClickTaxDuesText(int position) {
        // The position is used as an index into the adapter's current data; the item's tax URL is
        // what the popup loads.
        UsedPrescriptionList value = (UsedPrescriptionList) usedPrescriptionAdapter.getItem(position);
        // Dims to 0.5 before showing; the dismiss listener sets it back to 1, so any way of
        // closing the popup restores the background.
        backgroundAlpha(0.5f);
        mWindow = new DrugTaxDetailPopupWindow(_mActivity, value.getTaxDuesTextUrl(), new DrugTaxDetailPopupWindow.Listener() {
            @Override
            public void onPopupWindowDismissListener() {
                backgroundAlpha(1f);
            }

            @Override
            public void onOKBtnClickListener() {
                if (mWindow != null) {
                    mWindow.dismiss();
                }
            }

            @Override
            public void onpluseClickListener(int num) {
            }
        });
        // Anchored to the list view at the bottom centre, so lvUsedprecribing must still be bound
        // when a tax click arrives.
        mWindow.showAtLocation(lvUsedprecribing, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window. FLAG_DIM_BEHIND is added on every call,
        // including the restore to 1, and is never cleared here.
        WindowManager.LayoutParams lp = _mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        _mActivity.getWindow().setAttributes(lp);
        _mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
