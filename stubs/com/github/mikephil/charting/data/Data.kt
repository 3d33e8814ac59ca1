// Stand-in for MPAndroidChart's bar data (library not served here): entries, data sets and the chart's data.
package com.github.mikephil.charting.data

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

class BarEntry(val x: Float, val y: Float)

class BarDataSet(override val values: List<BarEntry>, val label: String?) : IBarDataSet {
    private var drawIcons = true
    private var drawValues = true

    fun setDrawIcons(enabled: Boolean) {
        drawIcons = enabled
    }

    fun setDrawValues(enabled: Boolean) {
        drawValues = enabled
    }
}

class BarData(val dataSets: List<IBarDataSet>) {
    /** In x units. */
    var barWidth = 0.85f
    private var valueTextSize = 10f
    private var drawValues = true

    fun setValueTextSize(size: Float) {
        valueTextSize = size
    }

    fun setDrawValues(enabled: Boolean) {
        drawValues = enabled
    }
}
