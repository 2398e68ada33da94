/*
 * Screen where the user rates an ordered goods item with stars, writes a comment, optionally
 * attaches up to three images and posts everything to the comment endpoint. onCreate reads the
 * order id, goods id and image URL from the launching intent, then initViews wires the controls
 * and initDatas sets up the image picker and the image grid. A submit without images posts at
 * once. With images, each selected file goes to LGImgCompressor, and the post is sent from
 * onCompressEnd once imageFile holds as many compressed paths as there are selected images. The
 * hardware back key and the back arrow go through exitHint, which prompts before leaving typed
 * text or images.
 */
package com.velnovel.youyibang.ShopMall;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.ShopMall.viewpresenter.ExitTipDialogUtils;
import com.velnovel.youyibang.ShopMall.viewpresenter.LGImgCompressor;
import com.velnovel.youyibang.ShopMall.viewpresenter.OnDoubleClickCallBack;
import com.velnovel.youyibang.ShopMall.viewpresenter.QuickDoubleClickUtils;
import com.velnovel.youyibang.base.BaseActivity;
import com.velnovel.youyibang.base.Localstr;
import com.dratezo.common.beans.BaseResponseBean;
import com.velnovel.youyibang.beans.DoctorTalkImgsBean;
import com.velnovel.youyibang.chatModule.PatientInfo.ImagePickerAdapter;
import com.dratezo.common.customView.customDialog.ConfirmCancelDialog;
import com.velnovel.youyibang.customView.customDialog.WaitDialogManager;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.net.NetConstant;
import com.velnovel.youyibang.utils.GlideImageLoader;
import com.dratezo.common.utils.GlideUtils;
import com.dratezo.common.utils.KeyBoardUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.velnovel.youyibang.views.ratingbar.BaseRatingBar;
import com.velnovel.youyibang.views.ratingbar.ScaleRatingBar;
import com.dratezo.model_network.okhttputils.OkHttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Acts as its own click listener, image-grid item listener and compression listener, so the
 * adapter and the compressor report back into this activity's fields.
 */
