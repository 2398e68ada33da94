/*
 * Runs the screen where a nurse uploads up to five practice certificate photos and keeps each
 * one's web address. Slot indices 0 to 4 tie each image view and close button to the same index in
 * cerUrlList, and to an optional LocalMedia in imageCardFItems. On start, initNurseData loads the
 * saved addresses from AppDoctorInfoManager and redraws the filled slots. Tapping a slot previews
 * it if it has an address, or else opens the gallery. A picked image is compressed, uploaded
 * through DoctorAuthViewModel, stored at its index and redrawn by reloadNurseCerImageInfo. The
 * next button needs slots 0 and 1, copies all five addresses into AppDoctorInfoManager and closes.
 */
package com.velnovel.youyibang.Certification.flow

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.dratezo.common.base.BaseActivity
import com.dratezo.common.utils.MD5Utils
import com.dratezo.common.utils.config.AppDoctorInfoManager
import com.velnovel.youyibang.utils.picCompressUtils.PicCompressCallBack
import com.velnovel.youyibang.utils.picCompressUtils.PicCompressUtil
import com.dratezo.common.utils.picture.CustomPreviewFragment
import com.dratezo.common.utils.picture.GlideEngine
import com.dratezo.common.utils.picture.UIStyleTheme
import com.dratezo.model_toast.FHToast
import com.luck.picture.lib.PictureSelectorPreviewFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnInjectActivityPreviewListener
import com.luck.picture.lib.interfaces.OnInjectLayoutResourceListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.MediaUtils
import com.tencent.mmkv.MMKV
import com.velnovel.youyibang.Certification.DoctorAuthViewModel
import com.velnovel.youyibang.R
import com.velnovel.youyibang.net.isNotEmpty
import com.velnovel.youyibang.utils.YYBUtils
import java.io.File

/**
 * @desc 护士执业证信息上传页面
 */
class CertficationNursePracticeActivity : BaseActivity() {

    // 该页面用到的控件
    private var backImageView: ImageView? = null
    private var previousButton: Button? = null
    private var nextButton: Button? = null
    private var practiceCert01: ImageView? = null
    private var practiceCert02: ImageView? = null
    private var practiceCert03: ImageView? = null
    private var practiceCert04: ImageView? = null
    private var practiceCert05: ImageView? = null
    private var closeCer01: ImageView? = null
    private var closeCer02: ImageView? = null
    private var closeCer03: ImageView? = null
    private var closeCer04: ImageView? = null
    private var closeCer05: ImageView? = null
    private var bottomTip01TextView: TextView? = null
    private var bottomTip02TextView: TextView? = null

    /**
     * Created directly here and used only by compressImageMethod, which uploads a compressed file
     * and observes the address it returns.
     */
    private val mAuthViewModel: DoctorAuthViewModel = DoctorAuthViewModel()

