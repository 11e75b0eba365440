/*
 * Gives field accessors default get, query and range behavior, built on the subclass's isSupported
 * and getLong.
 */
package unnamed;

import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.UnsupportedTemporalTypeException;
import org.threeten.bp.temporal.ValueRange;

public abstract class TemporalAccessorBase implements TemporalAccessor {
    public TemporalAccessorBase() {
    }

    @Override // unnamed.TemporalAccessor
    public int get(DateTimeField field) {
        // The long value is checked against the field's range before narrowing, so an out-of-range
        // or non-int value throws instead of being truncated.
        return range(field).checkValidIntValue(getLong(field), field);
    }

    @Override // unnamed.TemporalAccessor
    public Object query(Resolver resolver) {
        // The three Defaults6 resolvers always get null; any other resolver is given this
        // accessor.
        if (resolver != Defaults6.STRING_FACTORY && resolver != Defaults6.LONG_FACTORY && resolver != Defaults6.DOUBLE_FACTORY) {
            return resolver.resolve(this);
        }
        return null;
    }

    @Override // unnamed.TemporalAccessor
    public ValueRange range(DateTimeField field) {
        // ChronoField ranges are fixed and need only a support check; other fields compute their
        // range against this accessor.
        if (field instanceof ChronoField) {
            if (isSupported(field)) {
                return field.range();
            }
            throw new UnsupportedTemporalTypeException(ShapeUtilsKt.appendToString("Unsupported field: ", field));
        }
        return field.rangeRefinedBy(this);
    }

    public TemporalAccessorBase(int ignored) {
    }
}
