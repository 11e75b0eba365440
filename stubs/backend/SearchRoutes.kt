package backend

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.URLDecoder
import java.net.URLEncoder
import java.time.Instant
import java.util.UUID

/**
 * The search: the application data's search config (one search of each vertical), verticals and
 * states with their districts; the search itself (`GET /search`), which filters the stored ads by the
 * request's vertical, keyword, category, price, area and list attributes, sorts and pages them, and
 * answers them with their count, sort orders, paging links and the navigators (filters) that the app
 * builds its filter screens from, each value's link being the search with that value set; and the
 * keyword suggestions (`GET /search/autocomplete`), from the words of the ads' titles and their places.
 */
fun StandInBackend.searchRoutes() {
    val areas = searchAreas()
    section("searchConfigList") {
        mapOf("searchConfig" to searchVerticals.map { v ->
            mapOf("searchId" to v.searchId, "verticalId" to v.id, "description" to v.label, "nrOfAdverts" to activeAds(v).size,
                "searchLink" to root + "search?verticalId=" + v.id, "selfLink" to root + "search?verticalId=" + v.id)
        })
    }
    section("verticalList") {
        mapOf("vertical" to searchVerticals.map { v ->
            mapOf("id" to v.id, "description" to v.label, "nrOfAdverts" to activeAds(v).size.toString(),
                "selfLink" to root + "search?verticalId=" + v.id, "searchConfigLink" to root + "search?verticalId=" + v.id,
                "startPageLink" to root + "search/start?verticalId=" + v.id)
        })
    }
    // a vertical's start page (the jobs entry reads it): its search
    route("GET", "/search/start") { call -> mapOf("searchLink" to root + "search?verticalId=" + (call.param("verticalId") ?: "1")) }
    section("stateList") { areas.map { mapOf("areaId" to it.areaId, "name" to it.name, "districtList" to it.districtList.map { d -> mapOf("areaId" to d.areaId, "name" to d.name) }) } }
    route("GET", "/search") { call ->
        val query = SearchQuery(call.query)
        searchResult(query, areas).also { result -> call.user()?.let { remember(it, query, result) } }
    }
    // an SEO search link without a path (/dl/v1/search?keyword=sofa): the search of its query, at the bare SeoSearch link
    route("GET", "/search/seo/?") { call -> searchResult(SearchQuery(call.query), areas) }
    // a seller's page under it (a seller profile link's list, SellerProfilePrivateLoader): the seller's ads, of all verticals
    route("GET", "/search/seo/[^/]+/verkaeuferprofil/([^/]+)") { call -> sellerAds(call.groups[0]) }
    // an SEO search link's results (DeepLinkRoutes' SeoSearch): the link's first path segment names the vertical, as the
    // app's deep link parser reads it; its query is the search's (a seller's page is not a search)
    route("GET", "/search/seo/([^/]+)(/(?!verkaeuferprofil).*)?") { call ->
        val vertical = mapOf("kaufen-und-verkaufen" to "5", "immobilien" to "2", "gebrauchtwagen" to "3", "jobs" to "1")[call.groups[0]] ?: "5"
        searchResult(SearchQuery(call.query + ("verticalId" to listOf(vertical))), areas)
    }
    // a jobs alert link's results (DeepLinkRoutes' JobsSearchJobSearchagent): the signed-in user's saved search that the path names
    route("GET", "/search/alert/([0-9]+)") { call ->
        alertSearch(ownAlert(call) ?: return@route Reply(404, mapOf("message" to "no such alert")), areas)
    }
    // the searches that a signed-in user ran (a keyword or a category), the latest first; no one else's are kept
    userLink("SearchHistoryUser", "users/{userId}/search-history")
    link("SearchHistory", "search-history")
    route("GET", "/search-history") { mapOf("searches" to emptyList<Any>(), "contextLinkList" to emptyList<Any>()) }
    route("GET", "/users/([^/]+)/search-history") { call ->
        val user = call.user()?.takeIf { it.id == call.groups[0] } ?: return@route Reply(401, mapOf("message" to "not signed in"))
        val history = root + "users/" + user.id + "/search-history"
        mapOf(
            "searches" to store.kept("searchHistory").filter { it["userId"] == user.id }.sortedByDescending { it["lastSearch"].toString() }.map {
                val query = it["query"].toString()
                mapOf("keyword" to it["keyword"], "infoText" to it["infoText"], "lastSearch" to LAST_SEARCH.format(Instant.parse(it["lastSearch"].toString())), "verticalId" to it["verticalId"],
                    "timeId" to it["timeId"], "contextLinkList" to listOf(
                        mapOf("id" to "execute", "uri" to root + "search?" + query),
                        mapOf("id" to "dismiss", "uri" to history + "/" + it["timeId"]),
                        mapOf("id" to "searchAgentCreateLink", "uri" to root + "user-alerts/create?" + query, "description" to it["infoText"]),
                        mapOf("id" to "searchAgentOptionsLink", "uri" to root + "user-alerts/options?verticalId=" + it["verticalId"] + "&description=" + URLEncoder.encode(it["infoText"].toString(), "UTF-8")),
                    ))
            },
            "contextLinkList" to listOf(mapOf("id" to "bulkDeleteSearchHistory", "uri" to history)),
        )
    }
    route("DELETE", "/users/([^/]+)/search-history/([^/]+)") { call ->
        val user = call.user()?.takeIf { it.id == call.groups[0] } ?: return@route Reply(401, mapOf("message" to "not signed in"))
        val history = store.kept("searchHistory")
        synchronized(history) { history.removeAll { it["userId"] == user.id && it["timeId"] == call.groups[1] } }
        Reply(204)
    }
    route("DELETE", "/users/([^/]+)/search-history") { call ->
        val user = call.user()?.takeIf { it.id == call.groups[0] } ?: return@route Reply(401, mapOf("message" to "not signed in"))
        val ids = call.json()?.asJsonObject?.getAsJsonArray("timeUuids")?.map { it.asString }.orEmpty()
        val history = store.kept("searchHistory")
        val failed = ids.filter { id -> history.none { it["userId"] == user.id && it["timeId"] == id } }
        synchronized(history) { history.removeAll { it["userId"] == user.id && it["timeId"] in ids } }
        mapOf("failedIds" to failed)
    }
    // a signed-in user's search marks the ads of the user's favourites (kept as "favourites": userId, adId)
    userLink("GetAllUserAdsFromDefaultFolder", "users/{userId}/favourite-ad-ids")
    route("GET", "/users/([^/]+)/favourite-ad-ids") { call ->
        val user = call.user()?.takeIf { it.id == call.groups[0] } ?: return@route Reply(401, mapOf("message" to "not signed in"))
        mapOf("adIds" to store.kept("favourites").filter { it["userId"] == user.id }.mapNotNull { it["adId"]?.toString()?.toIntOrNull() }.map { mapOf("adId" to it) })
    }
    // the saved searches (user alerts) of the signed-in user: the search's query, its name and its channels
    link("UserAlert", "user-alerts")
    route("GET", "/user-alerts/options") { call ->
        mapOf(
            // the name that a new saved search is offered: the search's own
            "searchAgentDescription" to (call.param("description") ?: "Saved search"), "frequencyLabel" to "How often",
            "showFrequencyOptions" to true, "disableFrequencyOptions" to false, "editableTitle" to true,
            "verticalId" to call.param("verticalId")?.toIntOrNull(),
            "searchAgentChannels" to ALERT_CHANNELS.map { (id, label) -> mapOf("id" to id, "description" to label, "isActivated" to (id == "email")) },
            "searchAgentFrequencyOptions" to ALERT_FREQUENCIES.entries.mapIndexed { i, (key, label) ->
                mapOf("key" to key, "label" to label, "hint" to null, "tooltip" to null, "isDefault" to (i == 0), "channelFrequencies" to listOf("email", "push"))
            },
        )
    }
    route("POST", "/user-alerts/create") { call ->
        val user = call.user() ?: return@route Reply(401, mapOf("message" to "not signed in"))
        val sent = call.json()?.asJsonObject
        val alerts = store.kept("userAlerts")
        val alert = mutableMapOf<String, Any?>(
            "id" to store.nextId(alerts.map { it["id"].toString() }), "userId" to user.id,
            "query" to call.query.flatMap { (name, values) -> values.map { name to it } }.joinToString("&") { URLEncoder.encode(it.first, "UTF-8") + "=" + URLEncoder.encode(it.second, "UTF-8") },
            "description" to (sent?.get("description")?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotBlank() } ?: call.param("description") ?: "Saved search"),
            "channels" to (sent?.getAsJsonObject("userAlertChannelList")?.getAsJsonArray("userAlertChannel")?.map { it.asJsonObject }
                ?.associate { it.get("id").asString to (it.get("activated")?.asBoolean == true) } ?: mapOf("email" to true)),
            "frequency" to (sent?.getAsJsonObject("userAlertChannelList")?.getAsJsonArray("userAlertChannel")?.firstOrNull()?.asJsonObject?.get("notificationFrequency")?.takeIf { it.isJsonPrimitive }?.asString ?: "INSTANT"),
            "created" to Instant.now().toString(),
        )
        synchronized(alerts) { alerts += alert }
        userAlert(alert, areas)
    }
    route("GET", "/user-alerts/([0-9]+)") { call ->
        val user = call.user()?.takeIf { it.id == call.groups[0] } ?: return@route Reply(401, mapOf("message" to "not signed in"))
        mapOf("userAlert" to store.kept("userAlerts").filter { it["userId"] == user.id }.map { userAlert(it, areas) }, "incompleteData" to false,
            "contextLinkList" to mapOf("contextLink" to listOf(mapOf("id" to "bulkDeleteUserAlert", "uri" to root + "user-alerts/" + user.id + "/alerts", "description" to ""))),
            "userAlertIdPrefixes" to emptyList<Any>())
    }
    // several of the user's saved searches at once; the answer names those that could not be deleted
    route("DELETE", "/user-alerts/([0-9]+)/alerts") { call ->
        val user = call.user()?.takeIf { it.id == call.groups[0] } ?: return@route Reply(401, mapOf("message" to "not signed in"))
        val ids = call.json()?.asJsonObject?.getAsJsonArray("bulkChangeAlertIds")?.map { it.asString }.orEmpty()
        val alerts = store.kept("userAlerts")
        val failed = ids.filter { id -> alerts.none { it["id"] == id && it["userId"] == user.id } }
        synchronized(alerts) { alerts.removeAll { it["id"] in ids && it["userId"] == user.id } }
        mapOf("failedAlertIds" to failed.map { it.toLong() })
    }
    route("GET", "/user-alerts/alert/([0-9]+)/count") { call ->
        val alert = ownAlert(call) ?: return@route Reply(404, mapOf("message" to "no such alert"))
        mapOf("advertCount" to alertSearch(alert, areas)["rowsFound"], "id" to alert["id"])
    }
    route("DELETE", "/user-alerts/alert/([0-9]+)") { call ->
        val alert = ownAlert(call) ?: return@route Reply(404, mapOf("message" to "no such alert"))
        store.kept("userAlerts").remove(alert)
        Reply(204)
    }
    route("POST", "/user-alerts/alert/([0-9]+)") { call ->
        val alert = ownAlert(call) ?: return@route Reply(404, mapOf("message" to "no such alert"))
        val sent = call.json()?.asJsonObject
        sent?.get("description")?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotBlank() }?.let { alert["description"] = it }
        sent?.getAsJsonObject("userAlertChannelList")?.getAsJsonArray("userAlertChannel")?.map { it.asJsonObject }?.let { channels ->
            alert["channels"] = channels.associate { it.get("id").asString to (it.get("activated")?.asBoolean == true) }
            channels.firstOrNull()?.get("notificationFrequency")?.takeIf { it.isJsonPrimitive }?.asString?.let { alert["frequency"] = it }
        }
        userAlert(alert, areas)
    }
    route("GET", "/search/autocomplete") { call ->
        val term = call.param("term").orEmpty().trim().lowercase()
        val vertical = searchVerticals.firstOrNull { it.id.toString() == call.param("verticalId") }
        if (term.isEmpty()) emptyList<Any>() else {
            val ads = store.ads.filter { it.status == "active" && (vertical == null || it.vertical == vertical.key) }
            // each word of the titles that starts with the term, alone and in the top categories of its ads, then the places
            val phrases = LinkedHashSet<Pair<String, Category?>>()
            ads.forEach { ad -> words(ad.title).filter { it.lowercase().startsWith(term) }.forEach { phrases += it.lowercase() to null } }
            ads.forEach { ad -> words(ad.title).filter { it.lowercase().startsWith(term) }.forEach { phrases += it.lowercase() to topCategory(ad) } }
            ads.forEach { ad -> listOf(ad.place.city, ad.place.region).filter { it.lowercase().startsWith(term) }.forEach { phrases += it to null } }
            phrases.take(10).map { (phrase, category) ->
                mapOf("phrase" to phrase, "category" to category?.let { mapOf("name" to it.name, "id" to it.id.toInt()) })
            }
        }
    }
}

