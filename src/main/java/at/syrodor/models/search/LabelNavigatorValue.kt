/*
 * Label-only navigator value, never selected and with no URL parameters.
 */
package at.syrodor.models.search

class LabelNavigatorValue(val label: String)
    : NavigatorValue(emptyList(), false)
{
    companion object
    {
        private const val serialVersionUID = 3985177943442028717L
    }
}
