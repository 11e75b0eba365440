package backend

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The signed-in user's tenant profile (at most one a user, kept under "tenantProfiles"), at the user's
 * context links editTenantProfile (its list; create with POST, change with PUT to .../{id}, delete
 * with DELETE to .../{id}) and expandedTenantProfile (the profile with its credit checks and rental orders,
 * of which the stand-in has none); a real estate ad's contact form shares it with the lessor, and the tenant's exchanges
 * (tenantExchangeList, tenantExchangeStats) list those shares, and the lessor's (lessorExchangeList, lessorExchangeView,
 * rentalAdvert) the shares of the lessor's own ads. The stand-in starts with the profiles and shared requests of
 * data/tenant-exchanges.json.
 */
fun StandInBackend.tenantProfileRoutes() {
    Store.file("tenant-exchanges.json")?.let { Gson().fromJson<Map<String, List<MutableMap<String, Any?>>>>(it.decodeToString(),
        object : TypeToken<Map<String, List<LinkedHashMap<String, Any?>>>>() {}.type) }?.forEach { (name, records) -> store.kept(name) += records }
    userLink("editTenantProfile", "users/{userId}/tenant-profile")
    userLink("expandedTenantProfile", "users/{userId}/tenant-profile/expanded")

    userLink("tenantExchangeList", "users/{userId}/tenant-exchanges")
    userLink("tenantExchangeStats", "users/{userId}/tenant-exchanges/stats")

    // The tenant's exchanges: the contact requests that shared the profile, newest first, a page of `rows` at `page`.
    route("GET", "/users/([^/]+)/tenant-exchanges") { call ->
        val user = owner(call) ?: return@route Reply(401, mapOf("message" to "not signed in"))
        val rows = call.param("rows")?.toIntOrNull()?.coerceAtLeast(1) ?: 30
        val page = call.param("page")?.toIntOrNull() ?: 0
        val all = exchanges(user)
        mapOf("totalResults" to all.size, "items" to all.drop(page * rows).take(rows).map { exchangeItem(it, user) },
            "next" to (if ((page + 1) * rows < all.size) "page=${page + 1}" else null), "prev" to (if (page > 0) "page=${page - 1}" else null))
    }
    route("GET", "/users/([^/]+)/tenant-exchanges/stats") { call ->
        val user = owner(call) ?: return@route Reply(401, mapOf("message" to "not signed in"))
        mapOf("count" to exchanges(user).size)
    }
    userLink("lessorExchangeList", "users/{userId}/lessor-exchanges")
    userLink("lessorExchangeView", "users/{userId}/lessor-exchanges/:exchangeUuid")
    userLink("rentalAdvert", "users/{userId}/rental-adverts/:adUuid")

    // The lessor's exchanges: the shared requests about the lessor's ads (of `advertUuid` when given), with those ads
    // and their counters, a page of `rows` at `page`, newest first unless the sort asks for `+createdAt`; none archived.
    route("GET", "/users/([^/]+)/lessor-exchanges") { call ->
        val user = owner(call) ?: return@route Reply(401, mapOf("message" to "not signed in"))
        val rows = call.param("rows")?.toIntOrNull()?.coerceAtLeast(0) ?: 30
        val page = call.param("page")?.toIntOrNull() ?: 0
        val advert = call.param("advertUuid")
        val shares = lessorExchanges(user).filter { (advert == null || it["adId"] == advert) && call.param("archived") != "true" }
        val all = if (call.query["sort"].orEmpty().contains("+createdAt")) shares.reversed() else shares
        val ads = shares.mapNotNull { store.ad(it["adId"].toString()) }.distinct()
        mapOf("totalResults" to all.size, "items" to all.drop(page * rows).take(rows).map { lessorExchangeItem(it) },
            "rentalAdverts" to ads.map { rentalAdvert(it) },
            "rentalAdvertExchangeStatistics" to ads.map { ad -> shares.count { it["adId"] == ad.id }.let {
                mapOf("adUuid" to ad.id, "archivedCounter" to 0, "notRankedCounter" to it, "bookmarkedCounter" to 0, "totalCounter" to it) } },
            "next" to (if ((page + 1) * rows < all.size) "page=${page + 1}" else null), "prev" to (if (page > 0) "page=${page - 1}" else null))
    }
    route("GET", "/users/([^/]+)/lessor-exchanges/([^/]+)") { call ->
        val user = owner(call) ?: return@route Reply(401, mapOf("message" to "not signed in"))
        lessorExchanges(user).firstOrNull { it["id"] == call.groups[1] }?.let { lessorExchangeItem(it) } ?: Reply(404, mapOf("message" to "no such exchange"))
    }
    route("GET", "/users/([^/]+)/rental-adverts/([^/]+)") { call ->
        val user = owner(call) ?: return@route Reply(401, mapOf("message" to "not signed in"))
        store.ad(call.groups[1])?.takeIf { it.sellerId == user.id }?.let { rentalAdvert(it) } ?: Reply(404, mapOf("message" to "no such ad"))
    }
    route("GET", "/users/([^/]+)/tenant-profile") { call ->
        val user = owner(call) ?: return@route Reply(401, mapOf("message" to "not signed in"))
        listOfNotNull(tenantProfile(user))
    }
    route("GET", "/users/([^/]+)/tenant-profile/expanded") { call ->
        val user = owner(call) ?: return@route Reply(401, mapOf("message" to "not signed in"))
        mapOf("contextLinks" to emptyList<Any>(), "tenantProfile" to tenantProfile(user), "tenantOrders" to emptyList<Any>(), "tenantCreditChecks" to emptyList<Any>())
    }
    route("POST", "/users/([^/]+)/tenant-profile") { call ->
        val user = owner(call) ?: return@route Reply(401, mapOf("message" to "not signed in"))
        if (tenantProfile(user) != null) return@route Reply(409, mapOf("message" to "the user has a tenant profile"))
        val profile = profileFields(call) ?: return@route Reply(400, mapOf("message" to "the first name is missing"))
        profile["id"] = store.nextId(store.kept("tenantProfiles").map { it["id"].toString() })
        profile["tenantUuid"] = user.id
        store.kept("tenantProfiles") += profile
        profile
    }
    route("PUT", "/users/([^/]+)/tenant-profile/([^/]+)") { call ->
        val user = owner(call) ?: return@route Reply(401, mapOf("message" to "not signed in"))
        val profile = tenantProfile(user)?.takeIf { it["id"] == call.groups[1] } ?: return@route Reply(404, mapOf("message" to "no tenant profile"))
        val fields = profileFields(call) ?: return@route Reply(400, mapOf("message" to "the first name is missing"))
        profile.keys.retainAll(setOf("id", "tenantUuid"))
        profile.putAll(fields)
        profile
    }
    route("DELETE", "/users/([^/]+)/tenant-profile/([^/]+)") { call ->
        val user = owner(call) ?: return@route Reply(401, mapOf("message" to "not signed in"))
        val profile = tenantProfile(user)?.takeIf { it["id"] == call.groups[1] } ?: return@route Reply(404, mapOf("message" to "no tenant profile"))
        store.kept("tenantProfiles").remove(profile)
        Reply(204)
    }
    // A real estate ad's contact form: the request goes to the lessor (written to the output as the message that it
    // sends), with the signed-in tenant's profile when the form shares it; kept under "adReplies".
    route("POST", "/ad/([^/]+)/contact") { call ->
        val ad = store.ad(call.groups[0])?.takeIf { contactFormLink(it) != null } ?: return@route Reply(404, mapOf("message" to "no such ad"))
        val body = call.json()?.takeIf { it.isJsonObject }?.asJsonObject ?: return@route Reply(400, mapOf("message" to "no request"))
        fun text(name: String) = body.get(name)?.takeIf { it.isJsonPrimitive }?.asString
        if (text("mailContent").isNullOrBlank() || text("from").isNullOrBlank()) return@route Reply(400, mapOf("message" to "the message or the e-mail address is missing"))
        val user = call.user()
        val shared = user?.takeIf { text("shareTenantProfile") == "true" }?.let { tenantProfile(it) }
        val reply = linkedMapOf<String, Any?>("id" to store.nextId(store.kept("adReplies").map { it["id"].toString() }), "adId" to ad.id,
            "userId" to user?.id, "from" to text("from"), "mailContent" to text("mailContent"), "tenantProfileId" to shared?.get("id"))
        store.kept("adReplies") += reply
        val lessor = store.user(ad.sellerId)
        println("backend: message to ${lessor?.email} about ${ad.title} from ${text("from")}: ${text("mailContent")}" +
            (shared?.let { " (with the tenant profile of ${it["firstName"]?.toString()?.trim('"')})" } ?: ""))
        mapOf("messageId" to reply["id"], "message" to text("mailContent"))
    }
}

/** The contact form's link of [ad]: a real estate ad's contact button opens the form (contact type EMAIL), the others' the messaging. */
fun StandInBackend.contactFormLink(ad: Ad): String? = if (ad.vertical == "realestate") root + "ad/" + ad.id + "/contact" else null

private fun StandInBackend.exchanges(user: User) = store.kept("adReplies").filter { it["userId"] == user.id && it["tenantProfileId"] != null }.reversed()

/** An exchange of the tenant's profile with the lessor of the ad that the request was about. */
private fun StandInBackend.exchangeItem(reply: Map<String, Any?>, user: User): Map<String, Any?> {
    val ad = store.ad(reply["adId"].toString())
    val lessor = ad?.let { store.user(it.sellerId) }
    return mapOf(
        "exchangeTenantData" to mapOf("conversationId" to null, "notes" to null),
        "exchange" to mapOf("id" to reply["id"], "lessorUuid" to lessor?.id, "tenantUuid" to user.id, "advertUuid" to ad?.id, "originator" to "TENANT", "tenantProfileAccess" to true),
        "rentalAdvert" to ad?.let { rentalAdvert(it) },
        "contextLinks" to emptyList<Any>(),
    )
}

/** The shared requests about [lessor]'s ads, newest first. */
private fun StandInBackend.lessorExchanges(lessor: User) =
    store.kept("adReplies").filter { it["tenantProfileId"] != null && store.ad(it["adId"].toString())?.sellerId == lessor.id }.reversed()

/** An exchange as its lessor sees it: the tenant's shared profile and the request's message. */
private fun StandInBackend.lessorExchangeItem(reply: Map<String, Any?>): Map<String, Any?> {
    val profile = store.kept("tenantProfiles").firstOrNull { it["id"] == reply["tenantProfileId"] }
    val tenant = reply["userId"]?.let { store.user(it.toString()) }
    val lessor = store.ad(reply["adId"].toString())?.sellerId
    return mapOf(
        "exchangeLessorData" to mapOf("notes" to null, "bookmarked" to false, "archived" to false),
        "exchange" to mapOf("id" to reply["id"], "lessorUuid" to lessor, "tenantUuid" to tenant?.id, "advertUuid" to reply["adId"], "originator" to "TENANT",
            "tenantProfileAccess" to true, "tenantProfileLink" to root + "users/$lessor/lessor-exchanges/${reply["id"]}"),
        "tenantProfile" to profile,
        "conversationTeaser" to mapOf("tenantName" to tenant?.name, "tenantProfilePictureUrl" to tenant?.picture?.let { pictureUrl(it) }, "lastMessage" to reply["mailContent"]),
        "contextLinks" to emptyList<Any>(),
    )
}

/** A rental ad as the exchanges show it. */
private fun StandInBackend.rentalAdvert(ad: Ad): Map<String, Any?> = mapOf("adId" to ad.id, "adUuid" to ad.id, "title" to ad.title,
    "postCode" to ad.place.postcode, "postalName" to ad.place.city, "advertStatus" to mapOf("id" to ad.status, "description" to ad.status),
    "priceForDisplay" to formattedPrice(ad.price), "contactName" to store.user(ad.sellerId)?.name, "imageUrl" to ad.pictures.firstOrNull()?.let { pictureUrl(it) })

/** The signed-in user, when the path's user is that user. */
private fun owner(call: Call): User? = call.user()?.takeIf { it.id == call.groups[0] }

private fun StandInBackend.tenantProfile(user: User): MutableMap<String, Any?>? = store.kept("tenantProfiles").firstOrNull { it["tenantUuid"] == user.id }

/** The fields of the tenant profile that the request sends; null without a first name. */
private fun StandInBackend.profileFields(call: Call): MutableMap<String, Any?>? {
    val body = call.json()?.takeIf { it.isJsonObject }?.asJsonObject ?: return null
    if (body.get("firstName")?.takeIf { it.isJsonPrimitive }?.asString.isNullOrBlank()) return null
    return listOf(
        "gender", "firstName", "lastName", "nrOfPersons", "nrOfPets", "petsDescription", "isNonSmokingHousehold", "jobType",
        "jobTitle", "moveInDates", "rentalPeriod", "monthlyHouseholdIncome", "inquiryText",
    ).filter { body.has(it) && !body.get(it).isJsonNull }.associateWithTo(LinkedHashMap()) { body.get(it) }
}
