/*
 * Caches the AdvertDetailLog singleton in a static field, reading it under the BuiltinSerializers
 * class lock.
 */
package unnamed;

public abstract class AdvertDetailLogHolder {

    public static final AdvertDetailLog DISPATCHER;

    static {
        AdvertDetailLog instance;
        synchronized (BuiltinSerializers.class) {
            instance = AdvertDetailLog.INSTANCE;
        }
        DISPATCHER = instance;
    }
}
