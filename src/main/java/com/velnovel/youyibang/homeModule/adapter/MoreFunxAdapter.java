/*
 * Shows function buttons, each with an icon, a title and either a red count badge or a "new"
 * label. Clicks are reported to a registered listener by position. The adapter itself is the click
 * listener for every row: onBindViewHolder stores the position as the item view's tag, and onClick
 * reads it back. Each holder builds its badge once, and each bind only shows or hides it. The
 * context passed in must be a MainActivity.
 */
package com.velnovel.youyibang.homeModule.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dratezo.common.customView.customDialog.ConfirmDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.MoreFunxBean;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.utils.MyImageLoader;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class MoreFunxAdapter extends RecyclerView.Adapter<MoreFunxAdapter.ViewHolder>
        implements View.OnClickListener {
    /**
     * Starts empty, so the count is 0 until a non-empty list arrives. The constructor keeps this
     * empty default when it is given an empty list, and a null argument fails at size().
     */
    List<MoreFunxBean.FunctionBtnsBean> morefunxBtnsBeans = new ArrayList<>();
    Context context;
    ConfirmDialog assistantDialog;
    private OnFuncClickListener onFuncClickListener;
    private MainActivity mainActivity;

    public MoreFunxAdapter(Context context, List<MoreFunxBean.FunctionBtnsBean> BottomBtnsBeans) {
        this.context = context;
        // This cast throws ClassCastException for any context other than MainActivity.
        mainActivity = (MainActivity) context;
        if (BottomBtnsBeans.size() > 0) {
            this.morefunxBtnsBeans = BottomBtnsBeans;
        }

    }

    /**
     * The list is swapped without any notify call, so the caller has to trigger a refresh for the
     * new buttons to appear.
     */
    public void setMorefunxBtnsBeans(List<MoreFunxBean.FunctionBtnsBean> morefunxBtnsBeans) {
        this.morefunxBtnsBeans = morefunxBtnsBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_morefunx_layout, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // All rows share this one listener, and the row is identified by the tag set at bind time.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Positions beyond the list leave the holder untouched, including its tag.
        if (position < morefunxBtnsBeans.size()) {
            MyImageLoader.loadNormalImg(morefunxBtnsBeans.get(position).getIcon(), holder.ivItem);
            holder.tvTitle.setText(morefunxBtnsBeans.get(position).getName());
            /**
             * 处理新功能上线小红标
             */
            if (morefunxBtnsBeans != null && morefunxBtnsBeans.size() > 0) {
                MoreFunxBean.FunctionBtnsBean functionBtnsBean = morefunxBtnsBeans.get(position);

                // A pending count takes priority over the new label, and the label is hidden
                // whenever a count is shown. A count of 0 with is_new equal to 1 shows only the
                // label; any other value leaves both hidden.
                if (functionBtnsBean != null && functionBtnsBean.getUnCompleteAmount() > 0) {
                    holder.badge.hide(false);
                    holder.iv_newlabel.setVisibility(View.GONE);
                    int amount = functionBtnsBean.getUnCompleteAmount();
                    String badgeText = "";
                    // A count of 150 sets the badge text to "99+", while a count of 7 goes through
                    // setBadgeNumber(7).
                    if (amount > 99) {
                        badgeText = "99+";//如果数量大于99显示99+
                    } else {
                        if (amount > 0) badgeText = "" + amount;
                    }
                    if (amount > 99) {
                        holder.badge.setBadgeText(badgeText);
                    } else {
                        holder.badge.setBadgeNumber(amount);
                    }

                } else if (functionBtnsBean != null && functionBtnsBean.getIs_new() == 1) {
                    holder.badge.hide(true);
                    holder.iv_newlabel.setVisibility(View.VISIBLE);
                } else {
                    holder.badge.hide(false);
                    holder.iv_newlabel.setVisibility(View.GONE);
                }
            }

            // Holders are recycled, so the tag is rewritten on every bind to match the position
            // the row is currently showing.
            holder.itemView.setTag(position);
        }

    }

    /**
     * 点击监听回调处理接口
     */
    public void setOnFuncClickListener(OnFuncClickListener onFuncClickListener) {
        this.onFuncClickListener = onFuncClickListener;
    }

    @Override
    public void onClick(View v) {
        // The listener is optional, and the analytics call below runs whether or not one is
        // registered.
        if (onFuncClickListener != null)
            onFuncClickListener.onFuncClick((int) v.getTag());

        // This reports the click to the Sensors Data analytics SDK as a view click.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /*点击提示弹框*/
    private void showDialog() {
        // The dialog is built once on first use and reused. The isShowing check below stops a
        // second show while it is already visible.
        if (assistantDialog == null) {
            assistantDialog = new ConfirmDialog(context,
                    "该功能正在开发中，敬请期待", "", "确定");
            assistantDialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {
                    assistantDialog.dismiss();
                }
            });
        }
        if (!assistantDialog.isShowing()) {
            assistantDialog.show();
        }
    }

    //定义ViewHolder类，将所有控件缓存到ViewHolder里
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item)
        ImageView ivItem;
        @BindView(io.rong.imkit.R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_newlabel)
        ImageView iv_newlabel;
        @BindView(R.id.layout_home_second_line)
        LinearLayout layoutHomeSecondLine;

        /**
         * Each holder has its own badge, attached to its own icon, so recycling the holder keeps
         * the same badge instance.
         */
        Badge badge;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // ButterKnife.bind must run first, otherwise ivItem would still be null here. The
            // badge is anchored to the icon's top-end corner with no offset and no shadow.
            Badge badge = new QBadgeView(context).bindTarget(ivItem);
            badge.setBadgeGravity(Gravity.END | Gravity.TOP);
            badge.setGravityOffset(0, 0, true);
            badge.setShowShadow(false);
            int backgroundColor = context.getResources().getColor(R.color.color_red_FC2125);
            badge.setBadgeBackgroundColor(backgroundColor);


            this.badge = badge;

        }

    }

    @Override
    public int getItemCount() {
        return morefunxBtnsBeans.size();
    }

    /**
     * 点击监听回调接口
     */
    public interface OnFuncClickListener {
        /**
         * The position passed here is the adapter position stored in the row's tag at its most
         * recent bind.
         */
        void onFuncClick(int position);
    }
}
