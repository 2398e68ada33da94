/*
 * Converts between JSON text and objects through one lazily built, shared Gson, and reads JSON
 * text from the app's assets folder. The asset readers either return the raw text or hand it
 * straight to the shared Gson. parseModel first rewrites a response's "data" field with org.json,
 * then passes the result to the Class-based parse. All helpers share gsonInstance, which is
 * created on the first read of gson, except mapToJson, which builds its own Gson.
 */
package com.velnovel.youyibang.utils

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.velnovel.youyibang.utils.log.KLog
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Type
import java.util.HashMap
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * json解析帮助类
 */
object GsonUtil {
    /**
     * Backing field for gson; it stays null until gson is first read, then holds the same instance
     * for the life of the process.
     */
    private var gsonInstance: Gson? = null
    val gson: Gson
        get() {
            if (gsonInstance == null) {
                gsonInstance = GsonBuilder().create()
            }
            return gsonInstance!!
        }

    /**
     * 把json串转化成t类型
     */
    @JvmStatic
    fun <T> parseJsonToObject(json: String?, classOfT: Type): T {
        return gson.fromJson(json, classOfT)
    }

    /**
     * 把json转换成对象
     */
    @JvmStatic
    fun <T> parseJsonToObject(json: String?, classOfT: Class<T>): T {
        return gson.fromJson(json, classOfT)
    }

    /**
     * 把一个对象转换成json格式串
     */
    @JvmStatic
    fun <T> objectToJson(`object`: T): String {
        return gson.toJson(`object`)
    }

    inline fun <reified T> parseJsonToObject(json: String?): T {
        // The reified T lets the anonymous TypeToken capture the full generic type, such as
        // List<Foo>, which the Class overloads cannot express.
        return gson.fromJson(json, object : TypeToken<T>() {}.type) as T
    }

    @JvmStatic
    fun <T> parse(jsonStr: String?, cl: Class<T>?): T {
        return gson.fromJson(jsonStr, cl)
    }

    fun toJson(any: Any?): String? {
        return gson!!.toJson(any)
    }

    /**
     * 获取本地文件
     *
     * @param context  上下文
     * @param fileName 文件名字
     */
    fun getJsonFromFile(context: Context, fileName: String): String {
        // On any failure the text read so far is returned, so a missing asset gives an empty
        // string.
        var result = ""
        var assets: BufferedReader? = null
        try {
            assets = BufferedReader(InputStreamReader(context.assets.open(fileName), "utf-8"))
            var line: String?
            while (assets.readLine().also { line = it } != null) {
                // Every line, including the last one, gets "\r\n" appended, so a non-empty result
                // always ends with it.
                result += line + "\r\n"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            assets?.close()
        }
        return result
    }

    fun getJsonFromFile2(context: Context, fileName: String): String {
        val stringBuilder = StringBuilder()
        //得到资源中的asset数据流
        try {
            val `in` = context.assets.open(fileName)
            BufferedReader(InputStreamReader(`in`)).use { bufferedReader ->
                var line: String?
                while (bufferedReader.readLine().also { line = it } != null) {
                    // Unlike getJsonFromFile, lines are joined with no separator, and only
                    // IOException is caught.
                    stringBuilder.append(line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }

    fun <T> parseModel(jsonStr: String, cl: Class<T>): T {
        var jobj: JSONObject? = null
        try {
            jobj = JSONObject(jsonStr)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        var data: String? = null
        var javaType = true
        try {
            // optString returns a nested value as its JSON text, e.g. {"data":{"a":1}} gives
            // "{\"a\":1}", which parses as an object and leaves javaType true.
            data = jobj!!.optString("data")
            JSONObject(data!!)
        } catch (e: Exception) {
            javaType = false
        }
        if (!javaType) {
            try {
                if (!TextUtils.isEmpty(data)) {
                    val array = JSONArray(data)
                    // The array replaces the string, so Gson sees a JSON array. For example,
                    // {"data":[1]} gives "[1]", which fails as an object and is put back as an
                    // array.
                    jobj!!.put("data", array)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        if (!TextUtils.isEmpty(data)) {
            // Spaces are removed before the comparison, so "[ ]" also counts as empty.
            data = data!!.trim().replace(" ", "")
            if (TextUtils.equals("[]", data) || TextUtils.equals("{}", data)) {
                try {
                    // Putting null removes the "data" key, so Gson leaves that field at its
                    // default. For example, {"code":0,"data":[]} becomes {"code":0}.
                    jobj!!.put("data", null)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
        val json = jobj!!.toString()
        return parse(json, cl)
    }

    fun mapToJsonStr(map: Map<String?, String?>?): String {
        // Null or empty input yields "", not "{}".
        if (map == null || map.isEmpty()) {
            return ""
        }
        var str = "{"
        for (key in map.keys) {
            if (map[key] != null) {
                // Keys and values are not escaped. A value containing "{" is inserted unquoted as
                // nested JSON, e.g. b="{\"x\":2}" gives "b":{"x":2}. Any other value is quoted as
                // a string.
                str += if (map[key]!!.contains("{")) {
                    "\"" + key + "\":" + map[key] + ","
                } else {
                    "\"" + key + "\":" + "\"" + map[key] + "\","
                }
            }
        }
        // Drops the trailing comma. If every value is null, there is none and the result is "{}".
        if (str.endsWith(",")) {
            str = str.substring(0, str.length - 1)
        }
        str += "}"
        return str
    }

    fun <T> mapToJson(map: HashMap<String?, Int?>): String? {
        // T plays no part here, and a fresh default Gson is used instead of the shared one.
        return Gson().toJson(map)
    }

    /**
     * 用来解析包含多个Bean的List
     *
     * @param type    new TypeToken<List<XBean>>(){}
     */
    fun <T> parseModelList(jsonStr: String?, type: TypeToken<List<T>?>): List<T>? {
        // type must carry the element type, e.g. object : TypeToken<List<Foo>?>() {}.
        return gson.fromJson<List<T>>(jsonStr, type.type)
    }

    /**
     * 用来解析assets目录下的包含多个Bean的List
     */
    @JvmStatic
    fun <T> parseAssetsJson(context: Context, fileName: String, type: TypeToken<List<T>?>): List<T> {
        val json = StringBuilder()
        var `is`: InputStream? = null
        var reader: BufferedReader? = null
        try {
            `is` = context.assets.open(fileName)
            reader = BufferedReader(InputStreamReader(`is`))
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                json.append(line)
            }
        } catch (e: Exception) {
            // Read errors are only logged, and parsing still runs on whatever text was collected.
            KLog.e("解析本地文件失败：--" + e.message)
        } finally {
            try {
                `is`?.close()
                reader?.close()
            } catch (e: Exception) {
            }
        }
        // The lines were appended without separators before this parse.
        return gson!!.fromJson<List<T>>(json.toString(), type.type)
    }

    /**
     * 解析assets下文件为对象
     */
    @JvmStatic
    fun <T> parseAssetJsonFile(fileName: String, context: Context, cls: Class<T>): T? {
        try {
            // Here the stream goes straight to Gson through a JsonReader, and use closes both. Any
            // exception, such as a missing file or malformed JSON, returns null.
            context.assets.open(fileName).use { `is` ->
                JsonReader(InputStreamReader(`is`, Charsets.UTF_8)).use { reader ->
                    return gson!!.fromJson(reader, cls)
                }
            }
        } catch (e: Exception) {
            return null
        }
    }
}
