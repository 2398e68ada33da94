/*
 * Shows saved search-history entries in a two-column grid and sends a tapped entry back to the
 * hosting search activity as a new search. initView sets the grid layout manager, a spacing
 * decoration and the adapter built by createAdapter, in that order. The presenter then fills the
 * list through setHistory and shows or hides the clear-all button through setClearAllVisible. It
 * is told when the view stops, and an optional ad engine can fill the ad container.
 */
package cn.jiguang.vaas.content.ui.search.history;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.vaas.content.R;
import cn.jiguang.vaas.content.common.ui.mvp.JGBaseFragment;
import cn.jiguang.vaas.content.common.util.DensityUtil2;
import cn.jiguang.vaas.content.recycler.AdapterItemBuilder;
import cn.jiguang.vaas.content.recycler.BaseItemHolder;
import cn.jiguang.vaas.content.recycler.ViewHolderFactory;
import cn.jiguang.vaas.content.listener.OnItemClickListener2;
import cn.jiguang.vaas.content.jgad.engine.IJGAdEngine;
import cn.jiguang.vaas.content.ui.search.JGSearchActivity;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 搜索历史
 */
public final class SearchHistoryFragment extends JGBaseFragment<SearchHistoryPresenter> {

    private RecyclerView historyRecycler;
    private TextView clearAllView;
    private GridLayoutManager gridLayoutManager;
    private AdapterItemBuilder<HistoryEntity> historyAdapter;
    private FrameLayout adContainer;

    public static SearchHistoryFragment newInstance() {
        return new SearchHistoryFragment();
    }

    /**
     * A null entry, or a host that is not a JGSearchActivity, makes the tap do nothing.
     */
    private void onHistoryClick(HistoryEntity entry) {
        if (entry == null) return;

        if (getActivity() instanceof JGSearchActivity) {
            ((JGSearchActivity) getActivity()).onSearchSubmit(entry.getHistory());
        }
    }

    /**
     * Also stores the builder in historyAdapter so setHistory can reach it later. Every row uses
     * HistoryItemHolder with the same layout, whatever the viewType.
     */
    private AdapterItemBuilder<HistoryEntity> createAdapter() {
        return historyAdapter = new AdapterItemBuilder<HistoryEntity>()
            .setHolderFactory(new ViewHolderFactory<HistoryEntity>() {
                @Override
                public BaseItemHolder<HistoryEntity> createHolder(Context context, ViewGroup parent, int viewType) {
                    return new HistoryItemHolder(context, parent, R.layout.jg_item_search_history);
                }
            }).setOnItemClickListener(new OnItemClickListener2<HistoryEntity>() {
                @Override
                public void onItemClick(View view, int position, HistoryEntity data) {
                    onHistoryClick(data);
                }
            });
    }

    /**
     * adContainer is only assigned in initView, so this must run after the view is created. A null
     * engine means no ad is requested.
     */
    public void loadAd(IJGAdEngine adProvider) {
        if (adProvider == null) return;
        adProvider.request(adContainer);
    }

    public void searchKeyword(String keyword) {
        presenter.search(keyword);
    }

    /**
     * 填充搜索历史数据
     */
    public void setHistory(List<HistoryEntity> strings) {
        // Data pushed before initView has built the adapter is dropped, not buffered.
        if (historyAdapter != null) {
            historyAdapter.setData(strings);
        }
    }

    /**
     * 更改清空按钮状态
     */
    public void setClearAllVisible(boolean visible) {
        // clearAllView is assigned in initView, so this needs the view to exist. Hiding the button
        // also clears its listener, so clearAll can only fire while the button is visible.
        clearAllView.setVisibility(visible ? View.VISIBLE : View.GONE);
        clearAllView.setOnClickListener(visible ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.clearAll();

                /*
                SA.埋点
                */
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        } : null);
    }

    public RecyclerView.LayoutManager createLayoutManager() {
        // The spacing decoration in initView relies on this column count of two when it splits the
        // gap by even and odd positions.
        return gridLayoutManager = new GridLayoutManager(getActivity(), 2);
    }

    @Override
    public View onCreateContentView(LayoutInflater li) {
        // Inflated without a parent, so the root element's layout attributes are not turned into
        // layout params here.
        return li.inflate(R.layout.activity_search_history_fragment, null);
    }

    @Override
    public void onStop() {
        super.onStop();

        // The presenter is notified only after the base fragment has finished its own stop
        // handling.
        presenter.onViewStopped();
    }

    @Override
    public void initView(View rootView) {
        adContainer = rootView.findViewById(R.id.ad_container);
        clearAllView = rootView.findViewById(R.id.tv_clear_all);
        historyRecycler = rootView.findViewById(R.id.rv_history);
        historyRecycler.setLayoutManager(createLayoutManager());
        historyRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Even positions form the left column and get half of a 5dp gap on their right;
                // odd positions get the other half on their left. For example, if dp2px(5) is 15,
                // each side gets 15 / 2 = 7 px. A detached view reports -1, and -1 % 2 is -1, so
                // it takes the else branch.
                if (parent.getChildAdapterPosition(view) % 2 == 0) {
                    outRect.right = DensityUtil2.dp2px(5) / 2;
                } else {
                    outRect.left = DensityUtil2.dp2px(5) / 2;
                }
            }
        });
        historyRecycler.setAdapter(createAdapter());
    }
}
