/*
 * Exposes a single era value through the threeten temporal model, with the number supplied by
 * getValue. get and getLong answer the ERA field directly, reject any other ChronoField, and hand
 * any other kind of field to that field's own getFrom. query returns the ERAS unit for one
 * resolver and null for six others, and lets every other resolver compute its own result.
 * getDisplayName builds a formatter with only the ERA field, so the text it produces depends only
 * on getValue.
 */
package unnamed;

import java.util.Locale;

import org.threeten.bp.format.TextStyle;
import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.temporal.UnsupportedTemporalTypeException;

public abstract class AbstractEra extends TemporalAccessorBase implements IntValueSource {

    public AbstractEra() {
        super(0);
    }

    @Override
    public RelativeTimePoint adjustInto(RelativeTimePoint temporal) {
        // The target receives this era's value in its ERA field and keeps its other fields.
        return temporal.with(ChronoField.ERA, getValue());
    }

    @Override
    public int get(DateTimeField field) {
        if (field == ChronoField.ERA) {
            return getValue();
        }
        // For any other field the value comes from getLong, which throws for ChronoField
        // instances, and must also fit the int range reported for that field.
        return range(field).checkValidIntValue(getLong(field), field);
    }

    public String getDisplayName(TextStyle style, Locale locale) {
        FormatterBuilder builder = new FormatterBuilder();
        builder.appendText(ChronoField.ERA, style);
        return builder.toFormatter(locale).format(this);
    }

    @Override
    public long getLong(DateTimeField field) {
        if (field == ChronoField.ERA) {
            return getValue();
        }
        if (field instanceof ChronoField) {
            throw new UnsupportedTemporalTypeException(ShapeUtilsKt.appendToString("Unsupported field: ", field));
        }
        return field.getFrom(this);
    }

    @Override
    public boolean isSupported(DateTimeField field) {
        // A null field gives false: the instanceof test fails, and the null check stops before
        // isSupportedBy is called.
        return field instanceof ChronoField ? field == ChronoField.ERA : field != null && field.isSupportedBy(this);
    }

    @Override
    public <R> R query(Resolver resolver) {
        if (resolver == QueryConstants.DOUBLE_FACTORY) {
            return (R) ChronoUnit.ERAS;
        }
        // For these six resolvers the era returns null instead of passing itself to the resolver.
        if (resolver == QueryConstants.LONG_FACTORY || resolver == QueryConstants.FLOAT_FACTORY || resolver == QueryConstants.STRING_FACTORY || resolver == QueryConstants.INT_FACTORY || resolver == QueryConstants.BOOL_FACTORY || resolver == QueryConstants.BYTE_FACTORY) {
            return null;
        }
        return (R) resolver.resolve(this);
    }

    /**
     * The int argument is ignored, so both constructors pass 0 to the base.
     */
    public AbstractEra(int i) {
        super(0);
    }
}
