// Stand-in for StoriesProgressView (not served here): a row of horizontal ProgressBars filled one after another.
package jp.shts.android.storiesprogressview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ProgressBar

class StoriesProgressView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    interface StoriesListener {
        fun onNext()
        fun onPrev()
        fun onComplete()
    }

    private val main = Handler(Looper.getMainLooper())
    private var storyDuration = 2000L
    private var listener: StoriesListener? = null

    fun setStoriesCount(storiesCount: Int) {
        removeAllViews()
        repeat(storiesCount) {
            addView(ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal), LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    fun setStoryDuration(duration: Long) {
        storyDuration = duration
    }

    fun setStoriesListener(storiesListener: StoriesListener) {
        listener = storiesListener
    }

    fun startStories() = play(0, SystemClock.uptimeMillis())

    // Fills bar i from start over the story duration in frame steps on the main looper (Robolectric's
    // idleFor advances them; an Animator would be run to its end at once there), then starts the next
    // bar or reports completion.
    private fun play(i: Int, start: Long) {
        val bar = getChildAt(i) as ProgressBar
        val elapsed = SystemClock.uptimeMillis() - start
        bar.progress = (bar.max * elapsed / storyDuration.toFloat()).toInt()
        if (elapsed < storyDuration) main.postDelayed({ play(i, start) }, minOf(16, storyDuration - elapsed))
        else if (i + 1 < childCount) {
            listener?.onNext()
            play(i + 1, SystemClock.uptimeMillis())
        } else listener?.onComplete()
    }
}
