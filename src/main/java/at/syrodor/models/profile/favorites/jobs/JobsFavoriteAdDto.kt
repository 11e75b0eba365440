/*
 * Gson-mapped wrapper that pairs one saved ad's payload with its context links.
 */
package at.syrodor.models.profile.favorites.jobs

import at.syrodor.model.common.ContextLink

data class JobsFavoriteAdDto(
    val data: JobsFavoriteAdDataDto?,
    val contextLinks: List<ContextLink>?
)
