/*
 * Maps each sort position to an integer: favorite 1, standard 0, archived -1.
 */
package at.syrodor.models.rental

enum class SortPosition(val number: Int) {
    FAVORITE(1),
    STANDARD(0),
    ARCHIVED(-1)
}
