// Stand-in for KProgressHUD (not served here): a dimmed, cancellable dialog holding a spinning ProgressBar.
package com.kaopiz.kprogresshud

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.Window
import android.widget.ProgressBar

class KProgressHUD private constructor(context: Context) {
    enum class Style { SPIN_INDETERMINATE }

    private val dialog = Dialog(context).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(ProgressBar(context))
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    private var style = Style.SPIN_INDETERMINATE
    private var animationSpeed = 1

    fun setStyle(style: Style) = apply { this.style = style }
    fun setCancellable(isCancellable: Boolean) = apply { dialog.setCancelable(isCancellable) }
    /**
     * The speed is only stored and the spinner ignores it, while the library's setAnimationSpeed
     * changes how fast its spinner turns.
     */
    fun setAnimationSpeed(scale: Int) = apply { animationSpeed = scale }
    fun setDimAmount(dimAmount: Float) = apply { dialog.window!!.setDimAmount(dimAmount) }
    fun show() = apply { onMain { dialog.show() } }
    fun dismiss() = onMain { dialog.dismiss() }

    // show() and dismiss() are also called from worker threads.
    private fun onMain(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) action() else Handler(Looper.getMainLooper()).post(action)
    }

    companion object {
        @JvmStatic fun create(context: Context) = KProgressHUD(context)
    }
}
