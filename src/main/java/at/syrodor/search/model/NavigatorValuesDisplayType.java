/*
 * Four display styles for navigator values: UNDEFINED, text, pre/post text and image.
 */
package at.syrodor.search.model;

public enum NavigatorValuesDisplayType {
    UNDEFINED,
    TEXT,
    PRE_POST_TEXT,
    IMAGE
}
