/*
 * Builds a list of bar rows, one per title, each showing the rounded value, the title and a
 * ProgressView scaled to the largest value. The titles, values and kind come in through the
 * constructor. On recreation, onCreate restores them from the Bundle that onSaveInstanceState
 * filled under the same keys, before onCreateView reads them.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorlarex.riskcontrol.util.system.getDpToPx
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.BaofeiControllerBinding
import com.skydoves.progressview.ProgressView

class BaofeiFragment(
    var titles: List<String>,
    var values: List<Double>,
    var kind: String
) : Fragment() {
    /**
     * The framework recreates fragments through a no-argument constructor, so this one starts
     * empty and the saved Bundle refills the fields.
     */
    constructor() : this(emptyList(), emptyList(), "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on recreation, and the !! calls expect both lists to have been saved.
        savedInstanceState?.let {
            titles = it.getStringArrayList("titles")!!
            values = it.getDoubleArray("values")!!.toList()
            kind = it.getString("kind", kind)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A Bundle takes only an ArrayList and a DoubleArray, so the lists are copied into those
        // types.
        outState.putStringArrayList("titles", ArrayList(titles))
        outState.putDoubleArray("values", values.toDoubleArray())
        outState.putString("kind", kind)
    }

    companion object {
        const val BAOFEI = "BAOFEI"
        const val EXPERTS = "EXPERTS"
        const val INSURER = "INSURER"
        const val CUSTOMER = "CUSTOMER"
    }

    private lateinit var binding: BaofeiControllerBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BaofeiControllerBinding.inflate(inflater)
        // Largest value, never below zero; scales every progress bar
        val max = values.fold(0.0) { start, e -> if (e > start) e else start }
        // Each value is looked up by its title's index, so values must hold at least as many
        // entries as titles.
        titles.forEachIndexed { i, v ->
            inflater.inflate(R.layout.item_baofei, container, false).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = getDpToPx(10)
                }
                binding.content.addView(this)
                findViewById<TextView>(R.id.value).text = if (kind == BAOFEI)
                    // %.0f rounds to a whole number, so 3.6 shows as 4.
                    String.format("%.0f", values[i])
                else
                    String.format("%.0f", values[i])
                findViewById<TextView>(R.id.area).text = v
                // With values 3.0 and 7.0, max is 7.0, so the first bar fills 3 of 7 and the
                // second fills completely.
                findViewById<ProgressView>(R.id.progressView1).min = 0f
                findViewById<ProgressView>(R.id.progressView1).max = max.toFloat()
                findViewById<ProgressView>(R.id.progressView1).progress = values[i].toFloat()
            }
        }
        return binding.root
    }
}
