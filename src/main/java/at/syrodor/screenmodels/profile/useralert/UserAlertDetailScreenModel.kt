/*
 * Bundles a UserAlert, optional TmsDataValues, three boolean flags and a UserAlertOrigin so the
 * screen model can travel inside a Parcel. writeToParcel writes the fields in a fixed order, and
 * the nested creator, published through CREATOR, reads them back in exactly that order, so both
 * sides must change together.
 */
package at.syrodor.screenmodels.profile.useralert

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.profile.useralert.UserAlert
import at.syrodor.useralert.screen.detail.UserAlertOrigin
import at.syrodor.models.tagging.TmsDataValues

data class UserAlertDetailScreenModel(
    val alert: UserAlert,
    val tmsValues: TmsDataValues?,
    val isSellerSearchAgent: Boolean,
    val isPrivateSeller: Boolean,
    val isCompanySearchAgent: Boolean,
    val origin: UserAlertOrigin
) : Parcelable {

    /**
     * Flags go out as 1 or 0 and the origin as its enum name, giving a flat sequence of six
     * values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(this.alert, flags)
        parcel.writeSerializable(this.tmsValues)
        parcel.writeInt(if (this.isSellerSearchAgent) 1 else 0)
        parcel.writeInt(if (this.isPrivateSeller) 1 else 0)
        parcel.writeInt(if (this.isCompanySearchAgent) 1 else 0)
        // Storing the name means a renamed or removed UserAlertOrigin constant makes valueOf throw
        // when an older parcel is read.
        parcel.writeString(this.origin.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class UserAlertDetailScreenModelCreator : Parcelable.Creator<UserAlertDetailScreenModel> {
        override fun createFromParcel(parcel: Parcel): UserAlertDetailScreenModel {
            return UserAlertDetailScreenModel(
                parcel.readParcelable(UserAlertDetailScreenModel::class.java.classLoader)!!,
                parcel.readSerializable() as TmsDataValues?,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                UserAlertOrigin.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<UserAlertDetailScreenModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserAlertDetailScreenModel> = UserAlertDetailScreenModelCreator()
    }
}
