package at.syrodor.models.aza

import at.syrodor.model.common.NameValuePair
import java.io.Serializable

data class MotorAttributes(val attributeNameValuePairList: ArrayList<AttributeNameValuePairList>?,
                           val attributeDependencies: ArrayList<AttributeDependency>) : Serializable {

    /**
     * Matches case-insensitively; returns null when no entry matches or when the list itself
     * is null.
     */
    fun findAttributeNameValuePairListByXmlName(xmlName: String): AttributeNameValuePairList? {
        return attributeNameValuePairList?.firstOrNull { it.xmlName.equals(xmlName, ignoreCase = true) }
    }

    /**
     * Matches xmlName case-sensitively, unlike the lookup above; returns null when no dependency
     * exists.
     */
    fun getDependencyOfAttribute(xmlName: String): List<DependencyContainer>? {
        return attributeDependencies.firstOrNull({ x -> x.xmlName == xmlName })?.hasDependencyTo
    }

    /**
     * Uses the lookup above, so an unknown xmlName returns null.
     */
    fun getDescriptionFromXmlName(xmlName: String): String? {
        return findAttributeNameValuePairListByXmlName(xmlName)?.description
    }

    fun getListFromXmlName(xmlName: String): ArrayList<NameValuePair>? {
        return findAttributeNameValuePairListByXmlName(xmlName)?.nameValuePair
    }

    companion object {
        private const val serialVersionUID = 3912609129039955541L
    }
}