    /**
     * Address per slot, indexed 0 to 4, where an empty string marks an empty slot. initNurseData
     * gives it exactly five entries. The close buttons and the upload callback assign by index, so
     * they need that setup to have run first.
     */
    private var cerUrlList = ArrayList<String>()
    /**
     * Maps slot index to the LocalMedia used for preview, and only slots with an entry can be
     * previewed. Close buttons clear only cerUrlList. selectOrPreviewCertImage checks cerUrlList
     * first, so an emptied slot goes to selection, and a new upload replaces this entry.
     */
    private val imageCardFItems = HashMap<Int, LocalMedia>()
    /**
     * Binds the views, sizes slots 2 to 4, wires every click, and then fills the slots and the tip
     * texts. Listeners are only registered here, so initNurseData fills cerUrlList before any
     * click can index it.
     */
    override fun initView() {
        backImageView = findViewById(R.id.iv_nurse_pracitice_cerback)
        previousButton = findViewById(R.id.btn_go_back)
        nextButton = findViewById(R.id.btn_go_cert)

        practiceCert01 = findViewById(R.id.iv_doctor_cert01)
        practiceCert02 = findViewById(R.id.iv_doctor_cert02)
        practiceCert03 = findViewById(R.id.iv_doctor_cert03)
        practiceCert04 = findViewById(R.id.iv_doctor_cert04)
        practiceCert05 = findViewById(R.id.iv_doctor_cert05)

        closeCer01 = findViewById(R.id.iv_doctor_cert_close01)
        closeCer02 = findViewById(R.id.iv_doctor_cert_close02)
        closeCer03 = findViewById(R.id.iv_doctor_cert_close03)
        closeCer04 = findViewById(R.id.iv_doctor_cert_close04)
        closeCer05 = findViewById(R.id.iv_doctor_cert_close05)

        bottomTip01TextView = findViewById(R.id.tv_cert_nurse_license_tip01)
        bottomTip02TextView = findViewById(R.id.tv_cert_nurse_license_tip02)

        // 设置执业证上传图片的宽高
        val singleWidth = (ScreenUtils.getScreenWidth() - resources.getDimension(R.dimen.dp111)) / 3
        // Slots 2 to 4 become squares one third of the width left after the dp111 margin. For
        // example, a 1080 px screen with dp111 at 333 px gives (1080 − 333) / 3 = 249 px. Slots 0
        // and 1 keep their layout size.
        practiceCert03?.apply {
            val layoutParams: ViewGroup.LayoutParams? = this.layoutParams
            layoutParams?.width = singleWidth.toInt()
            layoutParams?.height = singleWidth.toInt()
            this.layoutParams = layoutParams
        }

        practiceCert04?.apply {
            val layoutParams: ViewGroup.LayoutParams? = this.layoutParams
            layoutParams?.width = singleWidth.toInt()
            layoutParams?.height = singleWidth.toInt()
            this.layoutParams = layoutParams
        }

        practiceCert05?.apply {
            val layoutParams: ViewGroup.LayoutParams? = this.layoutParams
            layoutParams?.width = singleWidth.toInt()
            layoutParams?.height = singleWidth.toInt()
            this.layoutParams = layoutParams
        }


        // Both back paths close without writing anything to AppDoctorInfoManager, so changes made
        // on this screen are not saved to it.
        backImageView?.setOnClickListener {
            finish()
        }

        previousButton?.setOnClickListener {
            finish()
        }

        practiceCert01?.setOnClickListener {
            selectOrPreviewCertImage(0)
        }

        practiceCert02?.setOnClickListener {
            selectOrPreviewCertImage(1)
        }

        practiceCert03?.setOnClickListener {
            selectOrPreviewCertImage(2)
        }

        practiceCert04?.setOnClickListener {
            selectOrPreviewCertImage(3)
        }

        practiceCert05?.setOnClickListener {
            selectOrPreviewCertImage(4)
        }

        // Clearing the address and redrawing shows the placeholder and hides this close button.
        // The uploaded file itself is not touched.
        closeCer01?.setOnClickListener {
            cerUrlList[0] = ""
            reloadNurseCerImageInfo(0)
        }

        closeCer02?.setOnClickListener {
            cerUrlList[1] = ""
            reloadNurseCerImageInfo(1)
        }

        closeCer03?.setOnClickListener {
            cerUrlList[2] = ""
            reloadNurseCerImageInfo(2)
        }

        closeCer04?.setOnClickListener {
            cerUrlList[3] = ""
            reloadNurseCerImageInfo(3)
        }

        closeCer05?.setOnClickListener {
            cerUrlList[4] = ""
            reloadNurseCerImageInfo(4)
        }

        nextButton?.setOnClickListener {
            // Only the first two slots are required. Slots 2 to 4 may stay empty and are still
            // written below.
            if (cerUrlList.getOrNull(0).isNullOrEmpty() || cerUrlList.getOrNull(1).isNullOrEmpty()) {
                FHToast.showToast("请先上传执业证")
            } else {
                // All five slots are written, including empty strings for cleared slots. No
                // network call happens here; the uploads already ran when each image was picked.
                AppDoctorInfoManager.getManager().firstLicenceUrl = cerUrlList.getOrNull(0)
                AppDoctorInfoManager.getManager().secondLicenceUrl = cerUrlList.getOrNull(1)
                AppDoctorInfoManager.getManager().thirdLicenceUrl = cerUrlList.getOrNull(2)
                AppDoctorInfoManager.getManager().forthLicenceUrl = cerUrlList.getOrNull(3)
                AppDoctorInfoManager.getManager().fifthLicenceUrl = cerUrlList.getOrNull(4)

                finish()
            }
        }

        initNurseData()
        setBottomTextHighLight()
    }

