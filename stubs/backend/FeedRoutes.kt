package backend

import com.google.gson.JsonObject
import java.net.URI
import java.net.URLDecoder

/**
 * The home feed: the anonymous feed's link in the application data, each signed-in user's own feed
 * link, and the feed that they answer (the widgets that the app's feed decodes), computed from the
 * stored ads and the request: the ads that the app says were last viewed, ads recommended from their
 * categories, the signed-in user's saved searches with their newest matches, the newest ads, then the
 * newest of each vertical with a "show all" item that opens its search; each a slider of ad items under
 * a header, a tap on an ad leading to its detail.
 */
fun StandInBackend.feedRoutes() {
    link("FeedForAnonymous", "feed")
    userLink("FeedForLoggedIn", "feed/{userId}")
    route("POST", "/feed(?:/[^/]+)?") { call -> feed(call.json()?.asJsonObject, call.user()) }
}

/** The verticals in the feed's order: their key in the data files, title, the app's vertical id and its navigation name. */
private class FeedVertical(val key: String, val title: String, val id: Int, val dto: String)

private val feedVerticals = listOf(
    FeedVertical("marketplace", "Marketplace", 5, "BAP"),
    FeedVertical("realestate", "Real estate", 2, "ESTATE"),
    FeedVertical("motor", "Motor", 3, "MOTOR"),
    FeedVertical("jobs", "Jobs", 1, "JOBS"),
)

private fun StandInBackend.feed(request: JsonObject?, user: User?): Map<String, Any?> {
    val newest = store.ads.filter { it.status == "active" }.sortedByDescending { it.date }
    // The last viewed ads as the app sends them (per vertical: adId and when), the latest first.
    val viewed = request?.getAsJsonObject("lastViewedAds")?.entrySet().orEmpty()
        .flatMap { (_, ads) -> ads.asJsonArray.map { it.asJsonObject } }
        .sortedByDescending { it.get("viewed")?.asLong ?: 0 }
        .mapNotNull { seen -> newest.firstOrNull { it.id == seen.get("adId")?.asString } }.distinct()
    val viewedCategories = viewed.map { it.categoryId }.toSet()
    val widgets = listOfNotNull(
        slider("last-viewed", "Last viewed", viewed),
        slider("recommendations", "Recommended for you", newest.filter { it.categoryId in viewedCategories && it !in viewed }),
    ) + savedSearches(user, newest) + listOfNotNull(slider("newest", "Newest ads", newest.take(8))) + feedVerticals.mapNotNull { v ->
        slider("newest-${v.key}", v.title, newest.filter { it.vertical == v.key }, showAll(v, root + "search?verticalId=" + v.id, "REGULAR"))
    }
    return mapOf("meta" to null, "header" to null, "widgets" to widgets, "taggingData" to null)
}

/**
 * A slider for each of [user]'s saved searches: the search alerts that SearchRoutes keeps
 * (`store.kept("userAlerts")`: the user's id "userId", a "description" and the search's "query"), whose
 * vertical, keyword and category pick its newest matches.
 */
private fun StandInBackend.savedSearches(user: User?, newest: List<Ad>): List<Map<String, Any?>> =
    store.kept("userAlerts").filter { user != null && it["userId"] == user.id }.mapIndexedNotNull { index, saved ->
        val url = saved["query"]?.let { root + "search?" + it } ?: return@mapIndexedNotNull null
        val query = URI(url).rawQuery.orEmpty().split('&').filter { it.contains('=') }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val vertical = feedVerticals.firstOrNull { it.id.toString() == query["verticalId"] } ?: feedVerticals.first()
        val keyword = query["keyword"]?.lowercase()
        fun inCategory(ad: Ad, id: String) = generateSequence(store.category(ad.categoryId)) { c -> c.parentId?.let { store.category(it) } }.any { it.id == id }
        val matches = newest.filter { ad ->
            ad.vertical == vertical.key && (keyword == null || keyword in ad.title.lowercase() || keyword in ad.description.lowercase()) &&
                query["categoryId"].let { it == null || inCategory(ad, it) }
        }
        slider("saved-search-$index", saved["description"]?.toString() ?: "Saved search", matches, showAll(vertical, url, "SEARCHAGENTS"))
    }

/** A slider of [ads] under a small header [title], ending with [last] if given; null without ads. */
private fun StandInBackend.slider(id: String, title: String, ads: List<Ad>, last: Map<String, Any?>? = null): Map<String, Any?>? =
    ads.takeIf { it.isNotEmpty() }?.let {
        mapOf(
            "widgetType" to "SliderWidget", "id" to id, "featureId" to id,
            "header" to mapOf("widgetType" to "HeaderWidget", "id" to "$id-header", "featureId" to id, "title" to title, "variant" to "SMALL"),
            "items" to ads.map { adItem(it) } + listOfNotNull(last?.plus("id" to "$id-all")),
        )
    }

/** The "show all" item that opens the search [url] of [vertical]. */
private fun showAll(vertical: FeedVertical, url: String, searchType: String): Map<String, Any?> = mapOf(
    "itemType" to "ShowAllSliderItem",
    "onTapAction" to mapOf(
        "navigationActionType" to "SearchResultNavigationAction", "title" to "Show all", "searchUrl" to url,
        "isJobs" to (vertical.key == "jobs"), "vertical" to vertical.dto, "searchType" to searchType,
    ),
)

private fun StandInBackend.adItem(ad: Ad): Map<String, Any?> = mapOf(
    "itemType" to "AdSliderItem", "id" to ad.id,
    "image" to mapOf("url" to ad.pictures.firstOrNull()?.let { pictureUrl(it) }, "altText" to ad.title),
    "imageStyle" to "IMAGE", "adOverlayBadges" to emptyList<Any>(), "adImageSize" to "SQUARE", "hasPaylivery" to false,
    "title" to ad.title,
    "attributeLine1" to "${ad.place.postcode} ${ad.place.city}",
    "price" to ad.price?.let { "€ " + "%,d".format(java.util.Locale.GERMANY, it.toLong()) },
    "isActive" to true,
    "onTapAction" to mapOf(
        "navigationActionType" to "UrlNavigationAction", "title" to ad.title,
        "navigationDestination" to if (ad.vertical == "jobs") "AD_DETAIL_JOBS" else "AD_DETAIL",
        // The ad detail's link: jobs ads under a "job" segment, as the app tells them apart.
        "url" to root + (if (ad.vertical == "jobs") "job/" else "ad/") + ad.id,
    ),
)
