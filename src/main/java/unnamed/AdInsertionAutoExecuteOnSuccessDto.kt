/*
 * Serializable action payload, registered under the serial name AdinAutoExecuteOnSuccess, that
 * carries only its success action type.
 */
package unnamed

import kotlinx.serialization.SerialName

import kotlinx.serialization.Serializable

@Serializable
@SerialName("AdinAutoExecuteOnSuccess")
data class AdInsertionAutoExecuteOnSuccessDto(
    val successActionType: String
) : AdInsertionActionDto
