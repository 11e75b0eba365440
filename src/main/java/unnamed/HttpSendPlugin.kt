/*
 * Pairs an initially empty list of Sender interceptors with an AttributeKey named HttpSend.
 */
package unnamed

import io.ktor.util.AttributeKey

internal class HttpSendPlugin {
    private val interceptors: MutableList<Sender> = ArrayList<Sender>()
    public companion object {
        val key: AttributeKey<HttpSendPlugin> = AttributeKey("HttpSend")
    }
}
