/*
 * Lists tools in titled sections and marks which of them belong to the user's own tool list. Codes
 * from myTools are cached in myToolIds, so choosing the edit-mode add or close icon is a lookup by
 * code. Outside edit mode a row shows an unfinished-count badge, otherwise a new label, otherwise
 * neither. setEditing and updateMyTools both refresh every row, and CustomViewHolder binds a
 * QBadgeView to each row's logo.
 */
package com.velnovel.youyibang.homeModule.view.toolbar.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.GravityCompat;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.MoreFunxBean;
import com.velnovel.youyibang.beans.home.MySection;
import com.velnovel.youyibang.utils.MyImageLoader;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class SectionAdapter extends BaseSectionQuickAdapter<MySection, SectionAdapter.CustomViewHolder> {

    private List<MoreFunxBean.FunctionBtnsBean> myTools = new ArrayList<>();
    /**
     * Holds the codes of myTools and must be rebuilt by getMyToolIds whenever myTools is replaced.
     */
    private List<String> myToolIds = new ArrayList<>();

    private boolean isEditing;

    public SectionAdapter(int layoutResId, int sectionHeadResId, List data, List<MoreFunxBean.FunctionBtnsBean> myTools) {
        super(layoutResId, sectionHeadResId, data);
        // Keeps the caller's list itself, so later changes to that list are not reflected in
        // myToolIds until updateMyTools runs.
        this.myTools = myTools;
        getMyToolIds();
    }

    public void updateMyTools(List<MoreFunxBean.FunctionBtnsBean> toolList) {
        this.myTools = toolList;
        getMyToolIds();
        notifyDataSetChanged();
    }

    /**
     * Clears and refills the codes in list order. Duplicate codes are kept, which is harmless
     * because only contains reads the list.
     */
    private void getMyToolIds() {
        if (myToolIds == null) {
            myToolIds = new ArrayList<>();
        } else {
            myToolIds.clear();
        }
        for (int i = 0; i < myTools.size(); i++) {
            myToolIds.add(myTools.get(i).getCode());
        }
    }

    @Override
    protected void convertHead(SectionAdapter.CustomViewHolder helper, final MySection item) {
        helper.setText(R.id.tv_section_title, item.header);
    }

    @Override
    protected void convert(CustomViewHolder helper, MySection item) {

        helper.setVisible(R.id.iv_edit_status, isEditing);
        resetImageData(item.t, helper.ivLogo);
        helper.setText(R.id.tv_tool_grid_item_name, item.t.getName());

        if (isEditing) {
            helper.setVisible(R.id.tv_new, false);
            helper.setBackgroundRes(R.id.rl_toolkit_grid_item, R.drawable.drawable_tool_grid_edit_bg);
            // A tool whose code is already in the user's list shows the close icon, and any other
            // tool shows the add icon.
            if (myToolIds.contains(item.t.getCode())) {
                helper.setImageResource(R.id.iv_edit_status, R.mipmap.toolkit_grid_item_close);
            } else {
                helper.setImageResource(R.id.iv_edit_status, R.mipmap.toolkit_grid_item_add);
            }
            helper.badge.setBadgeNumber(0);

            helper.setVisible(R.id.iv_newlabel, false);

        } else {

            helper.setBackgroundRes(R.id.rl_toolkit_grid_item, R.color.white);

            // The count badge takes precedence, so a tool with unfinished items that also has
            // is_new set shows only the badge.
            if (item.t != null && item.t.getUnCompleteAmount() > 0) {
                helper.badge.hide(false);

                helper.setVisible(R.id.iv_newlabel, false);

                int unCompleteAmountStatus = 0;
                int unCompleteAmount = item.t.getUnCompleteAmount();
                String badgeText = "";
                // Counts above 99 get the text 99+, so 150 shows 99+. Smaller counts are passed as
                // the number itself, so 42 shows 42.
                if (unCompleteAmount > 99) {
                    badgeText = "99+";
                } else if (unCompleteAmount > 0) {
                    badgeText = "" + unCompleteAmount;
                }
                if (unCompleteAmount > 99) {
                    unCompleteAmountStatus = 99;
                } else {
                    unCompleteAmountStatus = 1;
                }

                if (unCompleteAmountStatus == 99) {
                    helper.badge.setBadgeText(badgeText);
                } else {
                    helper.badge.setBadgeNumber(unCompleteAmount);
                }
            } else if (item.t != null && item.t.getIs_new() == 1) {
                // Hides the count badge with the animate flag set while the new label is shown.
                helper.badge.hide(true);
                helper.setVisible(R.id.iv_newlabel, true);
            } else {
                helper.badge.setBadgeNumber(0);

                helper.setVisible(R.id.iv_newlabel, false);
            }
        }
    }

    public void resetImageData(MoreFunxBean.FunctionBtnsBean toolBean, ImageView targetImageView) {
        String iconUrl = toolBean.getIcon();
        MyImageLoader.loadNormalImg(iconUrl, targetImageView);
    }

    class CustomViewHolder extends BaseViewHolder {

        Badge badge;
        ImageView ivLogo;

        public CustomViewHolder(View view) {
            super(view);
            ivLogo = view.findViewById(R.id.iv_tool_grid_item_logo);
            // badge stays null when the layout has no logo view, so convert needs a layout that
            // includes one.
            if (ivLogo != null) {
                badge = new QBadgeView(mContext).bindTarget(ivLogo);
                badge.setBadgeGravity(GravityCompat.END | Gravity.BOTTOM);
                badge.setBadgeTextSize(9, true);
                // The true flags on the text size and the offset mark those values as dp.
                badge.setGravityOffset(0, -2, true);
                badge.setBadgeBackgroundColor(0xffda2c2c);
                badge.setBadgeTextColor(Color.WHITE);
                badge.setShowShadow(false);
            }
        }

    }

    public boolean isEditing() {
        return isEditing;
    }

    /**
     * Refreshes every row so that icons, badges and labels switch between the two modes.
     */
    public void setEditing(boolean editing) {
        this.isEditing = editing;
        notifyDataSetChanged();
    }
}
