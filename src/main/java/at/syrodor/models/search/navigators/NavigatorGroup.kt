package at.syrodor.models.search.navigators

import java.io.Serializable

/**
 * Represents a group of navigators
 * @property [label] the label of the group
 * @property [navigatorList] list of the navigators of this group
 */
data class NavigatorGroup(val label: String?, val navigatorList: List<BaseNavigator>) : Serializable {

    /**
     * Fixed version ID; the navigator list must hold serializable navigators for serialization to
     * succeed.
     */
    companion object {
        private const val serialVersionUID = 8643237647794041671L
    }

}
