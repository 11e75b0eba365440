/*
 * Bundles a consent declaration with an optional base URL and HTML, both null by default and
 * reassignable after construction.
 */
package at.syrodor.network_usecases.consent

import at.syrodor.models.common.DeclarationOfConsent
import java.io.Serializable

data class DeclarationOfConsentCheckResult(
    val declarationOfConsent: DeclarationOfConsent,
    var baseUrl: String? = null,
    var html: String? = null
) : Serializable
