/*
 * Holds one shared JobsAdvertDetailLogTag constant, built with the argument 12.
 */
package unnamed;

public abstract class ConfigHolder2 {

    public static final JobsAdvertDetailLogTag CONFIG = new JobsAdvertDetailLogTag(12);
}
