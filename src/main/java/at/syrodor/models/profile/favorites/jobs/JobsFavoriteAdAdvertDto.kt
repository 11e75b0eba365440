/*
 * Gson-mapped details of one saved job advert, where every field may be null.
 */
package at.syrodor.models.profile.favorites.jobs

data class JobsFavoriteAdAdvertDto(
    val id: Int?,
    val title: String?,
    val creationDate: String?,
    val locations: List<String>?,
    val employmentType: String?,
    val expired: Boolean?
)
