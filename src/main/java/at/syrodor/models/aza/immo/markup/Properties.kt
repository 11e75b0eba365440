/*
 * Reads typed fields out of a node's loose property map once, at construction. Fields cast with as
 * throw ClassCastException when the value has another type, while fields cast with as? fall back
 * to null. readOnly and allowPdf default to false when absent.
 */
package at.syrodor.models.aza.immo.markup

import at.syrodor.models.common.AdvertImage

class Properties(private val map: Map<String, Any>) {

    val attributeKey: String? = map["attributeKey"] as String?
    val required: Boolean? = map["required"] as Boolean?
    val maxLength: Int? = (map["maxLength"] as Number?)?.toInt()
    val type: String? = map["type"] as String?
    val value: String? = map["value"] as String?
    val label: String? = map["label"] as String?
    val readOnly: Boolean = (map["readOnly"] as Boolean?) ?: false
    val actionText: String? = map["actionText"] as String?
    val iconUrl: String? = map["iconUrl"] as String?
    val url: String? = map["url"] as String?
    val buttonText: String? = map["buttonText"] as? String
    val imageHintContextLinkId: String? = map["imageHintContextLinkId"] as? String
    val imageHintText: String? = map["imageHintText"] as? String
    val allowPdf: Boolean = (map["allowPdf"] as? Boolean) ?: false
    /**
     * Only the FLOORPLAN type string maps to FLOORPLAN; any other string becomes IMAGE, and a
     * missing or non-string value gives null.
     */
    val imageType: AdvertImage.ImageType? = (map["imageType"] as? String)?.let {
        if (it == AdvertImage.ImageType.FLOORPLAN.type) AdvertImage.ImageType.FLOORPLAN else AdvertImage.ImageType.IMAGE
    }
    val fileFormatHint: String? = map["fileFormatHint"] as? String
}
