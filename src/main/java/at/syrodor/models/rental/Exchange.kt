/*
 * Mutable record linking lessor, tenant and advert identifiers with tenant profile access details.
 * Every field defaults to null, so it can be built empty.
 */
package at.syrodor.models.rental

data class Exchange(
    var id: String? = null,

    var lessorUuid: String? = null,

    var tenantUuid: String? = null,

    var advertUuid: String? = null,

    var originator: String? = null,

    var lessorType: String? = null,

    var tenantProfileAccess: Boolean? = null,

    var tenantProfileLink: String? = null,

    var createdAt: String? = null,

    var requestedAccessAt: String? = null
)
