/*
 * Holds the user's folders and their links, and finds the folder marked as default. The
 * defaultFolder getter and getDefaultFolderIndex both scan advertFolders in order and take the
 * first folder that is flagged, and both store that folder in defaultFolder.
 */
package at.syrodor.model.ad

import at.syrodor.models.common.ContextLinkList
import java.io.Serializable

class FolderList : Serializable {
    // falls back to the first folder flagged as default and caches it
    var defaultFolder: AdvertFolder? = null
        get() {
            var folder = field
            if (folder == null) {
                advertFolders?.let { list ->
                    for (f in list) {
                        if (f.defaultFolder) {
                            folder = f
                            break
                        }
                    }
                }
                // When no folder is found, null is stored, so the scan runs again on the next
                // read.
                field = folder
            }
            return folder
        }
    var advertFolders: MutableList<AdvertFolder>? = null
    var contextLinkList: ContextLinkList? = null

    /**
     * Returns 0 when no folder is flagged or the list is null, which is the same as the first
     * folder's index. For example, flags false, true, true give 1.
     */
    fun getDefaultFolderIndex(): Int {
        var index = 0
        advertFolders?.let { list ->
            for ((idx, folder) in list.withIndex()) {
                if (folder.defaultFolder) {
                    index = idx
                    defaultFolder = folder
                    break
                }
            }
        }
        return index
    }

    companion object {
        private val serialVersionUID = -7812903980634081937L
    }
}
