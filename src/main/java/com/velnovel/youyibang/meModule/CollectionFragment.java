/*
 * Shows the doctor's collected items as a paged list that grows at the bottom. Lazy view init
 * wraps the shared results list in a CollectionAdapter, turns on load-more only and requests the
 * first page. Each successful response appends to that list and refreshes the adapter. page_index
 * is the only paging state: load-more raises it before the request, and a failed request steps it
 * back. When nothing has been loaded, an empty tip replaces the list.
 */
package com.velnovel.youyibang.meModule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.MeCollectionNewBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.views.XListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CollectionFragment extends BaseBackFragment implements View.OnClickListener, XListView.IXListViewListener {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.xlv_collection_list)
    XListView xlvCollectionList;
    @BindView(R.id.search_empty_tip)
    TextView searchEmptyTip;

    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to clear the bound
     * views.
     */
    Unbinder unbinder;
    private CollectionAdapter collectionAdapter;

    /**
     * The argument bundle is empty because the fragment takes no parameters.
     */
    public static CollectionFragment newInstance() {
        Bundle args = new Bundle();
        CollectionFragment fragment = new CollectionFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int initLayout() {
        return R.layout.fragment_me_collection_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public void initData() {

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The adapter keeps this same list, so items that setData adds later show up after
        // notifyDataSetChanged.
        collectionAdapter = new CollectionAdapter(_mActivity, searchResults);
        xlvCollectionList.setAdapter(collectionAdapter);
        xlvCollectionList.setXListViewListener(this);
        // Pull-to-refresh is off, and only the bottom load-more gesture is enabled.
        xlvCollectionList.setPullRefreshEnable(false);
        xlvCollectionList.setPullLoadEnable(true);
        getDocFavArticles();


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and the back-button click to the view that the base class
        // built.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound views to null, and the response callback checks for that before
        // it touches them.
        unbinder.unbind();
    }


    /**
     * Zero-based page number; the request offset is page_index * pageCount.
     */
    private int page_index = 0;
    private int pageCount = 20;

    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            getActivity().onBackPressed();
        }
    }


    private ArrayList<MeCollectionNewBean.ItemsBean> searchResults = new ArrayList<>();


    public void getDocFavArticles() {
        // Offset and count are sent as strings. With page_index 2 and pageCount 20, this asks for
        // offset "40" and count "20".
        HttpRequestUtils.getInstance().getDocFavArticlesNew(_mActivity, page_index * pageCount + "", pageCount + "", new BaseCallback<MeCollectionNewBean>() {
            @Override
            public void onResponse(BaseResponseBean<MeCollectionNewBean> response, int id) {
                // The view may have been destroyed before the response arrived; unbind has then
                // set the list to null, so the callback stops here.
                if (xlvCollectionList == null) {
                    return;
                }
                if (response.getCode() == 0 && response.getData() != null) {
                    MeCollectionNewBean doctorSearchBean = response.getDataParse(MeCollectionNewBean.class);
                    if (doctorSearchBean != null) {
                        List<MeCollectionNewBean.ItemsBean> doctor_list = doctorSearchBean.getItems();
                        if (doctor_list != null && doctor_list.size() > 0) {
                            xlvCollectionList.setVisibility(View.VISIBLE);
                            searchEmptyTip.setVisibility(View.GONE);
                            setData(doctor_list);
                        } else {
                            // An empty page after earlier results leaves the list as it is; the
                            // empty tip appears only when nothing has been loaded at all.
                            if (searchResults.size() == 0) {
                                xlvCollectionList.setVisibility(View.GONE);
                                searchEmptyTip.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                } else {
                    // A non-zero code shows the server's message and leaves both the list and
                    // page_index unchanged.
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // The guard keeps page_index at zero or above, so a failed first request still
                // leaves page 0 to fetch.
                if (page_index > 0) {
                    page_index--;
                }
            }
        });
    }

    /**
     * Appends instead of replacing, because each response holds one more page.
     */
    private void setData(List<MeCollectionNewBean.ItemsBean> doctor_list) {
        searchResults.addAll(doctor_list);
        collectionAdapter.notifyDataSetChanged();

        xlvCollectionList.setVisibility(View.VISIBLE);
        searchEmptyTip.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        // The page advances before the request, and a failed request steps it back so the page
        // is retried.
        page_index++;
        getDocFavArticles();
        // The load-more footer stops right after the request is issued, not when its response
        // arrives.
        xlvCollectionList.stopLoadMore();
        collectionAdapter.notifyDataSetChanged();

    }
}
