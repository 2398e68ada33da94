/*
 * Shows a horizontal list of live sessions on the home page, with a more link. The (context,
 * parent) constructor is the only one that calls initLayoutView, which sets up the RecyclerView,
 * creates its LiveHeaderAdapter and hooks the more link. setViewData then hands the lives from the
 * bean passed first to that adapter. With the other constructors the adapter stays null and
 * setViewData changes nothing.
 */
package com.velnovel.youyibang.homeModule.viewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.velnovel.youyibang.Knowledge.adapter.LiveHeaderAdapter;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.KnowLedgeHomeListNewBean;
import com.velnovel.youyibang.beans.patientmanager.PatientTagBean;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.velnovel.youyibang.homeModule.BaseViewHolder;
import com.dratezo.im.chat.view.Divider;
import com.velnovel.youyibang.utils.SendSensorsDataUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeUserYYLivingViewHolder extends BaseViewHolder {
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private Context context;
    private LiveHeaderAdapter adapter;
    private List<PatientTagBean> selectItems;
    private KnowLedgeHomeListNewBean knowLedgeHomeListBean;

    public HomeUserYYLivingViewHolder(Context context) {
        super(View.inflate(context, R.layout.item_home_user_living_header_item, null));
        this.context = context;
    }

    public HomeUserYYLivingViewHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.item_home_user_living_header_item, parent, false));
        this.context = context;
        initLayoutView();
    }

    public HomeUserYYLivingViewHolder(View itemView) {
        super(itemView);
    }

    private void initLayoutView() {
        // Both views are null-checked, so if the fields are not yet bound when this runs, neither
        // the list nor the more link is set up.
        if (recycler != null) {
            recycler.setItemAnimator(new DefaultItemAnimator());
            SmoothScrollLayoutManager layoutManager = new SmoothScrollLayoutManager(context);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recycler.setLayoutManager(layoutManager);
            // Items are separated by a white divider 15dp wide with 15dp left padding, taken from
            // the color and dimen resources.
            recycler.addItemDecoration(Divider.builder()
                    .color(context.getResources().getColor(R.color.white_FFFFFFFF))
                    .width((int) context.getResources().getDimension(R.dimen.dp15))
                    .paddingLeft((int) context.getResources().getDimension(R.dimen.dp15)).build());
            if (adapter == null) {
                adapter = new LiveHeaderAdapter(context);
                if (recycler != null) {
                    recycler.setAdapter(adapter);
                }
            }
        }
        if (tvMore != null) {
            // A tap sends an analytics event, then posts a BaseEventBean of type
            // typeJumpWebViewMore with "live" on the default EventBus for whichever subscriber
            // handles that type. Finally it reports the click to the Sensors auto-track helper.
            tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SendSensorsDataUtils.getInstance().sendEvent("moreLiveBtnClick", "医生端首页");
                    EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeJumpWebViewMore, "live"));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public void setViewData(Context context, Object... datas) {
        if (datas != null && datas.length > 0) {
            // datas[0] must be a KnowLedgeHomeListNewBean or null, since any other type throws
            // ClassCastException at this cast; extra arguments are ignored.
            KnowLedgeHomeListNewBean knowLedgeHomeListBean1 = (KnowLedgeHomeListNewBean) datas[0];
            knowLedgeHomeListBean = knowLedgeHomeListBean1;
            if (knowLedgeHomeListBean != null) {
                // lives is passed to the adapter as returned, with no null check here.
                List<KnowLedgeHomeListNewBean.LivesBean> lives = knowLedgeHomeListBean.getLives();
                if (adapter != null) {
                    adapter.setList(lives);
                }
            }
        }
    }
}
