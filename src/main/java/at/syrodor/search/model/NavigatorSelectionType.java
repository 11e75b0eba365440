/*
 * Four navigator selection kinds: UNDEFINED, single select, multi select and not selectable.
 */
package at.syrodor.search.model;

public enum NavigatorSelectionType {
    UNDEFINED,
    SINGLE_SELECT,
    MULTI_SELECT,
    NOT_SELECTABLE
}
