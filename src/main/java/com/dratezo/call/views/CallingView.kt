/*
 * Shows an incoming-call card that blurs the current Activity's content behind it and fills in the
 * other party's avatar and name from the server. The primary constructor inflates the layout,
 * wires the clicks and registers the view on the EventBus, so recycle() must follow when the view
 * is discarded. Assigning videoParams triggers a lookup by its diagnoseId, and the response is
 * applied through the Activity's UI thread, picking the patient or doctor fields by the current
 * role. Refuse, answer and body taps, plus finish and timeout events, are handed to shared
 * singletons along with the current videoParams.
 */
package com.dratezo.call.views

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.dratezo.call.R
import com.dratezo.call.common.CallVideoManager
import com.dratezo.call.common.MessageManager
import com.dratezo.call.constant.CallEventConstant
import com.dratezo.call.constant.FHCallConstant
import com.dratezo.call.model.CallEventModel
import com.dratezo.call.model.VideoParams
import com.dratezo.call.model.VideoUserInfoModel
import com.dratezo.call.model.enums.VideoRoleType
import com.dratezo.call.net.BaseDto
import com.dratezo.call.net.CallApiService
import com.dratezo.call.utils.CallFloatUtils
import com.dratezo.call.utils.VideoCallUtils
import com.dratezo.model_network.CommonObserver
import com.dratezo.model_network.HttpEngine
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import java.util.Random

class CallingView : LinearLayout,View.OnClickListener {

    var listener: CallingViewListener? = null
    private var userProfile: ImageView? = null
    private var tvUserName: TextView? = null
    private var tvSubTitle: TextView? = null
    /**
     * Kept from the constructor and used as the Glide context when the avatar loads.
     */
    private var mContext: Context? = null
    private var llRefuse: LinearLayout? = null
    private var llAnswer: LinearLayout? = null
    private var llRoot: LinearLayout? = null
    private var blurView: BlurView? = null
    private var llContainer: RelativeLayout? = null
    /**
     * Every assignment, null included, re-runs initData, which sends a lookup only for a non-null
     * value, so assigning the same params twice sends two requests.
     */
    var videoParams: VideoParams? = null
        get() = field
        set(value) {
            field = value
            resetDataEvent()
        }

    /**
     * Requires an Activity context, because the cast below throws ClassCastException for any other
     * Context; the blur needs that Activity's window.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        // The isRegistered guard matters because EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Passing this with attachToRoot true makes the inflated layout a child of this
        // LinearLayout, so the findViewById calls below search it.
        LayoutInflater.from(context).inflate(R.layout.layout_calling_view, this, true)
        userProfile = findViewById<View>(R.id.userProfile) as ImageView?
        tvUserName = findViewById<View>(R.id.tvUserName) as TextView?
        tvSubTitle = findViewById<View>(R.id.tv_sub_title) as TextView?
        llRefuse = findViewById<View>(R.id.ll_refuse) as LinearLayout?
        llAnswer = findViewById<View>(R.id.ll_answer) as LinearLayout?
        llRoot = findViewById<View>(R.id.ll_root) as LinearLayout?
        blurView = findViewById<View>(R.id.blurView) as BlurView?
        llContainer = findViewById<View>(R.id.ll_container) as RelativeLayout?

        llRefuse?.setOnClickListener(this)
        llAnswer?.setOnClickListener(this)
        llContainer?.setOnClickListener(this)

        //获取最外层的根布局
        val decorView = (context as Activity).window.decorView
        //activity的根布局
        val rootView = decorView.findViewById<View>(android.R.id.content) as ViewGroup
        //获取当前Activity下的背景Drawable
        val windowBackgroundColor = decorView.background
        // Blurs the Activity's content view at radius 20. The window background is drawn first as
        // the frame clear drawable, so areas the content doesn't cover are not blurred as
        // transparent.
        blurView?.setupWith(rootView, RenderScriptBlur(context))
            ?.setFrameClearDrawable(windowBackgroundColor)
            ?.setBlurRadius(20f)
        // The outline and clipToOutline APIs exist only from API 21, so the blurred image is
        // clipped to the shape of the view's background only on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            blurView?.outlineProvider = ViewOutlineProvider.BACKGROUND
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            blurView?.clipToOutline = true
        }
        // Keeps redrawing the blur as the content underneath changes, rather than capturing a
        // single frame.
        blurView?.setBlurAutoUpdate(true)
    }

    /**
     * Delegates to the attrs constructor with null attributes, so inflation, blur setup and
     * EventBus registration run before videoParams is assigned.
     */
    constructor(context: Context, videoParams: VideoParams?, title: String?) : this(context,null) {
        this.videoParams = videoParams
        mContext = context
        initData()
    }

    private fun resetDataEvent() {
        initData()
    }

    /**
     * Does nothing while videoParams is null. Otherwise the request's result reaches the avatar
     * and name views asynchronously.
     */
    private fun initData() {
        if (videoParams != null){
            queryOrderDetailByDiagnoseId(context,videoParams?.diagnoseId)
        }
    }


