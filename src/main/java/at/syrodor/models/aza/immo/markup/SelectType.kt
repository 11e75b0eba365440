/*
 * Lists select kinds, each paired with its lowercase string value.
 */
package at.syrodor.models.aza.immo.markup

enum class SelectType(val value: String) {
    SINGLE("single"),
    MULTIPLE("multiple"),
    SINGLE_VALUE("single_value"),
    UNKNOWN("");

    companion object
}
