/*
 * An IOException whose message is required and exposed as a non-null override.
 */
package at.syrodor.network_core.error

import java.io.IOException

class AccessTokenRefreshException(
    override val message: String
) : IOException(message)
