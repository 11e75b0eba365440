/*
 * Lists two separator kinds, PADDING and DIVIDER, with no attached values.
 */
package at.syrodor.aza.immoaza;

public enum SeparatorType {
    PADDING,
    DIVIDER
}
