/*
 * PointsOfSaleResponse is a list holder that copies a PointOfSaleData's texts into the row views
 * and forwards row clicks to the ItemClickListener. Creator is a holder for a SimpleItemBinding
 * row that does no binding of its own.
 */
package dop

import android.view.View

class PointsOfSaleResponse(private val holder: PointOfSaleItemBinding, private val modality: ItemClickListener) : ItemAdapter.ItemHolder(holder.getRoot() as
  View
){

    fun bind(item: PointOfSaleData) {
        holder.container.contentDescription = item.contentDescription()
        // Each bind installs a new click handler, so a recycled holder reports the item it
        // currently shows.
        ClickExtensions.setOnClick(holder.container) {
            modality.onItemClick(item)
        }
        holder.titleText.text = item.title()
        holder.subtitleText.text = item.subtitle()
        holder.descriptionText.text = item.description()
        holder.detailText.text = item.detail()
    }

    class Creator(private val holder: SimpleItemBinding) : ItemAdapter.ItemHolder(holder.getRoot() as
      View
    )

}
