package at.syrodor.models.profile.favorites.jobs

import at.syrodor.models.common.ContextLink
import unnamed.SerializedName

/**
 * Every field is nullable, so a response that omits "entries" or the links still parses.
 */
data class JobsAdvertFolderDto(
    @field:SerializedName("entries")
    val favoriteAds: List<JobsFavoriteAdDto>?,
    val contextLinks: List<ContextLink>?
)
