package at.syrodor.aza.widget.picturelist

import android.view.View
import android.widget.ImageView
import unnamed.ItemViewHolder

class AddNewPictureItemViewHolder(itemView: View) : ItemViewHolder(itemView) {
    val itemView: View = itemView
    /**
     * Only the card view is listed in clickableViewIds, unlike the picture holder, which lists two.
     */
    override val clickableViewIds: Array<Int> = arrayOf(R.id.cardView)

    val imageView: ImageView = itemView.findViewById(R.id.cardImage)
}