/** A vertical of the search: its key in the data files, the app's vertical id and its search's id. */
class SearchVertical(val key: String, val id: Int, val searchId: Int, val label: String)

val searchVerticals = listOf(
    SearchVertical("marketplace", 5, 301, "Marketplace"),
    SearchVertical("realestate", 2, 101, "Real estate"),
    SearchVertical("motor", 3, 201, "Motor"),
    SearchVertical("jobs", 1, 1, "Jobs"),
)

class SearchArea(val areaId: Int = 0, val name: String = "", val districtList: List<SearchDistrict> = emptyList())

class SearchDistrict(val areaId: Int = 0, val name: String = "", val postcodes: List<String> = emptyList())

private fun searchAreas(): List<SearchArea> =
    Gson().fromJson(Store.file("areas.json")!!.decodeToString(), object : TypeToken<List<SearchArea>>() {}.type)

private fun StandInBackend.activeAds(vertical: SearchVertical) = store.ads.filter { it.status == "active" && it.vertical == vertical.key }

/** The category of [ad] right below its vertical's top. */
private fun StandInBackend.topCategory(ad: Ad): Category? =
    generateSequence(store.category(ad.categoryId)) { c -> c.parentId?.let { store.category(it) } }.firstOrNull { c -> c.parentId?.let { store.category(it) }?.parentId == null && c.parentId != null }

