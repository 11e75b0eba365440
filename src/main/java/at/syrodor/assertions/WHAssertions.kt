/*
 * Throws AssertionError only in debug builds when the condition fails, and builds the message only
 * then.
 */
package at.syrodor.assertions

fun wh_assert(condition: Boolean): Unit =
    wh_assert(condition) { "Assertion failed" }

fun wh_assert(condition: Boolean, message: () -> Any): Unit =
    if (BuildConfig.DEBUG && condition.not()) throw AssertionError(message()) else Unit
