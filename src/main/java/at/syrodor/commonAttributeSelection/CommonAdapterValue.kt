/*
 * Serializable record of one value with its id, label, images and three text fields, all of them
 * nullable and mutable.
 */
package at.syrodor.commonAttributeSelection

import at.syrodor.models.common.ContextLinkList
import java.io.Serializable

data class CommonAdapterValue(
    var valueId: String?,
    var label: String?,
    var images: ContextLinkList?,
    var middleText: String?,
    var preText: String?,
    var postText: String?
) : Serializable
