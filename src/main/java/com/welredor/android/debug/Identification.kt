/*
 * Holds one identification record with its timing and whether inserting it succeeded or it had
 * already expired.
 */
package com.welredor.android.debug

import java.util.Date

data class Identification(
    val tag: String,
    val alias: String,
    val expiry: Date?,
    val priority: Int?,
    val time: Date,
    val insertionResult: InsertionResult
) {
    enum class InsertionResult {
        Success,
        AlreadyExpired
    }
}
