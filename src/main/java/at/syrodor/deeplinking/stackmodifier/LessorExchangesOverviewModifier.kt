/*
 * Opens the lessor overview for one advert, picking the new or old LessorOverviewScreen by
 * isNewTenantProfileEnabled. Unlike EditTenantProfileModifier, it calls the base modifyBackStack
 * and does not test clearScreenStack itself. That value reaches the base only through the
 * constructor, together with FurbyBottomNavBar.Nav.PROFILE. adUuid, clearScreenStack and the flag
 * are parceled in that order.
 */
package at.syrodor.deeplinking.stackmodifier

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.furbybottomnav.FurbyBottomNavBar
import at.syrodor.tenant_profile_new.features.lessor_overview.LessorOverviewScreen
import at.syrodor.tenant_profile.screens.LessorOverviewScreen as LessorOverviewScreenOld
import unnamed.LessorOverviewArguments
import unnamed.StackNavigator

/**
 * clearScreenStack defaults to true, but isNewTenantProfileEnabled has no default, so keeping the
 * default needs a named last argument.
 */
class LessorExchangesOverviewModifier(
    private val adUuid: String,
    override val clearScreenStack: Boolean = true,
    private val isNewTenantProfileEnabled: Boolean
) : AbsRootScreenModifier(FurbyBottomNavBar.Nav.PROFILE, clearScreenStack) {

    override fun modifyBackStack(stackModifiable: StackNavigator) {
        super.modifyBackStack(stackModifiable)

        if (isNewTenantProfileEnabled) {
            stackModifiable.pushToStack(
                LessorOverviewScreen::class.java,
                Bundle().apply {
                    // The new screen gets adUuid wrapped in LessorOverviewArguments; the old one
                    // gets the raw string under "BUNDLE_AD_UUID".
                    putParcelable(
                        "LESSOR_OVERVIEW_ARGUMENTS_KEY",
                        LessorOverviewArguments(adUuid = adUuid)
                    )
                }
            )
        } else {
            stackModifiable.pushToStack(
                LessorOverviewScreenOld::class.java,
                Bundle().apply {
                    putString(
                        "BUNDLE_AD_UUID",
                        adUuid
                    )
                }
            )
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(adUuid)
        dest.writeInt(if (clearScreenStack) 1 else 0)
        dest.writeInt(if (isNewTenantProfileEnabled) 1 else 0)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LessorExchangesOverviewModifier> = object : Parcelable.Creator<LessorExchangesOverviewModifier> {
            // Reads adUuid with !!, then clearScreenStack, then isNewTenantProfileEnabled,
            // matching writeToParcel.
            override fun createFromParcel(source: Parcel) = LessorExchangesOverviewModifier(source.readString()!!, source.readInt() != 0, source.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<LessorExchangesOverviewModifier>(size)
        }
    }
}
