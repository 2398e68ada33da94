/*
 * Wraps one SharedPreferences file per name, cached in instanceMap by get(), with a single Editor
 * per instance shared by all put methods. Each put or remove writes through save() at once, using
 * commit unless applyMode() was called, in which case apply is used. Because get() resets that
 * flag on each lookup, the mode has to be chained right after get(), e.g.
 * SPSingleton.get().applyMode().putInt("k", 1).
 */
package com.velnovel.youyibang.utils

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.text.TextUtils

import com.dratezo.common.utils.GsonUtil
import com.velnovel.youyibang.App

class SPSingleton private constructor(name: String){
    private var isApplyMode = false
    private var sharedPreferences: SharedPreferences?
    private val editor: SharedPreferences.Editor

    init {
        // The name "default" selects the app's default preferences file; any other name opens a
        // private file of that name.
        sharedPreferences = if (DEFAULT == name) {
            PreferenceManager.getDefaultSharedPreferences(App.getAppContext())
        } else {
            App.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE)
        }
        // One Editor is reused by every put and remove on this instance.
        editor = sharedPreferences!!.edit()
    }

    fun registerKeyChangeListener(onSpChangeListener: SharedPreferences.OnSharedPreferenceChangeListener) {
        sharedPreferences?.registerOnSharedPreferenceChangeListener(onSpChangeListener)
    }

    fun unRegisterKeyChangeListener(onSpChangeListener: SharedPreferences.OnSharedPreferenceChangeListener) {
        sharedPreferences?.unregisterOnSharedPreferenceChangeListener(onSpChangeListener)
    }

    fun applyMode(): SPSingleton {
        isApplyMode = true
        return this
    }

    /**
     * Turns apply mode off and forces a synchronous write of the editor.
     */
    fun commit() {
        isApplyMode = false
        editor.commit()
    }

    fun putBoolean(key: String, value: Boolean): SPSingleton {
        editor.putBoolean(key, value)
        save()
        return this
    }

    private fun save() {
        // commit blocks until the data is written; apply returns at once and writes in the
        // background.
        if (isApplyMode) {
            editor.apply()
        } else {
            editor.commit()
        }
    }

    fun putFloat(key: String, value: Float):SPSingleton {
        // editor.apply { } here is Kotlin's scope function, not Editor.apply(); it only stages the
        // value, and save() does the write.
        editor.apply { putFloat(key, value) }
        save()
        return this
    }

    fun getFloat(key: String, defValue: Float): Float {
        return sharedPreferences?.getFloat(key, defValue) ?: defValue
    }

    fun putLong(key: String, value: Long):SPSingleton {
        editor.apply { putLong(key, value) }
        save()
        return this
    }

    fun getLong(key: String, defValue: Long): Long {
        return sharedPreferences?.getLong(key, defValue) ?: defValue
    }

    fun putInt(key: String, value: Int):SPSingleton {
        editor.apply { putInt(key, value) }
        save()
        return this
    }

    fun <T> getObject(key: String, clazz: Class<T>): T? {
        // A missing key reads as "", so a missing key, an empty string, or JSON that GsonUtil
        // fails to parse all return null.
        val json = getString(key, "")
        var t: T? = null
        if (!TextUtils.isEmpty(json)) {
            try {
                t = GsonUtil.parseJsonToObject(json, clazz)
            } catch (e: Exception) {
            }
        }
        return t
    }

    /**
     * 删除指定key
     */
    fun removeKey(key: String) {
        editor.apply { this.remove(key) }
        save()
    }

    fun putObject(key: String, value: Any?):SPSingleton {
        editor.apply { putString(key, GsonUtil.objectToJson(value)) }
        save()
        return this
    }

    fun putString(key: String, value: String?): SPSingleton {
        editor.apply { putString(key, value) }
        save()
        return this
    }

    @JvmOverloads
    fun getString(key: String, defValue: String? = null): String? {
        return sharedPreferences?.getString(key, defValue)
    }

     fun getInt(key: String, defValue: Int): Int {
        return sharedPreferences?.getInt(key, defValue) ?: defValue
    }

    // 就算返回值为null，下面的方法也不会抛出异常
    fun getBoolean(key: String, defValue: Boolean): Boolean? {
        return sharedPreferences?.getBoolean(key, defValue)
    }

    fun getStringSet(scanKeys: String, keySet: Set<String>): Set<String>? {
        return sharedPreferences?.getStringSet(scanKeys, keySet)
    }

    fun putStringSet(scanKeys: String, keySet: Set<String>) {
        editor.putStringSet(scanKeys, keySet)
        save()
    }

    companion object {
        private const val DEFAULT = "default"

        val instanceMap = HashMap<String, SPSingleton>()

        /**
         * Without a name, the "doctor" file is used.
         */
        @JvmOverloads
        @JvmStatic
        fun get(name: String = "doctor"): SPSingleton {
            // The lock is taken only when no instance exists, and the check is repeated inside it
            // so a thread that waited does not replace an instance another thread has just made.
            if (instanceMap[name] == null) {
                synchronized(SPSingleton::class.java) {
                    if (instanceMap[name] == null) {
                        instanceMap[name] = SPSingleton(name)
                    }
                }
            }
            // Resetting here means apply mode set by one caller does not carry over to the next
            // get().
            instanceMap[name]?.isApplyMode = false
            return instanceMap[name]!!
        }
    }
}
