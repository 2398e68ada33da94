package com.dratezo.common.utils.navigationUtil

/**
 * 导航样式
 */
enum class FHNavigationStyle(val navType:Int , val navStyle:String) {

    // 无法获取
    FHUnKnowBarStyle(-1,"unKonw"),
    // 显示导航栏，以及屏幕分割线
    FHShowNavigationBarStyle(1,"shownavibar"),

    // 安全区域下方渲染页面背景
    FHFullScreenStyle(5,"fullscreen"),

    // 默认模式
    FHOnlySafeAreaStyle(3,"onlysafearea"),
}