private fun words(text: String) = text.split(Regex("[^\\p{L}\\p{N}-]+")).filter { it.length > 1 }

/** The parameters of a search, in the order of the request; [url] makes the link of a search with some of them changed. */
class SearchQuery(query: Map<String, List<String>>) {
    // a category chosen with a suggestion is the search's category
    val params: List<Pair<String, String>> = query.flatMap { (name, values) -> values.map { name to it } }
        .map { if (it.first == "chosenCategoryId" && "categoryId" !in query) "categoryId" to it.second else it }

    fun all(name: String) = params.filter { it.first == name }.map { it.second }.filter { it.isNotEmpty() && it != "*" }

    fun one(name: String) = all(name).firstOrNull()

    val vertical = searchVerticals.firstOrNull { it.id.toString() == one("verticalId") } ?: searchVerticals.first()
    val keyword = one("keyword")?.trim()?.takeIf { it.isNotEmpty() }
    val page = one("page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
    // the page size, unless the request names one: the setting backend.rows, else 30
    val rows = one("rows")?.toIntOrNull()?.coerceIn(1, 200) ?: System.getProperty("backend.rows")?.toIntOrNull() ?: 30
    val sort = one("sort") ?: SORTS.first().first

    /** This search's link on [root] without the parameters [drop] and with [set] added. */
    fun url(root: String, drop: Set<String> = emptySet(), vararg set: Pair<String, String>): String {
        val kept = params.filter { it.first !in drop && it.first != "page" && set.none { s -> s.first == it.first } } + set
        return root + "search?" + kept.joinToString("&") { URLEncoder.encode(it.first, "UTF-8") + "=" + URLEncoder.encode(it.second, "UTF-8") }
    }

    companion object {
        val SORTS = listOf("date.descending" to "Latest first", "price.ascending" to "Price: low to high", "price.descending" to "Price: high to low")
        const val PRICE_FROM = "PRICE_FROM"
        const val PRICE_TO = "PRICE_TO"
        val PRICE_STEPS = listOf(50, 100, 200, 500, 1000, 2000, 5000, 10000, 20000, 50000, 100000, 500000)
    }
}

private fun StandInBackend.searchResult(q: SearchQuery, areas: List<SearchArea>): Map<String, Any?> {
    val vertical = q.vertical
    val ads = activeAds(vertical)
    val categoryId = q.one("categoryId")
    val priceFrom = q.one(SearchQuery.PRICE_FROM)?.toDoubleOrNull()
    val priceTo = q.one(SearchQuery.PRICE_TO)?.toDoubleOrNull()
    val areaIds = q.all("areaId").mapNotNull { it.toIntOrNull() }.toSet()
    val choices = choiceAttributes(vertical).associate { it.name to q.all(it.name).toSet() }.filterValues { it.isNotEmpty() }

    fun inCategory(ad: Ad, id: String) = generateSequence(store.category(ad.categoryId)) { c -> c.parentId?.let { store.category(it) } }.any { it.id == id }
    fun inAreas(ad: Ad) = areas.any { state ->
        (state.areaId in areaIds && state.name == ad.place.region) || state.districtList.any { it.areaId in areaIds && ad.place.postcode in it.postcodes }
    }
    // each filter, so that a navigator's hits count the ads that all the other filters let through
    val filters = mapOf<String, (Ad) -> Boolean>(
        "keyword" to { ad -> q.keyword == null || q.keyword.lowercase().split(Regex("\\s+")).all { w -> (ad.title + " " + ad.description).lowercase().contains(w) } },
        "categoryId" to { ad -> categoryId == null || inCategory(ad, categoryId) },
        "price" to { ad -> (priceFrom == null || (ad.price ?: 0.0) >= priceFrom) && (priceTo == null || (ad.price ?: 0.0) <= priceTo) },
        "areaId" to { ad -> areaIds.isEmpty() || inAreas(ad) },
    ) + choices.mapValues { (name, values) -> { ad: Ad -> ad.attributes[name] in values } }
    fun matching(except: String? = null) = ads.filter { ad -> filters.all { (name, filter) -> name == except || filter(ad) } }

    val found = matching().let { list ->
        when (q.sort) {
            "price.ascending" -> list.sortedBy { it.price ?: 0.0 }
            "price.descending" -> list.sortedByDescending { it.price ?: 0.0 }
            else -> list.sortedByDescending { it.date }
        }
    }
    val page = found.drop((q.page - 1) * q.rows).take(q.rows)
    val self = q.url(root) + if (q.page > 1) "&page=${q.page}" else ""
    fun link(id: String, uri: String?, description: String = "") = mapOf("id" to id, "uri" to uri, "description" to description)
    fun links(vararg links: Map<String, Any?>) = mapOf("contextLink" to links.filter { it["uri"] != null })
    fun param(name: String, type: String, value: String? = null) = mapOf("urlParameterName" to name, "navigatorUrlParameterType" to type, "value" to value)

    val navigators = ArrayList<Map<String, Any?>>()
    navigators += mapOf(
        "navigatorType" to "TEXT_SEARCH", "id" to "keyword", "label" to "Keyword", "metaTags" to listOf("RESULTLIST_QUICK_NAVIGATOR"),
        "navigatorSelectionType" to "SINGLE_SELECT", "navigatorValuesDisplayType" to "TEXT",
        "urlConstructionInformation" to mapOf("baseUrl" to link("baseUrl", q.url(root, setOf("keyword"))), "urlParams" to listOf(param("keyword", "STANDARD"))),
        "resetAllInformation" to mapOf("resetAllUrl" to link("resetAllUrl", q.url(root, setOf("keyword")))),
        "selectedValues" to listOfNotNull(q.keyword?.let { mapOf("label" to it, "urlParamRepresentationForValue" to listOf(param("keyword", "STANDARD", it)), "resetLink" to link("resetLink", q.url(root, setOf("keyword")))) }),
    )
    // the category: the chosen category's levels, and the categories below it that hold ads
    val chosen = categoryId?.let { store.category(it) }
    fun selected(category: Category): Map<String, Any?> = mapOf(
        "label" to category.name,
        "urlParamRepresentationForValue" to listOf(param("categoryId", "STANDARD", category.id)),
        "resetLink" to link("resetLink", category.parentId?.takeIf { store.category(it)?.parentId != null }
            ?.let { q.url(root, setOf("categoryId"), "categoryId" to it) } ?: q.url(root, setOf("categoryId"))),
        "parent" to category.parentId?.let { store.category(it) }?.takeIf { it.parentId != null }?.let { selected(it) },
    )
    val beside = matching("categoryId")
    val below = store.categories.filter { c -> if (chosen != null) c.parentId == chosen.id else c.vertical == vertical.key && store.category(c.parentId ?: "")?.parentId == null && c.parentId != null }
        .map { c -> c to beside.count { inCategory(it, c.id) } }.filter { it.second > 0 }
    navigators += mapOf(
        "navigatorType" to "HIERARCHICAL", "id" to "category", "label" to "Category", "metaTags" to listOf("SEARCH_INTRO"),
        "navigatorSelectionType" to "SINGLE_SELECT", "navigatorValuesDisplayType" to "TEXT",
        "urlConstructionInformation" to mapOf("baseUrl" to link("baseUrl", q.url(root, setOf("categoryId"))), "urlParams" to listOf(param("categoryId", "STANDARD"))),
        "resetAllInformation" to mapOf("resetAllUrl" to link("resetAllUrl", q.url(root, setOf("categoryId")))),
        "selectedValues" to listOfNotNull(chosen?.let { selected(it) }),
        "groupedPossibleValues" to listOf(mapOf("label" to null, "possibleValues" to below.map { (c, hits) ->
            mapOf("label" to c.name, "hits" to hits, "searchLink" to link("searchLink", q.url(root, setOf("categoryId"), "categoryId" to c.id)),
                "urlParamRepresentationForValue" to listOf(param("categoryId", "STANDARD", c.id)))
        })),
    )
    if (vertical.key != "jobs") {
        fun euro(v: Int) = "€ " + "%,d".format(java.util.Locale.GERMANY, v)
        val any = mapOf("label" to "any", "value" to "*")
        val steps = SearchQuery.PRICE_STEPS.map { mapOf("label" to euro(it), "value" to it.toString()) }
        val from = q.one(SearchQuery.PRICE_FROM)
        val to = q.one(SearchQuery.PRICE_TO)
        navigators += mapOf(
            "navigatorType" to "RANGE", "id" to "price", "label" to "Price", "unit" to "€",
            "navigatorSelectionType" to "SINGLE_SELECT", "navigatorValuesDisplayType" to "TEXT",
            "navigatorFromValues" to listOf(any) + steps, "navigatorToValues" to steps + any,
            "defaultFromNavigatorValue" to any, "defaultToNavigatorValue" to any,
            "urlConstructionInformation" to mapOf("baseUrl" to link("baseUrl", q.url(root, setOf(SearchQuery.PRICE_FROM, SearchQuery.PRICE_TO))),
                "urlParams" to listOf(param(SearchQuery.PRICE_FROM, "RANGE_FROM"), param(SearchQuery.PRICE_TO, "RANGE_TO"))),
            "resetAllInformation" to mapOf("resetAllUrl" to link("resetAllUrl", q.url(root, setOf(SearchQuery.PRICE_FROM, SearchQuery.PRICE_TO)))),
            "selectedValues" to if (from == null && to == null) emptyList() else listOf(mapOf(
                "label" to (from?.toIntOrNull()?.let { euro(it) } ?: "any") + " - " + (to?.toIntOrNull()?.let { euro(it) } ?: "any"),
                "urlParamRepresentationForValue" to listOf(param(SearchQuery.PRICE_FROM, "RANGE_FROM", from ?: "*"), param(SearchQuery.PRICE_TO, "RANGE_TO", to ?: "*")),
                "resetLink" to link("resetLink", q.url(root, setOf(SearchQuery.PRICE_FROM, SearchQuery.PRICE_TO))),
            )),
        )
    }
    // the area: states, and the districts of the chosen states
    val besideArea = matching("areaId")
    fun areaValue(id: Int, label: String, hits: Int) = mapOf(
        "label" to label, "hits" to hits, "urlParamRepresentationForValue" to listOf(param("areaId", "STANDARD", id.toString())),
        "searchLink" to link("searchLink", q.url(root, emptySet(), *(q.all("areaId") + id.toString()).distinct().map { "areaId" to it }.toTypedArray())),
    )
    fun areaNavigator(id: String, label: String, values: List<Map<String, Any?>>, chosenValues: List<Map<String, Any?>>) = mapOf(
        "navigatorType" to "STANDARD", "id" to id, "label" to label,
        "navigatorSelectionType" to "MULTI_SELECT", "navigatorValuesDisplayType" to "TEXT",
        "urlConstructionInformation" to mapOf("baseUrl" to link("baseUrl", q.url(root, setOf("areaId"))), "urlParams" to listOf(param("areaId", "STANDARD"))),
        "resetAllInformation" to mapOf("resetAllUrl" to link("resetAllUrl", q.url(root, setOf("areaId")))),
        "groupedPossibleValues" to listOf(mapOf("label" to null, "possibleValues" to values)),
        "selectedValues" to chosenValues.map { it - "searchLink" - "hits" + ("resetLink" to link("resetLink", q.url(root, setOf("areaId")))) },
    )
    val states = areas.map { s -> s to besideArea.count { it.place.region == s.name } }
    navigators += areaNavigator("state", "State", states.map { (s, hits) -> areaValue(s.areaId, s.name, hits) },
        states.filter { it.first.areaId in areaIds }.map { (s, hits) -> areaValue(s.areaId, s.name, hits) })
    val districts = areas.filter { s -> s.areaId in areaIds || s.districtList.any { it.areaId in areaIds } }.flatMap { it.districtList }
        .map { d -> d to besideArea.count { it.place.postcode in d.postcodes } }
    navigators += areaNavigator("district", "District", districts.map { (d, hits) -> areaValue(d.areaId, d.name, hits) },
        districts.filter { it.first.areaId in areaIds }.map { (d, hits) -> areaValue(d.areaId, d.name, hits) })
    // the list attributes of the vertical's categories
    choiceAttributes(vertical).forEach { attribute ->
        val besideChoice = matching(attribute.name)
        val values = attribute.options.map { option ->
            mapOf("label" to option, "hits" to besideChoice.count { it.attributes[attribute.name] == option },
                "urlParamRepresentationForValue" to listOf(param(attribute.name, "STANDARD", option)),
                "searchLink" to link("searchLink", q.url(root, emptySet(), *(q.all(attribute.name) + option).distinct().map { attribute.name to it }.toTypedArray())))
        }
        navigators += mapOf(
            "navigatorType" to "STANDARD", "id" to attribute.name, "label" to attribute.label,
            "navigatorSelectionType" to "MULTI_SELECT", "navigatorValuesDisplayType" to "TEXT",
            "urlConstructionInformation" to mapOf("baseUrl" to link("baseUrl", q.url(root, setOf(attribute.name))), "urlParams" to listOf(param(attribute.name, "STANDARD"))),
            "resetAllInformation" to mapOf("resetAllUrl" to link("resetAllUrl", q.url(root, setOf(attribute.name)))),
            "groupedPossibleValues" to listOf(mapOf("label" to null, "possibleValues" to values)),
            "selectedValues" to values.filter { it["label"] in choices[attribute.name].orEmpty() }
                .map { it - "searchLink" - "hits" + ("resetLink" to link("resetLink", q.url(root, setOf(attribute.name)))) },
        )
    }

    val alertName = listOfNotNull(q.keyword, chosen?.name ?: vertical.label).joinToString(" in ")
    val sortOrders = SearchQuery.SORTS.map { (id, label) -> mapOf("id" to id, "description" to label, "uri" to q.url(root, setOf("sort"), "sort" to id), "selected" to (id == q.sort)) }
    return mapOf(
        "id" to vertical.searchId.toString(),
        "verticalId" to vertical.id,
        "searchId" to vertical.searchId,
        "description" to vertical.label,
        "searchTitle" to (q.keyword ?: chosen?.name ?: vertical.label),
        "rowsFound" to found.size,
        "rowsReturned" to page.size,
        "pageRequested" to q.page,
        "searchDate" to Instant.now().toString(),
        "advertSummaryList" to mapOf("advertSummary" to page.map { adSummary(it, vertical) }),
        "navigatorGroups" to listOf(
            mapOf("label" to null, "navigatorList" to navigators.take(1)),
            mapOf("label" to "Filters", "navigatorList" to navigators.drop(1)),
        ),
        "sortOrderList" to mapOf("contextLink" to sortOrders),
        "pagingLinksList" to links(
            link("2", if (q.page * q.rows < found.size) q.url(root) + "&page=${q.page + 1}" else null),
            link("3", if (q.page > 1) q.url(root) + "&page=${q.page - 1}" else null),
        ),
        "searchContextLinks" to links(
            link("selfLink", self),
            // the search as it stands, from its first page: a keyword search on it replaces the keyword
            link("searchBaseLink", q.url(root)),
            link("searchResetLink", root + "search?verticalId=" + vertical.id),
            link("searchAgentCreateLink", root + "user-alerts/create?" + q.url(root).substringAfter('?'), alertName),
            link("searchAgentOptionsLink", root + "user-alerts/options?verticalId=" + vertical.id + "&description=" + URLEncoder.encode(alertName, "UTF-8")),
        ),
        "autocompleteLinkList" to links(link("autocomplete", root + "search/autocomplete?verticalId=" + vertical.id)),
    )
}

/** Keeps a signed-in user's search of a keyword or category in the user's history: once a query, at its latest run. */
private fun StandInBackend.remember(user: User, query: SearchQuery, result: Map<String, Any?>) {
    if (query.keyword == null && query.one("categoryId") == null) return
    val kept = query.url(root, setOf("sort", "rows", "chosenKeyword", "typedKeyword")).substringAfter('?')
    val history = store.kept("searchHistory")
    synchronized(history) {
        history.removeAll { it["userId"] == user.id && it["query"] == kept }
        history += mutableMapOf("userId" to user.id, "query" to kept, "keyword" to query.keyword, "verticalId" to result["verticalId"],
            "infoText" to listOfNotNull(query.keyword, result["searchTitle"]?.takeIf { it != query.keyword }, result["description"]).distinct().joinToString(" in "),
            "lastSearch" to Instant.now().toString(), "timeId" to UUID.randomUUID().toString())
    }
}

/** A history entry's last run as the row shows it (the app shows the text that it is given). */
private val LAST_SEARCH = java.time.format.DateTimeFormatter.ofPattern("dd.MM. - HH:mm 'Uhr'").withZone(java.time.ZoneId.systemDefault())

/** How often a saved search tells of new ads, by key, and the channels that it tells them through. */
private val ALERT_FREQUENCIES = linkedMapOf("INSTANT" to "Instantly", "DAILY" to "Once a day", "WEEKLY" to "Once a week")
private val ALERT_CHANNELS = linkedMapOf("email" to "E-mail", "push" to "Push message")

/** The signed-in user's saved search that the path names. */
private fun StandInBackend.ownAlert(call: Call): MutableMap<String, Any?>? {
    val user = call.user() ?: return null
    return store.kept("userAlerts").firstOrNull { it["id"] == call.groups[0] && it["userId"] == user.id }
}

/** The search of a saved search: its query. */
private fun StandInBackend.alertSearch(alert: Map<String, Any?>, areas: List<SearchArea>) =
    searchResult(SearchQuery(alert["query"].toString().split('&').filter { it.isNotEmpty() }
        .map { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
        .groupBy({ it.first }, { it.second })), areas)

/** A saved search as the app's UserAlertDto reads it, with its links and the count of the ads that it finds now. */
private fun StandInBackend.userAlert(alert: Map<String, Any?>, areas: List<SearchArea>): Map<String, Any?> {
    val self = root + "user-alerts/alert/" + alert["id"]
    val search = alertSearch(alert, areas)
    @Suppress("UNCHECKED_CAST")
    val channels = alert["channels"] as Map<String, Boolean>
    return mapOf(
        "id" to alert["id"].toString().toLong(), "userId" to alert["userId"].toString().toInt(), "verticalId" to search["verticalId"],
        "searchConfigId" to search["searchId"], "status" to 1, "description" to alert["description"],
        "frequencyDescription" to ALERT_FREQUENCIES[alert["frequency"]], "searchConfigDescription" to search["description"],
        "userAlertChannelList" to mapOf("userAlertChannel" to channels.map { (id, on) ->
            mapOf("id" to id, "description" to (ALERT_CHANNELS[id] ?: id), "userId" to alert["userId"].toString().toInt(), "alertId" to alert["id"].toString().toInt(),
                "activated" to on, "notificationFrequency" to alert["frequency"])
        }),
        "contextLinkList" to mapOf("contextLink" to listOf("selfLink" to self, "update" to self, "delete" to self, "advertCount" to "$self/count",
            "execute" to root + "search?" + alert["query"],
            "searchAgentOptionsLink" to root + "user-alerts/options?verticalId=" + search["verticalId"] + "&description=" + URLEncoder.encode(alert["description"].toString(), "UTF-8")).map { mapOf("id" to it.first, "uri" to it.second, "description" to "") }),
        "editableTitle" to true, "advertCount" to search["rowsFound"], "subTitle" to search["searchTitle"],
        "searchParametersDescription" to search["searchTitle"],
    )
}

/** The list attributes (choices) of the categories of [vertical], once each by name. */
private fun StandInBackend.choiceAttributes(vertical: SearchVertical) =
    store.categories.filter { it.vertical == vertical.key }.flatMap { it.attributes }.filter { it.type == "choice" }.distinctBy { it.name }

/** An ad as a result of the search: title, price, place, publishing date, pictures and its detail's link. */
fun StandInBackend.adSummary(ad: Ad, vertical: SearchVertical): Map<String, Any?> {
    fun attribute(name: String, value: String?) = value?.let { mapOf("name" to name, "values" to listOf(it)) }
    val published = runCatching { Instant.parse(ad.date).toEpochMilli().toString() }.getOrNull()
    val detail = root + (if (ad.vertical == "jobs") "job/" else "ad/") + ad.id
    return mapOf(
        "id" to ad.id,
        "description" to ad.title,
        "verticalId" to vertical.id,
        "adTypeId" to vertical.id,
        "createdDate" to ad.date,
        "advertStatus" to mapOf("id" to ad.status, "description" to ad.status),
        "attributes" to mapOf("attribute" to listOfNotNull(
            attribute("PRICE_FOR_DISPLAY", ad.price?.let { "€ " + "%,d".format(java.util.Locale.GERMANY, it.toLong()) }),
            attribute("POSTCODE", ad.place.postcode),
            attribute("LOCATION", ad.place.city),
            attribute("PUBLISHED", published),
            attribute("DESCRIPTION", ad.description),
            attribute("ESTATE_SIZE/LIVING_AREA", ad.attributes["livingArea"]),
            attribute("ORGNAME", ad.attributes["company"] ?: store.user(ad.sellerId)?.name),
            attribute("EMPLOYMENT_TYPE", ad.attributes["employment"]),
            attribute("COORDINATES", "${ad.place.latitude},${ad.place.longitude}"),
        )),
        "contextLinkList" to mapOf("contextLink" to listOf(
            mapOf("id" to "selfLink", "uri" to detail, "description" to ""),
            mapOf("id" to "adDetailLink", "uri" to detail, "description" to ""),
            mapOf("id" to "iadShareLink", "uri" to detail, "description" to ""),
        ) + favouriteLinks(ad)),
        "advertImageList" to mapOf("advertImage" to ad.pictures.mapIndexed { i, name ->
            mapOf("id" to i + 1, "name" to name, "mainImageUrl" to pictureUrl(name), "referenceImageUrl" to pictureUrl(name), "thumbnailImageUrl" to pictureUrl(name))
        }),
    )
}
