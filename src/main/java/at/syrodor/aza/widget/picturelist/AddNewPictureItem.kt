/*
 * Binds the add-picture cell: a floor-plan image type shows the floor-plan plus icon, any other
 * type the gallery add icon, drawn into the holder's image view.
 */
package at.syrodor.aza.widget.picturelist

import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.models.common.AdvertImage

class AddNewPictureItem(val imageType: AdvertImage.ImageType) :
    WhListItem<AddNewPictureItemViewHolder>(R.layout.item_add_new_picture) {

    override fun bind(vh: AddNewPictureItemViewHolder) {
        when (imageType) {
            AdvertImage.ImageType.FLOORPLAN -> R.drawable.ic_floorplan_plus
            else -> R.drawable.ic_aza_add_new_gallery
        }.let {
            vh.imageView.setImageDrawable(vh.context.getDrawable(it))
        }
    }
}
