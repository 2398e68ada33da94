/*
 * Works out which backend environment the app should use by reading the "env" key from the default
 * MMKV store. One process-wide instance is built lazily under a lock. getCurrentEnviroment maps
 * the stored string to an EnvType and falls back to production. The envType field is changed only
 * by switchCurrentEnviromentType and is never read by getCurrentEnviroment.
 */
package com.milatro.enviromentswitch

import com.tencent.mmkv.MMKV
import kotlin.jvm.JvmStatic

class EnvManager {
    var envType = EnvType.ENV_PRD

    var debugMode = false

    companion object {
        private val instance: EnvManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            EnvManager()
        }

        @JvmStatic
        fun getEnvManager(): EnvManager {
            return instance
        }
    }

    fun getCurrentEnviroment(): EnvType {
        val envStr = MMKV.defaultMMKV().decodeString("env")
        // In debug mode a missing value is saved as "test" first, so later calls and other readers
        // of the store see the same choice.
        if (debugMode && (envStr.isNullOrEmpty())){
            MMKV.defaultMMKV().encode("env", "test")
            return EnvType.ENV_TEST
        }
        if (envStr.equals("dev")) {
            return EnvType.ENV_DEV
        }
        if (envStr.equals("pre")) {
            return EnvType.ENV_PRE
        }
        if (envStr.equals("test")) {
            return EnvType.ENV_TEST
        }
        if (envStr.equals("ptest")) {
            return EnvType.ENV_PTEST
        }
        // Any other value falls through to production, including "prd", an unknown string, or a
        // missing value when debugMode is false.
        return EnvType.ENV_PRD
    }


    fun switchCurrentEnviromentType(type: EnvType) {
        this.envType = type
    }

}
