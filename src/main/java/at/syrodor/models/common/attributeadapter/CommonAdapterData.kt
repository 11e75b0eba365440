/*
 * Serializable pairing of an attribute id with its adapter values.
 */
package at.syrodor.models.common.attributeadapter

import java.io.Serializable

data class CommonAdapterData(
    var attributeId: String,
    var values: List<CommonAdapterValue>
) : Serializable
