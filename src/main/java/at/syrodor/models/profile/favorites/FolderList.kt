/*
 * Holds a user's favorites folders with their context links and finds the folder flagged as
 * default.
 */
package at.syrodor.models.profile.favorites

import at.syrodor.models.common.ContextLinkList
import java.io.Serializable

class FolderList : Serializable {
    var contextLinkList: ContextLinkList? = null
    var advertFolders: List<AdvertFolder>? = null
    private var defaultFolder: AdvertFolder? = null
    /**
     * Returns the position of the first folder with defaultFolder set and caches that folder in
     * defaultFolder. It returns 0 when the list is null or no folder is flagged, so a result of 0
     * does not by itself show that a default exists.
     */
    val defaultFolderIndex: Int
        get() {
            var folderIndex = 0
            advertFolders ?: return 0
            for (i in advertFolders!!.indices) {
                val folder = advertFolders!![i]
                if (folder?.defaultFolder == true) {
                    defaultFolder = folder
                    folderIndex = i
                    break
                }
            }
            return folderIndex
        }

    companion object {
        private const val serialVersionUID = -7812903980634081937L
    }
}
