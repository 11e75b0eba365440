/*
 * Tests each YearMonth against one closed range fixed at construction, returning the range's own
 * contains result.
 */
package unnamed;

import java.time.YearMonth;

public final class YearMonthRangeFilter implements YearMonthPredicate {
   public final kotlin.ranges.ClosedRange range;

   public YearMonthRangeFilter(kotlin.ranges.ClosedRange range) {
      this.range = range;
   }

   @Override
   public final boolean matches(YearMonth yearMonth) {
      kotlin.ranges.ClosedRange range = this.range;
      boolean result;
      // A null range lets every YearMonth match. Otherwise the range decides.
      if (range != null) {
         result = range.contains(yearMonth);
      } else {
         result = true;
      }

      return result;
   }
}
