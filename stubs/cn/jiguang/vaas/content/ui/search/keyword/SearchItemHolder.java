// Stand-in for the JG content SDK's core (not served): a suggestion row.
package cn.jiguang.vaas.content.ui.search.keyword;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jiguang.vaas.content.R;
import cn.jiguang.vaas.content.recycler.BaseItemHolder;

import java.util.List;

public class SearchItemHolder extends BaseItemHolder<SearchEntity> {
    private TextView title;

    public SearchItemHolder(Context context, ViewGroup parent, int layoutId) {
        super(context, parent, layoutId);
    }

    @Override
    protected void initView() {
        title = itemView.findViewById(R.id.tv_title);
    }

    @Override
    public void bind(SearchEntity data, List<SearchEntity> datas) {
        title.setText(data.getSuggestion());
    }
}
