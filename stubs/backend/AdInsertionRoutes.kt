/*
 * Serves the ad-posting flow as step maps: the vertical and category steps link through
 * marketplace() to formStep, whose footer posts to submit; submit runs validate and answers 422
 * with the errors, or saveAd changes the user's own ad in place or appends a new one, then returns
 * the success step's action or, for a package costing more than 0 cents, payment(), which adds an
 * unpaid transaction to the kept "transactions" and sends the app to billing and then to the
 * result page. Uploads keep the first multipart part's bytes in store.uploads under upload-N.png
 * names.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.Instant

/**
 * Posting an ad: the Post ad tab's steps (the verticals, each vertical's categories), the form of a
 * category, built from its attribute definitions beside the ad's own fields (pictures, title, price,
 * description, contact), the pictures' uploads, and the form's submit, which checks the posted
 * values by the form's rules, answers the app's validation errors (422) or stores the ad for its
 * user in the store's ads, and then shows the success page.
 */
fun StandInBackend.adInsertionRoutes() {
    link("AdInsertionVerticalSelection", "adin/verticals")

    route("GET", "/adin/verticals") {
        val verticals = store.categories.filter { it.parentId == null }
        step(
            "Post an ad",
            listOf(group("verticals", "What would you like to offer?", verticals.map { marketplace(it) })),
        )
    }
    route("GET", "/adin/categories/([^/]+)") { call ->
        val parent = store.category(call.groups[0]) ?: return@route Reply(404, mapOf("message" to "no such category"))
        val children = store.categories.filter { it.parentId == parent.id }
        step(parent.name, listOf(group("categories", "Choose a category", children.map { marketplace(it) })))
    }
    route("GET", "/adin/form/([^/]+)") { call ->
        val user = call.user() ?: return@route unauthorized()
        val category = store.category(call.groups[0]) ?: return@route Reply(404, mapOf("message" to "no such category"))
        val ad = call.param("adId")?.let { id -> store.ad(id)?.takeIf { it.sellerId == user.id } }
        formStep(category, ad, formValues(ad, user))
    }
    // The edit of an ad (my ads' edit action): its category's form as a form of one page, filled.
    route("GET", "/adin/ads/([^/]+)/edit") { call ->
        val user = call.user() ?: return@route unauthorized()
        val ad = store.ad(call.groups[0])?.takeIf { it.sellerId == user.id && it.status != "deleted" }
            ?: return@route Reply(404, mapOf("message" to "no such ad"))
        val category = store.category(ad.categoryId) ?: return@route Reply(404, mapOf("message" to "no such category"))
        val step = formStep(category, ad, formValues(ad, user))
        mapOf(
            "pages" to listOf(mapOf("header" to step["header"], "content" to step["content"], "footer" to step["footer"], "taggingData" to null)),
            "initialFormData" to step["initialFormData"],
            "actions" to null,
        )
    }
    route("POST", "/adin/form/([^/]+)/submit") { call ->
        val user = call.user() ?: return@route unauthorized()
        val category = store.category(call.groups[0]) ?: return@route Reply(404, mapOf("message" to "no such category"))
        val editing = call.param("adId")?.let { id -> store.ad(id)?.takeIf { it.sellerId == user.id } }
        val values = call.json()?.asJsonObject?.getAsJsonObject("formData") ?: JsonObject()
        val errors = validate(category, values)
        if (errors.isNotEmpty()) {
            return@route Reply(
                422,
                mapOf(
                    "title" to "Please check your ad",
                    "message" to "Some fields are not filled in as they should be.",
                    "validationErrors" to errors.map { (key, message) -> mapOf("attributeKey" to key, "message" to message, "field" to null) },
                    "formData" to values,
                ),
            )
        }
        val ad = saveAd(category, user, editing, values)
        val paid = values.text("package")?.let { PACKAGES[it] }?.takeIf { it.cents > 0 }
        if (paid == null) {
            return@route mapOf("formData" to values, "autoExecuteAction" to stepAction("Your ad is online", "adin/ads/${ad.id}/success"))
        }
        payment(user, ad, paid, values)
    }
    // Promoting an ad of one's own (my ads' promote, upsellingsActiveAd): its packages, the paid ones, as a
    // step of one select, whose submit opens the chosen package's payment as a paid package's post does.
    route("GET", "/adin/ads/([^/]+)/upsellings") { call ->
        val user = call.user() ?: return@route unauthorized()
        val ad = store.ad(call.groups[0])?.takeIf { it.sellerId == user.id && it.status == "active" } ?: return@route Reply(404, mapOf("message" to "no such ad"))
        step(
            "Promote your ad",
            listOf(group("package", ad.title, listOf(packageSelect(PACKAGES.filterValues { it.cents > 0 }, true)))),
            footer = listOf(
                mapOf(
                    "footerItemType" to "AdinFormSubmitFooterItem",
                    "onTap" to mapOf(
                        "title" to "Promote", "url" to root + "adin/ads/${ad.id}/upsellings", "httpMethod" to "POST", "taggingData" to null,
                        "onSuccess" to mapOf("successActionType" to "AdinNavigateOnSuccess", "navigationAction" to navigation("AdinExitFlowAndGoToMyAdsNavigationAction", "My ads")),
                    ),
                ),
            ),
            initialFormData = emptyMap<String, Any?>(),
        )
    }
    route("POST", "/adin/ads/([^/]+)/upsellings") { call ->
        val user = call.user() ?: return@route unauthorized()
        val ad = store.ad(call.groups[0])?.takeIf { it.sellerId == user.id && it.status == "active" } ?: return@route Reply(404, mapOf("message" to "no such ad"))
        val values = call.json()?.asJsonObject?.getAsJsonObject("formData") ?: JsonObject()
        val paid = values.text("package")?.let { PACKAGES[it] }?.takeIf { it.cents > 0 }
            ?: return@route Reply(422, mapOf("title" to "Please choose a package", "message" to "", "formData" to values,
                "validationErrors" to listOf(mapOf("attributeKey" to "package", "message" to "Please choose a package.", "field" to null))))
        payment(user, ad, paid, values)
    }
    route("GET", "/adin/ads/([^/]+)/success") { call ->
        val ad = store.ad(call.groups[0]) ?: return@route Reply(404, mapOf("message" to "no such ad"))
        step(
            "Your ad is online",
            listOf(
                group(
                    "success",
                    "Thank you!",
                    listOf(
                        marketplaceAction("myads", "My ads", "See \"${ad.title}\" among your ads.", navigation("AdinExitFlowAndGoToMyAdsNavigationAction", "My ads")),
                        marketplaceAction("another", "Post another ad", null, navigation("AdinExitFlowAndGoToVerticalSelectionNavigationAction", "Post another ad")),
                    ),
                    body = "\"${ad.title}\" is now online.",
                ),
            ),
            confetti = true,
        )
    }

    // The billing stand-in's page of a transaction: it takes no payment, so the transaction stays
    // unpaid (only a test's own call on the store may set it paid).
    route("GET", "/billing/([^/]+)") { call ->
        val transaction = store.kept("transactions").firstOrNull { it["id"] == call.groups[0] } ?: return@route Reply(404, "no such transaction", "text/plain")
        Reply(200, "<html><body><h1>${transaction["title"]}</h1><p>${euro(transaction["cents"] as Int)}: ${transaction["status"]}</p></body></html>", "text/html; charset=UTF-8")
    }
    // The payment's result page, as the transaction stands.
    route("GET", "/adin/payments/([^/]+)") { call ->
        val user = call.user() ?: return@route unauthorized()
        val transaction = store.kept("transactions").firstOrNull { it["id"] == call.groups[0] && it["userId"] == user.id }
            ?: return@route Reply(404, mapOf("message" to "no such transaction"))
        val paid = transaction["status"] == "paid"
        step(
            if (paid) "Payment received" else "Payment not completed",
            listOf(
                group(
                    "payment",
                    "${transaction["title"]}, ${euro(transaction["cents"] as Int)}",
                    listOf(marketplaceAction("myads", "My ads", null, navigation("AdinExitFlowAndGoToMyAdsNavigationAction", "My ads"))),
                    body = if (paid) "Your package is active." else "The payment has not been made; the package is not active.",
                ),
            ),
            confetti = paid,
        )
    }

    // The pictures that the form uploads: each one is kept as an upload and answered with its URLs.
    route("POST", "/adin/pictures") { call ->
        call.user() ?: return@route unauthorized()
        val bytes = multipartFile(call) ?: return@route Reply(400, mapOf("message" to "no file"))
        val name = "upload-" + store.nextId(store.uploads.keys.map { it.removePrefix("upload-").substringBefore('.') }) + ".png"
        store.uploads[name] = bytes
        mapOf(
            "reference" to name,
            "mainImageUrl" to pictureUrl(name),
            "referenceImageUrl" to pictureUrl(name),
            "rawImageUrl" to pictureUrl(name),
            "uploadedAt" to Instant.now().toString(),
            "deleteImageUrl" to root + "adin/pictures/" + name,
        )
    }
    route("DELETE", "/adin/pictures/([^/]+)") { call ->
        call.user() ?: return@route unauthorized()
        store.uploads.remove(call.groups[0])
        null
    }
}

