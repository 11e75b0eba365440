/*
 * Defines the states a profile-data save flow moves through: initial data loaded, loading, error
 * and saved. Each state implements Parcelable by hand: writeToParcel writes its single field, and
 * that class's own CREATOR reads it back. This lets a state be put into a Parcel or Bundle and
 * rebuilt as the same subclass. UserData and ErrorMessage are passed through writeSerializable, so
 * both types must be Serializable.
 */
package at.syrodor.userprofile.um.profiledata

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network.networkusecases.user.UserData

/**
 * Because the class is sealed, the states are limited to these four nested classes, and a when
 * over them can be exhaustive; the parent has no CREATOR, so each subclass supplies its own.
 */
sealed class SaveProfileDataState: Parcelable {

    class InitialDataLoaded(
        val userData: UserData
    ) : SaveProfileDataState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // This is the only value written, and createFromParcel reads exactly this one value
            // back, so any new field must be written and read in the same order.
            parcel.writeSerializable(userData)
        }

        companion object {
            @JvmField
            @Suppress("unused")
            val CREATOR = object : Parcelable.Creator<InitialDataLoaded> {
                override fun createFromParcel(parcel: Parcel): InitialDataLoaded {
                    // The cast expects the value written by writeToParcel to be at this position.
                    return InitialDataLoaded(parcel.readSerializable() as UserData)
                }

                override fun newArray(size: Int): Array<InitialDataLoaded?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    class Loading(val showProgressDialog: Boolean = false): SaveProfileDataState(){
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The flag is stored as an int, 1 for true and 0 for false; createFromParcel maps any
            // non-zero value back to true, so 1 gives true and 0 gives false.
            parcel.writeInt(if (this.showProgressDialog) 1 else 0)
        }

        companion object {
            @JvmField
            @Suppress("unused")
            val CREATOR = object : Parcelable.Creator<Loading> {
                override fun createFromParcel(parcel: Parcel): Loading {
                    return Loading(parcel.readInt() != 0)
                }

                override fun newArray(size: Int): Array<Loading?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    class Error(val errorMessage: ErrorMessage) : SaveProfileDataState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(errorMessage)
        }

        companion object {
            @JvmField
            @Suppress("unused")
            val CREATOR = object : Parcelable.Creator<Error> {
                override fun createFromParcel(parcel: Parcel): Error {
                    return Error(parcel.readSerializable() as ErrorMessage)
                }

                override fun newArray(size: Int): Array<Error?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    class SavedProfileData(
        val userData: UserData
    ) : SaveProfileDataState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(userData)
        }

        companion object {
            @JvmField
            @Suppress("unused")
            val CREATOR = object : Parcelable.Creator<SavedProfileData> {
                override fun createFromParcel(parcel: Parcel): SavedProfileData {
                    return SavedProfileData(parcel.readSerializable() as UserData)
                }

                override fun newArray(size: Int): Array<SavedProfileData?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
