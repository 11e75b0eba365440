/*
 * An AdvertSummary that also carries the id of its entry in a folder.
 */
package at.syrodor.model.ad

import at.syrodor.search.model.AdvertSummary
import java.io.Serializable

class AdvertFolderItem : AdvertSummary(), Serializable {
    var folderItemId: Long = 0

    companion object {
        private val serialVersionUID = 3867107184963411858L
    }

}
