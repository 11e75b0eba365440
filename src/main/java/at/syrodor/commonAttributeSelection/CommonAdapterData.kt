/*
 * Serializable holder pairing an attribute id with its mutable list of CommonAdapterValue entries.
 */
package at.syrodor.commonAttributeSelection

import java.io.Serializable

data class CommonAdapterData(
    var attributeId: String,
    var values: MutableList<CommonAdapterValue>) : Serializable
