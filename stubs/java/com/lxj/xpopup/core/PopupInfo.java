// Stand-in for XPopup (com.github.li-xiaojun:XPopup), not the library.
package com.lxj.xpopup.core;

/**
 * The settings a popup was built with.
 */
public class PopupInfo {
    public Boolean hasShadowBg = true;
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
}
