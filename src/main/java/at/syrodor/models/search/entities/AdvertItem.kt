package at.syrodor.models.search.entities

import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Identified by uid; vertical may be null.
 */
@Parcelize
data class AdvertItem(
	val uid: UUID,
	val vertical: String?,
) : SearchListItem()
