/*
 * Binds one picture cell: the holder's PictureView loads the picture as a thumbnail while a
 * spinner shows, and a Glide listener hides the spinner once loading ends, also hiding the picture
 * on failure. The 1-based position number is set separately in bindAlways.
 */
package at.syrodor.aza.widget.picturelist

import android.graphics.Bitmap
import android.view.View
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.models.aza.Picture
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import unnamed.setVisible

data class PictureListItem (
    var picture: Picture
    ) : WhListItem<PictureListItemViewHolder>(R.layout.item_picture) {

        /**
         * Every call sets all three views, so flags left at their false defaults show the picture
         * and hide the spinner and overlay icon.
         */
        private fun setViewVisibility(
            holder: PictureListItemViewHolder,
            enableLoading: Boolean = false,
            hidePictureView: Boolean = false,
            enableAzaSuccessFeedback: Boolean = false
        ) {
            holder.pictureView.setVisible(!hidePictureView, View.INVISIBLE)
            holder.progressIndicator.setVisible(enableLoading)
            holder.overlayIcon.setVisible(enableAzaSuccessFeedback)
        }

        override fun bind(vh: PictureListItemViewHolder) {
            vh.pictureView.run {
                picture = this@PictureListItem.picture
                thumbnail = true
                pictureLoadListener = object : RequestListener<Bitmap> {
                    // A failed load hides the picture; either way the spinner goes.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                        setViewVisibility(vh, hidePictureView = true)
                        // Returning false leaves Glide to finish its usual handling of the target.
                        return false
                    }

                    override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        setViewVisibility(vh)
                        return false
                    }
                }
                // The spinner is shown before loadPicture starts, so a listener call that arrives
                // right away still has the last word.
                setViewVisibility(vh, enableLoading = true)
                loadPicture()
            }
        }

        override fun bindAlways(vh: PictureListItemViewHolder) {
            // Adapter position 0 shows as 1.
            vh.numberText.text = (vh.bindingAdapterPosition + 1).toString()
        }
}
