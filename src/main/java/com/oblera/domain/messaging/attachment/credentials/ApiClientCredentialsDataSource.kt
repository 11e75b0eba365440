/*
 * Fetches upload credentials for a user from the REST client and turns each emitted response into
 * a CredentialsDTO through one mapper instance that is reused for every call.
 */
package com.oblera.domain.messaging.attachment.credentials

import io.reactivex.Observable

class ApiClientCredentialsDataSource(private val credentialsApiRest: CredentialsApiRest) : CredentialsDataSource {

    private val credentialsDTOMapper: CredentialsDTOMapper = CredentialsDTOMapper()

    override fun getCredentials(
        userId: String,
        authorization: String?
    ): Observable<CredentialsDTO> {
        return credentialsApiRest
            .getCredentials(userId, authorization)
            .map(credentialsDTOMapper)
    }
}
