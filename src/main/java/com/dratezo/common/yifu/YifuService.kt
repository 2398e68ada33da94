/*
 * Handles share requests that arrive as scheme URLs: each public method first checks that WeChat
 * is installed and otherwise shows a toast and stops. It then parses the URL with the shared
 * parser and reads its params as JSON into a YifuShareDataBean. A link share goes straight to
 * ShareHelper. A PDF share downloads the file first, and the share happens later in the download
 * callback. A missing parse result, missing params, bad JSON or a missing PDF url each end the
 * call silently.
 */
package com.dratezo.common.yifu

import android.content.Context
import com.dratezo.common.base.BaseApplication
import com.milatro.jsbridge.utils.share.ShareContent
import com.dratezo.common.thirdShareLogin.ShareHelper
import com.dratezo.common.utils.DalbevioDownloadUtil
import com.velnovel.youyibang.utils.gson.GsonTools
import com.dratezo.common.utils.scheme.PraseSchemeUrlTool
import com.dratezo.model_toast.FHToast
import java.io.File
import java.net.URISyntaxException

class YifuService {

    val kBackToNativeUrl = "yifu://dalbevio/back"
    val kCMEBackToNativeUrl = "cme://dalbevio/back"
    val kShareUrl = "yifu://dalbevio/share"
    val kSharePDFUrl = "yifu://dalbevio/sharePDF"

    /**
     * Created on first use and reused by both share methods.
     */
    val mPraseSchemeUrlTool: PraseSchemeUrlTool by lazy {
        PraseSchemeUrlTool()
    }

    /**
     * 分享医富文章到微信
     */
    @Throws(URISyntaxException::class)
    fun shareYifuArticleToWechat(context: Context, shareUrl: String) {
        //调用分享到微信的方法
        if (!ShareHelper.getInstance().isInstalledWechatApp(context)) {
            FHToast.showToast("未安装微信app")
            return
        }
        // Either a null parse result or null params skips the share with no toast, unlike the
        // missing-WeChat case above.
        val tResidentInfo = mPraseSchemeUrlTool.praseSchemeUrl(shareUrl)
        tResidentInfo?.let {
            it.params?.let {
                which({
                    // The params string is JSON; the parsed bean is what the yes block receives as
                    // it.
                    GsonTools.changeGsonToBean(it, YifuShareDataBean::class.java)
                }, yes = {
                    val share = ShareContent()
                    share.share_title = it?.title ?: ""
                    share.share_describe = it?.description ?: ""
                    share.share_link = it?.url ?: ""
                    if (it?.platform == "2") {
                        // Only platform "2" picks the circle channel; for example "1", an empty
                        // string or a missing platform all fall to weixin_friend.
                        share.channel = "weixin_circle"
                    } else {
                        share.channel = "weixin_friend"
                    }
                    ShareHelper.getInstance().shareWechatLink(context, share)
                }, no = {})
            }
        }
    }

    @Throws(URISyntaxException::class)
    fun sharePDFToWechat(context: Context, pdfUrl: String) {
        if (!ShareHelper.getInstance().isInstalledWechatApp(context)) {
            FHToast.showToast("未安装微信app")
            return
        }
        val tResidentInfo = mPraseSchemeUrlTool.praseSchemeUrl(pdfUrl)
        tResidentInfo?.let {
            it.params?.let {
                which({
                    GsonTools.changeGsonToBean(it, YifuShareDataBean::class.java)
                }, yes = { shareBean ->
                    which({
                        // The bean's url is the PDF address to download; a null title later
                        // becomes "文件".
                        shareBean.url
                    }, yes = {
                        val shareTitle = "${shareBean.title ?: "文件"}"
                        downloadAndSharePDFFile(context, shareTitle, it)
                    }, no = {})
                }, no = {})
            }
        }

    }

    private fun downloadAndSharePDFFile(context: Context, shareTitle: String, pdfUrl: String) {
        // Every download goes to the same fixed file name in the app's files directory.
        DalbevioDownloadUtil.get().download(pdfUrl, BaseApplication.getInstance().filesDir.absolutePath,
            "dratezo_mashen.pdf",
            object : DalbevioDownloadUtil.OnDalbevioDownloadListener {

                // The share runs from this callback, so it happens after the download completes
                // and uses the context captured when the PDF share was requested.
                override fun onDownloadSuccess(file: File?) {
                    which({
                        file?.absolutePath
                    }, yes = {
                        ShareHelper.getInstance().shareWechatFile(context, shareTitle, it, 0)
                    }, no = {
                    })
                }

                // Progress is ignored, so no progress is shown while the file downloads.
                override fun onDownloading(progress: Int) {
                }

                override fun onDownloadFailed(e: Exception?) {
                    // A failed download only shows this toast, and nothing is shared.
                    FHToast.showToast("文件下载失败，请稍后再试～")
                }

            })
    }

}
