/*
 * Reads one configuration flag per instance: the ordinal fixed at construction selects a switch
 * branch in loadValue. That branch touches the owning flag holder, then asks a flag factory for a
 * typed flag with a name, an index and a default, and returns its current value. The shared
 * constants cover ordinals 0 to 20, and the receiver constructor sets 21, which lands in the
 * default branch as 20 does. Some long flags are narrowed to int, so callers must cast the Object
 * result to the type of their branch.
 */
package unnamed;

import com.google.android.gms.measurement.AppMeasurementReceiver;

import java.util.List;

public final class FlagSupplier implements ValueSource, ReceiverCallback {
   /**
    * Each constant's argument is its case in loadValue, so moving a case changes which flag that
    * constant returns.
    */
   public static final FlagSupplier configCacheTtl = new FlagSupplier(0);
   public static final FlagSupplier remoteBooleanFlag = new FlagSupplier(1);
   public static final FlagSupplier urlScheme = new FlagSupplier(2);
   public static final FlagSupplier realtimeUploadInterval = new FlagSupplier(3);
   public static final FlagSupplier staleDataDeletionInterval = new FlagSupplier(4);
   public static final FlagSupplier uploadRetryTime = new FlagSupplier(5);
   public static final FlagSupplier maxCurrencyTracked = new FlagSupplier(6);
   public static final FlagSupplier testBooleanFlag = new FlagSupplier(7);
   public static final FlagSupplier testCachedLongFlag = new FlagSupplier(8);
   public static final FlagSupplier maxItemScopedParams = new FlagSupplier(9);
   public static final FlagSupplier appInstanceIdTtl = new FlagSupplier(10);
   public static final FlagSupplier maxDailyDcuEvents = new FlagSupplier(11);
   public static final FlagSupplier engagementInterval = new FlagSupplier(12);
   public static final FlagSupplier queryParamsToRemove = new FlagSupplier(13);
   public static final FlagSupplier minTimeAfterBoot = new FlagSupplier(14);
   public static final FlagSupplier notifyAppDelay = new FlagSupplier(15);
   public static final FlagSupplier maxEventsPerBundle = new FlagSupplier(16);
   public static final FlagSupplier experimentBooleanFlag = new FlagSupplier(17);
   public static final FlagSupplier limitLongFlag = new FlagSupplier(18);
   public static final FlagSupplier maxEventsPerDay = new FlagSupplier(19);
   public static final FlagSupplier featureBooleanFlag = new FlagSupplier(20);
   /**
    * Switch selector for loadValue: 0 to 19 have their own case, and 20 and above share the
    * default.
    */
   public final int ordinal;

   public FlagSupplier(int ordinal) {
      this.ordinal = ordinal;
   }

   // Receiver-created instances fall through to the default case.
   public FlagSupplier(AppMeasurementReceiver receiver) {
      // The receiver argument is not kept.
      this.ordinal = 21;
   }

