/*
 * Binds one saved job ad to a row of the favorites list, with bulk selection support from
 * BulkChangeListItem. bind fills the text, logo and enabled state from the ad. bindAlways wires
 * the swipe layout and the bulk-selection checkbox, reading isBulkChangeMode and
 * isSelectedForBulkChange as they are at that moment. Set both before the row is bound so the
 * swipe and checkbox states match the current mode.
 */
package at.syrodor.favorites.screens.favoriteads.jobs

import at.syrodor.adapter_bulkchange.BulkChangeListItem
import at.syrodor.customviews.widgets.ImageViewWithSkeleton
import at.syrodor.favorites.R
import at.syrodor.models.profile.favorites.jobs.entities.JobsFavoriteAdEntity
import java.text.SimpleDateFormat
import app.ui.widget.shapes.RectangleShapeBuilder
import at.syrodor.convenience.shapes.ShapeFactory
import unnamed.DateFormatter
import unnamed.DimensionUtils
import unnamed.SwipeToDeleteListener
import at.syrodor.convenience.setDisabledState
import unnamed.setVisible

class FavoriteAdJobsListItem(val favoriteAd: JobsFavoriteAdEntity, private val swipeToDeleteListener: SwipeToDeleteListener?, override var isSelectedForBulkChange: Boolean) : BulkChangeListItem<FavoriteAdJobsViewHolder>(R.layout.list_item_ad_favorite, isSelectedForBulkChange) {

    var isBulkChangeMode = false

    override fun bind(holder: FavoriteAdJobsViewHolder) {
        holder.titleView.text = favoriteAd.title
        ImageViewWithSkeleton.loadImage(holder.logoImage, favoriteAd.companyLogoUrl, null, R.drawable.ic_default_rr, null, 26)
        holder.companyNameView.text = favoriteAd.companyName
        val creationDate = favoriteAd.creationDate
        // Empty or null parts are dropped before joining, so no stray separators remain. For
        // example, a null creationDate, location "Linz" and employmentType "Vollzeit" give "Linz |
        // Vollzeit".
        holder.detailsView.text = listOf(
            if (creationDate == null) "" else DateFormatter.toLocalDefaultFormat(creationDate, SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ")),
            favoriteAd.location,
            favoriteAd.employmentType
        ).filterNot { it.isNullOrEmpty() }.joinToString(" | ")
        // An inactive ad greys out its row and turns off swiping. The separator view is shown only
        // for inactive ads.
        val isEnabled = favoriteAd.isActive
        holder.swipeLayout.isEnabled = isEnabled
        holder.titleView.isEnabled = isEnabled
        holder.companyNameView.isEnabled = isEnabled
        holder.detailsView.isEnabled = isEnabled
        holder.logoImage.isEnabled = isEnabled
        holder.logoImage.svgImageView.setDisabledState(!isEnabled)
        holder.separatorView.setVisible(!isEnabled)
        // The separator background, a rectangle with 10dp rounded corners, is built again on every
        // bind.
        val backgroundParams = RectangleShapeBuilder()
        backgroundParams.cornerRadius = DimensionUtils.dpToPx(holder.context, 10.0f)
        backgroundParams.color = holder.context.getColor(R.color.locked_ad_alert_background)
        holder.separatorView.background = ShapeFactory.createGradientDrawable(backgroundParams)
    }

    override fun bindAlways(holder: FavoriteAdJobsViewHolder) {
        super.bindAlways(holder)
        holder.swipeLayout.configureSwipe()
        // Without a listener the swipe layout gets no delete wiring. With one, swipe-to-delete is
        // blocked while bulk-change mode is on, so swipes cannot clash with checkbox selection.
        swipeToDeleteListener?.let { listener ->
            holder.swipeLayout.swipeToDeleteListener = listener
            holder.swipeLayout.swipeId = favoriteAd.id.toString()
            holder.swipeLayout.foregroundView.setSwipeToDeleteEnabled(!isBulkChangeMode)
        }
        // The checkbox is both shown and enabled only in bulk mode, but its checked state is
        // always synced.
        holder.checkBox.setVisible(isBulkChangeMode)
        holder.checkBox.isChecked = isSelectedForBulkChange
        holder.checkBox.isEnabled = isBulkChangeMode
    }
}
