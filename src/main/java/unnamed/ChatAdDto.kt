/*
 * Serializable wrapper around a list of chat ad integrations, equal to another when both lists
 * hold equal elements in the same order.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class ChatAdDto(val integrations: List<ChatAdIntegrationDto>) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ChatAdDto) return false
    if (integrations != other.integrations) return false

    return true
  }

  override fun hashCode(): Int {
    return integrations.hashCode()
  }

  override fun toString(): String {
    return "ChatAdDto(integrations=$integrations)"
  }
}
