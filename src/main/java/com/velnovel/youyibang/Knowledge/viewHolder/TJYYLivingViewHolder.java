/*
 * Shows a horizontal strip of live sessions at the head of the knowledge feed, with a "more" link
 * to a web page. Only the (Context, ViewGroup) constructor calls initLayoutView. That method sets
 * up the layout manager, the divider, the LiveHeaderAdapter and the "more" click. setViewData
 * passes the bean's lives list to the adapter and keeps the bean so the "more" click can read its
 * skip URL. A holder built with another constructor has no adapter, so it stores the bean but
 * shows no lives.
 */
package com.velnovel.youyibang.Knowledge.viewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.dratezo.common.R;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.Knowledge.TuiJianBaseViewHolder;
import com.velnovel.youyibang.Knowledge.adapter.LiveHeaderAdapter;
import com.velnovel.youyibang.beans.KnowLedgeHomeListNewBean;
import com.velnovel.youyibang.beans.patientmanager.PatientTagBean;
import com.dratezo.im.chat.view.Divider;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.views.HorizontalRecyclerView;

import java.util.List;

public class TJYYLivingViewHolder extends TuiJianBaseViewHolder {
    /**
     * The recycler id comes from com.dratezo.common.R, which is imported as R. The tvMore id comes
     * from the app's own R.
     */
    @BindView(R.id.recycler)
    HorizontalRecyclerView recycler;
    @BindView(com.velnovel.youyibang.R.id.tv_more)
    TextView tvMore;


    private List<PatientTagBean> selectItems;
    private Context context;
    private LiveHeaderAdapter adapter;

    /**
     * The bean from the last setViewData call. The "more" click reads its skip URL.
     */
    private KnowLedgeHomeListNewBean knowLedgeHomeListBean;

    public TJYYLivingViewHolder(View itemView)
    {
        super(itemView);
    }

    public TJYYLivingViewHolder(Context context)
    {
        // Inflates without a parent, so the layout_* attributes of the layout's root are not
        // applied.
        super(View.inflate(context, com.velnovel.youyibang.R.layout.item_living_header_item, null));
        this.context = context;
    }

    public TJYYLivingViewHolder(Context context, ViewGroup parent)
    {
        super(LayoutInflater.from(context).inflate(com.velnovel.youyibang.R.layout.item_living_header_item, parent, false));
        this.context = context;
        // Needs context, which is set on the line before.
        initLayoutView();
    }

    @Override
    public void setViewData(Context mContext, Object... viewData)
    {
        // Only the first argument is used, and it must be a KnowLedgeHomeListNewBean or the cast
        // throws.
        if (viewData != null && viewData.length > 0)
        {
            knowLedgeHomeListBean = (KnowLedgeHomeListNewBean) viewData[0];
            if (knowLedgeHomeListBean != null)
            {
                List<KnowLedgeHomeListNewBean.LivesBean> lives = knowLedgeHomeListBean.getLives();
                // The adapter is null when initLayoutView never ran or found no recycler. In that
                // case the lives list is dropped.
                if (adapter != null){
                    adapter.setList(lives);
                }
            }
        }
    }


    private void initLayoutView()
    {
        // If recycler is unset at this point, the whole list setup is skipped and no adapter is
        // made.
        if (recycler != null)
        {
            recycler.setItemAnimator(new DefaultItemAnimator());
            // A horizontal orientation makes the lives scroll sideways.
            SmoothScrollLayoutManager layoutManager = new SmoothScrollLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            recycler.setLayoutManager(layoutManager);
            // The divider is white. Its width and left padding come from the dp7 and dp15
            // dimension resources, which getDimension turns into pixels and the cast truncates to
            // whole numbers.
            recycler.addItemDecoration(Divider.builder()
                    .color(context.getResources().getColor(com.velnovel.youyibang.R.color.white_FFFFFFFF))
                    .width((int) context.getResources().getDimension(com.velnovel.youyibang.R.dimen.dp7))
                    .paddingLeft((int) context.getResources().getDimension(com.velnovel.youyibang.R.dimen.dp15))
                    .build());

            // The adapter is created only once per holder, so the same holder does not create it
            // again.
            if (adapter == null)
            {
                adapter = new LiveHeaderAdapter(context);
                if (recycler != null)
                {
                    recycler.setAdapter(adapter);
                }
            }
        }

        if (tvMore != null)
        {
            tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no bean yet, the tap opens nothing but is still tracked below.
                    if (knowLedgeHomeListBean != null)
                    {
                        JumpUtils.showWebViewDetail(context,"优医直播",knowLedgeHomeListBean.getSkipUrl(),false);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }


}
