/*
 * Holds the scheme prefixes that WebTools matches with startsWith and the file suffixes it matches
 * with endsWith.
 */
package com.milatro.jsbridge.webview

/** WebView常量定义 */
object SchemaConstant {
    /**
     * handlerUrl returns true for decoded URLs starting with this prefix and starts nothing for
     * them.
     */
    const val Schema_DratezoHtml = "fosunhealthhtml"

    /**
     * As a plain prefix this also matches https URLs, since both begin with these four letters.
     */
    const val Schema_Http = "http"

    //TEL拨打电话
    const val Schema_TEL = "tel:"

    //SMS短信
    const val Schema_SMS = "sms:"

    //SMSTO短信
    const val Schema_SMSTO = "smsto:"

    //MMS彩信
    const val Schema_MMS = "mms:"

    //MMSTO彩信
    const val Schema_MMSTO = "mmsto:"

    //apk文件
    const val Schema_APK: String = ".apk"

    //doc文件
    const val Schema_File_DOC = ".doc"

    //docx文件
    const val Schema_File_DOCX = ".docx"

    //xls文件
    const val Schema_File_XLS = ".xls"

    //xlsx文件
    const val Schema_File_XLSX = ".xlsx"

    //pdf文件
    const val Schema_File_PDF = ".pdf"

    //ppt文件
    const val Schema_File_PPT = ".ppt"

    //pptx文件
    const val Schema_File_PPTX = ".pptx"

    //txt文件
    const val Schema_File_TXT = ".txt"
}
