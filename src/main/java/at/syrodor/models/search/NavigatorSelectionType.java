/*
 * Ways a search navigator can be selected: single, multiple, not at all, or undefined.
 */
package at.syrodor.models.search;

public enum NavigatorSelectionType
{
    UNDEFINED, SINGLE_SELECT, MULTI_SELECT, NOT_SELECTABLE;

    NavigatorSelectionType()
    {
    }
}
