package com.velnovel.youyibang.net

import com.google.gson.Gson
import com.dratezo.common.net.BaseDto
import com.dratezo.model_network.okhttputils.callback.Callback
import okhttp3.Call
import okhttp3.Response

open class BaseCifCallBack<T> : Callback<BaseDto<T>>() {

  override fun parseNetworkResponse(response: Response?, id: Int): BaseDto<T>? {
    var baseDto: BaseDto<T>? = null
    try {
      var string = response?.body?.string()
      var gson = Gson()
      // Parsing against the raw class means the data field is not typed as T; Gson fills it with
      // its default mapping.
      var fromJson = gson.fromJson(string, BaseDto::class.java)
      if (fromJson is BaseDto<*>) {
        baseDto = fromJson as BaseDto<T>
      }
    } catch (e: Exception) {
      // Any read or parse failure yields null, so onResponse receives null instead of an exception
      // reaching onError.
      baseDto = null
    }
    return baseDto
  }

  override fun onResponse(response: BaseDto<T>?, id: Int) {

  }

  override fun onError(call: Call?, e: Exception?, id: Int) {

  }

}
