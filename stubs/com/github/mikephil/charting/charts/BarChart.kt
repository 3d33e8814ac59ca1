// Stand-in for MPAndroidChart's BarChart (library not served here): a View drawing one bar per entry of its data.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData

class BarChart(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val settings = HashMap<String, Any>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(140, 234, 255) }
    val description = Description()
    val xAxis = XAxis()
    val axisLeft = YAxis()
    val axisRight = YAxis()
    var data: BarData? = null
        set(value) {
            field = value
            invalidate()
        }

    fun setDrawBarShadow(enabled: Boolean) {
        settings["drawBarShadow"] = enabled
    }

    fun setDrawValueAboveBar(enabled: Boolean) {
        settings["drawValueAboveBar"] = enabled
    }

    fun setMaxVisibleValueCount(count: Int) {
        settings["maxVisibleValueCount"] = count
    }

    fun setPinchZoom(enabled: Boolean) {
        settings["pinchZoom"] = enabled
    }

    fun setDrawGridBackground(enabled: Boolean) {
        settings["drawGridBackground"] = enabled
    }

    // Bars barWidth x units wide across the entries' x range; heights run from axisLeft.axisMinimum
    // (the bottom edge) to the largest y (the top edge).
    override fun onDraw(canvas: Canvas) {
        val data = data ?: return
        val entries = data.dataSets.flatMap { it.values }
        if (entries.isEmpty()) return
        val half = data.barWidth / 2
        val left = entries.minOf { it.x } - half
        val sx = width / (entries.maxOf { it.x } + half - left)
        val min = axisLeft.axisMinimum
        val top = entries.maxOf { it.y } - min
        val sy = if (top > 0) height / top else 0f
        for (e in entries) canvas.drawRect((e.x - half - left) * sx, height - (e.y - min) * sy, (e.x + half - left) * sx, height.toFloat(), paint)
    }
}
