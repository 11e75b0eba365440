/*
 * Sealed, parcelable result of a virtual phone request, grouped under VirtualPhoneBase as a
 * response with an optional message or an error.
 */
package at.syrodor.ad_detail.contact

import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import kotlinx.parcelize.Parcelize

sealed class VirtualPhoneResult : Parcelable {

    sealed class VirtualPhoneBase : VirtualPhoneResult()

    @Parcelize
    class VirtualPhoneResponse(val responseMessage: String?) : VirtualPhoneBase()

    @Parcelize
    class VirtualPhoneError(val errorMessage: ErrorMessage) : VirtualPhoneBase()
}
