/*
 * Holds WebSocket permessage-deflate values: window bits and no-context-takeover flags per side,
 * plus an unknown-values flag.
 */
package unnamed

internal data class WebSocketExtensions(
    val perMessageDeflate: Boolean,
    val clientMaxWindowBits: Int?,
    val clientNoContextTakeover: Boolean,
    val serverMaxWindowBits: Int?,
    val serverNoContextTakeover: Boolean,
    val unknownValues: Boolean
)
