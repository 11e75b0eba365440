package backend

import com.google.gson.JsonObject

/**
 * The legacy ad insertion (the legacy adinput link's loader, AzaLoaderLegacy, and the forms that it opens:
 * BapAzaActivity, MotorAzaActivity, ImmoAzaActivity), computed from the store's categories: the product groups of
 * the marketplace and of the motor vertical and the verticals' selection, each category a product (its id the
 * product's), the advert's init, the marketplace's category tree with its attributes, and the save of an advert of
 * any vertical, which keeps it in the store's ads (a search finds it), and its reload.
 */
fun StandInBackend.legacyAzaRoutes() {
    link("BapProductChoice", "adin/legacy/products/marketplace")
    link("MotorProductGroup", "adin/legacy/products/motor")
    link("AllVerticalsProductChoice", "adin/legacy/verticals")
    link("BapCategorySuggestionAttributeTreeResource", "adin/legacy/categorysuggestions")

    route("GET", "/adin/legacy/products/marketplace") { mapOf("productGroupLinkList" to listOf(productGroup("5000"))) }
    // The motor vertical: its categories' groups by their ad type (the user's id may follow the path).
    route("GET", "/adin/legacy/products/motor(?:/[^/]+)?") {
        mapOf("productGroupLinkList" to store.categories.filter { it.parentId == "3000" }.map { productGroup(it.id) })
    }
    route("GET", "/adin/legacy/verticals(?:/[^/]+)?") {
        mapOf("products" to VERTICALS.map { (id, root) ->
            mapOf("verticalId" to id, "productGroupLinkList" to store.categories.filter { it.parentId == root }.map { productGroup(it.id) })
        })
    }
    // The advert's init: a new advert of the product (a category), with the links that the form saves it under.
    route("GET", "/adin/legacy/init/([^/]+)") { call ->
        call.user() ?: return@route Reply(401, mapOf("message" to "not signed in"))
        val category = store.category(call.groups[0]) ?: return@route Reply(404, mapOf("message" to "no such product"))
        mapOf(
            "adTypeId" to (call.param("adTypeId")?.toIntOrNull() ?: adTypeOf(category)), "productId" to category.id.toInt(),
            // A car is saved by the motor form's own route; an estate advert carries its markup form's links.
            "contextLinkList" to links("selfLink" to if (adTypeOf(category) == 20) "aza/motor/ads" else "adin/legacy/adverts",
                "categoryTree" to "adin/legacy/categorytree/${rootOf(category).id}").let {
                if (category.vertical == "realestate") mapOf("contextLink" to it["contextLink"]!! + immoAzaLinks(category.id)) else it
            },
        )
    }
    // The categories suggested for a title: the marketplace's leaves whose name shares a word with it, each as its
    // path from the tree's top (the first child of each the next step; the leaf's children empty).
    route("GET", "/adin/legacy/categorysuggestions") { call ->
        val words = call.param("title").orEmpty().lowercase().split(Regex("\\W+")).filter { it.length > 2 }
        val leaves = descendants(store.category("5000")!!).filter { leaf -> store.categories.none { it.parentId == leaf.id } }
            .filter { leaf -> words.any { word -> leaf.name.lowercase().let { it.contains(word) || word.contains(it.trimEnd('s')) } } }
        mapOf("categories" to leaves.map { leaf ->
            generateSequence(leaf) { c -> c.parentId?.takeIf { it != "5000" }?.let { store.category(it) } }
                .fold(null as Map<String, Any?>?) { child, c -> mapOf("id" to c.id.toInt(), "name" to c.name, "code" to c.id, "categories" to listOfNotNull(child)) }
        })
    }
    // A vertical's category tree: each category a node (its tree id and code the category's id) referring to its attributes;
    // the choice attributes with their options as values.
    route("GET", "/adin/legacy/categorytree/([^/]+)") { call ->
        val root = store.category(call.groups[0]) ?: return@route Reply(404, mapOf("message" to "no such category"))
        val attributes = store.categories.flatMap { it.attributes }.filter { it.type == "choice" }.distinctBy { it.name }
        mapOf("categoryNode" to node(root, attributes), "attributes" to attributes.map { attribute ->
            mapOf(
                "treeAttributeElement" to mapOf("label" to attribute.label, "treeId" to treeId(attribute), "code" to attribute.name, "systemTags" to emptyList<String>(), "childrenDisplayType" to "TEXT"),
                "values" to attribute.options.mapIndexed { i, option -> mapOf("label" to option, "treeId" to treeId(attribute) * 100 + i, "code" to option, "systemTags" to emptyList<String>()) },
            )
        })
    }
    // The save of a new advert (POST) or of one's own (PUT), of any vertical: its category is the chosen tree node's
    // (marketplace) or its product's.
    val save = { call: Call ->
        val user = call.user()
        val advert = call.json()?.asJsonObject
        val path = advert?.getAsJsonObject("categoryPath")?.getAsJsonArray("path")?.lastOrNull()?.asJsonObject?.text("code")
        val category = path?.let { store.category(it) } ?: listOf("categoryTreeId", "productId").firstNotNullOfOrNull { key -> advert?.number(key)?.let { store.category(it) } }
        if (user == null || advert == null || category == null) Reply(if (user == null) 401 else 422, mapOf("message" to "not signed in, or no advert of a category"))
        else saveAdvert(call, user, advert, category)
    }
    route("POST", "/adin/legacy/adverts", save)
    route("PUT", "/adin/legacy/adverts/([^/]+)", save)
    // The order of an advert's pictures (the form sends it after its save): the ad's pictures in the order of their ids.
    route("PUT", "/adin/legacy/adverts/([^/]+)/images/order") { call ->
        val user = call.user() ?: return@route Reply(401, mapOf("message" to "not signed in"))
        val ad = store.ad(call.groups[0])?.takeIf { it.sellerId == user.id } ?: return@route Reply(404, mapOf("message" to "no such ad"))
        val order = call.json()?.asJsonObject?.getAsJsonArray("advertImage")?.mapNotNull { ad.pictures.getOrNull(it.asJsonObject.get("id").asInt - 1) }.orEmpty()
        ad.pictures = (order + (ad.pictures - order.toSet())).toMutableList()
        mapOf("advertImage" to ad.pictures.mapIndexed { i, name ->
            mapOf("id" to i + 1, "name" to name, "mainImageUrl" to pictureUrl(name), "referenceImageUrl" to pictureUrl(name), "thumbnailImageUrl" to pictureUrl(name))
        })
    }
    route("GET", "/adin/legacy/adverts/([^/]+)") { call ->
        val user = call.user() ?: return@route Reply(401, mapOf("message" to "not signed in"))
        val ad = store.ad(call.groups[0])?.takeIf { it.sellerId == user.id } ?: return@route Reply(404, mapOf("message" to "no such ad"))
        advertJson(ad, JsonObject())
    }
}

