/*
 * Gathers many small, unrelated callbacks behind one class, where the int kind fixed at
 * construction picks the branch in getFlagValue and fetchResult. getFlagValue reads a named
 * configuration flag whose default and result type depend on kind, and fetchResult turns a
 * finished task into an IntentHolder (or null) or a result Bundle. The remaining methods ignore
 * kind: they parse and print ZonedDateTime values, resolve a LocalTime, point media readers at a
 * ParcelFileDescriptor, describe the device as JSON, and convert a TextEditOperation to and from
 * an eight-element positional record. encodeRecord and decodeRecord must keep that record's order
 * in step.
 */
package unnamed;

import android.content.Intent;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.IOException;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.threeten.bp.LocalTime;
import org.threeten.bp.temporal.ChronoField;

public final class MultiSourceProvider implements Resolver, SerializerContract, kotlin.coroutines.h, StateRestorable, ValueMapper, SchedulerClock, TagSink, ValueSource {
    /**
     * Preset instances cover kinds 13, 14 and 16 to 29; the kind selects the branch taken in
     * getFlagValue and fetchResult.
     */
    public static final MultiSourceProvider notificationExtractor = new MultiSourceProvider(13);
    public static final MultiSourceProvider rpcBundleReader = new MultiSourceProvider(14);
    public static final MultiSourceProvider consentFlagReader = new MultiSourceProvider(16);
    public static final MultiSourceProvider adsFlagReader = new MultiSourceProvider(17);
    public static final MultiSourceProvider trackingFlagReader = new MultiSourceProvider(18);
    public static final MultiSourceProvider pushFlagReader = new MultiSourceProvider(19);
    public static final MultiSourceProvider bannerFlagReader = new MultiSourceProvider(20);
    public static final MultiSourceProvider sessionFlagReader = new MultiSourceProvider(21);
    public static final MultiSourceProvider uploadLimitReader = new MultiSourceProvider(22);
    public static final MultiSourceProvider attributionFlagReader = new MultiSourceProvider(23);
    public static final MultiSourceProvider cacheTimeReader = new MultiSourceProvider(24);
    public static final MultiSourceProvider eventLimitReader = new MultiSourceProvider(25);
    public static final MultiSourceProvider sgtmAppListReader = new MultiSourceProvider(26);
    public static final MultiSourceProvider sgtmRetryIntervalReader = new MultiSourceProvider(27);
    public static final MultiSourceProvider sgtmRetryCountReader = new MultiSourceProvider(28);
    public static final MultiSourceProvider defaultLimitReader = new MultiSourceProvider(29);
    public static MultiSourceProvider instance;
    /**
     * Acts as the branch selector; it is fixed at construction and not changed afterwards.
     */
    public final int kind;

    public MultiSourceProvider(int i) {
        this.kind = i;
    }

    /**
     * The context holder is not kept, and the result has kind 1, which getFlagValue treats as its
     * default case and fetchResult as its Bundle case.
     */
    public MultiSourceProvider(ContextHolder contextHolder) {
        this.kind = 1;
    }

