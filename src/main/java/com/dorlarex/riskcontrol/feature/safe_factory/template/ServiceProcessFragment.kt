/*
 * Shows a list of history process steps as a vertical timeline. The list comes from the
 * constructor. When the framework recreates the fragment through the no-arg constructor, onCreate
 * restores the list from the saved Bundle under "processList", and onSaveInstanceState writes it
 * back under the same key. Once the view exists, TimelineAdapter gets the list. Each row shows the
 * operation, the username and the formatted operation time, and its view type sets how its
 * timeline line is drawn.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.vipulasri.timelineview.TimelineView
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.HistoryProcess
import com.dorlarex.riskcontrol.widget.formatDate
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.ServiceProcessControllerBinding

class ServiceProcessFragment(var processList: List<HistoryProcess>) : Fragment() {

    /**
     * The framework recreates fragments through a no-arg constructor. The list then starts empty
     * until onCreate restores it.
     */
    constructor() : this(emptyList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When no saved list exists, the list passed to the constructor is kept.
        savedInstanceState?.getParcelableArrayList<HistoryProcess>("processList")?.let { processList = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Copied into an ArrayList because the Bundle method takes that type.
        outState.putParcelableArrayList("processList", ArrayList(processList))
    }

    /**
     * Set in onCreateView, which runs before onViewCreated reads it.
     */
    private lateinit var binding: ServiceProcessControllerBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ServiceProcessControllerBinding.inflate(inflater).apply { binding = this }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter keeps the list it is given here. Assigning processList later does not change
        // rows already shown.
        binding.rv.adapter = TimelineAdapter(processList)
        binding.rv.layoutManager = LinearLayoutManager(activity)
    }


    /**
     * Reads the list passed in, not the fragment's own field, so the two can differ after
     * reassignment.
     */
    inner class TimelineAdapter(val processList: List<HistoryProcess>) :
        RecyclerView.Adapter<TimeLineViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeLineViewHolder {
            return TimeLineViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.service_process_item_timeline, parent, false),
                viewType
            )
        }

        override fun onBindViewHolder(holder: TimeLineViewHolder, position: Int) {
            holder.item_1_content.text=processList[position].operation
            holder.item_2_content.text=processList[position].username
            // When the time is null, the row's time text is null.
            holder.item_3_content.text=processList[position].operateTimeForHis?.let {
                it.formatDate()
            }
        }

        override fun getItemCount(): Int {
            return processList.size
        }

        override fun getItemViewType(position: Int): Int {
            // The type is derived from the position and the item count, so the first, last and
            // only rows can draw their line ends differently from middle rows.
            return TimelineView.getTimeLineViewType(position, itemCount)
        }

    }

    inner class TimeLineViewHolder(view: View, viewType: Int) : RecyclerView.ViewHolder(view) {
        var mTimelineView: TimelineView = itemView.findViewById(R.id.timeline)
        var item_1_content: TextView = itemView.findViewById(R.id.item_1_content)
        var item_2_content: TextView = itemView.findViewById(R.id.item_2_content)
        var item_3_content: TextView = itemView.findViewById(R.id.item_3_content)

        init {
            // The timeline line is drawn to match the type chosen in getItemViewType.
            mTimelineView.initLine(viewType)
        }
    }
}