private fun StandInBackend.saveAdvert(call: Call, user: User, advert: JsonObject, category: Category): Any {
    val ad = call.groups.getOrNull(0)?.let { id -> store.ad(id)?.takeIf { it.sellerId == user.id } }
        ?: Ad(id = store.nextId(store.ads.map { it.id }), vertical = category.vertical, sellerId = user.id, date = java.time.Instant.now().toString())
            .also { store.ads.add(it) }
    ad.categoryId = category.id
    ad.title = advert.text("heading").orEmpty()
    ad.description = advert.text("description").orEmpty()
    ad.price = advert.get("price")?.takeIf { it.isJsonPrimitive }?.asDouble
    ad.place = Place(advert.text("postCode").orEmpty(), advert.text("location").orEmpty())
    val choices = store.categories.flatMap { it.attributes }.filter { it.type == "choice" }.distinctBy { it.name }
    advert.getAsJsonArray("treeAttributes")?.forEach { element ->
        val selected = element.asJsonObject
        val attribute = choices.firstOrNull { it.name == selected.getAsJsonObject("attributeNode")?.text("code") } ?: return@forEach
        selected.getAsJsonArray("selectedAttributeValueNodes")?.firstOrNull()?.asJsonObject?.text("code")?.takeIf { it in attribute.options }
            ?.let { ad.attributes[attribute.name] = it }
    }
    return advertJson(ad, advert)
}

