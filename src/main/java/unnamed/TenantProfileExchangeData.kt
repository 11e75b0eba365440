/*
 * Serializable pair of a nullable conversation id and nullable notes; toString labels it
 * TenantProfileExchangeDataDto.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TenantProfileExchangeData(
    val conversationId: String?,
    val notes: String?
) {
    override fun toString(): String {
        return "TenantProfileExchangeDataDto(" + "conversationId=" + this.conversationId + ", notes=" + this.notes + ")"
    }
}
