/*
 * Feeds course entries into RecyclerView cards showing course name, expert name, a price label and
 * a rounded-corner image loaded through Glide. setList replaces the list and redraws every item.
 * Binding sizes each card from the screen width and gives only the outer cards an edge margin.
 * Tapping a card sends a "courseClick" analytics event and passes the course's jump URL to
 * JumpUtils.showWebViewDetail. The Glide options are built on the first onCreateViewHolder and
 * reused for every later bind.
 */
package com.velnovel.youyibang.Knowledge.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.KnowLedgeHomeListNewBean;
import com.dratezo.common.utils.DeviceUtils;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.SendSensorsDataUtils;
import com.dratezo.im.chat.view.CenterCropRoundCornerTransform;

import java.util.List;

public class CoursesHeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<KnowLedgeHomeListNewBean.CourseBean.CourseListBean> list;
    /**
     * Overwritten on every bind, so it only ever holds the most recently bound entry.
     */
    private KnowLedgeHomeListNewBean.CourseBean.CourseListBean courseBean;
    private RequestOptions requestOptionsRetangle;
    public CoursesHeaderAdapter(Context context){
        this.context=context;
    }
    public void setList(List<KnowLedgeHomeListNewBean.CourseBean.CourseListBean> list){
        this.list=list;
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_courses_header_item, parent, false);
        // Built once on first view creation, which always precedes the first bind; the corner
        // radius is 5dp converted to pixels.
        if (requestOptionsRetangle == null) {
            requestOptionsRetangle = new RequestOptions();
            requestOptionsRetangle.placeholder(R.mipmap.icon_home_user_default_small_img);
            requestOptionsRetangle.error(R.mipmap.icon_home_user_default_small_img);
            requestOptionsRetangle.transform(new CenterCropRoundCornerTransform(DeviceUtils.dip2px(App.getAppContext(), 5)));
        }
        return new TextViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TextViewHolder) {
               // list cannot be null here because getItemCount reports 0 for a null list, so no
               // bind happens.
               courseBean = list.get(position);

            if (courseBean != null){
            TextViewHolder textViewHolder = (TextViewHolder) holder;
                textViewHolder.tvTitle.setText(courseBean.getCourseName());
                textViewHolder.tvTitle0.setText(courseBean.getExpertName());
                // An empty or null price shows the fixed free label; otherwise the suffix is
                // appended, so "10" becomes "10邦指数".
                textViewHolder.tvTitle1.setText(TextUtils.isEmpty(courseBean.getCoursePrice()) ? "限时免费" : courseBean.getCoursePrice() + "邦指数");

                Glide.with(holder.itemView.getContext()).load(courseBean.getListImg())
                        .centerCrop()
                        .placeholder(R.color.gray)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(requestOptionsRetangle)
                        .into(textViewHolder.ivLiving);
                // Both casts require the card's container and image to sit inside a LinearLayout;
                // any other parent makes these casts throw.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textViewHolder.rlContent.getLayoutParams();

                // The cast applies to the difference before integer halving: with a 1080px screen
                // and dp92 at 276px, (1080 - 276) / 2 gives 402px.
                int ImageViewWidth = (int) (ScreenUtils.getScreenWidth() - context.getResources().getDimension(R.dimen.dp92)) / 2;
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) textViewHolder.ivLiving.getLayoutParams();
                layoutParams1.width = ImageViewWidth;
                // Keeps a 169:94 ratio; for 402px the height is 402 * 94 / 169 = 223px after
                // integer truncation.
                layoutParams1.height = ImageViewWidth * 94 / 169;

                // Only the first card gets a 15dp left margin and only the last a 15dp right
                // margin. A one-item list takes the first branch, so its right margin is zero.
                if (position == 0){
                    layoutParams.width = ImageViewWidth;
                    layoutParams.leftMargin = (int)context.getResources().getDimension(R.dimen.dp15);
                    layoutParams.rightMargin = (int)context.getResources().getDimension(R.dimen.dp0);
                } else  if (position == list.size() -1){
                    layoutParams.width = ImageViewWidth;
                    layoutParams.leftMargin = (int)context.getResources().getDimension(R.dimen.dp0);
                    layoutParams.rightMargin = (int)context.getResources().getDimension(R.dimen.dp15);
                }else {
                    layoutParams.width = ImageViewWidth;
                    layoutParams.leftMargin = (int)context.getResources().getDimension(R.dimen.dp0);
                    layoutParams.rightMargin = (int)context.getResources().getDimension(R.dimen.dp0);
                }

                textViewHolder.rlContent.setLayoutParams(layoutParams);
            }

        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class TextViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView ivLiving;
        LinearLayout rlContent;
        TextView tvTitle, tvTitle0,tvTitle1;

        public TextViewHolder(View itemView) {
            super(itemView);
            ivLiving = itemView.findViewById(R.id.iv_living);
            rlContent = itemView.findViewById(R.id.rl_Content);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTitle0 = itemView.findViewById(R.id.tv_title0);
            tvTitle1 = itemView.findViewById(R.id.tv_title1);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can return -1 while the adapter is updating, which is why the
            // range check below is needed before reading the list.
            int position = getAdapterPosition();
            KnowLedgeHomeListNewBean.CourseBean.CourseListBean data=null;

            if (list != null && position >= 0 && position < list.size()) {
                data =list.get(position);
            }
            if(data!=null){
                //埋点用
                SendSensorsDataUtils.getInstance().sendEvent("courseClick", "医生端首页", "pageSection", "精品课程", "articleId", data.getId(), "articleName", data.getCourseName(), "articleIndex", position + 1);

                JumpUtils.showWebViewDetail(context,"",data.getJumpUrl());
            }
            // Runs even when no course data was found, so the tap is always recorded by the
            // auto-track helper.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    interface ItemClickListener {
        void onClick(int position);
    }

    private ItemClickListener itemClickListener;

    public void setOnItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }
}
