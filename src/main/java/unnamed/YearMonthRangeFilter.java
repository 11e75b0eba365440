package unnamed;

import java.time.YearMonth;

public final class YearMonthRangeFilter implements YearMonthPredicate {
   public final kotlin.ranges.d range;

   public YearMonthRangeFilter(kotlin.ranges.d range) {
      this.range = range;
   }

   @Override
   public final boolean matches(YearMonth yearMonth) {
      kotlin.ranges.d range = this.range;
      boolean result;
      // A null range lets every YearMonth match. Otherwise range.d decides.
      if (range != null) {
         result = range.d(yearMonth);
      } else {
         result = true;
      }

      return result;
   }
}
