/*
 * Five navigator kinds: UNDEFINED, standard, range, hierarchical and text search.
 */
package at.syrodor.search.model;

public enum NavigatorType {
    UNDEFINED,
    STANDARD,
    RANGE,
    HIERARCHICAL,
    TEXT_SEARCH
}
