// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), not the library.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Lines through each data set's entries (straight, stepped or curved), optionally filled down to
 * the fill formatter's level, with circles at the entries.
 */
public class LineChartRenderer extends DataRenderer {

    protected LineDataProvider mChart;
    private final Path linePath = new Path();
    private final Path fillPath = new Path();
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.mChart = chart;
        circlePaint.setStyle(Paint.Style.FILL);
    }

    /**
     * The entries shown so far by the x animation, as pixels x0,y0,x1,y1...
     */
    private float[] points(ILineDataSet set) {
        int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
        float[] pts = new float[count * 2];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            pts[i * 2] = e.getX();
            pts[i * 2 + 1] = e.getY() * mAnimator.getPhaseY();
        }
        // Always maps with the left axis's transformer, whatever the data set's axis dependency,
        // whereas MPAndroidChart uses the transformer for the set's own axis dependency.
        mChart.getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(pts);
        return pts;
    }

    @Override
    public void drawData(Canvas c) {
        LineData lineData = mChart.getLineData();
        for (ILineDataSet set : lineData.getDataSets()) {
            // A hidden data set is still drawn here, unlike MPAndroidChart, which also checks
            // isVisible before drawing a set.
            if (set.getEntryCount() > 0) {
                drawDataSet(c, set);
            }
        }
    }

    protected void drawDataSet(Canvas c, ILineDataSet set) {
        float[] pts = points(set);
        if (pts.length == 0) {
            return;
        }
        linePath.reset();
        linePath.moveTo(pts[0], pts[1]);
        float intensity = set.getCubicIntensity();
        for (int i = 2; i < pts.length; i += 2) {
            float prevX = pts[i - 2], prevY = pts[i - 1], x = pts[i], y = pts[i + 1];
            LineDataSet.Mode mode = set.getMode();
            if (mode == LineDataSet.Mode.STEPPED) {
                linePath.lineTo(x, prevY);
                linePath.lineTo(x, y);
            } else if (mode == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float midX = prevX + (x - prevX) / 2f;
                linePath.cubicTo(midX, prevY, midX, y, x, y);
            } else if (mode == LineDataSet.Mode.CUBIC_BEZIER) {
                // The tangents run from the point before to the point after.
                float beforeX = i >= 4 ? pts[i - 4] : prevX, beforeY = i >= 4 ? pts[i - 3] : prevY;
                float afterX = i + 2 < pts.length ? pts[i + 2] : x, afterY = i + 3 < pts.length ? pts[i + 3] : y;
                linePath.cubicTo(prevX + (x - beforeX) * intensity, prevY + (y - beforeY) * intensity,
                        x - (afterX - prevX) * intensity, y - (afterY - prevY) * intensity, x, y);
            } else {
                linePath.lineTo(x, y);
            }
        }
        if (set.isDrawFilledEnabled()) {
            Transformer trans = mChart.getTransformer(YAxis.AxisDependency.LEFT);
            float fillY = trans.yToPixel(set.getFillFormatter().getFillLinePosition(set, mChart));
            fillPath.set(linePath);
            fillPath.lineTo(pts[pts.length - 2], fillY);
            fillPath.lineTo(pts[0], fillY);
            fillPath.close();
            // Fills with the fill color only, ignoring any fill drawable on the data set, which
            // MPAndroidChart draws instead when one is set.
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(set.getFillColor());
            mRenderPaint.setAlpha(set.getFillAlpha());
            c.drawPath(fillPath, mRenderPaint);
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(set.getLineWidth());
        mRenderPaint.setColor(set.getColor());
        c.drawPath(linePath, mRenderPaint);
        mRenderPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void drawExtras(Canvas c) {
        for (ILineDataSet set : mChart.getLineData().getDataSets()) {
            if (!set.isDrawCirclesEnabled() || set.getEntryCount() == 0) {
                continue;
            }
            float[] pts = points(set);
            float radius = set.getCircleRadius();
            for (int i = 0; i < pts.length; i += 2) {
                circlePaint.setColor(set.getCircleColor(i / 2));
                c.drawCircle(pts[i], pts[i + 1], radius, circlePaint);
                if (set.isDrawCircleHoleEnabled()) {
                    // The hole is always white and half the circle radius, ignoring the data set's
                    // circle hole color and hole radius that MPAndroidChart uses.
                    circlePaint.setColor(Color.WHITE);
                    c.drawCircle(pts[i], pts[i + 1], radius / 2f, circlePaint);
                }
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        if (!isDrawingValuesAllowed(mChart)) {
            return;
        }
        for (ILineDataSet set : mChart.getLineData().getDataSets()) {
            if (!set.isDrawValuesEnabled() || set.getEntryCount() == 0) {
                continue;
            }
            applyValueTextStyle(set);
            float[] pts = points(set);
            float lift = (set.isDrawCirclesEnabled() ? set.getCircleRadius() : 0) + mValuePaint.getTextSize() / 2;
            for (int i = 0; i < pts.length; i += 2) {
                Entry e = set.getEntryForIndex(i / 2);
                c.drawText(set.getValueFormatter().getPointLabel(e), pts[i], pts[i + 1] - lift, mValuePaint);
            }
        }
    }

    /**
     * A vertical line, and if enabled a horizontal one, through each selected entry.
     */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData lineData = mChart.getLineData();
        Transformer trans = mChart.getTransformer(YAxis.AxisDependency.LEFT);
        for (Highlight high : indices) {
            ILineDataSet set = lineData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            int index = set.getEntryIndexForXValue(high.getX());
            if (index < 0) {
                continue;
            }
            Entry e = set.getEntryForIndex(index);
            float x = trans.xToPixel(e.getX());
            float y = trans.yToPixel(e.getY() * mAnimator.getPhaseY());
            high.setDraw(x, y);
            // The data set's highlight line width and dash effect are not applied to the paint,
            // unlike MPAndroidChart.
            mHighlightPaint.setColor(set.getHighLightColor());
            if (set.isVerticalHighlightIndicatorEnabled()) {
                c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mHighlightPaint);
            }
            if (set.isHorizontalHighlightIndicatorEnabled()) {
                c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mHighlightPaint);
            }
        }
    }
}