   @Override
   public Object loadValue() {
      switch(this.ordinal) {
         case 0: {
            // Reading FlagDefaults.defaults loads that class and runs its static initialiser
            // before the flag is read.
            List defaults = FlagDefaults.defaults;
            // getClass() on the holder's value throws NullPointerException if get() returns null;
            // the flag itself comes from the static factory in Constants.
            FlagClientHolder.INSTANCE.get().getClass();
            return (Long)Constants.flagFactory.createLongFlag("45811200", 45, 3600000L).get();
         }
         case 1: {
            List defaults = FlagDefaults.defaults;
            ((RemoteFlags)RemoteFlagsHolder.INSTANCE.supplier.get()).getClass();
            return (Boolean)RemoteFlags.flagFactory.createBooleanFlag("45847121", 1, false).get();
         }
         case 2: {
            List defaults = FlagDefaults.defaults;
            FlagClientHolder.INSTANCE.get().getClass();
            // String flags take the index first and the name second, the reverse of the long and
            // boolean factories.
            return (String)Constants.flagFactory.createStringFlag(8, "measurement.config.url_scheme", "https").get();
         }
         case 3: {
            List defaults = FlagDefaults.defaults;
            FlagClientHolder.INSTANCE.get().getClass();
            return (Long)Constants.flagFactory.createLongFlag("measurement.upload.realtime_upload_interval", 32, 10000L).get();
         }
         case 4: {
            List defaults = FlagDefaults.defaults;
            FlagClientHolder.INSTANCE.get().getClass();
            return (Long)Constants.flagFactory.createLongFlag("measurement.upload.stale_data_deletion_interval", 58, 86400000L).get();
         }
         case 5: {
            List defaults = FlagDefaults.defaults;
            FlagClientHolder.INSTANCE.get().getClass();
            return (Long)Constants.flagFactory.createLongFlag("measurement.upload.retry_time", 82, 1800000L).get();
         }
         case 6: {
            List defaults = FlagDefaults.defaults;
            FlagClientHolder.INSTANCE.get().getClass();
            // The long value is cast to int, which keeps only its low 32 bits, so a value above
            // Integer.MAX_VALUE would wrap; cases 9, 11, 14, 15, 16, 18 and 19 narrow the same
            // way.
            return (int)((Long)Constants.flagFactory.createLongFlag("measurement.lifetimevalue.max_currency_tracked", 17, 4L).get()).longValue();
         }
         case 7: {
            List defaults = FlagDefaults.defaults;
            // Test flags go through MemoizedSupplier and the TestFlags factory instead of
            // Constants.
            MemoizedSupplier.INSTANCE.get().getClass();
            return (Boolean)TestFlags.flagFactory.createBooleanFlag("measurement.test.boolean_flag", 0, false).get();
         }
         case 8: {
            List defaults = FlagDefaults.defaults;
            MemoizedSupplier.INSTANCE.get().getClass();
            // The default of -1 comes back as a Long, not narrowed.
            return (Long)TestFlags.flagFactory.createLongFlag("measurement.test.cached_long_flag", 1, -1L).get();
         }
         case 9: {
            List defaults = FlagDefaults.defaults;
            FlagClientHolder.INSTANCE.get().getClass();
            return (int)((Long)Constants.flagFactory.createLongFlag("measurement.upload.max_item_scoped_custom_parameters", 23, 27L).get()).longValue();
         }
         case 10: {
            List defaults = FlagDefaults.defaults;
            FlagClientHolder.INSTANCE.get().getClass();
            return (Long)Constants.flagFactory.createLongFlag("measurement.redaction.app_instance_id.ttl", 67, 7200000L).get();
         }
         case 11: {
            List defaults = FlagDefaults.defaults;
            FlagClientHolder.INSTANCE.get().getClass();
            return (int)((Long)Constants.flagFactory.createLongFlag("measurement.dma_consent.max_daily_dcu_realtime_events", 18, 1L).get()).longValue();
         }
         case 12: {
            List defaults = FlagDefaults.defaults;
            FlagClientHolder.INSTANCE.get().getClass();
            return (Long)Constants.flagFactory.createLongFlag("measurement.session.engagement_interval", 13, 3600000L).get();
         }
         case 13: {
            List defaults = FlagDefaults.defaults;
            FlagClientHolder.INSTANCE.get().getClass();
            return (String)Constants.flagFactory.createStringFlag(64, "measurement.rb.attribution.query_parameters_to_remove", "").get();
         }
         case 14: {
            List defaults = FlagDefaults.defaults;
            FlagClientHolder.INSTANCE.get().getClass();
            return (int)((Long)Constants.flagFactory.createLongFlag("measurement.rb.attribution.client.min_time_after_boot_seconds", 60, 90L).get()).longValue();
         }
         case 15: {
            List defaults = FlagDefaults.defaults;
            FlagClientHolder.INSTANCE.get().getClass();
            return (int)((Long)Constants.flagFactory.createLongFlag("measurement.rb.attribution.notify_app_delay_millis", 29, 3000L).get()).longValue();
         }
         case 16: {
            List defaults = FlagDefaults.defaults;
            FlagClientHolder.INSTANCE.get().getClass();
            return (int)((Long)Constants.flagFactory.createLongFlag("measurement.upload.max_events_per_bundle", 75, 1000L).get()).longValue();
         }
         case 17: {
            List defaults = FlagDefaults.defaults;
            ((ExperimentFlags4)ExperimentFlagsProvider.instance.supplier.get()).getClass();
            // Here the flag object is a prebuilt static field, so no name or default appears at
            // this call; case 18 and the default work the same way.
            return (Boolean)ExperimentFlags4.booleanFlag.get();
         }
         case 18: {
            List defaults = FlagDefaults.defaults;
            ((LimitFlags)LimitFlagsProvider.INSTANCE.supplier.get()).getClass();
            return (int)((Long)LimitFlags.longFlag.get()).longValue();
         }
         case 19: {
            List defaults = FlagDefaults.defaults;
            FlagClientHolder.INSTANCE.get().getClass();
            return (int)((Long)Constants.flagFactory.createLongFlag("measurement.upload.max_events_per_day", 76, 100000L).get()).longValue();
         }
         // Reached for ordinal 20, for 21 from the receiver constructor, and for any other value.
         default: {
            ((FeatureFlags)FeatureFlagsProvider.INSTANCE.supplier.get()).getClass();
            boolean flagValue = (Boolean)FeatureFlags.booleanFlag.get();
            // Reboxes the unboxed value into a new Boolean object.
            return new Boolean(flagValue);
         }
      }
   }
}
