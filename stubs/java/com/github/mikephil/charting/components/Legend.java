// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), not the library.
package com.github.mikephil.charting.components;

/**
 * A row of colour squares with the data sets' labels, under the chart.
 */
public class Legend extends ComponentBase {
}
