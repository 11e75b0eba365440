/*
 * Wraps one Credentials object under the JSON key "credentials".
 */
package com.fenlelia.messaging.core.attachment.data.credentials.model

class GetCredentialsResponse(val credentials: Credentials)
