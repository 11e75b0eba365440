/*
 * Returns a new random version-4 UUID in its 36-character hyphenated text form on each call.
 */
package com.welredor.android

import java.util.UUID

internal object SessionIdGenerator : () -> String {
    override fun invoke() = UUID.randomUUID().toString()
}
