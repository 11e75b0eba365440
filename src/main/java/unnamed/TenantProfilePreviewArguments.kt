package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the new tenant profile preview screen is opened with, under "TENANT_PROFILE_PREVIEW_ARGUMENTS_KEY":
 * the exchange whose profile is shown (from a deep link), or the profile and its credit check
 * themselves (from the shared profile of an advert request).
 */
@Parcelize
data class TenantProfilePreviewArguments(
    val exchangeUuid: String?,
    val tenantProfile: TenantProfileModel?,
    val creditCheck: TenantCreditCheckModel?,
) : Parcelable
