package backend

import java.time.Instant

/**
 * My ads: each signed-in user's own ads (the store's ads of that seller, but those deleted), page by
 * page, with each ad's status and the links of what may be done with it: edit (the ad's form,
 * filled), deactivate and activate, renew, promote (an active ad's paid packages, as the ad insertion's
 * step), mark as sold and delete, these two with their reasons (kept in the store as "soldReasons" and
 * "deleteReasons").
 */
fun StandInBackend.myAdsRoutes() {
    userLink("showPagedAdsFromUserLink", "myads/{userId}")
    link("DeleteReasonResource", "myads/delete-reasons")
    link("SoldReasonResource", "myads/sold-reasons")

    route("GET", "/myads/(delete|sold)-reasons") { call ->
        val sold = call.groups[0] == "sold"
        val reasons = if (sold) SOLD_REASONS else DELETE_REASONS
        mapOf(
            "header" to if (sold) "Where did you sell it?" else "Why do you delete your ad?",
            "acceptButtonText" to if (sold) "Mark as sold" else "Delete ad",
            (if (sold) "soldReasons" else "deleteReasons") to reasons.mapIndexed { i, text ->
                mapOf((if (sold) "soldReasonId" else "deleteReasonId") to i + 1, "description" to text, "playAnimation" to false)
            },
        )
    }
    // A reason given for deleting ads or marking one sold: kept with the ads and the user.
    route("POST", "/myads/(delete|sold)-reasons") { call ->
        val user = call.user() ?: return@route Reply(401, mapOf("message" to "not signed in"))
        val body = call.json()?.asJsonObject
        val kind = call.groups[0]
        val reasonId = body?.get(if (kind == "sold") "soldReasonId" else "deleteReasonId")?.takeIf { it.isJsonPrimitive }?.asInt
        val adIds = call.query["adId"].orEmpty()
        store.kept("${kind}Reasons").add(mutableMapOf("userId" to user.id, "adIds" to adIds, "reasonId" to reasonId, "date" to Instant.now().toString()))
        if (kind == "sold") adIds.mapNotNull { store.ad(it)?.takeIf { ad -> ad.sellerId == user.id } }.forEach { it.status = "sold" }
        null
    }
    // One of the user's ads under the application data's UserAdvertDetails link with the user's id and the ad's (a legacy
    // edit ad or upsellings link's ad, whose detail my ads opens).
    link("UserAdvertDetails", "myads")
    route("GET", "/myads/([^/]+)/([^/]+)") { call ->
        val user = call.user()?.takeIf { it.id == call.groups[0] } ?: return@route Reply(401, mapOf("message" to "not signed in"))
        store.ad(call.groups[1])?.takeIf { it.sellerId == user.id && it.status != "deleted" }?.let { myAd(it) } ?: Reply(404, mapOf("message" to "no such ad"))
    }
    route("GET", "/myads/([^/]+)") { call ->
        val user = call.user()?.takeIf { it.id == call.groups[0] } ?: return@route Reply(401, mapOf("message" to "not signed in"))
        val rows = call.param("rows")?.toIntOrNull()?.coerceIn(1, 100) ?: 20
        val page = call.param("page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val status = call.param("adStatus")?.takeIf { it.isNotEmpty() }
        val keyword = call.param("keyword")?.trim()?.takeIf { it.isNotEmpty() }
        val own = store.ads.filter { it.sellerId == user.id && it.status != "deleted" }
            .filter { status == null || it.status == status }
            .filter { keyword == null || it.title.contains(keyword, ignoreCase = true) }
            .sortedByDescending { it.date }
        val shown = own.drop((page - 1) * rows).take(rows)
        fun pageLink(p: Int) = root + "myads/${user.id}?rows=$rows&page=$p" + (status?.let { "&adStatus=$it" } ?: "") + (keyword?.let { "&keyword=$it" } ?: "")
        mapOf(
            "verticalList" to VERTICAL_IDS.map { (vertical, id) ->
                mapOf("verticalId" to id, "advertDetails" to shown.filter { it.vertical == vertical }.map { myAd(it) })
            },
            "totalNumberOfAdvertDetails" to own.size,
            "contextLinkList" to links(),
            "pagingLinksList" to links(
                "2" to pageLink(page + 1).takeIf { page * rows < own.size },
                "3" to pageLink(page - 1).takeIf { page > 1 },
            ),
            "navigatorGroups" to emptyList<Any>(),
        )
    }

    // The changes of an ad's status that the list's actions send (PUT, no body).
    route("PUT", "/myads/ads/([^/]+)/(activate|deactivate|renew|reserve|unreserve|sold)") { call ->
        val ad = ownAd(call) ?: return@route Reply(404, mapOf("message" to "no such ad"))
        when (call.groups[1]) {
            "activate" -> ad.status = "active"
            "deactivate" -> ad.status = "inactive"
            "renew" -> {
                ad.status = "active"
                ad.date = Instant.now().toString()
            }
            "reserve" -> ad.status = "reserved"
            "unreserve" -> ad.status = "active"
            "sold" -> ad.status = "sold"
        }
        null
    }
    // Renewing an ad through the ad insertion (the list's renew, POST): the ad is online again from now, and the
    // insertion flow opens its form (as the edit does), where it may be changed before it is saved.
    route("POST", "/myads/ads/([^/]+)/renew") { call ->
        val ad = ownAd(call) ?: return@route Reply(404, mapOf("message" to "no such ad"))
        ad.status = "active"
        ad.date = Instant.now().toString()
        mapOf("autoExecuteAction" to mapOf("url" to root + "adin/ads/${ad.id}/edit"))
    }
    route("DELETE", "/myads/ads/([^/]+)") { call ->
        val ad = ownAd(call) ?: return@route Reply(404, mapOf("message" to "no such ad"))
        ad.status = "deleted"
        null
    }

}

/** The app's vertical ids of the store's verticals, as my ads groups them (jobs ads aren't listed there). */
private val VERTICAL_IDS = listOf("marketplace" to 5, "realestate" to 2, "motor" to 3)

private val DELETE_REASONS = listOf("Sold here", "Sold elsewhere", "No longer available", "Other reason")
private val SOLD_REASONS = listOf("Sold here", "Sold elsewhere")

/** The app's status ids (50 is active). */
private val STATUS_IDS = mapOf("active" to 50, "inactive" to 60, "reserved" to 55, "sold" to 70)

private fun StandInBackend.ownAd(call: Call): Ad? {
    val user = call.user() ?: return null
    return store.ad(call.groups[0])?.takeIf { it.sellerId == user.id && it.status != "deleted" }
}

private fun links(vararg links: Pair<String, String?>) =
    mapOf("contextLink" to links.filter { it.second != null }.map { (id, uri) -> mapOf("id" to id, "uri" to uri, "description" to "") })

/** One of the user's ads, with its status and the links of what may be done with it. */
private fun StandInBackend.myAd(ad: Ad): Map<String, Any?> {
    val detail = root + "ad/" + ad.id
    val base = root + "myads/ads/${ad.id}"
    val actions = mutableListOf<Map<String, Any?>>()
    fun action(id: String, description: String, uri: String, newAdInsertion: Boolean? = null) {
        actions += mapOf("id" to id, "description" to description, "uri" to uri, "isNewAdInsertion" to newAdInsertion)
    }
    action("1", "Edit", root + "adin/ads/${ad.id}/edit", true)
    if (ad.status == "active") action("2", "Deactivate", "$base/deactivate") else action("4", "Activate", "$base/activate")
    // The app reads a renew link as the ad's having run out (its card offers renew alone), so an ad online has none.
    if (ad.status != "active") action("6", "Renew", "$base/renew", true)
    if (ad.status == "active") action("setAdSold", "Mark as sold", "$base/sold")
    if (ad.status == "active") action("upsellingsActiveAd", "Promote", root + "adin/ads/${ad.id}/upsellings", true)
    action("3", "Delete", base)
    return mapOf(
        "id" to ad.id,
        "uuid" to ad.id,
        "description" to ad.title,
        "verticalId" to (VERTICAL_IDS.firstOrNull { it.first == ad.vertical }?.second ?: 0),
        "adTypeId" to (VERTICAL_IDS.firstOrNull { it.first == ad.vertical }?.second ?: 0),
        "advertStatus" to mapOf("id" to ad.status, "statusId" to STATUS_IDS[ad.status], "description" to ad.status.replaceFirstChar { it.uppercase() }),
        "attributes" to mapOf("attribute" to listOfNotNull(
            ad.price?.let { mapOf("name" to "PRICE", "values" to listOf(it.toBigDecimal().stripTrailingZeros().toPlainString())) },
            mapOf("name" to "PRICE_FOR_DISPLAY", "values" to listOf(ad.price?.let { "€ " + it.toBigDecimal().stripTrailingZeros().toPlainString() } ?: "")),
            mapOf("name" to "LOCATION", "values" to listOf(ad.place.city)),
            mapOf("name" to "POSTCODE", "values" to listOf(ad.place.postcode)),
        )),
        "advertImageList" to mapOf("advertImage" to ad.pictures.mapIndexed { i, name ->
            mapOf("id" to i + 1, "name" to name, "mainImageUrl" to pictureUrl(name), "referenceImageUrl" to pictureUrl(name), "thumbnailImageUrl" to pictureUrl(name))
        }),
        "contextLinkList" to links("adDetailLink" to detail, "iadShareLink" to detail, "selfLink" to detail),
        "advertEditStatusActionsList" to mapOf(
            "statusId" to (STATUS_IDS[ad.status] ?: 0),
            "statusName" to ad.status,
            "contextLinkList" to mapOf("contextLink" to actions),
        ),
        "deleteReasonQueryParameter" to "deleteReasonId",
        "soldReasonQueryParameter" to "soldReasonId",
    )
}
