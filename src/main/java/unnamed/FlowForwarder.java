/*
 * Flow collector that forwards each emitted value into a channel, suspending when the channel's
 * send suspends.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowForwarder implements FlowCollector {
    public final ChannelOps channel;

    public FlowForwarder(ChannelOps channelOps) {
        channelOps.getClass();
        this.channel = channelOps;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        Object sendSuspending = this.channel.sendSuspending(obj, continuation);
        // Passes the suspension marker through so the caller suspends too; otherwise the emit
        // completes with Unit.
        return sendSuspending == CoroutineSingletons.COROUTINE_SUSPENDED ? sendSuspending : kotlin.Unit.INSTANCE;
    }
}
