/*
 * Shows a bottom-sheet menu with one button per string and sends the chosen string out through the
 * channel of the inherited channelViewModel. newInstance stores the list in the arguments Bundle.
 * initView reads the list back, attaches an adapter and loads the rows. A click sends the string
 * from a coroutine on the fragment's lifecycleScope and dismisses the sheet only once send has
 * returned.
 */
package com.dorlarex.riskctrl.commonn.menu

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.google.android.material.button.MaterialButton
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.commonn.dialog.BaseViewModel
import com.dorlarex.riskctrl.commonn.dialog.BaseWrapContentBottomSheetDilaog
import com.dorlarex.riskctrl.commonn.limited_recycler.LimitedAdapter
import com.dorlarex.riskctrl.commonn.limited_recycler.LimitedRecyclerView

import kotlinx.coroutines.launch

/**
 * Create instances through newInstance, so the items travel in the arguments Bundle
 * and survive fragment recreation.
 */
class Menus1Dialog : BaseWrapContentBottomSheetDilaog<String, Menus1Dialog.MenusVM>() {
    override fun layoutId(): Int = R.layout.menu_layout
    /**
     * ViewModelProvider(this) scopes the view model to this dialog fragment.
     */
    override fun attachVM(): MenusVM = ViewModelProvider(this).get(MenusVM::class.java)

    companion object {
        private const val ARGS_ITEMS = "items"

        fun newInstance(list: ArrayList<String>): Menus1Dialog {
            val fragment = Menus1Dialog()
            // This key must match the one read back in initView.
            fragment.arguments = bundleOf(ARGS_ITEMS to list)
            return fragment
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The type argument String must match the adapter attached below.
        val list = view.findViewById<LimitedRecyclerView<String>>(R.id.list)

        list.attach(object : LimitedAdapter<String>(R.layout.item_menu_layout) {

            override fun onBindView(
                viewHolder: ItemViewHolder,
                position: Int,
                context: Context,
                element: String
            ) {
                val v = viewHolder.itemView

                v.findViewById<MaterialButton>(R.id.content).text = element

                // 点击事件，向外成发送数据
                v.findViewById<MaterialButton>(R.id.content).setOnClickListener {
                    // send is a suspending call, so it runs in a coroutine, and dismiss waits
                    // until it returns.
                    lifecycleScope.launch {
                        channelViewModel.channel.send(element)
                        dismiss()
                    }
                }
            }
        })

        // 从参数中取得列表数据。
        val stringArrayList =
            checkNotNull(requireArguments().getStringArrayList(ARGS_ITEMS))
        // checkNotNull throws IllegalStateException when the arguments hold no list under this
        // key, for example when the dialog was not made through newInstance. The attach above must
        // come first, because initData uses its adapter.
        list.initData(stringArrayList)
    }

    /**
     * Adds nothing to BaseViewModel.
     */
    class MenusVM : BaseViewModel()
}
