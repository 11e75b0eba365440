package backend

/**
 * The ad detail: an ad by id, as the widgets that the app's ad detail screens show (pictures, title
 * and price, attributes with their categories' labels, description, place, seller, similar ads (the
 * other active ads of its category), share, report), computed from the stored ad, its category and
 * its seller; and the report of an ad: the reasons (data/report-reasons.json), each with the link that
 * a report for it is sent to, and the reports sent, kept as "reports"; the seller's public profile
 * (name, member since, place, picture) and the seller's active ads, as a search result.
 */
fun StandInBackend.adDetailRoutes() {
    // an ad's detail by its id under these links (the ad insertion's and the favourites' lookups)
    link("AdDetail", "ad")
    link("SeoAdvertDetails", "ad")
    route("GET", "/ad/([^/]+)") { call ->
        store.ad(call.groups[0])?.let { adDetail(it, call.user()) } ?: Reply(404, mapOf("message" to "no such ad"))
    }
    // an SEO ad link's detail (SEOAdDetailLoader asks for the link's path at the API base, e.g. kaufen-und-verkaufen/d/grey-corner-sofa-700101):
    // the ad whose id ends the link
    route("GET", "/[^/]+/d/(?:[^/]*-)?([0-9]+)") { call ->
        store.ad(call.groups[0])?.let { adDetail(it, call.user()) } ?: Reply(404, mapOf("message" to "no such ad"))
    }
    val reasons = com.google.gson.Gson().fromJson(Store.file("report-reasons.json")!!.decodeToString(), Array<ReportReason>::class.java).toList()
    route("GET", "/ad/([^/]+)/report") { call ->
        val ad = store.ad(call.groups[0]) ?: return@route Reply(404, mapOf("message" to "no such ad"))
        mapOf(
            "reasons" to reasons.map { mapOf("key" to it.key, "text" to it.text, "selfLink" to root + "ad/" + ad.id + "/report/" + it.key) },
            "validationRules" to mapOf("message" to mapOf("maxLength" to 1000)),
        )
    }
    route("POST", "/ad/([^/]+)/report/([^/]+)") { call ->
        val ad = store.ad(call.groups[0]) ?: return@route Reply(404, mapOf("message" to "no such ad"))
        val reason = reasons.firstOrNull { it.key == call.groups[1] } ?: return@route Reply(400, mapOf("message" to "no such reason"))
        val body = call.json()?.asJsonObject
        fun field(name: String) = body?.get(name)?.takeIf { it.isJsonPrimitive }?.asString
        val reports = store.kept("reports")
        val number = store.nextId(reports.map { it["id"].toString() })
        reports += mutableMapOf("id" to number, "adId" to ad.id, "reason" to reason.key, "emailAddress" to field("emailAddress"),
            "firstName" to field("firstName"), "lastName" to field("lastName"), "message" to field("message"), "userId" to call.user()?.id)
        mapOf(
            "reportNumberText" to "Report number", "reportNumber" to number,
            "title" to "Thank you for your report", "subtitle" to "\"${ad.title}\": ${reason.text}",
            "promiseText" to "We check every report.", "nextStepsText" to "We will look into the ad and act on it where needed.",
        )
    }
    // the similar ads of an ad: the other active ads of its category (and the categories below it), as a
    // search result whose price is the plain number that the slider's reader parses and formats
    route("GET", "/ad/([^/]+)/similar") { call ->
        val ad = store.ad(call.groups[0]) ?: return@route Reply(404, mapOf("message" to "no such ad"))
        val vertical = searchVerticals.first { it.key == ad.vertical }
        fun inCategory(other: Ad) = generateSequence(store.category(other.categoryId)) { c -> c.parentId?.let { store.category(it) } }.any { it.id == ad.categoryId }
        val ads = store.ads.filter { inCategory(it) && it.id != ad.id && it.status == "active" }.sortedByDescending { it.date }
        val self = root + "ad/" + ad.id + "/similar"
        mapOf(
            "id" to "similar-" + ad.id, "verticalId" to vertical.id, "description" to vertical.label, "searchTitle" to vertical.label,
            "rowsFound" to ads.size, "rowsReturned" to ads.size, "pageRequested" to 1,
            "advertSummaryList" to mapOf("advertSummary" to ads.map { similar ->
                val summary = adSummary(similar, vertical)
                @Suppress("UNCHECKED_CAST")
                val attributes = (summary["attributes"] as Map<String, List<Map<String, Any?>>>).getValue("attribute").filter { it["name"] != "PRICE_FOR_DISPLAY" }
                val price = similar.price?.let { mapOf("name" to "PRICE_FOR_DISPLAY", "values" to listOf(it.toBigDecimal().stripTrailingZeros().toPlainString())) }
                summary + ("attributes" to mapOf("attribute" to listOfNotNull(price) + attributes))
            }),
            "searchContextLinks" to contextLinks("selfLink" to self, "searchBaseLink" to self, "searchResetLink" to self),
        )
    }
    favouriteRoutes()
    route("GET", "/seller/([^/]+)") { call ->
        val seller = store.user(call.groups[0]) ?: return@route Reply(404, mapOf("message" to "no such seller"))
        mapOf(
            "sellerProfile" to mapOf("name" to seller.name, "registerDate" to seller.memberSince, "location" to seller.postcode + " " + seller.city,
                "private" to !commercial(seller), "pictureUrl" to seller.picture?.let { pictureUrl(it) }),
            "contextLinkList" to contextLinks("sellerProfileShare" to root + "seller/" + seller.id),
        )
    }
    route("GET", "/seller/([^/]+)/ads") { call -> sellerAds(call.groups[0]) }
}

