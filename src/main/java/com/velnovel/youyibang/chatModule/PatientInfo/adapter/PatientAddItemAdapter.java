/*
 * Lists the entries of one follow-up plan section as rows, each with a type label, the content
 * text and a delete control, all taken from the shared datas list. planSendType picks the label
 * and whether the content is underlined and tappable: type 1 opens the entry's urlLink in a web
 * view, and type 5 only records the tap. Deleting a row removes it from datas in place and, for
 * type 5, drops the PatientFollowFlanActivity.tempLocalMedias entry keyed by section and position.
 * It then redraws this list and, when one was supplied, the outer PatientFollowFlanAdapter.
 */
package com.velnovel.youyibang.chatModule.PatientInfo.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.chat.PatientFollowFlanItemmBean;
import com.velnovel.youyibang.chatModule.PatientInfo.PatientFollowFlanActivity;
import com.velnovel.youyibang.utils.JumpUtils;

import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

public class PatientAddItemAdapter extends RecyclerView.Adapter {

    public static final int TYPE_HEADER = 0;  //头部视图类型
    public static final int TYPE_NORMAL = 1;  //常用视图类型
    private Context context;
    /**
     * The constructors and resetData store the caller's list itself, so a delete here also shrinks
     * that list for any other code holding it.
     */
    private List<PatientFollowFlanItemmBean.PlanDetailBean.PlanDetailTypeListBean> datas;
    /**
     * Outer plan adapter redrawn after a delete; it stays null when the two-argument constructor
     * is used, and then only this list refreshes.
     */
    private PatientFollowFlanAdapter patientFollowFlanAdapter;
    private SupportActivity baseActivity;
    //当前是哪个类型患教的子Item
    private int section;

    public PatientAddItemAdapter(Context context, PatientFollowFlanAdapter patientFollowFlanAdapter, List<PatientFollowFlanItemmBean.PlanDetailBean.PlanDetailTypeListBean> datas) {
        this.context = context;
        this.datas = datas;
        this.patientFollowFlanAdapter = patientFollowFlanAdapter;
    }

    public PatientAddItemAdapter(Context context, List<PatientFollowFlanItemmBean.PlanDetailBean.PlanDetailTypeListBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * section becomes the first half of the tempLocalMedias key built on delete, and it is 0 until
     * this is called.
     */
    public void setSection(int section) {
        this.section = section;
    }

    /**
     * Swaps in a new list and rebinds every row; later deletes edit the new list, not the old one.
     */
    public void resetData(List<PatientFollowFlanItemmBean.PlanDetailBean.PlanDetailTypeListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves every row, because getItemViewType always reports TYPE_NORMAL.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_patient_content_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, final int position) {
        ViewHolder holder = (ViewHolder) viewholder;
        // A null element skips the content and the label, but the separator and the delete
        // listener are still set below.
        PatientFollowFlanItemmBean.PlanDetailBean.PlanDetailTypeListBean listBean = datas.get(position);

        if (listBean != null) {
            if (listBean.getPlanSendType() == 1) {
                // Paint.setFlags replaces the whole flag set with the underline flag alone, so
                // anti-aliasing has to be switched back on by the next call.
                holder.tv_content.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                holder.tv_content.getPaint().setAntiAlias(true);//抗锯齿
                holder.tv_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listBean != null) {
                            // The web page opens under the title "患教文章" with the entry's urlLink.
                            JumpUtils.showWebViewDetail(context, "患教文章", listBean.getUrlLink(), false);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else if (listBean.getPlanSendType() == 5) {
                holder.tv_content.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                holder.tv_content.getPaint().setAntiAlias(true);//抗锯齿
                holder.tv_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                // Holders are recycled, so this branch clears the underline and the click listener
                // that a row of type 1 or 5 may have left behind.
                holder.tv_content.setPaintFlags(holder.tv_content.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                holder.tv_content.setOnClickListener(null);
            }

            holder.tv_content.setText(listBean.getContent());

            // Types 1 to 6 map to fixed labels; any other value leaves tv_title with whatever text
            // the holder already had.
            if (listBean.getPlanSendType() == 1) {
                holder.tv_title.setText("患教文章：");
            } else if (listBean.getPlanSendType() == 2) {
                holder.tv_title.setText("复查复诊：");
            } else if (listBean.getPlanSendType() == 3) {
                holder.tv_title.setText("关心提醒：");
            } else if (listBean.getPlanSendType() == 4) {
                holder.tv_title.setText("文字通知：");
            } else if (listBean.getPlanSendType() == 5) {
                holder.tv_title.setText("图片通知：");
            } else if (listBean.getPlanSendType() == 6) {
                holder.tv_title.setText("报告上传：");
            }

        }

        // Only the last row hides its separator: with 3 entries, row 2 gets GONE and rows 0 and 1
        // get VISIBLE.
        if (position == datas.size() - 1) {
            holder.v_sep.setVisibility(View.GONE);
        } else {
            holder.v_sep.setVisibility(View.VISIBLE);
        }

        // The listener keeps the position it was bound with, and the delete uses that position.
        holder.delete_sent_patient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //图片的时候，移除掉多媒体文件
                if (datas.get(position).getPlanSendType() == 5) {
                    // The key joins section and position with a dash, so section 1, row 0 removes
                    // "1-0".
                    PatientFollowFlanActivity.tempLocalMedias.remove(section + "-" + position);
                }

                datas.remove(position);

                // A full refresh rebinds every remaining row, so each delete listener takes up its
                // row's shifted position.
                PatientAddItemAdapter.this.notifyDataSetChanged();

                if (patientFollowFlanAdapter != null) {
                    patientFollowFlanAdapter.notifyDataSetChanged();
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_NORMAL;
    }

    /**
     * Caches the content, label, delete control and separator views of one row; tv_title is looked
     * up with an id from io.rong.imkit.R.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_content;
        private TextView tv_title;
        private LinearLayout delete_sent_patient;
        private View v_sep;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_title = (TextView) itemView.findViewById(io.rong.imkit.R.id.tv_title);
            delete_sent_patient = (LinearLayout) itemView.findViewById(R.id.delete_sent_patient);
            v_sep = itemView.findViewById(R.id.v_sep);
        }

    }
}
