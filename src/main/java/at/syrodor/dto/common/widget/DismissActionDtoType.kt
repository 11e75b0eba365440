package at.syrodor.dto.common.widget

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Kind of a widget's dismiss action as the server sends it.
 */
@Serializable
enum class DismissActionDtoType {
    @SerialName("DeleteAction")
    DELETE_ACTION,
    @SerialName("HideAction")
    HIDE_ACTION,
}