private fun unauthorized() = Reply(401, mapOf("message" to "not signed in"))

/** An ad insertion step: its header, groups and footer items (AdInsertionStepDto). */
private fun step(title: String, groups: List<Map<String, Any?>>, footer: List<Any?> = emptyList(), initialFormData: Any? = null, confetti: Boolean = false) =
    mapOf(
        "header" to mapOf("title" to title),
        "content" to mapOf("groups" to groups),
        "footer" to footer,
        "taggingData" to emptyMap<String, Any?>(),
        "initialFormData" to initialFormData,
        "onViewAppearedAction" to if (confetti) mapOf("type" to "CONFETTI") else null,
    )

private fun group(id: String, title: String?, components: List<Any?>, body: String? = null) =
    mapOf("id" to id, "title" to title, "body" to body, "components" to components, "style" to "PLAIN")

private fun StandInBackend.stepAction(title: String, path: String) = mapOf(
    "navigationActionType" to "AdinStepNavigationAction",
    "title" to title,
    "destinationSkeleton" to mapOf("title" to title, "skeletonType" to "DEFAULT"),
    "httpMethod" to "GET",
    "taggingData" to null,
    "url" to root + path,
)

private fun navigation(type: String, title: String) = mapOf("navigationActionType" to type, "title" to title)

