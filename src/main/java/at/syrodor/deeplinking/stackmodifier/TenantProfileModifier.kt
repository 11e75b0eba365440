/*
 * Deep-link handler that runs the base profile-tab setup and then pushes one of two tenant profile
 * screens, chosen by a flag given at construction. Both flags are written to a Parcel as ints, so
 * the modifier can be carried between components and rebuilt by its CREATOR.
 */
package at.syrodor.deeplinking.stackmodifier

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.furbybottomnav.FurbyBottomNavBar
import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileScreen
import unnamed.LoginMaskProvider
import unnamed.ParcelableCreatorFactory
import unnamed.StackNavigator
import unnamed.TenantProfileArguments

class TenantProfileModifier(
    override val withLoginMask: Boolean,
    private val isNewTenantProfileEnabled: Boolean
) : AbsRootScreenModifier(FurbyBottomNavBar.Nav.PROFILE),
    LoginMaskProvider {

    override fun modifyBackStack(stackModifiable: StackNavigator) {
        super.modifyBackStack(stackModifiable)

        // With the flag on, the newer screen gets default arguments under its key; otherwise the
        // older screen gets an empty bundle.
        when {
            isNewTenantProfileEnabled -> stackModifiable.pushToStack(
                TenantProfileScreen::class.java,
                Bundle().apply {
                    putParcelable(
                        "TENANT_PROFILE_ARGUMENTS_KEY",
                        TenantProfileArguments.Arguments(null, false)
                    )
                }
            )
            else -> stackModifiable.pushToStack(
                at.syrodor.tenant_profile.screens.TenantProfileScreen::class.java,
                Bundle.EMPTY
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The login-mask flag goes first, then the screen flag, so whatever rebuilds the object
        // must read them in this order.
        dest.writeInt(if (withLoginMask) 1 else 0)
        dest.writeInt(if (isNewTenantProfileEnabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TenantProfileModifier> = ParcelableCreatorFactory(26)
    }
}
