/*
 * A deferred call into the owner's measurementService event logger. Each call first initializes
 * the service and checks its eventLogger, then forwards arg1, arg2 and arg3 in that order and
 * returns the logger's result. variant decides which send method is used.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RemoteCallTask implements Callable {
    /**
     * Variants 0 and 1 call sendEvent, while 2 and every other value call sendEventBatch.
     */
    public final int variant;
    public final RemoteOwner owner;
    public final String arg1;
    public final String arg2;
    public final String arg3;

    public RemoteCallTask(RemoteOwner remoteOwner, String str, String str2, String str3, int i) {
        this.variant = i;
        this.arg1 = str;
        this.arg2 = str2;
        this.arg3 = str3;
        this.owner = remoteOwner;
    }

    @Override
    public final Object call() {
        int i = this.variant;
        String str = this.arg3;
        String str2 = this.arg2;
        String str3 = this.arg1;
        RemoteOwner remoteOwner = this.owner;
        switch (i) {
            case 0: {
                MeasurementService measurementService = remoteOwner.measurementService;
                // The service is initialized before its eventLogger field is read, and the logger
                // is checked before any send.
                measurementService.ensureInitialized();
                EventLogger eventLogger = measurementService.eventLogger;
                MeasurementService.checkInitialized(eventLogger);
                // Arguments go out as arg1, arg2 and arg3, and the locals are named in reverse, so
                // str3 holds arg1.
                return eventLogger.sendEvent(str3, str2, str);
            }
            case 1: {
                MeasurementService measurementService2 = remoteOwner.measurementService;
                measurementService2.ensureInitialized();
                EventLogger eventLogger2 = measurementService2.eventLogger;
                MeasurementService.checkInitialized(eventLogger2);
                return eventLogger2.sendEvent(str3, str2, str);
            }
            case 2: {
                MeasurementService measurementService3 = remoteOwner.measurementService;
                measurementService3.ensureInitialized();
                EventLogger eventLogger3 = measurementService3.eventLogger;
                MeasurementService.checkInitialized(eventLogger3);
                return eventLogger3.sendEventBatch(str3, str2, str);
            }
            default: {
                MeasurementService measurementService4 = remoteOwner.measurementService;
                measurementService4.ensureInitialized();
                EventLogger eventLogger4 = measurementService4.eventLogger;
                MeasurementService.checkInitialized(eventLogger4);
                return eventLogger4.sendEventBatch(str3, str2, str);
            }
        }
    }
}
