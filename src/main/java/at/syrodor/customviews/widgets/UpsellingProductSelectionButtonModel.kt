/*
 * Serializable data holder describing one upselling product choice; only selectedFlag and active
 * can change after construction.
 */
package at.syrodor.customviews.widgets

import java.io.Serializable

data class UpsellingProductSelectionButtonModel(
    val label: String,
    val productId: Int,
    val productGroupId: Int,
    val duration: Int,
    var selectedFlag: Boolean,
    var active: Boolean,
    val insteadPrice: String?,
    val includedUpsellingProductGroupIds: List<Int>,
) : Serializable
