/*
 * Mutable holder for two WebSocketChannelConfig references, first and second, both set to
 * WebSocketChannelConfig.DEFAULT on construction.
 */
package unnamed;

public final class ReferencePair2 {

    public WebSocketChannelConfig first;

    public WebSocketChannelConfig second;

    static {
        ReferencePair2 referencePair = new ReferencePair2();
        referencePair.second = referencePair.first = WebSocketChannelConfig.DEFAULT;
    }

    public ReferencePair2() {
        this.second = this.first = WebSocketChannelConfig.DEFAULT;
    }
}
