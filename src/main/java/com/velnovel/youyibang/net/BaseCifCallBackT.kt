package com.velnovel.youyibang.net

import com.google.gson.Gson
import com.dratezo.common.net.BaseDto
import com.dratezo.model_network.okhttputils.callback.Callback
import okhttp3.Call
import okhttp3.Response

/**
 * 通用的 基类 Callback
 */
open class BaseCifCallBackT<T> : Callback<T>() {
  override fun parseNetworkResponse(response: Response?, id: Int): T {
    var baseDto: BaseDto<T>? = null
    // A read or parse failure is not caught here, so the exception reaches onError.
    var string = response?.body?.string()
    var gson = Gson()

    // The body is parsed as a whole BaseDto wrapper, not as T directly.
    var fromJson = gson.fromJson(string, BaseDto::class.java)
    if (null != fromJson) {
      baseDto = fromJson as BaseDto<T>
    }

    // The wrapper is returned under the type T; a missing or empty body returns null.
    return (baseDto as T)

  }

  override fun onResponse(response: T, id: Int) {

  }

  override fun onError(call: Call?, e: Exception?, id: Int) {
  }
}
