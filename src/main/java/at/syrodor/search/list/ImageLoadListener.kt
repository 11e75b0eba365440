/*
 * Glide request listener that toggles the holder's error views around an image load. On failure it
 * shows the holder's error image view. On success it hides the error icon view. Both lookups may
 * return null, and then that view is left alone.
 */
package at.syrodor.search.list

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import shared.app.search.list.SearchListViewHolder
import unnamed.hide
import unnamed.setVisible

internal class ImageLoadListener(private val holder: SearchListViewHolder) : RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        // On failure the error image is shown; returning true stops Glide from setting the error
        // placeholder itself.
        val imageError = holder.errorImageView()
        // If the holder has no error image view, nothing becomes visible, but the failure still
        // counts as handled.
        if (imageError != null) imageError.setVisible()
        return true
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        val errorIcon = holder.errorIconView()
        if (errorIcon != null) errorIcon.hide()
        // Returning false lets Glide put the loaded drawable into its target as usual.
        return false
    }
}
