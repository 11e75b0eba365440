/*
 * Serializable option group: id, optional title and its stateless options.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class StatelessFilterOptionGroupDto(val id: String, val title: String?, val options: List<StatelessFilterOptionDto>)
