package backend

/**
 * The signed-in user's personalisation (the profile's user filter preference, the application data's
 * UserFilterPreference): one preference a vertical (the category tree's top categories), each on unless
 * the user turned it off, with its sub-categories as the attributes that it shows; the toggle link
 * keeps the user's choice (a JSON body `{"enabled": ...}`), under "filterPreferences".
 */
fun StandInBackend.personalizationRoutes() {
    link("UserFilterPreference", "personalization/preferences")
    route("GET", "/personalization/preferences") { call ->
        val user = call.user() ?: return@route Reply(401, mapOf("message" to "not signed in"))
        val elements = store.categories.filter { it.parentId == null }.map { top ->
            mapOf(
                "title" to top.name,
                "description" to "Suggestions from ${top.name}",
                "xmlName" to top.vertical,
                "enabled" to (preference(user, top.vertical)?.get("enabled") as Boolean? ?: true),
                "toggleLabel" to "Show suggestions",
                "displayAttributes" to store.categories.filter { it.parentId == top.id }.map { mapOf("name" to "Category", "value" to it.name) },
                "contextLinks" to mapOf("contextLink" to listOf(mapOf("id" to "togglePreferenceStatus", "uri" to root + "personalization/preferences/${top.vertical}/status"))),
            )
        }
        mapOf(
            "title" to "Personalisation",
            "userFilterPreferenceSummaries" to listOf(mapOf(
                "title" to "Your interests",
                "userFilterPreferenceHint" to mapOf("title" to "Your interests", "description" to "The verticals whose ads the app suggests to you."),
                "userFilterPreferenceSummaryElements" to elements,
            )),
        )
    }
    route("POST", "/personalization/preferences/([^/]+)/status") { call ->
        val user = call.user() ?: return@route Reply(401, mapOf("message" to "not signed in"))
        val vertical = call.groups[0].takeIf { v -> store.categories.any { it.parentId == null && it.vertical == v } }
            ?: return@route Reply(404, mapOf("message" to "no such preference"))
        val enabled = call.json()?.takeIf { it.isJsonObject }?.asJsonObject?.get("enabled")?.takeIf { it.isJsonPrimitive }?.asBoolean
            ?: return@route Reply(400, mapOf("message" to "enabled is missing"))
        synchronized(store) {
            (preference(user, vertical) ?: mutableMapOf<String, Any?>("userId" to user.id, "vertical" to vertical).also { store.kept("filterPreferences") += it })["enabled"] = enabled
        }
        Reply(204)
    }
}

private fun StandInBackend.preference(user: User, vertical: String): MutableMap<String, Any?>? =
    store.kept("filterPreferences").firstOrNull { it["userId"] == user.id && it["vertical"] == vertical }