    /**
     * Pairs the int value of each element of list with each element of list2 in order, so [1, 2]
     * and [5, 6] give (1,5), (1,6), (2,5), (2,6), and passes that flat list to
     * kotlin.collections.u.A1; both lists must hold Numbers.
     */
    public static void crossPairs(List list, List list2) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            int intValue = ((Number) it.next()).intValue();
            ArrayList arrayList2 = new ArrayList(kotlin.collections.v.r0(list2, 10));
            Iterator it2 = list2.iterator();
            while (it2.hasNext()) {
                arrayList2.add(new IntPair(intValue, ((Number) it2.next()).intValue()));
            }
            kotlin.collections.z.v0(arrayList, arrayList2);
        }
        kotlin.collections.u.A1(arrayList);
    }

    /**
     * Expects ISO text with an offset and an optional region, as ZonedDateTime.parse does;
     * malformed input throws DateTimeParseException.
     */
    public static ZonedDateTime parseZonedDateTime(String input) {
        ZonedDateTime parsed = ZonedDateTime.parse(input);
        return parsed;
    }

    public static String formatIsoUtc(ZonedDateTime dateTime) {
        // Moves to the same instant at UTC, so a value at +02:00 loses two hours on the clock and
        // prints with a Z offset and no bracketed region.
        ZonedDateTime utcTime = dateTime.withZoneSameInstant(ZoneOffset.UTC);
        String formatted = DateTimeFormatter.ISO_DATE_TIME.format(utcTime);
        return formatted;
    }

    @Override
    public void restoreState(Bundle bundle) {
        // The bundle is not read; the only call checks whether DEBUG (level 3) logging is enabled
        // for a tag.
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    @Override
    public long currentTimeMillis() {
        // Returns wall-clock time, which can jump if the device clock is changed.
        return System.currentTimeMillis();
    }

    @Override
    public void setExtractorSource(MediaExtractor extractor, Object parcelFileDescriptor) throws IOException {
        // The source object must be a ParcelFileDescriptor, or the cast throws ClassCastException;
        // an IOException from setDataSource passes to the caller.
        ParcelFileDescriptor pfd = (ParcelFileDescriptor) parcelFileDescriptor;
        extractor.setDataSource(pfd.getFileDescriptor());
    }

    @Override
    public void setRetrieverSource(MediaMetadataRetriever retriever, Object parcelFileDescriptor) {
        ParcelFileDescriptor pfd = (ParcelFileDescriptor) parcelFileDescriptor;
        retriever.setDataSource(pfd.getFileDescriptor());
    }


    /**
     * Returns the make, a fixed OS name and the OS release; on JSONException the trace is printed
     * and null is returned, so callers must handle null.
     */
    public JSONObject buildDeviceInfo() {
        JSONObject deviceInfo = new JSONObject();
        try {
            deviceInfo.put("deviceMake", Build.MANUFACTURER);
            deviceInfo.put("os", "Android");
            deviceInfo.put("osVersion", Build.VERSION.RELEASE);
            return deviceInfo;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public Object encodeRecord(Writer2 parcelable, Object obj) {
        TextEditOperation textEdit = (TextEditOperation) obj;

        // Each selection is one long with the start in the high 32 bits and the end in the low 32;
        // for 0x0000000300000007 this yields start 3 and end 7.
        long oldSel = textEdit.oldSelection;
        Integer oldStart = Integer.valueOf((int) (oldSel >> 32));
        Integer oldEnd = Integer.valueOf((int) (oldSel & 0xFFFFFFFFL));

        long newSel = textEdit.selection;
        Integer newStart = Integer.valueOf((int) (newSel >> 32));
        Integer newEnd = Integer.valueOf((int) (newSel & 0xFFFFFFFFL));

        // The field order here (cursor, pre text, post text, old start and end, new start and end,
        // time) is the positional layout that decodeRecord reads back.
        return com.uber.rxdogtag.r.N(new Object[]{
                Integer.valueOf(textEdit.cursor),
                textEdit.preText,
                textEdit.postText,
                oldStart,
                oldEnd,
                newStart,
                newEnd,
                textEdit.timeMillis
        });
    }

    @Override
    public Object resolve(TemporalAccessor temporalAccessor) {
        // Yields a LocalTime only when the accessor supports NANO_OF_DAY, and null otherwise.
        return temporalAccessor.isSupported(ChronoField.NANO_OF_DAY)
            ? LocalTime.ofNanoOfDay(temporalAccessor.getLong(ChronoField.NANO_OF_DAY))
            : null;
    }

    @Override
    public Object getFlagValue() {
        // The result type depends on kind: Boolean for 16 to 21 and 23, Long for 22 and 27, String
        // for 26, and Integer for 24, 25, 28 and every other kind, all of which reach the default
        // branch.
        switch (this.kind) {
            case 16:
                // Boolean.valueOf on the cast value unboxes it, so a null flag value throws
                // NullPointerException.
                SingletonFlagProvider.INSTANCE.lazyInstance.get();
                return Boolean.valueOf((Boolean) FlagBinder.flag.get());
            case 17:
                FlagRegistryHolder.supplier.get();
                return Boolean.valueOf((Boolean) FlagFactoryHolder.factory.createBooleanFlag("45816274", 4, false).get());
            case 18:
                FlagRegistryHolder.supplier.get();
                return Boolean.valueOf((Boolean) FlagFactoryHolder.factory.createBooleanFlag("45835040", 7, false).get());
            case 19:
                FlagRegistryHolder.supplier.get();
                return Boolean.valueOf((Boolean) FlagFactoryHolder.factory.createBooleanFlag("45770413", 16, true).get());
            case 20:
                FlagRegistryHolder.supplier.get();
                return Boolean.valueOf((Boolean) FlagFactoryHolder.factory.createBooleanFlag("45770415", 18, true).get());
            case 21:
                FlagRegistryHolder.supplier.get();
                return Boolean.valueOf((Boolean) FlagFactoryHolder.factory.createBooleanFlag("45770417", 14, true).get());
            case 22: {
                // uploadLimitReader: measurement.app_uninstalled_additional_ad_id_cache_time
                // reading the defaults list makes sure it is loaded before the flag
                List entries = FlagDefaults.entries;
                FlagClientHolder.supplier.get();
                return (Long) Constants.factory.createLongFlag("measurement.app_uninstalled_additional_ad_id_cache_time", 1, 3600000L).get();
            }
            case 23: {
                // attributionFlagReader: measurement.rb.attribution.service.enable_max_trigger_uris_queried_at_once
                List entries = FlagDefaults.entries;
                AttributionFlagHolder.supplier.get();
                return (Boolean) AttributionFlagProvider.factory.createBooleanFlag("measurement.rb.attribution.service.enable_max_trigger_uris_queried_at_once", 2, true).get();
            }
            case 24: {
                // cacheTimeReader: 45776281
                List entries = FlagDefaults.entries;
                FlagClientHolder.supplier.get();
                // Where an Integer is returned, the Long flag value is narrowed by an int cast,
                // which drops the high bits of values outside int range.
                return (int) ((Long) Constants.factory.createLongFlag("45776281", 12, 10L).get()).longValue();
            }
            case 25: {
                // eventLimitReader: measurement.upload.max_realtime_events_per_day
                List entries = FlagDefaults.entries;
                FlagClientHolder.supplier.get();
                return (int) ((Long) Constants.factory.createLongFlag("measurement.upload.max_realtime_events_per_day", 79, 10L).get()).longValue();
            }
            case 26: {
                // sgtmAppListReader: measurement.sgtm.service_upload_apps_list
                List entries = FlagDefaults.entries;
                FlagClientHolder.supplier.get();
                return (String) Constants.factory.createStringFlag(48, "measurement.sgtm.service_upload_apps_list", "de.aboutyou.mobile.app").get();
            }
            case 27: {
                // sgtmRetryIntervalReader: measurement.sgtm.upload.retry_interval
                List entries = FlagDefaults.entries;
                FlagClientHolder.supplier.get();
                return (Long) Constants.factory.createLongFlag("measurement.sgtm.upload.retry_interval", 56, 120000L).get();
            }
            case 28: {
                // sgtmRetryCountReader: measurement.sgtm.batch.retry_max_count
                List entries = FlagDefaults.entries;
                FlagClientHolder.supplier.get();
                return (int) ((Long) Constants.factory.createLongFlag("measurement.sgtm.batch.retry_max_count", 41, -1L).get()).longValue();
            }
            default: {
                List entries = FlagDefaults.entries;
                FlagClientHolder.supplier.get();
                // Reached by kind 29 and by any kind without its own case, including 1, 13 and 14.
                return (int) ((Long) Constants.factory.createLongFlag("45784435", 50, 50L).get()).longValue();
            }
        }
    }

    @Override
    public Object fetchResult(TaskBase task) throws IOException {
        switch (this.kind) {
            case 13:
                // Kind 13 reads the task result directly and wraps its notification_data Intent in
                // an IntentHolder, returning null when that entry is absent.
                Bundle result = (Bundle) task.getResult();
                Intent notification = (Intent) result.getParcelable("notification_data");
                IntentHolder holder = notification != null ? new IntentHolder(notification) : null;
                return holder;
            default:
                // Every other kind returns the result Bundle only for a task that was neither
                // canceled nor failed; otherwise it throws IOException SERVICE_NOT_AVAILABLE with
                // the task's exception as the cause.
                if (!task.isCanceled() && task.getException() == null) {
                    return (Bundle) task.getResult();
                }
                if (Log.isLoggable("Rpc", 3)) {
                    "Error making request: ".concat(String.valueOf(task.getException()));
                }
                throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
        }
    }

    @Override
    public Object decodeRecord(Object obj) {
        // Expects the eight-element list written by encodeRecord; positions 0 and 3 to 6 must be
        // Integer and position 7 a Long, or the casts throw ClassCastException.
        List<?> fields = (List<?>) obj;
        int cursor = ((Integer) fields.get(0)).intValue();
        String preText = (String) fields.get(1);
        String postText = (String) fields.get(2);
        int oldStart = ((Integer) fields.get(3)).intValue();
        int oldEnd = ((Integer) fields.get(4)).intValue();
        // The start and end pairs go back through TextRangeUtils.createTextRange to rebuild each
        // selection value.
        long oldSelection = TextRangeUtils.createTextRange(oldStart, oldEnd);
        int selStart = ((Integer) fields.get(5)).intValue();
        int selEnd = ((Integer) fields.get(6)).intValue();
        long selection = TextRangeUtils.createTextRange(selStart, selEnd);
        long timeMillis = ((Long) fields.get(7)).longValue();
        return new TextEditOperation(cursor, preText, postText, oldSelection, selection, timeMillis, false, 64);
    }
}
