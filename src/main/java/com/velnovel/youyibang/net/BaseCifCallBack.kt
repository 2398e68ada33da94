package com.velnovel.youyibang.net

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dratezo.common.net.BaseDto
import com.dratezo.model_network.okhttputils.callback.Callback
import okhttp3.Call
import okhttp3.Response
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

open class BaseCifCallBack<T> : Callback<BaseDto<T>>() {

  override fun parseNetworkResponse(response: Response?, id: Int): BaseDto<T>? {
    var baseDto: BaseDto<T>? = null
    // A read or parse failure is not caught here, so the exception reaches onError.
    var string = response?.body?.string()
    var gson = Gson()
    // Parsing against the subclass's type argument when it is known, so the data field is typed
    // as T; otherwise Gson fills it with its default mapping.
    var fromJson = gson.fromJson<Any?>(string, dtoType())
    if (fromJson is BaseDto<*>) {
      baseDto = fromJson as BaseDto<T>
    }
    return baseDto
  }

  private fun dtoType(): Type {
    val sup = javaClass.genericSuperclass
    if (sup is ParameterizedType && javaClass.superclass == BaseCifCallBack::class.java) {
      return TypeToken.getParameterized(BaseDto::class.java, sup.actualTypeArguments[0]).type
    }
    return BaseDto::class.java
  }

  override fun onResponse(response: BaseDto<T>?, id: Int) {

  }

  override fun onError(call: Call?, e: Exception?, id: Int) {

  }

}
