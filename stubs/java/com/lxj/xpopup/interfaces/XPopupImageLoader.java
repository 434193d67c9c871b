// Stand-in for XPopup (com.github.li-xiaojun:XPopup), not the library.
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

/**
 * How the image viewer loads its images; the app supplies it.
 */
public interface XPopupImageLoader {

    void loadImage(int position, Object uri, ImageView imageView);

    /**
     * The image as a local file, e.g. for saving it.
     */
    File getImageFile(Context context, Object uri);
}
