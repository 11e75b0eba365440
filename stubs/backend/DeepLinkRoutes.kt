package backend

/**
 * The application data's links that a deep link's or a push's route reads, with the link's path and query
 * added: the search results of a user alert and of an SEO search link (its path after the site), a seller's
 * profile (the seller's id added), and the jobs search of a jobs SEO link and of a jobs alert (the alert's id
 * added). The search and seller profile routes answer them; the trends, and the ad insertion's navigation of an
 * ad insertion, edit ad or upsellings link, are computed here from the store's categories and ads.
 */
fun StandInBackend.deepLinkRoutes() {
    link("UserAlertSearchResultResource", "search")
    link("SeoSearch", "search/seo")
    link("SellerProfile", "seller")
    link("JobsSearchJobSeo", "search/seo/jobs")
    link("JobsSearchJobSearchagent", "search/alert")

    // The trends (the TrendsApp link, which the trends' screen and a trend link's loader read): under each vertical
    // its categories that hold active ads with pictures, as topics (the topic's id the category's), each with the
    // pictures of its newest ad and the category's search.
    // The ad insertion's links of the deep links: a vehicle's and a property's sale (their verticals' categories), and an
    // ad insertion link (adinput), which opens the category that its productId names: its form, or its children's step.
    link("AdInsertionMotorProductSelection", "adin/categories/3000")
    link("AdInsertionEstateProductSelection", "adin/categories/2000")
    link("AdInsertionDeepLinkAdInput", "adin/deeplink/adinput")
    route("GET", "/adin/deeplink/adinput") { call ->
        val category = call.param("productId")?.let { store.category(it) } ?: return@route Reply(404, mapOf("message" to "no such product"))
        val path = (if (store.categories.any { it.parentId == category.id }) "adin/categories/" else "adin/form/") + category.id
        mapOf("navigationAction" to mapOf("navigationActionType" to "AdinStepNavigationAction", "title" to category.name, "httpMethod" to "GET",
            "destinationSkeleton" to mapOf("title" to category.name, "skeletonType" to "DEFAULT"), "taggingData" to null, "url" to root + path))
    }

    // An edit ad link's and an upsellings link's navigation, for an ad of the signed-in user's: its form of one page, filled
    // (as my ads' edit opens it), and its packages' step (as my ads' promote opens it).
    link("AdInsertionDeepLinkEditAd", "adin/deeplink/editad")
    link("AdInsertionDeepLinkUpsellings", "adin/deeplink/upsellings")
    route("GET", "/adin/deeplink/(editad|upsellings)") { call ->
        val ad = call.param("adId")?.let { store.ad(it) }?.takeIf { it.sellerId == call.user()?.id } ?: return@route Reply(404, mapOf("message" to "no such ad"))
        val edit = call.groups[0] == "editad"
        mapOf("navigationAction" to mapOf("navigationActionType" to if (edit) "AdinEnterMultiPageFormNavigationAction" else "AdinStepNavigationAction",
            "title" to ad.title, "httpMethod" to "GET", "destinationSkeleton" to mapOf("title" to ad.title, "skeletonType" to if (edit) "MOTOR_FORM" else "DEFAULT"),
            "taggingData" to null, "url" to root + "adin/ads/${ad.id}/" + if (edit) "edit" else "upsellings"))
    }

    link("TrendsApp", "trends")
    route("GET", "/trends") {
        fun within(ad: Ad, id: String) = generateSequence(store.category(ad.categoryId)) { c -> c.parentId?.let { store.category(it) } }.any { it.id == id }
        val shown = store.ads.filter { it.status == "active" && it.pictures.isNotEmpty() }
        val categories = store.categories.filter { it.parentId == null }.map { vertical ->
            val topics = store.categories.filter { it.parentId == vertical.id }.mapNotNull { category ->
                shown.filter { within(it, category.id) }.maxByOrNull { it.date }?.let { ad ->
                    mapOf("topicId" to category.id.toInt(), "squareImageUrl" to pictureUrl(ad.pictures.first()), "headerImageUrl" to pictureUrl(ad.pictures.first()),
                        "searchUrl" to root + "search?categoryId=" + category.id, "xitiTag" to category.name)
                }
            }.mapIndexed { index, topic -> topic + ("listIndex" to index) }
            mapOf("categoryId" to vertical.id.toInt(), "title" to vertical.name, "topics" to topics)
        }
        mapOf("categories" to categories.filter { (it["topics"] as List<*>).isNotEmpty() })
    }
}
