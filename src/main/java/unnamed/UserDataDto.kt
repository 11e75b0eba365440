/*
 * Serializable pair of optional context links and user details, both defaulting to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class UserDataDto(
    val contextLink: ContextLinkListDto? = null,
    val userDetailsDto: UserDetailsDto? = null,
)
