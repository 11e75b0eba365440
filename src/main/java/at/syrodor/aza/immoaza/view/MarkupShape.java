/*
 * Names the five shape variants for markup, from none to full.
 */
package at.syrodor.aza.immoaza.view;

public enum MarkupShape {
    NONE, TOP, BOTTOM, BETWEEN, FULL
}
