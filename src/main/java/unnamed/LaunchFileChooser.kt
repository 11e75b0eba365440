/*
 * WebViewEffect carrying the MIME types a file chooser should accept.
 */
package unnamed

data class LaunchFileChooser(val mimeTypes: List<String>) : WebViewEffect
