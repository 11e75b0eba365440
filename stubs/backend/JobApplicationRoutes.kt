package backend

import java.time.Instant
import java.util.UUID

/**
 * Applications to jobs ads by the signed-in user, in the shapes that the app's application form reads:
 * - a jobs ad's application form ([applicationFormLink], which the jobs ad names as its
 *   jobsApplicationConfigLinkInternal): its header (the ad's title, its company's contact and the ad's id),
 *   the contact data fields, prefilled from the user and from the contact data that the user saved to the
 *   job profile (then shown collapsed), the CV saved to the profile, and the links that the form posts to;
 * - the attachments (a multipart form's "file"), kept for the user who sends them;
 * - the application: its attachments must be the user's own uploads, and it needs a CV, another attachment
 *   or a message, the contact fields a first and last name and an e-mail address; kept under
 *   "jobApplications", answered with the link of its success page (with the similar jobs' widget);
 * - the job profile's CV (one of the user's uploads) and contact data, saved and removed.
 */
fun StandInBackend.jobApplicationRoutes() {
    route("GET", "/jobs/([^/]+)/application-form") { call ->
        val user = call.user() ?: return@route Reply(401, mapOf("message" to "not signed in"))
        val ad = store.ad(call.groups[0])?.takeIf { it.vertical == "jobs" } ?: return@route Reply(404, mapOf("message" to "no such jobs ad"))
        val saved = profile(user)["contactData"] as? Map<*, *>
        fun value(field: String, default: String) = saved?.get(field)?.toString() ?: default
        val fields = listOf(
            mapOf("type" to "segmented-button", "title" to "Salutation", "fieldId" to "salutation", "required" to false,
                "prefilledValue" to saved?.get("salutation"), "options" to listOf(mapOf("key" to "MS", "value" to "Ms"), mapOf("key" to "MR", "value" to "Mr"))),
            textField("firstName", "First name", value("firstName", user.firstName), null),
            textField("lastName", "Last name", value("lastName", user.lastName), null),
            textField("email", "E-mail address", value("email", user.email), EMAIL.pattern),
            textField("phone", "Phone number", value("phone", user.phone), null) + ("keyboard" to "number"),
            mapOf("type" to "switch", "title" to "Save my contact data in my profile", "fieldId" to "saveProfileContactData", "prefilledValue" to (saved != null)),
        )
        mapOf(
            "headerConfig" to mapOf("jobOfferTitle" to ad.title, "jobOfferContactPerson" to store.user(ad.sellerId)?.name, "jobOfferId" to ad.id.toLong()),
            "contactDataFormConfig" to mapOf(
                "formElements" to fields,
                "displayCollapsedContactData" to (saved != null),
                "collapsedContactDataValues" to saved.orEmpty().map { (key, value) -> mapOf("key" to key.toString(), "value" to value.toString()) },
            ),
            "savedAttachments" to listOfNotNull(profileCv(user)?.let { cv ->
                mapOf("id" to cv["id"], "fileName" to cv["fileName"], "fileSize" to (cv["bytes"] as ByteArray).size, "previewLink" to "${root}jobs/attachments/${cv["id"]}", "isCv" to true)
            }),
            "contextLinks" to links(
                "jobsApplyLinkInternal" to "jobs/${ad.id}/applications",
                "jobsApplyAttachmentLinkInternal" to "jobs/${ad.id}/application-attachments",
                "jobApplicantProfileCvLinkInternal" to "users/${user.id}/job-profile/cv",
                "jobApplicantProfileContactDataLinkInternal" to "users/${user.id}/job-profile/contact-data",
            ),
            "taggingData" to emptyMap<String, Any>(),
        )
    }
    route("POST", "/jobs/([^/]+)/application-attachments") { call ->
        val user = call.user() ?: return@route Reply(401, mapOf("message" to "not signed in"))
        val file = multipart(call)["file"]?.takeIf { it.bytes.isNotEmpty() } ?: return@route Reply(400, mapOf("message" to "no file"))
        val id = UUID.randomUUID().toString()
        store.kept("jobAttachments") += mutableMapOf("id" to id, "userId" to user.id, "fileName" to (file.fileName ?: "attachment"), "type" to file.type, "bytes" to file.bytes)
        mapOf("id" to id, "fileName" to (file.fileName ?: "attachment"))
    }
    route("POST", "/jobs/([^/]+)/applications") { call ->
        val user = call.user() ?: return@route Reply(401, mapOf("message" to "not signed in"))
        val ad = store.ad(call.groups[0])?.takeIf { it.vertical == "jobs" } ?: return@route Reply(404, mapOf("message" to "no such jobs ad"))
        val body = call.json()?.takeIf { it.isJsonObject }?.asJsonObject ?: return@route Reply(400, mapOf("message" to "no application"))
        fun text(name: String) = body.get(name)?.takeIf { it.isJsonPrimitive }?.asString?.trim().orEmpty()
        val attachments = body.getAsJsonArray("attachments")?.map { it.asJsonObject } ?: emptyList()
        val files = attachments.map { a -> attachment(user, a.get("id")?.asString) ?: return@route Reply(400, mapOf("message" to "an attachment is not the user's")) }
        if (files.isEmpty() && text("message").isEmpty()) return@route Reply(400, mapOf("message" to "a CV, another document or a message is needed"))
        if (text("firstName").isEmpty() || text("lastName").isEmpty()) return@route Reply(400, mapOf("message" to "the name is missing"))
        if (!EMAIL.matches(text("email"))) return@route Reply(400, mapOf("message" to "the e-mail address is not valid"))
        val id = store.nextId(store.kept("jobApplications").map { it["id"].toString() })
        store.kept("jobApplications") += mutableMapOf(
            "id" to id, "userId" to user.id, "adId" to ad.id, "title" to ad.title, "date" to Instant.now().toString(),
            "contact" to CONTACT.associateWith { text(it) }, "message" to text("message"), "sendCopy" to (body.get("sendCopy")?.asBoolean == true),
            "attachments" to files.map { mapOf("id" to it["id"], "fileName" to it["fileName"], "isCv" to attachments.any { a -> a.get("id")?.asString == it["id"] && a.get("isCv")?.asBoolean == true }) },
        )
        mapOf("contextLinks" to links("jobApplicationSuccess" to "jobs/applications/$id/success"))
    }
    route("GET", "/jobs/applications/([^/]+)/success") { call ->
        val user = call.user() ?: return@route Reply(401, mapOf("message" to "not signed in"))
        val application = store.kept("jobApplications").firstOrNull { it["id"] == call.groups[0] && it["userId"] == user.id }
            ?: return@route Reply(404, mapOf("message" to "no such application"))
        // The page's widgets: jobs like the applied one (JobsAdDetailRoutes.kt).
        val similar = store.ad(application["adId"].toString())?.let { similarJobsWidget(it, 0) }
        mapOf("widgets" to listOfNotNull(similar), "applicationId" to application["id"])
    }
    route("POST", "/users/([^/]+)/job-profile/cv") { call ->
        val user = call.user()?.takeIf { it.id == call.groups[0] } ?: return@route Reply(401, mapOf("message" to "not signed in"))
        val cv = attachment(user, call.json()?.asJsonObject?.get("cvFileId")?.asString) ?: return@route Reply(400, mapOf("message" to "the CV is not the user's"))
        profile(user)["cv"] = cv["id"]
        mapOf("cv" to mapOf("id" to cv["id"]), "fileSize" to (cv["bytes"] as ByteArray).size)
    }
    route("DELETE", "/users/([^/]+)/job-profile/cv") { call ->
        val user = call.user()?.takeIf { it.id == call.groups[0] } ?: return@route Reply(401, mapOf("message" to "not signed in"))
        val id = profile(user).remove("cv") ?: return@route Reply(404, mapOf("message" to "no CV in the profile"))
        mapOf("cv" to mapOf("id" to id))
    }
    route("POST", "/users/([^/]+)/job-profile/contact-data") { call ->
        val user = call.user()?.takeIf { it.id == call.groups[0] } ?: return@route Reply(401, mapOf("message" to "not signed in"))
        val values = call.json()?.takeIf { it.isJsonObject }?.asJsonObject ?: return@route Reply(400, mapOf("message" to "no contact data"))
        profile(user)["contactData"] = (CONTACT + "salutation").filter { values.get(it)?.isJsonPrimitive == true }.associateWith { values.get(it).asString }
        Reply(204)
    }
    route("DELETE", "/users/([^/]+)/job-profile/contact-data") { call ->
        val user = call.user()?.takeIf { it.id == call.groups[0] } ?: return@route Reply(401, mapOf("message" to "not signed in"))
        profile(user).remove("contactData")
        Reply(204)
    }
}

