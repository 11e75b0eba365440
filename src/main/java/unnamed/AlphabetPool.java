/*
 * Exposes one shared static JobsAdvertDetailLogTag, built with the argument 26, as pool.
 */
package unnamed;

public abstract class AlphabetPool {
    public static final JobsAdvertDetailLogTag pool = new JobsAdvertDetailLogTag(26);
}
