/*
 * A generator that returns a new random UUID string on every call.
 */
package com.welredor.android

import java.util.UUID

internal object UserIdGenerator : () -> String {

    override fun invoke() = UUID.randomUUID().toString()
}
