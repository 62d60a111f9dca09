/*
 * Shows the experts of an organisation as table rows in a paged search list, each row carrying the
 * expert's code in cell 8. picked is filled first from the staffList extra, so those rows start
 * ticked. Tapping a row toggles it in picked and redraws just that row, and the save action
 * returns picked in the order the experts were added.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.ExpertNewResponse
import com.dorlarex.riskcontrol.ui.base.activity.BaseWIthTitleActivity
import com.dorlarex.riskcontrol.util.system.toast
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.RefreshPullSearchViewLayoutBinding

/**
 * Picks the experts of a service organisation for a dispatch from a table (queryExpert); the
 * experts already chosen start picked, and the save action hands the picked ones back under "BEAN".
 */
class GetExpertByItemActivity : BaseWIthTitleActivity<RefreshPullSearchViewLayoutBinding>() {

    /**
     * The intent keys that newIntent writes and the screen reads back.
     */
    companion object {
        const val ARGS_comCode = "comCode"
        const val ARGS_registrationNumber = "registrationNumber"
        const val ARGS_serviceForm = "serviceForm"
        const val ARGS_searchType = "searchType"
        const val ARGS_staffList = "staffList"

        /**
         * A null staffList is sent as an empty list, so nothing starts picked.
         */
        fun newIntent(
            context: Context, comCode: String, registrationNumber: String, serviceForm: String, searchType: String,
            staffList: List<ExpertNewResponse.BeanList>?
        ): Intent = Intent(context, GetExpertByItemActivity::class.java)
            .putExtra(ARGS_comCode, comCode)
            .putExtra(ARGS_registrationNumber, registrationNumber)
            .putExtra(ARGS_serviceForm, serviceForm)
            .putExtra(ARGS_searchType, searchType)
            .putParcelableArrayListExtra(ARGS_staffList, ArrayList(staffList ?: emptyList()))
    }

    /**
     * An empty string when the extra is missing.
     */
    val serviceCode: String by lazy { intent.getStringExtra(ARGS_serviceForm) ?: "" }
    /**
     * An empty string when the extra is missing.
     */
    val registrationNumber: String by lazy { intent.getStringExtra(ARGS_registrationNumber) ?: "" }

    /** The experts picked so far, by their code (the table's cell 8). */
    private val picked = LinkedHashMap<String, ExpertNewResponse.BeanList>()
    /**
     * Supplies the RowHolder class that every table row uses.
     */
    private val table = TableAdapter()

    override fun getToolbarTitle(): String = "选择专家"

    override fun createBinding(inflater: LayoutInflater) = RefreshPullSearchViewLayoutBinding.inflate(inflater)

    /**
     * Adds the save action to the toolbar.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.service_save, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_service_save) {
            // Saving with nothing picked only shows a toast, and the screen stays open.
            if (picked.isEmpty()) {
                toast("请选择专家")
            } else {
                // Hands back the picked experts in insertion order: the preselected ones first,
                // then those tapped afterwards.
                setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra("BEAN", ArrayList(picked.values)))
                finish()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Only experts with a staffCode are preselected. If two share a code, the later one wins.
        intent.getParcelableArrayListExtra<ExpertNewResponse.BeanList>(ARGS_staffList)?.forEach { e ->
            e.staffCode?.let { picked[it] = e }
        }
        // The loader passes the page and the search text to queryExpert and ignores the page size
        // that the list offers.
        binding.refreshPullSearchRv.setup<TableAdapter.Companion.TableData, TableAdapter.RowHolder>(
            R.layout.item_table_row, { table.RowHolder(it) }, { index, row ->
                val code = row.cells[8].text
                // The tick comes from picked, so a row redrawn after paging or rebinding keeps its
                // state.
                bind(row, picked.containsKey(code))
                itemView.setOnClickListener {
                    // The row acts as a toggle: removing an expert that was not picked returns
                    // null, and only then is the expert added. Tapping a picked row therefore just
                    // unpicks it.
                    if (picked.remove(code) == null) {
                        // The new entry is built from cells 9, 8 (the code) and 11 of the row.
                        picked[code] = ExpertNewResponse.BeanList(row.cells[9].text, code, row.cells[11].text)
                    }
                    // Only the tapped row is redrawn to show its new state.
                    binding.refreshPullSearchRv.dataSource.invalidateAt(index)
                }
            }
        ) { pageNo, _, keyword -> queryExpert(pageNo, keyword) }
        // Loads the first page with an empty search text.
        binding.refreshPullSearchRv.firstLoading()
    }
}
