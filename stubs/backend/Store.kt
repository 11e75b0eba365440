package backend

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.UUID

/**
 * The stand-in backend's state, in memory: loaded at its start from the plain data files in
 * stubs/backend/data (users.json, ads.json, categories.json; the ads' pictures in pictures/), then
 * changed by the app's requests. Whatever else a part keeps (favourites, reports, messages...) stands
 * in [kept], a list of records under a name.
 */
class Store(
    val users: MutableList<User>,
    val ads: MutableList<Ad>,
    val categories: List<Category>,
) {
    /** Access tokens of signed-in users, by token. */
    private val sessions = HashMap<String, String>()

    private val records = HashMap<String, MutableList<MutableMap<String, Any?>>>()

    /** Pictures that the app uploaded, by name; the data files' pictures stand in data/pictures. */
    val uploads: MutableMap<String, ByteArray> = java.util.concurrent.ConcurrentHashMap()

    /** The bytes of the picture [name]: an upload, else a data file's. */
    fun picture(name: String): ByteArray? = uploads[name] ?: file("pictures/$name")

    @Synchronized
    fun kept(name: String): MutableList<MutableMap<String, Any?>> = records.getOrPut(name) { ArrayList() }

    fun ad(id: String): Ad? = ads.firstOrNull { it.id == id }

    fun user(id: String): User? = users.firstOrNull { it.id == id }

    fun category(id: String): Category? = categories.firstOrNull { it.id == id }

    /** The user that the setting backend.user names (an id or e-mail), by default the data file's first one. */
    fun defaultUser(): User = System.getProperty("backend.user")?.let { key -> users.firstOrNull { it.id == key || it.email == key } }
        ?: users.first()

    /** A new access token for [user]: a JSON web token whose claims name the user, as the app reads them. */
    @Synchronized
    fun signIn(user: User): String =
        jwt(user, 300, "given_name" to user.firstName, "family_name" to user.lastName, "email" to user.email, "wh:userId" to user.id)
            .also { sessions[it] = user.id }

    @Synchronized
    fun signOut(token: String) {
        sessions.remove(token)
    }

    @Synchronized
    fun userByToken(token: String): User? = sessions[token]?.let { user(it) }

    /** A new id for a record of [ads] or [kept]: one above the highest number in use. */
    @Synchronized
    fun nextId(ids: Collection<String>): String = ((ids.mapNotNull { it.toLongOrNull() }.maxOrNull() ?: 0L) + 1).toString()

    companion object {
        private val gson = Gson()

        /**
         * An unsigned JSON web token (header, claims, empty signature) for [user], valid [seconds] from now:
         * its subject ends in the user's id, beside its times, an id of its own and [claims].
         */
        fun jwt(user: User, seconds: Long, vararg claims: Pair<String, Any?>): String {
            val now = System.currentTimeMillis() / 1000
            val payload = mapOf("sub" to "f:realm:${user.id}", "iat" to now, "exp" to now + seconds, "jti" to UUID.randomUUID().toString()) + claims
            val encoder = java.util.Base64.getUrlEncoder().withoutPadding()
            return listOf(mapOf("alg" to "none", "typ" to "JWT"), payload).joinToString(".", postfix = ".") { encoder.encodeToString(gson.toJson(it).toByteArray()) }
        }

        fun load(): Store = Store(read("users.json"), read("ads.json"), read("categories.json"))

        /** The bytes of a data file (under stubs/backend/data), or null. */
        fun file(name: String): ByteArray? = Store::class.java.classLoader.getResourceAsStream("backend/$name")?.use { it.readBytes() }

        private inline fun <reified T> read(name: String): MutableList<T> {
            val text = file(name)?.decodeToString() ?: error("stubs/backend/data/$name is missing")
            return gson.fromJson<List<T>>(text, object : TypeToken<List<T>>() {}.type).toMutableList()
        }
    }
}

data class User(
    val id: String = "",
    var name: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var email: String = "",
    var phone: String = "",
    var postcode: String = "",
    var city: String = "",
    var picture: String? = null,
    val memberSince: String = "",
)

data class Place(
    val postcode: String = "",
    val city: String = "",
    val region: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
)

/**
 * An ad: [vertical] is marketplace, realestate, motor or jobs; [price] in whole units; [date] ISO-8601;
 * [shippingCosts] those of an ad that is sent with buyer protection, null for one that is picked up.
 */
data class Ad(
    val id: String = "",
    val vertical: String = "",
    var categoryId: String = "",
    var title: String = "",
    var description: String = "",
    var price: Double? = null,
    var place: Place = Place(),
    var date: String = "",
    val sellerId: String = "",
    var pictures: MutableList<String> = ArrayList(),
    var attributes: MutableMap<String, String> = LinkedHashMap(),
    var status: String = "active",
    val shippingCosts: Double? = null,
)

/** A category of the tree: [parentId] null at a vertical's top; [attributes] are its ads' fields. */
data class Category(
    val id: String = "",
    val name: String = "",
    val vertical: String = "",
    val parentId: String? = null,
    val attributes: List<AttributeDefinition> = emptyList(),
)

/** A field of a category's ads: [type] text, number, choice or checkbox; [options] for a choice. */
data class AttributeDefinition(
    val name: String = "",
    val label: String = "",
    val type: String = "text",
    val required: Boolean = false,
    val options: List<String> = emptyList(),
    val unit: String? = null,
    val min: Double? = null,
    val max: Double? = null,
    val maxLength: Int? = null,
)
