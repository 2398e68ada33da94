// Stand-in for the JG content SDK's core (not served): a list of headers, typed items and a footer, asking for more at the end.
package cn.jiguang.vaas.content.adapter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.vaas.content.data.entity.MediaInfo;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HeaderFooterAdapter extends RecyclerView.Adapter<BaseViewHolder3> {
    private static final int HEADER_TYPE = 1 << 24;
    private static final int FOOTER_TYPE = 1 << 25;
    private static final int BUILDER_STRIDE = 1 << 16;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final List<ViewHolderFactory<?>> headers = new ArrayList<>();
    protected final List<AdapterItemBuilder<?>> builders = new ArrayList<>();
    protected ViewHolderFactory<?> footerFactory;
    protected LoadMoreListener loadMoreListener;
    protected ItemEventListener itemEventListener;
    protected int preloadCount;
    protected List data = new ArrayList();
    private boolean loadMorePosted;

    public HeaderFooterAdapter setItemBuilders(AdapterItemBuilder[] itemBuilders) {
        builders.clear();
        return addBuilders(itemBuilders);
    }

    public HeaderFooterAdapter addBuilders(AdapterItemBuilder[] itemBuilders) {
        builders.addAll(Arrays.<AdapterItemBuilder<?>>asList(itemBuilders));
        return this;
    }

    public HeaderFooterAdapter setFooterFactory(ViewHolderFactory<?> factory) {
        footerFactory = factory;
        return this;
    }

    public HeaderFooterAdapter setPreloadCount(int count) {
        preloadCount = count;
        return this;
    }

    public HeaderFooterAdapter setLoadMoreListener(LoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public HeaderFooterAdapter setItemEventListener(ItemEventListener listener) {
        itemEventListener = listener;
        return this;
    }

    /** Keeps the caller's list itself, so later changes show once the adapter is notified. */
    public void setData(List items) {
        data = items != null ? items : new ArrayList();
        notifyDataSetChanged();
    }

    public int getHeaderCount() {
        return headers.size();
    }

    /** Puts a re-fetched video in place of the item with the same id. */
    public void updateMagicVideo(MediaInfo video) {
        if (video == null) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            Object item = data.get(i);
            if (item instanceof MediaInfo && TextUtils.equals(((MediaInfo) item).getVideo_id(), video.getVideo_id())) {
                data.set(i, video);
                notifyItemChanged(headers.size() + i);
                return;
            }
        }
    }

    @Override
    public int getItemCount() {
        return headers.size() + data.size() + (footerFactory != null ? 1 : 0);
    }

    private boolean isFooter(int position) {
        return footerFactory != null && position == getItemCount() - 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) {
            return HEADER_TYPE + position;
        }
        if (isFooter(position)) {
            return FOOTER_TYPE;
        }
        int index = position - headers.size();
        Object item = data.get(index);
        int builder = builderIndex(item);
        return builder * BUILDER_STRIDE + builders.get(builder).resolveItemType(item, index);
    }

    private int builderIndex(Object item) {
        for (int i = 0; i < builders.size(); i++) {
            if (builders.get(i).accepts(item)) {
                return i;
            }
        }
        throw new IllegalStateException("no item builder for " + item);
    }

    @Override
    public BaseViewHolder3 onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType >= FOOTER_TYPE) {
            return footerFactory.create(parent.getContext(), parent, viewType);
        }
        if (viewType >= HEADER_TYPE) {
            return headers.get(viewType - HEADER_TYPE).create(parent.getContext(), parent, viewType);
        }
        int builder = viewType / BUILDER_STRIDE;
        return builders.get(builder).createItemHolder(parent.getContext(), parent, viewType % BUILDER_STRIDE);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder3 holder, int position) {
        if (position >= headers.size() && !isFooter(position)) {
            final int index = position - headers.size();
            Object item = data.get(index);
            holder.setData(item, index);
            builders.get(builderIndex(item)).bindItem(holder, item, data);
        }
        // An empty list is still loading its first page: only a shown list asks for more.
        if (loadMoreListener != null && !loadMorePosted && !data.isEmpty() && position >= getItemCount() - 1 - preloadCount
                && loadMoreListener.hasMore()) {
            // Posted: the listener may change the list, which is not allowed during layout.
            loadMorePosted = true;
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    loadMorePosted = false;
                    loadMoreListener.onLoadMore();
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder3 holder) {
        ItemEventListener builderListener = builderListener(holder);
        if (builderListener != null) {
            builderListener.onViewAttached(holder);
        }
        if (itemEventListener != null && itemEventListener != builderListener) {
            itemEventListener.onViewAttached(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder3 holder) {
        ItemEventListener builderListener = builderListener(holder);
        if (builderListener != null) {
            builderListener.onViewDetached(holder);
        }
        if (itemEventListener != null && itemEventListener != builderListener) {
            itemEventListener.onViewDetached(holder);
        }
    }

    private ItemEventListener builderListener(BaseViewHolder3 holder) {
        int type = holder.getItemViewType();
        if (type < 0 || type >= HEADER_TYPE || holder.getData() == null) {
            return null;
        }
        return builders.get(type / BUILDER_STRIDE).itemEventListener;
    }

    /** In a grid, headers and the footer take the whole row unless the caller set its own lookup. */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            if (grid.getSpanSizeLookup() instanceof GridLayoutManager.DefaultSpanSizeLookup) {
                grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return position < headers.size() || isFooter(position) ? grid.getSpanCount() : 1;
                    }
                });
            }
        }
    }

    /** The item class a factory was declared for, e.g. AdInfo for a ViewHolderFactory<AdInfo>. */
    static Class<?> itemClassOf(Object factory) {
        if (factory == null) {
            return null;
        }
        for (Type type : factory.getClass().getGenericInterfaces()) {
            if (type instanceof ParameterizedType
                    && ViewHolderFactory.class.isAssignableFrom((Class<?>) ((ParameterizedType) type).getRawType())) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                return arg instanceof Class ? (Class<?>) arg : null;
            }
        }
        return null;
    }
}
