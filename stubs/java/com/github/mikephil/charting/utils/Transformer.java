// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), not the library.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/**
 * Maps values (x along the x-axis, y along one y-axis) to pixels in the content rectangle and
 * back.
 */
public class Transformer {

    protected final ViewPortHandler mViewPortHandler;
    private float xMin;
    private float xRange = 1;
    private float yMin;
    private float yRange = 1;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        xMin = xChartMin;
        // A zero range counts as 1 here, while MPAndroidChart sets a scale that would be infinite
        // to 0 instead.
        xRange = deltaX == 0 ? 1 : deltaX;
        yMin = yChartMin;
        yRange = deltaY == 0 ? 1 : deltaY;
    }

    public float xToPixel(float x) {
        // Ignores zoom and pan, unlike MPAndroidChart, whose value-to-pixel mapping also applies
        // the view port's touch matrix.
        return mViewPortHandler.contentLeft() + (x - xMin) / xRange * mViewPortHandler.contentWidth();
    }

    public float yToPixel(float y) {
        return mViewPortHandler.contentBottom() - (y - yMin) / yRange * mViewPortHandler.contentHeight();
    }

    public float pixelToX(float px) {
        return xMin + (px - mViewPortHandler.contentLeft()) / mViewPortHandler.contentWidth() * xRange;
    }

    /**
     * Turns x,y value pairs into pixels, in place.
     */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = xToPixel(pts[i]);
            pts[i + 1] = yToPixel(pts[i + 1]);
        }
    }

    /**
     * Turns a rectangle in values into pixels, with its top and bottom scaled by the animation
     * phase first.
     */
    public void rectToPixelPhase(RectF r, float phaseY) {
        float top = r.top * phaseY;
        float bottom = r.bottom * phaseY;
        float left = xToPixel(r.left);
        float right = xToPixel(r.right);
        float pxTop = yToPixel(top);
        float pxBottom = yToPixel(bottom);
        r.set(Math.min(left, right), Math.min(pxTop, pxBottom), Math.max(left, right), Math.max(pxTop, pxBottom));
    }
}
