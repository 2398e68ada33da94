/*
 * An episode-picker popup that lists an album's MediaInfo items from its AlbumPresenter in a
 * RecyclerView wrapped in a pull-to-refresh layout. Pulling down asks the presenter for the
 * previous page and pulling up for the next. The package-private methods then refresh or insert
 * rows, nudge the scroll and switch off pull directions that have no more data. Tapping an item
 * selects it through the presenter, reports a click event and hides the popup. initView must run
 * before updateAndScroll, onShow or scrollToCurrentPosition, because it creates the adapter and
 * layout manager they use.
 */
package cn.jiguang.vaas.content.ui.album;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.vaas.content.R;
import cn.jiguang.vaas.content.adapter.AdapterItemBuilder;
import cn.jiguang.vaas.content.adapter.BaseViewHolder3;
import cn.jiguang.vaas.content.adapter.ViewHolderFactory;
import cn.jiguang.vaas.content.common.ui.mvp.JGBaseFragment;
import cn.jiguang.vaas.content.common.ui.widget.jelly.RefreshLayout;
import cn.jiguang.vaas.content.common.ui.widget.jelly.RefreshListener;
import cn.jiguang.vaas.content.common.util.DensityUtil2;
import cn.jiguang.vaas.content.common.util.FragmentHelper;
import cn.jiguang.vaas.content.common.util.ToastUtil2;
import cn.jiguang.vaas.content.data.entity.MediaInfo;
import cn.jiguang.vaas.content.listener.OnItemClickListener2;
import cn.jiguang.vaas.content.reprotlib.EventReporter;
import cn.jiguang.vaas.content.reprotlib.body.UserEvent;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 选集弹层
 */
public final class AlbumPopFragment extends JGBaseFragment<AlbumPresenter> {

    private RecyclerView recyclerView;
    private RefreshLayout refreshLayout;
    private LinearLayoutManager layoutManager;
    private AdapterItemBuilder<MediaInfo> adapter;
    private static final String KEY_STYLE = "style";
    private static final String KEY_CURRENT_MEDIA = "current_media";

    /**
     * Puts the style and the current media into the arguments bundle under KEY_STYLE and
     * KEY_CURRENT_MEDIA; putSerializable requires MediaInfo to be Serializable.
     */
    public static AlbumPopFragment newInstance(int style, MediaInfo currentMediaInfo) {
        final AlbumPopFragment fragment = new AlbumPopFragment();
        final Bundle bundle = new Bundle();
        bundle.putInt(KEY_STYLE, style);
        bundle.putSerializable(KEY_CURRENT_MEDIA, currentMediaInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Hides the fragment with an animation rather than removing it, and LittleAlbumActivity later
     * shows the same instance again.
     */
    public void hidePop(){
        FragmentHelper.Companion.with(getFragmentManager()).animated().hide(this);
    }

    @Override
    public boolean onBackPressed() {
        // While the popup is visible, back only closes it and reports the press as consumed;
        // otherwise the base class decides.
        if (isShow()) {
            hidePop();
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_little_album_fragment, null);
    }


    @Override
    public void initView(View view) {
        // A click that reaches the root view, outside any child that handles it, closes the popup.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hidePop();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        TextView tvTitle = view.findViewById(R.id.text_album_title);
        if (presenter.getCurrentMedia() != null && presenter.getCurrentMedia().getAlbumInfo() != null) {
            tvTitle.setText(presenter.getCurrentMedia().getAlbumInfo().getDisplay());
        }
        refreshLayout = view.findViewById(R.id.refresh_layout);
        // Both pull directions start enabled. updateRefreshState switches each off once the
        // presenter has nothing more in that direction, and nothing in this class turns them back
        // on.
        refreshLayout.setRefreshEnable(true);
        refreshLayout.setLoadMoreEnable(true);
        refreshLayout.setHeaderBackGround(R.color.transparent);
        refreshLayout.setFooterBackGround(R.color.transparent);
        refreshLayout.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadPrevious();
            }

            @Override
            public void onLoadMore() {
                presenter.loadNext();
            }
        });
        recyclerView = view.findViewById(R.id.recycle_view);

