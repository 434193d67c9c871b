/*
 * Marker popup that shows the highlighted y value inside a fixed text template and hides that text
 * when the value is 0. getOffset puts the marker's vertical centre on the point.
 * getOffsetForDrawingAtPoint starts from that offset and shifts it so the marker stays within the
 * chart's width and height.
 */
package com.mitetix.merchant.formatter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mitetix.merchant.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;

@SuppressLint("ViewConstructor")
public class XYMarkerViewForHome extends MarkerView {

    private final TextView contentText;
    private DecimalFormat decimalFormat = new DecimalFormat("###.00");

    @SuppressLint("WrongViewCast")
    public XYMarkerViewForHome(Context context) {
        super(context, R.layout.custom_marker_view_home);
        contentText = findViewById(R.id.tvContent);
    }

    /**
     * Returned by every getOffsetForDrawingAtPoint call and overwritten on the next call, so a
     * caller must not keep it.
     */
    private MPPointF offsetPoint = new MPPointF();

    // 保证标记视图不超出图表边界
    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF offset = getOffset();
        offsetPoint.x = offset.x;
        offsetPoint.y = offset.y;

        View chart = getChartView();
        float width = getWidth();
        float height = getHeight();

        if (posX + offsetPoint.x < 0) {
            // The left edge would fall before 0, so the marker is moved to start at x 0.
            offsetPoint.x = -posX;
        } else if (chart != null && posX + width + offsetPoint.x > chart.getWidth()) {
            // The right edge would pass the chart, so the marker is placed wholly left of the
            // point. Example: posX 300, width 120 and chart width 360 give 420 > 360, so x becomes
            // -120 and the marker spans 180 to 300.
            offsetPoint.x = -width;
        }

        if (posY + offsetPoint.y < 0) {
            offsetPoint.y = -posY;
        } else if (chart != null && posY + height + offsetPoint.y > chart.getHeight()) {
            // Moves the marker up so its bottom meets the chart's bottom edge; with no chart view,
            // only the top and left checks apply.
            offsetPoint.y = chart.getHeight() - posY - height;
        }

        return offsetPoint;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // When e.getY() is exactly 0 the text is hidden instead of showing zero.
        if (e.getY() == 0) {
            contentText.setVisibility(GONE);
        } else {
            contentText.setVisibility(VISIBLE);
            // %s prints the Float in Java's default float text, for example 12.5, not with a fixed
            // number of decimals.
            contentText.setText(String.format("营业额：%s 元", e.getY()));
        }
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(0F, -getHeight() * 0.5f);
    }
}
