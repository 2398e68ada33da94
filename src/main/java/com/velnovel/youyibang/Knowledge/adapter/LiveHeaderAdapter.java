/*
 * Builds cards for a list of live broadcasts. Each card shows a status label and background picked
 * from the live status code, a title, and a cover image loaded through Glide. Card size is worked
 * out from the screen width, and the outer margin goes only on the first and last card. setList
 * replaces the whole list and redraws it. Tapping a card looks up its item by adapter position,
 * sends an analytics event with a 1-based index, and opens the item's detail URL in a web view.
 */
package com.velnovel.youyibang.Knowledge.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dratezo.common.utils.DeviceUtils;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.KnowLedgeHomeListNewBean;
import com.velnovel.youyibang.utils.JumpUtils;
import com.dratezo.im.chat.view.CenterCropRoundCornerTransform;

import java.util.List;

public class LiveHeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<KnowLedgeHomeListNewBean.LivesBean> list;
    /**
     * Overwritten on every bind, so it only holds the most recently bound item. The click handler
     * reads the list by position instead of using it.
     */
    private KnowLedgeHomeListNewBean.LivesBean livesBean;
    private Context context;
    ItemClickListener itemClickListener;

    /**
     * Built once, on the first onCreateViewHolder call, and then shared by every later bind. It
     * supplies the placeholder, the error image and a rounded-corner crop.
     */
    private RequestOptions requestOptionsRetangle;

    public LiveHeaderAdapter(Context context) {
        this.context = context;
    }

    // 设置适配器的数据
    public void setList(List<KnowLedgeHomeListNewBean.LivesBean> data) {
        // The caller's list is stored as it is. notifyDataSetChanged then rebinds every row,
        // because no finer change is known.
        list = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.item_live_header_item, viewGroup, false);

        // Only the first holder creation finds this null, so later holders reuse the same options.
        if (requestOptionsRetangle == null) {
            requestOptionsRetangle = new RequestOptions();
            requestOptionsRetangle.placeholder(R.mipmap.icon_home_user_default_small_img);//加载成功之前占位图
            requestOptionsRetangle.error(R.mipmap.icon_home_user_default_small_img);//加载错误之后的错误图
            // The 5dp corner radius is turned into pixels with the application context, not the
            // adapter's context.
            requestOptionsRetangle.transform(new CenterCropRoundCornerTransform(DeviceUtils.dip2px(App.getAppContext(), 5.0F)));
        }
        return new TextViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        if (holder instanceof TextViewHolder) {
            // The list cannot be null here: getItemCount returns 0 for a null list, so no bind
            // happens. A null element skips all of the binding below.
            livesBean = list.get(i);
            if (livesBean != null) {
                ((TextViewHolder) holder).tvStatus.setText(getStatusTextByCode(livesBean.getLiveStatus()));
                ((TextViewHolder) holder).tvStatus.setBackground(getBgDrawableByCode(livesBean.getLiveStatus()));
                ((TextViewHolder) holder).tvTitle.setText(livesBean.getTitle());
                // Any exception while building or starting the image request is swallowed, so the
                // sizing and margin code below still runs for this card.
                try {
                    // requestOptionsRetangle is applied last. Its placeholder, error image and
                    // rounded-corner transform replace the gray placeholder and centerCrop set
                    // before it.
                    Glide.with(holder.itemView.getContext()).load(livesBean.getImgOfList()).centerCrop().placeholder(R.color.gray).diskCacheStrategy(DiskCacheStrategy.ALL).apply(requestOptionsRetangle).into(((TextViewHolder) holder).ivLiving);
                } catch (Exception e) {
                    // 如果捕获到异常，则啥也不做即可
                }
                LinearLayout.LayoutParams rlContentLayoutParams = (LinearLayout.LayoutParams) ((TextViewHolder) holder).rlContent.getLayoutParams();
                // The cast applies to the difference and then integer division halves it. For
                // example, on a 1080px screen where dp92 is 276px, the width is (1080 - 276) / 2 =
                // 402.
                int screenWidth = (int) (ScreenUtils.getScreenWidth() - context.getResources().getDimension(R.dimen.dp92)) / 2;
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ((TextViewHolder) holder).ivLiving.getLayoutParams();
                layoutParams.width = screenWidth;
                // The height keeps a 169:94 ratio. Multiplying before dividing keeps precision:
                // 402 * 94 / 169 = 223.
                layoutParams.height = screenWidth * 94 / 169;
                // Views are recycled, so all three margins are set again on every bind. A list
                // with one item takes this first branch and gets only the left margin.
                if (i == 0) {
                    rlContentLayoutParams.width = screenWidth;
                    rlContentLayoutParams.leftMargin = (int) context.getResources().getDimension(R.dimen.dp15);
                    rlContentLayoutParams.rightMargin = (int) context.getResources().getDimension(R.dimen.dp0);
                } else if (i == list.size() - 1) {
                    rlContentLayoutParams.width = screenWidth;
                    rlContentLayoutParams.leftMargin = (int) context.getResources().getDimension(R.dimen.dp0);
                    rlContentLayoutParams.rightMargin = (int) context.getResources().getDimension(R.dimen.dp15);
                } else {
                    rlContentLayoutParams.width = screenWidth;
                    rlContentLayoutParams.leftMargin = (int) context.getResources().getDimension(R.dimen.dp0);
                    rlContentLayoutParams.rightMargin = (int) context.getResources().getDimension(R.dimen.dp0);
                }
                ((TextViewHolder) holder).rlContent.setLayoutParams(rlContentLayoutParams);
            }
        }
    }

    /**
     * Maps the status code to a background. Codes 3 and 6 share the gray one. Any other code
     * returns null, which clears the label's background.
     */
    private Drawable getBgDrawableByCode(int status) {
        switch (status) {
            case 1:
                return context.getResources().getDrawable(R.drawable.view_rect_top_left_bottom_right_round_bg_dark);
            case 2:
                return context.getResources().getDrawable(R.drawable.view_rect_top_left_bottom_right_round_bg_orange);
            case 3:
                return context.getResources().getDrawable(R.drawable.view_rect_top_left_bottom_right_round_bg_gray);
            case 5:
                return context.getResources().getDrawable(R.drawable.view_rect_top_left_bottom_right_round_bg_blue);
            case 6:
                return context.getResources().getDrawable(R.drawable.view_rect_top_left_bottom_right_round_bg_gray);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty.
        return list == null ? 0 : list.size();
    }

    // 定义ViewHolder类
    class TextViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RelativeLayout rlContent;
        TextView tvStatus;
        ImageView ivLiving;
        TextView tvTitle;

        /**
         * Finds the row's four views once per holder, so binding does not have to look them up
         * again.
         */
        public TextViewHolder(View itemView) {
            super(itemView);
            rlContent = itemView.findViewById(R.id.rl_content);
            tvStatus = itemView.findViewById(R.id.tv_status);
            ivLiving = itemView.findViewById(R.id.iv_living);
            tvTitle = itemView.findViewById(R.id.tv_title);
            // The holder itself listens for taps on the whole row.
            this.itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at tap time and can be -1 while the list is changing, so it is
            // range-checked before use.
            int position = getAdapterPosition();
            KnowLedgeHomeListNewBean.LivesBean livesBean = null;
            if (list != null && position >= 0 && position < list.size()) {
                livesBean = list.get(position);
            }
            if (livesBean != null) {
                // The index sent is 1-based, so the first card reports 1.
                SendSensorsDataUtils.getInstance().sendEvent("liveClick", "医生端首页", "pageSection", "优医直播", "liveID", livesBean.getId(), "liveName", livesBean.getTitle(), "liveIndex", position + 1);
                JumpUtils.showWebViewDetail(context, "", livesBean.getLiveDetailUrl());
            }
            // This runs for every tap, even when no item matched the position.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

    }

    // 条目点击回调
    interface ItemClickListener {
        void onClick(int item);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Uses the same codes as getBgDrawableByCode. An unknown code gives an empty label.
     */
    private String getStatusTextByCode(int status) {
        switch (status) {
            case 1:
                return "预告";
            case 2:
                return "直播中";
            case 3:
                return "已结束";
            case 5:
                return "即将开播";
            case 6:
                return "可回放";
        }
        return "";
    }

}
