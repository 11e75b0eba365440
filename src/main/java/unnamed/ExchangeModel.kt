/*
 * Holds one lessor–tenant exchange for an advert, including profile access and timestamps kept as
 * strings, with every field nullable.
 */
package unnamed

data class ExchangeModel(
    val id: String?,
    val lessorUuid: String?,
    val tenantUuid: String?,
    val advertUuid: String?,
    val originator: String?,
    val lessorType: String?,
    val tenantProfileAccess: Boolean?,
    val tenantProfileLink: String?,
    val createdAt: String?,
    val requestedAccessAt: String?
)