    /**
     * Undoes the constructor's EventBus registration; without it the bus keeps this view reachable
     * and keeps delivering events to it.
     */
    fun recycle() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN mode delivers the event on the main thread, whichever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventBean: CallEventModel?) {
        when (eventBean?.type) {
            // typeCallFinish closes the call float window, and typeCallTimeOut reports a call
            // timeout. Other types are ignored.
            CallEventConstant.typeCallFinish-> {
                //关闭通话悬浮窗
                CallFloatUtils.get().close()
            }
            CallEventConstant.typeCallTimeOut-> {
                //通话超时
                callTimeOutEvent()
            }

        }
    }

    /**
     * Forwards the current videoParams, which may be null, to MessageManager with the flag set to
     * true.
     */
    private fun callTimeOutEvent() {
        MessageManager.get().timeoutCallEvent(true,videoParams)
    }

    /**
     * Picks the action by the clicked view's id. Each branch passes the current videoParams, which
     * is still null if no params were set.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.ll_refuse) {
            VideoCallUtils.get().refuseEvent(videoParams)
        } else if (v?.id == R.id.ll_answer) {
            VideoCallUtils.get().answerEvent(context,videoParams)

        }else if (v?.id == R.id.ll_container) {
            //点击大布局
            VideoCallUtils.get().containerEven(context,videoParams)
        }
    }

    /**
     * Three click callbacks matching the refuse, answer and container views handled in onClick.
     */
    interface CallingViewListener {
        fun onRefuseClick(v: View?)
        fun onAnswerClick(v: View?)
        fun onContainerClick(v: View?)
    }


    /**
     * Sends {"diagnoseId": id} as a JSON body. With Android's JSONObject, a null id removes the
     * key, so the body becomes {}.
     */
    private fun queryOrderDetailByDiagnoseId(context: Context, diagnoseId: String?) {
        val jsonObject = JSONObject()
        // The empty catch leaves the body as built so far if put throws.
        try {
            jsonObject.put("diagnoseId", diagnoseId)
        } catch (e: Exception) {
        }
        val requestBody: RequestBody =
            RequestBody.create("application/json".toMediaTypeOrNull(), jsonObject.toString())
        HttpEngine.getEngineInstance().sendRequest(
            HttpEngine.getEngineInstance().getApiService(CallApiService::class.java)
                ?.queryOrderDetailByDiagnoseId(requestBody),
            object : CommonObserver<BaseDto<VideoUserInfoModel>>() {
                // Any unsuccessful response or null result ends here without touching the views.
                override fun onResponse(response: BaseDto<VideoUserInfoModel>) {
                    if (!response.isSuccess || response.result == null) {
                        return
                    }
                    val model = response.getResultParse(VideoUserInfoModel::class.java)
                    // View updates are posted through the Activity held in FHCallConstant; if that
                    // is null, the response is dropped and the views keep their layout defaults.
                    FHCallConstant.currentActivity?.runOnUiThread(object : Runnable {
                        override fun run() {

                            if (model != null) {
                                // A doctor sees the patient's avatar and name; any other role
                                // falls through to the doctor's fields.
                                if (CallVideoManager.get().roleType == VideoRoleType.DOCTOR) {
                                    //医生端
                                    if (model.patientAvatar != null) {
                                        // Local copies let Kotlin smart-cast the mutable
                                        // properties to non-null for Glide.
                                        val ctx = mContext
                                        val profile = userProfile
                                        if (ctx != null && profile != null) {
                                            // Both the memory and the disk cache are skipped, so
                                            // every lookup downloads the avatar again. A failed
                                            // load shows the unknown-profile icon, and circleCrop
                                            // renders the picture round.
                                            Glide.with(ctx)
                                                .asBitmap()
                                                .skipMemoryCache(true)
                                                .diskCacheStrategy(
                                                    DiskCacheStrategy.NONE
                                                )
                                                .signature(ObjectKey(Random(10).toString()))
                                                .error(R.mipmap.icon_pm_profile_unknow)
                                                .load(model.patientAvatar)
                                                .apply(
                                                    RequestOptions().circleCrop()
                                                )
                                                .into(
                                                    profile
                                                )
                                                ?.let {
                                                    userProfile?.setImageResource(
                                                        R.mipmap.icon_pm_profile_unknow
                                                    )
                                                }
                                        }
                                    }
                                    // Set even when the avatar is null, so the name still updates
                                    // without a picture.
                                    tvUserName?.text = model.patientName
                                } else {
                                    //患者端
                                    if (model.doctorAvatar != null) {
                                        val ctx = mContext
                                        val profile = userProfile
                                        if (ctx != null && profile != null) {
                                            // Uses the same caching, fallback and crop as the
                                            // doctor branch, loading doctorAvatar instead.
                                            Glide.with(ctx)
                                                .asBitmap()
                                                .skipMemoryCache(true)
                                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                .signature(ObjectKey(Random(10).toString()))
                                                .error(R.mipmap.icon_pm_profile_unknow)
                                                .load(
                                                    model.doctorAvatar
                                                )
                                                .apply(
                                                    RequestOptions().circleCrop()
                                                )
                                                .into(
                                                    profile
                                                )
                                                ?.let {
                                                    userProfile?.setImageResource(
                                                        R.mipmap.icon_pm_profile_unknow
                                                    )
                                                }
                                        }
                                    }
                                    // Shows the name with the suffix 医生 appended, so a doctorName
                                    // of "X" becomes "X医生".
                                    tvUserName?.text = model.doctorName + "医生"

                                }
                            }
                        }

                    })
                }

                // Failures are ignored, with no retry and no change to the views, which keep
                // whatever they showed before.
                override fun onFailed(e: Throwable) {}
            })
    }

}
