/*
 * Builds one shared OkHttp client and Retrofit instance and runs Rx requests through them. init
 * must come first. getApiService then creates services, and sendRequest subscribes their
 * Observables off the main thread with results delivered on it, optionally tied to an activity's
 * lifecycle.
 */
package com.dratezo.model_network

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.dratezo.model_network.okhttputils.OkHttpUtils
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.Collections
import java.util.concurrent.TimeUnit

/**
 * 单例的网络请求类
 */
class HttpEngine private constructor(){

    /**
     * Both stay null until init runs; Retrofit is built from the client, so the client must be set
     * first.
     */
    private var mRetrofit: Retrofit? = null
    private var mOkHttpClient: OkHttpClient? = null

    private var mApplication: Application? = null

    //超时时间   s  30秒
    private val TIMEOUT =  30L
    //缓存文件大小，暂定10M
    private val CACHESIZE = 10*1024*1024L

    private var mBaseUrl = ""

    companion object {
        /**
         * Created on first access under a lock, so concurrent first calls still share a single
         * engine.
         */
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HttpEngine() }

        @JvmStatic
        fun getEngineInstance() = instance

        /** The same engine, for Kotlin callers that read it as a property. */
        val engineInstance: HttpEngine
            @JvmName("engineInstance") get() = instance
    }

    /**
     * The order matters: setCacheFile reads mApplication inside initWithOkHttp, and
     * initWithRetrofit needs the client that call builds. Calling init again replaces both
     * objects.
     */
    public fun init(baseUrl:String,application:Application,interceptors:List<Interceptor>){
        mBaseUrl = baseUrl
        mApplication = application
        initWithOkHttp(interceptors)
        initWithRetrofit()
    }

    private fun initWithRetrofit(){
        // Retrofit asks converter factories in the order they were added, so
        // NullOnEmptyConverterFactory sees each body before Gson does.
        mRetrofit = Retrofit.Builder()
            .baseUrl(mBaseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .client(mOkHttpClient)
            .build()
    }

    /**
     * 初始化okHttpClient
     */
    private fun initWithOkHttp(interceptors: List<Interceptor>?){
        val builder = OkHttpClient.Builder()
            .protocols(Collections.singletonList(Protocol.HTTP_1_1)) //取消http_2的协议
            .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)

        //添加拦截器,可以控制拦截器的执行顺序，按照add顺序执行
        interceptors?.let { builder.interceptors().addAll(it) }
        // Added after the caller's list, so as an application interceptor it runs after every one
        // of them on each request.
        builder.addInterceptor(NetCacheInterceptor()) //用于离线缓存


        //设置缓存
        setCacheFile(builder)
        mOkHttpClient = builder.build()

        // okhttputils 关联okhttp client
        OkHttpUtils.initClient(mOkHttpClient)
    }

    /**
     * 设置缓存文件相关信息
     */
    private fun setCacheFile(builder: OkHttpClient.Builder) {
        // Without an Application no cache is set. With one, the OkHttp disk cache sits under
        // cacheDir/data/NetCache, capped at 10*1024*1024 = 10,485,760 bytes.
        val application = mApplication
        if (application != null) {
            // 需要android Application上下文
            val file = File(application.cacheDir.absolutePath + File.separator+"data/NetCache")

            // 缓存目录10M
            builder.cache(Cache(file, CACHESIZE))
        }
    }

    /**
     * Returns null until init has built Retrofit.
     */
    fun <T> getApiService(service:Class<T>):T?{
        return mRetrofit?.create(service)
    }

    /**
     * 发送请求，返回订阅的Disposable
     */
    fun <T> sendRequest(mObservable: Observable<T>?,
                        observer: CommonObserver<T>): Disposable? {
        // A null Observable yields null and nothing is subscribed.
        if(mObservable == null){
            return null
        }
        handleThread(mObservable)
            .subscribeWith(observer)
        return observer.disposable
    }

    /**
     * 绑定生命周期管理  解决rxjava2  内存泄漏问题
     */
    fun <T> sendRequest(activity: AppCompatActivity,mObservable: Observable<T>?,observer: CommonObserver<T>) {
        // A null Observable is ignored. Otherwise AutoDispose disposes the subscription on the
        // matching lifecycle event of the activity, so the observer is not called after that.
        if(mObservable != null){
            handleLife(handleThread(mObservable),activity)?.subscribe(observer)
        }
    }

    private fun <T> handleThread(observable: Observable<T>): Observable<T> {
        // Upstream runs on the IO pool; results arrive on the Android main thread.
        return observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun <T> handleLife(observable: Observable<T>,activity:AppCompatActivity): ObservableSubscribeProxy<T>? {
        return observable.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
    }

}
