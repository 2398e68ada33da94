// Stand-in for the JG content SDK's core (not served): a row holder that knows its item.
package cn.jiguang.vaas.content.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.vaas.content.listener.OnItemActionListener;

import java.util.List;

public class BaseViewHolder3<T> extends RecyclerView.ViewHolder {
    protected final Context context;
    private T data;
    private int itemIndex = -1;
    OnItemActionListener<T> actionListener;

    public BaseViewHolder3(Context context, int layoutId) {
        this(context, LayoutInflater.from(context).inflate(layoutId, null, false));
    }

    public BaseViewHolder3(Context context, ViewGroup parent, int layoutId) {
        this(context, LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    /** initView runs here, before the subclass's field initialisers. */
    public BaseViewHolder3(Context context, View itemView) {
        super(itemView);
        this.context = context;
        initView();
    }

    protected void initView() {
    }

    public void bind(T data, List<T> datas) {
    }

    void setData(T data, int itemIndex) {
        this.data = data;
        this.itemIndex = itemIndex;
    }

    public T getData() {
        return data;
    }

    /** The item's index in the data list (headers not counted). */
    public int getItemIndex() {
        return itemIndex;
    }

    /** Hands a like on this row to the list's action listener. */
    protected void performLike() {
        if (actionListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
            actionListener.onItemLike(itemView, getAdapterPosition(), data);
        }
    }

    public void notifyRangeChanged(int position, int count) {
        if (getBindingAdapter() != null) {
            getBindingAdapter().notifyItemRangeChanged(position, count);
        }
    }
}
