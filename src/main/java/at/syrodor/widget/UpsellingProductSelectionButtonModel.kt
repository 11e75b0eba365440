/*
 * Serializable data for one product button, with mutable selected and active flags.
 */
package at.syrodor.widget

import java.io.Serializable

data class UpsellingProductSelectionButtonModel(
    val label: String,
    val productId: Int,
    val duration: Int,
    var selectedFlag: Boolean,
    var active: Boolean,
    val insteadPrice: String?
) : Serializable
