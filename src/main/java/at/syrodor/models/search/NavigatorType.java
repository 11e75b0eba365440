/*
 * Kinds of search navigator: standard, range, hierarchical, text search, or undefined.
 */
package at.syrodor.models.search;

public enum NavigatorType
{
    UNDEFINED, STANDARD, RANGE, HIERARCHICAL, TEXT_SEARCH;

    NavigatorType()
    {
    }
}
