/*
 * Reads a value from the held channel on each call, passes it through ResultUnwrapper.unwrap and
 * returns it typed by kind: kind 0 as MouseWheelScrollDelta, any other kind as Accumulator.
 */
package unnamed;

public final class ChannelValueSupplier implements kotlin.jvm.functions.Function0 {
    public final kotlinx.coroutines.channels.a channel;
    public final int kind;

    public ChannelValueSupplier(kotlinx.coroutines.channels.a channel, int i) {
        this.kind = i;
        this.channel = channel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        kotlinx.coroutines.channels.a channel = this.channel;
        switch (i) {
            case 0:
                // A non-null unwrapped value of another type makes this cast throw
                // ClassCastException.
                return (MouseWheelScrollDelta) ResultUnwrapper.unwrap(channel.d());
            default:
                return (Accumulator) ResultUnwrapper.unwrap(channel.d());
        }
    }
}
