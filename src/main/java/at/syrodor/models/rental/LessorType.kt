/*
 * Distinguishes lessors that are organisations from individual users.
 */
package at.syrodor.models.rental

enum class LessorType {
    ORGANISATION,
    USER
}
