/*
 * Declares a read-only string id that implementing types must provide.
 */
package unnamed

interface Identifiable {
    val id: String
}
