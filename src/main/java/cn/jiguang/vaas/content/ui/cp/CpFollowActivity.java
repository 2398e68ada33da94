/*
 * Lists the providers the user follows. They are loaded in pages of 20 from ContentRepository into
 * a RecyclerView, and tapping one opens CpDetailActivity. The paging fields page, loading and
 * noMoreData guard loadNextPage, so requests never overlap and stop once a short or empty page
 * arrives. Follow buttons in each row lead to toggleFollow, which updates the server, the provider
 * object and ProviderCache, then posts follow events. The activity is registered on EventBus2 from
 * onCreate to onDestroy, so onFollowChange refreshes the matching row whenever a
 * FollowProviderEvent is posted, including its own.
 */
package cn.jiguang.vaas.content.ui.cp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.vaas.content.R;
import cn.jiguang.vaas.content.adapter.AdapterItemBuilder;
import cn.jiguang.vaas.content.adapter.BaseViewHolder3;
import cn.jiguang.vaas.content.adapter.LoadMoreListener;
import cn.jiguang.vaas.content.adapter.ViewHolderFactory;
import cn.jiguang.vaas.content.common.event.EventBus2;
import cn.jiguang.vaas.content.common.event.JGSubscribe;
import cn.jiguang.vaas.content.common.event.ThreadMode;
import cn.jiguang.vaas.content.common.net.BaseEntity;
import cn.jiguang.vaas.content.common.util.ProviderCache;
import cn.jiguang.vaas.content.common.util.ToastUtil2;
import cn.jiguang.vaas.content.data.entity.FollowCpListEntity;
import cn.jiguang.vaas.content.data.entity.Provider;
import cn.jiguang.vaas.content.data.net.ResponseCallback;
import cn.jiguang.vaas.content.follow.FollowChangeEvent;
import cn.jiguang.vaas.content.follow.FollowProviderEvent;
import cn.jiguang.vaas.content.listener.OnItemClickListener2;
import cn.jiguang.vaas.content.repository.ContentRepository;
import cn.jiguang.vaas.content.ui.UIBaseActivity;
import cn.jiguang.vaas.content.uibase.ui.widget.SpacingLayoutManager;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class CpFollowActivity extends UIBaseActivity implements CpViewHolder.OnFollowClickListener {


    AdapterItemBuilder<Provider> adapter;
    List<Provider> providers = new ArrayList<>();

    private void initViews() {

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        RecyclerView recycleView = findViewById(R.id.recycle_view);
        recycleView.setLayoutManager(new SpacingLayoutManager(this));
        adapter = new AdapterItemBuilder<Provider>()
                .setHolderFactory(new ViewHolderFactory<Provider>() {
                    @Override
                    public BaseViewHolder3<Provider> createViewHolder(Context context, ViewGroup parent, int viewType) {
                        // Every row holder reports follow-button taps back to this activity
                        // through onChildClick.
                        CpViewHolder holder = new CpViewHolder(context, parent);
                        holder.setOnFollowClickListener(CpFollowActivity.this);
                        return holder;
                    }
                })
                .setOnItemClickListener(new OnItemClickListener2<Provider>() {
                    @Override
                    public void onItemClick(View view, int position, Provider item) {
                        // The provider is taken from providers by position rather than from the
                        // item argument, and the provider's own type is passed as the video type.
                        Provider provider = providers.get(position);
                        CpDetailActivity.start(view.getContext(), provider, provider.getType());
                    }
                })
                .setSpanCount(5)
                .setLoadMoreListener(new LoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        loadNextPage();
                    }

                    @Override
                    public boolean canLoadMore() {
                        // The list keeps asking for pages until a response sets noMoreData, and
                        // loadNextPage separately ignores calls while a request is in flight.
                        return !noMoreData;
                    }
                });
        adapter.setData(providers);
        recycleView.setAdapter(adapter);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, CpFollowActivity.class);
        context.startActivity(intent);
    }


    private int page = 1;
    private boolean noMoreData = false;
    private boolean loading = false;

    private void loadInitialData() {

        if (getIntent() != null) {
            loadNextPage();
        } else {
            finish();
        }
    }


    private void loadNextPage() {
        if (noMoreData || loading) {
            return;
        }
        // The flag is set before the request and cleared in both the success and error paths, so a
        // failed request lets the next scroll retry the same page.
        loading = true;
        ContentRepository.instance.fetchFollowedCps(page, 20, new ResponseCallback() {
            @Override
            public void onSuccess(BaseEntity result) {
                onCpListLoaded((FollowCpListEntity) result);
            }

            @Override
            public void onSuccess(Object data) {
                onCpListLoaded((FollowCpListEntity) data);
            }

            // Example with 45 followed providers: pages 1 and 2 each add 20 rows and leave page at
            // 3. Page 3 adds 5 rows and, being under 20, sets noMoreData. A null cp list ends
            // paging without touching page or the list.
            private void onCpListLoaded(FollowCpListEntity result) {
                loading = false;
                int start = providers.size();
                if (result.getData().cp == null) {
                    noMoreData = true;
                    return;
                }
                if (result.getData().cp != null && result.getData().cp.size() > 0) {
                    for (Provider provider : result.getData().cp) {
                        // Every entry in this list is followed by definition, so the flag is set
                        // locally for the follow button.
                        provider.setFollowd(true);
                    }
                }
                page++;
                // A first page refreshes the whole adapter. Later pages notify only the inserted
                // range starting at the old size, for example start 20 and count 20 for page 2.
                if (providers.isEmpty()) {
                    providers.addAll(result.getData().cp);
                    adapter.notifyDataSetChanged();
                } else {
                    providers.addAll(result.getData().cp);
                    adapter.notifyItemRangeInserted(start, result.getData().cp.size());
                }


                if (result.getData().cp.size() < 20) {
                    noMoreData = true;
                }
            }

            @Override
            public void onError(int code, String message, String debugMessage) {
                loading = false;
            }
        });
    }

    @Override
    public void onChildClick(View v, int position) {
        if (v.getId() == R.id.iv_follow) {
            toggleFollow(providers.get(position), position);
        }
    }

    public void toggleFollow(final Provider item, final int position) {

        // The value sent is the current state: 1 when already followed and 0 otherwise. Local
        // state changes only after the request succeeds.
        int following = 0;
        if (item.isFollowd()) {
            following = 1;
        } else {
            following = 0;
        }

        ContentRepository.instance.updateFollow(item.getId(), following, new ResponseCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                // Flips the flag, then derives both the toast and the fan delta from the new
                // value, so unfollowing a provider with 10 fans leaves 9.
                item.setFollowd(!item.isFollowd());
                ToastUtil2.show(CpFollowActivity.this, item.isFollowd() ? "关注成功" : "取消关注");
                item.setFans(item.getFans() + (item.isFollowd() ? 1 : -1));
                ProviderCache.getInstance().put(item.getId(), item);
                // This activity receives its own FollowProviderEvent in onFollowChange, which
                // redraws the row for this provider.
                EventBus2.getInstance().post(new FollowProviderEvent(item));
                EventBus2.getInstance().post(new FollowChangeEvent());
            }

            // On failure nothing changes, so the row keeps its previous follow state.
            @Override
            public void onError(int code, String message, String debugMessage) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jg_activity_cpfollow);
        // Registered before the first load and released in onDestroy; onFollowChange receives
        // events only while this registration holds.
        EventBus2.getInstance().register(this);
        loadInitialData();
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus2.getInstance().unregister(this);
    }

    @JGSubscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChange(FollowProviderEvent event) {
        // Events are ignored until a page has loaded, and also when the provider or its id is
        // missing, since rows are matched by id.
        if (providers.isEmpty()) {
            return;
        }
        if (event.getProvider() == null) {
            return;
        }

        if (TextUtils.isEmpty(event.getProvider().getId())) {
            return;
        }

        for (int i = 0; i < providers.size(); i++) {
            Provider provider = providers.get(i);
            if (event.getProvider().getId().equals(provider.getId())) {
                // Only the first row with the same id is updated. When the event carries the same
                // object as the row, setting the flag changes nothing, but notifyItemChanged still
                // redraws the row.
                provider.setFollowd(event.getProvider().isFollowd());
                adapter.notifyItemChanged(i);
                return;
            }
        }
    }
}
