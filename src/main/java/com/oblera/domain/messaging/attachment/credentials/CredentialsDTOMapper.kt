/*
 * Converts a credentials response into a CredentialsDTO by copying the nested credentials fields;
 * as an RxJava Function it can be passed straight to Observable.map.
 */
package com.oblera.domain.messaging.attachment.credentials

import com.oblera.domain.messaging.attachment.credentials.GetCredentialsResponse
import io.reactivex.functions.Function

class CredentialsDTOMapper : Function<GetCredentialsResponse, CredentialsDTO> {
    /**
     * The arguments follow the DTO constructor order: content type, uuid, upload URL, object path,
     * then the post field map.
     */
    override fun apply(getCredentialsResponse: GetCredentialsResponse): CredentialsDTO =
        CredentialsDTO(
            getCredentialsResponse.credentials.objectContentType,
            getCredentialsResponse.credentials.uuid,
            getCredentialsResponse.credentials.uploadUrl,
            getCredentialsResponse.credentials.objectPath,
            getCredentialsResponse.credentials.credentialsDetail
        )
}
