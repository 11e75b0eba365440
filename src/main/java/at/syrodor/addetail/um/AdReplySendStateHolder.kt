/*
 * Holds the reply-send states that must survive a parcel round trip and picks the stage to resume
 * at. Four nullable fields each hold one state. entryPoint returns the most advanced stage
 * present, and isNotEmpty tells callers whether there is anything to resume. The parcel layout is
 * four int flags in field order, with the consent confirmation's own payload placed right after
 * its flag.
 */
package at.syrodor.addetail.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.addetail.um.AdReplySendState.AskDeclarationOfConsentConfirmation
import at.syrodor.addetail.um.AdReplySendState.ConfirmingDeclarationOfConsent
import at.syrodor.addetail.um.AdReplySendState.LoadingDeclarationOfConsent
import at.syrodor.addetail.um.AdReplySendState.Sending
import common.util.extensions.isSet

data class AdReplySendStateHolder(
    val loadingDeclarationOfConsent: LoadingDeclarationOfConsent? = null,
    val askDeclarationOfConsentConfirmation: AskDeclarationOfConsentConfirmation? = null,
    val confirmingDeclarationOfConsent: ConfirmingDeclarationOfConsent? = null,
    val sending: Sending? = null
) : Parcelable {

    /**
     * Checks run from the latest stage back, so the most advanced set field wins. For example,
     * with both askDeclarationOfConsentConfirmation and sending set, the result is SENDING. With
     * every field null it throws IllegalStateException, so callers should check isNotEmpty first.
     */
    fun entryPoint() = when {
        sending != null -> EntryPoint.SENDING
        confirmingDeclarationOfConsent != null -> EntryPoint.CONFIRMING_DECLARATION_OF_CONSENT
        askDeclarationOfConsentConfirmation != null -> EntryPoint.DECLARATION_OF_CONSENT_CONFIRMATION
        loadingDeclarationOfConsent != null -> EntryPoint.LOADING_DECLARATION_OF_CONSENT
        else -> error("This RestoreHolder is not valid. $this")
    }

    /**
     * True when any of the four fields passes isSet. Send, Error, Cancel and
     * DeclarationOfConsentConfirmed have no field here, so they never count.
     */
    fun isNotEmpty() = listOf(
        loadingDeclarationOfConsent,
        askDeclarationOfConsentConfirmation,
        confirmingDeclarationOfConsent,
        sending
    ).any { it.isSet() }


    companion object CREATOR : Parcelable.Creator<AdReplySendStateHolder> {
        /**
         * Reads must mirror writeToParcel field by field: each flag, then the confirmation payload
         * right after its flag. A missed or reordered read would shift every later value.
         */
        override fun createFromParcel(parcel: Parcel) = AdReplySendStateHolder(
            if (parcel.readInt() != 0) LoadingDeclarationOfConsent else null,
            if (parcel.readInt() != 0) AskDeclarationOfConsentConfirmation.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) ConfirmingDeclarationOfConsent else null,
            if (parcel.readInt() != 0) Sending else null
        )

        override fun newArray(size: Int): Array<AdReplySendStateHolder?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    // Object states are stored as a presence flag only
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (loadingDeclarationOfConsent != null) 1 else 0)

        // The 1 flag goes first so that createFromParcel knows a payload follows. For a null
        // field, only the 0 flag is written.
        askDeclarationOfConsentConfirmation?.let {
            parcel.writeInt(1)
            parcel.apply {
                it.writeToParcel(this, 0)
            }
        } ?: run {
            parcel.writeInt(0)
        }

        parcel.writeInt(if (confirmingDeclarationOfConsent != null) 1 else 0)

        parcel.writeInt(if (sending != null) 1 else 0)
    }

    enum class EntryPoint {
        LOADING_DECLARATION_OF_CONSENT,
        DECLARATION_OF_CONSENT_CONFIRMATION,
        CONFIRMING_DECLARATION_OF_CONSENT,
        SENDING
    }
}
