package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import kotlin.Result;

public final class TestDataProvider implements TestDataSource {
    public static final List<String> ADJECTIVES = com.uber.rxdogtag.r.N(new String[]{"Genialer", "Bester", "Mittelguter", "Ned so super"});
    public static final List<String> FIRST_NAMES = com.uber.rxdogtag.r.N(new String[]{"J\u00fcrgen", "Grete", "\u0110or\u0111e", "Maria", "\u00d6zlem"});
    public static final List<String> LAST_NAMES = com.uber.rxdogtag.r.N(new String[]{"M\u00fcller", "Schr\u00f6der", "Wei\u00df", "H\u00fctteldorfer"});
    public static final kotlin.ranges.h ID_RANGE = new kotlin.ranges.h(1, 9999, 1);
    public static final List<String> LOCATION_KEYS = com.uber.rxdogtag.r.N(new String[]{"location", "locationId", "postCode"});

    // Returns null when the text is null or not an ISO date
    public static LocalDate parseDate(String text) {
        LocalDate date = null;
        Object parsed = null;
        if (text != null) {
            Object result;
            try {
                result = Result.constructor_impl(LocalDate.parse(text));
            } catch (Throwable e) {
                result = ResultSupport.createFailure(e);
            }
            if (!Result.isFailure_impl(result)) {
                parsed = result;
            }
            date = (LocalDate) parsed;
            parsed = date;
        }
        return date;
    }

    // Picks within the bounds of the first range rule, else within the given range
    public static int pickRandomInt(List rules, kotlin.ranges.h defaultRange, kotlin.random.d rng) {
        ArrayList rangeRules = new ArrayList<>();
        for (Object rule : rules) {
            if (rule instanceof NumberRangeFormValidationRuleModel) {
                rangeRules.add(rule);
            }
        }
        NumberRangeFormValidationRuleModel rangeRule = (NumberRangeFormValidationRuleModel) kotlin.collections.u.O0(rangeRules);
        BigDecimal minValue;
        int min;
        if (rangeRule != null && (minValue = rangeRule.minValue) != null) {
            // Rounding up keeps the minimum inside the rule, e.g. 2.1 becomes 3.
            min = minValue.setScale(0, RoundingMode.CEILING).intValue();
        } else {
            min = defaultRange.a;
        }
        BigDecimal maxValue;
        int max;
        if (rangeRule != null && (maxValue = rangeRule.maxValue) != null) {
            // Rounding down keeps the maximum inside the rule, e.g. 7.9 becomes 7.
            max = maxValue.setScale(0, RoundingMode.FLOOR).intValue();
        } else {
            max = defaultRange.b;
        }
        // If max is below min the range collapses to min alone, so a value is always returned.
        return kotlin.math.a.I(new kotlin.ranges.h(min, Math.max(min, max), 1), rng);
    }

    /**
     * Returns null for an empty list instead of failing.
     */
    public static Object pickRandomElement(ArrayList list, kotlin.random.d rng) {
        if (list.isEmpty()) {
            return null;
        }
        return kotlin.collections.u.d1(list, rng);
    }
}
