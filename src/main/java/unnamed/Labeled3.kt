/*
 * A type with one label, which may be null.
 */
package unnamed

interface Labeled3 {
    val label: String?
}
