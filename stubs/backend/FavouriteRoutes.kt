package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

/**
 * Favourites: each signed-in user's folders, kept as "favouriteFolders" (id, userId, name, default; the
 * default folder is made at the user's first use), and the ads saved in them, kept as "favourites" (id,
 * userId, adId, folderId; the search reads the user's ad ids from them). The user's folder list is at the
 * user's link showUserFoldersLink, with the links to add a folder and to delete several; each folder has
 * its ads (as the search's summaries), the links to delete it, to move and to delete several of its ads;
 * an ad's favourite links (see [favouriteLinks]), in its detail and as a result, lead to the save links of
 * the user's folders and remove it from the user's folder. The list ends with the jobs folder (id -99):
 * the jobs that the user saved ("savedJobs", as the jobs ad detail keeps them; data/saved-jobs.json
 * holds the first ones), its entries in the jobs' own form (with its id and name, which the profile's
 * favourites read), with the link to delete several; their number is at the root link JobsSavedAdsCount.
 */
fun StandInBackend.favouriteRoutes() {
    userLink("showUserFoldersLink", "users/{userId}/folders")
    store.kept("savedJobs") += Gson().fromJson<List<MutableMap<String, Any?>>>(
        Store.file("saved-jobs.json")?.decodeToString() ?: "[]", object : TypeToken<List<MutableMap<String, Any?>>>() {}.type,
    )
    link("JobsSavedAdsCount", "saved-jobs/count")
    route("GET", "/saved-jobs/count") { call ->
        val user = call.user() ?: return@route Reply(401, mapOf("message" to "not signed in"))
        mapOf("count" to savedJobs(user).size)
    }
    route("GET", "/users/([^/]+)/folders/$JOBS_FOLDER") { call ->
        val user = owner(call) ?: return@route Reply(401, mapOf("message" to "not signed in"))
        val self = foldersLink(user) + "/" + JOBS_FOLDER
        mapOf(
            "id" to JOBS_FOLDER, "name" to "Saved jobs",
            "entries" to savedJobs(user).map { ad ->
                mapOf(
                    "data" to mapOf(
                        "id" to ad.id.toLong(),
                        "advert" to mapOf("id" to ad.id.toInt(), "title" to ad.title, "creationDate" to ad.date, "locations" to listOf(ad.place.city),
                            "employmentType" to ad.attributes["employment"], "expired" to (ad.status != "active")),
                        "company" to mapOf("title" to (ad.attributes["company"] ?: store.user(ad.sellerId)?.name), "logoUrl" to ad.pictures.firstOrNull()?.let { pictureUrl(it) }),
                    ),
                    "contextLinks" to listOf(mapOf("id" to "adDetailLink", "uri" to adDetailLink(ad)), mapOf("id" to "deleteSavedAdLink", "uri" to root + "job/" + ad.id + "/saved")),
                )
            },
            "contextLinks" to listOf(mapOf("id" to "bulkDeleteSavedAdsLink", "uri" to "$self/ads")),
        )
    }
    // several saved jobs at once (their ids, the ads', in savedAdvertIds)
    route("DELETE", "/users/([^/]+)/folders/$JOBS_FOLDER/ads") { call ->
        val user = owner(call) ?: return@route Reply(401, mapOf("message" to "not signed in"))
        val ids = body(call)?.getAsJsonArray("savedAdvertIds")?.map { it.asLong.toString() }.orEmpty().toSet()
        val saved = store.kept("savedJobs")
        synchronized(saved) { saved.removeAll { it["userId"] == user.id && it["adId"] in ids } }
        Reply(204)
    }
    route("GET", "/users/([^/]+)/folders") { call ->
        val user = owner(call) ?: return@route Reply(401, mapOf("message" to "not signed in"))
        val folders = folders(user).map { folderJson(user, it, false) } + jobsFolderJson(user)
        mapOf(
            "defaultFolder" to folders.first(), "advertFolders" to folders,
            "contextLinkList" to contextLinks("addFolder" to foldersLink(user), "bulkDeleteFolders" to foldersLink(user)),
        )
    }
    route("POST", "/users/([^/]+)/folders") { call ->
        val user = owner(call) ?: return@route Reply(401, mapOf("message" to "not signed in"))
        val name = body(call)?.get("name")?.asString?.trim().orEmpty()
        if (name.isEmpty()) return@route Reply(400, mapOf("message" to "a folder needs a name"))
        folders(user)
        val kept = store.kept("favouriteFolders")
        val folder = mutableMapOf<String, Any?>("id" to store.nextId(kept.map { it["id"].toString() }), "userId" to user.id, "name" to name, "default" to false)
        kept += folder
        folderJson(user, folder, false)
    }
    // several folders at once (their ids in bulkChangeFolderItemIds); the default folder stays
    route("DELETE", "/users/([^/]+)/folders") { call ->
        val user = owner(call) ?: return@route Reply(401, mapOf("message" to "not signed in"))
        val ids = ids(call)
        val failed = folders(user).filter { it["default"] == true && it["id"].toString() in ids }.map { it["id"].toString().toLong() } +
            listOfNotNull(JOBS_FOLDER.takeIf { it.toString() in ids })
        deleteFolders(user, ids - failed.map { it.toString() }.toSet())
        mapOf("failedFolderItemIds" to failed)
    }
    route("GET", "/users/([^/]+)/folders/([^/]+)") { call ->
        val user = owner(call) ?: return@route Reply(401, mapOf("message" to "not signed in"))
        folders(user).firstOrNull { it["id"] == call.groups[1] }?.let { folderJson(user, it, true) } ?: Reply(404, mapOf("message" to "no such folder"))
    }
    route("DELETE", "/users/([^/]+)/folders/([^/]+)") { call ->
        val user = owner(call) ?: return@route Reply(401, mapOf("message" to "not signed in"))
        val folder = folders(user).firstOrNull { it["id"] == call.groups[1] } ?: return@route Reply(404, mapOf("message" to "no such folder"))
        if (folder["default"] == true) return@route Reply(409, mapOf("message" to "the default folder stays"))
        deleteFolders(user, setOf(folder["id"].toString()))
        Reply(204)
    }
    // several saved ads (their folder item ids) moved to the folder of the path, or deleted from it
    route("PUT", "/users/([^/]+)/folders/([^/]+)/ads") { call ->
        val user = owner(call) ?: return@route Reply(401, mapOf("message" to "not signed in"))
        val target = folders(user).firstOrNull { it["id"] == call.groups[1] } ?: return@route Reply(404, mapOf("message" to "no such folder"))
        val ids = ids(call)
        val saved = store.kept("favourites").filter { it["userId"] == user.id && it["id"].toString() in ids }
        // an ad that the folder holds already stays where it was
        val failed = saved.filter { item -> store.kept("favourites").any { it["userId"] == user.id && it["folderId"] == target["id"] && it["adId"] == item["adId"] } }
        (saved - failed.toSet()).forEach { it["folderId"] = target["id"] }
        mapOf("failedFolderItemIds" to failed.map { it["id"].toString().toLong() } + ids.filter { id -> saved.none { it["id"] == id } }.map { it.toLong() })
    }
    route("DELETE", "/users/([^/]+)/folders/([^/]+)/ads") { call ->
        val user = owner(call) ?: return@route Reply(401, mapOf("message" to "not signed in"))
        val ids = ids(call)
        val kept = store.kept("favourites")
        synchronized(kept) { kept.removeAll { it["userId"] == user.id && it["folderId"] == call.groups[1] && it["id"].toString() in ids } }
        mapOf("failedAdIds" to emptyList<Long>())
    }
    // the save links of the signed-in user's folders for an ad: one a folder, with the folder's name
    route("GET", "/ad/([^/]+)/folders") { call ->
        val user = call.user() ?: return@route Reply(401, mapOf("message" to "not signed in"))
        val ad = store.ad(call.groups[0]) ?: return@route Reply(404, mapOf("message" to "no such ad"))
        mapOf("contextLink" to folders(user).map { mapOf("id" to it["id"], "description" to it["name"], "uri" to savedAdLink(user, it, ad)) })
    }
    route("POST", "/users/([^/]+)/folders/([^/]+)/ads/([^/]+)") { call ->
        val user = owner(call) ?: return@route Reply(401, mapOf("message" to "not signed in"))
        val folder = folders(user).firstOrNull { it["id"] == call.groups[1] } ?: return@route Reply(404, mapOf("message" to "no such folder"))
        val ad = store.ad(call.groups[2]) ?: return@route Reply(404, mapOf("message" to "no such ad"))
        val kept = store.kept("favourites")
        synchronized(kept) {
            if (kept.none { it["userId"] == user.id && it["folderId"] == folder["id"] && it["adId"] == ad.id }) {
                kept += mutableMapOf("id" to store.nextId(kept.map { it["id"].toString() }), "userId" to user.id, "adId" to ad.id, "folderId" to folder["id"])
            }
        }
        folderAd(user, ad)
    }
    // the signed-in user's saved ad removed from its folder
    route("DELETE", "/ad/([^/]+)/favourite") { call ->
        val user = call.user() ?: return@route Reply(401, mapOf("message" to "not signed in"))
        val ad = store.ad(call.groups[0]) ?: return@route Reply(404, mapOf("message" to "no such ad"))
        val kept = store.kept("favourites")
        synchronized(kept) { kept.removeAll { it["userId"] == user.id && it["adId"] == ad.id } }
        folderAd(user, ad)
    }
}

