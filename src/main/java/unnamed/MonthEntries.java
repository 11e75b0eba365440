/*
 * Holds one EnumEntries list of every java.time.Month constant, created once when the class
 * initializes.
 */
package unnamed;

import java.time.Month;

public abstract class MonthEntries {
    public static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(Month.values());
}
