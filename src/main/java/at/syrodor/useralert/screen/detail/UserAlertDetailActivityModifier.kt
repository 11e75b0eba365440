/*
 * Carries a detail screen model through a back-stack change. When applied, it puts the model into
 * a fresh Bundle and passes that Bundle to the navigator's root. Its Parcel form is exactly the
 * model's own Parcel form, with no extra header.
 */
package at.syrodor.useralert.screen.detail

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import unnamed.BackStackModifier
import unnamed.StackNavigator

class UserAlertDetailActivityModifier(val userAlertDetailScreenModel: UserAlertDetailScreenModel) : BackStackModifier {

    override fun modifyBackStack(stackModifiable: StackNavigator) {
        val arguments = Bundle().apply {
            // The key is the only link to whoever reads these arguments, so renaming it changes
            // what the receiver finds.
            putParcelable("USER_ALERT_DETAIL_SCREEN_MODEL", userAlertDetailScreenModel)
        }
        stackModifiable.passBundleToRoot(arguments)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the model's fields directly, so createFromParcel must start reading with
        // UserAlertDetailScreenModel.CREATOR at the same position.
        userAlertDetailScreenModel.writeToParcel(parcel, 0)
    }

    class ParcelCreator : Parcelable.Creator<UserAlertDetailActivityModifier> {
        override fun createFromParcel(parcel: Parcel) = UserAlertDetailActivityModifier(UserAlertDetailScreenModel.CREATOR.createFromParcel(parcel))
        override fun newArray(size: Int) = arrayOfNulls<UserAlertDetailActivityModifier>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserAlertDetailActivityModifier> = ParcelCreator()
	}
}
