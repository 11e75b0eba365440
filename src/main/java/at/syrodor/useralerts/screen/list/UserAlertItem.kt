/*
 * Binds one user alert into a list row: text, channel status, profile picture, search caption,
 * count badge, and swipe and bulk-selection state. bind fills in the content and asks the callback
 * to fetch the advert count the first time it is missing. bindAlways refreshes the badge, swipe
 * setup and selection mode, and plays a pending wiggle once. isBulkChangeMode, isLoading and
 * doWiggle are mutable flags that are set from outside and read during binding.
 */
package at.syrodor.useralerts.screen.list

import android.view.View
import at.syrodor.adapter_bulkchange.BulkChangeListItem
import at.syrodor.models.profile.useralert.entities.UserAlertEntity
import com.bumptech.glide.Glide
import unnamed.GeneralUtils
import unnamed.GlideImageLoadListener
import unnamed.SwipeToDeleteListener
import at.syrodor.convenience.shapes.ShapeFactory
import unnamed.hide
import unnamed.setVisible

class UserAlertItem(
    val alert: UserAlertEntity,
    private val swipeToDeleteListener: SwipeToDeleteListener?,
    override var isSelectedForBulkChange: Boolean = false,
    private val onAlertCountNotFetched: ((alertEntity: UserAlertEntity) -> Unit),
) : BulkChangeListItem<UserAlertViewHolder>(R.layout.view_useralert_entry, isSelectedForBulkChange) {

    var isBulkChangeMode: Boolean = false
    var isLoading = false  // the alert count is requested only once per item
    var doWiggle: Boolean = false

    companion object {
        @Suppress("MagicNumber", "ConstPropertyName")
        private const val serialVersionUID = 6231540996038181630L
    }

    override fun bind(vh: UserAlertViewHolder) {
        val entry = alert
        val subtitleView = vh.subtitleView
        // isLoading is set right after the callback fires, so a row whose count stays null across
        // rebinds asks only once; nothing here resets it.
        if (!isLoading && entry.advertCount == null) {
            onAlertCountNotFetched.invoke(entry)
            this.isLoading = true
        }

        vh.descriptionView.text = entry.description
        if (GeneralUtils.isNotNullOrEmpty(entry.subTitle)) {
            subtitleView.visibility = View.VISIBLE
            subtitleView.text = entry.subTitle
        } else {
            subtitleView.visibility = View.GONE
        }

        val statusView = vh.statusView
        val isActive = entry.isActive

        // Joins the descriptions of activated channels with ", ", and the Pair's flag stops a
        // leading separator: channels A and B give "A, B". A null list or no active channels gives
        // an empty string.
        val channelsAsText = entry.userAlertChannelList
            ?.filter { it.isActivated }
            ?.fold(Pair("", true)) { (result, isFirst), channel ->
                Pair("${if (isFirst) "" else "$result, "}${channel.description}", false)
            }?.first
            .orEmpty()

        // Empty parts are dropped so no stray comma appears; an inactive alert shows "inaktiv"
        // instead of channels and frequency.
        vh.statusView.text.text = listOf(channelsAsText, entry.frequencyDescription)
            .filter { it != "" }
            .joinToString(", ", "", "", -1, "", null)
            .takeIf { isActive }
            ?: "inaktiv"

        // Passing 0 removes the left dot, so a recycled row bound to an inactive alert loses it.
        statusView.text.setCompoundDrawablesWithIntrinsicBounds(
            if (isActive) R.drawable.dot_active else 0, 0, 0, 0
        )

        val profileImageUrl = entry.sellerProfilePictureLink
        val hasProfileImage = entry.followingUser
        val advertTitle = entry.description.orEmpty()

        val pictureView = vh.pictureView
        pictureView.contentDescription =
            pictureView.context.getString(R.string.ally_useralert_entry_image, advertTitle)
        pictureView.visibility = View.VISIBLE

        // A URL is loaded through Glide with a placeholder, followingUser true without a URL shows
        // the empty bubble, and otherwise the picture is hidden. Clearing first cancels any
        // pending load left over from the row's previous alert.
        if (GeneralUtils.isNotNullOrEmpty(profileImageUrl)) {
            Glide.with(pictureView.context)
                .load(profileImageUrl)
                .error(R.drawable.profile_bubble_empty_large)
                .placeholder(R.drawable.profile_bubble_empty_large)
                .listener(GlideImageLoadListener(pictureView, advertTitle, 1))
                .into(pictureView)
        } else if (hasProfileImage == true) {
            Glide.with(pictureView.context).clear(pictureView)
            pictureView.setImageResource(R.drawable.profile_bubble_empty_large)
        } else {
            Glide.with(pictureView.context).clear(pictureView)
            pictureView.visibility = View.GONE
        }

        val hasSearchParams = GeneralUtils.isNotNullOrEmpty(entry.searchParametersDescription)
        val searchParamsView = vh.searchParamsView
        if (hasSearchParams) {
            searchParamsView.visibility = View.VISIBLE
            searchParamsView.text = entry.searchParametersDescription
            searchParamsView.maxLines = 2

            // runs once the caption has been laid out
            searchParamsView.post {
                vh.searchParamsDivider.visibility =
                    if (searchParamsView.lineCount > 0) View.VISIBLE else View.GONE
            }
        } else {
            searchParamsView.hide()
            vh.searchParamsDivider.hide()
        }
        vh.backgroundView.background = ShapeFactory.buildRippleDrawable { }

    }

    override fun bindAlways(vh: UserAlertViewHolder) {
        val backgroundView = vh.backgroundView
        val bulkChangeContainer = vh.bulkChangeContainer
        val swipeLayout = vh.swipeLayout
        val badgeView = vh.badgeView

        val nrAdverts = alert.advertCount
        // The badge shows only for active alerts with a positive count, and large counts are
        // capped: 1500 shows "999+", 42 shows "42".
        if (nrAdverts != null && alert.isActive && nrAdverts.toInt() > 0) {
            badgeView.setVisible()
            badgeView.text = when {
                nrAdverts.toInt() > 999 -> "999+"
                else -> alert.advertCount.toString()
            }
        } else {
            badgeView.hide()
        }

        swipeLayout.configureSwipe()

        // Without a listener the swipe fields keep whatever they held; in bulk-change mode
        // swipe-to-delete is disabled.
        if (swipeToDeleteListener != null) {
            swipeLayout.foregroundView.setSwipeToDeleteEnabled(!this.isBulkChangeMode)
            swipeLayout.swipeId = alert.id.toString()
            swipeLayout.swipeToDeleteListener = swipeToDeleteListener
        }

        if (isBulkChangeMode) {
            vh.checkBox.isChecked = isSelectedForBulkChange
            bulkChangeContainer.setVisible()
            backgroundView.setVisible(false, View.INVISIBLE)
        } else {
            backgroundView.setVisible()
            bulkChangeContainer.hide()
        }

        // doWiggle is cleared after one animateBack, so the animation plays once per request and
        // not on every rebind.
        if (doWiggle) {
            swipeLayout.animateBack()
            doWiggle = false
        }
    }
}
