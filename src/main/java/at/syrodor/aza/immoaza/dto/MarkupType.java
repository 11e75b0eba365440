/*
 * Kinds of form markup element; NONE is an explicit no-type value.
 */
package at.syrodor.aza.immoaza.dto;

public enum MarkupType {
    TEXT, GROUP, INPUT, SELECT, TEXT_AREA,
    IMAGES, OPTION, PAGE, ADDRESS, SWITCH, NONE
}