        adapter = new AdapterItemBuilder<MediaInfo>()
                .setHolderFactory(new ViewHolderFactory<MediaInfo>() {
                    @Override
                    public BaseViewHolder3<MediaInfo> create(Context context, ViewGroup parent, int viewType) {
                        AlbumItemHolder holder = new AlbumItemHolder(context, parent, R.layout.jg_item_album);
                        holder.setStyle(presenter.getStyle());
                        holder.setPlayingMedia(presenter.getPlayingMedia());
                        return holder;
                    }
                })
                .setOnItemClickListener(new OnItemClickListener2<MediaInfo>() {
                    @Override
                    public void onItemClick(View view, int position, MediaInfo data) {
                        // A null item is ignored. The click is reported only when the item has
                        // album info, but the popup always hides after the selection.
                        if (data == null) {
                            return;
                        }
                        presenter.selectMedia(data);
                        if (data.getAlbumInfo() != null) {
                            EventReporter.getInstance().reportUserEvent(UserEvent.ALBUM_VIDEO_CLICK,
                                    data.getReferpage(),
                                    data.getAlbumInfo().getAlbum_id(), data.getVideo_id());
                        }
                        hidePop();
                    }
                });
        recyclerView.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // The initial rows are whatever list the presenter holds when the view is built.
        adapter.setData(presenter.getMediaList());
    }

    /**
     * A scrollToPos of zero redraws the whole list. Any other value inserts rows through
     * insertRange with both arguments and then nudges the list 200 px.
     */
    void updateAndScroll(int loadMoreCount, int scrollToPos) {
        //判断是否有新的数据 没有就不用reload列表了
        if (scrollToPos == 0) {
            adapter.refresh();
        } else {
            adapter.insertRange(loadMoreCount, scrollToPos);
            // Stops any fling so the delayed nudge below starts from rest.
            recyclerView.stopScroll();
            // A loadMoreCount of zero takes the upward nudge (-200 px) and any other value the
            // downward one (+200 px), each posted 300 ms after the insert.
            if (loadMoreCount == 0) {
                //之前的数据往前
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.smoothScrollBy(0, -200);
                    }
                }, 300);
            } else {
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.smoothScrollBy(0, 200);
                    }
                }, 300);
            }
        }
    }

    void showToast(String msg) {
        ToastUtil2.show(getContext(), msg);
    }

    /**
     * Ends the loading animation, then switches off pull-down or pull-up for good once the
     * presenter reports no previous or no next page.
     */
    void updateRefreshState() {
        if (refreshLayout != null) {
            refreshLayout.finishLoading();
            if (!presenter.hasPrevious()) {
                refreshLayout.setRefreshEnable(false);
            }
            if (!presenter.hasNext()) {
                refreshLayout.setLoadMoreEnable(false);
            }
        }
    }

    /**
     * Only ends the loading animation and leaves both pull directions as they are. The null check
     * covers calls made before initView.
     */
    void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishLoading();
        }
    }

    @Override
    protected void onShow(boolean show) {
        super.onShow(show);
        // On each show the rows are redrawn and the current item is placed 110 dp below the top
        // edge of the list, so the items just above it stay in view.
        if (show) {
            adapter.refresh();
            layoutManager.scrollToPositionWithOffset(presenter.getCurrentPosition(), DensityUtil2.dp2px(110));
        }
    }

    void scrollToCurrentPosition() {
        // The same positioning as in onShow but with zero offset, which puts the current item at
        // the top edge.
        layoutManager.scrollToPositionWithOffset(presenter.getCurrentPosition(), DensityUtil2.dp2px(0));
    }
}
