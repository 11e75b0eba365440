/*
 * Serializable pairing of an optional group label with its navigators.
 */
package at.syrodor.models.search

import java.io.Serializable

data class NavigatorGroup(val label: String?, val navigatorList: List<Navigator>) : Serializable
{
    companion object
    {
        private const val serialVersionUID = 8643237647794041671L
    }
}
