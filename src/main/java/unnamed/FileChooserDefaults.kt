package unnamed

/**
 * What a web page's file chooser offers when the page names no accepted type (no accept list, or
 * only an empty one): any file, as a file input without an accept attribute does.
 */
object FileChooserDefaults {
    @JvmField
    val MIME_TYPES: Array<String> = arrayOf("*/*")
}
