package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the new tenant profile screen is opened with, under "TENANT_PROFILE_ARGUMENTS_KEY".
 */
sealed class TenantProfileArguments : Parcelable {

    /**
     * The profile of one exchange (null for the user's own), and whether it was opened from an
     * advert.
     */
    @Parcelize
    data class Arguments(
        val exchangeUuid: String?,
        val fromAdvert: Boolean,
    ) : TenantProfileArguments()
}
