/*
 * Keeps up to two optional conversation states for saving into and restoring from a Parcel.
 * entryPoint reports which state to resume from and throws when neither is set. Serialization
 * writes a 0/1 flag before each state, and the creator reads them back in the same order.
 */
package at.syrodor.ad_detail.um

import android.os.Parcel
import android.os.Parcelable
import states.ConversationState.AskForUserName
import states.ConversationState.DeclarationOfConsentConfirmation

data class ConversationStateHolder(
    val askForUserName: AskForUserName? = null,
    val askDeclarationOfConsentConfirmation: DeclarationOfConsentConfirmation? = null,
) : Parcelable {

    /**
     * Checks the user-name state first, so a holder with both states set yields USER_NAME.
     */
    fun entryPoint(): EntryPoint = when {
        askForUserName != null -> EntryPoint.USER_NAME
        askDeclarationOfConsentConfirmation != null -> EntryPoint.DECLARATION_OF_CONSENT
        else -> throw IllegalStateException("This RestoreHolder is not valid. $this")
    }

    /**
     * False only when both states are null; callers can use this to avoid the exception in
     * entryPoint.
     */
    fun isNotEmpty() = listOf(
        askForUserName,
        askDeclarationOfConsentConfirmation,
    ).any {
        it != null
    }

    override fun describeContents(): Int = 0

    // Each state is preceded by a presence flag: 0 = absent, 1 = present.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes askForUserName before the consent state; createFromParcel depends on this order.
        askForUserName.run {
            if (this == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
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
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationStateHolder> =
            ConversationStateHolderCreator()
    }

    class ConversationStateHolderCreator : Parcelable.Creator<ConversationStateHolder> {
        /**
         * A flag of 0 gives null, and any other value lets that state's CREATOR read the following
         * data. The first read belongs to askForUserName.
         */
        override fun createFromParcel(parcel: Parcel): ConversationStateHolder = with(parcel) {
            return ConversationStateHolder(
                if (readInt() == 0) {
                    null
                } else {
                    AskForUserName.CREATOR.createFromParcel(this)
                },
                if (readInt() == 0) {
                    null
                } else {
                    DeclarationOfConsentConfirmation.CREATOR.createFromParcel(this)
                },
            )
        }

        override fun newArray(size: Int): Array<ConversationStateHolder?> = arrayOfNulls(size)
    }

    enum class EntryPoint {
        USER_NAME,
        DECLARATION_OF_CONSENT,
    }
}
