/*
 * Wraps one Gson instance, created on first use, behind helpers that convert between JSON text and
 * objects, read JSON from the app's assets, and reshape a response's "data" field before Gson
 * binds it. All Gson-based parsing and serializing except mapToJson goes through getGson, so those
 * calls share one default configuration. The asset helpers read through the Context's
 * AssetManager. They either collect the file's lines into a string or stream the file straight
 * into Gson.
 */
package com.dratezo.common.utils

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Type
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object GsonUtil {

    private var gson : Gson? = null
    /**
     * The Gson is built on the first call, stored in gson, and reused by every later call.
     */
    fun getGson(): Gson{
        if (gson == null) {
            gson = GsonBuilder().create()
        }
        return gson!!
    }

    @JvmStatic
    fun <T> parseJsonToObject(json: String?, classOfT: Type): T {
        return getGson().fromJson(json, classOfT)
    }

    @JvmStatic
    fun <T> parseJsonToObject(json: String?, classOfT: Class<T>): T {
        return getGson().fromJson(json, classOfT)
    }

    @JvmStatic
    fun <T> objectToJson(t: T?): String {
        return getGson().toJson(t)
    }

    inline fun <reified T> parseJsonToObject(json: String?): T {
        // The anonymous TypeToken subclass keeps the reified T with its generic arguments, such as
        // List<Item>, which a plain Class cannot carry.
        return getGson().fromJson(json, object : TypeToken<T>() {}.type)
    }

    @JvmStatic
    fun <T> parse(jsonStr: String?, cl: Class<T>?): T {
        return getGson().fromJson(jsonStr, cl)
    }

    /**
     * 对象>>>json
     */
    fun toJson(any: Any?): String? = getGson().toJson(any)


    /**
     * 通过BufferedReader和字符串Buffer读取 把读取到的内容转给String
     */
    fun getJsonFromFile(context: Context, fileName: String): String {
        // Each line is appended with "\r\n", so the result keeps its line breaks and ends with
        // one. On any exception, whatever was read so far is returned, possibly an empty string.
        var jsonString = ""
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(InputStreamReader(context.assets.open(fileName), "utf-8"))
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                jsonString += line + "\r\n"
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        } finally {
            reader?.close()
        }
        return jsonString
    }

    /**
     * 将Builder提出来定义 再通过BufferedReader读取 把读取到的内容转给String
     */
    fun getJsonFromFile2(context: Context, fileName: String): String {
        val jsonString = StringBuilder()
        try {
            // No charset is passed, so the platform default decodes the bytes. Lines are appended
            // with no separator, so line breaks are dropped.
            BufferedReader(
                InputStreamReader(
                    context.assets.open(fileName)
                )
            ).use { bfReader ->
                var line: String?
                while (bfReader.readLine().also { line = it } != null) {
                    jsonString.append(line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return jsonString.toString()
    }


    /**
     * 解決數據格式不統一
     */
    fun <T> parseModel(jsonStr: String, cl: Class<T>): T {
        // If jsonStr is not a JSON object the error is only printed and jsonObject stays null, so
        // the later jsonObject!! throws a NullPointerException.
        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject(jsonStr)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        var data: String? = null
        try {//判断data是否为json对象
            // optString returns the value's text form. JSONObject(data) succeeds only when that
            // text is an object, so anything else falls into the catch.
            data = jsonObject!!.optString("data")
            JSONObject(data!!)//转换为json对象抛异常是array,否则是obj

        } catch (e: Exception) {
            try { //data不为空就转换成数组
                if (!TextUtils.isEmpty(data)) {
                    // This turns array text into a real array. For example, "data":"[1,2]" held as
                    // a string becomes the array [1,2] before Gson sees it.
                    val dataA = JSONArray(data)
                    jsonObject!!.put("data", dataA) //data为数组
                }
            } catch (e1: JSONException) {
                e1.printStackTrace()
            }
        }
        if (!TextUtils.isEmpty(data)) {
            //判断data是否为空的json对象或数组，返回空json对象或数组，是则取空
            if (TextUtils.equals("[]", data!!.trim().replace(" ", ""))
                || TextUtils.equals("{}", data.trim().replace(" ", ""))
            ) {
                try {
                    // In org.json, putting null removes the key, so Gson leaves the model's data
                    // field null instead of an empty list or object.
                    jsonObject!!.put("data", null)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
        return getGson().fromJson(jsonObject!!.toString(), cl)
    }


    /**
     * map<String,String> 转json字符串
     */
    fun mapToJsonStr(map: Map<String, String>?): String {
        var jsons = ""
        // A null or empty map yields "". Keys and values are not escaped. A value containing "{"
        // is inserted raw as nested JSON, so {a=1, b={"x":2}} becomes {"a":"1","b":{"x":2}}.
        if (map != null && !map.isEmpty()) {
            jsons = "{"
            for (key in map.keys) {
                var value: Any? = map[key]
                if (value != null) {
                    value = value.toString()
                    if (value.contains("{")) {
                        jsons += "\"" + key + "\":" + value + ","
                    } else {
                        jsons += "\"" + key + "\":\"" + value + "\","
                    }
                }
            }
            // Drops the trailing comma; if every value was null there is none and the result is
            // "{}".
            if (jsons.endsWith(",")) {
                jsons = jsons.substring(0, jsons.length - 1)
            }
            jsons = "$jsons}"
        }
        return jsons
    }


    fun <T> mapToJson(map: HashMap<String, Int>): String {
        // This builds a fresh default Gson instead of using the shared instance.
        return Gson().toJson(map)
    }


    /**
     * 使用Gson解析列表，Gson尚未创建时先创建
     */
    fun <T> parseModelList(jsonStr: String?, type: TypeToken<List<T>>): List<T>? {
        return getGson().fromJson<List<T>>(jsonStr, type.type)
    }


    /**
     * 解析Assets的json
     */
    @JvmStatic
    fun <T> parseAssetsJson(
        context: Context,
        fileName: String,
        type: TypeToken<List<T>>
    ): List<T>? {

        //创建一个StringBuilder
        val stringBuilder = StringBuilder()

        //打开文件并读取
        var `is`: InputStream? = null
        var bf: BufferedReader? = null
        // Every exception while opening, reading or closing is swallowed. If the file cannot be
        // read, the builder stays empty, and Gson returns null for empty input.
        try {
            `is` = context.assets.open(fileName)
            bf = BufferedReader(InputStreamReader(`is`))
            var line: String?
            while (bf.readLine().also { line = it } != null) {
                stringBuilder.append(line)
            }
        } catch (e: Exception) {
        } finally {
            try {
                `is`?.close()
            } catch (e: Exception) {
            }
            try {
                bf?.close()
            } catch (e: Exception) {
            }
        }
        return getGson().fromJson<List<T>?>(stringBuilder.toString(), type.type)
    }

    @JvmStatic
    fun <T> parseAssetJsonFile(fileName: String, context: Context, cls: Class<T>): T? {
        try {
            // use closes the reader and the stream even when returning from inside. Any failure to
            // open or parse the file returns null.
            context.assets.open(fileName).use { istream ->
                JsonReader(InputStreamReader(istream, Charsets.UTF_8)).use { jsonReader ->
                    return getGson().fromJson(jsonReader, cls)
                }
            }
        } catch (e: Exception) {
            return null
        }
    }

}