/** A category to choose: its children's step, or the form of a category without children. */
private fun StandInBackend.marketplace(category: Category): Map<String, Any?> {
    val hasChildren = store.categories.any { it.parentId == category.id }
    val path = if (hasChildren) "adin/categories/${category.id}" else "adin/form/${category.id}"
    val children = store.categories.filter { it.parentId == category.id }.joinToString(", ") { it.name }.takeIf { it.isNotEmpty() }
    return marketplaceAction(category.id, category.name, children, stepAction(category.name, path))
}

private fun marketplaceAction(id: String, title: String, body: String?, action: Any) = mapOf(
    "adinComponentType" to "AdinMarketplaceComponent",
    "id" to id,
    "title" to title,
    "body" to body,
    "button" to mapOf("title" to title, "onTapAction" to action),
)

private fun formInput(element: Map<String, Any?>) = mapOf("adinComponentType" to "AdinFormInputComponent", "content" to element)

private fun required(label: String) = mapOf("ruleType" to "RequiredFormValidationRule", "errorMessage" to "Please fill in \"$label\".")

private fun inputField(key: String, label: String, contentType: String, isRequired: Boolean, maxLength: Int? = null, suffix: String? = null, rules: List<Any> = emptyList()) =
    formInput(
        mapOf(
            "formElementType" to "InputFieldFormComponent", "id" to key, "fieldKey" to key, "label" to label,
            "contentType" to contentType, "inputSuffix" to suffix, "maxLength" to maxLength, "isRequired" to isRequired,
            "validationRules" to (if (isRequired) listOf(required(label)) else emptyList()) + rules,
        ),
    )

