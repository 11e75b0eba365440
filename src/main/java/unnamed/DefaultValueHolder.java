/*
 * Exposes one shared DefaultSize, made by helpers.wrapInt from 0.
 */
package unnamed;

public abstract class DefaultValueHolder {
    public static final DefaultSize defaultValue = helpers.wrapInt(0);
}
