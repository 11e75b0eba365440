/*
 * Gson-mapped folder of saved job ads, with the JSON "entries" array filling favoriteAds.
 */
package at.syrodor.models.profile.favorites.jobs

import at.syrodor.model.common.ContextLink
import com.google.gson.annotations.SerializedName

data class JobsAdvertFolderDto(
    @field:SerializedName("entries")
    val favoriteAds: List<JobsFavoriteAdDto>?,
    val contextLinks: List<ContextLink>?
)
