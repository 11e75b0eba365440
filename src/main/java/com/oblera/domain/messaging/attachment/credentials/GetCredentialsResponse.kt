/*
 * Holds one Credentials value; instances can only be built inside this module.
 */
package com.oblera.domain.messaging.attachment.credentials

class GetCredentialsResponse internal constructor(val credentials: Credentials)
