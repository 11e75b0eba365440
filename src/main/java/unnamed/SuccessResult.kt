/*
 * Successful income check result, also usable as a tenant profile banner. All values are nullable
 * strings, and toString labels them "Success" instead of the class name.
 */
package unnamed

data class SuccessResult(
    val accountHolderName: String?,
    val netIncome: String?,
    val validUntil: String?,
    val maxRent: String?,
    val maxRentThresholdPercentage: String?,
    val deleteUrl: String?
) : IncomeCheckResult, TenantProfileBanner {
    override fun toString(): String {
        return "Success(" +
                "accountHolderName=$accountHolderName" +
                ", netIncome=$netIncome" +
                ", validUntil=$validUntil" +
                ", maxRent=$maxRent" +
                ", maxRentThresholdPercentage=$maxRentThresholdPercentage" +
                ", deleteUrl=$deleteUrl" +
                ")"
    }
}
