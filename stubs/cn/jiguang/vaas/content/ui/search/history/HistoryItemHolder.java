// Stand-in for the JG content SDK's core (not served): a past-search cell.
package cn.jiguang.vaas.content.ui.search.history;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jiguang.vaas.content.R;
import cn.jiguang.vaas.content.recycler.BaseItemHolder;

import java.util.List;

public class HistoryItemHolder extends BaseItemHolder<HistoryEntity> {
    private TextView title;

    public HistoryItemHolder(Context context, ViewGroup parent, int layoutId) {
        super(context, parent, layoutId);
    }

    @Override
    protected void initView() {
        title = itemView.findViewById(R.id.tv_title);
    }

    @Override
    public void bind(HistoryEntity data, List<HistoryEntity> datas) {
        title.setText(data.getHistory());
    }
}
