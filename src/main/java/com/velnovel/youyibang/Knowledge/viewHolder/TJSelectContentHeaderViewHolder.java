/*
 * Header row for the knowledge feed. It inflates item_select_content_header_item and keeps the
 * list bean passed to setViewData, but sets no view content from it.
 */
package com.velnovel.youyibang.Knowledge.viewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velnovel.youyibang.Knowledge.TuiJianBaseViewHolder;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.KnowLedgeHomeListBean;

public class TJSelectContentHeaderViewHolder extends TuiJianBaseViewHolder {
    private KnowLedgeHomeListBean knowLedgeHomeListBean;
    private Context context;


    /**
     * Wraps a view that is already inflated. context stays null here.
     */
    public TJSelectContentHeaderViewHolder(View itemView) {
        super(itemView);
    }

    public TJSelectContentHeaderViewHolder(Context context) {
        // Inflates without a parent, so the layout_* attributes of the layout's root are not
        // applied.
        super(View.inflate(context, R.layout.item_select_content_header_item, null));
        this.context = context;
    }

    public TJSelectContentHeaderViewHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.item_select_content_header_item, parent, false));
        this.context = context;
        initLayoutView();
    }

    @Override
    public void setViewData(Context mContext, Object... viewData) {
        // Only the first argument is used. A null or empty array leaves the previous bean in
        // place.
        if (viewData != null && viewData.length > 0) {
            knowLedgeHomeListBean = (KnowLedgeHomeListBean) viewData[0];
        }
    }


    private void initLayoutView() {

    }

}
