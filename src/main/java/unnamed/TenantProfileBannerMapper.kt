/*
 * Maps a tenant profile's credit checks and orders to the single banner to show, testing
 * conditions in a fixed priority. The order is: a successful first credit check, a failed one, an
 * open first order, a paid state, no checks and no orders at all, and otherwise hidden. Only the
 * first element of each list is inspected. Every branch except success goes through createBanner,
 * which hides the banner when no credit check URL is present.
 */
package unnamed

import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileTabState.BannerType

import java.math.RoundingMode
import java.time.LocalDate
import java.time.format.DateTimeParseException

class TenantProfileBannerMapper {

    fun transform(expanded: TenantProfileExpanded2): TenantProfileBanner {
        val orders = expanded.tenantOrders
        val creditChecks = expanded.tenantCreditChecks

        val state0 = creditChecks?.firstOrNull()?.creditCheckState
        val creditorState = orders?.firstOrNull()?.status

        val creditCheckEmpty = OrderStatusConstants.OPEN_STATUSES.contains(creditorState)
        // True only when there are no orders and the first credit check's state is a processing
        // status; it feeds paid below.
        val ordersEmpty = orders.isNullOrEmpty() && OrderStatusConstants.PROCESSING_STATUSES.contains(state0)

        // Example: a first order with status CONFIRMED makes paid true and yields the AVAILABLE
        // banner, unless an earlier branch already matched.
        val paid = creditorState == "CONFIRMED" || ordersEmpty

        // Determine main banner
        if (creditChecks?.firstOrNull() != null && state0 == "SUCCESS") {
            val credit = creditChecks.first()
            val maxRent = credit.maxRent
            val threshold = credit.maxRentThresholdPercentage

            // The rent amount and the threshold percentage are shown together or not at all, so
            // the maxRent!! below runs only when maxRent is non-null.
            val canShowRentSnippet =
                maxRent != null && !threshold.isNullOrBlank()

            return SuccessResult(
                accountHolderName = credit.accountHolderName,
                netIncome = credit.netIncome?.let {
                    // Income is rounded down before formatting.
                    PriceFormatter.formatPrice(it.toDouble(), RoundingMode.FLOOR)
                },
                validUntil = try {
                    // A missing date becomes an empty string, while an unparseable one becomes
                    // null; LocalDate.parse expects the ISO form yyyy-MM-dd.
                    credit.validUntil?.let {
                        LocalDate.parse(it).format(OrderStatusConstants.dateFormatter)
                    } ?: ""
                } catch (e: DateTimeParseException) {
                    null
                },
                maxRent = if (canShowRentSnippet) PriceFormatter.formatPrice(maxRent!!.toDouble(), RoundingMode.FLOOR) else null,
                maxRentThresholdPercentage = if (canShowRentSnippet) threshold else null,
                deleteUrl = expanded.deleteCreditCheckUrl?.takeIf { it.length > 0 }
            )
        } else if (state0 == "FAILURE") {
            return createBanner(expanded, BannerType.FAILURE)
        } else if (creditCheckEmpty) {
            return createBanner(expanded, BannerType.CONTINUATION)
        } else if (paid) {
            return createBanner(expanded, BannerType.AVAILABLE)
        } else if (creditChecks?.firstOrNull() == null && orders.isNullOrEmpty()) {
            return createBanner(expanded, BannerType.INITIAL)
        }

        // Default: hidden
        return BannerHidden
    }

    companion object {
        @JvmStatic
        fun createBanner(
            expanded: TenantProfileExpanded2,
            type: BannerType
        ) : TenantProfileBanner {
            val creditUrl = expanded.creditCheckUrl
            // A null or empty creditCheckUrl hides the banner whatever type was requested.
            return if (!creditUrl.isNullOrEmpty()) {
                Banner(type, creditUrl)
            } else {
                BannerHidden
            }
        }
    }
}
