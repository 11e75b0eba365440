/*
 * Maps each recommendation kind to the lowercase hyphenated string kept in type, e.g. USER_BASED
 * to user-based.
 */
package at.syrodor.models.tracking.pulse.constants

enum class RecommendationType(val type: String) {
    EXTERNAL_WIDGET("external-widget"),
    USER_BASED("user-based"),
}
