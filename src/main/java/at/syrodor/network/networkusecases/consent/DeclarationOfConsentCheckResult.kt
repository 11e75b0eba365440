/*
 * Pairs a declaration of consent with an optional base URL and HTML, both null until set.
 */
package at.syrodor.network.networkusecases.consent

import at.syrodor.model.common.DeclarationOfConsent
import java.io.Serializable

data class DeclarationOfConsentCheckResult(
        val declarationOfConsent: DeclarationOfConsent,
        var baseUrl: String? = null,
        var html: String? = null
) : Serializable
