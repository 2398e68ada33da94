package com.velnovel.youyibang.net

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dratezo.common.net.BaseDto
import com.dratezo.model_network.okhttputils.callback.Callback
import okhttp3.Call
import okhttp3.Response
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 通用的 基类 Callback
 */
open class BaseCifCallBackT<T> : Callback<T>() {
  override fun parseNetworkResponse(response: Response?, id: Int): T {
    var baseDto: BaseDto<T>? = null
    // A read or parse failure is not caught here, so the exception reaches onError.
    var string = response?.body?.string()
    var gson = Gson()

    // The body is parsed as a whole BaseDto wrapper whose data is typed as the subclass's T.
    var fromJson = gson.fromJson<Any?>(string, dtoType())
    if (null != fromJson) {
      baseDto = fromJson as BaseDto<T>
    }

    // The wrapper's payload (data, or result where the answer carries it there) is returned as T;
    // a missing or empty body, or no payload, returns null.
    return ((baseDto?.data ?: baseDto?.result) as T)

  }

  private fun dtoType(): Type {
    val sup = javaClass.genericSuperclass
    if (sup is ParameterizedType && javaClass.superclass == BaseCifCallBackT::class.java) {
      return TypeToken.getParameterized(BaseDto::class.java, sup.actualTypeArguments[0]).type
    }
    return BaseDto::class.java
  }

  override fun onResponse(response: T, id: Int) {

  }

  override fun onError(call: Call?, e: Exception?, id: Int) {
  }
}
