/*
 * Shows a single tag name inside the nested tag list of an evaluation entry. The constructor
 * inflates the tag row layout, and setListData writes the tag's name into the one bound text view.
 */
package com.velnovel.youyibang.homeModule.viewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.consultant.DeparmentMessageConsultantionAssistantAssessContentBean;

public class HomeConsultationAssistantAssessContentTagHolder  extends BaseViewHolder {
    @BindView(R.id.tv_item1)
    TextView tvItem1;

    public HomeConsultationAssistantAssessContentTagHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.item_consulatation_assistant_content_tag_view, parent, false));

    }

    public void setListData(Context context, DeparmentMessageConsultantionAssistantAssessContentBean.EvaluationListBean.TagListBean consultsBean){
        if (consultsBean != null) {
            // String.valueOf turns a null name into the text "null" rather than throwing. A null
            // bean skips this, so the previous tag text stays in place.
            tvItem1.setText(String.valueOf(consultsBean.getTagName()));
        }
    }

    @Override
    public void setViewData(Context context, Object... args) {

    }
}
