// Stand-in for the JG content SDK's core (not served): the footer row of a paged list.
package cn.jiguang.vaas.content.ui.feed;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.vaas.content.common.util.DensityUtil2;
import cn.jiguang.vaas.content.recycler.BaseItemHolder;

public class LoadingFooterHolder extends BaseItemHolder<Object> {

    public enum Style {
        LOADING,
        NO_DATA,
        NO_NET
    }

    public LoadingFooterHolder(Context context, ViewGroup parent) {
        super(context, new TextView(context));
        TextView text = (TextView) itemView;
        text.setGravity(Gravity.CENTER);
        text.setPadding(0, DensityUtil2.dp2px(12), 0, DensityUtil2.dp2px(12));
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setStyle(Style.LOADING);
    }

    public void setStyle(Style style) {
        ((TextView) itemView).setText(style == Style.LOADING ? "加载中…" : style == Style.NO_DATA ? "没有更多了" : "网络错误，请稍后重试");
    }
}
