/*
 * Listens to an item image's Glide load: on success it calls hide on the holder's placeholder
 * view, on failure on its progress view; a null view is skipped.
 */
package at.syrodor.search.list

import android.graphics.drawable.Drawable

import base.app.searchlist.item.SearchListItemHolder

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import unnamed.hide

class PlaceholderHidingListener(private val holder: SearchListItemHolder) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        holder.placeholderView?.hide()
        // False lets Glide still put the loaded drawable into the target.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        holder.progressView?.hide()
        // True marks the failure as handled, so Glide does not pass it on to the target.
        return true
    }
}
