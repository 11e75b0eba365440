package backend

import com.google.gson.JsonObject
import java.time.Instant

/**
 * The legacy real estate ad insertion (ImmoAzaActivity's markup form): the form's markup of an estate
 * category, computed from its attribute definitions beside the advert's own fields (title, price,
 * description, postcode, place), and the form's save, which checks the posted advert's attributes by
 * the same rules, answers their errors (422) or stores the ad for its user in the store's ads, where
 * search finds it. [immoAzaLinks] are the links that a real estate advert's init carries to them.
 */
fun StandInBackend.immoAzaRoutes() {
    route("GET", "/aza/immo/([^/]+)/markup") { call ->
        val category = estate(call.groups[0]) ?: return@route Reply(404, mapOf("message" to "no such category"))
        mapOf("elements" to listOf(markupGroup("Your ad", ADVERT_FIELDS.map { markupField(it) }), markupGroup(category.name, category.attributes.map { markupField(it) })))
    }
    route("POST", "/aza/immo/([^/]+)/save") { call ->
        val user = call.user() ?: return@route Reply(401, mapOf("message" to "not signed in"))
        val category = estate(call.groups[0]) ?: return@route Reply(404, mapOf("message" to "no such category"))
        val advert = call.json()?.asJsonObject ?: JsonObject()
        val values = (advert.getAsJsonObject("treeAttributes") ?: JsonObject()).entrySet().associate { it.key to it.value.asString.trim() }
        val errors = (ADVERT_FIELDS + category.attributes).mapNotNull { field -> immoError(field, values[field.name])?.let { field.name to it } }
        if (errors.isNotEmpty()) {
            return@route Reply(422, mapOf("message" to errors.joinToString(" ") { it.second }, "errors" to errors.map { mapOf("attributeKey" to it.first, "message" to it.second) }))
        }
        val ad = Ad(id = store.nextId(store.ads.map { it.id }), vertical = category.vertical, sellerId = user.id, date = Instant.now().toString()).also { store.ads.add(it) }
        ad.categoryId = category.id
        ad.title = values["heading"].orEmpty()
        ad.description = values["description"].orEmpty()
        ad.price = values["price"]?.replace(',', '.')?.toDouble()
        ad.place = store.ads.firstOrNull { it.place.postcode == values["postCode"] && it.place.city == values["location"] }?.place
            ?: Place(values["postCode"].orEmpty(), values["location"].orEmpty())
        category.attributes.forEach { attribute -> values[attribute.name]?.let { ad.attributes[attribute.name] = it } }
        mapOf(
            "adId" to ad.id.toInt(), "adTypeId" to 2, "productId" to category.id.toInt(), "heading" to ad.title, "description" to ad.description,
            "price" to ad.price, "postCode" to ad.place.postcode, "location" to ad.place.city, "treeAttributes" to values,
            "contextLinkList" to mapOf("contextLink" to listOf(
                mapOf("id" to "imageList", "uri" to root + "aza/immo/adverts/${ad.id}/images"),
                mapOf("id" to "imageOrder", "uri" to root + "aza/immo/adverts/${ad.id}/images"),
            )),
        )
    }
    // The saved advert's pictures in their order: the form adds none, so the list of the ad's stored ones.
    route("PUT", "/aza/immo/adverts/([^/]+)/images") { call ->
        val ad = store.ad(call.groups[0]) ?: return@route Reply(404, mapOf("message" to "no such ad"))
        mapOf("advertImage" to ad.pictures.mapIndexed { index, name -> mapOf("id" to index, "mainImageUrl" to pictureUrl(name), "referenceImageUrl" to pictureUrl(name)) })
    }
}

/** The context links that a real estate advert's init of [categoryId] carries: its form's markup and its save. */
fun StandInBackend.immoAzaLinks(categoryId: String): List<Map<String, String>> = listOf(
    mapOf("id" to "markup", "uri" to root + "aza/immo/$categoryId/markup"),
    mapOf("id" to "selfLinkSave", "uri" to root + "aza/immo/$categoryId/save"),
)

private fun StandInBackend.estate(id: String): Category? = store.category(id)?.takeIf { it.vertical == "realestate" && it.parentId != null }

/** The advert's own fields, as attribute definitions under the advert's field names. */
private val ADVERT_FIELDS = listOf(
    AttributeDefinition(name = "heading", label = "Title", type = "text", required = true, maxLength = 80),
    AttributeDefinition(name = "price", label = "Price", type = "money", required = true, unit = "€", min = 0.0),
    AttributeDefinition(name = "description", label = "Description", type = "textarea", required = true, maxLength = 4000),
    AttributeDefinition(name = "postCode", label = "Postcode", type = "number", required = true, maxLength = 4),
    AttributeDefinition(name = "location", label = "Place", type = "text", required = true, maxLength = 60),
)

private fun markupText(type: String, value: String) = mapOf("type" to "TEXT", "properties" to mapOf("type" to type, "value" to value))

private fun markupGroup(label: String, children: List<Any>) = mapOf("type" to "GROUP", "children" to listOf(markupText("label", label)) + children)

/** The markup of a field: a select of its options, a switch, a text area or an input of its kind, with its label and unit. */
private fun markupField(attribute: AttributeDefinition): Map<String, Any?> {
    val texts = listOfNotNull(markupText("label", attribute.label), attribute.unit?.let { markupText("unit", it) })
    val properties = mapOf("attributeKey" to attribute.name, "required" to attribute.required, "maxLength" to attribute.maxLength)
    return when (attribute.type) {
        "choice" -> mapOf("type" to "SELECT", "properties" to properties + ("type" to "single"), "children" to texts + attribute.options.map { option ->
            mapOf("type" to "OPTION", "properties" to mapOf("attributeKey" to option), "children" to listOf(markupText("regular", option)))
        })
        "checkbox" -> mapOf("type" to "SWITCH", "properties" to properties, "children" to texts)
        "textarea" -> mapOf("type" to "TEXT_AREA", "properties" to properties, "children" to texts)
        else -> mapOf("type" to "INPUT", "properties" to properties + ("type" to when (attribute.type) {
            "money" -> "money"
            "number" -> if (attribute.unit != null) "unit_integer" else "integer"
            else -> "text"
        }), "children" to texts)
    }
}

/** The error of [value] of [field] by its rules, or null. */
private fun immoError(field: AttributeDefinition, value: String?): String? {
    if (value.isNullOrEmpty()) return if (field.required) "Please fill in \"${field.label}\"." else null
    return when (field.type) {
        "choice" -> if (value !in field.options) "Please choose one of the options of \"${field.label}\"." else null
        "money", "number" -> value.replace(',', '.').toBigDecimalOrNull().let { number ->
            if (number == null || (field.min != null && number < field.min.toBigDecimal()) || (field.max != null && number > field.max.toBigDecimal())) "\"${field.label}\" is not a number in its range." else null
        }
        else -> if (field.maxLength != null && value.length > field.maxLength) "\"${field.label}\" may have at most ${field.maxLength} characters." else null
    }
}