/** The fields of an ad of [category], the ad's own ones first, then its category's attributes. */
private fun StandInBackend.formStep(category: Category, ad: Ad?, values: Map<String, Any?>): Map<String, Any?> {
    val attributes = category.attributes.map { attribute ->
        when (attribute.type) {
            "choice" -> formInput(
                mapOf(
                    "formElementType" to "SingleSelectFormComponent", "id" to attribute.name, "fieldKey" to attribute.name,
                    "label" to attribute.label, "isRequired" to attribute.required,
                    "optionGroups" to listOf(mapOf("label" to null, "options" to attribute.options.map { mapOf("value" to it, "label" to it) })),
                    "validationRules" to if (attribute.required) listOf(required(attribute.label)) else emptyList(),
                ),
            )
            "checkbox" -> formInput(mapOf("formElementType" to "ToggleFormComponent", "id" to attribute.name, "fieldKey" to attribute.name, "label" to attribute.label))
            "number" -> inputField(
                attribute.name, attribute.label, "INTEGER", attribute.required, suffix = attribute.unit,
                rules = if (attribute.min != null || attribute.max != null) listOf(numberRange(attribute.label, attribute.min, attribute.max)) else emptyList(),
            )
            else -> inputField(attribute.name, attribute.label, "TEXT", attribute.required, attribute.maxLength)
        }
    }
    val query = ad?.let { "?adId=${it.id}" }.orEmpty()
    return step(
        if (ad == null) category.name else "Edit your ad",
        listOf(
            group("pictures", "Pictures", listOf(pictures())),
            group(
                "details", "Your ad",
                listOf(
                    inputField("title", "Title", "TEXT", true, TITLE_LENGTH),
                    inputField("price", "Price", "DECIMAL", true, suffix = "€", rules = listOf(numberRange("Price", 0.0, null))),
                    formInput(
                        mapOf(
                            "formElementType" to "TextAreaFormComponent", "id" to "description", "fieldKey" to "description",
                            "label" to "Description", "isRequired" to true, "maxCharacterCount" to DESCRIPTION_LENGTH,
                            "numberOfLines" to 5, "showCharacterCounter" to true, "validationRules" to listOf(required("Description")),
                        ),
                    ),
                ),
            ),
            group("attributes", category.name, attributes),
            group(
                "package", "Promote your ad",
                listOf(packageSelect(PACKAGES, false)),
            ),
            group(
                "contact", "Contact details",
                listOf(
                    inputField("contactName", "Name", "TEXT", true, 60),
                    inputField("contactPhone", "Phone", "PHONE", false, 30),
                    inputField("postcode", "Postcode", "INTEGER", true, 4),
                    inputField("city", "City", "TEXT", true, 60),
                ),
            ),
        ),
        footer = listOf(
            mapOf(
                "footerItemType" to "AdinFormSubmitFooterItem",
                "onTap" to mapOf(
                    "title" to if (ad == null) "Publish ad" else "Save changes",
                    "url" to root + "adin/form/${category.id}/submit$query",
                    "httpMethod" to "POST",
                    // The answer's own action (the success page) runs first; this one is for an answer without it.
                    "onSuccess" to mapOf("successActionType" to "AdinNavigateOnSuccess", "navigationAction" to navigation("AdinExitFlowAndGoToMyAdsNavigationAction", "My ads")),
                    "taggingData" to null,
                ),
            ),
        ),
        initialFormData = values,
    )
}

/**
 * The answer that opens the payment of [ad]'s [paid] package: its transaction waits for the payment, which
 * the billing page takes; the payment's result page follows once the user comes back from it.
 */
private fun StandInBackend.payment(user: User, ad: Ad, paid: Package, values: JsonObject): Map<String, Any?> {
    val transactions = store.kept("transactions")
    val transaction = mutableMapOf<String, Any?>(
        "id" to store.nextId(transactions.map { it["id"] as String }), "userId" to user.id, "adId" to ad.id,
        "title" to "${paid.label}: ${ad.title}", "cents" to paid.cents, "status" to "unpaid", "date" to Instant.now().toString(),
    )
    transactions.add(transaction)
    return mapOf(
        "formData" to values,
        "autoExecuteAction" to mapOf(
            "navigationActionType" to "PaymentWebViewNavigationAction", "title" to "Pay", "taggingData" to null,
            "url" to root + "billing/${transaction["id"]}",
            "successAction" to stepAction("Payment", "adin/payments/${transaction["id"]}"),
        ),
    )
}

