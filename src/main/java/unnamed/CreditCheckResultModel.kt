/*
 * Holds an optional credit check account, message and link together.
 */
package unnamed

data class CreditCheckResultModel(
    val creditCheckAccount: CreditCheckAccount?,
    val message: String?,
    val link: CreditCheckLink?
)
