/*
 * Holds a URL and its note text together as one immutable value.
 */
package unnamed

data class NoteRequestData(
    val url: String,
    val note: String,
)
