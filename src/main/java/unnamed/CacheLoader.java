/*
 * Loads a value for a cache key, choosing one of two behaviours by the constructor used. A
 * ConfigStore source (kind 0, passing 25 to GridSizes) reads the config straight from its
 * database. A MeasurementDelegate source (kind 1, passing 20) reads a stored record, parses it
 * into the delegate and returns the entry from a snapshot of the delegate's cache. release closes
 * the statement given as its second argument for kind 0 and defers to GridSizes otherwise.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class CacheLoader extends GridSizes {

    /**
     * 0 for a ConfigStore source, 1 for a MeasurementDelegate source; both load and release switch
     * on it, and any value other than 0 takes the delegate branch.
     */
    public final int kind;
    public final Object source;

    public CacheLoader(ConfigStore configStore) {
        super(25);
        this.kind = 0;
        this.source = configStore;
    }

    public CacheLoader(MeasurementDelegate delegate) {
        super(20);
        this.kind = 1;
        this.source = delegate;
    }

    @Override
    public final Object load(Object key) {
        switch (this.kind) {
            case 0:
                String s = (String) key;
                // A null key throws NullPointerException here, before the database is touched.
                s.getClass();
                return ((ConfigStore) this.source).database.loadConfig(s);
            default:
                String appId = (String) key;
                Checks.checkNotNull(appId);
                MeasurementDelegate delegate = (MeasurementDelegate) this.source;
                // The delegate is checked for initialization before its storage is read.
                delegate.checkInit();
                Checks.checkNotNull(appId);

                EventLogger eventLogger = delegate.storage.eventLogger;
                MeasurementService.requireNonNull(eventLogger);
                SgtmUploadTask sgtmUploadTask = eventLogger.readRecord(appId);

                ConfigEntry configEntry;
                // With no stored record the result is null, so the miss stays a miss.
                if (sgtmUploadTask == null) {
                    configEntry = null;
                } else {
                    AppLogger appLogger = ((MeasurementRuntime) delegate.host).logger;
                    MeasurementRuntime.ensureInitialized(appLogger);
                    appLogger.debugLog.log(appId, "Populate EES config from database on cache miss. appId");
                    // The record's bytes are parsed and stored through putConfig before the cache
                    // is read below.
                    delegate.putConfig(appId, delegate.parseConfig(appId, (byte[]) sgtmUploadTask.appHolder));

                    GridSizes cache = delegate.cache;
                    Map copy;
                    // Entries are copied into a LinkedHashMap while holding the cache lock,
                    // keeping their iteration order, and the lookup then runs on that copy outside
                    // the lock.
                    synchronized ((AppHelper) cache.lock) {
                        Set entrySet = ((EntryIndex) cache.index).cache.entrySet();
                        entrySet.getClass();
                        int capacity = entrySet.size();
                        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                        Set entrySet2 = ((EntryIndex) cache.index).cache.entrySet();
                        entrySet2.getClass();
                        for (Object entryObj : entrySet2) {
                            Map.Entry entry = (Map.Entry) entryObj;
                            linkedHashMap.put(entry.getKey(), entry.getValue());
                        }
                        copy = linkedHashMap;
                    }
                    configEntry = (ConfigEntry) copy.get(appId);
                }
                return configEntry;
        }
    }

    @Override
    public void release(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                String s = (String) obj;
                AutoCloseable statement = (Statement) obj2;
                Statement statement2 = (Statement) obj3;
                s.getClass();
                try {
                    statement.close();
                } catch (Exception e) {
                    // A checked exception from close() propagates unchanged rather than wrapped.
                    throw rethrow(e);
                }
                break;
            default:
                super.release(obj, obj2, obj3);
                break;
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
