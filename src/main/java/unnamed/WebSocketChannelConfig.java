/*
 * Immutable pair of a maximum queue length and an overflow policy. DEFAULT allows
 * Integer.MAX_VALUE queued entries and uses SUSPEND.
 */
package unnamed;

import io.ktor.websocket.ChannelOverflow;

public final class WebSocketChannelConfig {
    public static final WebSocketChannelConfig DEFAULT = new WebSocketChannelConfig(Integer.MAX_VALUE, ChannelOverflow.SUSPEND);
    public final int maxQueueLength;
    public final ChannelOverflow overflow;

    public WebSocketChannelConfig(int i, ChannelOverflow channelOverflow) {
        // A null overflow policy throws NullPointerException. The length is not checked, so zero
        // or negative values are accepted as given.
        channelOverflow.getClass();
        this.maxQueueLength = i;
        this.overflow = channelOverflow;
    }
}
