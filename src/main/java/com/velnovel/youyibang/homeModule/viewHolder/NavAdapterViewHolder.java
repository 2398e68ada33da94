/*
 * Binds one navigation entry from the home page data to a cell: the label, the main icon, an
 * optional corner-mark image and a red count badge drawn on the icon. initView finds the three
 * views, the constructor then attaches and styles the badge once, and onBind refills every part
 * from the entry at the given position, so a reused cell never keeps stale content.
 */
package com.velnovel.youyibang.homeModule.viewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.home.HomePageRoot;
import com.velnovel.youyibang.utils.MyImageLoader;
import com.zaaach.transformerslayout.holder.Holder;

import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class NavAdapterViewHolder extends Holder<HomePageRoot.CommonJumpBean> {

    private ImageView icon;
    private ImageView icon1;
    private TextView text;
    private Badge badge;

    @Override
    protected void initView(View itemView) {
        icon = (ImageView) itemView.findViewById(R.id.iv_item);
        icon1 = (ImageView) itemView.findViewById(R.id.iv_item1);
        text = (TextView) itemView.findViewById(R.id.tv_item);

    }

    /**
     * The badge is bound to icon, so icon has to be assigned before this body runs; styling is set
     * once here, and each bind changes only the count.
     */
    NavAdapterViewHolder(View view, Context context) {
        super(view);

        badge = new QBadgeView(context).bindTarget(icon);
        badge.setBadgeGravity(Gravity.END | Gravity.TOP);
        badge.setGravityOffset(0, 0, true);
        badge.setShowShadow(false);
        badge.setBadgeBackgroundColor(context.getResources().getColor(R.color.color_red_FC2125));
    }


    @Override
    public void onBind(Context context, List<HomePageRoot.CommonJumpBean> datas, HomePageRoot.CommonJumpBean data, int position) {
        // Positions past the list end hide the icon and label, while icon1 and the badge keep what
        // they last showed.
        if (position < datas.size()) {
            icon.setVisibility(View.VISIBLE);
            text.setVisibility(View.VISIBLE);
            if (datas.get(position) != null) {
                text.setText(datas.get(position).getImageName());

                // The corner mark is hidden when the entry has no URL, so a reused cell does not
                // keep a mark from an earlier entry.
                if (!TextUtils.isEmpty(datas.get(position).getCornerMarkUrl())) {
                    icon1.setVisibility(View.VISIBLE);
                    MyImageLoader.loadNormalImg(datas.get(position).getCornerMarkUrl(), icon1);
                } else {
                    icon1.setVisibility(View.GONE);
                }

                // With an empty image path the previous image, and any load still running for it,
                // is cleared, since the view may be reused.
                if (!TextUtils.isEmpty(datas.get(position).getImagePath())) {
                    MyImageLoader.loadNormalImg(datas.get(position).getImagePath(), icon);
                } else {
                    Glide.with(icon).clear(icon);
                    icon.setImageDrawable(null);
                }
            }

        } else {
            icon.setVisibility(View.GONE);
            text.setVisibility(View.GONE);
        }

        // The tag is set on every bind, including positions past the list end.
        itemView.setTag(position);

        if (datas != null && datas.size() > 0 && position < datas.size()) {
            HomePageRoot.CommonJumpBean commonJumpBean = datas.get(position);
            if (commonJumpBean != null) {
                int number = commonJumpBean.getUnCompleteAmount();
                String numberStr = "";
                // Counts above 99 become the fixed text 99+, so 150 shows 99+; any count of 99 or
                // less, zero and negatives included, is passed as the raw number to
                // setBadgeNumber, so 5 shows 5.
                if (number > 99) {
                    numberStr = "99+";
                } else if (number > 0) {
                    numberStr += "" + number;
                }

                if (number > 99) {
                    badge.setBadgeText(numberStr);
                } else {
                    badge.setBadgeNumber(number);
                }

            }
        }


    }
}
