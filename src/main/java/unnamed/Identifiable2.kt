/*
 * Extends Identifiable with an optional label alongside the same string id.
 */
package unnamed

interface Identifiable2 : Identifiable {
    override val id: String

    val label: String?
}
