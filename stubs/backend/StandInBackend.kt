package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Properties
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on this machine (the
 * loopback address, a free port) that keeps the app's data in memory ([store], loaded at its start from
 * the data files in stubs/backend/data) and answers the app's requests from it, in the JSON shapes that
 * the app's DTOs read. The app finds it through the setting service.registry.url, which the runner and
 * the tests set to [registryUrl]: the registry names the application data, whose context links point
 * back at this server.
 *
 * Each part of the app has its routes in a file of its own (FeedRoutes.kt, ...), an extension of this
 * class that [init] calls: [route] answers a method and path, [link] adds a root context link of the
 * application data, [userLink] a context link of each signed-in user, [section] a section of the application data. Anything else is not found.
 */
class StandInBackend(
    val store: Store = Store.load(),
    /** The signing values that the app's application token requests are checked with: by default those on the classpath. */
    private val signing: Properties = Properties().apply {
        StandInBackend::class.java.classLoader.getResourceAsStream("application_token.properties")?.use { load(it) }
    },
) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** This server's root, with a closing slash. */
    val root: String = "http://${server.address.hostString}:${server.address.port}/"

    val registryUrl: String = root + "service-registry.json"

    val gson: Gson = GsonBuilder().serializeNulls().create()

    private val routes = ArrayList<Route>()
    private val links = LinkedHashMap<String, String>()
    private val userLinks = LinkedHashMap<String, String>()
    private val sections = LinkedHashMap<String, (Call) -> Any?>()

    init {
        route("GET", "/service-registry.json") {
            mapOf("environments" to mapOf("prod" to mapOf("applicationDataUri" to root + "application-data")))
        }
        route("POST", "/application-data") { call ->
            if (!signed(call.json()?.asJsonObject?.getAsJsonObject("applicationTokenRequest"))) {
                return@route Reply(403, mapOf("message" to "the application token request is not signed"))
            }
            val data = LinkedHashMap<String, Any?>()
            data["rootLinkList"] = mapOf("contextLink" to links.map { (id, uri) -> mapOf("id" to id, "uri" to uri) })
            sections.forEach { (name, section) -> data[name] = section(call) }
            data
        }
        link("IAD_API_BASE_URL", "")
        route("GET", "/pictures/([^/]+)") { call ->
            store.picture(call.groups[0])?.let { Reply(200, it, "image/png") } ?: Reply(404)
        }
        feedRoutes()
        adDetailRoutes()
        mortgageRoutes()
        jobsAdDetailRoutes()
        searchRoutes()
        accountRoutes()
        deepLinkRoutes()
        chatRoutes()
        infoRoutes()
        adInsertionRoutes()
        legacyAzaRoutes()
        myAdsRoutes()
        transactionRoutes()
        remoteConfigRoutes()
        storyblokRoutes()
        motorAzaRoutes()
        immoAzaRoutes()
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.start()
    }

    /** Answers [method] requests to paths that match [path] (a regular expression, its groups in [Call.groups]). */
    fun route(method: String, path: String, handler: (Call) -> Any?) {
        routes += Route(method, Regex(path), handler)
    }

    /** The URL under which the picture [name] is served. */
    fun pictureUrl(name: String): String = root + "pictures/" + name

    /** A root context link of the application data: [id] pointing at [path] on this server. */
    fun link(id: String, path: String) {
        links[id] = root + path
    }

    /** A context link of each signed-in user: [id] pointing at [path] on this server, `{userId}` standing for the user's id. */
    fun userLink(id: String, path: String) {
        userLinks[id] = path
    }

    /** The context links of [user], as the parts named them with [userLink]. */
    fun userLinks(user: User): Map<String, String> = userLinks.mapValues { root + it.value.replace("{userId}", user.id) }

    /** A section of the application data, computed for each request. */
    fun section(name: String, value: (Call) -> Any?) {
        sections[name] = value
    }

    /**
     * Whether [request] (an application token request) carries the signature that the app's signer makes
     * with this server's signing values: the hex HMAC-SHA256 of the salt and the timestamp.
     */
    fun signed(request: com.google.gson.JsonObject?): Boolean {
        val secret = signing.getProperty("secret").orEmpty()
        val salt = signing.getProperty("salt").orEmpty()
        if (request == null || secret.isEmpty()) return false
        val timestamp = request.get("timestamp")?.takeIf { it.isJsonPrimitive }?.asString ?: return false
        if (request.get("salt")?.takeIf { it.isJsonPrimitive }?.asString != salt) return false
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret.toByteArray(), "HmacSHA256")) }
        val expected = mac.doFinal((salt + timestamp).toByteArray()).joinToString("") { "%02x".format(it) }
        return request.get("signature")?.takeIf { it.isJsonPrimitive }?.asString == expected
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath
        val call = Call(
            exchange.requestMethod, path, query(exchange.requestURI.rawQuery),
            exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() },
            exchange.requestBody.readBytes(), emptyList(), this,
        )
        val reply = try {
            routes.firstNotNullOfOrNull { route ->
                if (route.method != call.method) null
                else route.path.matchEntire(path)?.let { route.handler(call.copy(groups = it.groupValues.drop(1))) ?: Reply(204) }
            } ?: Reply(404, mapOf("message" to "not found"))
        } catch (e: Exception) {
            e.printStackTrace()
            Reply(500, mapOf("message" to e.toString()))
        }.let { it as? Reply ?: Reply(200, it) }
        val bytes = when (val body = reply.body) {
            null -> ByteArray(0)
            is ByteArray -> body
            is String -> body.encodeToByteArray()
            else -> gson.toJson(body).encodeToByteArray()
        }
        exchange.responseHeaders.add("Content-Type", reply.type)
        reply.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    private fun query(raw: String?): Map<String, List<String>> = raw.orEmpty().split('&').filter { it.isNotEmpty() }
        .map { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
        .groupBy({ it.first }, { it.second })

    override fun close() = server.stop(0)

    private class Route(val method: String, val path: Regex, val handler: (Call) -> Any?)
}

/** A request: its path's groups are those of the route's expression. */
data class Call(
    val method: String,
    val path: String,
    val query: Map<String, List<String>>,
    val headers: Map<String, String>,
    val body: ByteArray,
    val groups: List<String>,
    val backend: StandInBackend,
) {
    fun param(name: String): String? = query[name]?.firstOrNull()

    fun text(): String = body.decodeToString()

    fun json(): JsonElement? = text().takeIf { it.isNotBlank() }?.let { JsonParser.parseString(it) }

    /** The signed-in user whose access token the request carries (Authorization: Bearer ...), if any. */
    fun user(): User? = headers["authorization"]?.removePrefix("Bearer ")?.trim()?.let { backend.store.userByToken(it) }
}

/** An answer: [body] is sent as JSON unless it is a String or ByteArray, which go as they are; [headers] beside it (a redirect's Location). */
class Reply(val status: Int, val body: Any? = null, val type: String = "application/json; charset=UTF-8", val headers: Map<String, String> = emptyMap())
