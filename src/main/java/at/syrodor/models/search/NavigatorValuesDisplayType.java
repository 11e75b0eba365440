/*
 * Ways to display navigator values: label, text, pre/post text, image, text with label, or
 * undefined.
 */
package at.syrodor.models.search;

public enum NavigatorValuesDisplayType
{
    UNDEFINED, LABEL, TEXT, PRE_POST_TEXT, IMAGE, TEXT_WITH_LABEL;

    NavigatorValuesDisplayType()
    {
    }
}
