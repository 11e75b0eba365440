/*
 * Two styles for showing navigator values: standard or bubble.
 */
package at.syrodor.models.search;

public enum NavigatorValuesDisplayStyle
{
    STANDARD, BUBBLE;

    NavigatorValuesDisplayStyle()
    {
    }
}
