/*
 * Serializable ad insertion action that carries a success action type and is encoded under the
 * serial name AdinNextPageOnSuccess.
 */
package unnamed

import kotlinx.serialization.SerialName

import kotlinx.serialization.Serializable

@Serializable
@SerialName("AdinNextPageOnSuccess")
data class AdInsertionNextPageOnSuccessDto(
    val successActionType: String
) : AdInsertionActionDto
