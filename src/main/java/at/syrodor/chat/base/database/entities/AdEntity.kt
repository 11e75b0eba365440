/*
 * Immutable record of one ad: its identifiers, name, optional image and price text, and a nullable
 * listing status.
 */
package at.syrodor.chat.base.database.entities

data class AdEntity(
    val id: Long,
    val uuid: String,
    val name: String,
    val imageUrl: String?,
    val priceEur: String?,
    val status: Status?,
    val showPrice: Boolean,
    val vertical: Int
) {
    enum class Status {
        ACTIVE,
        INACTIVE,
        SOLD,
        DELETED,
        EXPIRED,
    }
}
