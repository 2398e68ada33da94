/*
 * Pairs each navigation bar style with a numeric type code and a string name, with -1 for unknown.
 */
package com.milatro.jsbridge.enum_

enum class FHNavigationStyleMenu(navType: Int, navStyle: String) {
    FHUnKnowBarStyle(-1, "unKonw"),
    FHShowNavigationBarStyle(1, "shownavibar"),
    FHFullScreenStyle(5, "fullscreen"),
    FHOnlySafeAreaStyle(3, "onlysafearea");

    val navType: Int = navType

    val navStyle: String = navStyle
}
