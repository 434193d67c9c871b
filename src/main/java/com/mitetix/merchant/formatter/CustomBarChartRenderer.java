/*
 * Replaces the bar chart's highlight with one filled rectangle centred on the highlighted x value.
 * The library calls prepareBarHighlight before setHighlightDrawPos, so the Transformer is stored
 * before it is needed. setHighlightDrawPos builds highlightRect in value units and converts it to
 * pixels. drawExtras then paints that rectangle in highlightColor on every draw until
 * clearHighlightRect empties it.
 */
package com.mitetix.merchant.formatter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class CustomBarChartRenderer extends BarChartRenderer {

    private int highlightColor;

    /**
     * Filled in pixels by setHighlightDrawPos and painted by drawExtras; it is reused between
     * draws rather than allocated each time.
     */
    private RectF highlightRect = new RectF();

    /**
     * Null until prepareBarHighlight first runs, so until then setHighlightDrawPos falls back to
     * the library's own rectangle.
     */
    private Transformer trans;

    public CustomBarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler, int highlightColor) {
        super(chart, animator, viewPortHandler);
        this.highlightColor = highlightColor;
    }

    @Override
    public void drawExtras(Canvas c) {
        super.drawExtras(c);

        //设置边框和颜色
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(2);
        paint.setColor(highlightColor);

        c.drawRect(highlightRect, paint);
    }

    @Override
    protected void prepareBarHighlight(float x, float y1, float y2, float barWidthHalf, Transformer trans) {
        this.trans = trans;
        //高亮区域从图表Y轴最大值开始，并稍微加宽
        super.prepareBarHighlight(x, mChart.getYChartMax(), y2, barWidthHalf + 0.2F, trans);
    }

    @Override
    protected void setHighlightDrawPos(Highlight high, RectF bar) {
        //只显示一个高亮矩形，矩形以横坐标为中心，宽度为一个组格
        if (trans != null) {
            float groupSpace = mChart.getBarData().getBarWidth();
            float halfGroupSpace = groupSpace / 2;
            float x = high.getX();
            // Example: a bar width of 0.8 at x 3 gives sides at 2.6 and 3.4, spanning from the
            // entry's y down to 0.
            highlightRect.set(x - halfGroupSpace, high.getY(), x + halfGroupSpace, 0);
            // Scales the height by the animation phase, so the rectangle grows with the bars while
            // they animate.
            trans.rectToPixelPhase(highlightRect, mAnimator.getPhaseY());
            super.setHighlightDrawPos(high, highlightRect);
        } else {
            super.setHighlightDrawPos(high, bar);
        }
    }

    public void clearHighlightRect() {
        highlightRect.setEmpty();
    }
}
