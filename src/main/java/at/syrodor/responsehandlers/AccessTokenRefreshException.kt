/*
 * IOException subtype signalling a failed token refresh; callers supply the message.
 */
package at.syrodor.responsehandlers

import java.io.IOException

class AccessTokenRefreshException(override val message: String) : IOException(message)
