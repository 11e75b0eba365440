/*
 * Looks up the views of one picture cell once from the item view so PictureListItem can bind them,
 * and lists both the picture view and its card as clickable ids.
 */
package at.syrodor.aza.widget.picturelist

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import at.syrodor.customviews.picture.PictureView
import com.google.android.material.progressindicator.CircularProgressIndicator
import unnamed.ItemViewHolder

class PictureListItemViewHolder(itemView: View) : ItemViewHolder(itemView) {
    val itemView: View = itemView
    /**
     * Both the picture view and its card get the click listeners.
     */
    override val clickableViewIds: Array<Int> = arrayOf(R.id.pictureView, R.id.picture_card)

    val numberText: TextView = itemView.findViewById(R.id.number_text)
    val pictureView: PictureView = itemView.findViewById(R.id.pictureView)
    val overlayIcon: ImageView = itemView.findViewById(R.id.picture_overlay_icon)
    /**
     * Shown while the picture loads and hidden by the load listener.
     */
    val progressIndicator: CircularProgressIndicator = itemView.findViewById(R.id.aza_progress)
}
