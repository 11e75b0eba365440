/*
 * Wraps the nullable list of items in one favorites folder.
 */
package at.syrodor.models.profile.favorites

import java.util.ArrayList

class AdvertFolderItemListDto {
    var advertFolderItems: ArrayList<AdvertFolderItemDto>? = null
        private set
}
