/*
 * Shows one page of knowledge videos for a top tab and sub tab pair inside a pull-to-refresh
 * container. The tab ids come from the arguments. A refresh calls getItemsByTabId with isLoadMore
 * false, which resets the offset to 0; the footer's load-more passes true and advances it by 20.
 * Successful replies go to FillRecycleView, which replaces or extends the shared item list and
 * then either notifies the current adapter or builds a new one. Failures go to onItemsFailed,
 * which rolls the offset back and stops the spinner.
 */
package com.velnovel.youyibang.Knowledge.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.dratezo.common.base.BaseFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.FreshFootHeader.AliFooter;
import com.dratezo.common.customView.FreshFootHeader.AliHeader;
import com.dratezo.common.net.BaseCallback;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.Knowledge.adapter.DefaultKnowledgeAdapter;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.KnowLedgeHomeListBean;
import com.velnovel.youyibang.beans.KnowledgeTabListBean;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.net.HttpRequestUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/*健康菁英里面的recyclerView的内容；展示视频的具体列表的*/
public class KnowledgeItemFragment extends BaseFragment implements SpringView.OnFreshListener {
    /**
     * Offset of the next request; it stays a multiple of 20 because it only moves in steps of 20
     * or resets to 0.
     */
    int start_idx = 0;
    int msize = 20;
    @BindView(R.id.list_knowledge_default_item)
    RecyclerView listKnowledgeDefaultItem;
    Unbinder unbinder;
    @BindView(R.id.springView_item)
    SpringView springViewItem;
    MainActivity mainActivity;
    private LinearLayoutManager mManager;
    private LinearLayoutManager mSecManager;
    private KnowledgeFragment1.TabRecyclerAdapter mAdapter;
    private KnowledgeFragment1.TabRecyclerAdapter mSecAdapter;

    /**
     * These defaults apply only when no arguments were set; a top id of "2" switches the adapter
     * to a form that may show a live-stream header.
     */
    private String top_tab_id = "0";
    private String sec_tab_id = "0";

    //对应界面视频一般list<data> 对应的对象；直播和问诊是特殊的需要单独拿出来；
    private KnowLedgeHomeListBean knowLedgeHomeListBean;
    private DefaultKnowledgeAdapter mDefaultKnowledgeAdapter;
    /**
     * Items accumulated across pages and handed to the adapter, so clearing or appending here
     * changes what the adapter shows after a notify.
     */
    List<KnowLedgeHomeListBean.ItemsBean> mDefaultitems;

    KnowledgeTabListBean mknowlegeTabListBean;
    List<KnowledgeTabListBean.TabsBean.SubTabsBean> secTabBeans;

    public List<String> mTitles = new ArrayList<>();

    public int num;
    ImmersionBar mimmersionBar;