/** The seller's active ads, the newest first, as a search result (the seller's profile lists them). */
fun StandInBackend.sellerAds(id: String): Any {
    val seller = store.user(id) ?: return Reply(404, mapOf("message" to "no such seller"))
    val ads = store.ads.filter { it.sellerId == seller.id && it.status == "active" }.sortedByDescending { it.date }
    val self = root + "seller/" + seller.id + "/ads"
    return mapOf(
        "id" to "seller-" + seller.id, "verticalId" to (ads.firstOrNull()?.let { verticalId(it.vertical) } ?: 5),
        "description" to seller.name, "searchTitle" to seller.name,
        "rowsFound" to ads.size, "rowsReturned" to ads.size, "pageRequested" to 1,
        "advertSummaryList" to mapOf("advertSummary" to ads.map { ad -> adSummary(ad, searchVerticals.first { it.key == ad.vertical }) }),
        "searchContextLinks" to contextLinks("selfLink" to self, "searchBaseLink" to self, "searchResetLink" to self),
    )
}

/** A seller that is a company: its name is not that of its contact person. */
fun commercial(seller: User) = seller.name != "${seller.firstName} ${seller.lastName}"

class ReportReason(val key: String = "", val text: String = "")

/** The vertical id that the app reads from an ad of [vertical] (the search's: 1 jobs, 2 real estate, 3 motor, 5 marketplace). */
fun verticalId(vertical: String): Int = searchVerticals.first { it.key == vertical }.id

/** The link under which the app loads the ad detail of [ad]: jobs ads under a "job" segment, as the app tells them apart. */
fun StandInBackend.adDetailLink(ad: Ad): String = root + (if (ad.vertical == "jobs") "job/" else "ad/") + ad.id

/** A price in whole euros as the app shows it, or null for none. */
fun formattedPrice(price: Double?): String? = price?.let { "€ " + "%,d".format(java.util.Locale.GERMANY, it.toLong()) }

fun contextLinks(vararg links: Pair<String, String?>): Map<String, Any?> =
    mapOf("contextLink" to links.filter { it.second != null }.map { mapOf("id" to it.first, "uri" to it.second, "description" to "") })

/** The labelled attributes of [ad], in the order of its category's fields. */
fun Store.attributes(ad: Ad): List<Pair<String, String>> {
    val definitions = category(ad.categoryId)?.attributes.orEmpty()
    return ad.attributes.entries.sortedBy { entry -> definitions.indexOfFirst { it.name == entry.key }.let { if (it < 0) Int.MAX_VALUE else it } }
        .map { (name, value) ->
            val definition = definitions.firstOrNull { it.name == name }
            (definition?.label ?: name) to (value + (definition?.unit?.let { " $it" } ?: ""))
        }
}

