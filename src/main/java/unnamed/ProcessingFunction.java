/*
 * An AsyncFunction whose flagType picks one of two behaviours over two untyped storage slots. With
 * 0, it reads the incoming message's code and resets the processor when that code is in a fixed
 * set and a boolean flag is on, then returns an already completed void future. Any other flagType
 * builds a task from the listener's provider around the listener and event.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzom;
import com.google.common.util.concurrent.ListenableFuture;

public final class ProcessingFunction implements AsyncFunction {

    /**
     * What storage1 and storage2 hold depends on flagType. If they don't match the casts in apply,
     * those casts throw ClassCastException.
     */
    public final int flagType;
    public final Object storage1;
    public final Object storage2;

    public ProcessingFunction(int flagType, Object storage1, Object storage2) {
        this.flagType = flagType;
        this.storage1 = storage1;
        this.storage2 = storage2;
    }

    public final ListenableFuture apply(Object msg) {
        switch (flagType) {
            case 0: {
                ResultProcessor processor = (ResultProcessor) storage1;
                FlagSnapshot flagSnapshot = (FlagSnapshot) storage2;
                int msgType = ((zzom) msg).zza();

                // A reset needs both a listed code and the flag enabled; the flag is read only
                // after a code matches.
                if ((msgType == 29501 || msgType == 29537 || msgType == 29538 ||
                        msgType == 29539 || msgType == 29540 || msgType == 29541 ||
                        msgType == 29542 || msgType == 29543 || msgType == 29544 ||
                        msgType == 29547)
                        && ((BooleanFlag) flagSnapshot.flag).enabled) {
                    processor.reset();
                }
                // Returned whether or not a reset ran.
                return CompletedFutures.VOID;
            }
            default: {
                EventListenerEntry listener = (EventListenerEntry) storage1;
                ListenerEvent event = (ListenerEvent) storage2;

                return ((ListenerTaskBuilder) listener.taskBuilderProvider.get()).build(new PairHolder3(listener, event));
            }
        }
    }
}
