/*
 * Lets a doctor fill twelve certification image slots: a head photo, two ID card sides, and three
 * slots each for licence, qualification and profession images. A tap stores the group in typeimg
 * and a slot code in typeimg_no, then opens the image picker. onActivityResult then compresses a
 * single-slot pick with PicCompressUtil and a group pick one file at a time with Luban, and
 * uploads the result. Each upload reply records the server path under a key img01 to img12 in
 * stringDelImgPath, and deleteImg later sends that path back for removal. The asynchronous
 * callbacks read these fields again, so each tap must set them first.
 */
package com.velnovel.youyibang.Certification;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.BaseActivity;
import com.velnovel.youyibang.base.Localstr;
import com.dratezo.common.beans.BaseResponseBean;
import com.velnovel.youyibang.beans.DoctorCertificationBean;
import com.velnovel.youyibang.beans.DrugsSearchBean;
import com.velnovel.youyibang.beans.UploadDocImgBean;
import com.velnovel.youyibang.customView.customDialog.WaitDialogManager;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.net.NetConstant;
import com.velnovel.youyibang.utils.GlideImageLoader;
import com.velnovel.youyibang.utils.MyImageLoader;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import com.velnovel.youyibang.utils.picCompressUtils.PicCompressCallBack;
import com.velnovel.youyibang.utils.picCompressUtils.PicCompressUtil;
import com.velnovel.youyibang.views.PersonScrollView;
import com.dratezo.model_network.okhttputils.OkHttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import okhttp3.Call;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class DoctorCheckPictureActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code for every picker launch, single or multi-select; onActivityResult handles a
     * result only when this code comes back together with the picker's items result code.
     */
    public static final int REQUEST_CODE_SELECT = 300;//Intent请求码
    public static final int REQUEST_CODE_PREVIEW = 301;
    /**
     * Last picker result. It is kept as a field because the batch upload reply arrives later and
     * reloads these picked local images into the slots, starting at the tapped index of the group.
     */
    private ArrayList<ImageItem> imageItems;
    PersonScrollView sv_doctor_cer;
    ImageView iv_cerback;
    ImageView iv_doctor_headimg;
    ImageView iv_headimg_close;
    ImageView iv_doctor_id01;
    ImageView iv_id_close;
    ImageView iv_doctor_id02;
    ImageView iv_id02_close;
    ImageView iv_doctor_Certificate01;
    ImageView iv_Certificate01_close;
    ImageView iv_doctor_Certificate02;
    ImageView iv_Certificate02_close;
    ImageView iv_doctor_Certificate03;
    ImageView iv_Certificate03_close;
    ImageView iv_doctor_Qualification01;
    ImageView iv_Qualification_close;
    ImageView iv_doctor_Qualification02;
    ImageView iv_Qualification02_close;
    ImageView iv_Qualification03_close;
    ImageView iv_doctor_Qualification03;
    ImageView iv_doctor_professional01;
    ImageView iv_professional_close;
    ImageView iv_doctor_professional02;
    ImageView iv_professional02_close;
    ImageView iv_doctor_professional03;
    ImageView iv_professional03_close;
    TextView tv_doctor_headIMGExample;
    TextView tv_doctor_CertificateExample;
    TextView tv_doctor_QualificationExample;
    TextView tv_doctor_professionalExample;
    TextView tv_doctor_idExample;
    Button btn_doctor_submitcer;

    File file_headimg; //头像压缩后的图片
    File file_docIdCardA; //身份证A面
    File file_docIdCardB; //身份证B面

    /**
     * Each group keeps three parallel lists. Index 0 to 2 is the first to third slot across the
     * picture views, the delete buttons and the files. The file list grows and shrinks with the
     * filled slots, so its size is the number of filled slots in that group, and onClick compares
     * it with the tapped slot.
     */
    ArrayList<ImageView> imgCertificatearr;
    ArrayList<ImageView> imgCertificateclosearr;
    ArrayList<File> fileCertificateArr;

    /**
     * Profession group lists, kept in the same slot order and with the same size rule as the
     * licence lists above.
     */
    ArrayList<ImageView> imgProfessionarr;
    ArrayList<ImageView> imgProfessionclosearr;
    ArrayList<File> fileProfessionArr;

    /**
     * Qualification group lists, kept in the same slot order and with the same size rule as the
     * licence lists above.
     */
    ArrayList<ImageView> imgQualicationarr;
    ArrayList<ImageView> imgQualicationclosearr;
    ArrayList<File> fileQualicationArr;

    /**
     * 删除图片时，需要的图片服务器地址
     */
    private HashMap<String, String> stringDelImgPath;

    /**
     * 执业证书图片路径
     */
    ArrayList<String> imgLicencePath = new ArrayList<>();
    /**
     * 专业图片路径
     */
    ArrayList<String> imgProfessionPath = new ArrayList<>();
    /**
     * 资质图片路径
     */
    ArrayList<String> imgQualicationPath = new ArrayList<>();

    //正在进行操作专业认证、资格认证、执业证书点击的位置
    int clickQualicationindex = 0;
    /**
     * Every tap on a grouped slot sets its group's index to 0, 1 or 2. New picks are placed from
     * that index on, and the upload reply reloads images from there. initAllInfo runs before any
     * tap, so it reads these as 0.
     */
    int clickCertificateindex = 0;
    int clickProfessionindex = 0;

    /**
     * Group of the slot last tapped: docPhoto, docIdCardA, docIdCardB, docLicence, docQualication
     * or docProfession. It is sent as item_code and as the upload part name prefix, and it selects
     * the branch in onActivityResult, in both upload replies, in compressMore and in the remove
     * request.
     */
    private String typeimg = "";
    /**
     * The codes are four digits, group then slot: 0101 head photo, 0201 to 0203 licence, 0301 to
     * 0303 qualification, 0401 to 0403 profession, 0501 and 0601 the ID card sides. The batch
     * upload reply uses the code to pick list positions for the returned paths.
     */
    private String typeimg_no = "";//选择的第几张图片
    private String typedelimgNnmber = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initLayout());
        Intent intent = getIntent();
        DoctorCertificationBean dataEntity = (DoctorCertificationBean) intent.getSerializableExtra("DOC_Certification_PhotosData");
        // initMyView must run before initAllInfo, because initAllInfo writes into stringDelImgPath
        // and the slot lists that initMyView creates. Without the extra, every slot stays in its
        // reset empty state, so only the first slot of each group and the three single slots show
        // placeholders.
        initMyView();
        if (dataEntity != null) initAllInfo(dataEntity);
    }

    @Override
    public void initData() {
        // Assigns the inherited pageName field the title of this screen.
        pageName = "认证页";
    }

    /**
     * Creates the shared map and lists, binds every view, and makes this activity the click
     * listener for all of them. The add calls fill the parallel slot lists in order 0 to 2. The
     * init calls that follow reset images and delete buttons by walking those lists, so they must
     * come after the adds or they would walk empty lists.
     */
    public void initMyView() {
        stringDelImgPath = new HashMap<>();

        imgCertificatearr = new ArrayList<>();
        imgCertificateclosearr = new ArrayList<>();
        fileCertificateArr = new ArrayList<>();

        imgProfessionarr = new ArrayList<>();
        imgProfessionclosearr = new ArrayList<>();
        fileProfessionArr = new ArrayList<>();

        imgQualicationarr = new ArrayList<>();
        imgQualicationclosearr = new ArrayList<>();
        fileQualicationArr = new ArrayList<>();

        iv_doctor_headimg = findViewById(R.id.iv_doctor_headimg);
        iv_headimg_close = findViewById(R.id.iv_headimg_close);
        iv_cerback = findViewById(R.id.iv_cerback);
        sv_doctor_cer = findViewById(R.id.sv_doctor_cer);

        iv_doctor_id01 = findViewById(R.id.iv_doctor_id01);
        iv_id_close = findViewById(R.id.iv_id_close);
        iv_doctor_id02 = findViewById(R.id.iv_doctor_id02);
        iv_id02_close = findViewById(R.id.iv_id02_close);

        tv_doctor_headIMGExample = findViewById(R.id.tv_doctor_headIMGExample);
        tv_doctor_CertificateExample = findViewById(R.id.tv_doctor_CertificateExample);
        tv_doctor_QualificationExample = findViewById(R.id.tv_doctor_QualificationExample);
        tv_doctor_professionalExample = findViewById(R.id.tv_doctor_professionalExample);
        tv_doctor_idExample = findViewById(R.id.tv_doctor_idExample);

        iv_doctor_Certificate01 = findViewById(R.id.iv_doctor_Certificate01);
        iv_Certificate01_close = findViewById(R.id.iv_Certificate01_close);
        iv_doctor_Certificate02 = findViewById(R.id.iv_doctor_Certificate02);
        iv_Certificate02_close = findViewById(R.id.iv_Certificate02_close);
        iv_doctor_Certificate03 = findViewById(R.id.iv_doctor_Certificate03);
        iv_Certificate03_close = findViewById(R.id.iv_Certificate03_close);

        iv_doctor_Qualification01 = findViewById(R.id.iv_doctor_Qualification01);
        iv_Qualification_close = findViewById(R.id.iv_Qualification_close);
        iv_doctor_Qualification02 = findViewById(R.id.iv_doctor_Qualification02);
        iv_Qualification02_close = findViewById(R.id.iv_Qualification02_close);
        iv_doctor_Qualification03 = findViewById(R.id.iv_doctor_Qualification03);
        iv_Qualification03_close = findViewById(R.id.iv_Qualification03_close);

        iv_doctor_professional01 = findViewById(R.id.iv_doctor_professional01);
        iv_professional_close = findViewById(R.id.iv_professional_close);
        iv_doctor_professional02 = findViewById(R.id.iv_doctor_professional02);
        iv_professional02_close = findViewById(R.id.iv_professional02_close);
        iv_doctor_professional03 = findViewById(R.id.iv_doctor_professional03);
        iv_professional03_close = findViewById(R.id.iv_professional03_close);

        btn_doctor_submitcer = findViewById(R.id.btn_doctor_submitcer);

        iv_doctor_Certificate01.setOnClickListener(this);
        iv_Certificate01_close.setOnClickListener(this);
        iv_doctor_Certificate02.setOnClickListener(this);
        iv_Certificate02_close.setOnClickListener(this);
        iv_doctor_Certificate03.setOnClickListener(this);
        iv_Certificate03_close.setOnClickListener(this);
        // Slot order here fixes the meaning of index 0 to 2 for every later get on these lists,
        // from placement and reload to the shift done after a delete.
        imgCertificatearr.add(0, iv_doctor_Certificate01);
        imgCertificatearr.add(1, iv_doctor_Certificate02);
        imgCertificatearr.add(2, iv_doctor_Certificate03);
        imgCertificateclosearr.add(0, iv_Certificate01_close);
        imgCertificateclosearr.add(1, iv_Certificate02_close);
        imgCertificateclosearr.add(2, iv_Certificate03_close);

        iv_doctor_Qualification01.setOnClickListener(this);
        iv_Qualification_close.setOnClickListener(this);
        iv_doctor_Qualification02.setOnClickListener(this);
        iv_Qualification02_close.setOnClickListener(this);
        iv_doctor_Qualification03.setOnClickListener(this);
        iv_Qualification03_close.setOnClickListener(this);
        imgQualicationarr.add(0, iv_doctor_Qualification01);
        imgQualicationarr.add(1, iv_doctor_Qualification02);
        imgQualicationarr.add(2, iv_doctor_Qualification03);
        imgQualicationclosearr.add(0, iv_Qualification_close);
        imgQualicationclosearr.add(1, iv_Qualification02_close);
        imgQualicationclosearr.add(2, iv_Qualification03_close);

        iv_doctor_professional01.setOnClickListener(this);
        iv_professional_close.setOnClickListener(this);
        iv_doctor_professional02.setOnClickListener(this);
        iv_professional02_close.setOnClickListener(this);
        iv_doctor_professional03.setOnClickListener(this);
        iv_professional03_close.setOnClickListener(this);
        imgProfessionarr.add(0, iv_doctor_professional01);
        imgProfessionarr.add(1, iv_doctor_professional02);
        imgProfessionarr.add(2, iv_doctor_professional03);
        imgProfessionclosearr.add(0, iv_professional_close);
        imgProfessionclosearr.add(1, iv_professional02_close);
        imgProfessionclosearr.add(2, iv_professional03_close);

        btn_doctor_submitcer.setOnClickListener(this);
        iv_doctor_headimg.setOnClickListener(this);
        iv_headimg_close.setOnClickListener(this);
        iv_doctor_id01.setOnClickListener(this);
        iv_id_close.setOnClickListener(this);
        iv_doctor_id02.setOnClickListener(this);
        iv_id02_close.setOnClickListener(this);
        iv_cerback.setOnClickListener(this);

        tv_doctor_headIMGExample.setOnClickListener(this);
        tv_doctor_CertificateExample.setOnClickListener(this);
        tv_doctor_QualificationExample.setOnClickListener(this);
        tv_doctor_professionalExample.setOnClickListener(this);
        tv_doctor_idExample.setOnClickListener(this);
        initdoctorheadimg();
        initdoctorIDAimg();
        initdoctorIDBimg();
        initdoctorCertificate();
        initCertificateclose();
        initdoctorQualication();
        initQualicationclose();
        initdoctorProfession();
        initProfessionclose();

        // Touch listeners are added last, alongside the click listeners. Pressing any of these
        // views then keeps the scroll view from taking the gesture.
        initChildrenClickEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Layout resource that onCreate passes to setContentView.
     */
    @Override
    public int initLayout() {
        return R.layout.activity_doctor_check_picture;
    }

    @Override
    public void initView() {

    }

    /**
     * Every branch first records typeimg, and for picks also typeimg_no, because the picker result
     * and the server replies arrive later and dispatch on these fields. A delete button passes its
     * slot's map key and, for grouped slots, its position 1 to 3, which deleteImg forwards to the
     * group's shift routine after the server confirms.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_doctor_headimg://头像
                typeimg = "docPhoto";
                typeimg_no = "0101";
                // The picker opens only when the slot has no server path, either "" or a key that
                // was never put. A filled slot ignores the tap until the image is deleted.
                if (stringDelImgPath != null && TextUtils.isEmpty(stringDelImgPath.get("img01"))) {
                    ShowDoctorHeadPopup();
                }
                break;
            // Deleting the head photo passes position 0. The head photo and ID card branches of
            // deleteImg do not use the position.
            case R.id.iv_headimg_close://删除头像
                typeimg = "docPhoto";
                //删除第一张图
                typedelimgNnmber = "img01";
                deleteImg("img01", 0);
                break;
            // Shows a sample image dialog at 0.75 of some size. The dialog button's listener only
            // reports the click to the analytics helper, and the tap changes no slot state.
            case R.id.tv_doctor_headIMGExample://查看示例
                sendSensorsData("avatarExampleClick");
                ShowCommonDialogUtil.showCommonDialogdoctorHeadimg_verify(this, getResources().getString(R.string.string_dotcot_cer_headimgexample), "我知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, true, 0.75f);
                break;
            // Side A uses key img11 and slot code 0501. The picker opens under the same empty-key
            // rule as the head photo, so a side that holds a server path must be deleted before it
            // can be picked again.
            case R.id.iv_doctor_id01:
                typeimg = "docIdCardA";
                typeimg_no = "0501";
                if (stringDelImgPath != null && TextUtils.isEmpty(stringDelImgPath.get("img11"))) {
                    ShowDoctorHeadPopup();
                }
                break;
            case R.id.iv_id_close://删除身份证
                typeimg = "docIdCardA";
                //删除第11张图
                typedelimgNnmber = "img11";
                deleteImg("img11", 0);
                break;
            case R.id.tv_doctor_idExample:
                ShowCommonDialogUtil.showCommonDialogDOC_IDCARD_verify(this, getResources().getString(R.string.string_doctor_cer_idcardexample), "我知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, true, 0.75f);
                break;
            // Side B follows the same rule with key img12 and slot code 0601, and shares the
            // uncropped single-select picker with side A.
            case R.id.iv_doctor_id02://身份证B面
                typeimg = "docIdCardB";
                typeimg_no = "0601";
                if (stringDelImgPath != null && TextUtils.isEmpty(stringDelImgPath.get("img12"))) {
                    ShowDoctorHeadPopup();
                }
                break;
            case R.id.iv_id02_close://删除身份证B
                typeimg = "docIdCardB";
                //删除第12张图
                typedelimgNnmber = "img12";
                deleteImg("img12", 0);
                break;
            // A grouped slot opens the picker only when it is the next empty one: slot 1 needs 0
            // files, slot 2 needs 1, slot 3 needs 2. The limit is the number of slots left; for
            // example, slot 2 with one file allows 3 - 1 = 2 picks, which fill slots 2 and 3. With
            // three files a toast is shown, and a tap in any other state does nothing.
            case R.id.iv_doctor_Certificate01:
                typeimg_no = "0201";
                typeimg = "docLicence";
                clickCertificateindex = 0;
                if (fileCertificateArr == null) {
                    ShowDoctorCertificatePopup(3);
                } else if (fileCertificateArr.size() == 3) {
                    Toast.makeText(this, "最多可上传3张图片", Toast.LENGTH_SHORT).show();
                } else if (fileCertificateArr.size() == 0) {
                    ShowDoctorCertificatePopup(3 - fileCertificateArr.size());
                }
                break;
            // The licence delete buttons map to keys img02, img03 and img04 with positions 1, 2
            // and 3. The position tells clickCertificateclose which later images to move forward.
            case R.id.iv_Certificate01_close:
                typeimg = "docLicence";
                //删除第2张图
                typedelimgNnmber = "img02";
                deleteImg("img02", 1);
                break;
            case R.id.tv_doctor_CertificateExample:
                sendSensorsData("licenceExampleClick");

                ShowCommonDialogUtil.showCommonDialogdoctorcertificate_verify(this, getResources().getString(R.string.string_doctor_cer_certificateexample), "我知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, true, 0.75f);
                break;
            case R.id.iv_doctor_Certificate02:
                typeimg = "docLicence";
                typeimg_no = "0202";
                clickCertificateindex = 1;
                if (fileCertificateArr == null) {
                    ShowDoctorCertificatePopup(3);
                } else if (fileCertificateArr.size() == 3) {
                    Toast.makeText(this, "最多可上传3张图片", Toast.LENGTH_SHORT).show();
                } else if (fileCertificateArr.size() == 1) {
                    ShowDoctorCertificatePopup(3 - fileCertificateArr.size());
                }
                break;
            case R.id.iv_Certificate02_close: //删除第3张图
                typeimg = "docLicence";
                typedelimgNnmber = "img03";
                deleteImg("img03", 2);
                break;
            case R.id.iv_doctor_Certificate03:
                typeimg = "docLicence";
                typeimg_no = "0203";
                clickCertificateindex = 2;
                if (fileCertificateArr == null) {
                    ShowDoctorCertificatePopup(3);
                } else if (fileCertificateArr.size() == 3) {
                    Toast.makeText(this, "最多可上传3张图片", Toast.LENGTH_SHORT).show();
                } else if (fileCertificateArr.size() == 2) {
                    ShowDoctorCertificatePopup(3 - fileCertificateArr.size());
                }
                break;
            case R.id.iv_Certificate03_close: //删除第4张图
                typeimg = "docLicence";
                typedelimgNnmber = "img04";
                deleteImg("img04", 3);
                break;
            // Qualification slots follow the licence tap rule, with slot codes 0301 to 0303 and
            // clickQualicationindex 0 to 2.
            case R.id.iv_doctor_Qualification01:
                typeimg_no = "0301";
                typeimg = "docQualication";
                clickQualicationindex = 0;
                if (fileQualicationArr == null) {
                    ShowDoctorCertificatePopup(3);
                } else if (fileQualicationArr.size() == 3) {
                    Toast.makeText(this, "最多可上传3张图片", Toast.LENGTH_SHORT).show();
                } else if (fileQualicationArr.size() == 0) {
                    ShowDoctorCertificatePopup(3 - fileQualicationArr.size());
                }
                break;
            // Qualification delete buttons map to keys img05 to img07 with positions 1 to 3 for
            // clickQualicationclose.
            case R.id.iv_Qualification_close: //删除第5张图
                typeimg = "docQualication";
                typedelimgNnmber = "img05";
                deleteImg("img05", 1);
                break;
            case R.id.tv_doctor_QualificationExample:
                ShowCommonDialogUtil.showCommonDialogDoc_zige_verify(this, getResources().getString(R.string.string_doctor_cer_zigeexample), "我知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, true, 0.75f);
                break;
            case R.id.iv_doctor_Qualification02:
                typeimg = "docQualication";
                typeimg_no = "0302";
                clickQualicationindex = 1;
                if (fileQualicationArr == null) {
                    ShowDoctorCertificatePopup(3);
                } else if (fileQualicationArr.size() == 3) {
                    Toast.makeText(this, "最多可上传3张图片", Toast.LENGTH_SHORT).show();
                } else if (fileQualicationArr.size() == 1) {
                    ShowDoctorCertificatePopup(3 - fileQualicationArr.size());
                }
                break;
            case R.id.iv_Qualification02_close: //删除第6张图
                typeimg = "docQualication";
                typedelimgNnmber = "img06";
                deleteImg("img06", 2);
                break;
            case R.id.iv_doctor_Qualification03:
                typeimg = "docQualication";
                typeimg_no = "0303";
                clickQualicationindex = 2;
                if (fileQualicationArr == null) {
                    ShowDoctorCertificatePopup(3);
                } else if (fileQualicationArr.size() == 3) {
                    Toast.makeText(this, "最多可上传3张图片", Toast.LENGTH_SHORT).show();
                } else if (fileQualicationArr.size() == 2) {
                    ShowDoctorCertificatePopup(3 - fileQualicationArr.size());
                }
                break;
            case R.id.iv_Qualification03_close: //删除第7张图
                typeimg = "docQualication";
                typedelimgNnmber = "img07";
                deleteImg("img07", 3);
                break;
            // Profession slots follow the same tap rule, with slot codes 0401 to 0403 and
            // clickProfessionindex 0 to 2.
            case R.id.iv_doctor_professional01:
                typeimg_no = "0401";
                typeimg = "docProfession";
                clickProfessionindex = 0;
                if (fileProfessionArr == null) {
                    ShowDoctorCertificatePopup(3);
                } else if (fileProfessionArr.size() == 3) {
                    Toast.makeText(this, "最多可上传3张图片", Toast.LENGTH_SHORT).show();
                } else if (fileProfessionArr.size() == 0) {
                    ShowDoctorCertificatePopup(3 - fileProfessionArr.size());
                }
                break;
            // Profession delete buttons map to keys img08 to img10 with positions 1 to 3 for
            // clickProfessionclose.
            case R.id.iv_professional_close: //删除第8张图
                typeimg = "docProfession";
                typedelimgNnmber = "img08";
                deleteImg("img08", 1);
                break;
            case R.id.tv_doctor_professionalExample:
                ShowCommonDialogUtil.showCommonDialogDoc_zhicheng_verify(this, getResources().getString(R.string.string_doctor_cer_zhichengexample), "我知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, true, 0.75f);
                break;
            case R.id.iv_doctor_professional02:
                typeimg = "docProfession";
                typeimg_no = "0402";
                clickProfessionindex = 1;
                if (fileProfessionArr == null) {
                    ShowDoctorCertificatePopup(3);
                } else if (fileProfessionArr.size() == 3) {
                    Toast.makeText(this, "最多可上传3张图片", Toast.LENGTH_SHORT).show();
                } else if (fileProfessionArr.size() == 1) {
                    ShowDoctorCertificatePopup(3 - fileProfessionArr.size());
                }
                break;
            case R.id.iv_professional02_close:
                typeimg = "docProfession";
                typedelimgNnmber = "img09";
                deleteImg("img09", 2);
                break;
            case R.id.iv_doctor_professional03:
                typeimg = "docProfession";
                typeimg_no = "0403";
                clickProfessionindex = 2;
                if (fileProfessionArr == null) {
                    ShowDoctorCertificatePopup(3);
                } else if (fileProfessionArr.size() == 3) {
                    Toast.makeText(this, "最多可上传3张图片", Toast.LENGTH_SHORT).show();
                } else if (fileProfessionArr.size() == 2) {
                    ShowDoctorCertificatePopup(3 - fileProfessionArr.size());
                }
                break;
            case R.id.iv_professional03_close: //删除第10张图
                typeimg = "docProfession";
                typedelimgNnmber = "img10";
                deleteImg("img10", 3);
                break;
            case R.id.iv_cerback:
                finish();
                break;
            // Submitting sends no images. It only asks the server to finish the step; images are
            // already uploaded slot by slot as they are picked.
            case R.id.btn_doctor_submitcer:
                confirmAllImgCommit();
                break;
        }
        // Every click is reported to the analytics helper once, after whichever branch ran,
        // including clicks that were ignored because the slot was not the next empty one.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Compresses the picked head photo with a target of 500 and, on success, replaces file_headimg
     * with the compressed file and uploads it as a single file. The wait dialog covers the
     * compression. On failure the dialog is hidden and nothing is uploaded, so the slot keeps its
     * placeholder and the picker still opens on the next tap.
     */
    public void CompressheadPic() {
        PicCompressUtil.newInstance().getCompressPic(this, file_headimg, 500);
        PicCompressUtil.newInstance().setPicCompressCallBack(new PicCompressCallBack() {
            @Override
            public void onCompressStart() {
                WaitDialogManager.showWaitDialog();
            }

            @Override
            public void onCompressSucc(File destFile) {
                WaitDialogManager.hideWaitDialog();
                file_headimg = destFile;
                uploadDocRegInfoImg(file_headimg);
            }

            @Override
            public void onCompressFailed() {
                WaitDialogManager.hideWaitDialog();
            }
        });
    }

    /**
     * Same compress-then-upload route for ID card side A. The compressed file replaces
     * file_docIdCardA before the upload that records key img11.
     */
    public void CompressIDAPic() {
        PicCompressUtil.newInstance().getCompressPic(this, file_docIdCardA, 500);
        PicCompressUtil.newInstance().setPicCompressCallBack(new PicCompressCallBack() {
            @Override
            public void onCompressStart() {
                WaitDialogManager.showWaitDialog();
            }

            @Override
            public void onCompressSucc(File destFile) {
                WaitDialogManager.hideWaitDialog();
                file_docIdCardA = destFile;
                uploadDocRegInfoImg(file_docIdCardA);
            }

            @Override
            public void onCompressFailed() {
                WaitDialogManager.hideWaitDialog();
            }
        });
    }

    /**
     * Same compress-then-upload route for ID card side B. The compressed file replaces
     * file_docIdCardB before the upload that records key img12.
     */
    public void CompressIDBPic() {
        PicCompressUtil.newInstance().getCompressPic(this, file_docIdCardB, 500);
        PicCompressUtil.newInstance().setPicCompressCallBack(new PicCompressCallBack() {
            @Override
            public void onCompressStart() {
                WaitDialogManager.showWaitDialog();
            }

            @Override
            public void onCompressSucc(File destFile) {
                WaitDialogManager.hideWaitDialog();
                file_docIdCardB = destFile;
                uploadDocRegInfoImg(file_docIdCardB);
            }

            @Override
            public void onCompressFailed() {
                WaitDialogManager.hideWaitDialog();
            }
        });
    }

    /**
     * Resets the head photo slot to the placeholder, hides its delete button and drops the local
     * file. It runs at start and after the server confirms a delete; the key itself is cleared by
     * deleteImg.
     */
    private void initdoctorheadimg() {
        iv_doctor_headimg.setImageResource(R.drawable.doctorcertification_defaultimg);
        iv_headimg_close.setVisibility(View.INVISIBLE);
        file_headimg = null;
    }

    /**
     * ID card side A counterpart of the reset above; deleteImg clears key img11 just before
     * calling it.
     */
    private void initdoctorIDAimg() {
        iv_doctor_id01.setImageResource(R.drawable.doctorcertification_defaultimg);
        iv_id_close.setVisibility(View.INVISIBLE);
        file_docIdCardA = null;
    }

    /**
     * ID card side B counterpart of the reset above; deleteImg clears key img12 just before
     * calling it.
     */
    private void initdoctorIDBimg() {
        iv_doctor_id02.setImageResource(R.drawable.doctorcertification_defaultimg);
        iv_id02_close.setVisibility(View.INVISIBLE);
        file_docIdCardB = null;
    }

    //设置头像或身份证图片，路径从本地存储中读取
    private void setdoctorheadimg(String filepath) {
        // Branches on typeimg, so the ID card picks share this route. Each branch builds the file
        // from the path that onActivityResult saved just before this call, then hands it to its
        // own compress-and-upload method, which overwrites the matching file field.
        if ("docPhoto".equals(typeimg)) {
            String str_headimgpath = "";
            str_headimgpath = SharePreferenceUtils.getString(this, Localstr.Doc_HeadImgPath);
            file_headimg = new File(str_headimgpath);
            CompressheadPic();
        } else if ("docIdCardA".equals(typeimg)) {
            //获得身份证图片A面
            String str_headimgpath = "";
            str_headimgpath = SharePreferenceUtils.getString(this, Localstr.Doc_docIdCardAPath);
            file_docIdCardA = new File(str_headimgpath);
            CompressIDAPic();
        } else if ("docIdCardB".equals(typeimg)) {
            //获得身份证图片B面
            String str_headimgpath = "";
            str_headimgpath = SharePreferenceUtils.getString(this, Localstr.Doc_docIdCardBPath);
            file_docIdCardB = new File(str_headimgpath);
            CompressIDBPic();
        }
    }

    /**
     * Single-select picker with camera for the head photo and the ID card sides. Only the head
     * photo is cropped, to a 600 by 600 rectangle. ImagePicker.getInstance() returns a shared
     * picker, so each launch sets the loader, mode, limit and crop again. The result comes back to
     * onActivityResult under REQUEST_CODE_SELECT.
     */
    private void ShowDoctorHeadPopup() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setMultiMode(false);                      //设置为单选模式
        imagePicker.setShowCamera(true);                     //显示拍照按钮
        imagePicker.setSelectLimit(1);              //选中数量限制
        if ("docIdCardB".equals(typeimg)) {
            imagePicker.setCrop(false);
        } else if ("docIdCardA".equals(typeimg)) {
            imagePicker.setCrop(false);
        } else if ("docPhoto".equals(typeimg)) {
            imagePicker.setCrop(true);                        //裁剪图片
        }

        imagePicker.setFocusWidth(600);                //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(600);               //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }

    //初始化执业证书的图片显示
    private void initdoctorCertificate() {
        // Only slot 1 of the group stays visible as the add slot; every slot gets the placeholder
        // image. Slots 2 and 3 appear once the slot before them is filled.
        for (int i = 0; i < imgCertificatearr.size(); i++) {
            if (i != 0)
                imgCertificatearr.get(i).setVisibility(View.INVISIBLE);
            imgCertificatearr.get(i).setImageResource(R.drawable.doctorcertification_defaultimg);
        }
    }

    //初始化专业认证的图片显示
    private void initdoctorProfession() {
        for (int i = 0; i < imgProfessionarr.size(); i++) {
            if (i != 0)
                imgProfessionarr.get(i).setVisibility(View.INVISIBLE);
            imgProfessionarr.get(i).setImageResource(R.drawable.doctorcertification_defaultimg);
        }
    }

    //初始化资质认证的图片显示
    private void initdoctorQualication() {
        for (int i = 0; i < imgQualicationarr.size(); i++) {
            if (i != 0)
                imgQualicationarr.get(i).setVisibility(View.INVISIBLE);
            imgQualicationarr.get(i).setImageResource(R.drawable.doctorcertification_defaultimg);
        }
    }

    //初始化执业证书删除按钮的可视状态
    private void initCertificateclose() {
        // Delete buttons start hidden and become visible only when a slot holds an image, set by
        // placement or by the download helpers.
        for (int i = 0; i < imgCertificateclosearr.size(); i++) {
            imgCertificateclosearr.get(i).setVisibility(View.INVISIBLE);
        }
    }

    //初始化专业认证删除按钮的可视状态
    private void initProfessionclose() {
        for (int i = 0; i < imgProfessionclosearr.size(); i++) {
            imgProfessionclosearr.get(i).setVisibility(View.INVISIBLE);
        }
    }

    //初始化资格认证删除按钮的可视状态
    private void initQualicationclose() {
        for (int i = 0; i < imgQualicationclosearr.size(); i++) {
            imgQualicationclosearr.get(i).setVisibility(View.INVISIBLE);
        }
    }

    //点击执业证书上传图片的删除按钮
    private void clickCertificateclose(int index) {
        // Index is the 1-based position of the deleted licence image, and later images move
        // forward. With three files, files 2 and 3 are shown in slots 1 and 2, their server paths
        // move to keys img02 and img03, and slot 3 becomes the empty add slot. With two files the
        // second moves to slot 1 and slot 3 is hidden; with one, slot 1 is reset and slot 2
        // hidden.
        if (index == 1) {
            if (fileCertificateArr.size() > 2) {
                MyImageLoader.loadNormalImg(fileCertificateArr.get(1).getPath(), imgCertificatearr.get(0));
                MyImageLoader.loadNormalImg(fileCertificateArr.get(2).getPath(), imgCertificatearr.get(1));

                // The path list is checked on its own size, because upload replies fill it while
                // picks and downloads fill the file list. A key with no path behind it gets an
                // empty string, so tapping or deleting that slot sends an empty path.
                if (imgLicencePath.size() > 2) {
                    stringDelImgPath.put("img02", imgLicencePath.get(1));
                    stringDelImgPath.put("img03", imgLicencePath.get(2));
                } else if (imgLicencePath.size() > 1) {
                    stringDelImgPath.put("img02", imgLicencePath.get(1));
                    stringDelImgPath.put("img03", "");
                } else {
                    stringDelImgPath.put("img02", "");
                    stringDelImgPath.put("img03", "");
                }
                stringDelImgPath.put("img04", "");

                iv_Certificate03_close.setVisibility(View.INVISIBLE);
                iv_doctor_Certificate03.setImageResource(R.drawable.doctorcertification_defaultimg);
            } else if (fileCertificateArr.size() == 2) {
                MyImageLoader.loadNormalImg(fileCertificateArr.get(1).getPath(), imgCertificatearr.get(0));

                if (imgLicencePath.size() == 2) {
                    stringDelImgPath.put("img02", imgLicencePath.get(1));
                } else {
                    stringDelImgPath.put("img02", "");
                }
                stringDelImgPath.put("img03", "");
                stringDelImgPath.put("img04", "");

                iv_doctor_Certificate02.setImageResource(R.drawable.doctorcertification_defaultimg);
                iv_Certificate02_close.setVisibility(View.INVISIBLE);
                iv_doctor_Certificate03.setVisibility(View.INVISIBLE);

            } else if (fileCertificateArr.size() == 1) {
                iv_doctor_Certificate01.setImageResource(R.drawable.doctorcertification_defaultimg);
                stringDelImgPath.put("img02", "");
                stringDelImgPath.put("img03", "");
                stringDelImgPath.put("img04", "");
                iv_doctor_Certificate02.setVisibility(View.INVISIBLE);
                iv_Certificate01_close.setVisibility(View.INVISIBLE);
            }
            // The file and path at position 0 are removed only after the views and keys are
            // updated, because the branches above read the lists before the shift. For example,
            // fileCertificateArr.get(1) must still be the second image when it is shown in slot 1.
            if (fileCertificateArr.size() > 0) {
                fileCertificateArr.remove(0);
                if (imgLicencePath.size() > 0)
                    imgLicencePath.remove(0);
            }
        } else if (index == 2) {
            // Deleting position 2 moves the third image, if any, into slot 2 and its path to key
            // img03. Without a third image, slot 2 is reset and slot 3 hidden, which leaves slot 2
            // as the add slot.
            if (fileCertificateArr.size() > 2) {
                MyImageLoader.loadNormalImg(fileCertificateArr.get(2).getPath(), imgCertificatearr.get(1));

                if (imgLicencePath.size() > 2) {
                    stringDelImgPath.put("img03", imgLicencePath.get(2));
                } else {
                    stringDelImgPath.put("img03", "");
                }
                stringDelImgPath.put("img04", "");

                iv_Certificate03_close.setVisibility(View.INVISIBLE);
                iv_doctor_Certificate03.setImageResource(R.drawable.doctorcertification_defaultimg);
            } else if (fileCertificateArr.size() == 2) {
                stringDelImgPath.put("img03", "");
                stringDelImgPath.put("img04", "");

                iv_Certificate02_close.setVisibility(View.INVISIBLE);
                iv_doctor_Certificate02.setImageResource(R.drawable.doctorcertification_defaultimg);
                iv_doctor_Certificate03.setVisibility(View.INVISIBLE);
            }
            // The size check guards remove(1) on a list of one. Removal comes last for the same
            // reason as in the position 1 case.
            if (fileCertificateArr.size() >= 2) {
                fileCertificateArr.remove(1);
                if (imgLicencePath.size() >= 2)
                    imgLicencePath.remove(1);
            }
        } else if (index == 3) {
            // Position 3 has nothing after it, so only key img04, the slot image and its delete
            // button are reset. The third file and path are dropped only when the lists hold
            // exactly three.
            stringDelImgPath.put("img04", "");

            iv_doctor_Certificate03.setImageResource(R.drawable.doctorcertification_defaultimg);
            iv_Certificate03_close.setVisibility(View.INVISIBLE);

            if (fileCertificateArr.size() == 3) {
                fileCertificateArr.remove(2);
                if (imgLicencePath.size() == 3)
                    imgLicencePath.remove(2);
            }
        }
    }

    //点击资质认证上传图片的删除按钮
    private void clickQualicationclose(int index) {
        // Same shifting as the licence routine, applied to the qualification views,
        // fileQualicationArr, imgQualicationPath and keys img05 to img07. For example, deleting
        // position 1 of three moves the paths at positions 1 and 2 to img05 and img06 and clears
        // img07.
        if (index == 1) {
            if (fileQualicationArr.size() > 2) {
                MyImageLoader.loadNormalImg(fileQualicationArr.get(1).getPath(), imgQualicationarr.get(0));
                MyImageLoader.loadNormalImg(fileQualicationArr.get(2).getPath(), imgQualicationarr.get(1));

                if (imgQualicationPath.size() > 2) {
                    stringDelImgPath.put("img05", imgQualicationPath.get(1));
                    stringDelImgPath.put("img06", imgQualicationPath.get(2));
                } else if (imgQualicationPath.size() > 1) {
                    stringDelImgPath.put("img05", imgQualicationPath.get(1));
                    stringDelImgPath.put("img06", "");
                } else {
                    stringDelImgPath.put("img05", "");
                    stringDelImgPath.put("img06", "");
                }

                stringDelImgPath.put("img07", "");

                iv_Qualification03_close.setVisibility(View.INVISIBLE);
                iv_doctor_Qualification03.setImageResource(R.drawable.doctorcertification_defaultimg);

            } else if (fileQualicationArr.size() == 2) {
                MyImageLoader.loadNormalImg(fileQualicationArr.get(1).getPath(), imgQualicationarr.get(0));
                if (imgQualicationPath.size() == 2) {
                    stringDelImgPath.put("img05", imgQualicationPath.get(1));
                } else {
                    stringDelImgPath.put("img05", "");
                }

                stringDelImgPath.put("img06", "");
                stringDelImgPath.put("img07", "");


                iv_doctor_Qualification02.setImageResource(R.drawable.doctorcertification_defaultimg);
                iv_Qualification02_close.setVisibility(View.INVISIBLE);
                iv_doctor_Qualification03.setVisibility(View.INVISIBLE);

            } else if (fileQualicationArr.size() == 1) {
                iv_doctor_Qualification01.setImageResource(R.drawable.doctorcertification_defaultimg);
                stringDelImgPath.put("img05", "");
                stringDelImgPath.put("img06", "");
                stringDelImgPath.put("img07", "");

                iv_doctor_Qualification02.setVisibility(View.INVISIBLE);
                iv_Qualification_close.setVisibility(View.INVISIBLE);
            }
            if (fileQualicationArr.size() > 0) {
                fileQualicationArr.remove(0);
                if (imgQualicationPath.size() > 0)
                    imgQualicationPath.remove(0);
            }
        } else if (index == 2) {
            if (fileQualicationArr.size() > 2) {
                MyImageLoader.loadNormalImg(fileQualicationArr.get(2).getPath(), imgQualicationarr.get(1));
                if (imgQualicationPath.size() > 2) {
                    stringDelImgPath.put("img06", imgQualicationPath.get(2));
                } else {
                    stringDelImgPath.put("img06", "");
                }
                stringDelImgPath.put("img07", "");

                iv_Qualification03_close.setVisibility(View.INVISIBLE);
                iv_doctor_Qualification03.setImageResource(R.drawable.doctorcertification_defaultimg);
            } else if (fileQualicationArr.size() == 2) {
                stringDelImgPath.put("img06", "");
                stringDelImgPath.put("img07", "");

                iv_Qualification02_close.setVisibility(View.INVISIBLE);
                iv_doctor_Qualification02.setImageResource(R.drawable.doctorcertification_defaultimg);
                iv_doctor_Qualification03.setVisibility(View.INVISIBLE);
            }
            if (fileQualicationArr.size() >= 2) {
                fileQualicationArr.remove(1);
                if (imgQualicationPath.size() >= 2)
                    imgQualicationPath.remove(1);
            }
        } else if (index == 3) {
            stringDelImgPath.put("img07", "");
            iv_doctor_Qualification03.setImageResource(R.drawable.doctorcertification_defaultimg);
            iv_Qualification03_close.setVisibility(View.INVISIBLE);

            if (fileQualicationArr.size() == 3) {
                fileQualicationArr.remove(2);
                if (imgQualicationPath.size() == 3)
                    imgQualicationPath.remove(2);
            }
        }
    }

    //点击资质认证上传按钮
    private void setdoctorQualication(ArrayList<ImageItem> imageItems) {
        // Places each pick at clickQualicationindex + i, either replacing a file already there or
        // inserting it. The index stays within 0 to 2 because the picker limit is 3 minus the
        // files present and the tapped slot equals that count.
        for (int i = 0; i < imageItems.size(); i++) {

            ImageItem image = imageItems.get(i);
            imgQualicationarr.get(clickQualicationindex + i).setVisibility(View.VISIBLE);
            imgQualicationclosearr.get(clickQualicationindex + i).setVisibility(View.VISIBLE);
            if (clickQualicationindex + i < fileQualicationArr.size())
                fileQualicationArr.remove(clickQualicationindex + i);
            fileQualicationArr.add(clickQualicationindex + i, new File(image.path));
            SharePreferenceUtils.putString(this, "Doc_QualicationImgPath0" + i, image.path);
        }
        //压缩照片
        compressMore(fileQualicationArr);
        if (imageItems.size() < 3 && fileQualicationArr.size() < 3) {
            imgQualicationarr.get(fileQualicationArr.size()).setVisibility(View.VISIBLE);
        }
    }


    //点击执业证书上传按钮
    private void setdoctorCertificate(ArrayList<ImageItem> imageItems) {
        // Places each pick at clickCertificateindex + i, either replacing or inserting. For
        // example, tapping slot 2 (index 1) with one file and picking two gives files [old, new1,
        // new2] and shows slots 2 and 3 with their delete buttons. Index + picks never exceeds 3,
        // because the limit is 3 minus the files present.
        for (int i = 0; i < imageItems.size(); i++) {

            ImageItem image = imageItems.get(i);
            imgCertificatearr.get(clickCertificateindex + i).setVisibility(View.VISIBLE);
            imgCertificateclosearr.get(clickCertificateindex + i).setVisibility(View.VISIBLE);
            if (clickCertificateindex + i < fileCertificateArr.size())
                fileCertificateArr.remove(clickCertificateindex + i);
            fileCertificateArr.add(clickCertificateindex + i, new File(image.path));
            // The preference key counts picks from 0, not slots. A first pick is therefore stored
            // as Doc_CertifiImgPath00 whichever slot was tapped.
            SharePreferenceUtils.putString(this, "Doc_CertifiImgPath0" + i, image.path);
        }

        // Starts sequential compression of the whole licence list. The upload happens in the
        // compressMore callback, so the line below runs first.
        compressMore(fileCertificateArr);
        // Fewer than three files shows the next slot as the add slot; for example, one file
        // reveals slot index 1. With three files no further slot exists, so the get is skipped.
        if (imageItems.size() < 3 && fileCertificateArr.size() < 3) {
            imgCertificatearr.get(fileCertificateArr.size()).setVisibility(View.VISIBLE);
        }

    }

    //点击专业认证上传按钮
    private void setdoctorProfession(ArrayList<ImageItem> imageItems) {
        // Profession counterpart of the placement above. Picks land from clickProfessionindex on,
        // the preference key counts from Doc_ProfessionImgPath00, and the whole list is compressed
        // and uploaded.
        for (int i = 0; i < imageItems.size(); i++) {
            ImageItem image = imageItems.get(i);
            imgProfessionarr.get(clickProfessionindex + i).setVisibility(View.VISIBLE);
            imgProfessionclosearr.get(clickProfessionindex + i).setVisibility(View.VISIBLE);
            if (clickProfessionindex + i < fileProfessionArr.size())
                fileProfessionArr.remove(clickProfessionindex + i);
            fileProfessionArr.add(clickProfessionindex + i, new File(image.path));
            SharePreferenceUtils.putString(this, "Doc_ProfessionImgPath0" + i, image.path);
        }
        //压缩照片
        compressMore(fileProfessionArr);
        if (imageItems.size() < 3 && fileProfessionArr.size() < 3) {
            imgProfessionarr.get(fileProfessionArr.size()).setVisibility(View.VISIBLE);
        }


    }

    //点击专业认证上传图片的删除按钮
    private void clickProfessionclose(int index) {
        // Same shifting as the licence routine, applied to the profession views,
        // fileProfessionArr, imgProfessionPath and keys img08 to img10. For example, deleting
        // position 2 of three shows the third file in slot 2, moves its path to img09 and clears
        // img10.
        if (index == 1) {
            if (fileProfessionArr.size() > 2) {
                MyImageLoader.loadNormalImg(fileProfessionArr.get(1).getPath(), imgProfessionarr.get(0));
                MyImageLoader.loadNormalImg(fileProfessionArr.get(2).getPath(), imgProfessionarr.get(1));

                if (imgProfessionPath.size() > 2) {
                    stringDelImgPath.put("img08", imgProfessionPath.get(1));
                    stringDelImgPath.put("img09", imgProfessionPath.get(2));
                } else if (imgProfessionPath.size() > 1) {
                    stringDelImgPath.put("img08", imgProfessionPath.get(1));
                    stringDelImgPath.put("img09", "");
                } else {
                    stringDelImgPath.put("img08", "");
                    stringDelImgPath.put("img09", "");
                }
                stringDelImgPath.put("img10", "");

                iv_professional03_close.setVisibility(View.INVISIBLE);
                iv_doctor_professional03.setImageResource(R.drawable.doctorcertification_defaultimg);
            } else if (fileProfessionArr.size() == 2) {
                MyImageLoader.loadNormalImg(fileProfessionArr.get(1).getPath(), imgProfessionarr.get(0));
                if (imgProfessionPath.size() == 2) {
                    stringDelImgPath.put("img08", imgProfessionPath.get(1));
                } else {
                    stringDelImgPath.put("img08", "");
                }
                stringDelImgPath.put("img09", "");
                stringDelImgPath.put("img10", "");

                iv_doctor_professional02.setImageResource(R.drawable.doctorcertification_defaultimg);
                iv_professional02_close.setVisibility(View.INVISIBLE);
                iv_doctor_professional03.setVisibility(View.INVISIBLE);
            } else if (fileProfessionArr.size() == 1) {
                iv_doctor_professional01.setImageResource(R.drawable.doctorcertification_defaultimg);
                stringDelImgPath.put("img08", "");
                stringDelImgPath.put("img09", "");
                stringDelImgPath.put("img10", "");

                iv_doctor_professional02.setVisibility(View.INVISIBLE);
                iv_professional_close.setVisibility(View.INVISIBLE);
            }
            if (fileProfessionArr.size() > 0) {
                fileProfessionArr.remove(0);
                if (imgProfessionPath.size() > 0)
                    imgProfessionPath.remove(0);
            }
        } else if (index == 2) {
            if (fileProfessionArr.size() > 2) {
                MyImageLoader.loadNormalImg(fileProfessionArr.get(2).getPath(), imgProfessionarr.get(1));
                if (imgProfessionPath.size() > 2) {
                    stringDelImgPath.put("img09", imgProfessionPath.get(2));
                } else {
                    stringDelImgPath.put("img09", "");
                }
                stringDelImgPath.put("img10", "");

                iv_professional03_close.setVisibility(View.INVISIBLE);
                iv_doctor_professional03.setImageResource(R.drawable.doctorcertification_defaultimg);
            } else if (fileProfessionArr.size() == 2) {
                stringDelImgPath.put("img09", "");
                stringDelImgPath.put("img10", "");

                iv_professional02_close.setVisibility(View.INVISIBLE);
                iv_doctor_professional02.setImageResource(R.drawable.doctorcertification_defaultimg);
                iv_doctor_professional03.setVisibility(View.INVISIBLE);
            }
            if (fileProfessionArr.size() > 0 && fileProfessionArr.size() >= 2) {
                fileProfessionArr.remove(1);
                if (imgProfessionPath.size() >= 2)
                    imgProfessionPath.remove(1);
            }
        } else if (index == 3) {
            stringDelImgPath.put("img10", "");

            iv_doctor_professional03.setImageResource(R.drawable.doctorcertification_defaultimg);
            iv_professional03_close.setVisibility(View.INVISIBLE);

            if (fileProfessionArr.size() > 0 && fileProfessionArr.size() == 3) {
                fileProfessionArr.remove(2);
                if (imgProfessionPath.size() == 3)
                    imgProfessionPath.remove(2);
            }
        }
    }

    //点击执业证书、资质认证、专业认证上传按钮 调用这个方法
    private void ShowDoctorCertificatePopup(int imgnumber) {
        // Multi-select picker with camera and no cropping for the three grouped types. imgnumber
        // is the number of empty slots left, 1 to 3 as called from onClick, so the pick count
        // cannot run past slot 3.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setMultiMode(true);                      //设置为多选模式
        imagePicker.setShowCamera(true);                     //显示拍照按钮
        imagePicker.setSelectLimit(imgnumber);              //选中数量限制
        imagePicker.setCrop(false);                        //不裁剪图片
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }

    /**
     * Acts only when the picker returns items for REQUEST_CODE_SELECT. A single-slot pick saves
     * its first path in SharedPreferences before setdoctorheadimg reads it back, and a grouped
     * pick goes to the group's placement method. An empty or missing selection only shows a toast
     * and leaves the slots unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (requestCode == REQUEST_CODE_SELECT) {
                // The field is overwritten on each result, and the batch upload reply reads it
                // later to redraw the picked images.
                imageItems = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if ((imageItems != null) && (imageItems.size() > 0)) {
                    if ("docPhoto".equals(typeimg)) {
                        String Doc_HeadImgPath = imageItems.get(0).path;
                        SharePreferenceUtils.putString(this, Localstr.Doc_HeadImgPath,
                                Doc_HeadImgPath);
                        setdoctorheadimg(Doc_HeadImgPath);
                    } else if ("docLicence".equals(typeimg)) {
                        setdoctorCertificate(imageItems);
                    } else if ("docQualication".equals(typeimg)) {
                        setdoctorQualication(imageItems);
                    } else if ("docProfession".equals(typeimg)) {
                        setdoctorProfession(imageItems);
                    } else if ("docIdCardA".equals(typeimg)) {
                        String Doc_docIdCardAPath = imageItems.get(0).path;
                        SharePreferenceUtils.putString(this, Localstr.Doc_docIdCardAPath,
                                Doc_docIdCardAPath);
                        setdoctorheadimg(Doc_docIdCardAPath);
                    } else if ("docIdCardB".equals(typeimg)) {
                        //设置身份证图片B面，调用的设置头像方法
                        String Doc_docIdCardBPath = imageItems.get(0).path;
                        SharePreferenceUtils.putString(this, Localstr.Doc_docIdCardBPath,
                                Doc_docIdCardBPath);
                        setdoctorheadimg(Doc_docIdCardBPath);
                    }
                } else {
                    Toast.makeText(this, "没有选择图片", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * 上传多张图片 接口
     *
     * @param fileList
     */
    private void uploadDocRegInfoImg(ArrayList<File> fileList) {
        // Sends the group's files in one multipart request with the token and item_code. Each part
        // is named typeimg[i], so three licence files go as docLicence[0] to docLicence[2]. The
        // wait dialog is hidden on both error and reply. On success the returned paths are stored
        // at list positions chosen by typeimg_no.
        WaitDialogManager.showWaitDialog();

        String authorization = SharePreferenceUtils.getString(this, Localstr.mTokenTAG);
        LinkedHashMap<String, File> stringFilePathMap = new LinkedHashMap<>();
        for (int i = 0; i < fileList.size(); i++) {
            stringFilePathMap.put(typeimg + "[" + i + "]", fileList.get(i));
        }
        OkHttpUtils.post().url(NetConstant.getuploadDocRegInfoImg)
                .addParams("authorization", authorization)
                .addParams("item_code", typeimg)
                .files("imgs", stringFilePathMap).build()
                .execute(new BaseCallback<UploadDocImgBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        WaitDialogManager.hideWaitDialog();
                    }

                    @Override
                    public void onResponse(BaseResponseBean<UploadDocImgBean> response, int id) {
                        WaitDialogManager.hideWaitDialog();
                        if (response != null && response.getCode() == 0) {
                            UploadDocImgBean uploadDocImgBean = response.getDataParse(UploadDocImgBean.class);
                            if (uploadDocImgBean == null) return;
                            List<String> upload_files = uploadDocImgBean.getUpload_files();
                            if ("docLicence".equals(typeimg)) {
                                if (upload_files != null) {
                                    // For slot 1 the reply length decides how many keys are
                                    // filled. Three paths fill imgLicencePath[0] to [2] and img02
                                    // to img04; one path fills only position 0 and img02. A reply
                                    // of another length records nothing.
                                    if ("0201".equals(typeimg_no)) {
                                        if (upload_files.size() == 3) {
                                            imgLicencePath.add(0, upload_files.get(0));
                                            imgLicencePath.add(1, upload_files.get(1));
                                            imgLicencePath.add(2, upload_files.get(2));

                                            stringDelImgPath.put("img02", upload_files.get(0));
                                            stringDelImgPath.put("img03", upload_files.get(1));
                                            stringDelImgPath.put("img04", upload_files.get(2));

                                        } else if (upload_files.size() == 2) {
                                            imgLicencePath.add(0, upload_files.get(0));
                                            imgLicencePath.add(1, upload_files.get(1));

                                            stringDelImgPath.put("img02", upload_files.get(0));
                                            stringDelImgPath.put("img03", upload_files.get(1));

                                        } else if (upload_files.size() == 1) {
                                            imgLicencePath.add(0, upload_files.get(0));

                                            stringDelImgPath.put("img02", upload_files.get(0));
                                        }
                                    } else if ("0202".equals(typeimg_no)) {
                                        // ArrayList.add at index 1 or 2 needs the path list to
                                        // hold at least that many entries already. A slot 2 reply
                                        // of two paths fills positions 1 and 2 and keys img03 and
                                        // img04.
                                        if (upload_files.size() == 2) {
                                            imgLicencePath.add(1, upload_files.get(0));
                                            imgLicencePath.add(2, upload_files.get(1));

                                            stringDelImgPath.put("img03", upload_files.get(0));
                                            stringDelImgPath.put("img04", upload_files.get(1));

                                        } else if (upload_files.size() == 1) {
                                            imgLicencePath.add(1, upload_files.get(0));
                                            stringDelImgPath.put("img03", upload_files.get(0));
                                        }
                                    } else if ("0203".equals(typeimg_no)) {
                                        if (upload_files.size() == 1) {
                                            imgLicencePath.add(2, upload_files.get(0));
                                            stringDelImgPath.put("img04", upload_files.get(0));
                                        }
                                    }
                                    //加载上传成功后的图片作为显示
                                    if (imageItems != null) {
                                        for (int i = 0; i < imageItems.size(); i++) {
                                            ImageItem image = imageItems.get(i);
                                            if (image == null || imgCertificatearr == null
                                                    || imgCertificatearr.size() <= (clickCertificateindex + i)) continue;
                                            MyImageLoader.loadNormalImg(image.path, imgCertificatearr.get(clickCertificateindex + i));
                                        }
                                    }
                                }
                            } else if ("docQualication".equals(typeimg)) {
                                // Same mapping for the qualification group: slot code 0301 to 0303
                                // decides positions in imgQualicationPath and keys img05 to img07.
                                if (upload_files != null) {
                                    if ("0301".equals(typeimg_no)) {
                                        if (upload_files.size() == 3) {
                                            imgQualicationPath.add(0, upload_files.get(0));
                                            imgQualicationPath.add(1, upload_files.get(1));
                                            imgQualicationPath.add(2, upload_files.get(2));

                                            stringDelImgPath.put("img05", upload_files.get(0));
                                            stringDelImgPath.put("img06", upload_files.get(1));
                                            stringDelImgPath.put("img07", upload_files.get(2));

                                        } else if (upload_files.size() == 2) {
                                            imgQualicationPath.add(0, upload_files.get(0));
                                            imgQualicationPath.add(1, upload_files.get(1));

                                            stringDelImgPath.put("img05", upload_files.get(0));
                                            stringDelImgPath.put("img06", upload_files.get(1));

                                        } else if (upload_files.size() == 1) {
                                            imgQualicationPath.add(0, upload_files.get(0));

                                            stringDelImgPath.put("img05", upload_files.get(0));
                                        }
                                    } else if ("0302".equals(typeimg_no)) {
                                        if (upload_files.size() == 2) {
                                            imgQualicationPath.add(1, upload_files.get(0));
                                            imgQualicationPath.add(2, upload_files.get(1));

                                            stringDelImgPath.put("img06", upload_files.get(0));
                                            stringDelImgPath.put("img07", upload_files.get(1));

                                        } else if (upload_files.size() == 1) {
                                            imgQualicationPath.add(1, upload_files.get(0));
                                            stringDelImgPath.put("img06", upload_files.get(0));
                                        }
                                    } else if ("0303".equals(typeimg_no)) {
                                        if (upload_files.size() == 1) {
                                            imgQualicationPath.add(2, upload_files.get(0));
                                            stringDelImgPath.put("img07", upload_files.get(0));
                                        }
                                    }
                                    //加载上传成功后的图片作为显示
                                    if (imageItems != null) {
                                        for (int i = 0; i < imageItems.size(); i++) {
                                            ImageItem image = imageItems.get(i);
                                            if (image == null || imgQualicationarr == null
                                                    || imgQualicationarr.size() <= (clickQualicationindex + i)) continue;
                                            MyImageLoader.loadNormalImg(image.path, imgQualicationarr.get(clickQualicationindex + i));
                                        }
                                    }
                                }
                            } else if ("docProfession".equals(typeimg)) {
                                // Same mapping for the profession group: slot code 0401 to 0403
                                // decides positions in imgProfessionPath and keys img08 to img10.
                                if (upload_files != null) {
                                    if ("0401".equals(typeimg_no)) {
                                        if (upload_files.size() == 3) {
                                            imgProfessionPath.add(0, upload_files.get(0));
                                            imgProfessionPath.add(1, upload_files.get(1));
                                            imgProfessionPath.add(2, upload_files.get(2));

                                            stringDelImgPath.put("img08", upload_files.get(0));
                                            stringDelImgPath.put("img09", upload_files.get(1));
                                            stringDelImgPath.put("img10", upload_files.get(2));

                                        } else if (upload_files.size() == 2) {
                                            imgProfessionPath.add(0, upload_files.get(0));
                                            imgProfessionPath.add(1, upload_files.get(1));

                                            stringDelImgPath.put("img08", upload_files.get(0));
                                            stringDelImgPath.put("img09", upload_files.get(1));

                                        } else if (upload_files.size() == 1) {
                                            imgProfessionPath.add(0, upload_files.get(0));
                                            stringDelImgPath.put("img08", upload_files.get(0));
                                        }
                                    } else if ("0402".equals(typeimg_no)) {
                                        if (upload_files.size() == 2) {
                                            imgProfessionPath.add(1, upload_files.get(0));
                                            imgProfessionPath.add(2, upload_files.get(1));

                                            stringDelImgPath.put("img09", upload_files.get(0));
                                            stringDelImgPath.put("img10", upload_files.get(1));

                                        } else if (upload_files.size() == 1) {
                                            imgProfessionPath.add(1, upload_files.get(0));
                                            stringDelImgPath.put("img09", upload_files.get(0));
                                        }
                                    } else if ("0403".equals(typeimg_no)) {
                                        if (upload_files.size() == 1) {
                                            imgProfessionPath.add(2, upload_files.get(0));
                                            stringDelImgPath.put("img10", upload_files.get(0));
                                        }
                                    }
                                    //加载上传成功后的图片作为显示
                                    if (imageItems != null) {
                                        for (int i = 0; i < imageItems.size(); i++) {
                                            ImageItem image = imageItems.get(i);
                                            if (image == null || imgProfessionarr == null
                                                    || imgProfessionarr.size() <= (clickProfessionindex + i)) continue;
                                            MyImageLoader.loadNormalImg(image.path, imgProfessionarr.get(clickProfessionindex + i));
                                        }
                                    }
                                }
                            }
                        } else if (response != null) {
                            showToast(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 上传单张图片 1、头像imgs对象imgs 2、身份证A面、B面 imgs、 3、执业证书imgs 4、资质证书imgs 5、专业证书imgs
     *
     * @param filepath
     */
    private void uploadDocRegInfoImg(File filepath) {
        // Uploads one compressed file as part typeimg[0]. Only a success reply with at least one
        // path marks the slot filled. The path goes under img01, img11 or img12, the delete button
        // appears, and from then on onClick ignores taps on that slot. Until then the slot keeps
        // opening the picker.
        WaitDialogManager.showWaitDialog();
        String authorization = SharePreferenceUtils.getString(this, Localstr.mTokenTAG);

        OkHttpUtils.post().url(NetConstant.getuploadDocRegInfoImg)
                .addParams("authorization", authorization)
                .addParams("item_code", typeimg)
                .addFile("imgs", typeimg + "[0]", filepath)
                .build()
                .execute(new BaseCallback<UploadDocImgBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        WaitDialogManager.hideWaitDialog();
                    }

                    @Override
                    public void onResponse(BaseResponseBean<UploadDocImgBean> response, int id) {
                        WaitDialogManager.hideWaitDialog();
                        if (response != null && response.getCode() == 0) {
                            UploadDocImgBean uploadDocImgBean = response.getDataParse(UploadDocImgBean.class);
                            if (uploadDocImgBean == null) return;
                            List<String> upload_files = uploadDocImgBean.getUpload_files();
                            if ("docPhoto".equals(typeimg)) {
                                //显示上传的图片
                                if (upload_files != null && upload_files.size() > 0) {
                                    stringDelImgPath.put("img01", upload_files.get(0));
                                    // The image shown is the local pick saved in
                                    // SharedPreferences, not the returned server path, which is
                                    // kept only for deletion.
                                    String filepath = SharePreferenceUtils.getString(DoctorCheckPictureActivity.this, Localstr.Doc_HeadImgPath);
                                    MyImageLoader.loadNormalImg(filepath, iv_doctor_headimg);
                                    iv_headimg_close.setVisibility(View.VISIBLE);
                                }
                            } else if ("docIdCardA".equals(typeimg)) {
                                //显示上传的图片
                                if (upload_files != null && upload_files.size() > 0) {
                                    stringDelImgPath.put("img11", upload_files.get(0));
                                    String filepath = SharePreferenceUtils.getString(DoctorCheckPictureActivity.this, Localstr.Doc_docIdCardAPath);
                                    MyImageLoader.loadNormalImg(filepath, iv_doctor_id01);
                                    iv_id_close.setVisibility(View.VISIBLE);
                                }
                            } else if ("docIdCardB".equals(typeimg)) {
                                //显示上传的图片
                                if (upload_files != null && upload_files.size() > 0) {
                                    stringDelImgPath.put("img12", upload_files.get(0));
                                    String filepath = SharePreferenceUtils.getString(DoctorCheckPictureActivity.this, Localstr.Doc_docIdCardBPath);
                                    MyImageLoader.loadNormalImg(filepath, iv_doctor_id02);
                                    iv_id02_close.setVisibility(View.VISIBLE);
                                }
                            }
                        } else if (response != null) {
                            showToast(response.getMsg());
                        }
                    }
                });
    }


    /**
     * Sends the server path recorded under delimg, or an empty string when none was recorded,
     * together with the current typeimg to the remove endpoint. The slot changes only on a success
     * code: single slots clear their key and reset, and grouped keys pass number to the group's
     * shift routine. A failure code shows the message, and a network error leaves everything
     * unchanged.
     */
    public void deleteImg(String delimg, int number) {
        String imgpath = "";
        if(stringDelImgPath != null) {
            imgpath = stringDelImgPath.get(delimg);
        }
        if(imgpath == null){
            imgpath = "";
        }
        HttpRequestUtils.getInstance().getremoveImg(this, typeimg, imgpath, new BaseCallback<BaseResponseBean>() {
            @Override
            public void onResponse(BaseResponseBean<BaseResponseBean> response, int id) {
                if (response != null && response.getCode() == 0) {
                    if ("img01".equals(delimg)) {//头像
                        stringDelImgPath.put("img01", "");
                        initdoctorheadimg();
                    } else if ("img02".equals(delimg)) {//第一张执业证书
                        // Keys img02 to img04 all route to the same routine; only number tells it
                        // which position was deleted.
                        clickCertificateclose(number);
                    } else if ("img03".equals(delimg)) {//第二张执业证书
                        clickCertificateclose(number);
                    } else if ("img04".equals(delimg)) {//第三张执业证书
                        clickCertificateclose(number);
                    } else if ("img05".equals(delimg)) {//第一张资质认证
                        clickQualicationclose(number);
                    } else if ("img06".equals(delimg)) {//第二张资质认证
                        clickQualicationclose(number);
                    } else if ("img07".equals(delimg)) {//第三张资质认证
                        clickQualicationclose(number);
                    } else if ("img08".equals(delimg)) {//第一张专业证书
                        clickProfessionclose(number);
                    } else if ("img09".equals(delimg)) {//第二张专业证书
                        clickProfessionclose(number);
                    } else if ("img10".equals(delimg)) {//第三张专业证书
                        clickProfessionclose(number);
                    } else if ("img11".equals(delimg)) {//身份证A面
                        stringDelImgPath.put("img11", "");
                        initdoctorIDAimg();
                    } else if ("img12".equals(delimg)) {//身份证B面
                        stringDelImgPath.put("img12", "");
                        initdoctorIDBimg();
                    }
                } else if (response != null) {
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    //初始化执业认证照片
    public void initAllInfo(DoctorCertificationBean DOC_Certification_PhotosData) {
        // Fills slots from images uploaded earlier. Each non-empty URL is shown, stored under its
        // key and downloaded in the background so a local file exists as well. An empty URL sets
        // the key to an empty string, so tapping that slot opens the picker. The click indexes are
        // still 0 here, so images land from slot 1 on.
        String doctor_icon = DOC_Certification_PhotosData.getDoctor_icon();
        if (!TextUtils.isEmpty(doctor_icon)) {
            MyImageLoader.loadNormalImg(doctor_icon, iv_doctor_headimg);

            stringDelImgPath.put("img01", doctor_icon);
            iv_headimg_close.setVisibility(View.VISIBLE);
            // getheadfile sets file_headimg later, on a background thread, so the field can still
            // be null right after this call.
            getheadfile(doctor_icon);
        } else {
            stringDelImgPath.put("img01", "");
        }

        String doc_idcard_A = DOC_Certification_PhotosData.getDoc_idcard_A();
        if (!TextUtils.isEmpty(doc_idcard_A)) {
            MyImageLoader.loadNormalImg(doc_idcard_A, iv_doctor_id01);
            stringDelImgPath.put("img11", doc_idcard_A);
            iv_id_close.setVisibility(View.VISIBLE);
            getIdAfile(doc_idcard_A);
        } else {
            stringDelImgPath.put("img11", "");
        }

        String doc_idcard_B = DOC_Certification_PhotosData.getDoc_idcard_B();
        if (!TextUtils.isEmpty(doc_idcard_B)) {
            MyImageLoader.loadNormalImg(doc_idcard_B, iv_doctor_id02);
            stringDelImgPath.put("img12", doc_idcard_B);
            iv_id02_close.setVisibility(View.VISIBLE);
            getIdBfile(doc_idcard_B);
        } else {
            stringDelImgPath.put("img12", "");
        }

        // getCerfile shows the filled slots and their delete buttons before the loop runs. The
        // loop records each URL in order as key and path; for example, two URLs fill img02, img03
        // and imgLicencePath[0] and [1], and slot 3 is then shown empty as the add slot.
        java.util.List<String> licence_imgs = DOC_Certification_PhotosData.getLicence_imgs();
        //下载已上传的图片，并添加文件至集合
        getCerfile(licence_imgs);
        for (int i = 0; i < licence_imgs.size(); i++) {
            String imgPath = licence_imgs.get(i);
            if (i == 0) {
                stringDelImgPath.put("img02", licence_imgs.get(i));
                imgLicencePath.add(0,imgPath);
            } else if (i == 1) {
                stringDelImgPath.put("img03", licence_imgs.get(i));
                imgLicencePath.add(1,imgPath);
            } else if (i == 2) {
                stringDelImgPath.put("img04", licence_imgs.get(i));
                imgLicencePath.add(2,imgPath);
            }
            MyImageLoader.loadNormalImg(imgPath, imgCertificatearr.get(clickCertificateindex + i));
        }
        // Fewer than three URLs reveal the next slot as the add slot. An empty list shows slot 1,
        // which is already visible from the reset.
        if (licence_imgs.size() < 3) {
            imgCertificatearr.get(licence_imgs.size()).setVisibility(View.VISIBLE);
        }

        // Qualification URLs follow the same route into keys img05 to img07, imgQualicationPath
        // and background downloads into fileQualicationArr.
        java.util.List<String> qualication_imgs = DOC_Certification_PhotosData.getQualication_imgs();
        getQuafile(qualication_imgs);
        for (int i = 0; i < qualication_imgs.size(); i++) {
            String imgPath = qualication_imgs.get(i);
            if (i == 0) {
                stringDelImgPath.put("img05", qualication_imgs.get(i));
                imgQualicationPath.add(0,imgPath);
            } else if (i == 1) {
                stringDelImgPath.put("img06", qualication_imgs.get(i));
                imgQualicationPath.add(1,imgPath);
            } else if (i == 2) {
                stringDelImgPath.put("img07", qualication_imgs.get(i));
                imgQualicationPath.add(2,imgPath);
            }
            MyImageLoader.loadNormalImg(imgPath, imgQualicationarr.get(clickQualicationindex + i));
        }
        if (qualication_imgs.size() < 3) {
            imgQualicationarr.get(qualication_imgs.size()).setVisibility(View.VISIBLE);
        }

        // Profession URLs follow the same route into keys img08 to img10, imgProfessionPath and
        // background downloads into fileProfessionArr.
        java.util.List<String> profession_imgs = DOC_Certification_PhotosData.getProfession_imgs();
        getProfessionfile(profession_imgs);
        for (int i = 0; i < profession_imgs.size(); i++) {
            String imgPath = profession_imgs.get(i);
            if (i == 0) {
                stringDelImgPath.put("img08", profession_imgs.get(i));
                imgProfessionPath.add(0,imgPath);
            } else if (i == 1) {
                stringDelImgPath.put("img09", profession_imgs.get(i));
                imgProfessionPath.add(1,imgPath);
            } else if (i == 2) {
                stringDelImgPath.put("img10", profession_imgs.get(i));
                imgProfessionPath.add(2,imgPath);
            }
            MyImageLoader.loadNormalImg(imgPath, imgProfessionarr.get(clickProfessionindex + i));
        }
        if (profession_imgs.size() < 3) {
            imgProfessionarr.get(profession_imgs.size()).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    //设置控件监听事件
    private void initChildrenClickEvent() {
        // Adds the scroll-blocking touch listener to every clickable view bound in initMyView, the
        // example texts and the submit button included.
        setChildrenclick(iv_doctor_headimg);
        setChildrenclick(iv_headimg_close);
        setChildrenclick(iv_doctor_Certificate01);
        setChildrenclick(iv_doctor_Certificate02);
        setChildrenclick(iv_doctor_Certificate03);
        setChildrenclick(iv_Certificate01_close);
        setChildrenclick(iv_Certificate02_close);
        setChildrenclick(iv_Certificate03_close);
        setChildrenclick(tv_doctor_headIMGExample);
        setChildrenclick(tv_doctor_CertificateExample);
        setChildrenclick(tv_doctor_QualificationExample);
        setChildrenclick(tv_doctor_professionalExample);
        setChildrenclick(tv_doctor_idExample);
        setChildrenclick(btn_doctor_submitcer);
        setChildrenclick(iv_doctor_Qualification01);
        setChildrenclick(iv_Qualification_close);
        setChildrenclick(iv_doctor_Qualification02);
        setChildrenclick(iv_Qualification02_close);
        setChildrenclick(iv_doctor_Qualification03);
        setChildrenclick(iv_Qualification03_close);
        setChildrenclick(iv_doctor_id01);
        setChildrenclick(iv_id_close);
        setChildrenclick(iv_doctor_id02);
        setChildrenclick(iv_id02_close);
        setChildrenclick(iv_cerback);
        setChildrenclick(iv_doctor_professional01);
        setChildrenclick(iv_professional_close);
        setChildrenclick(iv_doctor_professional02);
        setChildrenclick(iv_professional02_close);
        setChildrenclick(iv_doctor_professional03);
        setChildrenclick(iv_professional03_close);
    }

    //设置每个控件的触摸事件
    private void setChildrenclick(View iv_headimg_close) {
        // While a finger is on the view, the scroll view is told not to intercept, so a small
        // movement does not turn the tap into a scroll. ACTION_UP lifts the block, and every other
        // action, such as down, move or cancel, sets it again. Returning false lets the view's own
        // click handling run.
        iv_headimg_close.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {//手指离开屏幕
                    //允许 ScrollView 拦截
                    sv_doctor_cer.requestDisallowInterceptTouchEvent(false);
                } else {
                    //不允许 ScrollView 拦截
                    sv_doctor_cer.requestDisallowInterceptTouchEvent(true);
                }

                return false;
            }
        });
    }

    View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
        }
    };

    //依次压缩图片，全部完成后上传
    private void compressMore(final List<File> list) {
        // Compresses files one at a time. Each Task runs Luban on one file, and its callback adds
        // the result to newList and posts the next queued task, so newList keeps the order of
        // list. When the queue is empty, the wait dialog is hidden and the group's list is
        // replaced and uploaded for the current typeimg. Callers add at least one file first, so
        // the first pop finds a task.
        WaitDialogManager.showWaitDialog();

        final LinkedList<Runnable> taskList = new LinkedList<>();

        final ArrayList<File> newList = new ArrayList<>();

        // Created on the calling thread, which is the main thread when reached from
        // onActivityResult, so every task is posted to that thread's looper.
        final Handler handler = new Handler();

        for (File f : list) {
            class Task implements Runnable {
                File path;

                Task(File path) {
                    this.path = path;
                }

                @Override
                public void run() {
                    Luban.with(DoctorCheckPictureActivity.this)
                            .load(path)                     //传入要压缩的图片
                            .ignoreBy(300)                   //不压缩的阈值，单位为K
                            .setCompressListener(new OnCompressListener() { //设置回调

                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File file) {
                                    // Each task adds exactly one file, either the compressed file
                                    // or the original on error. The uploaded list therefore has as
                                    // many files as list had.
                                    newList.add(file);
                                    if (!taskList.isEmpty()) {
                                        Runnable newR = taskList.pop();
                                        handler.post(newR);
                                    } else {
                                        WaitDialogManager.hideWaitDialog();
                                        if ("docLicence".equals(typeimg)) {
                                            // The compressed list replaces the whole group list,
                                            // so later slot shifting and deletes work on the
                                            // compressed files, not the picked originals
                                            // (save one whose compression failed).
                                            fileCertificateArr = newList;
                                            uploadDocRegInfoImg(fileCertificateArr);
                                        } else if ("docQualication".equals(typeimg)) {
                                            fileQualicationArr = newList;
                                            uploadDocRegInfoImg(fileQualicationArr);
                                        } else if ("docProfession".equals(typeimg)) {
                                            fileProfessionArr = newList;
                                            uploadDocRegInfoImg(fileProfessionArr);
                                        }

                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // The picked original stands in, so the chain and the upload go on.
                                    onSuccess(path);
                                }
                            }).launch();    //启动压缩
                }
            }
            taskList.add(new Task(f));
        }
        // Starts the chain. Later tasks are posted only from the previous task's callback, never
        // in parallel.
        handler.post(taskList.pop());
    }

    /**
     * Downloads the head photo URL on a new thread, because getImagePath blocks until Glide
     * finishes. The field keeps its earlier value until then and is set to null if the download
     * fails.
     */
    private void getheadfile(final String headimgurl) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                file_headimg = getImagePath(headimgurl);
            }
        }).start();
    }

    /**
     * Same background download for ID card side A into file_docIdCardA.
     */
    private void getIdAfile(final String headimgurl) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                file_docIdCardA = getImagePath(headimgurl);
            }
        }).start();
    }

    /**
     * Same background download for ID card side B into file_docIdCardB.
     */
    private void getIdBfile(final String headimgurl) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                file_docIdCardB = getImagePath(headimgurl);
            }
        }).start();
    }

    /**
     * Shows the slot and its delete button for each URL on the calling thread, then downloads each
     * URL on its own thread. Looper.prepare lets that thread create the toast for a failed
     * download. Files are appended as downloads end, so with several URLs the list order follows
     * completion time. A file that does not exist is still appended after its toast.
     */
    private void getCerfile(final List<String> licence_imgs) {
        for (int i = 0; i < licence_imgs.size(); i++) {
            final String tempurl = licence_imgs.get(i);

            imgCertificateclosearr.get(clickCertificateindex + i).setVisibility(View.VISIBLE);
            imgCertificatearr.get(clickCertificateindex + i).setVisibility(View.VISIBLE);

            new Thread(new Runnable() {
                @Override
                public void run() {
                    final File file = getImagePath(tempurl);
                    Looper.prepare();
                    if (file != null) {
                        if (!file.exists()) {
                            showToast("未读取到照片，请重新上传");
                        }
                        fileCertificateArr.add(file);
                    } else {
                        showToast("未读取到照片，请重新上传");
                    }
                }
            }).start();
        }
    }

    /**
     * Profession counterpart of getCerfile, filling fileProfessionArr from background downloads.
     */
    private void getProfessionfile(final List<String> profession_imgs) {
        for (int i = 0; i < profession_imgs.size(); i++) {
            final String tempurl = profession_imgs.get(i);

            imgProfessionclosearr.get(clickProfessionindex + i).setVisibility(View.VISIBLE);
            imgProfessionarr.get(clickProfessionindex + i).setVisibility(View.VISIBLE);

            new Thread(new Runnable() {
                @Override
                public void run() {
                    final File file = getImagePath(tempurl);
                    Looper.prepare();
                    if (file != null) {
                        if (!file.exists()) {
                            showToast("未读取到照片，请重新上传");
                        }
                        fileProfessionArr.add(file);
                    } else {
                        showToast("未读取到照片，请重新上传");
                    }
                }
            }).start();
        }

    }

    /**
     * Qualification counterpart of getCerfile, filling fileQualicationArr from background
     * downloads.
     */
    private void getQuafile(final List<String> qualication_imgs) {
        for (int i = 0; i < qualication_imgs.size(); i++) {
            final String tempurl = qualication_imgs.get(i);

            imgQualicationclosearr.get(clickQualicationindex + i).setVisibility(View.VISIBLE);
            imgQualicationarr.get(clickQualicationindex + i).setVisibility(View.VISIBLE);

            new Thread(new Runnable() {
                @Override
                public void run() {
                    final File file = getImagePath(tempurl);
                    Looper.prepare();
                    if (file != null) {
                        if (!file.exists()) {
                            showToast("未读取到照片，请重新上传");
                        }

                        fileQualicationArr.add(file);
                    } else {
                        showToast("未读取到照片，请重新上传");
                    }
                }
            }).start();
        }

    }

    /**
     * Fetches the URL through Glide's download-only request at 500 by 500 and blocks on the future
     * until the cached file is ready, so it must be called off the main thread. On interruption or
     * a failed load the stack trace is printed and null is returned.
     */
    private File getImagePath(String url) {
        File file = null;
        FutureTarget<File> future = Glide.with(App.getAppContext())
                .load(url)
                .downloadOnly(500, 500);
        try {
            file = future.get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * 完成上传图片操作
     */
    public void confirmAllImgCommit() {
        // Asks the server to complete certification. A success code closes the screen; any other
        // reply shows its message, or an empty string when the reply is null. A network error does
        // nothing.
        HttpRequestUtils.getInstance().confirmAllImgCommit(this, new BaseCallback<DrugsSearchBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(BaseResponseBean<DrugsSearchBean> response, int id) {
                if (response != null && response.getCode() == 0) {
                    finish();
                } else {
                    showToast(response != null ? response.getMsg() : "");
                }
            }
        });
    }

}
