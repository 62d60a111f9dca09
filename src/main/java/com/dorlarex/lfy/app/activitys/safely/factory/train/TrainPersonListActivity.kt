/*
 * Shows a list of training participants passed in through the intent, together with a read-only
 * flag that is copied into the view model's observables and into the adapter. Navigation requests
 * arrive as a map with "page" and "bundle" keys and open that route through ARouter with request
 * code 100. When that page returns a result, the returned entry is appended or replaces an
 * existing row, depending on the position it sends back. newIntent writes the extras under the
 * same keys that initialize reads.
 */
package com.dorlarex.lfy.app.activitys.safely.factory.train

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.launcher.ARouter
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityFactoryTrainPersonListBinding
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.model.request.report.TrainUserInfo

class TrainPersonListActivity :
    BaseViewModelActivity<ActivityFactoryTrainPersonListBinding, TrainPersonListViewModel>() {
    lateinit var list: List<TrainUserInfo>
    var readOnly = false

    override fun createViewModel(): TrainPersonListViewModel = TrainPersonListViewModel()

    override fun initialize(savedInstanceState: Bundle?) {
        getMBinding().setViewModel(this@TrainPersonListActivity.getActivityViewModel())
        readOnly = intent.getBooleanExtra(ARGS_READ_ONLY, false)
        // Reads back the list that newIntent stored under ARGS_LIST; the read-only flag above
        // falls back to false if it is absent.
        list = intent.extras!!.getSerializable(ARGS_LIST) as List<TrainUserInfo>

        // The observables are set before the adapter is filled, so an empty list shows the no-data
        // state without any rows being bound.
        getActivityViewModel().readOnlyObs.set(readOnly)
        getActivityViewModel().noDataObs.set(list.isEmpty())
        getActivityViewModel().adapter.readOnly = readOnly
        if (list.isNotEmpty()) {
            getActivityViewModel().adapter.refreshItems(list.toMutableList())
        }
    }

    override fun navigate(map: Map<String, Any>) {
        val page = map["page"].toString()
        val bundle = map["bundle"] as Bundle
        // The fixed request code 100 is what onActivityResult checks to recognise the add/edit
        // page's answer.
        ARouter.getInstance().build(page).with(bundle).navigation(this, 100)
    }

    override fun getLayoutId(): Int = R.layout.activity_factory_train_person_list

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == RESULT_OK) {
            data?.let {
                val extra = it.extras!!
                val resultBean = extra.getSerializable("resultBean") as TrainUserInfo
                val position = extra.getInt("position", -1)
                // Position -1 marks a new entry, matching the -1 the menu's add action sends; any
                // other value is the row index from the update click, so that row is replaced in
                // place.
                if (position == -1) {
                    getActivityViewModel().adapter.addItem(resultBean)
                    getActivityViewModel().noDataObs.set(false)
                } else {
                    getActivityViewModel().adapter.refreshItem(position, resultBean)
                }
            }
        }
    }

    companion object {
        const val ARGS_LIST = "list"
        const val ARGS_READ_ONLY = "readOnly"

        fun newIntent(context: Context, list: List<TrainUserInfo>, readOnly: Boolean): Intent {
            val intent = Intent(context, TrainPersonListActivity::class.java)
            intent.putExtra(ARGS_READ_ONLY, readOnly)
            intent.putExtras(bundleOf(ARGS_LIST to list))
            return intent
        }
    }
}
