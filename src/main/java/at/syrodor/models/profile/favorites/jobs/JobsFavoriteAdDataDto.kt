/*
 * Gson-mapped payload of one saved ad, where JSON "id" fills savedAdvertId rather than the
 * advert's own id.
 */
package at.syrodor.models.profile.favorites.jobs

import com.google.gson.annotations.SerializedName

data class JobsFavoriteAdDataDto(
    @field:SerializedName("id")
    val savedAdvertId: Long?,
    val advert: JobsFavoriteAdAdvertDto?,
    val company: JobsFavoriteAdCompanyDto?
)
