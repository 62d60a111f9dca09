/*
 * Shows the attached files of one site record. The record arrives in the fragment's arguments, and
 * its conditionId becomes the view model's enclosure id before the list is loaded.
 */
package com.dorlarex.lfy.app.fragment.farmland.files

import android.os.Bundle
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.FragmentTabSiteManageFilesBinding
import com.dorlarex.commons.BaseViewModelFragment
import com.dorlarex.model.response.farmland.SiteManageResponseModel

class FileDownloadListFragment : BaseViewModelFragment<FragmentTabSiteManageFilesBinding, FileDownloadListViewModel>() {

    companion object{
        @JvmStatic
        fun newInstance(bean: SiteManageResponseModel): FileDownloadListFragment{
            val fragment = FileDownloadListFragment()
            val bundle = Bundle()
            bundle.putSerializable("bean", bean)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_tab_site_manage_files

    override fun createViewModel(): FileDownloadListViewModel = FileDownloadListViewModel()

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        arguments?.run {
            val bean = getSerializable("bean") as SiteManageResponseModel
            // The id must be set before loadData; a null conditionId throws at this line.
            viewModel.enclosureId = bean.conditionId!!
            viewModel.loadData()
        }
    }
}
