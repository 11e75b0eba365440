/*
 * Holds websocket options and config; the companion shares one Plugin instance and an attribute
 * key named Websocket.
 */
package unnamed

import io.ktor.client.plugins.websocket.Plugin
import io.ktor.util.AttributeKey

class WebsocketPlugin(private val client: WebsocketOptions, pluginConfig: ReferencePair) {

    private val config = pluginConfig

    companion object {
        val plugin: Plugin = Plugin()
        val attributeKey = AttributeKey<WebsocketPlugin>("Websocket")
    }
}
