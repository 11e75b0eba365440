/*
 * Combines TemporalAccessor and ValueAccessor with an integer getValue accessor.
 */
package unnamed;

public interface IntValueSource extends TemporalAccessor, ValueAccessor {
    int getValue();
}
