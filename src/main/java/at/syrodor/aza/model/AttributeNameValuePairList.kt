/*
 * Serializable holder pairing an XML name and a description with a list of name-value pairs; as a
 * data class, it compares by all three.
 */
package at.syrodor.aza.model

import at.syrodor.model.common.NameValuePair
import java.io.Serializable
import java.util.ArrayList

data class AttributeNameValuePairList(
        val xmlName: String?,
        val description: String?,
        val nameValuePair: ArrayList<NameValuePair>?) : Serializable {

    companion object {
        private const val serialVersionUID = -172156593456859737L
    }
}
