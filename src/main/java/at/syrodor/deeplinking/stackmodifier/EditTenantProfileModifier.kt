/*
 * Opens a tenant profile screen, choosing between a new and an old screen class by
 * isNewTenantProfileEnabled. modifyBackStack does not call the base implementation. Clearing is
 * decided here by clearScreenStack, which is also handed to the base constructor together with
 * FurbyBottomNavBar.Nav.PROFILE. exchangeUuid may be null and is passed unchanged to either
 * screen. All four constructor values are parceled in declaration order.
 */
package at.syrodor.deeplinking.stackmodifier

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.furbybottomnav.FurbyBottomNavBar
import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileScreen
import at.syrodor.tenant_profile.screens.TenantProfileScreen as TenantProfileScreenOld
import unnamed.LoginMaskProvider
import unnamed.StackNavigator
import unnamed.TenantProfileArguments

/**
 * clearScreenStack defaults to true, but isNewTenantProfileEnabled after it has no default, so a
 * caller keeping the default must pass the last argument by name.
 */
class EditTenantProfileModifier(
    private val exchangeUuid: String?,
    override val withLoginMask: Boolean,
    override val clearScreenStack: Boolean = true,
    private val isNewTenantProfileEnabled: Boolean
) : AbsRootScreenModifier(FurbyBottomNavBar.Nav.PROFILE, clearScreenStack), LoginMaskProvider {

    override fun modifyBackStack(stackModifiable: StackNavigator) {
        // With clearScreenStack false, nothing is popped and the screen is pushed on top of the
        // current stack.
        if (clearScreenStack) {
            stackModifiable.popAllAndCreateRootIfNecessary()
        }

        if (isNewTenantProfileEnabled) {
            stackModifiable.pushToStack(
                TenantProfileScreen::class.java,
                Bundle().apply {
                    // The new screen receives exchangeUuid wrapped together with a fixed false
                    // second argument.
                    putParcelable(
                        "TENANT_PROFILE_ARGUMENTS_KEY",
                        TenantProfileArguments.Arguments(
                            exchangeUuid,
                            false
                        )
                    )
                }
            )
        } else {
            stackModifiable.pushToStack(
                TenantProfileScreenOld::class.java, Bundle().apply {
                    // The old screen takes the raw, possibly null, UUID as a plain string extra.
                    putString("BUNDLE_EDIT_TENANT_PROFILE_EXCHANGE_UUID", exchangeUuid)
                }
            )
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(exchangeUuid)
        dest.writeInt(if (withLoginMask) 1 else 0)
        dest.writeInt(if (clearScreenStack) 1 else 0)
        dest.writeInt(if (isNewTenantProfileEnabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditTenantProfileModifier> = object : Parcelable.Creator<EditTenantProfileModifier> {
            // readString has no !! here since exchangeUuid is nullable; the three ints map to
            // withLoginMask, clearScreenStack and isNewTenantProfileEnabled, in write order.
            override fun createFromParcel(source: Parcel) = EditTenantProfileModifier(
                source.readString(), source.readInt() != 0, source.readInt() != 0, source.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<EditTenantProfileModifier>(size)
        }
    }
}
