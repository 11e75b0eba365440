package backend

/**
 * The jobs ad detail, which the app's jobs ad screen loads under the ad's "job/" link (and the
 * JobsAdDetail link with the ad's id): the ad's widgets (its company, its title with its attributes and
 * description, similar jobs of its category, report), computed from the stored ad, and its links: share,
 * self, the application form (jobsApplicationConfigLinkInternal, JobApplicationRoutes.kt) and save and
 * unsave. An ad that is no longer active answers only the search of similar jobs. Saved jobs are kept
 * per user as "savedJobs".
 */
fun StandInBackend.jobsAdDetailRoutes() {
    link("JobsAdDetail", "job")
    route("GET", "/job/([^/]+)") { call ->
        val ad = store.ad(call.groups[0])?.takeIf { it.vertical == "jobs" } ?: return@route Reply(404, mapOf("message" to "no such jobs ad"))
        val similar = root + "search?verticalId=1&categoryId=" + ad.categoryId
        if (ad.status != "active") return@route mapOf("adId" to ad.id, "verticalId" to 1, "contextLinks" to listOf(contextLink("expiredAdvertSimilarJobs", similar)))
        val company = ad.attributes["company"] ?: store.user(ad.sellerId)?.name
        val widgets = ArrayList<Map<String, Any?>>()
        fun widget(type: String, title: String?, vararg fields: Pair<String, Any?>, links: Map<String, Any?> = contextLinks()) {
            widgets += mapOf("type" to type, "title" to title, "listIndex" to widgets.size, "contextLinkList" to links) + fields
        }
        widget("COMPANY_INFORMATION", company, "industry" to store.category(ad.categoryId)?.name,
            "logoUrl" to ad.pictures.firstOrNull()?.let { pictureUrl(it) }, "companyFollow" to false)
        widget("JOB_OFFER_DETAILS", ad.title, "jobOfferInformation" to mapOf(
            "jobAttributes" to (ad.attributes.filterKeys { it != "company" }.values + "${ad.place.postcode} ${ad.place.city}")
                .map { mapOf("attributeLabel" to it, "icons" to mapOf("iconUrlSvg" to "", "iconUrlPng" to "")) },
            "jobDescriptions" to listOf(mapOf("descriptionKey" to "Description", "descriptionValue" to ad.description)),
        ))
        similarJobsWidget(ad, widgets.size)?.let { widgets += it }
        widget("REPORT_AD", "Report ad", links = contextLinks("reportAd" to root + "ad/" + ad.id + "/report"))
        val user = call.user()
        mapOf(
            "adId" to ad.id,
            "verticalId" to 1,
            "saved" to (user != null && store.kept("savedJobs").any { it["userId"] == user.id && it["adId"] == ad.id }),
            "widgets" to widgets,
            "contextLinks" to listOf(
                contextLink("iadShareLink", adDetailLink(ad)), contextLink("selfLink", adDetailLink(ad)),
                contextLink("jobsApplicationConfigLinkInternal", applicationFormLink(ad.id)),
                contextLink("saveAdvertLink", root + "job/" + ad.id + "/saved"), contextLink("removeSavedAdvertLink", root + "job/" + ad.id + "/saved"),
            ),
        )
    }
    route("POST", "/job/([^/]+)/saved") { call ->
        val user = call.user() ?: return@route Reply(401, mapOf("message" to "not signed in"))
        val ad = store.ad(call.groups[0])?.takeIf { it.vertical == "jobs" } ?: return@route Reply(404, mapOf("message" to "no such jobs ad"))
        val saved = store.kept("savedJobs")
        if (saved.none { it["userId"] == user.id && it["adId"] == ad.id }) saved += mutableMapOf("userId" to user.id, "adId" to ad.id)
        Reply(204)
    }
    route("DELETE", "/job/([^/]+)/saved") { call ->
        val user = call.user() ?: return@route Reply(401, mapOf("message" to "not signed in"))
        store.kept("savedJobs").removeAll { it["userId"] == user.id && it["adId"] == call.groups[0] }
        Reply(204)
    }
}

/** The similar jobs widget of [ad] at [listIndex]: the other active jobs of its category, or null when there are none. */
fun StandInBackend.similarJobsWidget(ad: Ad, listIndex: Int): Map<String, Any?>? {
    val others = store.ads.filter { it.vertical == "jobs" && it.id != ad.id && it.status == "active" && it.categoryId == ad.categoryId }
    if (others.isEmpty()) return null
    return mapOf("type" to "SIMILAR_JOBS", "title" to "Similar jobs", "listIndex" to listIndex,
        "contextLinkList" to contextLinks("searchAll" to root + "search?verticalId=1&categoryId=" + ad.categoryId),
        "similarJobs" to others.map {
            mapOf("id" to it.id.toLong(), "title" to it.title, "location" to it.place.city, "employmentType" to it.attributes["employment"],
                "imageUrl" to it.pictures.firstOrNull()?.let { p -> pictureUrl(p) }, "contextLinks" to listOf(contextLink("adDetailLink", adDetailLink(it))))
        })
}

private fun contextLink(id: String, uri: String): Map<String, Any?> = mapOf("id" to id, "uri" to uri, "description" to "")
