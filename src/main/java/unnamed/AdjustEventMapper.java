/*
 * Turns a tagging DTO into a TrackingEvent. The event type is matched to the target enum by
 * constant name, and revenue is passed as a Double or as null. If exactly one of revenue and
 * currency is null, an info line is logged, but the event is still built.
 */
package unnamed;

import at.syrodor.models_new.common.tagging.AdjustTaggingDataModelEventType;
import at.syrodor.whlog.LogCategory;
import at.syrodor.whlog.WhLogger;

import java.math.BigDecimal;

public final class AdjustEventMapper implements CoroutineMarker {
    @Override
    public final Object transform(Object obj) {
        AdjustTaggingDataDto data = (AdjustTaggingDataDto) obj;
        String eventName = data.getEventToken();
        String currency = data.getCurrency();
        BigDecimal revenue = data.getRevenue();
        // revenue and currency are expected to be set together
        if ((revenue == null) != (currency == null)) {
            LogCategory logCategory = LogCategory.APP;
            WhLogger.info(logCategory, this, "Adjust event " + eventName + " is tracked without revenue: revenue=" + revenue + ", currency=" + currency, new Object[0]);
        }
        // valueOf throws IllegalArgumentException if the DTO's event type name has no constant of
        // the same name in the target enum.
        return new TrackingEvent(AdjustTaggingDataModelEventType.valueOf(data.getEventType().name()), eventName,
                revenue != null ? Double.valueOf(revenue.doubleValue()) : null, currency);
    }
}