public class EvaluateGoodsActivity extends BaseActivity implements View.OnClickListener, ImagePickerAdapter.OnRecyclerViewItemClickListener,
        LGImgCompressor.CompressListener {
    /**
     * onItemClick treats this position as the add tile; any other position is taken as an index
     * into the selected images.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * The two request codes let onActivityResult tell a picker result from a preview result.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    private ImageView mIvBack;
    private ImageView mIvGoodsImage;

    private ScaleRatingBar mScaleRatingBar;
    /**
     * Starts at 5 to match the bar's initial rating and changes only through the rating listener.
     */
    private int mStarsCount = 5;
    private EditText mEtEvaluateContent;
    private RecyclerView mRvGoodsImgs;
    private ImagePickerAdapter adapter;
    /**
     * Also bounds each picker launch: only maxImgCount minus the current selection may be added,
     * e.g. 3 - 1 = 2.
     */
    private int maxImgCount = 3;               //允许选择图片最大数
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片

    private String goods_id;
    private String goods_image;
    private String order_id;
    private TextView mTvSubmit;
    private CheckBox mCb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initLayout());
        ButterKnife.bind(this);

        // The extras are read before initViews because the goods image URL is loaded there.
        Intent intent = getIntent();
        order_id = intent.getStringExtra("order_id");
        goods_id = intent.getStringExtra("goods_id");
        goods_image = intent.getStringExtra("goods_image");

        // Order matters: initViews uses goods_image read above, and initDatas creates
        // selImageList, which the submit and exit handlers read when tapped.
        initViews();
        initDatas();
    }


    /**
     * Finishes directly, with no check for unsaved text or images.
     */
    @Override
    public void onBackPressedSupport() {
        finish();
    }

    @Override
    public int initLayout() {
        return R.layout.activity_evaluate_goods;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        pageName = "评价晒单页";
    }

    private void initViews() {
        mIvBack = findViewById(R.id.iv_back);
        mTvSubmit = findViewById(R.id.tv_submit);
        mIvGoodsImage = findViewById(R.id.iv_goods_image);//商品图片
        mScaleRatingBar = findViewById(R.id.scaleRatingBar);//星级评分
        mEtEvaluateContent = findViewById(R.id.et_evaluate_content);//商品好评
        mRvGoodsImgs = findViewById(R.id.rv_goods_imgs);
        mCb = findViewById(R.id.cb);//是否匿名勾选框

        //加载商品图
        GlideUtils.loadImage(this, goods_image, mIvGoodsImage);

        mIvBack.setOnClickListener(this);

        //提交
        QuickDoubleClickUtils.doubleClick(2000, mTvSubmit, new OnDoubleClickCallBack() {
            @Override
            public void doubleClick(View v) {
                // Empty trimmed text together with no images shows a reminder dialog whose buttons
                // do nothing more; any text or any image goes on to judgeSubmit.
                if (TextUtils.isEmpty(mEtEvaluateContent.getText().toString().trim()) && selImageList.isEmpty()) {
                    ConfirmCancelDialog dialog = new ConfirmCancelDialog(EvaluateGoodsActivity.this,
                            "提示", "您是不是忘记写评价了？", "确定", "取消");
                    dialog.setClicklistener(new ConfirmCancelDialog.ClickListenerInterface() {
                        @Override
                        public void doConfirm() {

                        }

                        @Override
                        public void doCancel() {

                        }
                    });

                    dialog.show();

                } else {
                    judgeSubmit();
                }
            }
        });

        mEtEvaluateContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //初始化RatingBar
        mScaleRatingBar.setNumStars(5);
        // Starting at 5 keeps the bar in step with mStarsCount's default, so an untouched bar
        // submits a rating of 5.
        mScaleRatingBar.setRating(5);
        mScaleRatingBar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating) {
                // The cast truncates, e.g. a rating of 3.5 is stored as 3.
                mStarsCount = (int) rating;
            }
        });
    }

    /**
     * Absolute paths of compressed images, appended by onCompressEnd; its size is compared against
     * selImageList to decide when to upload.
     */
    private List<String> imageFile = new ArrayList<String>();


    private void initDatas() {
        // The shared picker is configured before the grid adapter is created.
        initImagePicker();

        selImageList = new ArrayList<>();
        // The adapter gets the same list instance that onActivityResult later fills and passes
        // back through setImages.
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount, 2);
        adapter.setOnItemClickListener(this);

        // The image grid shows four cells per row.
        mRvGoodsImgs.setLayoutManager(new GridLayoutManager(this, 4));
        mRvGoodsImgs.setHasFixedSize(true);
        mRvGoodsImgs.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Validates the comment, then either starts image compression or posts the text fields
     * directly.
     */
    private void judgeSubmit() {
        final String content = mEtEvaluateContent.getText().toString().trim();

        // Text is required even when images are attached, so images alone never submit.
        if (content.equals("")) {
            showToast("请说说你的感受");
            return;
        }


        if (selImageList != null && selImageList.size() > 0) {
            // Clearing first stops paths from an earlier attempt from counting toward the current
            // upload.
            imageFile.clear();
            for (int i = 0; i < selImageList.size(); i++) {
                String imagePath = Uri.fromFile(new File(selImageList.get(i).path)).toString();
                // Each image is turned into a file URI string and compressed separately; all calls
                // share this activity as listener, so results arrive one by one in onCompressEnd.
                LGImgCompressor.getInstance(EvaluateGoodsActivity.this).withListener(this).starCompress(imagePath, 480, 800, 100);
            }
        } else {
            // Without images the form holds only text fields; the token from shared preferences is
            // sent as the "authorization" form field.
            WaitDialogManager.showWaitDialog();
            String token = SharePreferenceUtils.getString(this, Localstr.mTokenTAG);
            OkHttpUtils.post().url(NetConstant.getdoComment)
                    .addParams("authorization", token)
                    .addParams("orderId", order_id)
                    .addParams("goodsId", goods_id)
                    .addParams("evaluation", mStarsCount + "")
                    .addParams("comment", content)
                    .addParams("anonymous", mCb.isChecked() ? "1" : "0")
                    .build()
                    .execute(new BaseCallback<DoctorTalkImgsBean>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            WaitDialogManager.hideWaitDialog();
                        }

                        @Override
                        public void onResponse(BaseResponseBean<DoctorTalkImgsBean> response, int id) {
                            WaitDialogManager.hideWaitDialog();
                            // Code 0 means success: the screen closes and a toast confirms. Any
                            // other code shows the server message, and a null response or a
                            // network error only hides the wait dialog.
                            if (response != null && response.getCode() == 0) {
                                finish();
                                showToast("提交成功");
                            } else if (response != null) {
                                showToast(response.getMsg());
                            }

                        }


                    });
        }

    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is handled here; it goes through the same exit prompt as the back
        // key.
        switch (v.getId()) {
            case R.id.iv_back:
                exitHint();
                break;

        }
        // Each click is reported to the analytics helper after it is handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public void onItemClick(View view, int position) {
        // For the add tile, the picker limit shrinks to the free slots, e.g. with 3 allowed and 2
        // chosen only 1 more can be picked.
        if (position == IMAGE_ITEM_ADD) {
            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
            Intent intent = new Intent(this, ImageGridActivity.class);
            startActivityForResult(intent, REQUEST_CODE_SELECT);
        } else {
            Intent intent = new Intent(this, ImagePreviewDelActivity.class);
            // The preview screen gets the adapter's current images and the tapped position, so it
            // can show or delete that image.
            intent.putExtra("extra_image_items", (ArrayList<ImageItem>) adapter.getImages());
            intent.putExtra("selected_image_position", position);
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The screen expects ImagePicker's two result codes back from the picker and preview
        // screens. A picker result appends to the list, while a preview result replaces it, since
        // images may have been deleted there.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // A picker result appends its items to the existing selection.
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    // A preview result replaces the whole list, since images may have been deleted
                    // on the preview screen.
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Skipping super.onKeyDown keeps the default back handling from running, so only exitHint
        // decides whether the screen closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitHint();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 检查退出时弹出提示
     */
    private void exitHint() {
        // The untrimmed length is checked, so whitespace-only text still triggers the prompt; the
        // keyboard is closed in both branches.
        if ((mEtEvaluateContent.getText().toString().length() > 0) || (selImageList.size() > 0)) {//有评价内容
            KeyBoardUtils.closeKeybord(mEtEvaluateContent, this);
            ExitTipDialogUtils.showExitTipDialog(this, mEtEvaluateContent);
        } else {
            KeyBoardUtils.closeKeybord(mEtEvaluateContent, this);
            this.finish();
        }
    }

    private ImagePicker imagePicker;

    /**
     * ImagePicker is a singleton, so these settings stay on the shared instance; onItemClick later
     * narrows the select limit to the remaining slots.
     */
    private void initImagePicker() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());//设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(false);        //不裁剪
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }


    @Override
    public void onCompressStart() {
    }

    @Override
    public void onCompressEnd(LGImgCompressor.CompressResult compressResult) {
        // The comment is read again at upload time, so it reflects the text as it is when the last
        // compression ends.
        String content = mEtEvaluateContent.getText().toString().trim();
        File file = new File(compressResult.getOutPath());

        imageFile.add(file.getAbsolutePath());
        if (imageFile.size() == selImageList.size()) {
            Map<String, File> fileparams = new HashMap();

            for (int i = 0; i < imageFile.size(); i++) {
                // Keys run evaluation_imgs[0], evaluation_imgs[1] and so on, in the order the
                // compression results arrived.
                fileparams.put("evaluation_imgs[" + i + "]", new File(imageFile.get(i)));
            }

            WaitDialogManager.showWaitDialog();
            String token = SharePreferenceUtils.getString(this, Localstr.mTokenTAG);
            // Same form fields as the text-only post, plus the image map sent under "imgs".
            OkHttpUtils.post().url(NetConstant.getdoComment)
                    .addParams("authorization", token)
                    .addParams("orderId", order_id)
                    .addParams("goodsId", goods_id)
                    .addParams("evaluation", mStarsCount + "")
                    .addParams("comment", content)
                    .addParams("anonymous", mCb.isChecked() ? "1" : "0")
                    .files("imgs", fileparams)
                    .build()
                    .execute(new BaseCallback<DoctorTalkImgsBean>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            WaitDialogManager.hideWaitDialog();
                        }

                        @Override
                        public void onResponse(BaseResponseBean<DoctorTalkImgsBean> response, int id) {
                            WaitDialogManager.hideWaitDialog();
                            // Same result handling as the text-only post: close on code 0,
                            // otherwise show the server message.
                            if (response != null && response.getCode() == 0) {
                                finish();
                                showToast("提交成功");
                            } else if (response != null) {
                                showToast(response.getMsg());
                            }

                        }


                    });
        }
    }
}
