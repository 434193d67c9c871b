/*
 * Marker popup that shows the highlighted entry's raw y value as text and is drawn centred above
 * the touched point.
 */
package com.mitetix.merchant.formatter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.mitetix.merchant.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

@SuppressLint("ViewConstructor")
public class XYMarkerView extends MarkerView {

    private final TextView contentText;
    private final ValueFormatter valueFormatter;

    public XYMarkerView(Context context, ValueFormatter valueFormatter) {
        super(context, R.layout.custom_user_marker_view);
        this.valueFormatter = valueFormatter;
        contentText = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        contentText.setText(String.valueOf(entry.getY()));
        // Runs after the text changes so the base class re-measures the marker for its new
        // content.
        super.refreshContent(entry, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Example: a 100 by 40 px marker gets offset (-50, -40), which puts its bottom centre on
        // the point.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
