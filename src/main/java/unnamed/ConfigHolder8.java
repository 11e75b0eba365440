/*
 * Exposes one static CompatHelper, constructed with 23, shared by every caller.
 */
package unnamed;

public abstract class ConfigHolder8 {

    public static final CompatHelper config = new CompatHelper(23);
}
