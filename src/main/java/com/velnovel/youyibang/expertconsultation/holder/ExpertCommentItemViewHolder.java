/*
 * Displays one patient comment with name, date, a star rating, optional text and a wrapping row of
 * tag chips. Both Context constructors inflate item_expert_comment_item, make the row its own
 * click listener and call initLayoutData, which sets up rvTag and creates the adapter and the
 * items list it shows. setViewData then fills the views from a SickCommentListBean and rebuilds
 * items through initTags, which notifies the adapter. Touches on the tag list are consumed and
 * turned into clicks on the whole row.
 */
package com.velnovel.youyibang.expertconsultation.holder;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dratezo.common.base.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.expertconsultation.ExpertDetailBean;
import com.velnovel.youyibang.expertconsultation.adapter.ExpertCommentTagAdapter;
import com.dratezo.im.chat.view.Divider;
import com.velnovel.youyibang.patientmanager.tagmanager.batch.PatientBatchSelectFragment;

import java.util.ArrayList;
import java.util.List;

public class ExpertCommentItemViewHolder extends BaseViewHolder implements View.OnClickListener {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.v_sep)
    View vSep;
    @BindView(R.id.cb_select)
    TextView cbSelect;
    @BindView(R.id.rv_tag)
    RecyclerView rvTag;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;

    private Context context;
    private ExpertDetailBean.SickCommentListBean itemBean;
    /**
     * Set from the optional second argument of setViewData; when that argument is absent it keeps
     * its previous value.
     */
    public PatientBatchSelectFragment.SelectMode selectMode;
    private boolean isSelectPatient;
    private ExpertCommentTagAdapter adapter;
    /**
     * Tag strings handed to the adapter; the list object is created in initLayoutData and emptied
     * and refilled on each bind.
     */
    private List<String> items;

    /**
     * This constructor neither registers the row click listener nor runs initLayoutData, so
     * adapter stays null and rvTag gets no adapter.
     */
    public ExpertCommentItemViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * This constructor also runs initLayoutData, so rvTag gets its layout manager and adapter.
     */
    public ExpertCommentItemViewHolder(Context context) {
        super(View.inflate(context, R.layout.item_expert_comment_item, null));
        this.context = context;
        itemView.setOnClickListener(this);
        initLayoutData();

    }

    public ExpertCommentItemViewHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.item_expert_comment_item, parent, false));
        this.context = context;
        itemView.setOnClickListener(this);
        initLayoutData();

    }

    private void initLayoutData() {

        // adapter is null on the call from a constructor, so this branch does the one-time setup;
        // rvTag must already be bound here or this throws.
        if (adapter == null) {
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
            // Rows that wrap and fill from the left edge, so tags fill one line and continue on
            // the next.
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            layoutManager.setFlexDirection(FlexDirection.ROW);

            layoutManager.setAlignItems(AlignItems.STRETCH);
            layoutManager.setJustifyContent(JustifyContent.FLEX_START);
            rvTag.setLayoutManager(layoutManager);

            // Returning true consumes every touch on the list itself; on finger lift the row's
            // click is performed instead, so tapping the tag area acts like tapping the comment.
            rvTag.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_UP:
                            itemView.performClick();
                            break;
                    }
                    return true;
                }
            });
            // Intercepting every event keeps individual tag items from receiving touches; only
            // ACTION_UP triggers the row click.
            rvTag.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

                    switch (e.getAction()) {
                        case MotionEvent.ACTION_UP:
                            itemView.performClick();
                            break;
                    }
                    return true;
                }

                @Override
                public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

                }
            });

            rvTag.addItemDecoration(Divider.builder()
                    .color(context.getResources().getColor(R.color.white_FFFFFFFF))
                    .height((int) context.getResources().getDimension(R.dimen.dp6)).build());
            adapter = new ExpertCommentTagAdapter(context);
            rvTag.setAdapter(adapter);
            items = new ArrayList<>();
            // items is an ArrayList here, so this cast always succeeds; later binds change this
            // same list object and then notify the adapter.
            adapter.setList((ArrayList<String>) items);
        } else {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setViewData(Context context, Object... objects) {
        if (objects != null && objects.length > 0) {
            try {
                // Any exception in this block is caught, so a wrong argument type or a failure
                // partway through leaves the remaining views showing what they held before.
                itemBean = (ExpertDetailBean.SickCommentListBean) objects[0];
                if (objects.length > 1) {
                    selectMode = (PatientBatchSelectFragment.SelectMode) objects[1];
                }
                if (itemBean != null) {

                    tvName.setText(itemBean.getSickName());
                    tvDate.setText(itemBean.getCreateDate());

                    ratingBar.setRating(itemBean.getCurativeEffect());
                    // Decoded only to read the drawable's pixel height for the params below; a
                    // null result throws and ends this bind early.
                    android.graphics.Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_rate_stroke);
                    int height = bitmap.getHeight();
                    // The cast assumes ratingBar sits in a LinearLayout; otherwise the exception
                    // is caught and the content and tags are not updated.
                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) ratingBar.getLayoutParams(); //取控件当前的布局参数
                    linearParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                    linearParams.height = height;// 高度与星星图片一致
                    ratingBar.setLayoutParams(linearParams);

                   // Null or empty content hides the text view so it takes no space; a recycled
                   // row that was hidden becomes visible again when text arrives.
                   if(!TextUtils.isEmpty(itemBean.getContent())){
                        tvContent.setVisibility(View.VISIBLE);
                       tvContent.setText(itemBean.getContent());
                   }else{
                       tvContent.setVisibility(View.GONE);
                   }

                    // Clearing first stops a recycled holder from keeping the previous comment's
                    // tags.
                    if (items != null) {
                        items.clear();
                    } else {
                        items = new ArrayList<>();
                    }
                    initTags(itemBean);
                }
            } catch (Exception e) {

            }
        }
    }

    private void initTags(ExpertDetailBean.SickCommentListBean itemBean) {
        // Tags are appended in list order, so a bean with tags A and B leaves items holding
        // exactly A then B. A null or empty list leaves items empty, and the notify below still
        // runs so old chips disappear.
        if (itemBean.getTagList() != null && itemBean.getTagList().size() > 0) {
            for (int i = 0; i < itemBean.getTagList().size(); i++) {
                items.add(itemBean.getTagList().get(i));
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        // Only reports to Sensors analytics; the performClick calls from the tag list end up here
        // too.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
