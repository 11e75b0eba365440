package at.syrodor.tools

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on this machine (the
 * loopback address, a free port) for the start's initial data and the home feed. It answers
 *   GET  /service-registry.json   the service registry: the production environment's application data URL
 *   POST /application-data        the application data for a posted token request: the root context links
 *                                 (IAD_API_BASE_URL and the anonymous feed), each pointing back at this server
 *   POST /feed                    a plain feed: no header and no widgets
 * in the JSON shapes that the app's DTOs read (ServiceRegistry, ApplicationData, FeedResponseDto); anything
 * else is not found. The app reads the registry from it once the setting service.registry.url names [registryUrl].
 */
class StandInBackend : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** This server's root, with a closing slash. */
    val root: String = "http://${server.address.hostString}:${server.address.port}/"

    val registryUrl: String = root + "service-registry.json"

    init {
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.start()
    }

    private fun answer(exchange: HttpExchange) {
        val body = exchange.requestBody.readBytes().decodeToString()
        val json = when ("${exchange.requestMethod} ${exchange.requestURI.path}") {
            "GET /service-registry.json" -> """{"environments":{"prod":{"applicationDataUri":"${root}application-data"}}}"""
            "POST /application-data" -> if ("\"applicationTokenRequest\"" in body) applicationData() else null
            "POST /feed" -> """{"meta":null,"header":null,"widgets":[],"taggingData":null}"""
            else -> null
        }
        val bytes = (json ?: """{"message":"not found"}""").encodeToByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
        exchange.sendResponseHeaders(if (json == null) 404 else 200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun applicationData(): String {
        val links = mapOf("IAD_API_BASE_URL" to root, "FeedForAnonymous" to root + "feed")
            .entries.joinToString(",") { """{"id":"${it.key}","uri":"${it.value}"}""" }
        return """{"rootLinkList":{"contextLink":[$links]}}"""
    }

    override fun close() = server.stop(0)
}
