/*
 * Deep-link handler that opens the tenant profile preview for one exchange, identified by a UUID,
 * optionally on a freshly reset stack. A flag picks between a newer screen, which receives a
 * parcelable arguments object, and an older one, which receives the UUID as a plain string extra.
 * The UUID and both flags are written to a Parcel so the handler can be recreated later.
 */
package at.syrodor.deeplinking.stackmodifier

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.furbybottomnav.FurbyBottomNavBar
import at.syrodor.tenant_profile_new.features.tenantprofile_preview.TenantProfilePreviewScreen
import unnamed.ParcelableCreatorFactory
import unnamed.StackNavigator
import unnamed.TenantProfilePreviewArguments

class TenantProfilePreviewModifier(
    private val exchangeUuid: String,
    override val clearScreenStack: Boolean = true,
    private val isNewTenantProfileEnabled: Boolean
) : AbsRootScreenModifier(
    FurbyBottomNavBar.Nav.PROFILE,
    clearScreenStack
) {

    override fun modifyBackStack(stackModifiable: StackNavigator) {

        // The stack is reset here rather than through the base implementation, and only when
        // clearScreenStack is true (the default); with false the preview lands on top of the
        // current stack.
        if (clearScreenStack) {
            stackModifiable.popAllAndCreateRootIfNecessary()
        }

        if (isNewTenantProfileEnabled) {
            val args = TenantProfilePreviewArguments(
                exchangeUuid,
                null,
                null
            )
            stackModifiable.pushToStack(
                TenantProfilePreviewScreen::class.java,
                Bundle().apply {
                    putParcelable(
                        "TENANT_PROFILE_PREVIEW_ARGUMENTS_KEY",
                        args
                    )
                }
            )
        } else {
            val args =
                Bundle().apply {
                    putString("BUNDLE_TENANT_PROFILE_PREVIEW_EXCHANGE_UUID", exchangeUuid)
                }
            stackModifiable.pushToStack(
                at.syrodor.tenant_profile.screens.TenantProfilePreviewScreen::class.java,
                args
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order is UUID, clear flag, then screen flag, the same order as the constructor
        // parameters.
        dest.writeString(exchangeUuid)
        dest.writeInt(if (clearScreenStack) 1 else 0)
        dest.writeInt(if (isNewTenantProfileEnabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TenantProfilePreviewModifier> = ParcelableCreatorFactory(29)
    }
}
