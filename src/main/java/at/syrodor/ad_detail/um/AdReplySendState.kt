/*
 * Models the steps of sending a reply, including a declaration-of-consent check, as a sealed
 * hierarchy grouped under three abstract branches: UIState, QState and AState. Each concrete state
 * writes itself by hand into an Android Parcel. Singletons write one marker int. Error and
 * AskDeclarationOfConsentConfirmation store their payload through Java serialization, and Sent
 * stores a nullable string. No subtype tag is written, so restoring a state needs its concrete
 * class to be known beforehand.
 */
package at.syrodor.ad_detail.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_usecases.consent.DeclarationOfConsentCheckResult

/**
 * The class is sealed, so every state is declared here and a when over it can be exhaustive.
 */
sealed class AdReplySendState() : Parcelable {
    abstract class UIState(): AdReplySendState(), Parcelable
    abstract class QState() : AdReplySendState(), Parcelable
    /**
     * Cancel and DeclarationOfConsentConfirmed are the two members of AState. AState gets its
     * Parcelable contract through the sealed root, without restating it.
     */
    abstract class AState() : AdReplySendState()

    // Singleton states write a marker int; a zero marker reads back as null
    object Cancel : AState() {
        @JvmField
        val CREATOR: Parcelable.Creator<Cancel?> = object: Parcelable.Creator<Cancel?> {
            override fun createFromParcel(source: Parcel): Cancel? = if (source.readInt() != 0) Cancel else null

            override fun newArray(size: Int): Array<Cancel?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    }

    object LoadingDeclarationOfConsent : UIState() {
        @JvmField
        val CREATOR: Parcelable.Creator<LoadingDeclarationOfConsent?> = object: Parcelable.Creator<LoadingDeclarationOfConsent?> {
            override fun createFromParcel(source: Parcel): LoadingDeclarationOfConsent? = if (source.readInt() != 0) LoadingDeclarationOfConsent else null

            override fun newArray(size: Int): Array<LoadingDeclarationOfConsent?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    }

    object DeclarationOfConsentConfirmed : AState() {
        @JvmField
        val CREATOR: Parcelable.Creator<DeclarationOfConsentConfirmed?> = object: Parcelable.Creator<DeclarationOfConsentConfirmed?> {
            override fun createFromParcel(source: Parcel): DeclarationOfConsentConfirmed? = if (source.readInt() != 0) DeclarationOfConsentConfirmed else null

            override fun newArray(size: Int): Array<DeclarationOfConsentConfirmed?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    }

    object Sending : UIState() {
        @JvmField
        val CREATOR: Parcelable.Creator<Sending?> = object: Parcelable.Creator<Sending?> {
            override fun createFromParcel(source: Parcel): Sending? = if (source.readInt() != 0) Sending else null

            override fun newArray(size: Int): Array<Sending?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    }

    class Error(val errorMessage: ErrorMessage) : UIState() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error?> = object: Parcelable.Creator<Error?> {
                // writeSerializable accepts only a Serializable, so ErrorMessage must be one. The
                // cast throws if the stream yields null or another type.
                override fun createFromParcel(source: Parcel): Error? = Error(source.readSerializable() as ErrorMessage)

                override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(errorMessage)
    }

    class Sent(val responseMessage : String?) : UIState() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Sent?> = object: Parcelable.Creator<Sent?> {
                // readString returns null when null was written, so a Sent without a response
                // message round-trips unchanged.
                override fun createFromParcel(source: Parcel): Sent? = Sent(source.readString())

                override fun newArray(size: Int): Array<Sent?> = arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(responseMessage)
    }

    /**
     * This is the only QState here, and the only state whose payload is a consent check result.
     */
    class AskDeclarationOfConsentConfirmation(val declarationOfConsentResult: DeclarationOfConsentCheckResult) : QState() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AskDeclarationOfConsentConfirmation?> = object: Parcelable.Creator<AskDeclarationOfConsentConfirmation?> {
                // The consent check result is read back as the one serialized value that
                // writeToParcel writes, which means DeclarationOfConsentCheckResult must be
                // Serializable.
                override fun createFromParcel(source: Parcel): AskDeclarationOfConsentConfirmation? = AskDeclarationOfConsentConfirmation(source.readSerializable() as DeclarationOfConsentCheckResult)

                override fun newArray(size: Int): Array<AskDeclarationOfConsentConfirmation?> = arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(declarationOfConsentResult)
    }

    object ConfirmingDeclarationOfConsent : UIState() {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmingDeclarationOfConsent?> = object: Parcelable.Creator<ConfirmingDeclarationOfConsent?> {
            override fun createFromParcel(source: Parcel): ConfirmingDeclarationOfConsent? = if (source.readInt() != 0) ConfirmingDeclarationOfConsent else null

            override fun newArray(size: Int): Array<ConfirmingDeclarationOfConsent?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    }
}