/** The link of the application form of the jobs ad [adId], which the ad names as its jobsApplicationConfigLinkInternal. */
fun StandInBackend.applicationFormLink(adId: String): String = "${root}jobs/$adId/application-form"

/** The contact fields of an application. */
private val CONTACT = listOf("firstName", "lastName", "email", "phone")

private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")

private fun textField(id: String, title: String, value: String, regex: String?): Map<String, Any?> = mapOf(
    "type" to "textfield", "title" to title, "fieldId" to id, "prefilledValue" to value,
    "validationRules" to listOfNotNull(
        mapOf("name" to "length", "min" to 1, "max" to 100, "minLengthErrorMessage" to "Please fill in this field."),
        regex?.let { mapOf("name" to "regex", "regex" to it, "errorMessage" to "Please enter a valid e-mail address.") },
    ),
)

private fun StandInBackend.links(vararg links: Pair<String, String>): Map<String, Any> =
    mapOf("contextLink" to links.map { (id, path) -> mapOf("id" to id, "uri" to root + path) })

/** [user]'s upload [id], if it is the user's. */
private fun StandInBackend.attachment(user: User, id: String?): Map<String, Any?>? =
    store.kept("jobAttachments").firstOrNull { id != null && it["id"] == id && it["userId"] == user.id }

/** [user]'s job profile (kept under "jobProfiles", one record a user): its CV and contact data. */
private fun StandInBackend.profile(user: User): MutableMap<String, Any?> = synchronized(store) {
    store.kept("jobProfiles").firstOrNull { it["userId"] == user.id }
        ?: mutableMapOf<String, Any?>("userId" to user.id).also { store.kept("jobProfiles") += it }
}

private fun StandInBackend.profileCv(user: User): Map<String, Any?>? = attachment(user, profile(user)["cv"] as String?)
