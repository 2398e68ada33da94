/*
 * Shows a department ranking page in a WebView, with a drop-down list for choosing the department.
 * On lazy init it requests the department list, and the response builds the popup and picks the
 * stored or server-selected department. That department's title goes into the toolbar and its URL
 * is loaded in the WebView. The chosen index is kept in shared preferences under a single key,
 * which the popup adapter also reads for highlighting. Page-finished callbacks switch the toolbar
 * between the department title and an intro title depending on WebView history, and the back key
 * walks that history first.
 */
package com.velnovel.youyibang.RankingList;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.customDialog.WaitDialogManager;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.RankingListBean;
import com.velnovel.youyibang.beans.StandardDeptsBean;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.views.RankingListPopwindow;

import java.util.List;

import okhttp3.Call;

public class RankingListHomeFragment extends BaseBackFragment implements View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_arror_choose)
    ImageView iv_arror_choose;
    @BindView(R.id.wv_rankinglist)
    WebView webView;
    @BindView(R.id.rl_toolbar_rankinglist_home)
    RelativeLayout rl_toolbar_rankinglist_home;
    @BindView(R.id.tv_backgroundAlpha)
    TextView tv_backgroundAlpha;//灰色，popwindow弹出时设为visible，弹窗关闭时设为gone

    RankingListPopwindow mWindow;
    RankingListPopwindow.Listener listener;
    MainActivity mMainActicity;
    List<StandardDeptsBean> mDoctorPositionaldata;//科室信息集合
    /**
     * Set to false by onPageFinished while the WebView has back history, so the drop-down cannot
     * open on sub-pages.
     */
    private boolean poplistWinShowable = true;//是否显示下拉表
    /**
     * Starts true and is set again on every department pick; the next visited-history update then
     * clears the history, so each department's page becomes the bottom of the back stack.
     */
    private boolean needClearHistory = true;

    public static RankingListHomeFragment newInstance() {
        Bundle bundle = new Bundle();
        RankingListHomeFragment fragment = new RankingListHomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Click listeners are wired and the department request is sent here, when the fragment is
     * first shown, rather than when it is created.
     */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        iv_back.setOnClickListener(this);
        tv_title.setOnClickListener(this);
        iv_arror_choose.setOnClickListener(this);
        getRankInfoStandardDepts();
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData() {
        initWebView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    public void onClick(View v) {
        // The title and the arrow both open the department list; the tracking call after the
        // switch runs for every click, the back button included.
        switch (v.getId()) {
            case R.id.iv_back:
                getActivity().onBackPressed();
                break;
            case io.rong.imkit.R.id.tv_title:
            case R.id.iv_arror_choose:
                showPositionalList();
                SendSensorsDataUtils.getInstance().sendEvent("classClick", "排行榜首页");
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    void initWebView() {
        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setDomStorageEnabled(true);

        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setPadding(0, 0, 0, 0);
        // The initial scale comes from getScale, so a page laid out 640 pixels wide fills the
        // screen width.
        webView.setInitialScale(getScale());
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);

        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存，每次都从网络加载
        webView.requestFocus(View.FOCUS_DOWN);

        try {
            webView.getSettings().setSavePassword(false);
        } catch (Exception e) {
        }
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                //页面加载完成，关闭等待弹框
                if (view.canGoBack()) {
                    if (tv_title != null) {
                        tv_title.setText("入榜介绍");
                    }
                    if (iv_arror_choose != null) {
                        iv_arror_choose.setEnabled(false);
                        iv_arror_choose.setVisibility(View.GONE);
                    }
                    poplistWinShowable = false;
                } else {
                    if (iv_arror_choose != null) {
                        iv_arror_choose.setEnabled(true);
                        iv_arror_choose.setVisibility(View.VISIBLE);
                    }
                    poplistWinShowable = true;
                    // Reads the same preference key that initDefaultList and item clicks write.
                    int defaultindex = SharePreferenceUtils.getInt(_mActivity, "RANKLISTDEPARTMENTINSEX", 0);
                    if (tv_title != null) {
                        tv_title.setText(mDoctorPositionaldata.get(defaultindex).getSDeptTitle());
                    }
                }
                // Hides the wait dialog shown by initDefaultList or by an item click once the page
                // has loaded.
                WaitDialogManager.hideWaitDialog();
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                // History is cleared only once after each department switch, so back cannot return
                // to the previous department's page and canGoBack stays false at the department
                // root.
                if (needClearHistory) {
                    needClearHistory = false;
                    view.clearHistory();
                }
            }
        });
    }

    /**
     * 屏蔽webview的回退键，让webview自己来控制
     */
    @Override
    public boolean onBackPressedSupport() {
        // Returning true consumes the back press inside the WebView; returning false lets the host
        // handle it.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    //*******************************************************************
    // @Description    获取web页的缩放比例
    //*******************************************************************/
    private int getScale() {
        // Example: a display 1080 pixels wide gives 1080 / 640 = 1.6875, which times 100 is 168.75
        // and truncates to a scale of 168 percent.
        int width = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getWidth();
        Double val = new Double(width) / new Double(640);
        val = val * 100d;
        return val.intValue();
    }

    //*******************************************************************
    // @Description    获取科室
    //*******************************************************************/
    public void getRankInfoStandardDepts() {
        HttpRequestUtils.getInstance().getRankInfoStandardDepts(_mActivity, new BaseCallback<RankingListBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
                WaitDialogManager.hideWaitDialog();
            }

            @Override
            public void onResponse(BaseResponseBean<RankingListBean> response, int id) {
                // Success is only code 0 with data; any other response shows the server's message.
                // An empty department list leaves the popup unbuilt and loads no page.
                if (response.getCode() == 0 && response.getData() != null) {
                    RankingListBean rankingListBean = response.getDataParse(RankingListBean.class);
                    mDoctorPositionaldata = rankingListBean.getStandardDepts();
                    if (mDoctorPositionaldata.size() > 0) {
                        initPositionalListItem(mDoctorPositionaldata);
                        initDefaultList(mDoctorPositionaldata);
                    }
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

    public void LoadUrl(String url) {
        // Does nothing when the view has been unbound or the department has no URL.
        if (webView != null && url != null) {
            webView.loadUrl(url);
        }
    }

    //*******************************************************************
    // @Description    初始化科室信息列表
    //*******************************************************************/
    private void initPositionalListItem(final List<StandardDeptsBean> positionaldata) {
        // The listener is created first because the popup constructor receives it.
        setPopupWindowListener();
        // Reset before rebuilding, so a null or empty list leaves no popup and showPositionalList
        // then does nothing.
        mWindow = null;
        if (positionaldata != null && positionaldata.size() > 0) {
            mWindow = new RankingListPopwindow(_mActivity, positionaldata, listener, tv_title);
        }
    }

    //*******************************************************************
    // @Description    获取index，默认选中第一个
    //*******************************************************************/
    private void initDefaultList(final List<StandardDeptsBean> positionaldata) {
        // Stores the index of each item marked as selected, so the last marked item wins; if none
        // is marked, the earlier stored index stays. Example: three items with only item 1 marked
        // store 1.
        for (int i = 0; i < positionaldata.size(); i++) {
            if (positionaldata.get(i).getIsSelected()) {
                SharePreferenceUtils.putInt(_mActivity, "RANKLISTDEPARTMENTINSEX", i);//存储科室Index
            }
        }

        //初始化默认选项
        int defaultindex = SharePreferenceUtils.getInt(_mActivity, "RANKLISTDEPARTMENTINSEX", 0);//默认第index个科室
        // A stored index outside the current list falls back to the first department and is
        // stored again.
        if (defaultindex < 0 || defaultindex >= positionaldata.size()) {
            defaultindex = 0;
            SharePreferenceUtils.putInt(_mActivity, "RANKLISTDEPARTMENTINSEX", defaultindex);
        }
        tv_title.setText(positionaldata.get(defaultindex).getSDeptTitle());

        LoadUrl(positionaldata.get(defaultindex).getUrl());
        // The dialog shows once the load has started; onPageFinished hides it, as does the
        // department request's error path.
        WaitDialogManager.showWaitDialog();
    }

    //*******************************************************************
    // @Description    弹出科室下拉列表
    //*******************************************************************/
    private void showPositionalList() {
        // Opens only when the popup exists and the WebView is at a department root page. The arrow
        // flips up and the grey overlay appears, and the dismiss listener undoes both.
        if (mWindow != null && poplistWinShowable) {
            mWindow.showAsDropDown(rl_toolbar_rankinglist_home);
            iv_arror_choose.setImageResource(R.drawable.rankinglist_uparror);
            backgroundAlpha(true);
        }
    }

    //*******************************************************************
    // @Description     隐藏科室下拉列表
    //*******************************************************************/
    private void hidePositionalList() {
        if (mWindow != null) {
            mWindow.dismiss();
        }
    }

    //*******************************************************************
    // @Description    设置关闭弹窗的监听
    //*******************************************************************/
    private void setPopupWindowListener() {
        listener = null;
        listener = new RankingListPopwindow.Listener() {
            @Override
            public void onPopupWindowDismissListener() {
                iv_arror_choose.setImageResource(R.drawable.rankinglist_downarror);
                backgroundAlpha(false);
            }

            @Override
            public void onItemClickListener(int positionalInSex) {
                // Sets history clearing again so that the newly chosen department's page becomes
                // the new root.
                needClearHistory = true;
                SharePreferenceUtils.putInt(_mActivity, "RANKLISTDEPARTMENTINSEX", positionalInSex);
                // positionalInSex is used as an index into mDoctorPositionaldata, the same list
                // the popup was built from, so the two positions match.
                tv_title.setText(mDoctorPositionaldata.get(positionalInSex).getSDeptTitle());

                webView.clearCache(false);//不清除磁盘缓存，只清除内存缓存
                LoadUrl(mDoctorPositionaldata.get(positionalInSex).getUrl());

                WaitDialogManager.showWaitDialog();
            }
        };
    }

    //*******************************************************************
    // @Description    弹出下拉时背景变为半透明
    //*******************************************************************/
    public void backgroundAlpha(boolean bgAlpha) {
        if (bgAlpha) {
            tv_backgroundAlpha.setVisibility(View.VISIBLE);
        } else {
            tv_backgroundAlpha.setVisibility(View.GONE);
        }
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_rankinglist_home;
    }


}