private fun StandInBackend.adDetail(ad: Ad, user: User?): Map<String, Any?> {
    val seller = store.user(ad.sellerId)
    val commercial = seller != null && commercial(seller)
    val widgets = ArrayList<Map<String, Any?>>()
    fun widget(type: String, title: String?, vararg fields: Pair<String, Any?>, links: Map<String, Any?> = contextLinks()) {
        widgets += mapOf("type" to type, "title" to title, "listIndex" to widgets.size, "contextLinkList" to links) + fields
    }
    widget("PICTURE_SLIDER", null, "advertImageList" to ad.pictures.mapIndexed { i, picture ->
        mapOf("referenceImageUrl" to pictureUrl(picture), "description" to "${ad.title}, picture ${i + 1}")
    })
    widget("TITLE_WITH_PRICE", ad.title, "formattedPrice" to (formattedPrice(ad.price) ?: ""))
    widget("TITLE_WITH_ATTRIBUTES", null, "attributes" to store.attributes(ad).map { mapOf("name" to it.first, "value" to it.second) })
    widget("PARAGRAPHED_TEXT", "Description", "teaser" to ad.description)
    deliveryOption(ad)?.let { widget("DELIVERY_OPTION", "Delivery and payment", *it) }
    widget("LIST_TWO_COLUMNS", "Place", "rows" to listOf(listOf(ad.place.postcode + " " + ad.place.city), listOf(ad.place.region)).map { mapOf("columns" to it) })
    if (seller != null) {
        val items = listOf(listOf(mapOf("key" to "place", "description" to "Place", "value" to seller.postcode + " " + seller.city)))
        val furtherAds = store.ads.count { it.sellerId == seller.id && it.id != ad.id && it.status == "active" }
        val profile = root + "seller/" + seller.id
        if (commercial) {
            widget("SELLER_DETAILS_COMMERCIAL", seller.name, "items" to items, "companyYears" to "since " + seller.memberSince.take(4),
                links = contextLinks("dealerProfile.profile" to profile, "furtherAds" to profile + "/ads"))
        } else {
            widget("SELLER_DETAILS_PRIVATE", seller.name, "items" to items, "furtherAdCount" to furtherAds, "userSince" to seller.memberSince.take(10),
                links = contextLinks("sellerProfile.profile" to profile, "furtherAds" to profile + "/ads", "userPicture" to seller.picture?.let { pictureUrl(it) }))
        }
    }
    store.mortgageCalculator(ad)?.let { widget("BRANDED_MORTGAGE_CALCULATOR", "Mortgage calculator", *it, links = contextLinks("mortgageCalculatorApiUrl" to root + "ad/" + ad.id + "/mortgage")) }
    widget("SIMILAR_ADS", "Similar ads", "similarImageSearchUrl" to root + "ad/" + ad.id + "/similar")
    widget("SHARE", "Share", "shareTitle" to ad.title, links = contextLinks("iadShareLink" to adDetailLink(ad)))
    widget("REPORT_AD", "Report ad", links = contextLinks("reportAd" to root + "ad/" + ad.id + "/report"))
    return mapOf(
        "widgets" to widgets,
        "verticalId" to verticalId(ad.vertical),
        "adId" to ad.id,
        "phoneNo" to seller?.phone,
        "contextLinks" to contextLinks("iadShareLink" to adDetailLink(ad), "self" to adDetailLink(ad), "ContactAdvertiserByEmail" to contactFormLink(ad))["contextLink"],
        // the contact button writes to the seller in the messaging (ChatRoutes.kt), a real estate ad's in its contact form (TenantProfileRoutes.kt)
        "contactOption" to mapOf("contactType" to if (contactFormLink(ad) != null) "EMAIL" else "MESSAGING"),
        "messagingInfo" to mapOf(
            "adInfo" to mapOf("subject" to ad.title, "id" to ad.id, "price" to formattedPrice(ad.price), "image" to ad.pictures.firstOrNull()?.let { pictureUrl(it) }, "userId" to ad.sellerId),
            "sellerInfo" to mapOf("userUuid" to ad.sellerId, "userName" to seller?.name),
        ),
        "folderAdDTO" to folderAd(user, ad),
    )
}

/** The buyer protection's texts that a shippable ad's detail shows (data/buyer-protection.json). */
class BuyerProtection(val name: String = "", val title: String = "", val points: List<Map<String, String>> = emptyList(),
    val costs: String = "", val article: String = "", val bannerText: String = "", val bannerLink: String = "")

/**
 * The delivery option of an ad that is sent ([Ad.shippingCosts]): its delivery costs with what they
 * cover, the payment in the app and the buyer protection that it is bought under, whose row and banner
 * open its explanation; null for an ad that is only picked up.
 */
private fun StandInBackend.deliveryOption(ad: Ad): Array<Pair<String, Any?>>? {
    val costs = "€ " + "%,.2f".format(java.util.Locale.GERMANY, ad.shippingCosts ?: return null)
    val protection = gson.fromJson(Store.file("buyer-protection.json")!!.decodeToString(), BuyerProtection::class.java)
    return arrayOf(
        "p2POptionsAttributeDTO" to mapOf("key" to "Delivery", "costs" to costs,
            "deliveryModalDTO" to mapOf("header" to "Delivery", "text" to "The seller sends the item as a parcel for $costs once you have paid in the app.")),
        "paymentOptionsAttributeDTO" to mapOf("key" to "Payment in the app"),
        "buyerProtectionAttributeDTO" to mapOf("key" to protection.name, "buyerProtectionModalDTO" to mapOf(
            "title" to protection.title, "buyerProtectionModalItemDTOList" to protection.points,
            "costsInfoText" to protection.costs, "moreInfoLink" to root + "articles/" + protection.article)),
        "buyerProtectionBannerDTO" to mapOf("title" to protection.name, "text" to protection.bannerText, "linkText" to protection.bannerLink),
    )
}
