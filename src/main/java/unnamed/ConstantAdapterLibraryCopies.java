/*
 * Holds one ConstantAdapter per kind and three families of per-kind behaviour. zza reads a single
 * configuration flag per kind, each with its own key, index and default. save and restore turn a
 * text undo/redo history into a flat list and back, and the two must keep the same layout. resolve
 * turns a temporal accessor into a date type chosen by kind.
 */
package unnamed;

import android.net.Uri;
import android.os.Looper;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import at.syrodor.models.advertising.matcher.model.AdvertisingAttributes;
import at.syrodor.models.advertising.matcher.model.AttributeSize;
import at.syrodor.models.advertising.matcher.model.AttributeSizes;
import at.syrodor.models.search.entities.AdvertisingParameters;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.Result;
import kotlin.collections.builders.ListBuilder;
import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.ChronoField;

/**
 * ConstantAdapter's kinds 16 to 29 that copy library code and that no app file builds or reads (Play services measurement's phenotype flag suppliers, zza() per flag, with the constants that built them), moved unchanged. Then also its other members that copy library code and that no app file calls, with the supertypes only they implemented (Resolver, Saver, ResponseMapper3, ValueSource): Compose foundation's text undo history saver (restore and save), Firebase analytics' connector registrar factory (create), ThreeTen's temporal queries (resolve: the local date query that the copy SharedDefaults builds as kind 0, YearMonth.FROM as 10, ZonedDateTime.FROM for the rest, with the two constants of kinds 13 and 15 that nothing reads). Out of the build.
 */
final class ConstantAdapterLibraryCopies {
    /**
     * Kinds 16 to 29, one instance each; zza has no case for 29, so kind 29 takes its default
     * branch.
     */
    public static final ConstantAdapter ADAPTER_16 = new ConstantAdapter(16);
    public static final ConstantAdapter ADAPTER_17 = new ConstantAdapter(17);
    public static final ConstantAdapter ADAPTER_18 = new ConstantAdapter(18);
    public static final ConstantAdapter ADAPTER_19 = new ConstantAdapter(19);
    public static final ConstantAdapter ADAPTER_20 = new ConstantAdapter(20);
    public static final ConstantAdapter ADAPTER_21 = new ConstantAdapter(21);
    public static final ConstantAdapter ADAPTER_22 = new ConstantAdapter(22);
    public static final ConstantAdapter ADAPTER_23 = new ConstantAdapter(23);
    public static final ConstantAdapter ADAPTER_24 = new ConstantAdapter(24);
    public static final ConstantAdapter ADAPTER_25 = new ConstantAdapter(25);
    public static final ConstantAdapter ADAPTER_26 = new ConstantAdapter(26);
    public static final ConstantAdapter ADAPTER_27 = new ConstantAdapter(27);
    public static final ConstantAdapter ADAPTER_28 = new ConstantAdapter(28);
    public static final ConstantAdapter ADAPTER_29 = new ConstantAdapter(29);

    /**
     * Each branch first calls getClass() on the value its supplier returns. That call throws
     * NullPointerException if the supplier returns null and does nothing more otherwise, and only
     * then is the flag read.
     */
    @Override
    public Object zza() {
        switch (this.kind) {
            case 16:
                {
                    ((ConfigFlags) ConfigFlagsHolder.holder.supplier.get()).getClass();
                    boolean booleanValue = (Boolean) ConfigFlags.enabled.get();
                    // Unboxes the flag and boxes it again in a new Boolean instance, whereas kind
                    // 23 returns the flag's own Boolean.
                    return new Boolean(booleanValue);
                }
            case 17:
                {
                    FlagRegistryHolder.supplier.get().getClass();
                    boolean booleanValue = (Boolean) ImageDefaults.defaultInstance.booleanFlag("45784434", 6, false).get();
                    return new Boolean(booleanValue);
                }
            case 18:
                {
                    FlagRegistryHolder.supplier.get().getClass();
                    boolean booleanValue = (Boolean) ImageDefaults.defaultInstance.booleanFlag("45817640", 2, false).get();
                    return new Boolean(booleanValue);
                }
            case 19:
                {
                    FlagRegistryHolder.supplier.get().getClass();
                    boolean booleanValue = (Boolean) ImageDefaults.defaultInstance.booleanFlag("45770412", 11, true).get();
                    return new Boolean(booleanValue);
                }
            case 20:
                {
                    FlagRegistryHolder.supplier.get().getClass();
                    boolean booleanValue = (Boolean) ImageDefaults.defaultInstance.booleanFlag("45770414", 13, true).get();
                    return new Boolean(booleanValue);
                }
            case 21:
                {
                    FlagRegistryHolder.supplier.get().getClass();
                    boolean booleanValue = (Boolean) ImageDefaults.defaultInstance.booleanFlag("45770443", 12, true).get();
                    return new Boolean(booleanValue);
                }
            case 22:
                {
                    ((FeatureFlags2) FeatureFlagsHolder.holder.supplier.get()).getClass();
                    boolean booleanValue = (Boolean) FeatureFlags2.featureFlagTwo.get();
                    return new Boolean(booleanValue);
                }
            case 23:
                {
                    List defaults = FlagDefaults.values;
                    LazyHolder3.supplier.get().getClass();
                    return (Boolean) ViewModelFactory3.factory.booleanFlag("measurement.rb.attribution.enable_trigger_redaction", 5, true).get();
                }
            case 24:
                {
                    List defaults = FlagDefaults.values;
                    FlagClientHolder.supplier.get().getClass();
                    return (String) Constants.factory.stringFlag(4, "measurement.gbraid_campaign.campaign_params_triggering_info_update",
                            "gclid,gbraid,gad_campaignid").get();
                }
            case 25:
                {
                    List defaults = FlagDefaults.values;
                    FlagClientHolder.supplier.get().getClass();
                    // The long flag is narrowed to int, so the default 10000L comes back as
                    // Integer 10000; a value above Integer.MAX_VALUE would keep only its low 32
                    // bits.
                    return (int) ((Long) Constants.factory.longFlag("measurement.upload.max_conversions_per_day", 73, 10000L).get())
                            .longValue();
                }
            case 26:
                {
                    List defaults = FlagDefaults.values;
                    FlagClientHolder.supplier.get().getClass();
                    return (String) Constants.factory.stringFlag(16, "measurement.sgtm.google_signal.url", "https://app-measurement.com/s/d")
                            .get();
                }
            case 27:
                {
                    List defaults = FlagDefaults.values;
                    FlagClientHolder.supplier.get().getClass();
                    return (Long) Constants.factory.longFlag("measurement.monitoring.sample_period_millis", 28, 86400000L).get();
                }
            case 28:
                {
                    List defaults = FlagDefaults.values;
                    FlagClientHolder.supplier.get().getClass();
                    return (Long) Constants.factory.longFlag("measurement.sgtm.batch.retry_max_wait", 42, 7200000L).get();
                }
            // Handles kind 29 and any kind not listed above.
            default:
                {
                    List defaults = FlagDefaults.values;
                    FlagClientHolder.supplier.get().getClass();
                    return (Long) Constants.factory.longFlag("45786130", 43, 20000L).get();
                }
        }
    }

