/*
 * Holds one shared default RendererSpec built from 15, 0 and SpringEffect.DEFAULT.
 */
package unnamed;

public abstract class ConfigDefaults2 {
    public static final RendererSpec DEFAULT = new RendererSpec(15, 0, SpringEffect.DEFAULT);
}
