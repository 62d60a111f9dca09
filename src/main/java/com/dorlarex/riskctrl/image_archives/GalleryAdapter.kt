/*
 * Binds image categories to cells from R.layout.item_gallery. Each cell shows the category name,
 * the first image of the category and its picture count. Taps on the image reach itemListener with
 * that category, at most one per second. update redraws a single row after the caller changes the
 * entry at that index.
 */
package com.dorlarex.riskctrl.image_archives

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding4.view.clicks
import com.dorlarex.riskcontrol.util.view.setHttpUrl
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.commonn.data.RiskReportSaleImaType
import com.dorlarex.riskctrl.components.backdrop.inflate
import com.dorlarex.riskctrl.extension.getAppCompatImageViewById

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope

class GalleryAdapter(var imageList:List<RiskReportSaleImaType >,  var scope: CoroutineScope ) :
        RecyclerView.Adapter<GalleryAdapter.GallaryVM>() {
    class GallaryVM(view:View) : RecyclerView.ViewHolder(view)
    var itemListener : ((RiskReportSaleImaType) -> Unit)?=null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GallaryVM {
        return GallaryVM(parent.inflate(R.layout.item_gallery))
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    override fun onBindViewHolder(holder: GallaryVM, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.title).text = imageList[position].typeCName
        // Only the first image of the category is shown. The list must be non-null and non-empty,
        // and its first imageUrl non-null, or the !! throws.
        holder.itemView.getAppCompatImageViewById(R.id.image).setHttpUrl(scope, imageList[position].riskReportSaleImageList!![0].imageUrl!!)
        // A null or empty imageSum shows "0张". Otherwise the string is used as-is, so "5" shows
        // "5张".
        holder.itemView.findViewById<TextView>(R.id.description).text = "${if (imageList[position].imageSum.isNullOrEmpty()) 0 else imageList[position].imageSum}张"
        // throttleFirst passes the first tap and drops further taps for one second. The listener
        // reads imageList[position] using the position captured at bind time.
        holder.itemView.findViewById<View>(R.id.image).clicks()
                .throttleFirst(1,TimeUnit.SECONDS)
                .subscribe{
                    itemListener?.invoke(imageList[position])
                }
    }
    fun update(position: Int){
        notifyItemChanged(position)
    }

}
