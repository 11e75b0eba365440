/*
 * Defines a parcelable state hierarchy for a conversation flow, split into three abstract
 * families: UIState screens that also implement UI, QState questions that implement Question, and
 * AState answers. Stateless cases are Kotlin objects that parcel as a single int marker and are
 * restored as the same singleton, while cases with data write their fields directly. Each case
 * carries its own Parcelable.Creator, exposed as a static CREATOR, so instances can be saved and
 * restored in Bundles. The reading side must consume fields in the exact order that writeToParcel
 * wrote them.
 */
package at.syrodor.addetail.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.Question
import at.syrodor.UI
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network.networkusecases.consent.DeclarationOfConsentCheckResult

/**
 * Sealed, so its direct subclasses are fixed at compile time; the abstract families under it stay
 * open to further subclasses.
 */
sealed class ConversationState : Parcelable {
    abstract class UIState : ConversationState(), UI
    object Loading : UIState() {
        override fun describeContents(): Int = 0

        /**
         * Writes 1 as a presence marker; the creator maps any nonzero int back to this singleton,
         * so restoring never creates a second Loading instance.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)

        @JvmField
        val CREATOR = LoadingCreator()

        class LoadingCreator : Parcelable.Creator<Loading> {
            // A marker of 0 yields null, so the inferred return type is Loading?; the 1 written by
            // writeToParcel always gives back the shared object.
            override fun createFromParcel(parcel: Parcel) =
                if (parcel.readInt() != 0) Loading else null

            override fun newArray(size: Int) = arrayOfNulls<Loading>(size)
        }
    }

    class Error(val errorMessage: ErrorMessage) : UIState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // ErrorMessage is stored as one Java-serialized value, and ErrorCreator casts it back,
            // so a stored object of any other type fails the cast on restore.
            parcel.writeSerializable(errorMessage)
        }

        companion object {
            @JvmField
            val CREATOR = ErrorCreator()
        }

        class ErrorCreator : Parcelable.Creator<Error> {
            override fun createFromParcel(parcel: Parcel) =
                Error(parcel.readSerializable() as ErrorMessage)

            override fun newArray(size: Int) = arrayOfNulls<Error>(size)
        }
    }

    /**
     * UuidMissing, ChatForOwnAd and StartConversation use the same int-marker scheme as Loading.
     */
    object UuidMissing : UIState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)

        @JvmField
        val CREATOR = UuidMissingCreator()

        class UuidMissingCreator : Parcelable.Creator<UuidMissing> {
            override fun createFromParcel(parcel: Parcel) =
                if (parcel.readInt() != 0) UuidMissing else null

            override fun newArray(size: Int) = arrayOfNulls<UuidMissing>(size)
        }
    }

    object ChatForOwnAd : UIState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)

        @JvmField
        val CREATOR = ChatForOwnAdCreator()

        class ChatForOwnAdCreator : Parcelable.Creator<ChatForOwnAd> {
            override fun createFromParcel(parcel: Parcel) =
                if (parcel.readInt() != 0) ChatForOwnAd else null

            override fun newArray(size: Int) = arrayOfNulls<ChatForOwnAd>(size)
        }
    }

    object StartConversation : UIState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)

        @JvmField
        val CREATOR = StartConversationCreator()

        class StartConversationCreator : Parcelable.Creator<StartConversation> {
            override fun createFromParcel(parcel: Parcel) =
                if (parcel.readInt() != 0) StartConversation else null

            override fun newArray(size: Int) = arrayOfNulls<StartConversation>(size)
        }
    }

    /**
     * Question-side states; AskForUserName carries no data, while
     * AskDeclarationOfConsentConfirmation holds the consent check result.
     */
    abstract class QState : ConversationState(), Question
    object AskForUserName : QState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)

        @JvmField
        val CREATOR = AskForUserNameCreator()

        class AskForUserNameCreator : Parcelable.Creator<AskForUserName> {
            override fun createFromParcel(parcel: Parcel) =
                if (parcel.readInt() != 0) AskForUserName else null

            override fun newArray(size: Int) = arrayOfNulls<AskForUserName>(size)
        }
    }

    class AskDeclarationOfConsentConfirmation(
        val declarationOfConsentResult: DeclarationOfConsentCheckResult,
    ) : QState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only the check result is parcelled, as one serialized value that the creator reads
            // back with a cast.
            parcel.writeSerializable(declarationOfConsentResult)
        }

        companion object {
            @JvmField
            val CREATOR = AskDeclarationOfConsentConfirmationCreator()
        }

        class AskDeclarationOfConsentConfirmationCreator :
            Parcelable.Creator<AskDeclarationOfConsentConfirmation> {
            override fun createFromParcel(
                parcel: Parcel,
            ) = AskDeclarationOfConsentConfirmation(
                parcel.readSerializable() as DeclarationOfConsentCheckResult,
            )

            override fun newArray(size: Int) =
                arrayOfNulls<AskDeclarationOfConsentConfirmation>(size)
        }
    }

    /**
     * Answer-side states, which implement neither UI nor Question.
     */
    abstract class AState : ConversationState()
    class UserNames(val firstName: String, val lastName: String) : AState() {
        override fun describeContents(): Int = 0

        /**
         * Writes firstName and then lastName; UserNamesCreator reads two strings in that same
         * order, so changing the order on either side would swap the names on restore.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(firstName)
            parcel.writeString(lastName)
        }

        companion object {
            @JvmField
            val CREATOR = UserNamesCreator()
        }

        class UserNamesCreator : Parcelable.Creator<UserNames> {
            override fun createFromParcel(source: Parcel) =
                UserNames(source.readString(), source.readString())

            override fun newArray(size: Int) = arrayOfNulls<UserNames>(size)
        }
    }

    /**
     * Uses the same int-marker scheme as Loading, and Cancel below is parcelled the same way.
     */
    object DeclarationOfConsentConfirmed : AState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)

        @JvmField
        val CREATOR = DeclarationOfConsentConfirmedCreator()

        class DeclarationOfConsentConfirmedCreator :
            Parcelable.Creator<DeclarationOfConsentConfirmed> {
            override fun createFromParcel(parcel: Parcel) =
                if (parcel.readInt() != 0) DeclarationOfConsentConfirmed else null

            override fun newArray(size: Int) = arrayOfNulls<DeclarationOfConsentConfirmed>(size)
        }
    }

    object Cancel : AState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)

        @JvmField
        val CREATOR = CancelCreator()

        class CancelCreator : Parcelable.Creator<Cancel> {
            override fun createFromParcel(parcel: Parcel) =
                if (parcel.readInt() != 0) Cancel else null

            override fun newArray(size: Int) = arrayOfNulls<Cancel>(size)
        }
    }
}
