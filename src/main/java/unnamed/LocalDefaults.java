/*
 * Holds one shared DefaultSize, made by ComposeHelpers2.wrapInt from 0.
 */
package unnamed;

public abstract class LocalDefaults {
   public static final DefaultSize zero = ComposeHelpers2.wrapInt(0);
}
