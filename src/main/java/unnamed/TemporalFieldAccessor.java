/*
 * Temporal accessor that supports no fields and answers one query with the wrapped value. Mode 0
 * returns the value cast to org.threeten.bp.chrono.b for LONG_FACTORY, and other modes return it
 * as a ZoneId for STRING_FACTORY. Every other query goes to the base class.
 */
package unnamed;

import org.threeten.bp.ZoneId;
import org.threeten.bp.temporal.UnsupportedTemporalTypeException;

public final class TemporalFieldAccessor extends TemporalAccessorBase {
    public final int mode;
    public final Object value;

    public TemporalFieldAccessor(final Object value, final int mode) {
        super(0);
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final long getLong(final TemporalFieldKey field) {
        switch (this.mode) {
            case 0: {
                // Both branches throw the same exception naming the field, in line with
                // isSupported reporting false for every field.
                throw new UnsupportedTemporalTypeException(ShapeUtilsKt.appendToString("Unsupported field: ", field));
            }
            default: {
                throw new UnsupportedTemporalTypeException(ShapeUtilsKt.appendToString("Unsupported field: ", field));
            }
        }
    }

    @Override
    public final boolean isSupported(final TemporalFieldKey field) {
        switch (this.mode) {
            case 0: {
                return false;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final Object query(final Resolver query) {
        switch (this.mode) {
            case 0: {
                // Queries are matched by identity. The cast throws ClassCastException if the
                // wrapped value is not of that type.
                if (query == Defaults6.LONG_FACTORY) {
                    Object inner = this.value;
                    return (org.threeten.bp.chrono.b) inner;
                }
                return super.query(query);
            }
            default: {
                if (query == Defaults6.STRING_FACTORY) {
                    Object outer = this.value;
                    return (ZoneId) outer;
                }
                return super.query(query);
            }
        }
    }
}
