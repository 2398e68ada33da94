/*
 * Shows one product review passed in by intent. onCreate sets the layout and binds views. It then
 * reads a Serializable CommentsBean under key Current_Evaluate inside the bundle extra
 * PingJiaBean; if the intent, bundle or bean is missing, the views stay unfilled. fillData writes
 * the author, text and two timestamps, draws one star per rating point, and adds a tappable row
 * per review picture that opens an image dialog at that picture.
 */
package com.velnovel.youyibang.ShopMall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dratezo.common.base.BaseActivity;
import de.hdodenhof.circleimageview.CircleImageView;
import com.liaoinstan.springview.utils.DensityUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.mallbean.GoodCommentBean;
import com.velnovel.youyibang.utils.MyImageLoader;
import com.velnovel.youyibang.views.ShowImageDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 商品评价详情
 */
public class GoodsEvaluateDetailActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_user_head)
    CircleImageView ivUserHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.ll_evaluate_starbar)
    LinearLayout llEvaluateStarbar;
    @BindView(R.id.tv_evaluate_date)
    TextView tvEvaluateDate;
    @BindView(R.id.tv_evaluate_content)
    TextView tvEvaluateContent;
    @BindView(R.id.ll_evaluate_images)
    LinearLayout llEvaluateImages;
    @BindView(R.id.tv_buy_date)
    TextView tvBuyDate;

    GoodCommentBean.CommentsBean commentsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initLayout());

        // Binding must follow setContentView and precede fillData, which writes into these bound
        // fields.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getBundleExtra("PingJiaBean");
            if (extras != null) {
                commentsBean = (GoodCommentBean.CommentsBean) extras.getSerializable("Current_Evaluate");
                if (commentsBean != null) {
                    fillData(commentsBean);
                }
            }
        }
    }

    @Override
    public void onBackPressedSupport() {
        finish();
    }

    @Override
    public int initLayout() {
        return R.layout.activity_goods_evaluate_detail;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        pageName = "商品详情页";
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressedSupport();
                break;
        }
    }

    private void fillData(GoodCommentBean.CommentsBean commentsBean) {
        MyImageLoader.loadNormalImg(commentsBean.getIcon(), ivUserHead);
        tvUserName.setText(commentsBean.getName());
        tvEvaluateContent.setText(commentsBean.getCommentText());
        tvEvaluateDate.setText(stampToDate(commentsBean.getCommentTime()));
        tvBuyDate.setText("购买日期：" + stampToDate(commentsBean.getOrderTime()));
        // Old stars are cleared first, so filling again replaces the rating instead of adding to
        // it.
        llEvaluateStarbar.removeAllViews();
        // A star value of 3 gives three 10dp icons, the second and third with a 3dp left gap; zero
        // or a negative value adds none.
        for (int i = 0; i < commentsBean.getStar(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(R.drawable.icon_goods_detail_item_evaluate_star);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.dp2px(10), DensityUtil.dp2px(10));
            if (i != 0) {
                layoutParams.setMargins(DensityUtil.dp2px(3), 0, 0, 0);
            }
            imageView.setLayoutParams(layoutParams);
            llEvaluateStarbar.addView(imageView);
        }
        // A null or empty image list skips this block and leaves the image column empty.
        if (commentsBean.getImgs() != null && commentsBean.getImgs().size() > 0) {
            // One array shared by every row's listener, declared final so the anonymous listeners
            // can capture it.
            final String[] images = commentsBean.getImgs().toArray(new String[commentsBean.getImgs().size()]);
            for (int i = 0; i < images.length; i++) {
                View view = View.inflate(this, R.layout.item_goods_evaluate_image, null);
                ImageView imageView = view.findViewById(R.id.iv);
                MyImageLoader.loadNormalImg(images[i], imageView);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The first image sits flush at the top; each later image gets a 5dp top margin.
                layoutParams.setMargins(0, i == 0 ? 0 : DensityUtil.dp2px(5), 0, 0);
                view.setLayoutParams(layoutParams);
                // Each listener captures its own copy of the loop index, so tapping the third row
                // opens the dialog at index 2.
                final int index = i;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        new ShowImageDialog(GoodsEvaluateDetailActivity.this, images, index).show();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                llEvaluateImages.addView(view);
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Treats time as seconds since the epoch and multiplies by 1000 for Date's milliseconds. It
     * formats in the device's default time zone; for example, 1 becomes 1970-01-01 00:00:01 when
     * that zone is UTC.
     */
    public String stampToDate(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = simpleDateFormat.format(new Date(time * 1000));
        return date;
    }
}
