/*
 * Mutable builder for ktor Url values. Callers set host, port, protocol, path segments, fragment
 * and credentials, then call build() or buildString(). Both of these first run applyDefaults,
 * which fills an empty host, plus any unset protocol or port, from defaultUrl unless the protocol
 * is file. build() passes path segments, user and password through if2.d and the fragment through
 * if2.e, and takes its string form from buildString().
 */
package unnamed

import io.ktor.http.URLProtocol
import io.ktor.http.Url

public class URLBuilder {

    @JvmField
    public var host: String = ""

    @JvmField
    public var fragment: String

    @JvmField
    public var parameters: v06

    @JvmField
    public var parametersHolder: pp7

    @JvmField
    public var trailingQuery: Boolean = false

    @JvmField
    public var pathSegments: List<String>

    @JvmField
    public var port: Int = 0

    @JvmField
    public var protocol: URLProtocol? = null

    @JvmField
    public var user: String? = null

    @JvmField
    public var password: String? = null

    init {
        // The fragment starts as the percent-encoded empty string.
        val bytes = f7b.j("", Charsets.UTF_8)
        val encoded = StringBuilder(bytes.size)
        for (byte in bytes) {
            // Byte 32, a space, becomes %20; bytes that fail both if2 checks go through if2.a, and
            // all other bytes are appended as characters.
            if (byte.toInt() == 32) {
                encoded.append("%20")
            } else if (!if2.a_6.a(byte) && !if2.c.a(byte)) {
                if2.a(encoded, byte)
            } else {
                encoded.append(byte.toInt().toChar())
            }
        }
        fragment = encoded.toString()
        // Both pathSegments and parameters start from empty collections, so a new builder has no
        // segments and no parameters.
        pathSegments = emptyList<String>().map { if2.g(2, it) }
        val encodedParameters = v06(1)
        for (name in emptySet<String>()) {
            val values = emptyList<String>()
            encodedParameters.H(if2.f(name, false), values.map { if2.f(it, true) })
        }
        parameters = encodedParameters
        // parametersHolder wraps the same v06 instance as parameters, and build() reads it back
        // through parametersHolder.b.
        parametersHolder = pp7(encodedParameters, 19)
    }

    public fun setPort(value: Int) {
        // The inclusive range admits 0 to mean not set; for example, 70000 goes to
        // throwIllegalArgumentFor and leaves port unchanged.
        if (value in (0..65535)) {
            port = value
        } else {
            throwIllegalArgumentFor("Port must be between 0 and 65535, or 0 if not set. Provided: $value")
        }
    }

    /**
     * Falls back to HTTP when no protocol is set; applyDefaults uses this only to check for file.
     */
    public fun resolvedProtocol(): URLProtocol = protocol ?: URLProtocol.HTTP

    public fun applyDefaults() {
        if (host.isNotEmpty()) return

        if (resolvedProtocol().name != "file") {
            val url = defaultUrl
            host = url.host
            // Only fields still unset are filled: an explicit protocol or a non-zero port such as
            // 8080 survives, even though host is replaced.
            if (protocol == null) protocol = url.protocolOrNull
            if (port == 0) setPort(url.specifiedPort)
        }
    }

    /**
     * Sets path segments in this builder.
     */
    public fun setPathSegments(segments: List<String>) {
        // Segments are stored as given; build() later maps each one through if2.d.
        pathSegments = segments
    }

    /**
     * Builds a new [Url] instance with parameters from this builder.
     */
    public fun build(): Url {
        applyDefaults()

        return Url(
            protocol,
            host,
            port,
            pathSegments.map { if2.d(it) },
            k1b.f(parametersHolder.b as v06),
            if2.e(0, fragment, 0, 15),
            user?.let { if2.d(it) },
            password?.let { if2.d(it) },
            trailingQuery,
            buildString()
        )
    }

    /**
     * Builds string representing the [URLBuilder].
     */
    public fun buildString(): String {
        applyDefaults()
        val builder = StringBuilder(256)
        dza.d(this, builder)
        return builder.toString()
    }

    /**
     * Builds [URLBuilder] as a [String].
     */
    public override fun toString(): String {
        // Unlike buildString, this skips applyDefaults, so it renders the builder exactly as it is
        // and can show an unset host.
        val builder = StringBuilder(256)
        dza.d(this, builder)
        return builder.toString()
    }

    public companion object {
        @JvmField
        public val defaultUrl: Url = nza.c("http://localhost")
    }
}
