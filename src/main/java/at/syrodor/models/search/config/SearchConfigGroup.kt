package at.syrodor.models.search.config

import java.io.Serializable

/**
 * Holds a SearchConfig for one vertical
 */
class SearchConfigGroup : Serializable {
    /**
     * The name of the group of search configs
     */
    val label: String = ""

    /**
     * The vertical ID to which this SearchConfigGroup refers
     */
    var verticalId: Int = 0

    /**
     * @return A SearchConfig, containing several search config items
     */
    var searchConfigList: SearchConfig? = null
}
