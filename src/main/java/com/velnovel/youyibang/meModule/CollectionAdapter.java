/*
 * Backs a ListView of collected items. Each row shows a title, a cover image, four text lines and
 * a play icon, and tapping a row routes by the item's type to a video player, an article page or a
 * toast. The constructor keeps the caller's list by reference, so a caller that appends to it and
 * then calls notifyDataSetChanged sees the new rows without passing a new list. Row views are
 * recycled through a ViewHolder stored in each view's tag.
 */
package com.velnovel.youyibang.meModule;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.Knowledge.view.PlayVideoActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.articleModule.ArticleActivity;
import com.velnovel.youyibang.beans.MeCollectionNewBean;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.utils.MyImageLoader;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CollectionAdapter extends BaseAdapter {
    /**
     * Holds whatever list the constructor receives; the constructor replaces the empty list
     * created here.
     */
    private List<MeCollectionNewBean.ItemsBean> mDataList = new ArrayList<>();
    private Context mContext;
    /**
     * The context cast to MainActivity, used to start activities and show toasts when a row is
     * tapped.
     */
    MainActivity mainActivity;
    DecimalFormat df = new DecimalFormat("#.0");

    public CollectionAdapter(Context context, List<MeCollectionNewBean.ItemsBean> datas) {
        mContext = context;
        mDataList = datas;
        // The context must be a MainActivity; any other Context fails this cast with a
        // ClassCastException while the adapter is being built.
        mainActivity = (MainActivity) context;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row position, so it changes when rows shift and is not tied to the
        // item itself.
        return position;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A null view means there is no recycled row, so the layout is inflated and its child
        // views are cached in a holder. Otherwise the holder comes back from the tag, so
        // findViewById runs only when a row is first inflated.
        if (view == null) {
            view = View.inflate(mContext, R.layout.item_me_collection, null);
            holder = new ViewHolder();
            holder.tv_item_article_read_times = (TextView) view.findViewById(R.id.tv_item_article_read_times);
            holder.tv_item_article_title = (TextView) view.findViewById(R.id.tv_item_article_title);
            holder.iv_item_article_cover = (ImageView) view.findViewById(R.id.iv_item_article_cover);
            holder.rl_main = (RelativeLayout) view.findViewById(R.id.rl_main);
            holder.tv_docinfo = (TextView) view.findViewById(R.id.tv_docinfo);
            holder.tv_department_info = (TextView) view.findViewById(R.id.tv_department_info);
            holder.tv_video_viewnum = (TextView) view.findViewById(R.id.tv_video_viewnum);
            holder.iv_play_icon = (ImageView) view.findViewById(R.id.iv_play_icon);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Every field is set on each call, because a recycled row still shows the previous item's
        // values.
        holder.tv_item_article_title.setText(mDataList.get(i).getTitle());
        MyImageLoader.loadNormalImg(mDataList.get(i).getCover_img(), holder.iv_item_article_cover);
        holder.tv_docinfo.setText(mDataList.get(i).getText1());
        holder.tv_department_info.setText(mDataList.get(i).getText2());
        holder.tv_item_article_read_times.setText(mDataList.get(i).getText3());
        holder.tv_video_viewnum.setText(mDataList.get(i).getText4());
        int item_type = mDataList.get(i).getItem_type();
        // Types 1, 2 and 7 show the play icon, and every other type hides it with GONE so it takes
        // no space. For example, type 7 shows the icon and type 3 hides it.
        boolean isVisible = item_type == 1 | item_type == 2 | item_type == 7;
        if (isVisible) {
            holder.iv_play_icon.setVisibility(View.VISIBLE);
        } else {
            holder.iv_play_icon.setVisibility(View.GONE);
        }
        // Each bind sets a new listener, replacing the one left from the row's previous item. The
        // listener captures position i and reads the item again at click time.
        holder.rl_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Types 1 and 7 open the player with collection_id "0". Type 6 passes the ref id
                // as both the video id and the collection id. Type 3 opens the article page, and
                // types 4 and 5 only show a toast. Ids become strings by concatenation with "", so
                // a ref id of 12 is sent as "12".
                switch (mDataList.get(i).getItem_type()) {
                    case 1:
                        mainActivity.startActivity(new Intent(mainActivity, PlayVideoActivity.class)
                                .putExtra("video_id", mDataList.get(i).getRef_id() + "")
                                .putExtra("collection_id", "0")
                                .putExtra("type", mDataList.get(i).getItem_type() + ""));
                        break;
                    case 2:
                        break;
                    case 3:
                        if (mDataList.get(i) != null) {
                            Intent intent1 = new Intent(mainActivity, ArticleActivity.class);
                            intent1.putExtra("articleID", mDataList.get(i).getRef_id() + "");
                            mainActivity.startActivity(intent1);
                        }
                        break;
                    case 4:
                        Toast.makeText(mainActivity, "会议页面", Toast.LENGTH_LONG).show();
                        break;
                    case 5:
                        Toast.makeText(mainActivity, "学院页面", Toast.LENGTH_LONG).show();
                        break;
                    case 6:
                        mainActivity.startActivity(new Intent(mainActivity, PlayVideoActivity.class)
                                .putExtra("video_id", mDataList.get(i).getRef_id() + "")
                                .putExtra("collection_id", mDataList.get(i).getRef_id() + "")
                                .putExtra("type", mDataList.get(i).getItem_type() + ""));
                        break;
                    case 7:
                        mainActivity.startActivity(new Intent(mainActivity, PlayVideoActivity.class)
                                .putExtra("video_id", mDataList.get(i).getRef_id() + "")
                                .putExtra("collection_id", "0")
                                .putExtra("type", mDataList.get(i).getItem_type() + ""));
                        break;
                }
                // Runs on every click, whichever branch was taken, and reports the click to the
                // Sensors Data analytics SDK.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return view;
    }

    private String getViewCount(int viewCount) {
        if (viewCount <= 1000) {
            return "阅读 " + viewCount;
        } else {
            return "阅读 " + df.format(viewCount / 1000.0) + "K";
        }
    }

    /**
     * Caches a row's child views so a recycled row can be rebound without searching its view
     * hierarchy again.
     */
    private class ViewHolder {
        ImageView iv_play_icon, iv_item_article_cover;
        TextView tv_item_article_title, tv_docinfo, tv_department_info, tv_video_viewnum, tv_item_article_read_times;
        RelativeLayout rl_main;
    }
}