private fun packageSelect(packages: Map<String, Package>, required: Boolean) = formInput(
    mapOf(
        "formElementType" to "SingleSelectFormComponent", "id" to "package", "fieldKey" to "package",
        "label" to "Package", "isRequired" to required,
        "optionGroups" to listOf(mapOf("label" to null, "options" to packages.map { (key, pkg) -> mapOf("value" to key, "label" to pkg.label) })),
        "validationRules" to if (required) listOf(required("Package")) else emptyList<Any>(),
    ),
)

/** A package that promotes an ad, its price in cents (0 for the free one). */
class Package(val label: String, val cents: Int)

val PACKAGES = linkedMapOf(
    "basic" to Package("Basic (free)", 0),
    "top" to Package("Top ad (€ 9.90)", 990),
    "premium" to Package("Premium (€ 19.90)", 1990),
)

private fun euro(cents: Int) = "€ %d.%02d".format(cents / 100, cents % 100)

private const val TITLE_LENGTH = 80
private const val DESCRIPTION_LENGTH = 4000
private const val MAX_PICTURES = 10

private fun numberRange(label: String, min: Double?, max: Double?) = mapOf(
    "ruleType" to "NumberRangeFormValidationRule",
    "minValue" to min?.toBigDecimal()?.toPlainString(),
    "maxValue" to max?.toBigDecimal()?.toPlainString(),
    "errorMessage" to listOfNotNull(min?.let { "at least ${it.toBigDecimal().stripTrailingZeros().toPlainString()}" }, max?.let { "at most ${it.toBigDecimal().stripTrailingZeros().toPlainString()}" })
        .joinToString(" and ", "\"$label\" must be ", "."),
)

private fun StandInBackend.pictures() = formInput(
    mapOf(
        "formElementType" to "ImageUploadFormComponent", "id" to "pictures", "fieldKey" to "pictures",
        "uploadUrl" to root + "adin/pictures", "isRequired" to false,
        "constraint" to mapOf(
            "maxFileCount" to MAX_PICTURES, "maxFileSizeBytes" to 10_000_000L, "maxImageEdge" to 1600,
            "allowedMimeTypes" to listOf("image/jpeg", "image/png"), "compressionQuality" to 85,
        ),
    ),
)

/** The values that the form starts with: the ad's (when it is edited), else the user's contact details. */
private fun StandInBackend.formValues(ad: Ad?, user: User): Map<String, Any?> {
    val values = LinkedHashMap<String, Any?>()
    values["contactName"] = user.name
    values["contactPhone"] = user.phone
    values["postcode"] = ad?.place?.postcode ?: user.postcode
    values["city"] = ad?.place?.city ?: user.city
    if (ad != null) {
        values["title"] = ad.title
        values["price"] = ad.price?.toBigDecimal()?.stripTrailingZeros()?.toPlainString()
        values["description"] = ad.description
        values["pictures"] = ad.pictures.map { mapOf("reference" to it, "mainImageUrl" to pictureUrl(it), "referenceImageUrl" to pictureUrl(it)) }
        ad.attributes.forEach { (key, value) -> values[key] = if (value == "true" || value == "false") value.toBoolean() else value }
    }
    return values
}

private fun JsonObject.text(key: String): String? =
    get(key)?.takeIf { it.isJsonPrimitive }?.asString?.trim()?.takeIf { it.isNotEmpty() }

/**
 * The errors of the posted [values] by the form's rules, by field key: the required fields, the
 * title's and description's length, the numbers' ranges and the choices' options.
 */
