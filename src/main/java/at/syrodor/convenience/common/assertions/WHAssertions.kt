/*
 * Assertion entry points; the one-argument form passes a default message.
 */
package at.syrodor.convenience.common.assertions

fun whAssert(condition: Boolean) {
    whAssert(condition) { "Assertion failed" }
}

fun whAssert(condition: Boolean, lazyMessage: () -> Any) {
    // assertions are not evaluated
}
