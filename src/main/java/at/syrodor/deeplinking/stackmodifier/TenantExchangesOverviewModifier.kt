/*
 * Opens the tenant profile's exchanges from a deep link after the base root handling for the
 * profile tab. Only the new-profile flag is parceled, as an int.
 */
package at.syrodor.deeplinking.stackmodifier

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.furbybottomnav.FurbyBottomNavBar
import at.syrodor.tenant_profile.screens.TenantProfileExchangesScreen
import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileScreen
import unnamed.ExchangesItem
import unnamed.StackNavigator

class TenantExchangesOverviewModifier(private val isNewTenantProfileEnabled: Boolean) : AbsRootScreenModifier(FurbyBottomNavBar.Nav.PROFILE) {

    override fun describeContents() = 0

    override fun modifyBackStack(stackModifiable: StackNavigator) {
        super.modifyBackStack(stackModifiable)
        if (isNewTenantProfileEnabled) {
            // ExchangesItem itself is passed as the argument under TENANT_PROFILE_ARGUMENTS_KEY,
            // so one push is enough on this path.
            val tenantProfileArguments = ExchangesItem
            val bundle = Bundle().apply {
                putParcelable("TENANT_PROFILE_ARGUMENTS_KEY", tenantProfileArguments)
            }
            stackModifiable.pushToStack(TenantProfileScreen::class.java, bundle)
        } else {
            // The old path pushes two screens in order, first the old TenantProfileScreen and then
            // the exchanges screen above it. The full package name tells the old
            // TenantProfileScreen apart from the imported new one.
            stackModifiable.pushToStack(at.syrodor.tenant_profile.screens.TenantProfileScreen::class.java, Bundle.EMPTY)
            stackModifiable.pushToStack(TenantProfileExchangesScreen::class.java, Bundle.EMPTY)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isNewTenantProfileEnabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TenantExchangesOverviewModifier> = object : Parcelable.Creator<TenantExchangesOverviewModifier> {
            override fun createFromParcel(source: Parcel) = TenantExchangesOverviewModifier(source.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<TenantExchangesOverviewModifier>(size)
        }
    }
}
