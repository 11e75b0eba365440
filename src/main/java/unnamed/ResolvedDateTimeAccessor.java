/*
 * Merges a chronology date with a fallback accessor. Date-based fields are answered by the date
 * when one is set; every other field, and every field when the date is null, goes to the fallback.
 * Queries for the chronology and the zone return the stored values without consulting either
 * source.
 */
package unnamed;

import org.threeten.bp.ZoneId;
import org.threeten.bp.temporal.ValueRange;

public final class ResolvedDateTimeAccessor extends BaseDateTimeAccessor {
   public final org.threeten.bp.chrono.b chronology;
   public final DateTimeAccessor fallback;
   public final org.threeten.bp.chrono.a date;
   public final ZoneId zone;

   public ResolvedDateTimeAccessor(org.threeten.bp.chrono.a date, DateTimeAccessor fallback, org.threeten.bp.chrono.b chronology, ZoneId zone) {
      super(0);
      this.date = date;
      this.fallback = fallback;
      this.chronology = chronology;
      this.zone = zone;
   }

   @Override
   public final long getLong(DateTimeField field) {
      org.threeten.bp.chrono.a date = this.date;
      long value;
      // isSupported and range use the same date-or-fallback rule, so all three calls agree on
      // which source answers a given field.
      if (date != null && field.isDateBased()) {
         value = date.getLong(field);
      } else {
         value = this.fallback.getLong(field);
      }

      return value;
   }

   @Override
   public final boolean isSupported(DateTimeField field) {
      org.threeten.bp.chrono.a date = this.date;
      boolean supported;
      if (date != null && field.isDateBased()) {
         supported = date.isSupported(field);
      } else {
         supported = this.fallback.isSupported(field);
      }

      return supported;
   }

   @Override
   public final Object query(Resolver query) {
      // LONG_FACTORY yields the chronology, STRING_FACTORY yields the zone, DOUBLE_FACTORY is
      // delegated to the fallback, and any other query resolves against this accessor.
      return query == Defaults6.LONG_FACTORY ? this.chronology : (query == Defaults6.STRING_FACTORY ? this.zone : (query == Defaults6.DOUBLE_FACTORY ? this.fallback.query(query) : query.resolve(this)));
   }

   @Override
   public final ValueRange range(DateTimeField field) {
      org.threeten.bp.chrono.a date = this.date;
      ValueRange valueRange;
      if (date != null && field.isDateBased()) {
         valueRange = date.range(field);
      } else {
         valueRange = this.fallback.range(field);
      }

      return valueRange;
   }
}
