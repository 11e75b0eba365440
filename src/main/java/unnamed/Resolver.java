/*
 * Callback that derives an object from a TemporalAccessor, one call per temporal.
 */
package unnamed;

import org.threeten.bp.temporal.TemporalAccessor;

public interface Resolver {
    Object resolve(TemporalAccessor temporal);
}
