/*
 * Gson-mapped company name and logo URL for a saved job ad.
 */
package at.syrodor.models.profile.favorites.jobs

data class JobsFavoriteAdCompanyDto(
    val title: String?,
    val logoUrl: String?
)
