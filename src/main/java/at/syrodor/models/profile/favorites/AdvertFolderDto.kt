/*
 * Holds one favorites folder as nullable fields: id, name, counts of adverts and deleted adverts,
 * a nested item list, context links and a default-folder flag; toAdvertFolderEntity converts it to
 * an entity.
 */
package at.syrodor.models.profile.favorites

import at.syrodor.models.common.ContextLinkList

class AdvertFolderDto {
    var id: Long? = null
        private set
    var advertCount: Int? = null
        private set
    var deletedAdvertCount: Int? = null
        private set
    var name: String? = null
        private set
    private val description: String? = null
    var advertFolderItemList: AdvertFolderItemListDto? = null
        private set
    var contextLinkList: ContextLinkList? = null
        private set
    var defaultFolder: Boolean? = null
        private set
}
