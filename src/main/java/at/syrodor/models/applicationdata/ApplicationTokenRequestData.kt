/*
 * Request fields for fetching an application token: organization, signature, salt and timestamp.
 */
package at.syrodor.models.applicationdata

class ApplicationTokenRequestData {

    private var organization: String? = null
    private var signature: String? = null
    private var salt: String? = null
    var timestamp: String? = null

    /**
     * Only way to set organization; if never called, it stays null.
     */
    fun useDefaultOrganization() {
        organization = "api@organization.example"
    }

    fun setSalt(salt: String?) {
        this.salt = salt
    }

    fun setSignature(signature: String?) {
        this.signature = signature
    }
}
