// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), not the library.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

/**
 * Slices in proportion to their values around a circle, optionally with a hole. A tap on a slice
 * selects it; with rotation enabled a drag turns the pie.
 */
public class PieChart extends Chart<PieData> {

    private final RectF mCircleBox = new RectF();
    private float[] mDrawAngles = new float[0];
    private boolean mDrawHole = true;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private int mHoleColor = Color.WHITE;
    private int mTransparentCircleColor = Color.argb(100, 255, 255, 255);
    private boolean mRotateEnabled = true;
    private boolean mDrawEntryLabels = true;
    private boolean mUsePercentValues;
    private float mRotationAngle = 270f;
    private float lastTouchAngle = Float.NaN;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new PieChartRenderer(this, mAnimator, mViewPortHandler);
    }

    /**
     * Each slice's angle is its share of the sum of values, e.g. 2 and 6 give 90 and 270 degrees.
     */
    @Override
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        IPieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        mDrawAngles = new float[set.getEntryCount()];
        for (int i = 0; i < mDrawAngles.length; i++) {
            mDrawAngles[i] = sum == 0 ? 0f : Math.abs(set.getEntryForIndex(i).getY()) / Math.abs(sum) * 360f;
        }
        float shift = set.getSelectionShift();
        float margin = Utils.convertDpToPixel(5f) + shift;
        float bottom = mExtraBottomOffset;
        float diameter = Math.min(getWidth() - 2 * margin, getHeight() - 2 * margin - bottom);
        float radius = Math.max(0f, diameter / 2f);
        float cx = getWidth() / 2f;
        float cy = (getHeight() - bottom) / 2f;
        mCircleBox.set(cx - radius, cy - radius, cx + radius, cy + radius);
        mViewPortHandler.restrainViewPort(0, 0, 0, bottom);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        mRenderer.drawData(canvas);
        mRenderer.drawExtras(canvas);
        mRenderer.drawValues(canvas);
        drawLegend(canvas);
        drawDescription(canvas);
        if (valuesToHighlight()) {
            for (Highlight h : mIndicesToHighlight) {
                float[] pos = sliceMiddle((int) h.getX());
                h.setDraw(pos[0], pos[1]);
            }
        }
        drawMarkers(canvas);
    }

    /**
     * The middle of slice index's outer edge.
     */
    private float[] sliceMiddle(int index) {
        float angle = mRotationAngle;
        for (int i = 0; i < index && i < mDrawAngles.length; i++) {
            angle += mDrawAngles[i];
        }
        if (index >= 0 && index < mDrawAngles.length) {
            angle += mDrawAngles[index] / 2f;
        }
        MPPointF c = getCenterCircleBox();
        double rad = Math.toRadians(angle);
        // The marker point sits on the outer edge here. MPAndroidChart places it inside the slice,
        // about a third of the radius in, or halfway across the ring when the hole is drawn.
        return new float[]{c.x + (float) (getRadius() * Math.cos(rad)), c.y + (float) (getRadius() * Math.sin(rad))};
    }

    private float angleForPoint(float x, float y) {
        MPPointF c = getCenterCircleBox();
        double angle = Math.toDegrees(Math.atan2(y - c.y, x - c.x));
        return (float) ((angle + 360) % 360);
    }

    /**
     * The slice under the touch, if it is on the pie.
     */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        MPPointF c = getCenterCircleBox();
        if (mData == null || Math.hypot(x - c.x, y - c.y) > getRadius()) {
            return null;
        }
        float angle = ((angleForPoint(x, y) - mRotationAngle) % 360 + 360) % 360;
        float start = 0f;
        for (int i = 0; i < mDrawAngles.length; i++) {
            start += mDrawAngles[i];
            if (angle < start) {
                return new Highlight(i, mData.getDataSet().getEntryForIndex(i).getY(), 0);
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mTouchEnabled && mRotateEnabled && mData != null) {
            float angle = angleForPoint(event.getX(), event.getY());
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !Float.isNaN(lastTouchAngle)) {
                // The pie turns only while the finger moves. MPAndroidChart also keeps it turning
                // and slowing after release unless drag deceleration is turned off.
                mRotationAngle = ((mRotationAngle + angle - lastTouchAngle) % 360 + 360) % 360;
                invalidate();
            }
            lastTouchAngle = event.getActionMasked() == MotionEvent.ACTION_UP ? Float.NaN : angle;
        }
        return super.onTouchEvent(event);
    }

    public boolean needsHighlight(int index) {
        if (!valuesToHighlight()) {
            return false;
        }
        for (Highlight h : mIndicesToHighlight) {
            if ((int) h.getX() == index) {
                return true;
            }
        }
        return false;
    }

    public float[] getDrawAngles() {
        return mDrawAngles;
    }

    public MPPointF getCenterCircleBox() {
        return new MPPointF(mCircleBox.centerX(), mCircleBox.centerY());
    }

    public float getRadius() {
        return mCircleBox.width() / 2f;
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    /**
     * @param percent of the radius
     */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public int getHoleColor() {
        return mHoleColor;
    }

    /**
     * @param alpha 0..255 of the ring just outside the hole
     */
    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleColor = Color.argb(alpha, Color.red(mTransparentCircleColor),
                Color.green(mTransparentCircleColor), Color.blue(mTransparentCircleColor));
    }

    public int getTransparentCircleColor() {
        return mTransparentCircleColor;
    }

    /**
     * @param percent of the radius
     */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public float getTransparentCircleRadius() {
        return mTransparentCircleRadiusPercent;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public boolean isDrawEntryLabelsEnabled() {
        return mDrawEntryLabels;
    }

    /**
     * Values are then shown as each slice's percentage of the total.
     */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    @Override
    public int getMaxVisibleCount() {
        return mData == null ? 0 : mData.getEntryCount();
    }

    @Override
    public float getXChartMin() {
        return 0;
    }

    @Override
    public float getXChartMax() {
        return 0;
    }

    @Override
    public float getYChartMin() {
        return 0;
    }

    @Override
    public float getYChartMax() {
        return 0;
    }
}
