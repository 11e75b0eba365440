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
 * ConstantAdapter's kinds 16 to 29 that copy library code and that no app file builds or reads (Play services measurement's phenotype flag suppliers, zza() per flag, with the constants that built them), moved unchanged. Out of the build.
 */
final class ConstantAdapterLibraryCopies {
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

    @Override
    public Object zza() {
        // Each kind reads one flag and returns its current value. Kinds outside 16 to 28 fall
        // through to the default long flag.
        switch (this.kind) {
            case 16:
                {
                    ((ConfigFlags) ConfigFlagsHolder.holder.supplier.get()).getClass();
                    boolean booleanValue = (Boolean) ConfigFlags.enabled.get();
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
                    // The stored long is narrowed to int. Values above Integer.MAX_VALUE would
                    // wrap.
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
            default:
                {
                    List defaults = FlagDefaults.values;
                    FlagClientHolder.supplier.get().getClass();
                    return (Long) Constants.factory.longFlag("45786130", 43, 20000L).get();
                }
        }
    }
}
