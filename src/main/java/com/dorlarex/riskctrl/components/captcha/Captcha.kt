/*
 * Joins the puzzle picture and its slider. Seek bar events become fractions of MAX, which go to
 * PictureVertifyView as down, move and loose, and its success or failure callback shows a result
 * row whose text comes from the listener.
 */
package com.dorlarex.riskctrl.components.captcha

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import com.dorlarex.riskctrl.databinding.CaptachaContainerBinding

/**
 * Slide captcha: the user drags the seek bar until the block covers the gap in the picture.
 * The listener's answers are the texts shown for a pass or a miss.
 */
class Captcha @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface CaptchaListener {
        fun onAccess(time: Long): String
        fun onFailed(failCount: Int): String
    }

    private val binding = CaptachaContainerBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: CaptchaListener? = null
    /**
     * Passed to onFailed as 1, 2, 3 and so on; reset does not clear it, so it counts across
     * puzzles.
     */
    private var failCount = 0

    init {
        orientation = VERTICAL
        // Progress runs from 0 to 1000 and maps to progress / MAX, so 450 becomes 0.45.
        binding.seekbar.max = MAX
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                binding.accessFailed.visibility = View.GONE
                // down also starts the timer that onSuccess's time is measured from.
                binding.vertifyView.down(seekBar.progress.toFloat() / MAX)
            }

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags move the block, so reset setting progress to 0 moves nothing.
                if (fromUser) binding.vertifyView.move(progress.toFloat() / MAX)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // The final position is applied before loose checks it against the gap.
                binding.vertifyView.move(seekBar.progress.toFloat() / MAX)
                binding.vertifyView.loose()
            }
        })
        binding.vertifyView.setCallback(object : PictureVertifyView.Callback {
            override fun onSuccess(time: Long) {
                // After a pass the slider stays disabled until reset.
                binding.seekbar.isEnabled = false
                binding.accessRight.visibility = View.VISIBLE
                // With no listener the text is empty.
                binding.accessText.text = listener?.onAccess(time) ?: ""
            }

            override fun onFailed() {
                failCount++
                binding.accessFailed.visibility = View.VISIBLE
                binding.accessFailedText.text = listener?.onFailed(failCount) ?: ""
            }
        })
        binding.accessRight.visibility = View.GONE
        binding.accessFailed.visibility = View.GONE
    }

    fun setCaptchaListener(listener: CaptchaListener) {
        this.listener = listener
    }

    /** A new puzzle: the slider back at the start; the failure note stays until the next drag. */
    fun reset() {
        binding.seekbar.isEnabled = true
        binding.seekbar.progress = 0
        binding.accessRight.visibility = View.GONE
        binding.vertifyView.reset()
    }

    companion object {
        const val MAX = 1000
    }
}
