/*
 * Serializable record of a named integration with an optional completion flag and action list.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class IntegrationDto(
  public val name: String,
  public val completed: Boolean?,
  public val actions: List<ActionDto>?,
)
