/*
 * Holds up to four optional ad-reply send states so they can be saved to and restored from a
 * Parcel, and tells which one to resume from. writeToParcel writes a 0/1 presence flag before each
 * state, in a fixed field order. createFromParcel reads them back in that same order. entryPoint
 * checks the latest stage first, so when several states are set, the most advanced one wins.
 * Callers should check isNotEmpty before calling entryPoint, because an all-null holder makes
 * entryPoint throw.
 */
package at.syrodor.ad_detail.um

import android.os.Parcel
import android.os.Parcelable
import states.AdReplySendState.ConfirmingDeclarationOfConsent
import states.AdReplySendState.DeclarationOfConsentConfirmation
import states.AdReplySendState.LoadingDeclarationOfConsent
import states.AdReplySendState.Sending

data class AdReplySendStateHolder(
    val loadingDeclarationOfConsent: LoadingDeclarationOfConsent? = null,
    val askDeclarationOfConsentConfirmation: DeclarationOfConsentConfirmation? = null,
    val confirmingDeclarationOfConsent: ConfirmingDeclarationOfConsent? = null,
    val sending: Sending? = null,
) : Parcelable {

    /**
     * Checks from the last stage back to the first, so a holder with both loading and sending set
     * yields SENDING. Throws IllegalStateException when all four states are null.
     */
    fun entryPoint(): EntryPoint = when {
        sending != null -> EntryPoint.SENDING
        confirmingDeclarationOfConsent != null -> EntryPoint.CONFIRMING_DECLARATION_OF_CONSENT
        askDeclarationOfConsentConfirmation != null -> EntryPoint.DECLARATION_OF_CONSENT_CONFIRMATION
        loadingDeclarationOfConsent != null -> EntryPoint.LOADING_DECLARATION_OF_CONSENT
        else -> throw IllegalStateException("This RestoreHolder is not valid. $this")
    }

    /**
     * True as soon as any one state is set; for an all-null holder it returns false, and
     * entryPoint would throw on that holder.
     */
    fun isNotEmpty() = listOf(
        loadingDeclarationOfConsent,
        askDeclarationOfConsentConfirmation,
        confirmingDeclarationOfConsent,
        sending,
    ).any {
        it != null
    }

    override fun describeContents(): Int = 0

    // Each state is preceded by a presence flag: 0 = absent, 1 = present.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The field order here must match the argument order in createFromParcel, or a presence
        // flag would be read from another state's data.
        loadingDeclarationOfConsent.run {
            if (this == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                // Inside run, the receiver is the non-null state, so this calls the state's own
                // writeToParcel rather than the holder's.
                writeToParcel(out, flags)
            }
        }
        askDeclarationOfConsentConfirmation.run {
            if (this == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                writeToParcel(out, flags)
            }
        }
        confirmingDeclarationOfConsent.run {
            if (this == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                writeToParcel(out, flags)
            }
        }
        sending.run {
            if (this == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdReplySendStateHolder> = AdReplySendStateHolderCreator()
    }

    class AdReplySendStateHolderCreator : Parcelable.Creator<AdReplySendStateHolder> {
        /**
         * Reads a flag for each field in constructor order; 0 yields null, and any other value
         * makes that state's CREATOR read its data from the current parcel position.
         */
        override fun createFromParcel(parcel: Parcel): AdReplySendStateHolder = with(parcel) {
            return AdReplySendStateHolder(
                if (readInt() == 0) {
                    null
                } else {
                    LoadingDeclarationOfConsent.CREATOR.createFromParcel(this)
                },
                if (readInt() == 0) {
                    null
                } else {
                    DeclarationOfConsentConfirmation.CREATOR.createFromParcel(this)
                },
                if (readInt() == 0) {
                    null
                } else {
                    ConfirmingDeclarationOfConsent.CREATOR.createFromParcel(this)
                },
                if (readInt() == 0) {
                    null
                } else {
                    Sending.CREATOR.createFromParcel(this)
                },
            )
        }

        override fun newArray(size: Int): Array<AdReplySendStateHolder?> = arrayOfNulls(size)
    }

    /**
     * Each value names one stage; entryPoint returns the most advanced stage that is set.
     */
    enum class EntryPoint {
        LOADING_DECLARATION_OF_CONSENT,
        DECLARATION_OF_CONSENT_CONFIRMATION,
        CONFIRMING_DECLARATION_OF_CONSENT,
        SENDING,
    }
}
