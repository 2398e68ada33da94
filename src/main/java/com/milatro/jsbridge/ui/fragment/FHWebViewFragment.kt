/*
 * Hosts an X5 WebView page that loads a URL given in the fragment arguments, styles the title bar
 * and status bar from the URL or an argument, and swaps between the page and an error view.
 * initData reads the arguments first, then wires clicks, web clients and a network receiver,
 * applies the bar style, posts a cookie-sync event and sets up the toolbar, and only then loads
 * the URL. The web clients report back through the IX5WebPageView methods (progress, page start
 * and finish, errors, title, full-screen video, file chooser), which share isLoadError and the
 * binding. The back key and title-bar buttons walk the WebView history before finishing the
 * activity, and onDestroyView tears down the WebView and the receiver before dropping the binding.
 */
package com.milatro.jsbridge.ui.fragment

import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.milatro.jsbridge.R
import com.milatro.jsbridge.databinding.FragmentJsbridgeWebviewBinding
import com.milatro.jsbridge.enum_.FHNavigationStyleMenu
import com.milatro.jsbridge.eventbus.BaseEventBean
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant
import com.milatro.jsbridge.receiver.CallBack
import com.milatro.jsbridge.receiver.NetworkConnectChangedReceiver
import com.milatro.jsbridge.ui.base.FHBaseJsBridgeFragment
import com.milatro.jsbridge.utils.FHWebViewNavigationUtils
import com.milatro.jsbridge.views.FHTitleBar
import com.milatro.jsbridge.webview.FullscreenHolder
import com.milatro.jsbridge.webview.IX5WebPageView
import com.milatro.jsbridge.webview.MyX5WebChromeClient
import com.milatro.jsbridge.webview.MyX5WebViewClient
import com.milatro.jsbridge.webview.WebTools
import com.gyf.immersionbar.ImmersionBar
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

import org.greenrobot.eventbus.EventBus

class FHWebViewFragment : FHBaseJsBridgeFragment(), IX5WebPageView,FHTitleBar.TitleBarClickListener, View.OnClickListener {

    /**
     * Filled from the arguments in initData; initNavType may replace navType with a style parsed
     * from targetUrl.
     */
    private var targetUrl: String? = null
    private var navTitle: String? = null
    private var navType: Int? = null
    private var mainPage: Boolean = false

    /**
     * Written only by exchangeWebViewShowContent and reload; onPageFinished checks it so that a
     * load that ends after an error keeps the error page visible.
     */
    private var isLoadError = false

    //视频
    private var mWebChromeClient: MyX5WebChromeClient? = null
    /**
     * Created in fullViewAddView and attached to the activity's decor view; stays null until a
     * video first goes full screen.
     */
    private var videoFullView: FrameLayout? = null

    /**
     * Set only if an activity existed when the receiver was registered, so onDestroyView
     * unregisters exactly what was registered.
     */
    private var networkReceiver: NetworkConnectChangedReceiver? = null

    /**
     * Null before initViews and after onDestroyView, which is why every access below goes through
     * ?.
     */
    private var _binding: FragmentJsbridgeWebviewBinding? = null
    private val binding get() = _binding


