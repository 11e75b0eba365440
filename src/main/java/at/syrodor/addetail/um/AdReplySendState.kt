/*
 * Models the stages of sending an ad reply, from loading and confirming a declaration of consent
 * through sending to a response, a cancel or an error. Each concrete state extends one of three
 * abstract bases: AState, UIState (which also implements UI) or QState (which also implements
 * Question). Callers can therefore group states by base. Singleton states are parcelized through
 * @Parcelize, while each state that carries data writes its single value by hand.
 */
package at.syrodor.addetail.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.Question
import at.syrodor.UI
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network.networkusecases.consent.DeclarationOfConsentCheckResult
import kotlinx.android.parcel.Parcelize

sealed class AdReplySendState : Parcelable {
    @Parcelize
    object LoadingDeclarationOfConsent : UIState()

    /**
     * Carries the consent check result. Its parcel holds only that value, written with
     * writeSerializable, so createFromParcel reads it back with readSerializable and casts it in
     * one matching step.
     */
    class AskDeclarationOfConsentConfirmation(val declarationOfConsentResult: DeclarationOfConsentCheckResult) : QState(),
        Parcelable {

        companion object CREATOR : Parcelable.Creator<AskDeclarationOfConsentConfirmation> {

            override fun createFromParcel(parcel: Parcel): AskDeclarationOfConsentConfirmation =
                AskDeclarationOfConsentConfirmation(parcel.readSerializable() as DeclarationOfConsentCheckResult)

            override fun newArray(size: Int): Array<AskDeclarationOfConsentConfirmation?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(declarationOfConsentResult)
        }
    }

    @Parcelize
    object ConfirmingDeclarationOfConsent : UIState()

    @Parcelize
    object DeclarationOfConsentConfirmed : AState()

    @Parcelize
    object Sending : UIState()

    /**
     * responseMessage may be null, and writeString and readString carry that null through the
     * parcel, so a restored Send keeps a null message.
     */
    class Send(val responseMessage: String?) : UIState(), Parcelable {

        companion object CREATOR : Parcelable.Creator<Send> {

            override fun createFromParcel(p: Parcel): Send = Send(p.readString())

            override fun newArray(size: Int): Array<Send?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(responseMessage)
        }
    }

    @Parcelize
    object Cancel : AState()

    /**
     * A state's group is fixed by which of these three bases it extends. For example, Cancel and
     * DeclarationOfConsentConfirmed both extend AState, while Sending extends UIState.
     */
    abstract class AState : AdReplySendState()

    abstract class UIState : AdReplySendState(), UI

    abstract class QState : AdReplySendState(), Question

    /**
     * The parcel holds the ErrorMessage alone, and createFromParcel restores it by casting the
     * deserialized value back to ErrorMessage.
     */
    class Error(val errorMessage: ErrorMessage) : UIState(), Parcelable {

        companion object CREATOR : Parcelable.Creator<Error> {
            override fun createFromParcel(p: Parcel): Error = Error(p.readSerializable() as ErrorMessage)

            override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(errorMessage)
        }
    }
}
