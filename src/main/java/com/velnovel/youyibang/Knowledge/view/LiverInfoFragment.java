/*
 * A fragment that receives a LiveBean as arguments in newInstance and restores it in onCreate. In
 * initView it wraps the bean's intro HTML in a page whose style caps images at the view's width,
 * and loads that page into wv_live_info.
 */
package com.velnovel.youyibang.Knowledge.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.dratezo.common.base.BaseFragment;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.LiveVideoInfoBean;

/**
 * The "简介" tab: the live's introduction (HTML), pictures fitted to the width.
 */
public class LiverInfoFragment extends BaseFragment {
    /**
     * Not assigned anywhere in this class; it must be set before initView runs.
     */
    WebView wv_live_info;
    private LiveVideoInfoBean.LiveBean bean;

    public static LiverInfoFragment newInstance(LiveVideoInfoBean.LiveBean bean) {
        Bundle args = new Bundle();
        // The bean is stored in the arguments as a Serializable, so a recreated fragment can get
        // it back in onCreate.
        args.putSerializable("bean", bean);
        LiverInfoFragment fragment = new LiverInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            bean = (LiveVideoInfoBean.LiveBean) getArguments().getSerializable("bean");
        }
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_liver_info;
    }

    @Override
    protected void setPageName() {
        pageName = "简介";
    }

    @Override
    public void initView(View view) {
        String html = bean == null ? null : bean.getIntro();
        if (!TextUtils.isEmpty(html)) {
            // Loaded with a null base URL as UTF-8 HTML. A missing bean or an empty intro leaves
            // the WebView blank.
            wv_live_info.loadDataWithBaseURL(null, "<html><head><style>img {max-width:100%;}</style></head><body>" + html + "</body></html>", "text/html", "utf-8", null);
        }
    }

    @Override
    public void initData() {
    }
}
