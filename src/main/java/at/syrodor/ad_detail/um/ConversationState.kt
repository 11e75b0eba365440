/*
 * Models each step of a conversation flow as a closed set of states that can be written into an
 * Android Parcel and restored later. The root splits into three sealed groups. Questions are
 * AskForUserName and AskDeclarationOfConsentConfirmation. Answers are Cancel, UserNames and
 * DeclarationOfConsentConfirmed. UI states are Loading, Error, UuidMissing, ChatForOwnAd and
 * StartConversation. Because the groups are sealed, a `when` over one group can be exhaustive.
 * Stateless cases are singleton objects that write one marker int, while cases with data write
 * their fields, and each case's createFromParcel must read in exactly the order its writeToParcel
 * wrote.
 */
package at.syrodor.ad_detail.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_usecases.consent.DeclarationOfConsentCheckResult

sealed class ConversationState : Parcelable {

    // abstract answer state
    sealed class AState : ConversationState()

    // abstract question state
    sealed class QState : ConversationState(), Parcelable

    // abstract UI state
    sealed class UIState : ConversationState(), Parcelable

    /**
     * Cancel writes only the int 1. Its createFromParcel returns the same singleton for any
     * non-zero int and null for 0, so reference comparisons against Cancel still hold after a
     * round trip.
     */
    object Cancel : AState() {
        @JvmField
        val CREATOR: Parcelable.Creator<Cancel?> = object : Parcelable.Creator<Cancel?> {
            override fun createFromParcel(`in`: Parcel): Cancel? = if (`in`.readInt() != 0) Cancel else null
            override fun newArray(size: Int): kotlin.Array<Cancel?> = arrayOfNulls(size)
        }
        /**
         * Returning 0 declares that the parcel carries no file descriptors. The other cases return
         * 0 the same way.
         */
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeInt(1) }
    }

    /**
     * Loading uses the same marker-int scheme as Cancel. It belongs to the UI group, so it is
     * separate from ShowMoreAdsState.Loading.
     */
    object Loading : UIState() {
        @JvmField
        val CREATOR: Parcelable.Creator<Loading> = object : Parcelable.Creator<Loading> {
            override fun createFromParcel(`in`: Parcel): Loading? = if (`in`.readInt() != 0) Loading else null
            override fun newArray(size: Int): kotlin.Array<Loading?> = arrayOfNulls(size)
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeInt(1) }
    }

    /**
     * The message goes through Java serialization, so ErrorMessage must be Serializable. The
     * reader casts the value back, and a value of another type at this position would fail that
     * cast with a ClassCastException.
     */
    class Error(val errorMessage: ErrorMessage) : UIState() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeSerializable(errorMessage) }
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error> = object : Parcelable.Creator<Error> {
                override fun createFromParcel(`in`: Parcel): Error = Error(`in`.readSerializable() as ErrorMessage)
                override fun newArray(size: Int): kotlin.Array<Error?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * UuidMissing is a marker-int singleton like Cancel. Restoring returns the single instance
     * rather than a copy.
     */
    object UuidMissing : UIState() {
        @JvmField val CREATOR: Parcelable.Creator<UuidMissing> = object : Parcelable.Creator<UuidMissing> {
            override fun createFromParcel(`in`: Parcel): UuidMissing? = if (`in`.readInt() != 0) UuidMissing else null
            override fun newArray(size: Int): kotlin.Array<UuidMissing?> = arrayOfNulls(size)
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeInt(1) }
    }

    /**
     * ChatForOwnAd is a marker-int singleton like Cancel, and it is restored to the single
     * instance.
     */
    object ChatForOwnAd : UIState() {
        @JvmField val CREATOR: Parcelable.Creator<ChatForOwnAd> = object : Parcelable.Creator<ChatForOwnAd> {
            override fun createFromParcel(`in`: Parcel): ChatForOwnAd? = if (`in`.readInt() != 0) ChatForOwnAd else null
            override fun newArray(size: Int): kotlin.Array<ChatForOwnAd?> = arrayOfNulls(size)
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeInt(1) }
    }

    /**
     * AskForUserName is the only question case without data. It is restored to its singleton from
     * the marker int.
     */
    object AskForUserName: QState() {
        @JvmField val CREATOR: Parcelable.Creator<AskForUserName> = object : Parcelable.Creator<AskForUserName> {
            override fun createFromParcel(`in`: Parcel): AskForUserName? = if (`in`.readInt() != 0) AskForUserName else null
            override fun newArray(size: Int): kotlin.Array<AskForUserName?> = arrayOfNulls(size)
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeInt(1) }
    }

    /**
     * The first name is written before the last name, and createFromParcel reads them in that same
     * order. Changing the order on one side only would swap the two names. Both fields are
     * non-null String, so a parcel produced by writeToParcel satisfies the `!!` on read.
     */
    class UserNames(val firstName: String, val lastName: String): AState() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(firstName)
            parcel.writeString(lastName)
        }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<UserNames> = object : Parcelable.Creator<UserNames> {
                override fun createFromParcel(`in`: Parcel): UserNames? = UserNames(`in`.readString()!!, `in`.readString()!!)
                override fun newArray(size: Int): kotlin.Array<UserNames?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * The check result is stored by Java serialization, like Error's message. It is cast back to
     * DeclarationOfConsentCheckResult on read.
     */
    class AskDeclarationOfConsentConfirmation(val declarationOfConsentResult: DeclarationOfConsentCheckResult): QState() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeSerializable(declarationOfConsentResult) }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<AskDeclarationOfConsentConfirmation> = object : Parcelable.Creator<AskDeclarationOfConsentConfirmation> {
                override fun createFromParcel(`in`: Parcel): AskDeclarationOfConsentConfirmation = AskDeclarationOfConsentConfirmation(`in`.readSerializable() as DeclarationOfConsentCheckResult)
                override fun newArray(size: Int): kotlin.Array<AskDeclarationOfConsentConfirmation?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * DeclarationOfConsentConfirmed is the answer to AskDeclarationOfConsentConfirmation and
     * carries no data. It uses the marker-int singleton scheme.
     */
    object DeclarationOfConsentConfirmed: AState() {
        @JvmField val CREATOR: Parcelable.Creator<DeclarationOfConsentConfirmed> = object : Parcelable.Creator<DeclarationOfConsentConfirmed> {
            override fun createFromParcel(`in`: Parcel): DeclarationOfConsentConfirmed? = if (`in`.readInt() != 0) DeclarationOfConsentConfirmed else null
            override fun newArray(size: Int): kotlin.Array<DeclarationOfConsentConfirmed?> = arrayOfNulls(size)
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeInt(1) }
    }

    /**
     * The flag is carried as an int: true is written as 1 and read back as true because 1 != 0,
     * and false is written as 0. The default false applies only when the state is constructed in
     * code, because restoring always passes the value it read.
     */
    class StartConversation(val openP2PModal: Boolean = false): UIState() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeInt(if (openP2PModal) 1 else 0) }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<StartConversation> = object : Parcelable.Creator<StartConversation> {
                override fun createFromParcel(`in`: Parcel): StartConversation = StartConversation(`in`.readInt() != 0)
                override fun newArray(size: Int): kotlin.Array<StartConversation?> = arrayOfNulls(size)
            }
        }
    }
}