private fun validate(category: Category, values: JsonObject): Map<String, String> {
    val errors = LinkedHashMap<String, String>()
    fun check(key: String, label: String, required: Boolean) {
        if (required && values.text(key) == null) errors[key] = "Please fill in \"$label\"."
    }
    check("title", "Title", true)
    values.text("title")?.let { if (it.length > TITLE_LENGTH) errors["title"] = "The title may have at most $TITLE_LENGTH characters." }
    check("price", "Price", true)
    values.text("price")?.let { price ->
        val number = price.replace(',', '.').toBigDecimalOrNull()
        if (number == null || number.signum() < 0) errors["price"] = "\"Price\" must be a number of at least 0."
    }
    check("description", "Description", true)
    values.text("description")?.let { if (it.length > DESCRIPTION_LENGTH) errors["description"] = "The description may have at most $DESCRIPTION_LENGTH characters." }
    check("contactName", "Name", true)
    check("postcode", "Postcode", true)
    check("city", "City", true)
    values.text("postcode")?.let { if (!Regex("\\d{4}").matches(it)) errors["postcode"] = "A postcode has four digits." }
    if (values.get("pictures")?.takeIf { it.isJsonArray }?.asJsonArray?.size() ?: 0 > MAX_PICTURES) errors["pictures"] = "An ad may have at most $MAX_PICTURES pictures."
    category.attributes.forEach { attribute ->
        val value = values.text(attribute.name)
        when {
            attribute.type == "checkbox" -> Unit
            value == null -> if (attribute.required) errors[attribute.name] = "Please fill in \"${attribute.label}\"."
            attribute.type == "choice" && value !in attribute.options -> errors[attribute.name] = "Please choose one of the options of \"${attribute.label}\"."
            attribute.type == "number" -> {
                val number = value.toBigDecimalOrNull()
                if (number == null || (attribute.min != null && number < attribute.min.toBigDecimal()) || (attribute.max != null && number > attribute.max.toBigDecimal())) {
                    errors[attribute.name] = numberRange(attribute.label, attribute.min, attribute.max)["errorMessage"] as String
                }
            }
            attribute.maxLength != null && value.length > attribute.maxLength -> errors[attribute.name] = "\"${attribute.label}\" may have at most ${attribute.maxLength} characters."
        }
    }
    return errors
}

/** Stores the ad that the form's [values] describe: a new one of [user], or [editing] changed. */
private fun StandInBackend.saveAd(category: Category, user: User, editing: Ad?, values: JsonObject): Ad {
    val place = store.ads.firstOrNull { it.place.postcode == values.text("postcode") }?.place?.takeIf { it.city == values.text("city") }
        ?: Place(values.text("postcode").orEmpty(), values.text("city").orEmpty())
    val pictures = (values.get("pictures") as? JsonArray).orEmpty().mapNotNull { picture ->
        (picture as? JsonObject)?.get("reference")?.takeIf { it.isJsonPrimitive }?.asString
    }
    val attributes = LinkedHashMap<String, String>()
    category.attributes.forEach { attribute ->
        val value: JsonElement? = values.get(attribute.name)
        if (value != null && value.isJsonPrimitive) attributes[attribute.name] = value.asString
    }
    val ad = editing ?: Ad(
        id = store.nextId(store.ads.map { it.id }),
        vertical = category.vertical,
        sellerId = user.id,
        date = Instant.now().toString(),
    ).also { store.ads.add(it) }
    ad.categoryId = category.id
    ad.title = values.text("title").orEmpty()
    ad.description = values.text("description").orEmpty()
    ad.price = values.text("price")?.replace(',', '.')?.toDouble()
    ad.place = place
    ad.pictures = pictures.toMutableList()
    ad.attributes = attributes
    return ad
}

private fun JsonArray?.orEmpty(): List<JsonElement> = this?.toList() ?: emptyList()

/** The bytes of the file part of a multipart/form-data request. */
internal fun multipartFile(call: Call): ByteArray? {
    val boundary = call.headers["content-type"]?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() } ?: return null
    val body = call.body
    val delimiter = "--$boundary".toByteArray()
    val start = indexOf(body, delimiter, 0).takeIf { it >= 0 } ?: return null
    val headerEnd = indexOf(body, "\r\n\r\n".toByteArray(), start).takeIf { it >= 0 } ?: return null
    val end = indexOf(body, "\r\n--$boundary".toByteArray(), headerEnd + 4).takeIf { it >= 0 } ?: return null
    return body.copyOfRange(headerEnd + 4, end)
}

private fun indexOf(data: ByteArray, pattern: ByteArray, from: Int): Int {
    outer@ for (i in from..data.size - pattern.size) {
        for (j in pattern.indices) if (data[i + j] != pattern[j]) continue@outer
        return i
    }
    return -1
}