    /**
     * resolve has no case for 13 or 15, so these two would take its ZonedDateTime default.
     */
    public static final ConstantAdapter ADAPTER_13 = new ConstantAdapter(13);
    public static final ConstantAdapter ADAPTER_15 = new ConstantAdapter(15);

    // Layout: capacity, undo count, redo count, then the undo records followed by the redo records.
    @Override
    public Object restore(Object data) {
        // Reads back what save writes. For [100, 2, 1, a, b, c], indices 3 and 4 decode into the
        // undo stack and index 5 into the redo stack, giving a history of capacity 100.
        List list = (List) data;
        int capacity = (Integer) list.get(0);
        int undoCount = (Integer) list.get(1);
        int redoCount = (Integer) list.get(2);
        ListBuilder undoBuilder = (ListBuilder) kotlin.collections.CollectionsKt.createListBuilder();
        int index = 3;
        MultiSourceProvider saver;
        while (true) {
            int undoEnd = undoCount + 3;
            // Assigned inside the loop before the exit test, so saver is set even when undoCount
            // is 0, before the redo loop uses it.
            saver = TextEditOperation.Saver;
            if (index >= undoEnd) {
                break;
            }
            undoBuilder.add(saver.decode(list.get(index)));
            index++;
        }
        List undoStack = undoBuilder.build();
        ListBuilder redoBuilder = (ListBuilder) kotlin.collections.CollectionsKt.createListBuilder();
        // index carries on from where the undo loop stopped, which is undoCount + 3, so the redo
        // records are read straight after the undo ones.
        for (; index < undoCount + redoCount + 3; index++) {
            redoBuilder.add(saver.decode(list.get(index)));
        }
        List redoStack = redoBuilder.build();
        return new UndoRedoHistory(capacity, undoStack, redoStack);
    }

    @Override
    public Object create(ComposableContent2 component) {
        return AnalyticsConnectorRegistrar.zza(component);
    }

    /**
     * Writes capacity, the undo size and the redo size, then each undo record and each redo
     * record, encoded in stack order. A history of capacity 100 with two undo entries and one redo
     * entry becomes six elements.
     */
    @Override
    public Object save(SaverScope encodingContext, Object container) {
        UndoRedoHistory history = (UndoRedoHistory) container;
        ListBuilder arrayList = (ListBuilder) kotlin.collections.CollectionsKt.createListBuilder();
        arrayList.add(Integer.valueOf(history.capacity));
        pjc undoStack = history.undoStack;
        arrayList.add(Integer.valueOf(undoStack.size()));
        pjc redoStack = history.redoStack;
        arrayList.add(Integer.valueOf(redoStack.size()));
        int undoSize = undoStack.size();
        int redoIndex = 0;
        int undoIndex = 0;
        MultiSourceProvider saver;
        while (true) {
            // Assigned before the exit test for the same reason as in restore: the redo loop needs
            // saver even when the undo stack is empty.
            saver = TextEditOperation.Saver;
            if (undoIndex >= undoSize) {
                break;
            }
            arrayList.add(saver.encode(encodingContext, undoStack.get(undoIndex)));
            undoIndex++;
        }
        int redoSize = redoStack.size();
        for (; redoIndex < redoSize; redoIndex++) {
            arrayList.add(saver.encode(encodingContext, redoStack.get(redoIndex)));
        }
        return arrayList.build();
    }

    /**
     * Kind 0 returns null when the accessor lacks EPOCH_DAY, where the from() calls of the other
     * kinds throw DateTimeException for missing fields. A LocalDate passed to kind 0 comes back as
     * the same date, by way of its epoch day.
     */
    @Override
    public Object resolve(org.threeten.bp.temporal.TemporalAccessor temporalAccessor) {
        switch (this.kind) {
            case 0:
                {
                    ChronoField field = ChronoField.EPOCH_DAY;
                    return temporalAccessor.isSupported(field) ? LocalDate.ofEpochDay(temporalAccessor.getLong(field)) : null;
                }
            case 10:
                return YearMonth.from(temporalAccessor);
            default:
                return ZonedDateTime.from(temporalAccessor);
        }
    }
}
