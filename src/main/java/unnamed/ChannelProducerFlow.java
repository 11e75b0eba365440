/*
 * Extends e, handing it a buffer capacity, a SourceFlow, a coroutine context and an overflow
 * policy. Fusing with new settings builds a fresh instance over the same source, and collecting
 * delegates straight to that source.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;

public final class ChannelProducerFlow extends kotlinx.coroutines.flow.internal.e {

    public /* synthetic */ ChannelProducerFlow(SourceFlow flow, CoroutineContext context, int n, BufferOverflow overflow, int n2) {
        // Bits in n2 pick defaults: 0x4 replaces the capacity with -3, 0x2 the context with the
        // empty context, and 0x8 the overflow policy with SUSPEND.
        super((n2 & 0x4) != 0x0 ? -3 : n, flow, (n2 & 0x2) != 0x0 ? EmptyCoroutineContext.INSTANCE : context,
                (n2 & 0x8) != 0x0 ? BufferOverflow.SUSPEND : overflow);
    }

    @Override
    public final kotlinx.coroutines.flow.internal.a f(final CoroutineContext context, final int capacity, final BufferOverflow overflow) {
        // The source d is kept, so only capacity, context and overflow change.
        return new ChannelProducerFlow(capacity, this.d, context, overflow);
    }

    @Override
    public final SourceFlow g() {
        return this.d;
    }

    @Override
    public final Object k(final ValueCollector collector, final Continuation continuation) {
        // The suspension marker is passed back so the caller resumes later; any finished result is
        // reported as Unit.
        final Object collect = this.d.collect(collector, continuation);
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }

    public ChannelProducerFlow(int capacity, SourceFlow flow, CoroutineContext context, BufferOverflow overflow) {
        super(capacity, flow, context, overflow);
    }
}
