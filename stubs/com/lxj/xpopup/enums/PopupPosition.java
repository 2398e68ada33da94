// Stand-in for XPopup's PopupPosition (com.lxj.xpopup, not served): which side of its anchor a popup opens on.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Top, Bottom
}