    companion object{
        /**
         * Stores the values under the keys that initData reads back, so the two sets of keys must
         * stay identical; a null or empty url means initLoadUrl loads nothing.
         */
        fun getInstance(url: String?, title: String?, navType: Int, mainPage: Boolean):FHWebViewFragment{
            val fragment =  FHWebViewFragment()
            val bundle = Bundle()
            bundle.putString("WEBVIEW_URL",url)
            bundle.putString("WEBVIEW_TITLE",title)
            bundle.putInt("WEBVIEW_NAVTYPE",navType)
            bundle.putBoolean("WEBVIEW_MAINPAGE",mainPage)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setDefaultFragmentTitle(title: String?) {
    }

    override fun initViews(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater rather than the inflater parameter, and
        // does not attach to the container.
        _binding = FragmentJsbridgeWebviewBinding.inflate(layoutInflater,container,false)
        return binding?.root
    }

    override fun initData() {
        arguments?.let {
            targetUrl = it.getString("WEBVIEW_URL")
            navTitle = it.getString("WEBVIEW_TITLE")
            // getInt gives 0 when the key is absent, and exchangeNavType treats 0 the same as the
            // show-title-bar style.
            navType = it.getInt("WEBVIEW_NAVTYPE")
            mainPage = it.getBoolean("WEBVIEW_MAINPAGE")
        }
        // Clients and the nav style must be set before initLoadUrl, which runs last so that the
        // first page load already reports to this fragment.
        setClickEvent()
        initWebViewConfig()
        initNavType()
        syncCookie()
        initToolBar()
        initLoadUrl()
    }

    private fun setClickEvent(){
        binding?.titleBar?.titleBarClickListener = this
        binding?.errorPage?.setOnClickListener(this)
    }

    /**
     * 初始化 webview 的配置信息
     */
    private fun initWebViewConfig(){
        // Kept in a field because onActivityResult and the back-key handling both need this same
        // chrome client.
        mWebChromeClient = MyX5WebChromeClient(activity,this as IX5WebPageView)
        binding?.webView?.webChromeClient = mWebChromeClient as WebChromeClient
        binding?.webView?.webViewClient = MyX5WebViewClient(this as IX5WebPageView) as WebViewClient
        registerNetwrodReceiver()
    }

    private fun initLoadUrl(){
        // With a null or empty targetUrl nothing is loaded and the web view stays blank.
        if ((binding?.webView != null) && (!TextUtils.isEmpty(targetUrl))){
            binding?.webView?.loadUrl(targetUrl)
        }
    }

    private fun initNavType() {
        // A style found in the URL overrides the argument; FHUnKnowBarStyle means the URL named
        // none, so the argument value is kept.
        var tempType = FHWebViewNavigationUtils.praseWebViewUrl(targetUrl)
        if (tempType != FHNavigationStyleMenu.FHUnKnowBarStyle){
            navType = tempType.navType
        }
        exchangeNavType(navType)
    }

    private fun initToolBar() {
        // This is only the initial title; onReceivedTitle later replaces it with the page's own
        // title.
        if (!TextUtils.isEmpty(navTitle) && binding?.titleBar!= null){
            binding?.titleBar?.setTitle(navTitle)
        }
        // A main page hides both back and close; otherwise back is shown and the close button is
        // left for startProgress to decide.
        if(mainPage) {
            binding?.titleBar?.hideBackMenu(true)
            binding?.titleBar?.hideCloseMenu(true)
        }else{
            binding?.titleBar?.hideBackMenu(false)
        }
        // The same color is passed for both progress colors, and the bar is shown until
        // onPageFinished hides it.
        binding?.pbProgress?.setColor(ContextCompat.getColor(requireContext(),R.color.color_399afb),ContextCompat.getColor(requireContext(),R.color.color_399afb))
        binding?.pbProgress?.show()
    }

    /**
     * 获取cookie，保持cookie同步
     */
    private fun syncCookie(){
        // Cookie sync is only requested here, by posting an event on the default EventBus;
        // whichever subscriber handles typeWebViewSyncCookie does the work.
        EventBus.getDefault().post(BaseEventBean(BaseEventTypeConstant.typeWebViewSyncCookie))
    }

    /**
     * 设置导航栏的样式
     * @param navType
     */
    private fun exchangeNavType(navType: Int?) {
        // The title bar shows for the show style, the unknown style or 0; a null navType matches
        // no branch, so the bars are left as they were.
        var showTitleBar : Boolean = navType == FHNavigationStyleMenu.FHShowNavigationBarStyle.navType
                || navType == FHNavigationStyleMenu.FHUnKnowBarStyle.navType
        if (showTitleBar || navType == 0){
            ImmersionBar.with(this)
                ?.statusBarDarkFont(true)
                ?.titleBar(binding?.titleBar,true)
                ?.statusBarColor(R.color.white)
                ?.fitsSystemWindows(true)
                ?.keyboardEnable(true)
                ?.init()
           binding?.titleBar?.visibility = View.VISIBLE
        }else if (navType == FHNavigationStyleMenu.FHOnlySafeAreaStyle.navType){
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .statusBarColor("#FFFFFF")
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init()
            binding?.titleBar?.visibility = View.GONE

        }else if (navType == FHNavigationStyleMenu.FHFullScreenStyle.navType){
            // Full screen: transparent status bar, content not fitted to system windows, and the
            // title bar hidden so the page draws under the status bar.
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(binding?.titleBar,false)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .init()
            binding?.titleBar?.visibility = View.GONE
        }
    }

    /** The page's WebView.setNavigationBar: a title, if given, and a bar style, if given. */
    fun setNavigationBar(title: String?, style: FHNavigationStyleMenu?) {
        title?.let { binding?.titleBar?.setTitle(it) }
        style?.let { exchangeNavType(it.navType) }
    }

    override fun showWebView() {
        binding?.webView?.visibility =  View.VISIBLE
    }

    override fun hindWebView() {
        binding?.webView?.visibility =  View.GONE
    }

    override fun startProgress(newProgress: Int) {
        // Called repeatedly as the page loads; it also refreshes the title-bar buttons on every
        // update.
        binding?.pbProgress?.setWebProgress(newProgress)
        if(mainPage) {
            binding?.titleBar?.hideCloseMenu(true)
            binding?.titleBar?.hideBackMenu(true)
        }else{
            // Close appears only once there is history to go back through, for example after the
            // user follows a link from the first page.
            binding?.titleBar?.hideCloseMenu(binding?.webView?.canGoBack() != true)
        }
    }

    override fun fullViewAddView(view: View?) {
        // The holder is added on top of the whole window's decor view, so the video covers the
        // toolbar and the page.
        val decor = activity?.window?.decorView as FrameLayout
        videoFullView = FullscreenHolder(context)
        videoFullView?.addView(view)
        decor.addView(videoFullView)
    }

    override fun showVideoFullView() {
        videoFullView?.visibility = View.VISIBLE
    }

    override fun hindVideoFullView() {
        videoFullView?.visibility = View.GONE
    }

    override fun getVideoFullView(): FrameLayout? {
        return videoFullView
    }

    override fun getVideoLoadingProgressView(): View {
        // Inflated without a parent; the chrome client decides where to place it.
        return LayoutInflater.from(context).inflate(R.layout.video_loading_progress,null)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        binding?.titleBar?.setTitle(title)
    }

    override fun startFileChooserForResult(intent: Intent?, requestCode: Int) {
        // The chosen file returns through onActivityResult below, keyed by the same requestCode.
        startActivityForResult(intent,requestCode)
    }

    override fun onPageStarted(view: WebView?, url: String?) {
        // Each new page start clears the error flag and shows the web view again.
        exchangeWebViewShowContent(false)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        binding?.pbProgress?.hide()
        // If onReceivedError fired during this load, the error page stays in place.
        if (!isLoadError){
        exchangeWebViewShowContent(false)
        }
    }

    override fun onReceivedError(errorCode: Int, description: String?) {
        // Any error switches to the error page; errorCode and description are not used.
        exchangeWebViewShowContent(true)
    }

    override fun isOpenThirdApp(url: String?): Boolean {
       val activity = activity
       // Returns false when there is no activity; otherwise returns whatever WebTools.handlerUrl
       // reports for this url.
       return activity != null && WebTools.get().handlerUrl(activity,url)
    }

    private fun exchangeWebViewShowContent(isError: Boolean) {
        // The web view and the error page always get opposite visibility, and the flag tracks
        // which one is shown.
        isLoadError = isError
        binding?.webView?.visibility = if (isError) View.GONE else View.VISIBLE
        binding?.errorPage?.visibility = if (isError) View.VISIBLE else View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
            // Each request code goes to its matching upload callback on the chrome client; other
            // codes are ignored.
            if (requestCode == MyX5WebChromeClient.FILECHOOSER_RESULTCODE){
                mWebChromeClient?.mUploadMessage(intent, resultCode)
            }else if (requestCode == MyX5WebChromeClient.FILECHOOSER_RESULTCODE_FOR_ANDROID_5){
                mWebChromeClient?.mUploadMessageForAndroid5(intent, resultCode)
            }
    }

    /**
     * Not an override, so the host activity must forward key events. For back, full-screen video
     * is closed first, then history is walked, and the activity is finished last; back is always
     * consumed.
     */
    fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            if (mWebChromeClient != null && mWebChromeClient!!.inCustomView()){
                this.hideCustomView()
                return true
            }
            if (true == binding?.webView?.canGoBack()){
                binding?.webView?.goBack()
            }else{
                this.handleFinish()
            }
            return true
        }else{
            return false
        }
    }

