/*
 * Holds one advert saved in a favorites folder as nullable fields: folder item id, vertical,
 * description, dates, ad type, images, status, teaser attributes, attributes, pulse metadata and
 * context links. Properties with a private setter can be read by other classes. The private vals
 * id, publishedDate, postalName, postCode, productId and comments have no accessor in this class.
 */
package at.syrodor.models.profile.favorites

import at.syrodor.models.common.AdStatus
import at.syrodor.models.common.AdvertImageList
import at.syrodor.models.common.Attributes
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.model.TeaserAttribute
import at.syrodor.models.tracking.pulse.model.PulseMetaData

class AdvertFolderItemDto {
    var folderItemId: Long? = null
        private set
    private val id: String? = null
    var verticalId: Int? = null
        private set
    var description: String? = null
        private set
    var createdDate: String? = null
        private set
    private val publishedDate: String? = null
    private val postalName: String? = null
    private val postCode: String? = null
    var adTypeId: Int? = null
        private set
    var advertImageList: AdvertImageList? = null
        private set
    private val productId: Int? = null
    var advertStatus: AdStatus? = null
        private set
    private val comments: List<AdvertFolderItemComment>? = null
    var teaserAttributes: List<TeaserAttribute>? = null
        private set
    var attributes: Attributes? = null
        private set
    var pulseMetaData: PulseMetaData? = null
        private set
    var contextLinkList: ContextLinkList? = null
        private set
}
