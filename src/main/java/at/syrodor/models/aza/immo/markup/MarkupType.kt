/*
 * Kinds of markup node; NONE is returned when the type is missing.
 */
package at.syrodor.models.aza.immo.markup

enum class MarkupType {
    TEXT, GROUP, INPUT, SELECT, TEXT_AREA, IMAGES, OPTION, PAGE, ADDRESS, SWITCH, NONE
}
