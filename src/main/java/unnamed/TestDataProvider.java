/*
 * Supplies random sample data. It holds fixed word lists for adjectives and names, an id range and
 * keys for location fields. Its helpers parse an optional date, pick a random int bounded by the
 * first number-range validation rule, and pick a random list element or null when the list is
 * empty.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class TestDataProvider implements TestDataSource {
    public static final List<String> ADJECTIVES = CollectionsKt.listOf(new String[]{"Genialer", "Bester", "Mittelguter", "Ned so super"});
    public static final List<String> FIRST_NAMES = CollectionsKt.listOf(new String[]{"J\u00fcrgen", "Grete", "\u0110or\u0111e", "Maria", "\u00d6zlem"});
    public static final List<String> LAST_NAMES = CollectionsKt.listOf(new String[]{"M\u00fcller", "Schr\u00f6der", "Wei\u00df", "H\u00fctteldorfer"});
    /**
     * Inclusive at both ends, so it covers 9999 distinct ids.
     */
    public static final IntRange ID_RANGE = new IntRange(1, 9999);
    public static final List<String> LOCATION_KEYS = CollectionsKt.listOf(new String[]{"location", "locationId", "postCode"});

    // Returns null when the text is null or not an ISO date
    public static LocalDate parseDate(String text) {
        LocalDate date = null;
        if (text != null) {
            try {
                date = LocalDate.parse(text);
            } catch (Throwable e) {
                date = null;
            }
        }
        return date;
    }

    // Picks within the bounds of the first range rule, else within the given range
    public static int pickRandomInt(List rules, IntRange defaultRange, Random rng) {
        // Only the first NumberRangeFormValidationRuleModel counts; other rule types and later
        // range rules are ignored.
        ArrayList rangeRules = new ArrayList<>();
        for (Object rule : rules) {
            if (rule instanceof NumberRangeFormValidationRuleModel) {
                rangeRules.add(rule);
            }
        }
        NumberRangeFormValidationRuleModel rangeRule = (NumberRangeFormValidationRuleModel) CollectionsKt.firstOrNull(rangeRules);
        BigDecimal minValue;
        int min;
        if (rangeRule != null && (minValue = rangeRule.getMinValue()) != null) {
            // Rounds a fractional minimum up so the pick never falls below it: 2.3 becomes 3.
            min = minValue.setScale(0, RoundingMode.CEILING).intValue();
        } else {
            min = defaultRange.getFirst();
        }
        BigDecimal maxValue;
        int max;
        if (rangeRule != null && (maxValue = rangeRule.getMaxValue()) != null) {
            // Rounds a fractional maximum down: 7.8 becomes 7, so a 2.3 to 7.8 rule picks from
            // 3..7. A missing bound on either side falls back to the default range.
            max = maxValue.setScale(0, RoundingMode.FLOOR).intValue();
        } else {
            max = defaultRange.getLast();
        }
        // If the bounds cross, max is lifted to min so the range is never empty. For example, a
        // 5.5 to 5.7 rule gives min 6 and max 5, so 6 is always returned.
        return RangesKt.random(new IntRange(min, Math.max(min, max)), rng);
    }

    public static Object pickRandomElement(ArrayList list, Random rng) {
        // Returns null for an empty list, where CollectionsKt.random would throw
        // NoSuchElementException.
        if (list.isEmpty()) {
            return null;
        }
        return CollectionsKt.random(list, rng);
    }
}
