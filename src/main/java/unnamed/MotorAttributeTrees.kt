package unnamed

import at.syrodor.models.aza.MotorAttributes
import at.syrodor.models.aza.bap.AttributeElement
import at.syrodor.models.aza.bap.AttributeValue
import at.syrodor.models.aza.bap.TreeAttribute

/**
 * The motor attribute of the given xml name as a tree attribute for the attribute selection: the
 * attribute's description is its label and the xml name its code; each name/value pair becomes a
 * value with the name as label and the value as code. An attribute that the list lacks gives a
 * tree attribute without values.
 */
fun MotorAttributes.getTreeAttribute(xmlName: String?): TreeAttribute {
    val list = attributeNameValuePairList?.firstOrNull { it.xmlName.equals(xmlName, ignoreCase = true) }
    val values = list?.nameValuePair.orEmpty().map { AttributeValue(label = it.name.orEmpty(), code = it.value.orEmpty()) }
    return TreeAttribute(AttributeElement(label = list?.description ?: xmlName.orEmpty(), code = xmlName.orEmpty()), values)
}