    /**
     *  设置底部提示语的关键词高亮
     */
    private fun setBottomTextHighLight() {
        // Offsets count UTF-16 chars. In this text, 8 to 13 covers the last five characters, the
        // kind of licence. SPAN_INCLUSIVE_EXCLUSIVE extends the colour to text inserted at the
        // start but not at the end.
        var tip01String = "1、需上传原件或电子执业证"
        val tip01SpannableString = SpannableString(tip01String)
        tip01SpannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF6232")), 8, 13,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        bottomTip01TextView?.text = tip01SpannableString


        // The newline counts as one char, so the second line starts at index 16. Spans 1 to 5 and
        // 17 to 21 cover the page numbers "1、2页" and "3、4页". Spans 8 to 13 and 24 to 28 cover the
        // two required items. Editing the text means recounting every offset.
        var tip02String = "第1、2页需带有执业证编码信息\n第3、4页需带有执业地点信息"
        val tip02SpannableString = SpannableString(tip02String)
        // 执业证编码高亮
        tip02SpannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF6232")), 1, 5,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        tip02SpannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF6232")), 8, 13,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // 执业地点高亮
        tip02SpannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF6232")), 17, 21,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        tip02SpannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF6232")), 24, 28,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        bottomTip02TextView?.text = tip02SpannableString
    }

    /**
     * 回显护士的信息
     */
    private fun initNurseData() {
        // The order of the list below sets the slot index, so licenceFirst is slot 0 and
        // licenceFifth is slot 4.
        val nurseCerList =
            AppDoctorInfoManager.getManager().doctorOrNurseAuthInfo

        val mutableList = listOf(
            nurseCerList.licenceFirst,
            nurseCerList.licenceSecond,
            nurseCerList.licenceThird,
            nurseCerList.licenceForth,
            nurseCerList.licenceFifth
        )

        // addAll appends, so it yields five entries only because cerUrlList starts empty and this
        // runs once from initView.
        cerUrlList.addAll(mutableList)

        // Only non-empty addresses get a LocalMedia and a redraw. Empty slots keep whatever the
        // layout shows until they are touched.
        mutableList.let {
            for ((index, value) in mutableList.withIndex()) {
                if (value.isNotEmpty()) {
                    val localMediaInfo = LocalMedia.generateLocalMedia(this, value)
                    imageCardFItems[index] = localMediaInfo
                    reloadNurseCerImageInfo(index)
                }
            }
        }
    }

    /**
     * A non-empty address means preview and anything else means pick. type is the slot index from
     * 0 to 4.
     */
    private fun selectOrPreviewCertImage(type: Int) {
        val imgPath = cerUrlList.getOrNull(type)
        if (imgPath != null && imgPath.isNotEmpty()) {
            previewCertImage(type)
        } else {
            selectCertImage(type)
        }
    }

    /**
     * 预览已上传的执业证图片
     */
    private fun previewCertImage(type: Int) {
        // Opens the library's external preview with the custom preview fragment and layout. It
        // wires deletion back into this activity's slot state.
        PictureSelector
            .create(this)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectorUIStyle(UIStyleTheme.getUIStyleTheme(this))
            .setInjectLayoutResourceListener(object : OnInjectLayoutResourceListener {
                override fun getLayoutResourceId(
                    context: Context?,
                    resourceSource: Int
                ): Int {
                    // Only resource source 2 gets the custom preview layout. Every other request
                    // returns 0.
                    return if (resourceSource == 2) R.layout.ps_custom_fragment_preview else 0
                }
            })
            .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                // position is ignored because the preview holds only the one image of slot type.
                // Deleting there clears both the map entry and the address, which goes further
                // than the close buttons.
                override fun onPreviewDelete(position: Int) {
                    imageCardFItems.remove(type)

                    cerUrlList[type] = ""

                    reloadNurseCerImageInfo(type)
                }

                override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                    return false
                }
            })
            .setInjectActivityPreviewFragment(object : OnInjectActivityPreviewListener {
                override fun onInjectPreviewFragment(): PictureSelectorPreviewFragment {
                    return CustomPreviewFragment.newInstance()
                }
            })
            .run {
                val arrayList: java.util.ArrayList<LocalMedia> = java.util.ArrayList()


                // Only slots with a LocalMedia entry can be previewed. The displayed path is the
                // value stored in MMKV under the MD5 of the media path, or the media path itself
                // when no value is stored.
                if (imageCardFItems.containsKey(type)) {
                    imageCardFItems[type]?.let {
                        val imageUrl =
                            MMKV.defaultMMKV().decodeString(MD5Utils.getMd5(it.path))
                        val localMediaInfo = LocalMedia()
                        localMediaInfo.path = if (TextUtils.isEmpty(imageUrl)) it.path else imageUrl
                        arrayList.add(localMediaInfo)
                    }

                    // Opens at index 0 with the single item. When the slot has no LocalMedia,
                    // nothing opens.
                    startActivityPreview(0, true, arrayList)
                }
            }
    }


    /**
     * 选择执业证
     */
    private fun selectCertImage(type: Int) {
        // Single image gallery pick. The result goes to compressImageMethod with the same slot
        // index, and cancelling changes nothing.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectorUIStyle(UIStyleTheme.getUIStyleTheme(this))
            .setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // setMaxSelectNum(1) limits the result to one item, so only index 0 is read.
                    var media: LocalMedia? = result?.get(0)

                    if (media != null) {
                        val mContext = this@CertficationNursePracticeActivity
                        // Reads the size from the file when the picker reported 0 for an image.
                        if ((media.width == 0 || media.height == 0)
                            && PictureMimeType.isHasImage(media.mimeType)
                        ) {
                            val imageSize = MediaUtils.getImageSize(mContext, media.path)
                            media.width = imageSize.width
                            media.height = imageSize.height
                        }

                        // realPath is handed on, and compressImageMethod silently drops a null or
                        // empty path.
                        val realPath = media.realPath
                        compressImageMethod(realPath, type)
                    }
                }

                override fun onCancel() {

                }
            })
    }



    /**
     * Compresses the file with the argument 500, uploads the result, and on a non-empty returned
     * address stores it for slot type and redraws. Start and failure callbacks do nothing, so a
     * failed compression leaves the slot unchanged.
     */
    private fun compressImageMethod(imagePath: String?, type: Int) {
        if (imagePath.isNullOrEmpty()) {
            return
        }

        // Upload type sent to uploadAuthImageRequest: slots 0 and 1 send 7, and slots 2 to 4 send
        // 8.
        val num = if (type < 2) 7 else 8

        val fileInfo = File(imagePath)

        PicCompressUtil.newInstance()
            .getCompressPic(this, fileInfo, 500)

        PicCompressUtil.newInstance().setPicCompressCallBack(object : PicCompressCallBack {
            override fun onCompressStart() {

            }

            override fun onCompressSucc(file: File?) {
                // The LiveData is observed with this activity as owner, so it stops at destroy. A
                // null compressed file skips the upload.
                file?.path?.let {
                    mAuthViewModel.uploadAuthImageRequest(it, num)
                        .observe(this@CertficationNursePracticeActivity, Observer {
                            // A null or empty address is ignored and the slot keeps its previous
                            // content.
                            if (it.isNullOrEmpty()) {
                                return@Observer
                            }

                            // The upload answer sets both the address and the preview media for
                            // the slot before redrawing. A later preview therefore shows the
                            // uploaded address, not the local file.
                            cerUrlList[type] = it

                            val localMediaInfo = LocalMedia.generateLocalMedia(this@CertficationNursePracticeActivity, it)
                            imageCardFItems[type] = localMediaInfo

                            reloadNurseCerImageInfo(type)
                        })
                }
            }

            override fun onCompressFailed() {

            }
        })
    }


    /**
     * 更新执业证的图片显示
     */
    private fun reloadNurseCerImageInfo(type: Int) {
        // Redraws one slot from cerUrlList. With an address, it shows the close button. If MMKV
        // holds no value under the MD5 of the trimmed address, the image goes through
        // YYBUtils.showTargetImage; otherwise Glide loads the address directly. With no address,
        // it hides the close button and shows the placeholder. An index outside 0 to 4 does
        // nothing. The five branches differ only in their views, so a change to one must be made
        // in all.
        val certInfo = cerUrlList.getOrNull(type)
        when (type) {
            0 -> {
                // Returns without drawing if the view was not found in the layout.
                val imageView = practiceCert01 ?: return
                if (certInfo != null && certInfo.isNotEmpty()) {
                    closeCer01?.visibility = View.VISIBLE
                    if (TextUtils.isEmpty(
                            MMKV.defaultMMKV()
                                .decodeString(MD5Utils.getMd5(certInfo.trim()))
                        )
                    ) {
                        YYBUtils.showTargetImage(this, certInfo, imageView)
                    } else {
                        // The preview builds its key from the untrimmed path, while this check
                        // trims first. The two lookups agree only when the address has no
                        // surrounding spaces.
                        Glide.with(this).load(certInfo).into(imageView)
                    }
                } else {
                    closeCer01?.visibility = View.GONE
                    Glide.with(this).load(R.mipmap.ic_cert_placeholder_img)
                        .into(imageView)
                }
            }
            1 -> {
                val imageView = practiceCert02 ?: return
                if (certInfo != null && certInfo.isNotEmpty()) {
                    closeCer02?.visibility = View.VISIBLE
                    if (TextUtils.isEmpty(
                            MMKV.defaultMMKV()
                                .decodeString(MD5Utils.getMd5(certInfo.trim()))
                        )
                    ) {
                        YYBUtils.showTargetImage(this, certInfo, imageView)
                    } else {
                        Glide.with(this).load(certInfo).into(imageView)
                    }
                } else {
                    closeCer02?.visibility = View.GONE
                    Glide.with(this).load(R.mipmap.ic_cert_placeholder_img)
                        .into(imageView)
                }
            }

            2 -> {
                val imageView = practiceCert03 ?: return
                if (certInfo != null && certInfo.isNotEmpty()) {
                    closeCer03?.visibility = View.VISIBLE
                    if (TextUtils.isEmpty(
                            MMKV.defaultMMKV()
                                .decodeString(MD5Utils.getMd5(certInfo.trim()))
                        )
                    ) {
                        YYBUtils.showTargetImage(this, certInfo, imageView)
                    } else {
                        Glide.with(this).load(certInfo).into(imageView)
                    }
                } else {
                    closeCer03?.visibility = View.GONE
                    Glide.with(this).load(R.mipmap.ic_cert_placeholder_img)
                        .into(imageView)
                }
            }

            3 -> {
                val imageView = practiceCert04 ?: return
                if (certInfo != null && certInfo.isNotEmpty()) {
                    closeCer04?.visibility = View.VISIBLE
                    if (TextUtils.isEmpty(
                            MMKV.defaultMMKV()
                                .decodeString(MD5Utils.getMd5(certInfo.trim()))
                        )
                    ) {
                        YYBUtils.showTargetImage(this, certInfo, imageView)
                    } else {
                        Glide.with(this).load(certInfo).into(imageView)
                    }
                } else {
                    closeCer04?.visibility = View.GONE
                    Glide.with(this).load(R.mipmap.ic_cert_placeholder_img)
                        .into(imageView)
                }
            }

            4 -> {
                val imageView = practiceCert05 ?: return
                if (certInfo != null && certInfo.isNotEmpty()) {
                    closeCer05?.visibility = View.VISIBLE
                    if (TextUtils.isEmpty(
                            MMKV.defaultMMKV()
                                .decodeString(MD5Utils.getMd5(certInfo.trim()))
                        )
                    ) {
                        YYBUtils.showTargetImage(this, certInfo, imageView)
                    } else {
                        Glide.with(this).load(certInfo).into(imageView)
                    }
                } else {
                    closeCer05?.visibility = View.GONE
                    Glide.with(this).load(R.mipmap.ic_cert_placeholder_img)
                        .into(imageView)
                }
            }
        }
    }

    /**
     * Left empty because all loading happens in initView through initNurseData.
     */
    override fun initData() {
    }

    /**
     * Layout that must contain every view id looked up in initView.
     */
    override fun initLayout(): Int {
        return R.layout.activity_cert_practice_nurse_layout
    }
}
