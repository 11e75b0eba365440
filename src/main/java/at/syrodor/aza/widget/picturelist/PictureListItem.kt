package at.syrodor.aza.widget.picturelist

import android.view.View
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.models.aza.Picture
import unnamed.PictureLoadCallback
import unnamed.setVisibilityIf
import unnamed.setVisibleIf

data class PictureListItem (
    var picture: Picture
    ) : WhListItem<PictureListItemViewHolder>(R.layout.item_picture) {

        private fun setViewVisibility(
            holder: PictureListItemViewHolder,
            enableLoading: Boolean = false,
            hidePictureView: Boolean = false,
            enableAzaSuccessFeedback: Boolean = false
        ) {
            // INVISIBLE rather than GONE keeps the cell's size while the picture is hidden.
            holder.pictureView.setVisibilityIf(View.INVISIBLE, hidePictureView)
            holder.progressIndicator.setVisibleIf(enableLoading)
            holder.overlayIcon.setVisibleIf(enableAzaSuccessFeedback)
        }

        /**
         * Loading starts with the spinner shown and the picture visible; the load callback is
         * expected to change visibility when loading ends.
         */
        override fun bind(vh: PictureListItemViewHolder) {
            vh.pictureView.run {
                picture = this@PictureListItem.picture
                thumbnail = true
                setPictureLoadListener(PictureLoadCallback(1, this@PictureListItem, vh))
                setViewVisibility(vh, enableLoading = true)
                loadPicture()
            }
        }

        /**
         * The number shown is 1-based: adapter position 0 displays "1". It is set in bindAlways so
         * it follows the item after moves.
         */
        override fun bindAlways(vh: PictureListItemViewHolder) {
            vh.numberText.text = (vh.bindingAdapterPosition + 1).toString()
        }
}
