/*
 * Binds each contact row: it sets the name, then uses the contact's type to pick the icon and
 * whether a call button is shown. Taps on that button go to the listener that onBtnClick stores.
 */
package com.dorlarex.lfy.app.fragment.msn

import android.view.View

import com.bumptech.glide.Glide
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ItemMsnContactsBinding
import com.dorlarex.commons.adapter.BaseBindingRecyclerAdapter
import com.dorlarex.model.response.msn.ContactsResponseModel

class ContactsAdapter : BaseBindingRecyclerAdapter<ItemMsnContactsBinding, ContactsResponseModel>() {

    /**
     * Set only through onBtnClick. A tap on a type-1 row reads this listener, so onBtnClick must
     * run before any such tap; otherwise the lateinit property throws.
     */
    lateinit var callListener: ((ContactsResponseModel, Int) -> Unit)

    override fun onBindItem(
        binding: ItemMsnContactsBinding,
        item: ContactsResponseModel,
        position: Int
    ) {
        binding.name.text = item.name
        // Type 2 hides the call button and loads the company icon. Type 1 shows the button, loads
        // the person icon and wires the click. Any other value leaves the button, the image and
        // the listener as they were on the reused row view.
        when (item.type) {
            2 -> {
                binding.btnCall.visibility = View.GONE
                Glide.with(binding.ivImage.context).load(R.mipmap.icon_contacts_company)
                    .into(binding.ivImage)
            }
            1 -> {
                binding.btnCall.visibility = View.VISIBLE
                Glide.with(binding.ivImage.context).load(R.mipmap.icon_msn_contacts_man)
                    .into(binding.ivImage)
                // The lambda captures this item and its bind-time position, and both are passed to
                // callListener.
                binding.btnCall.setOnClickListener { callListener(item, position) }
            }
        }
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_msn_contacts


    fun onBtnClick(callListener: (ContactsResponseModel, position: Int) -> Unit) {
        this.callListener = callListener
    }
}
