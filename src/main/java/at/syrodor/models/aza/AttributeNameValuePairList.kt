/*
 * Holds an attribute's possible values as name-value pairs, identified by its XML name and
 * described; every field is nullable.
 */
package at.syrodor.models.aza

import at.syrodor.model.common.NameValuePair

import java.io.Serializable
import java.util.ArrayList

/**
 * A List of possible Values
 */
data class AttributeNameValuePairList(
    val xmlName: String?,
    val description: String?,
    val nameValuePair: ArrayList<NameValuePair>?
) : Serializable {
    companion object {
        private const val serialVersionUID = -172156593456859737L
    }
}
