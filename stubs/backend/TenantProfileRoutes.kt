package backend

/**
 * The signed-in user's tenant profile (at most one a user, kept under "tenantProfiles"), at the user's
 * context links editTenantProfile (its list; create with POST, change with PUT to .../{id}, delete
 * with DELETE to .../{id}) and expandedTenantProfile (the profile with its credit checks and rental orders,
 * of which the stand-in has none); a real estate ad's contact form shares it with the lessor, and the tenant's exchanges
 * (tenantExchangeList, tenantExchangeStats) list those shares.
 */
fun StandInBackend.tenantProfileRoutes() {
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
        "rentalAdvert" to ad?.let {
            mapOf("adId" to it.id, "adUuid" to it.id, "title" to it.title, "postCode" to it.place.postcode, "postalName" to it.place.city,
                "advertStatus" to mapOf("id" to it.status, "description" to it.status), "priceForDisplay" to formattedPrice(it.price),
                "contactName" to lessor?.name, "imageUrl" to it.pictures.firstOrNull()?.let { picture -> pictureUrl(picture) })
        },
        "contextLinks" to emptyList<Any>(),
    )
}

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
