package backend

/**
 * The content service's stories (Storyblok), which the app asks under the application data's link
 * StoryblokStory (`$identifier` standing for the story's slug): the app config, whose slug the remote
 * config's android_storyblok_app_config names (data/remote-config.json), with the slugs of the real estate
 * and motor search entries' start pages; and each of those start pages, computed from the category tree and
 * the stored ads: its search bar (the vertical's search, its label the hint) and a navigation list of the
 * vertical's categories that hold active ads, each opening its search. Any other slug is not found.
 */
fun StandInBackend.storyblokRoutes() {
    link("StoryblokStory", "storyblok/stories/\$identifier")
    val pages = mapOf("realEstateStartPage" to "realestate", "autoMotorStartPage" to "motor")
    route("GET", "/storyblok/stories/(.+)") { call ->
        val slug = call.groups[0]
        if (slug == "app-config") return@route mapOf("story" to mapOf("slug" to slug, "content" to pages.mapValues { "search-entry/" + it.value }))
        val vertical = searchVerticals.firstOrNull { "search-entry/" + it.key == slug && it.key in pages.values }
            ?: return@route Reply(404, mapOf("message" to "no such story"))
        val ads = store.ads.filter { it.status == "active" && it.vertical == vertical.key }
        fun search(categoryId: String? = null) = mapOf(
            "type" to "searchLink", "searchApiLink" to root + "search?verticalId=" + vertical.id + (categoryId?.let { "&categoryId=$it" } ?: ""),
        )
        // the vertical's categories below its root that hold active ads, with their subcategories' ads
        fun holds(ad: Ad, id: String) = generateSequence(store.category(ad.categoryId)) { c -> c.parentId?.let { store.category(it) } }.any { it.id == id }
        val categories = store.categories.filter { c -> c.vertical == vertical.key && c.parentId != null && store.category(c.parentId)?.parentId == null }
            .filter { c -> ads.any { holds(it, c.id) } }
        mapOf("story" to mapOf(
            "name" to vertical.label, "slug" to slug, "fullSlug" to slug,
            "content" to mapOf(
                "component" to "searchEntryPage", "label" to vertical.label,
                "appSearchBar" to listOf(mapOf("component" to "appSearchBar", "label" to "Search in ${vertical.label}", "url" to search(), "taggingId" to "search-bar")),
                "widgets" to listOf(mapOf(
                    "component" to "navigationList", "label" to "Categories", "taggingId" to "categories",
                    "items" to categories.map { c -> mapOf("component" to "navigationItem", "label" to c.name, "url" to search(c.id), "taggingId" to c.id) },
                )),
            ),
        ))
    }
}
