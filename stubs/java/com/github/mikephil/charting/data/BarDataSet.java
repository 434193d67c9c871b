// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), not the library.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends BarLineScatterCandleBubbleDataSet<BarEntry> implements IBarDataSet {

    private int mHighLightAlpha = 120;

    public BarDataSet(List<BarEntry> entries, String label) {
        // MPAndroidChart's constructor sets the highlight colour to black. This stub keeps the
        // inherited default.
        super(entries, label);
    }

    @Override
    public int getHighLightAlpha() {
        return mHighLightAlpha;
    }
}
