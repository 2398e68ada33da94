/*
 * Shows one evaluation entry in a list: a name, a star rating, a time and the text, with each text
 * view hidden when its value is empty. Below them, a flow-laid row of tags sits in a nested
 * RecyclerView. Its adapter is created on the first bind and refreshed through updateDataSource on
 * later binds, so a holder reused across rows keeps one adapter and one decoration. The view
 * fields are filled by the companion _ViewBinding class from the ids in the BindView annotations.
 */
package com.velnovel.youyibang.homeModule.viewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dratezo.common.base.BaseViewHolder;
import com.liaoinstan.springview.utils.DensityUtil;
import com.velnovel.youyibang.DepartmentManager.Adapter.DeparmentConsultationAssistantAssessContentTagAdapter;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.consultant.DeparmentMessageConsultantionAssistantAssessContentBean;
import com.velnovel.youyibang.homeModule.view.FlowLayoutManager;
import com.velnovel.youyibang.homeModule.view.SpaceItemDecoration;

public class HomeConsultationAssistantAssessContentHolder  extends BaseViewHolder {
    @BindView(R.id.tv_item0)
    TextView tvItem0;
    @BindView(R.id.ratingbar_curative_effect)
    RatingBar ratingbarCurativeEffect;
    @BindView(R.id.tv_item1)
    TextView tvItem1;
    @BindView(R.id.tv_item2)
    TextView tvItem2;
    @BindView(com.dratezo.common.R.id.recycler)
    RecyclerView recycler;
    /**
     * Null until the first setListData call with a bean. Its null state decides whether the nested
     * list still needs its layout manager, spacing decoration and adapter.
     */
    private DeparmentConsultationAssistantAssessContentTagAdapter adapterTag;

    public HomeConsultationAssistantAssessContentHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.item_consulatation_assistant_content_view, parent, false));

    }

    /**
     * A null bean leaves every view as it was, so a recycled holder keeps the previous row's
     * content.
     */
    public void setListData(Context context, DeparmentMessageConsultantionAssistantAssessContentBean.EvaluationListBean consultsBean){
        if (consultsBean != null) {
            if (TextUtils.isEmpty(consultsBean.getSickName())) {
                tvItem0.setVisibility(View.GONE);
            } else {
                tvItem0.setVisibility(View.VISIBLE);
                tvItem0.setText(String.valueOf(consultsBean.getSickName()));
            }
            // The star value is applied without checks; unlike the text fields, the rating bar is
            // never hidden.
            ratingbarCurativeEffect.setRating(consultsBean.getStar());
            if (TextUtils.isEmpty(consultsBean.getCreateTime())) {
                tvItem1.setVisibility(View.GONE);
            } else {
                tvItem1.setVisibility(View.VISIBLE);
                tvItem1.setText(String.valueOf(consultsBean.getCreateTime()));
            }
            if (TextUtils.isEmpty(consultsBean.getContent())) {
                tvItem2.setVisibility(View.GONE);
            } else {
                tvItem2.setVisibility(View.VISIBLE);
                tvItem2.setText(String.valueOf(consultsBean.getContent()));
            }
            // Setup runs once per holder because RecyclerView keeps every added decoration, so
            // adding SpaceItemDecoration on each bind would stack another 5 dp gap each time.
            if (adapterTag==null){
                if (recycler!=null){
                    recycler.setLayoutManager(new FlowLayoutManager());
                    recycler.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(5f)));
                }
                adapterTag = new DeparmentConsultationAssistantAssessContentTagAdapter(context,consultsBean.getTagList());
                recycler.setAdapter(adapterTag);
            }else{
                // Later binds reuse the existing adapter and only swap in this entry's tag list.
                adapterTag.updateDataSource(consultsBean.getTagList());
            }
        }
    }

    /**
     * Left empty; this holder receives its data through setListData instead.
     */
    @Override
    public void setViewData(Context context, Object... args) {

    }
}
