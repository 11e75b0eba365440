/*
 * Fetches upload credentials for a user from the REST service and converts the response's
 * credentials into an UploadCredentials value.
 */
package com.fenlelia.messaging.core.attachment.data.credentials

internal class ApiClientCredentialsDataSource(
    private val credentialsApiRest: CredentialsApiRest,
) {

    suspend fun getCredentials(
        userId: String,
        filename: String,
    ): UploadCredentials {
        val response = credentialsApiRest.getCredentials(
            userId = userId,
            contentType = filename
        )

        // Arguments are positional, so their order must match the UploadCredentials constructor.
        return UploadCredentials(
            response.credentials.objectContentType,
            response.credentials.uuid,
            response.credentials.uploadUrl,
            response.credentials.credentialsDetail,
            response.credentials.objectPath
        )
    }
}
