// Stand-in for MPAndroidChart's chart components (library not served here): the description and the axes.
package com.github.mikephil.charting.components

class Description {
    var isEnabled = true
}

/** Axis settings; drawing uses only axisMinimum, the others are kept. */
abstract class AxisBase {
    protected val settings = HashMap<String, Any>()
    var granularity = 1f
    var axisMinimum = 0f

    fun setDrawGridLines(enabled: Boolean) {
        settings["drawGridLines"] = enabled
    }

    fun setDrawLabels(enabled: Boolean) {
        settings["drawLabels"] = enabled
    }

    fun setDrawAxisLine(enabled: Boolean) {
        settings["drawAxisLine"] = enabled
    }

    fun setLabelCount(count: Int, force: Boolean = false) {
        settings["labelCount"] = count
        settings["forceLabelCount"] = force
    }
}

class XAxis : AxisBase() {
    enum class XAxisPosition { TOP, BOTTOM }

    var position = XAxisPosition.TOP
}

class YAxis : AxisBase() {
    enum class YAxisLabelPosition { OUTSIDE_CHART }

    var position = YAxisLabelPosition.OUTSIDE_CHART
    var spaceTop = 10f

    fun setDrawTopYLabelEntry(enabled: Boolean) {
        settings["drawTopYLabelEntry"] = enabled
    }

    fun setDrawZeroLine(enabled: Boolean) {
        settings["drawZeroLine"] = enabled
    }
}