/**
 * An ad detail's folder state for [user]: whether a folder of the user holds [ad], and [favouriteLinks].
 */
fun StandInBackend.folderAd(user: User?, ad: Ad): Map<String, Any?> = mapOf(
    "savedInFolder" to (user != null && store.kept("favourites").any { it["userId"] == user.id && it["adId"] == ad.id }),
    "contextLinkList" to favouriteLinks(ad),
)

/**
 * The favourite links of [ad], for the signed-in user who follows them: the save links of the user's
 * folders, and the removal of the ad from the user's folder.
 */
fun StandInBackend.favouriteLinks(ad: Ad): List<Map<String, Any?>> = listOf(
    mapOf("id" to "getFolderSaveLinks", "uri" to root + "ad/" + ad.id + "/folders"),
    mapOf("id" to "removeAdFromFolder", "uri" to root + "ad/" + ad.id + "/favourite"),
)

/** The id of the jobs folder, which holds the user's saved jobs. */
private const val JOBS_FOLDER = -99L

/** The jobs that [user] saved, as the jobs ad detail keeps them. */
private fun StandInBackend.savedJobs(user: User): List<Ad> =
    store.kept("savedJobs").filter { it["userId"] == user.id }.mapNotNull { store.ad(it["adId"].toString()) }

/** The jobs folder in [user]'s folder list: its number of saved jobs and its link, by which its entries load. */
private fun StandInBackend.jobsFolderJson(user: User): Map<String, Any?> = mapOf(
    "id" to JOBS_FOLDER, "name" to "Saved jobs", "description" to "Saved jobs", "advertCount" to savedJobs(user).size,
    "deletedAdvertCount" to 0, "defaultFolder" to false, "contextLinkList" to contextLinks("selfLink" to foldersLink(user) + "/" + JOBS_FOLDER),
)

