// Stand-in for the JG content SDK's core (not served): one kind of list item (holders, type, clicks), usable as a list of its own.
package cn.jiguang.vaas.content.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.vaas.content.listener.OnItemActionListener;
import cn.jiguang.vaas.content.listener.OnItemClickListener2;

import java.util.List;

public class AdapterItemBuilder<T> extends HeaderFooterAdapter {
    private ViewHolderFactory<T> itemFactory;
    private Class<?> itemClass;
    private ItemTypeResolver<T> typeResolver;
    private OnItemClickListener2<T> clickListener;
    OnItemActionListener<T> actionListener;
    ItemEventListener itemEventListener;

    public AdapterItemBuilder() {
        builders.add(this);
    }

    public AdapterItemBuilder<T> setHolderFactory(ViewHolderFactory<T> factory) {
        itemFactory = factory;
        itemClass = itemClassOf(factory);
        return this;
    }

    public AdapterItemBuilder<T> setViewHolderFactory(ViewHolderFactory<T> factory) {
        return setHolderFactory(factory);
    }

    public AdapterItemBuilder<T> setItemHolderFactory(ViewHolderFactory<T> factory) {
        return setHolderFactory(factory);
    }

    public AdapterItemBuilder<T> setMediaFactory(ViewHolderFactory<T> factory) {
        return setHolderFactory(factory);
    }

    public AdapterItemBuilder<T> setHeaderFactory(ViewHolderFactory<?> factory) {
        headers.clear();
        headers.add(factory);
        return this;
    }

    @Override
    public AdapterItemBuilder<T> setFooterFactory(ViewHolderFactory<?> factory) {
        super.setFooterFactory(factory);
        return this;
    }

    public AdapterItemBuilder<T> setFooterHolderFactory(ViewHolderFactory<?> factory) {
        return setFooterFactory(factory);
    }

    public AdapterItemBuilder<T> setTypeResolver(ItemTypeResolver<T> resolver) {
        typeResolver = resolver;
        return this;
    }

    public AdapterItemBuilder<T> setItemTypeResolver(ItemTypeResolver<T> resolver) {
        return setTypeResolver(resolver);
    }

    public AdapterItemBuilder<T> setOnItemClickListener(OnItemClickListener2<T> listener) {
        clickListener = listener;
        return this;
    }

    public AdapterItemBuilder<T> setItemClickListener(OnItemClickListener2<T> listener) {
        return setOnItemClickListener(listener);
    }

    public AdapterItemBuilder<T> setItemListener(OnItemClickListener2<T> listener) {
        return setOnItemClickListener(listener);
    }

    /** Likes go to this listener; taps still go to the click listener. */
    public AdapterItemBuilder<T> setItemListener(OnItemActionListener<T> listener) {
        actionListener = listener;
        return this;
    }

    /** For this builder's rows only. */
    @Override
    public AdapterItemBuilder<T> setItemEventListener(ItemEventListener listener) {
        itemEventListener = listener;
        return this;
    }

    @Override
    public AdapterItemBuilder<T> setLoadMoreListener(LoadMoreListener listener) {
        super.setLoadMoreListener(listener);
        return this;
    }

    /** Columns come from the layout manager (headers and the footer take a whole grid row). */
    public AdapterItemBuilder<T> setSpanCount(int count) {
        return this;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    /** Items were added to the data list at start (0 = the front). */
    public void insertRange(int start, int count) {
        notifyItemRangeInserted(getHeaderCount() + start, count);
    }

    /** Redraws the footer row now at that position. */
    public void setFooterPosition(int position) {
        if (footerFactory != null && position < getItemCount()) {
            notifyItemChanged(position);
        }
    }

    boolean accepts(Object item) {
        return itemClass == null || itemClass.isInstance(item);
    }

    int resolveItemType(Object item, int index) {
        return typeResolver != null ? typeResolver.resolveType((T) item, index) : 0;
    }

    BaseViewHolder3 createItemHolder(Context context, ViewGroup parent, int type) {
        return itemFactory.create(context, parent, type);
    }

    void bindItem(final BaseViewHolder3 holder, Object item, List items) {
        holder.actionListener = actionListener;
        holder.bind(item, items);
        holder.itemView.setOnClickListener(clickListener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    clickListener.onItemClick(v, position, (T) holder.getData());
                }
            }
        });
    }
}