    private fun hideCustomView(){
        // Reached only from onKeyDown after it has checked that mWebChromeClient is not null.
        mWebChromeClient!!.onHideCustomView()
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    }

    private fun handleFinish() {
        activity?.finish()
    }



    override fun backClick(v: View?) {
        // Goes back in history when possible, otherwise finishes the activity through close.
        if (binding?.webView != null && true == binding?.webView?.canGoBack()){
            binding?.webView?.goBack()
        }else{
            close()
        }
    }

    override fun closeClick(v: View?) {
        close()
    }

    fun close(){
        activity?.finish()
    }

    override fun setRequestedOrientation(screenOrientationPortrait: Int) {
    }

    override fun onClick(v: View?) {
        val id:Int? = v?.id
        // Only the error page is registered with this listener, so tapping it retries the load.
        if (id == R.id.errorPage){
            reload()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // release the web view while the binding is still available
        destroyEvent()
        // Skipped when registration never happened; setting the field to null stops a second
        // unregister.
        networkReceiver?.let { activity?.unregisterReceiver(it) }
        networkReceiver = null
        _binding = null
    }

    private fun destroyEvent(){
        try {
            videoFullView?.removeAllViews()
            // Detaches the web view from its parent, blanks its content, drops its clients and
            // only then destroys it; any exception is swallowed so the rest of onDestroyView still
            // runs.
            var parent = binding?.webView?.parent
            (parent as ViewGroup?)?.removeView(binding?.webView)
            binding?.webView?.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            binding?.webView?.webChromeClient = null
            binding?.webView?.webViewClient = null
            binding?.webView?.stopLoading()
            binding?.webView?.settings?.javaScriptEnabled = false
            binding?.webView?.clearHistory()
            binding?.webView?.clearView()
            binding?.webView?.removeAllViews()
            binding?.webView?.destroy()
        }catch (error : Exception){

        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses the web view together with the fragment; onResume below restarts it and its
        // timers.
        binding?.webView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding?.webView?.onResume()
        binding?.webView?.resumeTimers()
        if (activity?.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
    }


    fun reload(){
        // Does not switch views itself; onPageStarted shows the web view again when the reload
        // begins, and the error flag is reset here.
        binding?.webView?.onResume()
        binding?.webView?.reload()
        isLoadError = false
    }

    fun reload(url: String){
        binding?.webView?.onResume()
        // Unlike reload(), this switches from the error page back to the web view right away.
        binding?.webView?.loadUrl(url)
        exchangeWebViewShowContent(false)
    }

    private fun registerNetwrodReceiver(){
        var callback = object : CallBack{
            override fun callBack(isConnect: Boolean) {
                // Reloads the current page when connectivity returns; a disconnect does nothing.
                if(isConnect){
                    reload()
                }
            }
        }
        val receiver = NetworkConnectChangedReceiver()
        receiver.callBack = callback
        val intentFilter = IntentFilter()
        // Listens for the connectivity-change broadcast action by its string name.
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        activity?.let {
            it.registerReceiver(receiver,intentFilter)
            networkReceiver = receiver
        }
    }


}
