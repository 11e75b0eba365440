/*
 * An entry in a favorites folder: an advert summary plus the id of its folder item.
 */
package at.syrodor.models.profile.favorites

import at.syrodor.models.model.AdvertSummary
import java.io.Serializable

class AdvertFolderItem : AdvertSummary(), Serializable {
    var folderItemId: Long = 0

    companion object {
        private const val serialVersionUID = 3867107184963411858L
    }
}
