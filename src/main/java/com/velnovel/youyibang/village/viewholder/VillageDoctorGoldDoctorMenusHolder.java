/*
 * Renders one tile of a menu grid. setListData loads the entry's thumbnail with rounded corners
 * and attaches a click handler to the tile's layout. On click, an entry whose type is "H5" logs a
 * click event with its name and opens its target path in a web view. Any other entry is dispatched
 * by name to a native screen, and only the patient-management name leads anywhere. That native
 * branch needs the passed Activity to be a VillageDoctorActivity, because it is cast before the
 * fragment is started.
 */
package com.velnovel.youyibang.village.viewholder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.village.VillageDoctorGoldMenusBean;
import com.velnovel.youyibang.mainPage.VillageDoctorActivity;
import com.velnovel.youyibang.patientmanager.home.PatientManagerHomeFragment;
import com.velnovel.youyibang.utils.JumpUtils;

public class VillageDoctorGoldDoctorMenusHolder extends BaseViewHolder {
    /**
     * Clickable container for the whole tile; each bind of a non-null bean gives it a fresh
     * listener that replaces the previous one.
     */
    @BindView(R.id.ll_item0)
    LinearLayout llItem0;
    @BindView(R.id.iv_item0)
    ImageView ivItem0;
    /**
     * Inflates with attachToRoot false, so the parent's layout params are applied but the view is
     * not added to parent here.
     */
    public VillageDoctorGoldDoctorMenusHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(
                R.layout.item_village_doctor_gold_menus_viewholder, parent, false));
    }

    @Override
    public void setViewData(Context context, Object... data) {

    }

    /**
     * A null bean changes nothing, so a recycled holder keeps the previous tile's image and click
     * listener.
     */
    public void setListData(Context context, final VillageDoctorGoldMenusBean.KingMenusBean consultsBean, final Activity mActivity) {
        if (consultsBean != null) {

            // RoundedCorners(20) rounds the bitmap with a 20-pixel radius, and Glide.with(context)
            // ties the request to that context's lifecycle.
            Glide.with(context)
                    .load(consultsBean.getThumbnailUrl())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                    .into(ivItem0);

            llItem0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The type check is an exact, case-sensitive match on "H5".
                    if (consultsBean.getType().equals("H5")){
                        SendSensorsDataUtils.getInstance().sendEvent("villageDoctorClick","村医",
                                "buttonName", String.valueOf(consultsBean.getName()));
                        // A null or empty title opens the page with a blank title. The two calls
                        // also differ in the numeric argument (3 versus 1) and in passing null
                        // versus an empty string last.
                        if (TextUtils.isEmpty(consultsBean.getTitle())){
                            JumpUtils.showWebViewDetail(mActivity,"", String.valueOf(consultsBean.getTargetPath()),3,null,false);
                        }else {
                            JumpUtils.showWebViewDetail(mActivity,  String.valueOf(consultsBean.getTitle()),String.valueOf(consultsBean.getTargetPath()),1, "",false);
                        }
                    }else {
                        // The String switch compares with equals, so only the one listed name
                        // acts, and a click on any other non-H5 entry does nothing.
                        switch (consultsBean.getName()){
                            case "患者管理":
                                // The logged button name is a fixed label, not the entry's own
                                // name.
                                SendSensorsDataUtils.getInstance().sendEvent("villageDoctorClick","村医",
                                        "buttonName", "我的患者");
                                ((VillageDoctorActivity) mActivity).start(PatientManagerHomeFragment.Companion.newInstance(1));
                                break;
                        }
                    }
                }
            });
        }
    }


}
