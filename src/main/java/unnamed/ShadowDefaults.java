/*
 * Holds one shared s93 instance built from four fixed float values.
 */
package unnamed;

public abstract class ShadowDefaults {
   public static final s93 DEFAULT_SHADOW = new s93(0.1F, 0.1F, 0.0F, 1.0F);
}
