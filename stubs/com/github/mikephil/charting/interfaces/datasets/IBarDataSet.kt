// Stand-in for MPAndroidChart's bar data set interface (library not served here).
package com.github.mikephil.charting.interfaces.datasets

import com.github.mikephil.charting.data.BarEntry

interface IBarDataSet {
    val values: List<BarEntry>
}
