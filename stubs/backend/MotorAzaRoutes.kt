package backend

import com.google.gson.JsonObject
import java.time.Instant

/**
 * The legacy motor ad insertion (MotorAzaActivity's steps), for cars: the car attributes under the
 * application data's CarAttribute link (the makes and the fuels of the Cars category's fields, each
 * make with its models, and the form's other lists, of data/motor-attributes.json), and the car's
 * post: its save stores it as a draft ad of the category that its product names (the title made of
 * make, model and specification), its pictures' order, its upsellings (the paid packages), its reload and its
 * activation, which puts it online, so that search finds it. The contact step's places of a postcode
 * (LocationResource) are the districts of data/areas.json that hold it.
 */
fun StandInBackend.motorAzaRoutes() {
    val lists = gson.fromJson(Store.file("motor-attributes.json")!!.decodeToString(), JsonObject::class.java)
    val cars = store.categories.first { it.vertical == "motor" && it.attributes.any { a -> a.name == "model" } }
    val makes = cars.attributes.first { it.name == "make" }.options
    // a make's id is its place among the options (from 1), its models' ids follow it: 101, 102, ...
    val models = makes.mapIndexed { i, make -> lists.getAsJsonObject("models").getAsJsonArray(make)?.map { it.asString }.orEmpty().let { (i + 1) to it } }.toMap()
    fun makeName(id: String?) = id?.toIntOrNull()?.let { makes.getOrNull(it - 1) }
    fun modelName(make: String?, id: String?) = make?.toIntOrNull()?.let { m -> id?.toIntOrNull()?.let { models[m]?.getOrNull(it - m * 100 - 1) } }
    val areas: List<SearchArea> = gson.fromJson(Store.file("areas.json")!!.decodeToString(), object : com.google.gson.reflect.TypeToken<List<SearchArea>>() {}.type)
    // the districts of a postcode, each with its state
    fun districts(postcode: String?) = areas.flatMap { area -> area.districtList.filter { postcode in it.postcodes }.map { it to area } }
    link("CarAttribute", "aza/motor/car-attributes")
    link("LocationResource", "aza/locations")

    // the places of a postcode, as the contact step lists them; a postcode of no place is not found
    route("GET", "/aza/locations/([^/]+)") { call ->
        val places = districts(call.groups[0]).ifEmpty { return@route Reply(404, mapOf("message" to "no place has the postcode ${call.groups[0]}")) }
        mapOf("locations" to places.map { (district, _) -> mapOf("id" to district.areaId, "description" to district.name) })
    }

    route("GET", "/aza/motor/car-attributes") {
        val choices = cars.attributes.filter { it.type == "choice" && it.name != "make" }.map { it.name to (it.label to it.options) } +
            lists.entrySet().filter { it.value.isJsonObject && it.value.asJsonObject.has("options") }.map { (name, list) ->
                name to (list.asJsonObject["label"].asString to list.asJsonObject.getAsJsonArray("options").map { it.asString })
            }
        mapOf(
            "carAttributes" to mapOf(
                "attributeNameValuePairList" to choices.map { (name, list) ->
                    mapOf("xmlName" to name, "description" to list.first, "nameValuePair" to list.second.map { mapOf("name" to it, "value" to it) })
                },
                "attributeDependencies" to emptyList<Any>(),
            ),
            "carMakeModel" to mapOf("categories" to makes.mapIndexed { i, make ->
                mapOf("id" to i + 1, "name" to make, "categories" to models[i + 1].orEmpty().mapIndexed { j, model -> mapOf("id" to (i + 1) * 100 + j + 1, "name" to model) })
            }),
        )
    }
    route("POST", "/aza/motor/ads") { call ->
        val user = call.user() ?: return@route Reply(401, mapOf("message" to "not signed in"))
        val advert = call.json()!!.asJsonObject
        val category = advert.text("productId")?.let { store.category(it) } ?: cars
        val make = makeName(advert.text("make"))
        val model = modelName(advert.text("make"), advert.text("model"))
        if (make == null || model == null) return@route Reply(400, mapOf("message" to "Please choose the make and the model."))
        val postcode = advert.text("postCode").orEmpty()
        val place = store.ads.firstOrNull { it.place.postcode == postcode }?.place
            ?: districts(postcode).firstOrNull().let { Place(postcode, it?.first?.name ?: advert.text("location").orEmpty(), it?.second?.name.orEmpty()) }
        val ad = Ad(
            id = store.nextId(store.ads.map { it.id }), vertical = category.vertical, categoryId = category.id,
            title = listOfNotNull(make, model, advert.text("modelSpecification")).joinToString(" "),
            description = advert.text("description").orEmpty(), price = advert.text("price")?.toDouble(), place = place,
            date = Instant.now().toString(), sellerId = user.id, status = "draft",
            attributes = linkedMapOf("make" to make, "model" to model, "firstRegistration" to advert.text("year"), "mileage" to advert.text("mileage"),
                "fuel" to advert.text("fuel"), "powerKw" to advert.text("engineEffect")).filterValues { it != null }.mapValuesTo(LinkedHashMap()) { it.value!! },
        )
        store.ads.add(ad)
        motorAdvert(ad, advert)
    }
    route("GET", "/aza/motor/ads/([^/]+)") { call ->
        val ad = store.ad(call.groups[0]) ?: return@route Reply(404, mapOf("message" to "no such ad"))
        motorAdvert(ad, JsonObject())
    }
    route("PUT", "/aza/motor/ads/([^/]+)/images") { call ->
        store.ad(call.groups[0]) ?: return@route Reply(404, mapOf("message" to "no such ad"))
        mapOf("advertImage" to emptyList<Any>())
    }
    route("GET", "/aza/motor/ads/([^/]+)/upsellings") { call ->
        val ad = store.ad(call.groups[0])?.takeIf { it.sellerId == call.user()?.id } ?: return@route Reply(404, mapOf("message" to "no such ad"))
        // the paid packages that promote an ad (as my ads' promote offers them), none booked
        val packages = PACKAGES.values.filter { it.cents > 0 }.mapIndexed { i, it -> mapOf("productId" to i + 1, "label" to it.label, "price" to it.cents / 100.0,
            "selected" to false, "active" to false, "duration" to 30, "includedUpsellings" to emptyList<Any>(), "preferred" to false, "visibilityScore" to 0) }
        mapOf("upsellingProducts" to listOf(mapOf("productGroup" to 1, "title" to "Package", "description" to "Promote your ad", "desktopOnly" to false,
            "isSuperkombi" to false, "upsellingProducts" to packages)), "contextLinkList" to contextLinks(),
            "upsellingAdData" to mapOf("adHeading" to ad.title, "price" to ad.price?.toLong()?.toString(), "verticalId" to verticalId(ad.vertical), "adTypeId" to (store.category(ad.categoryId)?.let { adTypeOf(it) } ?: 67), "active" to false),
            "requireExactlyOneUpselling" to false)
    }
    route("POST", "/aza/motor/ads/([^/]+)/activate") { call ->
        val ad = store.ad(call.groups[0])?.takeIf { it.sellerId == call.user()?.id } ?: return@route Reply(404, mapOf("message" to "no such ad"))
        ad.status = "active"
        println("backend: the ${if (ad.categoryId == cars.id) "car" else ad.vertical} ad ${ad.id} \"${ad.title}\" is online")
        null
    }
}

/** The saved car [ad] as the legacy form's advert: what was [sent], with its id, title and links. */
private fun StandInBackend.motorAdvert(ad: Ad, sent: JsonObject): JsonObject = sent.deepCopy().apply {
    val self = root + "aza/motor/ads/" + ad.id
    addProperty("adId", ad.id.toInt())
    addProperty("adTypeId", 20)
    addProperty("productId", ad.categoryId.toInt())
    addProperty("heading", ad.title)
    addProperty("description", ad.description)
    ad.price?.let { addProperty("price", it) }
    add("contextLinkList", gson.toJsonTree(contextLinks("selfLink" to self, "selfLinkEdit" to self, "imageList" to "$self/images",
        "imageOrder" to "$self/images", "upsellings" to "$self/upsellings", "selfLinkActivate" to "$self/activate", "getAdvertDetail" to root + "myads/${ad.sellerId}/${ad.id}")))
}

private fun JsonObject.text(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotBlank() }
