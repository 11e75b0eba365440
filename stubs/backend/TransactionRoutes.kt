package backend

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * My transactions: the ads that each signed-in user bought and sold, kept in data/transactions.json (each
 * tied to an ad of ads.json, its buyer and seller users). The user's context links name the two overviews;
 * each answers a page of the user's transactions, the latest first, under the year and state filters that
 * the request chooses (each filter's link gives the first page with it chosen), the sold one with the sum
 * of the transactions that it finds. A transaction's detail is answered to its buyer and seller alone.
 */
fun StandInBackend.transactionRoutes() {
    userLink("myTransactionsOverviewBuyerV2", "users/{userId}/transactions/bought")
    userLink("myTransactionsOverviewSellerV2", "users/{userId}/transactions/sold")
    val transactions: List<Transaction> = Gson().fromJson(
        Store.file("transactions.json")?.decodeToString() ?: "[]", object : TypeToken<List<Transaction>>() {}.type,
    )

    route("GET", "/users/([^/]+)/transactions/(bought|sold)") { call ->
        val user = call.user()?.takeIf { it.id == call.groups[0] } ?: return@route Reply(401, mapOf("message" to "not signed in"))
        val sold = call.groups[1] == "sold"
        val rows = call.param("rows")?.toIntOrNull()?.coerceIn(1, 100) ?: 30
        val page = call.param("page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val year = call.param("year")?.takeIf { it.isNotEmpty() } ?: "ALL"
        val state = call.param("state")?.takeIf { it.isNotEmpty() } ?: "ALL"
        val own = transactions.filter { (if (sold) it.sellerId else it.buyerId) == user.id }.sortedByDescending { it.date }
        val found = own.filter { (year == "ALL" || it.date.startsWith(year)) && (state == "ALL" || it.state == state) }
        fun link(p: Int, y: String = year, s: String = state) =
            root + "users/${user.id}/transactions/${call.groups[1]}?rows=$rows&page=$p&year=$y&state=$s"
        val answer = linkedMapOf<String, Any?>(
            "items" to found.drop((page - 1) * rows).take(rows).map { listItem(it) },
            "pagination" to mapOf(
                "totalResults" to found.size,
                "prev" to link(page - 1).takeIf { page > 1 },
                "next" to link(page + 1).takeIf { page * rows < found.size },
            ),
            "filters" to mapOf(
                "timeFilter" to (listOf("ALL" to "All years") + own.map { it.date.take(4) }.distinct().map { it to it })
                    .map { (id, text) -> mapOf("id" to id, "description" to text, "uri" to link(1, y = id), "selected" to (id == year)) },
                "statusFilter" to (listOf("ALL") + own.map { it.state }.distinct())
                    .map { id -> mapOf("id" to id, "description" to (STATES[id] ?: id), "uri" to link(1, s = id), "selected" to (id == state)) },
            ),
            "contextLinks" to listOf(mapOf("id" to "payliverySearch", "uri" to root + "search?verticalId=5")),
        )
        if (sold) answer["transactionsSummary"] = mapOf("totalSum" to euros(found.sumOf { it.price }), "totalTransactions" to found.size)
        answer
    }
    route("GET", "/transactions/([^/]+)") { call ->
        val user = call.user() ?: return@route Reply(401, mapOf("message" to "not signed in"))
        val transaction = transactions.firstOrNull { it.id == call.groups[0] && user.id in listOf(it.buyerId, it.sellerId) }
            ?: return@route Reply(404, mapOf("message" to "no such transaction"))
        val ad = store.ad(transaction.adId)
        val bought = transaction.buyerId == user.id
        val partner = store.user(if (bought) transaction.sellerId else transaction.buyerId)
        mapOf(
            "shippingInformation" to null,
            "currentTransactionState" to state(transaction),
            "adInformation" to mapOf(
                "adId" to transaction.adId.toLongOrNull(), "adUuid" to transaction.adId, "adTitle" to ad?.title.orEmpty(),
                "price" to euros(transaction.price), "adImageUrl" to ad?.pictures?.firstOrNull()?.let { pictureUrl(it) },
                "subHeadingText" to (if (bought) "Bought on " else "Sold on ") + DAY.format(Instant.parse(transaction.date)),
            ),
            "chatInformation" to mapOf(
                "heading" to (if (bought) "Bought from " else "Sold to ") + partner?.name.orEmpty(),
                // The app reads this id as the conversation's (the transaction's chat about the ad), if there is one.
                "partnerName" to partner?.name.orEmpty(), "partnerUuid" to chat(this).find(transaction.adId, transaction.buyerId)?.id,
            ),
            "contextLinks" to emptyList<Any>(),
            "buyerProtectionPlus" to protection(transaction),
        )
    }
}

/** A transaction of [adId] between [buyerId] and [sellerId]: [price] in whole euros, [date] ISO-8601, [state] one of [STATES]. */
private data class Transaction(
    val id: String = "",
    val adId: String = "",
    val buyerId: String = "",
    val sellerId: String = "",
    val price: Double = 0.0,
    val date: String = "",
    val state: String = "",
    val buyerProtectionPlus: Boolean = false,
)

private val STATES = mapOf(
    "ALL" to "All states", "PAID" to "Paid, waiting for shipment", "SHIPPED" to "Shipped",
    "COMPLETED" to "Completed", "CANCELLED" to "Cancelled",
)

private val MONTH = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH).withZone(ZoneOffset.UTC)
private val DAY = DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.ENGLISH).withZone(ZoneOffset.UTC)

private fun euros(amount: Double) = "€ %.0f".format(Locale.ROOT, amount)

private fun state(transaction: Transaction) = mapOf("description" to (STATES[transaction.state] ?: transaction.state), "type" to transaction.state)

private fun protection(transaction: Transaction) = if (!transaction.buyerProtectionPlus) null
    else mapOf("label" to "Buyer protection plus", "description" to "Your purchase is protected until the item arrives.")

/** A row of an overview: its month's heading, state, ad and the link of its detail. */
private fun StandInBackend.listItem(transaction: Transaction): Map<String, Any?> {
    val ad = store.ad(transaction.adId)
    return mapOf(
        "sectionTitle" to MONTH.format(Instant.parse(transaction.date)),
        "currentTransactionState" to state(transaction),
        "adTitle" to ad?.title.orEmpty(), "adPrice" to euros(transaction.price),
        "adImageUrl" to ad?.pictures?.firstOrNull()?.let { pictureUrl(it) },
        "detailsLink" to mapOf("id" to "detailsLink", "uri" to root + "transactions/" + transaction.id),
        "buyerProtectionPlus" to protection(transaction),
    )
}
