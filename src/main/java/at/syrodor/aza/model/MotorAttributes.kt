package at.syrodor.aza.model

import at.syrodor.model.common.NameValuePair
import java.io.Serializable

data class MotorAttributes(val attributeNameValuePairList: ArrayList<AttributeNameValuePairList>?) :
    Serializable {

    /**
     * Returns null when the list is null or no entry matches.
     */
    fun getDescriptionFromXmlName(xmlName: String?): String? =
        getMatchingList(xmlName)?.description

    /**
     * Returns null when the list is null or no entry matches.
     */
    fun getListFromXmlName(xmlName: String?): ArrayList<NameValuePair>? =
        getMatchingList(xmlName)?.nameValuePair

    // Null when no list matches the xml name
    fun getMatchingList(xmlName: String?): AttributeNameValuePairList? =
        attributeNameValuePairList?.firstOrNull { it.xmlName.equals(xmlName, true) }

    companion object {
        /**
         * Fixed so serialized instances stay readable after the class changes.
         */
        const val serialVersionUID = 3912609129039955541L
    }
}
