// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), not the library.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

/**
 * A chart on an x-axis and two y-axes, with grid lines, axis lines and labels. Both y-axes are
 * computed from all the data; values map through the left one. The stand-in draws the whole range
 * and does not zoom or drag: the scale and zoom settings are kept only.
 */
public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends IDataSet<? extends Entry>>>
        extends Chart<T> implements BarLineScatterCandleBubbleDataProvider {

    protected int mMaxVisibleCount = 100;
    protected boolean mPinchZoomEnabled;
    protected boolean mDoubleTapToZoomEnabled = true;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mDrawGridBackground;
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected Paint mGridBackgroundPaint;
    // Set in init(), which runs from the superclass constructor, so no field initializers here.
    private Paint axisLinePaint;
    private Paint gridPaint;
    private Paint axisLabelPaint;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mGridBackgroundPaint = new Paint();
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setStyle(Paint.Style.STROKE);
        axisLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        axisLinePaint.setStyle(Paint.Style.STROKE);
        axisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        calcMinMax();
        mXAxis.computeAxisValues();
        mAxisLeft.computeAxisValues();
        mAxisRight.computeAxisValues();
        calculateOffsets();
        invalidate();
    }

    protected void calcMinMax() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
    }

    /**
     * Makes room around the content for the axis labels, then fits the value range to it.
     */
    protected void calculateOffsets() {
        // This is a fixed 10 dp margin, and no room is kept for the legend; the library's minimum
        // offset defaults to 15 dp and can be changed, and its offsets also make space for the
        // legend.
        float minOffset = Utils.convertDpToPixel(10f);
        float left = labelWidth(mAxisLeft);
        float right = labelWidth(mAxisRight);
        float top = 0f;
        float bottom = mExtraBottomOffset;
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            axisLabelPaint.setTextSize(mXAxis.getTextSize());
            float height = axisLabelPaint.getFontMetrics().descent - axisLabelPaint.getFontMetrics().ascent + mXAxis.getYOffset();
            if (drawsXLabelsAtTop()) {
                top += height;
            }
            if (drawsXLabelsAtBottom()) {
                bottom += height;
            }
        }
        mViewPortHandler.restrainViewPort(left + minOffset, top + minOffset, right + minOffset, bottom + minOffset);
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
    }

    private float labelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0f;
        }
        axisLabelPaint.setTextSize(axis.getTextSize());
        float width = 0f;
        for (int i = 0; i < axis.mEntries.length; i++) {
            width = Math.max(width, axisLabelPaint.measureText(axis.getFormattedLabel(i)));
        }
        return width + Utils.convertDpToPixel(5f);
    }

    private boolean drawsXLabelsAtTop() {
        XAxis.XAxisPosition p = mXAxis.getPosition();
        return p == XAxis.XAxisPosition.TOP || p == XAxis.XAxisPosition.BOTH_SIDED;
    }

    private boolean drawsXLabelsAtBottom() {
        XAxis.XAxisPosition p = mXAxis.getPosition();
        return p == XAxis.XAxisPosition.BOTTOM || p == XAxis.XAxisPosition.BOTH_SIDED;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        if (mDrawGridBackground) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        }
        drawGrid(canvas);
        int save = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        mRenderer.drawData(canvas);
        if (valuesToHighlight()) {
            mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        }
        canvas.restoreToCount(save);
        mRenderer.drawExtras(canvas);
        drawAxisLines(canvas);
        mRenderer.drawValues(canvas);
        drawAxisLabels(canvas);
        drawLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    private void applyGridStyle(AxisBase axis) {
        gridPaint.setColor(axis.getGridColor());
        gridPaint.setStrokeWidth(axis.getGridLineWidth());
        gridPaint.setPathEffect(axis.getGridDashPathEffect());
    }

    private void drawGrid(Canvas c) {
        float left = mViewPortHandler.contentLeft(), right = mViewPortHandler.contentRight();
        float top = mViewPortHandler.contentTop(), bottom = mViewPortHandler.contentBottom();
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            applyGridStyle(mXAxis);
            for (float value : mXAxis.mEntries) {
                float x = mLeftAxisTransformer.xToPixel(value);
                c.drawLine(x, top, x, bottom, gridPaint);
            }
        }
        YAxis[] axes = {mAxisLeft, mAxisRight};
        Transformer[] transformers = {mLeftAxisTransformer, mRightAxisTransformer};
        for (int i = 0; i < axes.length; i++) {
            if (axes[i].isEnabled() && axes[i].isDrawGridLinesEnabled()) {
                applyGridStyle(axes[i]);
                for (float value : axes[i].mEntries) {
                    float y = transformers[i].yToPixel(value);
                    c.drawLine(left, y, right, y, gridPaint);
                }
            }
        }
    }

    private void drawAxisLines(Canvas c) {
        float left = mViewPortHandler.contentLeft(), right = mViewPortHandler.contentRight();
        float top = mViewPortHandler.contentTop(), bottom = mViewPortHandler.contentBottom();
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            axisLinePaint.setColor(mXAxis.getAxisLineColor());
            axisLinePaint.setStrokeWidth(mXAxis.getAxisLineWidth());
            if (drawsXLabelsAtTop()) {
                c.drawLine(left, top, right, top, axisLinePaint);
            }
            // Any position but TOP and BOTH_SIDED, TOP_INSIDE included, puts the line only at the
            // bottom here, while the library draws the TOP_INSIDE line at the top.
            if (drawsXLabelsAtBottom() || !drawsXLabelsAtTop()) {
                c.drawLine(left, bottom, right, bottom, axisLinePaint);
            }
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            axisLinePaint.setColor(mAxisLeft.getAxisLineColor());
            axisLinePaint.setStrokeWidth(mAxisLeft.getAxisLineWidth());
            c.drawLine(left, top, left, bottom, axisLinePaint);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            axisLinePaint.setColor(mAxisRight.getAxisLineColor());
            axisLinePaint.setStrokeWidth(mAxisRight.getAxisLineWidth());
            c.drawLine(right, top, right, bottom, axisLinePaint);
        }
    }

    private void drawAxisLabels(Canvas c) {
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            axisLabelPaint.setTextSize(mXAxis.getTextSize());
            axisLabelPaint.setColor(mXAxis.getTextColor());
            axisLabelPaint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fm = axisLabelPaint.getFontMetrics();
            for (int i = 0; i < mXAxis.mEntries.length; i++) {
                float x = mLeftAxisTransformer.xToPixel(mXAxis.mEntries[i]);
                String label = mXAxis.getFormattedLabel(i);
                // Labels for TOP_INSIDE and BOTTOM_INSIDE land below the content, as for BOTTOM;
                // the library places the inside positions within the content, TOP_INSIDE at the
                // top.
                if (drawsXLabelsAtBottom() || !drawsXLabelsAtTop()) {
                    c.drawText(label, x, mViewPortHandler.contentBottom() + mXAxis.getYOffset() - fm.ascent, axisLabelPaint);
                }
                if (drawsXLabelsAtTop()) {
                    c.drawText(label, x, mViewPortHandler.contentTop() - mXAxis.getYOffset() - fm.descent, axisLabelPaint);
                }
            }
        }
        // Y labels always sit outside the content with a fixed 5 dp gap; the library also honours
        // an inside-chart label position and the axis x offset.
        drawYLabels(c, mAxisLeft, mLeftAxisTransformer, Paint.Align.RIGHT, mViewPortHandler.contentLeft() - Utils.convertDpToPixel(5f));
        drawYLabels(c, mAxisRight, mRightAxisTransformer, Paint.Align.LEFT, mViewPortHandler.contentRight() + Utils.convertDpToPixel(5f));
    }

    private void drawYLabels(Canvas c, YAxis axis, Transformer trans, Paint.Align align, float x) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return;
        }
        axisLabelPaint.setTextSize(axis.getTextSize());
        axisLabelPaint.setColor(axis.getTextColor());
        axisLabelPaint.setTextAlign(align);
        Paint.FontMetrics fm = axisLabelPaint.getFontMetrics();
        for (int i = 0; i < axis.mEntries.length; i++) {
            float y = trans.yToPixel(axis.mEntries[i]) - (fm.ascent + fm.descent) / 2f;
            c.drawText(axis.getFormattedLabel(i), x, y, axisLabelPaint);
        }
    }

    /**
     * The entry nearest the touch among each data set's entry closest in x.
     */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) {
            return null;
        }
        // Every set is mapped through the left transformer, and no distance limit applies, so any
        // tap over data selects the nearest entry; the library maps each set through its own axis
        // and ignores entries beyond its maximum highlight distance, 500 dp by default.
        float xValue = mLeftAxisTransformer.pixelToX(x);
        Highlight best = null;
        double bestDistance = Double.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            int index = set.getEntryIndexForXValue(xValue);
            if (index < 0) {
                continue;
            }
            Entry e = set.getEntryForIndex(index);
            float px = mLeftAxisTransformer.xToPixel(e.getX());
            float py = mLeftAxisTransformer.yToPixel(e.getY());
            double distance = Math.hypot(px - x, py - y);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = new Highlight(e.getX(), e.getY(), i);
                best.setDraw(px, py);
            }
        }
        return best;
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    @Override
    public int getMaxVisibleCount() {
        return mMaxVisibleCount;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    @Override
    public float getXChartMin() {
        return mXAxis.mAxisMinimum;
    }

    @Override
    public float getXChartMax() {
        return mXAxis.mAxisMaximum;
    }

    @Override
    public float getYChartMin() {
        return Math.min(mAxisLeft.mAxisMinimum, mAxisRight.mAxisMinimum);
    }

    @Override
    public float getYChartMax() {
        return Math.max(mAxisLeft.mAxisMaximum, mAxisRight.mAxisMaximum);
    }
}
