/*
 * Each instance carries an int id, and getValue uses that id to pick one configuration flag. It
 * reads the flag through a factory given the flag name, a number and a default, and returns the
 * result boxed as Long, Integer, Boolean or String. The class also implements SessionOptions by
 * passing both lookups to VersionLookup, and SessionFactory through create, which combines two
 * lookups from the SessionOptions it receives. The return type of getValue depends on the id, so a
 * caller's cast must match it.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class MeasurementFlagFactory implements ValueSource, SessionOptions, SessionFactory, Disposable2 {
    public static final MeasurementFlagFactory SGTM_UPLOAD_MIN_DELAY;
    public static final MeasurementFlagFactory EXPERIMENT_FLAG;
    public static final MeasurementFlagFactory SGTM_LONG_QUEUING_THRESHOLD;
    public static final MeasurementFlagFactory UPLOAD_INTERVAL;
    public static final MeasurementFlagFactory ALARM_MANAGER_MIN_INTERVAL;
    public static final MeasurementFlagFactory CONFIG_URL_AUTHORITY;
    public static final MeasurementFlagFactory GOOGLE_SIGNAL_MAX_QUEUE_TIME;
    public static final MeasurementFlagFactory SERVICE_CLIENT_RECONNECT_MILLIS;
    public static final MeasurementFlagFactory TEST_LONG_FLAG;
    public static final MeasurementFlagFactory EXPERIMENT_MAX_IDS;
    public static final MeasurementFlagFactory ATTRIBUTION_CACHE_TTL;
    public static final MeasurementFlagFactory ATTRIBUTION_URI_PATH;
    public static final MeasurementFlagFactory ATTRIBUTION_EVENT_PARAMS;
    public static final MeasurementFlagFactory ATTRIBUTION_MAX_RETRY_DELAY;
    public static final MeasurementFlagFactory NOTIFY_TRIGGER_URIS_ON_BACKGROUNDED;
    public static final MeasurementFlagFactory BOOLEAN_FLAG;
    public static final MeasurementFlagFactory FEATURE_FLAG;
    public static final MeasurementFlagFactory RUNTIME_FLAG;
    public static final MeasurementFlagFactory CLIENT_FLAG;
    public static final MeasurementFlagFactory MEMOIZED_FLAG;
    public static final MeasurementFlagFactory FALLBACK_FLAG;
    /**
     * Selects the branch taken in getValue; it is set once in the constructor and never changes.
     */
    public final int id;

    static {
        // Ids run from 0 to 10, from 12 to 20, and 22; no instance uses 11 or 21.
        SGTM_UPLOAD_MIN_DELAY = new MeasurementFlagFactory(0);
        EXPERIMENT_FLAG = new MeasurementFlagFactory(1);
        SGTM_LONG_QUEUING_THRESHOLD = new MeasurementFlagFactory(2);
        UPLOAD_INTERVAL = new MeasurementFlagFactory(3);
        ALARM_MANAGER_MIN_INTERVAL = new MeasurementFlagFactory(4);
        CONFIG_URL_AUTHORITY = new MeasurementFlagFactory(5);
        GOOGLE_SIGNAL_MAX_QUEUE_TIME = new MeasurementFlagFactory(6);
        SERVICE_CLIENT_RECONNECT_MILLIS = new MeasurementFlagFactory(7);
        TEST_LONG_FLAG = new MeasurementFlagFactory(8);
        EXPERIMENT_MAX_IDS = new MeasurementFlagFactory(9);
        ATTRIBUTION_CACHE_TTL = new MeasurementFlagFactory(10);
        ATTRIBUTION_URI_PATH = new MeasurementFlagFactory(12);
        ATTRIBUTION_EVENT_PARAMS = new MeasurementFlagFactory(13);
        ATTRIBUTION_MAX_RETRY_DELAY = new MeasurementFlagFactory(14);
        NOTIFY_TRIGGER_URIS_ON_BACKGROUNDED = new MeasurementFlagFactory(15);
        BOOLEAN_FLAG = new MeasurementFlagFactory(16);
        FEATURE_FLAG = new MeasurementFlagFactory(17);
        RUNTIME_FLAG = new MeasurementFlagFactory(18);
        CLIENT_FLAG = new MeasurementFlagFactory(19);
        MEMOIZED_FLAG = new MeasurementFlagFactory(20);
        // Neither 20 nor 22 has its own case, so MEMOIZED_FLAG and FALLBACK_FLAG both take the
        // default branch of getValue and return the same flag.
        FALLBACK_FLAG = new MeasurementFlagFactory(22);
    }

    public MeasurementFlagFactory(int i2) {
        this.id = i2;
    }

    /**
     * create ignores this instance's id and uses the SessionOptions argument for both lookups.
     */
    @Override
    public final TripleCounter create(Context context, String str, SessionOptions sessionOptions) {
        // The plain lookup runs first, and the indexed lookup runs only when the plain one returns
        // 0; third records which lookup produced a nonzero value.
        TripleCounter tripleCounter = new TripleCounter();
        int plainResult = sessionOptions.lookupPlain(context, str);
        tripleCounter.first = plainResult;
        // Plain 3 gives first 3 and third -1, with no indexed lookup. Plain 0 with indexed 5 gives
        // second 5 and third 1. If both return 0, third is left untouched.
        if (plainResult == 0) {
            int indexedResult = sessionOptions.lookupIndexed(context, str, true);
            tripleCounter.second = indexedResult;
            if (indexedResult != 0) {
                tripleCounter.third = 1;
            }
        } else {
            tripleCounter.third = -1;
        }
        return tripleCounter;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        CompletionSink completionSink = (CompletionSink) obj2;
        ServiceClient serviceClient = (ServiceClient) obj;
        int code = SearchRequestLoader.code;
    }

    /**
     * Both lookups go straight to VersionLookup, so passing this class as the SessionOptions
     * argument of create reproduces VersionLookup's results.
     */
    @Override
    public final int lookupIndexed(Context context, String str, boolean z) {
        return VersionLookup.lookupIndexed(context, str, z);
    }

    @Override
    public final int lookupPlain(Context context, String str) {
        return VersionLookup.lookupPlain(context, str);
    }

    /**
     * Each case first fetches its provider's instance and calls getClass on it, which throws
     * NullPointerException if that instance is null. It then creates the flag and reads it.
     */
    @Override
    public final Object getValue() {
        Object result;
        switch (this.id) {
            case 0:
                List list = FlagRegistry.flags;
                ProvidedSingleton.INSTANCE.get().getClass();
                // Long flag with default 600000.
                result = (Long) MeasurementFlags.defaultFactory.createLong("measurement.sgtm.upload.min_delay_after_background", 53, 600000L).get();
                break;
            case 1:
                List list2 = FlagRegistry.flags;
                ((ExperimentFlags) FlagGroup.INSTANCE.provider.get()).getClass();
                // Read through ExperimentFlags' factory instead of MeasurementFlags'; the default
                // is false.
                result = (Boolean) ExperimentFlags.defaultFactory.createBoolean("45845613", 4, false).get();
                break;
            case 2:
                List list3 = FlagRegistry.flags;
                ProvidedSingleton.INSTANCE.get().getClass();
                result = (Long) MeasurementFlags.defaultFactory.createLong("measurement.sgtm.batch.long_queuing_threshold", 39, 14400000L).get();
                break;
            case 3:
                List list4 = FlagRegistry.flags;
                ProvidedSingleton.INSTANCE.get().getClass();
                result = (Long) MeasurementFlags.defaultFactory.createLong("measurement.upload.interval", 70, 3600000L).get();
                break;
            case 4:
                List list5 = FlagRegistry.flags;
                ProvidedSingleton.INSTANCE.get().getClass();
                result = (Long) MeasurementFlags.defaultFactory.createLong("measurement.alarm_manager.minimum_interval", 26, 60000L).get();
                break;
            case 5:
                List list6 = FlagRegistry.flags;
                ProvidedSingleton.INSTANCE.get().getClass();
                // createString takes the number first and the name second, the reverse of
                // createLong and createBoolean.
                result = (String) MeasurementFlags.defaultFactory.createString(7, "measurement.config.url_authority", "app-measurement.com").get();
                break;
            case 6:
                List list7 = FlagRegistry.flags;
                ProvidedSingleton.INSTANCE.get().getClass();
                result = (Long) MeasurementFlags.defaultFactory.createLong("measurement.upload.google_signal_max_queue_time", 15, 605000L).get();
                break;
            case 7:
                List list8 = FlagRegistry.flags;
                ProvidedSingleton.INSTANCE.get().getClass();
                result = (Long) MeasurementFlags.defaultFactory.createLong("measurement.service_client.reconnect_millis", 37, 1000L).get();
                break;
            case 8:
                List list9 = FlagRegistry.flags;
                MemoizedSupplier.INSTANCE.get().getClass();
                // This case goes through MemoizedSupplier and ConfigHolder6 instead of
                // ProvidedSingleton and MeasurementFlags; the default is -1.
                result = (Long) ConfigHolder6.defaultFactory.createLong("measurement.test.long_flag", 4, -1L).get();
                break;
            case 9:
                List list10 = FlagRegistry.flags;
                ProvidedSingleton.INSTANCE.get().getClass();
                // The Long is narrowed to int, so this case returns an Integer; the default 50L
                // becomes 50.
                result = (int) ((Long) MeasurementFlags.defaultFactory.createLong("measurement.experiment.max_ids", 21, 50L).get()).longValue();
                break;
            case 10:
                List list11 = FlagRegistry.flags;
                ProvidedSingleton.INSTANCE.get().getClass();
                result = (Long) MeasurementFlags.defaultFactory.createLong("measurement.sdk.attribution.cache.ttl", 66, 604800000L).get();
                break;
            case 12:
                List list12 = FlagRegistry.flags;
                ProvidedSingleton.INSTANCE.get().getClass();
                result = (String) MeasurementFlags.defaultFactory.createString(63, "measurement.rb.attribution.uri_path", "privacy-sandbox/register-app-conversion").get();
                break;
            case 13:
                List list13 = FlagRegistry.flags;
                ProvidedSingleton.INSTANCE.get().getClass();
                result = (String) MeasurementFlags.defaultFactory.createString(14, "measurement.rb.attribution.event_params", "value|currency").get();
                break;
            case 14:
                List list14 = FlagRegistry.flags;
                ProvidedSingleton.INSTANCE.get().getClass();
                // Narrowed to Integer in the same way as case 9; the default 16L gives 16.
                result = (int) ((Long) MeasurementFlags.defaultFactory.createLong("measurement.rb.attribution.max_retry_delay_seconds", 59, 16L).get()).longValue();
                break;
            case 15:
                List list15 = FlagRegistry.flags;
                ProvidedSingleton.INSTANCE.get().getClass();
                // Boolean flag with default true.
                result = (Boolean) MeasurementFlags.defaultFactory.createBoolean("measurement.config.notify_trigger_uris_on_backgrounded", 30, true).get();
                break;
            case 16:
                List list16 = FlagRegistry.flags;
                ((BooleanFlags) BooleanFlagGroup.INSTANCE.provider.get()).getClass();
                // Cases 16 to 19 read a static flag already built on their own class and pass no
                // name or default here.
                result = (Boolean) BooleanFlags.flag.get();
                break;
            case 17:
                List list17 = FlagRegistry.flags;
                ((FeatureFlags) FeatureFlagSupplier.INSTANCE.provider.get()).getClass();
                result = (Boolean) FeatureFlags.flag.get();
                break;
            case 18:
                List list18 = FlagRegistry.flags;
                ((RuntimeFlags) RuntimeFlagSupplier.INSTANCE.provider.get()).getClass();
                result = (Boolean) RuntimeFlags.flag.get();
                break;
            case 19:
                List list19 = FlagRegistry.flags;
                ((ClientFlags) ClientFlagSupplier.INSTANCE.provider.get()).getClass();
                result = (Boolean) ClientFlags.flag.get();
                break;
            // Reached by ids 20 and 22; the memoized flag is unboxed and then boxed again as a new
            // Boolean.
            default:
                ((MemoizedFlags) MemoizedFlagProvider.INSTANCE.provider.get()).getClass();
                boolean booleanValue = (Boolean) MemoizedFlags.flag.get();
                result = new Boolean(booleanValue);
                break;
        }
        return result;
    }
}
