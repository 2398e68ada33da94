/*
 * Shows a set of assessment labels as a wrapping flow of chips in one nested RecyclerView. Each
 * bind installs a fresh FlowLayoutManager, while the spacing decoration is added only on the first
 * bind, tracked by isGauge. The label adapter is created once, from the first non-empty list, with
 * 1 as its type argument.
 */
package com.velnovel.youyibang.homeModule.viewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dratezo.common.base.BaseViewHolder;
import com.liaoinstan.springview.utils.DensityUtil;
import com.velnovel.youyibang.DepartmentManager.Adapter.DeparmentConsultationAssistantAssessTitleAdapter;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.consultant.DeparmentMessageConsultantionAssistantAssessTitleBean;
import com.velnovel.youyibang.homeModule.view.FlowLayoutManager;
import com.velnovel.youyibang.homeModule.view.SpaceItemDecoration;

import java.util.List;

public class HomeConsultationAssistantAssessTitle0Holder extends BaseViewHolder {
    @BindView(R.id.recycler1)
    RecyclerView recycler1;
    private DeparmentConsultationAssistantAssessTitleAdapter adapterTitle;
    /**
     * True until the first setListData call. It guards the decoration so repeated binds do not
     * pile up extra 5 dp gaps, since RecyclerView keeps every decoration it is given.
     */
    private boolean isGauge=true;

    public HomeConsultationAssistantAssessTitle0Holder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.item_consulatation_assistant_title0_view, parent, false));

    }

    public void setListData(Context context, List<DeparmentMessageConsultantionAssistantAssessTitleBean> consultsBean, int type){
        if (recycler1!=null){
            recycler1.setLayoutManager(new FlowLayoutManager());
            if (isGauge) {
                recycler1.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(5f)));
            }
        }
        // Cleared after the check whether or not recycler1 was present, so the decoration step
        // runs at most once per holder.
        isGauge =false;
        // A null or empty list leaves the nested list without an adapter until a later bind brings
        // a non-empty one.
        if (consultsBean!=null && consultsBean.size()>0){
            // Once an adapter exists, later lists are not handed to it, so the chips keep the
            // first list's data.
            if (adapterTitle==null){
                adapterTitle = new DeparmentConsultationAssistantAssessTitleAdapter(context, consultsBean,1);
                recycler1.setAdapter(adapterTitle);
            }
        }
    }

    @Override
    public void setViewData(Context context, Object... args) {

    }
}
