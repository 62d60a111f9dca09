/*
 * Base of every statistics panel. The subclass inflates its binding and points to three views
 * (content, error, loading), and its load fetches data and calls showContent or showError. request
 * switches to the loading view and runs load, and a thrown exception also ends in showError with a
 * retry button that calls request again. Text rows added under the chart are tracked so each new
 * showContent can remove them.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.dorlarex.riskcontrol.util.net.framework.scope.scopeNet
import com.dorlarex.riskcontrol.util.net.handleException
import com.dorlarex.riskctrl.R
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import kotlinx.coroutines.CoroutineScope

/**
 * A panel of the statistics page: loading, then its figures (or the failure with a retry). The
 * figures are drawn and also listed as text rows ([row]) under the chart.
 */
abstract class StatisticsPanelFragment<B : ViewBinding> : Fragment() {
    /**
     * Assigned in onCreateView; the abstract views below are taken from it, so they must not be
     * used before then.
     */
    lateinit var binding: B

    abstract fun inflate(inflater: LayoutInflater): B
    abstract val content: ViewGroup
    abstract val error: ErrorPageView
    abstract val frameLoading: View

    /** Asks for the figures, then shows them (after [showContent]) or the failure ([showError]). */
    abstract fun CoroutineScope.load()

    /**
     * Holds only the rows this class added, so removing them on a reload leaves the layout's own
     * children in the content view.
     */
    private val rows = mutableListOf<TextView>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each newly created view starts loading at once.
        request()
    }

    /**
     * Shows only the loading view, then runs load; an exception is turned into a message and
     * passed to showError.
     */
    fun request() {
        frameLoading.visibility = View.VISIBLE
        content.visibility = View.GONE
        error.visibility = View.GONE
        scopeNet { load() }.catch { handleException(it) { message -> showError(message) } }
    }

    fun showContent() {
        frameLoading.visibility = View.GONE
        error.visibility = View.GONE
        content.visibility = View.VISIBLE
        // Clears the rows from the previous result, so a retry or reload does not list the same
        // figures twice.
        rows.forEach { content.removeView(it) }
        rows.clear()
        // Raises the content above overlapping siblings, in case the views share a frame.
        content.bringToFront()
    }

    fun showError(info: String) {
        frameLoading.visibility = View.GONE
        content.visibility = View.GONE
        error.visibility = View.VISIBLE
        // The retry button runs the whole request again, loading view included.
        error.show(info, listOf(ErrorPageView.Action(R.string.retry, R.drawable.ic_refresh_24dp) { request() }))
        error.bringToFront()
    }

    /** A line of text under the chart ("label：value"). */
    fun row(text: String) {
        // Each row is also recorded in rows, so the next showContent removes it.
        val view = TextView(requireContext()).apply { this.text = text }
        rows += view
        content.addView(view, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
    }

    /** Draws the slices on [chart] and lists them as rows. */
    fun pie(chart: PieChart, center: String, slices: List<Pair<String, Float>>, unit: String = "") {
        // Each pair becomes a slice whose value is the float and whose label is the string; the
        // dataset label is the centre text.
        chart.data = PieData(PieDataSet(slices.map { PieEntry(it.second, it.first) }, center).apply {
            // Seven colours, which the chart reuses in turn when there are more slices.
            setColors(*COLORS)
        })
        chart.centerText = center
        chart.invalidate()
        // Each slice is also listed as text: ("已整改", 7f, "条") gives "已整改：7条".
        slices.forEach { row("${it.first}：${format(it.second)}$unit") }
    }

    companion object {
        val COLORS = intArrayOf(
            Color.rgb(33, 150, 243), Color.rgb(255, 152, 0), Color.rgb(76, 175, 80),
            Color.rgb(233, 30, 99), Color.rgb(156, 39, 176), Color.rgb(0, 188, 212), Color.rgb(121, 85, 72)
        )

        /**
         * A value equal to its whole part is printed without decimals; any other value is printed
         * with two decimals: 3.0 gives "3" and 2.456 gives "2.46".
         */
        fun format(value: Float): String = if (value == value.toLong().toFloat()) value.toLong().toString() else "%.2f".format(value)
    }
}