/** The verticals of the selection (their ids as the app's vertical selection names them) and their categories' roots. */
private val VERTICALS = listOf(5 to "5000", 3 to "3000", 2 to "2000")

/** A product group: [id]'s category and its descendants, each a product. */
private fun StandInBackend.productGroup(id: String): Map<String, Any?> {
    val group = store.category(id)!!
    val products = descendants(group)
    return mapOf(
        "adTypeId" to adTypeOf(group), "title" to group.name, "groupDisplayType" to "",
        "productContextLinkList" to mapOf("productContextLink" to products.map { category ->
            mapOf("id" to category.id, "uri" to root + "adin/legacy/init/${category.id}", "title" to category.name, "label" to category.name,
                "adTypeId" to adTypeOf(category), "description" to category.name)
        }),
        "contextLinkList" to links("categoryTree" to "adin/legacy/categorytree/${rootOf(group).id}"),
    )
}

private fun StandInBackend.descendants(category: Category): List<Category> =
    listOf(category) + store.categories.filter { it.parentId == category.id }.flatMap { descendants(it) }

private fun StandInBackend.rootOf(category: Category): Category =
    category.parentId?.let { store.category(it) }?.let { rootOf(it) } ?: category

/** The ad type of a category's ads: the marketplace's free ad, a car, a property for rent or for sale. */
fun StandInBackend.adTypeOf(category: Category): Int = when (rootOf(category).vertical) {
    "motor" -> 20
    "realestate" -> if (category.name.contains("rent", true)) 2 else 1
    else -> 67
}

private fun StandInBackend.node(category: Category, attributes: List<AttributeDefinition>): Map<String, Any?> = mapOf(
    "treeId" to category.id.toInt(), "code" to category.id, "label" to category.name, "hint" to "",
    "children" to store.categories.filter { it.parentId == category.id }.map { node(it, attributes) },
    "attributeReferences" to category.attributes.filter { it.type == "choice" }.map { attribute ->
        mapOf("treeAttributeId" to treeId(attribute), "code" to attribute.name, "required" to attribute.required, "selectionType" to "SINGLE_SELECT")
    },
)

/** An attribute's id in the tree, from its name. */
private fun treeId(attribute: AttributeDefinition): Int = (attribute.name.hashCode() and 0xffff) + 1

private fun StandInBackend.links(vararg links: Pair<String, String>) =
    mapOf("contextLink" to links.map { (id, path) -> mapOf("id" to id, "uri" to root + path) })

/** The saved advert as the form reads it back: what it sent, with the ad's id and its links. */
private fun StandInBackend.advertJson(ad: Ad, sent: JsonObject): Any {
    val advert = sent.deepCopy()
    advert.addProperty("adId", ad.id.toInt())
    advert.addProperty("heading", ad.title)
    advert.addProperty("description", ad.description)
    ad.price?.let { advert.addProperty("price", it) }
    advert.addProperty("postCode", ad.place.postcode)
    advert.addProperty("location", ad.place.city)
    if (!advert.has("productId")) advert.addProperty("productId", ad.categoryId.toInt())
    if (!advert.has("adTypeId")) advert.addProperty("adTypeId", store.category(ad.categoryId)?.let { adTypeOf(it) } ?: 67)
    val category = store.category(ad.categoryId)
    advert.add("contextLinkList", gson.toJsonTree(links(
        "selfLink" to "adin/legacy/adverts/${ad.id}", "selfLinkEdit" to "adin/legacy/adverts/${ad.id}",
        "imageOrder" to "adin/legacy/adverts/${ad.id}/images/order",
        // the next steps after the save (its upsellings, the ad's detail, its activation) go as a car's do
        "upsellings" to "aza/motor/ads/${ad.id}/upsellings", "getAdvertDetail" to "myads/${ad.sellerId}/${ad.id}", "selfLinkActivate" to "aza/motor/ads/${ad.id}/activate",
        "categoryTree" to "adin/legacy/categorytree/${category?.let { rootOf(it).id } ?: "5000"}",
    )))
    return advert
}

private fun JsonObject.text(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString?.trim()?.takeIf { it.isNotEmpty() }

private fun JsonObject.number(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asLong?.takeIf { it != 0L }?.toString()
