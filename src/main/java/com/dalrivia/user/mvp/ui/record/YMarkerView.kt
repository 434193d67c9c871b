/*
 * MPAndroidChart marker that writes the highlighted entry's y value into its single text view and
 * positions itself over that point.
 */
package com.dalrivia.user.mvp.ui.record

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.dalrivia.user.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

/**
 * Marker centred above the touched point, showing its y value through the given formatter.
 */
@SuppressLint("ViewConstructor")
class YMarkerView(context: Context, private val valueFormatter: ValueFormatter) :
    MarkerView(context, R.layout.custom_user_marker_view) {

    /**
     * Looked up once, after the MarkerView constructor has inflated the layout; the layout must
     * contain tvContent.
     */
    private val contentText: TextView = findViewById(R.id.tvContent)

    override fun refreshContent(e: Entry, highlight: Highlight) {
        // The text is set before super, which measures and lays out the view.
        contentText.text = valueFormatter.getFormattedValue(e.y)
        super.refreshContent(e, highlight)
    }

    /**
     * Offsets are in pixels from the point, taken from the size of the last layout. For example, a
     * 120 by 60 marker gives (-60, -60), so it is drawn 60 px left and 60 px up.
     */
    override fun getOffset(): MPPointF {
        // The bottom centre of the marker sits on the point.
        return MPPointF(-(width / 2f), -height.toFloat())
    }
}
