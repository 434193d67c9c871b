// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), not the library.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Slices clockwise from the chart's rotation angle, a selected slice pushed out by its data set's
 * selection shift, the hole drawn over the middle, and value text inside each slice.
 */
public class PieChartRenderer extends DataRenderer {

    protected PieChart mChart;
    private final Path path = new Path();
    private final RectF box = new RectF();
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.mChart = chart;
        mValuePaint.setColor(Color.WHITE);
        // Entry labels are always white at the value text size, ignoring the chart's entry label
        // color and size that MPAndroidChart applies.
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(mValuePaint.getTextSize());
    }

    @Override
    public void drawData(Canvas c) {
        PieData data = mChart.getData();
        IPieDataSet set = data.getDataSet();
        float[] drawAngles = mChart.getDrawAngles();
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        float angle = mChart.getRotationAngle();
        float phaseY = mAnimator.getPhaseY();
        for (int j = 0; j < set.getEntryCount() && j < drawAngles.length; j++) {
            float sliceAngle = drawAngles[j] * phaseY;
            float gap = (float) Math.toDegrees(set.getSliceSpace() / radius);
            float sweep = sliceAngle - gap;
            if (sweep > 0.01f && Math.abs(set.getEntryForIndex(j).getY()) > 0) {
                // The selected slice is pushed out while every slice is drawn, whereas
                // MPAndroidChart draws the selected slice in drawHighlighted.
                float r = radius + (mChart.needsHighlight(j) ? set.getSelectionShift() : 0f);
                box.set(center.x - r, center.y - r, center.x + r, center.y + r);
                mRenderPaint.setColor(set.getColor(j));
                path.reset();
                if (sweep >= 360f) {
                    path.addCircle(center.x, center.y, r, Path.Direction.CW);
                } else {
                    path.moveTo(center.x, center.y);
                    path.arcTo(box, angle + gap / 2f, sweep);
                    path.close();
                }
                c.drawPath(path, mRenderPaint);
            }
            angle += sliceAngle;
        }
    }

    /**
     * The see-through ring and then the hole, over the middle of the slices.
     */
    @Override
    public void drawExtras(Canvas c) {
        // Only the ring and the hole are drawn, while MPAndroidChart's drawExtras also draws the
        // chart's center text.
        if (!mChart.isDrawHoleEnabled()) {
            return;
        }
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        holePaint.setColor(mChart.getTransparentCircleColor());
        c.drawCircle(center.x, center.y, radius * mChart.getTransparentCircleRadius() / 100f, holePaint);
        holePaint.setColor(mChart.getHoleColor());
        c.drawCircle(center.x, center.y, radius * mChart.getHoleRadius() / 100f, holePaint);
    }

    @Override
    public void drawValues(Canvas c) {
        PieData data = mChart.getData();
        IPieDataSet set = data.getDataSet();
        boolean drawValues = set.isDrawValuesEnabled();
        boolean drawLabels = mChart.isDrawEntryLabelsEnabled();
        if (!drawValues && !drawLabels) {
            return;
        }
        applyValueTextStyle(set);
        // Overrides the data set's value text color with white, whereas MPAndroidChart draws each
        // value in the set's value text color.
        mValuePaint.setColor(Color.WHITE);
        float[] drawAngles = mChart.getDrawAngles();
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        float hole = mChart.isDrawHoleEnabled() ? radius * mChart.getHoleRadius() / 100f : 0f;
        float textRadius = mChart.isDrawHoleEnabled() ? hole + (radius - hole) / 2f : radius * 0.7f;
        float sum = data.getYValueSum();
        float angle = mChart.getRotationAngle();
        float phaseY = mAnimator.getPhaseY();
        for (int j = 0; j < set.getEntryCount() && j < drawAngles.length; j++) {
            float sliceAngle = drawAngles[j] * phaseY;
            double mid = Math.toRadians(angle + sliceAngle / 2f);
            float x = center.x + (float) (textRadius * Math.cos(mid));
            float y = center.y + (float) (textRadius * Math.sin(mid));
            PieEntry e = set.getEntryForIndex(j);
            float value = mChart.isUsePercentValuesEnabled() && sum != 0 ? e.getY() / sum * 100f : e.getY();
            if (drawValues) {
                c.drawText(set.getValueFormatter().getPieLabel(value, e), x, y, mValuePaint);
            }
            if (drawLabels && e.getLabel() != null) {
                c.drawText(e.getLabel(), x, y + (drawValues ? mValuePaint.getTextSize() * 1.2f : 0f), labelPaint);
            }
            angle += sliceAngle;
        }
    }

    /**
     * A selected slice is drawn pushed out in drawData.
     */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
    }
}
