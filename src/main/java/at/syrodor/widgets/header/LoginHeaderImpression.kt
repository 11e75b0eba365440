/*
 * Passes the caller-supplied id unchanged to the impression callback, once per call.
 */
package at.syrodor.widgets.header

fun LoginHeaderImpression(onWidgetImpression: (String) -> Unit, id: String) {
    onWidgetImpression(id)
}