/** The signed-in user whose folders the path names (its first group), or null. */
private fun owner(call: Call): User? = call.user()?.takeIf { it.id == call.groups[0] }

private fun body(call: Call): JsonObject? = call.json()?.takeIf { it.isJsonObject }?.asJsonObject

/** The ids that a bulk change names (bulkChangeFolderItemIds). */
private fun ids(call: Call): Set<String> =
    body(call)?.getAsJsonArray("bulkChangeFolderItemIds")?.map { it.asLong.toString() }.orEmpty().toSet()

private fun StandInBackend.foldersLink(user: User) = root + "users/" + user.id + "/folders"

private fun StandInBackend.savedAdLink(user: User, folder: Map<String, Any?>, ad: Ad) = foldersLink(user) + "/" + folder["id"] + "/ads/" + ad.id

/** [user]'s folders, the default one first (made at the first use). */
private fun StandInBackend.folders(user: User): List<MutableMap<String, Any?>> {
    val kept = store.kept("favouriteFolders")
    synchronized(kept) {
        if (kept.none { it["userId"] == user.id && it["default"] == true }) {
            kept += mutableMapOf("id" to store.nextId(kept.map { it["id"].toString() }), "userId" to user.id, "name" to "Favourites", "default" to true)
        }
        return kept.filter { it["userId"] == user.id }.sortedByDescending { it["default"] == true }
    }
}

private fun StandInBackend.deleteFolders(user: User, ids: Set<String>) {
    val folders = store.kept("favouriteFolders")
    val favourites = store.kept("favourites")
    synchronized(folders) { folders.removeAll { it["userId"] == user.id && it["id"].toString() in ids } }
    synchronized(favourites) { favourites.removeAll { it["userId"] == user.id && it["folderId"].toString() in ids } }
}

/** A folder as the app reads it: its count and links, and with [items] its saved ads. */
private fun StandInBackend.folderJson(user: User, folder: Map<String, Any?>, items: Boolean): Map<String, Any?> {
    val self = foldersLink(user) + "/" + folder["id"]
    val saved = store.kept("favourites").filter { it["userId"] == user.id && it["folderId"] == folder["id"] }
        .mapNotNull { item -> store.ad(item["adId"].toString())?.let { item to it } }
    return mapOf(
        "id" to folder["id"].toString().toLong(), "name" to folder["name"], "description" to folder["name"],
        "advertCount" to saved.size, "deletedAdvertCount" to 0, "defaultFolder" to (folder["default"] == true),
        "contextLinkList" to contextLinks(
            "selfLink" to self,
            "selfLinkDelete" to self.takeIf { folder["default"] != true },
            "bulkMoveUserFolderAdvert" to foldersLink(user) + "/\$newFolderId/ads",
            "bulkDeleteUserFolderAdvert" to "$self/ads",
        ),
        "advertFolderItemList" to if (!items) null else mapOf("advertFolderItems" to saved.map { (item, ad) ->
            adSummary(ad, searchVerticals.first { it.key == ad.vertical }) + ("folderItemId" to item["id"].toString().toLong())
        }),
    )
}
