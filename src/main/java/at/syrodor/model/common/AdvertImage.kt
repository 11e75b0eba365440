/*
 * Mutable, Java-serializable record of one advert image: its main, reference and thumbnail URLs, a
 * self link, id, name and description, with a toString showing id, name and URLs.
 */
package at.syrodor.model.common

import java.io.Serializable

class AdvertImage : Serializable {
    var mainImageUrl: String? = null
    var referenceImageUrl: String? = null
    var thumbnailImageUrl: String? = null

    var selfLink: String? = null

    var id: Int = 0
    var description = ""
    var name = ""

    override fun toString(): String {
        return "AdvertImage [id=" + id + "; name=" + name + "; large=" + mainImageUrl + "; ref=" + referenceImageUrl + "; thumb=" + thumbnailImageUrl + "]"
    }

    companion object {
        private const val serialVersionUID = 934520586243177661L
    }
}