    /**
     * status becomes top_tab_id and tab becomes sec_tab_id; onCreate, onLazyInitView and initData
     * each read them back.
     */
    public static KnowledgeItemFragment newInstance(String status,String tab) {

        Bundle args = new Bundle();
        args.putString("top_tab_id", status);
        args.putString("sec_tab_id", tab);
        KnowledgeItemFragment fragment = new KnowledgeItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            top_tab_id = arguments.getString("top_tab_id");
            sec_tab_id = arguments.getString("sec_tab_id");
        }


    }

    @Override
    public int initLayout() {
        return R.layout.fragment_knowledge_item_layout;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    protected void setPageName() {
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            top_tab_id = arguments.getString("top_tab_id");
            sec_tab_id = arguments.getString("sec_tab_id");
        }
        // The host activity must be a MainActivity, or this cast throws.
        mainActivity = (MainActivity) getActivity();

        // Created before callFresh, so a reply has a list to fill.
        mDefaultitems = new ArrayList<>();

        if (springViewItem != null) {
            springViewItem.setHeader(new AliHeader(getContext(), true));
            springViewItem.setFooter(new AliFooter(getContext(), true));
            springViewItem.setType(SpringView.Type.FOLLOW);
            // Load-more stays off until the first reply reaches FillRecycleView, so paging cannot
            // start before a first page was requested.
            springViewItem.setEnableFooter(false);
            // The listener is registered before callFresh so that the refresh it triggers reaches
            // onRefresh.
            springViewItem.setListener(this);
            springViewItem.callFresh();
        }

    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            top_tab_id = arguments.getString("top_tab_id");
            sec_tab_id = arguments.getString("sec_tab_id");
        }
        // If both this request and the one started by callFresh run, each has isLoadMore false, so
        // whichever reply arrives last decides the list.
        getItemsByTabId(false);
    }

    /**
     * 通过top_tab_id和sec_tab_id获取items
     */
    public void getItemsByTabId(final boolean isLoadMore ) {
        if (isLoadMore) {
            start_idx += 20;
        } else {
            start_idx = 0;
        }
        // Captures the offset this request used, so a failure can tell whether a later call has
        // since moved start_idx.
        final int requestedIdx = start_idx;
        HttpRequestUtils.getInstance().getItemsByTabId(_mActivity, top_tab_id, sec_tab_id, start_idx + "", msize + "", new BaseCallback<KnowLedgeHomeListBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
                onItemsFailed(isLoadMore, requestedIdx);
            }

            @Override
            public void onResponse(BaseResponseBean<KnowLedgeHomeListBean> response, int id) {
                // Only code 0 with data fills the list; other responses just finish the spinner.
                if (response.getCode() == 0 && response.getData() != null) {
                    knowLedgeHomeListBean = response.getDataParse(KnowLedgeHomeListBean.class);
                    // The parsed bean is kept in a field because FillRecycleView reads its lives
                    // list to decide on the header.
                    FillRecycleView(knowLedgeHomeListBean.getItems(), isLoadMore);
                } else {
                    onItemsFailed(isLoadMore, requestedIdx);
                }
            }


        });
    }

    private void onItemsFailed(boolean isLoadMore, int requestedIdx) {
        // Rolls back only the step this load-more took. With start_idx 0, a load-more asks for 20
        // and returns to 0 on failure; if a refresh has reset start_idx to 0 in the meantime,
        // requestedIdx 20 no longer matches and nothing is undone.
        if (isLoadMore && start_idx == requestedIdx) {
            start_idx = requestedIdx - 20;
        }
        if (springViewItem != null) {
            springViewItem.onFinishFreshAndLoad();
        }
    }

    /**
     * 填充列表的recycleView
     */
    public void FillRecycleView(List<KnowLedgeHomeListBean.ItemsBean> items, boolean isLoadMore ) {
        // A null container means the views are gone, so the reply is dropped.
        if(springViewItem==null){
            return;
        }
        springViewItem.onFinishFreshAndLoad();
        // The footer is enabled after every reply, including an empty one.
        springViewItem.setEnableFooter(true);
        // A null or empty page changes nothing, even on refresh: the earlier items stay and the
        // adapter is only notified.
        if (items != null && items.size() > 0) {
            if (!isLoadMore) {
                mDefaultitems.clear();
            }
            mDefaultitems.addAll(items);

            listKnowledgeDefaultItem.setVisibility(View.VISIBLE);
            if (isLoadMore && mDefaultKnowledgeAdapter != null) {
                if ("2".equals(top_tab_id)){
                    // Recomputed because the load-more reply replaced knowLedgeHomeListBean; the
                    // header shows only when that reply has a non-empty lives list.
                    boolean  hasHeader = knowLedgeHomeListBean==null||knowLedgeHomeListBean.getLives()==null||knowLedgeHomeListBean.getLives().size()<=0?false:true;
                    mDefaultKnowledgeAdapter.setHasHeader(hasHeader);
                }
                // Load-more reuses mDefaultKnowledgeAdapter from an earlier page that returned
                // items.
                mDefaultKnowledgeAdapter.notifyDataSetChanged();
            } else {
                // A refresh that returns items, or the first load-more that does after an empty
                // refresh, builds a new layout manager and adapter, which resets the scroll position.
                listKnowledgeDefaultItem.setLayoutManager(new LinearLayoutManager(_mActivity));
                if ("2".equals(top_tab_id)){
                    boolean  hasHeader = knowLedgeHomeListBean!=null&&knowLedgeHomeListBean.getLives()!=null&&knowLedgeHomeListBean.getLives().size()>0?true:false;
                    // The header flag follows the same non-empty lives rule as the load-more
                    // branch, and this constructor also receives the bean itself.
                    mDefaultKnowledgeAdapter = new DefaultKnowledgeAdapter(_mActivity, this, knowLedgeHomeListBean, mDefaultitems, mTitles,hasHeader);
                }else{
                    mDefaultKnowledgeAdapter = new DefaultKnowledgeAdapter(_mActivity, this, mDefaultitems, mTitles);
                }
                listKnowledgeDefaultItem.setAdapter(mDefaultKnowledgeAdapter);
            }
        } else {
            //暂不做无数据提示
            if (mDefaultKnowledgeAdapter!=null){
                mDefaultKnowledgeAdapter.notifyDataSetChanged();
            }
        }
    }




    @Override
    public void onRefresh() {
        // A pull-down restarts from offset 0 and replaces the list once items arrive.
        getItemsByTabId(false);
    }

    @Override
    public void onLoadmore() {
        // A footer pull requests the next page, 20 items past the current offset.
        getItemsByTabId(true);
    }


}
