// Stand-in for the JG content SDK's core (not served): a creator's video shown as a line with the creator's name.
package cn.jiguang.vaas.content.ui.cp.detail;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.vaas.content.adapter.BaseViewHolder3;
import cn.jiguang.vaas.content.data.entity.MediaInfo;

import java.util.List;

public class CpProviderHeaderHolder extends BaseViewHolder3<MediaInfo> {
    public CpProviderHeaderHolder(Context context, ViewGroup parent) {
        super(context, new TextView(context));
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void bind(MediaInfo data, List<MediaInfo> datas) {
        ((TextView) itemView).setText((data.getProvider() != null ? data.getProvider().getName() + "：" : "") + data.getTitle());
    }
}
