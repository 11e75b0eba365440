/*
 * Single-method test on a java.time.YearMonth that reports whether the given month matches.
 */
package unnamed;

import java.time.YearMonth;

public interface YearMonthPredicate {
    boolean matches(YearMonth yearMonth);
}
