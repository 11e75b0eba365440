/*
 * Open serializable attribute value with code, label, images and surrounding texts; hits, tags and
 * groupedLabel have defaults, and subclasses may override label and groupedLabel.
 */
package at.syrodor.models.common.attributeadapter

import at.syrodor.models.common.ContextLinkList
import java.io.Serializable

open class CommonAdapterValue(
    var valueCode: String?,
    open var label: String?,
    var images: ContextLinkList?,
    var middleText: String?,
    var preText: String?,
    var postText: String?,
    val hits: Long? = null,
    val tags: List<String> = emptyList(),
    open val groupedLabel: String? = null,
) : Serializable
