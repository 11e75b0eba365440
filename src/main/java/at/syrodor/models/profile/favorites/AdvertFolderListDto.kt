/*
 * Holds the list of favorites folders together with the context links for that list.
 */
package at.syrodor.models.profile.favorites

import at.syrodor.models.common.ContextLinkList

class AdvertFolderListDto {
    var contextLinkList: ContextLinkList? = null
        private set
    var advertFolders: List<AdvertFolderDto>? = null
        private set
}
