/*
 * Builds a final frame by passing type and data to BaseWebSocketFrame's constructor.
 */
package unnamed;

import io.ktor.websocket.FrameType;

public final class WebSocketFrame extends BaseWebSocketFrame {

    public WebSocketFrame(FrameType type, byte[] data) {
        super(type, data);
    }
}
