package backend

import kotlin.math.pow

/**
 * The real estate ad detail's mortgage calculator (the app's BRANDED_MORTGAGE_CALCULATOR widget, see
 * [mortgageCalculator]) and its rate link: the monthly rate of an annuity loan of the net price less the
 * own funds over the term in years that the app asks with, at [MORTGAGE_INTEREST] % a year.
 */
fun StandInBackend.mortgageRoutes() {
    route("GET", "/ad/([^/]+)/mortgage") { call ->
        store.ad(call.groups[0]) ?: return@route Reply(404, mapOf("message" to "no such ad"))
        fun number(name: String) = call.query[name]?.firstOrNull()?.toIntOrNull()
        val netPrice = number("netPrice")
        val ownFunds = number("ownFunds")
        val years = number("periodInYears")?.takeIf { it > 0 }
        if (netPrice == null || ownFunds == null || years == null) {
            return@route Reply(400, mapOf("message" to "netPrice, ownFunds and periodInYears are needed"))
        }
        monthlyRate(netPrice, ownFunds, years)
    }
}

/** The stand-in's yearly interest in percent. */
const val MORTGAGE_INTEREST = 3.5

/** The monthly rate answer (result, interest, interestSubtitle) for a loan of [netPrice] less [ownFunds] over [years]. */
fun monthlyRate(netPrice: Int, ownFunds: Int, years: Int): Map<String, String?> {
    val loan = (netPrice - ownFunds).coerceAtLeast(0).toDouble()
    val monthly = MORTGAGE_INTEREST / 100 / 12
    val rate = loan * monthly / (1 - (1 + monthly).pow(-12.0 * years))
    return mapOf("result" to formattedPrice(rate), "interest" to "$MORTGAGE_INTEREST % interest a year",
        "interestSubtitle" to "Loan ${formattedPrice(loan)} over $years years")
}

/**
 * The mortgage calculator's fields for [ad]: a real estate ad for sale (its category's name says so) with a
 * price, the price as the net price, a fifth of it as the own funds, the terms with 25 years chosen, and
 * the financing example and legal notice that its buttons open; null for any other ad.
 */
fun Store.mortgageCalculator(ad: Ad): Array<Pair<String, Any?>>? {
    val price = ad.price?.toInt()
    if (price == null || ad.vertical != "realestate" || category(ad.categoryId)?.name?.contains("for sale") != true) return null
    val ownFunds = price / 5
    val years = 25
    val example = monthlyRate(price, ownFunds, years)
    return arrayOf(
        "titleLines" to listOf("Mortgage calculator"), "highlightColor" to "#1565C0",
        "netPriceLabel" to "Purchase price", "netPriceValue" to price, "ownFundsLabel" to "Own funds", "ownFundsValue" to ownFunds,
        "periodInYearsLabel" to "Term in years", "periodInYearsValues" to listOf(15, 20, 25, 30, 35), "periodInYearsDefaultValue" to years,
        "monthlyRateLabel" to "Monthly rate", "initialMonthlyRateResponse" to example,
        "financingExampleButton" to "Financing example", "financingExampleDialog" to mapOf("title" to "Financing example",
            "content" to "Purchase price ${formattedPrice(price.toDouble())}, own funds ${formattedPrice(ownFunds.toDouble())}: " +
                "${example["interestSubtitle"]} at ${example["interest"]}, ${years * 12} monthly rates of ${example["result"]}."),
        "legalDisclaimerButton" to "Legal notice", "legalDisclaimerDialog" to mapOf("title" to "Legal notice",
            "content" to "An example without obligation; the bank's offer sets the rate."),
    )
}
