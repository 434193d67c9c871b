// Stand-in for uCrop (io.github.lucksiege:ucrop), not the library.
package com.yalantis.ucrop;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

/**
 * How the crop screen loads images; the app supplies it (e.g. through Glide).
 */
public interface UCropImageEngine {

    void loadImage(Context context, String url, ImageView imageView);

    /**
     * Loads url scaled to fit maxWidth x maxHeight and hands the bitmap (or null on failure) to
     * call.
     */
    void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<android.graphics.Bitmap> call);

    interface OnCallbackListener<T> {
        void onCall(T data);
    }
}
