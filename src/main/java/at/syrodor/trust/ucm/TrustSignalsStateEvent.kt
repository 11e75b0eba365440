/*
 * Events for the trust-signals screen: a loaded model on success, or an error message with an
 * optional user UUID, null by default.
 */
package at.syrodor.trust.ucm

import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import kotlinx.parcelize.Parcelize
import unnamed.TrustSignalsModel

@Parcelize
sealed class TrustSignalsStateEvent : Parcelable {
    class LoadedEvent(val trustSignalsModel: TrustSignalsModel) :
        TrustSignalsStateEvent()

    class ErrorEvent(
        val errorMessage: ErrorMessage,
        val userUuid: String? = null,
    ) : TrustSignalsStateEvent()
}
