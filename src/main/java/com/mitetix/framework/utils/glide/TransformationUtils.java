/*
 * Shows a loaded bitmap in its ImageView, then sets the view's height so the image keeps its
 * aspect ratio at the view's current width; Glide calls setResource once the bitmap is ready.
 */
package com.mitetix.framework.utils.glide;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * @Description : 自适应高度
 */
public class TransformationUtils extends BitmapImageViewTarget {
    private ImageView imageView;

    public TransformationUtils(ImageView view) {
        super(view);
        this.imageView = view;
    }

    @Override
    protected void setResource(Bitmap resource) {
        imageView.setImageBitmap(resource);
        int width = resource.getWidth();
        int height = resource.getHeight();
        float mutiple1 = (float) (imageView.getWidth() * 0.1);
        float mutiple2 = (float) (width * 0.1);
        // Both widths are scaled by 0.1, which cancels out, so this is view width over bitmap
        // width: a 200x100 bitmap in a 400-pixel-wide view gives 2, and the height becomes 200.
        float mutiple = mutiple1 / mutiple2;
        height = (int) (height * mutiple);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.height = height;
        imageView.setLayoutParams(layoutParams);
    }
}
