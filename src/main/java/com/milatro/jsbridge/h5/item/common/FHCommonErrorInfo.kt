/*
 * Holds an error code and description, either of which may be null.
 */
package com.milatro.jsbridge.h5.item.common

data class FHCommonErrorInfo(val errorCode: String?, val errorDesc: String?) {
}
