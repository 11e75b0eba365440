package at.syrodor.models.search.entities

import at.syrodor.ads.AdvertisingRenderSlot
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Identified by uid; vertical may be null. The render slot names the ad position that fills it
 * (SearchListViewInjector places one per configured position), the revolver flag whether the
 * revolver may fill it when the slot has no ad, and the banner row the row it belongs to.
 */
@Parcelize
data class AdvertItem(
	val uid: UUID,
	val renderSlot: AdvertisingRenderSlot? = null,
	val hasRevolverFallback: Boolean = false,
	val bannerRow: String? = null,
	val vertical: String?,
) : SearchListItem()
