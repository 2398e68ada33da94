/*
 * Fragment that supplies its layout id and a page name to BaseFragment and declares a RecyclerView
 * and a SpringView for annotation binding; its view, data and lazy-init hooks add nothing beyond
 * the superclass.
 */
package com.velnovel.youyibang.Knowledge.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dratezo.common.base.BaseFragment;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public class TuiJianFragment extends BaseFragment {

    /**
     * Fields are left non-private because annotation binding assigns them from a generated class
     * in the same package.
     */
    @BindView(R.id.list_tuijian)
    RecyclerView list_tuijian;
    @BindView(R.id.springView)
    SpringView springView;
    @Override
    public int initLayout() {
        return R.layout.fragment_tuijian_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(View rootView) {

    }

    public static TuiJianFragment newInstance(){
        Bundle args = new Bundle();

        TuiJianFragment fragment = new TuiJianFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void setPageName() {
        pageName = "知识页";
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }
}
